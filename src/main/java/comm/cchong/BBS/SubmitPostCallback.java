/*
 * Handles the result of posting to the forum. On success it records whether coins were awarded,
 * re-enables the submit view and starts the photo upload. Any failure shows a toast and re-enables
 * submit.
 */
package comm.cchong.BBS;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;

class SubmitPostCallback implements OperationListener{
	final BBSDetailFragment fragment;
	SubmitPostCallback(BBSDetailFragment bbsdetailfragment){
		fragment=bbsdetailfragment;
	}
	@Override
	public void operationExecutedFailed(Operation op, Exception ex) {
		fragment.showToast(R.string.bbs_create_failed);
		// Re-enabling the submit view lets the user try again after a failure.
		fragment.mSubmitView.setEnabled(true);
	}

	@Override
	public void operationExecutedSuccess(Operation op, OperationResult ret) {
		BBSPostResponse bbsRes = (BBSPostResponse) ret
				.getData();
		if ("success".equals(bbsRes.status)) {// 帖子发布成功
			// hadAddCoin is copied before UploadPhotoFile is called, so it is already set when the
			// upload step runs.
			fragment.bShowGetCoin = bbsRes.hadAddCoin;
			fragment.mSubmitView.setEnabled(true);
			fragment.UploadPhotoFile();// 开始上传照片
		} else {
			// A reply whose status is not "success" goes through the same failure path with a null
			// exception, which this method never reads.
			operationExecutedFailed(op, null);
		}
	}
}
