package comm.cchong.DataRecorder;

import comm.cchong.HealthPlan.AdClickListener;
import comm.cchong.data.model.TitleAdItem;

/** The data tab's name for the title ad click, HealthPlan's AdClickListener. */
class TitleAdClickListener extends AdClickListener {

    TitleAdClickListener(DataRecorderFragment fragment, TitleAdItem titleAdItem) {
        super(fragment, titleAdItem);
    }
}
