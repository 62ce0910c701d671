package comm.cchong.Measure.vision;

/**
 * The colour game's state: PASS is the level reached, one per odd square found.
 */
class VisionColorGameData {
	static int PASS = 0;
}
