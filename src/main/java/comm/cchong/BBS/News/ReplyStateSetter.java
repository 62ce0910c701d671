package comm.cchong.BBS.News;

import comm.cchong.BreathRate.R;

/**
 * Points the detail fragment's editor at a chosen reply. It stores the reply id, which a later
 * comment post can send as at_id, and shows the nickname in the input hint.
 */
class ReplyStateSetter implements ReplyStateListener
{
    final NewsDetailFragment fragment;

    ReplyStateSetter(NewsDetailFragment f)
    {
        super();
        fragment = f;
    }

    @Override
    public void syncReplyState(int replyID,String nickname)
    {
        fragment.mReplyID = replyID;
        // The hint is the localized reply label followed directly by the nickname, with no
        // separator added.
        fragment.mEditContentView.setHint(fragment.getString(R.string.bbs_reply)+nickname);
    }
}
