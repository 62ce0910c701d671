/*
 * Holds the parsed reply to a pedometer request. JsonRequestOperation creates an instance and
 * fills it with fromJSONString, and getFriends returns the list of FriendInfo competitors.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.Model;

import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent.FriendInfo;
import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

import java.util.ArrayList;

/**
 * Reply body of the friends and contest_start requests: the user's competitors.
 */
public class FriendsResponse extends JSONableObject {
	/**
	 * Each JSONDict key names the JSON field that is copied into the member below it.
	 */
	@JSONDict(key = "succeed")
	public boolean succeed;
	@JSONDict(key = "err_msg")
	public String errorMessage;
	@JSONDict(key = "result")
	public ArrayList<FriendInfo> result;

	public ArrayList<FriendInfo> getFriends() {
		return result;
	}
}
