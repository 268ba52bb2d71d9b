// Stand-in for Play services' com.google.android.gms.location.LocationSettingsStatusCodes
// (play-services-location needs the Play services app, which Robolectric lacks). SUCCESS and
// RESOLUTION_REQUIRED come from the real CommonStatusCodes of play-services-basement.
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes extends CommonStatusCodes {

    /** The settings are not satisfied and no dialog can fix them. */
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }
}
