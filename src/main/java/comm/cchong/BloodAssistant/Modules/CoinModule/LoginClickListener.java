/*
 * Click handler that starts CChongLoginActivity40 from its owning MyTaskActivity, putting the
 * boolean extra j8 as false on the Intent before starting it.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import comm.cchong.PersonCenter.Account.CChongLoginActivity40;

class LoginClickListener implements OnClickListener {
    final MyTaskActivity activity;

    LoginClickListener(MyTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, CChongLoginActivity40.class);
        intent.putExtra("j8", false);
        activity.startActivity(intent);
    }
}
