/*
 * Checks two pages of the vision screen: the eye chart's guide, which marks the row it is released
 * on, and the colour game, which counts the odd squares tapped in a minute. touch() sends single
 * motion events to the views, and the clock is moved with idleFor so the game's minute passes
 * without real waiting.
 */
package comm.cchong.Measure.vision;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.ServerTests;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VisionMeasureActivityTest extends ServerTests {

	/**
	 * Finds a pager page by the tag FragmentPagerAdapter gives it, "android:switcher:" plus the
	 * pager id plus the position.
	 */
	private static Object page(VisionMeasureActivity activity, int position) {
		return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.measure_viewpager + ":" + position);
	}

	private static void touch(View view, int action, float x, float y) {
		// Builds a one-pointer event with the down time and event time both set to now and no meta
		// state, and sends it straight to the view.
		view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
	}

	@Test
	public void theGuideReleasedOnTheLastRowOfTheEyeChartMarksIt() {
		VisionMeasureActivity activity = Robolectric.buildActivity(VisionMeasureActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		VisionTableFragment chart = (VisionTableFragment) page(activity, 0);
		int[] location = new int[2];
		chart.mEyeTable.getLocationOnScreen(location);
		// The guide is pressed near its corner and released one pixel above the table's bottom
		// edge, measured in screen coordinates, so it lands on the last row, ROWS - 1.
		touch(chart.mGuideGroup, MotionEvent.ACTION_DOWN, 1, 1);
		touch(chart.mGuideGroup, MotionEvent.ACTION_UP, 1, location[1] + chart.mEyeTable.getHeight() - 1);
		assertEquals(EyeTableView.ROWS - 1, chart.mEyeTable.mSelectedRow);
	}

	@Test
	public void theColourGameCountsTheOddSquaresFoundInAMinute() throws Exception {
		VisionMeasureActivity activity = Robolectric.buildActivity(VisionMeasureActivity.class).setup().get();
		activity.findViewById(R.id.msg_tabs_layout_tabs).findViewWithTag(4).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		VisionColorGameFragment game = (VisionColorGameFragment) page(activity, 4);
		game.getView().findViewById(R.id.startBtn).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		GameDrawrect board = game.mViewGame;
		// Each round the board may have a new size, so the cell size is worked out again. The odd
		// square's column is mOdd % mSize and its row is mOdd / mSize; for example, mSize 3 and
		// mOdd 5 give column 2 and row 1, which is tapped at (2.5w, 1.5h).
		for (int i = 0; i < 3; i++) {
			float w = board.getWidth() / (float) board.mSize;
			float h = board.getHeight() / (float) board.mSize;
			touch(board, MotionEvent.ACTION_DOWN, (board.mOdd % board.mSize + 0.5f) * w, (board.mOdd / board.mSize + 0.5f) * h);
		}
		// 62 seconds on the clock carries the game past its minute, so it ends, stores the level
		// and starts the result screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));

		String level = LocalDataStore.getInstance(activity).getTijianItemByDay(LocalDataStore.getCurrentDate(), "visonColorGame").getValue();
		assertEquals("3", level);
		Intent next = shadowOf(activity).getNextStartedActivity();
		VisionColorGameResultActivity result = Robolectric.buildActivity(VisionColorGameResultActivity.class, next).setup().get();
		assertEquals("3", ((TextView) result.findViewById(R.id.bmp_info)).getText().toString());
	}
}
