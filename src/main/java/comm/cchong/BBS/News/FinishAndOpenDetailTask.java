/*
 * Runs on the main thread after a comment is posted: it finishes the hosting activity, then
 * reopens the news detail screen for the same news id.
 */
package comm.cchong.BBS.News;

import comm.cchong.G7Annotation.Navigator.NV;

class FinishAndOpenDetailTask implements Runnable {

	final PostCommentCallback host;

	FinishAndOpenDetailTask(PostCommentCallback h) {
		super();
		host = h;
	}

	@Override
	public void run() {
		// If the fragment has detached during the delay, getActivity returns null; the exception
		// is swallowed and nothing opens.
		try
		{	
		    host.fragment.getActivity().finish();
			NV.o(host.fragment.getActivity(), NewsDetailActivity.class, "z0", host.fragment.mNewsId);	
		}
		catch (Exception e)
        {
		}
	}
}
