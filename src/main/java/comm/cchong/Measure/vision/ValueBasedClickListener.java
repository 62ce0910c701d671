/*
 * Click handler on the vision value screen that starts VisionBasedActivity with an explicit intent
 * carrying no extras, whichever view was clicked.
 */
package comm.cchong.Measure.vision;

import android.content.Intent;
import android.view.View;

class ValueBasedClickListener implements View.OnClickListener {
    final VisionValueActivity activity;

    ValueBasedClickListener(VisionValueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, VisionBasedActivity.class);
        this.activity.startActivity(intent);
    }
}
