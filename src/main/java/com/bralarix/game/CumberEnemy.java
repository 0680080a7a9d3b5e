package com.bralarix.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

/**
 * Fastest and weakest enemy: a 1 second attack delay, 2 damage and 6 hit points.
 */
public class CumberEnemy extends Enemy {
	
	public CumberEnemy(Vector2 enemyPosition, ArrayList projs) {
		super(enemyPosition, projs);
		this.enemySprite = new Sprite(new Texture(Gdx.files.internal("cucumber.png")), 28, 28); // includes padding -__-
		this.seconds = 1; // attack delay in seconds
		this.attack = 2; // DMG to player 
		this.hp = 6; // Hit Points for the enemy
		// Speed is a per-step amount rather than per second, so it depends on frame rate.
		this.enemySpeed = 0.08f; // very fast
		this.scoreGiven = 2;
	}

}
