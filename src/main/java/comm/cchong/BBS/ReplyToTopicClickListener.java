/*
 * Click handler that sends the data needed to reply to a topic to NV.o with BBSStartPostActivity,
 * with the same keys and values as ReplyToTopicAltClickListener.
 */
package comm.cchong.BBS;

import android.view.View;

import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Navigator.NV;

class ReplyToTopicClickListener implements View.OnClickListener {

        final BBSDetailFragment fragment;
        final Topic topic;

        ReplyToTopicClickListener(BBSDetailFragment bbsdetailfragment, Topic topicItem) {
                fragment = bbsdetailfragment;
                topic = topicItem;
        }

        @Override
        public void onClick(View view) {
                // newsID is boxed with Integer.valueOf before it is passed under "topic_id". "d5"
                // joins the bbs_reply_dot resource text to the display name built from
                // topic.userID and topic.nickName.
                NV.o(fragment.getActivity(), BBSStartPostActivity.class, "topic_id", Integer.valueOf(topic.newsID), "hx3",topic.title, "d5", fragment.getString(R.string.bbs_reply_dot) + BBSUtils.getDisplayName(topic.userID,
                        topic.nickName));
        }
}
