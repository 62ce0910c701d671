/*
 * When the forgotten-PIN dialog's ok button is pressed, passes the PIN check activity, the code
 * 21, the login activity class and the key "j8" paired with true to NV.or; the button index is
 * ignored.
 */
package comm.cchong.PersonCenter;

import android.content.DialogInterface;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.Account.CChongLoginActivity40;

class ForgetPinOkListener implements android.content.DialogInterface.OnClickListener {
    final ForgetPinClickListener parent;

    ForgetPinOkListener(ForgetPinClickListener forgetPinClickListener) {
        this.parent = forgetPinClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        NV.or(this.parent.activity, 21, CChongLoginActivity40.class, "j8", Boolean.valueOf(true));
    }
}
