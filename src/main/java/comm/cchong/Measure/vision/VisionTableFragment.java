package comm.cchong.Measure.vision;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.CCCheckFragment;

/**
 * The eye chart tab: the guide slides in once, then can be dragged to the smallest row the user can
 * still read.
 */
public class VisionTableFragment extends CCCheckFragment {
	View mRootView;
	View mGuideGroup;
	EyeTableView mEyeTable;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_vision_table, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mRootView = view;
		mEyeTable = (EyeTableView) view.findViewById(R.id.eye_table);
		mGuideGroup = view.findViewById(R.id.guide_group);
		mGuideGroup.setOnTouchListener(new GuideDragTouchListener(this));
		view.post(new GuideAnimationRunnable(this));
	}
}
