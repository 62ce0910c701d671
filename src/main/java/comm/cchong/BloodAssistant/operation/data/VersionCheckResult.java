package comm.cchong.BloodAssistant.operation.data;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

/**
 * The version check's answer: the latest version ("x.y.z"), the oldest version still allowed
 * (force_version, empty for none) and what the latest one changed.
 */
public class VersionCheckResult extends JSONableObject {
	@JSONDict(key = "status")
	public String status;

	@JSONDict(key = "latest_version")
	public String latest_version;

	@JSONDict(key = "force_version")
	public String force_version;

	@JSONDict(key = "msg")
	public String msg;
}
