/*
 * Handles the friends-list reply for PedometerCompetitionFragment, hiding the loading dialog and
 * then moving the screen to IDLE or EMPTY. It writes the friends into the fragment's adapter and
 * selects the card that a push asked for through mAcceptedUnionId.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition;

import android.text.TextUtils;

import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.Model.FriendsResponse;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;

class FriendsLoadCallback implements OperationListener {

	final PedometerCompetitionFragment fragment;

	FriendsLoadCallback(PedometerCompetitionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void operationExecutedFailed(Operation op, Exception ex) {
		fragment.dismissDialogLoading();
		fragment.showToast(ex.toString());
		// On failure, cards already on screen keep the list in IDLE; with none, the empty card is
		// shown.
		if (fragment.mCardSet.getCards().size() == 0) {
			fragment.setState(CompetitionState.EMPTY);
		} else {
			fragment.setState(CompetitionState.IDLE);
		}
		fragment.mAdapterCard.notifyDataSetChanged();
	}

	@Override
	public void operationExecutedSuccess(Operation op, OperationResult result) {
		fragment.dismissDialogLoading();
		// A null result leaves the state and mAcceptedUnionId untouched.
		if (result != null) {
			FriendsResponse friends = (FriendsResponse) result.getData();
			if (friends == null || friends.getFriends() == null || friends.getFriends().size() == 0) {
				fragment.setState(CompetitionState.EMPTY);
			} else {
				fragment.mAdapterCard.setData(friends.getFriends());
				fragment.setState(CompetitionState.IDLE);
				// Selects the first card whose union id matches; mAcceptedUnionId is cleared
				// afterwards whether or not one matched.
				if (!TextUtils.isEmpty(fragment.mAcceptedUnionId)) {
					for (int i = 0; i < fragment.mCardSet.getCards().size(); i++) {
						if (fragment.mCardSet.getCards().get(i).getFriendInfo().getUnionId()
								.equals(fragment.mAcceptedUnionId)) {
							fragment.mAdapterCard.setSelected(i);
							break;
						}
					}
				}
			}
			fragment.mAcceptedUnionId = null;
		}
	}
}
