// Stand-in written for this project from GameControl's calls (createSpinWheel, startSpinWheel,
// setElementData, updateSpinWheel, updateCoordinates): a Box2D lucky wheel with pegs on its rim
// and a spring needle above it. GameControl multiplies body positions by 100, so 100 pixels are
// one metre here.
package zalroNix.control;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.badlogic.gdx.physics.box2d.joints.WeldJointDef;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

/**
 * A lucky wheel: a round body turning on its centre with nPegs pegs on the rim, and a needle
 * hanging from above whose tip the pegs knock aside. Peg i sits at the angle i * 360 / nPegs
 * of the wheel, counted counterclockwise from the right, so the segments between neighbouring
 * pegs are the elements of the wheel. Peg numbers are taken modulo nPegs, so peg nPegs is
 * peg 0 again.
 */
public class SpinWheel {

    private static final float PIXELS_PER_METER = 100f;
    private static final float TIME_STEP = 1 / 60f;
    // the wheel's angular velocity shrinks by this rate per second
    private static final float WHEEL_DAMPING = 0.8f;
    // the needle swings at most this angle (radians, 45 degrees) out of upright
    private static final float NEEDLE_LIMIT = MathUtils.PI / 4;
    // the wheel disk and the needle share this negative group, so they never collide
    private static final short NO_COLLIDE_GROUP = -1;

    private final World world;
    private final Body wheelBody;
    private final Body needleBody;
    private final int nPegs;
    private final float needleLength;
    private final float viewWidth;
    private final float viewHeight;
    private Box2DDebugRenderer debugRenderer;
    private OrthographicCamera debugCamera;

    // element numbers and, at the same index, the two pegs the element lies between
    private final IntArray elements = new IntArray();
    private final Array<IntArray> elementPegs = new Array<>();

    /**
     * builds the wheel of the given diameter centred on x,y and the needle above it. All values
     * are pixels; width and height are the area shown by the debug drawing.
     */
    public SpinWheel(float width, float height, float diameter, float x, float y, int nPegs) {
        this.nPegs = nPegs;
        viewWidth = width / PIXELS_PER_METER;
        viewHeight = height / PIXELS_PER_METER;
        float radius = diameter / 2 / PIXELS_PER_METER;
        float centerX = x / PIXELS_PER_METER;
        float centerY = y / PIXELS_PER_METER;

        world = new World(new Vector2(0, 0), true);

        BodyDef groundDef = new BodyDef();
        groundDef.position.set(centerX, centerY);
        Body ground = world.createBody(groundDef);

        // Rad mit Stiften
        BodyDef wheelDef = new BodyDef();
        wheelDef.type = BodyDef.BodyType.DynamicBody;
        wheelDef.position.set(centerX, centerY);
        wheelDef.angularDamping = WHEEL_DAMPING;
        wheelBody = world.createBody(wheelDef);

        CircleShape disk = new CircleShape();
        disk.setRadius(radius);
        FixtureDef diskFixture = new FixtureDef();
        diskFixture.shape = disk;
        diskFixture.density = 1f;
        diskFixture.filter.groupIndex = NO_COLLIDE_GROUP;
        wheelBody.createFixture(diskFixture);
        disk.dispose();

        // the pegs sit just inside the rim
        float pegRadius = radius * 0.04f;
        float pegDistance = radius * 0.92f;
        for (int i = 0; i < nPegs; i++) {
            float angle = i * MathUtils.PI2 / nPegs;
            CircleShape peg = new CircleShape();
            peg.setRadius(pegRadius);
            peg.setPosition(new Vector2(MathUtils.cos(angle) * pegDistance, MathUtils.sin(angle) * pegDistance));
            FixtureDef pegFixture = new FixtureDef();
            pegFixture.shape = peg;
            pegFixture.density = 1f;
            pegFixture.friction = 0.1f;
            pegFixture.restitution = 0.2f;
            wheelBody.createFixture(pegFixture);
            peg.dispose();
        }

        RevoluteJointDef axis = new RevoluteJointDef();
        axis.initialize(ground, wheelBody, new Vector2(centerX, centerY));
        world.createJoint(axis);

        // Zeiger: a thin triangle hanging from its pivot, its tip between the peg centres and
        // the inner edge of the pegs
        needleLength = radius * 0.2f;
        float needleHalfWidth = radius * 0.04f;
        BodyDef needleDef = new BodyDef();
        needleDef.type = BodyDef.BodyType.DynamicBody;
        needleDef.position.set(centerX, centerY + radius * 0.9f + needleLength);
        needleBody = world.createBody(needleDef);

        PolygonShape needleShape = new PolygonShape();
        needleShape.set(new float[]{-needleHalfWidth, 0, needleHalfWidth, 0, 0, -needleLength});
        FixtureDef needleFixture = new FixtureDef();
        needleFixture.shape = needleShape;
        needleFixture.density = 1f;
        needleFixture.friction = 0.1f;
        needleFixture.filter.groupIndex = NO_COLLIDE_GROUP;
        needleBody.createFixture(needleFixture);
        needleShape.dispose();

        // the needle turns on its pivot, at most NEEDLE_LIMIT to either side, and a soft weld on
        // the same point pulls it back upright like a spring
        RevoluteJointDef pivot = new RevoluteJointDef();
        pivot.initialize(ground, needleBody, needleBody.getPosition());
        pivot.enableLimit = true;
        pivot.lowerAngle = -NEEDLE_LIMIT;
        pivot.upperAngle = NEEDLE_LIMIT;
        world.createJoint(pivot);
        WeldJointDef spring = new WeldJointDef();
        spring.initialize(ground, needleBody, needleBody.getPosition());
        spring.frequencyHz = 12f;
        spring.dampingRatio = 0.5f;
        world.createJoint(spring);
    }

    public Body getWheelBody() {
        return wheelBody;
    }

    public Body getNeedleBody() {
        return needleBody;
    }

    /**
     * x of the needle's pivot inside a needle image of the given width: its middle
     */
    public float getNeedleCenterX(float imageWidth) {
        return imageWidth / 2;
    }

    /**
     * y of the needle's pivot inside a needle image of the given height. GameControl puts the
     * image centre a quarter of the height below the needle body, so the pivot is at three
     * quarters of the height.
     */
    public float getNeedleCenterY(float imageHeight) {
        return imageHeight * 0.75f;
    }

    /**
     * starts the wheel with the given speed in radians per second (counterclockwise)
     */
    public void spin(float speed) {
        wheelBody.setAngularVelocity(speed);
    }

    /**
     * stores that the element lies between the two pegs in pegs (its first two values). An
     * element may be stored more than once, e.g. with peg numbers written past nPegs.
     */
    public void addElementData(int element, IntArray pegs) {
        elements.add(element);
        elementPegs.add(pegs);
    }

    /**
     * moves the world on by one step and draws the bodies as lines when debug is set
     */
    public void render(boolean debug) {
        world.step(TIME_STEP, 6, 2);

        if (debug) {
            if (debugRenderer == null) {
                debugRenderer = new Box2DDebugRenderer();
                debugCamera = new OrthographicCamera(viewWidth, viewHeight);
                debugCamera.position.set(viewWidth / 2, viewHeight / 2, 0);
                debugCamera.update();
            }
            debugRenderer.render(world, debugCamera.combined);
        }
    }

    /**
     * true when the wheel and the needle have come to rest, i.e. Box2D has put them to sleep
     */
    public boolean spinningStopped() {
        return !wheelBody.isAwake();
    }

    /**
     * returns the element of the segment that the needle's tip points into, or -1 when no
     * element was stored for that segment
     */
    public int getLuckyWinElement() {
        Vector2 center = wheelBody.getPosition();
        Vector2 tip = needleBody.getWorldPoint(new Vector2(0, -needleLength));
        // angle of the tip on the wheel, measured from peg 0
        float angle = MathUtils.atan2(tip.y - center.y, tip.x - center.x) - wheelBody.getAngle();
        angle = ((angle % MathUtils.PI2) + MathUtils.PI2) % MathUtils.PI2;
        int lowPeg = (int) (angle / (MathUtils.PI2 / nPegs)) % nPegs;
        int highPeg = (lowPeg + 1) % nPegs;

        for (int i = 0; i < elements.size; i++) {
            int peg1 = elementPegs.get(i).get(0) % nPegs;
            int peg2 = elementPegs.get(i).get(1) % nPegs;
            if ((peg1 == lowPeg && peg2 == highPeg) || (peg1 == highPeg && peg2 == lowPeg)) {
                return elements.get(i);
            }
        }
        return -1;
    }
}
