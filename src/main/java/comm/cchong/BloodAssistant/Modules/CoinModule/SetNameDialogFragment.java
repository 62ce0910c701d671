/*
 * Base dialog for entering a new name: it uses a no-title style at full width and wrap-content
 * height, inflates the name layout, binds the text field and save button, and lets
 * SetNameSaveClickListener validate input before subclasses receive it through onSubmit.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.G7Annotation.Utils.ViewBinder;

public abstract class SetNameDialogFragment extends DialogFragment {

	/**
	 * Package-visible so SetNameSaveClickListener can read the typed text.
	 */
	@ViewBinding(id = R.id.modifyname_et)
	EditText editText;

	@ViewBinding(id = R.id.modifyname_btn_save)
	private Button saveBtn;

	public SetNameDialogFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.cyDialogTheme);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_mytask_set_name, container);
		// saveBtn is filled only through its @ViewBinding annotation, so this binding must run
		// before the listener is attached.
		ViewBinder.bindView(view, this);
		saveBtn.setOnClickListener(new SetNameSaveClickListener(this));
		return view;
	}

	protected abstract void onSubmit(String text);
}
