/*
 * Handles the reply to a posted comment. On a failed call or a non-"success" status it shows an
 * error toast and re-enables the submit button so the user can retry. On success it optionally
 * announces a 5-coin reward, then posts FinishAndOpenDetailTask to the main looper after a delay.
 */
package comm.cchong.BBS.News;

import android.os.Handler;
import android.widget.Toast;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;

class PostCommentCallback implements OperationListener
{
    final NewsDetailFragment fragment;

    PostCommentCallback(NewsDetailFragment f)
    {
        fragment = f;
    }

    @Override
    public void operationExecutedFailed(Operation operation, Exception e)
    {
        fragment.showToast(R.string.bbs_create_failed);
        fragment.mSubmitView.setEnabled(true);
    }

    @Override
    public void operationExecutedSuccess(Operation operation, OperationResult result)
    {
        // The cast relies on PostCommentRequest building a PostCommentResult as its result object.
        PostCommentResult rslt = (PostCommentResult) result.getData();
        if ("success".equals(rslt.status))
        {
            // Default delay of 10 ms before reopening the screen.
            int time = 10;
            // A null activity means the fragment has detached, so there is no screen left to close
            // or reopen.
            if (fragment.getActivity() == null)
            {
                return;
            }
            if (rslt.hadAddCoin)
            {
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.cc_coin_gain) + " 5 " + fragment.getString(R.string.cc_coin_xxx_coins), Toast.LENGTH_LONG).show();
                // The delay is raised to 1000 ms so the coin toast appears before the activity
                // finishes.
                time = 1000;
            }
            // The handler is bound to the main looper, so the finish and restart run on the UI
            // thread whichever thread delivered this callback.
            Handler   handler   =   new   Handler(fragment.getActivity().getMainLooper()); 
            // Post a code to the main thread 
            handler.postDelayed(new FinishAndOpenDetailTask(this), time);   
        }
        else
        {
            fragment.showToast(R.string.bbs_create_failed);
            fragment.mSubmitView.setEnabled(true);
        }
    }
}
