/*
 * Click handler that sends a picture's full server address to NV.o along with
 * PictureDetailActivity.
 */
package comm.cchong.BBS;

import android.content.Context;
import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;

class ViewPictureClickListener implements View.OnClickListener{
	
	final BBSDetailFragment fragment;
	final String image;
	final Context context;
	
	ViewPictureClickListener(BBSDetailFragment bbsdetailfragment,Context con,String imageName){
		fragment = bbsdetailfragment;
		context = con;
		image = imageName;
	}
	@Override
	public void onClick(View view) {
		// The image name is added to the end of a fixed upload base address and passed under the
		// key "g8", using the stored Context.
		NV.o(context, PictureDetailActivity.class, "g8", "http://www.forum.example/api/upload/"+ image);
	}
	
}
