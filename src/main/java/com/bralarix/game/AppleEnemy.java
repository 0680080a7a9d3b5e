package com.bralarix.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

/**
 * Fruit enemy of middle strength; stats are set after the Enemy constructor runs, so they replace
 * whatever defaults it assigns.
 */
public class AppleEnemy extends Enemy {
	
	public AppleEnemy(Vector2 enemyPosition, ArrayList projs) {
		super(enemyPosition, projs);
		this.enemySprite = new Sprite(new Texture(Gdx.files.internal("apple.png")), 28, 28); // includes padding -__-
		this.seconds = 2; // attack delay in seconds
		this.attack = 4; // DMG to player 
		this.hp = 15; // Hit Points for the enemy
		this.scoreGiven = 4;
	}

}
