/*
 * One friend's competition card, mapped from JSON by key. It holds the friend's info, two boolean
 * flags with initial values true and false, and the list of PK results.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

import java.util.ArrayList;

public class PkCard extends JSONableObject {

    @JSONDict(key = "friend_info")
    private FriendInfo mFriendInfo;
    @JSONDict(key = "web_success")
    public boolean mSuccess = true;
    @JSONDict(key = "shared")
    public boolean mShared = false;
    @JSONDict(key = "pk_results")
    private ArrayList<PKResult> mPKResults = new ArrayList<PKResult>();

    public FriendInfo getFriendInfo() {
        // Created lazily as an empty FriendInfo, so callers such as the adapter's union-id check
        // never receive null.
        if (mFriendInfo == null) {
            mFriendInfo = new FriendInfo();
        }
        return mFriendInfo;
    }

    public PKResult getLastPKResult() {
        // Returns null when the list is empty and otherwise returns the final entry.
        if (mPKResults.size() == 0) {
            return null;
        }
        return mPKResults.get(mPKResults.size() - 1);
    }

    public ArrayList<PKResult> getPKResults() {
        return mPKResults;
    }

    public void setFriendInfo(FriendInfo mFriendInfo) {
        this.mFriendInfo = mFriendInfo;
    }

    public void setPKResults(ArrayList<PKResult> mPKResults) {
        this.mPKResults = mPKResults;
    }
}
