// Stand-in for Play services' com.google.android.gms.location.LocationSettingsRequest
// (play-services-location needs the Play services app, which Robolectric lacks): the location
// requests whose settings SettingsApi.checkLocationSettings checks.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder collects location requests and an always-show flag; build() copies the list into an
 * unmodifiable one, so later additions to the builder leave a built request unchanged.
 */
public final class LocationSettingsRequest {

    private final List<LocationRequest> locationRequests;
    private final boolean alwaysShow;

    private LocationSettingsRequest(List<LocationRequest> locationRequests, boolean alwaysShow) {
        this.locationRequests = locationRequests;
        this.alwaysShow = alwaysShow;
    }

    public static final class Builder {
        private final List<LocationRequest> locationRequests = new ArrayList<>();
        private boolean alwaysShow;

        @NonNull
        public Builder addLocationRequest(@NonNull LocationRequest request) {
            locationRequests.add(request);
            return this;
        }

        @NonNull
        public Builder setAlwaysShow(boolean show) {
            alwaysShow = show;
            return this;
        }

        @NonNull
        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(Collections.unmodifiableList(new ArrayList<>(locationRequests)), alwaysShow);
        }
    }
}
