// Part of the stand-in for the app's REST server: project work (projects, delivery challans and
// their items, goods received notes, milestone categories, estimates and progress).
package com.talterix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import static com.talterix.stubserver.StubServer.dec;
import static com.talterix.stubserver.StubServer.json;
import static com.talterix.stubserver.StubServer.num;
import static com.talterix.stubserver.StubServer.obj;
import static com.talterix.stubserver.StubServer.result;
import static com.talterix.stubserver.StubServer.str;

class ProjectRoutes {
    private final StubServer s;
    // Seed projects; DC items carry "Received" and estimate items "DoneQty" as the work goes on.
    private final JsonArray projects;
    private final List<JsonObject> grns = new ArrayList<>();
    private final List<JsonObject> progress = new ArrayList<>();

    ProjectRoutes(StubServer s) {
        this.s = s;
        this.projects = s.seed.getAsJsonArray("Projects");
        s.post("api/Project/GetProjectListByUser", (body, ex) -> projects(json(body)));
        s.post("api/Project/GetDcList", (body, ex) -> dcs(json(body)));
        s.post("api/Project/GetDcItemList", (body, ex) -> dcItems(json(body)));
        s.post("api/Project/SaveGRN", (body, ex) -> saveGrn(json(body)));
        s.post("api/Milestone/GetCategoryByProjectId", (body, ex) -> categories(json(body)));
        s.post("api/Milestone/GetEstimateByCategoryId", (body, ex) -> estimates(json(body)));
        s.post("api/Milestone/GetEstimateDetailsByEstId", (body, ex) -> estimateItems(json(body)));
        s.post("api/Milestone/SaveEstimateDetails", (body, ex) -> saveEstimate(json(body)));
    }

    /** The projects assigned to the user (the app sends the login id here, the numeric id elsewhere). */
    private List<JsonObject> projectsOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject u = s.user(userId);
        if (u == null) return out;
        for (JsonElement e : projects) {
            for (JsonElement who : e.getAsJsonObject().getAsJsonArray("Users")) {
                if (who.getAsString().equalsIgnoreCase(str(u, "LoginId"))) out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject answer(JsonArray data, String what) {
        return obj("Result", result(true, data.size() + " " + what + " found"), "Data", data);
    }

    private JsonObject projects(JsonObject req) {
        JsonArray data = new JsonArray();
        for (JsonObject p : projectsOf(str(req, "UserId"))) {
            data.add(obj("ProjectId", str(p, "ProjectId"), "ProjectName", str(p, "ProjectName"),
                    "CompanyId", str(p, "CompanyId"), "CompanyName", str(p, "CompanyName")));
        }
        return answer(data, "project(s)");
    }

    private static int remaining(JsonObject item) {
        return num(item, "Qty") - num(item, "Received");
    }

    /** The DCs of the user's projects billed to CompanyId that still have something to receive. */
    private JsonObject dcs(JsonObject req) {
        JsonArray data = new JsonArray();
        for (JsonObject p : projectsOf(str(req, "UserId"))) {
            if (!str(p, "CompanyId").equals(str(req, "CompanyId"))) continue;
            for (JsonElement d : p.getAsJsonArray("DCs")) {
                int left = 0;
                for (JsonElement i : d.getAsJsonObject().getAsJsonArray("Items")) left += remaining(i.getAsJsonObject());
                if (left > 0) data.add(obj("DCID", str(d.getAsJsonObject(), "DCID"), "DcNO", str(d.getAsJsonObject(), "DcNO")));
            }
        }
        if (data.size() == 0) return obj("Result", result(false, "No DC pending for this project"));
        return answer(data, "DC(s)");
    }

    private JsonObject dc(String dcId) {
        for (JsonElement p : projects) {
            for (JsonElement d : p.getAsJsonObject().getAsJsonArray("DCs")) {
                if (str(d.getAsJsonObject(), "DCID").equals(dcId)) return d.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The DC's items still to receive. TotalQty is the quantity still to receive, what the GRN
     * screen shows and checks against; AvailableQty is the same quantity.
     */
    private JsonObject dcItems(JsonObject req) {
        JsonObject dc = dc(str(req, "DcId"));
        if (dc == null) return obj("Result", result(false, "DC not found"));
        JsonArray data = new JsonArray();
        for (JsonElement e : dc.getAsJsonArray("Items")) {
            JsonObject i = e.getAsJsonObject();
            if (remaining(i) <= 0) continue;
            data.add(obj("ItemId", str(i, "ItemId"), "ItemName", str(i, "ItemName"),
                    "TotalQty", String.valueOf(remaining(i)), "AvailableQty", String.valueOf(remaining(i)), "UOMQty", str(i, "UOM")));
        }
        return answer(data, "item(s)");
    }

    /** Records the GRN; each line's received quantity counts against its DC item. */
    private JsonObject saveGrn(JsonObject req) {
        JsonArray lines = req.has("GRN_Params") && req.get("GRN_Params").isJsonArray() ? req.getAsJsonArray("GRN_Params") : new JsonArray();
        if (lines.size() == 0) return result(false, "No GRN lines");
        List<JsonObject[]> found = new ArrayList<>();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject dc = dc(str(line, "DcId"));
            JsonObject item = null;
            if (dc != null) {
                for (JsonElement i : dc.getAsJsonArray("Items")) {
                    if (str(i.getAsJsonObject(), "ItemId").equals(str(line, "ItemId"))) item = i.getAsJsonObject();
                }
            }
            if (item == null) return result(false, "Item " + str(line, "ItemId") + " is not on DC " + str(line, "DcId"));
            int got = (int) dec(str(line, "Recieved_Qty"));
            if (got < 0 || got > remaining(item)) {
                return result(false, "Received quantity " + got + " of " + str(item, "ItemName") + " is more than the " + remaining(item) + " still to receive");
            }
            found.add(new JsonObject[]{item, line});
        }
        for (JsonObject[] f : found) {
            f[0].addProperty("Received", num(f[0], "Received") + (int) dec(str(f[1], "Recieved_Qty")));
        }
        JsonObject grn = req.deepCopy();
        grn.addProperty("GrnNo", "GRN-" + (grns.size() + 1));
        grn.addProperty("SavedAt", LocalDateTime.now().toString());
        grns.add(grn);
        JsonObject dc = dc(str(lines.get(0).getAsJsonObject(), "DcId"));
        return result(true, str(grn, "GrnNo") + " saved for " + str(dc, "DcNO"));
    }

    private JsonObject categories(JsonObject req) {
        JsonArray data = new JsonArray();
        for (JsonElement p : projects) {
            if (!str(p.getAsJsonObject(), "ProjectId").equals(str(req, "ProjectId"))) continue;
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("Categories")) {
                data.add(obj("CategoryId", str(c.getAsJsonObject(), "CategoryId"), "CategoryName", str(c.getAsJsonObject(), "CategoryName")));
            }
        }
        return answer(data, "categories");
    }

    private JsonObject estimates(JsonObject req) {
        JsonArray data = new JsonArray();
        for (JsonElement p : projects) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("Categories")) {
                if (!str(c.getAsJsonObject(), "CategoryId").equals(str(req, "CategoryId"))) continue;
                for (JsonElement e : c.getAsJsonObject().getAsJsonArray("Estimates")) {
                    JsonObject est = e.getAsJsonObject();
                    data.add(obj("EstId", str(est, "EstId"), "EstimateNo", str(est, "EstimateNo"), "ReferenceNo", str(est, "ReferenceNo")));
                }
            }
        }
        return answer(data, "estimate(s)");
    }

    private JsonObject estimate(String estId) {
        for (JsonElement p : projects) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("Categories")) {
                for (JsonElement e : c.getAsJsonObject().getAsJsonArray("Estimates")) {
                    if (str(e.getAsJsonObject(), "EstId").equals(estId)) return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The estimate's items: total, done and the balance that follows. */
    private JsonObject estimateItems(JsonObject req) {
        JsonObject est = estimate(str(req, "EstId"));
        if (est == null) return obj("Result", result(false, "Estimate not found"));
        JsonArray data = new JsonArray();
        for (JsonElement e : est.getAsJsonArray("Items")) {
            JsonObject i = e.getAsJsonObject();
            data.add(obj("EstId", str(est, "EstId"), "EstimateNo", str(est, "EstimateNo"),
                    "Item", str(i, "Item"), "ItemId", str(i, "ItemId"),
                    "TotalQty", String.valueOf(num(i, "TotalQty")), "DoneQty", String.valueOf(num(i, "DoneQty")),
                    "BalanceQty", String.valueOf(num(i, "TotalQty") - num(i, "DoneQty")),
                    "NoOfPerson", str(i, "NoOfPerson").isEmpty() ? null : str(i, "NoOfPerson")));
        }
        return answer(data, "item(s)");
    }

    /** Stores each line's new done quantity (cumulative, as the app sends it) and persons; the balance follows. */
    private JsonObject saveEstimate(JsonObject req) {
        JsonArray lines = req.has("EST_PARAMS") && req.get("EST_PARAMS").isJsonArray() ? req.getAsJsonArray("EST_PARAMS") : new JsonArray();
        if (lines.size() == 0) return result(false, "No milestone lines");
        List<JsonObject[]> found = new ArrayList<>();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject est = estimate(str(line, "EstId"));
            JsonObject item = null;
            if (est != null) {
                for (JsonElement i : est.getAsJsonArray("Items")) {
                    if (str(i.getAsJsonObject(), "ItemId").equals(str(line, "ItemId"))) item = i.getAsJsonObject();
                }
            }
            if (item == null) return result(false, "Item " + str(line, "ItemId") + " is not in estimate " + str(line, "EstId"));
            int done = (int) dec(str(line, "DoneQty"));
            if (done < num(item, "DoneQty") || done > num(item, "TotalQty")) {
                return result(false, "Done quantity " + done + " of " + str(item, "Item") + " must be between "
                        + num(item, "DoneQty") + " and " + num(item, "TotalQty"));
            }
            found.add(new JsonObject[]{item, line});
        }
        for (JsonObject[] f : found) {
            f[0].addProperty("DoneQty", (int) dec(str(f[1], "DoneQty")));
            f[0].addProperty("NoOfPerson", str(f[1], "NoOfPerson"));
        }
        JsonObject saved = req.deepCopy();
        saved.addProperty("SavedAt", LocalDateTime.now().toString());
        progress.add(saved);
        java.util.Set<String> items = new java.util.HashSet<>();
        for (JsonObject[] f : found) items.add(str(f[0], "ItemId"));
        return result(true, "Milestone progress saved for " + items.size() + " item(s)");
    }
}
