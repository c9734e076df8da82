/*
 * Stands in for the maker's backend logic and database (the /v2 endpoints of MyApi and ApiClient):
 * keeps every company's rows in memory, keyed by the company key, and computes each reply from them.
 * Rows carry the field names of the sync download (network/response/*), an "id", the company key,
 * "action_status" (1 live, 0 deleted: deletes are soft and show up in later incremental syncs) and
 * "timestamp" (epoch seconds of the last change). Inserts are idempotent on unique_row_id
 * (error:true + server_id), updates are partial (only the fields sent change), update/delete of a
 * missing or deleted row answer error:true, id_exists:0. Text is stored as received.
 * Plans and licence: registration grants no plan, trial or expiry (current_plan 1, expiry_date 0);
 * companyupdate never touches plan or expiry; only addupdatetransaction changes plan_name,
 * expiry_date, current_plan and max_user_limit. The plan catalogue comes from plans.json beside
 * this class on the class path. A company's key is the key sent at registration (lower-cased, letters,
 * digits and "_" only) followed by "_" and the company's number on this server.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Backend {

    /** An uploaded file, served back while its folder_files row is live. */
    static final class Upload {
        final String name, type;
        final byte[] bytes;
        JsonObject row;

        Upload(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /**
     * One entity: its sync list, the request field naming a row on update/delete, the id field of
     * the insert reply's data, and its fields. Schema groups: "S a b|i c" = type letter then names;
     * S/I/D are declared non-null in the app (filled with "" or 0 on output), s/i/d are nullable.
     */
    static final class Table {
        final String list, idParam, replyId, keyField;
        final Map<String, Character> fields = new LinkedHashMap<>();
        final Map<String, String> renames = new HashMap<>();

        Table(String list, String idParam, String replyId, String schema, String... renames) {
            this.list = list;
            this.idParam = idParam;
            this.replyId = replyId;
            this.keyField = list.equals("settings") ? "key_name" : "user_key";
            for (String group : schema.split("\\|")) {
                String[] w = group.trim().split(" +");
                for (int i = 1; i < w.length; i++) fields.put(w[i], w[0].charAt(0));
            }
            for (String r : renames) this.renames.put(r.split(">")[0], r.split(">")[1]);
        }
    }

    private static final String PS = "category sub_category mrp selling_price color size height width weight description";
    /** In the order of SyncCompanyData (the sync download). */
    static final Map<String, Table> TABLES = new LinkedHashMap<>();
    static final Table ADDITIONAL = table("additional", "id", "id", "S name color|I remarks created_date");
    static final Table PROFILE = table("business_profile", "id", "id",
            "S b_address b_description b_email b_name b_phone b_website db_name remarks|I created_date"
                    + "|s plan_name bk_ref_key logo|i expiry_date current_plan max_user_limit storage_size");
    static final Table CUSTOMERS = table("customers", "cust_id", "cust_id",
            "S cust_address cust_alternative_phone cust_email cust_lead_source cust_name cust_notes cust_phone"
                    + " cust_ramarks cust_status user_name|I cust_create_time cust_update_time"
                    + "|s assign_to unique_row_id product country detail2 detail3 detail4 detail5 detail6|d detail1",
            "username>user_name");
    static final Table DEALS = table("deals", "deal_id", "deal_id",
            "S cust_id deal_amount deal_details deal_name username|I deal_create_time proposal_sent"
                    + "|s unique_row_id currency_symbol currency_name");
    static final Table FOLLOWUP = table("followup", "followup_id", "followup_id",
            "S cust_id flwp_details flwp_name username|I flwp_create_time flwp_reminder_date"
                    + "|i partial_hidden schedule_reminder|s unique_row_id",
            "followup_name>flwp_name", "followup_details>flwp_details",
            "followup_reminder_date>flwp_reminder_date", "followup_create_time>flwp_create_time");
    static final Table USERS = table("user_management", "user_id", "user_id",
            "S fcm_token password role username|I created_date"
                    + "|s remark permission display_name sales_target month_year", "remarks>remark");
    static final Table TRANSACTION = table("transaction", "id", "id",
            "S purchase_token|s order_id plan_name purchase_amount device_detail emailid_for_mail"
                    + "|i purchase_time expiry_date|d local_cur_amount");
    static final Table PRODUCT_SETTINGS = table("product_settings", "id", "id",
            "S username|s product_name_label" + ps("label") + "|i created_date" + ps("status"));
    static final Table PRODUCT = table("product", "id", "id",
            "S username unique_row_id product_name|I created_date"
                    + "|s product_category product_sub_category product_color product_description"
                    + "|d product_mrp product_selling_price product_size product_height product_width product_weight");
    static final Table SETTINGS = table("settings", "id", "id", "S name label|I status|s remarks");
    static final Table LOCATION = table("location", "id", "id", "S username|s name remarks|i created_date");
    static final Table SALES_TARGET = table("sales_target", "id", "id",
            "S username|I lead_id|s month_year sales_target_amt conversion_amt unique_row_id|i created_date");
    static final Table MULTI_TYPE = table("multiple_type_data", "id", "id", "S username|s name remarks|i created_date");
    static final Table MAPPING = table("mapping_column", "id", "id",
            "S user_name cust_name cust_status cust_lead_source|I expiry_at active cust_create_time"
                    + "|s cust_phone cust_email cust_alternative_phone cust_address cust_ramarks cust_notes country"
                    + " product page_id page_name form_id form_name page_token user_token unique_row_id",
            "username>user_name");
    static final Table FILES = table("folder_files", "id", "id",
            "S username|s folder_name file_name url unique_row_id|i create_time file_size");

    /** " product_category_<suffix> product_sub_category_<suffix> ..." */
    private static String ps(String suffix) {
        StringBuilder b = new StringBuilder();
        for (String f : PS.split(" ")) b.append(" product_").append(f).append('_').append(suffix);
        return b.toString();
    }

    private static Table table(String list, String idParam, String replyId, String schema, String... renames) {
        Table t = new Table(list, idParam, replyId, schema, renames);
        TABLES.put(list, t);
        return t;
    }

    /** endpoint -> {operation, table} for the plain per-entity calls. */
    private static final Map<String, Object[]> CRUD = new HashMap<>();

    static {
        Object[][] ops = {{CUSTOMERS, "customerinsert", "customerupdate", "customerdelete"},
                {DEALS, "adddeal", "updatedeal", "deletedeal"},
                {FOLLOWUP, "addfollowup", "updatefollowup", "deletefollowup"},
                {ADDITIONAL, "addstatusleadsource", "updatestatusleadsource", "deletestatusleadsource"},
                {LOCATION, "addlocation", "updatelocation", "deletelocation"},
                {MULTI_TYPE, "addmultipletypedata", "updatemultipletypedata", "deletemultipletypedata"},
                {SALES_TARGET, "addsalestarget", "updatesalestarget", "deletesalestarget"},
                {PRODUCT, "addproduct", "updateproduct", "deleteproduct"},
                {USERS, null, "updateuser", null},
                {FILES, null, null, "deletefile"}};
        for (Object[] o : ops) {
            for (int i = 1; i < 4; i++) if (o[i] != null) CRUD.put((String) o[i], new Object[]{i, o[0]});
        }
    }

    private final Map<String, Map<String, List<JsonObject>>> companies = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> summaries = new HashMap<>();
    private final Map<Integer, Upload> files = new HashMap<>();
    private int nextId = 1;
    /** Numbers the companies: each key ends in "_" and its company's number, as the app reads it. */
    private int nextCompany = 1;

    /** camelCase -> snake_case, so JSON keys such as folderName match folder_name. */
    static String snake(String k) {
        return k.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }

    synchronized Upload file(String id) {
        try {
            Upload u = files.get(Integer.parseInt(id));
            return u == null || u.row.get("action_status").getAsInt() == 0 ? null : u;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The monthly summaries recorded for a company key, oldest first. */
    synchronized List<JsonObject> summaries(String key) {
        return new ArrayList<>(summaries.getOrDefault(key, new ArrayList<>()));
    }

    synchronized JsonObject call(String name, JsonObject p, Upload upload, String fileBase) {
        try {
            switch (name) {
                case "registercompany": return register(p);
                case "fetchcompanylist": return companyList(p);
                case "getplans": return plans(p);
                default:
            }
            String key = str(p, "key", "user_key", "company_key", "key_name");
            Map<String, List<JsonObject>> c = key == null ? null : companies.get(key);
            for (Map.Entry<String, Map<String, List<JsonObject>>> e : companies.entrySet()) {
                // updateuser may come with user_id alone; ids are unique server-wide
                if (key == null && find(e.getValue(), USERS, intOf(p, "user_id")) != null) {
                    key = e.getKey();
                    c = e.getValue();
                }
            }
            if (c == null) {
                JsonObject r = fail("Invalid company key", -1);
                if (name.equals("syncompanydata")) r.add("data", syncData(null, 0));
                return r;
            }
            Object[] crud = CRUD.get(name);
            if (crud != null) {
                Table t = (Table) crud[1];
                switch ((Integer) crud[0]) {
                    case 1: return add(t, key, c, p);
                    case 2: return update(t, c, p);
                    default: return delete(t, c, p);
                }
            }
            switch (name) {
                case "syncompanydata": {
                    Double ts = num(p.get("timestamp"));
                    JsonObject r = reply(false, "Company data");
                    r.add("data", syncData(c, ts == null ? 0 : ts.longValue()));
                    return r;
                }
                case "companyupdate": return companyUpdate(c, p);
                case "updatefcmtoken": return fcmToken(c, p);
                case "adduser": return addUser(key, c, p);
                case "multipleassign": return assign(c, p);
                case "addupdatesettings": return settings(key, c, p);
                case "addupdateproductsettings": return productSettings(key, c, p);
                case "addupdatefacebooklead": return mapping(key, c, p);
                case "updatemappingcolumn": return mappingTokens(c, p);
                case "addfolder": return addFolder(key, c, p);
                case "renamefolder": return renameFolder(c, p);
                case "deletefolder": return deleteFolder(c, p);
                case "renamefile": return renameFile(c, p);
                case "addfile": return addFile(key, c, p, upload, fileBase);
                case "addupdatetransaction": return transaction(key, c, p);
                case "sendmonthlysummary": {
                    p.addProperty("received", now());
                    summaries.computeIfAbsent(key, k -> new ArrayList<>()).add(p);
                    return reply(false, "Summary recorded");
                }
                default: return fail("Unknown endpoint " + name, -1);
            }
        } catch (RuntimeException e) {
            return fail("Server error: " + e, -1);
        }
    }

    // ---- company, users, plans ----

    private JsonObject register(JsonObject p) {
        String email = str(p, "username", "user_name", "email");
        String name = str(p, "business_name", "company_name");
        if (email == null || name == null) return fail("username and business_name are required", -1);
        String base = str(p, "key");
        base = base == null ? "" : base.toLowerCase().replaceAll("[^a-z0-9_]", "");
        if (base.isEmpty()) base = (email.split("@")[0] + "_" + name).toLowerCase().replaceAll("[^a-z0-9_]", "");
        if (base.isEmpty()) base = "company";
        String key = base + "_" + nextCompany++;
        Map<String, List<JsonObject>> c = new LinkedHashMap<>();
        for (Table t : TABLES.values()) c.put(t.list, new ArrayList<>());
        companies.put(key, c);

        JsonObject bp = new JsonObject();
        bp.addProperty("b_name", name);
        bp.addProperty("b_email", orEmpty(str(p, "business_email")));
        bp.addProperty("b_address", orEmpty(str(p, "business_address", "business_city", "city")));
        bp.addProperty("b_description", orEmpty(str(p, "business_description", "business_country", "country")));
        bp.addProperty("remarks", orEmpty(str(p, "industry", "business_industry")));
        bp.addProperty("db_name", key);
        bp.addProperty("plan_name", "");
        bp.addProperty("expiry_date", 0);
        bp.addProperty("current_plan", 1);
        bp.addProperty("max_user_limit", 0);
        bp.addProperty("storage_size", 0);
        insert(PROFILE, key, c, bp);

        JsonObject u = new JsonObject();
        u.addProperty("username", email);
        u.addProperty("role", "admin");
        u.addProperty("password", orEmpty(str(p, "password")));
        u.addProperty("fcm_token", orEmpty(str(p, "fcm_token")));
        insert(USERS, key, c, u);

        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement el : e.getValue().getAsJsonArray()) {
                if (!el.isJsonObject()) continue;
                JsonObject o = el.getAsJsonObject();
                if (o.has("label") || o.has("status")) {
                    upsertSetting(key, c, o);
                } else if (o.has("name")) {
                    JsonObject row = new JsonObject();
                    fill(MULTI_TYPE, row, o, true);
                    if (!row.has("username")) row.addProperty("username", email);
                    insert(MULTI_TYPE, key, c, row);
                }
            }
        }
        JsonObject r = reply(false, "Company registered");
        JsonObject d = new JsonObject();
        d.addProperty("key", key);
        d.addProperty("business_name", name);
        d.addProperty("username", email);
        d.addProperty("user_id", id(u));
        r.add("data", d);
        return r;
    }

    private JsonObject companyList(JsonObject p) {
        String email = str(p, "username", "user_name", "email");
        JsonArray a = new JsonArray();
        for (Map.Entry<String, Map<String, List<JsonObject>>> e : companies.entrySet()) {
            for (JsonObject u : e.getValue().get(USERS.list)) {
                if (email != null && email.equalsIgnoreCase(str(u, "username")) && live(u)
                        && !"3".equals(str(u, "remark"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("business_name", str(e.getValue().get(PROFILE.list).get(0), "b_name"));
                    o.addProperty("role", orEmpty(str(u, "role")).toLowerCase());
                    o.addProperty("user_key", e.getKey());
                    a.add(o);
                    break;
                }
            }
        }
        JsonObject r = reply(false, a.size() == 0 ? "No company found for this e-mail" : "Company list");
        r.add("data", a);
        return r;
    }

    private static final String[][] PROFILE_FIELDS = {{"business_name", "b_name"}, {"business_phone", "b_phone"},
            {"business_email", "b_email"}, {"business_address", "b_address"}, {"business_city", "b_address"},
            {"city", "b_address"}, {"business_website", "b_website"}, {"website", "b_website"},
            {"business_description", "b_description"}, {"business_country", "b_description"},
            {"country", "b_description"}, {"remarks", "remarks"}, {"industry", "remarks"},
            {"business_industry", "remarks"}, {"logo", "logo"}, {"business_logo", "logo"}};

    /** Profile fields only: plan_name, expiry_date, current_plan and the limits sent here are ignored. */
    private JsonObject companyUpdate(Map<String, List<JsonObject>> c, JsonObject p) {
        JsonObject bp = c.get(PROFILE.list).get(0);
        for (String[] f : PROFILE_FIELDS) {
            JsonElement v = p.has(f[0]) ? p.get(f[0]) : p.get(f[1]);
            if (v != null && !v.isJsonNull()) bp.add(f[1], convert('S', v));
        }
        touch(bp);
        return ok("Profile updated", "id", id(bp));
    }

    private JsonObject fcmToken(Map<String, List<JsonObject>> c, JsonObject p) {
        JsonObject u = user(c, str(p, "username"));
        if (u == null || !live(u)) return fail("User not found", 0);
        u.addProperty("fcm_token", orEmpty(str(p, "fcm_token")));
        touch(u);
        return ok("Token updated", "user_id", id(u));
    }

    /** A user removed earlier (remark "3") is brought back by adding the e-mail again. */
    private JsonObject addUser(String key, Map<String, List<JsonObject>> c, JsonObject p) {
        String email = str(p, "username");
        if (email == null) return fail("username is required", -1);
        JsonObject u = user(c, email);
        if (u != null && !"3".equals(str(u, "remark"))) {
            JsonObject r = ok("User already exists", "user_id", id(u));
            r.addProperty("error", true);
            return r;
        }
        if (u != null) {
            fill(USERS, u, p, false);
            touch(u);
        } else {
            u = new JsonObject();
            fill(USERS, u, p, true);
            if (!u.has("role")) u.addProperty("role", "user");
            insert(USERS, key, c, u);
        }
        u.addProperty("role", str(u, "role").toLowerCase());
        return ok("User added", "user_id", id(u));
    }

    private JsonArray planList() {
        InputStream in = Backend.class.getResourceAsStream("plans.json");
        if (in == null) return new JsonArray();
        JsonElement e = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        return e.isJsonArray() ? e.getAsJsonArray() : e.getAsJsonObject().getAsJsonArray("plans");
    }

    private JsonObject plans(JsonObject p) {
        String type = str(p, "plantype");
        JsonArray a = new JsonArray();
        for (JsonElement e : planList()) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (type != null && o.has("plantype") && !type.equals(str(o, "plantype"))) continue;
            o.remove("plantype");
            o.remove("skus");
            a.add(o);
        }
        JsonObject r = reply(a.size() == 0, a.size() == 0 ? "No plans" : "Plan list");
        r.add("data", a);
        return r;
    }

    /**
     * Records a purchase and makes it the company's licence: plan_name and expiry_date as sent; the
     * plan (current_plan, max_user_limit) from "plan_id"/"current_plan" if sent, else from the plan
     * in plans.json whose "skus" list the purchased plan_name.
     */
    private JsonObject transaction(String key, Map<String, List<JsonObject>> c, JsonObject p) {
        String token = str(p, "purchase_token");
        if (token == null) return fail("purchase_token is required", -1);
        JsonObject row = null;
        for (JsonObject t : c.get(TRANSACTION.list)) if (token.equals(str(t, "purchase_token"))) row = t;
        if (row == null) {
            row = new JsonObject();
            fill(TRANSACTION, row, p, true);
            insert(TRANSACTION, key, c, row);
        } else {
            fill(TRANSACTION, row, p, false);
            touch(row);
        }
        JsonObject bp = c.get(PROFILE.list).get(0);
        String sku = str(p, "plan_name");
        if (sku != null) bp.addProperty("plan_name", sku);
        Double exp = num(p.get("expiry_date"));
        if (exp != null && exp > 0) bp.add("expiry_date", convert('I', p.get("expiry_date")));
        Integer planId = intOf(p, "plan_id", "current_plan");
        JsonObject plan = null;
        for (JsonElement e : planList()) {
            JsonObject o = e.getAsJsonObject();
            boolean skuMatch = sku != null && o.has("skus") && o.getAsJsonArray("skus").contains(new JsonPrimitive(sku));
            if (planId != null ? planId.equals(intOf(o, "plan_id")) : skuMatch) plan = o;
        }
        if (planId == null && plan != null) planId = intOf(plan, "plan_id");
        if (planId != null) bp.addProperty("current_plan", planId);
        Integer users = intOf(p, "max_user_limit");
        if (users == null && plan != null) users = intOf(plan, "max_user_limit");
        if (users != null) bp.addProperty("max_user_limit", users);
        touch(bp);
        return ok("Transaction recorded", "id", id(row));
    }

    // ---- generic rows ----

    private JsonObject add(Table t, String key, Map<String, List<JsonObject>> c, JsonObject p) {
        JsonObject row = new JsonObject();
        fill(t, row, p, true);
        JsonObject dup = byUniqueId(c.get(t.list), str(row, "unique_row_id"));
        if (dup != null) {
            JsonObject r = ok("Record already exists", t.replyId, id(dup));
            r.addProperty("error", true);
            return r;
        }
        insert(t, key, c, row);
        return ok("Record added", t.replyId, id(row));
    }

    private JsonObject update(Table t, Map<String, List<JsonObject>> c, JsonObject p) {
        JsonObject row = find(c, t, intOf(p, t.idParam));
        if (row == null) return fail("Record not found", 0);
        fill(t, row, p, false);
        if (t == USERS && row.has("role")) row.addProperty("role", str(row, "role").toLowerCase());
        touch(row);
        return ok("Record updated", t.replyId, id(row));
    }

    private JsonObject delete(Table t, Map<String, List<JsonObject>> c, JsonObject p) {
        JsonObject row = find(c, t, intOf(p, t.idParam));
        if (row == null) return fail("Record not found", 0);
        remove(row);
        if (t == CUSTOMERS) {
            String cid = String.valueOf(id(row));
            for (Table child : new Table[]{DEALS, FOLLOWUP, SALES_TARGET}) {
                for (JsonObject r : c.get(child.list)) {
                    String ref = child == SALES_TARGET ? String.valueOf(intOf(r, "lead_id")) : str(r, "cust_id");
                    if (live(r) && cid.equals(ref)) remove(r);
                }
            }
        }
        return ok("Record deleted", t.replyId, id(row));
    }

    private JsonObject assign(Map<String, List<JsonObject>> c, JsonObject p) {
        String to = str(p, "assign_to", "assing_to");
        JsonElement ids = p.get("cust_id");
        if (to == null || ids == null) return fail("cust_id[] and assign_to are required", -1);
        JsonArray list = ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray();
        if (!ids.isJsonArray()) list.add(ids);
        int n = 0;
        for (JsonElement e : list) {
            Double id = num(e);
            JsonObject row = id == null ? null : find(c, CUSTOMERS, id.intValue());
            if (row == null) continue;
            row.addProperty("assign_to", to);
            touch(row);
            n++;
        }
        return ok(n + " leads assigned", "id", 0);
    }

    private JsonObject upsertSetting(String key, Map<String, List<JsonObject>> c, JsonObject s) {
        String name = str(s, "name");
        if (name == null) return null;
        for (JsonObject row : c.get(SETTINGS.list)) {
            if (live(row) && name.equals(str(row, "name"))) {
                fill(SETTINGS, row, s, false);
                touch(row);
                return row;
            }
        }
        JsonObject row = new JsonObject();
        fill(SETTINGS, row, s, true);
        return insert(SETTINGS, key, c, row);
    }

    private JsonObject settings(String key, Map<String, List<JsonObject>> c, JsonObject p) {
        JsonElement list = p.get("settings");
        if (list == null || !list.isJsonArray()) return fail("settings[] is required", -1);
        JsonArray responses = new JsonArray();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject row = e.isJsonObject() ? upsertSetting(key, c, e.getAsJsonObject()) : null;
            if (row == null) continue;
            JsonObject o = out(SETTINGS, row);
            o.addProperty("remarks", orEmpty(str(row, "remarks")));
            responses.add(o);
        }
        JsonObject r = reply(false, "Settings saved");
        r.add("responses", responses);
        return r;
    }

    private JsonObject productSettings(String key, Map<String, List<JsonObject>> c, JsonObject p) {
        List<JsonObject> rows = c.get(PRODUCT_SETTINGS.list);
        JsonObject row = rows.isEmpty() ? null : rows.get(0);
        if (row == null) {
            row = new JsonObject();
            fill(PRODUCT_SETTINGS, row, p, true);
            insert(PRODUCT_SETTINGS, key, c, row);
        } else {
            fill(PRODUCT_SETTINGS, row, p, false);
            touch(row);
        }
        return ok("Product settings saved", "id", id(row));
    }

    /** Facebook page/form mapping: update by id (or unique_row_id), else insert. */
    private JsonObject mapping(String key, Map<String, List<JsonObject>> c, JsonObject p) {
        Integer id = intOf(p, "id");
        JsonObject row = id == null ? null : find(c, MAPPING, id);
        if (row == null) row = byUniqueId(c.get(MAPPING.list), str(p, "unique_row_id"));
        if (row != null) {
            fill(MAPPING, row, p, false);
            touch(row);
            return ok("Mapping updated", "id", id(row));
        }
        row = new JsonObject();
        fill(MAPPING, row, p, true);
        if (!row.has("cust_create_time")) row.addProperty("cust_create_time", now());
        insert(MAPPING, key, c, row);
        return ok("Mapping added", "id", id(row));
    }

    private JsonObject mappingTokens(Map<String, List<JsonObject>> c, JsonObject p) {
        String page = str(p, "page_id");
        JsonObject tokens = new JsonObject();
        for (String f : new String[]{"page_token", "user_token", "expiry_at"}) if (p.has(f)) tokens.add(f, p.get(f));
        int n = 0;
        for (JsonObject row : c.get(MAPPING.list)) {
            if (live(row) && page != null && page.equals(str(row, "page_id"))) {
                fill(MAPPING, row, tokens, false);
                touch(row);
                n++;
            }
        }
        return ok(n + " mappings updated", "id", 0);
    }

    // ---- folders and files ----

    private JsonObject addFolder(String key, Map<String, List<JsonObject>> c, JsonObject p) {
        String folder = str(p, "folder_name");
        if (folder == null) return fail("folder_name is required", -1);
        for (JsonObject row : c.get(FILES.list)) {
            if (live(row) && folder.equals(str(row, "folder_name")) && "".equals(str(row, "file_name"))) {
                JsonObject r = ok("Folder already exists", "id", id(row));
                r.addProperty("error", true);
                return r;
            }
        }
        p.addProperty("file_name", "");
        if (!p.has("create_time")) p.addProperty("create_time", now());
        return add(FILES, key, c, p);
    }

    private JsonObject renameFolder(Map<String, List<JsonObject>> c, JsonObject p) {
        String old = str(p, "old_folder_name", "old_name", "folder_name_old", "old_folder");
        String nw = str(p, "new_folder_name", "new_name", "folder_name_new", "new_folder", "folder_name");
        if (old == null || nw == null) return fail("old and new folder names are required", -1);
        int n = 0;
        for (JsonObject row : c.get(FILES.list)) {
            if (live(row) && old.equals(str(row, "folder_name"))) {
                row.addProperty("folder_name", nw);
                touch(row);
                n++;
            }
        }
        return n == 0 ? fail("Folder not found", 0) : ok("Folder renamed", "id", 0);
    }

    private JsonObject deleteFolder(Map<String, List<JsonObject>> c, JsonObject p) {
        String folder = str(p, "folder_name");
        int n = 0;
        for (JsonObject row : c.get(FILES.list)) {
            if (live(row) && folder != null && folder.equals(str(row, "folder_name"))) {
                remove(row);
                n++;
            }
        }
        return n == 0 ? fail("Folder not found", 0) : ok("Folder deleted", "id", 0);
    }

    private JsonObject renameFile(Map<String, List<JsonObject>> c, JsonObject p) {
        JsonObject row = find(c, FILES, intOf(p, "id", "server_id", "server_ff_id", "file_id"));
        String nw = str(p, "new_file_name", "new_name", "file_name");
        if (row == null) return fail("File not found", 0);
        if (nw == null) return fail("new file name is required", 1);
        row.addProperty("file_name", nw);
        touch(row);
        return ok("File renamed", "id", id(row));
    }

    private JsonObject addFile(String key, Map<String, List<JsonObject>> c, JsonObject p, Upload upload, String fileBase) {
        if (upload == null) return fail("upload_file part is missing", -1);
        JsonObject row = new JsonObject();
        fill(FILES, row, p, true);
        JsonObject dup = byUniqueId(c.get(FILES.list), str(row, "unique_row_id"));
        if (dup != null) {
            JsonObject r = ok("File already exists", "id", id(dup));
            r.addProperty("error", true);
            r.getAsJsonObject("data").add("file_location", dup.get("url"));
            return r;
        }
        if (str(row, "file_name") == null) row.addProperty("file_name", upload.name);
        if (!row.has("create_time")) row.addProperty("create_time", now());
        insert(FILES, key, c, row);
        String url = fileBase + id(row) + "/" + URLEncoder.encode(upload.name, StandardCharsets.UTF_8).replace("+", "%20");
        row.addProperty("url", url);
        upload.row = row;
        files.put(id(row), upload);
        JsonObject r = ok("File uploaded", "id", id(row));
        r.getAsJsonObject("data").addProperty("file_location", url);
        return r;
    }

    // ---- sync download ----

    /**
     * Rows changed at or after ts (tombstones included); ts 0 = every live row. The company's
     * business_profile and user_management rows are always sent whole, so the app can refresh the
     * licence and roles on every sync.
     */
    private JsonObject syncData(Map<String, List<JsonObject>> c, long ts) {
        JsonObject d = new JsonObject();
        for (Table t : TABLES.values()) {
            JsonArray a = new JsonArray();
            if (c != null) {
                for (JsonObject row : c.get(t.list)) {
                    boolean always = t == PROFILE || t == USERS;
                    if (always || (ts <= 0 ? live(row) : row.get("timestamp").getAsLong() >= ts)) a.add(out(t, row));
                }
            }
            d.add(t.list, a);
        }
        d.addProperty("updated_timestamp", now());
        return d;
    }

    // ---- helpers ----

    private JsonObject insert(Table t, String key, Map<String, List<JsonObject>> c, JsonObject row) {
        int id = nextId++;
        row.addProperty("id", id);
        row.addProperty(t.keyField, key);
        if (t.fields.containsKey("created_date") && !row.has("created_date")) row.addProperty("created_date", now());
        if (Character.valueOf('S').equals(t.fields.get("unique_row_id")) && str(row, "unique_row_id") == null) {
            row.addProperty("unique_row_id", "srv_" + id);
        }
        row.addProperty("action_status", 1);
        touch(row);
        c.get(t.list).add(row);
        return row;
    }

    /** Copies the request fields the table knows; on update the row's creator is kept. */
    private static void fill(Table t, JsonObject row, JsonObject p, boolean insert) {
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            String f = t.renames.getOrDefault(e.getKey(), e.getKey());
            Character ty = t.fields.get(f);
            if (ty == null || (!insert && t != USERS && (f.equals("username") || f.equals("user_name")))) continue;
            JsonElement v = e.getValue();
            if (v == null || v.isJsonNull()) {
                if (Character.isLowerCase(ty)) row.add(f, JsonNull.INSTANCE);
                continue;
            }
            JsonElement conv = convert(ty, v);
            if (conv != null) row.add(f, conv);
        }
    }

    private static JsonElement convert(char ty, JsonElement v) {
        char u = Character.toUpperCase(ty);
        if (u == 'S') return new JsonPrimitive(v.isJsonPrimitive() ? v.getAsString() : v.toString());
        Double d = num(v);
        if (d == null) return null;
        return u == 'I' ? new JsonPrimitive((int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(d))))
                : new JsonPrimitive(d);
    }

    /** The row as the app reads it: fields declared non-null get "" or 0 when unset. */
    private static JsonObject out(Table t, JsonObject row) {
        JsonObject o = row.deepCopy();
        for (Map.Entry<String, Character> f : t.fields.entrySet()) {
            if (Character.isUpperCase(f.getValue()) && (!o.has(f.getKey()) || o.get(f.getKey()).isJsonNull())) {
                o.add(f.getKey(), f.getValue() == 'S' ? new JsonPrimitive("") : new JsonPrimitive(0));
            }
        }
        return o;
    }

    private static JsonObject find(Map<String, List<JsonObject>> c, Table t, Integer id) {
        if (id == null) return null;
        for (JsonObject row : c.get(t.list)) if (id == id(row) && live(row)) return row;
        return null;
    }

    private static JsonObject byUniqueId(List<JsonObject> rows, String uid) {
        if (uid == null) return null;
        for (JsonObject row : rows) if (uid.equals(str(row, "unique_row_id"))) return row;
        return null;
    }

    private static JsonObject user(Map<String, List<JsonObject>> c, String email) {
        for (JsonObject u : c.get(USERS.list)) if (email != null && email.equalsIgnoreCase(str(u, "username"))) return u;
        return null;
    }

    private static void remove(JsonObject row) {
        row.addProperty("action_status", 0);
        touch(row);
    }

    private static boolean live(JsonObject row) {
        return row.get("action_status").getAsInt() != 0;
    }

    private static void touch(JsonObject row) {
        row.addProperty("timestamp", now());
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    private static int id(JsonObject row) {
        return row.get("id").getAsInt();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    /** First of the named fields that is present, not null and not empty. */
    static String str(JsonObject o, String... names) {
        for (String n : names) {
            JsonElement v = o.get(n);
            if (v == null || v.isJsonNull()) continue;
            String s = v.isJsonPrimitive() ? v.getAsString() : v.toString();
            if (!s.isEmpty()) return s;
        }
        return null;
    }

    static Integer intOf(JsonObject o, String... names) {
        for (String n : names) {
            Double d = num(o.get(n));
            if (d != null) return (int) Math.round(d);
        }
        return null;
    }

    static Double num(JsonElement v) {
        if (v == null || !v.isJsonPrimitive()) return null;
        JsonPrimitive p = v.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean() ? 1.0 : 0.0;
        try {
            double d = Double.parseDouble(p.getAsString().trim());
            return Double.isFinite(d) ? d : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject reply(boolean error, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("error", error);
        r.addProperty("message", message);
        return r;
    }

    /** Failure; idExists 0 tells the app the record is gone, -1 (or 1) keeps its row pending. */
    private static JsonObject fail(String message, int idExists) {
        JsonObject r = reply(true, message);
        r.addProperty("id_exists", idExists);
        r.addProperty("server_id", 0);
        return r;
    }

    private static JsonObject ok(String message, String idField, int id) {
        JsonObject r = reply(false, message);
        r.addProperty("id_exists", 1);
        r.addProperty("server_id", id);
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty(idField, id);
        r.add("data", d);
        return r;
    }
}
