/*
 * Answers location questions asynchronously as Intents passed to LocationCallback. getLocation
 * uses the LocationManager to give a cached fix, or else one fresh network fix. getRQuery runs a
 * Geocoder lookup on its own thread. Both deliver through the main looper, so callbacks may touch
 * views. The singleton shares one main-thread Handler, and every call reads the application
 * context anew.
 */
package com.lanvinor.tihochat.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps2d.model.LatLng;
import com.dallenor.app.ui.DallenorApplication;

import java.io.IOException;
import java.util.List;

/**
 * The phone's own position (Android's LocationManager) and the address of a position (Geocoder),
 * answered on the main thread as Intents: "getLocation" with lat and lng, "getRQuery" with address.
 */
public class MapUtils {

    public interface LocationCallback {
        void callback(Intent data);
    }

    private static MapUtils instance;

    /**
     * Shared by both methods so that every answer is posted to the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized MapUtils getInstance() {
        if (instance == null) {
            instance = new MapUtils();
        }
        return instance;
    }

    private static Context context() {
        return DallenorApplication.getInstance();
    }

    /** The last known position of the best provider that has one, else the next fix of the network provider. */
    @SuppressLint("MissingPermission")
    public void getLocation(final LocationCallback callback) {
        // Location permission must already be granted: the lint check is suppressed, and
        // LocationManager throws SecurityException without it.
        LocationManager manager = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
        // Only enabled providers are tried, in the list's order. The first one holding a cached
        // fix answers at once and the method returns, so an old fix can be returned instead of a
        // new one.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                mainHandler.post(() -> callback.callback(locationIntent(location)));
                return;
            }
        }
        // With no cached fix anywhere, one network-provider fix is requested, and its listener
        // runs on the main looper.
        manager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER,
                location -> callback.callback(locationIntent(location)), Looper.getMainLooper());
    }

    /**
     * lat and lng are doubles in degrees, so they are read back with getDoubleExtra.
     */
    private static Intent locationIntent(Location location) {
        Intent intent = new Intent("getLocation");
        intent.putExtra("lat", location.getLatitude());
        intent.putExtra("lng", location.getLongitude());
        return intent;
    }

    /** Looks the address of latLng up off the main thread; "address" is left out when none is found. */
    public void getRQuery(final LatLng latLng, final LocationCallback callback) {
        // A new thread per call keeps the blocking Geocoder lookup off the main thread.
        new Thread(() -> {
            Intent intent = new Intent("getRQuery");
            try {
                List<Address> addresses = new Geocoder(context()).getFromLocation(latLng.latitude, latLng.longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    // Only the first address line of the first result is kept.
                    intent.putExtra("address", addresses.get(0).getAddressLine(0));
                }
            } catch (IOException e) {
                // no address for this position
            }
            // The intent is posted whether or not the lookup worked, so the callback runs once per
            // call.
            mainHandler.post(() -> callback.callback(intent));
        }, "map-rquery").start();
    }
}
