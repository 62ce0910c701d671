/*
 * The two phone positions in the stature measurement: at the feet and at the top of the head.
 */
package comm.cchong.Measure.stature;

public enum StepState {
	SetepState_GROUND, // 脚下
	SetepState_HEAD; // 头顶
}
