package comm.cchong.Common.BaseFragment;

/**
 * What a RemoteDataList2Fragment's list is doing.
 */
public enum ListState {
	STATE_IDLE, STATE_LOADING, STATE_REFRESH, STATE_EMPTY
}
