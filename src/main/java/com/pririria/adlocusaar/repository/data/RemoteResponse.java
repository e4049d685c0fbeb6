package com.pririria.adlocusaar.repository.data;

/**
 * Plain bean read and written by RemoteResponse$$JsonObjectMapper. Every value is a String.
 */
public class RemoteResponse {

    private String err;
    private String errMsg;
    private String sec;

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getSec() {
        return sec;
    }

    public void setSec(String sec) {
        this.sec = sec;
    }
}
