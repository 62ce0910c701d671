package comm.cchong.Common.View;

/**
 * Gets the PIN once it has been typed in full.
 */
public interface PinInputCallback {

	void onInputPin(String pin);
}
