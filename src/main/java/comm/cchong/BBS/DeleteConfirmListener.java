/*
 * Confirming sets RESULT_OK (-1) with the intent that started the preview and finishes the
 * preview, so the caller learns of the delete through its activity result.
 */
package comm.cchong.BBS;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeletePhotoClickListener listener;

    DeleteConfirmListener(DeletePhotoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.listener.activity.setResult(-1, this.listener.activity.getIntent());
        this.listener.activity.finish();
    }
}
