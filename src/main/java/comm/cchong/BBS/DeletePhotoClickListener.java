/*
 * Asks for confirmation before deleting the previewed photo. A click builds an AlertDialog whose
 * negative button runs DeleteCancelListener and whose positive button runs DeleteConfirmListener;
 * both hold this listener to reach the activity.
 */
package comm.cchong.BBS;

import android.app.AlertDialog;
import android.view.View;

import comm.cchong.BreathRate.R;

class DeletePhotoClickListener implements View.OnClickListener {
    final BBSPhotoPreviewActivity activity;

    DeletePhotoClickListener(BBSPhotoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(this.activity).setTitle(this.activity.getString(R.string.bbs_pic_preview_delete_title)).setMessage(R.string.bbs_delete_pic).setNegativeButton(this.activity.getString(R.string.bbs_cancel), new DeleteCancelListener(this)).setPositiveButton(this.activity.getString(R.string.bbs_confirm), new DeleteConfirmListener(this)).create().show();
    }
}
