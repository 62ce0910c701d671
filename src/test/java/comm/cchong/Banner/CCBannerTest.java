/*
 * Exercises the banner fragment in four ways: loading banners from the stub server through
 * OperationSender and BannerListRequest, showing them in a pager that wraps around, turning pages
 * on a timer only while the host is resumed, and mapping banner types to the intents they open.
 * The first test serves a real PNG from the stub server's uploads so the banner images can be
 * fetched, then waits for the pager's adapter to appear. The second test feeds _updateBanners
 * ready items and bitmaps and watches the current page across pause and resume. The first two
 * tests pause the host at the end so the turning timer stops.
 */
package comm.cchong.Banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BloodAssistant.Network.OperationSender;
import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.ServerTests;
import comm.cchong.stubserver.StubServer;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CCBannerTest extends ServerTests {

	@Test
	public void showsTheServersBannersInTurnAndOpensTheOneTapped() throws Exception {
		ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
		try {
			// The 32x10 PNG is stored under "eyes.png", the name at the end of both banners' image
			// URL, so both banners share one picture.
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			Bitmap.createBitmap(32, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
			mServer.data.uploads.put("eyes.png", png.toByteArray());
			// Type "url" gives a web-page banner and type "ad" an ad banner.
			banner(mServer, "Eyes", "url", "http://www.share-host.example/eyes");
			banner(mServer, "Ad", "ad", "http://www.share-host.example/ad");
			FragmentActivity activity = screen.get();
			final CCBanner banner = new CCBanner();
			activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, banner).commit();
			// executePendingTransactions attaches the fragment at once, so its pager exists before
			// the results arrive.
			activity.getSupportFragmentManager().executePendingTransactions();
			// The test sends the request itself, and its success handler passes the parsed results
			// to updateBanners.
			new OperationSender(activity).sendOperation(new BannerListRequest(new OperationListener() {
				public void operationExecutedSuccess(Operation operation, OperationResult result) {
					banner.updateBanners(((BannerListResult) result.getData()).results);
				}

				// Failures are ignored; the wait below would then run its full 500 rounds.
				public void operationExecutedFailed(Operation operation, Exception exception) {
				}
			}));
			for (int i = 0; i < 500 && banner.mBannerPager.getAdapter() == null; i++) {
				Thread.sleep(10);
				shadowOf(Looper.getMainLooper()).idle();
			}
			// the two banners, each end padded with the other so that the pager wraps around
			assertEquals(4, banner.mBannerPager.getAdapter().getCount());
			// Padding turns two banners into four pages [Ad, Eyes, Ad, Eyes], so page 1 is the
			// first real banner, "Eyes".
			assertEquals(1, banner.mBannerPager.getCurrentItem());
			((View) banner.mBannerPager.getAdapter().instantiateItem(banner.mBannerPager, 1)).performClick();
			// A "url" banner opens the in-app web view with its address in "z5".
			Intent opened = shadowOf(activity).getNextStartedActivity();
			assertEquals(CommonWebViewActivity40.class.getName(), opened.getComponent().getClassName());
			assertEquals("http://www.share-host.example/eyes", opened.getStringExtra("z5"));
		} finally {
			// stops the banners' turning timer
			screen.pause();
		}
	}

	@Test
	public void bannersLoadedWhilePausedTurnOnlyOnceResumed() throws Exception {
		ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
		CCBanner banner = new CCBanner();
		screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, banner).commit();
		screen.get().getSupportFragmentManager().executePendingTransactions();
		// Pausing before the banners arrive checks that updating them while paused does not start
		// the turning.
		screen.pause();
		Bitmap image = Bitmap.createBitmap(32, 10, Bitmap.Config.ARGB_8888);
		// Two blank BannerItems sharing one bitmap are enough, since _updateBanners takes items
		// and images that are already fetched.
		banner._updateBanners(new ArrayList<BannerItem>(Arrays.asList(new BannerItem(), new BannerItem())),
				new ArrayList<Bitmap>(Arrays.asList(image, image)));
		Thread.sleep(3300); // a turn is due every 3 s
		shadowOf(Looper.getMainLooper()).idle();
		// The pager is still on page 1 after more than one turn period, so no turn ran while
		// paused.
		assertEquals(1, banner.mBannerPager.getCurrentItem());

		screen.resume();
		// Waiting 3.3 s after resuming allows one turn, from page 1 to page 2; pausing before the
		// assertion keeps further turns from running.
		Thread.sleep(3300);
		shadowOf(Looper.getMainLooper()).idle();
		screen.pause();
		assertEquals(2, banner.mBannerPager.getCurrentItem());
	}

	@Test
	public void anAdOpensItsAddressAndAnAppToInstallNothing() {
		BannerItem item = new BannerItem();
		item.type = BannerItem.TYPE_AD;
		item.url = "http://www.share-host.example/ad";
		// An ad banner yields an ACTION_VIEW intent for its url, while an install-app banner
		// yields null, so callers may get nothing to start.
		assertEquals(Intent.ACTION_VIEW, item.getIntent(Robolectric.setupActivity(FragmentActivity.class)).getAction());
		item.type = BannerItem.TYPE_INSTALL_APP;
		assertNull(item.getIntent(Robolectric.setupActivity(FragmentActivity.class)));
	}

	private static void banner(StubServer server, String title, String type, String url) throws Exception {
		server.data.insert("banners", new JSONObject().put("lang", "en").put("title", title).put("type", type)
				.put("url", url).put("image", "http://www.app-server.example/api/upload/eyes.png"));
	}
}
