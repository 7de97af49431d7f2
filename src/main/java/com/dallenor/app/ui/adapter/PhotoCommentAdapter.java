/*
 * Lists photo comments from a list the caller supplies, one row each with the commenter's avatar,
 * display name, content with emoticons rendered, and a formatted time. The list is stored by
 * reference, not copied, so changes the caller makes appear once the adapter is told to refresh.
 */
package com.dallenor.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dallenor.app.ui.DallenorApplication;
import com.dallenor.core.common.imageloader.ImageLoaderUtil;
import com.dallenor.core.component.typeface.inflater.TypeFaceLayoutInflater;
import com.dallenor.core.entity.PhotoCommentEntity;
import com.dallenor.core.util.ViewHolder;

import java.util.List;

import mobi.obreto.gsp.R;
import mobi.obreto.gsp.common.utils.DateUtils;
import mobi.obreto.gsp.common.utils.SmileUtils;

public class PhotoCommentAdapter extends BaseAdapter {

    private final LayoutInflater mLayoutInflater;
    private final List<PhotoCommentEntity> mList;
    private final Context mContext;
    private final ImageLoader mImageLoader;
    private final DisplayImageOptions mDisplayImageOptions;

    public PhotoCommentAdapter(Context context, List<PhotoCommentEntity> commentEntities) {
        mContext = context;
        mLayoutInflater = TypeFaceLayoutInflater.from(context);
        mList = commentEntities;
        mImageLoader = ImageLoaderUtil.getImageLoader();
        mDisplayImageOptions = ImageLoaderUtil.getDisplayImageOptions(R.drawable.default_avatar);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows.
        if(mList != null) {
            return mList.size();
        }
        return 0;
    }

    @Override
    public PhotoCommentEntity getItem(int position) {
        // No null or range check is made, so callers must stay within getCount().
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are added or removed ahead
        // of a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = ViewHolder.getViewHolder(mLayoutInflater, convertView,
                R.layout.row_photo_comment, null, position);

        ImageView avatar = (ImageView) holder.getView(R.id.avatar);
        TextView nick = (TextView) holder.getView(R.id.display_name);
        TextView content = (TextView) holder.getView(R.id.content);
        TextView time = (TextView) holder.getView(R.id.time);

        PhotoCommentEntity entity = getItem(position);

        // Emoticon conversion uses the application context from DallenorApplication rather than
        // the adapter's own context.
        CharSequence comment = SmileUtils.getSmiledText(DallenorApplication.getInstance().getApplicationContext(),
                entity.getContent());

        content.setText(comment);
        // getUser() must not be null, because both the name and the avatar URL are read from it.
        nick.setText(entity.getUser().getDisplayName());
        time.setText(DateUtils.getTimestampString(entity.getTime()));

        // The default_avatar options are built once in the constructor and reused for every row.
        mImageLoader.displayImage(entity.getUser().getUserIcon(), avatar, mDisplayImageOptions);

        return holder.getConvertView();
    }

}
