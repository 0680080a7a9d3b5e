/*
 * Runs one play session. The constructor loads assets, places the player and starts the music.
 * Each render reads WASD to move the player, steps the player, enemies, enemy projectiles and
 * thrown bananas, resolves hits, removes finished objects, draws score and health, and spawns an
 * enemy every 120th living frame. A left click, handled through the InputProcessor methods, throws
 * a banana when the cooldown allows. Finished objects are gathered in toRemove and removed after
 * the loops, because removing from an ArrayList while a for-each walks it would throw. When health
 * reaches 0, a game over message shows, and the menu returns after 480 dead frames.
 */
package com.bralarix.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.ScreenUtils;

import java.util.ArrayList;

public class GameScreen implements Screen, InputProcessor {
	
	// References to our main game
	final LBM game;
	/**
	 * Static, so one zero-gravity Box2D world is created when the class loads and is shared by
	 * every GameScreen instance.
	 */
	public static World world = new World(new Vector2(0, 0), true);
	
	// Enemy ArrayList
	ArrayList<Enemy> enemies = new ArrayList<Enemy>();
	ArrayList<EnemyProj> enemyProjs = new ArrayList<EnemyProj>();
	ArrayList<Weapon> playerProjs = new ArrayList<Weapon>();
	/**
	 * Holds the enemies, enemy projectiles and weapons marked for removal during a frame; render
	 * removes them after all loops and then clears it.
	 */
	ArrayList<Object> toRemove = new ArrayList<Object>();
	
	// Music & sound 
	
	Sound hurt;
	Sound pDeath;
	Sound pinDeath;
	Sound eDeath;
	
	Music gameM;
	Music pineM;
	
	public int score = 0;
	
	// Camera & other related rendering items
	OrthographicCamera camera;
	Sprite background;
	Sprite title;
	
	// Actual player object
	Player bm;
	
	// Stuff (timers, counters, etc.)
	BitmapFont scoreFont;
	/**
	 * Frames left before the next throw: touchDown sets it to 15, and render lowers it by one on
	 * each living frame.
	 */
	int playerCooldown = 0;
	/**
	 * ticks counts living frames and times spawns; deadTicks counts frames after death and times
	 * the return to the menu.
	 */
	long ticks = 0;
	long deadTicks = 0;
	/**
	 * Limits the music stop and the death sound to the first dead frame.
	 */
	boolean doDeadOnce = true;
	
	// Misc items & textures (stuff like weapon icons, other random items)
	Texture bg, scoreIcon, healthIcon;
	
	public GameScreen(final LBM gam) {
		
		// Setting some of the initial values -> camera, player, enemies, weapons
		this.game = gam;
		
		camera = new OrthographicCamera();
		camera.setToOrtho(false, 16, 9);
		
		bm = new Player(new Vector2(8, 4));
		
		// Input reaches this screen from construction on, so clicks and Escape work without show
		// doing anything.
		Gdx.input.setInputProcessor(this);
		
		// Setting up assets
		bg = new Texture(Gdx.files.internal("map.jpeg"));
		scoreIcon = new Texture(Gdx.files.internal("scoreIcon.png"));
		healthIcon = new Texture(Gdx.files.internal("health.png"));
		
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/pressStart.ttf"));
        FreeTypeFontParameter parameter = new FreeTypeFontParameter();
        parameter.size = 8;
        scoreFont = generator.generateFont(parameter);
        // Glyphs are placed at fractions of a world unit, since the font is scaled to 0.2 below.
        scoreFont.setUseIntegerPositions(false);
        generator.dispose();
		
		//Sound & music assets
		hurt = Gdx.audio.newSound(Gdx.files.internal("hurt.mp3"));
		pDeath = Gdx.audio.newSound(Gdx.files.internal("death.mp3"));
		pinDeath = Gdx.audio.newSound(Gdx.files.internal("pinedeath.mp3"));
		eDeath = Gdx.audio.newSound(Gdx.files.internal("enemydeath.mp3"));

		
		gameM = Gdx.audio.newMusic(Gdx.files.internal("gamemusic.mp3"));
		pineM = Gdx.audio.newMusic(Gdx.files.internal("pinemusic.mp3"));
		
		pineM.setLooping(true);
		pineM.setVolume(0.65f);
		
		gameM.setLooping(true);
		gameM.setVolume(0.5f);
		// Only the normal track starts here; pineM starts when a boss spawns.
		gameM.play();
		
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void pause() {
		
	}
	
	@Override
	public void resume() {
		
	}

	@Override
	public void resize(int x, int y) {
		
	}

	@Override
	public void render(float delta) {
		
		ScreenUtils.clear(0.2f, 0.2f, 0.2f, 1);
		camera.update();

		game.batch.setProjectionMatrix(camera.combined);
		
		// Nothing in this class sets isDead back to false, so from this frame on render takes only
		// the game-over path.
		if (bm.playerHealth <= 0) {
			bm.isDead = true;
		}
		
		if (!bm.isDead) {
			// A wins over D and S wins over W, so opposite keys do not cancel out.
			if (Gdx.input.isKeyPressed(Input.Keys.A)) {
				// Speed is scaled by frame time, so the distance covered per second does not
				// depend on frame rate. animIndex 1, which a click sets, is not replaced by the
				// walking index 2.
				Player.playerPosition.x += -1 * bm.getPlayerSpeed() * Gdx.graphics.getDeltaTime();
				if (bm.animIndex != 1) {
					bm.setAnimIndex(2);
				}
				bm.isFlipped = true;
			}
			else if (Gdx.input.isKeyPressed(Input.Keys.D)){
				Player.playerPosition.x += 1 * bm.getPlayerSpeed() * Gdx.graphics.getDeltaTime();
				if (bm.animIndex != 1) {
					bm.setAnimIndex(2);
				}
				bm.isFlipped = false;
			}
			if (Gdx.input.isKeyPressed(Input.Keys.S)){
				Player.playerPosition.y += -1 * bm.getPlayerSpeed() * Gdx.graphics.getDeltaTime();
				if (bm.animIndex != 1) {
					bm.setAnimIndex(2);
				}
			}
			else if (Gdx.input.isKeyPressed(Input.Keys.W)){
				Player.playerPosition.y += 1 * bm.getPlayerSpeed() * Gdx.graphics.getDeltaTime();
				if (bm.animIndex != 1) {
					bm.setAnimIndex(2);
				}
			}
			// With no movement key down, the index returns to 0 unless a click has set it to 1.
			if (!Gdx.input.isKeyPressed(Input.Keys.A) && !Gdx.input.isKeyPressed(Input.Keys.W) && !Gdx.input.isKeyPressed(Input.Keys.S) && !Gdx.input.isKeyPressed(Input.Keys.D) &&
					bm.animIndex != 1) {
				bm.setAnimIndex(0);
			}
			// Clamped to 0..15 and 0..8 so that the 1 by 1 player box stays inside the 16 by 9
			// view.
			Player.playerPosition = new Vector2(clamp(Player.playerPosition.x, 0, 15), clamp(Player.playerPosition.y, 0, 8));

			

		}
		
		game.batch.begin();
		
		if (!bm.isDead) {
			game.batch.draw(bg, 0,0,16,9);

			bm.playAnim(game);
			
			// Making enemies step & move
			for (Enemy enemy : enemies) {
				enemy.step(game);
				
				// An enemy's own step clears active; its score is added in the same frame it is
				// queued for removal.
				if (!enemy.active) {
					this.score += enemy.getScoreGiven();
					toRemove.add(enemy);
				}
			}
			
			// Making the enemies' projectiles step
			for (EnemyProj proj: enemyProjs) {
				proj.step(game);
				
				// The player box is 1 by 1 and the projectile box 0.5 by 0.5, matching their draw
				// sizes. A hit subtracts the projectile's damage and queues the projectile for
				// removal.
				if (isColliding(Player.playerPosition, new Vector2(1,1), proj.getProjPos(), new Vector2(0.5f,0.5f))) {
					bm.playerHealth -= proj.getDamage();
					proj.active = false;
					hurt.play();
				}
				
				if (!proj.active) {
					toRemove.add(proj);
				}
			}
			
			// Making the player's weapons step
			for (Weapon proj: playerProjs) {
				// throwWeap both draws the banana and moves it.
				proj.throwWeap(game);
				
				if (!proj.active) {
					toRemove.add(proj);
				}
			}
		
			// Each enemy that overlaps a banana's 0.6 box this frame takes its damage. The banana
			// is queued once per hit, and any later remove of it finds nothing.
			for(Weapon proj: playerProjs) {
				for (Enemy enemy: enemies) {
					if (isColliding(enemy.enemyPosition, new Vector2(1,1), proj.getPosition(), new Vector2(0.6f, 0.6f))) {
						enemy.hp -= proj.damage;
						proj.active = false;
						toRemove.add(proj);
						hurt.play();
					}
				}
			}
			
			
			// removing the elements listed in toRemove
			for (Object obj: toRemove) {
				// Type checks choose which list to remove from; enemies are matched with contains,
				// since Enemy is the only other type queued.
				if (obj instanceof EnemyProj) {
					enemyProjs.remove(obj);
				}
				else if (obj instanceof Weapon) {
					playerProjs.remove(obj);
				}
				else if (enemies.contains(obj)) {
					// Killing the last boss alive switches back to the normal music.
					if (obj instanceof PineappleBoss) {
						pinDeath.play();
						// obj is still in enemies here, so it is excluded from the check; with two
						// bosses alive, killing one keeps the boss music playing.
						if (enemies.stream().noneMatch(enemy -> enemy != obj && enemy instanceof PineappleBoss)) {
							pineM.stop();
							gameM.play();
						}
					}
					else {
						eDeath.play();
					}
					enemies.remove(obj);
				}
			}
			toRemove.clear();
			
			// Scaling by 0.2 turns the 8 pixel font into text about 1.6 world units tall.
			scoreFont.getData().setScale(0.2f);
			// The y value sets the top of the text, so 6.2425 places the score beside the icon
			// spanning 5 to 6; health uses 8.2425 beside the icon spanning 7 to 8.
			scoreFont.draw(game.batch, Integer.toString(score), 1, 6.2425f);
			game.batch.draw(scoreIcon, 0,5, 1, 1);
			// Health above 100 is displayed as 100.
			if (bm.playerHealth >= 100) {
				scoreFont.draw(game.batch, "100", 1 , 8.2425f);
			}
			else {
				scoreFont.draw(game.batch, Integer.toString(bm.playerHealth), 1 , 8.2425f);
			}
			game.batch.draw(healthIcon, 0,7, 1, 1);
			
		}
		else { 
			scoreFont.draw(game.batch, "GAME OVER", 1, 4);
			deadTicks++;
			if (doDeadOnce) {
				doDeadOnce = false;
				gameM.stop();
				pineM.stop();
				pDeath.play();
			}
			
			// deadTicks starts at 0 and is incremented first, so the switch comes on the 480th
			// dead frame, eight seconds at 60 frames per second.
			if (deadTicks % (8 * 60) == 0) {
				game.setScreen(new MainMenuScreen(game));
			}
		}
		
		
		// Spawning an enemy
		game.batch.end();
		if (!bm.isDead) {
			// Spawning enemies semi-randomly depending on the counter and the tick counter
			ticks++;
			// Every 120th living frame, two seconds at 60 frames per second, one enemy spawns at a
			// random edge.
			if (ticks % (2 * 60) == 0) {
				boolean tempHor;
				if (Math.random() > 0.5) {
					tempHor = true;
				}
				else {
					tempHor = false;
				}

				// The branches below cover every rarityChance from 1 to 40, so this first
				// watermelon is always replaced.
				Enemy tempEnemy = new WatermelonEnemy(this.returnEdge(tempHor), enemyProjs); // placeholder (rarity 0)
				// Values 1..40 are equally likely: 38..40 (3 in 40) gives a boss, 28..37 (10) a
				// watermelon, 22..27 (6) a lemon or an orange at even odds, 14..21 (8) an apple
				// and 1..13 (13) a cucumber.
				int rarityChance = (int)((Math.random() * 40)+1);
				
				if (rarityChance >= 38) { // Pineapple Boss (rarity 4)
					tempEnemy = new PineappleBoss(this.returnEdge(tempHor), enemyProjs);
					pineM.play();
					gameM.stop();
				}
				else if (rarityChance >= 28) { // Watermelon Enemy (rarity 3)
					tempEnemy = new WatermelonEnemy(this.returnEdge(tempHor), enemyProjs); 
				}
				else if (rarityChance >= 22) { // Lemon Enemy (rarity 2) or Orange Enemy (rarity 2)
					if (Math.random() > 0.5) {
						tempEnemy = new LemonEnemy(this.returnEdge(tempHor), enemyProjs); 
					}
					else {
						tempEnemy = new OrangeEnemy(this.returnEdge(tempHor), enemyProjs);
					}
				}
				else if (rarityChance >= 14) { // Apple Enemy (rarity 1)
					tempEnemy = new AppleEnemy(this.returnEdge(tempHor), enemyProjs); 
				}
				else if (rarityChance >= 0) { // CumberEnemy Enemy (rarity 0)
					tempEnemy = new CumberEnemy(this.returnEdge(tempHor), enemyProjs); 
				}
				
				enemies.add(tempEnemy);
			}
			
			// Counting down the player's throw cooldown
			if (playerCooldown > 0) {
				playerCooldown--;
			
			}

		}

	
	}
	
	/**
	 * A horizontal pick puts x at 15..17 on the right or -4..-2 on the left, with y at 1..10. A
	 * vertical pick puts x at 0..16, with y just above the view or at -1..0 below it.
	 */
	public Vector2 returnEdge(boolean isHor) {
		// Is Horizontal - true, is vertical - false
		if (isHor) {
			if (Math.random() > 0.5) {
				return new Vector2((float) (Math.random() * 2) + 15, (float)(Math.random() * 9) + 1);
			}
			else {
				return new Vector2((float) (Math.random() * 2) - 4, (float)(Math.random() * 9) + 1);
			}
		}
		
		else {
			if (Math.random() > 0.5) {
				// y is 9..10, just above the view.
				return new Vector2((float) (Math.random() * 16), (float)(Math.random()) + 9);
			}
			else {
				return new Vector2((float) (Math.random() * 16), (float)(Math.random() - 1));
			}
		}
	}

	@Override
	public void show() {
		
	}
	
	/**
	 * Returns min when val is below it and max when val is above it; for example, clamp(16.3, 0,
	 * 15) gives 15.
	 */
	public static float clamp(float val, float min, float max) {
	    return Math.max(min, Math.min(max, val));
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	Vector3 tp = new Vector3();
	
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// A throw needs the left button and a spent cooldown; every click still returns true,
		// which marks the event as handled.
		if (button == Input.Buttons.LEFT && playerCooldown <= 0) {
			bm.setAnimIndex(1);
			Throwbana temp = new Throwbana(10);
			// Unprojecting turns window pixels into world units, with y flipped so that it points
			// up.
			Vector3 mousePos = camera.unproject(new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0));
			// A tenth of the vector to the cursor is added on each frame, so for a cursor 5 units
			// right of the player the banana moves 0.5 units per frame and reaches the cursor in
			// 10 frames.
			temp.setInitDir(new Vector2(((mousePos.x - Player.playerPosition.x) / 10), ((mousePos.y - Player.playerPosition.y) / 10)));
			temp.setPosition(Player.playerPosition);
			playerProjs.add(temp);
			playerCooldown = 15;
		}
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean keyDown(int keycode) {
		// Escape stops both tracks and returns to the menu; other keys are also reported as
		// handled.
		if (keycode == Input.Keys.ESCAPE) {
			gameM.stop();
			pineM.stop();
			game.setScreen(new MainMenuScreen(game));
		}
		return true;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean scrolled(float x, float y) {
		return false;
	}
	
	public boolean isColliding(Vector2 p1, Vector2 s1, Vector2 p2, Vector2 s2) {
		// Boxes are measured from their bottom-left corners and overlap only when they overlap on
		// both axes; boxes that merely share an edge, such as (0,0) and (1,0) with size 1, give
		// false.
		if(p1.x < p2.x + s2.x && p1.x + s1.x > p2.x && p1.y < p2.y + s2.y && p1.y + s1.y > p2.y) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Sorts arr[start..end] in place around arr[start] as the pivot. low walks right over values
	 * no greater than the pivot, high walks left over values no smaller, and out-of-place pairs
	 * are swapped until the two cross. The pivot is then swapped into index high and each side is
	 * sorted; for example, {3, 1, 4} becomes {1, 3, 4} with 3 at index 1.
	 */
	public Integer[] quickSort(Integer[] arr, int start, int end) {
		if (start >= end) return arr;
		
		int pivot = arr[start];
		int low = start + 1;
		int high = end;
		
		boolean finished = false;
		while(!finished) {
			while(low <= high && arr[low] <= pivot) {
				low++;
			}
			while(low <= high && arr[high] >= pivot) {
				high--;
			}
			if (low < high) {
				int temp = arr[low];
				arr[low] = arr[high];
				arr[high] = temp;
			}
			else {
				finished = true;
			}
		}
		
		Integer temp = arr[start];
		arr[start] = arr[high];
		arr[high] = temp;
		
		quickSort(arr, start, high - 1);
		quickSort(arr, high + 1, end);
		
		return arr;
	}

}
