/*
 * Shows today's step count with its calories, its distance and a progress ring toward a fixed
 * goal, and switches between the today panel and the competition panel. Creation starts the shared
 * StepCounterManager and registers the annotated broadcast responder. The receivers it creates are
 * kept until onDestroy unregisters them. updateSteps reads the manager's count for today on every
 * resume and on every STEP_COUNTER_STEPS_CHANGED broadcast, so the screen follows the sensor while
 * it is open.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import comm.cchong.BloodApp.BroadcastFilters;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.core.StepCounterManager;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.Common.Widget.PedometerArcView;
import comm.cchong.G7Annotation.Annotation.BroadcastResponder;
import comm.cchong.G7Annotation.Annotation.ClickResponder;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.IntentArgs;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.G7Annotation.Utils.AnnotationUtils;

import java.util.ArrayList;

/**
 * The pedometer: today's steps against the daily goal, with their calories and distance, and the
 * step competition with friends on its second tab ("att" true opens that tab).
 */
@ContentView(id = R.layout.activity_pedometer)
public class PedometerActivity extends CCSupportNetworkActivity {
	private static final int GOAL = 5000;

	/**
	 * Read from the "att" extra and used once in onContinueCreate to pick the first tab shown.
	 */
	@IntentArgs(key = "att")
	boolean mShowCompetition;

	@ViewBinding(id = R.id.pedometer_today)
	private View mTodayView;
	@ViewBinding(id = R.id.pedometer_competition)
	private View mCompetitionView;
	@ViewBinding(id = R.id.pedometer_arc)
	private PedometerArcView mArcView;
	@ViewBinding(id = R.id.pedometer_steps)
	private TextView mStepsView;
	@ViewBinding(id = R.id.pedometer_calories)
	private TextView mCaloriesView;
	@ViewBinding(id = R.id.pedometer_distance)
	private TextView mDistanceView;
	/**
	 * These are the receivers that registerResponders created; onDestroy needs this same list to
	 * unregister them.
	 */
	private ArrayList<BroadcastReceiver> mResponders;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(R.string.cc_health_plan_stepcounter);
		// Starts counting with this context so that the no-argument sharedInstance used by
		// updateSteps has a manager to return.
		StepCounterManager.sharedInstance(this);
		mResponders = AnnotationUtils.registerResponders(this, this);
		showTab(mShowCompetition);
	}

	@Override
	protected void onResume() {
		super.onResume();
		updateSteps();
	}

	@Override
	protected void onDestroy() {
		AnnotationUtils.unregisterResponders(this, mResponders);
		super.onDestroy();
	}

	@ClickResponder(idStr = "pedometer_tab_today")
	private void onTodayTab(View view) {
		showTab(false);
	}

	@ClickResponder(idStr = "pedometer_tab_competition")
	private void onCompetitionTab(View view) {
		showTab(true);
	}

	/**
	 * Makes exactly one panel visible and one tab selected; both creation and the two click
	 * handlers go through here.
	 */
	private void showTab(boolean competition) {
		mTodayView.setVisibility(competition ? View.GONE : View.VISIBLE);
		mCompetitionView.setVisibility(competition ? View.VISIBLE : View.GONE);
		findViewById(R.id.pedometer_tab_today).setSelected(!competition);
		findViewById(R.id.pedometer_tab_competition).setSelected(competition);
	}

	@BroadcastResponder(action = BroadcastFilters.STEP_COUNTER_STEPS_CHANGED)
	private void onStepsChanged(Context context, Intent intent) {
		updateSteps();
	}

	private void updateSteps() {
		StepCounterManager manager = StepCounterManager.sharedInstance();
		int step = manager.getDataToday().getStep();
		mStepsView.setText(String.valueOf(step));
		mCaloriesView.setText(manager.getCalories(step, this) + " kcal");
		// Distance in metres is steps × 0.4 × height in metres. For 1000 steps at 170 cm that is
		// 1000 × 0.4 × 170 / 100 = 680 m, and the int cast drops any fraction.
		mDistanceView.setText((int) (step * 0.4f * manager.getHeight(this) / 100) + " m");
		// the ring fills clockwise from twelve o'clock (segment 54 of 72) as the goal nears
		mArcView.setIndexStart(54);
		// Integer division gives whole segments. 2500 steps give 2500 × 72 / 5000 = 36, half the
		// ring, and from 5000 steps on, min holds it at the full 72.
		mArcView.setIndexProcess(Math.min(72, step * 72 / GOAL));
	}
}
