package com.bralarix.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

/**
 * Fruit enemy: walks at the player and shoots at him every few seconds. Subclasses set their
 * sprite and stats after this constructor.
 */
public class Enemy {
	
	public Vector2 enemyPosition;
	public Sprite enemySprite;
	public boolean active = true;
	public float enemySpeed = 0.04f; // distance per step
	public float hp;
	public int seconds; // attack delay in seconds
	public int attack; // DMG to player
	public int scoreGiven;
	private ArrayList projs;
	private long ticks = 0;
	
	public Enemy(Vector2 enemyPosition, ArrayList projs) {
		this.enemyPosition = enemyPosition;
		this.projs = projs;
	}
	
	public Enemy(Vector2 enemyPosition, float enemySpeed, float hp, ArrayList projs) {
		this(enemyPosition, projs);
		this.enemySpeed = enemySpeed;
		this.hp = hp;
	}
	
	public void step(LBM game) {
		// nor leaves a zero vector unchanged, so an enemy standing on the player stops moving.
		Vector2 toPlayer = new Vector2(Player.playerPosition).sub(enemyPosition).nor();
		enemyPosition.mulAdd(toPlayer, enemySpeed);
		
		game.batch.draw(enemySprite, enemyPosition.x, enemyPosition.y, 1, 1);
		
		// Assuming 60 frames per second, like GameScreen. The shot adds itself to projs.
		ticks++;
		// seconds must be above zero, or the modulo divides by zero and throws. With seconds at 2,
		// shots fire on ticks 120, 240 and so on.
		if (ticks % (seconds * 60) == 0) {
			new EnemyProj(new Vector2(enemyPosition), toPlayer, enemySprite, projs, this);
		}
		
		// hp is checked last, so an enemy at 0 hp still moves, draws and may shoot during this
		// step.
		if (hp <= 0) {
			active = false;
		}
	}
	
	public int getAttack() {
		return attack;
	}
	
	public int getScoreGiven() {
		return scoreGiven;
	}

}
