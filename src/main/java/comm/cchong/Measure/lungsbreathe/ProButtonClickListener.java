package comm.cchong.Measure.lungsbreathe;

import android.app.Activity;

import comm.cchong.Measure.vision.UpgradeGuideClickListener;

/**
 * Shows the upgrade hint and opens the store page of the Pro package, as the other result
 * screens' Pro buttons do.
 */
public class ProButtonClickListener extends UpgradeGuideClickListener {

    public ProButtonClickListener(Activity activity) {
        super(activity);
    }
}
