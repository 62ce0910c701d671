/*
 * Tests the psychological quizzes and the stress measurement. Each quiz test opens a tab of
 * XinliMeasureActivity, answers through the list's adapter, and submits. It then checks the day's
 * stored value under the quiz's key, the int "value" extra sent to the result screen, and that
 * screen's text. The stress test feeds heart rates from a properties file named by the system
 * property cardioface.input, which is cleared after each test.
 */
package comm.cchong.Measure.xinli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;
import comm.cchong.ServerTests;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XinliMeasureActivityTest extends ServerTests {
	@After
	public void stop() {
		// Clearing the property keeps later tests from reading this test's heart rate file.
		System.clearProperty("cardioface.input");
	}

	private static String stored(Context context, String key) {
		return LocalDataStore.getInstance(context).getTijianItemByDay(LocalDataStore.getCurrentDate(), key).getValue();
	}

	private static ListView openQuiz(XinliMeasureActivity activity, int tab) {
		// Tabs are found by an Integer tag equal to the page position; draining the looper lets
		// the pager attach that page before its fragment is looked up.
		activity.findViewById(R.id.msg_tabs_layout_tabs).findViewWithTag(tab).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", which is
		// how the page for the chosen tab is found.
		return (ListView) activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.measure_viewpager + ":" + tab).getView().findViewById(R.id.listView);
	}

	private static String resultText(Intent intent, Class<? extends android.app.Activity> screen) {
		// Builds the result screen from the intent the quiz started and returns its result text.
		return ((TextView) Robolectric.buildActivity(screen, intent).setup().get().findViewById(R.id.result_txt)).getText().toString();
	}

	@Test
	public void theDepressionQuizNeedsEveryAnswerAndScoresThem() {
		XinliMeasureActivity activity = Robolectric.buildActivity(XinliMeasureActivity.class).setup().get();
		ListView list = openQuiz(activity, 1);
		View submit = ((View) list.getParent()).findViewById(R.id.buttonSubmit);
		submit.performClick();
		// Submitting with nothing answered must leave the day's value for this quiz empty.
		assertEquals("", stored(activity, "xinliYiyu"));

		// Rows come from getView with no recycled view, so rows off screen are answered as well.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// "sometimes", one point each
			((ViewGroup) list.getAdapter().getView(i, null, list).findViewById(R.id.answers_key)).getChildAt(3).performClick();
		}
		submit.performClick();
		assertEquals(activity.getString(R.string.cc_data_normal), stored(activity, "xinliYiyu"));
		Intent next = shadowOf(activity).getNextStartedActivity();
		// At one point per row, a total of 20 means every row of the list was answered.
		assertEquals(20, next.getIntExtra("value", 0));
		assertEquals(activity.getString(R.string.cc_measure_xinli_yiyu_result_8), resultText(next, XinliYiyuzhengResultActivity.class));
	}

	@Test
	public void theDepressionScoreMovesTheMarkerAlongTheBar() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), XinliYiyuzhengResultActivity.class).putExtra("value", 20);
		XinliYiyuzhengResultActivity result = Robolectric.buildActivity(XinliYiyuzhengResultActivity.class, intent).setup().get();
		// The top margin is read before the marker's animation, which the two seconds of idling
		// then let run to its end.
		int top = ((ViewGroup.MarginLayoutParams) result.mHeartView.getLayoutParams()).topMargin;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

		ViewGroup.MarginLayoutParams heart = (ViewGroup.MarginLayoutParams) result.mHeartView.getLayoutParams();
		// The bar spans the display width less margin20, so a score ending the second of four
		// bands puts the marker at half of it, within one pixel for rounding.
		int bar = result.getWindowManager().getDefaultDisplay().getWidth() - result.getResources().getDimensionPixelSize(R.dimen.margin20);
		// 20 points end the second of the bar's four bands
		assertEquals(bar / 2, heart.leftMargin, 1);
		// The marker moves only sideways; its top margin is unchanged.
		assertEquals(top, heart.topMargin);
	}

	@Test
	public void theSelfClosureQuizAddsTheWeightsOfTheTickedSigns() {
		XinliMeasureActivity activity = Robolectric.buildActivity(XinliMeasureActivity.class).setup().get();
		ListView list = openQuiz(activity, 2);
		// Item clicks tick the first ten signs of the list.
		for (int i = 0; i < 10; i++) {
			list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
		}
		((View) list.getParent()).findViewById(R.id.buttonSubmit).performClick();
		// 4+3+3+4+3+3+4+3+3+3
		assertEquals(activity.getString(R.string.cc_data_disnormal), stored(activity, "xinliZibi"));
		Intent next = shadowOf(activity).getNextStartedActivity();
		// 33 is the sum in the comment above, which the screen stores as outside normal.
		assertEquals(33, next.getIntExtra("value", 0));
		assertEquals(activity.getString(R.string.cc_measure_xinli_zibi_result_31), resultText(next, XinliZibizhengResultActivity.class));
	}

	@Test
	public void theChineseListOfMoreTestsOpensTheStressMeasurementAndTheQuizPages() {
		// The list of more tests in tab 3 is the Chinese one only when the language preference is
		// zh-rCN.
		PreferenceUtils.set(RuntimeEnvironment.getApplication(), "lang", "zh-rCN");
		XinliMeasureActivity activity = Robolectric.buildActivity(XinliMeasureActivity.class).setup().get();
		ListView list = openQuiz(activity, 3);
		// Row 0 opens the stress measurement with finishFlg false.
		list.performItemClick(null, 0, 0);
		Intent stress = shadowOf(activity).getNextStartedActivity();
		assertEquals(XinliKangyaDirectMeasureActivity.class.getName(), stress.getComponent().getClassName());
		assertEquals(false, stress.getBooleanExtra("finishFlg", true));
		list.performItemClick(null, 1, 1);
		// Row 1 opens a quiz page whose address travels in the z5 extra.
		assertEquals("http://www.app-server.example/quiz/index_xingge.html", shadowOf(activity).getNextStartedActivity().getStringExtra("z5"));
	}

	@Test
	public void theStressMeasurementIsStoredAndShown() throws Exception {
		File input = File.createTempFile("cardioface", ".properties");
		input.deleteOnExit();
		FileWriter writer = new FileWriter(input);
		// Four heart rates in beats per minute; the existing comment below turns them into beat
		// gaps.
		writer.write("heartRates=70,72,70,72\n");
		writer.close();
		System.setProperty("cardioface.input", input.getPath());
		// as the list of more tests opens it
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), XinliKangyaDirectMeasureActivity.class).putExtra("finishFlg", false);
		XinliKangyaDirectMeasureActivity activity = Robolectric.buildActivity(XinliKangyaDirectMeasureActivity.class, intent).setup().get();
		// The start button is found by its "start" tag under the content view.
		activity.findViewById(android.R.id.content).findViewWithTag("start").performClick();

		// beats 857 and 833 ms apart: 40 + 24
		assertEquals("64", stored(activity, "xinliKangya"));
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(64, next.getIntExtra("value", 0));
		assertEquals(activity.getString(R.string.cc_measure_xinli_kangya_result_75), resultText(next, XinliKangyaResultActivity.class));
		// A second started activity would be an extra screen; only the result screen may open.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
