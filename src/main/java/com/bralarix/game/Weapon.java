package com.bralarix.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;

/**
 * A weapon the player throws; the screen steps it with throwWeap until it is no longer active.
 */
public abstract class Weapon {
	
	public Sprite weaponSprite;
	public Vector2 pos = new Vector2();
	public Vector2 initDir = new Vector2();
	public boolean active = true;
	public int damage = 5; // taken off an enemy's hp on a hit
	
	public abstract void throwWeap(LBM game);
	
	public void setInitDir(Vector2 initDir) {
		// Unlike setPosition, this stores the caller's vector itself, so later changes to that
		// vector reach the weapon.
		this.initDir = initDir;
	}
	
	/**
	 * Keeps a copy, so moving the weapon does not move the position it started from.
	 */
	public void setPosition(Vector2 pos) {
		this.pos = new Vector2(pos);
	}
	
	public Vector2 getPosition() {
		return pos;
	}

}
