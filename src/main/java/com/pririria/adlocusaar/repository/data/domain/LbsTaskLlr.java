package com.pririria.adlocusaar.repository.data.domain;

/**
 * Plain bean read and written by LbsTaskLlr$$JsonObjectMapper. Every value is a String.
 */
public class LbsTaskLlr {

    private String lat;
    private String lon;
    private String radius;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }
}
