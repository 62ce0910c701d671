package comm.cchong.Measure.vision;

import android.content.Context;

import comm.cchong.BreathRate.R;

import java.io.InputStream;
import java.util.Properties;

/**
 * The answers of the colour plates, from the data file res/raw/vision_answers: "semang" lists the
 * number on each colour-blindness plate, "seruo" the option (1 or 2) that is right on the weak-colour
 * plate.
 */
class VisionCheckAnswers {
	static Properties load(Context context) {
		Properties answers = new Properties();
		try {
			InputStream in = context.getResources().openRawResource(R.raw.vision_answers);
			try {
				answers.load(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return answers;
	}
}
