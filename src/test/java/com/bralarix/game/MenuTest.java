/*
 * Checks the menu flow in the running game: the first screen and window size, the Play and
 * Controls buttons, and the way back from the controls screen.
 */
package com.bralarix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import org.junit.Test;

public class MenuTest extends GameTest {
	
	static void click(Actor actor) {
		// Takes the actor's centre in screen coordinates, y down as the stage's touch handling
		// expects, then sends a full press and release.
		Vector2 at = actor.localToScreenCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		InputProcessor input = Gdx.input.getInputProcessor();
		input.touchDown((int) at.x, (int) at.y, 0, Buttons.LEFT);
		input.touchUp((int) at.x, (int) at.y, 0, Buttons.LEFT);
	}
	
	@Test
	public void startShowsTheMainMenuInAFullHdWindow() throws Throwable {
		onGame(() -> {
			assertTrue(firstScreen instanceof MainMenuScreen);
			assertEquals(1920, Gdx.graphics.getWidth());
			assertEquals(1080, Gdx.graphics.getHeight());
		});
	}
	
	@Test
	public void playOpensTheGameAndControlsTheControlsScreen() throws Throwable {
		onGame(() -> {
			MainMenuScreen menu = new MainMenuScreen(game);
			game.setScreen(menu);
			click(menu.playButton);
			assertTrue(game.getScreen() instanceof GameScreen);
			
			menu = new MainMenuScreen(game);
			game.setScreen(menu);
			click(menu.controlsButton);
			assertTrue(game.getScreen() instanceof ControlScreen);
		});
	}
	
	@Test
	public void aClickOnTheControlsScreenReturnsToTheMenu() throws Throwable {
		onGame(() -> {
			touched = false;
			game.setScreen(new ControlScreen(game));
			// Two frames with no touch show that the controls screen does not leave by itself.
			frames(2);
			assertTrue(game.getScreen() instanceof ControlScreen);
			// The controls screen sees this through the proxy's isTouched.
			touched = true;
			frames(1);
			touched = false;
			assertTrue(game.getScreen() instanceof MainMenuScreen);
			// The menu still draws with the shared batch.
			frames(1);
		});
	}

}
