// Stand-in for the app's backend (the hosts in ApiUrls, AppUrlProvider, BaseUrls, SdkConfig2, BackendApi,
// TrackManager), which can't be had: a plain HTTP (port 80) and HTTPS (port 443) server on a loopback
// address of this machine, answering each endpoint from state kept in memory (user, coins and cash,
// check-in days, withdrawals, bindings, configs, received reports).
//
// The code's URLs stay as they are. The JVM is started with -Djdk.net.hosts.file=<file> (surefire's argLine
// does it); start() writes that file, mapping HOSTS to the server's address, and makes this JVM trust the
// server's self-signed certificate (made once with the JDK's keytool next to the hosts file). Binding ports
// 80 and 443 needs root (or a lowered net.ipv4.ip_unprivileged_port_start).
//
// Endpoints: ROUTES maps a URL path (without the host) to a handler; add one with a route(...) line in the
// static block below. A path ending in "/*" takes every path below it. IMAGES answers a path with an image
// made for the call (the share board's QR code, drawn with ZXing).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Base64;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class BackendStandIn {

    /** The code's backend hosts; the certificate names each of them. */
    public static final String[] HOSTS = {
            "nb.backend.example", "nb.test.backend.example", "nb-event.backend.example", "backend.example",
            "staging.backend.example", "api.service.example", "api2.service.example", "api4.service.example",
            "nb.service.example", "nb2.service.example", "nb3.service.example", "nb4.service.example",
            "nb-common.service.example", "nbweb.service.example", "nbweb3.service.example", "web.service.example",
            "web3.service.example", "api.test.service.example", "nb.test.service.example",
            "nbweb.test.service.example", "web.test.service.example", "beta.service-two.staging.example",
            "beta.webapp.staging.example", "beta.webservice.staging.example", "beta-webservice.staging.example",
            "beta-withdrawwebservice.staging.example", "beta-webapplication.staging.example",
            "beta-hongbao2.staging.example", "beta-common.staging.example", "static3.staging.example",
            "mini-game.beta.dev.example", "nbweb3-http.static-site.example", "main.example", "beta.main.example",
            "web.example", "web-test.example", "web3.example", "web3-test.example", "official-v1.example",
            "official-v1-test.example", "app.example", "track.example", "test.track.example",
            "sensorscollect.tracker.example", "ssp.adserver.example", "pitk.adservice.example", "aa.adservice.example",
    };

    /** Answers one call from the state; it may set call.status to refuse the call at the HTTP level. */
    public interface Handler {
        JsonObject handle(Call call, State state);
    }

    /** One received request. params holds the query, then the body's fields (JSON or form). */
    public static final class Call {
        public String method;
        public String host;
        public String path;
        public String body;
        public final JsonObject params = new JsonObject();
        public int status = 200;

        public String param(String key) {
            JsonElement value = params.get(key);
            return value == null || value.isJsonNull() ? null
                    : value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }

        public int intParam(String key) {
            String value = param(key);
            return value == null || value.isEmpty() ? 0 : (int) Double.parseDouble(value);
        }
    }

    /** The backend's memory: one user (this device's), their wallet and bindings, and what was reported. */
    public static final class State {
        public String memberId;
        public String token;
        public String registeredAt;
        public boolean newMember;
        public int coin;
        public int coinToday;
        public double cash;
        public String wechatOpenId;
        public String nickname;
        public String icon;
        public boolean alipayBound;
        public String mobile;
        public String shareCode;
        public int checkinDays;
        public String lastCheckinDate;
        /** Coins of each of the seven check-in days. */
        public final int[] checkinCoins = {100, 200, 500, 300, 400, 500, 1000};
        /** Key and coins of the last check-in's reward that can still be doubled (Charge/MultipleDo). */
        public String multipleKey;
        public int multipleCoin;
        public boolean firstRewardTaken;
        public final List<JsonObject> withdrawals = new ArrayList<>();
        /** Answers of the config endpoints, by path; a missing one is answered with an empty model. */
        public final Map<String, JsonObject> configs = new HashMap<>();
        /** A/B test parameters by test id. */
        public final Map<Integer, String> abTests = new HashMap<>();
        /** Reports and events the app sent, each with its path under "path". */
        public final List<JsonObject> reports = new ArrayList<>();
        /** Money box: its balance, whether it can be taken now, and else the seconds until it can. */
        public int savingPot;
        public boolean savingPotCanAward;
        public long savingPotCountDown;
        /** Anti-addiction: real-name state, minutes played, the minutes a minor may play, the server time (0: now). */
        public boolean identified;
        public boolean adult;
        public int playedMinutes;
        public int playLimitMinutes = 90;
        public long serverTime;
        /** Share statistics: invitees registered and activated. */
        public int shareRegisterCount;
        public int shareActivateCount;
        /** Alipay binding: the Alipay app id and pid the backend hands out, and the last auth code bound. */
        public String alipayAppId = "alipay-app-1";
        public String alipayPid = "alipay-pid-1";
        public String alipayAuthCode;
        /** Files served as they are (game resources, downloads), by path. */
        public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    }

    private static final Map<String, Handler> ROUTES = new ConcurrentHashMap<>();
    /** Paths answered with an image the server makes for the call. */
    private static final Map<String, Function<Call, byte[]>> IMAGES = new ConcurrentHashMap<>();
    private static final List<Call> CALLS = Collections.synchronizedList(new ArrayList<>());
    private static final String PASSWORD = "standin";

    private static State state = new State();
    private static String address;

    /**
     * When set, every call that carries "_sign" is checked like the real backend does: md5 of its other
     * values in key order followed by this app id; a mismatch is refused with HTTP 403.
     */
    public static volatile String appId;

    /** Turns an encrypted request body back into JSON text; by default AesEncryptor's rule reversed. */
    public static volatile Function<String, String> bodyDecoder = BackendStandIn::decryptWithApp;

    static {
        // The user: binding the device makes the member (a new one the first time).
        route("/v1/binduser", (call, s) -> {
            String id = call.param("id");
            s.newMember = s.memberId == null || (id != null && !id.equals(s.memberId));
            if (s.newMember) {
                s.memberId = id != null ? id : String.valueOf(10000 + new Random().nextInt(90000));
                s.token = "token-" + s.memberId + "-" + System.currentTimeMillis();
                s.registeredAt = now();
            }
            JsonObject model = new JsonObject();
            model.addProperty("id", s.memberId);
            model.addProperty("isNewMember", s.newMember);
            model.addProperty("time", s.registeredAt);
            return ok(model, s);
        });
        route("/v1/getuser", (call, s) -> {
            if (s.memberId == null) {
                return fail("用户尚未登录");
            }
            JsonObject model = new JsonObject();
            model.addProperty("id", s.memberId);
            model.addProperty("name", s.nickname);
            model.addProperty("time", s.registeredAt);
            model.addProperty("wechat", s.wechatOpenId != null ? 1 : 0);
            model.addProperty("alipay", s.alipayBound ? 1 : 0);
            model.addProperty("isNewMember", s.newMember);
            model.addProperty("mobile", s.mobile);
            model.addProperty("nickname", s.nickname);
            model.addProperty("icon", s.icon);
            model.addProperty("shareCode", s.shareCode);
            return ok(model, s);
        });
        // Bindings.
        route("/share/bindwechat", (call, s) -> {
            if (s.wechatOpenId != null) {
                return fail("该微信号已绑定，无需重复绑定");
            }
            s.wechatOpenId = call.param("openId");
            s.nickname = call.param("nickname");
            s.icon = call.param("headImgUrl");
            return ok(null, s);
        });
        route("/v1/bindsharecode", (call, s) -> {
            if (s.shareCode != null) {
                return fail("已绑定邀请码");
            }
            s.shareCode = call.param("shareCode");
            return ok(null, s);
        });
        // Coins: rewards add what the app reports, a deduction takes it off if the balance allows.
        Handler reward = (call, s) -> {
            int coin = call.intParam("coin");
            if (coin <= 0) {
                return fail("金币数无效");
            }
            s.coin += coin;
            s.coinToday += coin;
            return ok(coinModel(coin), s);
        };
        route("/v1/reward", reward);
        route("/v1/RewardDo", reward);
        route("/v1/RewardDoubleDo", reward);
        route("/v1/deduct", (call, s) -> {
            int coin = call.intParam("coin");
            if (coin <= 0) {
                return fail("金币数无效");
            }
            if (coin > s.coin) {
                return fail("金币不足");
            }
            s.coin -= coin;
            return ok(coinModel(coin), s);
        });
        // Configs and A/B tests.
        Handler config = (call, s) -> ok(s.configs.getOrDefault(call.path, new JsonObject()), s);
        route("/v2/Home/GetAppJsonConfig", config);
        route("/v2/Home/PullUpAppConfigConfig2", config);
        // The ad config that AdSdkInitializer.init asks for (BackendApi's default host).
        route("/v1/adconfig", config);
        route("/v2/Home/AbTest", (call, s) -> {
            String parameters = s.abTests.get(call.intParam("testid"));
            if (parameters == null) {
                return ok(null, s);
            }
            JsonObject model = new JsonObject();
            model.addProperty("parameters", parameters);
            return ok(model, s);
        });
        // Reports and statistics: kept, answered with status 0.
        Handler report = (call, s) -> {
            JsonObject kept = call.params.deepCopy();
            kept.addProperty("path", call.path);
            s.reports.add(kept);
            return ok(null, s);
        };
        route("/v1/eventreport", report);
        route("/v1/Jbhuowa", report);
        route("/v1/DefenceBrushIsRisk", report);
        route("/v1/DefenceBrushConfig", report);
        route("/v1/SaveSensorsProperties", report);
        route("/SensorsData/Track", report);
        route("/home/OptimizeEvent", report);
        route("/sdk/*", report);
        // check-in and withdraw
        Handler checkinSetting = (call, s) -> {
            boolean signed = today().equals(s.lastCheckinDate);
            JsonObject model = new JsonObject();
            model.addProperty("checkinIsOpen", true);
            model.addProperty("activate", true);
            JsonArray coins = new JsonArray();
            for (int coin : s.checkinCoins) {
                coins.add(coin);
            }
            model.add("checkinCoinList", coins);
            model.addProperty("checkinTimes", s.checkinDays);
            model.addProperty("checkinKeepDays", s.checkinDays);
            // The day of the seven-day round: today's, signed or not.
            model.addProperty("currentDay", (signed ? s.checkinDays - 1 : s.checkinDays) % 7 + 1);
            model.addProperty("checkinRemain", signed ? 0 : 1);
            model.addProperty("ischeckin", !signed);
            model.addProperty("checkinCountdown", 0);
            model.addProperty("isAutoEjectWindow", true);
            model.addProperty("isDisplayRPBtn", true);
            model.addProperty("normalCoins", s.checkinCoins[0] / 2);
            model.addProperty("checkVideoType", 1);
            model.addProperty("adEnabled", true);
            model.addProperty("firstStatus", s.newMember && !s.firstRewardTaken ? 1 : 0);
            model.addProperty("firstReward", 3000);
            model.addProperty("hasCountdown", true);
            model.addProperty("npCountdown", 3);
            model.addProperty("isNpCloseBtn", true);
            // Once signed in today, the day's withdraw of the seven-day round opens in place of check-in.
            model.addProperty("hasWithdrawDay", signed && !withdrawnToday(s) && s.withdrawals.size() < 7);
            return ok(model, s);
        };
        route("/Home/GetCheckinSetting", checkinSetting);
        route("/v2/Home/GetCheckinSetting", checkinSetting);
        Handler checkin = (call, s) -> {
            if (today().equals(s.lastCheckinDate)) {
                return fail("今日已签到");
            }
            int day = s.checkinDays % 7;
            s.checkinDays++;
            s.lastCheckinDate = today();
            // The red-packet sign-in (after a video, adcode given) pays the day's coins, the plain one half.
            int coin = call.param("adcode") != null ? s.checkinCoins[day] : s.checkinCoins[0] / 2;
            s.coin += coin;
            s.coinToday += coin;
            s.multipleKey = "m" + s.checkinDays + "-" + System.currentTimeMillis();
            s.multipleCoin = coin;
            JsonObject model = coinModel(coin);
            JsonObject multiple = new JsonObject();
            multiple.addProperty("key", s.multipleKey);
            multiple.addProperty("mutiple", 2);
            model.add("mutiple", multiple);
            return ok(model, s);
        };
        route("/Home/Checkin", checkin);
        route("/v2/Home/Checkin", checkin);
        Handler multiple = (call, s) -> {
            if (s.multipleKey == null || !s.multipleKey.equals(call.param("code"))) {
                return fail("奖励已领取");
            }
            // Doubling adds the reward once more.
            int coin = s.multipleCoin;
            s.multipleKey = null;
            s.coin += coin;
            s.coinToday += coin;
            return ok(coinModel(coin), s);
        };
        route("/Charge/MultipleDo", multiple);
        route("/v2/Charge/MultipleDo", multiple);
        route("/Home/DoFirst", (call, s) -> {
            if (s.firstRewardTaken) {
                return fail("新人奖励已领取");
            }
            s.firstRewardTaken = true;
            s.coin += 3000;
            s.coinToday += 3000;
            return ok(coinModel(3000), s);
        });
        route("/api/application/alipay-every-day-withdraw-list", (call, s) -> {
            boolean takenToday = withdrawnToday(s);
            int current = Math.min(7, s.withdrawals.size() + (takenToday ? 0 : 1));
            JsonArray days = new JsonArray();
            for (int i = 1; i <= 7; i++) {
                JsonObject day = new JsonObject();
                day.addProperty("type", i < current || (i == current && takenToday) ? 1 : i == current ? 3 : 0);
                // Money: 0.3 a day more, in exact cents.
                BigDecimal amount = new BigDecimal("0.3").multiply(BigDecimal.valueOf(i));
                day.addProperty("amount", amount);
                day.addProperty("nextAmount", amount);
                day.addProperty("additional", "day" + i);
                days.add(day);
            }
            JsonObject model = new JsonObject();
            model.addProperty("currentDay", current);
            model.add("days", days);
            model.addProperty("rewardFull", s.withdrawals.size() >= 7);
            return ok(model, s);
        });
        Handler withdraw = (call, s) -> {
            if (!s.alipayBound && s.wechatOpenId == null) {
                return fail("请先绑定提现账号");
            }
            JsonObject kept = call.params.deepCopy();
            kept.addProperty("path", call.path);
            kept.addProperty("time", now());
            s.withdrawals.add(kept);
            JsonObject model = new JsonObject();
            model.addProperty("result", true);
            model.addProperty("timestamp", System.currentTimeMillis() / 1000);
            return ok(model, s);
        };
        route("/v2/Withdraw/Withdraw", withdraw);
        route("/application/per-with-draw-add", withdraw);
        route("/application/np-setting", config);
        route("/v1/OtherTabs", config);
        // the user centre's wallet refresh (UserRepository.loadUserInfo): the wallet in ext
        route("/v1/blank", (call, s) -> ok(new JsonObject(), s));
        // web pages and settings: the update check (no apk in the model: the app is up to date)
        route("/v1/appupdate", config);
        // downloads, share, money box, anti-addiction, tracker
        route("/api/SavingPot/Info", (call, s) -> {
            JsonObject model = new JsonObject();
            model.addProperty("savingPot", s.savingPot);
            model.addProperty("isCanAward", s.savingPotCanAward);
            model.addProperty("countDownTime", s.savingPotCanAward ? 0 : s.savingPotCountDown);
            return ok(model, s);
        });
        route("/api/SavingPot/Award", (call, s) -> {
            if (!s.savingPotCanAward) {
                return fail("明天才能领哦");
            }
            int coin = s.savingPot;
            s.coin += coin;
            s.coinToday += coin;
            s.savingPot = 0;
            s.savingPotCanAward = false;
            s.savingPotCountDown = 24 * 3600;
            JsonObject ext = new JsonObject();
            ext.addProperty("coin", String.valueOf(coin));
            JsonObject model = new JsonObject();
            model.addProperty("result", true);
            model.add("ext", ext);
            return ok(model, s);
        });
        route("/game/member-identity/member-identity", (call, s) -> {
            JsonObject model = new JsonObject();
            model.addProperty("isIdentity", s.identified);
            model.addProperty("is18", s.adult);
            return ok(model, s);
        });
        route("/game/game-time/game-time", (call, s) -> {
            s.playedMinutes += call.intParam("minute");
            JsonObject model = new JsonObject();
            model.addProperty("isantiaddiction", !s.adult && s.playedMinutes >= s.playLimitMinutes);
            JsonObject answer = ok(model, s);
            // The server time, under the name AntiAddictionManager.syncGameTime reads it.
            answer.addProperty("1661852409077", s.serverTime > 0 ? s.serverTime : System.currentTimeMillis());
            return answer;
        });
        // Alipay binding: the app id, a signature of the auth info (a digest: the private key can't be had),
        // and the binding of the auth code Alipay gave back.
        route("/v1/AlipayPrivateKeyGet", (call, s) -> {
            JsonObject model = new JsonObject();
            model.addProperty("aliPayId", s.alipayAppId);
            model.addProperty("pid", s.alipayPid);
            return ok(model, s);
        });
        route("/Share/AlipayRsaSign", (call, s) -> {
            String content = call.param("content");
            if (content == null || content.isEmpty()) {
                return fail("content is empty");
            }
            JsonObject model = new JsonObject();
            try {
                model.addProperty("sign", Base64.getEncoder().encodeToString(
                        MessageDigest.getInstance("SHA-256").digest(content.getBytes(StandardCharsets.UTF_8))));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return ok(model, s);
        });
        route("/Share/BindAlipay", (call, s) -> {
            String code = call.param("code");
            if (code == null || code.isEmpty()) {
                return fail("授权码为空");
            }
            s.alipayAuthCode = code;
            s.alipayBound = true;
            return ok(null, s);
        });
        route("/home/share-stat-data", (call, s) -> {
            JsonObject model = new JsonObject();
            model.addProperty("registerCount", s.shareRegisterCount);
            model.addProperty("activateCount", s.shareActivateCount);
            return ok(model, s);
        });
        // the share board's QR code: the member's invite address as a PNG image
        IMAGES.put("/home/share-code", call -> qrCode("https://" + call.host + "/share?id=" + call.param("id")));
    }

    private BackendStandIn() {
    }

    /** The text as a QR code (4 pixels a module), a grey-scale PNG. */
    private static byte[] qrCode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
            int scale = 4;
            int size = matrix.getWidth() * scale;
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflate = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < size; y++) {
                    deflate.write(0);
                    for (int x = 0; x < size; x++) {
                        deflate.write(matrix.get(x / scale, y / scale) ? 0 : 255);
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(size);
            h.writeInt(size);
            h.write(new byte[] {8, 0, 0, 0, 0});
            pngChunk(png, "IHDR", header.toByteArray());
            pngChunk(png, "IDAT", pixels.toByteArray());
            pngChunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void pngChunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        DataOutputStream out = new DataOutputStream(png);
        out.writeInt(data.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }

    /** Adds or replaces the handler of a path. */
    public static void route(String path, Handler handler) {
        ROUTES.put(path, handler);
    }

    /** Starts the servers once per class loader and points HOSTS at them; later calls do nothing. */
    public static synchronized void start() throws Exception {
        if (address != null) {
            return;
        }
        String hostsFile = System.getProperty("jdk.net.hosts.file");
        if (hostsFile == null) {
            throw new IllegalStateException("start the JVM with -Djdk.net.hosts.file=<file> (surefire's argLine does)");
        }
        File dir = new File(hostsFile).getAbsoluteFile().getParentFile();
        dir.mkdirs();
        KeyStore keys = keyStore(dir);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD.toCharArray());
        SSLContext serverTls = SSLContext.getInstance("TLS");
        serverTls.init(kmf.getKeyManagers(), null, null);

        // A loopback address of its own, so that test JVMs running side by side don't clash on 80/443.
        Random random = new Random();
        for (int attempt = 0; ; attempt++) {
            String candidate = "127." + (1 + random.nextInt(250)) + "." + random.nextInt(256) + "." + (1 + random.nextInt(250));
            InetAddress bind = InetAddress.getByName(candidate);
            HttpServer http = null;
            try {
                http = HttpServer.create(new InetSocketAddress(bind, 80), 0);
                HttpsServer https = HttpsServer.create(new InetSocketAddress(bind, 443), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(serverTls));
                for (HttpServer server : new HttpServer[] {http, https}) {
                    server.createContext("/", BackendStandIn::serve);
                    server.setExecutor(Executors.newCachedThreadPool(r -> {
                        Thread thread = new Thread(r, "backend-stand-in");
                        thread.setDaemon(true);
                        return thread;
                    }));
                    server.start();
                }
                address = candidate;
                break;
            } catch (BindException e) {
                if (http != null) {
                    http.stop(0);
                }
                if (attempt == 5) {
                    throw new IllegalStateException("can't bind ports 80/443 (root needed)", e);
                }
            }
        }
        StringBuilder lines = new StringBuilder("127.0.0.1 localhost\n");
        for (String host : HOSTS) {
            lines.append(address).append(' ').append(host).append('\n');
        }
        Files.write(new File(hostsFile).toPath(), lines.toString().getBytes(StandardCharsets.UTF_8));
        // A name looked up before this (while the file was missing or named another server) stays cached
        // for a while: wait until every host resolves to this server.
        long deadline = System.currentTimeMillis() + 35000;
        for (String host : HOSTS) {
            while (!resolvesHere(host) && System.currentTimeMillis() < deadline) {
                Thread.sleep(500);
            }
        }

        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keys);
        SSLContext clientTls = SSLContext.getInstance("TLS");
        clientTls.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(clientTls);
        HttpsURLConnection.setDefaultSSLSocketFactory(clientTls.getSocketFactory());
        // OkHttp builds its trust manager from the default trust store.
        System.setProperty("javax.net.ssl.trustStore", keyFile(dir).getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    private static boolean resolvesHere(String host) {
        try {
            return InetAddress.getByName(host).getHostAddress().equals(address);
        } catch (IOException e) {
            return false;
        }
    }

    /** The backend's state, for tests to set up and check. */
    public static synchronized State state() {
        return state;
    }

    /** Forgets the user, wallet, bindings, reports and calls. */
    public static synchronized void reset() {
        state = new State();
        CALLS.clear();
    }

    /** The calls received so far, oldest first. */
    public static List<Call> calls() {
        synchronized (CALLS) {
            return new ArrayList<>(CALLS);
        }
    }

    /** The last call to the path, or null. */
    public static Call lastCall(String path) {
        List<Call> all = calls();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(path)) {
                return all.get(i);
            }
        }
        return null;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.method = exchange.getRequestMethod();
        call.host = exchange.getRequestHeaders().getFirst("Host");
        call.path = exchange.getRequestURI().getPath();
        readParams(call, exchange.getRequestURI().getRawQuery());
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        call.body = new String(readAll(in), StandardCharsets.UTF_8);
        readBody(call);
        CALLS.add(call);

        byte[] file = state.files.get(call.path);
        if (file == null && IMAGES.containsKey(call.path)) {
            file = IMAGES.get(call.path).apply(call);
        }
        if (file != null) {
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        JsonObject answer;
        Handler handler = find(call.path);
        if (handler == null) {
            call.status = 404;
            answer = fail("no such endpoint: " + call.path);
        } else if (appId != null && call.params.has("_sign") && !signOk(call.params)) {
            call.status = 403;
            answer = fail("sign error");
        } else {
            synchronized (BackendStandIn.class) {
                try {
                    answer = handler.handle(call, state);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    call.status = 500;
                    answer = fail(e.toString());
                }
            }
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(call.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Handler find(String path) {
        Handler handler = ROUTES.get(path);
        for (String p = path; handler == null && p.lastIndexOf('/') > 0; p = p.substring(0, p.lastIndexOf('/'))) {
            handler = ROUTES.get(p.substring(0, p.lastIndexOf('/')) + "/*");
        }
        return handler;
    }

    private static void readParams(Call call, String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                call.params.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void readBody(Call call) {
        String text = call.body.trim();
        if (text.isEmpty()) {
            return;
        }
        if (!text.startsWith("{") && bodyDecoder != null) {
            // An encrypted body (Base64, which may end in '='); a form body does not decode.
            String decoded = bodyDecoder.apply(text);
            if (decoded != null && decoded.trim().startsWith("{")) {
                text = decoded.trim();
            }
        }
        if (text.startsWith("{")) {
            try {
                for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    call.params.add(entry.getKey(), entry.getValue());
                }
            } catch (RuntimeException ignored) {
                // Not JSON after all: the body stays in call.body only.
            }
        } else if (text.contains("=")) {
            readParams(call, text);
        }
    }

    /** The app's body encryption (AesEncryptor): AES/ECB/PKCS5Padding under the MD5 of the app id, Base64. */
    private static String decryptWithApp(String text) {
        try {
            Object sdk = Class.forName("app.init.AdSdkInitializer").getMethod("getInstance").invoke(null);
            String id = (String) sdk.getClass().getMethod("getAppId").invoke(sdk);
            byte[] key = MessageDigest.getInstance("MD5").digest((id == null ? "" : id).getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean signOk(JsonObject params) {
        Map<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
            JsonElement value = entry.getValue();
            if (!"_sign".equals(entry.getKey())) {
                sorted.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        StringBuilder text = new StringBuilder();
        for (String value : sorted.values()) {
            text.append(value);
        }
        text.append(appId);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes())) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString().equals(params.get("_sign").getAsString());
        } catch (Exception e) {
            return false;
        }
    }

    /** The usual answer: status 0, the model, and the wallet in ext. */
    public static JsonObject ok(JsonElement model, State s) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        answer.addProperty("msg", "");
        answer.add("model", model);
        answer.add("ext", wallet(s));
        return answer;
    }

    /** A refusal the app shows: status 1 with the message. */
    public static JsonObject fail(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 1);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static JsonObject wallet(State s) {
        JsonObject ext = new JsonObject();
        ext.addProperty("uid", s.memberId);
        ext.addProperty("token", s.token);
        ext.addProperty("coin", s.coin);
        ext.addProperty("cash", s.cash);
        ext.addProperty("today", s.coinToday);
        ext.addProperty("sc", s.shareCode);
        ext.addProperty("ts", String.valueOf(System.currentTimeMillis()));
        ext.addProperty("systime", now());
        return ext;
    }

    private static JsonObject coinModel(int coin) {
        JsonObject model = new JsonObject();
        model.addProperty("coin", coin);
        return model;
    }

    private static boolean withdrawnToday(State s) {
        boolean taken = false;
        for (JsonObject w : s.withdrawals) {
            taken |= w.get("time").getAsString().startsWith(today());
        }
        return taken;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static KeyStore keyStore(File dir) throws Exception {
        File file = keyFile(dir);
        if (!file.exists()) {
            File tmp = File.createTempFile("standin", ".p12", dir);
            tmp.delete();
            StringBuilder san = new StringBuilder("SAN=");
            for (String host : HOSTS) {
                san.append(san.length() > 4 ? "," : "").append("dns:").append(host);
            }
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "standin", "-keyalg", "EC", "-groupname", "secp256r1", "-validity", "3650",
                    "-dname", "CN=backend stand-in", "-ext", san.toString(), "-storetype", "PKCS12",
                    "-keystore", tmp.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                    .redirectErrorStream(true).start();
            String output = new String(readAll(keytool.getInputStream()), StandardCharsets.UTF_8);
            if (keytool.waitFor() != 0) {
                throw new IllegalStateException("keytool failed: " + output);
            }
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.ATOMIC_MOVE);
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        return keys;
    }

    private static File keyFile(File dir) {
        return new File(dir, "backend-standin-" + Integer.toHexString(String.join(",", HOSTS).hashCode()) + ".p12");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }
}
