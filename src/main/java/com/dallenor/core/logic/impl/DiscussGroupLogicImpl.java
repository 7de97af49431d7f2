/*
 * Keeps discussion groups and chat messages in step with the backend. It pulls offline messages
 * into the conversation store, copies a group's details and members into the content provider, and
 * draws a group icon from member avatars. All three run in background, so the network, database
 * and bitmap work stay off the main thread. genDiscussIcon reads the member rows that
 * loadDiscussGroupDetail writes when withMembers is set, so it finds no avatars for a group whose
 * members were never loaded.
 */
package com.dallenor.core.logic.impl;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.dallenor.core.logic.IDiscussGroupLogic;
import com.dallenor.core.logic.callback.SimpleLogicCallBack;
import com.dallenor.core.network.HttpRequestClient;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import mobi.obreto.gsp.chat.ITConversationManager;
import mobi.obreto.gsp.chat.ITMessage;
import mobi.obreto.gsp.chat.msgBody.MessageBody;
import mobi.obreto.gsp.chat.proto.ProtoConstant;
import mobi.obreto.gsp.chat.provider.ITContentProvider;
import mobi.obreto.gsp.common.utils.GSPSharedPreferences;

public class DiscussGroupLogicImpl extends BaseLogic implements IDiscussGroupLogic {

    /**
     * Side of the square group icon in pixels; each avatar gets a half-by-half quarter of it.
     */
    private static final int ICON_SIZE = 96;

    private final Context context;

    public DiscussGroupLogicImpl(Context context, HttpRequestClient httpClient) {
        super(httpClient);
        this.context = context;
    }

    @Override
    public void syncOfflineMessages(SimpleLogicCallBack<Integer> callBack) {
        background(() -> {
            String uid = GSPSharedPreferences.getInstance().getUid();
            int count = 0;
            // Each element of the data array is one waiting message, saved under the current uid.
            // An error partway leaves the earlier messages saved, and the callback then gets the
            // error instead of a count.
            for (JsonElement element : postJson(ProtoConstant.GET_OFFLINE_MESSAGE_URL, body("token", GSPSharedPreferences.getInstance().getToken())).getAsJsonArray("data")) {
                JsonObject waiting = element.getAsJsonObject();
                ITMessage.MessageType type = ITMessage.MessageType.valueOf(waiting.get("type").getAsInt());
                ITMessage message = ITMessage.createReceiveMessage(type);
                message.msgId = waiting.get("msgId").getAsString();
                message.chatType = ITMessage.ChatType.valueOf(waiting.get("chatType").getAsInt());
                message.from = waiting.get("from").getAsString();
                message.to = waiting.get("to").getAsString();
                message.msgTime = waiting.get("time").getAsLong();
                // The body is passed on as raw JSON text, or as null when the message has none.
                message.addBody(MessageBody.fromContent(type, waiting.has("body") ? waiting.get("body").toString() : null));
                ITConversationManager.instance().saveReceivedMessage(uid, message);
                count++;
            }
            return count;
        }, callBack);
    }

    @Override
    public void loadDiscussGroupDetail(String gid, boolean withMembers, SimpleLogicCallBack<String> callBack) {
        background(() -> {
            JsonObject group = postJson(ProtoConstant.DISCUSS_ROOM_URL, body("token", GSPSharedPreferences.getInstance().getToken(), "gid", gid)).getAsJsonObject("data");
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(ITContentProvider.DiscussGroup.GID, gid);
            values.put(ITContentProvider.DiscussGroup.NAME, group.get("name").getAsString());
            values.put(ITContentProvider.DiscussGroup.ICON, group.get("icon").getAsString());
            values.put(ITContentProvider.DiscussGroup.TOTAL, group.get("total").getAsInt());
            // Update first and insert only when no row matched, so a known group is changed in
            // place rather than inserted again.
            if (resolver.update(ITContentProvider.DiscussGroup.CONTENT_URI, values, "gid=?", new String[]{gid}) == 0) {
                resolver.insert(ITContentProvider.DiscussGroup.CONTENT_URI, values);
            }
            if (withMembers) {
                // All members are parsed before any row is deleted, so a malformed member throws
                // while the old member rows are still intact.
                List<ContentValues> members = new ArrayList<>();
                for (JsonElement element : group.getAsJsonArray("members")) {
                    JsonObject member = element.getAsJsonObject();
                    ContentValues row = new ContentValues();
                    row.put(ITContentProvider.DiscussMember.GID, gid);
                    row.put(ITContentProvider.DiscussMember.UID, member.get("uid").getAsString());
                    row.put(ITContentProvider.DiscussMember.NICK, member.get("nick").getAsString());
                    row.put(ITContentProvider.DiscussMember.ICON, member.get("icon").getAsString());
                    members.add(row);
                }
                // Members are replaced wholesale: rows for members who left are removed, and
                // withMembers false leaves the stored list untouched.
                resolver.delete(ITContentProvider.DiscussMember.CONTENT_URI, "gid=?", new String[]{gid});
                resolver.bulkInsert(ITContentProvider.DiscussMember.CONTENT_URI, members.toArray(new ContentValues[0]));
            }
            return gid;
        }, callBack);
    }

    @Override
    public void genDiscussIcon(String gid, SimpleLogicCallBack<String> callBack) {
        background(() -> {
            List<String> avatars = new ArrayList<>();
            try (Cursor c = context.getContentResolver().query(ITContentProvider.DiscussMember.CONTENT_URI,
                    new String[]{ITContentProvider.DiscussMember.ICON}, "gid=?", new String[]{gid}, null)) {
                // Stops after four icons, one per quarter of the picture.
                while (c.moveToNext() && avatars.size() < 4) {
                    avatars.add(c.getString(0));
                }
            }
            // Up to four avatars, each in a quarter of the icon.
            Bitmap icon = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(icon);
            // Quarters without an avatar, or whose avatar fails to load, stay light gray; a group
            // with no members gives a plain gray icon.
            canvas.drawColor(Color.LTGRAY);
            int half = ICON_SIZE / 2;
            for (int i = 0; i < avatars.size(); i++) {
                Bitmap avatar = load(avatars.get(i));
                if (avatar != null) {
                    // With half at 48, avatar 0 goes at (0,0), 1 at (48,0), 2 at (0,48) and 3 at
                    // (48,48).
                    int left = (i % 2) * half;
                    int top = (i / 2) * half;
                    canvas.drawBitmap(avatar, null, new Rect(left, top, left + half, top + half), null);
                }
            }
            // One file per gid in app storage, overwritten on each call.
            File file = new File(context.getFilesDir(), "discuss_icon_" + gid + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                icon.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            String address = file.toURI().toString();
            ContentValues values = new ContentValues();
            values.put(ITContentProvider.DiscussGroup.ICON, address);
            // This only updates; if no group row for gid exists, nothing is stored, but the file
            // address is still returned.
            context.getContentResolver().update(ITContentProvider.DiscussGroup.CONTENT_URI, values, "gid=?", new String[]{gid});
            return address;
        }, callBack);
    }

    /** The avatar at url, or null when it can't be had. */
    private Bitmap load(String url) {
        // Each avatar is fetched over the network on the background thread; a network failure or
        // undecodable bytes give null, so one bad avatar doesn't fail the icon.
        try {
            byte[] bytes = httpClient.get(url);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
