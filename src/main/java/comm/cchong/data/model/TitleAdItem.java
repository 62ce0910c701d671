/*
 * Plain holder for one title ad: its type, text, link and icon.
 */
package comm.cchong.data.model;

public class TitleAdItem {
	// "app" or "web"
	public String Type = "";
	public String Content = "";
	public String Url = "";
	public String Icon = "";
}
