/*
 * Application base class that sets up process-wide state once, in onCreate. It stores the
 * singleton, applies the chosen language and sets the storage directory from the package name. It
 * also configures the shared G7HttpClient, empties the cookie store, registers a package-change
 * receiver and initialises the local database. It keeps the current user, created lazily by
 * getCCUser, which starts an automatic login from saved preferences. Several language helpers
 * combine the "lang" preference and the system locale, each in its own order. Broadcast responders
 * and onUserLaunchApp do further setup only in the main process, and subclasses supply appId, the
 * push config and the VIP flags.
 */
package comm.cchong.BloodApp;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Process;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.webkit.CookieSyncManager;

import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.core.StepCounterManager;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BloodAssistant.push.MiPushConfig;
import comm.cchong.BloodAssistant.Network.OperationSender;
import comm.cchong.BloodAssistant.Network.ShareUrlConfig;
import comm.cchong.Common.BroadcastReceiver.BootBroadcastReceiver;
import comm.cchong.Common.Utility.FlurryLogger;
import comm.cchong.Common.Utility.ScreenInfo;
import comm.cchong.Common.Utility.StoragePaths;
import comm.cchong.G7Annotation.Annotation.BroadcastResponder;
import comm.cchong.G7Annotation.Application.G7Application;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.G7Annotation.Network.Http.G7HttpClient;
import comm.cchong.G7Annotation.Network.Http.HttpRequest.G7CookieStore;
import comm.cchong.G7Annotation.Network.Http.HttpRequest.RequestCacheManager;
import comm.cchong.G7Annotation.Service.SV;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;
import comm.cchong.PersonCenter.api.login.LoginOperation;
import comm.cchong.user.model.CCUser;
import comm.cchong.data.model.TitleAdItem;

import java.io.File;
import java.lang.reflect.Method;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;

abstract public class BloodApp extends G7Application {
	public static FragmentActivity topMostActivity = null;
	public static boolean DEBUG = false;
	public static boolean HasCamera = true;
	public static final String APP_DOWNLOAD_URL = "http://app-server.example/download/app/latest";
	/**
	 * Assigned in onCreate; before that, getInstance returns null and getAppContext throws a
	 * NullPointerException.
	 */
	private static BloodApp sApplication = null;
	/**
	 * Empty until onCreate stores the full package name here. isUseSBShare compares against it
	 * through getFuck.
	 */
	private String strFuckyou = "";
	private BroadcastReceiver mReceiver;

	public static Context getAppContext() {
		return sApplication.getApplicationContext();
	}

	public static BloodApp getInstance() {
		return sApplication;
	}

	private CCUser mMe;
	private StepCounterManager mStepCounterManager;
	private ArrayList<TitleAdItem> mTitleAD;

	public static final String ACTION_APP_INIT = "comm.cchong.BloodApp.ACTION_APP_INIT";
	public static final String ACTION_USER_ALLOW_GPRS = "comm.cchong.BloodApp.ACTION_ALLOW_GPRS";
	public static final String ACTION_FROM_NOTIF = "comm.cchong.BloodApp.ACTION_FROM_PULL";
	public static final String KEY_IS_PRE_INSTALLED = "comm.cchong.MainPage.WelcomeActivity.YUZHUANG";

	/**
	 * Matches this process's pid against the running processes. Returns "" if none matches, and
	 * isMainProcess then treats the process as the main one because "" contains no colon.
	 */
	public String findMyProcessName() {
		int myPid = Process.myPid();
		ActivityManager actMgr = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		for (RunningAppProcessInfo process : actMgr.getRunningAppProcesses()) {
			if (process.pid == myPid) {
				return process.processName;
			}
		}
		return "";
	}

	private void initLocalPush() {
		
	}

	/**
	 * Lazily creates an empty list, so after setCCTitleAd(null) the next call returns a new empty
	 * list rather than null.
	 */
	public ArrayList<TitleAdItem> getCCTitleAd() {
		if (mTitleAD == null)
			mTitleAD = new ArrayList<TitleAdItem>();
		return mTitleAD;
	}

	/**
	 * The first call returns a blank CCUser and starts tryLoginAuto. A successful login replaces
	 * mMe through setCCUser, so a reference obtained from this call keeps pointing at the blank
	 * user.
	 */
	public CCUser getCCUser() {
		if (mMe == null) {
			mMe = new CCUser();
			tryLoginAuto();
		}

		return mMe;
	}

	/**
	 * Preference "cc1" is read as the account and "cc2" as the password. The login is sent only
	 * for a non-empty account, and the password may be empty. Any exception, such as a cast
	 * failure on a preference of another type, is printed and swallowed.
	 */
	private void tryLoginAuto() {
		try {
			String account = (String) PreferenceUtils.get(this, "cc1", "");
			String password = (String) PreferenceUtils.get(this, "cc2", "");
			if (!TextUtils.isEmpty(account)) {
				LoginOperationCallback cb = new LoginOperationCallback(this, getApplicationContext(), password);
				LoginOperation loginOp = new LoginOperation(account, password, cb);
				new OperationSender(getApplicationContext()).sendOperation(loginOp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A system language of "zh" wins over the preference. With the system set to zh and the
	 * preference set to "en", this returns true while isLanguageCN returns false.
	 */
	public boolean isChinaUser() {
		if ("zh".equals(Locale.getDefault().getLanguage()))
			return true;

		String lang = (String) PreferenceUtils.get(this, "lang", "");
		if (!TextUtils.isEmpty(lang)) {
			if ("zh-rCN".equals(lang))
				return true;
			else if ("zh-rHK".equals(lang))
				return true;
		}

		return false;
	}

	/**
	 * Both conditions must hold: the package name equals exactly "comm.cchong.BloodAssistant", and
	 * isLanguageCN is true.
	 */
	public boolean isUseSBShare() {
		if (!"comm.cchong.BloodAssistant".equals(getFuck())) {
			return false;
		}

		if (isLanguageCN())
			return true;

		return false;
	}

	public boolean isUseBing() {
		if ("zh".equals(Locale.getDefault().getLanguage()))
			return true;

		return false;
	}

	/**
	 * A non-empty preference decides alone, and only "zh-rCN" or "zh-rHK" count. The system
	 * language is consulted only when the preference is empty.
	 */
	public boolean isLanguageCN() {
		String lang = (String) PreferenceUtils.get(this, "lang", "");
		if (!TextUtils.isEmpty(lang)) {
			if ("zh-rCN".equals(lang))
				return true;
			else if ("zh-rHK".equals(lang))
				return true;
			else
				return false;
		} else {
			if ("zh".equals(Locale.getDefault().getLanguage()))
				return true;
		}

		return false;
	}

	public boolean isUSUnit() {
		// 1 forces US units, 0 forces the other units, anything else follows the language
		int unit = (Integer) PreferenceUtils.get(this, "unit_setting", 2);
		if (unit == 1)
			return true;
		else if (unit == 0)
			return false;

		// Reached for the default value 2. With the preference set to "zh-rCN" and the system
		// language set to "en", the result is still true, because the system check runs next.
		String lang = (String) PreferenceUtils.get(this, "lang", "");
		if ("en".equals(lang))
			return true;
		if ("en".equals(Locale.getDefault().getLanguage()))
			return true;

		return false;
	}

	/**
	 * Maps a non-empty preference to "zh" for "zh-rCN" or "zh-rHK" and to "en" for any other
	 * value. An empty preference yields the system language code.
	 */
	public String getDefLang() {
		String lang = (String) PreferenceUtils.get(this, "lang", "");
		if (!TextUtils.isEmpty(lang)) {
			if ("zh-rCN".equals(lang))
				return "zh";
			if ("zh-rHK".equals(lang))
				return "zh";

			return "en";
		} else {
			return Locale.getDefault().getLanguage();
		}
	}

	/** Shows the context's texts in the chosen language, getDefLang. */
	public void applyLang(Context context) {
		// Works on a copy, so the context's live configuration changes only through
		// updateConfiguration below.
		Configuration config = new Configuration(context.getResources().getConfiguration());
		config.setLocale(new Locale(getDefLang()));
		context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
	}

	/**
	 * The system locale counts only when both the language is "zh" and the country is "CN". Of the
	 * preferences, only "zh-rCN" counts, not "zh-rHK".
	 */
	public boolean isRPCUser() {
		String lang = Locale.getDefault().getLanguage();
		String country = Locale.getDefault().getCountry();

		if ("zh".equals(lang) && "CN".equals(country))
			return true;

		lang = (String) PreferenceUtils.get(this, "lang", "");
		if (!TextUtils.isEmpty(lang)) {
			if ("zh-rCN".equals(lang))
				return true;
		}

		return false;
	}

	public String getFuck() {
		return strFuckyou;
	}

	@BroadcastResponder(action = ACTION_APP_INIT)
	protected void initApplication(Context receiver, Intent intent) {
		// initDB starts the database work on its own thread and does not wait for it, so
		// startServices runs while that work may still be in progress.
		if (isMainProcess()) {
			initDB();
			initLocalPush();
			BootBroadcastReceiver.startServices(BloodApp.this);
		}
	}

	public boolean initMiPush() {
		return false;						// Disable Mi Pushing by Default
	}
	
	protected abstract MiPushConfig getMiPushConf();

	protected void registerURLs(Context app) {
		NV.explorePackage(app);
		SV.explorePackage(app);
	}

	protected void initDB() {
		new Thread(new DbInitTask(this)).start();
	}

	/**
	 * The null check makes repeated calls harmless, and clearing the field lets registerBroadcast
	 * create a new receiver.
	 */
	protected void unregisterBroadcast() {
		if (mReceiver != null) {
			unregisterReceiver(mReceiver);
			mReceiver = null;
		}
	}

	protected void registerBroadcast() {
		if (mReceiver == null) {
			mReceiver = new PackageChangeReceiver(BloodApp.this);
		} else {
			unregisterBroadcast();
		}

		// The receiver hears package-added and package-replaced broadcasts.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
		intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
		registerReceiver(mReceiver, intentFilter);
	}

	/**
	 * user must be non-null, because savePref is called on it straight away.
	 */
	public void setCCUser(CCUser user) {
		mMe = user;
		mMe.savePref(getAppContext());
	}

	public void setCCTitleAd(ArrayList<TitleAdItem> advertise) {
		mTitleAD = advertise;
	}

	/**
	 * A process whose name contains ":" is a secondary process. For example,
	 * "comm.cchong.BloodAssistant:remote" gives false.
	 */
	protected boolean isMainProcess() {
		return !findMyProcessName().contains(":");
	}

	public abstract int appId();

	@Override
	public void onCreate() {
		super.onCreate();
		// Set right after super.onCreate so that every later step, and anything it calls, can use
		// getInstance or getAppContext.
		sApplication = this;
		applyLang(this);
		registerActivityLifecycleCallbacks(new LangActivityCallbacks(this));

		CookieSyncManager.createInstance(this);

		ShareUrlConfig.getInstance(this);

		registerURLs(this);

		String packageName = BloodApp.this.getPackageName();
		strFuckyou = packageName;
		// For "comm.cchong.BloodAssistant", strFuckyou keeps the full name and the storage
		// directory becomes "BloodAssistant". A name without a dot is used whole.
		int dotIndex = packageName.lastIndexOf('.');
		if (dotIndex >= 0) {
			packageName = packageName.substring(dotIndex + 1);
		}
		StoragePaths.setAppStorageDir(packageName);
		mStepCounterManager = StepCounterManager.sharedInstance(this);
		G7HttpClient httpClient = G7HttpClient.getInstance(this);
		httpClient.setUserAgent(getUserAgent());
		// Either hook may return null, for example getSSLTrustStore when loading fails. The client
		// is then left as it is for that setting.
		KeyStore keyStore = getSSLTrustStore();
		if (keyStore != null) {
			httpClient.setSSLKeyStore(keyStore);
		}
		HostnameVerifier verifier = getSSLVerifier();
		if (verifier != null) {
			httpClient.setSSLVerifier(verifier);
		}

		// Clear old cookie store.
		CookieManager cookieManager = (CookieManager)CookieHandler.getDefault();
		G7CookieStore cookieStore = (G7CookieStore)cookieManager.getCookieStore();
		cookieStore.removeAll();

		registerBroadcast();
		
		// This call runs synchronously on the calling thread, unlike the threaded DbInitTask used
		// by initDB.
		LocalDataStore.getInstance(this).initDatabaseNew();
	}
	
	protected String getUserAgent() {
		return "BodyChecker";
	}
	
	protected String getRequestCacheDir() {
		return StoragePaths.getTempCachePath().getAbsolutePath();
	}
	
	protected long getRequestCacheSize() {
		// 10 * 1024 * 1024 = 10,485,760 bytes.
		return 10 * 1024 * 1024; // 10MB
	}
	
	protected void initRequestCache() {
		// Only on API 14 and above. HttpResponseCache is looked up by name, so a missing class or
		// method ends up in the catch and is printed instead of stopping launch.
		if (Build.VERSION.SDK_INT >= 14) {
			try {
				File cacheDir = new File(getRequestCacheDir());
				if (!cacheDir.exists()) {
					cacheDir.mkdir();
				}
				Class<?> clazz = Class.forName("android.net.http.HttpResponseCache");
				// Long.TYPE matches the primitive long parameter of install(File, long).
				Method method = clazz.getMethod("install", File.class, Long.TYPE);
				method.invoke(null, cacheDir, Long.valueOf(getRequestCacheSize()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onTerminate() {
		super.onTerminate();

		unregisterBroadcast();
	}

	@BroadcastResponder(action = ACTION_USER_ALLOW_GPRS)
	protected void onUserAllowGPRS(Context receiver, Intent intent) {
		// The launch event is logged only when the connection type is not "none". The services
		// start in either case.
		String connType = ScreenInfo.getInstance(this).getConnectionType();
		if (!connType.equals("none")) {
			FlurryLogger.logFlurry("LaunchApp", "network", connType, "type", "direct");
		}
		BootBroadcastReceiver.startServices(this);
	}

	@Override
	protected void onUserLaunchApp(Context receiver, Intent intent) {
		super.onUserLaunchApp(receiver, intent);
		// The request cache path and the HTTP response cache are set up only in the main process.
		if (isMainProcess()) {
			RequestCacheManager.setCachePath(StoragePaths.getTempCachePath().getAbsolutePath());
			initRequestCache();
		}
	}

	public abstract boolean showUnicomVip();

	public boolean isVipEnabled() {
		return true;
	}

	public abstract boolean isTelecomVip();

	public static void startDownloadUpdate(Context activity) {
	
	}

	protected KeyStore getSSLTrustStore() {
		// Creates a keystore of the default type, loaded with a null stream, so it starts empty.
		// Any exception makes this return null, and onCreate then skips setSSLKeyStore.
		KeyStore ks = null;
		try {
			ks = KeyStore.getInstance(KeyStore.getDefaultType());
			ks.load(null, null);
		} catch (Exception e) {
			ks = null;
		}
		return ks;
	}
	
	protected HostnameVerifier getSSLVerifier() {
		return new AppHostnameVerifier(this);
	}
}
