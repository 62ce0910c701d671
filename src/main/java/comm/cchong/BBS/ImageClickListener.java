package comm.cchong.BBS;

import android.content.Context;
import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;

/**
 * Shows a reply's picture, named by its uploaded file, in the picture viewer.
 */
class ImageClickListener implements View.OnClickListener {
	final TopicReplyViewHolder holder;
	final Context context;
	final String image;

	ImageClickListener(TopicReplyViewHolder holder, Context context, String image) {
		this.holder = holder;
		this.context = context;
		this.image = image;
	}

	@Override
	public void onClick(View v) {
		NV.o(context, PictureDetailActivity.class, "g8", "http://www.forum.example/api/upload/" + image);
	}
}
