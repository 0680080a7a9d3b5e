/*
 * Boots DesktopLauncher once on a daemon thread, since its loop blocks, then reads the LBM and
 * first screen from inside the loop. onGame posts a test body to the render thread and waits for
 * it; meanwhile Gdx.input is a proxy answering key, touch and cursor queries from the static
 * fields. frames calls render directly, so tests step the game at will.
 */
package com.bralarix.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import org.junit.BeforeClass;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Starts the game once through DesktopLauncher and runs each test body inside one frame of its
 * loop, where the keys, the cursor and the touch state are the test's.
 */
public abstract class GameTest {
	
	static LBM game;
	static Screen firstScreen;
	static final Set<Integer> keys = new HashSet<Integer>();
	static boolean touched;
	static int mouseX, mouseY;
	
	@BeforeClass
	public static void start() throws Throwable {
		// Each test class runs this, but the application starts only once per JVM.
		if (game != null) return;
		Thread loop = new Thread(() -> DesktopLauncher.main(new String[0]));
		loop.setDaemon(true);
		loop.start();
		while (Gdx.app == null) Thread.sleep(50);
		onGame(() -> {
			game = (LBM) Gdx.app.getApplicationListener();
			firstScreen = game.getScreen();
		});
	}
	
	static void onGame(Runnable body) throws Throwable {
		CompletableFuture<Void> done = new CompletableFuture<Void>();
		Gdx.app.postRunnable(() -> {
			Input real = Gdx.input;
			Gdx.input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class<?>[] {Input.class}, (proxy, method, args) -> {
				switch (method.getName()) {
					case "isKeyPressed": return keys.contains(args[0]);
					case "isTouched": return touched;
					case "getX": return mouseX;
					case "getY": return mouseY;
				}
				try {
					// Every other Input call reaches the real input, and its own exception is
					// rethrown unwrapped.
					return method.invoke(real, args);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			});
			try {
				body.run();
				done.complete(null);
			} catch (Throwable t) {
				done.completeExceptionally(t);
			} finally {
				Gdx.input = real;
			}
		});
		try {
			// A body that hangs fails here with a TimeoutException after 60 seconds.
			done.get(60, TimeUnit.SECONDS);
		} catch (ExecutionException e) {
			throw e.getCause();
		}
	}
	
	static void frames(int count) {
		for (int i = 0; i < count; i++) {
			game.render();
		}
	}
	
	/** A new game screen, as Play sets it; the one before it is silenced. */
	static GameScreen play() {
		if (game.getScreen() instanceof GameScreen) {
			((GameScreen) game.getScreen()).gameM.stop();
			((GameScreen) game.getScreen()).pineM.stop();
		}
		// Clears held keys and touch, so input left by an earlier test does not reach the new
		// game.
		keys.clear();
		touched = false;
		GameScreen screen = new GameScreen(game);
		game.setScreen(screen);
		return screen;
	}

}
