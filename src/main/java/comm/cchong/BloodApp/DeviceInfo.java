/*
 * Data holder for one device report, with one public string per property. Each field carries a
 * JSONDict annotation naming its key. DeviceInfoReporter fills all of them except device before
 * turning the object into a string.
 */
package comm.cchong.BloodApp;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

public class DeviceInfo extends JSONableObject {

	@JSONDict(key = "board")
	public String board;

	@JSONDict(key = "brand")
	public String brand;

	@JSONDict(key = "device")
	public String device;

	@JSONDict(key = "display")
	public String display;

	@JSONDict(key = "fingerprint")
	public String fingerprint;

	@JSONDict(key = "hardware")
	public String hardware;

	@JSONDict(key = "host")
	public String host;

	@JSONDict(key = "model")
	public String model;

	@JSONDict(key = "product")
	public String product;
	
	@JSONDict(key = "manufacturer")
	public String manufacturer;

	@JSONDict(key = "sdk")
	public String sdk;

	@JSONDict(key = "release")
	public String release;

	@JSONDict(key = "clientId")
	public String clientId;

	/**
	 * Receives ScreenInfo.getDeviceId() in DeviceInfoReporter.
	 */
	@JSONDict(key = "imei")
	public String imei;

	@JSONDict(key = "network")
	public String network;

	/**
	 * Receives ScreenInfo.getImsi() in DeviceInfoReporter.
	 */
	@JSONDict(key = "operator")
	public String operator;

	@JSONDict(key = "resolution")
	public String resolution;

	@JSONDict(key = "packages")
	public String packages;

	@JSONDict(key = "density")
	public String density;

}
