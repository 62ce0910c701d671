package comm.cchong.G7Annotation.Fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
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
 * Fragment that inflates its @ContentView, binds its @ViewBinding fields and @ClickResponder
 * methods, and receives local broadcasts in its @BroadcastResponder methods while it exists.
 */
public class G7Fragment extends Fragment {

	private ArrayList<BroadcastReceiver> mResponders;
	/** The view inflated from @ContentView, known before initView runs. */
	protected View mRootView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mResponders = AnnotationUtils.registerResponders(getActivity(), this);
	}

	/**
	 * Without @ContentView the subclass makes its own view.
	 */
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

	public Context getAppContext() {
		return getActivity().getApplicationContext();
	}

	public void showToast(String text) {
		Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
	}

	public void showDialog(DialogFragment dialog, String tag) {
		dialog.show(getFragmentManager(), tag);
	}
}
