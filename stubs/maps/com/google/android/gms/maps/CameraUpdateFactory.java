/*
 * Stand-in for Google Play services' maps (stubs/maps), which cannot run here: it has only the
 * members that ListmakeGoogle calls and keeps what it is given, so that the map's job can be checked.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class CameraUpdateFactory {
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, 0);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, zoom);
    }
}
