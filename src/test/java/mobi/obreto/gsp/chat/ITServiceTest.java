/*
 * Robolectric tests that start ITService once per action and check what the action leaves behind:
 * provider rows, files, notifications, broadcasts, or the data kept by the backend that the
 * AppTestSupport helpers reach. Before each test, setUp waits for the multidex install and signs
 * in user 10001. Each test then starts the service with one action and its string extras and waits
 * with runUntil for the sign of finished background work. Only after that wait does it assert,
 * because the work runs off the calling thread.
 */
package mobi.obreto.gsp.chat;

import static com.dallenor.app.AppTestSupport.backendData;
import static com.dallenor.app.AppTestSupport.online;
import static com.dallenor.app.AppTestSupport.runUntil;
import static com.dallenor.app.AppTestSupport.signedIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.dallenor.core.common.push.message.impl.BaseMessageProcessor;
import com.dallenor.core.component.application.DaggerApplication;
import com.dallenor.core.component.multidex.InstallMultiDexApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import mobi.obreto.gsp.chat.model.Notice;
import mobi.obreto.gsp.chat.proto.ProtoConstant;
import mobi.obreto.gsp.chat.provider.ITContentProvider;

@RunWith(RobolectricTestRunner.class)
public class ITServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();

    @Before
    public void setUp() {
        // Waits until InstallMultiDexManager reports completion, then signs in user 10001 with its
        // token, which the server-facing actions below send.
        runUntil(InstallMultiDexApplication.getInstallMultiDexManager()::isCompleted);
        signedIn("10001", "token-10001");
    }

    /**
     * Builds and creates a fresh ITService for each call, then calls onStartCommand directly with
     * flags 0 and start id 1. A null action is passed through unchanged, so the no-action case
     * reaches the service.
     */
    private int start(String action, Bundle extras) {
        Intent intent = new Intent(app, ITService.class);
        intent.setAction(action);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildService(ITService.class, intent).create().get().onStartCommand(intent, 0, 1);
    }

    /**
     * Takes keys and values alternately, for example ("gid", "g-501", "userId", "10002") gives two
     * string extras. An odd number of arguments throws ArrayIndexOutOfBoundsException.
     */
    private static Bundle extras(String... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        return bundle;
    }

    /**
     * The last uid in the backend's list of chat sign-ins is the most recent connection. An empty
     * list throws.
     */
    private static String lastOnline() throws Exception {
        List<String> online = online();
        return online.get(online.size() - 1);
    }

    private int count(Uri uri, String selection, String... args) {
        try (Cursor c = resolver.query(uri, null, selection, args, null)) {
            return c.getCount();
        }
    }

    /**
     * Returns null when no row matches, which the runUntil conditions below depend on while the
     * row is still missing.
     */
    private String value(Uri uri, String column, String selection, String... args) {
        try (Cursor c = resolver.query(uri, new String[]{column}, selection, args, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /**
     * Searches every broadcast the application has sent so far in this test for the given action.
     */
    private boolean broadcast(String action) {
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void anIntentWithoutActionDoesNothing() {
        // The extras carry a gid and a userId, so the assertions show that the service acts on
        // none of them without an action.
        start(null, extras("gid", "g-501", "userId", "10002"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
        assertEquals(0, shadowOf(app).getBroadcastIntents().size());
        assertEquals(0, count(ITContentProvider.Groups.CONTENT_URI, null));
    }

    @Test
    public void theCarriedNoticeIsPosted() {
        Bundle extras = new Bundle();
        // Notice travels as a Serializable extra, and its third argument is expected as the
        // notification's content text.
        extras.putSerializable("notice", new Notice(7, "提醒", "宝贝到家了"));
        start(ITActions.ACTION_SEND_NOTIFICATION, extras);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("宝贝到家了", shadowOf(manager.getActiveNotifications()[0].getNotification()).getContentText());
    }

    @Test
    public void thePushChannelSignsInToTheChatServer() throws Exception {
        // The first connection must sign in as 10001, the user from setUp.
        start(ITActions.ACTION_CHECK_PUSH, null);
        runUntil(DaggerApplication.getAppComponent().getPushLogic()::isConnected);
        assertEquals("10001", lastOnline());

        // With a wrong token the reconnect must end disconnected. The test waits for that before
        // signing in with the right token, so the second check sees a new connection and not the
        // old one.
        signedIn("10002", "wrong-token");
        start(ITActions.ACTION_RECONNECT_CHAT_SERVER, null);
        runUntil(() -> !DaggerApplication.getAppComponent().getPushLogic().isConnected());
        signedIn("10002", "token-10002");
        start(ITActions.ACTION_RECONNECT_CHAT_SERVER, null);
        runUntil(DaggerApplication.getAppComponent().getPushLogic()::isConnected);
        assertEquals("10002", lastOnline());
    }

    @Test
    public void waitingPhotosAreUploadedAndMarked() throws Exception {
        // The photo file is five bytes long, so the backend must record a size of 5.
        File photo = new File(app.getFilesDir(), "p-1.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4, 5});
        ContentValues p = new ContentValues();
        p.put("uid", "10001");
        p.put("pid", "p-1");
        p.put("local_path", photo.getPath());
        resolver.insert(ITContentProvider.Photo.CONTENT_URI, p);
        // upload_status 0 in user_trend, together with a photo row holding a local_path, marks p-1
        // as waiting for upload.
        ContentValues trend = new ContentValues();
        trend.put("uid", "10001");
        trend.put("pid", "p-1");
        trend.put("upload_status", 0);
        resolver.insert(ITContentProvider.UserTrend.CONTENT_URI, trend);

        start(ITActions.ACTION_UPLOAD_PHOTO, null);
        // The upload counts as done when upload_status turns to "1" for p-1.
        runUntil(() -> "1".equals(value(ITContentProvider.UserTrend.CONTENT_URI, "upload_status", "user_trend.pid=?", "p-1")));
        // BackendServer.uploadPhoto records the uid, the pid and the decoded byte count of each
        // photo, and answers with the address baseUrl/files/wall-<pid>. The photo row's remote_url
        // is expected to end with that address.
        assertTrue(backendData("").contains("{\"uid\":\"10001\",\"pid\":\"p-1\",\"size\":5}"));
        assertTrue(value(ITContentProvider.Photo.CONTENT_URI, "remote_url", "pid=?", "p-1").endsWith("/files/wall-p-1"));
    }

    @Test
    public void theLiveRoomIsStored() {
        // The backend's room for g-501 must end up as exactly one Groups row carrying its name.
        start(ITActions.ACTION_LOAD_LIVE_ROOM_DETAIL, extras("gid", "g-501", "token", "token-10001", "area", "beijing"));
        runUntil(() -> count(ITContentProvider.Groups.CONTENT_URI, "gid=?", "g-501") == 1);
        assertEquals("亲子课堂", value(ITContentProvider.Groups.CONTENT_URI, "name", "gid=?", "g-501"));
    }

    @Test
    public void aDownloadedFileIsWrittenAndItsMessageMarked() throws Exception {
        ContentValues message = new ContentValues();
        message.put("msg_id", "voice-1");
        message.put("status", ITMessage.Status.INPROGRESS.ordinal());
        // The inserted row's _id, taken from the last path segment of the returned Uri, is passed
        // as the "id" extra so that the service can mark this message.
        int id = Integer.parseInt(resolver.insert(ITContentProvider.Message.CONTENT_URI, message).getLastPathSegment());
        File target = new File(app.getFilesDir(), "voice/1.amr");
        Bundle extras = extras("url", ProtoConstant.getUrlFromBaseUrl("/files/voice-1.amr"), "savePath", target.getPath(),
                "from", "10009", "to", "10001");
        extras.putInt("id", id);

        start(ITActions.ACTION_DOWNLOAD_FILE, extras);
        // The voice-complete broadcast is the signal that the download finished. The file must
        // then start with the six bytes "#!AMR\n", the AMR header, and the row's status must have
        // moved from INPROGRESS to 0.
        runUntil(() -> broadcast(BaseMessageProcessor.ACTION_VOICE_COMPLETE_BROADCAST));
        assertArrayEquals("#!AMR\n".getBytes(StandardCharsets.UTF_8), java.util.Arrays.copyOf(Files.readAllBytes(target.toPath()), 6));
        assertEquals("0", value(ITContentProvider.Message.CONTENT_URI, "status", "_id=?", String.valueOf(id)));
    }

    @Test
    public void offlineMessagesAreStoredWithTheirConversation() {
        // BackendServer.offlineMessages hands out the messages for a token only once. The test
        // waits until the conversation with 10009 counts two messages.
        start(ITActions.ACTION_SYNC_OFFLINE_MESSAGES, null);
        runUntil(() -> "2".equals(value(ITContentProvider.Conversation.CONTENT_URI, "message_counts", "to_id=?", "10009")));
        assertEquals(2, count(ITContentProvider.Message.CONTENT_URI, "from_id=?", "10009"));
        try (Cursor c = resolver.query(ITContentProvider.Conversation.CONTENT_URI, null, "to_id=?", new String[]{"10009"}, null)) {
            assertTrue(c.moveToFirst());
            // Both messages count as unread, and the conversation is stored under the signed-in
            // account 10001.
            assertEquals(2, c.getInt(c.getColumnIndexOrThrow("message_counts")));
            assertEquals(2, c.getInt(c.getColumnIndexOrThrow("unread_message_counts")));
            assertEquals("10001", c.getString(c.getColumnIndexOrThrow("account_id")));
        }
        try (Cursor c = resolver.query(ITContentProvider.Message.CONTENT_URI, null, "msg_id=?", new String[]{"off-1"}, null)) {
            c.moveToFirst();
            // The stored row is read back into an ITMessage, so the check covers the round trip of
            // a UriMessageBody, including its "msg" parameter.
            ITMessage stored = ITConversation.getMsgByCursor(c);
            assertEquals("有新的安全提醒", ((mobi.obreto.gsp.chat.msgBody.UriMessageBody) stored.getBody()).getUri().getParams().get("msg"));
        }
    }

    @Test
    public void theDiscussionGroupIsStoredWithItsMembersAndGetsItsIcon() {
        start(ITActions.ACTION_LOAD_DISCUSS_GROUP_DETAIL, extras("gid", "d-601"));
        // The group is taken as stored once both of its members are in discuss_member.
        runUntil(() -> count(ITContentProvider.DiscussMember.CONTENT_URI, "gid=?", "d-601") == 2);
        assertEquals("一家人", value(ITContentProvider.DiscussGroup.CONTENT_URI, "name", "gid=?", "d-601"));

        // Icon generation is a separate action. Its broadcast signals that the icon column holds a
        // Uri of a non-empty file, and the assertion message shows that Uri when the check fails.
        start(ITActions.ACTION_GEN_DISCUSS_GROUP_ICON, extras("gid", "d-601"));
        runUntil(() -> broadcast(BaseMessageProcessor.ACTION_GEN_DISCUSS_ICON_BROADCAST));
        String icon = value(ITContentProvider.DiscussGroup.CONTENT_URI, "icon", "gid=?", "d-601");
        assertTrue(icon, new File(Uri.parse(icon).getPath()).length() > 0);
    }

    @Test
    public void aUsersProfileIsFetchedAndSaved() {
        start(ITActions.ACTION_GET_USER_INFO, extras("userId", "10002"));
        // FriendData is queried through user_account.uid. A non-null displayName shows that the
        // profile was saved.
        runUntil(() -> value(ITContentProvider.FriendData.CONTENT_URI, "displayName", "user_account.uid=?", "10002") != null);
        // BackendServer.handle rewrites each "/files/ address in a JSON answer into an absolute
        // one on its own base URL, so only the suffix is compared here.
        assertTrue(value(ITContentProvider.FriendData.CONTENT_URI, "avatar", "user_account.uid=?", "10002")
                .endsWith("/files/avatar-10002.png"));
    }
}
