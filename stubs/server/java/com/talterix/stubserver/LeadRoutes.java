// Part of the stand-in for the app's REST server: lead management (add a lead with its next
// call or meeting, list a day's activities, calendar dots, reschedule / complete).
package com.talterix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.talterix.stubserver.StubServer.TIME_12;
import static com.talterix.stubserver.StubServer.json;
import static com.talterix.stubserver.StubServer.moment;
import static com.talterix.stubserver.StubServer.obj;
import static com.talterix.stubserver.StubServer.result;
import static com.talterix.stubserver.StubServer.str;

class LeadRoutes {
    // The lead screens' date form (Utils.setDateToEdittext, the reschedule picker, LeadDate).
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss", Locale.US);

    /** One call or meeting of a lead; open until it is rescheduled or completed. */
    static final class Activity {
        int id;
        JsonObject lead;
        String type, whom, contact, where, reason;
        LocalDateTime when;
        boolean open = true;
    }

    private final StubServer s;
    private final List<JsonObject> leads = new ArrayList<>();
    private final List<Activity> activities = new ArrayList<>();

    LeadRoutes(StubServer s) {
        this.s = s;
        for (JsonElement e : s.seed.getAsJsonArray("Leads")) {
            JsonObject seeded = e.getAsJsonObject().deepCopy();
            JsonArray acts = seeded.getAsJsonArray("Activities");
            seeded.remove("Activities");
            JsonObject lead = addLead(seeded);
            for (JsonElement a : acts) {
                JsonObject o = a.getAsJsonObject();
                addActivity(lead, str(o, "Type"), moment(o), str(o, "Whom"), str(o, "Contact"), str(o, "Where"));
            }
        }
        s.post("api/Lead/AddLead", (body, ex) -> add(json(body)));
        s.post("api/Lead/GetLeadForListingDateWise", (body, ex) -> listing(json(body)));
        s.post("api/lead/GetUpcomingEventUserWise", (body, ex) -> upcoming(json(body)));
        s.post("api/Lead/RescheduleLeads", (body, ex) -> reschedule(json(body)));
    }

    private JsonObject addLead(JsonObject lead) {
        lead.addProperty("LeadId", String.valueOf(leads.size() + 1));
        leads.add(lead);
        return lead;
    }

    private Activity addActivity(JsonObject lead, String type, LocalDateTime when, String whom, String contact, String where) {
        Activity a = new Activity();
        a.id = activities.size() + 1;
        a.lead = lead;
        a.type = type;
        a.when = when;
        a.whom = whom;
        a.contact = contact;
        a.where = where;
        activities.add(a);
        return a;
    }

    /** "Call" or "Meeting" from the next-step text, null for any other choice ("Select"). */
    private static String type(String nextStep) {
        String t = nextStep.toLowerCase(Locale.ROOT);
        return t.contains("meet") ? "Meeting" : t.contains("call") ? "Call" : null;
    }

    /** Stores the lead, and its next call or meeting at "when" (MM/dd/yyyy HH:mm:ss). */
    private JsonObject add(JsonObject req) {
        if (s.user(str(req, "LeadOwnerId")) == null) return obj("Result", result(false, "Lead owner not found"));
        String type = type(str(req, "next_activity"));
        LocalDateTime when = null;
        if (type != null) {
            try {
                when = LocalDateTime.parse(str(req, "when").trim(), DATE_TIME);
            } catch (DateTimeParseException e) {
                return obj("Result", result(false, "Invalid date and time: " + str(req, "when")));
            }
        }
        JsonObject lead = addLead(req.deepCopy());
        if (type != null) {
            String contact = str(req, "meet_call_contact").isEmpty() ? str(req, "lead_contact") : str(req, "meet_call_contact");
            addActivity(lead, type, when, str(req, "whom"), contact, str(req, "where"));
        }
        JsonArray data = new JsonArray();
        data.add(obj("LeadId", str(lead, "LeadId")));
        return obj("Result", result(true, "Lead added successfully"
                + (type != null ? ", " + type.toLowerCase(Locale.ROOT) + " on " + DATE.format(when) : "")), "Data", data);
    }

    private boolean owns(Activity a, String owner) {
        return str(a.lead, "LeadOwnerId").equalsIgnoreCase(owner);
    }

    /** The owner's open calls and meetings on LeadDate (MM/dd/yyyy), by time. */
    private JsonObject listing(JsonObject req) {
        LocalDate day;
        try {
            day = LocalDate.parse(str(req, "LeadDate").trim(), DATE);
        } catch (DateTimeParseException e) {
            return obj("Result", result(false, "Invalid date: " + str(req, "LeadDate")));
        }
        List<Activity> found = new ArrayList<>();
        for (Activity a : activities) {
            if (a.open && owns(a, str(req, "LeadOwnerId")) && a.when.toLocalDate().equals(day)) found.add(a);
        }
        if (found.isEmpty()) {
            // The Meeting tab shows its no-data text only when Data is present without a Meeting list;
            // the older Upcoming_leads screen reads Data.Call before it looks at the flag.
            return obj("Result", result(false, "no record found."), "Data", obj("Call", new JsonArray()));
        }
        found.sort((x, y) -> x.when.compareTo(y.when));
        JsonArray calls = new JsonArray(), meetings = new JsonArray();
        for (Activity a : found) {
            JsonObject row = obj("Lead_When_Date", DATE.format(a.when),
                    "Lead_When_Time", TIME_12.format(a.when),
                    "LeadId", str(a.lead, "LeadId"),
                    "LeadActivityId", String.valueOf(a.id),
                    "Lead_Name", str(a.lead, "LeadName"),
                    "Lead_Contact", a.contact,
                    "Leads_Type", a.type,
                    "Lead_Whom", a.whom);
            if (a.type.equals("Meeting")) {
                row.addProperty("Lead_When", DATE_TIME.format(a.when));
                row.addProperty("Lead_Where", a.where);
                meetings.add(row);
            } else {
                calls.add(row);
            }
        }
        return obj("Result", result(true, found.size() + " record(s) found."), "Data", obj("Call", calls, "Meeting", meetings));
    }

    /** The owner's open activities from today on, as epoch milliseconds for the calendar's dots. */
    private JsonObject upcoming(JsonObject req) {
        JsonArray data = new JsonArray();
        LocalDateTime from = LocalDate.now().atStartOfDay();
        for (Activity a : activities) {
            if (a.open && owns(a, str(req, "LeadOwnerId")) && !a.when.isBefore(from)) {
                data.add(obj("Event_When", String.valueOf(a.when.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())));
            }
        }
        return obj("Result", data.size() > 0 ? result(true, data.size() + " upcoming event(s)") : result(false, "no record found."), "Data", data);
    }

    /**
     * Reschedule and complete post the same body here: the given activity is closed with the
     * remark, and the posted next step (call or meeting) is opened at Lead_When (MM/dd/yyyy HH:mm:ss)
     * with the posted person, contact and address.
     */
    private JsonObject reschedule(JsonObject req) {
        Activity old = null;
        for (Activity a : activities) {
            if (String.valueOf(a.id).equals(str(req, "LeadActivityId")) && owns(a, str(req, "LeadOwnerId"))) old = a;
        }
        if (old == null || !old.open) return obj("Result", result(false, "Lead activity not found or already closed"));
        String type = type(str(req, "WhatNext"));
        LocalDateTime when = null;
        if (type != null) {
            try {
                when = LocalDateTime.parse(str(req, "Lead_When").trim(), DATE_TIME);
            } catch (DateTimeParseException e) {
                return obj("Result", result(false, "Invalid date and time: " + str(req, "Lead_When")));
            }
        }
        old.open = false;
        old.reason = str(req, "Lead_Reason");
        if (type == null) return obj("Result", result(true, "Lead activity completed"));
        addActivity(old.lead, type, when, str(req, "Lead_Whom"), str(req, "Lead_Contact"), str(req, "Lead_Where"));
        return obj("Result", result(true, type + " scheduled on " + DATE.format(when) + " at " + TIME_12.format(when)));
    }
}
