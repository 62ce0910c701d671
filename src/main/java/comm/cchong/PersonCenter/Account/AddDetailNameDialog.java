/*
 * Name-entry dialog for the detail-info screen; the name the user submits is handed straight to
 * the activity's modifyName.
 */
package comm.cchong.PersonCenter.Account;

import comm.cchong.BloodAssistant.Modules.CoinModule.SetNameDialogFragment;

class AddDetailNameDialog extends SetNameDialogFragment {
    final AddDetailInfoActivity activity;

    AddDetailNameDialog(AddDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSubmit(String newName) {
        activity.modifyName(newName);
    }
}
