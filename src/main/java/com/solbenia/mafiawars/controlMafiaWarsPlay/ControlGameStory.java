/*
 * Builds the story screen content for one level. getStory turns a zero-based level into a
 * one-based case and fills a new story holder with localized strings. Each string comes from
 * GameControl.languageLocal.format, looked up by key. Cases 1 to 74 use their own numbered title
 * and text keys. Case 33 also fills a second text and a picture with its size data. Every other
 * value falls to a generic title that embeds the shifted level number. Nothing is kept between
 * calls, and each call builds and returns a fresh holder.
 */
package com.solbenia.mafiawars.controlMafiaWarsPlay;

import zalroNix.control.GameControl;

/**
 * Has only static members and keeps no state, so getStory can be called from anywhere in any
 * order.
 */
public class ControlGameStory {

    /**
     * Plain mutable holder with package-private fields, so only classes in this package can read
     * them directly. Fields a case does not set keep Java defaults: null for the strings and 0f
     * for the floats. For every case except 33, picturePath and text_2 are null and the three
     * picture floats are 0.
     */
    public static class story {
        /**
         * Localized title, set in every branch, including default.
         */
        String tittle_1;
        /**
         * Localized main text, also set in every branch.
         */
        String text_1;
        /**
         * Asset name for the optional picture; only case 33 sets it, to "story/anna".
         */
        String picturePath;
        /**
         * Second localized text, set only in case 33 together with the picture fields.
         */
        String text_2;
        /**
         * Together with pictureRatioHeight this gives the picture's aspect ratio, not its pixel
         * size. Case 33 sets 379 by 423, which is about 0.896 width per unit of height.
         */
        float pictureRatioWidth;
        /**
         * Height half of the aspect-ratio pair; it stays 0 whenever picturePath is null.
         */
        float pictureRatioHeight;
        /**
         * Only case 33 sets this, to 25.0f; every other case leaves it at 0.
         */
        float pictureWidthPercent;
    }

    /**
     * Takes a zero-based level and returns a holder that is never null. Argument 0 selects case 1
     * and the storyLevel1 keys, and argument 73 selects case 74. Negative arguments and arguments
     * of 74 or more end in default. Each call formats two strings, or three in case 33.
     */
    static public story getStory(int level) {
        // The shift changes only this local copy, since Java passes ints by value. Example: a
        // caller passing 32 still holds 32, while the switch sees 33. Integer.MAX_VALUE wraps to
        // Integer.MIN_VALUE and so lands in default.
        level++;
        // A new holder per call means a caller can change the returned fields without affecting
        // later calls.
        story localStory = new story();

        // Each case from 1 to 74 follows the key pattern "storyLevel" + n + "Title" and
        // "storyLevel" + n + "Text". A new numbered level needs both a case here and those keys
        // wherever languageLocal resolves them; otherwise the level drops into default.
        switch (level) {
            case 1: {
                // Reached when the caller passes 0, because of the increment above.
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel1Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel1Text");
            }
            // Each break stops fall-through into the next case, which would otherwise overwrite
            // both fields with the next level's strings.
            break;
            case 2: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel2Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel2Text");
            }
            break;
            case 3: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel3Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel3Text");
            }
            break;
            case 4: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel4Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel4Text");
            }
            break;
            case 5: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel5Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel5Text");
            }
            break;
            case 6: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel6Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel6Text");
            }
            break;
            case 7: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel7Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel7Text");
            }
            break;
            case 8: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel8Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel8Text");
            }
            break;
            case 9: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel9Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel9Text");
            }
            break;
            case 10: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel10Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel10Text");
            }
            break;
            case 11: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel11Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel11Text");
            }
            break;
            case 12: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel12Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel12Text");
            }
            break;
            case 13: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel13Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel13Text");
            }
            break;
            case 14: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel14Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel14Text");
            }
            break;
            case 15: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel15Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel15Text");
            }
            break;
            case 16: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel16Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel16Text");
            }
            break;
            case 17: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel17Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel17Text");
            }
            break;
            case 18: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel18Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel18Text");
            }
            break;
            case 19: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel19Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel19Text");
            }
            break;
            case 20: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel20Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel20Text");
            }
            break;
            case 21: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel21Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel21Text");
            }
            break;
            case 22: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel22Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel22Text");
            }
            break;
            case 23: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel23Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel23Text");
            }
            break;
            case 24: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel24Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel24Text");
            }
            break;
            case 25: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel25Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel25Text");
            }
            break;
            case 26: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel26Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel26Text");
            }
            break;
            case 27: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel27Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel27Text");
            }
            break;
            case 28: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel28Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel28Text");
            }
            break;
            case 29: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel29Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel29Text");
            }
            break;
            case 30: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel30Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel30Text");
            }
            break;
            case 31: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel31Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel31Text");
            }
            break;
            case 32: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel32Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel32Text");
            }
            break;
            // The only case that adds a picture and a second text; callers reach it by passing 32.
            case 33: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel33Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel33Text");
                // Picture fields are set only here, so code reading them must allow for null and 0
                // on every other level.
                localStory.picturePath = "story/anna";
                localStory.pictureWidthPercent = 25.0f;
                // With the ratio 379:423, a picture 100 units wide comes out about 111.6 units
                // tall (100 * 423 / 379).
                localStory.pictureRatioWidth = 379.0f;
                localStory.pictureRatioHeight = 423.0f;
                // A third key, "storyLevel33Text2", used by no other case. It is independent of
                // the picture fields, so the order of these assignments does not matter.
                localStory.text_2 = GameControl.languageLocal.format("storyLevel33Text2");
            }
            break;
            // From here on the cases go back to title and text only, leaving picture fields and
            // text_2 at their defaults.
            case 34: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel34Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel34Text");
            }
            break;
            case 35: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel35Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel35Text");
            }
            break;
            case 36: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel36Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel36Text");
            }
            break;
            case 37: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel37Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel37Text");
            }
            break;
            case 38: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel38Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel38Text");
            }
            break;
            case 39: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel39Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel39Text");
            }
            break;
            case 40: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel40Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel40Text");
            }
            break;
            case 41: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel41Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel41Text");
            }
            break;
            case 42: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel42Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel42Text");
            }
            break;
            case 43: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel43Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel43Text");
            }
            break;
            case 44: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel44Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel44Text");
            }
            break;
            case 45: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel45Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel45Text");
            }
            break;
            case 46: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel46Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel46Text");
            }
            break;
            case 47: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel47Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel47Text");
            }
            break;
            case 48: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel48Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel48Text");
            }
            break;
            case 49: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel49Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel49Text");
            }
            break;
            case 50: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel50Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel50Text");
            }
            break;
            case 51: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel51Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel51Text");
            }
            break;
            case 52: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel52Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel52Text");
            }
            break;
            case 53: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel53Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel53Text");
            }
            break;
            case 54: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel54Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel54Text");
            }
            break;
            case 55: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel55Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel55Text");
            }
            break;
            case 56: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel56Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel56Text");
            }
            break;
            case 57: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel57Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel57Text");
            }
            break;
            case 58: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel58Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel58Text");
            }
            break;
            case 59: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel59Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel59Text");
            }
            break;
            case 60: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel60Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel60Text");
            }
            break;
            case 61: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel61Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel61Text");
            }
            break;
            case 62: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel62Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel62Text");
            }
            break;
            case 63: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel63Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel63Text");
            }
            break;
            case 64: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel64Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel64Text");
            }
            break;
            case 65: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel65Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel65Text");
            }
            break;
            case 66: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel66Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel66Text");
            }
            break;
            case 67: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel67Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel67Text");
            }
            break;
            case 68: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel68Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel68Text");
            }
            break;
            case 69: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel69Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel69Text");
            }
            break;
            case 70: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel70Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel70Text");
            }
            break;
            case 71: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel71Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel71Text");
            }
            break;
            case 72: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel72Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel72Text");
            }
            break;
            case 73: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel73Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel73Text");
            }
            break;
            // The highest numbered case, reached by passing 73; anything higher goes to default.
            case 74: {
                localStory.tittle_1 = GameControl.languageLocal.format("storyLevel74Title");
                localStory.text_1 = GameControl.languageLocal.format("storyLevel74Text");
            }
            break;
            // Catches every shifted value outside 1 to 74. Example: argument 74 becomes 75, and
            // the title is "storyWorldTitle" formatted with 75. Argument -1 becomes 0 and is
            // formatted with 0. The number in the title is therefore one higher than the caller's
            // argument.
            default: {
                // The shifted level is passed as a format argument, so this key's text decides
                // where, or whether, the number appears.
                localStory.tittle_1 = GameControl.languageLocal.format("storyWorldTitle", level);
                // Formatted with no arguments, so every level that reaches default gets the same
                // main text.
                localStory.text_1 = GameControl.languageLocal.format("storyWorldText");
            }
            break;
        }
        // Returned with the title and main text set; in cases other than 33 the picture fields and
        // text_2 are left at their defaults.
        return localStory;
    }
}
