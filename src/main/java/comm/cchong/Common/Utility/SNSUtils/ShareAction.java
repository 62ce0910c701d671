package comm.cchong.Common.Utility.SNSUtils;

/**
 * One way of sharing, started by share().
 */
public abstract class ShareAction {

	public abstract void share();
}
