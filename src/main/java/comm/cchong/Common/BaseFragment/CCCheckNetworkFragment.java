package comm.cchong.Common.BaseFragment;

import comm.cchong.BloodAssistant.Network.OperationSender;

/**
 * Fragment that sends operations through its own scheduler.
 */
public class CCCheckNetworkFragment extends CCCheckFragment {

	private OperationSender mScheduler;

	public OperationSender getScheduler() {
		if (mScheduler == null)
			mScheduler = new OperationSender(getActivity());
		return mScheduler;
	}

	/** False where the fragment's layout carries its own title bar. */
	protected boolean useDefaultActionBar() {
		return true;
	}
}
