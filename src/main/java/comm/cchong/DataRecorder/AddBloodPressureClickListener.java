package comm.cchong.DataRecorder;

import android.view.View;

/**
 * The extra blood pressure add view: opens the same input dialog as the item's other add views.
 */
class AddBloodPressureClickListener implements View.OnClickListener {

    final DataRecorderFragment fragment;

    AddBloodPressureClickListener(DataRecorderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.addBloodPressureData();
    }
}
