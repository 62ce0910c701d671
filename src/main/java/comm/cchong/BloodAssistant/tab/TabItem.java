/*
 * Holds a tab's type and name, both fixed at construction and only read back through the getters.
 */
package comm.cchong.BloodAssistant.tab;

public class TabItem {
	private String mType;
	private String mName;

	public TabItem(String type, String name) {
		mType = type;
		mName = name;
	}

	public String getType() {
		return mType;
	}

	public String getName() {
		return mName;
	}
}
