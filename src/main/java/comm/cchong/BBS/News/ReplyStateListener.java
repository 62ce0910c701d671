/*
 * Callback used to tell the comment editor which reply is being answered.
 */
package comm.cchong.BBS.News;

public interface ReplyStateListener
{
    void syncReplyState(int replyID, String nickname);
}
