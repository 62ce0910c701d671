package comm.cchong.DataRecorder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import comm.cchong.BreathRate.R;

import java.util.Calendar;

/**
 * A month calendar drawn by hand: a row of weekday names, then one row per week. A tap selects a day
 * of the shown month. When the view is shorter than heightHint() it shows only the selected week, and
 * a tap asks the listener for the full size back.
 */
public class CalenderViewWithoutLayout extends View {

    private CalenderChangeListener mListener;

    // First day of the shown month, and the selected day.
    private final Calendar mMonth = Calendar.getInstance();
    private final Calendar mSelect = Calendar.getInstance();

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final float mDensity;

    public CalenderViewWithoutLayout(Context context) {
        this(context, null);
    }

    public CalenderViewWithoutLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(14 * mDensity);
        backToToday();
    }

    public void setCallfuc(CalenderChangeListener listener) {
        mListener = listener;
    }

    private int headHeight() {
        return (int) (24 * mDensity);
    }

    private int rowHeight() {
        return (int) (40 * mDensity);
    }

    // Sunday first: the offset of the month's first day in its week row.
    private int firstOffset() {
        return mMonth.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private int rows() {
        return (firstOffset() + mMonth.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
    }

    // The selected day always lies in the shown month.
    private int selectRow() {
        return (firstOffset() + mSelect.get(Calendar.DAY_OF_MONTH) - 1) / 7;
    }

    public int heightHint() {
        return headHeight() + rows() * rowHeight();
    }

    public int heightHintLow() {
        return headHeight() + rowHeight();
    }

    public void backToToday() {
        Calendar today = Calendar.getInstance();
        mSelect.setTimeInMillis(today.getTimeInMillis());
        showMonthOf(mSelect);
        notifyChange();
    }

    // Both a month step and the way back to today move the selection too.
    private void notifyChange() {
        if (mListener == null) return;
        mListener.calenderMonthChange();
        mListener.calenderSelectDayChange();
    }

    /**
     * Shows the next month (true) or the previous one, and moves the selection to the same day there,
     * or to the month's last day when it is shorter.
     */
    public void monthStep(boolean forward) {
        int day = mSelect.get(Calendar.DAY_OF_MONTH);
        mMonth.add(Calendar.MONTH, forward ? 1 : -1);
        mSelect.setTimeInMillis(mMonth.getTimeInMillis());
        mSelect.set(Calendar.DAY_OF_MONTH, Math.min(day, mMonth.getActualMaximum(Calendar.DAY_OF_MONTH)));
        invalidate();
        notifyChange();
    }

    private void showMonthOf(Calendar day) {
        mMonth.clear();
        mMonth.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), 1);
        invalidate();
    }

    /**
     * The selected day as "yyyy-MM-dd", the form the records are stored under.
     */
    public String getSelectDate() {
        return mSelect.get(Calendar.YEAR) + "-" + NumberPadUtils.LeftPad_Tow_Zero(mSelect.get(Calendar.MONTH) + 1) + "-" + NumberPadUtils.LeftPad_Tow_Zero(mSelect.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The selected day as shown in dialog titles, "yyyy/MM/dd".
     */
    public String getSelectDate2() {
        return getSelectDate().replace('-', '/');
    }

    /**
     * The shown month, "yyyy-MM".
     */
    public CharSequence getInfoTxt() {
        return mMonth.get(Calendar.YEAR) + "-" + NumberPadUtils.LeftPad_Tow_Zero(mMonth.get(Calendar.MONTH) + 1);
    }

    /**
     * Above 0 when the selected day is after today, 0 on today, below 0 before it.
     */
    public int selectCmpToday() {
        Calendar today = Calendar.getInstance();
        int[] a = {mSelect.get(Calendar.YEAR), mSelect.get(Calendar.MONTH), mSelect.get(Calendar.DAY_OF_MONTH)};
        int[] b = {today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)};
        for (int i = 0; i < 3; i++) {
            if (a[i] != b[i]) return a[i] - b[i];
        }
        return 0;
    }

    // A collapsed calendar scrolls its rows up so that the selected week sits under the weekday names.
    private int rowsOffset() {
        int hidden = heightHint() - getHeight();
        return hidden > 0 ? Math.min(hidden, selectRow() * rowHeight()) : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : heightHint();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        float textOffset = (mPaint.descent() + mPaint.ascent()) / 2;
        mPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(getResources().getString(R.string.cc_data_week_1 + i), cell * i + cell / 2, headHeight() / 2 - textOffset, mPaint);
        }
        canvas.save();
        canvas.clipRect(0, headHeight(), getWidth(), getHeight());
        canvas.translate(0, headHeight() - rowsOffset());
        int days = mMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar today = Calendar.getInstance();
        for (int day = 1; day <= days; day++) {
            int index = firstOffset() + day - 1;
            float x = cell * (index % 7) + cell / 2;
            float y = rowHeight() * (index / 7) + rowHeight() / 2f;
            if (day == mSelect.get(Calendar.DAY_OF_MONTH)) {
                mPaint.setColor(Color.rgb(0x2e, 0x9b, 0xd6));
                canvas.drawCircle(x, y, Math.min(cell, rowHeight()) * 0.4f, mPaint);
                mPaint.setColor(Color.WHITE);
            } else if (today.get(Calendar.YEAR) == mMonth.get(Calendar.YEAR) && today.get(Calendar.MONTH) == mMonth.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) == day) {
                mPaint.setColor(Color.rgb(0xe0, 0x4a, 0x3a));
            } else {
                mPaint.setColor(Color.DKGRAY);
            }
            canvas.drawText("" + day, x, y - textOffset, mPaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP || event.getY() < headHeight()) return false;
        if (getHeight() < heightHint()) {
            if (mListener != null) mListener.restoreNormalSize();
            return true;
        }
        int index = (int) ((event.getY() - headHeight()) / rowHeight()) * 7 + (int) (event.getX() * 7 / getWidth());
        int day = index - firstOffset() + 1;
        if (day < 1 || day > mMonth.getActualMaximum(Calendar.DAY_OF_MONTH)) return true;
        mSelect.setTimeInMillis(mMonth.getTimeInMillis());
        mSelect.set(Calendar.DAY_OF_MONTH, day);
        invalidate();
        if (mListener != null) mListener.calenderSelectDayChange();
        return true;
    }
}
