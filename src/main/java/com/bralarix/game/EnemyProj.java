/*
 * An enemy projectile that adds itself to the list it is given and takes its damage from the
 * parent enemy's attack; GameScreen steps it each frame and removes it once it is inactive.
 */
package com.bralarix.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

public class EnemyProj {
	
	public Vector2 projPos;
	public Vector2 projVel;
	private Sprite projSprite;
	public boolean active = true;
	private float damp = 7;
	private ArrayList list;
	private Enemy parent;
	private int damage = 1;
	
	public EnemyProj(Vector2 projPos, Vector2 projVel, Sprite projSprite, ArrayList list, Enemy parent) {
		this.projPos = projPos;
		this.projVel = projVel;
		this.projSprite = projSprite;
		this.list = list;
		this.list.add(this);
		this.damage = parent.getAttack();
	}
	
	public void step(LBM game) {
		// Velocity is divided by damp, so a velocity of (7, 0) moves the projectile one world unit
		// right per step.
		projPos = new Vector2((projVel.x/damp) + projPos.x, (projVel.y/damp) + projPos.y);
		
		game.batch.draw(projSprite, projPos.x, projPos.y, 0.5f, 0.5f);
		
		if (projPos.x > 16 || projPos.x < -1 || projPos.y > 9 || projPos.y < -1) {
			this.active = false;
		}
	}
	
	public int getDamage() {
		return damage;
	}
	
	public Vector2 getProjPos() {
		return projPos;
	}
	
}
