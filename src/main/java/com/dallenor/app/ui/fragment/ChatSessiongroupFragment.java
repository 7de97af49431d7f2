/*
 * Lists one account's group conversations in a ListView backed by a SimpleCursorAdapter over the
 * content provider. query builds the cursor for the uid passed to newInstance. The view binder
 * rewrites the last-message and time columns, and a content observer re-queries and swaps the
 * cursor on every change. The observer is registered in onCreateView and removed in onDestroyView,
 * which also closes the current cursor, so those two must stay paired.
 */
package com.dallenor.app.ui.fragment;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import mobi.obreto.gsp.R;
import mobi.obreto.gsp.chat.ITMessage;
import mobi.obreto.gsp.chat.model.UriPush;
import mobi.obreto.gsp.chat.msgBody.MessageBody;
import mobi.obreto.gsp.chat.msgBody.UriMessageBody;
import mobi.obreto.gsp.chat.provider.ITContentProvider;

/**
 * The discussion-group conversations of one account (its uid): name, last message and time. The
 * list follows the provider's change notifications.
 */
public class ChatSessiongroupFragment extends Fragment {

    /**
     * The argument key for the account id: newInstance writes it and query reads it.
     */
    private static final String UID = "uid";

    private SimpleCursorAdapter adapter;
    /**
     * Its handler runs on the main looper, so onChange and the changeCursor it calls (which closes
     * the previous cursor) run on the UI thread with the adapter.
     */
    private final ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            adapter.changeCursor(query());
        }
    };

    public static ChatSessiongroupFragment newInstance(String uid) {
        ChatSessiongroupFragment fragment = new ChatSessiongroupFragment();
        Bundle args = new Bundle();
        args.putString(UID, uid);
        fragment.setArguments(args);
        return fragment;
    }

    private Cursor query() {
        // The uid is appended as a path segment; requireArguments throws if the fragment was made
        // without newInstance.
        Uri uri = Uri.withAppendedPath(ITContentProvider.ConversationData.CONTENT_URI, requireArguments().getString(UID));
        // Keeps rows whose conversations.type is 3 or 4, ordered by last_msg_time with the newest
        // first.
        return requireContext().getContentResolver().query(uri, null,
                "(conversations.type=? OR conversations.type=?)", new String[]{"3", "4"}, "last_msg_time DESC");
    }

    /**
     * The text of the row's last message, worded as a notice is: an in-process push shows its "msg"
     * (new_notice when it has none); a body without text shows nothing.
     */
    private CharSequence lastMessageText(Cursor cursor) {
        // The body is parsed from the row's type and content columns; getColumnIndexOrThrow fails
        // at once if the provider leaves either out.
        MessageBody body = MessageBody.fromContent(ITMessage.MessageType.valueOf(cursor.getInt(
                cursor.getColumnIndexOrThrow(ITContentProvider.ConversationData.MESSAGE_TYPE))),
                cursor.getString(cursor.getColumnIndexOrThrow(ITContentProvider.ConversationData.MESSAGE_CONTENT)));
        UriPush uri = body instanceof UriMessageBody ? ((UriMessageBody) body).getUri() : null;
        // A body that is not a URI body, or whose push is not in-process, shows an empty line.
        if (uri == null || uri.getScheme() != UriPush.Scheme.INPROC) {
            return "";
        }
        // For example, an in-process push with msg "Hi" shows "Hi", and a null or empty msg shows
        // the new_notice string.
        CharSequence msg = (CharSequence) uri.getParams().get("msg");
        return TextUtils.isEmpty(msg) ? getString(R.string.new_notice) : msg;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(requireContext());
        adapter = new SimpleCursorAdapter(requireContext(), R.layout.item_group_session, query(),
                new String[]{ITContentProvider.ConversationData.DISCUSS_NAME, ITContentProvider.ConversationData.MESSAGE_CONTENT,
                        ITContentProvider.ConversationData.LAST_MSG_TIME},
                new int[]{R.id.name, R.id.last_message, R.id.time}, 0);
        // Returning true means the binder has set the view itself. Returning false lets the
        // adapter put the column's text in the view, which is how the name gets shown.
        adapter.setViewBinder((view, cursor, column) -> {
            if (view.getId() == R.id.last_message) {
                ((TextView) view).setText(lastMessageText(cursor));
                return true;
            }
            // Only the time view gets past here: its column is read as milliseconds and shown as
            // month-day hour:minute, for example 03-07 14:05.
            if (view.getId() != R.id.time) {
                return false;
            }
            ((TextView) view).setText(DateFormat.format("MM-dd HH:mm", cursor.getLong(column)));
            return true;
        });
        list.setAdapter(adapter);
        // Watches the conversation URI and its descendants rather than the per-account URI the
        // query reads, so a change to any conversation re-queries this list.
        requireContext().getContentResolver().registerContentObserver(ITContentProvider.Conversation.CONTENT_URI, true, observer);
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requireContext().getContentResolver().unregisterContentObserver(observer);
        // Swapping in null closes the last cursor, so none stays open after the view is gone.
        adapter.changeCursor(null);
    }
}
