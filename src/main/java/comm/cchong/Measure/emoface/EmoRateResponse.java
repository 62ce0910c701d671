/*
 * Holds the emotion codes parsed from EmoRateRequest's answer, rc_main and rc_minor, each "" until
 * parsing fills it.
 */
package comm.cchong.Measure.emoface;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

public class EmoRateResponse extends JSONableObject {
	@JSONDict(key = "rc_main")
	public String rc_main = "";

	@JSONDict(key = "rc_minor")
	public String rc_minor = "";
}
