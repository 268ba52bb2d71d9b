// Stand-in for Play services' com.google.android.gms.location.LocationCallback (play-services-location
// needs the Play services app, which Robolectric lacks): receives the fixes that
// FusedLocationProviderClient.requestLocationUpdates hands on.
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult locationResult) {
    }
}
