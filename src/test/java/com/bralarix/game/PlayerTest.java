/*
 * Steps a fresh GameScreen with simulated keys and clicks to check the banana man's movement,
 * clamping, facing and animations, and a thrown banana's hit, single damage and range.
 */
package com.bralarix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Vector2;
import org.junit.Test;

public class PlayerTest extends GameTest {
	
	@Test
	public void wasdMovesTheBananaManInsideTheView() throws Throwable {
		onGame(() -> {
			GameScreen screen = play();
			keys.add(Keys.D);
			frames(10);
			// Ten frames of D carry him right of his starting x of 8 and switch to the walk
			// animation.
			assertTrue(Player.playerPosition.x > 8);
			assertFalse(screen.bm.isFlipped);
			assertEquals(2, screen.bm.animIndex);
			
			keys.clear();
			keys.add(Keys.A);
			Player.playerPosition.x = 0.1f;
			frames(10);
			// Starting 0.1 from the left edge, ten frames of A stop exactly at 0.
			assertEquals(0, Player.playerPosition.x, 0);
			assertTrue(screen.bm.isFlipped);
			
			keys.clear();
			keys.add(Keys.W);
			Player.playerPosition.y = 7.9f;
			frames(10);
			assertEquals(8, Player.playerPosition.y, 0);
			
			keys.clear();
			frames(1);
			assertEquals(0, screen.bm.animIndex);
		});
	}
	
	@Test
	public void aClickThrowsABananaThatHitsAndFliesOutOfRange() throws Throwable {
		onGame(() -> {
			GameScreen screen = play();
			AppleEnemy apple = new AppleEnemy(new Vector2(10, 4), screen.enemyProjs);
			screen.enemies.add(apple);
			// The cursor is at world (15, 4.5), right of the banana man at (8, 4).
			mouseX = 1800;
			// Scaling 1800 of 1920 by 16 and 540 of 1080 by 9 gives that point, with screen y
			// counted from the top.
			mouseY = 540;
			Gdx.input.getInputProcessor().touchDown(mouseX, mouseY, 0, Buttons.LEFT);
			// The second press falls inside the throw cooldown, so the list still holds one
			// banana.
			Gdx.input.getInputProcessor().touchDown(mouseX, mouseY, 0, Buttons.LEFT);
			assertEquals(1, screen.playerProjs.size());
			Weapon banana = screen.playerProjs.get(0);
			assertEquals(1, screen.bm.animIndex);
			frames(1);
			assertTrue(banana.getPosition().x > 8);
			for (int i = 0; i < 5 && banana.active; i++) {
				frames(1);
			}
			frames(2);
			// A banana that hits is gone before the next frame, so it hits once.
			assertEquals(15 - banana.damage, apple.hp, 0);
			assertTrue(screen.playerProjs.isEmpty());
			
			// Past the cooldown, a throw straight up ends 10 units above the banana man.
			frames(15);
			mouseX = 960;
			mouseY = 0;
			Gdx.input.getInputProcessor().touchDown(mouseX, mouseY, 0, Buttons.LEFT);
			banana = screen.playerProjs.get(0);
			// Twenty frames keep the banana flying and five more end it, bracketing where its
			// range runs out.
			frames(20);
			assertTrue(banana.active);
			frames(5);
			assertFalse(banana.active);
			assertTrue(screen.playerProjs.isEmpty());
		});
	}
	
	@Test
	public void theThrowAnimationPlaysOnceThenIdles() throws Throwable {
		onGame(() -> {
			GameScreen screen = play();
			screen.bm.setAnimIndex(1);
			frames(60);
			assertEquals(0, screen.bm.animIndex);
		});
	}

}
