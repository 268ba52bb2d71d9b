// Part of the stand-in for the app's REST server: the dashboard's calls (attendance punches and
// counts, app info, HR contact, masters, support tickets, policy notifications).
package com.talterix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.talterix.stubserver.StubServer.TIME_12;
import static com.talterix.stubserver.StubServer.dec;
import static com.talterix.stubserver.StubServer.has;
import static com.talterix.stubserver.StubServer.json;
import static com.talterix.stubserver.StubServer.moment;
import static com.talterix.stubserver.StubServer.num;
import static com.talterix.stubserver.StubServer.obj;
import static com.talterix.stubserver.StubServer.result;
import static com.talterix.stubserver.StubServer.str;

/**
 * Answers the dashboard's calls from state kept in memory on top of the shared StubServer's seed.
 * Each user's punches and track points form one list of fixes, seeded from the seed's Punches and
 * then grown by the punch and track posts. The attendance counts, the last three days and
 * yesterday's distance are all worked out from that list. Tickets live in their own list, while
 * masters, policies and app info are read straight from the seed. The constructor must run once to
 * register every route; the requests name the user by APIKey, UserName, UserId or EmployeeId, and
 * each is handed to s.user.
 */
class DashboardRoutes {
    /**
     * Used for the Date of lastThree rows and the day named in messages.
     */
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.US);

    /** A recorded position of a user: a punch, or a track point sent after punching in. */
    static final class Fix {
        final LocalDateTime at;
        /**
         * Boxed so that a punch whose position failed to parse can still be kept with null
         * coordinates; distanceYesterday skips such fixes.
         */
        final Double lat, lng;
        /**
         * Only fixes with this set count as attendance; track points are false and feed only the
         * distance.
         */
        final boolean punch;

        Fix(LocalDateTime at, Double lat, Double lng, boolean punch) {
            this.at = at;
            this.lat = lat;
            this.lng = lng;
            this.punch = punch;
        }
    }

    /**
     * Gives user lookup, the seed and the client record to every handler.
     */
    private final StubServer s;
    // UserId -> fixes in time order
    private final Map<String, List<Fix>> fixes = new HashMap<>();
    /**
     * Kept in the order raised; tickets() walks it backwards to show the newest first.
     */
    private final List<JsonObject> tickets = new ArrayList<>();

    DashboardRoutes(StubServer s) {
        this.s = s;
        // Gson's get gives null for an absent LAT or LONG, so a seed punch lacking either makes
        // this constructor throw.
        for (JsonElement e : s.seed.getAsJsonArray("Punches")) {
            JsonObject p = e.getAsJsonObject();
            fixesOf(str(p, "UserId")).add(new Fix(moment(p), p.get("LAT").getAsDouble(), p.get("LONG").getAsDouble(), true));
        }
        // The first punch of a day is read as the in-time and the last as the out-time, so each
        // list must be in time order. Later fixes are appended with the current time, so they keep
        // this order only if no seeded punch lies in the future.
        for (List<Fix> l : fixes.values()) l.sort((a, b) -> a.at.compareTo(b.at));

        s.post("api/Attendence/GetPunchInTime", (body, ex) -> punchInTime(json(body)));
        s.post("api/Attendence/GetLocationDPDC", (body, ex) -> sites(json(body)));
        s.post("api/Attendence/PunchInTime", (body, ex) -> punch(json(body)));
        s.post("api/Attendence/SaveLatLongAfterPunchIn", (body, ex) -> track(json(body)));
        s.post("api/Attendence/GetActiveUsersLast7DayAttendance", (body, ex) -> last7Days(json(body)));
        s.post("api/Attendence/GetLastThreePunchIn", (body, ex) -> lastThree(json(body)));
        s.post("api/Attendence/GetDistanceYesterday", (body, ex) -> distanceYesterday(json(body)));
        s.post("api/App/Info", (body, ex) -> appInfo());
        s.post("api/App/CallSupport", (body, ex) -> callSupport(json(body)));
        s.post("api/App/GetMasters", (body, ex) -> s.seed.getAsJsonArray("Masters"));
        s.post("api/App/TicketRaised", (body, ex) -> raiseTicket(json(body)));
        s.post("api/App/TicketRaisedResponse", (body, ex) -> tickets(json(body)));
        // The base URL comes from the request, so DocPath points back at this server's PolicyDocs
        // route.
        s.post("api/PolicyNotification/PolicyNotification", (body, ex) -> policies(s.baseUrl(ex)));
        s.get("PolicyDocs", (name, ex) -> policyFile(name));
    }

    private List<Fix> fixesOf(String userId) {
        // Stores an empty list even for a lookup, so asking about an id with no fixes still adds
        // an entry.
        return fixes.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** The user's punches on one day, in time order. */
    private List<Fix> punches(String userId, LocalDate day) {
        List<Fix> l = new ArrayList<>();
        // Matches on the calendar day of the local time at which the fix was taken.
        for (Fix f : fixesOf(userId)) if (f.punch && f.at.toLocalDate().equals(day)) l.add(f);
        return l;
    }

    /** Flag "1" when the user has punched in today; Distance is the allowed radius in metres. */
    private JsonObject punchInTime(JsonObject req) {
        JsonObject u = s.user(str(req, "APIKey"));
        if (u == null) return obj("Result", result(false, "User not found"));
        List<Fix> today = punches(str(u, "UserId"), LocalDate.now());
        // The earliest punch of today is the in-time; with no punch today, PunchTime is null.
        JsonObject data = obj("PunchTime", today.isEmpty() ? null : TIME_12.format(today.get(0).at),
                "Distance", str(u, "PunchRadius"));
        return obj("Result", today.isEmpty() ? result(false, "Not punched in today")
                : result(true, "Punched in at " + TIME_12.format(today.get(0).at)), "Data", data);
    }

    /** The user's mapped sites: [{LAT, LONG, LocId, TYPE}]. */
    private JsonArray sites(JsonObject req) {
        JsonArray out = new JsonArray();
        JsonObject u = s.user(str(req, "APIKey"));
        if (u == null) return out;
        // The output follows the order of SiteIds. An id listed twice gives its site twice, and an
        // id with no matching site gives nothing.
        for (JsonElement id : u.getAsJsonArray("SiteIds")) {
            for (JsonElement e : s.seed.getAsJsonArray("Sites")) {
                if (str(e.getAsJsonObject(), "LocId").equals(id.getAsString())) out.add(e);
            }
        }
        return out;
    }

    /** Records a punch at the posted "lat,long": the first of the day is the in-time, later ones the out-time. */
    private JsonObject punch(JsonObject req) {
        JsonObject u = s.user(str(req, "APIKey"));
        if (u == null) return obj("Result", result(false, "User not found"));
        // "12.9,77.6" splits into two parts and both parse. "12.9", an empty string or three parts
        // all give null coordinates, and the punch is still recorded.
        String[] ll = str(req, "locationAddress").split(",");
        Double lat = ll.length == 2 ? parse(ll[0]) : null;
        Double lng = ll.length == 2 ? parse(ll[1]) : null;
        LocalDateTime now = LocalDateTime.now();
        // Checked before the new punch is added, so it isn't counted against itself: today's first
        // punch is "Punch in" and every later one "Punch out".
        boolean first = punches(str(u, "UserId"), now.toLocalDate()).isEmpty();
        fixesOf(str(u, "UserId")).add(new Fix(now, lat, lng, true));
        return obj("Result", result(true, (first ? "Punch in" : "Punch out") + " marked at " + TIME_12.format(now)));
    }

    private JsonObject track(JsonObject req) {
        JsonObject u = s.user(str(req, "UserId"));
        if (u == null) return obj("Result", result(false, "User not found"));
        fixesOf(str(u, "UserId")).add(new Fix(LocalDateTime.now(), dec(str(req, "Lat")), dec(str(req, "Long")), false));
        return obj("Result", result(true, "Location saved"));
    }

    /**
     * A value that doesn't parse gives null instead of failing the whole punch; surrounding spaces
     * are allowed.
     */
    private static Double parse(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Counts per tag over today and the six days before, from the stored punches: no punch is A;
     * a single punch on a past day is A(MIS) (missed punch-out; today it is P, the day is still
     * running); in and out less than FullDayMinutes apart is SRTL (short day); otherwise P.
     */
    private JsonArray last7Days(JsonObject req) {
        JsonArray out = new JsonArray();
        JsonObject u = s.user(str(req, "UserName"));
        if (u == null) return out;
        int fullDay = num(s.seed.getAsJsonObject("Attendance"), "FullDayMinutes");
        // The tags are preset in a fixed order, so the answer always lists P, A(MIS), A and SRTL,
        // including those with a zero count.
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String tag : new String[]{"P", "A(MIS)", "A", "SRTL"}) counts.put(tag, 0);
        LocalDate today = LocalDate.now();
        // i = 0 is today and i = 6 is six days back, so the counts always add up to 7.
        for (int i = 0; i < 7; i++) {
            LocalDate day = today.minusDays(i);
            List<Fix> p = punches(str(u, "UserId"), day);
            String tag;
            if (p.isEmpty()) tag = "A";
            else if (p.size() == 1) tag = day.equals(today) ? "P" : "A(MIS)";
            else tag = Duration.between(p.get(0).at, p.get(p.size() - 1).at).toMinutes() < fullDay ? "SRTL" : "P";
            counts.put(tag, counts.get(tag) + 1);
        }
        for (Map.Entry<String, Integer> c : counts.entrySet()) out.add(obj("Tag", c.getKey(), "Count", String.valueOf(c.getValue())));
        return out;
    }

    /** The three days before today, oldest first (so the last one is yesterday), with in and out times. */
    private JsonObject lastThree(JsonObject req) {
        JsonArray list = new JsonArray();
        JsonObject u = s.user(str(req, "UserId"));
        if (u != null) {
            // Counting down from 3 puts the oldest day first and yesterday last.
            for (int i = 3; i >= 1; i--) {
                LocalDate day = LocalDate.now().minusDays(i);
                List<Fix> p = punches(str(u, "UserId"), day);
                list.add(obj("APIKey", str(u, "UserId"),
                        "Date", DAY.format(day),
                        "PunchIn", p.isEmpty() ? null : TIME_12.format(p.get(0).at),
                        "PunchOut", p.isEmpty() ? null : p.size() > 1 ? TIME_12.format(p.get(p.size() - 1).at) : "--:--",
                        "Flag", p.isEmpty() ? "0" : "1",
                        "Flag_Msg", p.isEmpty() ? "No punch on " + DAY.format(day) : "Present"));
            }
        }
        return obj("Result", list);
    }

    /** Metres travelled yesterday: the path through yesterday's punches and track points. */
    private JsonObject distanceYesterday(JsonObject req) {
        JsonObject u = s.user(str(req, "UserId"));
        LocalDate day = LocalDate.now().minusDays(1);
        double metres = 0;
        if (u != null) {
            Fix last = null;
            for (Fix f : fixesOf(str(u, "UserId"))) {
                // Fixes from other days or without coordinates are skipped, so the path joins the
                // fixes on either side of a skipped one directly.
                if (!f.at.toLocalDate().equals(day) || f.lat == null || f.lng == null) continue;
                // Relies on the list's time order, so the path runs from each fix to the next one
                // in time.
                if (last != null) metres += metres(last, f);
                last = f;
            }
        }
        // Rounds to one decimal: 1234.567 becomes 12345.67, rounds to 12346, and ends as 1234.6.
        return obj("Distance", Math.round(metres * 10) / 10.0, "Distance_Msg", "Distance travelled on " + DAY.format(day));
    }

    /** Great-circle distance in metres. */
    private static double metres(Fix a, Fix b) {
        // Haversine on a sphere of mean radius 6371 km; a shift of 0.001 degrees of latitude comes
        // to about 111.2 m.
        double r = 6371000, p1 = Math.toRadians(a.lat), p2 = Math.toRadians(b.lat);
        double dp = p2 - p1, dl = Math.toRadians(b.lng - a.lng);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    private JsonObject appInfo() {
        JsonObject app = s.seed.getAsJsonObject("App");
        return obj("AppVersion", str(app, "AppVersion"), "LastRatedOn", str(app, "LastRatedOn"));
    }

    private JsonObject callSupport(JsonObject req) {
        JsonObject u = s.user(str(req, "UserName"));
        // An unknown user gets an empty object, not a Result.
        if (u == null) return new JsonObject();
        return obj("Designation", str(u, "HRDesignation"), "HRName", str(u, "HRName"), "HRPhone", str(u, "HRPhone"));
    }

    private JsonObject raiseTicket(JsonObject req) {
        JsonObject u = s.user(str(req, "EmployeeId"));
        // Here the result object itself is the whole response, not wrapped under "Result" as in
        // the other routes.
        if (u == null) return result(false, "Employee not found");
        // The issue type has to be the Id of a master whose Type is IssueType.
        if (master("IssueType", str(req, "IssueType")) == null) return result(false, "Unknown issue type");
        // The ticket stores the user's LoginId. tickets() compares the requested EmployeeId with
        // it directly, without going through s.user.
        tickets.add(obj("EmployeeId", str(u, "LoginId"),
                "IssueType", str(req, "IssueType"),
                "IssueDescription", str(req, "IssueDescription"),
                "Priority", str(req, "Priority"),
                "IssueStatus", "0"));
        return result(true, "Ticket raised successfully");
    }

    /** The employee's tickets, newest first, with the issue type's name. */
    private JsonArray tickets(JsonObject req) {
        JsonArray out = new JsonArray();
        for (int i = tickets.size() - 1; i >= 0; i--) {
            JsonObject t = tickets.get(i);
            if (!str(t, "EmployeeId").equalsIgnoreCase(str(req, "EmployeeId"))) continue;
            // Works on a copy so the stored ticket keeps the issue type's Id, which later lookups
            // need; only the copy gets the name.
            JsonObject shown = t.deepCopy();
            shown.addProperty("IssueType", str(master("IssueType", str(t, "IssueType")), "Value"));
            out.add(shown);
        }
        return out;
    }

    private JsonObject master(String type, String id) {
        for (JsonElement e : s.seed.getAsJsonArray("Masters")) {
            JsonObject m = e.getAsJsonObject();
            // Type matches regardless of case, but Id must match exactly.
            if (str(m, "Type").equalsIgnoreCase(type) && str(m, "Id").equals(id)) return m;
        }
        return null;
    }

    /** The policies of the seed, each with a DocPath on this server. */
    private JsonObject policies(String baseUrl) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray("Policies")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject row = obj("ClientName", str(s.client, "CLIENT_NAME"), "ClientCode", str(s.client, "CompCode"),
                    "DocPath", baseUrl + "PolicyDocs/" + str(p, "FileName"));
            // Only these keys are copied, and only when present. FileText stays out and is served
            // by the PolicyDocs route instead.
            for (String k : new String[]{"PolicyId", "Title", "LastRevision", "Details", "Status", "AppliesTo",
                    "DraftedBy", "DraftedByCode", "Department", "AddedById", "AddedByName"}) {
                if (has(p, k)) row.add(k, p.get(k));
            }
            list.add(row);
        }
        return obj("Response", list);
    }

    private byte[] policyFile(String name) {
        for (JsonElement e : s.seed.getAsJsonArray("Policies")) {
            JsonObject p = e.getAsJsonObject();
            // Matches the file name regardless of case; a name that matches no policy gives null.
            if (str(p, "FileName").equalsIgnoreCase(name)) return str(p, "FileText").getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }
}
