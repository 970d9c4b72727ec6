/*
 * Shows one season's episodes as TV cards in a RecyclerView, filling each card with a numbered
 * title, a watched-time line with two progress bars and a Glide-loaded image. The episodes list
 * and both callback fields are set from outside, here by SeasonAdapter, before binding. Each bind
 * attaches a fresh ProgressTintUpdater, which recolours the card's progress bar and reports focus
 * gain through onItemSelected. It also attaches a fresh EpisodeClickListener, which hands the
 * clicked model and its position to onEpisodeClick.
 */
package app.ui.series.episodes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.support.AppUtilsKt;

import com.mckrpk.animatedprogressbar.AnimatedProgressBar;
import com.velvenor.app.data.model.series.EpisodeModel;
import com.velvenor.app.data.model.vodInfo.Info;
import com.touro55vods.xtreme.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> {
    /**
     * Receives the clicked episode and its adapter position; while null, clicks are ignored.
     */
    public Function2<? super EpisodeModel, ? super Integer, Unit> onEpisodeClick;
    /**
     * Receives the adapter position of a card when it gains focus; while null, the report is
     * skipped.
     */
    public Function1<? super Integer, Unit> onItemSelected;
    /**
     * Read on every bind, count and click, so replacing it needs notifyDataSetChanged before the
     * shown cards refresh.
     */
    public List<EpisodeModel> episodes = new ArrayList<>();

    @Override
    public EpisodeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates with attachToRoot false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_episode_tv, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inflate(R.layout.item_episode_tv, parent, false)");
        return new EpisodeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.episodes.size();
    }

    @Override
    public void onBindViewHolder(EpisodeViewHolder episodeViewHolder, int position) {
        Intrinsics.checkNotNullParameter(episodeViewHolder, "holder");
        EpisodeModel episodeModel = this.episodes.get(position);
        // Joins number and title, so episode 3 titled Pilot shows as "3. Pilot".
        episodeViewHolder.titleText.setText(episodeModel.getEpisodeNum() + ". " + episodeModel.getTitle());
        LinearLayout timeLayout = episodeViewHolder.timeLayout;
        TextView timeText = episodeViewHolder.timeText;
        AnimatedProgressBar timeProgressBar = episodeViewHolder.timeProgressBar;
        ProgressBar progressBar = episodeViewHolder.progressBar;
        // A positive player time shows the watched line, while zero or less hides it. The explicit
        // hide matters because a recycled card would otherwise keep the previous episode's times.
        if (episodeModel.getPlayerTime() > 0) {
            timeLayout.setVisibility(View.VISIBLE);
            Context context = episodeViewHolder.timeLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "holder.vod_time_layout.context");
            // Both texts use the layout's context so formatDuration can reach resources, and the
            // line reads as played time, a slash, then full time.
            String formatDuration = AppUtilsKt.formatDuration(context, episodeModel.getPlayerTime());
            Context context2 = episodeViewHolder.timeLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "holder.vod_time_layout.context");
            timeText.setText(formatDuration + " / " + AppUtilsKt.formatDuration(context2, episodeModel.getFullTime()));
            // Bars count in whole units of 60000 with truncation, so a player time of 150000 gives
            // 2 and a full time of 2700000 gives 45. A full time under 60000 gives a max of 0.
            timeProgressBar.setProgress(episodeModel.getPlayerTime() / 1000 / 60);
            timeProgressBar.setMax(episodeModel.getFullTime() / 1000 / 60);
            // The plain bar gets the same values as the animated one so the two stay in step.
            progressBar.setProgress(episodeModel.getPlayerTime() / 1000 / 60);
            progressBar.setMax(episodeModel.getFullTime() / 1000 / 60);
        } else {
            timeLayout.setVisibility(View.GONE);
        }
        // Centre-crops into the card and shows default_icon until the image arrives. It keeps both
        // source and transformed images in the disk cache and asks for the load ahead of
        // normal-priority requests.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        Intrinsics.checkNotNullExpressionValue(options, "RequestOptions()\n            .centerCrop()\n            .placeholder(R.drawable.default_icon)\n            .diskCacheStrategy(DiskCacheStrategy.ALL)\n            .priority(Priority.HIGH)");
        View view = episodeViewHolder.episodeImage;
        // Picks the request manager of the fragment or activity that hosts the image view
        // Walks up from the image view toward the content view and stops at the first
        // view that is a fragment root, or when a parent is not a view.
        // A fragment found but not attached fails here instead of loading against
        // a dead context.
        // No hosting fragment found, so the load is tied to the activity.
        // A platform fragment without an activity throws instead of loading.
        // A context that is not an activity falls back to the application-wide manager.
        RequestManager requestManager = Glide.with(view);
        // A missing info passes a null model to load instead of failing here.
        Info info = episodeModel.getInfo();
        requestManager.load(info != null ? info.getMovieImage() : null).apply(options).into(episodeViewHolder.episodeImage);
        Context context3 = episodeViewHolder.episodeImage.getContext();
        // Throws if the image view has no context rather than passing null into
        // setFocusBackground.
        Intrinsics.checkNotNull(context3);
        // The tint callback captures this bind's position and this holder's plain progress bar, so
        // a recycled holder gets a new callback on each bind.
        AppUtilsKt.setFocusBackground(context3, episodeViewHolder.seriesCard, new ProgressTintUpdater(this, position, progressBar));
        // The listener is also rebuilt on each bind so a reused card reports its current position.
        episodeViewHolder.seriesCard.setOnClickListener(new EpisodeClickListener(this, position));
    }

    /**
     * Only checks its argument; nothing else is set up on attach.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }

    /**
     * Caches every child view once at creation so binds skip findViewById; each lookup throws if
     * its id is missing from item_episode_tv.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public ImageView episodeImage;
        public final ProgressBar progressBar;
        public CardView seriesCard;
        public final LinearLayout timeLayout;
        public final AnimatedProgressBar timeProgressBar;
        public final TextView timeText;
        public TextView titleText;

        public EpisodeViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            View findViewById = view.findViewById(R.id.itemName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.itemName");
            this.titleText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.episodeImage);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.episodeImage");
            this.episodeImage = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.itemSeriesCard);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.itemSeriesCard");
            this.seriesCard = (CardView) findViewById3;
            View findViewById4 = view.findViewById(R.id.vod_time_layout);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.vod_time_layout");
            this.timeLayout = (LinearLayout) findViewById4;
            View findViewById5 = view.findViewById(R.id.vod_time_txt);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.vod_time_txt");
            this.timeText = (TextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.vod_time_progress);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.vod_time_progress");
            this.timeProgressBar = (AnimatedProgressBar) findViewById6;
            View findViewById7 = view.findViewById(R.id.vod_progress);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.vod_progress");
            this.progressBar = (ProgressBar) findViewById7;
        }
    }
}
