/*
 * Binds notice rows from a message cursor, turning each row into an ITMessage. SYS messages show a
 * timestamp, a tip chosen by the body's action code and an optional photo. URI messages show text
 * and an icon taken from the push's params. Both kinds share one click listener on the notice
 * layout and tag the row with its message, so the listener can tell which notice was clicked. The
 * adapter starts with a null cursor and stays empty until a cursor is supplied through the
 * CursorAdapter methods.
 */
package com.dallenor.app.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.dallenor.core.common.imageloader.ImageLoaderUtil;
import com.dallenor.core.component.typeface.inflater.TypeFaceLayoutInflater;
import com.dallenor.core.util.ViewHolder;

import mobi.obreto.gsp.R;
import mobi.obreto.gsp.chat.ITConversation;
import mobi.obreto.gsp.chat.ITMessage;
import mobi.obreto.gsp.chat.model.UriPush;
import mobi.obreto.gsp.chat.msgBody.SysPhotoMessageBody;
import mobi.obreto.gsp.chat.msgBody.UriMessageBody;
import mobi.obreto.gsp.common.utils.DateUtils;

public class NoticeAdapter extends CursorAdapter {
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;

    private final DisplayImageOptions mDisplayImageOptions;
    private final ITConversation mConversation;

    /**
     * Shared by every row; rows bound before it is set get no listener until they are bound again.
     */
    private View.OnClickListener mOnClickListener;

    public NoticeAdapter(Context context, ITConversation conversation) {
        // A null cursor here means the list shows nothing until a cursor is changed or swapped in.
        super(context, null);
        mContext = context;
        mLayoutInflater = TypeFaceLayoutInflater.from(context);
        mConversation = conversation;
        mDisplayImageOptions = ImageLoaderUtil
                .getDefaultDisplayImageOptions();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup group) {
        ViewHolder holder = ViewHolder.getViewHolder(mLayoutInflater, null,
                R.layout.item_notice, null, cursor.getPosition());
        return holder.getConvertView();
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ViewHolder holder = ViewHolder.getViewHolder(mLayoutInflater, view,
                R.layout.item_notice, null, cursor.getPosition());

        TextView timeLabel = (TextView) holder.getView(R.id.time);
        LinearLayout notice = (LinearLayout) holder.getView(R.id.notice);
        TextView reason = (TextView) holder.getView(R.id.content);
        ImageView image = (ImageView) holder.getView(R.id.image);

        // Reads the message at the cursor's current row; CursorAdapter has already moved the
        // cursor to this item's position.
        ITMessage msg = ITConversation.getMsgByCursor(cursor);

        // Types other than SYS and URI match neither branch and leave the row's views as they
        // were.
        if (msg.type == ITMessage.MessageType.SYS) {
            // A SYS message is expected to carry a SysPhotoMessageBody; any other body fails this
            // cast.
            final SysPhotoMessageBody body = (SysPhotoMessageBody) msg.getBody();
            // A zero or negative time hides the time label instead of formatting it.
            if (msg.msgTime > 0) {
                timeLabel.setText(DateUtils.getTimestampString(msg.msgTime));
                timeLabel.setVisibility(View.VISIBLE);
            } else {
                timeLabel.setVisibility(View.GONE);
            }
            // The action code picks the tip text; a code other than 54, 52 or 53 sets no text and
            // leaves whatever the content view already held.
            if (body.getAction() == 54) {
                reason.setText(R.string.fine_photo_tip);
            } else if (body.getAction() == 52) {
                // The photo_block_tip format receives the hour interval that DateUtils computes
                // from the body's until time.
                reason.setText(String.format(mContext.getString(R.string.photo_block_tip),
                        DateUtils.getHourInterval(body.getUntilTime())));
            } else if (body.getAction() == 53) {
                reason.setText(R.string.remove_photo_tip);
            }
            if(!TextUtils.isEmpty(body.getUrl())) {
                ImageLoaderUtil.displayImage(body.getUrl(), image,
                        mDisplayImageOptions);
                image.setVisibility(View.VISIBLE);
            } else {
                image.setVisibility(View.GONE);
            }

            // Without a listener the row gets neither click handling nor the message tag.
            if (mOnClickListener != null) {
                notice.setOnClickListener(mOnClickListener);
                notice.setTag(msg);
            }
        } else if (msg.type == ITMessage.MessageType.URI) {
            final UriMessageBody body = (UriMessageBody) msg.getBody();
            UriPush uri = body.getUri();
            if (msg.msgTime > 0) {
                timeLabel.setText(DateUtils.getTimestampString(msg.msgTime));
                timeLabel.setVisibility(View.VISIBLE);
            } else {
                timeLabel.setVisibility(View.GONE);
            }
            // Only INPROC pushes take text and image from their params. A missing or empty "msg",
            // or another scheme, falls back to new_notice.
            if (uri.getScheme() == UriPush.Scheme.INPROC) {
                if(!TextUtils.isEmpty((CharSequence) uri.getParams().get("msg"))) {
                    reason.setText((CharSequence) uri.getParams().get("msg"));
                } else {
                    reason.setText(R.string.new_notice);
                }
                // The icon param is cast to CharSequence for the empty check and then to String
                // for loading, so it must hold a String.
                if(!TextUtils.isEmpty((CharSequence) uri.getParams().get("icon"))) {
                    ImageLoaderUtil.displayImage((String) uri.getParams().get("icon"), image,
                            mDisplayImageOptions);
                    image.setVisibility(View.VISIBLE);
                } else {
                    image.setVisibility(View.GONE);
                }
            } else {
                reason.setText(R.string.new_notice);
                image.setVisibility(View.GONE);
            }
            if (mOnClickListener != null) {
                notice.setOnClickListener(mOnClickListener);
                notice.setTag(msg);
            }
        }
    }
}
