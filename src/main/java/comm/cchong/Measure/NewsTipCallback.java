/*
 * Fills the menu fragment's news line from a news list result. One entry is picked at random, its
 * title is shown with a language-dependent prefix, and a click listener is bound to its id. A
 * failed request is ignored and leaves the line unchanged.
 */
package comm.cchong.Measure;

import comm.cchong.BBS.News.NewsListResult;
import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;

import java.util.Random;

class NewsTipCallback implements OperationListener {

	final MeasureMenuFragment owner;

	NewsTipCallback(MeasureMenuFragment owner) {
		this.owner = owner;
	}

	@Override
	public void operationExecutedFailed(Operation op, Exception ex) {
	}

	@Override
	public void operationExecutedSuccess(Operation op, OperationResult result) {
		try {
			NewsListResult newsData = (NewsListResult) result.getData();
			if (newsData.results.isEmpty()) {
				return;
			}
			if (newsData.results.size() > 0) {
				// The seed is the current time in milliseconds, and nextInt(size) returns 0 to
				// size minus 1; with 5 results, any index from 0 to 4 can be picked.
				Random r = new Random(System.currentTimeMillis());
				int idx = r.nextInt(newsData.results.size());
				String prefix = BloodApp.getInstance().isLanguageCN() ? "健康头条：" : "Tip：";
				owner.mNewsInfo.setText(prefix + newsData.results.get(idx).info_title);
				owner.mNewsInfo.requestFocus();
				int newsid = Integer.parseInt(newsData.results.get(idx).info_id);
				owner.mNewsInfo.setOnClickListener(new NewsItemClickListener(this, newsid));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
