/*
 * Holds the JSON fields for one day's comparison: both step counts, a result flag, the date, an
 * image, a message and an awake flag. Each field maps to a JSON key through @JSONDict. DetailCard
 * builds local instances for today and tomorrow. PKLoadCallback receives lists of them from the
 * server.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

public class PKResult extends JSONableObject {
    @JSONDict(key = "step0")
    public int mStepMe;
    @JSONDict(key = "step1")
    public int mStepFriend;
    /**
     * Read from the JSON key "yesterday". addTomorrowCard sets it to 1, -1 or 0 depending on
     * whether the user's steps are above, below or equal to the friend's.
     */
    @JSONDict(key = "yesterday")
    public int mResult;
    /**
     * Compared with DateFormatUtil.getServerStrYMD output in DetailCard.setTodayItem, so server
     * and local dates must use that same format.
     */
    @JSONDict(key = "date")
    public String mDate;
    @JSONDict(key = "img")
    public String mImage;
    @JSONDict(key = "msg")
    public String mMessage;
    /**
     * Defaults to false when the key is absent. It is copied into tomorrow's entry and into the
     * friend's frozen flag.
     */
    @JSONDict(key = "wake")
    public boolean mAwake = false;

    public String getDate() {
        return mDate;
    }

    public String getImage() {
        return mImage;
    }

    public String getMessage() {
        return mMessage;
    }

    public int getResult() {
        return mResult;
    }

    public int getStepFriend() {
        return mStepFriend;
    }

    public int getStepMe() {
        return mStepMe;
    }

    public boolean isAwake() {
        return mAwake;
    }

    public void setAwake(boolean mAwake) {
        this.mAwake = mAwake;
    }

    public void setDate(String date) {

        this.mDate = date;
    }

    public void setImage(String image) {
        this.mImage = image;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public void setResult(int result) {
        this.mResult = result;
    }

    public void setStepFriend(int stepFriend) {
        this.mStepFriend = stepFriend;
    }

    public void setStepMe(int stepMe) {
        this.mStepMe = stepMe;
    }
}
