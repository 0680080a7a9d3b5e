package com.bralarix.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

/**
 * Heavy hitter: 9 damage on a 3 second delay, with 16 hit points.
 */
public class LemonEnemy extends Enemy {
	
	public LemonEnemy(Vector2 enemyPosition, ArrayList projs) {
		super(enemyPosition, projs);
		this.enemySprite = new Sprite(new Texture(Gdx.files.internal("lemon.png")), 28, 28); // includes padding -__-
		this.seconds = 3; // attack delay in seconds
		this.attack = 9; // DMG to player 
		this.hp = 16; // Hit Points for the enemy
		this.scoreGiven = 6;
	}

}
