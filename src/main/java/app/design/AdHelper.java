package app.design;

import android.graphics.Bitmap;

import ads.InterstitialAd;
import base.AdRequestParams;
import com.ixneria.tshirtdesigner.R;

/**
 * The editor's image, category and font data, the last saved design, and the interstitial request.
 */
public final class AdHelper {

    public static final String[] categoryNames = {
            "Home", "Animals", "Cartoon", "Dresses", "Fitness", "Flag", "Flowers", "Fruits", "Music", "Season", "Sports"
    };

    public static final int[] homeImages = {R.drawable.clip_home_1, R.drawable.clip_home_2, R.drawable.clip_home_3};
    public static final int[] animalImages = {R.drawable.clip_animals_1, R.drawable.clip_animals_2, R.drawable.clip_animals_3};
    public static final int[] cartoonImages = {R.drawable.clip_cartoon_1, R.drawable.clip_cartoon_2, R.drawable.clip_cartoon_3};
    public static final int[] dressImages = {R.drawable.clip_dresses_1, R.drawable.clip_dresses_2, R.drawable.clip_dresses_3};
    public static final int[] fitnessImages = {R.drawable.clip_fitness_1, R.drawable.clip_fitness_2, R.drawable.clip_fitness_3};
    public static final int[] flagImages = {R.drawable.clip_flag_1, R.drawable.clip_flag_2, R.drawable.clip_flag_3};
    public static final int[] flowerImages = {R.drawable.clip_flowers_1, R.drawable.clip_flowers_2, R.drawable.clip_flowers_3};
    public static final int[] fruitImages = {R.drawable.clip_fruits_1, R.drawable.clip_fruits_2, R.drawable.clip_fruits_3};
    public static final int[] musicImages = {R.drawable.clip_music_1, R.drawable.clip_music_2, R.drawable.clip_music_3};
    public static final int[] seasonImages = {R.drawable.clip_season_1, R.drawable.clip_season_2, R.drawable.clip_season_3};
    public static final int[] sportImages = {R.drawable.clip_sports_1, R.drawable.clip_sports_2, R.drawable.clip_sports_3};

    public static final int[] backgroundImages = {
            R.drawable.bg_00, R.drawable.bg_01, R.drawable.bg_02, R.drawable.bg_03, R.drawable.bg_04, R.drawable.bg_05,
            R.drawable.bg_06, R.drawable.bg_07, R.drawable.bg_08, R.drawable.bg_09, R.drawable.bg_10, R.drawable.bg_11,
            R.drawable.bg_12, R.drawable.bg_13, R.drawable.bg_14, R.drawable.bg_15, R.drawable.bg_16, R.drawable.bg_17,
            R.drawable.bg_18, R.drawable.bg_19, R.drawable.bg_20, R.drawable.bg_21, R.drawable.bg_22, R.drawable.bg_23,
            R.drawable.bg_24, R.drawable.bg_25, R.drawable.bg_26, R.drawable.bg_27, R.drawable.bg_28, R.drawable.bg_29,
            R.drawable.bg_30, R.drawable.bg_31, R.drawable.bg_32, R.drawable.bg_33, R.drawable.bg_34, R.drawable.bg_35,
            R.drawable.bg_36, R.drawable.bg_37, R.drawable.bg_38, R.drawable.bg_39, R.drawable.bg_40, R.drawable.bg_41,
            R.drawable.bg_42, R.drawable.bg_43, R.drawable.bg_44, R.drawable.bg_45, R.drawable.bg_46, R.drawable.bg_47,
            R.drawable.bg_48, R.drawable.bg_49, R.drawable.bg_50, R.drawable.bg_51, R.drawable.bg_52, R.drawable.bg_53,
            R.drawable.bg_54, R.drawable.bg_55, R.drawable.bg_56, R.drawable.bg_57, R.drawable.bg_58, R.drawable.bg_59,
            R.drawable.bg_60, R.drawable.bg_61, R.drawable.bg_62, R.drawable.bg_63, R.drawable.bg_64, R.drawable.bg_65,
            R.drawable.bg_66, R.drawable.bg_67, R.drawable.bg_68, R.drawable.bg_69, R.drawable.bg_70, R.drawable.bg_71,
            R.drawable.bg_72, R.drawable.bg_73, R.drawable.bg_74, R.drawable.bg_75, R.drawable.bg_76, R.drawable.bg_77,
            R.drawable.bg_78, R.drawable.bg_79, R.drawable.bg_80, R.drawable.bg_81, R.drawable.bg_82, R.drawable.bg_83,
            R.drawable.bg_84, R.drawable.bg_85, R.drawable.bg_86, R.drawable.bg_87, R.drawable.bg_88, R.drawable.bg_89
    };

    public static final int[] textPatterns = {
            R.drawable.pattern_00, R.drawable.pattern_01, R.drawable.pattern_02, R.drawable.pattern_03, R.drawable.pattern_04, R.drawable.pattern_05,
            R.drawable.pattern_06, R.drawable.pattern_07, R.drawable.pattern_08, R.drawable.pattern_09, R.drawable.pattern_10, R.drawable.pattern_11,
            R.drawable.pattern_12, R.drawable.pattern_13, R.drawable.pattern_14, R.drawable.pattern_15, R.drawable.pattern_16, R.drawable.pattern_17,
            R.drawable.pattern_18, R.drawable.pattern_19, R.drawable.pattern_20, R.drawable.pattern_21, R.drawable.pattern_22, R.drawable.pattern_23,
            R.drawable.pattern_24, R.drawable.pattern_25, R.drawable.pattern_26, R.drawable.pattern_27, R.drawable.pattern_28, R.drawable.pattern_29,
            R.drawable.pattern_30, R.drawable.pattern_31, R.drawable.pattern_32, R.drawable.pattern_33, R.drawable.pattern_34, R.drawable.pattern_35,
            R.drawable.pattern_36, R.drawable.pattern_37, R.drawable.pattern_38, R.drawable.pattern_39, R.drawable.pattern_40, R.drawable.pattern_41,
            R.drawable.pattern_42, R.drawable.pattern_43, R.drawable.pattern_44, R.drawable.pattern_45, R.drawable.pattern_46, R.drawable.pattern_47,
            R.drawable.pattern_48, R.drawable.pattern_49, R.drawable.pattern_50, R.drawable.pattern_51, R.drawable.pattern_52, R.drawable.pattern_53,
            R.drawable.pattern_54, R.drawable.pattern_55, R.drawable.pattern_56, R.drawable.pattern_57, R.drawable.pattern_58, R.drawable.pattern_59,
            R.drawable.pattern_60, R.drawable.pattern_61, R.drawable.pattern_62, R.drawable.pattern_63, R.drawable.pattern_64, R.drawable.pattern_65,
            R.drawable.pattern_66, R.drawable.pattern_67, R.drawable.pattern_68, R.drawable.pattern_69, R.drawable.pattern_70, R.drawable.pattern_71,
            R.drawable.pattern_72, R.drawable.pattern_73, R.drawable.pattern_74, R.drawable.pattern_75, R.drawable.pattern_76, R.drawable.pattern_77,
            R.drawable.pattern_78, R.drawable.pattern_79, R.drawable.pattern_80, R.drawable.pattern_81, R.drawable.pattern_82, R.drawable.pattern_83,
            R.drawable.pattern_84, R.drawable.pattern_85, R.drawable.pattern_86, R.drawable.pattern_87, R.drawable.pattern_88, R.drawable.pattern_89,
            R.drawable.pattern_90, R.drawable.pattern_91, R.drawable.pattern_92, R.drawable.pattern_93, R.drawable.pattern_94, R.drawable.pattern_95,
            R.drawable.pattern_96, R.drawable.pattern_97, R.drawable.pattern_98
    };

    /** File names under assets/fonts2d/. */
    public static final String[] fontNames = new String[100];

    static {
        for (int i = 0; i < fontNames.length; i++) {
            fontNames[i] = String.format("font_%02d.ttf", i);
        }
    }

    /** The last design that SaveBitmapTask wrote. */
    public static Bitmap savedBitmap;

    /**
     * Requests an interstitial for the activity; AdLoadCallback keeps it in MainActivity.interstitialAd.
     */
    public static void loadAd(AdRequestParams activity) {
        InterstitialAd.load(activity, new AdLoadCallback(activity));
    }
}
