/*
 * Starts the game on the desktop: main builds the window settings and runs a new LBM with them.
 */
package com.bralarix.game;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start: a 1920 by 1080 window at 60 frames per second.
 */
public class DesktopLauncher {
	
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Legendary Banana Man");
		config.setWindowedMode(1920, 1080);
		config.setForegroundFPS(60);
		// Runs the game loop on this thread until the window closes.
		new Lwjgl3Application(new LBM(), config);
	}

}
