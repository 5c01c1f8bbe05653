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
        /** What the user is told on success (the envelope's messages). */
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
        addTimesheetRoutes();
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
                profile.add("workspaces", db.get("workspaces"));
                profile.add("groups", groupTypesOf(id));
                profile.add("request_settings", db.get("request_settings_of_user"));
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
                t.addProperty("default", group.get("id").getAsInt());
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
                    day.getAsJsonArray(type).add(request);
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
     * (is_day_off); one with a record is fined the minutes of the shift it does not cover.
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
                    int fine = lunch - in + out - afternoon - worked;
                    fined += fine;
                    attributes.addProperty("number_time_fine_minute", fine);
                    attributes.addProperty("number_time_fine_hour", Math.round(fine / 60.0 * 100) / 100.0);
                }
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

    /** The days a request of a collection is about. */
    private List<String> datesOf(String collection, JsonObject request) {
        List<String> dates = new ArrayList<>();
        switch (collection) {
            case "request_remotes":
                for (JsonElement day : request.getAsJsonArray("working_dates")) dates.add(day(string(day.getAsJsonObject(), "date")));
                break;
            case "request_ots":
                dates.add(day(string(request, "from_time")));
                break;
            case "request_leaves":
                for (String key : new String[] {"request_date", "checkin_time", "checkout_time"}) {
                    if (!string(request, key).isEmpty() && !dates.contains(day(string(request, key)))) dates.add(day(string(request, key)));
                }
                break;
            case "request_seniority_offs":
                dates.addAll(between(day(nested(request, "off_from", "date")), day(nested(request, "off_to", "date"))));
                break;
            default:
                String from = day(nested(request, "off_have_salary_from", "off_paid_from"));
                String noSalaryFrom = day(nested(request, "off_no_salary_from", "off_from"));
                if (from.isEmpty() || !noSalaryFrom.isEmpty() && noSalaryFrom.compareTo(from) < 0) from = noSalaryFrom;
                String to = day(nested(request, "off_have_salary_to", "off_paid_to"));
                String noSalaryTo = day(nested(request, "off_no_salary_to", "off_to"));
                if (noSalaryTo.compareTo(to) > 0) to = noSalaryTo;
                dates.addAll(between(from, to));
        }
        dates.remove("");
        return dates;
    }

    private List<String> between(String from, String to) {
        List<String> dates = new ArrayList<>();
        if (from.isEmpty() || to.isEmpty()) return dates;
        for (Calendar day = calendar(from); day(day.getTime()).compareTo(to) <= 0; day.add(Calendar.DAY_OF_MONTH, 1)) {
            dates.add(day(day.getTime()));
        }
        return dates;
    }

    /** The day (yyyy-MM-dd) of a date or date-time as the app's requests carry them; "" when there is none. */
    private static String day(String text) {
        for (String pattern : new String[] {"MMM d, yyyy", "yyyy-MM-dd", "yyyy/MM/dd", "d/MM/yyyy"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            java.util.Date date = format.parse(text, new ParsePosition(0));
            if (date != null) return day(date);
        }
        return "";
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

    private void route(String method, String path, boolean signedIn, Handler handler) {
        routes.add(new Route(method, path, signedIn, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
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
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JsonElement data;
            Call call = new Call(exchange, user, params, query(exchange.getRequestURI().getRawQuery()), body);
            synchronized (db) {
                data = route.handler.handle(call);
            }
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
