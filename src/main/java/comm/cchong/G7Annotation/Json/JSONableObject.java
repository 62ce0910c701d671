package comm.cchong.G7Annotation.Json;

// SKELETON: the G7Annotation helper fills this in (fields marked @JSONDict read from / written to JSON).
public class JSONableObject {

	public JSONableObject fromJSONString(String json) {
		return this;
	}
}
