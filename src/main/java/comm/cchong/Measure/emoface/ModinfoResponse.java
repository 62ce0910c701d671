/*
 * Holds the answer to ModinfoRequest. STATUS starts at -1 and RESULT at an empty Modinfo, so an
 * answer that fills neither reads as a failure with empty texts. Modinfo holds the four detail
 * texts, each "" until parsed, and exposes them through plain getters.
 */
package comm.cchong.Measure.emoface;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

/** STATUS 0 is success; RESULT then holds the emotion's detail. */
public class ModinfoResponse extends JSONableObject {
	@JSONDict(key = "STATUS")
	public int STATUS = -1;

	@JSONDict(key = "RESULT")
	public Modinfo RESULT = new Modinfo();

	public static class Modinfo extends JSONableObject {
		@JSONDict(key = "story")
		public String story = "";

		@JSONDict(key = "icon_desc")
		public String icon_desc = "";

		@JSONDict(key = "icon_detail")
		public String icon_detail = "";

		@JSONDict(key = "icon")
		public String icon = "";

		public String getStory() {
			return story;
		}

		public String getIcon_desc() {
			return icon_desc;
		}

		public String getIcon_detail() {
			return icon_detail;
		}

		public String getIcon() {
			return icon;
		}
	}
}
