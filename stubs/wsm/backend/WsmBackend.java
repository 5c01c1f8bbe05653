/*
 * Stand-in for the WSM REST backend, which can't be had here: a small working server on this machine's loopback
 * address, in memory, seeded from seed.json (a company, its workspaces and groups, the users, their settings,
 * leave types, request settings, holidays). It speaks the app's envelope {"status", "messages", "data"} and its
 * error shape {"status", "messages", "data": {"base": [...]}}, issues tokens at sign-in and checks them on every call.
 */
package wsm.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WsmBackend {
    /** A request as the handlers see it: the caller (null before sign-in), path parameters, query and body. */
    public static final class Call {
        public final HttpExchange exchange;
        public final JsonObject user;
        public final List<String> params;
        public final Map<String, List<String>> query;
        public final String body;
        /** The body's bytes, as sent (a multipart form's files). */
        byte[] raw = new byte[0];
        /** The text the app shows for a done change (the envelope's "messages"). */
        public String message = "";

        Call(HttpExchange exchange, JsonObject user, List<String> params, Map<String, List<String>> query, String body) {
            this.exchange = exchange;
            this.user = user;
            this.params = params;
            this.query = query;
            this.body = body;
        }

        public String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? "" : values.get(0);
        }

        public JsonObject json() {
            return body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }
    }

    /** A refusal: the handler's HTTP status and the text the user sees. */
    public static final class Refusal extends RuntimeException {
        final int status;

        public Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    interface Handler {
        JsonElement handle(Call call);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean signedIn;
        final Handler handler;

        Route(String method, String path, boolean signedIn, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.signedIn = signedIn;
            this.handler = handler;
        }
    }

    private static final class Session {
        final int userId;
        final long expiresAt;

        Session(int userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    private static final int PAGE_SIZE = 20;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject db;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Integer> refreshTokens = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final Duration accessTokenLifetime = Duration.ofHours(1);

    private WsmBackend(JsonObject seed) throws IOException {
        db = seed;
        addSessionRoutes();
        addHomeRoutes();
        addStatisticAndWorkingPlanRoutes();
        addNotificationRoutes();
        addTimesheetRoutes();
        addCreateFormRoutes();
        addRemoteRoutes();
        addDayOffRoutes();
        addOtherRequestRoutes();
        addSettingsRoutes();
        addSeatRoutes();
        addListRoutes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Starts the server on a free port of the loopback address, seeded from the given data file. */
    public static WsmBackend start(Path seedFile) throws IOException {
        return new WsmBackend(JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject());
    }

    /** The base URL the app is pointed at (the app's setting wsm.base_url). */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Ends every access token now, as when they expire (refresh tokens live until used or signed out). */
    public void expireAccessTokens() {
        accessTokens.clear();
    }

    /** The data the server holds, seeded from its file. */
    public JsonObject data() {
        return db;
    }

    // region session: sign in with a Google ID token, refresh, sign out, profile, settings, app version

    private void addSessionRoutes() {
        route("POST", "/api/sign_in", false, call -> {
            JsonObject user = userOfGoogleToken(call.exchange.getRequestHeaders().getFirst("Wsm-Google-Authorization"));
            JsonObject signIn = call.json().getAsJsonObject("sign_in");
            if (signIn != null && signIn.has("device_id")) user.add("device_id", signIn.get("device_id"));
            int id = user.get("id").getAsInt();
            JsonObject data = tokens(id);
            JsonObject info = new JsonObject();
            info.addProperty("id", id);
            data.add("user_info", info);
            data.addProperty("is_manager", isManager(id));
            data.addProperty("authen_token", UUID.randomUUID().toString());
            return data;
        });
        route("POST", "/api/refresh_token", false, call -> {
            JsonElement token = call.json().get("refresh_token");
            Integer id = token == null || token.isJsonNull() ? null : refreshTokens.remove(token.getAsString());
            if (id == null) throw new Refusal(401, "Your session has expired, please sign in again");
            return tokens(id);
        });
        route("DELETE", "/api/sign_out", true, call -> {
            int id = call.user.get("id").getAsInt();
            accessTokens.values().removeIf(session -> session.userId == id);
            refreshTokens.values().removeIf(userId -> userId == id);
            call.user.remove("device_id");
            return JsonNull.INSTANCE;
        });
        route("GET", "/api/dashboard/users/(\\d+)", true, call -> user(Integer.parseInt(call.params.get(0))));
        route("GET", "/api/dashboard/user_settings", true, call -> setting(call.user.get("id").getAsInt()));
        route("GET", "/api/dashboard/leave_types", true, call -> db.get("leave_types"));
        route("GET", "/api/app_versions", false, call -> db.get("app_version"));
        route("GET", "/api/dashboard/user_cutoff_dates", true, call -> cutOffDay(call.query("date")));
    }

    private JsonObject userOfGoogleToken(String idToken) {
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        if (parts.length < 2) throw new Refusal(401, "The Google sign-in token is invalid");
        JsonObject claims = JsonParser.parseString(
                new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        boolean valid = "https://accounts.google.com".equals(string(claims, "iss"))
                && db.get("google_client_id").getAsString().equals(string(claims, "aud"))
                && claims.has("exp") && claims.get("exp").getAsLong() * 1000 > System.currentTimeMillis();
        if (!valid) throw new Refusal(401, "The Google sign-in token is invalid");
        for (JsonElement user : db.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(string(claims, "email"))) {
                return user.getAsJsonObject();
            }
        }
        throw new Refusal(401, "The account " + string(claims, "email") + " is not a member of the company");
    }

    private JsonObject tokens(int userId) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, new Session(userId, System.currentTimeMillis() + accessTokenLifetime.toMillis()));
        refreshTokens.put(refresh, userId);
        JsonObject data = new JsonObject();
        data.addProperty("access_token", access);
        data.addProperty("refresh_token", refresh);
        return data;
    }

    /** A manager is a member of a group whose manager_id is the user. */
    private boolean isManager(int userId) {
        for (JsonElement group : db.getAsJsonArray("groups")) {
            JsonElement manager = group.getAsJsonObject().get("manager_id");
            if (manager != null && manager.getAsInt() == userId) return true;
        }
        return false;
    }

    private JsonObject user(int id) {
        for (JsonElement user : db.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("id").getAsInt() == id) {
                JsonObject profile = user.getAsJsonObject().deepCopy();
                profile.remove("device_id");
                profile.add("company", db.get("company"));
                profile.add("workspaces", workspacesOf(id));
                profile.add("groups", groupTypesOf(id));
                profile.add("request_settings", db.get("request_settings_of_user"));
                profile.add("user_seniorities", seniorities(user.getAsJsonObject(), null)); // the days left, as user_seniorities
                return profile;
            }
        }
        throw new Refusal(404, "The user does not exist");
    }

    /** The user's groups, by group type, as the profile and the settings show them. */
    private JsonArray groupTypesOf(int userId) {
        Map<Integer, JsonObject> types = new LinkedHashMap<>();
        for (JsonElement element : db.getAsJsonArray("groups")) {
            JsonObject group = element.getAsJsonObject();
            if (!contains(group.getAsJsonArray("member_ids"), userId)) continue;
            int typeId = group.get("group_type_id").getAsInt();
            JsonObject type = types.computeIfAbsent(typeId, id -> {
                JsonObject t = new JsonObject();
                t.addProperty("group_type_id", id);
                t.add("group_type_name", db.getAsJsonObject("group_types").get(String.valueOf(id)));
                t.add("groups", new JsonArray());
                t.addProperty("default", defaultGroupOf(userId, id, group.get("id").getAsInt()));
                return t;
            });
            JsonObject attributes = group.deepCopy();
            attributes.remove("member_ids");
            attributes.remove("manager_id");
            type.getAsJsonArray("groups").add(attributes);
        }
        JsonArray result = new JsonArray();
        types.values().forEach(result::add);
        return result;
    }

    private JsonObject setting(int userId) {
        JsonObject setting = db.getAsJsonObject("user_settings").getAsJsonObject(String.valueOf(userId)).deepCopy();
        setting.addProperty("id", userId);
        setting.addProperty("user_id", userId);
        setting.add("group_default", groupTypesOf(userId));
        return setting;
    }

    /** The payroll period holding the date: from the day after the company's cut-off day to the cut-off day. */
    private JsonObject cutOffDay(String date) {
        int cutOff = db.getAsJsonObject("company").get("cutoff_date").getAsInt();
        Calendar day = Calendar.getInstance();
        if (!date.isBlank()) day.setTime(parseDate(date));
        Calendar to = (Calendar) day.clone();
        if (day.get(Calendar.DAY_OF_MONTH) > cutOff) to.add(Calendar.MONTH, 1);
        to.set(Calendar.DAY_OF_MONTH, Math.min(cutOff, to.getActualMaximum(Calendar.DAY_OF_MONTH)));
        Calendar from = (Calendar) to.clone();
        from.add(Calendar.MONTH, -1);
        from.set(Calendar.DAY_OF_MONTH, Math.min(cutOff, from.getActualMaximum(Calendar.DAY_OF_MONTH)));
        from.add(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        JsonObject data = new JsonObject();
        data.addProperty("from", format.format(from.getTime()));
        data.addProperty("to", format.format(to.getTime()));
        data.addProperty("month", to.get(Calendar.MONTH) + 1);
        data.addProperty("year", to.get(Calendar.YEAR));
        return data;
    }

    // endregion

    // region what the home screen and its tabs load first: remote dates, timesheet, day requests, holidays,
    // notifications, the profile's record status

    private void addHomeRoutes() {
        route("GET", "/api/dashboard/working_plans/dates_remote_accepted", true, call -> {
            JsonArray dates = new JsonArray();
            remoteDates(call.user, periodDates(Integer.parseInt(call.query("month")), Integer.parseInt(call.query("year"))))
                    .forEach(dates::add);
            return dates;
        });
        route("GET", "/api/dashboard/user_timesheets", true, call -> timesheet(call.user,
                Integer.parseInt(call.query("month")), Integer.parseInt(call.query("year"))));
        route("GET", "/api/dashboard/requests_by_month", true, call -> {
            String[] monthYear = call.query("month_year").split("/");
            List<String> period = periodDates(Integer.parseInt(monthYear[0]), Integer.parseInt(monthYear[1]));
            JsonObject days = new JsonObject();
            for (String type : new String[] {"request_offs", "request_ots", "request_leaves", "request_remotes", "request_seniority_offs"}) {
                for (JsonObject request : requestsOf(call.user, type)) for (String date : datesOf(type, request)) {
                    if (!period.contains(date)) continue;
                    if (!days.has(date)) days.add(date, new JsonObject());
                    JsonObject day = days.getAsJsonObject(date);
                    if (!day.has(type)) day.add(type, new JsonArray());
                    day.getAsJsonArray(type).add(present(request, call.user));
                }
            }
            return days;
        });
        route("GET", "/api/dashboard/holidays", true, call -> {
            Map<String, JsonArray> months = new LinkedHashMap<>();
            for (JsonElement holiday : db.getAsJsonArray("holidays")) {
                String date = string(holiday.getAsJsonObject(), "date");
                if (date.startsWith(call.query("year") + "-")) {
                    months.computeIfAbsent(date.substring(0, 7), month -> new JsonArray()).add(holiday);
                }
            }
            JsonArray result = new JsonArray();
            months.values().forEach(result::add);
            return result;
        });
        route("GET", "/api/dashboard/notifications", true, call -> {
            int page = Math.max(1, Integer.parseInt(call.query("page").isEmpty() ? "1" : call.query("page")));
            List<JsonObject> notifications = requestsOf(call.user, "notifications");
            JsonArray pageItems = new JsonArray();
            notifications.stream().skip((page - 1) * PAGE_SIZE).limit(PAGE_SIZE).forEach(pageItems::add);
            JsonObject data = new JsonObject();
            data.add("notifications", pageItems);
            data.addProperty("count_unread_notifications",
                    notifications.stream().filter(n -> !n.get("read").getAsBoolean()).count());
            return data;
        });
        route("GET", "/api/dashboard/record_statuses", true, call -> {
            JsonArray records = new JsonArray();
            boolean complete = true;
            for (JsonObject record : requestsOf(call.user, "user_records")) {
                records.add(record);
                complete &= !record.get("is_required").getAsBoolean() || "done".equals(string(record, "status"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("record_status", complete ? "complete" : "incomplete");
            data.add("user_record", records);
            return data;
        });
    }

    /** The caller's items of a stored collection (each item names its owner in user.id). */
    private List<JsonObject> requestsOf(JsonObject user, String collection) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : db.getAsJsonArray(collection)) {
            JsonObject owner = element.getAsJsonObject().getAsJsonObject("user");
            if (owner.get("id").getAsInt() == user.get("id").getAsInt()) items.add(element.getAsJsonObject());
        }
        return items;
    }

    private boolean isHoliday(String date, String key) {
        for (JsonElement holiday : db.getAsJsonArray("holidays")) {
            if (date.equals(string(holiday.getAsJsonObject(), key))) return true;
        }
        return false;
    }

    // endregion

    // region statistics by year and the monthly working plan

    private void addStatisticAndWorkingPlanRoutes() {
        route("GET", "/api/dashboard/statistics/users", true, call -> statistic(call.user, Integer.parseInt(call.query("year"))));
        route("GET", "/api/dashboard/working_plans", true, call -> workingPlan(call.user,
                Integer.parseInt(call.query("month")), Integer.parseInt(call.query("year"))));
        route("GET", "/api/dashboard/working_plans/dates_exceeded", true, call -> {
            JsonObject data = new JsonObject();
            data.add("dates_exceeded", datesExceeded(call.user, Integer.parseInt(call.query("month")),
                    Integer.parseInt(call.query("year")), Integer.parseInt(call.query("group_id"))));
            return data;
        });
        route("POST", "/api/dashboard/working_plans/register", true, call -> {
            JsonObject body = call.json();
            int month = body.get("month").getAsInt();
            int year = body.get("year").getAsInt();
            JsonObject param = body.getAsJsonObject("working_plan");
            JsonObject group = null;
            for (JsonElement g : groupsOf(call.user)) {
                if (g.getAsJsonObject().get("id").getAsInt() == param.get("group_id").getAsInt()) group = g.getAsJsonObject();
            }
            if (group == null) throw new Refusal(422, "Choose a group you belong to");
            JsonObject plan = registerPlan(call.user, month, year, param.getAsJsonArray("registration_dates"),
                    string(param, "working_plan_type"), group);
            // a renewal repeats the plan's remote week days in a following month
            List<Integer> weekDays = new ArrayList<>();
            for (JsonElement date : plan.getAsJsonArray("registration_dates")) weekDays.add(weekDay(date.getAsString()));
            for (JsonElement renewal : body.has("list_renewals") ? body.getAsJsonArray("list_renewals") : new JsonArray()) {
                int m = renewal.getAsJsonObject().get("month").getAsInt();
                int y = renewal.getAsJsonObject().get("year").getAsInt();
                JsonArray dates = new JsonArray();
                for (String date : workingDates(m, y)) if (weekDays.contains(weekDay(date))) dates.add(date);
                registerPlan(call.user, m, y, dates, string(param, "working_plan_type"), group);
            }
            return plan;
        });
    }

    /** A user's year from their requests: annual leave taken and refused, unpaid leave, approved OT hours by month,
     *  deficiency time, seniority leave. Only what the user asked for and was decided counts. */
    private JsonObject statistic(JsonObject user, int year) {
        String inYear = year + "-";
        float accepted = 0, denied = 0, unpaid = 0;
        for (JsonObject off : requestsOf(user, "request_offs")) {
            if (!days(off).get(0).startsWith(inYear)) continue;
            float annual = number(off, "number_dayoff_normal");
            float special = 0;
            for (JsonElement type : off.has("request_dayoff_types") ? off.getAsJsonArray("request_dayoff_types") : new JsonArray()) {
                special += number(type.getAsJsonObject(), "number_dayoff");
            }
            if ("approve".equals(string(off, "status"))) {
                accepted += annual;
                unpaid += number(off, "total_dayoff") - annual - special;
            } else if ("discard".equals(string(off, "status"))) {
                denied += annual;
            }
        }
        float[] otHours = new float[12];
        for (JsonObject ot : requestsOf(user, "request_ots")) {
            String date = days(ot).get(0);
            if (date.startsWith(inYear) && "approve".equals(string(ot, "status"))) {
                otHours[Integer.parseInt(date.substring(5, 7)) - 1] += number(ot, "number_hours_request");
            }
        }
        // the fines that the timesheets' days hold: the year's days (its last ones, after December's cut-off day, are in
        // January's timesheet) and the payroll month's
        JsonObject period = cutOffDay("");
        float fineOfYear = 0, fineOfMonth = number(timesheet(user, period.get("month").getAsInt(),
                period.get("year").getAsInt()).getAsJsonObject("usertimesheets"), "total_number_time_fine") / 60;
        for (int month = 1; month <= 13; month++) {
            JsonObject days = timesheet(user, (month - 1) % 12 + 1, year + month / 13)
                    .getAsJsonObject("usertimesheets").getAsJsonObject("timesheets");
            for (String date : days.keySet()) {
                if (date.startsWith(inYear)) fineOfYear += number(days.getAsJsonObject(date), "number_time_fine_minute") / 60;
            }
        }
        JsonObject data = new JsonObject();
        JsonObject annualLeave = new JsonObject();
        float total = db.get("annual_leave_days").getAsFloat();
        annualLeave.addProperty("total", total);
        annualLeave.addProperty("accepted", accepted);
        annualLeave.addProperty("denied", denied);
        annualLeave.addProperty("remain", total - accepted);
        data.add("annual_leave", annualLeave);
        JsonObject months = new JsonObject();
        for (int i = 0; i < 12; i++) months.addProperty("_" + (i + 1), otHours[i]);
        JsonObject chart = new JsonObject();
        chart.add("ot_approved", months);
        data.add("chart", chart);
        data.addProperty("dayoff_no_salary", unpaid);
        JsonObject fine = new JsonObject();
        fine.addProperty("year", fineOfYear);
        fine.addProperty("month", fineOfMonth);
        data.add("time_of_fine", fine);
        data.addProperty("is_seniority", user.get("is_seniority").getAsBoolean());
        for (JsonElement element : user.getAsJsonArray("user_seniorities")) {
            JsonObject grant = element.getAsJsonObject();
            String from = string(grant, "start_date"), to = string(grant, "end_date");
            if (from.compareTo(year + "-12-31") > 0 || to.compareTo(year + "-01-01") < 0) continue;
            float used = 0;
            for (JsonObject off : requestsOf(user, "request_seniority_offs")) {
                String date = days(off).get(0);
                if ("approve".equals(string(off, "status")) && date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                    used += number(off, "number_dayoff");
                }
            }
            JsonObject seniority = new JsonObject();
            seniority.addProperty("start_date", from);
            seniority.addProperty("end_date", to);
            seniority.addProperty("used", used);
            seniority.addProperty("remain", number(grant, "number_of_days") - used);
            data.add("seniority_day_off", seniority);
        }
        data.addProperty("year", year);
        return data;
    }

    /** The month's plan of the caller: the calendar month's dates, holidays, groups, what may still be changed,
     *  the stored plan (or an unregistered one) with the dates its approved remote requests fix. */
    private JsonObject workingPlan(JsonObject user, int month, int year) {
        JsonObject plan = planOf(user, month, year);
        JsonObject data = new JsonObject();
        JsonArray dates = new JsonArray();
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(year, month - 1, 1);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        while (day.get(Calendar.MONTH) == month - 1) {
            dates.add(format.format(day.getTime()));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        data.add("dates_of_month", dates);
        JsonObject holidays = new JsonObject();
        for (JsonElement holiday : db.getAsJsonArray("holidays")) {
            String date = string(holiday.getAsJsonObject(), "date");
            if (date.startsWith(String.format(Locale.US, "%d-%02d-", year, month))) holidays.add(date, holiday.getAsJsonObject().get("name"));
        }
        data.add("holidays", holidays);
        data.add("groups", groupsOf(user));
        data.add("recommend_paid_leave", new JsonArray());
        data.addProperty("can_register", isOpenForPlans(month, year));
        data.addProperty("can_update_plan", plan == null || !"approved".equals(string(plan, "status")));
        JsonObject setting = db.getAsJsonObject("working_plan_setting");
        data.addProperty("number_renewal_month", setting.get("number_renewal_month").getAsInt());
        data.addProperty("number_dates_work", workingDates(month, year).size());
        JsonObject shown = plan == null ? new JsonObject() : plan.deepCopy();
        if (plan == null) {
            shown.addProperty("year", year);
            shown.addProperty("month", month);
            shown.add("registration_dates", new JsonArray());
            shown.addProperty("working_plan_type", "office");
            shown.addProperty("status", "unregistered");
            shown.add("register_group", JsonNull.INSTANCE);
            shown.add("handle_group", JsonNull.INSTANCE);
            shown.addProperty("is_additional", false);
        }
        shown.remove("user");
        shown.remove("id");
        JsonObject workForm = new JsonObject();
        JsonArray remote = new JsonArray();
        String prefix = String.format(Locale.US, "%d-%02d-", year, month);
        for (JsonObject request : requestsOf(user, "request_remotes")) {
            if (!"approve".equals(string(request, "status"))) continue;
            for (JsonElement working : request.getAsJsonArray("working_dates")) {
                String date = string(working.getAsJsonObject(), "date");
                if (date.startsWith(prefix)) remote.add(date);
            }
        }
        workForm.add("form_remote", remote);
        workForm.add("form_absent", new JsonArray());
        workForm.add("form_office", new JsonArray());
        shown.add("work_form", workForm);
        data.add("working_plan", shown);
        data.add("dates_exceeded", plan == null || plan.get("register_group").isJsonNull() ? new JsonArray()
                : datesExceeded(user, month, year, plan.getAsJsonObject("register_group").get("id").getAsInt()));
        JsonArray renewals = new JsonArray();
        for (int i = 1; i <= setting.get("number_renewal_month").getAsInt(); i++) {
            JsonObject renewal = planOf(user, (month - 1 + i) % 12 + 1, year + (month - 1 + i) / 12);
            if (renewal != null) renewals.add(renewal);
        }
        data.add("renewal_plans", renewals);
        return data;
    }

    /** Plans are made for the months after the current payroll month. */
    private boolean isOpenForPlans(int month, int year) {
        JsonObject current = cutOffDay("");
        return year * 12 + month > current.get("year").getAsInt() * 12 + current.get("month").getAsInt();
    }

    /** The month's working days (no weekend, no holiday) as yyyy-MM-dd. */
    private List<String> workingDates(int month, int year) {
        List<String> dates = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(year, month - 1, 1);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        while (day.get(Calendar.MONTH) == month - 1) {
            String date = format.format(day.getTime());
            int weekDay = day.get(Calendar.DAY_OF_WEEK);
            if (weekDay != Calendar.SATURDAY && weekDay != Calendar.SUNDAY && !isHoliday(date, "date")) dates.add(date);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    private static int weekDay(String date) {
        Calendar day = Calendar.getInstance();
        day.setTime(parseDate(date));
        return day.get(Calendar.DAY_OF_WEEK);
    }

    /** The working days on which the group's office seats are taken by the other members' plans at the office. */
    private JsonArray datesExceeded(JsonObject user, int month, int year, int groupId) {
        int seats = db.getAsJsonObject("working_plan_setting").get("office_seats_per_group").getAsInt();
        JsonArray exceeded = new JsonArray();
        for (String date : workingDates(month, year)) {
            int atOffice = 0;
            for (JsonElement element : db.getAsJsonArray("working_plans")) {
                JsonObject plan = element.getAsJsonObject();
                if (plan.getAsJsonObject("user").get("id").getAsInt() == user.get("id").getAsInt()
                        || plan.get("month").getAsInt() != month || plan.get("year").getAsInt() != year
                        || plan.get("register_group").isJsonNull()
                        || plan.getAsJsonObject("register_group").get("id").getAsInt() != groupId
                        || "rejected".equals(string(plan, "status"))) continue;
                boolean remote = false;
                for (JsonElement d : plan.getAsJsonArray("registration_dates")) remote |= d.getAsString().equals(date);
                if (!remote) atOffice++;
            }
            if (atOffice >= seats) exceeded.add(date);
        }
        return exceeded;
    }

    private JsonObject planOf(JsonObject user, int month, int year) {
        for (JsonObject plan : requestsOf(user, "working_plans")) {
            if (plan.get("month").getAsInt() == month && plan.get("year").getAsInt() == year) return plan;
        }
        return null;
    }

    /** Registers (or changes) the month's plan while the month is open and the plan not yet approved; it waits for
     *  the group's manager. */
    private JsonObject registerPlan(JsonObject user, int month, int year, JsonArray dates, String type, JsonObject group) {
        JsonObject plan = planOf(user, month, year);
        if (!isOpenForPlans(month, year) || plan != null && "approved".equals(string(plan, "status"))) {
            throw new Refusal(422, String.format(Locale.US, "The working plan of %d/%d can no longer be changed", month, year));
        }
        List<String> workingDates = workingDates(month, year);
        for (JsonElement date : dates) {
            if (!workingDates.contains(date.getAsString())) throw new Refusal(422, "The date " + date.getAsString() + " is not a working day of the month");
        }
        if (plan == null) {
            plan = new JsonObject();
            plan.addProperty("id", newId("working_plans"));
            JsonObject owner = new JsonObject();
            owner.addProperty("id", user.get("id").getAsInt());
            plan.add("user", owner);
            plan.addProperty("year", year);
            plan.addProperty("month", month);
            plan.addProperty("is_additional", false);
            db.getAsJsonArray("working_plans").add(plan);
        }
        plan.add("registration_dates", dates.deepCopy());
        plan.addProperty("working_plan_type", type);
        plan.addProperty("status", "pending");
        plan.add("register_group", group);
        plan.add("handle_group", group);
        JsonObject shown = plan.deepCopy();
        shown.remove("user");
        shown.remove("id");
        return shown;
    }

    /** The user's groups as a plan names them: id, name, full name. */
    private JsonArray groupsOf(JsonObject user) {
        JsonArray groups = new JsonArray();
        for (JsonElement element : db.getAsJsonArray("groups")) {
            JsonObject group = element.getAsJsonObject();
            if (!contains(group.getAsJsonArray("member_ids"), user.get("id").getAsInt())) continue;
            JsonObject shown = new JsonObject();
            shown.add("id", group.get("id"));
            shown.add("name", group.get("name"));
            shown.add("full_name", group.get("full_name"));
            groups.add(shown);
        }
        return groups;
    }

    /** The number a field holds, as a number or at the start of a text ("1 day"). */
    private static float number(JsonObject object, String key) {
        JsonElement value = object.get(key);
        String text = value == null || value.isJsonNull() ? "" : value.getAsString().split(" ")[0];
        return text.isEmpty() ? 0 : Float.parseFloat(text);
    }

    // endregion

    // region timesheet: the month's days with the user's records, the days of requests, remote days, remote
    // check-in and check-out

    private void addTimesheetRoutes() {
        route("POST", "/api/dashboard/checkin_remote", true, call -> {
            String today = day(new java.util.Date());
            if (!isRemoteDay(call.user, today)) throw new Refusal(422, "Today is not a remote working day for you");
            JsonObject record = record(call.user, today);
            if (record.has("time_in")) throw new Refusal(422, "You have already checked in today");
            record.addProperty("time_in", new SimpleDateFormat("HH:mm", Locale.US).format(new java.util.Date()));
            record.addProperty("is_remote_check_in", true);
            call.message = "You checked in remotely at <b>" + string(record, "time_in") + "</b>";
            return record;
        });
        route("PATCH", "/api/dashboard/checkout_remote", true, call -> {
            JsonObject record = record(call.user, day(new java.util.Date()));
            if (!record.has("time_in")) throw new Refusal(422, "You have not checked in today");
            record.addProperty("time_out", new SimpleDateFormat("HH:mm", Locale.US).format(new java.util.Date()));
            record.addProperty("is_remote_check_out", true);
            call.message = "You checked out remotely at <b>" + string(record, "time_out") + "</b>";
            return record;
        });
    }

    /**
     * The month's timesheet: one day per date of its payroll period, weekends and holidays marked, with the user's
     * check-in and check-out records ("HH:mm"). A past working day without a record has no working time
     * (is_day_off); one with a record is fined the minutes of the shift it does not cover. Each day holds the hours of
     * its approved overtime and of the approved leave that takes its shift, and the month their totals.
     */
    private JsonObject timesheet(JsonObject user, int month, int year) {
        List<String> period = periodDates(month, year);
        List<String> remote = remoteDates(user, period);
        JsonObject shift = db.getAsJsonArray("workspaces").get(0).getAsJsonObject().getAsJsonArray("shifts").get(0).getAsJsonObject();
        int in = minutes(string(shift, "time_in")), lunch = minutes(string(shift, "time_lunch"));
        int afternoon = minutes(string(shift, "time_afternoon")), out = minutes(string(shift, "time_out"));
        String today = day(new java.util.Date());
        String lastUpdate = "";
        int fined = 0, daysOff = 0;
        double overtimes = 0;
        int[] leaves = new int[LEAVES.length];
        JsonArray dates = new JsonArray();
        JsonObject days = new JsonObject();
        for (String date : period) {
            dates.add(date);
            int weekDay = calendar(date).get(Calendar.DAY_OF_WEEK);
            boolean workday = isHoliday(date, "date_compensation")
                    || !(weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY || isHoliday(date, "date"));
            JsonObject record = null;
            for (JsonObject item : requestsOf(user, "timesheets")) if (date.equals(string(item, "date"))) record = item;
            JsonObject sheetDate = new JsonObject();
            sheetDate.addProperty("date", date);
            sheetDate.addProperty("is_remote", remote.contains(date));
            // the app tells a time that is not there by its null
            sheetDate.add("time_in", JsonNull.INSTANCE);
            sheetDate.add("time_out", JsonNull.INSTANCE);
            JsonObject attributes = new JsonObject();
            attributes.addProperty("holiday", isHoliday(date, "date"));
            attributes.addProperty("is_compensation_holiday", isHoliday(date, "date_compensation"));
            boolean past = workday && date.compareTo(today) < 0;
            attributes.addProperty("is_day_off", past && record == null);
            if (past && record == null) daysOff++;
            int fine = 0;
            if (record != null) {
                for (String key : new String[] {"time_in", "time_out"}) {
                    if (!record.has(key)) continue;
                    sheetDate.addProperty(key, timestamp(date, string(record, key)));
                    if ((date + string(record, key)).compareTo(lastUpdate) > 0) lastUpdate = date + string(record, key);
                }
                sheetDate.add("is_remote_check_in", record.get("is_remote_check_in"));
                sheetDate.add("is_remote_check_out", record.get("is_remote_check_out"));
                if (past) {
                    int worked = 0;
                    if (record.has("time_in") && record.has("time_out")) {
                        int from = minutes(string(record, "time_in")), to = minutes(string(record, "time_out"));
                        worked = Math.max(0, Math.min(to, lunch) - Math.max(from, in))
                                + Math.max(0, Math.min(to, out) - Math.max(from, afternoon));
                    }
                    fine = lunch - in + out - afternoon - worked;
                    fined += fine;
                }
            }
            attributes.addProperty("number_time_fine_minute", fine);
            attributes.addProperty("number_time_fine_hour", Math.round(fine / 60.0 * 100) / 100.0);
            double overtime = 0;
            for (JsonObject ot : requestsOf(user, "request_ots")) {
                if ("approve".equals(string(ot, "status")) && days(ot).get(0).equals(date)) {
                    overtime += ot.get("number_hours_request").getAsDouble();
                }
            }
            overtimes += overtime;
            attributes.addProperty("over_time_hours", Math.round(overtime * 100) / 100.0);
            int womenMinutes = 0;
            for (JsonObject swap : requestsOf(user, "request_leaves")) {
                if ("approve".equals(string(swap, "status")) && "swap_woman".equals(string(swap, "swap_type"))
                        && date.equals(string(swap, "request_date"))) womenMinutes += swap.get("swap_minutes").getAsInt();
            }
            attributes.addProperty("number_woman_hour", Math.round(womenMinutes / 60.0 * 100) / 100.0);
            for (int i = 0; i < LEAVES.length; i++) {
                int minutes = workday ? leaveMinutes(user, date, LEAVES[i], lunch - in, out - afternoon) : 0;
                leaves[i] += minutes;
                attributes.addProperty(LEAVES[i][0], Math.round(minutes / 60.0 * 100) / 100.0);
            }
            attributes.add("time_sheet_date", sheetDate);
            days.add(date, attributes);
        }
        JsonObject sheets = new JsonObject();
        sheets.add("timesheets", days);
        sheets.addProperty("is_manager", isManager(user.get("id").getAsInt()));
        sheets.addProperty("is_staff_full_day", true);
        sheets.addProperty("total_off_day", daysOff);
        sheets.addProperty("total_number_time_fine", fined);
        sheets.addProperty("total_number_time_fine_hour", Math.round(fined / 60.0 * 100) / 100.0);
        sheets.addProperty("total_over_time", Math.round(overtimes * 100) / 100.0);
        for (int i = 0; i < LEAVES.length; i++) {
            sheets.addProperty(LEAVES[i][1] + "_hour", Math.round(leaves[i] / 60.0 * 100) / 100.0);
            sheets.addProperty(LEAVES[i][1] + "_day", Math.round(leaves[i] * 100.0 / (lunch - in + out - afternoon)) / 100.0);
        }
        JsonObject data = new JsonObject();
        data.addProperty("month", String.format(Locale.US, "%d/%02d", year, month));
        data.add("date_of_month", dates);
        // the app counts missing working time only when is_japanese is absent: sent for Japanese staff alone
        boolean japanese = false;
        for (JsonElement nation : user.getAsJsonArray("user_nations")) japanese |= "JP".equals(string(nation.getAsJsonObject(), "code"));
        data.add("is_japanese", japanese ? new JsonPrimitive(true) : JsonNull.INSTANCE);
        data.addProperty("is_timesheet_lock", false);
        if (!lastUpdate.isEmpty()) {
            JsonObject update = new JsonObject();
            update.addProperty("updated_at", timestamp(lastUpdate.substring(0, 10), lastUpdate.substring(10)));
            data.add("last_time_update", update);
        }
        data.add("usertimesheets", sheets);
        return data;
    }

    /** The leave a timesheet day shows: its attribute, the month's totals, the requests' collection, and the keys of their
     *  first and last half days (object, date, period: from "pm" leaves the morning out, to "am" the afternoon). */
    private static final String[][] LEAVES = {
            {"number_paid_off_hour", "total_paid_off", "request_offs", "off_have_salary_from", "off_paid_from", "paid_from_period",
                    "off_have_salary_to", "off_paid_to", "paid_to_period"},
            {"number_unpaid_off_hour", "total_unpaid_off", "request_offs", "off_no_salary_from", "off_from", "off_from_period",
                    "off_no_salary_to", "off_to", "off_to_period"},
            {"number_seniority_off_hour", "total_seniority_off", "request_seniority_offs", "off_from", "date", "session",
                    "off_to", "date", "session"}};

    /** The minutes of a working day's shift (its morning and afternoon) that the user's approved leave of a kind takes. */
    private int leaveMinutes(JsonObject user, String date, String[] leave, int morning, int afternoon) {
        int minutes = 0;
        for (JsonObject request : requestsOf(user, leave[2])) {
            String from = nested(request, leave[3], leave[4]), to = nested(request, leave[6], leave[7]);
            if (!"approve".equals(string(request, "status")) || from.isEmpty() || to.isEmpty()
                    || date.compareTo(day(from)) < 0 || date.compareTo(day(to)) > 0) continue;
            if (!(date.equals(day(from)) && "pm".equals(nested(request, leave[3], leave[5])))) minutes += morning;
            if (!(date.equals(day(to)) && "am".equals(nested(request, leave[6], leave[8])))) minutes += afternoon;
        }
        return minutes;
    }

    /** The user's check-in and check-out record of a day, added when there is none yet. */
    private JsonObject record(JsonObject user, String date) {
        for (JsonObject record : requestsOf(user, "timesheets")) if (date.equals(string(record, "date"))) return record;
        JsonObject record = new JsonObject();
        JsonObject owner = new JsonObject();
        owner.add("id", user.get("id"));
        record.add("user", owner);
        record.addProperty("date", date);
        db.getAsJsonArray("timesheets").add(record);
        return record;
    }

    /** A remote day: approved in a remote request, or within the remote period of a user whose working type is remote. */
    private boolean isRemoteDay(JsonObject user, String date) {
        JsonObject info = user.getAsJsonObject("general_info");
        String from = string(info, "remote_start_date"), to = string(info, "remote_end_date");
        return remoteDates(user, List.of(date)).contains(date) || "remote".equalsIgnoreCase(string(info, "working_type"))
                && !from.isEmpty() && from.compareTo(date) <= 0 && (to.isEmpty() || to.compareTo(date) >= 0);
    }

    /** The days among [dates] of the user's approved remote requests. */
    private List<String> remoteDates(JsonObject user, List<String> dates) {
        List<String> remote = new ArrayList<>();
        for (JsonObject request : requestsOf(user, "request_remotes")) {
            if (!"approve".equals(string(request, "status"))) continue;
            for (String date : datesOf("request_remotes", request)) if (dates.contains(date)) remote.add(date);
        }
        return remote;
    }

    /** The dates (yyyy-MM-dd) of the payroll period of a month, from the day after the previous cut-off day. */
    private List<String> periodDates(int month, int year) {
        JsonObject period = cutOffDay(String.format(Locale.US, "%d/%02d/01", year, month));
        List<String> dates = new ArrayList<>();
        for (Calendar day = calendar(string(period, "from")); day(day.getTime()).compareTo(string(period, "to")) <= 0;
                day.add(Calendar.DAY_OF_MONTH, 1)) {
            dates.add(day(day.getTime()));
        }
        return dates;
    }

    /** The days a request is about: its days, and those of each period (from, to) of a day off or a seniority leave. */
    private static List<String> datesOf(String collection, JsonObject request) {
        if (!collection.endsWith("offs")) return new ArrayList<>(new java.util.LinkedHashSet<>(days(request)));
        List<String> dates = new ArrayList<>();
        String[][] periods = {{"off_have_salary_from", "off_paid_from", "off_have_salary_to", "off_paid_to"},
                {"off_no_salary_from", "off_from", "off_no_salary_to", "off_to"}, {"off_from", "date", "off_to", "date"}};
        for (String[] period : periods) {
            String from = nested(request, period[0], period[1]), to = nested(request, period[2], period[3]);
            if (!from.isEmpty() && !to.isEmpty()) dates.addAll(between(day(from), day(to)));
        }
        return dates;
    }

    private static List<String> between(String from, String to) {
        List<String> dates = new ArrayList<>();
        if (from.isEmpty() || to.isEmpty()) return dates;
        for (Calendar day = calendar(from); day(day.getTime()).compareTo(to) <= 0; day.add(Calendar.DAY_OF_MONTH, 1)) {
            dates.add(day(day.getTime()));
        }
        return dates;
    }

    private static String day(java.util.Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    private static Calendar calendar(String day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseDate(day));
        return calendar;
    }

    /** Minutes since midnight of a time "HH:mm" at the end of a text ("Jan 1, 2000 08:00:00" or "08:00"). */
    private static int minutes(String time) {
        String[] parts = time.substring(time.lastIndexOf(' ') + 1).split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /** A record's time of a day as the app reads it: yyyy-MM-dd'T'HH:mm:ss.SSSZ, in this machine's time zone. */
    private static String timestamp(String day, String time) {
        java.util.Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(day + " " + time, new ParsePosition(0));
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(date);
    }

    private static String nested(JsonObject object, String key, String field) {
        JsonElement value = object.get(key);
        return value == null || !value.isJsonObject() ? "" : string(value.getAsJsonObject(), field);
    }

    // endregion

    // region create forms: request settings, approver groups, overtime reasons, overtime requests created and edited

    /** The request kinds of the approver-group look-ups, with the key of the user's request setting each follows. */
    private static final Map<String, String> REQUEST_SETTING_KEYS = Map.of("ot", "OtSetting", "off", "DayoffSetting",
            "seniority_off", "SenioritySetting", "leave", "LeaveSetting", "remote", "RemoteSetting");
    private static final String DATE_TIME = "MMM d, yyyy HH:mm:ss";

    private final Map<String, Integer> lastIds = new HashMap<>();

    /** A new id for an item of a stored collection: runtime ids start at 1000, above every seeded one. */
    int newId(String collection) {
        return lastIds.merge(collection, 1000, (last, first) -> last + 1);
    }

    private void addCreateFormRoutes() {
        route("GET", "/api/dashboard/request_settings", true, call -> db.get("request_settings"));
        route("GET", "/api/dashboard/request_groups/list_groups", true, call -> requestGroups(call, false));
        route("GET", "/api/dashboard/request_groups/default_groups", true, call -> requestGroups(call, true));
        route("GET", "/api/dashboard/reason_ot_types", true, call -> db.get("reason_ot_types"));
        route("POST", "/api/dashboard/request_ots", true, call -> {
            JsonObject request = new JsonObject();
            request.addProperty("id", newId("request_ots"));
            request.add("user", owner(call.user));
            request.addProperty("status", "pending");
            request.addProperty("created_at", format(new java.util.Date(), DATE_TIME));
            fillOvertime(request, call);
            db.getAsJsonArray("request_ots").add(request);
            notifyAbout("request_ots", request);
            return request;
        });
        route("PATCH", "/api/dashboard/request_ots/(\\d+)", true,
                call -> fillOvertime(ownPending(call, "request_ots"), call));
    }

    /**
     * The approver groups a request may name: the groups of the group type that the user's setting for that kind of
     * request follows, not deleted by the request's date; the defaults are those of them the user belongs to.
     */
    private JsonArray requestGroups(Call call, boolean defaults) {
        String key = REQUEST_SETTING_KEYS.get(call.query("request"));
        if (key == null) throw new Refusal(422, "Unknown request type " + call.query("request"));
        int typeId = db.getAsJsonObject("request_settings_of_user").getAsJsonObject(key).get("group_type_id").getAsInt();
        java.util.Date day = call.query("date_from").isEmpty() ? new java.util.Date() : parseDate(call.query("date_from"));
        JsonArray groups = new JsonArray();
        for (JsonElement element : db.getAsJsonArray("groups")) {
            JsonObject group = element.getAsJsonObject();
            String deletedAt = string(group, "deleted_at");
            if (group.get("group_type_id").getAsInt() != typeId
                    || defaults && !contains(group.getAsJsonArray("member_ids"), call.user.get("id").getAsInt())
                    || !deletedAt.isEmpty() && !parse(deletedAt, DATE_TIME).after(day)) continue;
            groups.add(attributes(group));
        }
        return groups;
    }

    /** Sets an overtime request's fields from the form {"request_ot": {...}} the app sends. */
    private JsonObject fillOvertime(JsonObject request, Call call) {
        JsonObject form = call.json().getAsJsonObject("request_ot");
        if (form == null) throw new Refusal(422, "The overtime request is missing");
        java.util.Date from = parse(string(form, "from_time"), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        java.util.Date end = parse(string(form, "end_time"), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        if (end.before(from)) throw new Refusal(422, "The end time must be after the start time");
        if (string(form, "reason").isBlank()) throw new Refusal(422, "Reason can't be blank");
        request.addProperty("from_time", format(from, DATE_TIME));
        request.addProperty("end_time", format(end, DATE_TIME));
        request.addProperty("request_date", format(from, "yyyy-MM-dd"));
        request.addProperty("number_hours_request", Math.round((end.getTime() - from.getTime()) / 36_000.0) / 100.0);
        request.add("reason_ot_type", byId("reason_ot_types", form.get("reason_ot_type_id"), "overtime reason"));
        request.addProperty("reason", string(form, "reason").trim());
        request.add("workspace", byId("workspaces", form.get("workspace_id"), "workspace"));
        setApprovers(request, form.getAsJsonArray("selection_group_ids"));
        return request;
    }

    /**
     * A request's approver groups, chosen in its form: each handles the request, through its manager, while pending.
     * The owner can neither approve nor reject it.
     */
    void setApprovers(JsonObject request, JsonArray groupIds) {
        if (groupIds == null || groupIds.size() == 0) throw new Refusal(422, "Please choose a group to handle the request");
        JsonArray groups = new JsonArray();
        JsonArray handlingGroups = new JsonArray();
        for (JsonElement id : groupIds) {
            JsonObject group = byId("groups", id, "group");
            groups.add(attributes(group));
            JsonObject handling = new JsonObject();
            handling.add("group_id", group.get("id"));
            handling.addProperty("status", "pending");
            handling.add("group_name", group.get("name"));
            JsonArray managers = new JsonArray();
            JsonElement managerId = group.get("manager_id");
            if (managerId != null && !managerId.isJsonNull()) managers.add(byId("users", managerId, "user").get("name"));
            handling.add("users_name", managers);
            handlingGroups.add(handling);
        }
        request.add("groups", groups);
        request.add("handling_groups", handlingGroups);
        request.add("approver", JsonNull.INSTANCE);
        request.addProperty("can_approve_request", false);
        request.addProperty("can_reject_request", false);
    }

    /** The caller's pending request of a collection whose id is the path's first parameter. */
    JsonObject ownPending(Call call, String collection) {
        int id = Integer.parseInt(call.params.get(0));
        for (JsonObject request : requestsOf(call.user, collection)) {
            if (request.get("id").getAsInt() != id) continue;
            if (!"pending".equals(string(request, "status"))) throw new Refusal(422, "Only a pending request can be edited");
            return request;
        }
        throw new Refusal(404, "The request does not exist");
    }

    /** The item of a stored collection with that id; a missing one is refused, naming what it is. */
    JsonObject byId(String collection, JsonElement id, String what) {
        if (id != null && !id.isJsonNull()) {
            for (JsonElement item : db.getAsJsonArray(collection)) {
                if (item.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) return item.getAsJsonObject();
            }
        }
        throw new Refusal(422, "The " + what + " does not exist");
    }

    /** A request's owner as the request lists show them. */
    static JsonObject owner(JsonObject user) {
        JsonObject owner = new JsonObject();
        for (String key : new String[] {"id", "name", "email", "avatar", "employee_code"}) owner.add(key, user.get(key));
        return owner;
    }

    /** A group as the app reads it (GroupAttributes), without the server's member and manager ids. */
    static JsonObject attributes(JsonObject group) {
        JsonObject attributes = group.deepCopy();
        attributes.remove("member_ids");
        attributes.remove("manager_id");
        return attributes;
    }

    static String format(java.util.Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    static java.util.Date parse(String text, String pattern) {
        ParsePosition position = new ParsePosition(0);
        java.util.Date date = new SimpleDateFormat(pattern, Locale.US).parse(text, position);
        if (date == null) throw new Refusal(422, "The time " + text + " is invalid");
        return date;
    }

    // endregion

    // region remote-work requests: the special modes their times follow, remote requests created and edited

    private void addRemoteRoutes() {
        route("GET", "/api/dashboard/user_special_modes", true, call -> {
            JsonArray modes = new JsonArray();
            requestsOf(call.user, "user_special_modes").forEach(modes::add);
            JsonObject data = new JsonObject();
            data.add("user_special_modes", modes);
            return data;
        });
        route("POST", "/api/dashboard/request_remotes", true, call -> {
            JsonObject request = new JsonObject();
            request.addProperty("id", newId("request_remotes"));
            request.add("user", owner(call.user));
            request.addProperty("status", "pending");
            request.addProperty("created_at", format(new java.util.Date(), DATE_TIME));
            request.add("rejection_reason", JsonNull.INSTANCE);
            fillRemote(request, call);
            db.getAsJsonArray("request_remotes").add(request);
            notifyAbout("request_remotes", request);
            return request;
        });
        route("PATCH", "/api/dashboard/request_remotes/(\\d+)", true,
                call -> fillRemote(ownPending(call, "request_remotes"), call));
    }

    /**
     * Sets a remote request's fields from the form {"request_remote": {...}} the app sends: the place, and each working
     * date (dd/MM/yyyy) with its time in and time out (HH:mm) and reason.
     */
    private JsonObject fillRemote(JsonObject request, Call call) {
        JsonObject form = call.json().getAsJsonObject("request_remote");
        if (form == null) throw new Refusal(422, "The remote request is missing");
        JsonArray days = form.getAsJsonArray("working_dates");
        if (days == null || days.size() == 0) throw new Refusal(422, "Please add a working date");
        JsonArray workingDates = new JsonArray();
        for (JsonElement element : days) {
            JsonObject day = element.getAsJsonObject();
            String date = format(parseDate(string(day, "date")), "dd/MM/yyyy");
            java.util.Date in = parse(string(day, "time_in"), "HH:mm");
            java.util.Date out = parse(string(day, "time_out"), "HH:mm");
            if (!out.after(in)) throw new Refusal(422, "On " + date + " the time out must be after the time in");
            JsonObject workingDate = new JsonObject();
            workingDate.addProperty("date", date);
            workingDate.addProperty("time_in", format(in, "HH:mm"));
            workingDate.addProperty("time_out", format(out, "HH:mm"));
            workingDate.addProperty("reason", string(day, "reason").trim());
            workingDates.add(workingDate);
        }
        JsonObject workspace = byId("workspaces", form.get("workspace_id"), "workspace");
        setApprovers(request, form.getAsJsonArray("selection_group_ids"));
        request.add("working_dates", workingDates);
        request.add("is_at_home", form.get("is_at_home"));
        request.addProperty("workplace", string(form, "workplace").trim());
        request.add("workspace", workspace);
        return request;
    }

    // endregion

    // region day off and seniority leave: day-off settings and balances, replacements, day-off requests (a multipart
    // form with attachments) created and edited, seniority leave created and edited, the seniority days left

    /** The statuses of requests that hold the leave they ask for. */
    private static final List<String> HOLDING = List.of("pending", "forward", "approve");
    private static final int MAX_ATTACHMENTS = 5;

    /** The attachments' files as they were sent, by attachment id. */
    public final Map<Integer, byte[]> files = new HashMap<>();

    private void addDayOffRoutes() {
        route("GET", "/api/dashboard/dayoff_settings", true, call -> {
            JsonArray settings = new JsonArray();
            for (JsonElement element : db.getAsJsonArray("special_dayoff_settings")) {
                JsonObject setting = element.getAsJsonObject().deepCopy();
                JsonObject remaining = new JsonObject();
                remaining.addProperty("remain", specialDaysLeft(call.user, setting, null));
                remaining.add("remain_type", setting.get("unit"));
                setting.add("remaining", remaining);
                settings.add(setting);
            }
            JsonObject data = new JsonObject();
            data.add("special_dayoff_settings", settings);
            data.add("normal_dayoff_settings", new JsonArray());
            data.addProperty("remaining_days_off", annualDaysLeft(call.user, null));
            return data;
        });
        route("GET", "/api/dashboard/users", true, call -> {
            JsonArray users = new JsonArray();
            for (JsonElement user : db.getAsJsonArray("users")) users.add(owner(user.getAsJsonObject()));
            return users;
        });
        route("POST", "/api/dashboard/request_offs", true, call -> {
            JsonObject request = newRequest("request_offs", call.user);
            fillDayOff(request, call);
            db.getAsJsonArray("request_offs").add(request);
            notifyAbout("request_offs", request);
            return request;
        });
        route("PATCH", "/api/dashboard/request_offs/(\\d+)", true, call -> fillDayOff(ownPending(call, "request_offs"), call));
        route("POST", "/api/dashboard/request_seniority_offs", true, call -> {
            JsonObject request = newRequest("request_seniority_offs", call.user);
            request.add("rejection_reason", JsonNull.INSTANCE);
            fillSeniority(request, call);
            db.getAsJsonArray("request_seniority_offs").add(request);
            notifyAbout("request_seniority_offs", request);
            return request;
        });
        route("PATCH", "/api/dashboard/request_seniority_offs/(\\d+)", true,
                call -> fillSeniority(ownPending(call, "request_seniority_offs"), call));
    }

    /** A new pending request of the caller, for a stored collection. */
    JsonObject newRequest(String collection, JsonObject user) {
        JsonObject request = new JsonObject();
        request.addProperty("id", newId(collection));
        request.add("user", owner(user));
        request.addProperty("status", "pending");
        request.addProperty("created_at", format(new java.util.Date(), DATE_TIME));
        return request;
    }

    /** The caller's requests of a collection that hold leave, but the one being edited. */
    private List<JsonObject> holding(JsonObject user, String collection, JsonObject except) {
        List<JsonObject> requests = requestsOf(user, collection);
        requests.removeIf(request -> request == except || !HOLDING.contains(string(request, "status")));
        return requests;
    }

    /** Annual leave left: the company's annual days less the annual days off and the minutes swapped for annual leave. */
    double annualDaysLeft(JsonObject user, JsonObject except) {
        double left = db.get("annual_leave_days").getAsDouble();
        for (JsonObject request : holding(user, "request_offs", except)) left -= request.get("number_dayoff_normal").getAsDouble();
        for (JsonObject request : holding(user, "request_leaves", except)) {
            if ("swap_paid".equals(string(request, "swap_type"))) left -= request.get("swap_minutes").getAsInt() / 480.0;
        }
        return left;
    }

    /** A special day off's amount less the days the user's requests take of it. */
    private double specialDaysLeft(JsonObject user, JsonObject setting, JsonObject except) {
        double left = setting.get("amount").getAsDouble();
        for (JsonObject request : holding(user, "request_offs", except)) {
            for (JsonElement type : request.getAsJsonArray("request_dayoff_types")) {
                JsonObject dayOffType = type.getAsJsonObject();
                if (dayOffType.get("special_dayoff_setting_id").getAsInt() == setting.get("id").getAsInt()) {
                    left -= Double.parseDouble(string(dayOffType, "number_dayoff"));
                }
            }
        }
        return left;
    }

    private boolean isWorkingDay(Calendar day) {
        int weekDay = day.get(Calendar.DAY_OF_WEEK);
        return weekDay != Calendar.SATURDAY && weekDay != Calendar.SUNDAY
                && !isHoliday(format(day.getTime(), "yyyy-MM-dd"), "date");
    }

    /** The working days from a half day to another: a period "pm" starts at noon, "am" ends at noon. */
    private double workingDays(String from, String fromPeriod, String to, String toPeriod) {
        Calendar day = Calendar.getInstance();
        day.setTime(parseDate(from));
        java.util.Date end = parseDate(to);
        if (end.before(day.getTime())) throw new Refusal(422, "The end date must not be before the start date");
        double days = isWorkingDay(day) && "pm".equals(fromPeriod) ? -0.5 : 0;
        for (; !day.getTime().after(end); day.add(Calendar.DAY_OF_MONTH, 1)) {
            if (isWorkingDay(day)) days++;
        }
        day.setTime(end);
        return isWorkingDay(day) && "am".equals(toPeriod) ? days - 0.5 : days;
    }

    /** A multipart form's text fields (each name's values in order) and its files (by field name, with their names
     *  and types). */
    private static final class Form {
        final Map<String, List<String>> fields = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        final Map<String, String> fileTypes = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        String last(String name) {
            List<String> values = fields.get(name);
            return values == null ? "" : values.get(values.size() - 1).trim();
        }

        List<String> all(String name) {
            return fields.getOrDefault(name, List.of());
        }
    }

    private static Form form(Call call) {
        String type = call.exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (!boundary.find()) throw new Refusal(422, "The form is not sent as multipart");
        Form form = new Form();
        String body = new String(call.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + boundary.group(1)))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) continue;
            String headers = part.substring(0, headersEnd);
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            byte[] content = part.substring(headersEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (fileName.find()) {
                form.fileNames.put(name.group(1), fileName.group(1));
                Matcher fileType = Pattern.compile("(?i)content-type: *([^\\r\\n]+)").matcher(headers);
                form.fileTypes.put(name.group(1), fileType.find() ? fileType.group(1).trim() : "application/octet-stream");
                form.files.put(name.group(1), content);
            } else {
                form.fields.computeIfAbsent(name.group(1), key -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static JsonObject halfDay(String dateKey, String date, String periodKey, String period) {
        JsonObject point = new JsonObject();
        point.addProperty(dateKey, date);
        point.addProperty(periodKey, date.isEmpty() ? "" : period);
        return point;
    }

    /**
     * Sets a day-off request's fields from the multipart form "request_off[...]" the app sends: the kind of day off,
     * the paid days (annual leave, or a special day off with its custom fields) and the unpaid days, the replacement,
     * the attachments kept (retain_file_attachment_ids[]) and the files added.
     */
    private JsonObject fillDayOff(JsonObject request, Call call) {
        Form form = form(call);
        String kind = form.last("request_off[off_type]");
        if (!List.of("annual", "unpaid", "personal", "insurance").contains(kind)) throw new Refusal(422, "Choose a kind of day off");
        String reason = form.last("request_off[reason]");
        if (reason.isEmpty()) throw new Refusal(422, "Reason can't be blank");
        JsonObject paidFrom = halfDay("off_paid_from", form.last("request_off[off_have_salary_from][off_paid_from]"),
                "paid_from_period", form.last("request_off[off_have_salary_from][paid_from_period]"));
        JsonObject paidTo = halfDay("off_paid_to", form.last("request_off[off_have_salary_to][off_paid_to]"),
                "paid_to_period", form.last("request_off[off_have_salary_to][paid_to_period]"));
        JsonObject unpaidFrom = halfDay("off_from", form.last("request_off[off_no_salary_from][off_from]"),
                "off_from_period", form.last("request_off[off_no_salary_from][off_from_period]"));
        JsonObject unpaidTo = halfDay("off_to", form.last("request_off[off_no_salary_to][off_to]"),
                "off_to_period", form.last("request_off[off_no_salary_to][off_to_period]"));
        boolean paid = !kind.equals("unpaid");
        if (paid && (string(paidFrom, "off_paid_from").isEmpty() || string(paidTo, "off_paid_to").isEmpty())
                || !paid && (string(unpaidFrom, "off_from").isEmpty() || string(unpaidTo, "off_to").isEmpty())) {
            throw new Refusal(422, "Choose the days off");
        }
        double unpaidDays = string(unpaidFrom, "off_from").isEmpty() || string(unpaidTo, "off_to").isEmpty() ? 0
                : workingDays(string(unpaidFrom, "off_from"), string(unpaidFrom, "off_from_period"),
                        string(unpaidTo, "off_to"), string(unpaidTo, "off_to_period"));
        double annualDays = 0;
        JsonArray types = new JsonArray();
        JsonArray offTypes = new JsonArray();
        if (kind.equals("annual")) {
            annualDays = Double.parseDouble("0" + form.last("request_off[number_dayoff_normal]").replace("null", ""));
            double left = annualDaysLeft(call.user, request);
            if (annualDays <= 0) throw new Refusal(422, "Choose the number of days off");
            if (annualDays > left) throw new Refusal(422, "Not enough annual leave: " + left + " days left");
            offTypes.add("annual_leave");
        } else if (paid) {
            types.add(specialDayOff(request, form, kind, call.user));
            offTypes.add(kind + "_leave");
        }
        if (unpaidDays > 0) offTypes.add("unpaid_leave");
        double paidDays = annualDays + (types.size() == 0 ? 0
                : Double.parseDouble(string(types.get(0).getAsJsonObject(), "number_dayoff")));
        if (paidDays + unpaidDays <= 0) throw new Refusal(422, "The days off hold no working day");
        JsonElement replacementId = form.last("request_off[replacement_id]").isEmpty() ? null
                : new JsonPrimitive(Integer.parseInt(form.last("request_off[replacement_id]")));
        // the days the form counts: an unpaid request's unpaid days, else the paid days
        if ((paid ? paidDays : unpaidDays) >= 3 && replacementId == null) {
            throw new Refusal(422, "A replacement is required for 3 days off or more");
        }
        request.add("replacement", replacementId == null ? JsonNull.INSTANCE : owner(byId("users", replacementId, "replacement")));
        request.add("file_attachments", attachments(request, form));
        request.addProperty("reason", reason);
        request.add("off_types", offTypes);
        request.add("dayoff_type", JsonNull.INSTANCE);
        request.add("off_have_salary_from", paidFrom);
        request.add("off_have_salary_to", paidTo);
        request.add("off_no_salary_from", unpaidFrom);
        request.add("off_no_salary_to", unpaidTo);
        request.addProperty("number_dayoff_normal", annualDays);
        request.add("request_dayoff_types", types);
        request.addProperty("total_dayoff", (paidDays + unpaidDays) + " day");
        String firstDay = paid ? string(paidFrom, "off_paid_from") : string(unpaidFrom, "off_from");
        request.addProperty("request_date", format(parseDate(firstDay), "yyyy-MM-dd"));
        request.add("workspace", byId("workspaces", new JsonPrimitive(
                Integer.parseInt(form.last("request_off[workspace_id]"))), "workspace"));
        JsonArray groupIds = new JsonArray();
        form.all("request_off[selection_group_ids][]").forEach(id -> groupIds.add(Integer.parseInt(id.trim())));
        setApprovers(request, groupIds);
        if (paid && types.size() > 0 && request.getAsJsonArray("file_attachments").size() == 0
                && byId("special_dayoff_settings", types.get(0).getAsJsonObject().get("special_dayoff_setting_id"), "type of day off")
                .getAsJsonObject("require_file").get("is_require_file").getAsBoolean()) {
            throw new Refusal(422, "Attach the evidence this day off asks for");
        }
        return request;
    }

    /**
     * The special day off (company- or insurance-paid) of a day-off form: its setting, the days taken of it, and its
     * custom field values (kept by id, changed, destroyed or added); a required field must have a value.
     */
    private JsonObject specialDayOff(JsonObject request, Form form, String kind, JsonObject user) {
        String key = "request_off[request_dayoff_type_attributes]";
        if (form.last(key + "[special_dayoff_setting_id]").isEmpty() || "true".equals(form.last(key + "[_destroy]"))) {
            throw new Refusal(422, "Choose a type of day off");
        }
        JsonObject setting = byId("special_dayoff_settings",
                new JsonPrimitive(Integer.parseInt(form.last(key + "[special_dayoff_setting_id]"))), "type of day off");
        if (!string(setting, "pay_type").equals(kind.equals("personal") ? "company" : "insurance")) {
            throw new Refusal(422, "The type of day off is not " + kind + " leave");
        }
        double days = Double.parseDouble("0" + form.last(key + "[number_dayoff]").replace("null", ""));
        double left = specialDaysLeft(user, setting, request);
        if (days <= 0) throw new Refusal(422, "Choose the number of days off");
        if (days > left) throw new Refusal(422, "Not enough " + string(setting, "name") + ": " + left + " days left");
        JsonObject type = null;
        JsonArray current = request.getAsJsonArray("request_dayoff_types");
        if (current != null && current.size() > 0
                && current.get(0).getAsJsonObject().get("special_dayoff_setting_id").equals(setting.get("id"))) {
            type = current.get(0).getAsJsonObject().deepCopy();
        }
        if (type == null) {
            type = new JsonObject();
            type.addProperty("id", newId("request_dayoff_types"));
            type.add("code", setting.get("code"));
            type.add("name", setting.get("name"));
            type.add("special_dayoff_setting_id", setting.get("id"));
            type.add("custom_field_values", new JsonArray());
            type.addProperty("_destroy", false);
        }
        type.addProperty("number_dayoff", String.valueOf(days));
        JsonArray values = type.getAsJsonArray("custom_field_values");
        String field = key + "[custom_field_values_attributes][%d][%s]";
        for (int i = 0; form.fields.containsKey(String.format(field, i, "value")); i++) {
            String id = form.last(String.format(field, i, "id"));
            String value = form.last(String.format(field, i, "value"));
            if (!id.isEmpty()) {
                for (int j = values.size() - 1; j >= 0; j--) {
                    JsonObject stored = values.get(j).getAsJsonObject();
                    if (!stored.get("id").getAsString().equals(id)) continue;
                    if ("1".equals(form.last(String.format(field, i, "_destroy")))) values.remove(j);
                    else stored.addProperty("value", value);
                }
                continue;
            }
            JsonObject custom = null;
            for (JsonElement element : setting.getAsJsonArray("custom_fields")) {
                if (string(element.getAsJsonObject(), "id").equals(form.last(String.format(field, i, "custom_field_id")))) {
                    custom = element.getAsJsonObject();
                }
            }
            if (custom == null) throw new Refusal(422, "The custom field does not exist");
            JsonObject stored = new JsonObject();
            stored.addProperty("id", newId("custom_field_values"));
            stored.add("custom_field_id", custom.get("id"));
            stored.add("custom_field_name", custom.get("title"));
            stored.add("title", custom.get("title"));
            stored.addProperty("value", value);
            stored.add("custom_field_options", custom.has("options") ? custom.get("options") : new JsonArray());
            stored.add("is_required", custom.get("is_required"));
            stored.addProperty("_destroy", 0);
            values.add(stored);
        }
        for (JsonElement element : setting.getAsJsonArray("custom_fields")) {
            JsonObject custom = element.getAsJsonObject();
            boolean filled = false;
            for (JsonElement value : values) {
                filled |= value.getAsJsonObject().get("custom_field_id").equals(custom.get("id"))
                        && !string(value.getAsJsonObject(), "value").isBlank();
            }
            if (custom.get("is_required").getAsBoolean() && !filled) throw new Refusal(422, string(custom, "title") + " can't be blank");
        }
        return type;
    }

    /** The attachments a day-off request keeps (those it had and the form retains) and those the form adds. */
    private JsonArray attachments(JsonObject request, Form form) {
        JsonArray attachments = new JsonArray();
        JsonArray had = request.getAsJsonArray("file_attachments");
        List<String> retained = form.all("retain_file_attachment_ids[]");
        if (had != null) {
            for (JsonElement attachment : had) {
                if (retained.contains(attachment.getAsJsonObject().get("id").getAsString())) attachments.add(attachment);
            }
        }
        if (attachments.size() + form.files.size() > MAX_ATTACHMENTS) {
            throw new Refusal(422, "At most " + MAX_ATTACHMENTS + " files can be attached");
        }
        String file = "request_off[file_attachments_attributes][%d][attachment]";
        for (int i = 0; i < MAX_ATTACHMENTS; i++) {
            String name = form.fileNames.get(String.format(file, i));
            if (name == null) continue;
            int id = newId("file_attachments");
            files.put(id, form.files.get(String.format(file, i)));
            JsonObject attachment = new JsonObject();
            attachment.addProperty("id", id);
            attachment.addProperty("file_name", name);
            attachment.addProperty("content_type", form.fileTypes.get(String.format(file, i)));
            attachment.addProperty("file_url", url() + "api/dashboard/attachments/" + id + "/" + name);
            attachments.add(attachment);
        }
        return attachments;
    }

    /** The user's seniority leave grants, each with the days that pending or approved leave starting in it leaves. */
    private JsonArray seniorities(JsonObject user, JsonObject except) {
        JsonArray grants = new JsonArray();
        if (!user.has("user_seniorities")) return grants;
        for (JsonElement element : user.getAsJsonArray("user_seniorities")) {
            JsonObject grant = element.getAsJsonObject().deepCopy();
            java.util.Date start = parseDate(string(grant, "start_date"));
            java.util.Date end = parseDate(string(grant, "end_date"));
            double left = grant.get("number_of_days").getAsDouble();
            for (JsonObject request : holding(user, "request_seniority_offs", except)) {
                java.util.Date from = parseDate(string(request.getAsJsonObject("off_from"), "date"));
                if (!from.before(start) && !from.after(end)) left -= request.get("number_dayoff").getAsDouble();
            }
            grant.addProperty("number_of_days", left);
            grants.add(grant);
        }
        return grants;
    }

    /**
     * Sets a seniority leave request's fields from the form {"request_seniority_off": {...}}: its days must not be
     * more than the seniority days left at its first day. Groups sent as [0] keep the request's groups.
     */
    private JsonObject fillSeniority(JsonObject request, Call call) {
        JsonObject form = call.json().getAsJsonObject("request_seniority_off");
        if (form == null) throw new Refusal(422, "The seniority leave request is missing");
        if (string(form, "reason").isBlank()) throw new Refusal(422, "Reason can't be blank");
        JsonObject from = form.getAsJsonObject("off_from");
        JsonObject to = form.getAsJsonObject("off_to");
        if (from == null || to == null || string(from, "date").isEmpty() || string(to, "date").isEmpty()) {
            throw new Refusal(422, "Choose the days off");
        }
        java.util.Date first = parseDate(string(from, "date"));
        if (parseDate(string(to, "date")).before(first)) throw new Refusal(422, "The end date must not be before the start date");
        double days = form.get("number_dayoff").getAsDouble();
        if (days <= 0) throw new Refusal(422, "Choose the number of days off");
        double left = 0;
        for (JsonElement grant : seniorities(call.user, request)) {
            JsonObject seniority = grant.getAsJsonObject();
            if (!first.before(parseDate(string(seniority, "start_date"))) && !first.after(parseDate(string(seniority, "end_date")))) {
                left += seniority.get("number_of_days").getAsDouble();
            }
        }
        if (days > left) throw new Refusal(422, "Not enough seniority leave: " + left + " days left");
        request.addProperty("number_dayoff", days);
        request.add("off_from", from);
        request.add("off_to", to);
        request.addProperty("reason", string(form, "reason").trim());
        request.addProperty("request_date", format(first, "yyyy-MM-dd"));
        request.add("workspace", byId("workspaces", form.get("workspace_id"), "workspace"));
        JsonArray groupIds = form.getAsJsonArray("selection_group_ids");
        if (!(request.has("groups") && groupIds != null && groupIds.toString().equals("[0]"))) setApprovers(request, groupIds);
        request.add("handle_by_group_name", JsonNull.INSTANCE);
        request.addProperty("can_approve_reject_request", false);
        return request;
    }

    // endregion

    // region other requests: forgot check-in, forgot check-out, forgot card all day and swap time, created and edited;
    // what their form reads (the user's special modes, the annual leave and women's minutes left)

    private static final String APP_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    /** The swap kinds the form sends (0, 1, 2) as requests name them. */
    private static final List<String> SWAP_TYPES = List.of("swap_paid", "swap_unpaid", "swap_woman");

    private void addOtherRequestRoutes() {
        route("GET", "/api/dashboard/user_dayoffs", true, call -> {
            byId("leave_types", new JsonPrimitive(Integer.parseInt(call.query("leave_type_id"))), "leave type");
            JsonObject data = new JsonObject();
            data.addProperty("user_dayoff_remain", annualDaysLeft(call.user, null));
            data.addProperty("remain_women_minutes", womenMinutesLeft(call.user, parseDate(call.query("request_date")), null));
            return data;
        });
        route("POST", "/api/dashboard/request_leaves", true, call -> {
            JsonObject request = newRequest("request_leaves", call.user);
            request.add("rejection_reason", JsonNull.INSTANCE);
            fillOtherRequest(request, call);
            db.getAsJsonArray("request_leaves").add(request);
            notifyAbout("request_leaves", request);
            return request;
        });
        route("PATCH", "/api/dashboard/request_leaves/(\\d+)", true,
                call -> fillOtherRequest(ownPending(call, "request_leaves"), call));
    }

    /** A woman's minutes of the month (the company's), less those her requests swap for them; none for others. */
    private double womenMinutesLeft(JsonObject user, java.util.Date day, JsonObject except) {
        if (!"Female".equals(string(user, "gender"))) return 0;
        String month = format(day, "yyyy-MM");
        double left = db.get("women_minutes_a_month").getAsDouble();
        for (JsonObject request : holding(user, "request_leaves", except)) {
            if ("swap_woman".equals(string(request, "swap_type")) && string(request, "request_date").startsWith(month)) {
                left -= request.get("swap_minutes").getAsInt();
            }
        }
        return left;
    }

    private static java.util.Date time(JsonObject form, String key, String what) {
        if (string(form, key).isEmpty()) throw new Refusal(422, "The " + what + " can't be blank");
        return parse(string(form, key), APP_TIME);
    }

    /**
     * Sets an "other" request's fields from the form {"request_leave": {...}}: the times its leave type tracks, or for
     * swap time the date, the kind and the minutes (annual minutes within the annual leave left, women's minutes within
     * those of the month); a leave type with a limit takes that many requests a month.
     */
    private JsonObject fillOtherRequest(JsonObject request, Call call) {
        JsonObject form = call.json().getAsJsonObject("request_leave");
        if (form == null) throw new Refusal(422, "The request is missing");
        JsonObject type = byId("leave_types", form.get("leave_type_id"), "leave type");
        java.util.Date day;
        request.add("checkin_time", JsonNull.INSTANCE);
        request.add("checkout_time", JsonNull.INSTANCE);
        request.add("swap_type", JsonNull.INSTANCE);
        request.add("swap_minutes", JsonNull.INSTANCE);
        if ("swap_time".equals(string(type, "tracking_type"))) {
            int kind = form.has("swap_type") && !form.get("swap_type").isJsonNull() ? form.get("swap_type").getAsInt() : -1;
            if (kind < 0 || kind >= SWAP_TYPES.size()) throw new Refusal(422, "Choose what the time is swapped for");
            int minutes = form.has("swap_minutes") && !form.get("swap_minutes").isJsonNull() ? form.get("swap_minutes").getAsInt() : 0;
            if (minutes <= 0) throw new Refusal(422, "The number of minutes must be more than 0");
            if (string(form, "request_date").isEmpty()) throw new Refusal(422, "The date can't be blank");
            day = parseDate(string(form, "request_date"));
            if (kind == 0 && minutes > annualDaysLeft(call.user, request) * 480) {
                throw new Refusal(422, "Not enough annual leave for " + minutes + " minutes");
            }
            if (kind == 2 && minutes > womenMinutesLeft(call.user, day, request)) {
                throw new Refusal(422, "Not enough women's minutes left this month for " + minutes + " minutes");
            }
            request.addProperty("swap_type", SWAP_TYPES.get(kind));
            request.addProperty("swap_minutes", minutes);
        } else {
            String tracking = string(type, "tracking_time_type");
            java.util.Date in = tracking.equals("checkout") ? null : time(form, "checkin_time", "check-in time");
            java.util.Date out = tracking.equals("checkin") ? null : time(form, "checkout_time", "check-out time");
            if (in != null && out != null && !out.after(in)) throw new Refusal(422, "The check-out time must be after the check-in time");
            if (in != null) request.addProperty("checkin_time", format(in, DATE_TIME));
            if (out != null) request.addProperty("checkout_time", format(out, DATE_TIME));
            day = in != null ? in : out;
        }
        String month = format(day, "yyyy-MM");
        if (!type.get("unlimit").getAsBoolean() && type.get("limit_times").getAsInt() > 0
                && holding(call.user, "request_leaves", request).stream().filter(other -> string(other, "request_date").startsWith(month)
                && idOf(other, "leave_type").equals(string(type, "id"))).count() >= type.get("limit_times").getAsInt()) {
            throw new Refusal(422, "You have made the " + type.get("limit_times") + " requests of " + string(type, "name") + " this month allows");
        }
        request.add("leave_type", type);
        request.addProperty("request_date", format(day, "yyyy-MM-dd"));
        request.addProperty("reason", string(form, "reason").trim());
        request.addProperty("is_combined_wo", form.has("is_combined_wo") && form.get("is_combined_wo").getAsBoolean());
        request.add("time_used_wo", form.has("time_used_wo") ? form.get("time_used_wo") : JsonNull.INSTANCE);
        request.add("compensation", JsonNull.INSTANCE);
        request.add("workspace", byId("workspaces", form.get("workspace_id"), "workspace"));
        setApprovers(request, form.getAsJsonArray("selection_group_ids"));
        return request;
    }

    // endregion

    // region settings: the profile's addresses, the default groups and workspace, the language

    private void addSettingsRoutes() {
        route("PATCH", "/api/dashboard/users/(\\d+)", true, call -> {
            int id = Integer.parseInt(call.params.get(0));
            if (id != call.user.get("id").getAsInt()) throw new Refusal(403, "You can only change your own profile");
            JsonObject user = call.json().getAsJsonObject("user");
            JsonObject changes = user == null ? null : user.getAsJsonObject("address_attributes");
            if (changes == null) throw new Refusal(422, "Nothing to update");
            if (changes.has("remote_address") && string(changes, "remote_address").isBlank()) {
                throw new Refusal(422, "The remote address can't be blank");
            }
            JsonObject address = call.user.getAsJsonObject("address");
            for (String key : new String[] {"current_address", "permanent_address", "remote_address"}) {
                if (changes.has(key)) address.addProperty(key, string(changes, key));
            }
            call.message = "Your information has been updated";
            return user(id);
        });
        // user_setting: {"group_default_<group type id>": group id, ..., "workspace_default": id, "language": ...}
        route("PATCH", "/api/dashboard/user_settings", true, call -> {
            int id = call.user.get("id").getAsInt();
            JsonObject changes = call.json().getAsJsonObject("user_setting");
            if (changes == null) throw new Refusal(422, "Nothing to update");
            JsonArray groupTypes = groupTypesOf(id);
            Map<Integer, Integer> groups = new LinkedHashMap<>();
            for (String key : changes.keySet()) {
                if (!key.startsWith("group_default_") || changes.get(key).isJsonNull()) continue;
                int typeId = Integer.parseInt(key.substring("group_default_".length()));
                int groupId = changes.get(key).getAsInt();
                if (!hasGroup(groupTypes, typeId, groupId)) throw new Refusal(422, "You are not a member of that group");
                groups.put(typeId, groupId);
            }
            JsonElement workspace = changes.get("workspace_default");
            if (workspace != null && !workspace.isJsonNull() && !hasWorkspace(workspace.getAsInt())) {
                throw new Refusal(422, "The workspace does not exist");
            }
            String language = changes.has("language") ? string(changes, "language") : null;
            if (language != null && !language.equals("english") && !language.equals("vietnamese")) {
                throw new Refusal(422, "The language " + language + " is not supported");
            }
            JsonArray defaults = new JsonArray();
            for (JsonElement chosen : call.user.getAsJsonArray("group_default")) {
                if (!groups.containsKey(chosen.getAsJsonObject().get("group_type_id").getAsInt())) defaults.add(chosen);
            }
            groups.forEach((typeId, groupId) -> {
                JsonObject chosen = new JsonObject();
                chosen.addProperty("group_type_id", typeId);
                chosen.addProperty("id", groupId);
                defaults.add(chosen);
            });
            call.user.add("group_default", defaults);
            JsonObject stored = db.getAsJsonObject("user_settings").getAsJsonObject(String.valueOf(id));
            if (workspace != null && !workspace.isJsonNull()) {
                call.user.add("workspace_default", workspace);
                stored.add("workspace_default", workspace);
            }
            if (language != null) stored.addProperty("language", language);
            call.message = "Your settings have been updated";
            return setting(id);
        });
    }

    /** The group the user chose as default for a group type (the user's group_default), else the first one. */
    private int defaultGroupOf(int userId, int groupTypeId, int first) {
        for (JsonElement user : db.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("id").getAsInt() != userId) continue;
            for (JsonElement chosen : user.getAsJsonObject().getAsJsonArray("group_default")) {
                if (chosen.getAsJsonObject().get("group_type_id").getAsInt() == groupTypeId) {
                    return chosen.getAsJsonObject().get("id").getAsInt();
                }
            }
        }
        return first;
    }

    private static boolean hasGroup(JsonArray groupTypes, int typeId, int groupId) {
        for (JsonElement type : groupTypes) {
            if (type.getAsJsonObject().get("group_type_id").getAsInt() != typeId) continue;
            for (JsonElement group : type.getAsJsonObject().getAsJsonArray("groups")) {
                if (group.getAsJsonObject().get("id").getAsInt() == groupId) return true;
            }
        }
        return false;
    }

    private boolean hasWorkspace(int workspaceId) {
        for (JsonElement workspace : db.getAsJsonArray("workspaces")) {
            if (workspace.getAsJsonObject().get("id").getAsInt() == workspaceId) return true;
        }
        return false;
    }

    // endregion

    // region notifications: read one or all; the notification a request's creation or decision records

    private void addNotificationRoutes() {
        route("PUT", "/api/dashboard/set_notifications", true, call -> {
            JsonObject body = call.json();
            boolean all = body.has("read_all") && body.get("read_all").getAsBoolean();
            boolean found = all;
            for (JsonObject notification : requestsOf(call.user, "notifications")) {
                if (all || notification.get("id").getAsInt() == body.get("id").getAsInt()) {
                    notification.addProperty("read", all || body.get("read").getAsBoolean());
                    found = true;
                }
            }
            if (!found) throw new Refusal(404, "The notification does not exist");
            return JsonNull.INSTANCE;
        });
    }

    private static final Map<String, String[]> TRACKABLE_TYPES = Map.of(
            "request_offs", new String[] {"RequestOff", "day off"},
            "request_ots", new String[] {"RequestOt", "overtime"},
            "request_leaves", new String[] {"RequestLeave", "other"},
            "request_remotes", new String[] {"RequestRemote", "remote"},
            "request_seniority_offs", new String[] {"RequestSeniorityOff", "seniority leave"});

    /**
     * Records the notification a request of the collection gives, by its status once it is stored: a new (pending)
     * request tells the managers of the groups that handle it, an approved or rejected one tells its owner. Call it from
     * the endpoints that create requests and from the manager's approvals, after the request is saved.
     */
    private void notifyAbout(String collection, JsonObject request) {
        String[] type = TRACKABLE_TYPES.get(collection);
        String status = string(request, "status");
        int ownerId = request.getAsJsonObject("user").get("id").getAsInt();
        List<Integer> recipients = new ArrayList<>();
        String message;
        if ("pending".equals(status)) {
            for (String groupId : groupIds(request)) {
                JsonElement manager = byId("groups", new JsonPrimitive(Integer.parseInt(groupId)), "group").get("manager_id");
                if (manager != null && !manager.isJsonNull() && manager.getAsInt() != ownerId
                        && !recipients.contains(manager.getAsInt())) recipients.add(manager.getAsInt());
            }
            message = string(user(ownerId), "name") + " created a new " + type[1] + " request";
        } else if ("approve".equals(status) || "discard".equals(status)) {
            recipients.add(ownerId);
            message = "Your " + type[1] + " request was " + ("approve".equals(status) ? "approved" : "rejected");
        } else {
            return;
        }
        for (int userId : recipients) {
            JsonObject notification = new JsonObject();
            notification.addProperty("id", newId("notifications"));
            JsonObject recipient = new JsonObject();
            recipient.addProperty("id", userId);
            notification.add("user", recipient);
            notification.addProperty("trackable_type", type[0]);
            notification.add("trackable_id", request.get("id"));
            notification.addProperty("owner_type", "User");
            JsonObject owner = new JsonObject();
            owner.addProperty("id", ownerId);
            notification.add("owner_object", owner);
            notification.addProperty("read", false);
            notification.addProperty("enable", true);
            notification.addProperty("message", message);
            notification.addProperty("created_at", format(new java.util.Date(), DATE_TIME));
            notification.addProperty("permission", userId == ownerId ? 0 : 1);
            notification.addProperty("trackable_status", status);
            db.getAsJsonArray("notifications").asList().add(0, notification);
        }
    }

    // endregion

    // region seats: a seat's users by its code, and taking or sharing it (the seat scanner)

    private void addSeatRoutes() {
        route("GET", "/api/dashboard/locations", true, call -> usersAt(seat(call.query("code"))));
        // share=true sits beside the seat's users, else the seat is taken from them; the user leaves the seat held
        // before in that workspace
        route("PUT", "/api/dashboard/locations", true, call -> {
            JsonObject seat = seat(call.query("code"));
            JsonElement user = call.user.get("id");
            for (JsonElement other : db.getAsJsonArray("seats")) {
                if (other.getAsJsonObject().get("workspace_id").equals(seat.get("workspace_id"))) {
                    other.getAsJsonObject().getAsJsonArray("user_ids").remove(user);
                }
            }
            if (!Boolean.parseBoolean(call.query("share"))) seat.add("user_ids", new JsonArray());
            seat.getAsJsonArray("user_ids").add(user);
            call.message = "Your seat has been updated";
            return usersAt(seat);
        });
    }

    private JsonObject seat(String code) {
        for (JsonElement seat : db.getAsJsonArray("seats")) {
            if (string(seat.getAsJsonObject(), "code").equals(code)) return seat.getAsJsonObject();
        }
        throw new Refusal(404, "The seat " + code + " does not exist");
    }

    private JsonArray usersAt(JsonObject seat) {
        JsonArray users = new JsonArray();
        for (JsonElement element : db.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (!contains(seat.getAsJsonArray("user_ids"), user.get("id").getAsInt())) continue;
            JsonObject info = new JsonObject();
            for (String key : new String[] {"id", "employee_code", "email", "name", "avatar", "status"}) info.add(key, user.get(key));
            users.add(info);
        }
        return users;
    }

    /** The company's workspaces, each with the code of the user's seat there as its location. */
    private JsonArray workspacesOf(int userId) {
        JsonArray workspaces = db.getAsJsonArray("workspaces").deepCopy();
        for (JsonElement workspace : workspaces) {
            JsonObject w = workspace.getAsJsonObject();
            w.add("location", JsonNull.INSTANCE);
            for (JsonElement seat : db.getAsJsonArray("seats")) {
                JsonObject s = seat.getAsJsonObject();
                if (s.get("workspace_id").equals(w.get("id")) && contains(s.getAsJsonArray("user_ids"), userId)) {
                    w.add("location", s.get("code"));
                }
            }
        }
        return workspaces;
    }

    // endregion

    // region request lists: the user's own requests (lists, detail, cancel, delete, attachments), the workspaces they
    // filter by, and the manager's member requests (lists, managed groups, approvals). A stored request names its
    // workspace, approver groups, OT reason and leave type by id as its form sends them (workspace_id,
    // selection_group_ids, ...) or holds them as the create routes store them (workspace, groups, ...).

    /** Each request kind's collection, by the name that approvals give it. */
    private static final Map<String, String> KINDS = Map.of("leave", "request_leaves", "ot", "request_ots",
            "off", "request_offs", "seniority_off", "request_seniority_offs", "remote", "request_remotes");

    /** Status names by their id in q[status_in][]. */
    private static final List<String> STATUSES = List.of("pending", "approve", "discard", "forward", "cancel");

    /** The query keys of the member lists' date range, per collection. */
    private static final Map<String, String[]> MEMBER_DATE_KEYS = Map.of(
            "request_ots", new String[] {"q[from_time_or_end_time_gteq]", "q[from_time_or_end_time_lteq]"},
            "request_leaves", new String[] {"q[checkin_time_or_checkout_time_or_request_date_gteq]",
                    "q[checkin_time_or_checkout_time_or_request_date_lteq]"},
            "request_offs", new String[] {"q[off_have_salary_from][off_paid_from]", "q[off_have_salary_from][off_paid_to]"},
            "request_seniority_offs", new String[] {"start_date", "end_date"},
            "request_remotes", new String[] {"q[working_dates_gteq]", "q[working_dates_lteq]"});

    private void addListRoutes() {
        for (String collection : KINDS.values()) {
            String path = "/api/dashboard/" + collection;
            route("GET", path, true, call -> {
                String month = call.query(call.query.containsKey("q[month]") ? "q[month]" : "month");
                String from = "", to = "";
                if (!month.isBlank()) {
                    String[] monthYear = month.split("/");
                    JsonObject period = cutOffDay(monthYear[1] + "/" + monthYear[0] + "/01");
                    from = string(period, "from");
                    to = string(period, "to");
                }
                return page(call, matching(call, requestsOf(call.user, collection), from, to));
            });
            route("GET", "/api/dashboard/manager/" + collection, true, call -> {
                List<JsonObject> requests = new ArrayList<>();
                for (JsonElement request : db.getAsJsonArray(collection)) {
                    if (manages(call.user, request.getAsJsonObject())) requests.add(request.getAsJsonObject());
                }
                String[] keys = MEMBER_DATE_KEYS.get(collection);
                return page(call, matching(call, requests, call.query(keys[0]), call.query(keys[1])));
            });
            route("GET", path + "/(\\d+)", true, call -> {
                JsonObject request = request(collection, call.params.get(0));
                if (!owns(call.user, request) && !manages(call.user, request)) throw new Refusal(404, "The request does not exist");
                return present(request, call.user);
            });
            route("DELETE", path + "/(\\d+)", true, call -> {
                JsonObject request = ownRequest(call, collection);
                if (!"pending".equals(string(request, "status"))) throw new Refusal(422, "Only a pending request can be deleted");
                db.getAsJsonArray(collection).remove(request);
                if (collection.equals("request_remotes")) {
                    try {
                        call.exchange.sendResponseHeaders(204, -1);
                        call.exchange.close();
                    } catch (IOException e) {
                        throw new java.io.UncheckedIOException(e);
                    }
                    return null;
                }
                call.message = "The request has been deleted";
                return present(request, call.user);
            });
            if (collection.equals("request_remotes")) continue;
            route("PATCH", path + "/(\\d+)/cancel", true, call -> {
                JsonObject request = ownRequest(call, collection);
                String status = string(request, "status");
                if (!status.equals("approve") && !status.equals("forward")) {
                    throw new Refusal(422, "Only an approved or forwarded request can be cancelled");
                }
                request.addProperty("status", "cancel");
                call.message = "The request has been cancelled";
                return present(request, call.user);
            });
        }
        route("GET", "/api/dashboard/workspaces", true, call -> {
            JsonObject data = new JsonObject();
            data.add("workspaces", db.get("workspaces"));
            return data;
        });
        route("GET", "/api/dashboard/users/(\\d+)/user_seniorities", true,
                call -> seniorities(userRecord(Integer.parseInt(call.params.get(0))), null));
        route("GET", "/api/dashboard/manager/groups", true, call -> {
            JsonArray groups = new JsonArray();
            for (JsonElement element : db.getAsJsonArray("groups")) {
                JsonObject group = element.getAsJsonObject();
                if (!string(group, "manager_id").equals(string(call.user, "id"))) continue;
                JsonObject shown = new JsonObject();
                for (String key : new String[] {"id", "name", "full_name"}) shown.add(key, group.get(key));
                groups.add(shown);
            }
            return groups;
        });
        route("PUT", "/api/dashboard/manager/approvals", true, this::approve);
        route("GET", "/api/dashboard/attachments/(\\d+)/[^/]+", false, this::attachment);
    }

    /** Approves or rejects one request, or approves all the listed ones the caller may approve. */
    private JsonElement approve(Call call) {
        JsonObject body = call.json();
        String collection = KINDS.get(string(body, "request"));
        if (collection == null) throw new Refusal(422, "Unknown request type " + string(body, "request"));
        if (body.has("approve_all") && body.get("approve_all").getAsBoolean()) {
            int approved = 0;
            for (JsonElement id : body.getAsJsonArray("request_ids")) {
                JsonObject request = request(collection, id.getAsString());
                if (canApprove(call.user, request)) {
                    request.addProperty("status", "approve");
                    notifyAbout(collection, request);
                    approved++;
                }
            }
            call.message = approved + " request(s) have been approved";
            return new JsonArray();
        }
        JsonObject request = request(collection, string(body, "request_id"));
        switch (string(body, "status")) {
            case "approve":
                if (!canApprove(call.user, request)) throw new Refusal(422, "You can't approve this request");
                request.addProperty("status", "approve");
                call.message = "The request has been approved";
                break;
            case "discard":
                if (!canReject(call.user, request)) throw new Refusal(422, "You can't reject this request");
                String reason = string(body, "rejection_reason").trim();
                if (reason.isEmpty()) throw new Refusal(422, "Please give the reason for rejecting the request");
                request.addProperty("status", "discard");
                request.addProperty("rejection_reason", reason);
                call.message = "The request has been rejected";
                break;
            default:
                throw new Refusal(422, "Unknown approval status " + string(body, "status"));
        }
        notifyAbout(collection, request);
        return new JsonArray();
    }

    /** A day-off attachment, for a user who may see its request, by the token in its WSM-AUTH-TOKEN header (the
     *  detail) or in Wsm-Access-Token (the day-off form's images). */
    private JsonElement attachment(Call call) {
        Session session = accessTokens.get(String.valueOf(call.exchange.getRequestHeaders().getFirst("WSM-AUTH-TOKEN")));
        JsonObject user = session != null && session.expiresAt >= System.currentTimeMillis() ? userRecord(session.userId)
                : caller(call.exchange);
        if (user == null) throw new Refusal(401, "You need to sign in before continuing");
        for (JsonElement element : db.getAsJsonArray("request_offs")) {
            JsonObject request = element.getAsJsonObject();
            if (!owns(user, request) && !manages(user, request)) continue;
            for (JsonElement file : request.getAsJsonArray("file_attachments")) {
                if (!string(file.getAsJsonObject(), "id").equals(call.params.get(0))) continue;
                byte[] bytes = files.containsKey(Integer.valueOf(call.params.get(0))) ? files.get(Integer.valueOf(call.params.get(0)))
                        : string(file.getAsJsonObject(), "content").getBytes(StandardCharsets.UTF_8);
                try {
                    call.exchange.getResponseHeaders().set("Content-Type", string(file.getAsJsonObject(), "content_type"));
                    call.exchange.sendResponseHeaders(200, bytes.length);
                    try (OutputStream out = call.exchange.getResponseBody()) {
                        out.write(bytes);
                    }
                } catch (IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                return null;
            }
        }
        throw new Refusal(404, "The file does not exist");
    }

    /** The requests that match a list's Ransack-style query (statuses, workspaces, groups, OT reason, name) and
     *  overlap the days from..to (either may be blank), newest first. */
    private List<JsonObject> matching(Call call, List<JsonObject> requests, String from, String to) {
        List<String> statuses = new ArrayList<>();
        call.query.getOrDefault("q[status_in][]", List.of()).forEach(id -> statuses.add(STATUSES.get(Integer.parseInt(id))));
        List<String> workspaces = call.query.getOrDefault("q[workspace_id_in][]", List.of());
        List<String> groups = call.query.getOrDefault("q[group_id_in][]", List.of());
        String reason = call.query("q[reason_ot_type_id_eq]");
        String name = call.query("q[user_name_or_user_employee_code_cont]").toLowerCase(Locale.ROOT);
        String fromDay = from.isBlank() ? "" : day(from);
        String toDay = to.isBlank() ? "" : day(to);
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject request : requests) {
            JsonObject owner = userRecord(request.getAsJsonObject("user").get("id").getAsInt());
            List<String> days = days(request);
            boolean matches = (statuses.isEmpty() || statuses.contains(string(request, "status")))
                    && (workspaces.isEmpty() || workspaces.contains(idOf(request, "workspace")))
                    && (groups.isEmpty() || groupIds(request).stream().anyMatch(groups::contains))
                    && (reason.isEmpty() || reason.equals(idOf(request, "reason_ot_type")))
                    && (name.isEmpty() || string(owner, "name").toLowerCase(Locale.ROOT).contains(name)
                            || string(owner, "employee_code").toLowerCase(Locale.ROOT).contains(name))
                    && (fromDay.isEmpty() || days.get(days.size() - 1).compareTo(fromDay) >= 0)
                    && (toDay.isEmpty() || days.get(0).compareTo(toDay) <= 0);
            if (matches) result.add(request);
        }
        result.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
        return result;
    }

    /** A page of a list (page from 1, record_per_page or 20 a page); past the end it is empty. */
    private JsonObject page(Call call, List<JsonObject> requests) {
        int page = call.query("page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(call.query("page")));
        int size = call.query("record_per_page").isEmpty() ? PAGE_SIZE : Integer.parseInt(call.query("record_per_page"));
        JsonArray items = new JsonArray();
        requests.stream().skip((long) (page - 1) * size).limit(size).forEach(request -> items.add(present(request, call.user)));
        JsonObject data = new JsonObject();
        data.add("request", items);
        data.addProperty("total_page", (requests.size() + size - 1) / size);
        return data;
    }

    /** A stored request as the caller sees it: its owner, workspace, groups, handling groups, leave type, OT
     *  reason and attachments filled in, and what the caller may do with it. */
    private JsonObject present(JsonObject request, JsonObject caller) {
        JsonObject shown = request.deepCopy();
        shown.add("user", owner(userRecord(request.getAsJsonObject("user").get("id").getAsInt())));
        for (String[] reference : new String[][] {{"workspace", "workspaces"}, {"leave_type", "leave_types"},
                {"reason_ot_type", "reason_ot_types"}}) {
            if (request.has(reference[0] + "_id")) {
                shown.add(reference[0], byId(reference[1], request.get(reference[0] + "_id"), reference[0].replace('_', ' ')));
            }
        }
        JsonArray groups = new JsonArray();
        JsonArray handlingGroups = new JsonArray();
        for (String id : groupIds(request)) {
            JsonObject group = byId("groups", new JsonPrimitive(Integer.parseInt(id)), "group");
            JsonObject handling = new JsonObject();
            handling.add("group_id", group.get("id"));
            handling.add("status", request.get("status"));
            handling.add("group_name", group.get("name"));
            JsonArray managers = new JsonArray();
            if (!string(group, "manager_id").isEmpty()) managers.add(userRecord(group.get("manager_id").getAsInt()).get("name"));
            handling.add("users_name", managers);
            handlingGroups.add(handling);
            groups.add(attributes(group));
        }
        shown.add("groups", groups);
        shown.add("handling_groups", handlingGroups);
        shown.addProperty("can_approve_request", canApprove(caller, request));
        shown.addProperty("can_reject_request", canReject(caller, request));
        // an overtime request holding no actual time: its day's check-in and check-out, "N/A" where no record gives one
        if (request.has("number_hours_request") && (!request.has("actual_time") || request.get("actual_time").isJsonNull())) {
            JsonObject actual = new JsonObject();
            actual.addProperty("actual_from_time", "N/A");
            actual.addProperty("actual_end_time", "N/A");
            for (JsonObject record : requestsOf(request.getAsJsonObject("user"), "timesheets")) {
                if (!days(request).get(0).equals(string(record, "date"))) continue;
                if (record.has("time_in")) actual.add("actual_from_time", record.get("time_in"));
                if (record.has("time_out")) actual.add("actual_end_time", record.get("time_out"));
            }
            shown.add("actual_time", actual);
        }
        if (request.has("file_attachments")) {
            JsonArray files = new JsonArray();
            for (JsonElement element : request.getAsJsonArray("file_attachments")) {
                JsonObject file = new JsonObject();
                file.add("id", element.getAsJsonObject().get("id"));
                file.add("file_name", element.getAsJsonObject().get("file_name"));
                file.addProperty("file_url", url() + "api/dashboard/attachments/" + string(file, "id") + "/" + string(file, "file_name"));
                files.add(file);
            }
            shown.add("file_attachments", files);
        }
        return shown;
    }

    /** A pending or forwarded request waits for a manager of one of its groups. */
    private boolean canApprove(JsonObject user, JsonObject request) {
        String status = string(request, "status");
        return manages(user, request) && (status.equals("pending") || status.equals("forward"));
    }

    /** A manager of one of its groups may also reject a request already approved. */
    private boolean canReject(JsonObject user, JsonObject request) {
        String status = string(request, "status");
        return manages(user, request) && (status.equals("pending") || status.equals("forward") || status.equals("approve"));
    }

    private boolean manages(JsonObject user, JsonObject request) {
        for (String id : groupIds(request)) {
            if (string(byId("groups", new JsonPrimitive(Integer.parseInt(id)), "group"), "manager_id").equals(string(user, "id"))) return true;
        }
        return false;
    }

    /** The ids of a request's approver groups. */
    private static List<String> groupIds(JsonObject request) {
        List<String> ids = new ArrayList<>();
        if (request.has("selection_group_ids")) {
            request.getAsJsonArray("selection_group_ids").forEach(id -> ids.add(id.getAsString()));
        } else {
            request.getAsJsonArray("groups").forEach(group -> ids.add(string(group.getAsJsonObject(), "id")));
        }
        return ids;
    }

    /** The id of what a request names (its workspace, OT reason...), by id or held. */
    private static String idOf(JsonObject request, String key) {
        if (request.has(key + "_id")) return string(request, key + "_id");
        return request.get(key) instanceof JsonObject ? string(request.getAsJsonObject(key), "id") : "";
    }

    private static boolean owns(JsonObject user, JsonObject request) {
        return request.getAsJsonObject("user").get("id").getAsInt() == user.get("id").getAsInt();
    }

    private JsonObject request(String collection, String id) {
        for (JsonElement request : db.getAsJsonArray(collection)) {
            if (string(request.getAsJsonObject(), "id").equals(id)) return request.getAsJsonObject();
        }
        throw new Refusal(404, "The request does not exist");
    }

    private JsonObject ownRequest(Call call, String collection) {
        JsonObject request = request(collection, call.params.get(0));
        if (!owns(call.user, request)) throw new Refusal(404, "The request does not exist");
        return request;
    }

    private JsonObject userRecord(int id) {
        return byId("users", new JsonPrimitive(id), "user");
    }

    /** The days a request covers (yyyy-MM-dd, sorted), from whichever of its date fields it has. */
    private static List<String> days(JsonObject request) {
        List<String> days = new ArrayList<>();
        for (String key : new String[] {"from_time", "end_time", "request_date"}) {
            if (!string(request, key).isEmpty()) days.add(day(string(request, key)));
        }
        String[][] parts = {{"off_have_salary_from", "off_paid_from"}, {"off_have_salary_to", "off_paid_to"},
                {"off_no_salary_from", "off_from"}, {"off_no_salary_to", "off_to"}, {"off_from", "date"}, {"off_to", "date"}};
        for (String[] part : parts) {
            if (request.get(part[0]) instanceof JsonObject && !string(request.getAsJsonObject(part[0]), part[1]).isEmpty()) {
                days.add(day(string(request.getAsJsonObject(part[0]), part[1])));
            }
        }
        if (request.has("working_dates")) {
            request.getAsJsonArray("working_dates").forEach(date -> days.add(day(string(date.getAsJsonObject(), "date"))));
        }
        days.sort(null);
        return days;
    }

    /** yyyy-MM-dd of a date as the app and the seed write it: "MMM d, yyyy HH:mm:ss", or as parseDate reads. */
    private static String day(String text) {
        ParsePosition position = new ParsePosition(0);
        java.util.Date date = new SimpleDateFormat(DATE_TIME, Locale.US).parse(text, position);
        if (date == null || position.getIndex() != text.length()) date = parseDate(text);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    // endregion

    private void route(String method, String path, boolean signedIn, Handler handler) {
        routes.add(new Route(method, path, signedIn, handler));
    }

    // one call at a time: the answers are built and written from the stored objects themselves
    private synchronized void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject envelope = new JsonObject();
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            Route route = null;
            Matcher matcher = null;
            for (Route candidate : routes) {
                Matcher m = candidate.path.matcher(path);
                if (candidate.method.equals(exchange.getRequestMethod()) && m.matches()) {
                    route = candidate;
                    matcher = m;
                    break;
                }
            }
            if (route == null) throw new Refusal(404, "Not found: " + exchange.getRequestMethod() + " " + path);
            JsonObject user = caller(exchange);
            if (route.signedIn && user == null) throw new Refusal(401, "You need to sign in before continuing");
            List<String> params = new ArrayList<>();
            for (int i = 1; i <= matcher.groupCount(); i++) params.add(matcher.group(i));
            byte[] raw;
            try (InputStream in = exchange.getRequestBody()) {
                raw = in.readAllBytes();
            }
            String body = new String(raw, StandardCharsets.UTF_8);
            JsonElement data;
            Call call = new Call(exchange, user, params, query(exchange.getRequestURI().getRawQuery()), body);
            call.raw = raw;
            synchronized (db) {
                data = route.handler.handle(call);
            }
            if (data == null) return; // the handler has answered itself
            envelope.addProperty("status", status);
            envelope.addProperty("messages", call.message);
            envelope.add("data", data);
        } catch (Refusal refusal) {
            status = refusal.status;
            envelope.addProperty("status", status);
            envelope.addProperty("messages", refusal.getMessage());
            JsonObject data = new JsonObject();
            JsonArray base = new JsonArray();
            base.add(refusal.getMessage());
            data.add("base", base);
            envelope.add("data", data);
        } catch (RuntimeException e) {
            e.printStackTrace(); // a fault of this server: the call is dropped, as a crashed server would
            throw e;
        }
        byte[] bytes = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The signed-in user of "Wsm-Access-Token: Bearer <token>", or null when the token is unknown or expired. */
    private JsonObject caller(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Wsm-Access-Token");
        if (header == null || !header.startsWith("Bearer ")) return null;
        Session session = accessTokens.get(header.substring("Bearer ".length()));
        if (session == null || session.expiresAt < System.currentTimeMillis()) return null;
        for (JsonElement user : db.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("id").getAsInt() == session.userId) return user.getAsJsonObject();
        }
        return null;
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    /** Dates as the app sends them: yyyy/MM/dd, yyyy-MM-dd or d/MM/yyyy. */
    static java.util.Date parseDate(String text) {
        for (String pattern : new String[] {"yyyy/MM/dd", "yyyy-MM-dd", "d/MM/yyyy"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            java.util.Date date = format.parse(text, position);
            if (date != null && position.getIndex() == text.length()) return date;
        }
        throw new Refusal(422, "The date " + text + " is invalid");
    }

    private static boolean contains(JsonArray ids, int id) {
        if (ids == null) return false;
        for (JsonElement element : ids) if (element.getAsInt() == id) return true;
        return false;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
