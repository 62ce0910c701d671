/*
 * Click handler on the training result screen that opens the next training screen, chosen by the
 * result activity's mTrainType and mTrainID. Vision IDs 1 to 9 each map to their own activity,
 * listen training reopens the listen exercise at the next step, and blood-pressure and weight IDs
 * 1 and 2 open their own screens. Type strings are compared from the literal side, so a null or
 * unknown type, like any unmapped ID, makes the click do nothing.
 */
package comm.cchong.HealthPlan.vision;

import android.content.Intent;
import android.view.View;

import comm.cchong.HealthPlan.bloodPressure.BloodPressTrainExericeActivity;
import comm.cchong.HealthPlan.bloodPressure.BloodPressTrainZhuyuActivity;
import comm.cchong.HealthPlan.listen.ListenTrainExericeActivity;
import comm.cchong.HealthPlan.loseWeight.LoseWeightTrainExericeActivity;
import comm.cchong.HealthPlan.loseWeight.LoseWeightTrainShuiqianActivity;

class ResultPageClickListener implements View.OnClickListener {
    final VisionTrainResultActivity resultActivity;

    ResultPageClickListener(VisionTrainResultActivity activity) {
        this.resultActivity = activity;
    }

    public void onClick(View view) {
        Intent intent;
        // Each vision branch finishes the result screen before starting the next one, so the
        // result page is not left on the back stack.
        if ("vision".equals(this.resultActivity.mTrainType)) {
            if (this.resultActivity.mTrainID == 1) {
                this.resultActivity.finish();
                intent = new Intent(this.resultActivity, VisionTrainCloseTwoEyeActivity.class);
                this.resultActivity.startActivity(intent);
            } else if (this.resultActivity.mTrainID == 2) {
                this.resultActivity.finish();
                intent = new Intent(this.resultActivity, VisionTrainBlindMoveActivity.class);
                this.resultActivity.startActivity(intent);
            } else if (this.resultActivity.mTrainID == 3) {
                this.resultActivity.finish();
                intent = new Intent(this.resultActivity, VisionTrainRandomBallActivity.class);
                this.resultActivity.startActivity(intent);
            } else if (this.resultActivity.mTrainID == 4) {
                this.resultActivity.finish();
                intent = new Intent(this.resultActivity, VisionTrainLeftRightBallActivity.class);
                this.resultActivity.startActivity(intent);
            } else if (this.resultActivity.mTrainID == 5) {
                this.resultActivity.finish();
                intent = new Intent(this.resultActivity, VisionTrainUpDownBallActivity.class);
                this.resultActivity.startActivity(intent);
            } else if (this.resultActivity.mTrainID == 6) {
                this.resultActivity.finish();
                intent = new Intent(this.resultActivity, VisionTrainFocusActivity.class);
                this.resultActivity.startActivity(intent);
            } else if (this.resultActivity.mTrainID == 7) {
                this.resultActivity.finish();
                intent = new Intent(this.resultActivity, VisionTrainZayanActivity.class);
                this.resultActivity.startActivity(intent);
            } else if (this.resultActivity.mTrainID == 8) {
                this.resultActivity.finish();
                intent = new Intent(this.resultActivity, VisionTrainTwoObjectActivity.class);
                this.resultActivity.startActivity(intent);
            } else if (this.resultActivity.mTrainID == 9) {
                this.resultActivity.finish();
                intent = new Intent(this.resultActivity, VisionTrainExericeActivity.class);
                this.resultActivity.startActivity(intent);
            }
        } else if ("listen".equals(this.resultActivity.mTrainType)) {
            // Steps run 1 to 5: mTrainID 2 gives step 3, while 5 gives 6, which wraps round to 1.
            int nextTrainIdx = this.resultActivity.mTrainID + 1;
            if (nextTrainIdx > 5) {
                nextTrainIdx = 1;
            }
            this.resultActivity.finish();
            intent = new Intent(this.resultActivity, ListenTrainExericeActivity.class);
            // The chosen step goes to the listen exercise screen as an int extra under the key
            // "step".
            intent.putExtra("step", nextTrainIdx);
            this.resultActivity.startActivity(intent);
        } else if ("bloodpress".equals(this.resultActivity.mTrainType)) {
            // Unlike the vision and listen branches, blood-pressure and weight targets start
            // without finishing this activity, so the result page stays on the back stack beneath
            // them.
            if (this.resultActivity.mTrainID == 1) {
                intent = new Intent(this.resultActivity, BloodPressTrainZhuyuActivity.class);
                this.resultActivity.startActivity(intent);
            } else if (this.resultActivity.mTrainID == 2) {
                intent = new Intent(this.resultActivity, BloodPressTrainExericeActivity.class);
                this.resultActivity.startActivity(intent);
            }
        } else if ("weight".equals(this.resultActivity.mTrainType)) {
            // Weight ID 1 opens the exercise screen and ID 2 the Shuiqian screen; any other ID
            // does nothing.
            if (this.resultActivity.mTrainID == 1) {
                intent = new Intent(this.resultActivity, LoseWeightTrainExericeActivity.class);
                this.resultActivity.startActivity(intent);
            } else if (this.resultActivity.mTrainID == 2) {
                intent = new Intent(this.resultActivity, LoseWeightTrainShuiqianActivity.class);
                this.resultActivity.startActivity(intent);
            }
        }
    }
}
