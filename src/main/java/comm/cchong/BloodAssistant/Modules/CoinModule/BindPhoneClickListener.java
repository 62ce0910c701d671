/*
 * Click handler that, when tapped, hands its owning MyTaskActivity and the BindPhoneActivity class
 * to NV.o, keeping no state beyond that activity reference.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import android.view.View;
import android.view.View.OnClickListener;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.Account.BindPhoneActivity;

class BindPhoneClickListener implements OnClickListener {

    final MyTaskActivity activity;

    BindPhoneClickListener(MyTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        NV.o(activity, BindPhoneActivity.class);
    }

}
