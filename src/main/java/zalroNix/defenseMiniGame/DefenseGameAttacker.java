/*
 * Runs one fighter of either side in a side-scrolling lane: it walks toward the other side, stops
 * when its melee or far rectangle overlaps an opposing fighter or the opposing leader area, and
 * deals damage on a chosen frame of its attack animation. The damage is delivered by a melee hit,
 * a straight projectile, a Box2D-thrown bomb, or a randomly triggered bonus strike. Fighters
 * change each other's state directly through the shared `DefenseGame.localAttacker` list. They
 * lower the target's `localLive`, call its `hide()`, and on death set its rectangles to null,
 * which takes it out of every later overlap scan. `renderCollision` fills `collisionEnemy` and
 * `collisionLeader`, which `renderAttacker` reads to choose idle, walk or attack. `renderAttacker`
 * in turn sets `cameraX`, the textures and the sprites that the draw methods and `renderLive` use.
 */
package zalroNix.defenseMiniGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*  Attacker of either side (player or enemy), including its melee, projectile, bomb and award bonus attacks
    against other attackers and the opposing leader. */

public class DefenseGameAttacker {

    /**
     * Death progress: idle while alive, deathStart while the death animation plays, death while
     * the last frame fades out, and deathExpired once the fade is done, which is the only state
     * for which getDeath returns true.
     */
    private enum deathState {
        idle,
        deathStart,
        death,
        deathExpired
    }

    /**
     * One straight projectile in flight. The rectangle is in screen units for overlap tests, while
     * projectilePositionX is in unscaled world units and advances by speedProjectile per second;
     * the transparency pair drives its fade-out once it leaves attackAreaFar.
     */
    static class projectileConfig {
        public Rectangle projectileRectangle;
        public float projectilePositionX;
        public float spriteProjectileTransparency;
        public float spriteProjectileTransparencyTime;
    }

    /**
     * Projectiles in flight; entries are added by handleProjectile and removed on a hit or when
     * faded below 0.01.
     */
    private final List<projectileConfig> projectileAll = new ArrayList<>();
    /**
     * Opposing fighter found by renderCollision; while non-null the fighter stays put and plays
     * its attack animation against it.
     */
    private DefenseGameAttacker collisionEnemy;
    /**
     * Each animation is null when the struct gives no sprite sheet for it, and the matching render
     * step is then skipped.
     */
    private final Animation<TextureRegion> TextureRegionWalk;
    private final Animation<TextureRegion> TextureRegionAttack;
    private final Animation<TextureRegion> TextureRegionFarAttack;
    private final Animation<TextureRegion> TextureRegionAttackCollision;
    private final Animation<TextureRegion> TextureRegionIdle;
    private final Animation<TextureRegion> TextureRegionDeath;
    private final Animation<TextureRegion> TextureRegionCoin;
    private final Animation<TextureRegion> TextureRegionShootExplosion;
    private final Animation<TextureRegion> TextureRegionAwardBonusAttack;

    /**
     * Current body frame drawn by drawAttacker; handleAttack and handleAttackLeader also read its
     * region coordinates to work out the frame number.
     */
    private TextureRegion texture;
    private TextureRegion textureCollision;
    private TextureRegion textureFarAttack;
    private TextureRegion textureShootExplosion;
    private TextureRegion textureAwardBonusAttack;
    public final DefenseGameAttackerStruct localAttacker;
    /**
     * Screen x of the sprite's left edge, recomputed at the start of each renderAttacker from the
     * camera and attackerPos.
     */
    public float cameraX;
    /**
     * World x in unscaled units; it is divided by zoomFactor wherever a screen position is needed.
     */
    private float attackerPos;
    /**
     * Melee overlap rectangle in screen units. It starts far off screen and is set to null on
     * death, after which other fighters neither detect nor hit this one.
     */
    public Rectangle attackArea;
    /**
     * Present only for far attackers; its width is the far distance and its height is the
     * randomized melee width, not the sprite height.
     */
    public Rectangle attackAreaFar;
    private ShapeRenderer shapeRenderer; /* created on demand, only used for debug */
    /**
     * Frames left before walking resumes; every frame with a blocking cause resets it to 100.
     */
    private int hysteresis = 0;
    /**
     * Latch so that the two trigger frames of one attack loop deal damage only once; it clears on
     * any other frame.
     */
    private boolean attackPerformedInThisRound = false;
    /**
     * Current hit points, lowered by opposing fighters and clamped at 0 when they run out.
     */
    public int localLive;
    private final int localSpeedWalking;
    /**
     * Start time of the attack and death animations; it is reset on every idle or walking frame so
     * an attack begins at its first frame.
     */
    private float timeStamp;
    private deathState localDeathState;
    /**
     * Fade alpha of the dead sprite, which also serves as the delay in seconds before the next
     * fade step, so the steps get faster as it fades.
     */
    private float spriteTransparency;
    private float spriteTransparencyTime;
    /**
     * Same scheme as spriteTransparency, applied to the coin shown on death.
     */
    private float spriteCoinTransparency;
    private float spriteCoinTransparencyTime;
    private Sprite spriteDead;
    private Sprite spriteCoin;
    private Sprite spriteProjectileAttack;
    /**
     * hideActive is a one-shot request set by hide(); hideGlobalActive stays true while the hit
     * animation plays from timeStampHide.
     */
    private boolean hideActive;
    private boolean hideGlobalActive;
    private float timeStampHide;
    private boolean collisionLeader;
    /**
     * Upward offset of the coin in unscaled units; it grows by 50 per second after death.
     */
    private float spriteSheetCoinMoveY;

    /**
     * Box2D body, created only for bomb attackers and reused for every throw.
     */
    private Body body;
    /**
     * bombX and bombY are the bomb's screen position; bombYOld holds the previous frame's y so the
     * code can tell when the bomb has stopped moving.
     */
    private float bombX;
    private float bombY;
    private float bombYOld;
    /**
     * Count of consecutive frames in which the bomb's y has not changed; the bomb explodes when it
     * reaches 5.
     */
    private int numExplode;
    private boolean drawBomb;
    /**
     * Explosion x relative to cameraX, so the drawn explosion moves with the fighter; y is
     * absolute.
     */
    private float bombExplosionX;
    private float bombExplosionY;
    private Rectangle rectangleExplosion;
    private float timeStampExplosion;
    /**
     * newExplosion asks for the explosion animation to start, and showShootExplosion stays true
     * while it plays; both also keep the fighter from walking.
     */
    private boolean newExplosion;
    private boolean showShootExplosion;

    /**
     * Bonus strike state: the one-shot start flag, the playing flag, the start time, and the
     * target x, with the screen x recomputed each frame and y fixed at construction.
     */
    private boolean awardBonusAttackActive;
    private boolean awardBonusAttackGlobalActive;
    private float awardBonusAttackTimeStamp;
    private float cameraAwardBonusAttackX;
    private float cameraAwardBonusAttackEnemyX;
    private float cameraAwardBonusAttackY;
    private Rectangle rectangleAwardBonusAttack;

    /**
     * Life bar shown above a damaged fighter; liveFighterMax is the starting hit points, used to
     * scale the red fill.
     */
    private final ShapeRenderer liveShapeRenderer;
    private final float liveBackgroundWidth;
    private final float liveBackgroundHeight;
    private final float liveFighterHeight;
    private final float liveFighterWidthMax;
    private final float liveFighterMax ;
    private boolean showLive;
    private boolean showLiveStart;
    private float liveFighterShowTime;

    /**
     * Removes the bomb body from the shared physics world and frees both shape renderers; the
     * fighter cannot render afterwards.
     */
    void dispose() {
        if (body != null) {
            DefenseGame.world.destroyBody(body);
        }
        liveShapeRenderer.dispose();
        if (shapeRenderer != null) {
            shapeRenderer.dispose();
        }
    }

    /**
     * Builds a fighter from its struct: it randomizes speed, attack frame rate and melee width,
     * places it at its side's area edge, loads the animations that have sheets, and creates the
     * bomb body if needed.
     */
    public DefenseGameAttacker(DefenseGameAttackerStruct attacker) {
        localAttacker = attacker;
        attackerPos = localAttacker.startPositionX;
        localLive = attacker.live;
        liveFighterMax = localLive;

        spriteSheetCoinMoveY = 0;
        spriteCoinTransparency = 1f;
        spriteTransparency = 1f;
        localDeathState = deathState.idle;

        // Attacker: Adjust animation speed slightly to make it less uniform
        int localSpriteSheetAttackFps = MathUtils.random((int) (attacker.spriteSheetAttackFps * 0.7), attacker.spriteSheetAttackFps);
        // MathUtils.random(int,int) includes both ends, so a speed of 100 gives an integer from 70
        // to 100.
        localSpeedWalking = MathUtils.random((int) (attacker.speedWalking * 0.7), attacker.speedWalking);

        // The melee width is randomized between 92% and 100%; for example, 100 gives 92 to 100
        // unscaled units.
        int attackAreaSize = MathUtils.random((int) (attacker.attackArea * 0.92), attacker.attackArea);
        float localDetectArea = (float) attackAreaSize / DefenseGame.zoomFactor;

        // The rectangle starts at -100000 so it overlaps nothing until the first renderAttacker
        // moves it onto the sprite.
        attackArea = new Rectangle(-100000, -100000, localDetectArea, (float) localAttacker.spriteSheetHeight / DefenseGame.zoomFactor);

        if (localAttacker.control == DefenseGameAttackerStruct.controller.PLAYER) {  // Player attacker
            if (DefenseGame.defenseGameMap.playerArea != null) {
                // The player's melee area, which spans from attackerPos over attackAreaSize, ends
                // 5 units past the player area's right edge plus startPositionX. With an area at 0
                // of width 200, a start of 10 and a size of 50, the position is 0+200+10-50+5=165.
                attackerPos = DefenseGame.defenseGameMap.localMapConfig.playerAreaPositionX + DefenseGame.defenseGameMap.localMapConfig.playerAreaWidth;
                attackerPos += localAttacker.startPositionX;
                attackerPos -= attackAreaSize;
                attackerPos += 5.0f;
            }
        } else {                               // Enemy attacker
            if (DefenseGame.defenseGameMap.enemyArea != null) {
                // The enemy's melee area sits at the sprite's right end, so this puts its left
                // edge 5 units left of enemyAreaPositionX. With an area at 1000, a sprite width of
                // 120 and a size of 50, the position is 1000-70-5=925.
                attackerPos = DefenseGame.defenseGameMap.localMapConfig.enemyAreaPositionX;
                attackerPos -= (localAttacker.spriteSheetWidth - attackAreaSize);
                attackerPos -= 5.0f; // Move slightly outside game region
            }
        }

        if (attacker.farAttack) {
            // The far area's height reuses localDetectArea, the melee width, rather than the
            // sprite height.
            attackAreaFar = new Rectangle(-100000, -100000, (float)(attacker.farAttackDistance) / DefenseGame.zoomFactor, localDetectArea);
        }

        if (attacker.spriteSheetCoin != null) {
            TextureRegionCoin = DefenseGame.spriteCreate.animationCreate(attacker.spriteSheetCoin, attacker.spriteSheetCoinNumX, attacker.spriteSheetCoinNumY, attacker.spriteSheetCoinFps);
        } else {
            TextureRegionCoin = null;
        }

        if (attacker.spriteSheetAttackProjectile != null) {
            TextureRegionFarAttack = DefenseGame.spriteCreate.animationCreate(attacker.spriteSheetAttackProjectile, attacker.spriteSheetAttackProjectileNumX, attacker.spriteSheetAttackProjectileNumY, attacker.spriteSheetAttackProjectileFps);
        } else {
            TextureRegionFarAttack = null;
        }

        if (attacker.spriteSheetShootExplosion != null) {
            TextureRegionShootExplosion = DefenseGame.spriteCreate.animationCreate(attacker.spriteSheetShootExplosion, attacker.spriteSheetShootExplosionNumX, attacker.spriteSheetShootExplosionNumY, attacker.spriteSheetShootExplosionFps);
        } else {
            TextureRegionShootExplosion = null;
        }

        if (localAttacker.farAttackBomb) {
            // A dynamic body with a zero-radius circle fixture is reused by handleProjectile for
            // each throw; the shape can be disposed once the fixture exists.
            BodyDef bodyDef = new BodyDef();
            bodyDef.type = BodyDef.BodyType.DynamicBody;
            bodyDef.position.set(0.0f, 0.0f);
            body = DefenseGame.world.createBody(bodyDef);

            CircleShape circle = new CircleShape();
            circle.setRadius(0.0f);

            FixtureDef fixtureDef = new FixtureDef();
            fixtureDef.shape = circle;
            fixtureDef.friction = 0.2f;
            fixtureDef.restitution = 0.3f;

            body.createFixture(fixtureDef);

            circle.dispose();
        }

        if (attacker.spriteSheetAwardBonusAttack != null) {
            TextureRegionAwardBonusAttack = DefenseGame.spriteCreate.animationCreate(attacker.spriteSheetAwardBonusAttack, attacker.spriteSheetAwardBonusAttackNumX, attacker.spriteSheetAwardBonusAttackNumY, attacker.spriteSheetAwardBonusAttackFps);
            // The bonus strike's y is fixed here in screen units; only its x is computed per
            // strike.
            cameraAwardBonusAttackY = (localAttacker.spriteSheetAwardBonusAttackY / DefenseGame.zoomFactor);
        } else {
            TextureRegionAwardBonusAttack = null;
        }

        if (attacker.spriteSheetWalk != null) {
            TextureRegionWalk = DefenseGame.spriteCreate.animationCreate(attacker.spriteSheetWalk, attacker.spriteSheetWalkNumX, attacker.spriteSheetWalkNumY, attacker.spriteSheetWalkFps);
        } else {
            TextureRegionWalk = null;
        }

        if (attacker.spriteSheetAttack != null) {
            // Only the attack animation uses the randomized frame rate, so fighters of one type do
            // not strike in lockstep.
            TextureRegionAttack = DefenseGame.spriteCreate.animationCreate(attacker.spriteSheetAttack, attacker.spriteSheetAttackNumX, attacker.spriteSheetAttackNumY, localSpriteSheetAttackFps);
        } else {
            TextureRegionAttack = null;
        }

        if (attacker.spriteSheetIdle != null) {
            TextureRegionIdle = DefenseGame.spriteCreate.animationCreate(attacker.spriteSheetIdle, attacker.spriteSheetIdleNumX, attacker.spriteSheetIdleNumY, attacker.spriteSheetIdleFps);
        } else {
            TextureRegionIdle = null;
        }

        if (attacker.spriteSheetDeath != null) {
            TextureRegionDeath = DefenseGame.spriteCreate.animationCreate(attacker.spriteSheetDeath, attacker.spriteSheetDeathNumX, attacker.spriteSheetDeathNumY, attacker.spriteSheetDeathFps);
        } else {
            TextureRegionDeath = null;
        }

        if (attacker.spriteSheetAttackCollision != null) {
            TextureRegionAttackCollision = DefenseGame.spriteCreate.animationCreate(attacker.spriteSheetAttackCollision, attacker.spriteSheetAttackCollisionNumX, attacker.spriteSheetAttackCollisionNumY, attacker.spriteSheetAttackCollisionFps);
        } else {
            TextureRegionAttackCollision = null;
        }

        liveShapeRenderer = new ShapeRenderer();
        // The background is 40 by 10 unscaled units; the red fill is 75% of that height and at
        // most 94% of that width.
        liveBackgroundWidth = (40.0f) / DefenseGame.zoomFactor;
        liveBackgroundHeight = (10.0f) / DefenseGame.zoomFactor;
        liveFighterHeight = (liveBackgroundHeight * 0.75f);
        liveFighterWidthMax = (liveBackgroundWidth * 0.94f);

        showLive = false;
    }

    /**
     * Returns false when either rectangle is null, for example a dead fighter's area or a map
     * without that leader area.
     */
    private boolean checkCollisionLeader(Rectangle thisAttackArea, Rectangle thisLeaderArea) {
        if ((thisAttackArea == null) || (thisLeaderArea == null)) {
            return false;
        }

        return (thisAttackArea.overlaps(thisLeaderArea));
    }

    /**
     * Scans the shared fighter list in order and returns the first fighter of the other side whose
     * melee rectangle overlaps the given one. It skips itself and dead fighters, and returns null
     * when nothing overlaps or the given rectangle is null.
     */
    private DefenseGameAttacker checkCollision(Rectangle thisAttackArea) {
        for (DefenseGameAttacker e : DefenseGame.localAttacker) {
            if (e == this) {
                continue;
            }

            if ((e.attackArea == null) || (thisAttackArea == null)) {
                continue;
            }

            // Attacker to attacker collision detection
            if (e.attackArea.overlaps(thisAttackArea)) {
                if (e.localAttacker.control != localAttacker.control) {
                    return e;
                }
            }
        }

        return null;
    }

    /**
     * Rolls 0 to 999 against probability times 10. A probability of 5 passes on rolls 0 to 50, 51
     * of 1000. A roll is ignored while a bonus is already playing. The target x is the right end
     * of the enemy's hit animation minus half the bonus width, which centres the strike there in
     * unscaled units.
     */
    private void handleAwardBonusAttack(DefenseGameAttacker collisionEnemy) {
        int randomNum = MathUtils.random.nextInt(1000);

        if ((localAttacker.awardBonusAttackProbability * 10) >= randomNum) {
            if (awardBonusAttackGlobalActive == false) {
                awardBonusAttackGlobalActive = true;
                awardBonusAttackActive = true;

                cameraAwardBonusAttackEnemyX = collisionEnemy.attackerPos + collisionEnemy.localAttacker.spriteSheetAttackCollisionPositionX +
                        collisionEnemy.localAttacker.spriteSheetAttackCollisionWidth - (localAttacker.spriteSheetAwardBonusAttackWidth / 2.0f);
            }
        }
    }

    /**
     * Same roll as handleAwardBonusAttack, but the strike is centred on the enemy leader's hide
     * sprite; callers use it only for player fighters.
     */
    private void handleAwardBonusLeader() {
        int randomNum = MathUtils.random.nextInt(1000);

        if ((localAttacker.awardBonusAttackProbability * 10) >= randomNum) {
            if (awardBonusAttackGlobalActive == false) {
                awardBonusAttackGlobalActive = true;
                awardBonusAttackActive = true;

                cameraAwardBonusAttackEnemyX = DefenseGame.defenseGameMap.localMapConfig.enemyAreaPositionX +
                        DefenseGame.defenseGameMap.localMapConfig.spriteSheetHidePositionEnemyX +
                        (DefenseGame.defenseGameMap.localMapConfig.spriteSheetHideWidth / 2.0f) - (localAttacker.spriteSheetAwardBonusAttackWidth / 2.0f);
            }
        }
    }

    /**
     * Fires one far attack. A bomb is thrown by resetting the reused body and applying an impulse,
     * while a straight shot adds a new projectile entry.
     */
    private void handleProjectile() {
        if (localAttacker.farAttackBomb) {
            drawBomb = true;
            body.setLinearVelocity(0.0f, 0.0f);
            body.setAngularVelocity(0.0f);
            // The body's x is an offset from the fighter, not a world position: renderAttacker
            // draws the bomb at cameraX plus the body x, so the bomb follows the fighter's screen
            // position. Its y is absolute.
            float startXPos = (float) localAttacker.spriteSheetAttackProjectileStartPositionX / DefenseGame.zoomFactor;
            float starYPos = (float) localAttacker.startPositionY / DefenseGame.zoomFactor;
            starYPos += (float) localAttacker.spriteSheetAttackProjectileStartPositionY / DefenseGame.zoomFactor;
            // The horizontal impulse is 2.0 to 4.0 in steps of 0.1; it is positive for the player
            // and negative for the enemy, with a fixed upward push of 5.
            float impulseX = (float) MathUtils.random(20, 40) / 10.0f;
            body.setTransform(startXPos / DefenseGame.PIXELS_TO_METERS, starYPos / DefenseGame.PIXELS_TO_METERS, 0.0f);
            if (localAttacker.control == DefenseGameAttackerStruct.controller.PLAYER) {
                body.applyLinearImpulse(impulseX, 5.0f, body.getPosition().x, body.getPosition().y, true);
            } else {
                body.applyLinearImpulse(-impulseX, 5.0f, body.getPosition().x, body.getPosition().y, true);
            }
        } else {
            projectileConfig localProjectileConfig;
            localProjectileConfig = new projectileConfig();
            // x stays off screen until the next renderAttacker sets it; y and height match the
            // melee area.
            localProjectileConfig.projectileRectangle = new Rectangle(-100000, attackArea.y, (float) localAttacker.spriteSheetAttackProjectileWidth / DefenseGame.zoomFactor, attackArea.height);
            // The start position is in unscaled units, like attackerPos.
            localProjectileConfig.projectilePositionX = attackerPos + localAttacker.spriteSheetAttackProjectileStartPositionX;
            projectileAll.add(localProjectileConfig);
            DefenseGame.localControlMapIf.attackerShoot();
        }
    }

    /**
     * Deals this fighter's damage to collisionEnemy when the attack animation reaches frame
     * numTextureAttack or the frame after it, at most once per pass through those frames.
     */
    private void handleAttack(DefenseGameAttacker collisionEnemy) {
        // Derives a 1-based frame number from the region's place in the sheet: row times columns
        // plus column plus one. With 4 columns of 64x64 regions and a region at x=128, y=64, the
        // rows give 64*4/64=4 and the column gives 128/64+1=3, so the frame number is 7.
        int getNumColumn = texture.getTexture().getWidth() / texture.getRegionWidth();
        int enemyRow = ((texture.getRegionY() * getNumColumn) / texture.getRegionHeight());
        int enemyColumn = ((texture.getRegionX() / texture.getRegionWidth()) + 1);
        int numberOfTexture = enemyRow + enemyColumn;
        if ((numberOfTexture == localAttacker.numTextureAttack) || (numberOfTexture == (localAttacker.numTextureAttack + 1))) {
            if (attackPerformedInThisRound == false) {
                attackPerformedInThisRound = true;

                // Far attackers launch a shot here and the projectile or bomb does the damage
                // later; melee fighters hit at once.
                if (attackAreaFar != null) {
                    handleProjectile();
                } else {
                    handleAwardBonusAttack(collisionEnemy);
                    collisionEnemy.localLive -= localAttacker.damage;
                    // Starts the target's hit animation and shows its life bar.
                    collisionEnemy.hide();
                    DefenseGame.localControlMapIf.attackerHit();
                    // At zero life the target's rectangles become null, so it is neither found by
                    // collision scans nor hit again, and it begins dying on its own next
                    // renderAttacker.
                    if (collisionEnemy.localLive <= 0) {
                        collisionEnemy.localLive = 0;
                        collisionEnemy.attackArea = null;
                        collisionEnemy.attackAreaFar = null;
                    }
                }
            }
        } else {
            attackPerformedInThisRound = false;
        }
    }

    /**
     * Same frame gate as handleAttack, but a melee hit damages the opposing leader through the
     * map; only player fighters roll for a bonus strike.
     */
    private void handleAttackLeader() {
        int getNumColumn = texture.getTexture().getWidth() / texture.getRegionWidth();
        int enemyRow = ((texture.getRegionY() * getNumColumn) / texture.getRegionHeight());
        int enemyColumn = ((texture.getRegionX() / texture.getRegionWidth()) + 1);
        int numberOfTexture = enemyRow + enemyColumn;
        if ((numberOfTexture == localAttacker.numTextureAttack) || (numberOfTexture == (localAttacker.numTextureAttack + 1))) {
            if (attackPerformedInThisRound == false) {
                attackPerformedInThisRound = true;

                if (attackAreaFar != null) {
                    handleProjectile();
                } else {
                    if (localAttacker.control == DefenseGameAttackerStruct.controller.PLAYER) {
                        handleAwardBonusLeader();
                        DefenseGame.defenseGameMap.enemyLeaderHide(localAttacker.damage);
                    } else {
                        DefenseGame.defenseGameMap.playerLeaderHide(localAttacker.damage);
                    }
                    DefenseGame.localControlMapIf.attackerHit();
                }
            }
        } else {
            attackPerformedInThisRound = false;
        }
    }

    /**
     * Marks the fighter as just hit: its next renderAttacker restarts the hit animation and shows
     * the life bar for 4 seconds.
     */
    public void hide() {
        hideActive = true;
        hideGlobalActive = true;
        showLiveStart = true;
    }

    public boolean getDeath() {
        return (localDeathState == deathState.deathExpired);
    }

    /**
     * Centre of the sprite in unscaled world units.
     */
    public float getPos() {
        return (attackerPos + ((float) localAttacker.spriteSheetWidth / 2.0f));
    }

    /**
     * Per-frame update. It moves the fighter, places its rectangles, plays the hit, death or
     * action animations, runs attacks, projectiles, bombs and bonus strikes, and draws debug
     * outlines when enabled.
     */
    public void renderAttacker(float elapsedTime, OrthographicCamera camera) {
        float deltaTime = Gdx.graphics.getDeltaTime();
        float centerMapX = ((float) Gdx.graphics.getWidth() / 2);

        float attackerAddPosX = attackerPos / DefenseGame.zoomFactor;

        // Screen x = -camera.x/zoom + half the screen width + attackerPos/zoom. With zoom 2, a
        // camera x of 400, an 800-pixel-wide screen and a position of 300, that is
        // -200+400+150=350.
        cameraX = (-camera.position.x) / DefenseGame.zoomFactor + centerMapX + attackerAddPosX;

        // Any blocking cause resets the 100-frame delay, and walking resumes only after 100
        // unblocked frames. The delay counts frames, not seconds.
        if (((collisionEnemy != null) || collisionLeader) || (localLive <= 0) || DefenseGame.fightStop ||
                drawBomb || showShootExplosion || newExplosion) {
            hysteresis = 100;
        } else {
            if (hysteresis > 0) {
                hysteresis--;
            } else {
                if (localAttacker.control == DefenseGameAttackerStruct.controller.PLAYER) {
                    // The player walks toward larger x and the enemy toward smaller x, at the
                    // randomized speed in unscaled units per second.
                    attackerPos += (deltaTime * localSpeedWalking);
                } else {
                    attackerPos -= (deltaTime * localSpeedWalking);
                }
            }
        }


        if (attackArea != null) {
            if (localAttacker.control == DefenseGameAttackerStruct.controller.PLAYER) {
                attackArea.setPosition(cameraX, (float) localAttacker.startPositionY / DefenseGame.zoomFactor);
            } else {
                // The enemy's melee area is right-aligned to its sprite: x = cameraX + sprite
                // width/zoom - area width.
                float attackAreaPosXCenter = ((float) localAttacker.spriteSheetWidth / DefenseGame.zoomFactor) - attackArea.width;
                attackArea.setPosition(cameraX + attackAreaPosXCenter, (float) localAttacker.startPositionY / DefenseGame.zoomFactor);
            }
        }

        if (attackAreaFar != null) {
            // The far area is centred horizontally on the sprite.
            float attackAreaPosXCenter = (((float) localAttacker.spriteSheetWidth / DefenseGame.zoomFactor) / 2.0f) - (attackAreaFar.width / 2.0f);
            attackAreaFar.setPosition(cameraX + attackAreaPosXCenter, (float) localAttacker.startPositionY / DefenseGame.zoomFactor);
        }

        /***** Collision animation ****/

        if (TextureRegionAttackCollision != null) {
            if (hideGlobalActive) {
                // The first frame after hide() restarts the one-shot hit animation; it stops and
                // textureCollision becomes null once the last frame is reached.
                if (hideActive) {
                    hideActive = false;
                    timeStampHide = elapsedTime;
                }
                textureCollision = TextureRegionAttackCollision.getKeyFrame(elapsedTime - timeStampHide, false);
                if (DefenseGame.spriteCreate.animationEndReached(textureCollision)) {
                    hideGlobalActive = false;
                    textureCollision = null;
                }
            }
        }

        /***** Death animations *****/

        // Death sequence
        if (localLive <= 0) {
            if (TextureRegionCoin != null) {
                // While dead, the coin rises and fades: each step multiplies alpha by 0.8 and
                // waits as many seconds as the current alpha, so the waits are 1 s, 0.8 s, 0.64 s
                // and so on.
                spriteSheetCoinMoveY += (deltaTime * 50.0f);

                if (elapsedTime >= spriteCoinTransparencyTime + spriteCoinTransparency) {
                    spriteCoinTransparency *= 0.8f;
                    spriteCoinTransparencyTime = elapsedTime;
                }

                TextureRegion textureCoin = TextureRegionCoin.getKeyFrame(elapsedTime, true);
                // A new Sprite is made every frame from the current coin frame.
                spriteCoin = new Sprite(textureCoin);
            }

            // Start startup death animations
            if (localDeathState == deathState.idle) {
                // Runs once per fighter: it records the death start time and reports the fighter's
                // id through the death callback.
                localDeathState = deathState.deathStart;
                timeStamp = elapsedTime;
                DefenseGame.localControlMapIf.attackerDeathCb(localAttacker.id);
            }

            if (TextureRegionDeath != null) {
                texture = TextureRegionDeath.getKeyFrame(elapsedTime - timeStamp, false);
            }

            // Without a death sheet, the frame last shown stays in texture and is faded out as it
            // is.
            spriteDead = new Sprite(texture);

            // Check death anim has reached the end so can start the death state
            if ((DefenseGame.spriteCreate.animationEndReached(texture) && (localDeathState == deathState.deathStart))) {
                localDeathState = deathState.death;
                spriteTransparencyTime = elapsedTime;
            }

            // # Once death has started start fading the animation out
            if (localDeathState == deathState.death) {
                // Each step multiplies alpha by 0.55 and waits as long as the current alpha in
                // seconds. Alpha drops below 0.005 after 9 steps (0.55^9 is about 0.0046), roughly
                // 2.2 s in total.
                if (elapsedTime >= spriteTransparencyTime + spriteTransparency) {
                    spriteTransparency *= 0.55f;
                    spriteTransparencyTime = elapsedTime;

                    if (spriteTransparency < 0.005f) {
                        localDeathState = deathState.deathExpired;
                    }
                }
            }
        } else {
            // Draw walking, idle or attack animations

            if (((collisionEnemy == null) && (collisionLeader == false) && (hysteresis > 0)) || DefenseGame.fightStop ||
                    drawBomb || showShootExplosion || newExplosion) {
                if (TextureRegionIdle != null) {
                    timeStamp = elapsedTime;
                    texture = TextureRegionIdle.getKeyFrame(elapsedTime, true);
                }
            } else if ((collisionEnemy == null) && (collisionLeader == false)) { // Walking
                if (TextureRegionWalk != null) {
                    timeStamp = elapsedTime;
                    texture = TextureRegionWalk.getKeyFrame(elapsedTime, true);
                }
            } else if (collisionEnemy != null) { // Enemy collision
                if (TextureRegionAttack != null) {
                    // The attack animation loops from the moment contact began, and handleAttack
                    // reads its frame number to decide when damage lands.
                    texture = TextureRegionAttack.getKeyFrame(elapsedTime - timeStamp, true);

                    handleAttack(collisionEnemy);
                }
            } else { // Leader collision
                if (TextureRegionAttack != null) {
                    texture = TextureRegionAttack.getKeyFrame(elapsedTime - timeStamp, true);

                    handleAttackLeader();
                }
            }
        }

        if (TextureRegionShootExplosion != null) {
            // A request raised by the bomb code is taken up on the following frame; the explosion
            // plays once and keeps the fighter idle until it ends.
            if (newExplosion) {
                newExplosion = false;
                timeStampExplosion = elapsedTime;
                showShootExplosion = true;
            }

            textureShootExplosion = TextureRegionShootExplosion.getKeyFrame(elapsedTime - timeStampExplosion, false);

            if (DefenseGame.spriteCreate.animationEndReached(textureShootExplosion)) {
                showShootExplosion = false;
            }
        }

        if (localAttacker.farAttackBomb) {
            // Bomb code
            textureFarAttack = TextureRegionFarAttack.getKeyFrame(elapsedTime, true);

            // Box2D positions are in meters and are converted back to screen units; x is added to
            // cameraX because the body x is an offset from the fighter.
            bombX = cameraX + body.getPosition().x * DefenseGame.PIXELS_TO_METERS;
            bombY = body.getPosition().y * DefenseGame.PIXELS_TO_METERS;

            // The bomb counts as landed when its y has stayed exactly the same for five frames in
            // a row while it is drawn; any change, or no bomb in flight, resets the count.
            if ((bombY == bombYOld) && drawBomb) {
                numExplode++;
                if (numExplode >= 5) {
                    drawBomb = false;
                    newExplosion = true;

                    // Centres the explosion on the bomb: bomb x + half the bomb width - half the
                    // explosion width, kept relative to cameraX.
                    bombExplosionX = body.getPosition().x * DefenseGame.PIXELS_TO_METERS;
                    bombExplosionX += (((float) localAttacker.spriteSheetAttackProjectileWidth / DefenseGame.zoomFactor) / 2.0f);
                    bombExplosionX -= (((float) localAttacker.spriteSheetShootExplosionWidth / DefenseGame.zoomFactor) / 2.0f);
                    bombExplosionY = bombY;

                    rectangleExplosion = new Rectangle(cameraX + bombExplosionX, bombExplosionY, (float) localAttacker.spriteSheetShootExplosionWidth / DefenseGame.zoomFactor,
                            (float) localAttacker.spriteSheetShootExplosionHeight / DefenseGame.zoomFactor);

                    // Damages up to farAttackBombNumHits opposing fighters in list order and stops
                    // at the first one past the limit. With a limit of 2 and three fighters in the
                    // blast, the first two take damage and the third ends the loop. The bonus
                    // strike is rolled only once, against the first fighter hit.
                    int numHits = 0;
                    boolean awardBonusAttackDone = false;
                    for (DefenseGameAttacker e : DefenseGame.localAttacker) {
                        if (e == this) {
                            continue;
                        }

                        if ((e.attackArea == null) || (rectangleExplosion == null)) {
                            continue;
                        }

                        // Attacker collision detection
                        if (e.attackArea.overlaps(rectangleExplosion)) {
                            if (e.localAttacker.control != localAttacker.control) {
                                numHits++;
                                if (numHits <= localAttacker.farAttackBombNumHits) {
                                    if (awardBonusAttackDone == false) {
                                        awardBonusAttackDone = true;
                                        handleAwardBonusAttack(e);
                                    }
                                    e.localLive -= localAttacker.damage;
                                    e.hide();
                                    if (e.localLive <= 0) {
                                        e.localLive = 0;
                                        e.attackArea = null;
                                        e.attackAreaFar = null;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                    }

                    // The leader can be hit only when no fighter was; only player bombs roll for a
                    // bonus strike.
                    if (numHits <= 0) {
                        // If no attack hits then check leader hits
                        if (localAttacker.control == DefenseGameAttackerStruct.controller.PLAYER) {
                            if (checkCollisionLeader(rectangleExplosion, DefenseGame.defenseGameMap.enemyArea) == true) {
                                handleAwardBonusLeader();
                                DefenseGame.defenseGameMap.enemyLeaderHide(localAttacker.damage);
                            }
                        } else {
                            if (checkCollisionLeader(rectangleExplosion, DefenseGame.defenseGameMap.playerArea) == true) {
                                DefenseGame.defenseGameMap.playerLeaderHide(localAttacker.damage);
                            }
                        }
                    }

                    // Reported once per explosion, whether or not anything was hit.
                    DefenseGame.localControlMapIf.attackerBomb();
                }
            } else {
                bombYOld = bombY;
                numExplode = 0;
            }
        } else {
            // Projectile attack code
            if (TextureRegionFarAttack != null) {
                // One sprite is rebuilt each frame from the current frame and shared by all
                // projectiles when they are drawn.
                textureFarAttack = TextureRegionFarAttack.getKeyFrame(elapsedTime, true);
                spriteProjectileAttack = new Sprite(textureFarAttack);
            }

            Iterator<projectileConfig> it = projectileAll.iterator();
            while (it.hasNext()) {
                projectileConfig element = it.next();

                // The screen x is taken before this frame's move, so the collision rectangle
                // trails the stored position by one frame.
                float ProjectileAddPosX = element.projectilePositionX / DefenseGame.zoomFactor;
                float cameraProjectileX = (-camera.position.x) / DefenseGame.zoomFactor + centerMapX + ProjectileAddPosX;

                if (localAttacker.control == DefenseGameAttackerStruct.controller.PLAYER) {
                    element.projectilePositionX += (deltaTime * localAttacker.speedProjectile);
                } else {
                    element.projectilePositionX -= (deltaTime * localAttacker.speedProjectile);
                }

                element.projectileRectangle.x = cameraProjectileX;

                boolean transparencyActive = true;
                // While inside the far area a projectile stays fully opaque with its fade timer
                // restarted. Outside it, each step multiplies alpha by 0.9 after alpha*0.1
                // seconds, so it is removed after 44 steps, about 1 s. A new entry starts at alpha
                // 0, so it is removed on the first pass unless it starts inside the far area.
                if (attackAreaFar != null) {
                    if (attackAreaFar.overlaps(element.projectileRectangle) == true) {
                        element.spriteProjectileTransparency = 1.0f;
                        element.spriteProjectileTransparencyTime = elapsedTime;
                        transparencyActive = false;
                    }
                }

                if (transparencyActive == true) {
                    if (elapsedTime >= element.spriteProjectileTransparencyTime + (element.spriteProjectileTransparency * 0.1f)) {
                        element.spriteProjectileTransparency *= 0.9f;
                        element.spriteProjectileTransparencyTime = elapsedTime;

                        if (element.spriteProjectileTransparency < 0.01f) {
                            it.remove();
                            continue;
                        }
                    }
                }

                // Each projectile hits at most one fighter, the first overlapping one in list
                // order, and is then removed; failing that, it is tested against the opposing
                // leader.
                DefenseGameAttacker collisionEnemyFar = checkCollision(element.projectileRectangle);
                if (collisionEnemyFar != null) {
                    handleAwardBonusAttack(collisionEnemyFar);
                    collisionEnemyFar.localLive -= localAttacker.damage;
                    collisionEnemyFar.hide();
                    if (collisionEnemyFar.localLive <= 0) {
                        collisionEnemyFar.localLive = 0;
                        collisionEnemyFar.attackArea = null;
                        collisionEnemyFar.attackAreaFar = null;
                    }
                    it.remove();
                } else if (localAttacker.control == DefenseGameAttackerStruct.controller.PLAYER) {
                    if (checkCollisionLeader(element.projectileRectangle, DefenseGame.defenseGameMap.enemyArea) == true) {
                        handleAwardBonusLeader();
                        DefenseGame.defenseGameMap.enemyLeaderHide(localAttacker.damage);
                        it.remove();
                    }
                } else {
                    if (checkCollisionLeader(element.projectileRectangle, DefenseGame.defenseGameMap.playerArea) == true) {
                        DefenseGame.defenseGameMap.playerLeaderHide(localAttacker.damage);
                        it.remove();
                    }
                }
            }
        }

        // The bonus strike plays once, and damage is applied only on its last frame, not when it
        // is triggered.
        if (TextureRegionAwardBonusAttack != null) {
            if (awardBonusAttackGlobalActive) {
                if (awardBonusAttackActive) {
                    awardBonusAttackActive = false;
                    awardBonusAttackTimeStamp = elapsedTime;
                }

                textureAwardBonusAttack = TextureRegionAwardBonusAttack.getKeyFrame(elapsedTime - awardBonusAttackTimeStamp, false);

                // The x is recomputed every frame from the camera, so the strike stays fixed in
                // the world while the camera moves; y was set in the constructor.
                cameraAwardBonusAttackX = (-camera.position.x / DefenseGame.zoomFactor) + centerMapX +
                    (cameraAwardBonusAttackEnemyX / DefenseGame.zoomFactor) + (localAttacker.spriteSheetAwardBonusAttackX / DefenseGame.zoomFactor);

                if (DefenseGame.spriteCreate.animationEndReached(textureAwardBonusAttack)) {
                    awardBonusAttackGlobalActive = false;
                    rectangleAwardBonusAttack = new Rectangle(cameraAwardBonusAttackX, cameraAwardBonusAttackY, (float) localAttacker.spriteSheetAwardBonusAttackWidth / DefenseGame.zoomFactor,
                            (float) localAttacker.spriteSheetAwardBonusAttackHeight / DefenseGame.zoomFactor);

                    // Same hit limit rule as the bomb, using awardBonusAttackNumHits and
                    // awardBonusAttackDamage.
                    int numHits = 0;
                    for (DefenseGameAttacker e : DefenseGame.localAttacker) {
                        if (e == this) {
                            continue;
                        }

                        if ((e.attackArea == null) || (rectangleAwardBonusAttack == null)) {
                            continue;
                        }

                        // Attacker collision detection
                        if (e.attackArea.overlaps(rectangleAwardBonusAttack)) {
                            if (e.localAttacker.control != localAttacker.control) {
                                numHits++;
                                if (numHits <= localAttacker.awardBonusAttackNumHits) {
                                    e.localLive -= localAttacker.awardBonusAttackDamage;
                                    e.hide();
                                    if (e.localLive <= 0) {
                                        e.localLive = 0;
                                        e.attackArea = null;
                                        e.attackAreaFar = null;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                    }

                    if (numHits <= 0) {
                        // If no attack hits then check leader hits; the player leader isn't damaged by award bonus attacks
                        if (localAttacker.control == DefenseGameAttackerStruct.controller.PLAYER) {
                            if (checkCollisionLeader(rectangleAwardBonusAttack, DefenseGame.defenseGameMap.enemyArea) == true) {
                                DefenseGame.defenseGameMap.enemyLeaderHide(localAttacker.awardBonusAttackDamage);
                            }
                        }
                    }
                }
            }
        }

        // Show live figure if damaged
        if (showLiveStart) {
            // Each new hit shows the life bar for 4 seconds from that frame, replacing any earlier
            // deadline.
            showLive = true;
            showLiveStart = false;
            liveFighterShowTime = elapsedTime + 4.0f;
        } else if (liveFighterShowTime < elapsedTime) {
            showLive = false;
        }

        if (localAttacker.debugEnable) {
            if (TextureRegionAttackCollision != null) {
                // In debug mode the hit animation loops without end, so it shows all the time.
                textureCollision = TextureRegionAttackCollision.getKeyFrame(elapsedTime - timeStampHide, true);
            }

            if (shapeRenderer == null) {
                // Created on first use and freed in dispose; player outlines are drawn in blue and
                // enemy outlines in red.
                shapeRenderer = new ShapeRenderer();
            }

            shapeRenderer.begin(ShapeRenderer.ShapeType.Line);

            if (localAttacker.control == DefenseGameAttackerStruct.controller.PLAYER) {
                shapeRenderer.setColor(Color.BLUE);
            } else {
                shapeRenderer.setColor(Color.RED);
            }

            if (attackArea != null) {
                shapeRenderer.rect(attackArea.getX(), attackArea.getY(), attackArea.getWidth(), attackArea.getHeight());
            }

            if (attackAreaFar != null) {
                shapeRenderer.rect(attackAreaFar.getX(), attackAreaFar.getY(), attackAreaFar.getWidth(), attackAreaFar.getHeight());
            }

            for (projectileConfig e : projectileAll) {
                shapeRenderer.rect(e.projectileRectangle.getX(), e.projectileRectangle.getY(), e.projectileRectangle.getWidth(), e.projectileRectangle.getHeight());
            }

            if (rectangleExplosion != null) {
                shapeRenderer.rect(rectangleExplosion.getX(), rectangleExplosion.getY(), rectangleExplosion.getWidth(), rectangleExplosion.getHeight());
            }

            if (rectangleAwardBonusAttack != null) {
                shapeRenderer.rect(rectangleAwardBonusAttack.getX(), rectangleAwardBonusAttack.getY(), rectangleAwardBonusAttack.getWidth(), rectangleAwardBonusAttack.getHeight());
            }

            shapeRenderer.end();
        }
    }

    // Scan and derive player and enemy collision detection
    public void renderCollision() {
        if (attackAreaFar != null) {
            collisionEnemy = checkCollision(attackAreaFar);
        } else {
            collisionEnemy = checkCollision(attackArea);
        }

        if (attackAreaFar != null) {
            if (localAttacker.control == DefenseGameAttackerStruct.controller.PLAYER) {
                collisionLeader = checkCollisionLeader(attackAreaFar, DefenseGame.defenseGameMap.enemyArea);
            } else {
                collisionLeader = checkCollisionLeader(attackAreaFar, DefenseGame.defenseGameMap.playerArea);
            }
        } else {
            if (localAttacker.control == DefenseGameAttackerStruct.controller.PLAYER) {
                collisionLeader = checkCollisionLeader(attackArea, DefenseGame.defenseGameMap.enemyArea);
            } else {
                collisionLeader = checkCollisionLeader(attackArea, DefenseGame.defenseGameMap.playerArea);
            }
        }
    }

    // ### Draw Attacker
    public void drawAttacker(SpriteBatch batch) {

        if (spriteDead != null) {
            if (localDeathState != deathState.deathExpired) {
                spriteDead.setPosition(cameraX, (float) localAttacker.startPositionY / DefenseGame.zoomFactor);
                spriteDead.setSize((float) localAttacker.spriteSheetWidth / DefenseGame.zoomFactor, (float) localAttacker.spriteSheetHeight / DefenseGame.zoomFactor);
                spriteDead.setAlpha(spriteTransparency);
                spriteDead.draw(batch);
            }
        } else {
            batch.draw(texture, cameraX, (float) localAttacker.startPositionY / DefenseGame.zoomFactor, (float)localAttacker.spriteSheetWidth / DefenseGame.zoomFactor,
                    (float) localAttacker.spriteSheetHeight / DefenseGame.zoomFactor);
        }

        if (spriteCoin != null) {
            // The coin is offset from the fighter and raised by spriteSheetCoinMoveY, all
            // converted from unscaled units.
            float localCameraX = cameraX + ((float) localAttacker.spriteSheetCoinX / DefenseGame.zoomFactor);

            float localCameraY = (float) localAttacker.startPositionY / DefenseGame.zoomFactor;
            localCameraY += (float) localAttacker.spriteSheetCoinY / DefenseGame.zoomFactor;
            localCameraY += spriteSheetCoinMoveY / DefenseGame.zoomFactor;

            spriteCoin.setPosition(localCameraX, localCameraY);
            spriteCoin.setSize((float) localAttacker.spriteSheetCoinWidth / DefenseGame.zoomFactor, (float) localAttacker.spriteSheetCoinHeight / DefenseGame.zoomFactor);
            spriteCoin.setAlpha(spriteCoinTransparency);
            spriteCoin.draw(batch);
        }
    }

    // ### Draw Attacker projectile
    public void drawAttackerProjectile(SpriteBatch batch) {
        if (textureFarAttack != null && (localAttacker.farAttackBomb == false)) {
            float localCameraY = (float) localAttacker.startPositionY / DefenseGame.zoomFactor;
            localCameraY += (float) localAttacker.spriteSheetAttackProjectileStartPositionY / DefenseGame.zoomFactor;

            for (projectileConfig e : projectileAll) {
                spriteProjectileAttack.setPosition(e.projectileRectangle.x + (float) localAttacker.spriteSheetAttackProjectileStartPositionOffsetX / DefenseGame.zoomFactor, localCameraY);
                spriteProjectileAttack.setSize((float) localAttacker.spriteSheetAttackProjectileWidth / DefenseGame.zoomFactor, (float) localAttacker.spriteSheetAttackProjectileHeight / DefenseGame.zoomFactor);
                spriteProjectileAttack.setAlpha(e.spriteProjectileTransparency);
                spriteProjectileAttack.draw(batch);
            }
        }
    }

    // Draw collision animation and bomb
    public void drawAttackerCollisionBomb(SpriteBatch batch) {
        // collision animation
        if (textureCollision != null) {
            float localCameraX = cameraX + ((float) localAttacker.spriteSheetAttackCollisionPositionX / DefenseGame.zoomFactor);
            float localCameraY = (float) localAttacker.startPositionY / DefenseGame.zoomFactor;
            localCameraY += ((float) localAttacker.spriteSheetAttackCollisionPositionY / DefenseGame.zoomFactor);
            batch.draw(textureCollision, localCameraX, localCameraY, (float)localAttacker.spriteSheetAttackCollisionWidth / DefenseGame.zoomFactor,
                    (float) localAttacker.spriteSheetAttackCollisionHeight / DefenseGame.zoomFactor);
        }

        // For farAttackBomb a separate bomb image is manually drawn
        if (textureFarAttack != null && (localAttacker.farAttackBomb == true)) {
            if (drawBomb) {
                batch.draw(textureFarAttack, bombX, bombY, (float) localAttacker.spriteSheetAttackProjectileWidth / DefenseGame.zoomFactor, (float) localAttacker.spriteSheetAttackProjectileHeight / DefenseGame.zoomFactor);
            }
            if ((textureShootExplosion != null) && (showShootExplosion == true)) {
                batch.draw(textureShootExplosion, cameraX + bombExplosionX, bombExplosionY, (float) localAttacker.spriteSheetShootExplosionWidth / DefenseGame.zoomFactor, (float) localAttacker.spriteSheetShootExplosionHeight / DefenseGame.zoomFactor);
            }
        }
    }

    // Draw award bonus attack
    public void drawAttackerAwardBonusAttack(SpriteBatch batch) {
        // Drawn only while the bonus animation plays, at the position renderAttacker computed this
        // frame.
        if ((textureAwardBonusAttack != null) && (awardBonusAttackGlobalActive == true)) {
            batch.draw(textureAwardBonusAttack, cameraAwardBonusAttackX, cameraAwardBonusAttackY, (float)localAttacker.spriteSheetAwardBonusAttackWidth / DefenseGame.zoomFactor,
                    (float) localAttacker.spriteSheetAwardBonusAttackHeight / DefenseGame.zoomFactor);
        }
    }

    /**
     * Draws the life bar while it is visible and the fighter is alive; blending is turned on so
     * the half-transparent colours blend with the scene, then turned off.
     */
    public void renderLive() {
        if ((showLive == true) && (localLive > 0)) {
            Gdx.gl.glEnable(GL20.GL_BLEND);

            // The fill width scales with remaining life: at zoom 1 the full width is 37.6, so 50
            // of 100 hit points gives 18.8.
            float actualWidth = (liveFighterWidthMax / liveFighterMax) * (float) localLive;

            liveShapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            liveShapeRenderer.setColor(new Color(255f, 255f, 255f, 0.5f));
            liveShapeRenderer.rect(cameraX + ((float) localAttacker.liveX / DefenseGame.zoomFactor),
                    ((float) localAttacker.startPositionY / DefenseGame.zoomFactor) + ((float) localAttacker.liveY / DefenseGame.zoomFactor),
                    liveBackgroundWidth, liveBackgroundHeight); // Background

            liveShapeRenderer.setColor(new Color(255f, 0f, 0f, 0.5f));
            // The fill is inset by half the spare width and height, which centres it on the
            // background bar.
            liveShapeRenderer.rect(cameraX + (((liveBackgroundWidth - liveFighterWidthMax) / 2.0f)) + ((float) localAttacker.liveX / DefenseGame.zoomFactor),
                    ((liveBackgroundHeight - liveFighterHeight) / 2.0f) + ((float) localAttacker.startPositionY / DefenseGame.zoomFactor) + ((float) localAttacker.liveY / DefenseGame.zoomFactor),
                    actualWidth, liveFighterHeight); // Remaining live
            liveShapeRenderer.end();

            Gdx.gl.glDisable(GL20.GL_BLEND);
        }
    }
}
