/*
 * Starts VisionBasedActivity from the seruo activity on a tap, using an explicit intent with no
 * extras.
 */
package comm.cchong.Measure.vision;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class SeruoOpenVisionBasedClickListener implements OnClickListener {

	final private VisionSeruoActivity activity;
	
	SeruoOpenVisionBasedClickListener(VisionSeruoActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(activity, VisionBasedActivity.class);
		activity.startActivity(intent);
	}
	
}
