/*
 * Shows a forgotten-PIN dialog over the PIN check screen with a title, a message and a single ok
 * button. The button sits in the negative slot, and ForgetPinOkListener handles its press.
 */
package comm.cchong.PersonCenter;

import android.app.AlertDialog;
import android.view.View;

import comm.cchong.BreathRate.R;

class ForgetPinClickListener implements View.OnClickListener {
    final CheckPinActivity activity;

    ForgetPinClickListener(CheckPinActivity checkPinActivity) {
        this.activity = checkPinActivity;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(this.activity).setTitle(R.string.forget_pin_code_title).setMessage(R.string.forget_pin_code_msg)
        .setNegativeButton(R.string.ok, new ForgetPinOkListener(this))
        .show();
    }
}
