package comm.cchong.Common.BaseFragment;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import comm.cchong.G7Annotation.Utils.AnnotationUtils;

import java.util.ArrayList;

/**
 * Fragment that inflates its @ContentView, binds its views and calls initView; without
 * @ContentView the subclass makes its view and calls initView itself. Its @BroadcastResponder
 * methods get local broadcasts while it exists.
 */
public class CCCheckFragment extends Fragment {

	private View mRootView;
	private ArrayList<BroadcastReceiver> mResponders;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mResponders = AnnotationUtils.registerResponders(getActivity(), this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		int layout = AnnotationUtils.getContentViewId(this);
		if (layout == 0)
			return super.onCreateView(inflater, container, savedInstanceState);
		mRootView = inflater.inflate(layout, container, false);
		AnnotationUtils.bindViews(mRootView, this);
		initView(mRootView);
		return mRootView;
	}

	@Override
	public void onDestroy() {
		AnnotationUtils.unregisterResponders(getActivity(), mResponders);
		super.onDestroy();
	}

	protected void initView(View rootView) {
	}

	/** Looks in this fragment's view, also while onCreateView is still making it. */
	public View findViewById(int id) {
		View root = getView() != null ? getView() : mRootView;
		return root == null ? null : root.findViewById(id);
	}

	public void showDialog(DialogFragment dialog, String tag) {
		dialog.show(getFragmentManager(), tag);
	}

	public void showToast(String text) {
		Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
	}

	public void showToast(int textRes) {
		showToast(getString(textRes));
	}
}
