/* Stand-in for the camera measurement library com.chongchong.cardioface (outside code): the listener its fragments report to. */
package com.chongchong.cardioface;

public interface CardioFaceListener {
	void syncResult(int first, int second, String result);

	void syncResult(int systolic, int diastolic, int heartRate, int oxygen, float kkk, String waveInfo);

	void addScore(int score);
}
