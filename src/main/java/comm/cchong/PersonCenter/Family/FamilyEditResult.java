/*
 * JSON model for the reply to a family edit request. It holds the status and msg strings and keeps
 * the AddFamilyRequest passed to its constructor.
 */
package comm.cchong.PersonCenter.Family;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

public class FamilyEditResult extends JSONableObject {
	final AddFamilyRequest owner;
	public FamilyEditResult(AddFamilyRequest owner) {
		this.owner = owner;
	}
    @JSONDict(key = "status")
    public String status;
    @JSONDict(key = "msg")
    public String msg;
}
