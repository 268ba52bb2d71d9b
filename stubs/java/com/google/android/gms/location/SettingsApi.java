// Stand-in for Play services' com.google.android.gms.location.SettingsApi (play-services-location
// needs the Play services app, which Robolectric lacks): checks whether the device's location
// settings allow the given requests.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public interface SettingsApi {

    @NonNull
    PendingResult<LocationSettingsResult> checkLocationSettings(@NonNull GoogleApiClient client, @NonNull LocationSettingsRequest request);
}
