/*
 * JSON model for the family list reply. The "msg" key is stored in the field named type, "status"
 * in status, and the "res" array in a list of FamilyUserItem.
 */
package comm.cchong.PersonCenter.Family;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

import java.util.ArrayList;

public class FamilyListResult extends JSONableObject{
	final FamilyListRequest owner;
	public FamilyListResult(FamilyListRequest owner){
		this.owner = owner;
	}
	public @JSONDict(key = "msg") String type;
	public @JSONDict(key = "status") String status;
	public @JSONDict(key = "res")ArrayList<FamilyUserItem> list;
}
