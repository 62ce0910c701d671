/*
 * Holds one quiz question's text and its chosen answer index. Java starts selected at 0.
 */
package comm.cchong.Measure.xinli;

public class QuizItem2
{
	public String string;
	/*
	 * 选择项序号, -1 表示未作答
	 */
	public int selected;
}
