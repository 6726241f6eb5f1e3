// Stand-in for the app's web service (http://server.example/webservices/default.aspx), which can't be had here.
// Answers the app's webMethod calls from its own state, kept in memory; its first data comes from data.json.
package webservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class WebServiceServer {
    public static class Member {
        public int id;
        public String code, name, mobile, password, deviceId;
        public int sponsorId;
        public boolean verified;
    }

    public static class Entry {
        public final int memberId;
        public final BigDecimal amount;
        public final String date;

        Entry(int memberId, BigDecimal amount) {
            this.memberId = memberId;
            this.amount = amount;
            this.date = LocalDate.now().toString();
        }
    }

    public final List<Member> members = new ArrayList<>();
    public final List<Entry> credits = new ArrayList<>();
    public final List<Entry> withdrawals = new ArrayList<>();
    private final Set<String> claims = new HashSet<>();
    private final JSONArray news;
    private final JSONArray apps;
    private HttpServer server;

    public WebServiceServer() throws IOException, JSONException {
        JSONObject data;
        try (InputStream in = WebServiceServer.class.getResourceAsStream("data.json")) {
            data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        JSONArray seed = data.getJSONArray("members");
        for (int i = 0; i < seed.length(); i++) {
            JSONObject m = seed.getJSONObject(i);
            addMember(m.getString("code"), m.getString("name"), m.getString("mobile"), m.getString("password"), 0, "");
        }
        news = data.getJSONArray("news");
        apps = data.getJSONArray("apps");
    }

    /** Starts on 127.0.0.1 at a free port and answers the service's address there. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/webservices/default.aspx", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/webservices/default.aspx";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized Member byCode(String code) {
        for (Member m : members) {
            if (m.code.equalsIgnoreCase(code)) {
                return m;
            }
        }
        return null;
    }

    private Member addMember(String code, String name, String mobile, String password, int sponsorId, String deviceId) {
        Member m = new Member();
        m.id = members.size() + 1;
        m.code = code;
        m.name = name;
        m.mobile = mobile;
        m.password = password;
        m.sponsorId = sponsorId;
        m.deviceId = deviceId;
        members.add(m);
        return m;
    }

    private void handle(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(body);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.toString(StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String answer;
        int status = 200;
        try {
            answer = answer(form);
        } catch (RuntimeException | JSONException e) {
            answer = e.toString();
            status = 500;
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public synchronized String answer(Map<String, String> form) throws JSONException {
        String method = form.getOrDefault("webMethod", "");
        switch (method) {
            case "checkCustomerLogin": {
                Member m = byCode(form.get("userName"));
                if (m == null || !m.password.equals(form.get("password"))) {
                    return "wrong";
                }
                return row("MEMBER_ID", m.id, "MEMBER_CODE", m.code);
            }
            case "getSponsorDetails": {
                Member m = byCode(form.get("sponsor"));
                if (m == null) {
                    return "wrong";
                }
                return row("MEMBER_ID", m.id, "MEMBER_NAME", m.name);
            }
            case "MemberRegistration": {
                Member sponsor = byId(form.get("sponsor"));
                if (sponsor == null) {
                    return row("RETURN_MSG", "Referral ID not found");
                }
                for (Member m : members) {
                    if (m.mobile.equals(form.get("mobile"))) {
                        return row("RETURN_MSG", "Mobile no is already registered");
                    }
                }
                int number = 123456 + members.size();
                while (byCode(String.format("MW%06d", number)) != null) {
                    number++;
                }
                Member m = addMember(String.format("MW%06d", number), form.get("name"), form.get("mobile"),
                        form.get("password"), sponsor.id, form.get("androidDeviceId"));
                return row("RETURN_MSG", "SUCCESS", "MEMBER_ID", m.id, "MEMBER_CODE", m.code);
            }
            case "updateMemberStatus": {
                Member m = byId(form.get("userName"));
                if (m == null) {
                    return "wrong";
                }
                m.verified = true;
                return row("RETURN_MSG", "SUCCESS");
            }
            case "getMemberNews":
                return items(news, form.get("ID"), new String[] {"GALLERY_ID", "id", "GALLERY_CATEGORY_ID", "categoryId",
                        "CATEGORY_NAME", "category", "GALLERY_TITLE", "title", "GALLERY_IMAGE", "image"},
                        "GALLERY_DESCRIPTION", "description");
            case "getInstallEarnApplication":
                return items(apps, form.get("appID"), new String[] {"APP_ID", "id", "APP_NAME", "name",
                        "APP_DISCRIPTION", "description", "APP_AMOUNT", "amount", "APP_LOGO", "logo",
                        "PACKAGE_NAME", "store"}, null, null);
            case "distributeNewVideoIncome": {
                Member m = byId(form.get("member"));
                String type = form.get("type");
                JSONArray list = "2".equals(type) ? news : "1".equals(type) ? apps : null;
                if (m == null || list == null || find(list, form.get("ID")) == null) {
                    return row("RETURN_MSG", "Member or item not found");
                }
                if (!claims.add(m.id + "/" + type + "/" + form.get("ID"))) {
                    return row("RETURN_MSG", "You have already claimed this reward");
                }
                BigDecimal income = new BigDecimal(form.get("income"));
                credits.add(new Entry(m.id, income));
                return row("RETURN_MSG", "SUCCESS", "REWARD_AMOUNT", money(income));
            }
            case "distributeAdsIncome": {
                Member m = byId(form.get("memberID"));
                if (m == null) {
                    return row("RETURN_VALUE", 0, "RETURN_MSG", "Member not found");
                }
                BigDecimal amount = new BigDecimal(form.get("amount"));
                credits.add(new Entry(m.id, amount));
                return row("RETURN_VALUE", 1, "RETURN_MSG", "You earned \u20B9 " + money(amount));
            }
            case "getDailyBalance": {
                Map<String, BigDecimal> days = new TreeMap<>();
                for (Entry e : credits) {
                    if (String.valueOf(e.memberId).equals(form.get("memberID"))) {
                        days.merge(e.date, e.amount, BigDecimal::add);
                    }
                }
                JSONArray rows = new JSONArray();
                for (Map.Entry<String, BigDecimal> day : days.entrySet()) {
                    rows.put(new JSONObject().put("PENDING_MEMBER_COMMISSION_TOTAL_AMOUNT", money(day.getValue()))
                            .put("WALLET_DATE", day.getKey()));
                }
                return rows.toString();
            }
            case "walletBalance": {
                Member m = byId(form.get("memberID"));
                return m == null ? "wrong" : row("WALLET_BALANCE", money(balance(m.id)));
            }
            case "withdrawlRequest": {
                Member m = byId(form.get("memberID"));
                if (m == null) {
                    return "wrong";
                }
                BigDecimal amount = new BigDecimal(form.get("witthdrawAmount"));
                if (amount.compareTo(balance(m.id)) > 0) {
                    return row("RETURN_STRING", "Insufficient wallet balance");
                }
                withdrawals.add(new Entry(m.id, amount));
                return row("RETURN_STRING", "Withdrawal request of \u20B9 " + money(amount) + " to " + form.get("upiNumber") + " received");
            }
            default:
                return "wrong";
        }
    }

    public synchronized BigDecimal balance(int memberId) {
        BigDecimal total = BigDecimal.ZERO;
        for (Entry e : credits) {
            total = e.memberId == memberId ? total.add(e.amount) : total;
        }
        for (Entry e : withdrawals) {
            total = e.memberId == memberId ? total.subtract(e.amount) : total;
        }
        return total;
    }

    public synchronized Member byId(String id) {
        for (Member m : members) {
            if (String.valueOf(m.id).equals(id)) {
                return m;
            }
        }
        return null;
    }

    private static JSONObject find(JSONArray list, String id) throws JSONException {
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).getString("id").equals(id)) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }

    // Every item, or the one with that id with its long field too; fields pairs the answer's names with the data's.
    private static String items(JSONArray list, String id, String[] fields, String longName, String longField)
            throws JSONException {
        JSONArray rows = new JSONArray();
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.getJSONObject(i);
            if (id == null || id.isEmpty() || item.getString("id").equals(id)) {
                JSONObject row = new JSONObject();
                for (int f = 0; f < fields.length; f += 2) {
                    row.put(fields[f], item.getString(fields[f + 1]));
                }
                if (longName != null && id != null && !id.isEmpty()) {
                    row.put(longName, item.getString(longField));
                }
                rows.put(row);
            }
        }
        return rows.length() == 0 ? "wrong" : rows.toString();
    }

    private static String row(Object... pairs) throws JSONException {
        JSONObject row = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], pairs[i + 1]);
        }
        return new JSONArray().put(row).toString();
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }
}
