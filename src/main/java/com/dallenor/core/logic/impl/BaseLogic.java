/*
 * Base for the logic implementations: background runs a Callable off the main thread and delivers
 * its outcome to a SimpleLogicCallBack on the UI thread, while post, postJson and getJson send
 * requests through the shared HttpRequestClient. postJson and getJson parse the answer and turn
 * any code other than ProtoConstant.SUCCESS_CODE into a BackendException, which background then
 * routes to onError.
 */
package com.dallenor.core.logic.impl;

import com.dallenor.core.logic.callback.SimpleLogicCallBack;
import com.dallenor.core.network.HttpRequestClient;
import com.dallenor.core.util.GsonUtil;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import bolts.Task;
import mobi.obreto.gsp.chat.proto.ProtoConstant;

/**
 * What the logic implementations share: work run off the main thread and answered on it, and the
 * backend's JSON answers ({"code": ..., "data": ...}).
 */
public abstract class BaseLogic {

    protected final HttpRequestClient httpClient;

    protected BaseLogic(HttpRequestClient httpClient) {
        this.httpClient = httpClient;
    }

    /** Runs work in the background; its result or its error reaches the callback on the main thread. */
    protected static <T> void background(Callable<T> work, final SimpleLogicCallBack<T> callBack) {
        // continueWith on Task.UI_THREAD_EXECUTOR runs the branch on the main thread; any
        // exception the work throws, such as IOException or BackendException, arrives as the
        // task's error.
        Task.callInBackground(work).continueWith(task -> {
            if (task.isFaulted()) {
                callBack.onError(task.getError());
            } else {
                callBack.onSuccess(task.getResult());
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    /** A request body of the given name, value pairs. */
    protected static Map<String, String> body(String... namesAndValues) {
        Map<String, String> body = new HashMap<>();
        // Reads pairs: body("a", "1", "b", "2") gives {a=1, b=2}; a repeated name keeps its last
        // value, and an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            body.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        return body;
    }

    /** Posts a JSON body and returns the answer as it came. */
    protected byte[] post(String url, Object body) throws IOException {
        return httpClient.post(url, "application/json; charset=utf-8", GsonUtil.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** Posts a JSON body and returns the answer, which must carry code 200; another code is thrown. */
    protected JsonObject postJson(String url, Object body) throws IOException, BackendException {
        return checked(post(url, body));
    }

    protected JsonObject getJson(String url) throws IOException, BackendException {
        return checked(httpClient.get(url));
    }

    private static JsonObject checked(byte[] answer) throws BackendException {
        JsonObject json = GsonUtil.fromJson(new String(answer, StandardCharsets.UTF_8), JsonObject.class);
        // An answer without a code field counts as ERROR_CODE_UNKNOWN and is thrown like any other
        // failing code.
        int code = json.has("code") ? json.get("code").getAsInt() : ProtoConstant.ERROR_CODE_UNKNOWN;
        if (code != ProtoConstant.SUCCESS_CODE) {
            throw new BackendException(code);
        }
        return json;
    }

    /** The backend answered with a code other than 200. */
    public static class BackendException extends Exception {
        /**
         * The backend's code, so callers can tell failures apart.
         */
        public final int code;

        BackendException(int code) {
            super("backend code " + code);
            this.code = code;
        }
    }
}
