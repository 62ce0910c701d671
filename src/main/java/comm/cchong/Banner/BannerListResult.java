/*
 * Maps a banner-list JSON response: a status string, a message under key msg, and the banner items
 * under key res.
 */
package comm.cchong.Banner;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

import java.util.ArrayList;

public class BannerListResult extends JSONableObject {
	@JSONDict(key="status")
	public String status;
	
	@JSONDict(key="msg")
	public String errMsg;
	
	@JSONDict(key="res")
	public ArrayList<BannerItem> results;
}
