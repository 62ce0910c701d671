/*
 * Runs on the service's message loop and sends each message to BluetoothService by its what code.
 * Code 2 passes received bytes to handleReceivedData, code 3 broadcasts an Intent the sender
 * supplied, code 5 broadcasts a fixed toast action, and code 7 passes a string to
 * handleTextMessage. Any other code is ignored.
 */
package com.talrevel.iknetbluetoothlibrary;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

@SuppressLint("HandlerLeak")
class BluetoothServiceHandler extends Handler {
    final BluetoothService service;

    BluetoothServiceHandler(BluetoothService bluetoothservice) {
        super();
        service = bluetoothservice;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            default:
                break;

            // arg1, arg2 and the byte array are passed through unchanged; obj must be a byte[] or
            // the cast throws ClassCastException.
            case 2: // '\002'
                int j = message.arg1;
                int k = message.arg2;
                byte abyte0[] = (byte[]) (byte[]) message.obj;
                service.handleReceivedData(j, k, abyte0);
                break;

            // The sender builds the Intent and puts it in obj; this case only broadcasts it from
            // the service.
            case 3: // '\003'
                Intent intent = (Intent) message.obj;
                service.sendBroadcast(intent);
                break;

            // 发送提示广播
            case 5: // '\005'
                // Unlike case 3, this broadcast goes through the application context and ignores
                // every field of the message.
                Intent intent3 = new Intent("com.action.ACTION_MESSAGE_TOAST");
                service.getApplicationContext().sendBroadcast(intent3);
                break;

            case 7: // '\007'
                String data = (String) message.obj;
                // The text is handed on with the flag set to true; obj must be a String.
                service.handleTextMessage(true, data);
                break;
        } // end switch
    }
}
