/*
 * Lists live channels as rows showing a zero-padded number, a name, a logo, a favourite star and
 * an archive mark, and reacts when a row is tapped or long-pressed. Holder methods cast the
 * listener to LiveZalPlayer and drive it directly. A tap plays the channel, or calls resetToPlayer
 * if that channel is already current. A long press toggles the channel's favourite flag. Both
 * actions read the shared channels list and the player's own lists and then refresh them.
 * onBindViewHolder resets each reused row, then layers the selected and focused backgrounds, and
 * makes rows focusable only for the "sub_menu_cha" and "player" sources.
 */
package com.velvenor.app.ui.live.subMenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.data.model.live.LiveCategoriesModel;
import app.remote.async.LiveRepository;
import app.remote.async.RemoveChannelThread;
import app.remote.async.SaveChannelThread;
import app.support.AppUtilsKt;
import app.ui.live.helper.ControlsHideTimer;
import com.velvenor.app.ui.live.LiveZalPlayer;
import app.ui.live.focus.ChannelFocusListener;
import com.velvenor.app.ui.newLive.LiveViewModel;
import com.touro55vods.xtreme.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class AdapterChannels extends RecyclerView.Adapter {

    /**
     * Declares no methods; the holders cast it to LiveZalPlayer, so the listener passed in must be
     * one.
     */
    public interface ChannelClickListener {

    }


    public int selectedPosition;
    /** The row that last took focus; ChannelFocusListener keeps it. */
    public int focusedPosition;
    /**
     * Compared with equals in onBindViewHolder, so it must stay non-null; only "sub_menu_cha" and
     * "player" make rows focusable.
     */
    public String sourceTag = "";
    /**
     * Shared by every row's Glide request: the logo is fitted inside the view, default_icon shows
     * until it loads, and both source and transformed images are kept in the disk cache.
     */
    public RequestOptions requestOptions = new RequestOptions().fitCenter().placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);


    public ArrayList<ChannelModel> channels;

    /**
     * The channel drawn with the selected background. It is compared with equals and may be null,
     * in which case no row gets that background.
     */
    public ChannelModel selectedChannel;


    public final Context context;
    public ChannelClickListener listener;

    public AdapterChannels(Context context, ArrayList<ChannelModel> channels, ChannelModel selectedChannel,
                           String sourceTag, int selectedPosition, ChannelClickListener listener) {
        this.context = context;
        this.channels = channels;
        this.sourceTag = sourceTag;
        this.selectedChannel = selectedChannel;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    @SuppressLint("NonConstantResourceId")
    public class ChannelViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to, for the focus listener. */
        public final AdapterChannels adapter = AdapterChannels.this;
        @BindView(R.id.linear_channel_item)
        public LinearLayout linear_channel_item;
        @BindView(R.id.tv_channel_num_item)
        public TextView tv_channel_num_item;
        @BindView(R.id.img_channel_image_item)
        public ImageView img_channel_image_item;
        @BindView(R.id.img_channel_star_item)
        public ImageView img_channel_star_item;
        @BindView(R.id.tv_channel_name_item)
        public TextView tv_channel_name_item;
        @BindView(R.id.is_archive)
        public ImageView timeShift;


        public ChannelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            linear_channel_item.setOnFocusChangeListener(new ChannelFocusListener(this));
        }


        /**
         * A long press toggles the favourite flag, where 1 means favourite. It persists the change
         * on a background thread and mirrors it in searchViewModel. Returning true consumes the
         * press, so no click follows.
         */
        @OnLongClick(R.id.linear_channel_item)
        public boolean channelFavorite() {
            ChannelModel channel = channels.get(getAdapterPosition());
            int position = getAdapterPosition();
            LiveZalPlayer player = (LiveZalPlayer) listener;
            if (channel.getFavorite() == 1) {
                Toast.makeText(player, "Channel remove from favorite", Toast.LENGTH_LONG).show();
                LiveRepository repository = player.liveViewModel.repository;
                channel.setFavorite(0);
                // The model's flag is already 0 when the removal thread starts, so the star is
                // hidden on the rebind below regardless of the thread's progress.
                new RemoveChannelThread(repository, channel).start();
                player.searchViewModel.removeChannelFromFavorites(channel);
                // Inside the favourites category the channel also leaves the shown list
                if (player.liveViewModel.currentCategory.getCategoryId().equals("-1")) {
                    // Removal is by adapter position, so player.channels must hold channels in the
                    // same order as this adapter.
                    player.channels.remove(position);
                }
            } else {
                Toast.makeText(player, "Channel added to favorite", Toast.LENGTH_LONG).show();
                LiveRepository repository = player.liveViewModel.repository;
                channel.setFavorite(1);
                new SaveChannelThread(repository, channel).start();
                player.searchViewModel.addChannelToFavorites(channel);
            }
            // Rebinds the player's channel adapter so the star appears or vanishes and, inside
            // favourites, the removed row goes away.
            player.channelsAdapter.notifyDataSetChanged();
            return true;
        }

        @OnClick({R.id.linear_channel_item})
        public void play() {
            ChannelModel channel = channels.get(getAdapterPosition());
            LiveZalPlayer player = (LiveZalPlayer) listener;
            // On mobile with the EPG2 preference on, the stream id is written to simpleDataTrigger
            // only when it differs from the held value, so tapping the same channel again writes
            // nothing. For example, if "120" is held, a tap on stream 87 sets "87".
            if (player.deviceType.equals("mobile") && player.preferencesHelper.getKeyEpg2()
                    && !player.liveViewModel.simpleDataTrigger.getValue().equals(String.valueOf(channel.getStreamId()))) {
                LiveViewModel viewModel = player.liveViewModel;
                viewModel.simpleDataTrigger.setValue(String.valueOf(channel.getStreamId()));
            }
            player.keyHandled = Boolean.TRUE;
            // The running hide timer is cancelled before a new ControlsHideTimer replaces it, so
            // each tap restarts the countdown instead of leaving two timers alive.
            CountDownTimer timer = player.hideControlsTimer;
            if (timer != null) {
                timer.cancel();
            }
            player.hideControlsTimer = new ControlsHideTimer(player, 8000L, 100L).start();
            // Tapping the channel that is already current calls resetToPlayer and skips replaying
            // the stream.
            if (player.currentChannel.equals(channel)) {
                player.resetToPlayer();
            } else {
                // Outside the favourites, switch to the category the channel belongs to
                if (!player.liveViewModel.currentCategory.getCategoryId().equals("-1")) {
                    // The loop does not stop at a match, so if several categories share the id the
                    // last one wins; with no match, the category and its label stay unchanged.
                    for (LiveCategoriesModel category : player.categories) {
                        if (category.getCategoryId().equals(channel.getCategoryId())) {
                            player.liveViewModel.currentCategory = category;
                            player.catName.setText(category.getCategoryName());
                        }
                    }
                }
                player.currentChannel = channel;
                // indexOf compares with equals and gives -1 when the player's list does not
                // contain the channel.
                player.channelIndex = player.channels.indexOf(channel);
                // The stream address is built from the player's base URL, username and password.
                player.playUrl(player.currentChannel.getChannelStreamUrl(player.baseUrl, player.username, player.password));
                player.showChannelInfo(player.currentChannel);
            }
            // selectedChannel is set after playback starts so the full rebind below moves the
            // selected background to this row.
            selectedChannel = channels.get(getAdapterPosition());
            notifyDataSetChanged();
        }

    }


    @Override
    public int getItemCount() {
        return channels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so viewType is not used when creating holders.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every device type inflates the same row layout; attachToRoot is false because
        // RecyclerView adds the view itself.
        switch (AppUtilsKt.getDeviceType(this.context)) {
            case 0:
                return new ChannelViewHolder(LayoutInflater.from(context).inflate(R.layout.item_channel_sub_menu_tv, parent, false));
            case 1:
            case 2:
                return new ChannelViewHolder(LayoutInflater.from(context).inflate(R.layout.item_channel_sub_menu_tv, parent, false));
            default:
                return new ChannelViewHolder(LayoutInflater.from(context).inflate(R.layout.item_channel_sub_menu_tv, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        ChannelViewHolder holder = (ChannelViewHolder) h;
        ChannelModel channel = channels.get(position);

        // Reset first because rows are recycled; without it a reused row would keep the previous
        // channel's highlight.
        holder.linear_channel_item.setBackground(context.getDrawable(R.drawable.item_channel_style_normal));


        // Pads to at least three digits: 7 becomes "007", 42 becomes "042", and 1234 stays "1234".
        DecimalFormat df = new DecimalFormat("000");
        String channelNumber = df.format(channel.getNum());
        holder.tv_channel_num_item.setText(channelNumber);

        holder.tv_channel_name_item.setText(String.valueOf(channel.getName()));
        Glide.with(context).load(channel.getStreamIcon()).apply(requestOptions).into(holder.img_channel_image_item);

        if (channel.getFavorite() == 1) {
            holder.img_channel_star_item.setVisibility(View.VISIBLE);
        } else {
            holder.img_channel_star_item.setVisibility(View.GONE);
        }

        if (sourceTag.equals("sub_menu_cha") || sourceTag.equals("player"))
            holder.linear_channel_item.setFocusable(true);
        else
            holder.linear_channel_item.setFocusable(false);
        // Only the row at selectedPosition asks for focus. For example, sourceTag "player" with
        // selectedPosition 4 focuses the fifth row as it binds.
        if (selectedPosition == position && (sourceTag.equals("sub_menu_cha") || sourceTag.equals("player"))) {
            holder.linear_channel_item.requestFocus();
        }

        if (channel.getTvArchive() == 1) {
            holder.timeShift.setVisibility(View.VISIBLE);
        } else {
            holder.timeShift.setVisibility(View.GONE);
        }
        // Backgrounds are layered in order: the normal style, then the selected style for
        // selectedChannel, then the focused style if the row holds focus, so focus wins when both
        // apply.
        if (selectedChannel != null && channel.equals(selectedChannel)) {
            holder.linear_channel_item.setBackground(context.getDrawable(R.drawable.item_channel_new_style_focused));
        }

        if (holder.linear_channel_item.hasFocus()) {
            holder.linear_channel_item.setBackground(context.getDrawable(R.drawable.item_channel_style_focused));
        }

    }

}
