/*
 * JSON-mapped reply to the hand-calibration request. Each annotated field is bound to the key of
 * the same name and defaults to an empty string, and the task that created the reply is kept
 * alongside.
 */
package comm.cchong.Measure;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

public class FixResultData extends JSONableObject {
	@JSONDict(key = "status")
	public String status = "";
	@JSONDict(key = "msg")
	public String msg = "";
	@JSONDict(key = "fix_str")
	public String fix_str = "";
	@JSONDict(key = "fix_date")
	public String fix_date = "";

	final AddFixHandTask task;

	public FixResultData(AddFixHandTask task) {
		this.task = task;
	}
}
