/*
 * Holds the JSON fields for one participant in a step competition: union id, nickname, portrait,
 * step count, image, message and frozen flag. Each field maps to a JSON key through @JSONDict.
 * DetailCard reads the union id and step count from it. PKLoadCallback sets the frozen flag from
 * the latest result's awake value.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

public class FriendInfo extends JSONableObject {
    /**
     * String fields start as empty strings, so a new instance returns empty text instead of null
     * for fields not filled from JSON.
     */
    @JSONDict(key = "union_id")
    protected String mUnionId = "";
    @JSONDict(key = "nick_name")
    protected String mFriendName = "";
    @JSONDict(key = "figure")
    protected String mPortrait = "";
    @JSONDict(key = "step")
    protected int mStepCounts;
    @JSONDict(key = "image")
    protected String mImage = "";
    @JSONDict(key = "msg")
    protected String mMessage = "";
    /**
     * PKLoadCallback overwrites this field with the awake flag of the first entry in a successful
     * response.
     */
    @JSONDict(key = "frozen")
    protected boolean mFrozen;

    public String getFriendName() {
        return mFriendName;
    }

    /**
     * Image and message have getters but no setters, so only JSON parsing fills them.
     */
    public String getImage() {
        return mImage;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getPortrait() {
        return mPortrait;
    }

    public int getStepCounts() {
        return mStepCounts;
    }

    public String getUnionId() {
        return mUnionId;
    }

    public boolean isFrozen() {
        return mFrozen;
    }

    public void setFriendName(String friendName) {
        this.mFriendName = friendName;
    }

    public void setFrozen(boolean mFrozen) {
        this.mFrozen = mFrozen;
    }

    public void setPortrait(String portrait) {
        this.mPortrait = portrait;
    }


    public void setStepCounts(int stepCounts) {
        this.mStepCounts = stepCounts;
    }

    public void setUnionId(String unionId) {
        this.mUnionId = unionId;
    }
}
