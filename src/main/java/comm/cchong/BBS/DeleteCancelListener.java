/*
 * Cancel button of the delete-photo dialog. It does nothing, since pressing an AlertDialog button
 * dismisses the dialog on its own.
 */
package comm.cchong.BBS;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final DeletePhotoClickListener listener;

    DeleteCancelListener(DeletePhotoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
