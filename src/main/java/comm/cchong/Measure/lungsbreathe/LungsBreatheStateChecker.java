package comm.cchong.Measure.lungsbreathe;

import android.content.Context;

import comm.cchong.BreathRate.R;

import java.util.Random;

/**
 * Words a lung capacity (mL): one of the texts of its level, picked at random.
 */
class LungsBreatheStateChecker {
    static String getRandomStringByLevel(Context context, int value) {
        int array;
        if (value < 2500) {
            array = R.array.lungs_breath_level_low;
        } else if (value < 4000) {
            array = R.array.lungs_breath_level_normal;
        } else {
            array = R.array.lungs_breath_level_good;
        }
        String[] texts = context.getResources().getStringArray(array);
        return texts[new Random().nextInt(texts.length)];
    }
}
