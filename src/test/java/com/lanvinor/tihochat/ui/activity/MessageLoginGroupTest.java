/*
 * Tests three screens against the test backend: MessageActivity's system message list,
 * LoginActivity's fragment switching, and GroupListActivity's list of discussions read from the
 * chat content provider. messages stores the token before launch because the activity starts its
 * fetch at once, behind a dialog the user can't cancel. The group test loads the signed-in user
 * first, then writes discussions through the provider, including one after the screen is up, to
 * show that the list follows the provider.
 */
package com.lanvinor.tihochat.ui.activity;

import static com.dallenor.app.AppTestSupport.preferences;
import static com.dallenor.app.AppTestSupport.runUntil;
import static com.dallenor.app.AppTestSupport.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dallenor.app.ui.activity.SelectDiscussionGroupMemberActivity;
import com.dallenor.core.component.application.DaggerApplication;
import com.dallenor.core.entity.user.FriendEntity;
import com.dallenor.core.logic.callback.SimpleLogicCallBack;
import com.lanvinor.tihochat.ui.fragment.ForgetPasswordFragment;
import com.lanvinor.tihochat.ui.fragment.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;

import mobi.obreto.gsp.R;
import mobi.obreto.gsp.chat.ITMessage;
import mobi.obreto.gsp.chat.provider.ITContentProvider;

@RunWith(RobolectricTestRunner.class)
public class MessageLoginGroupTest {

    /**
     * Checks that loading shows a ProgressDialog that can't be cancelled, then waits for it to
     * close. The returned activity has finished loading, whether the load succeeded or failed.
     */
    private MessageActivity messages(String token) {
        preferences().edit().putString("token", token).commit();
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog() instanceof mobi.obreto.gsp.ui.dialog.ProgressDialog);
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        runUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    @Test
    public void systemMessagesAreListedFromTheBackend() {
        MessageActivity activity = messages("token-10001");
        RecyclerView list = activity.findViewById(R.id.message_rv);
        // The backend holds two system messages for this account, and with data present the
        // empty-state text stays hidden.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.nodata_tv).getVisibility());
    }

    @Test
    public void noMessagesAndAnErrorShowTheEmptyState() {
        // An account with no messages and a token the backend refuses must both end in the same
        // empty state, with the image and the text visible.
        for (String token : new String[]{"token-10002", "token-refused"}) {
            MessageActivity activity = messages(token);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.nodata_iv).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.nodata_tv).getVisibility());
        }
    }

    @Test
    public void theLoginContainerStartsWithPasswordLoginAndReusesItsFragments() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Object first = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(first instanceof LoginFragment);
        activity.switchtoForgetPasswordFragment();
        // The fragment transaction is committed on the main looper, so it must be idled before the
        // container is read.
        shadowOf(Looper.getMainLooper()).idle();
        Object forget = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(forget instanceof ForgetPasswordFragment);
        assertNotNull(((ForgetPasswordFragment) forget).getView().findViewById(R.id.verifyPanel));
        activity.switchtoLoginFragment();
        shadowOf(Looper.getMainLooper()).idle();
        // Switching back must show the very same LoginFragment instance, which shows the activity
        // keeps its fragments instead of creating new ones.
        assertSame(first, activity.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    /**
     * Writes the three rows a discussion needs: the group, a URI message whose params.msg becomes
     * the row's last-message text, and a conversation of type 4 for account 10001 that points at
     * that message.
     */
    private static void discussion(ContentResolver resolver, String gid, String name, String text, long time) {
        ContentValues group = new ContentValues();
        group.put("gid", gid);
        group.put("name", name);
        group.put("discuss_type", 1);
        resolver.insert(ITContentProvider.DiscussGroup.CONTENT_URI, group);
        ContentValues message = new ContentValues();
        message.put("msg_id", gid + "-m");
        message.put("message_type", ITMessage.MessageType.URI.getValue());
        message.put("message_content", "{\"uri\":{\"scheme\":\"INPROC\",\"params\":{\"msg\":\"" + text + "\"}}}");
        Uri inserted = resolver.insert(ITContentProvider.Message.CONTENT_URI, message);
        ContentValues conversation = new ContentValues();
        conversation.put("account_id", "10001");
        conversation.put("to_id", gid);
        conversation.put("type", 4);
        // The last path segment of the URI returned by the insert is the new message's row id,
        // which links the conversation to its last message.
        conversation.put("last_msg_id", inserted.getLastPathSegment());
        conversation.put("last_msg_time", time);
        resolver.insert(ITContentProvider.Conversation.CONTENT_URI, conversation);
    }

    @Test
    public void theGroupListShowsDiscussionsAndOpensTheMemberPicker() {
        signedIn("10001", "token-10001");
        AtomicBoolean loaded = new AtomicBoolean();
        // Loads the signed-in account through the app component and waits for onSuccess before the
        // screen is started.
        DaggerApplication.getAppComponent().getAccountLogic().loadCurrentUser("10001", new SimpleLogicCallBack<FriendEntity>() {
            @Override
            public void onSuccess(FriendEntity data) {
                loaded.set(true);
            }
        });
        runUntil(loaded::get);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        discussion(resolver, "d1", "家庭群", "明早停水", 1000);

        GroupListActivity activity = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        ListView list = (ListView) activity.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        assertEquals(1, list.getAdapter().getCount());

        // Inserted after the screen started. The count reaches two only after the main looper
        // runs, which shows the list observes the provider and needs no restart.
        discussion(resolver, "d2", "同学群", "明天见", 2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the list follows the provider", 2, list.getAdapter().getCount());
        // A ListView creates child rows only after it is measured and laid out.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Rows are joined as "name:last message;", so the check holds whatever order the list
        // uses.
        String rows = "";
        for (int i = 0; i < list.getChildCount(); i++) {
            rows += ((TextView) list.getChildAt(i).findViewById(R.id.name)).getText() + ":"
                    + ((TextView) list.getChildAt(i).findViewById(R.id.last_message)).getText() + ";";
        }
        assertTrue(rows, rows.contains("同学群:明天见;") && rows.contains("家庭群:明早停水;"));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertFalse("the create action is on the toolbar", toolbar.getMenu().findItem(R.id.add_group) == null);
        // The toolbar's add action must open the member picker with the create_discussion_group
        // action in its extra.
        toolbar.getMenu().performIdentifierAction(R.id.add_group, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectDiscussionGroupMemberActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("create_discussion_group", intent.getStringExtra("select_more_member_action"));
    }
}
