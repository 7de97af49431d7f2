/*
 * Stand-in for the app's backend (HTTP API, files, and the chat socket of ChatServer). It serves, on
 * loopback, the requests the app's jobs send, working on the data of a seed file (seed.json beside
 * this folder) that it loads at start and changes as the app changes it. Requests it does not know
 * answer 404; POST /stub/data shows its data as it stands, for a run or a test to look at, after
 * putting in the entries its body gives for the data's maps (a test's change, such as a package version).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;

import mobi.obreto.gsp.chat.proto.CommonDataProtos;
import mobi.obreto.gsp.chat.proto.ProtoConstant;

public class BackendServer {

    public static final File SEED = new File(System.getProperty("stub.seed", "stubs/server/seed.json"));

    /** The package files the update server hands out, as <package>.apk. */
    public static final File APK_DIR = new File(System.getProperty("stub.apk.dir", "target/backend/apk"));
    private static final String DOWNLOAD = "/tiho/apk/api/download/";

    final JsonObject data;
    private final HttpServer http;
    private final ChatServer chat;
    /**
     * "METHOD /path" to what answers it, from the request's JSON body (empty for none): a JSON
     * object, or the bytes of a protobuf message.
     */
    private final Map<String, Function<JsonObject, Object>> routes = new HashMap<>();
    private final Random random = new Random();

    public BackendServer(File seed, int port) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        routes.put("GET /app/ad", body -> answer(200, data.get("adSwitches")));
        routes.put("POST /dallenor/login", this::login);
        routes.put("POST /code", this::sendCode);
        routes.put("POST /dallenor/account/updatePwd", this::updatePassword);
        routes.put("POST /ximu/smartDevice/v2/getBindList", this::bindList);
        routes.put("POST /ximu/smartDevice/v2/unbindRelation", this::unbind);
        routes.put("POST /ximu/smartDevice/v2/bind", this::bind);
        routes.put("POST /ximu/api/location/track", this::locationTrack);
        routes.put("POST /ximu/notify/list", this::systemMessages);
        routes.put("POST /ximu/notify/newCount", body -> answer(200, orDefault("unread", body.get("token"), new JsonPrimitive(0))));
        routes.put("POST /ximu/smartDevice/v2/bind/msg", body -> answer(200, orDefault("toastMessages", body.get("token"), NO_TOAST)));
        routes.put("POST /dallenor/wall/photo", this::uploadPhoto);
        routes.put("POST /dallenor/liveroom", body -> found(orDefault("liveRooms", body.get("gid"), null)));
        routes.put("POST /message/sync", this::offlineMessages);
        routes.put("POST /dallenor/discuzRoom", body -> found(orDefault("discussGroups", body.get("gid"), null)));
        routes.put("POST /dallenor/user", this::userInfo);
        routes.put("POST /stub/data", this::stubData);
        routes.put("POST /tiho/apk/api/update", this::updateCheck);
        data.add("online", new JsonArray());
        data.add("wallPhotos", new JsonArray());
        chat = new ChatServer(this);
        http.start();
    }

    static JsonObject answer(int code, JsonElement payload) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        if (payload != null) {
            json.add("data", payload);
        }
        return json;
    }

    synchronized JsonObject user(String uid) {
        return userWith("uid", new JsonPrimitive(uid));
    }

    /** The user whose field name holds value, or null. */
    private JsonObject userWith(String name, JsonElement value) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get(name).equals(value)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A sign-in: by phone with its password, or with the code sent to it (an unknown phone then
     * becomes a new user without a password); else a cached one, whose uid must be known and token
     * its current one.
     */
    private JsonObject login(JsonObject body) {
        if (body.has("phone")) {
            return phoneLogin(body);
        }
        JsonObject user = body.has("uid") ? user(body.get("uid").getAsString()) : null;
        if (user == null) {
            return answer(ProtoConstant.ACCOUNT_NOT_EXISTED, null);
        }
        boolean tokenOk = body.has("token") && user.get("token").getAsString().equals(body.get("token").getAsString());
        return answer(tokenOk ? 200 : ProtoConstant.TOKEN_NOT_CORRECT, null);
    }

    private JsonObject phoneLogin(JsonObject body) {
        JsonObject user = userWith("phone", body.get("phone"));
        if (body.has("code")) {
            if (!takeCode(body)) {
                return answer(ProtoConstant.VERIFICATION_CODE_ERROR, null);
            }
            if (user == null) {
                int uid = 10001;
                while (user(String.valueOf(uid)) != null) {
                    uid++;
                }
                user = new JsonObject();
                user.addProperty("uid", String.valueOf(uid));
                user.addProperty("token", "token-" + UUID.randomUUID());
                user.add("nickName", body.get("phone"));
                user.add("phone", body.get("phone"));
                user.addProperty("avatar", "");
                user.add("displayName", body.get("phone"));
                data.getAsJsonArray("users").add(user);
            }
        } else if (user == null) {
            return answer(ProtoConstant.ACCOUNT_NOT_EXISTED, null);
        } else if (!body.has("password") || !body.get("password").equals(user.get("password"))) {
            return answer(ProtoConstant.PWD_NOT_MATCH, null);
        }
        JsonObject session = new JsonObject();
        for (String name : new String[]{"uid", "token", "nickName", "displayName", "avatar"}) {
            session.add(name, user.get(name));
        }
        session.addProperty("hasPassword", user.has("password"));
        return answer(200, session);
    }

    /** Whether the body's code is the one last sent to its phone; a matching code is used up. */
    private boolean takeCode(JsonObject body) {
        JsonObject codes = data.getAsJsonObject("codes");
        String phone = body.get("phone").getAsString();
        if (!body.has("code") || !body.get("code").equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    /** Makes a random 6-digit code for the phone and keeps it: it stands in for the SMS sent. */
    private JsonObject sendCode(JsonObject body) {
        if (!body.has("phone") || body.get("phone").getAsString().isEmpty()) {
            return answer(ProtoConstant.CODE_ERROR, null);
        }
        data.getAsJsonObject("codes").addProperty(body.get("phone").getAsString(), String.format("%06d", random.nextInt(1000000)));
        return answer(200, null);
    }

    /** Sets a password: for the user of the token, or for the phone's user with the code sent to it. */
    private JsonObject updatePassword(JsonObject body) {
        boolean byToken = body.has("token");
        JsonObject user = byToken ? userWith("token", body.get("token")) : userWith("phone", body.get("phone"));
        if (user == null) {
            return answer(byToken ? ProtoConstant.TOKEN_NOT_CORRECT : ProtoConstant.ACCOUNT_NOT_EXISTED, null);
        }
        if (!byToken && !takeCode(body)) {
            return answer(ProtoConstant.VERIFICATION_CODE_ERROR, null);
        }
        user.add("password", body.get("password"));
        return answer(200, null);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() throws IOException {
        http.stop(0);
        chat.stop();
    }

    /**
     * Writes the app's settings file (CfgIni) pointing every address at this server, and makes it
     * the file the app reads.
     */
    public File writeAppSettings(File ini) throws IOException {
        ini.getParentFile().mkdirs();
        try (Writer w = Files.newBufferedWriter(ini.toPath(), StandardCharsets.UTF_8)) {
            w.write("[Url]\nchatServer=127.0.0.1\nport=" + chat.port() + "\nbaseUrl=" + baseUrl() + "\nbaseUrl4file=" + baseUrl()
                    + "\nbaseUrluserinfo=" + baseUrl() + "\nbaseUrl4defaultavatar=" + baseUrl()
                    + "\nadUrl=" + baseUrl() + "/app/ad\nupdateUrl=" + baseUrl() + "/tiho/apk/api/update\n");
        }
        System.setProperty("cfg.ini", ini.getAbsolutePath());
        return ini;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Function<JsonObject, Object> route = routes.get(exchange.getRequestMethod() + " " + path);
        int status = 404;
        Object answer = answer(404, null);
        JsonElement file = path.startsWith("/files/") ? orDefault("files", new JsonPrimitive(path.substring(7)), null) : null;
        File apk = new File(APK_DIR, path.startsWith(DOWNLOAD) ? path.substring(DOWNLOAD.length()) + ".apk" : "");
        if (file != null) {
            status = 200;
            answer = Base64.getDecoder().decode(file.getAsString());
        } else if (apk.isFile()) {
            status = 200;
            answer = Files.readAllBytes(apk.toPath());
        } else if (route != null) {
            String request = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            JsonObject json = request.isEmpty() ? new JsonObject() : JsonParser.parseString(request).getAsJsonObject();
            status = 200;
            synchronized (this) {
                answer = route.apply(json);
            }
        }
        boolean proto = answer instanceof byte[];
        // Addresses of the seed's files are given relative to this server.
        byte[] body = proto ? (byte[]) answer
                : answer.toString().replace("\"/files/", "\"" + baseUrl() + "/files/").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", proto ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The seed's entry, or code 404 when it has none. */
    private static JsonObject found(JsonElement entry) {
        return entry == null ? answer(404, null) : answer(200, entry);
    }

    /** A photo of the user's wall: kept with its size and its bytes, answered with the address that serves them. */
    private JsonObject uploadPhoto(JsonObject body) {
        JsonObject photo = new JsonObject();
        photo.add("uid", body.get("uid"));
        photo.add("pid", body.get("pid"));
        photo.addProperty("size", Base64.getDecoder().decode(body.get("image").getAsString()).length);
        data.getAsJsonArray("wallPhotos").add(photo);
        data.getAsJsonObject("files").add("wall-" + body.get("pid").getAsString(), body.get("image"));
        JsonObject uploaded = new JsonObject();
        uploaded.addProperty("remoteUrl", baseUrl() + "/files/wall-" + body.get("pid").getAsString());
        return answer(200, uploaded);
    }

    /** Puts each entry of the body's maps into the data's map of the same name, then shows the data. */
    private JsonObject stubData(JsonObject body) {
        for (Map.Entry<String, JsonElement> map : body.entrySet()) {
            for (Map.Entry<String, JsonElement> entry : map.getValue().getAsJsonObject().entrySet()) {
                data.getAsJsonObject(map.getKey()).add(entry.getKey(), entry.getValue());
            }
        }
        return answer(200, data);
    }

    /** The messages waiting for the user of token; they are handed over once. */
    private JsonObject offlineMessages(JsonObject body) {
        JsonElement waiting = orDefault("offlineMessages", body.get("token"), new JsonArray());
        if (body.has("token")) {
            data.getAsJsonObject("offlineMessages").remove(body.get("token").getAsString());
        }
        return answer(200, waiting);
    }

    /**
     * Whether the update server holds a newer version of the package: code 200 with it, code 1
     * (none newer), or 10001 for a package it does not know.
     */
    private JsonObject updateCheck(JsonObject body) {
        JsonElement held = orDefault("apkVersions", body.get("pkg"), null);
        if (held == null) {
            return answer(ProtoConstant.ACCOUNT_NOT_EXISTED, null);
        }
        if (held.getAsInt() <= body.get("ver").getAsInt()) {
            return answer(ProtoConstant.NO_NEED_UPDATE, null);
        }
        JsonObject app = new JsonObject();
        app.add("pkg", body.get("pkg"));
        app.add("ver", held);
        app.addProperty("url", baseUrl() + DOWNLOAD + body.get("pkg").getAsString());
        return answer(200, app);
    }

    /** A user's public profile (no token, no password). */
    private JsonObject userInfo(JsonObject body) {
        JsonObject user = body.has("uid") ? user(body.get("uid").getAsString()) : null;
        if (user == null) {
            return answer(ProtoConstant.USERS_NOT_FOUND, null);
        }
        JsonObject profile = user.deepCopy();
        profile.remove("token");
        profile.remove("password");
        return answer(200, profile);
    }

    private static final JsonObject NO_TOAST = JsonParser.parseString("{\"type\":0}").getAsJsonObject();

    /** The entry of the seed's map name under key, or the default. */
    private JsonElement orDefault(String name, JsonElement key, JsonElement otherwise) {
        JsonObject map = data.getAsJsonObject(name);
        return key != null && map.has(key.getAsString()) ? map.get(key.getAsString()) : otherwise;
    }

    /** The system messages of the user whose token is sent; an unknown token is refused (10003). */
    private JsonObject systemMessages(JsonObject body) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("token").equals(body.get("token"))) {
                return answer(200, orDefault("systemMessages", body.get("token"), new JsonArray()));
            }
        }
        return answer(ProtoConstant.TOKEN_NOT_CORRECT, null);
    }

    private boolean hasBinding(JsonObject body) {
        for (JsonElement binding : data.getAsJsonArray("bindings")) {
            JsonObject b = binding.getAsJsonObject();
            if (b.get("token").equals(body.get("token")) && b.get("bindToken").equals(body.get("bindToken"))) {
                return true;
            }
        }
        return false;
    }

    /** The positions of a device bound to the user: the seed's list for it, maybe empty; 452 for another device. */
    private JsonObject locationTrack(JsonObject body) {
        if (!hasBinding(body)) {
            return answer(ProtoConstant.NOPERMISSION_CODE, null);
        }
        JsonObject track = new JsonObject();
        track.add("mapDataList", orDefault("locations", body.get("bindToken"), new JsonArray()));
        return answer(200, track);
    }

    /** The bindings of the user whose token is sent. */
    private JsonObject bindList(JsonObject body) {
        JsonArray list = new JsonArray();
        for (JsonElement binding : data.getAsJsonArray("bindings")) {
            if (binding.getAsJsonObject().get("token").equals(body.get("token"))) {
                JsonObject info = binding.getAsJsonObject().deepCopy();
                info.remove("token");
                list.add(info);
            }
        }
        return answer(200, list);
    }

    /** Removes the binding bindToken of the user of token (other users' bindings of the device stay): code 200, or 452 when there is none. */
    private byte[] unbind(JsonObject body) {
        int code = ProtoConstant.NOPERMISSION_CODE;
        if (hasBinding(body)) {
            JsonArray bindings = data.getAsJsonArray("bindings");
            for (int i = 0; i < bindings.size(); i++) {
                JsonObject b = bindings.get(i).getAsJsonObject();
                if (b.get("token").equals(body.get("token")) && b.get("bindToken").equals(body.get("bindToken"))) {
                    bindings.remove(i);
                    break;
                }
            }
            code = ProtoConstant.SUCCESS_CODE;
        }
        return CommonDataProtos.CommonDataResultProto.newBuilder().setCode(code).build().toByteArray();
    }

    /**
     * Binds the device that code names (its bindToken) to the user of token as nickname. The first
     * binder of a device is its admin; every binding of the device lists all its binders' uids in
     * otherSmartBinds. 300 when the user holds the device already, 10003 for an unknown token.
     */
    private byte[] bind(JsonObject body) {
        body.add("bindToken", body.get("code"));
        JsonElement uid = uidOf(body.get("token"));
        int code = uid == null ? ProtoConstant.TOKEN_NOT_CORRECT
                : hasBinding(body) ? ProtoConstant.EXISTBIND_CODE : ProtoConstant.SUCCESS_CODE;
        if (code == ProtoConstant.SUCCESS_CODE) {
            JsonObject binding = new JsonObject();
            binding.add("token", body.get("token"));
            binding.add("bindToken", body.get("code"));
            binding.add("nickname", body.get("nickname"));
            JsonArray device = new JsonArray();
            JsonArray binders = new JsonArray();
            for (JsonElement held : data.getAsJsonArray("bindings")) {
                if (held.getAsJsonObject().get("bindToken").equals(body.get("code"))) {
                    device.add(held);
                    binders.addAll(held.getAsJsonObject().getAsJsonArray("otherSmartBinds"));
                    binders.add(uidOf(held.getAsJsonObject().get("token")));
                }
            }
            binding.addProperty("admin", device.isEmpty());
            binders.add(uid);
            device.add(binding);
            data.getAsJsonArray("bindings").add(binding);
            JsonArray listed = new JsonArray();
            for (JsonElement binder : binders) {
                if (!binder.isJsonNull() && !listed.contains(binder)) {
                    listed.add(binder);
                }
            }
            for (JsonElement held : device) {
                held.getAsJsonObject().add("otherSmartBinds", listed.deepCopy());
            }
        }
        return CommonDataProtos.CommonDataResultProto.newBuilder().setCode(code).build().toByteArray();
    }

    /** The uid of the user whose token this is, or null. */
    private JsonElement uidOf(JsonElement token) {
        JsonObject user = userWith("token", token);
        return user == null ? null : user.get("uid");
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        return bytes.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer(SEED, args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in on " + server.baseUrl());
    }
}
