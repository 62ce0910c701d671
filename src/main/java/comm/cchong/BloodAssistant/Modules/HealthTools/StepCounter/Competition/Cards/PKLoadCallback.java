/*
 * Handles the server response to DetailCard.loadData and applies it to the card. A non-empty
 * result list is reversed, extended with tomorrow's entry when the hour allows, trimmed to ten,
 * and installed into the PkCard. The pager, dots and current page are then refreshed. A network
 * failure or an empty response only shows a toast, and the card keeps its previous results.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.Cards;

import android.widget.Toast;

import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent.PKResult;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;

import java.util.ArrayList;

class PKLoadCallback implements OperationListener {

    private final DetailCard detailCard;

    PKLoadCallback(DetailCard detailCard) {
        this.detailCard = detailCard;
    }

    @Override
    public void operationExecutedFailed(Operation op, Exception e) {
        // e may be null, because the success path calls this method for empty responses.
        Toast.makeText(detailCard.mContext, R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void operationExecutedSuccess(Operation op, OperationResult result) {
        PKResponse response = (PKResponse) result.getData();
        // A missing or empty result list counts as a failure. The card's current entries, such as
        // setCard's placeholder, stay as they are.
        if (response == null || response.result == null || response.result.size() == 0) {
            operationExecutedFailed(op, null);
            return;
        }
        ArrayList<PKResult> items = new ArrayList<>();

        // Copies the response in reverse order, so the response's first entry ends up last, before
        // any tomorrow entry is added.
        for (int i = response.result.size() - 1; i >= 0; i--) {
            items.add(response.result.get(i));
        }

        // The response's first entry supplies both the flags for tomorrow's entry and the friend's
        // frozen state.
        PKResult result0 = response.result.get(0);

        detailCard.addTomorrowCard(items, result0);
        // Drops entries from the front to keep the last ten, matching the ten pooled views and
        // dots. For example, 12 entries lose their first two.
        while (items.size() > 10) {
            items.remove(0);
        }
        detailCard.mCard.getFriendInfo().setFrozen(result0.isAwake());

        // The new list must be installed before notifyDataSetChanged and setDots, because both
        // read the count from mCard.
        detailCard.mCard.setPKResults(items);
        detailCard.mContentAdaptor.notifyDataSetChanged();
        detailCard.setDots();
        detailCard.setTodayItem();
    }
}
