/*
 * A Robolectric test showing that the step extra picks one ear exercise, whose title then shows.
 * After its clip plays, the result names the listen type and that step's id.
 */
package comm.cchong.HealthPlan.listen;

import android.content.Intent;
import android.widget.TextView;

import comm.cchong.BreathRate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import static comm.cchong.HealthPlan.Trainings.finished;
import static comm.cchong.HealthPlan.Trainings.idle;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ListenTrainExericeActivityTest {

	@Test
	public void theChosenEarExerciseIsRecordedForItsCoin() {
		// Each clip lasts 3000 ms with no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
		// The Intent's step extra of 4 selects the fourth exercise, so the title must read
		// cc_train_listen_4 and the recorded flag is listenTrain4.
		ListenTrainExericeActivity a = Robolectric.buildActivity(ListenTrainExericeActivity.class, new Intent(RuntimeEnvironment.getApplication(), ListenTrainExericeActivity.class).putExtra("step", 4)).setup().get();
		assertEquals(a.getString(R.string.cc_train_listen_4), ((TextView) a.findViewById(R.id.cc_ball_title)).getText().toString());
		// Eight simulated seconds must be enough for the screen to play the 3000 ms clip and
		// finish.
		idle(8000);
		Intent result = finished(a, "listenTrain4");
		assertEquals("listen", result.getStringExtra("train_type"));
		assertEquals(4, result.getIntExtra("train_id", 0));
	}
}
