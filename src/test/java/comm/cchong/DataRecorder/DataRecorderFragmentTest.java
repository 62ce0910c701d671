/*
 * Exercises DataRecorderFragment hosted in a bare FragmentActivity: the calendar, the hand-entry
 * dialogs, the unit-dependent BMI, the trend screen, and the step count it takes from
 * StepCounterManager. start attaches the fragment, runs the pending transaction, and drains the
 * main looper, so the views exist before any lookup. Most tests seed LocalDataStore or the
 * "unit_setting" preference before start; the BMI test changes the unit afterwards and calls
 * updateListData to redraw. tapDay turns a date into a touch point on the calendar grid. enter
 * fills in and confirms an input dialog, then returns it so a test can see whether a refused value
 * kept it open.
 */
package comm.cchong.DataRecorder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.core.StepCounterManager;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.DataRecorder.MPChart.HistoryBarChartActivity;
import comm.cchong.DataRecorder.Model.DataRecorderUnitUtils;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DataRecorderFragmentTest {

    /**
     * Set by start; every helper below reads it, so start must run first.
     */
    private FragmentActivity activity;
    private DataRecorderFragment fragment;

    private void start() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new DataRecorderFragment();
        // Placing the fragment in android.R.id.content lets activity.findViewById reach the
        // fragment's views.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        // executePendingTransactions runs the commit now rather than later, and idling afterwards
        // runs whatever the fragment posted while setting up.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String unit(String key) {
        return DataRecorderUnitUtils.getUnit(activity, key);
    }

    // Taps the calendar on the given day of the shown month (Sunday-first rows under the weekday names).
    private void tapDay(Calendar day) {
        CalenderViewWithoutLayout calender = fragment.mCalender;
        // Works on a clone so the caller's date keeps its day, since the tests reuse it in
        // assertions.
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // This is the cell index in a Sunday-first grid. For example, if the 1st falls on a
        // Wednesday (DAY_OF_WEEK 4, SUNDAY 1), day 10 gives 3 + 9 = 12, which is row 1, column 5,
        // a Friday.
        int index = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day.get(Calendar.DAY_OF_MONTH) - 1;
        float density = activity.getResources().getDisplayMetrics().density;
        // Aims at the horizontal centre of the column. The width is split into seven equal
        // columns, and 0.5 moves from the column's edge to its middle.
        float x = calender.getWidth() / 7f * (index % 7 + 0.5f);
        // Offsets are in dp and scaled by density: 24 dp for the weekday names, 40 dp per row, and
        // 20 dp to reach the row's middle. Row 1, for example, is at 84 dp.
        float y = density * (24 + 40 * (index / 7) + 20);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point and time, with no move between them, act as a tap.
        calender.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        calender.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    private Dialog enter(int addView, String... values) {
        activity.findViewById(addView).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.data_input_value)).setText(values[0]);
        // A second value is filled in only for two-field dialogs such as blood pressure.
        if (values.length > 1) ((EditText) dialog.findViewById(R.id.data_input_value2)).setText(values[1]);
        dialog.findViewById(R.id.data_input_ok).performClick();
        return dialog;
    }

    @Test
    public void aPickedDayShowsItsStoredValuesWithUnits() {
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The weight is stored with the unit suffix that the current setting would display, so the
        // expected text can be built the same way.
        LocalDataStore.writeDataWithExtra(RuntimeEnvironment.getApplication(), "weight", "70.5" + DataRecorderUnitUtils.getUnit(RuntimeEnvironment.getApplication(), "weight"), "type:hand;", first);
        LocalDataStore.writeDataWithExtra(RuntimeEnvironment.getApplication(), "heartRate", "72", "type:hand;", first);
        LocalDataStore.writeDataWithExtra(RuntimeEnvironment.getApplication(), "bloodPressure", "120/80", "type:hand;", first);
        start();

        tapDay(first);

        // The selected date is yyyy-MM-dd with a zero-padded month. The 1st is always "01" here,
        // so only the month needs padding.
        assertEquals(first.get(Calendar.YEAR) + "-" + NumberPadUtils.LeftPad_Tow_Zero(first.get(Calendar.MONTH) + 1) + "-01", fragment.mCalender.getSelectDate());
        assertEquals("70.5" + unit("weight"), text(R.id.weight_value_txt));
        assertEquals("72" + unit("heartRate"), text(R.id.icon_heart_rate_value_txt_2));
        assertEquals("120/80" + unit("bloodPressure"), text(R.id.icon_blood_measure_value_txt_2));
        assertTrue(((CheckBox) activity.findViewById(R.id.cc_head_6)).isChecked());
        // Stature was never written for that day, so its field shows empty text and cc_head_12
        // stays unchecked.
        assertEquals("", text(R.id.stature_value_txt));
        assertFalse(((CheckBox) activity.findViewById(R.id.cc_head_12)).isChecked());
    }

    @Test
    public void handEntryIsStoredForTheSelectedDayOrRefused() {
        // The unit preference is set before start so the fragment reads it when it first fills in
        // its views.
        PreferenceUtils.set(RuntimeEnvironment.getApplication(), "unit_setting", 0);
        start();
        String today = fragment.mCalender.getSelectDate();

        // An empty entry is refused: the dialog stays open and the please_input_content toast
        // appears.
        Dialog dialog = enter(R.id.edit_weight, "");
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.please_input_content), ShadowToast.getTextOfLatestToast());
        dialog.dismiss();

        // 300 is outside the 0.0 ~ 299.9 range named in the toast, so this entry is refused as
        // well.
        dialog = enter(R.id.edit_weight, "300");
        assertTrue(dialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("0.0 ~ 299.9"));
        dialog.dismiss();

        // A valid value closes the dialog and shows on the day with its unit.
        assertFalse(enter(R.id.edit_weight, "72.5").isShowing());
        assertEquals("72.5" + unit("weight"), text(R.id.weight_value_txt));

        enter(R.id.edit_blood_pressure, "118", "76");
        // The two fields are stored joined as "118/76" under the selected day, which is today.
        assertEquals("118/76", LocalDataStore.getInstance(activity).getTijianItemByDay(today, "bloodPressure").getValue());
        // Saving blood pressure turns on cc_head_5.
        assertTrue(((CheckBox) activity.findViewById(R.id.cc_head_5)).isChecked());

        // The dialog is confirmed without typing anything. The stored value must match the text
        // the view shows afterwards, and the view is disabled once the entry is saved.
        activity.findViewById(R.id.xinli_yiyu_txt_2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.data_input_ok).performClick();
        assertEquals(text(R.id.xinli_yiyu_txt_2), LocalDataStore.getInstance(activity).getTijianItemByDay(today, "xinliYiyu").getValue());
        assertFalse(activity.findViewById(R.id.xinli_yiyu_txt_2).isEnabled());
    }

    @Test
    public void bmiComesFromWeightAndStatureInBothUnitSystems() {
        // The same BMI, within 0.05, is expected under setting 1 and, after switching, under
        // setting 0, so the BMI does not depend on the display unit.
        PreferenceUtils.set(RuntimeEnvironment.getApplication(), "unit_setting", 1);
        start();
        enter(R.id.edit_weight, "154.3");
        enter(R.id.edit_stature, "68.9");
        assertEquals(22.85f, Float.parseFloat(text(R.id.icon_bmi_txt_2)), 0.05f);

        PreferenceUtils.set(activity, "unit_setting", 0);
        // updateListData redraws with the new setting without recreating the fragment.
        fragment.updateListData();
        assertEquals(22.85f, Float.parseFloat(text(R.id.icon_bmi_txt_2)), 0.05f);

        ((android.view.View) activity.findViewById(R.id.edit_bmi).getParent()).performClick();
        // Tapping the BMI row opens an AlertDialog whose message includes the cc_data_bmi_2 text.
        assertTrue(shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString().contains(activity.getString(R.string.cc_data_bmi_2)));
    }

    @Test
    public void trendOpensEachItemsHistory() {
        start();
        // The trend button starts DataRecorderTrendActivity. Robolectric only records the intent,
        // so the activity is built from it by hand.
        activity.findViewById(R.id.btn_trend).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DataRecorderTrendActivity.class.getName(), intent.getComponent().getClassName());

        DataRecorderTrendActivity trend = Robolectric.buildActivity(DataRecorderTrendActivity.class, intent).setup().get();
        android.widget.LinearLayout list = (android.widget.LinearLayout) trend.findViewById(R.id.trend_list);
        // Each child of trend_list is cast to TextView, so the list must hold only TextViews; the
        // one whose label matches the heart-rate string is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().equals(trend.getString(R.string.cc_data_heartrate))) list.getChildAt(i).performClick();
        }
        Intent history = shadowOf(trend).getNextStartedActivity();
        assertEquals(HistoryBarChartActivity.class.getName(), history.getComponent().getClassName());
        // The "type" extra carries the store key, here "heartRate", rather than the label.
        assertEquals("heartRate", history.getStringExtra("type"));
    }

    @Test
    public void todaysStepsComeFromTheStepCounter() throws Exception {
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(counter);
        // The manager is created after the sensor is added, so it registers with that sensor
        // before the totals are sent.
        StepCounterManager.sharedInstance(RuntimeEnvironment.getApplication());
        // Totals of 100 and then 130 give 130 - 100 = 30 steps for today.
        for (float total : new float[] {100, 130}) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[] {total}).setTimestamp(1).build());
        }
        start();
        assertEquals("30", text(R.id.icon_step_value_txt_2));
        // kept in the day's file, which later starts read
        File day = StepCounterManager.sharedInstance().getFileByName(LocalDataStore.getCurrentDate());
        // The day's file holds only the count as UTF-8 text.
        assertEquals("30", new String(Files.readAllBytes(day.toPath()), "UTF-8"));
        // A non-zero step count turns on cc_head_14.
        assertTrue(((CheckBox) activity.findViewById(R.id.cc_head_14)).isChecked());

        ((android.view.View) activity.findViewById(R.id.icon_step_value_txt_2).getParent()).performClick();
        // The step row's dialog lists today's count after a colon.
        assertTrue(shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString().contains(": 30\n"));

        activity.findViewById(R.id.left_img).performClick();
        // After left_img the field shows 0 instead of 30.
        assertEquals("0", text(R.id.icon_step_value_txt_2));
    }

    @Test
    public void calendarStepsMonthsAndKeepsDaysToComeFromInput() {
        start();
        CalenderViewWithoutLayout calender = fragment.mCalender;
        // right_img moves the selection past today, so selectCmpToday becomes positive.
        activity.findViewById(R.id.right_img).performClick();
        assertTrue(calender.selectCmpToday() > 0);
        Calendar next = Calendar.getInstance();
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        // Tapping the 1st of next month selects a future day, and input is replaced by the
        // input_disable view.
        tapDay(next);
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.input_disable).getVisibility());

        activity.findViewById(R.id.back_to_today).performClick();
        // back_to_today puts the selection back on today (comparison 0) and shows input_enable
        // again.
        assertEquals(0, calender.selectCmpToday());
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.input_enable).getVisibility());
    }
}
