// Stand-in for Play services' com.google.android.gms.location.LocationSettingsResult
// (play-services-location needs the Play services app, which Robolectric lacks): the answer of
// SettingsApi.checkLocationSettings. Result and Status are the real ones from play-services-basement.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class LocationSettingsResult implements Result {

    private final Status status;

    LocationSettingsResult(Status status) {
        this.status = status;
    }

    @NonNull
    @Override
    public Status getStatus() {
        return status;
    }
}
