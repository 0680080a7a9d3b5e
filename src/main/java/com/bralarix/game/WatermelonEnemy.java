/*
 * An Enemy with two constructors. One passes speed and hp straight to Enemy and sets no sprite
 * here. The other loads the watermelon sprite and sets seconds 4, attack 12, hp 40, speed 0.02 and
 * scoreGiven 8.
 */
package com.bralarix.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

public class WatermelonEnemy extends Enemy {
	
	public WatermelonEnemy(Vector2 enemyPosition, float enemySpeed, float hp, ArrayList projs) {
		super(enemyPosition, enemySpeed, hp, projs);
	}
	
	public WatermelonEnemy(Vector2 enemyPosition, ArrayList projs) {
		super(enemyPosition, projs);
		this.enemySprite = new Sprite(new Texture(Gdx.files.internal("watermelon.png")), 28, 28); // includes padding -__-
		this.seconds = 4; // attack delay in seconds
		this.attack = 12; // DMG to player 
		this.hp = 40; // Hit Points for the enemy
		this.enemySpeed = 0.02f;
		this.scoreGiven = 8;
	}

}
