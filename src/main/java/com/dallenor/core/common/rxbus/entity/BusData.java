/*
 * An immutable bus event: a type string and an untyped payload, both fixed at construction.
 */
package com.dallenor.core.common.rxbus.entity;

/**
 * An event on the bus: its type and what it carries.
 */
public class BusData {

    private final String type;
    private final Object data;

    public BusData(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
