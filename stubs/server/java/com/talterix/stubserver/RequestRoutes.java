// Part of the stand-in for the app's REST server: employee work requests (WFH, OD, leave) with
// the leave figures, filing and deleting.
package com.talterix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.talterix.stubserver.StubServer.bytes;
import static com.talterix.stubserver.StubServer.dec;
import static com.talterix.stubserver.StubServer.has;
import static com.talterix.stubserver.StubServer.json;
import static com.talterix.stubserver.StubServer.num;
import static com.talterix.stubserver.StubServer.obj;
import static com.talterix.stubserver.StubServer.result;
import static com.talterix.stubserver.StubServer.str;

class RequestRoutes {
    // The form AddWorkingType posts dates in (Utils.parseDateasServer) and the list reads back.
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy/MM/dd", Locale.US);

    private final StubServer s;
    private final List<JsonObject> requests = new ArrayList<>();
    // Photos sent with requests (FileUpload), by "<RequestId>.png"; served under RequestFiles/.
    private final Map<String, byte[]> files = new HashMap<>();
    private int lastId;

    RequestRoutes(StubServer s) {
        this.s = s;
        for (JsonElement e : s.seed.getAsJsonArray("WorkRequests")) {
            JsonObject seeded = e.getAsJsonObject().deepCopy();
            LocalDate today = LocalDate.now();
            seeded.addProperty("FromDate", DATE.format(today.plusDays(num(seeded, "FromOffset"))));
            seeded.addProperty("ToDate", DATE.format(today.plusDays(num(seeded, "ToOffset"))));
            seeded.remove("FromOffset");
            seeded.remove("ToOffset");
            store(seeded, str(seeded, "ApplicationStatus"));
        }
        s.post("api/EmployeeWellBeing/GetAllEmployeesRequest", (body, ex) -> list(json(body), s.baseUrl(ex)));
        s.post("api/EmployeeWellBeing/EmployeeRequests", (body, ex) -> file(json(body)));
        s.post("api/EmployeeWellBeing/DeleteEmployeeRequestStatus", (body, ex) -> delete(json(body)));
        s.get("RequestFiles", (name, ex) -> files.get(name));
    }

    private JsonObject store(JsonObject req, String status) {
        JsonObject u = s.user(str(req, "EmployeeId"));
        JsonObject r = obj("RequestId", String.valueOf(++lastId),
                "EmployeeId", str(u, "LoginId"),
                "Type", str(req, "Type"),
                // The list reads Type and LeaveType of every row, so neither may be missing.
                "LeaveType", str(req, "LeaveType"),
                "LastUpdateLeaveDays", str(req, "LastUpdateLeaveDays"),
                "UsingLeaveDays", str(req, "UsingLeaveDays"),
                "FromDate", str(req, "FromDate"),
                "ToDate", str(req, "ToDate"),
                "EmployeeReason", str(req, "EmployeeReason"),
                "TeamLeaderName", str(u, "TeamLeaderName"),
                "TeamLeaderResponse", has(req, "TeamLeaderResponse") ? str(req, "TeamLeaderResponse") : null,
                "ApplicationStatus", status);
        requests.add(r);
        // The app sends [48] ("0") when no photo is attached.
        byte[] photo = bytes(req, "FileUpload");
        if (photo != null && photo.length > 1) files.put(lastId + ".png", photo);
        return r;
    }

    private static boolean isLeave(String type) {
        return type.toLowerCase(Locale.ROOT).contains("leave");
    }

    /** Leave days left: the user's total less the days of leave requests not rejected. */
    private int remaining(JsonObject u) {
        double used = 0;
        for (JsonObject r : requests) {
            if (str(r, "EmployeeId").equalsIgnoreCase(str(u, "LoginId")) && isLeave(str(r, "Type"))
                    && !"Rejected".equalsIgnoreCase(str(r, "ApplicationStatus"))) {
                used += dec(str(r, "UsingLeaveDays"));
            }
        }
        return Math.max(0, num(u, "TotalLeave") - (int) used);
    }

    /** The employee's requests (newest first, photo as a URL on this server) with the leave types, total and remaining days. */
    private JsonObject list(JsonObject req, String baseUrl) {
        JsonObject u = s.user(str(req, "EmployeeId"));
        if (u == null) return obj("Result", result(false, "Employee not found"));
        JsonArray data = new JsonArray();
        for (int i = requests.size() - 1; i >= 0; i--) {
            JsonObject r = requests.get(i);
            if (!str(r, "EmployeeId").equalsIgnoreCase(str(u, "LoginId"))) continue;
            JsonObject shown = r.deepCopy();
            String photo = str(r, "RequestId") + ".png";
            if (files.containsKey(photo)) shown.addProperty("FileUpload", baseUrl + "RequestFiles/" + photo);
            data.add(shown);
        }
        JsonArray max = new JsonArray();
        for (JsonElement e : u.getAsJsonArray("LeaveTypes")) {
            JsonObject t = e.getAsJsonObject();
            max.add(obj("LeaveType", str(t, "LeaveType"), "MaxLeave", str(u, "TotalLeave"), "IsActive", str(t, "IsActive")));
        }
        // Data is an empty list rather than missing when there are none: the screen reads the
        // leave figures only after Data.
        return obj("Data", data, "EmployeeMaxLeave", max,
                "RemainingLeaves", obj("RemainLeave", String.valueOf(remaining(u))),
                "Result", result(true, data.size() + " request(s) found"));
    }

    /** Stores a WFH, OD or leave request as Pending; a leave must fit the active types and the days left. */
    private JsonObject file(JsonObject req) {
        JsonObject u = s.user(str(req, "EmployeeId"));
        if (u == null) return obj("Result", result(false, "Employee not found"));
        String type = str(req, "Type").trim();
        if (!type.equalsIgnoreCase("WFH") && !type.equalsIgnoreCase("OD") && !isLeave(type)) {
            return obj("Result", result(false, "Unknown request type: " + type));
        }
        LocalDate from, to;
        try {
            from = LocalDate.parse(str(req, "FromDate").trim(), DATE);
            to = LocalDate.parse(str(req, "ToDate").trim(), DATE);
        } catch (DateTimeParseException e) {
            return obj("Result", result(false, "Invalid dates: " + str(req, "FromDate") + " - " + str(req, "ToDate")));
        }
        if (to.isBefore(from)) return obj("Result", result(false, "To date is before from date"));
        if (isLeave(type)) {
            boolean known = false;
            for (JsonElement e : u.getAsJsonArray("LeaveTypes")) {
                JsonObject t = e.getAsJsonObject();
                known |= "1".equals(str(t, "IsActive")) && str(t, "LeaveType").split("-")[0].equalsIgnoreCase(str(req, "LeaveType").trim());
            }
            if (!known) return obj("Result", result(false, "Unknown leave type: " + str(req, "LeaveType")));
            int days = (int) dec(str(req, "UsingLeaveDays"));
            if (days < 1 || days > remaining(u)) {
                return obj("Result", result(false, "Leave days must be 1 to " + remaining(u)));
            }
        }
        JsonObject r = store(req, "Pending");
        return obj("Result", result(true, type + " request submitted (id " + str(r, "RequestId") + ")"));
    }

    /** Deletes the employee's request if it is still Pending. */
    private JsonObject delete(JsonObject req) {
        for (JsonObject r : requests) {
            if (!str(r, "RequestId").equals(str(req, "RequestId")) || !str(r, "EmployeeId").equalsIgnoreCase(str(req, "EmployeeId"))) continue;
            if (!"Pending".equalsIgnoreCase(str(r, "ApplicationStatus"))) {
                return obj("Result", result(false, "Only a pending request can be deleted"));
            }
            requests.remove(r);
            files.remove(str(r, "RequestId") + ".png");
            return obj("Result", result(true, "Request deleted"));
        }
        return obj("Result", result(false, "Request not found"));
    }
}
