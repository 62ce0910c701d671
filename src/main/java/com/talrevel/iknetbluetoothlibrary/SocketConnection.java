/*
 * Holds a BluetoothSocket and a UserPreferences for the BluetoothConnector that owns it. Both
 * values are set through protected setters, and onStateChanged is an empty hook.
 */
package com.talrevel.iknetbluetoothlibrary;

import android.bluetooth.BluetoothSocket;

import com.talrevel.iknetbluetoothlibrary.preference.UserPreferences;

class SocketConnection {

	final BluetoothConnector owner;
	private BluetoothSocket socket;
	private UserPreferences userPreferences;

	SocketConnection(BluetoothConnector connector) {
		super();
		owner = connector;
	}

	public BluetoothSocket getSocket() {
		return socket;
	}

	/**
	 * Returns the stored preferences whatever socket is passed in; the argument is not read.
	 */
	public UserPreferences getPreferences(BluetoothSocket bluetoothsocket) {
		return userPreferences;
	}

	/**
	 * Does nothing here; a subclass can override it to react to state codes.
	 */
	protected void onStateChanged(int i) {
	}

	protected void setPreferences(UserPreferences userpreferences) {
		userPreferences = userpreferences;
	}

	protected void setSocket(BluetoothSocket bluetoothsocket) {
		socket = bluetoothsocket;
	}
}
