/*
 * The player's thrown banana: each throwWeap call draws it, moves it by initDir, and deactivates
 * it beyond range units from the player on either axis.
 */
package com.bralarix.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class Throwbana extends Weapon {
	
	private int range = 15;
	
	public Throwbana() {
		// With no argument the range is 5, not the field's 15; the int constructor runs this first
		// and then sets its own value.
		this.range = 5;
		weaponSprite = new Sprite(new Texture(Gdx.files.internal("throwbana.png")), 0, 0, 16, 16);
		weaponSprite.scale(0.5f);
	}
	
	public Throwbana(int range) {
		this();
		this.range = range;
	}
	
	public int getRange() {
		return range;
	}

	public void setRange(int range) {
		this.range = range;
	}

	@Override
	public void throwWeap(LBM game) {
		game.batch.draw(weaponSprite ,pos.x, pos.y, 0.6f, 0.6f);
		
		pos.x += initDir.x;
		pos.y += initDir.y;
		
		if (pos.x > Player.playerPosition.x + range || pos.x < Player.playerPosition.x - range || pos.y > Player.playerPosition.y + range || pos.y < Player.playerPosition.y - range) {
			this.active = false;
		}
	}
}
