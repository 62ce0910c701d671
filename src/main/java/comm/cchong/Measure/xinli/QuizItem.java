package comm.cchong.Measure.xinli;

/**
 * A self-closure question: its text, its weight and whether it applies.
 */
public class QuizItem {
	public String string;
	public int value;
	public boolean selected;
}
