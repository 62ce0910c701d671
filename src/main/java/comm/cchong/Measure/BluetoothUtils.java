/*
 * Static helpers that pair Bluetooth devices through reflection and switch the adapter on.
 */
package comm.cchong.Measure;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BluetoothUtils {


	/**
	 * Looks up setPin(byte[]) on btClass and invokes it on the device with the PIN's bytes in the
	 * platform default charset. Reflection failures propagate as the declared exceptions, and the
	 * boxed result is unboxed on return.
	 */
	public static boolean autoBond(Class btClass,BluetoothDevice btDevice, String strPin) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Method autoBondMethod = btClass.getMethod("setPin", byte[].class);
		Boolean result = (Boolean)autoBondMethod.invoke(btDevice, strPin.getBytes());
		return result;
	}

	/**
	 * Invokes the no-argument createBond found on btClass against the device and returns the
	 * call's boolean result.
	 */
	public static boolean createBond(Class btClass, BluetoothDevice btDevice)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        Method createBondMethod = btClass.getMethod("createBond");
        Boolean returnValue = (Boolean) createBondMethod.invoke(btDevice);
        return returnValue.booleanValue();
    }


    public void initBlueTooth()
    {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * A null adapter is ignored, and enable() is requested only when the adapter reports it is
     * off. The return value of enable() is not checked, and the adapter may still be off right
     * after this returns.
     */
    public static void openBluetooth(BluetoothAdapter adapter)
    {
        if(adapter != null)
        {
            boolean adapterEnable = adapter.isEnabled();
            if(!adapterEnable)
            {
                adapter.enable();
            }

        }
    }
}
