// Stand-in for the app's servers, which are not rebuilt: the app server behind loginandpay/net
// (users, free-use counting, VIP prices and pay types, pay orders and purchase reports, invoices), the
// PC-transfer service (transfer tokens, uploads), the cut-out service and the address lookup
// (address/AddressFetchThread), all at one root. Plain JDK HTTP server, JSON through Gson. It never
// grants VIP: billing is unpaid here (only test code may call grantVip). Run on its own (README):
//   java -cp ~/.m2/repository/com/google/code/gson/gson/2.11.0/gson-2.11.0.jar stubs/server/AppServer.java [port] [data folder]
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

public final class AppServer {
    /** Free uses of VIP functions a new user gets. */
    public static final int FREE_USES = 3;
    /** How long a transfer token stays valid. */
    public static final long TOKEN_LIFETIME_MS = TimeUnit.MINUTES.toMillis(10);

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    /** The pay centres ("1" Alipay/WeChat, "3" Huawei), each {payTypeList, vipPurchaseList}. */
    private final JsonObject prices;
    private final File dataDir;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Pay orders and reported purchases by tradeNo; receiptStatus 1 once invoiced. */
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, JsonObject> invoices = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private long nextId = 100000;

    /** Listens on 127.0.0.1:port (0 = a free port); prices come from pricesFile, files go to dataDir. */
    public AppServer(int port, File pricesFile, File dataDir) throws IOException {
        try (Reader reader = Files.newBufferedReader(pricesFile.toPath(), StandardCharsets.UTF_8)) {
            prices = JsonParser.parseReader(reader).getAsJsonObject();
        }
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** The root every service answers at; the app's setting collage.server.url points here. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** For test code only (billing is unpaid here): makes a user VIP until expire with purchase type. */
    public synchronized void grantVip(String userId, String expire, int purchaseType) {
        JsonObject user = users.get(userId);
        user.addProperty("is_vip", 1);
        user.addProperty("vip_expire_time", expire);
        user.addProperty("vip_purchase_type", purchaseType);
    }

    /** The user record kept for userId, or null. */
    public synchronized JsonObject user(String userId) {
        JsonObject user = users.get(userId);
        return user == null ? null : user.deepCopy();
    }

    /** Issues a PC-transfer token valid for TOKEN_LIFETIME_MS (what the PC page shows as a QR code). */
    public synchronized String issueToken() {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, System.currentTimeMillis() + TOKEN_LIFETIME_MS);
        return token;
    }

    /** For test code only: token runs out now (the PC page's QR code has expired). */
    public synchronized void expire(String token) {
        tokens.put(token, System.currentTimeMillis());
    }

    /** The folder the files uploaded with token are kept in. */
    public File uploads(String token) {
        return new File(dataDir, "transfer/" + token);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> p = form(ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = ex.getRequestBody().readAllBytes();
            if (type.startsWith("application/x-www-form-urlencoded")) {
                p.putAll(form(new String(body, StandardCharsets.UTF_8)));
            }
            if (path.equals("address")) {
                // The caller's address as this server sees it (the pay screens send it with an order).
                send(ex, 200, "text/plain; charset=utf-8",
                        ex.getRemoteAddress().getAddress().getHostAddress().getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("cutout/") && ex.getRequestMethod().equals("GET")) {
                File png = new File(dataDir, "cutout/" + new File(path).getName());
                if (png.isFile()) send(ex, 200, "image/png", Files.readAllBytes(png.toPath()));
                else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject answer;
            synchronized (this) {
                answer = route(ex, path, p, type, body);
            }
            send(ex, answer == null ? 404 : 200, "application/json; charset=utf-8",
                    String.valueOf(answer == null ? fail(404, "no such path: " + path) : answer)
                            .getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8",
                    fail(500, String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject route(HttpExchange ex, String path, Map<String, String> p, String type, byte[] body) throws IOException {
        JsonObject user = users.get(p.getOrDefault("user_id", p.get("uid")));
        switch (path) {
            case "user/login": {
                String key = p.get("openid_type") + ":" + p.get("openid");
                if (p.get("openid") == null || p.get("openid").isEmpty()) return fail(1001, "缺少openid");
                for (JsonObject u : users.values()) {
                    if (key.equals(u.get("openid_type").getAsString() + ":" + u.get("openid").getAsString())) {
                        user = u;
                    }
                }
                if (user == null) {
                    user = new JsonObject();
                    user.addProperty("user_id", String.valueOf(++nextId));
                    user.addProperty("openid", p.get("openid"));
                    user.addProperty("openid_type", Integer.parseInt(p.get("openid_type")));
                    user.addProperty("invite_user_id", p.getOrDefault("invite_user_id", ""));
                    user.addProperty("is_vip", 0);
                    user.addProperty("vip_expire_time", "");
                    user.addProperty("vip_purchase_type", -1);
                    user.addProperty("usage_count", FREE_USES);
                    users.put(user.get("user_id").getAsString(), user);
                }
                user.addProperty("name", p.getOrDefault("name", ""));
                user.addProperty("logged_in", true);
                return ok(user);
            }
            case "user/info":
                return user == null ? fail(1002, "用户不存在") : ok(user);
            case "user/logout":
                if (user == null) return fail(1002, "用户不存在");
                user.addProperty("logged_in", false);
                return ok(user);
            case "user/usage": {
                if (user == null) return fail(1002, "用户不存在");
                if (user.get("is_vip").getAsInt() == 1) return ok(user);
                int left = user.get("usage_count").getAsInt();
                if (left <= 0) return fail(1003, "免费次数已用完");
                user.addProperty("usage_count", left - 1);
                return ok(user);
            }
            case "pay/vip_purchase_list": {
                JsonElement centre = prices.get(p.getOrDefault("pay_center_type", ""));
                return centre == null ? fail(1004, "没有该支付中心") : ok(centre);
            }
            case "pay/start": {
                if (user == null) return fail(1002, "用户不存在");
                JsonObject price = price(Integer.parseInt(p.getOrDefault("pay_type", "-1")));
                if (price == null) return fail(1005, "套餐不存在");
                String tradeNo = "T" + (++nextId);
                JsonObject order = purchase(tradeNo, "D" + nextId, user, price, Double.parseDouble(p.getOrDefault("amount", "0")));
                order.addProperty("pay_platform", Integer.parseInt(p.getOrDefault("pay_platform", "-1")));
                order.addProperty("ext_info", p.getOrDefault("ext_info", ""));
                order.addProperty("reported", false);
                // What the pay SDKs need to start the order (neither SDK pays on this host).
                JsonObject result = new JsonObject();
                result.addProperty("tdid", order.get("tradeId").getAsString());
                result.addProperty("tradeNo", tradeNo);
                result.addProperty("orderInfo", "out_trade_no=" + tradeNo + "&total_amount=" + order.get("payAmount")
                        + "&subject=" + order.get("purchaseTypeName").getAsString());
                result.addProperty("wx_partnerid", "standin");
                result.addProperty("wx_prepayid", order.get("tradeId").getAsString());
                result.addProperty("wx_package", "Sign=WXPay");
                result.addProperty("wx_noncestr", UUID.randomUUID().toString().replace("-", ""));
                result.addProperty("wx_timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                return ok(result);
            }
            case "pay/notify": {
                JsonObject order = orders.get(p.get("trade_no"));
                if (order == null || user == null || !order.get("user_id").equals(user.get("user_id"))) {
                    return fail(1006, "订单不存在");
                }
                // Recorded as reported by the app; the payment itself is not verified, so no VIP.
                order.addProperty("reported", true);
                return ok(order);
            }
            case "pay/hw_report":
            case "pay/hw_restore": {
                if (user == null) return fail(1002, "用户不存在");
                JsonObject data = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                String token = data.has("purchaseToken") ? data.get("purchaseToken").getAsString() : "";
                for (JsonObject o : orders.values()) {
                    if (token.equals(o.has("purchaseToken") ? o.get("purchaseToken").getAsString() : null)
                            && !o.get("user_id").equals(user.get("user_id"))) {
                        return fail(10000, "该华为订单已绑定其他账号");
                    }
                }
                String tradeNo = data.has("orderId") ? data.get("orderId").getAsString() : "H" + (++nextId);
                JsonObject order = orders.get(tradeNo);
                if (order == null) {
                    JsonObject price = price(Integer.parseInt(p.getOrDefault("pay_type", "-1")));
                    double amount = data.has("price") ? data.get("price").getAsInt() / 100.0 : 0;
                    order = purchase(tradeNo, token, user, price, amount);
                }
                order.addProperty("purchaseToken", token);
                order.addProperty("ext_info", p.getOrDefault("ext_info", ""));
                order.addProperty("reported", true);
                return ok(order);
            }
            case "receipt/list": {
                if (user == null) return fail(1002, "用户不存在");
                int status = Integer.parseInt(p.getOrDefault("type", "0"));
                JsonArray list = new JsonArray();
                for (JsonObject o : orders.values()) {
                    if (o.get("user_id").equals(user.get("user_id")) && o.get("reported").getAsBoolean()
                            && o.get("receiptStatus").getAsInt() == status) {
                        list.add(o);
                    }
                }
                JsonObject result = new JsonObject();
                result.add("receiptList", list);
                return ok(result);
            }
            case "receipt/create": {
                JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                JsonObject order = orders.get(request.get("tradeNo").getAsString());
                if (order == null || !order.get("reported").getAsBoolean()) return fail(1006, "订单不存在");
                if (order.get("receiptStatus").getAsInt() == 1) return fail(1007, "该订单已开票");
                order.addProperty("receiptStatus", 1);
                request.addProperty("user_id", order.get("user_id").getAsString());
                request.addProperty("sid", p.getOrDefault("sid", ""));
                invoices.put(order.get("tradeNo").getAsString(), request);
                return ok(request);
            }
            case "transfer/token": {
                JsonObject result = new JsonObject();
                result.addProperty("token", issueToken());
                return ok(result);
            }
            case "transfer/checkToken": {
                Long expiry = tokens.get(p.getOrDefault("token", ""));
                if (expiry == null) return fail(1008, "token不存在");
                JsonObject result = new JsonObject();
                result.addProperty("upload", expiry > System.currentTimeMillis() ? 0 : 1);
                return ok(result);
            }
            case "transfer/upload": {
                Map<String, List<Part>> parts = multipart(type, body);
                String token = parts.containsKey("token") ? new String(parts.get("token").get(0).data, StandardCharsets.UTF_8) : "";
                Long expiry = tokens.get(token);
                if (expiry == null || expiry <= System.currentTimeMillis()) return fail(1009, "二维码已过期");
                File dir = uploads(token);
                dir.mkdirs();
                JsonArray names = new JsonArray();
                for (Part part : parts.getOrDefault("files", new ArrayList<>())) {
                    String name = new File(part.fileName == null ? "file" : part.fileName).getName();
                    Files.write(new File(dir, name).toPath(), part.data);
                    names.add(name);
                }
                JsonObject result = new JsonObject();
                result.add("files", names);
                return ok(result);
            }
            case "cutout": {
                List<Part> files = multipart(type, body).get("file");
                BufferedImage image = files == null ? null : ImageIO.read(new ByteArrayInputStream(files.get(0).data));
                JsonObject result = new JsonObject();
                if (image == null) {
                    result.addProperty("status", 0);
                    result.addProperty("url", "");
                    return result;
                }
                String name = UUID.randomUUID().toString().replace("-", "") + ".png";
                File png = new File(dataDir, "cutout/" + name);
                png.getParentFile().mkdirs();
                ImageIO.write(cutOut(image), "png", png);
                String host = ex.getRequestHeaders().getFirst("Host");
                result.addProperty("status", 1);
                result.addProperty("url", (host == null ? url() : "http://" + host + "/") + "cutout/" + name);
                return result;
            }
            default:
                return null;
        }
    }

    /** Records a purchase of price's package by user as an invoiceable order. */
    private JsonObject purchase(String tradeNo, String tradeId, JsonObject user, JsonObject price, double amount) {
        JsonObject order = new JsonObject();
        order.addProperty("tradeNo", tradeNo);
        order.addProperty("tradeId", tradeId);
        order.addProperty("user_id", user.get("user_id").getAsString());
        order.addProperty("purchaseType", price == null ? -1 : price.get("type").getAsInt());
        order.addProperty("purchaseTypeName", price == null ? "" : price.get("type_name").getAsString());
        order.addProperty("payAmount", amount);
        order.addProperty("receiptStatus", 0);
        orders.put(tradeNo, order);
        return order;
    }

    /** The VIP package of that type in any pay centre, or null. */
    private JsonObject price(int type) {
        for (Map.Entry<String, JsonElement> centre : prices.entrySet()) {
            for (JsonElement e : centre.getValue().getAsJsonObject().getAsJsonArray("vipPurchaseList")) {
                if (e.getAsJsonObject().get("type").getAsInt() == type) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The background is the colour most border pixels have (each channel in steps of 16); every pixel
     * within 48 of it (summed over the channels) becomes transparent, the rest is kept as it is.
     */
    static BufferedImage cutOut(BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        Map<Integer, int[]> buckets = new HashMap<>();
        int[] best = null;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (x != 0 && y != 0 && x != w - 1 && y != h - 1) continue;
                int c = image.getRGB(x, y);
                int[] b = buckets.computeIfAbsent(c >> 4 & 0x0F0F0F, k -> new int[4]);
                b[0]++;
                b[1] += c >> 16 & 0xFF;
                b[2] += c >> 8 & 0xFF;
                b[3] += c & 0xFF;
                if (best == null || b[0] > best[0]) best = b;
            }
        }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = image.getRGB(x, y);
                int d = Math.abs((c >> 16 & 0xFF) - best[1] / best[0]) + Math.abs((c >> 8 & 0xFF) - best[2] / best[0])
                        + Math.abs((c & 0xFF) - best[3] / best[0]);
                out.setRGB(x, y, d <= 48 ? 0 : c | 0xFF000000);
            }
        }
        return out;
    }

    private static final class Part {
        String fileName;
        byte[] data;
    }

    /** The parts of a multipart/form-data body by name. */
    private static Map<String, List<Part>> multipart(String contentType, byte[] body) {
        Map<String, List<Part>> parts = new HashMap<>();
        int at = contentType.indexOf("boundary=");
        if (at < 0) return parts;
        byte[] boundary = ("--" + contentType.substring(at + 9).replace("\"", "").split(";")[0].trim())
                .getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headerStart = start + boundary.length + 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = indexOf(body, boundary, headerStart);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            Part part = new Part();
            part.data = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = null;
            for (String field : headers.replace("\r\n", ";").split(";")) {
                String f = field.trim();
                if (f.startsWith("name=")) name = f.substring(5).replace("\"", "");
                if (f.startsWith("filename=")) part.fileName = f.substring(9).replace("\"", "");
            }
            if (name != null) parts.computeIfAbsent(name, k -> new ArrayList<>()).add(part);
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    /** The envelope HttpEntity{status, message, result}: status 0 is success. */
    private static JsonObject ok(JsonElement result) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        answer.addProperty("message", "success");
        answer.add("result", result.deepCopy());
        return answer;
    }

    private static JsonObject fail(int status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return answer;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Arguments: [port (default 8080)] [data folder (default target/app-server)]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File data = new File(args.length > 1 ? args[1] : "target/app-server");
        AppServer server = new AppServer(port, new File("stubs/server/prices.json"), data);
        System.out.println("App server stand-in at " + server.url() + " (start the app with -Dcollage.server.url=" + server.url() + ")");
        System.out.println("PC-transfer token for this run: " + server.issueToken() + " (more: POST " + server.url() + "transfer/token)");
        System.out.println("Uploads and cut-outs go to " + data.getAbsolutePath());
    }
}
