// Stand-in for Play services' com.google.android.gms.common.api.Api (play-services-base, whose
// host app Robolectric lacks): the token of an API that GoogleApiClient.Builder.addApi takes.
package com.google.android.gms.common.api;

public final class Api {
}
