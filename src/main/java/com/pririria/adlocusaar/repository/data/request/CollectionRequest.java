package com.pririria.adlocusaar.repository.data.request;

/**
 * Plain bean read and written by CollectionRequest$$JsonObjectMapper. Every value is a String.
 */
public class CollectionRequest {

    private String device_id;
    private String key;
    private String plain;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPlain() {
        return plain;
    }

    public void setPlain(String plain) {
        this.plain = plain;
    }
}
