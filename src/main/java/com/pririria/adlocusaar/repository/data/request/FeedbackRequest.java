package com.pririria.adlocusaar.repository.data.request;

/**
 * Plain bean read and written by FeedbackRequest$$JsonObjectMapper. Every value is a String.
 */
public class FeedbackRequest {

    private String adId;
    private String appkey;
    private String deviceId;
    private String type;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
