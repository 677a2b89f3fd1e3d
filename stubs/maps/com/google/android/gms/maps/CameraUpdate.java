/*
 * Stand-in for Google Play services' maps (stubs/maps), which cannot run here: it has only the
 * members that ListmakeGoogle calls and keeps what it is given, so that the map's job can be checked.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** A camera move: a new target, or a new zoom when target is null. */
public class CameraUpdate {
    public final LatLng target;
    public final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
