package com.bralarix.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

/**
 * The rarest spawn. GameScreen also treats it specially on spawn and on death for music and sound.
 */
public class PineappleBoss extends Enemy {
	
	/**
	 * Takes speed and hit points as parameters, but leaves the sprite, attack and score unset
	 * here.
	 */
	public PineappleBoss(Vector2 enemyPosition, float enemySpeed, float hp, ArrayList projs) {
		super(enemyPosition, enemySpeed, hp, projs);
	}
	
	public PineappleBoss(Vector2 enemyPosition, ArrayList projs) {
		super(enemyPosition, projs);
		// The sprite is 32 by 32 pixels, larger than the 28 used by other enemies.
		this.enemySprite = new Sprite(new Texture(Gdx.files.internal("pineapple enemy.png")), 32, 32); // includes padding -__-
		this.seconds = 5; // attack delay in seconds
		this.attack = 20; // DMG to player 
		this.hp = 270; // Hit Points for the enemy
		this.enemySpeed = 0.01f; // very slow
		this.scoreGiven = 10;
	}

}
