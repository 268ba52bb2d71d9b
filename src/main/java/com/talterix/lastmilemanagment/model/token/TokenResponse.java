/*
 * Read-only holder that Gson fills from the token answer. Code reads the token, its type, its
 * lifetime, the user and the two date strings through the getters.
 */
package com.talterix.lastmilemanagment.model.token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the "token" call (password grant). ".issued" and ".expires" are dates in RFC 1123
 * form ("EEE, dd MMM yyyy HH:mm:ss 'GMT'"); ".expires" is what Utils.Convert_Ist_to_Gmt checks.
 */
public class TokenResponse {

    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("token_type")
    @Expose
    private String tokenType;
    /**
     * expiresIn is an int, so a missing key gives 0, not null.
     */
    @SerializedName("expires_in")
    @Expose
    private int expiresIn;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName(".issued")
    @Expose
    private String issued;
    @SerializedName(".expires")
    @Expose
    private String expires;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public String getUserName() {
        return userName;
    }

    public String getIssued() {
        return issued;
    }

    public String getExpires() {
        return expires;
    }

    @Override
    public String toString() {
        // accessToken is the only field left out of this text.
        return "TokenResponse{" +
                "tokenType='" + tokenType + '\'' +
                ", expiresIn=" + expiresIn +
                ", userName='" + userName + '\'' +
                ", issued='" + issued + '\'' +
                ", expires='" + expires + '\'' +
                '}';
    }
}
