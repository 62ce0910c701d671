package comm.cchong.G7Annotation.Json;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Utils.ReflectUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * An object whose @JSONDict fields are read from and written to JSON under their keys.
 */
public class JSONableObject {

	/**
	 * Fills the @JSONDict fields from the JSON object text and returns this object. A field whose
	 * key is missing or null, or whose value can't be read as the field's type, keeps its value.
	 */
	public JSONableObject fromJSONString(String json) {
		try {
			fromJSONObject(new JSONObject(json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return this;
	}

	/**
	 * The JSON object text of the @JSONDict fields that are not null.
	 */
	@Override
	public String toString() {
		return toJSONObject().toString();
	}

	private JSONableObject fromJSONObject(JSONObject json) {
		for (Field field : ReflectUtils.getFields(getClass(), false)) {
			JSONDict dict = field.getAnnotation(JSONDict.class);
			if (dict == null || json.isNull(dict.key()))
				continue;
			try {
				field.setAccessible(true);
				field.set(this, readValue(field.getType(), field.getGenericType(), json.get(dict.key())));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return this;
	}

	private JSONObject toJSONObject() {
		JSONObject json = new JSONObject();
		for (Field field : ReflectUtils.getFields(getClass(), false)) {
			JSONDict dict = field.getAnnotation(JSONDict.class);
			if (dict == null)
				continue;
			try {
				field.setAccessible(true);
				Object value = field.get(this);
				if (value != null)
					json.put(dict.key(), toJSONValue(value));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return json;
	}

	private static Object toJSONValue(Object value) {
		if (value instanceof JSONableObject)
			return ((JSONableObject) value).toJSONObject();
		if (value instanceof List) {
			JSONArray array = new JSONArray();
			for (Object item : (List<?>) value) {
				array.put(item == null ? JSONObject.NULL : toJSONValue(item));
			}
			return array;
		}
		return value;
	}

	/**
	 * Reads value as the given type: strings from any value, numbers and booleans also from their
	 * text, objects and lists from JSON objects and arrays (list items by the generic type).
	 */
	private static Object readValue(Class<?> type, Type genericType, Object value) throws Exception {
		if (type == String.class)
			return value.toString();
		if (type == int.class || type == Integer.class)
			return (int) readNumber(value);
		if (type == long.class || type == Long.class)
			return value instanceof Number ? ((Number) value).longValue() : (long) readNumber(value);
		if (type == double.class || type == Double.class)
			return readNumber(value);
		if (type == boolean.class || type == Boolean.class) {
			if (value instanceof Boolean)
				return value;
			String text = value.toString().trim();
			return "true".equalsIgnoreCase(text) || (!"false".equalsIgnoreCase(text) && readNumber(text) != 0);
		}
		if (JSONableObject.class.isAssignableFrom(type)) {
			Constructor<?> constructor = type.getDeclaredConstructor();
			constructor.setAccessible(true);
			return ((JSONableObject) constructor.newInstance()).fromJSONObject((JSONObject) value);
		}
		if (List.class.isAssignableFrom(type)) {
			Type itemType = ((ParameterizedType) genericType).getActualTypeArguments()[0];
			JSONArray array = (JSONArray) value;
			ArrayList<Object> list = new ArrayList<Object>();
			for (int i = 0; i < array.length(); i++) {
				list.add(array.isNull(i) ? null : readValue((Class<?>) itemType, itemType, array.get(i)));
			}
			return list;
		}
		return value;
	}

	private static double readNumber(Object value) {
		if (value instanceof Number)
			return ((Number) value).doubleValue();
		if (value instanceof Boolean)
			return (Boolean) value ? 1 : 0;
		return Double.parseDouble(value.toString().trim());
	}
}
