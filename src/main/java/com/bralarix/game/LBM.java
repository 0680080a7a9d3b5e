package com.bralarix.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * The game itself; every screen draws with its batch.
 */
public class LBM extends Game {
	
	public SpriteBatch batch;
	
	@Override
	public void create() {
		// This must exist before the first screen, since every screen draws with it.
		batch = new SpriteBatch();
		this.setScreen(new MainMenuScreen(this));
	}
	
	@Override
	public void dispose() {
		batch.dispose();
	}

}
