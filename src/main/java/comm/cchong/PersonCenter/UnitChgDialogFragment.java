/*
 * Shows a bottom-anchored, full-width dialog for choosing between metric and inch units. onCreate
 * sets a titleless theme. onCreateView places the window, inflates the layout from getLayout, runs
 * the setCustomStyle hook and then colours nine meter labels and nine inch labels according to
 * BloodApp's isUSUnit state. Taps on the meter row, the inch row or the switch image reach set,
 * which stores 0 or 1 under the unit_setting preference and dismisses the dialog.
 */
package comm.cchong.PersonCenter;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Annotation.ClickResponder;
import comm.cchong.G7Annotation.Utils.ClickUtils;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;

public class UnitChgDialogFragment extends DialogFragment {
	/**
	 * Overridable layout supplier; any replacement layout must still contain img_btn and all
	 * eighteen unit_meter_ and unit_inch_ labels, because onCreateView casts each findViewById
	 * result without a null check.
	 */
	protected int getLayout() {
		return R.layout.dialog_unit_change_choice;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set in onCreate because a DialogFragment's style has to be fixed before its dialog is
		// built; the custom theme is combined with no title bar.
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.cyDialogTheme_Fix);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The dialog already exists by the time onCreateView runs, so getDialog is usable here;
		// the window sits on the bottom edge, slides in and spans the full width at content
		// height.
		getDialog().getWindow().setGravity(Gravity.BOTTOM);
		getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation_Slide);
		getDialog().getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		View v = inflater.inflate(getLayout(), container);

		// The hook runs before the state colouring below, so any change it makes to the img_btn
		// image or to the unit label colours is overwritten.
		setCustomStyle(v);

		ClickUtils.p(v, this);

		// The selected unit's labels turn orange and the other unit's labels turn gray; US units
		// show icon_switch_on, and every other case shows icon_switch_on_left.
		if(BloodApp.getInstance().isUSUnit())
		{
			((ImageView)v.findViewById(R.id.img_btn)).setImageResource(R.drawable.icon_switch_on);

			((TextView)v.findViewById(R.id.unit_meter_1)).setTextColor(getResources().getColor(R.color.text_gray)) ;
			((TextView)v.findViewById(R.id.unit_meter_2)).setTextColor(getResources().getColor(R.color.text_gray)) ;
			((TextView)v.findViewById(R.id.unit_meter_3)).setTextColor(getResources().getColor(R.color.text_gray)) ;
			((TextView)v.findViewById(R.id.unit_meter_4)).setTextColor(getResources().getColor(R.color.text_gray)) ;
			((TextView)v.findViewById(R.id.unit_meter_5)).setTextColor(getResources().getColor(R.color.text_gray)) ;
			((TextView)v.findViewById(R.id.unit_meter_6)).setTextColor(getResources().getColor(R.color.text_gray)) ;
			((TextView)v.findViewById(R.id.unit_meter_7)).setTextColor(getResources().getColor(R.color.text_gray)) ;
			((TextView)v.findViewById(R.id.unit_meter_8)).setTextColor(getResources().getColor(R.color.text_gray)) ;
			((TextView)v.findViewById(R.id.unit_meter_9)).setTextColor(getResources().getColor(R.color.text_gray)) ;

			((TextView)v.findViewById(R.id.unit_inch_1)).setTextColor(getResources().getColor(R.color.text_orange)) ;
			((TextView)v.findViewById(R.id.unit_inch_2)).setTextColor(getResources().getColor(R.color.text_orange)) ;
			((TextView)v.findViewById(R.id.unit_inch_3)).setTextColor(getResources().getColor(R.color.text_orange)) ;
			((TextView)v.findViewById(R.id.unit_inch_4)).setTextColor(getResources().getColor(R.color.text_orange)) ;
			((TextView)v.findViewById(R.id.unit_inch_5)).setTextColor(getResources().getColor(R.color.text_orange)) ;
			((TextView)v.findViewById(R.id.unit_inch_6)).setTextColor(getResources().getColor(R.color.text_orange)) ;
			((TextView)v.findViewById(R.id.unit_inch_7)).setTextColor(getResources().getColor(R.color.text_orange)) ;
			((TextView)v.findViewById(R.id.unit_inch_8)).setTextColor(getResources().getColor(R.color.text_orange)) ;
			((TextView)v.findViewById(R.id.unit_inch_9)).setTextColor(getResources().getColor(R.color.text_orange)) ;
		}
		else
		{
			((ImageView)v.findViewById(R.id.img_btn)).setImageResource(R.drawable.icon_switch_on_left);

			((TextView)v.findViewById(R.id.unit_meter_1)).setTextColor(getResources().getColor(R.color.text_orange)) ;
			((TextView)v.findViewById(R.id.unit_meter_2)).setTextColor(getResources().getColor(R.color.text_orange)) ;
			((TextView)v.findViewById(R.id.unit_meter_3)).setTextColor(getResources().getColor(R.color.text_orange)) ;
			((TextView)v.findViewById(R.id.unit_meter_4)).setTextColor(getResources().getColor(R.color.text_orange)) ;
			((TextView)v.findViewById(R.id.unit_meter_5)).setTextColor(getResources().getColor(R.color.text_orange)) ;
			((TextView)v.findViewById(R.id.unit_meter_6)).setTextColor(getResources().getColor(R.color.text_orange)) ;
			((TextView)v.findViewById(R.id.unit_meter_7)).setTextColor(getResources().getColor(R.color.text_orange)) ;
			((TextView)v.findViewById(R.id.unit_meter_8)).setTextColor(getResources().getColor(R.color.text_orange)) ;
			((TextView)v.findViewById(R.id.unit_meter_9)).setTextColor(getResources().getColor(R.color.text_orange)) ;

			((TextView)v.findViewById(R.id.unit_inch_1)).setTextColor(getResources().getColor(R.color.text_gray)) ;
			((TextView)v.findViewById(R.id.unit_inch_2)).setTextColor(getResources().getColor(R.color.text_gray)) ;
			((TextView)v.findViewById(R.id.unit_inch_3)).setTextColor(getResources().getColor(R.color.text_gray)) ;
			((TextView)v.findViewById(R.id.unit_inch_4)).setTextColor(getResources().getColor(R.color.text_gray)) ;
			((TextView)v.findViewById(R.id.unit_inch_5)).setTextColor(getResources().getColor(R.color.text_gray)) ;
			((TextView)v.findViewById(R.id.unit_inch_6)).setTextColor(getResources().getColor(R.color.text_gray)) ;
			((TextView)v.findViewById(R.id.unit_inch_7)).setTextColor(getResources().getColor(R.color.text_gray)) ;
			((TextView)v.findViewById(R.id.unit_inch_8)).setTextColor(getResources().getColor(R.color.text_gray)) ;
			((TextView)v.findViewById(R.id.unit_inch_9)).setTextColor(getResources().getColor(R.color.text_gray)) ;
		}



		return v;
	}

	protected void setCustomStyle(View v) {

	}

	/**
	 * Bound by id name to the three clickable views; a view with any other id passes through
	 * without effect.
	 */
	@ClickResponder(idStr = {"unit_meter", "img_btn", "unit_inch" })
	public void set(View v) {
		// Any exception is swallowed; if it is thrown before dismiss, the dialog simply stays
		// open.
		try {
			if (v.getId() == R.id.unit_meter) {
				// The meter row writes 0 and the inch row writes 1; dismissing straight away means
				// the label colours never have to be redrawn inside this dialog.
				PreferenceUtils.set(getActivity(), "unit_setting", 0);
				this.dismiss();
			}else if (v.getId() == R.id.unit_inch) {
				PreferenceUtils.set(getActivity(), "unit_setting", 1);
				this.dismiss();
			}
			else if(v.getId() == R.id.img_btn)
			{
				// The switch writes the opposite of the current state: 0 when isUSUnit is true, 1
				// otherwise, the same values the two rows write.
				if(BloodApp.getInstance().isUSUnit())
				{
					PreferenceUtils.set(getActivity(), "unit_setting", 0);
					this.dismiss();
				}
				else
				{
					PreferenceUtils.set(getActivity(), "unit_setting", 1);
					this.dismiss();
				}
			}
		} catch (Exception ignored) {

		}
	}

}
