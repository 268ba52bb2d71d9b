// Part of the stand-in for the app's REST server: sign-in and passwords (token, device check,
// login, OTP, password change).
package com.talterix.stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import static com.talterix.stubserver.StubServer.form;
import static com.talterix.stubserver.StubServer.has;
import static com.talterix.stubserver.StubServer.json;
import static com.talterix.stubserver.StubServer.obj;
import static com.talterix.stubserver.StubServer.result;
import static com.talterix.stubserver.StubServer.str;

class AuthRoutes {
    // The form Utils.Convert_Ist_to_Gmt reads back from ".expires".
    static final DateTimeFormatter RFC_1123 = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
    static final int TOKEN_SECONDS = 24 * 60 * 60;

    private final StubServer s;
    private final SecureRandom random = new SecureRandom();
    // device id -> login id of the user last signed in on it
    private final Map<String, String> devices = new HashMap<>();
    // login id (lower case) -> OTP made for the first-time password change
    private final Map<String, String> otps = new HashMap<>();
    // phone number -> last text sent to it; stands in for the SMS the user reads the OTP from
    private final Map<String, String> sms = new HashMap<>();

    AuthRoutes(StubServer s) {
        this.s = s;
        s.post("token", (body, ex) -> token(body));
        s.post("API/User/CheckDevice", (body, ex) -> checkDevice(json(body)));
        s.post("API/User/UserLogin", (body, ex) -> login(json(body)));
        s.post("api/Attendence/GetOtpAttendance", (body, ex) -> otp(json(body)));
        s.post("api/Attendence/PasswordChange", (body, ex) -> passwordChange(json(body)));
        // GET sms/<phone>: the last text sent to that phone (the user's handset, for a run without one)
        s.get("sms", (phone, ex) -> sms.containsKey(phone) ? sms.get(phone).getBytes(StandardCharsets.UTF_8) : null);
    }

    /** Plain sign-in stand-in: any password grant gets a fresh bearer token valid for a day. */
    private Object token(String body) {
        Map<String, String> f = form(body);
        if (!"password".equals(f.get("grant_type"))) {
            return new StubServer.Status(400, obj("error", "unsupported_grant_type"));
        }
        byte[] b = new byte[32];
        random.nextBytes(b);
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        return obj("access_token", Base64.getUrlEncoder().withoutPadding().encodeToString(b),
                "token_type", "bearer",
                "expires_in", TOKEN_SECONDS - 1,
                "userName", f.get("username"),
                ".issued", RFC_1123.format(now),
                ".expires", RFC_1123.format(now.plusSeconds(TOKEN_SECONDS)));
    }

    private JsonObject checkDevice(JsonObject req) {
        JsonObject u = s.user(devices.get(str(req, "DeviceId")));
        if (u == null) {
            return obj("Result", result(false, "Device is not registered"), "Data", obj("UserId", 0, "IsChangePwd", 0));
        }
        return obj("Result", result(true, "Device registered to " + str(u, "LoginId")), "Data", loginData(u));
    }

    private JsonObject login(JsonObject req) {
        JsonObject u = s.user(str(req, "LoginId"));
        if (u == null || !str(u, "LoginId").equalsIgnoreCase(str(req, "LoginId").trim())
                || !str(u, "Password").equals(str(req, "Password"))) {
            return obj("Result", result(false, "Invalid user name or password"), "Data", obj("UserId", 0, "IsChangePwd", 0));
        }
        if (has(req, "DeviceId")) devices.put(str(req, "DeviceId"), str(u, "LoginId"));
        return obj("Result", result(true, "Login successful"), "Data", loginData(u));
    }

    /** LoginResDataItems; IsChangePwd 0 means the password must still be changed. */
    private JsonObject loginData(JsonObject u) {
        return obj("UserId", u.get("UserId").getAsInt(),
                "IsChangePwd", u.get("MustChangePassword").getAsBoolean() ? 0 : 1,
                "UserName", str(u, "LoginId"),
                "Password", str(u, "Password"),
                "Name", str(u, "Name"),
                "Phone", str(u, "Phone"),
                "HR_Phone", str(u, "HRPhone"),
                "EmergencyNo", str(u, "EmergencyNo"),
                "CLIENT_ID", str(s.client, "CLIENT_ID"),
                "CLIENT_NAME", str(s.client, "CLIENT_NAME"),
                "CompCode", str(s.client, "CompCode"),
                "AppVersion", str(s.seed.getAsJsonObject("App"), "AppVersion"));
    }

    /** Makes a 6-digit OTP for the user; the app compares it in its OTP dialog. */
    private JsonObject otp(JsonObject req) {
        JsonObject u = s.user(str(req, "UserName"));
        if (u == null) {
            return obj("OTP", "", "Response", "User not found");
        }
        String otp = String.format(Locale.US, "%06d", random.nextInt(1_000_000));
        otps.put(str(u, "LoginId").toLowerCase(Locale.ROOT), otp);
        sms.put(str(u, "Phone"), "Your OTP for Last Mile Management is " + otp);
        return obj("OTP", otp, "Response", "OTP sent to your registered mobile number", "ContactNumber", str(u, "Phone"));
    }

    /** With OTP: the user's pending OTP must match. Without: OldPassword must match. */
    private JsonObject passwordChange(JsonObject req) {
        JsonObject u = s.user(str(req, "UserName"));
        if (u == null) return passwordResult(false, "User not found");
        String login = str(u, "LoginId").toLowerCase(Locale.ROOT);
        if (has(req, "OTP")) {
            String pending = otps.get(login);
            if (pending == null || !pending.equalsIgnoreCase(str(req, "OTP").trim())) return passwordResult(false, "Invalid OTP");
        } else if (!str(u, "Password").equals(str(req, "OldPassword"))) {
            return passwordResult(false, "Old password is not correct");
        }
        if (str(req, "NewPassword").isEmpty()) return passwordResult(false, "New password is empty");
        u.addProperty("Password", str(req, "NewPassword"));
        u.addProperty("MustChangePassword", false);
        otps.remove(login);
        return passwordResult(true, "Password changed successfully");
    }

    private static JsonObject passwordResult(boolean ok, String msg) {
        return obj("Result", msg, "ResultFlag", ok ? "1" : "0");
    }
}
