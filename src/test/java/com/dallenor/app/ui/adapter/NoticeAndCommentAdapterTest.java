/*
 * Checks two list adapters under Robolectric by building rows through getView and reading the
 * resulting views. The notice test writes messages into the chat content provider, queries them
 * back ordered by _id and hands the cursor to NoticeAdapter, so row i is the i-th store call. The
 * comment test gives PhotoCommentAdapter an in-memory list instead. Both compare the time field
 * with DateUtils.getTimestampString of the same fixed millisecond value used when the data was
 * made.
 */
package com.dallenor.app.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dallenor.core.entity.PhotoCommentEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import mobi.obreto.gsp.R;
import mobi.obreto.gsp.chat.ITConversation;
import mobi.obreto.gsp.chat.ITMessage;
import mobi.obreto.gsp.chat.model.UriPush;
import mobi.obreto.gsp.chat.msgBody.MessageBody;
import mobi.obreto.gsp.chat.msgBody.SysPhotoMessageBody;
import mobi.obreto.gsp.chat.msgBody.UriMessageBody;
import mobi.obreto.gsp.chat.provider.ITContentProvider;
import mobi.obreto.gsp.common.utils.DateUtils;

@RunWith(RobolectricTestRunner.class)
public class NoticeAndCommentAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Inserts one message row with the same fixed time for every row, so one expected time string
     * fits all rows. The body is stored through toContent, which is the form the adapter reads
     * back from the cursor.
     */
    private void store(String msgId, ITMessage.MessageType type, MessageBody body) {
        ContentValues values = new ContentValues();
        values.put(ITContentProvider.Message.MSG_ID, msgId);
        values.put(ITContentProvider.Message.MESSAGE_TYPE, type.getValue());
        values.put(ITContentProvider.Message.MSG_TIME, 1765790000000L);
        values.put(ITContentProvider.Message.MESSAGE_CONTENT, body.toContent());
        context.getContentResolver().insert(ITContentProvider.Message.CONTENT_URI, values);
    }

    /**
     * Puts "msg" into the params only when it is given, so a null msg yields a push with empty
     * params, which exercises the adapter's fallback text.
     */
    private static UriPush push(String msg) {
        HashMap<String, Object> params = new HashMap<>();
        if (msg != null) {
            params.put("msg", msg);
        }
        return new UriPush(UriPush.Scheme.INPROC, params);
    }

    @Test
    public void storedNoticesComeBackAsRows() {
        // Five hours plus a one-minute margin from now, so the remaining time is still at least
        // five hours after the milliseconds that pass before the adapter reads it.
        long inFiveHours = System.currentTimeMillis() + 5 * 3600 * 1000L + 60000;
        store("fine", ITMessage.MessageType.SYS, new SysPhotoMessageBody(54, 0, "http://127.0.0.1:1/p.png"));
        store("blocked", ITMessage.MessageType.SYS, new SysPhotoMessageBody(52, inFiveHours, null));
        store("removed", ITMessage.MessageType.SYS, new SysPhotoMessageBody(53, 0, ""));
        store("pushed", ITMessage.MessageType.URI, new UriMessageBody(push("家长会通知")));
        store("empty", ITMessage.MessageType.URI, new UriMessageBody(push(null)));

        ContentResolver resolver = context.getContentResolver();
        // Sorting by _id keeps the rows in insertion order, which the texts and image arrays below
        // index by position.
        Cursor cursor = resolver.query(ITContentProvider.Message.CONTENT_URI, null, null, null, "_id");
        NoticeAdapter adapter = new NoticeAdapter(context, new ITConversation());
        AtomicReference<Object> tapped = new AtomicReference<>();
        // Records the tag of the clicked view; the last assertions expect that tag to be the row's
        // ITMessage.
        adapter.setOnClickListener(v -> tapped.set(v.getTag()));
        adapter.changeCursor(cursor);

        String[] texts = {context.getString(R.string.fine_photo_tip), String.format(context.getString(R.string.photo_block_tip), 5),
                context.getString(R.string.remove_photo_tip), "家长会通知", context.getString(R.string.new_notice)};
        // Only the first notice had a non-empty picture URL, so it is the only row expected to
        // show its image.
        int[] image = {View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE};
        FrameLayout parent = new FrameLayout(context);
        // Every row after the first is built with the previous row as convertView, so the loop
        // also proves a recycled view is fully rebound, including image visibility going back to
        // GONE.
        View previous = null;
        for (int i = 0; i < texts.length; i++) {
            View row = adapter.getView(i, previous, parent);
            assertEquals(texts[i], ((TextView) row.findViewById(R.id.content)).getText().toString());
            assertEquals(image[i], row.findViewById(R.id.image).getVisibility());
            assertEquals(DateUtils.getTimestampString(1765790000000L), ((TextView) row.findViewById(R.id.time)).getText().toString());
            previous = row;
        }
        // A fresh row for position 3, the pushed URI message, is clicked through its notice view
        // to check what the listener receives.
        View row = adapter.getView(3, null, parent);
        row.findViewById(R.id.notice).performClick();
        assertEquals("pushed", ((ITMessage) tapped.get()).msgId);
        assertEquals(ITMessage.MessageType.URI, ((ITMessage) tapped.get()).type);
    }

    @Test
    public void commentRowsShowNameSmileysAndTime() {
        PhotoCommentEntity comment = new PhotoCommentEntity("好看[:D]!", 1765790000000L,
                new PhotoCommentEntity.CommentUser("小红", null));
        PhotoCommentAdapter adapter = new PhotoCommentAdapter(context, Collections.singletonList(comment));
        View row = adapter.getView(0, null, new FrameLayout(context));
        assertEquals("小红", ((TextView) row.findViewById(R.id.display_name)).getText().toString());
        CharSequence text = ((TextView) row.findViewById(R.id.content)).getText();
        ImageSpan[] smileys = ((Spanned) text).getSpans(0, text.length(), ImageSpan.class);
        assertEquals(1, smileys.length);
        // The smiley span starts at index 2, right after the two leading characters, which shows
        // the [:D] token was replaced in place by one image span.
        assertEquals(2, ((Spanned) text).getSpanStart(smileys[0]));
        assertEquals(DateUtils.getTimestampString(1765790000000L), ((TextView) row.findViewById(R.id.time)).getText().toString());
        // Passing the row back as convertView must return the same instance, and the null parent
        // shows reuse works without one.
        assertSame(row, adapter.getView(0, row, null));

        // A null list is treated as empty instead of failing in getCount.
        assertEquals("a null list counts as empty", 0, new PhotoCommentAdapter(context, null).getCount());
        assertTrue(adapter.getItemId(0) == 0);
    }
}
