// Stand-in written for this project from GameControl's calls (initEmoji): Load(FileHandle) and
// AddEmojisToFont(BitmapFont). The atlas regions are named by the emoji number in decimal, and
// each emoji becomes the font character 0xB000 + number, e.g. region "7" is '\uB007'.
package zalroNix.control;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

/**
 * Puts the pictures of an emoji atlas into fonts, so that a text can hold an emoji as one
 * character and the font draws the picture in the line.
 */
public class EmojiSupport {

    // the emoji with number n is the character EMOJI_START + n
    private static final int EMOJI_START = 0xB000;

    private TextureAtlas atlas;

    /**
     * reads the emoji atlas (a libGDX TextureAtlas file)
     */
    public void Load(FileHandle atlasFile) {
        atlas = new TextureAtlas(atlasFile);
    }

    /**
     * adds every emoji of the atlas as a glyph of the font. The picture reaches from the lowest
     * point of the font (descent) to the top of the capital letters and keeps its aspect ratio.
     */
    public void AddEmojisToFont(BitmapFont font) {
        BitmapFont.BitmapFontData data = font.getData();
        Array<TextureRegion> pages = font.getRegions();
        // glyph sizes are unscaled, capHeight and descent are already scaled by the font scale
        float size = (data.capHeight - data.descent) / data.scaleY;

        for (TextureAtlas.AtlasRegion region : atlas.getRegions()) {
            // the atlas texture becomes a page of the font, once
            int page = 0;
            while (page < pages.size && pages.get(page).getTexture() != region.getTexture()) {
                page++;
            }
            if (page == pages.size) {
                pages.add(new TextureRegion(region.getTexture()));
            }

            BitmapFont.Glyph glyph = new BitmapFont.Glyph();
            glyph.id = EMOJI_START + Integer.parseInt(region.name);
            glyph.page = page;
            glyph.height = Math.round(size);
            glyph.width = Math.round(size * region.getRegionWidth() / region.getRegionHeight());
            glyph.xadvance = glyph.width;
            // glyph offsets count from the top of the line (ascent above the capitals), so the
            // bottom lies ascent, capHeight and the descent below it
            glyph.yoffset = Math.round((data.descent - data.capHeight - data.ascent) / data.scaleY);
            // the whole region is drawn, scaled to the glyph size (v is the bottom, v2 the top)
            glyph.u = region.getU();
            glyph.u2 = region.getU2();
            glyph.v = region.getV2();
            glyph.v2 = region.getV();
            data.setGlyph(glyph.id, glyph);
        }
    }
}
