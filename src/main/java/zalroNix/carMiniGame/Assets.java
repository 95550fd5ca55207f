/*
 * Loads one Texture per image path for the player and enemy car lists, wraps each in a
 * TextureRegion, and keeps every Texture in one shared list that dispose walks to free them. load
 * has to run before dispose or before either car list is read.
 */
package zalroNix.carMiniGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.List;

/**
 * Textures of the car mini game. They are static, so loading again replaces the lists of an
 * earlier game.
 */
class Assets {

    public static List<TextureRegion> carsPlayer;
    public static List<TextureRegion> carsEnemy;
    private static List<Texture> textures;

    //--------------------------------------------------------------
    public static void load(CarGame_Struct carGameConfig) {
        // Made before loadCars, which adds each new Texture to it.
        textures = new ArrayList<>();
        carsPlayer = loadCars(carGameConfig.carsPlayer);
        carsEnemy = loadCars(carGameConfig.carsEnemy);
    }

    //--------------------------------------------------------------
    private static List<TextureRegion> loadCars(String[] imgPaths) {
        List<TextureRegion> cars = new ArrayList<>();
        for (String imgPath : imgPaths) {
            Texture texture = new Texture(Gdx.files.internal(imgPath));
            textures.add(texture);
            cars.add(new TextureRegion(texture));
        }
        return cars;
    }

    //--------------------------------------------------------------
    public static void dispose() {
        // The regions in carsPlayer and carsEnemy use these textures, so neither list can be drawn
        // afterwards.
        for (Texture texture : textures) {
            texture.dispose();
        }
    }
}
