/*
 * Holds a coin-gain answer: status, message, the coins just added, and the user's new total.
 */
package comm.cchong.PersonCenter.coin.operation;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

public class CoinResponse extends JSONableObject {
	@JSONDict(key = "status")
	public String status;
	@JSONDict(key = "msg")
	public String msg;
	@JSONDict(key = "add_coin")
	public int add_coin;
	@JSONDict(key = "coin")
	public int coin;
}
