/*
 * Loads sprite-sheet textures from internal files, cuts each into a grid of equally sized cells
 * and turns the cells, read row by row, into libGDX animations. Every texture loaded is kept in
 * listTexture so that cleanAnimation can dispose them all at once. The four-argument
 * animationCreate also caches whole animations by file path, so repeated requests share one
 * object. animationCreateRandom reuses an already loaded texture with the same path and starts its
 * frame order at a random cell. animationEndReached tells from a region's position whether it is
 * the last cell of its sheet.
 */
package zalroNix.helper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FileTextureData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class AnimationHelper {
    /**
     * Owns every texture loaded by any of the create methods; they stay alive until cleanAnimation
     * disposes them.
     */
    private final List<Texture> listTexture = new ArrayList<>();
    /**
     * Cache used only by the four-argument animationCreate; the other creators never add to it.
     */
    private final List<Animation<TextureRegion>> AnimationFrames = new ArrayList<>();

    /**
     * Shifts every cell one step forward in row-major order and wraps the last cell to [0][0]; for
     * example [[a,b],[c,d]] becomes [[d,a],[b,c]]. The grid must be non-empty and rectangular.
     */
    private TextureRegion[][] moveTextureArrayRight(TextureRegion[][] textures) {
        int numOfColumns = textures[0].length;
        int numOfRows = textures.length;

        TextureRegion[][] textureTemp = new TextureRegion[numOfRows][numOfColumns];

        textureTemp[0][0] = textures[numOfRows - 1][numOfColumns - 1];

        for (int row = 0; row < numOfRows; row++) {
            if (row + 1 < numOfRows) {
                textureTemp[row + 1][0] = textures[row][numOfColumns - 1];
            }

            for (int column = 0; column < numOfColumns - 1; column++) {
                textureTemp[row][column + 1] = textures[row][column];
            }
        }

        return textureTemp;
    }

    public Animation<TextureRegion> animationCreateRandom(String file, int iconNumX, int iconNumY, float speed) {
        Texture localTexture = null;

        // The loop does not stop at a match, so if several loaded textures share the path the last
        // one is used.
        for (Texture e : listTexture) {
            if (file.equals(((FileTextureData) e.getTextureData()).getFileHandle().path())) {
                localTexture = e;
            }
        }

        if (localTexture == null) {
            listTexture.add(new Texture(Gdx.files.internal(file)));
            localTexture = listTexture.get(listTexture.size() - 1);
        }

        TextureRegion[][] tmp = TextureRegion.split(localTexture,
                localTexture.getWidth() / iconNumX,
                localTexture.getHeight() / iconNumY);

        // Applying the shift k times makes the animation start at cell total-k; with 4 cells and k
        // = 1 the order is d,a,b,c, so items sharing a sheet walk out of step.
        int randomNum = ThreadLocalRandom.current().nextInt(0, iconNumX * iconNumY);
        for (int i = 0; i < randomNum; i++) {
            tmp = moveTextureArrayRight(tmp);
        }

        TextureRegion[] Frames = new TextureRegion[iconNumX * iconNumY];
        int index = 0;
        for (int i = 0; i < iconNumY; i++) {
            for (int j = 0; j < iconNumX; j++) {
                Frames[index++] = tmp[i][j];
            }
        }

        // Frame duration is 1/speed seconds, so speed is frames per second; speed 10 gives 0.1 s
        // per frame. This result is not cached.
        return new Animation<>(1 / speed, Frames);
    }    

    /**
     * A cache hit is decided by path alone, so the grid size and speed of a later call with the
     * same file are ignored.
     */
    public Animation<TextureRegion> animationCreate(String file, int iconNumX, int iconNumY, float speed) {
        // The animation is cached in AnimationFrames and found again by the path of its
        // texture.
        for (Animation<TextureRegion> a : AnimationFrames) {
            Texture e = a.getKeyFrames()[0].getTexture();
            if (file.equals(((FileTextureData) e.getTextureData()).getFileHandle().path())) {
                return a;
            }
        }

        listTexture.add(new Texture(Gdx.files.internal(file)));
        Texture localTexture = listTexture.get(listTexture.size() - 1);

        TextureRegion[][] tmp = TextureRegion.split(localTexture,
                localTexture.getWidth() / iconNumX,
                localTexture.getHeight() / iconNumY);

        TextureRegion[] Frames = new TextureRegion[iconNumX * iconNumY];
        int index = 0;
        for (int i = 0; i < iconNumY; i++) {
            for (int j = 0; j < iconNumX; j++) {
                Frames[index++] = tmp[i][j];
            }
        }

        AnimationFrames.add(new Animation<>(1 / speed, Frames));

        return AnimationFrames.get(AnimationFrames.size() - 1);
    }

    /**
     * Never caches; it loads a fresh texture each call and keeps a contiguous run of iconNumbers
     * cells from cell iconNumStart in row-major order, e.g. a 4x2 grid with start 2 and count 3
     * yields tmp[0][2], tmp[0][3], tmp[1][0]. If the run passes the last cell, the trailing slots
     * stay null.
     */
    public Animation<TextureRegion> animationCreate(String file, int iconNumX, int iconNumY, int iconNumStart, int iconNumbers, float speed) {

        listTexture.add(new Texture(Gdx.files.internal(file)));

        TextureRegion[][] tmp = TextureRegion.split(listTexture.get(listTexture.size() - 1),
                listTexture.get(listTexture.size() - 1).getWidth() / iconNumX,
                listTexture.get(listTexture.size() - 1).getHeight() / iconNumY);

        TextureRegion[] Frames = new TextureRegion[iconNumbers];
        int index = 0;
        int usedIndex = 0;
        for (int i = 0; i < iconNumY; i++) {
            for (int j = 0; j < iconNumX; j++) {
                if ((index >= iconNumStart) && (iconNumStart + iconNumbers) > index) {
                    Frames[usedIndex++] = tmp[i][j];
                }
                index++;
            }
        }

        // Unlike the other creators, speed here is used directly as the frame duration in seconds.
        return new Animation<>(speed, Frames);
    }

    /**
     * Turns the region's pixel position into a row-major cell number counted from 1 and compares
     * it with the cell count. For 32-px cells on a 128x64 sheet, a region at x=96, y=32 gives 4 +
     * 4 = 8 >= 8, so true.
     */
    public boolean animationEndReached(TextureRegion data) {
        int numColumns = data.getTexture().getWidth() / data.getRegionWidth();
        int cellsBeforeRow = data.getRegionY() * numColumns / data.getRegionHeight();
        int numRows = data.getTexture().getHeight() / data.getRegionHeight();
        int column = (data.getRegionX() / data.getRegionWidth()) + 1;

        if (cellsBeforeRow + column >= (numColumns * numRows)) {
            return true;
        }

        return false;
    }

    /**
     * Animations handed out earlier still refer to these textures after disposal, so they must not
     * be drawn again.
     */
    public void cleanAnimation() {
        System.out.println("------------------TextureSize=" + listTexture.size());
        for (Texture e : listTexture) {
            e.dispose();
        }
        listTexture.clear();
        AnimationFrames.clear();
    }
}
