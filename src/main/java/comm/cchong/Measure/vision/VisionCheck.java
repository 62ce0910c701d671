package comm.cchong.Measure.vision;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.chongchong.cardioface.CardioFaceListener;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;

import java.io.InputStream;
import java.util.Properties;

/**
 * What the colour checks share. The answers of the plates come from the data file res/raw/vision_answers:
 * "semang" lists the number on each colour-blindness plate, "seruo" the option (1 or 2) that is right on
 * the weak-colour plate.
 */
class VisionCheck {
	static Properties answers(Context context) {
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

	/** Stores the verdict under key, shows the result screen and tells the host's callback. */
	static void report(Fragment fragment, String key, boolean normal, Intent result, CardioFaceListener cb) {
		String label = fragment.getString(normal ? R.string.cc_data_normal : R.string.cc_data_disnormal);
		LocalDataStore.writeDataWithExtra(fragment.getActivity(), key, label, "type:mobile;");
		Toast.makeText(fragment.getActivity(), R.string.cc_measure_check_data_had_store, Toast.LENGTH_SHORT).show();
		fragment.startActivity(result);
		if (cb != null) {
			cb.addScore(3);
			cb.syncResult(0, 0, label);
		}
	}
}
