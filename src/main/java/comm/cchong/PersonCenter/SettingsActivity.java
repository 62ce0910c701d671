/*
 * Settings screen that hides the account-only rows unless a user is signed in, and sends each
 * server request through the activity's scheduler with a callback object holding this activity.
 * The version check goes out on creation. Export and restore each build a LocalDataBackupOperation
 * on the same per-user CSV path and differ only by the true or false flag. The calibration reset
 * sends the stored username and password. The PIN lives in preferences under "pin_code", and
 * showDelPinRow must run again after each change so the removal row matches the stored value.
 */
package comm.cchong.PersonCenter;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.core.StepCounterManager;
import comm.cchong.BloodAssistant.operation.data.VersionCheckResult;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.Common.Utility.StoragePaths;
import comm.cchong.G7Annotation.Annotation.ClickResponder;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;
import comm.cchong.PersonCenter.Account.ModifyPasswordActivity;
import comm.cchong.PersonCenter.Web.ResultUrlOperation;
import comm.cchong.PersonCenter.Web.UrlOperation;
import comm.cchong.user.model.CCUser;

import java.io.File;
import java.net.URLEncoder;

/**
 * Settings: the app's version against the latest one, password, units, language, the backup of
 * the local records on the server (export) and back (restore), removing the calibration, and the
 * PIN that locks the app's start (set, and removed).
 */
@ContentView(id = R.layout.activity_settings)
public class SettingsActivity extends CCSupportNetworkActivity {
	/**
	 * Base for the version-check and resetFix URLs; each call appends a script name and its query
	 * string.
	 */
	static final String API = "http://www.health-app.example/api/";

	@ViewBinding(id = R.id.settings_check_status)
	View mCheckStatus;
	@ViewBinding(id = R.id.settings_check_version)
	TextView mCheckVersionBtn;

	Handler mHandler;
	/**
	 * Shared step counter, handed to every export and restore operation built below.
	 */
	StepCounterManager mManager;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(R.string.setting);
		mHandler = new SettingsRestoreHandler(this);
		mManager = StepCounterManager.sharedInstance(this);
		// Signed in means a non-empty username; an empty one hides the four account-only rows in
		// the loop below.
		boolean login = !TextUtils.isEmpty(BloodApp.getInstance().getCCUser().Username);
		int[] accountRows = {R.id.settings_change_pwd, R.id.settings_export_data, R.id.settings_restore_data, R.id.settings_remove_fix};
		for (int id : accountRows) {
			findViewById(id).setVisibility(login ? View.VISIBLE : View.GONE);
		}
		findViewById(R.id.settings_change_pwd).setOnClickListener(new ChangePwdClickListener(this));
		findViewById(R.id.settings_unit).setOnClickListener(new UnitChangeClickListener(this));
		// Sets the removal row's visibility from the stored PIN at start, since the layout alone
		// can't know whether one is kept.
		showDelPinRow();
		// Runs on every open of the screen; the parsed VersionCheckResult goes to
		// CheckVersionCallback.
		getScheduler().sendOperation(new ResultUrlOperation(API + "do_version.php?Action=checkVersion", VersionCheckResult.class,
				new CheckVersionCallback(this)));
	}

	void chgPwd() {
		NV.o(this, ModifyPasswordActivity.class);
	}

	@ClickResponder(id = R.id.settings_lang)
	protected void onLangClicked(View view) {
		showDialog(new LangChgDialogFragment(), "ChgLang");
	}

	/** The local records (with the steps of each day) as a CSV file, kept on the server too. */
	@ClickResponder(id = R.id.settings_export_data)
	protected void onExportClicked(View view) {
		// The path is computed once, so the operation and its callback share exactly the same file
		// path.
		String path = getDownloadPath(BloodApp.getInstance().getCCUser().Username);
		showDialog(R.string.cc_setting_syncing_data, "export_data");
		// The true flag marks export; onRestoreClicked builds the same operation with false.
		getScheduler().sendOperation(new LocalDataBackupOperation(true, path, mManager, new ExportDataCallback(this, this, path)));
	}

	@ClickResponder(id = R.id.settings_restore_data)
	protected void onRestoreClicked(View view) {
		// The current user is read once here and handed to the restore callback along with the
		// operation.
		CCUser user = BloodApp.getInstance().getCCUser();
		showDialog(R.string.cc_setting_syncing_data, "restore_data");
		getScheduler().sendOperation(new LocalDataBackupOperation(false, getDownloadPath(user.Username), mManager,
				new RestoreDataCallback(this, this, user)));
	}

	@ClickResponder(id = R.id.settings_remove_fix)
	protected void onRemoveFixClicked(View view) {
		// The first item is the removal and the second is cancel; the listener receives the tapped
		// item's index.
		new AlertDialog.Builder(this).setItems(new String[] {getString(R.string.remove_jiaozhun), getString(R.string.cancel)},
				new RemoveCalibrationDialogListener(this)).show();
	}

	void do_RemoveJiaozhunData() {
		CCUser user = BloodApp.getInstance().getCCUser();
		// Only the username and password are URL-encoded; the server's answer goes to
		// ResetDataCallback.
		getScheduler().sendOperation(new UrlOperation(API + "do_user.php?Action=resetFix&username=" + URLEncoder.encode(user.Username)
				+ "&password=" + URLEncoder.encode(user.Password), new ResetDataCallback(this, this)));
	}

	@ClickResponder(id = R.id.settings_set_pin)
	protected void onSetPinClicked(View view) {
		// The field is built in code rather than inflated, so there are no XML attributes to pass.
		PinInputView input = new PinInputView(this, null);
		// Opens a number keypad and masks the typed digits.
		input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		input.setHint(R.string.pin_code_hint);
		// The dialog is shown first so that its reference can reach SetPinCallback, which
		// dismisses it once the fourth digit is typed.
		input.setPinInputCallback(new SetPinCallback(this, new AlertDialog.Builder(this).setTitle(R.string.set_my_pin_code)
				.setView(input).show()));
	}

	@ClickResponder(id = R.id.settings_del_pin)
	protected void onDelPinClicked(View view) {
		// Clearing the stored PIN and then calling showDelPinRow hides the removal row again.
		PreferenceUtils.set(this, "pin_code", "");
		showDelPinRow();
	}

	/** "Remove the PIN lock" shows only while a PIN is kept. */
	void showDelPinRow() {
		findViewById(R.id.settings_del_pin).setVisibility(TextUtils.isEmpty(PreferenceUtils.get(this, "pin_code", "")) ? View.GONE : View.VISIBLE);
	}

	/** Where the user's backup file is kept on the device. */
	String getDownloadPath(String username) {
		// For example, username ann gives ann.csv under the temp cache path, so each user gets his
		// own file.
		return new File(StoragePaths.getTempCachePath(), username + ".csv").getPath();
	}
}
