package comm.cchong.Measure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.CCCheckFragment;

/** A value entered by hand: picked on a gallery of whole numbers, then saved with the button. */
public abstract class HandInputFragment extends CCCheckFragment {
	public Gallery mGallery;
	private final int mGuideText;
	private final int mTitleText;

	protected HandInputFragment(int guideText, int titleText) {
		mGuideText = guideText;
		mTitleText = titleText;
	}

	/** Gives the gallery its adapter, listener and first value, and the button its listener. */
	protected abstract void bind(Gallery gallery, View enter);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		return inflater.inflate(R.layout.fragment_heartrate_hand, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView(view);
	}

	@Override
	protected void initView(View view) {
		super.initView(view);
		mGallery = (Gallery) view.findViewById(R.id.gallary_heartrate);
		((TextView) view.findViewById(R.id.guide_info2)).setText(getString(mGuideText));
		((TextView) view.findViewById(R.id.item_title)).setText(getString(mTitleText));
		view.findViewById(R.id.item_title_ex).setVisibility(View.GONE);
		bind(mGallery, view.findViewById(R.id.buttonEnter));
	}
}
