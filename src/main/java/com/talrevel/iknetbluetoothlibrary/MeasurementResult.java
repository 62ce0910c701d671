/*
 * Serializable value object for a single blood-pressure measurement record: readings, timestamps,
 * device details, upload status and remark fields. It has only plain getters and setters, with no
 * validation or derived values, and toString builds a one-line dump for logging.
 */
package com.talrevel.iknetbluetoothlibrary;

import java.io.Serializable;

public class MeasurementResult implements Serializable {

	/**
	 * Fixed at 1 so that serialized instances stay readable while the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String personId; // 终端ID
	/**
	 * Written into toString as "_id" rather than "recordId".
	 */
	private int recordId; // 本地测量纪录的Id
	private int checkShrink; // 高压
	private int checkDiastole; //低压
	private int checkHeartRate; //心率
	/**
	 * Stored apart from checkHeartRate, with its own getter and setter; nothing here links the two
	 * values.
	 */
	private int pulse;
	/**
	 * A long number, while updateTime and uploadDate are kept as Strings, so callers must convert
	 * between the two forms themselves.
	 */
	private long createTime; //创建时间
	private String updateTime; //更新时间
	private String testDataId; //数据Id
	private String equipType; //设备类型
	private String equipPid; //设备Id
	private String checkResult; // 测量结果
	/**
	 * Defaults to false until setUpload is called; the getter is isUpload().
	 */
	private boolean isUpload; // 是否已经上传的标识
	private String uploadDate; // 上传时间
	private String medicalRecordRemark; // 备注
	/**
	 * The three checkAuto fields are free-form Strings that no code here reads or checks.
	 */
	private String checkAutoFrom;
	private String checkAutoFlag;
	private String checkAutoRemark;

	public int getRecordId() {
		return recordId;
	}

	public void setRecordId(int record_id) {
		this.recordId = record_id;
	}

	public void setCreateTime(long time) {
		createTime = time;
	}

	public void setPersonId(String id) {
		this.personId = id;
	}

	public void setUpload(boolean uploadFlag) {
		this.isUpload = uploadFlag;
	}

	public String getPersonId() {
		return personId;
	}

	public void setCheckDiastole(int diastole) {
		this.checkDiastole = diastole;
	}

	public void setUpdateTime(String time) {
		this.updateTime = time;
	}

	public int getCheckDiastole() {
		return checkDiastole;
	}

	public void setTestDataId(String dataid) {
		this.testDataId = dataid;
	}

	public void setCheckShrink(int shrink) {
		this.checkShrink = shrink;
	}

	public int getCheckShrink() {
		return checkShrink;
	}

	public void setEquipType(String type) {
		this.equipType = type;
	}

	public void setCheckHeartRate(int heartRate) {
		this.checkHeartRate = heartRate;
	}

	public int getCheckHeartRate() {
		return checkHeartRate;
	}

	public void setEquipPid(String pid) {
		this.equipPid = pid;
	}

	public void setPulse(int pulse) {
		this.pulse = pulse;
	}

	public int getPulse() {
		return pulse;
	}

	public void setCheckResult(String result) {
		this.checkResult = result;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setUploadDate(String date) {
		uploadDate = date;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setMedicalRecordRemark(String remark) {
		this.medicalRecordRemark = remark;
	}

	public String getTestDataId() {
		return testDataId;
	}

	public void setCheckAutoFrom(String from) {
		this.checkAutoFrom = from;
	}

	public String getEquipType() {
		return equipType;
	}

	public void setCheckAutoFlag(String flag) {
		this.checkAutoFlag = flag;
	}

	public String getEquipPid() {
		return equipPid;
	}

	public void setCheckAutoRemark(String remark) {
		this.checkAutoRemark = remark;
	}

	public String getCheckResult() {
		return checkResult;
	}

	public boolean isUpload() {
		return isUpload;
	}

	public String getUploadDate() {
		return uploadDate;
	}

	public String getMedicalRecordRemark() {
		return medicalRecordRemark;
	}

	public String getCheckAutoFrom() {
		return checkAutoFrom;
	}

	public String getCheckAutoFlag() {
		return checkAutoFlag;
	}

	public String getCheckAutoRemark() {
		return checkAutoRemark;
	}

	/**
	 * Joins every field into one bracketed line except checkAutoRemark, which is left out; null
	 * String fields print as "null".
	 */
	@Override
	public String toString() {
		return "MeasurementResult [personId=" + personId + ", _id=" + recordId
				+ ", checkShrink=" + checkShrink + ", checkDiastole="
				+ checkDiastole + ", checkHeartRate=" + checkHeartRate
				+ ", pulse=" + pulse + ", createTime=" + createTime
				+ ", updateTime=" + updateTime + ", testDataId=" + testDataId
				+ ", equipType=" + equipType + ", equipPid=" + equipPid
				+ ", checkResult=" + checkResult + ", isUpload=" + isUpload
				+ ", uploadDate=" + uploadDate + ", medicalRecordRemark="
				+ medicalRecordRemark + ", checkAutoFrom=" + checkAutoFrom
				+ ", checkAutoFlag=" + checkAutoFlag + "]";
	}

}
