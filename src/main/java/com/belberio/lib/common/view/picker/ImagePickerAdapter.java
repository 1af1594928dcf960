/*
 * Shows the picked media in a RecyclerView, followed by an add tile that appears only while fewer
 * than maxSelectCount items are shown. The owner passes the full selection in with
 * setSelectedList. refreshMediaList then copies that list, or only its first five items, into
 * mMediaList, and adapter positions index mMediaList. Taps on items, on the add tile and on delete
 * icons go out through ImageAdapterListener, and long presses go to longClickListener. A delete
 * removes the item from the shared selectedList, rebuilds mMediaList and notifies the changed
 * rows, so setSelectedList must be called before any bind or delete.
 */
package com.belberio.lib.common.view.picker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.PictureMimeType;

import com.luck.picture.lib.entity.LocalMedia;

import app.resource.LayoutIds;
import app.resource.ResIds;
import app.resource.ResourceIds;

import picture.RatioDialog;

import logging.AppLogger;

import imageoptions.PlaceholderOptions;

import styles.ButtonStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 类的介绍： 图片选择列表
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.PictureViewHolder> {

    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    /**
     * Items actually displayed. Positions below its size map straight to its indices, and the
     * position equal to its size is the add tile.
     */
    public final ArrayList<LocalMedia> mMediaList = new ArrayList<>();

    public final LayoutInflater mInflater;

    /**
     * Upper bound on shown items. Once mMediaList reaches this size, getItemCount drops the add
     * tile.
     */
    public int maxSelectCount = 9;

    public ImageAdapterListener listener;

    public RatioDialog longClickListener;

    // 显示相机
    public boolean showCameraItem = true;

    /**
     * The caller's list, held by reference and not copied, so removeItem deletes from the caller's
     * own list.
     */
    public ArrayList<LocalMedia> selectedList;

    /**
     * Copies the initial items into mMediaList. selectedList stays null until setSelectedList is
     * called.
     */
    public ImagePickerAdapter(Context context, List<LocalMedia> mediaItemList) {
        mInflater = LayoutInflater.from(context);
        mMediaList.addAll(mediaItemList);
    }

    public ArrayList<LocalMedia> getMediaList() {
        return mMediaList;
    }

    public boolean isShowCameraItem() {
        return showCameraItem;
    }

    public void setShowCameraItem(boolean showCameraItem) {
        this.showCameraItem = showCameraItem;
    }

    /**
     * True only for the slot just past the last media item, and only while the add tile is
     * enabled. With 3 items, position 3 is the add tile.
     */
    public final boolean isAddItemPosition(int position) {
        return position == mMediaList.size() && showCameraItem;
    }

    public void setListener(ImageAdapterListener listener) {
        this.listener = listener;
    }

    public void setSelectedList(ArrayList<LocalMedia> selectedList) {
        this.selectedList = selectedList;
    }

    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    /**
     * Rebuilds mMediaList from selectedList but sends no notify calls, so callers must notify the
     * adapter themselves.
     */
    public void refreshMediaList() {
        mMediaList.clear();
        // 未开启不限数量时最多展示前 5 张
        if (selectedList.size() > 5 && !ImagePickerPresenter.Companion.isMultiSelect()) {
            mMediaList.addAll(selectedList.subList(0, 5));
        } else {
            mMediaList.addAll(selectedList);
        }
    }

    @Override
    public ImagePickerAdapter.PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        var view = mInflater.inflate(LayoutIds.layoutPictureItem, parent, false);
        return new ImagePickerAdapter.PictureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImagePickerAdapter.PictureViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // For the add tile the delete icon is made INVISIBLE rather than GONE, so it keeps its
        // layout space.
        if (viewType == TYPE_CAMERA) {
            holder.content.setVisibility(View.GONE);
            holder.image.setImageResource(ResourceIds.addIcon);
            holder.image.setOnClickListener(this::dispatchAddClick);
            holder.deleteIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.content.setVisibility(View.VISIBLE);
            // When not in multi-select, the item at position maxSelectCount - 2 shows
            // cameraContainer instead of content. With the default of 9, that is position 7.
            if (position == maxSelectCount - 2 && !ImagePickerPresenter.Companion.isMultiSelect()) {
                holder.cameraContainer.setVisibility(View.VISIBLE);
                holder.content.setVisibility(View.GONE);
            } else {
                holder.cameraContainer.setVisibility(View.GONE);
            }
            // Shows the size of the full selection, which is larger than the number of shown items
            // when the list is trimmed to five.
            holder.selectCount.setText(selectedList.size() + "图");
            holder.deleteIcon.setOnClickListener(v -> removeItem(holder, v));
            LocalMedia mediaItem = mMediaList.get(position);
            int mediaType = mediaItem.getChooseModel();
            String path = mediaItem.getPath();
            AppLogger.e("PictureSelector", "原图地址::" + mediaItem.getOriginalPath());
            if (mediaItem.isCut()) {
                AppLogger.e("PictureSelector", "裁剪地址::" + mediaItem.getCutPath());
            }
            if (mediaItem.isCompressed()) {
                AppLogger.e("PictureSelector", "压缩地址::" + mediaItem.getCompressPath());
                AppLogger.e("PictureSelector", "压缩后文件大小::" + new File(mediaItem.getCompressPath()).length() / 1024 + "k");
            }
            if (mediaItem.isToSandboxPath()) {
                AppLogger.e("PictureSelector", "Android Q特有地址::" + mediaItem.getSandboxPath());
            }
            if (mediaItem.isOriginal()) {
                AppLogger.e("PictureSelector", "是否开启原图功能::" + true);
                AppLogger.e("PictureSelector", "开启原图功能后地址::" + mediaItem.getOriginalPath());
            }
            mediaItem.getAvailablePath();
            // Video items show the type label. The audio branch below forces it visible whatever
            // this line set.
            holder.typeLabel.setVisibility(PictureMimeType.isHasVideo(mediaItem.getMimeType()) ? View.VISIBLE : View.GONE);
            if (mediaType == SelectMimeType.ofAudio()) {
                holder.typeLabel.setVisibility(View.VISIBLE);
                holder.typeLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(ButtonStyle.cameraLabelIcon, 0, 0, 0);
            } else {
                // Restores the label icons captured when the holder was created, because a
                // recycled holder may still carry the audio icon.
                Drawable[] labelDrawables = holder.defaultLabelDrawables;
                holder.typeLabel.setCompoundDrawablesRelative(labelDrawables[0], labelDrawables[1], labelDrawables[2], labelDrawables[3]);
            }
            if (mediaType == SelectMimeType.ofAudio()) {
                holder.image.setImageResource(ButtonStyle.cameraIcon);
            } else {
                // A content-scheme path is loaded as a Uri only while the item is neither cut nor
                // compressed. Otherwise the path string goes to Glide as it is.
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !mediaItem.isCut() && !mediaItem.isCompressed() ? Uri.parse(path) : path)
                        .centerCrop()
                        .apply(PlaceholderOptions.defaultOptions)
                        .into(holder.image);
            }

            // Click handlers are attached only if a listener exists at bind time, so a listener
            // set later reaches only holders bound after that.
            if (listener != null) {
                holder.itemView.setOnClickListener(v -> dispatchItemClick(holder, v));
            }
            if (longClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> dispatchItemLongClick(holder, v));
            }
            // Delete icons show only while the add tile is enabled, which matches removeItem doing
            // nothing when it is off.
            holder.deleteIcon.setVisibility(showCameraItem ? View.VISIBLE : View.GONE);
        }
    }

    private void removeItem(PictureViewHolder holder, View v) {
        if (showCameraItem) {
            // The position is read at tap time, not at bind time, so it stays correct after
            // earlier removals shift the rows.
            var adapterPosition = holder.getAbsoluteAdapterPosition();
            // Rejects NO_POSITION (-1) and the add tile slot, whose position equals
            // mMediaList.size().
            if (adapterPosition == -1 || mMediaList.size() <= adapterPosition) {
                return;
            }
            int oldItemCount = getItemCount();
            // Uses the same index in selectedList, which works because mMediaList is a prefix of
            // selectedList.
            LocalMedia remove = selectedList.remove(adapterPosition);
            refreshMediaList();
            if (listener != null) {
                listener.onDeleteClick(remove);
            }
            // An unchanged count means the rows only shifted, so every row from the deleted one to
            // the end is rebound instead of removed. Example: with max 9 and 9 items shown,
            // deleting one leaves 8 items plus the add tile, still 9. Another: with 7 selected and
            // five shown, deleting one still shows five.
            if (getItemCount() == oldItemCount) {
                notifyItemRangeChanged(adapterPosition, oldItemCount - adapterPosition);
            } else {
                // Otherwise one row really went away, and the rows after it are rebound so their
                // positions and counts refresh.
                notifyItemRemoved(adapterPosition);
                notifyItemRangeChanged(
                        adapterPosition,
                        mMediaList.size()
                );
            }
        }
    }

    private void dispatchItemClick(PictureViewHolder holder, View v) {
        // This can be NO_POSITION (-1) while the item is being removed. It is passed on unchanged.
        int adapterPosition = holder.getAbsoluteAdapterPosition();
        listener.onItemClick(v, adapterPosition);
    }

    private void dispatchAddClick(View v) {
        if (listener != null) {
            listener.onAddClick();
        }
    }

    private boolean dispatchItemLongClick(PictureViewHolder holder, View v) {
        int adapterPosition = holder.getAbsoluteAdapterPosition();
        longClickListener.onItemLongClick(holder, adapterPosition, v);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    @Override
    public int getItemCount() {
        // Example: with max 9 and the add tile on, 4 items give 5 rows, while 9 items give 9 rows
        // and no add tile.
        return mMediaList.size() < maxSelectCount && showCameraItem ? mMediaList.size() + 1 : mMediaList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isAddItemPosition(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    public static class PictureViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView deleteIcon;
        public View cameraContainer;
        public TextView selectCount;
        public TextView typeLabel;
        public View content;
        /**
         * Label icons as inflated, captured before any bind changes them. They are used to reset
         * the label for non-audio items.
         */
        private final Drawable[] defaultLabelDrawables;

        public PictureViewHolder(View view) {
            super(view);
            image = view.findViewById(ResIds.image);
            content = view.findViewById(ResIds.content);
            deleteIcon = view.findViewById(ResIds.deleteIcon);
            typeLabel = view.findViewById(ResIds.typeLabel);
            defaultLabelDrawables = typeLabel.getCompoundDrawablesRelative();
            cameraContainer = view.findViewById(ResIds.cameraContainer);
            selectCount = view.findViewById(ResIds.selectCount);
        }
    }

    /**
     * onDeleteClick receives the item already removed from selectedList. It runs after mMediaList
     * is rebuilt but before the adapter is notified.
     */
    public interface ImageAdapterListener {
        void onItemClick(View view, int position);

        void onAddClick();

        void onDeleteClick(LocalMedia mediaItem);
    }

}
