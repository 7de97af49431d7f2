/*
 * Wraps a list of LocationEntity records behind a single getter.
 */
package com.lanvinor.tihochat.entity;

import java.util.List;

/**
 * The device's latest positions, newest first.
 */
public class CurrentLocation {

    private List<LocationEntity> mapDataList;

    public List<LocationEntity> getMapDataList() {
        return mapDataList;
    }
}
