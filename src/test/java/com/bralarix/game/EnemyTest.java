/*
 * Runs a live GameScreen frame by frame to check enemies: walking and shooting, spawning, scoring
 * on death, the boss music hand-off, game over, Escape, shot removal and the overlap test. Each
 * test starts from play(), adds to the screen's lists, steps with frames() and asserts on the
 * screen's fields.
 */
package com.bralarix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Vector2;
import org.junit.Test;

public class EnemyTest extends GameTest {
	
	@Test
	public void enemiesSpawnWalkAndShootTheBananaMan() throws Throwable {
		onGame(() -> {
			GameScreen screen = play();
			AppleEnemy apple = new AppleEnemy(new Vector2(11, 4), screen.enemyProjs);
			screen.enemies.add(apple);
			// 119 frames stay one short of tick 120, where ticks % (2 * 60) first reaches 0.
			frames(119);
			assertEquals(1, screen.enemies.size());
			assertTrue(apple.enemyPosition.dst(Player.playerPosition) < 1);
			assertEquals(100, screen.bm.playerHealth);
			// The apple shoots every 2 seconds, and an enemy spawns every 120 frames.
			frames(1);
			assertEquals(2, screen.enemies.size());
			assertEquals(100 - apple.getAttack(), screen.bm.playerHealth);
		});
	}
	
	@Test
	public void deadEnemiesScoreAndTheBossTakesItsMusicAlong() throws Throwable {
		onGame(() -> {
			GameScreen screen = play();
			AppleEnemy apple = new AppleEnemy(new Vector2(0, 0), screen.enemyProjs);
			apple.hp = 0;
			screen.enemies.add(apple);
			// With hp already 0, this one step marks the apple inactive, and the screen must score
			// it and drop it the same frame.
			frames(1);
			assertFalse(apple.active);
			assertEquals(apple.getScoreGiven(), screen.score);
			assertTrue(screen.enemies.isEmpty());
			
			PineappleBoss boss = new PineappleBoss(new Vector2(0, 0), screen.enemyProjs);
			screen.enemies.add(boss);
			screen.gameM.stop();
			screen.pineM.play();
			boss.hp = 0;
			frames(1);
			assertEquals(apple.getScoreGiven() + boss.getScoreGiven(), screen.score);
			assertFalse(screen.pineM.isPlaying());
			assertTrue(screen.gameM.isPlaying());
		});
	}
	
	@Test
	public void atZeroHealthTheGameIsOverAndTheMenuReturns() throws Throwable {
		onGame(() -> {
			GameScreen screen = play();
			screen.bm.playerHealth = 0;
			frames(1);
			assertTrue(screen.bm.isDead);
			assertFalse(screen.gameM.isPlaying());
			// The first frame plus these 478 make 479 that keep the game-over screen; the 480th,
			// eight seconds at 60 frames per second, must bring the menu.
			frames(478);
			assertTrue(game.getScreen() == screen);
			frames(1);
			assertTrue(game.getScreen() instanceof MainMenuScreen);
		});
	}
	
	@Test
	public void escapeStopsTheMusicAndLeaves() throws Throwable {
		onGame(() -> {
			GameScreen screen = play();
			assertTrue(screen.gameM.isPlaying());
			Gdx.input.getInputProcessor().keyDown(Keys.ESCAPE);
			assertFalse(screen.gameM.isPlaying());
			assertTrue(game.getScreen() instanceof MainMenuScreen);
		});
	}
	
	@Test
	public void shotsVanishOutsideTheViewAndEdgesDoNotCollide() throws Throwable {
		onGame(() -> {
			GameScreen screen = play();
			AppleEnemy apple = new AppleEnemy(new Vector2(0, 0), screen.enemyProjs);
			new EnemyProj(new Vector2(15.9f, 0), new Vector2(7, 0), apple.enemySprite, screen.enemyProjs, apple);
			frames(1);
			assertTrue(screen.enemyProjs.isEmpty());
			
			// Boxes that only touch along x = 1 must not collide, while a 0.1 overlap on both axes
			// must.
			assertFalse(screen.isColliding(new Vector2(0, 0), new Vector2(1, 1), new Vector2(1, 0), new Vector2(1, 1)));
			assertTrue(screen.isColliding(new Vector2(0, 0), new Vector2(1, 1), new Vector2(0.9f, 0.9f), new Vector2(1, 1)));
		});
	}

}
