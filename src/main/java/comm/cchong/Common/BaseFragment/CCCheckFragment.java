package comm.cchong.Common.BaseFragment;

import android.view.View;

import comm.cchong.G7Annotation.Fragment.G7Fragment;

/**
 * Fragment that inflates its @ContentView, binds its views and calls initView; without
 * @ContentView the subclass makes its view and calls initView itself. Its @BroadcastResponder
 * methods get local broadcasts while it exists.
 */
public class CCCheckFragment extends G7Fragment {

	/** Looks in this fragment's view, also while onCreateView is still making it. */
	public View findViewById(int id) {
		View root = getView() != null ? getView() : mRootView;
		return root == null ? null : root.findViewById(id);
	}

	/** Shows a title ad's text before its link opens; the tabs that show title ads fill it. */
	public void showAdWhenGoto(String text) {
	}

	public void showToast(int textRes) {
		showToast(getString(textRes));
	}
}
