/*
 * JSON model for a FamilyUrlRequest reply. Its fields start as empty strings and false rather than
 * null, and "is_friend" is read as a boolean.
 */
package comm.cchong.PersonCenter.Family;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

public class FamilyUrlResult extends JSONableObject{
	final FamilyUrlRequest owner;
	public FamilyUrlResult(FamilyUrlRequest owner){
		this.owner = owner;
	}
    @JSONDict(key = "status")
    public String status = "";
    @JSONDict(key = "msg")
    public String msg = "";
    @JSONDict(key = "is_friend")
    public boolean is_friend = false;
}
