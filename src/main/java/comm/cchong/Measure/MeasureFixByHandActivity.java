/*
 * Lets the user pick two numbers on horizontal galleries and confirm them. onCreate sets the
 * layout and title, then initView finds both galleries, reads the average heart rate extra (75
 * when absent), wires the confirm button and calls initAdapter. initAdapter builds one number
 * adapter per gallery from the bounds below, attaches the selection listeners and preselects the
 * defaults.
 */
package comm.cchong.Measure;

import android.os.Bundle;
import android.widget.Gallery;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;

public class MeasureFixByHandActivity extends CCSupportNetworkActivity {
    /**
     * Mutable statics shared by every instance. Each default must stay within its range, or its
     * preselection below stops being a valid position.
     */
    public static int MIN_HEIGHT = 50;
    public static int MAX_HEIGHT = 250;
    public static int MIN_WEIGHT = 30;
    public static int MAX_WEIGHT = 220;
    public static int DEFAULT_MALE_HEIGHT = 115;
    public static int DEFAULT_MALE_WEIGHT = 75;
    int mHR_average = 75;
    protected Gallery mHighGallery;
    protected Gallery mLowGallery;

    protected void initAdapter() {//初始化适配器

        NumberGalleryAdapter highAdapter = new NumberGalleryAdapter(this, MIN_HEIGHT, MAX_HEIGHT);
        mHighGallery.setOnItemSelectedListener(new HighGallerySelectListener(this, highAdapter));
        mHighGallery.setAdapter(highAdapter);

        NumberGalleryAdapter lowAdapter = new NumberGalleryAdapter(this, MIN_WEIGHT, MAX_WEIGHT);
        mLowGallery.setOnItemSelectedListener(new LowGallerySelectListener(this, lowAdapter));
        mLowGallery.setAdapter(lowAdapter);

        // Positions count from each gallery's minimum: 115 − 50 = 65 for the first gallery and 75
        // − 30 = 45 for the second.
        mHighGallery.setSelection(DEFAULT_MALE_HEIGHT - MIN_HEIGHT);
        mLowGallery.setSelection(DEFAULT_MALE_WEIGHT - MIN_WEIGHT);

    }


    /**
     * Must run after setContentView because it looks views up, and initAdapter needs both gallery
     * fields already assigned.
     */
    protected void initView() {
        mHighGallery = (Gallery) findViewById(R.id.gallary_height);
        mLowGallery = (Gallery) findViewById(R.id.gallary_weight);

        mHR_average = getIntent().getIntExtra("average_hr", 75);

        findViewById(R.id.buttonEnter).setOnClickListener(new FixByHandConfirmListener(this));
        initAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_pressure_fix_hand);
        setTitle(getString(R.string.jiaozhun_txt));
        initView();
    }
}
