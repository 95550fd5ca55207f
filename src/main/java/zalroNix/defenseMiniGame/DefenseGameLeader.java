/*
 * Runs one leader unit of a side-scrolling defense game: each frame it picks the idle, shoot,
 * reload or special-attack animation frame, launches straight projectiles, rockets or
 * Box2D-simulated bombs, and takes life from opposing attackers they overlap. renderCollision
 * stores the first opposing attacker inside detectArea, and renderLeader reads it to drive a
 * shoot/reload cycle, moves every projectile and bomb, and resolves hits. drawLeader and
 * drawBombExplosion only draw the positions, frames and flags that renderLeader left in the
 * fields, so renderLeader must run before them; for the LEADER type, spriteTexture exists only
 * after a renderLeader call. handleSpecialAttack is the outside trigger that sets
 * specialAttackActive, which renderLeader then plays out and clears.
 */
package zalroNix.defenseMiniGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DefenseGameLeader {

	/**
	 * Animations built from the leader's sprite sheets; each one except idle is null when its
	 * sheet is not configured, and callers check for that.
	 */
	private final Animation<TextureRegion> TextureRegionLeaderIdle;
	private final Animation<TextureRegion> TextureRegionLeaderShoot;
	private final Animation<TextureRegion> TextureRegionLeaderReload;
	private final Animation<TextureRegion> TextureRegionLeaderShootFire;
	private final Animation<TextureRegion> TextureRegionShootProjectile;
	private final Animation<TextureRegion> TextureRegionSpecialAttack;
	private final Animation<TextureRegion> TextureRegionSpecialAttackRocket;
	/**
	 * Current leader frame chosen by renderLeader and drawn by drawLeader.
	 */
	private TextureRegion texture;
	private Sprite spriteTexture;
	private TextureRegion textureShootFire;
	private TextureRegion textureProjectile;
	private Sprite spriteProjectile;
	private TextureRegion textureRocket;

	private final DefenseGameLeaderStruct localLeader;
	/**
	 * Screen x of the leader, rebuilt each renderLeader from the camera and used as the origin for
	 * every horizontal position below.
	 */
	private float cameraX;
	/**
	 * Area in which enemies are noticed and in which projectiles stay fully opaque; it starts far
	 * off screen until the first renderLeader places it.
	 */
	private final Rectangle detectArea;
	private ShapeRenderer shapeRenderer;

	/**
	 * Completed shoot animation loops since the last reload.
	 */
	private int numberOfShoots;
	/**
	 * Completed reload animation loops in the current reload.
	 */
	private int reloadTime;
	/**
	 * Edge flag shared by shoot and reload: set while the animation is mid-loop and cleared on the
	 * first end frame, so each loop bumps its counter once.
	 */
	private boolean toggle;
	private boolean showShootFire;
	/**
	 * Prevents a second shot while the animation sits on the two trigger frames; cleared on any
	 * other frame.
	 */
	private boolean attackPerformedInThisRound = false;
	/**
	 * Elapsed time at which the fire animation was last restarted.
	 */
	private float timeStampHide;
	/**
	 * Request to restart the fire animation, consumed in renderLeader.
	 */
	private boolean newFire;

	/**
	 * One flying shot: its hit box, its offset from the leader in unzoomed units, its fade state,
	 * and whether it is a rocket from the special attack.
	 */
	static class projectileConfig {
		public Rectangle projectileRectangle;
		public float projectilePositionX;
		
		public float spriteProjectileTransparency;
		public float spriteProjectileTransparencyTime;
		public boolean specialAttack;
	}
	
	private final List<projectileConfig> projectileAll;
	/**
	 * Elapsed time when shooting may begin, kept current while idle or reloading so the shoot
	 * animation starts at its first frame.
	 */
	private float timeStamp;

	/**
	 * Reusable Box2D body for the normal bomb; created only for BOMBER leaders.
	 */
	private Body body;
	private float bombX;
	private float bombY;
	/**
	 * Bomb height of the previous frame; an unchanged height is taken as landing.
	 */
	private float bombYOld;
	private boolean drawBomb;
	/**
	 * Explosion x relative to cameraX, so it stays on the same map spot while the camera moves.
	 */
	private float bombExplosionX;
	private float bombExplosionY;
	/**
	 * Damage area for bombs and rockets; stays null for the LEADER type.
	 */
	private Rectangle rectangleExplosion;
	
	private boolean specialAttackActive;
	/**
	 * For BOMBER, the next horizontal impulse of the bomb salvo, raised by one per bomb.
	 */
	private float numPosSpecialAttack;
	/**
	 * Timer for the special attack; SNIPER uses it as animation time, BOMBER as the gap between
	 * salvo bombs.
	 */
	private float timeStampSpecialAttack;

	/**
	 * Fixture template shared by every salvo bomb body.
	 */
	private FixtureDef fixtureDefSpecialAttack;

	static class specialAttackBomberConfig {
		public Body bodySpecialAttack;
		public float bombXSpecialAttack;
		public float bombYSpecialAttack;
	}
	static class specialAttackExplosionConfig {
		public TextureRegion textureExplosion;
		public float timeStampExplosion;
		public float explosionXWithoutCameraSpecialAttack;
		public float explosionXSpecialAttack;
		public float explosionYSpecialAttack;
	}

	/**
	 * Both lists exist only for BOMBER leaders; drawBombExplosion checks for null.
	 */
	private List<specialAttackBomberConfig> specialAttackBomberAll;
	private List<specialAttackExplosionConfig> specialAttackExplosionAll;
	/**
	 * Opacity of the LEADER-type sprite, reset to 0 after a special attack and raised back to 1.
	 */
	private float alphaLeader;

	/**
	 * Opposing attacker in detectArea as of the last renderCollision, or null.
	 */
	private DefenseGameAttacker collisionEnemy;

	/**
	 * Builds the animations and collision areas from the leader struct; the Box2D body and bomb
	 * lists are made only for BOMBER, so the bomb paths in renderLeader and drawLeader expect
	 * localLeader.bomb to be set only on BOMBER leaders.
	 */
	public DefenseGameLeader(DefenseGameLeaderStruct leader) {
		alphaLeader = 1.0f;
		projectileAll = new ArrayList<>();
		collisionEnemy = null;
		localLeader = leader;
		numberOfShoots = 0;
		reloadTime = 0;
		TextureRegionLeaderIdle = DefenseGame.spriteCreate.animationCreate(localLeader.spriteSheetIdle,
				localLeader.spriteSheetIdleNumX, localLeader.spriteSheetIdleNumY, localLeader.spriteSheetIdleFps);
		if (localLeader.spriteSheetShoot == null) {
			TextureRegionLeaderShoot = null;
		} else {
			TextureRegionLeaderShoot = DefenseGame.spriteCreate.animationCreate(localLeader.spriteSheetShoot,
					localLeader.spriteSheetShootNumX, localLeader.spriteSheetShootNumY,
					localLeader.spriteSheetShootFps);
		}

		if (localLeader.spriteSheetReload == null) {
			TextureRegionLeaderReload = null;
		} else {
			TextureRegionLeaderReload = DefenseGame.spriteCreate.animationCreate(localLeader.spriteSheetReload,
					localLeader.spriteSheetReloadNumX, localLeader.spriteSheetReloadNumY,
					localLeader.spriteSheetReloadFps);
		}

		if (localLeader.spriteSheetShootFire == null) {
			TextureRegionLeaderShootFire = null;
		} else {
			TextureRegionLeaderShootFire = DefenseGame.spriteCreate.animationCreate(localLeader.spriteSheetShootFire,
					localLeader.spriteSheetShootFireNumX, localLeader.spriteSheetShootFireNumY,
					localLeader.spriteSheetShootFireFps);
		}

		if (localLeader.spriteSheetShootProjectile == null) {
			TextureRegionShootProjectile = null;
		} else {
			TextureRegionShootProjectile = DefenseGame.spriteCreate.animationCreate(
					localLeader.spriteSheetShootProjectile, localLeader.spriteSheetShootProjectileNumX,
					localLeader.spriteSheetShootProjectileNumY, localLeader.spriteSheetShootProjectileFps);
		}

		if (localLeader.spriteSheetSpecialAttackRocket == null) {
			TextureRegionSpecialAttackRocket = null;
		} else {
			TextureRegionSpecialAttackRocket = DefenseGame.spriteCreate.animationCreate(
					localLeader.spriteSheetSpecialAttackRocket, localLeader.spriteSheetSpecialAttackRocketNumX,
					localLeader.spriteSheetSpecialAttackRocketNumY, localLeader.spriteSheetSpecialAttackRocketFps);
		}

		if (localLeader.spriteSheetSpecialAttack == null) {
			TextureRegionSpecialAttack = null;
		} else {
			TextureRegionSpecialAttack = DefenseGame.spriteCreate.animationCreate(
					localLeader.spriteSheetSpecialAttack, localLeader.spriteSheetSpecialAttackNumX,
					localLeader.spriteSheetSpecialAttackNumY, localLeader.spriteSheetSpecialAttackFps);
		}

		// Detect area reaches from the ground to the top of the leader: sheet height 200,
		// positionY 100 and zoom 2 give a height of 150.
		detectArea = new Rectangle(-100000,
				0,
				localLeader.detectWidth / DefenseGame.zoomFactor,
				localLeader.spriteSheetHeight / DefenseGame.zoomFactor  + localLeader.positionY / DefenseGame.zoomFactor);

		if (localLeader.leaderType == DefenseGame.leaderSpecialAttack.BOMBER) {
			BodyDef bodyDef = new BodyDef();
			bodyDef.type = BodyDef.BodyType.DynamicBody;
			bodyDef.position.set(0, 0);
			body = DefenseGame.world.createBody(bodyDef);
			CircleShape circle = new CircleShape();
			// Zero radius: the body is a falling point whose position alone is read.
			circle.setRadius(0);
			FixtureDef fixtureDef = new FixtureDef();
			fixtureDef.shape = circle;
			fixtureDef.friction = 0.2f;
			fixtureDef.restitution = 0.3f;
			body.createFixture(fixtureDef);
			// The fixture keeps its own copy of the shape, so the circle can be released here.
			circle.dispose();

			specialAttackBomberAll = new ArrayList<>();

			specialAttackExplosionAll = new ArrayList<>();

			CircleShape circleSpecialAttack = new CircleShape();
			circleSpecialAttack.setRadius(0);
			fixtureDefSpecialAttack = new FixtureDef();
			fixtureDefSpecialAttack.shape = circleSpecialAttack;
			fixtureDefSpecialAttack.friction = 100f;
			fixtureDefSpecialAttack.restitution = 0f;

			rectangleExplosion = new Rectangle(0,
					0,
					localLeader.spriteSheetShootFireWidth / DefenseGame.zoomFactor,
					localLeader.spriteSheetShootFireHeight / DefenseGame.zoomFactor);
		} else if (localLeader.leaderType == DefenseGame.leaderSpecialAttack.SNIPER) {
			float localCameraY;
			// The SNIPER's explosion area sits at half the leader's height.
			localCameraY = localLeader.positionY / DefenseGame.zoomFactor * 0.5f;
			rectangleExplosion = new Rectangle(0,
					localCameraY,
					localLeader.spriteSheetShootFireWidth / DefenseGame.zoomFactor,
					localLeader.spriteSheetShootFireHeight / DefenseGame.zoomFactor);
		}
	}

	/**
	 * Returns false when either rectangle is null, e.g. when the enemy leader area is missing.
	 */
	private boolean checkCollisionLeader(Rectangle thisAttackArea, Rectangle thisLeaderArea) {
		if ((thisAttackArea == null) || (thisLeaderArea == null)) {
			return false;
		}
		return thisAttackArea.overlaps(thisLeaderArea);
	}

	/**
	 * Returns the first attacker in DefenseGame.localAttacker whose attack area overlaps the given
	 * one and whose controller differs from this leader's, or null; dead attackers with a null
	 * area are skipped.
	 */
	private DefenseGameAttacker checkCollision(Rectangle thisAttackArea) {
		for (DefenseGameAttacker e : DefenseGame.localAttacker) {
			if (e.attackArea != null) {
				if (thisAttackArea != null) {
					if (e.attackArea.overlaps(thisAttackArea) && (e.localAttacker.control != localLeader.control)) {
						return e;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Takes localDamage from at most maxNumHits opposing attackers in the area; with a limit of 2
	 * and three overlapping, the third raises numHits to 3 and ends the loop before being damaged.
	 */
	private void handleCollisionBomber(Rectangle localRect, int maxNumHits, int localDamage) {
		int numHits = 0;
		for (DefenseGameAttacker e : DefenseGame.localAttacker) {
			if (e.attackArea != null) {
				if (localRect != null) {
					if (e.attackArea.overlaps(localRect) && (e.localAttacker.control != localLeader.control)) {
						numHits++;
						if (numHits > maxNumHits) {
							break;
						}
						e.localLive = e.localLive - localDamage;
						e.hide();
						// A dead attacker is clamped to 0 life and loses its areas, which removes
						// it from all later collision checks.
						if (e.localLive <= 0) {
							e.localLive = 0;
							e.attackArea = null;
							e.attackAreaFar = null;
						}
					}
				}
			}
		}
	}

	/**
	 * Launches one salvo bomb as its own body from the special-attack start point; the caller
	 * passes growing impulseX values so successive bombs land farther away.
	 */
	private void handleSpecialAttackBomber(float impulseX) {
		specialAttackBomberConfig bomberConfig = new specialAttackBomberConfig();

		BodyDef bodyDef = new BodyDef();
		bodyDef.type = BodyDef.BodyType.DynamicBody;
		bodyDef.position.set(0, 0);
		bomberConfig.bodySpecialAttack = DefenseGame.world.createBody(bodyDef);
		bomberConfig.bodySpecialAttack.createFixture(fixtureDefSpecialAttack);
		bomberConfig.bodySpecialAttack.setLinearVelocity(0, 0);
		bomberConfig.bodySpecialAttack.setAngularVelocity(0);
		float startXPos = (localLeader.spriteSheetSpecialAttackStartPositionX ) / DefenseGame.zoomFactor;
		float starYPos = localLeader.positionY / DefenseGame.zoomFactor;
		starYPos += (localLeader.spriteSheetSpecialAttackStartPositionY ) / DefenseGame.zoomFactor;
		// Box2D works in meters, so screen units are divided by PIXELS_TO_METERS.
		bomberConfig.bodySpecialAttack.setTransform(startXPos / DefenseGame.PIXELS_TO_METERS,
				starYPos / DefenseGame.PIXELS_TO_METERS,
				0);
		bomberConfig.bodySpecialAttack.applyLinearImpulse(impulseX,
				9.8f,
				bomberConfig.bodySpecialAttack.getPosition().x,
				bomberConfig.bodySpecialAttack.getPosition().y,
				true);
		
		specialAttackBomberAll.add(bomberConfig);
	}

	/**
	 * Ignored unless the requested type matches this leader's type.
	 */
	public void handleSpecialAttack(DefenseGame.leaderSpecialAttack leaderType) {
		if (leaderType == localLeader.leaderType) {
			if (leaderType == DefenseGame.leaderSpecialAttack.BOMBER) {
				specialAttackActive = true;
				timeStampSpecialAttack = 0;
				float sizeMap = (float) DefenseGame.defenseGameMap.mapPixelEnd;
				float posLasPlayer = DefenseGame.possLastPlayerPos;
				// Scales the last player position onto 18 salvo steps: map end 3600 and last
				// position 1800 give 9, minus 0.5 is 8.5.
				numPosSpecialAttack = (float) 18 / sizeMap * posLasPlayer;
				numPosSpecialAttack = numPosSpecialAttack - 0.5f;
				// Clamped to 1..18; renderLeader raises the value before each bomb and stops once
				// it exceeds 18, so 8.5 yields bombs with impulses 9.5 up to 18.5, ten in all.
				if (numPosSpecialAttack < 1 ) {
					numPosSpecialAttack = 1;
				}
				if (numPosSpecialAttack > 18 ) {
					numPosSpecialAttack = 18;
				}
			} else if (leaderType == DefenseGame.leaderSpecialAttack.SNIPER) {
				specialAttackActive = true;
				timeStampSpecialAttack = 0;
			} else if (leaderType == DefenseGame.leaderSpecialAttack.LEADER) {
				// For LEADER the attack ends in renderLeader once no attacker has its
				// specialAttack flag set.
				specialAttackActive = true;
			}
		}
	}

	private void handleShoot(TextureRegion texture, DefenseGameAttacker collisionEnemy) {
		// frame number of the current region inside the sprite sheet
		int getNumColumn = texture.getTexture().getWidth() / texture.getRegionWidth();
		// Row index times columns per row, so adding the 1-based column gives a 1-based frame
		// index: 64px frames in a 256px-wide sheet at x 128, y 64 give 4 + 3 = frame 7.
		int enemyRow = ((texture.getRegionY() * getNumColumn) / texture.getRegionHeight());
		int enemyColumn = (texture.getRegionX() / texture.getRegionWidth()) + 1;
		int numberOfTexture = enemyRow + enemyColumn;

		// Fires on frame shootNumber or the next one, so a frame skipped at low frame rates still
		// triggers the shot.
		if ((numberOfTexture == localLeader.shootNumber) || ((numberOfTexture == (localLeader.shootNumber + 1)))) {
			if (!attackPerformedInThisRound) {
				attackPerformedInThisRound = true;
				if (localLeader.bomb) {
					drawBomb = true;
					body.setLinearVelocity(0, 0);
				    body.setAngularVelocity(0);
					float startXPos =  (localLeader.spriteSheetShootProjectileStartPositionX ) / DefenseGame.zoomFactor;
					float starYPos = localLeader.positionY / DefenseGame.zoomFactor;
					starYPos += (localLeader.spriteSheetShootProjectileStartPositionY ) / DefenseGame.zoomFactor;
					float impulseX;
					// Throw strength grows with the enemy's distance inside the detect area, plus
					// a term that grows as the enemy gets closer.
					int distanceDetectArea = (int) detectArea.getWidth();
					float distanceToEnemy = collisionEnemy.attackArea.getX() - detectArea.getX();
					// Example at zoom 1, width 400, distance 200: 4.5/400*200 = 2.25, plus 200/350
					// = 0.57, gives 2.82, then clamped to 2.5..4.5.
					impulseX = (4.5f / (float)distanceDetectArea) * distanceToEnemy;
					impulseX = impulseX + (distanceDetectArea - distanceToEnemy) / ((float) 350 / DefenseGame.zoomFactor);
					if (impulseX > 4.5f) impulseX = 4.5f;
					if (impulseX < 2.5f) impulseX = 2.5f;
					body.setTransform(startXPos / DefenseGame.PIXELS_TO_METERS,
							          starYPos / DefenseGame.PIXELS_TO_METERS,
							          0);
					body.applyLinearImpulse(impulseX,
							2.8f,
							body.getPosition().x,
							body.getPosition().y,
							true);
				} else {
					// Only the LEADER type shows a muzzle flash per shot; BOMBER and SNIPER show
					// fire at impacts.
					if (localLeader.leaderType == DefenseGame.leaderSpecialAttack.LEADER) {
						newFire = true;
					}
					projectileConfig localProjectileConfig = new projectileConfig();
					// A new shot starts at the detect area's edge with its full height, so it hits
					// anything at ground level on its path.
					localProjectileConfig.projectileRectangle = new Rectangle(detectArea.x,
							detectArea.y,
							localLeader.spriteSheetShootProjectileWidth / DefenseGame.zoomFactor,
							detectArea.height);
					localProjectileConfig.projectilePositionX = localLeader.spriteSheetShootProjectileStartPositionX;
					localProjectileConfig.specialAttack = false;
					projectileAll.add(localProjectileConfig);
					DefenseGame.localControlMapIf.attackerShoot();
				}
			}
		} else {
			attackPerformedInThisRound = false;
		}
	}

	/**
	 * Advances one frame of state; camera gives the scroll position, elapsedTime the animation
	 * clock.
	 */
	public void renderLeader(float elapsedTime, OrthographicCamera camera) {
		float deltaTime = Gdx.graphics.getDeltaTime();
		float centerMapX = Gdx.graphics.getWidth() / 2f;

		float leaderAddPosX = localLeader.positionX / DefenseGame.zoomFactor;
		// Converts the camera's world x to the leader's screen x: centre of the screen minus the
		// scaled camera x plus the leader's own offset.
		cameraX = -camera.position.x / DefenseGame.zoomFactor + centerMapX;
		cameraX = cameraX + leaderAddPosX;
		
		if (detectArea != null) {
			if (localLeader.control == DefenseGameAttackerStruct.controller.PLAYER) {
				detectArea.x = cameraX;
			} else {
				// An opposing leader faces left, so the area ends at its right edge: cameraX 100,
				// width 300 and sprite width 50 give x = -150, covering -150 to 150.
				detectArea.x = cameraX - detectArea.width + (localLeader.spriteSheetWidth / DefenseGame.zoomFactor);
			}
		}

		if (!specialAttackActive) {
			if ((collisionEnemy != null) && (!DefenseGame.fightStop)) {
				// Reloads after reloadAfterNumShoot + 1 completed shoot loops.
				if (numberOfShoots > localLeader.reloadAfterNumShoot) {
					if (TextureRegionLeaderReload != null) {
						timeStamp = elapsedTime;
						texture = TextureRegionLeaderReload.getKeyFrame(elapsedTime, true);
						if (DefenseGame.spriteCreate.animationEndReached(texture)) {
							if (toggle) {
								toggle = false;
								reloadTime++;
								// After localLeader.reloadTime reload loops both counters reset
								// and shooting resumes.
								if (reloadTime >= localLeader.reloadTime) {
									reloadTime = 0;
									numberOfShoots = 0;
								}
							}
						} else {
							toggle = true;
						}
					}
				} else {
					if (TextureRegionLeaderShoot != null) {
						texture = TextureRegionLeaderShoot.getKeyFrame(elapsedTime - timeStamp, true);
						
						handleShoot(texture, collisionEnemy);
						
						if (DefenseGame.spriteCreate.animationEndReached(texture)) {
							if (toggle) {
								toggle = false;
								numberOfShoots++;
							}
						} else {
							toggle = true;
						}
					}
				}
			} else {
				if (TextureRegionLeaderIdle != null) {
					timeStamp = elapsedTime;
					texture = TextureRegionLeaderIdle.getKeyFrame(elapsedTime, true);
				}
			}
		} else {
			if (localLeader.leaderType == DefenseGame.leaderSpecialAttack.BOMBER) {
				if (TextureRegionSpecialAttack != null) {
					texture = TextureRegionSpecialAttack.getKeyFrame(elapsedTime, true);
				}
			} else if (localLeader.leaderType == DefenseGame.leaderSpecialAttack.SNIPER) {
				if (TextureRegionSpecialAttack != null) {
					// Played once from the special-attack timer rather than looping on elapsed
					// time.
					texture = TextureRegionSpecialAttack.getKeyFrame(timeStampSpecialAttack, false);
				}
				timeStampSpecialAttack = timeStampSpecialAttack + deltaTime;
				// When the animation ends, or there is none, one rocket is added and the special
				// attack ends.
				if ((TextureRegionSpecialAttack == null) || DefenseGame.spriteCreate.animationEndReached(texture)) {
					if (detectArea != null) {
						projectileConfig localProjectileConfig = new projectileConfig();
						localProjectileConfig.projectileRectangle = new Rectangle(detectArea.x,
								detectArea.y,
								localLeader.spriteSheetShootProjectileWidth / DefenseGame.zoomFactor,
								detectArea.height);
						localProjectileConfig.projectilePositionX = localLeader.spriteSheetSpecialAttackRocketStartPositionX;
						localProjectileConfig.specialAttack = true;
						projectileAll.add(localProjectileConfig);
					}
					specialAttackActive = false;
				}
			} else if (localLeader.leaderType == DefenseGame.leaderSpecialAttack.LEADER) {
				boolean specialActive = false;
				for (DefenseGameAttacker e : DefenseGame.localAttacker) {
					if (e.localAttacker.specialAttack) {
						specialActive = true;
						break;
					}
				}
				if (!specialActive) {
					specialAttackActive = false;
					// Hidden during the special attack, the leader fades back in from transparent.
					alphaLeader = 0;
				}
			}
		}
		
		if (localLeader.leaderType == DefenseGame.leaderSpecialAttack.LEADER) {
			// A new Sprite each frame carries the current frame and the alpha drawn by drawLeader.
			spriteTexture = new Sprite(texture);
			if (alphaLeader < 1) {
				// Fade-in rises by frame time, so it takes about one second.
				alphaLeader = alphaLeader + deltaTime;
				if (alphaLeader > 1) {
					alphaLeader = 1;
				}
			}
		}

		if (TextureRegionLeaderShootFire != null) {
			if (newFire) {
				newFire = false;
				timeStampHide = elapsedTime;
				showShootFire = true;
			}

			// Non-looping, so the fire frame stops on the last one and showShootFire turns off
			// there.
			textureShootFire = TextureRegionLeaderShootFire.getKeyFrame(elapsedTime - timeStampHide, false);
			if (DefenseGame.spriteCreate.animationEndReached(textureShootFire)) {
				showShootFire = false;
			}
		}

		if (localLeader.bomb) {
			textureProjectile = TextureRegionShootProjectile.getKeyFrame(elapsedTime, true);
			
			if (specialAttackActive) {
				timeStampSpecialAttack += deltaTime;
				// One salvo bomb every 0.1 seconds until numPosSpecialAttack passes 18.
				if (timeStampSpecialAttack > 0.1f) {
					timeStampSpecialAttack = 0;
					if (numPosSpecialAttack <= 18) {
						numPosSpecialAttack++;
						handleSpecialAttackBomber(numPosSpecialAttack);
					} else {
						specialAttackActive = false;
					}
				}
			}
				
			Iterator<specialAttackBomberConfig> itBomb = specialAttackBomberAll.iterator();
			float specialAttackOldY;
			while (itBomb.hasNext()) {
				specialAttackBomberConfig e = itBomb.next();
				specialAttackOldY = e.bombYSpecialAttack;
				e.bombXSpecialAttack = cameraX + (e.bodySpecialAttack.getPosition().x * DefenseGame.PIXELS_TO_METERS);
				e.bombYSpecialAttack = e.bodySpecialAttack.getPosition().y * DefenseGame.PIXELS_TO_METERS;
				// the bomb has landed once its height stops changing
				if (specialAttackOldY == e.bombYSpecialAttack) {
					specialAttackExplosionConfig explosionConfig = new specialAttackExplosionConfig();
					explosionConfig.timeStampExplosion = elapsedTime;
					explosionConfig.explosionYSpecialAttack = e.bombYSpecialAttack;
					// Stored without cameraX so the explosion is re-anchored to the scrolling view
					// each frame.
					explosionConfig.explosionXWithoutCameraSpecialAttack = e.bodySpecialAttack.getPosition().x * DefenseGame.PIXELS_TO_METERS;
					specialAttackExplosionAll.add(explosionConfig);
					DefenseGame.world.destroyBody(e.bodySpecialAttack);
					rectangleExplosion.setPosition(e.bombXSpecialAttack, e.bombYSpecialAttack);
					handleCollisionBomber(rectangleExplosion, localLeader.bombNumHits, localLeader.damage * 2);
					DefenseGame.localControlMapIf.attackerBomb();
					itBomb.remove();
				}
			}

			Iterator<specialAttackExplosionConfig> itExplosion = specialAttackExplosionAll.iterator();
			while (itExplosion.hasNext()) {
				specialAttackExplosionConfig e = itExplosion.next();
				if (TextureRegionLeaderShootFire != null) {
					e.textureExplosion = TextureRegionLeaderShootFire.getKeyFrame(elapsedTime - e.timeStampExplosion, false);
					e.explosionXSpecialAttack = cameraX + e.explosionXWithoutCameraSpecialAttack;

					// An explosion is dropped once its non-looping fire animation has played out.
					if (DefenseGame.spriteCreate.animationEndReached(e.textureExplosion)) {
						itExplosion.remove();
					}
				}
			}
			
			
			bombX = cameraX + (body.getPosition().x * DefenseGame.PIXELS_TO_METERS);
			bombY = body.getPosition().y * DefenseGame.PIXELS_TO_METERS;
			// The normal bomb lands when its height stops changing; bombYOld follows the height
			// only while it moves.
			if (bombY == bombYOld) {
				if (drawBomb) {
					drawBomb = false;
					newFire = true;
					bombExplosionX = body.getPosition().x * DefenseGame.PIXELS_TO_METERS;
					// Centres the fire sprite on the bomb: half the bomb width added, half the
					// fire width taken off.
					bombExplosionX = bombExplosionX + (localLeader.spriteSheetShootProjectileWidth / DefenseGame.zoomFactor) / 2;
					bombExplosionX = bombExplosionX - (localLeader.spriteSheetShootFireWidth / DefenseGame.zoomFactor) / 2;
					bombExplosionY = bombY;
					rectangleExplosion.setPosition(cameraX + bombExplosionX, bombExplosionY);
					handleCollisionBomber(rectangleExplosion, localLeader.bombNumHits, localLeader.damage);
					DefenseGame.localControlMapIf.attackerBomb();
				}
			} else {
				bombYOld = bombY;
			}
		} else {
			if (TextureRegionShootProjectile != null) {
				textureProjectile = TextureRegionShootProjectile.getKeyFrame(elapsedTime, true);
				spriteProjectile = new Sprite(textureProjectile);
			}

			if (TextureRegionSpecialAttackRocket != null) {
				textureRocket = TextureRegionSpecialAttackRocket.getKeyFrame(elapsedTime, true);
			}

			float ProjectileAddPosX;
			float cameraProjectileX;
			boolean transparencyActive;
			Iterator<projectileConfig> it = projectileAll.iterator();
			while (it.hasNext()) {
				projectileConfig element = it.next();
				// Position is kept in unzoomed units and scaled for the screen here.
				ProjectileAddPosX = element.projectilePositionX / DefenseGame.zoomFactor;
				cameraProjectileX = cameraX + ProjectileAddPosX;
				// Player shots travel right, opposing ones left, at speedProjectile units per
				// second.
				if (localLeader.control == DefenseGameAttackerStruct.controller.PLAYER) {
					element.projectilePositionX = element.projectilePositionX + deltaTime * localLeader.speedProjectile;
				} else {
					element.projectilePositionX = element.projectilePositionX - deltaTime * localLeader.speedProjectile;
				}
				element.projectileRectangle.x = cameraProjectileX;
				if (element.specialAttack) {
					element.spriteProjectileTransparency = 1;
				} else {
					transparencyActive = true;
					if (detectArea != null) {
						if (detectArea.overlaps(element.projectileRectangle)) {
							element.spriteProjectileTransparency = 1;
							element.spriteProjectileTransparencyTime = elapsedTime;
							transparencyActive = false;
						}
					}

					// fade out projectiles that left the detect area
					if (transparencyActive) {
						// Outside the detect area the alpha drops by 10% every alpha × 0.1
						// seconds; starting at 1 it passes below 0.01 after 44 steps, about one
						// second, and the shot is removed.
						if (elapsedTime >= element.spriteProjectileTransparencyTime + (element.spriteProjectileTransparency * 0.1f)) {
							element.spriteProjectileTransparency = element.spriteProjectileTransparency * 0.9f;
							element.spriteProjectileTransparencyTime = elapsedTime;
							if (element.spriteProjectileTransparency < 0.01f) {
								it.remove();
								continue;
							}
						}
					}
				}
				// Only the first opposing attacker hit counts, and the shot is removed on any hit.
				DefenseGameAttacker collisionEnemyFar = checkCollision(element.projectileRectangle);
				if (collisionEnemyFar != null) {
					if (element.specialAttack) {
						// A rocket explodes as area damage on up to 10 attackers at double damage,
						// centred on the rocket's tip for drawing.
						rectangleExplosion.setX(element.projectileRectangle.x);
						handleCollisionBomber(rectangleExplosion,
								              10,
								              localLeader.damage * 2);
						bombExplosionY = rectangleExplosion.getY();
						bombExplosionX = ProjectileAddPosX + localLeader.spriteSheetSpecialAttackRocketStartPositionOffsetX / DefenseGame.zoomFactor;
						bombExplosionX = bombExplosionX + (localLeader.spriteSheetSpecialAttackRocketWidth / DefenseGame.zoomFactor);
						bombExplosionX = bombExplosionX - rectangleExplosion.getWidth() / 2;
						DefenseGame.localControlMapIf.attackerBomb();
						newFire = true;
					} else {
						collisionEnemyFar.localLive = collisionEnemyFar.localLive - localLeader.damage;
						collisionEnemyFar.hide();
						if (collisionEnemyFar.localLive <= 0) {
							collisionEnemyFar.localLive = 0;
							collisionEnemyFar.attackArea = null;
							collisionEnemyFar.attackAreaFar = null;
						}
					}
					it.remove();
					continue;
				}
				if (element.specialAttack) {
					// A rocket that meets the enemy leader's area deals double damage to that
					// leader and explodes.
					if (checkCollisionLeader(element.projectileRectangle, DefenseGame.defenseGameMap.enemyArea)) {
						DefenseGame.defenseGameMap.enemyLeaderHide(localLeader.damage * 2);
						bombExplosionY = rectangleExplosion.getY();
						bombExplosionX = ProjectileAddPosX + localLeader.spriteSheetSpecialAttackRocketStartPositionOffsetX / DefenseGame.zoomFactor;
						bombExplosionX = bombExplosionX + (localLeader.spriteSheetSpecialAttackRocketWidth / DefenseGame.zoomFactor);
						bombExplosionX = bombExplosionX - rectangleExplosion.getWidth() / 2;
						DefenseGame.localControlMapIf.attackerBomb();
						newFire = true;
						it.remove();
					}
				}
			}
		}

		if (localLeader.debugEnable) {
			// Created on first use and kept for later frames.
			if (shapeRenderer == null) {
				shapeRenderer = new ShapeRenderer();
			}
			shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
			// Outlines are blue for the player side and red otherwise.
			if (localLeader.control == DefenseGameAttackerStruct.controller.PLAYER) {
				shapeRenderer.setColor(Color.BLUE);
			} else {
				shapeRenderer.setColor(Color.RED);
			}
			
			if (detectArea != null) {
				shapeRenderer.rect(detectArea.getX(), detectArea.getY(), detectArea.getWidth(), detectArea.getHeight());
			}
			
			for (projectileConfig e : projectileAll) {
				shapeRenderer.rect(e.projectileRectangle.getX(), e.projectileRectangle.getY(), e.projectileRectangle.getWidth(), e.projectileRectangle.getHeight());
			}

			if (rectangleExplosion != null) {
				shapeRenderer.rect(rectangleExplosion.getX(), rectangleExplosion.getY(), rectangleExplosion.getWidth(), rectangleExplosion.getHeight());
			}

			shapeRenderer.end();
		}
	}

	/**
	 * Must run before renderLeader for the shot cycle to see the enemy; a null result returns the
	 * leader to idle.
	 */
	public void renderCollision() {
		collisionEnemy = checkCollision(detectArea);
	}

	/**
	 * Draws shots and bombs first and the leader after them, so the leader sprite covers their
	 * start points.
	 */
	public void drawLeader(SpriteBatch batch) {
		float localCameraY;
		
		if (textureProjectile != null) {
			if (localLeader.bomb) {
				// BOMBER leaders draw each salvo bomb and the single normal bomb while it flies.
				for (specialAttackBomberConfig e : specialAttackBomberAll) {
					batch.draw(
							textureProjectile,
							e.bombXSpecialAttack,
							e.bombYSpecialAttack,
							localLeader.spriteSheetShootProjectileWidth / DefenseGame.zoomFactor,
							localLeader.spriteSheetShootProjectileHeight / DefenseGame.zoomFactor);
				}

				if (drawBomb) {
					batch.draw(
							textureProjectile,
							bombX,
							bombY,
							localLeader.spriteSheetShootProjectileWidth / DefenseGame.zoomFactor,
							localLeader.spriteSheetShootProjectileHeight / DefenseGame.zoomFactor);
				}
			} else {
				// Rockets and normal shots fly at fixed heights above the leader's base, set by
				// their start offsets.
				localCameraY = localLeader.positionY / DefenseGame.zoomFactor;
				float localCameraYRocket = localCameraY + localLeader.spriteSheetSpecialAttackRocketStartPositionY / DefenseGame.zoomFactor;
				localCameraY = localCameraY + localLeader.spriteSheetShootProjectileStartPositionY / DefenseGame.zoomFactor;
				for (projectileConfig e : projectileAll) {
					if (e.specialAttack) {
						batch.draw(
								textureRocket,
								e.projectileRectangle.x + localLeader.spriteSheetSpecialAttackRocketStartPositionOffsetX / DefenseGame.zoomFactor,
								localCameraYRocket,
								localLeader.spriteSheetSpecialAttackRocketWidth / DefenseGame.zoomFactor,
								localLeader.spriteSheetSpecialAttackRocketHeight / DefenseGame.zoomFactor);
					} else {
						spriteProjectile.setPosition(e.projectileRectangle.x + localLeader.spriteSheetShootProjectileStartPositionOffsetX / DefenseGame.zoomFactor,
								localCameraY);
						spriteProjectile.setSize(
								localLeader.spriteSheetShootProjectileWidth / DefenseGame.zoomFactor,
								localLeader.spriteSheetShootProjectileHeight / DefenseGame.zoomFactor);
						// Applies the fade worked out in renderLeader.
						spriteProjectile.setAlpha(e.spriteProjectileTransparency);
						spriteProjectile.draw(batch);
					}
				}
			}
		}

		if (localLeader.leaderType == DefenseGame.leaderSpecialAttack.LEADER) {
			if (textureShootFire != null) {
				if (showShootFire) {
					batch.draw(
							textureShootFire,
							cameraX + localLeader.spriteSheetShootFirePositionX / DefenseGame.zoomFactor,
							localLeader.positionY / DefenseGame.zoomFactor +  localLeader.spriteSheetShootFirePositionY / DefenseGame.zoomFactor,
							localLeader.spriteSheetShootFireWidth / DefenseGame.zoomFactor,
							localLeader.spriteSheetShootFireHeight / DefenseGame.zoomFactor);
				}
			}
		}
		
		if (texture != null) {
			if (localLeader.leaderType == DefenseGame.leaderSpecialAttack.LEADER) {
				// The LEADER type is not drawn during its special attack, and reappears through
				// alphaLeader.
				if (!specialAttackActive) {
					spriteTexture.setPosition(cameraX, localLeader.positionY / DefenseGame.zoomFactor);
					spriteTexture.setSize(
							localLeader.spriteSheetWidth / DefenseGame.zoomFactor,
							localLeader.spriteSheetHeight / DefenseGame.zoomFactor);
					spriteTexture.setAlpha(alphaLeader);
					spriteTexture.draw(batch);
				}
			} else {
				batch.draw(
						texture,
						cameraX,
						localLeader.positionY / DefenseGame.zoomFactor,
						localLeader.spriteSheetWidth / DefenseGame.zoomFactor,
						localLeader.spriteSheetHeight / DefenseGame.zoomFactor);
			}
		}
	}

	/**
	 * Draws impact fire: the single bomb or rocket explosion for BOMBER and SNIPER, then every
	 * queued salvo explosion.
	 */
	public void drawBombExplosion(SpriteBatch batch) {
		if (textureShootFire != null) {
			if (showShootFire) {
				if ((localLeader.leaderType == DefenseGame.leaderSpecialAttack.BOMBER)
					|| (localLeader.leaderType == DefenseGame.leaderSpecialAttack.SNIPER)) {
					batch.draw(
							textureShootFire,
							cameraX + bombExplosionX,
							bombExplosionY,
							localLeader.spriteSheetShootFireWidth / DefenseGame.zoomFactor,
							localLeader.spriteSheetShootFireHeight / DefenseGame.zoomFactor);
				}
			}
		}

		if (specialAttackExplosionAll != null) {
			for (specialAttackExplosionConfig e : specialAttackExplosionAll) {
				if (e.textureExplosion != null) {
					batch.draw(
							e.textureExplosion,
							e.explosionXSpecialAttack,
							e.explosionYSpecialAttack,
							localLeader.spriteSheetShootFireWidth / DefenseGame.zoomFactor,
							localLeader.spriteSheetShootFireHeight / DefenseGame.zoomFactor);
				}
			}
		}
	}
}
