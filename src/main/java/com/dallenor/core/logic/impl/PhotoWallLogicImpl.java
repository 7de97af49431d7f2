/*
 * Uploads a user's waiting wall photos one by one. Each user_trend row with upload_status
 * UPLOAD_WAITING is read from its local file and posted as Base64. The returned remote URL is
 * stored on the photo before the trend row is marked UPLOADED. The work runs through background
 * with a callback that ignores both outcomes, so callers learn nothing of success or failure.
 */
package com.dallenor.core.logic.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Base64;

import com.dallenor.core.logic.IPhotoWallLogic;
import com.dallenor.core.logic.callback.SimpleLogicCallBack;
import com.dallenor.core.network.HttpRequestClient;

import java.io.File;
import java.nio.file.Files;

import mobi.obreto.gsp.chat.proto.ProtoConstant;
import mobi.obreto.gsp.chat.provider.ITContentProvider;

public class PhotoWallLogicImpl extends BaseLogic implements IPhotoWallLogic {

    /** user_trend.upload_status of a photo waiting to be uploaded, and of one uploaded. */
    public static final int UPLOAD_WAITING = 0;
    public static final int UPLOADED = 1;

    private final Context context;

    public PhotoWallLogicImpl(Context context, HttpRequestClient httpClient) {
        super(httpClient);
        this.context = context;
    }

    @Override
    public void postUserTrends(String uid) {
        background(() -> {
            try (Cursor c = context.getContentResolver().query(ITContentProvider.UserTrend.CONTENT_URI,
                    new String[]{"_id", "pid", "local_path", "description"},
                    "user_trend.uid=? AND user_trend.upload_status=?", new String[]{uid, String.valueOf(UPLOAD_WAITING)}, null)) {
                while (c.moveToNext()) {
                    // NO_WRAP keeps the Base64 text on one line, with no line breaks inside the
                    // JSON string.
                    String image = Base64.encodeToString(Files.readAllBytes(new File(c.getString(2)).toPath()), Base64.NO_WRAP);
                    String remoteUrl = postJson(ProtoConstant.PHOTO_WALL_UPLOAD_URL,
                            body("uid", uid, "pid", c.getString(1), "description", c.getString(3), "image", image))
                            .getAsJsonObject("data")
                            .get("remoteUrl").getAsString();

                    ContentValues photo = new ContentValues();
                    photo.put(ITContentProvider.Photo.REMOTE_URL, remoteUrl);
                    // The photo and trend updates happen only after the upload has answered. A
                    // failure stops the loop and leaves this row and later rows waiting for the
                    // next call, while earlier rows stay marked.
                    context.getContentResolver().update(ITContentProvider.Photo.CONTENT_URI, photo, "pid=?", new String[]{c.getString(1)});
                    ContentValues trend = new ContentValues();
                    trend.put(ITContentProvider.UserTrend.UPLOAD_STATUS, UPLOADED);
                    context.getContentResolver().update(ITContentProvider.UserTrend.CONTENT_URI, trend, "_id=?",
                            new String[]{c.getString(0)});
                }
            }
            return null;
        }, new SimpleLogicCallBack<Void>());
    }
}
