package comm.cchong.BloodAssistant.operation.http;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

/**
 * The latest version of the app ("x.y.z") that the server offers.
 */
public class VersionCheckResponse extends JSONableObject {
	@JSONDict(key = "status")
	public String status;

	@JSONDict(key = "latest_version")
	public String latest_version;
}
