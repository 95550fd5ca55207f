/*
 * Builds random drops from the level a caller passes in: generated equipment items, fixed award
 * entries taken from ten static tables, and a map from award code combinations to bonus effects.
 * The public entry point getItem rolls how many drops to give. For each drop, itemOrAward either
 * calls getAward, which returns the first entry of one tier table, or calls itemState, which rolls
 * a state and a quality and hands them to itemGenerate. Generated items take live and damage from
 * the level and the state, icon names from getIconImage, and a one-in-five socket chance. The
 * tables and the map are static and shared, and the award methods return their stored entries, not
 * new objects. Each random method makes its own java.util.Random, so no random state carries over
 * between calls.
 */
package com.solbenia.mafiawars.controlMafiaWars;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import zalroNix.defenseMiniGame.DefenseGameInventoryMain;

public class ControlGameItems {

    /**
     * Plain data record for one award entry or one generated item, with every field public and
     * mutable. In the award tables, itemLevel runs from 1 up to itemMaxLevel within one table, and
     * price starts at 0 for level 1 and goes 2000, 4000, then doubles. Generated items always
     * carry itemMaxLevel 0, speed 0, price 0 and an empty code.
     */
    public static class valuesItem
    {
        /**
         * AWARD for every table entry. For a generated item it is one of BOOTS, HEAD, RING or
         * NECKLACE.
         */
        public DefenseGameInventoryMain.sourceType type;
        public int itemLevel;
        public int itemMaxLevel;
        /**
         * Unique across all ten award tables, numbered "inventory/1" to "inventory/42", so
         * getAwardByIconName can use it as a lookup key.
         */
        public String iconNameNotSelect;
        /**
         * Always the unselected name with "Clicked" appended, both in the tables and in
         * getIconImage output.
         */
        public String iconNameSelect;
        /**
         * Stat added by the item; zero on every damage award, and zero on a NORMAL-quality
         * generated item whose kept stat is damage.
         */
        public int live;
        /**
         * Every entry created in this class sets speed to 0.
         */
        public int speed;
        /**
         * Zero on every live award, and zero on a NORMAL-quality generated item that kept live.
         */
        public int damage;
        /**
         * Display text. Award texts and "(Rar)" generated texts use a newline to split it over two
         * lines.
         */
        public String text;
        /**
         * Key part matched in awardBonusInfoMapping. Generated items get an empty code, so they
         * form no bonus key.
         */
        public String code;
        public long price;
        /**
         * Set on one generated item in five; every award table entry has it false.
         */
        public boolean socket;

        public valuesItem(DefenseGameInventoryMain.sourceType type, int itemLevel, int itemMaxLevel, String iconNameNotSelect, String iconNameSelect, int live, int speed, int damage, String text, String code, long price, boolean socket) {
            this.type = type;
            this.itemLevel = itemLevel;
            this.itemMaxLevel = itemMaxLevel;
            this.iconNameNotSelect = iconNameNotSelect;
            this.iconNameSelect = iconNameSelect;
            this.live = live;
            this.speed = speed;
            this.damage = damage;
            this.text = text;
            this.code = code;
            this.price = price;
            this.socket = socket;
        }
    }

    /**
     * Filled only by getMinMaxValue. It holds the live and damage range an item generated at one
     * level can reach, from NORMAL state (min) to PERFECT state (max), before quality may zero one
     * of the stats.
     */
    public static class minMaxValue
    {
        public int minLive;
        public int maxLive;
        public int minDamage;
        public int maxDamage;
    }

    /**
     * Pair of names returned by getIconImage and copied straight into a valuesItem.
     */
    private static class iconValues
    {
        public String iconNameNotSelect;
        public String iconNameSelect;
    }

    /**
     * itemState() and getDefinedItem roll it as 60% NORMAL, 30% GOOD and 10% PERFECT. getIconImage
     * turns it into the digit 1, 2 or 3 that ends the icon name.
     */
    private enum itemState
    {
        NORMAL,
        GOOD,
        PERFECT
    }

    /**
     * Only NORMAL makes a generated item keep a single stat. Any other value keeps both stats and
     * appends "(Rar)" to the text. The random path produces only NORMAL or RAR, so LEGENDARY can
     * only come from a getDefinedItem caller.
     */
    public enum itemQuality
    {
        NORMAL,
        RAR,
        LEGENDARY
    }

    /**
     * Read only by getDefinedItem, and only for NORMAL quality. LIVE keeps live and zeroes damage;
     * DAMAGE keeps damage and zeroes live.
     */
    public enum itemImprovement
    {
        LIVE,
        DAMAGE
    }


    /**
     * Builds the name as "inventory/" plus a quality word, a type word and a state digit. For
     * example RAR, RING and GOOD give "inventory/rarRing2", and the selected name is
     * "inventory/rarRing2Clicked". A type outside the four switch cases adds no type word, leaving
     * quality and digit joined directly.
     */
    private static iconValues getIconImage(DefenseGameInventoryMain.sourceType type, itemState state, itemQuality quality)
    {
        iconValues localIconValues = new iconValues();
        StringBuilder returnIconName = new StringBuilder();
        returnIconName.append("inventory/");
        switch (quality)
        {
            case NORMAL:
            {
                returnIconName.append("normal");
                break;
            }
            case RAR:
            {
                returnIconName.append("rar");
                break;
            }
            case LEGENDARY:
            {
                returnIconName.append("legendary");
                break;
            }
        }


        switch (type)
        {
            case BOOTS:
            {
                returnIconName.append("Boots");
                break;
            }
            case HEAD:
            {
                returnIconName.append("Head");
                break;
            }
            case RING:
            {
                returnIconName.append("Ring");
                break;
            }
            case NECKLACE:
            {
                returnIconName.append("Necklace");
                break;
            }
       }

        switch (state)
        {
            case NORMAL:
            {
                returnIconName.append("1");
                break;
            }
            case GOOD:
            {
                returnIconName.append("2");
                break;
            }
            case PERFECT:
            {
                returnIconName.append("3");
                break;
            }
        }

        // The unselected name is taken first; the selected name is derived from the same builder
        // on the next line.
        localIconValues.iconNameNotSelect = returnIconName.toString();
        // String concatenation calls the builder's toString, so this is the finished name plus
        // "Clicked"; the builder itself is not changed.
        localIconValues.iconNameSelect = returnIconName + "Clicked";
        return localIconValues;
    }

    /**
     * Each award table is an anonymous ArrayList subclass filled by an instance initializer when
     * the class loads. The field is public, static and not final, so any code can replace or edit
     * it. Damage per level runs 1, 2, 4, 5, 7, 8, 10 for as many levels as the table has. The
     * random award methods read only index 0, the level-1 entry priced 0.
     */
    public static List<valuesItem> awardDamageLow = new ArrayList<valuesItem>()
    {
        {
            // Icon numbers continue from table to table (1–2 here, 3–5 in Normal, up to 42 in the
            // last live table), which keeps every unselected icon name unique.
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 1, 2, "inventory/1", "inventory/1Clicked", 0, 0, 1, "Low damage\nAward", "fia", 0, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 2, 2, "inventory/2", "inventory/2Clicked", 0, 0, 2, "Low damage\nAward", "eju", 2000, false));
        }
    };

    /**
     * Three levels. Its level-3 entry "ohy" is the damage code of the second tier in
     * awardBonusInfoMapping.
     */
    public static List<valuesItem> awardDamageNormal = new ArrayList<valuesItem>()
    {
        {
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 1, 3, "inventory/3", "inventory/3Clicked", 0, 0, 1, "Normal damage\nAward", "idm", 0, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 2, 3, "inventory/4", "inventory/4Clicked", 0, 0, 2, "Normal damage\nAward", "hsr", 2000, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 3, 3, "inventory/5", "inventory/5Clicked", 0, 0, 4, "Normal damage\nAward", "ohy", 4000, false));
        }
    };

    /**
     * Four levels. The level-4 code "yee" is the damage code of the third bonus tier.
     */
    public static List<valuesItem> awardDamageGood = new ArrayList<valuesItem>()
    {
        {
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 1, 4, "inventory/6", "inventory/6Clicked", 0, 0, 1, "Good damage\nAward", "ias", 0, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 2, 4, "inventory/7", "inventory/7Clicked", 0, 0, 2, "Good damage\nAward", "wky", 2000, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 3, 4, "inventory/8", "inventory/8Clicked", 0, 0, 4, "Good damage\nAward", "fca", 4000, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 4, 4, "inventory/9", "inventory/9Clicked", 0, 0, 5, "Good damage\nAward", "yee", 8000, false));
        }
    };

    /**
     * Five levels. The level-5 code "fiy" is the damage code of the fourth bonus tier.
     */
    public static List<valuesItem> awardDamageGreat = new ArrayList<valuesItem>()
    {
        {
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 1, 5, "inventory/10", "inventory/10Clicked", 0, 0, 1, "Great damage\nAward", "ejt", 0, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 2, 5, "inventory/11", "inventory/11Clicked", 0, 0, 2, "Great damage\nAward", "nie", 2000, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 3, 5, "inventory/12", "inventory/12Clicked", 0, 0, 4, "Great damage\nAward", "twb", 4000, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 4, 5, "inventory/13", "inventory/13Clicked", 0, 0, 5, "Great damage\nAward", "cfy", 8000, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 5, 5, "inventory/14", "inventory/14Clicked", 0, 0, 7, "Great damage\nAward", "fiy", 16000, false));
        }
    };

    /**
     * Seven levels, the longest damage table. Its level-7 code "yrs" is the damage code of the
     * fifth bonus tier.
     */
    public static List<valuesItem> awardDamagePerfect = new ArrayList<valuesItem>()
    {
        {
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 1, 7, "inventory/15", "inventory/15Clicked", 0, 0, 1, "Perfect damage\nAward", "son", 0, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 2, 7, "inventory/16", "inventory/16Clicked", 0, 0, 2, "Perfect damage\nAward", "byf", 2000, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 3, 7, "inventory/17", "inventory/17Clicked", 0, 0, 4, "Perfect damage\nAward", "tsi", 4000, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 4, 7, "inventory/18", "inventory/18Clicked", 0, 0, 5, "Perfect damage\nAward", "ytr", 8000, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 5, 7, "inventory/19", "inventory/19Clicked", 0, 0, 7, "Perfect damage\nAward", "rst", 16000, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 6, 7, "inventory/20", "inventory/20Clicked", 0, 0, 8, "Perfect damage\nAward", "esr", 32000, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 7, 7, "inventory/21", "inventory/21Clicked", 0, 0, 10, "Perfect damage\nAward", "yrs", 64000, false));
        }
    };

    /**
     * The live tables match the damage tables level for level and price for price. Live takes the
     * place of damage, with values 10, 20, 40, 50, 70, 80 and 100, and icon numbers go on from 22.
     */
    public static List<valuesItem> awardLiveLow = new ArrayList<valuesItem>()
    {
        {
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 1, 2, "inventory/22", "inventory/22Clicked", 10, 0, 0, "Low live\nAward", "dtb", 0, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 2, 2, "inventory/23", "inventory/23Clicked", 20, 0, 0, "Low live\nAward", "dnb", 2000, false));
        }
    };

    /**
     * Its level-3 code "smt" pairs with "ohy" in the second bonus tier.
     */
    public static List<valuesItem> awardLiveNormal = new ArrayList<valuesItem>()
    {
        {
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 1, 3, "inventory/24", "inventory/24Clicked", 10, 0, 0, "Normal live\nAward", "ali", 0, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 2, 3, "inventory/25", "inventory/25Clicked", 20, 0, 0, "Normal live\nAward", "ebe", 2000, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 3, 3, "inventory/26", "inventory/26Clicked", 40, 0, 0, "Normal live\nAward", "smt", 4000, false));
        }
    };

    /**
     * Its level-4 code "twy" pairs with "yee" in the third bonus tier.
     */
    public static List<valuesItem> awardLiveGood = new ArrayList<valuesItem>()
    {
        {
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 1, 4, "inventory/27", "inventory/27Clicked", 10, 0, 0, "Good live\nAward", "cky", 0, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 2, 4, "inventory/28", "inventory/28Clicked", 20, 0, 0, "Good live\nAward", "pty", 2000, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 3, 4, "inventory/29", "inventory/29Clicked", 40, 0, 0, "Good live\nAward", "cie", 4000, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 4, 4, "inventory/30", "inventory/30Clicked", 50, 0, 0, "Good live\nAward", "twy", 8000, false));
        }
    };

    /**
     * Its level-5 code "aft" pairs with "fiy" in the fourth bonus tier.
     */
    public static List<valuesItem> awardLiveGreat = new ArrayList<valuesItem>()
    {
        {
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 1, 5, "inventory/31", "inventory/31Clicked", 10, 0, 0, "Great live\nAward", "hpw", 0, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 2, 5, "inventory/32", "inventory/32Clicked", 20, 0, 0, "Great live\nAward", "wtc", 2000, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 3, 5, "inventory/33", "inventory/33Clicked", 40, 0, 0, "Great live\nAward", "oii", 4000, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 4, 5, "inventory/34", "inventory/34Clicked", 50, 0, 0, "Great live\nAward", "tlp", 8000, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 5, 5, "inventory/35", "inventory/35Clicked", 70, 0, 0, "Great live\nAward", "aft", 16000, false));
        }
    };

    /**
     * Its level-7 code "srm" pairs with "yrs" in the fifth bonus tier.
     */
    public static List<valuesItem> awardLivePerfect = new ArrayList<valuesItem>()
    {
        {
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 1, 7, "inventory/36", "inventory/36Clicked", 10, 0, 0, "Perfect live\nAward", "ter", 0, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 2, 7, "inventory/37", "inventory/37Clicked", 20, 0, 0, "Perfect live\nAward", "ded", 2000, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 3, 7, "inventory/38", "inventory/38Clicked", 40, 0, 0, "Perfect live\nAward", "eet", 4000, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 4, 7, "inventory/39", "inventory/39Clicked", 50, 0, 0, "Perfect live\nAward", "fee", 8000, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 5, 7, "inventory/40", "inventory/40Clicked", 70, 0, 0, "Perfect live\nAward", "les", 16000, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 6, 7, "inventory/41", "inventory/41Clicked", 80, 0, 0, "Perfect live\nAward", "euf", 32000, false));
            add(new valuesItem(DefenseGameInventoryMain.sourceType.AWARD, 7, 7, "inventory/42", "inventory/42Clicked", 100, 0, 0, "Perfect live\nAward", "srm", 64000, false));
        }
    };

    /**
     * Returns numAwards level-1 live awards, each drawn on its own. The level sets an exclusive
     * bound on the roll: 100 below level 19, then 100 more for each ten levels, up to 500 from
     * level 49. Each extra 100 opens the next table, so below level 19 only Low can come out. A
     * numAwards of zero or less returns an empty list. The entries are the shared table objects,
     * so changing a field on one changes the table.
     */
    public static List<valuesItem> getAwardLiveRandom(int level, int numAwards)
    {
        List<valuesItem> foundItems = new ArrayList<>();
        Random random = new Random();
        int randomValue;
        // The same level-to-bound ladder appears in getAwardDamageRandom and getAward. Changing it
        // in one place changes the tier odds only for that method.
        if (level < 19)
        {
            randomValue = 100;
        }
        else if (level < 29)
        {
            randomValue = 200;
        }
        else if (level < 39)
        {
            randomValue = 300;
        }
        else if (level < 49)
        {
            randomValue = 400;
        }
        else
        {
            randomValue = 500;
        }
        for (int i = 0; i < numAwards; i++)
        {
            int randomAwardClass = random.nextInt(randomValue);
            // Bands here include their upper value. At level 25 the bound is 200: draws 0 to 100
            // give Low and 101 to 199 give Normal, and Good and higher cannot come out.
            if (randomAwardClass <= 100)
            {
                foundItems.add(awardLiveLow.get(0));
            }
            else if (randomAwardClass <= 200)
            {
                foundItems.add(awardLiveNormal.get(0));
            }
            else if (randomAwardClass <= 300)
            {
                foundItems.add(awardLiveGood.get(0));
            }
            else if (randomAwardClass <= 400)
            {
                foundItems.add(awardLiveGreat.get(0));
            }
            else
                {
                    // Reached only when the bound is 500, from level 49, by draws 401 to 499.
                    foundItems.add(awardLivePerfect.get(0));
                }
        }
        return foundItems;
    }

    /**
     * Same tier scheme as getAwardLiveRandom, returning level-1 damage entries. Here the bands
     * exclude their upper value, so each band is exactly 100 draws wide. At level 35 the bound is
     * 300, and Low, Normal and Good each come out with a chance of one in three.
     */
    public static List<valuesItem> getAwardDamageRandom(int level, int numAwards)
    {
        List<valuesItem> foundItems = new ArrayList<>();
        Random random = new Random();
        int randomValue;
        if (level < 19)
        {
            randomValue = 100;
        }
        else if (level < 29)
        {
            randomValue = 200;
        }
        else if (level < 39)
        {
            randomValue = 300;
        }
        else if (level < 49)
        {
            randomValue = 400;
        }
        else
        {
            randomValue = 500;
        }
        for (int i = 0; i < numAwards; i++)
        {
            int randomAwardClass = random.nextInt(randomValue);
            if (randomAwardClass < 100)
            {
                foundItems.add(awardDamageLow.get(0));
            }
            else if (randomAwardClass < 200)
            {
                foundItems.add(awardDamageNormal.get(0));
            }
            else if (randomAwardClass < 300)
            {
                foundItems.add(awardDamageGood.get(0));
            }
            else if (randomAwardClass < 400)
            {
                foundItems.add(awardDamageGreat.get(0));
            }
            else
                {
                    // Reached only from level 49, when the bound of 500 admits draws 400 to 499.
                    foundItems.add(awardDamagePerfect.get(0));
                }
        }
        return foundItems;
    }

    /**
     * Searches the ten award tables one after another, damage tables before live tables, for an
     * entry whose unselected icon name equals the argument. It returns that shared entry, or null
     * if nothing matches. A null argument also gives null, because String.equals on a stored name
     * returns false for null. Icon names are unique across the tables, so search order does not
     * change the result.
     */
    public static valuesItem getAwardByIconName(String iconNameNotSelect)
    {
        for (valuesItem e : awardDamageLow)
        {
            if (e.iconNameNotSelect.equals(iconNameNotSelect))
            {
                return e;
            }
        }

        for (valuesItem e : awardDamageNormal)
        {
            if (e.iconNameNotSelect.equals(iconNameNotSelect))
            {
                return e;
            }
        }

        for (valuesItem e : awardDamageGood)
        {
            if (e.iconNameNotSelect.equals(iconNameNotSelect))
            {
                return e;
            }
        }

        for (valuesItem e : awardDamageGreat)
        {
            if (e.iconNameNotSelect.equals(iconNameNotSelect))
            {
                return e;
            }
        }

        for (valuesItem e : awardDamagePerfect)
        {
            if (e.iconNameNotSelect.equals(iconNameNotSelect))
            {
                return e;
            }
        }

        for (valuesItem e : awardLiveLow)
        {
            if (e.iconNameNotSelect.equals(iconNameNotSelect))
            {
                return e;
            }
        }

        for (valuesItem e : awardLiveNormal)
        {
            if (e.iconNameNotSelect.equals(iconNameNotSelect))
            {
                return e;
            }
        }

        for (valuesItem e : awardLiveGood)
        {
            if (e.iconNameNotSelect.equals(iconNameNotSelect))
            {
                return e;
            }
        }

        for (valuesItem e : awardLiveGreat)
        {
            if (e.iconNameNotSelect.equals(iconNameNotSelect))
            {
                return e;
            }
        }

        for (valuesItem e : awardLivePerfect)
        {
            if (e.iconNameNotSelect.equals(iconNameNotSelect))
            {
                return e;
            }
        }


        // Reached for any name not in the tables, including the names getIconImage builds for
        // generated items.
        return null;
    }

    /**
     * Bonus effect record. probability is the number shown as the chance percentage in infoText,
     * damage is the damage shown, and hits is the shown count of enemies reached. id runs 1 to 16
     * for the effect kind and repeats in every tier, always with the same imagePath.
     */
    public static class awardBonusInfo
    {
        public String imagePath;
        public String infoText;
        public int id;
        public int probability;
        public int damage;
        public int hits;

        public awardBonusInfo(String imagePath, String infoText, int id, int probability, int damage, int hits) {
            this.imagePath = imagePath;
            this.infoText = infoText;
            this.id = id;
            this.probability = probability;
            this.damage = damage;
            this.hits = hits;
        }
    }

    /**
     * Keys have the bracketed, comma-and-space form that List.toString gives for a list of
     * strings, so a lookup must build its key with the same order and spacing. Each of the five
     * tiers uses the highest-level codes of one damage table and the matching live table. Each
     * tier has 16 patterns: two to five damage codes, two to five live codes, and alternations of
     * two to five codes starting with damage or with live. Within a tier each extra code adds 1 to
     * probability and damage; each tier up adds 1 to probability and hits and 5 to damage.
     */
    public static HashMap<String, awardBonusInfo> awardBonusInfoMapping = new HashMap<String, awardBonusInfo>()
    {
        {
            // First tier, from the top Low codes: chance 2 to 5, damage 10 to 13, and hits 2. For
            // example the key "[eju, dnb, eju]" gives id 10 with probability 3, damage 11 and hits
            // 2.
            put("[eju, eju]", new awardBonusInfo("inventory/damage1", "[#000000]Ice spike (1)\n[#404040]Chance = 2%\nDamage = 10\nAttacks up to 2 enemies[]", 1, 2, 10, 2));
            put("[eju, eju, eju]", new awardBonusInfo("inventory/damage2", "[#000000]Snowflake (1)\n[#404040]Chance = 3%\nDamage = 11\nAttacks up to 2 enemies[]", 2, 3, 11, 2));
            put("[eju, eju, eju, eju]", new awardBonusInfo("inventory/damage3", "[#000000]Water hurricane (1)\n[#404040]Chance = 4%\nDamage = 12\nAttacks up to 2 enemies[]", 3, 4, 12, 2));
            put("[eju, eju, eju, eju, eju]", new awardBonusInfo("inventory/damage4", "[#000000]Kraken (1)\n[#404040]Chance = 5%\nDamage = 13\nAttacks up to 2 enemies[]", 4, 5, 13, 2));
            put("[dnb, dnb]", new awardBonusInfo("inventory/live1", "[#000000]Curved smoke (1)\n[#404040]Chance = 2%\nDamage = 10\nAttacks up to 2 enemies[]", 5, 2, 10, 2));
            put("[dnb, dnb, dnb]", new awardBonusInfo("inventory/live2", "[#000000]Circle smoke (1)\n[#404040]Chance = 3%\nDamage = 11\nAttacks up to 2 enemies[]", 6, 3, 11, 2));
            put("[dnb, dnb, dnb, dnb]", new awardBonusInfo("inventory/live3", "[#000000]Smoke ghost (1)\n[#404040]Chance = 4%\nDamage = 12\nAttacks up to 2 enemies[]", 7, 4, 12, 2));
            put("[dnb, dnb, dnb, dnb, dnb]", new awardBonusInfo("inventory/live4", "[#000000]Smoke scull (1)\n[#404040]Chance = 5%\nDamage = 13\nAttacks up to 2 enemies[]", 8, 5, 13, 2));
            put("[eju, dnb]", new awardBonusInfo("inventory/damageLive1", "[#000000]Fire pillar (1)\n[#404040]Chance = 2%\nDamage = 10\nAttacks up to 2 enemies[]", 9, 2, 10, 2));
            put("[eju, dnb, eju]", new awardBonusInfo("inventory/damageLive2", "[#000000]Magma geyser (1)\nChance = 3%\nDamage = 11\nAttacks up to 2 enemies[]", 10, 3, 11, 2));
            put("[eju, dnb, eju, dnb]", new awardBonusInfo("inventory/damageLive3", "[#000000]Fire hurricane (1)\n[#404040]Chance = 4%\nDamage = 12\nAttacks up to 2 enemies[]", 11, 4, 12, 2));
            put("[eju, dnb, eju, dnb, eju]", new awardBonusInfo("inventory/damageLive4", "[#000000]Phoenix (1)\n[#404040]Chance = 5%\nDamage = 13\nAttacks up to 2 enemies[]", 12, 5, 13, 2));
            put("[dnb, eju]", new awardBonusInfo("inventory/liveDamage1", "[#000000]Lightning bolt (1)\n[#404040]Chance = 2%\nDamage = 10\nAttacks up to 2 enemies[]", 13, 2, 10, 2));
            put("[dnb, eju, dnb]", new awardBonusInfo("inventory/liveDamage2", "[#000000]Spikes (1)\n[#404040]Chance = 3%\nDamage = 11\nAttacks up to 2 enemies[]", 14, 3, 11, 2));
            put("[dnb, eju, dnb, eju]", new awardBonusInfo("inventory/liveDamage3", "[#000000]Explosion (1)\n[#404040]Chance = 4%\nDamage = 12\nAttacks up to 2 enemies[]", 15, 4, 12, 2));
            put("[dnb, eju, dnb, eju, dnb]", new awardBonusInfo("inventory/liveDamage4", "[#000000]Sun strike (1)\n[#404040]Chance = 5%\nDamage = 13\nAttacks up to 2 enemies[]", 16, 5, 13, 2));


            // Second tier, from the top Normal codes. Each probability is one higher and each
            // damage five higher than the first tier, and hits is 3.
            put("[ohy, ohy]", new awardBonusInfo("inventory/damage1", "[#000000]Ice spike (2)\n[#404040]Chance = 3%\nDamage = 15\nAttacks up to 3 enemies[]", 1, 3, 15, 3));
            put("[ohy, ohy, ohy]", new awardBonusInfo("inventory/damage2", "[#000000]Snowflake (2)\n[#404040]Chance = 4%\nDamage = 16\nAttacks up to 3 enemies[]", 2, 4, 16, 3));
            put("[ohy, ohy, ohy, ohy]", new awardBonusInfo("inventory/damage3", "[#000000]Water hurricane (2)\n[#404040]Chance = 5%\nDamage = 17\nAttacks up to 3 enemies[]", 3, 5, 17, 3));
            put("[ohy, ohy, ohy, ohy, ohy]", new awardBonusInfo("inventory/damage4", "[#000000]Kraken (2)\n[#404040]Chance = 6%\nDamage = 18\nAttacks up to 3 enemies[]", 4, 6, 18, 3));
            put("[smt, smt]", new awardBonusInfo("inventory/live1", "[#000000]Curved smoke (2)\n[#404040]Chance = 3%\nDamage = 15\nAttacks up to 3 enemies[]", 5, 3, 15, 3));
            put("[smt, smt, smt]", new awardBonusInfo("inventory/live2", "[#000000]Circle smoke (2)\n[#404040]Chance = 4%\nDamage = 16\nAttacks up to 3 enemies[]", 6, 4, 16, 3));
            put("[smt, smt, smt, smt]", new awardBonusInfo("inventory/live3", "[#000000]Smoke ghost (2)\n[#404040]Chance = 5%\nDamage = 17\nAttacks up to 3 enemies[]", 7, 5, 17, 3));
            put("[smt, smt, smt, smt, smt]", new awardBonusInfo("inventory/live4", "[#000000]Smoke scull (2)\n[#404040]Chance = 6%\nDamage = 18\nAttacks up to 3 enemies[]", 8, 6, 18, 3));
            put("[ohy, smt]", new awardBonusInfo("inventory/damageLive1", "[#000000]Fire pillar (2)\n[#404040]Chance = 3%\nDamage = 15\nAttacks up to 3 enemies[]", 9, 3, 15, 3));
            put("[ohy, smt, ohy]", new awardBonusInfo("inventory/damageLive2", "[#000000]Magma geyser (2)\n[#404040]Chance = 4%\nDamage = 16\nAttacks up to 3 enemies[]", 10, 4, 16, 3));
            put("[ohy, smt, ohy, smt]", new awardBonusInfo("inventory/damageLive3", "[#000000]Fire hurricane (2)\n[#404040]Chance = 5%\nDamage = 17\nAttacks up to 3 enemies[]", 11, 5, 17, 3));
            put("[ohy, smt, ohy, smt, ohy]", new awardBonusInfo("inventory/damageLive4", "[#000000]Phoenix (2)\n[#404040]Chance = 6%\nDamage = 18\nAttacks up to 3 enemies[]", 12, 6, 18, 3));
            put("[smt, ohy]", new awardBonusInfo("inventory/liveDamage1", "[#000000]Lightning bolt (2)\n[#404040]Chance = 3%\nDamage = 15\nAttacks up to 3 enemies[]", 13, 3, 15, 3));
            put("[smt, ohy, smt]", new awardBonusInfo("inventory/liveDamage2", "[#000000]Spikes (2)\n[#404040]Chance = 4%\nDamage = 16\nAttacks up to 3 enemies[]", 14, 4, 16, 3));
            put("[smt, ohy, smt, ohy]", new awardBonusInfo("inventory/liveDamage3", "[#000000]Explosion (2)\n[#404040]Chance = 5%\nDamage = 17\nAttacks up to 3 enemies[]", 15, 5, 17, 3));
            put("[smt, ohy, smt, ohy, smt]", new awardBonusInfo("inventory/liveDamage4", "[#000000]Sun strike (2)\n[#404040]Chance = 6%\nDamage = 18\nAttacks up to 3 enemies[]", 16, 6, 18, 3));


            // Third tier, from the top Good codes: chance 4 to 7, damage 20 to 23, and hits 4.
            put("[yee, yee]", new awardBonusInfo("inventory/damage1", "[#000000]Ice spike (3)\n[#404040]Chance = 4%\nDamage = 20\nAttacks up to 4 enemies[]", 1, 4, 20, 4));
            put("[yee, yee, yee]", new awardBonusInfo("inventory/damage2", "[#000000]Snowflake (3)\n[#404040]Chance = 5%\nDamage = 21\nAttacks up to 4 enemies[]", 2, 5, 21, 4));
            put("[yee, yee, yee, yee]", new awardBonusInfo("inventory/damage3", "[#000000]Water hurricane (3)\n[#404040]Chance = 6%\nDamage = 22\nAttacks up to 4 enemies[]", 3, 6, 22, 4));
            put("[yee, yee, yee, yee, yee]", new awardBonusInfo("inventory/damage4", "[#000000]Kraken (3)\n[#404040]Chance = 7%\nDamage = 23\nAttacks up to 4 enemies[]", 4, 7, 23, 4));
            put("[twy, twy]", new awardBonusInfo("inventory/live1", "[#000000]Curved smoke (3)\n[#404040]Chance = 4%\nDamage = 20\nAttacks up to 4 enemies[]", 5, 4, 20, 4));
            put("[twy, twy, twy]", new awardBonusInfo("inventory/live2", "[#000000]Circle smoke (3)\n[#404040]Chance = 5%\nDamage = 21\nAttacks up to 4 enemies[]", 6, 5, 21, 4));
            put("[twy, twy, twy, twy]", new awardBonusInfo("inventory/live3", "[#000000]Smoke ghost (3)\n[#404040]Chance = 6%\nDamage = 22\nAttacks up to 4 enemies[]", 7, 6, 22, 4));
            put("[twy, twy, twy, twy, twy]", new awardBonusInfo("inventory/live4", "[#000000]Smoke scull (3)\n[#404040]Chance = 7%\nDamage = 23\nAttacks up to 4 enemies[]", 8, 7, 23, 4));
            put("[yee, twy]", new awardBonusInfo("inventory/damageLive1", "[#000000]Fire pillar (3)\n[#404040]Chance = 4%\nDamage = 20\nAttacks up to 4 enemies[]", 9, 4, 20, 4));
            put("[yee, twy, yee]", new awardBonusInfo("inventory/damageLive2", "[#000000]Magma geyser (3)\n[#404040]Chance = 5%\nDamage = 21\nAttacks up to 4 enemies[]", 10, 5, 21, 4));
            put("[yee, twy, yee, twy]", new awardBonusInfo("inventory/damageLive3", "[#000000]Fire hurricane (3)\n[#404040]Chance = 6%\nDamage = 22\nAttacks up to 4 enemies[]", 11, 6, 22, 4));
            put("[yee, twy, yee, twy, yee]", new awardBonusInfo("inventory/damageLive4", "[#000000]Phoenix (3)\n[#404040]Chance = 7%\nDamage = 23\nAttacks up to 4 enemies[]", 12, 7, 23, 4));
            put("[twy, yee]", new awardBonusInfo("inventory/liveDamage1", "[#000000]Lightning bolt (3)\n[#404040]Chance = 4%\nDamage = 20\nAttacks up to 4 enemies[]", 13, 4, 20, 4));
            put("[twy, yee, twy]", new awardBonusInfo("inventory/liveDamage2", "[#000000]Spikes (3)\n[#404040]Chance = 5%\nDamage = 21\nAttacks up to 4 enemies[]", 14, 5, 21, 4));
            put("[twy, yee, twy, yee]", new awardBonusInfo("inventory/liveDamage3", "[#000000]Explosion (3)\n[#404040]Chance = 6%\nDamage = 22\nAttacks up to 4 enemies[]", 15, 6, 22, 4));
            put("[twy, yee, twy, yee, twy]", new awardBonusInfo("inventory/liveDamage4", "[#000000]Sun strike (3)\n[#404040]Chance = 7%\nDamage = 23\nAttacks up to 4 enemies[]", 16, 7, 23, 4));


            // Fourth tier, from the top Great codes: chance 5 to 8, damage 25 to 28, and hits 5.
            put("[fiy, fiy]", new awardBonusInfo("inventory/damage1", "[#000000]Ice spike (4)\n[#404040]Chance = 5%\nDamage = 25\nAttacks up to 5 enemies[]", 1, 5, 25, 5));
            put("[fiy, fiy, fiy]", new awardBonusInfo("inventory/damage2", "[#000000]Snowflake (4)\n[#404040]Chance = 6%\nDamage = 26\nAttacks up to 5 enemies[]", 2, 6, 26, 5));
            put("[fiy, fiy, fiy, fiy]", new awardBonusInfo("inventory/damage3", "[#000000]Water hurricane (4)\n[#404040]Chance = 7%\nDamage = 27\nAttacks up to 5 enemies[]", 3, 7, 27, 5));
            put("[fiy, fiy, fiy, fiy, fiy]", new awardBonusInfo("inventory/damage4", "[#000000]Kraken (4)\n[#404040]Chance = 8%\nDamage = 28\nAttacks up to 5 enemies[]", 4, 8, 28, 5));
            put("[aft, aft]", new awardBonusInfo("inventory/live1", "[#000000]Curved smoke (4)\n[#404040]Chance = 5%\nDamage = 25\nAttacks up to 5 enemies[]", 5, 5, 25, 5));
            put("[aft, aft, aft]", new awardBonusInfo("inventory/live2", "[#000000]Circle smoke (4)\n[#404040]Chance = 6%\nDamage = 26\nAttacks up to 5 enemies[]", 6, 6, 26, 5));
            put("[aft, aft, aft, aft]", new awardBonusInfo("inventory/live3", "[#000000]Smoke ghost (4)\n[#404040]Chance = 7%\nDamage = 27\nAttacks up to 5 enemies[]", 7, 7, 27, 5));
            put("[aft, aft, aft, aft, aft]", new awardBonusInfo("inventory/live4", "[#000000]Smoke scull (4)\n[#404040]Chance = 8%\nDamage = 28\nAttacks up to 5 enemies[]", 8, 8, 28, 5));
            put("[fiy, aft]", new awardBonusInfo("inventory/damageLive1", "[#000000]Fire pillar (4)\n[#404040]Chance = 5%\nDamage = 25\nAttacks up to 5 enemies[]", 9, 5, 25, 5));
            put("[fiy, aft, fiy]", new awardBonusInfo("inventory/damageLive2", "[#000000]Magma geyser (4)\n[#404040]Chance = 6%\nDamage = 26\nAttacks up to 5 enemies[]", 10, 6, 26, 5));
            put("[fiy, aft, fiy, aft]", new awardBonusInfo("inventory/damageLive3", "[#000000]Fire hurricane (4)\n[#404040]Chance = 7%\nDamage = 27\nAttacks up to 5 enemies[]", 11, 7, 27, 5));
            put("[fiy, aft, fiy, aft, fiy]", new awardBonusInfo("inventory/damageLive4", "[#000000]Phoenix (4)\n[#404040]Chance = 8%\nDamage = 28\nAttacks up to 5 enemies[]", 12, 8, 28, 5));
            put("[aft, fiy]", new awardBonusInfo("inventory/liveDamage1", "[#000000]Lightning bolt (4)\n[#404040]Chance = 5%\nDamage = 25\nAttacks up to 5 enemies[]", 13, 5, 25, 5));
            put("[aft, fiy, aft]", new awardBonusInfo("inventory/liveDamage2", "[#000000]Spikes (4)\n[#404040]Chance = 6%\nDamage = 26\nAttacks up to 5 enemies[]", 14, 6, 26, 5));
            put("[aft, fiy, aft, fiy]", new awardBonusInfo("inventory/liveDamage3", "[#000000]Explosion (4)\n[#404040]Chance = 7%\nDamage = 27\nAttacks up to 5 enemies[]", 15, 7, 27, 5));
            put("[aft, fiy, aft, fiy, aft]", new awardBonusInfo("inventory/liveDamage4", "[#000000]Sun strike (4)\n[#404040]Chance = 8%\nDamage = 28\nAttacks up to 5 enemies[]", 16, 8, 28, 5));


            // Fifth tier, from the top Perfect codes of the seven-level tables: chance 6 to 9,
            // damage 30 to 33, and hits 6.
            put("[yrs, yrs]", new awardBonusInfo("inventory/damage1", "[#000000]Ice spike (5)\n[#404040]Chance = 6%\nDamage = 30\nAttacks up to 6 enemies[]", 1, 6, 30, 6));
            put("[yrs, yrs, yrs]", new awardBonusInfo("inventory/damage2", "[#000000]Snowflake (5)\n[#404040]Chance = 7%\nDamage = 31\nAttacks up to 6 enemies[]", 2, 7, 31, 6));
            put("[yrs, yrs, yrs, yrs]", new awardBonusInfo("inventory/damage3", "[#000000]Water hurricane (5)\n[#404040]Chance = 8%\nDamage = 32\nAttacks up to 6 enemies[]", 3, 8, 32, 6));
            put("[yrs, yrs, yrs, yrs, yrs]", new awardBonusInfo("inventory/damage4", "[#000000]Kraken (5)\n[#404040]Chance = 9%\nDamage = 33\nAttacks up to 6 enemies[]", 4, 9, 33, 6));
            put("[srm, srm]", new awardBonusInfo("inventory/live1", "[#000000]Curved smoke (5)\n[#404040]Chance = 6%\nDamage = 30\nAttacks up to 6 enemies[]", 5, 6, 30, 6));
            put("[srm, srm, srm]", new awardBonusInfo("inventory/live2", "[#000000]Circle smoke (5)\n[#404040]Chance = 7%\nDamage = 31\nAttacks up to 6 enemies[]", 6, 7, 31, 6));
            put("[srm, srm, srm, srm]", new awardBonusInfo("inventory/live3", "[#000000]Smoke ghost (5)\n[#404040]Chance = 8%\nDamage = 32\nAttacks up to 6 enemies[]", 7, 8, 32, 6));
            put("[srm, srm, srm, srm, srm]", new awardBonusInfo("inventory/live4", "[#000000]Smoke scull (5)\n[#404040]Chance = 9%\nDamage = 33\nAttacks up to 6 enemies[]", 8, 9, 33, 6));
            put("[yrs, srm]", new awardBonusInfo("inventory/damageLive1", "[#000000]Fire pillar (5)\n[#404040]Chance = 6%\nDamage = 30\nAttacks up to 6 enemies[]", 9, 6, 30, 6));
            put("[yrs, srm, yrs]", new awardBonusInfo("inventory/damageLive2", "[#000000]Magma geyser (5)\n[#404040]Chance = 7%\nDamage = 31\nAttacks up to 6 enemies[]", 10, 7, 31, 6));
            put("[yrs, srm, yrs, srm]", new awardBonusInfo("inventory/damageLive3", "[#000000]Fire hurricane (5)\n[#404040]Chance = 8%\nDamage = 32\nAttacks up to 6 enemies[]", 11, 8, 32, 6));
            put("[yrs, srm, yrs, srm, yrs]", new awardBonusInfo("inventory/damageLive4", "[#000000]Phoenix (5)\n[#404040]Chance = 9%\nDamage = 33\nAttacks up to 6 enemies[]", 12, 9, 33, 6));
            put("[srm, yrs]", new awardBonusInfo("inventory/liveDamage1", "[#000000]Lightning bolt (5)\n[#404040]Chance = 6%\nDamage = 30\nAttacks up to 6 enemies[]", 13, 6, 30, 6));
            put("[srm, yrs, srm]", new awardBonusInfo("inventory/liveDamage2", "[#000000]Spikes (5)\n[#404040]Chance = 7%\nDamage = 31\nAttacks up to 6 enemies[]", 14, 7, 31, 6));
            put("[srm, yrs, srm, yrs]", new awardBonusInfo("inventory/liveDamage3", "[#000000]Explosion (5)\n[#404040]Chance = 8%\nDamage = 32\nAttacks up to 6 enemies[]", 15, 8, 32, 6));
            put("[srm, yrs, srm, yrs, srm]", new awardBonusInfo("inventory/liveDamage4", "[#000000]Sun strike (5)\n[#404040]Chance = 9%\nDamage = 33\nAttacks up to 6 enemies[]", 16, 9, 33, 6));
        }
    };

    /**
     * Picks one level-1 award. A roll out of 1000 chooses live for 0 to 499 and damage for the
     * rest, an even split. A second roll, with the same level-based bound as the two public random
     * methods, picks the tier. Live bands include their upper value and damage bands exclude it,
     * as in those methods.
     */
    private static valuesItem getAward(int level)
    {
        Random random = new Random();
        int randomAward = random.nextInt(1000);
        int randomValue;
        if (level < 19)
        {
            randomValue = 100;
        }
        else if (level < 29)
        {
            randomValue = 200;
        }
        else if (level < 39)
        {
            randomValue = 300;
        }
        else if (level < 49)
        {
            randomValue = 400;
        }
        else
        {
            randomValue = 500;
        }
        // Drawn before the branch, so each call consumes both rolls whichever side wins.
        int randomAwardClass = random.nextInt(randomValue);
        if (randomAward < 500) //live
        {
            if (randomAwardClass <= 100)
            {
                return awardLiveLow.get(0);
            }
            else if (randomAwardClass <= 200)
            {
                return awardLiveNormal.get(0);
            }
            else if (randomAwardClass <= 300)
            {
                return awardLiveGood.get(0);
            }
            else if (randomAwardClass <= 400)
            {
                return awardLiveGreat.get(0);
            }
            else
            {
                return awardLivePerfect.get(0);
            }
        }
        else//damage
        {
            if (randomAwardClass < 100)
            {
                return awardDamageLow.get(0);
            }
            else if (randomAwardClass < 200)
            {
                return awardDamageNormal.get(0);
            }
            else if (randomAwardClass < 300)
            {
                return awardDamageGood.get(0);
            }
            else if (randomAwardClass < 400)
            {
                return awardDamageGreat.get(0);
            }
            else
            {
                return awardDamagePerfect.get(0);
            }
        }
    }

    /**
     * Works out the bounds from the NORMAL and PERFECT formulas in itemGenerate. For level 15:
     * minLive 15, maxLive 15 + 3 + ceil(4.5) = 23, minDamage 1 + 15/10 = 2 and maxDamage 4.
     * Integer division makes damage step up only every ten levels.
     */
    public static minMaxValue getMinMaxValue(int level)
    {
        minMaxValue returnMinMaxValue = new minMaxValue();
        returnMinMaxValue.minLive = level;
        returnMinMaxValue.minDamage = 1 + level / 10;
        returnMinMaxValue.maxLive = level + (3 + (int) Math.ceil(level * 0.3f));
        returnMinMaxValue.maxDamage = returnMinMaxValue.minDamage + 2;
        return returnMinMaxValue;
    }

    /**
     * Makes an item with the caller's type, improvement and quality. The state is still rolled
     * (60% NORMAL, 30% GOOD, 10% PERFECT), and the socket has a one-in-five chance. Live starts at
     * level and damage at 1 + level/10, then the state bonus is added, then NORMAL quality zeroes
     * the stat the improvement does not keep. itemMaxLevel, speed and price are 0 and code is
     * empty.
     */
    public static valuesItem getDefinedItem(int level, DefenseGameInventoryMain.sourceType type, itemImprovement improvement, itemQuality quality)
    {
        StringBuilder itemText = new StringBuilder();
        int itemLive = level;
        int itemDamage = 1 + level / 10;
        boolean socket;

        itemState localItemState;

        Random random = new Random();
        // The same 600/300/100 split as itemState(int), so defined and random items share state
        // odds.
        int randomItemState = random.nextInt(1000);
        if (randomItemState < 600)
        {
            localItemState = itemState.NORMAL;
            itemText.append("Normal ");
        }
        else if (randomItemState < 900)
        {
            localItemState = itemState.GOOD;
            itemText.append("Good ");
            // Adds 1 plus a tenth of live rounded up by Math.ceil before the int cast. At level 15
            // this gives 15 + 1 + 2 = 18 live and 2 + 1 = 3 damage.
            itemLive += 1 + (int) Math.ceil(itemLive * 0.1f);
            itemDamage += 1;
        }
        else
        {
            localItemState = itemState.PERFECT;
            itemText.append("Perfect ");
            // Adds 3 plus three tenths of live rounded up. At level 15 this gives 15 + 3 + 5 = 23,
            // equal to getMinMaxValue's maxLive.
            itemLive += 3 + (int) Math.ceil(itemLive * 0.3f);
            itemDamage += 2;
        }

        // Only the text is set here. The type value itself is the caller's and goes straight into
        // the icon name and the record.
        switch (type)
        {
            case BOOTS:
            {
                itemText.append("boots");
                break;
            }
            case HEAD:
            {
                itemText.append("head");
                break;
            }
            case RING:
            {
                itemText.append("ring");
                break;
            }
            case NECKLACE:
            {
                itemText.append("necklace");
                break;
            }
        }

        // The bonus is added before this step, so zeroing removes the boosted value as well: a
        // PERFECT LIVE item at level 15 ends with 23 live and 0 damage.
        if (quality == itemQuality.NORMAL)
        {
           switch (improvement)
           {
               case LIVE:
               {
                   itemDamage = 0;
                   break;
               }
               case DAMAGE:
               {
                   itemLive = 0;
                   break;
               }
           }
        }
        else
        {
            // Applies to every quality but NORMAL, LEGENDARY included.
            itemText.append("\n(Rar)");
        }

        // Uses the rolled state, so two calls with the same arguments can give different icons as
        // well as different stats.
        iconValues localIconValues = getIconImage(type, localItemState, quality);

        // Draws 0 to 199 out of 1000 give a socket, a chance of one in five.
        int randomItemSocket = random.nextInt(1000);
        if (randomItemSocket < 200)
        {
            socket = true;
        }
        else
        {
            socket = false;
        }

        return new valuesItem(type, level, 0, localIconValues.iconNameNotSelect, localIconValues.iconNameSelect, itemLive, 0, itemDamage, itemText.toString(), "", 0, socket);
    }

    /**
     * Uses the same stat formulas as getDefinedItem. Here the caller supplies state and quality,
     * and this method rolls the type and, for NORMAL quality, which stat to keep.
     */
    private static valuesItem itemGenerate(int level, itemState state, itemQuality quality)
    {
        StringBuilder itemText = new StringBuilder();
        iconValues localIconValues;
        DefenseGameInventoryMain.sourceType type;
        int itemLive = level;
        int itemDamage = 1 + level / 10;
        boolean socket;

        // The state bonus is added to the level-based base before quality is checked, so a stat
        // that quality later zeroes loses its bonus too.
        switch (state)
        {
            case NORMAL:
            {
                itemText.append("Normal ");
                break;
            }
            case GOOD:
            {
                itemText.append("Good ");
                itemLive += 1 + (int) Math.ceil(itemLive * 0.1f);
                itemDamage += 1;
                break;
            }
            case PERFECT:
            {
                itemText.append("Perfect ");
                itemLive += 3 + (int) Math.ceil(itemLive * 0.3f);
                itemDamage += 2;
                break;
            }
        }


        Random random = new Random();
        // Each type gets a quarter of the 1000 draws: 0–249 boots, 250–499 head, 500–749 ring and
        // the rest necklace.
        int randomItemType = random.nextInt(1000);
        if (randomItemType < 250)
        {
            type = DefenseGameInventoryMain.sourceType.BOOTS;
            itemText.append("boots");
        }
        else if (randomItemType < 500)
        {
            type = DefenseGameInventoryMain.sourceType.HEAD;
            itemText.append("head");
        }
        else if (randomItemType < 750)
        {
            type = DefenseGameInventoryMain.sourceType.RING;
            itemText.append("ring");
        }
        else
        {
            type = DefenseGameInventoryMain.sourceType.NECKLACE;
            itemText.append("necklace");
        }
        // Called after the type is rolled, because the icon name contains the type word.
        localIconValues = getIconImage(type, state, quality);

        // NORMAL quality keeps one stat by a coin flip: draws 0 to 499 zero live, the rest zero
        // damage. RAR keeps both.
        if (quality == itemQuality.NORMAL)
        {
            int randomLiveDamage = random.nextInt(1000);
            if (randomLiveDamage < 500)
            {
                itemLive = 0;
            }
            else
            {
                itemDamage = 0;
            }
        }
        else
        {
            itemText.append("\n(Rar)");
        }

        // Same one-in-five socket rule as getDefinedItem.
        int randomItemSocket = random.nextInt(1000);
        if (randomItemSocket < 200)
        {
            socket = true;
        }
        else
        {
            socket = false;
        }

        return new valuesItem(type, level, 0, localIconValues.iconNameNotSelect, localIconValues.iconNameSelect, itemLive, 0, itemDamage,itemText.toString(), "", 0, socket);
    }

    /**
     * Shares its name with the itemState enum. Java tells them apart because one is used as a
     * method call and the other as a type.
     */
    private static valuesItem itemState(int level)
    {
        itemState localItemState;
        itemQuality localItemQuality;

        Random random = new Random();
        int randomItemState = random.nextInt(1000);
        // Quality gets its own draw, independent of state, so every state/quality pair can occur.
        // PERFECT and RAR together have a chance of 0.1 × 0.1 = 1%.
        int randomItemQuality = random.nextInt(1000);
        if (randomItemState < 600)
        {
            //normal
            localItemState = itemState.NORMAL;
        }
        else if (randomItemState < 900)
        {
            //good
            localItemState = itemState.GOOD;
        }
        else
        {
            //perfect
            localItemState = itemState.PERFECT;
        }

        // Only NORMAL or RAR come out here. LEGENDARY needs a direct getDefinedItem call.
        if (randomItemQuality < 900)
        {
            //normal
            localItemQuality = itemQuality.NORMAL;
        }
        else
        {
            //rar
            localItemQuality = itemQuality.RAR;
        }

        return itemGenerate(level, localItemState, localItemQuality);
    }

    /**
     * Chooses between an award and a generated item for one drop.
     */
    private static valuesItem itemOrAward(int level)
    {
        Random random = new Random();
        int randomItemOrAward = random.nextInt(1000);
        // The test is strictly greater than 500, so draws 501 to 999, 499 in 1000, give an award
        // once level is at least 10. Below level 10 every drop is a generated item.
        if (randomItemOrAward > 500 && level >= 10)
        {
            return getAward(level);
        }
        else
        {
            return itemState(level);
        }
    }

    /**
     * Public entry point. It returns zero to three drops for the level: 10% none, 40% one, 30% two
     * and 20% three, each drop rolled on its own through itemOrAward. The list is never null but
     * may be empty.
     */
    public static List<valuesItem> getItem(int level)
    {
        List<valuesItem> foundItems = new ArrayList<>();

        Random random = new Random();
        int randomNumItems = random.nextInt(1000);

        // The semicolon gives this branch an empty body, so draws below 100 add nothing and the
        // empty list is returned.
        if (randomNumItems < 100);
        else if (randomNumItems < 500)
        {
            foundItems.add(itemOrAward(level));
        }
        else if (randomNumItems < 800)
        {
            // Each call rolls its own award-or-item choice, so a multi-drop result can mix awards
            // and items and can repeat the same shared award entry.
            foundItems.add(itemOrAward(level));
            foundItems.add(itemOrAward(level));
        }
        else
        {
            foundItems.add(itemOrAward(level));
            foundItems.add(itemOrAward(level));
            foundItems.add(itemOrAward(level));
        }
        // Award entries in this list are the shared table objects, and generated items are new
        // objects from each call.
        return foundItems;
    }
}
