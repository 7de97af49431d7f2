/*
 * Holds one position report with coordinates, address, time and battery, read only through
 * getters.
 */
package com.lanvinor.tihochat.entity;

/**
 * A position of the bound device: where, when, and its battery (tenths).
 */
public class LocationEntity {

    private double lat;
    private double lng;
    /**
     * power is a boxed Integer and stays null unless filled, so unboxing it unchecked throws.
     */
    private Integer power;
    private String addr;
    private String time;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public Integer getPower() {
        return power;
    }

    public String getAddr() {
        return addr;
    }

    public String getTime() {
        return time;
    }
}
