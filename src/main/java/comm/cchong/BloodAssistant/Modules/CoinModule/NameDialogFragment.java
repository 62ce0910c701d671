/*
 * Name dialog whose already validated submission is forwarded to MyTaskActivity.modifyName.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

class NameDialogFragment extends SetNameDialogFragment {

    final MyTaskActivity activity;

    NameDialogFragment(MyTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSubmit(String text) {
        activity.modifyName(text);
    }
}
