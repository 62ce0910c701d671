/* Stand-in for the camera measurement library com.chongchong.cardioface (outside code): receives the heart rates read for the emotion. */
package com.chongchong.cardioface;

public interface EmoResultListener {
	void syncResult(String heartRates);
}
