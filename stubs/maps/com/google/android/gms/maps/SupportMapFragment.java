/*
 * Stand-in for Google Play services' maps (stubs/maps), which cannot run here: it has only the
 * members that ListmakeGoogle calls and keeps what it is given, so that the map's job can be checked.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    /** A blank view where the real fragment draws its map. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(getActivity());
    }

    public GoogleMap getMap() {
        return map;
    }
}
