package comm.cchong.PersonCenter;

import android.os.Bundle;
import android.view.ViewGroup;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;

/**
 * Picks how satisfied the user is, from 0 (very bad) to 10 (very good): each option's tag is its
 * score, handed back as "k0".
 */
@ContentView(id = R.layout.activity_satisfaction)
public class SatisfactionActivity extends CCSupportNetworkActivity {

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(R.string.satisfaction_activity_title);
		ViewGroup options = (ViewGroup) findViewById(R.id.satisfaction_options);
		for (int i = 0; i < options.getChildCount(); i++) {
			options.getChildAt(i).setTag(Integer.valueOf(i));
			options.getChildAt(i).setOnClickListener(new SatisfactionClickListener(this));
		}
	}
}
