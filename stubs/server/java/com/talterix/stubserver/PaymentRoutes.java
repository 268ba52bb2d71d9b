// Part of the stand-in for the app's REST server: petty-cash payment requests (rights, totals,
// lists, one request, dropdowns, new request, item approval and rejection, fund credit).
package com.talterix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.talterix.stubserver.StubServer.amount;
import static com.talterix.stubserver.StubServer.bytes;
import static com.talterix.stubserver.StubServer.day;
import static com.talterix.stubserver.StubServer.dec;
import static com.talterix.stubserver.StubServer.has;
import static com.talterix.stubserver.StubServer.json;
import static com.talterix.stubserver.StubServer.jsonArray;
import static com.talterix.stubserver.StubServer.obj;
import static com.talterix.stubserver.StubServer.str;

class PaymentRoutes {
    // The list rows read Doe and Doc with this pattern (PaymentTypeAtapter).
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm:ss", Locale.US);
    // ApplicableDate as PopulateForm means to read it ("mm-dd-yyyy HH:MM:ss" with its letter cases put right).
    static final DateTimeFormatter APPLICABLE = DateTimeFormatter.ofPattern("MM-dd-yyyy HH:mm:ss", Locale.US);
    static final DateTimeFormatter POSTED = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);
    // Fields copied as posted from a new request (ReqstEmpTransation) into the stored request.
    static final String[] POSTED_FIELDS = {"CompEmployeeId", "TypeOfRequest", "Purpose", "Reason", "RefId",
            "TourDays", "ConvenceMode", "PaymentMedium", "RefNo", "UtrNo", "ConcernPerson", "PaymentDate"};

    private final StubServer s;
    private final List<JsonObject> requests = new ArrayList<>();
    // "<Id>.jpg" (receipt image), "credit-<Id>.jpg" (credit image), "attachment-<Id>" (uploaded file)
    private final Map<String, byte[]> files = new HashMap<>();

    PaymentRoutes(StubServer s) {
        this.s = s;
        for (JsonElement e : s.seed.getAsJsonArray("PaymentRequests")) {
            JsonObject seeded = e.getAsJsonObject();
            JsonObject r = store(seeded, day(seeded).atTime(10, 0));
            if (has(seeded, "Approval")) {
                // The approver's decision on every item, as ApproveRejectItems gets it.
                JsonArray entries = new JsonArray();
                for (JsonElement i : r.getAsJsonArray("Items")) {
                    JsonObject entry = seeded.getAsJsonObject("Approval").deepCopy();
                    entry.addProperty("Id", str(r, "Id"));
                    entry.addProperty("ItemName", str(i.getAsJsonObject(), "ItemName"));
                    entries.add(entry);
                }
                approveReject(entries, day(seeded).atTime(11, 0));
            }
            if (has(seeded, "Credit")) credit(r, seeded.getAsJsonObject("Credit"), day(seeded).plusDays(1).atTime(12, 0));
        }
        s.post("api/EmployeeTranscationRequest/GetPettyCashMasters", (body, ex) -> rights());
        s.post("api/EmployeeTranscationRequest/SumCreditedAmount", (body, ex) -> totals(json(body)));
        s.post("api/EmployeeTranscationRequest/GetAllEmployeeTranscationRequest", (body, ex) -> own(json(body), s.baseUrl(ex)));
        s.post("api/EmployeeTranscationRequest/GetPettyCashApproveRejectMasters", (body, ex) -> all(json(body), s.baseUrl(ex)));
        s.post("api/EmployeeTranscationRequest/GetEmployeeTranscationRequestById", (body, ex) -> byId(json(body), s.baseUrl(ex)));
        s.post("api/EmployeeTranscationRequest/GetExpensesDropdownValues", (body, ex) -> dropdown(json(body)));
        s.post("api/EmployeeTranscationRequest/EmployeeTranscationRequest_Request", (body, ex) -> submit(json(body)));
        s.post("api/EmployeeTranscationRequest/ApproveRejectItems", (body, ex) -> approveReject(jsonArray(body), LocalDateTime.now()));
        s.post("api/EmployeeTranscationRequest/AddFund", (body, ex) -> addFund(json(body)));
        s.get("PaymentFiles", (name, ex) -> files.get(name));
    }

    private static JsonObject response(boolean ok, String msg) {
        return obj("ResponseId", ok ? "1" : "0", "ResponseValue", msg);
    }

    /** Every employee with a right (ViewAndApprove or Fund) from the seed: ResMaster rows. */
    private JsonArray rights() {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.users) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "PaymentRight").isEmpty()) continue;
            out.add(obj("Id", str(u, "UserId"), "CompEmployeeId", str(u, "LoginId"), "RightName", str(u, "PaymentRight"),
                    "AddedById", "admin", "ClientCode", str(s.client, "CompCode"), "IsDeleted", "0"));
        }
        return out;
    }

    /** A new request, status Pending, with a new Id and PettyCashId "PC<Id>". */
    private JsonObject store(JsonObject req, LocalDateTime at) {
        String id = String.valueOf(requests.size() + 1);
        JsonObject r = obj("Id", id, "PettyCashId", "PC" + id, "Status", "Pending",
                "Doe", STAMP.format(at), "AddedById", str(req, "CompEmployeeId"),
                "ClientCode", str(s.client, "CompCode"), "IsDeleted", "0");
        for (String k : POSTED_FIELDS) if (has(req, k)) r.add(k, req.get(k));
        // The employee detail reads FromPlace/ToPlace, the admin rows DestinationFrom/DestinationTo.
        r.addProperty("FromPlace", str(req, "DestinationFrom"));
        r.addProperty("ToPlace", str(req, "DestinationTo"));
        r.addProperty("DestinationFrom", str(req, "DestinationFrom"));
        r.addProperty("DestinationTo", str(req, "DestinationTo"));
        r.addProperty("ApplicableDate", applicable(req));
        JsonArray items = new JsonArray();
        double sum = 0;
        if (req.has("Items") && req.get("Items").isJsonArray()) {
            for (JsonElement e : req.getAsJsonArray("Items")) {
                JsonObject in = e.getAsJsonObject();
                double total = has(in, "TotalPrice") ? dec(str(in, "TotalPrice")) : dec(str(in, "Quantity")) * dec(str(in, "Price"));
                sum += total;
                items.add(obj("Id", String.valueOf(items.size() + 1), "PettyCashId", "PC" + id,
                        "ItemName", str(in, "ItemName"), "Quantity", str(in, "Quantity"), "Price", str(in, "Price"),
                        "TotalPrice", amount(total), "IsApproved", "", "IsRejected", "", "IsReturned", "", "Status", "Pending"));
            }
        }
        r.add("Items", items);
        // The amount posted; without one, the items' total.
        r.addProperty("Amount", str(req, "Amount").trim().isEmpty() ? amount(sum) : str(req, "Amount").trim());
        requests.add(r);
        return r;
    }

    /** The posted ApplicableDate (yyyy-MM-dd) in the form the form reads back; other text as it came. */
    private static String applicable(JsonObject req) {
        String text = str(req, "ApplicableDate").trim();
        if (has(req, "ApplicableDayOffset")) return APPLICABLE.format(LocalDate.now().plusDays(req.get("ApplicableDayOffset").getAsInt()).atStartOfDay());
        try {
            return APPLICABLE.format(LocalDate.parse(text, POSTED).atStartOfDay());
        } catch (DateTimeParseException e) {
            return text;
        }
    }

    /** The request's expense: its amount less rejected items; nothing once the request is rejected. */
    private static double expense(JsonObject r) {
        if ("Rejected".equalsIgnoreCase(str(r, "Status"))) return 0;
        double rejected = 0;
        for (JsonElement e : r.getAsJsonArray("Items")) {
            if ("2".equals(str(e.getAsJsonObject(), "IsRejected"))) rejected += dec(str(e.getAsJsonObject(), "TotalPrice"));
        }
        return Math.max(0, dec(str(r, "Amount")) - rejected);
    }

    /** A stored request as the app reads it: RemainingBalance worked out, file URLs on this server. */
    private JsonObject shown(JsonObject r, String baseUrl) {
        JsonObject o = r.deepCopy();
        o.addProperty("RemainingBalance", amount(expense(r) - dec(str(r, "PayingBalance"))));
        String id = str(r, "Id");
        if (files.containsKey(id + ".jpg")) o.addProperty("FilePath", baseUrl + "PaymentFiles/" + id + ".jpg");
        if (files.containsKey("attachment-" + id)) o.addProperty("FileName", "attachment-" + id);
        if (files.containsKey("credit-" + id + ".jpg")) {
            o.addProperty("FilePathCredit", baseUrl + "PaymentFiles/credit-" + id + ".jpg");
            o.addProperty("FileNameCredit", "credit-" + id + ".jpg");
        }
        return o;
    }

    /** Credited: the funds added to the employee's requests; expense: the requests' amounts; remaining: still to pay. */
    private JsonObject totals(JsonObject req) {
        double credited = 0, expense = 0;
        for (JsonObject r : requests) {
            if (!str(r, "CompEmployeeId").equalsIgnoreCase(str(req, "CompEmployeeId"))) continue;
            credited += dec(str(r, "PayingBalance"));
            expense += expense(r);
        }
        return obj("CreditedAmount", amount(credited), "ExpenseAmount", amount(expense), "RemainingBalance", amount(expense - credited));
    }

    private JsonObject list(List<JsonObject> found, String baseUrl) {
        if (found.isEmpty()) return obj("Response", response(false, "No request found"));
        JsonArray data = new JsonArray();
        for (int i = found.size() - 1; i >= 0; i--) data.add(shown(found.get(i), baseUrl));
        return obj("Response", response(true, found.size() + " request(s) found"), "ResponseData", data);
    }

    /** The employee's own requests, newest first. */
    private JsonObject own(JsonObject req, String baseUrl) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : requests) if (str(r, "CompEmployeeId").equalsIgnoreCase(str(req, "CompEmployeeId"))) found.add(r);
        return list(found, baseUrl);
    }

    /** Every employee's requests, for the ViewAndApprove and Fund rights. */
    private JsonObject all(JsonObject req, String baseUrl) {
        String right = str(req, "RightName");
        if (!right.equalsIgnoreCase("ViewAndApprove") && !right.equalsIgnoreCase("Fund")) {
            return obj("Response", response(false, "No approve or fund right: " + right));
        }
        return list(requests, baseUrl);
    }

    private JsonObject find(String idOrPettyCashId) {
        for (JsonObject r : requests) {
            if (str(r, "Id").equals(idOrPettyCashId) || str(r, "PettyCashId").equalsIgnoreCase(idOrPettyCashId)) return r;
        }
        return null;
    }

    /** One request in full (bare object); {} when there is none. */
    private JsonObject byId(JsonObject req, String baseUrl) {
        JsonObject r = find(str(req, "Id"));
        if (r == null) r = find(str(req, "PettyCashId"));
        return r == null ? new JsonObject() : shown(r, baseUrl);
    }

    /** The seed's Project or Fund list: [{Id, Name}]. */
    private JsonObject dropdown(JsonObject req) {
        JsonObject lists = s.seed.getAsJsonObject("PaymentDropdowns");
        String type = str(req, "TypeOfRequest");
        for (String k : lists.keySet()) {
            if (k.equalsIgnoreCase(type)) {
                return obj("Response", response(true, type + " list"), "ResponseData", lists.get(k));
            }
        }
        return obj("Response", response(false, "No values for " + type));
    }

    private Object submit(JsonObject req) {
        if (s.user(str(req, "CompEmployeeId")) == null) return obj("Response", response(false, "Employee not found"));
        if (str(req, "TypeOfRequest").trim().isEmpty()) return obj("Response", response(false, "Type of request is missing"));
        JsonObject r = store(req, LocalDateTime.now());
        String id = str(r, "Id");
        byte[] image = bytes(req, "Image");
        // The app sends [48] ("0") when no receipt image was taken.
        if (image != null && image.length > 1) files.put(id + ".jpg", image);
        if (!str(req, "FilePath").isEmpty()) files.put("attachment-" + id, decode(str(req, "FilePath")));
        return obj("Response", response(true, "Request " + str(r, "PettyCashId") + " submitted for " + str(r, "Amount")));
    }

    private static byte[] decode(String base64) {
        try {
            return Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            return base64.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /**
     * Each entry approves (Status "1") or rejects ("2") one item of request Id, by item name, with
     * who and remark. Once every item is decided, the request is Approved if any item is, else
     * Rejected.
     */
    private JsonObject approveReject(JsonArray entries, LocalDateTime now) {
        int done = 0;
        for (JsonElement e : entries) {
            JsonObject in = e.getAsJsonObject();
            JsonObject r = find(str(in, "Id"));
            if (r == null) continue;
            boolean approve = "1".equals(str(in, "Status"));
            for (JsonElement i : r.getAsJsonArray("Items")) {
                JsonObject item = i.getAsJsonObject();
                if (!str(item, "ItemName").equalsIgnoreCase(str(in, "ItemName"))) continue;
                item.addProperty("IsApproved", approve ? "1" : "");
                item.addProperty("IsRejected", approve ? "" : "2");
                item.addProperty("Status", approve ? "Approved" : "Rejected");
                done++;
            }
            r.addProperty(approve ? "ApprovedById" : "RejectedById", str(in, "RejectedApprovedBy"));
            r.addProperty(approve ? "ApproveRemark" : "RejectRemark", str(in, "RejectedApprovedRemarks"));
            r.addProperty(approve ? "Doa" : "Dor", STAMP.format(now));
            r.addProperty("ModifiedById", str(in, "RejectedApprovedBy"));
            r.addProperty("Dom", STAMP.format(now));
            boolean allDecided = true, anyApproved = false;
            for (JsonElement i : r.getAsJsonArray("Items")) {
                String st = str(i.getAsJsonObject(), "Status");
                allDecided &= !st.equals("Pending");
                anyApproved |= st.equals("Approved");
            }
            if (allDecided) r.addProperty("Status", anyApproved ? "Approved" : "Rejected");
        }
        if (done == 0) return obj("Response", response(false, "No matching items to update"));
        return obj("Response", response(true, "Request updated"));
    }

    /** Records the credit on the request (who, remark, reference, amount); status Credited. */
    private JsonObject addFund(JsonObject req) {
        JsonObject r = find(str(req, "PettyCashId"));
        if (r == null) return response(false, "Request " + str(req, "PettyCashId") + " not found");
        if ("Rejected".equalsIgnoreCase(str(r, "Status"))) return response(false, "A rejected request can't be credited");
        if (dec(str(req, "PayingBalance")) <= 0) return response(false, "Enter the amount to credit");
        credit(r, req, LocalDateTime.now());
        byte[] image = bytes(req, "Image");
        if (image != null && image.length > 1) files.put("credit-" + str(r, "Id") + ".jpg", image);
        return response(true, amount(dec(str(req, "PayingBalance"))) + " credited to " + str(r, "PettyCashId"));
    }

    private void credit(JsonObject r, JsonObject in, LocalDateTime at) {
        for (String k : new String[]{"CreditedById", "CreditRemark", "PaymentDate", "PaymentMedium", "RefNo", "UtrNo", "ConcernPerson"}) {
            if (has(in, k)) r.add(k, in.get(k));
        }
        r.addProperty("PayingBalance", amount(dec(str(r, "PayingBalance")) + dec(str(in, "PayingBalance"))));
        r.addProperty("Doc", STAMP.format(at));
        r.addProperty("Status", "Credited");
    }
}
