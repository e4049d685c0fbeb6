package com.pririria.adlocusaar.repository.data.domain;

import java.util.List;

/**
 * Plain bean read and written by LbsTask$$JsonObjectMapper. Every value is a String, except
 * the llr list.
 */
public class LbsTask {

    private String adId;
    private String beginTs;
    private String endTs;
    private String fcmPush;
    private List<LbsTaskLlr> llr;
    private String sessionId;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getBeginTs() {
        return beginTs;
    }

    public void setBeginTs(String beginTs) {
        this.beginTs = beginTs;
    }

    public String getEndTs() {
        return endTs;
    }

    public void setEndTs(String endTs) {
        this.endTs = endTs;
    }

    public String getFcmPush() {
        return fcmPush;
    }

    public void setFcmPush(String fcmPush) {
        this.fcmPush = fcmPush;
    }

    public List<LbsTaskLlr> getLlr() {
        return llr;
    }

    public void setLlr(List<LbsTaskLlr> llr) {
        this.llr = llr;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
