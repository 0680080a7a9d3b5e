/*
 * An Enemy with the orange sprite, seconds 3, attack 9 (its projectiles' damage) and hp 20;
 * GameScreen adds its scoreGiven of 6 once it turns inactive.
 */
package com.bralarix.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

public class OrangeEnemy extends Enemy {
	public OrangeEnemy(Vector2 enemyPosition, ArrayList projs) {
		super(enemyPosition, projs);
		this.enemySprite = new Sprite(new Texture(Gdx.files.internal("orange.png")), 28, 28);
		this.seconds = 3;
		this.attack = 9;
		this.hp = 20;
		this.scoreGiven = 6;
	}
	
}
