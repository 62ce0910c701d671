/*
 * Tests HealthPlanFragment3 in a bare FragmentActivity, with the test server from ServerTests.
 * PlanTab attaches the fragment, runs the pending transaction, and drains due tasks with
 * Trainings.idle; tap then clicks a view and returns the intent of the activity it started. The
 * first test checks today's done-training flags and the screen each programme opens. The second
 * builds the web view screen from the started intent and checks the URL it loaded.
 */
package comm.cchong.HealthPlan;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;

import comm.cchong.BBS.News.NewsListActivity;
import comm.cchong.BBS.Video.VideoListActivity;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.HealthPlan.bloodPressure.BloodPressTrainTeaActivity;
import comm.cchong.HealthPlan.listen.ListenTrainExericeActivity;
import comm.cchong.HealthPlan.loseWeight.LoseWeightTrainFengmiActivity;
import comm.cchong.HealthPlan.vision.VisionTrainFocusActivity;
import comm.cchong.HealthPlan.xinli.XinliKangyaTrainActivity;
import comm.cchong.HealthPlan.xinli.XinliYiyuzhengTrainActivity;
import comm.cchong.HealthPlan.xinli.XinliZibizhengTrainActivity;
import comm.cchong.ServerTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HealthPlanFragment3Test extends ServerTests {

	/** The health-plan tab in a host, as the main screen shows it. */
	static class PlanTab {
		/**
		 * Field initialisers run before the constructor body, so the host exists when the fragment
		 * is added.
		 */
		final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		final HealthPlanFragment3 fragment = new HealthPlanFragment3();

		PlanTab() {
			host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
			host.getSupportFragmentManager().executePendingTransactions();
			// idle(0) runs only the tasks already due, without moving the paused looper's clock
			// forward.
			Trainings.idle(0);
		}

		/** Taps the view and hands back the intent of the screen it starts. */
		Intent tap(int viewId) {
			fragment.getView().findViewById(viewId).performClick();
			// getNextStartedActivity takes the intent off the recorded queue, so each tap sees
			// only the screen it started.
			return shadowOf(host).getNextStartedActivity();
		}
	}

	@Test
	public void showsTodaysDoneTrainingsAndOpensEachProgramme() {
		// A value of "1" stored for today marks a training as done. Those trainings' flags must be
		// INVISIBLE, while trainings with no record keep theirs VISIBLE.
		LocalDataStore.writeData(RuntimeEnvironment.getApplication(), "visionTrain7", "1");
		LocalDataStore.writeData(RuntimeEnvironment.getApplication(), "bloodPressTrain2", "1");
		PlanTab tab = new PlanTab();
		View root = tab.fragment.getView();
		assertEquals(View.INVISIBLE, root.findViewById(R.id.train_flg_vision_7).getVisibility());
		assertEquals(View.INVISIBLE, root.findViewById(R.id.train_flg_bp_2).getVisibility());
		assertEquals(View.VISIBLE, root.findViewById(R.id.train_flg_vision_6).getVisibility());
		assertEquals(View.VISIBLE, root.findViewById(R.id.train_flg_listen_1).getVisibility());

		// Each pair is a view id and the activity that tapping it must start.
		Object[][] links = {{R.id.circle_focus, VisionTrainFocusActivity.class}, {R.id.tea, BloodPressTrainTeaActivity.class},
				{R.id.fengmijianfei, LoseWeightTrainFengmiActivity.class}, {R.id.kangya, XinliKangyaTrainActivity.class},
				{R.id.yiyuzheng, XinliYiyuzhengTrainActivity.class}, {R.id.zibizheng, XinliZibizhengTrainActivity.class},
				{R.id.bp_food, NewsListActivity.class}, {R.id.xinli_video, VideoListActivity.class}};
		for (Object[] link : links) {
			assertEquals(((Class<?>) link[1]).getName(), tab.tap((Integer) link[0]).getComponent().getClassName());
		}
		Intent listen = tab.tap(R.id.songerlang);
		assertEquals(ListenTrainExericeActivity.class.getName(), listen.getComponent().getClassName());
		// The listening programme opens at step 3, passed as an int extra.
		assertEquals(3, listen.getIntExtra("step", 0));
	}

	@Test
	public void theWorkoutPlanPageOpensFromTheServer() {
		Intent web = new PlanTab().tap(R.id.video_plan);
		CommonWebViewActivity40 page = Robolectric.buildActivity(CommonWebViewActivity40.class, web).setup().get();
		String url = shadowOf((WebView) page.findViewById(R.id.common_webview)).getLastLoadedUrl();
		// The URL starts with the test server's base address, so the page follows the server that
		// ServerTests set up.
		assertEquals(mServer.url() + "/video/health_plan_en.php", url);
	}
}
