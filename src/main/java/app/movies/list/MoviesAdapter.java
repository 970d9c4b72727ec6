/*
 * Binds a list of movies to RecyclerView cards showing poster, name, favourite mark, rating and
 * watch progress. Clicks, long presses and focus changes reach the context, which must implement
 * MovieActionListener, through listener objects created on each bind that capture the row
 * position. focusedPosition is updated by FocusTintUpdater and scrollToTop, and on each bind the
 * matching focusable card requests focus and is scrolled into view. Changing viewMode or the list
 * through the setters rebinds every row.
 */
package app.movies.list;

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
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mckrpk.animatedprogressbar.AnimatedProgressBar;
import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.ui.movies.MoviesActivity;
import com.touro55vods.xtreme.R;

import java.util.ArrayList;
import java.util.List;

public final class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.MovieViewHolder> {
    public final Context context;
    /**
     * Defaults to 0, so the first card requests focus when it is first bound as focusable.
     */
    public int focusedPosition;
    public List<MoviesModel> movies;
    public RecyclerView.SmoothScroller smoothScroller;
    public RecyclerView recyclerView;
    public final MovieActionListener listener;
    public MoviesActivity.ViewState viewMode;

    public interface MovieActionListener {
        void onMovieLongClicked(MoviesModel movie, int position);
        void onMovieClicked(MoviesModel movie);
        void onMovieFocused(MoviesModel movie, int position);
    }

    public MoviesAdapter(Context context) {
        this.context = context;
        this.movies = new ArrayList<>();
        // Casting the context means one that does not implement MovieActionListener throws
        // ClassCastException here.
        this.listener = (MovieActionListener) context;
        this.viewMode = MoviesActivity.ViewState.Normal;
    }

    public final void setViewMode(MoviesActivity.ViewState value) {
        this.viewMode = value;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setFocusable(false);
        }
        notifyDataSetChanged();
    }

    /**
     * The list is stored as passed, and the RecyclerView is made non-focusable first, leaving
     * focus to the rebound cards.
     */
    public final void setMovies(List<MoviesModel> movies) {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setFocusable(false);
        }
        this.movies = movies;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.movies.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return AppUtilsKt.getDeviceType(this.context) == 0
                ? new MovieViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_vod_tv, parent, false))
                : new MovieViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_vod_tv, parent, false));
    }


    public final class MovieViewHolder extends RecyclerView.ViewHolder {

        public final TextView ratingText;
        public final CardView card;
        public final ImageView poster;
        public final TextView nameText;
        public final ImageView favoriteIcon;
        public final LinearLayout timeLayout;
        public final TextView timeText;
        public final AnimatedProgressBar timeProgress;
        public final ProgressBar progressBar;

        public MovieViewHolder(View itemView) {
            super(itemView);

            this.card = (CardView) itemView.findViewById(R.id.itemMovieCard);
            this.poster = (ImageView) itemView.findViewById(R.id.movieImage);
            this.nameText = (TextView) itemView.findViewById(R.id.itemName);
            this.favoriteIcon = (ImageView) itemView.findViewById(R.id.imgMovieFav);
            this.ratingText = (TextView) itemView.findViewById(R.id.itemRating);
            this.timeLayout = (LinearLayout) itemView.findViewById(R.id.vod_time_layout);
            this.timeText = (TextView) itemView.findViewById(R.id.vod_time_txt);
            this.timeProgress = (AnimatedProgressBar) itemView.findViewById(R.id.vod_time_progress);
            this.progressBar = (ProgressBar) itemView.findViewById(R.id.vod_progress);
        }
    }

    @Override
    public void onBindViewHolder(MovieViewHolder holder, int position) {
        MoviesModel movie = this.movies.get(position);

        // Set up progress display
        if (movie.getPlayerTime() > 0) {
            holder.timeLayout.setVisibility(View.VISIBLE);
            holder.timeText.setText(
                    AppUtilsKt.formatDuration(context, movie.getPlayerTime()) +
                            " / " +
                            AppUtilsKt.formatDuration(context, movie.getFullTime())
            );
            // Integer division by 60,000: playerTime 5,400,000 and fullTime 7,200,000 give
            // progress 90 of max 120, and any value under 60,000 gives 0.
            holder.timeProgress.setProgress(movie.getPlayerTime() / 1000 / 60);
            holder.timeProgress.setMax(movie.getFullTime() / 1000 / 60);
            holder.progressBar.setProgress(movie.getPlayerTime() / 1000 / 60);
            holder.progressBar.setMax(movie.getFullTime() / 1000 / 60);
        } else {
            holder.timeLayout.setVisibility(View.GONE);
        }

        holder.nameText.setText(movie.getName());

        // Load movie poster
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        Glide.with(context)
                .load(movie.getStreamIcon())
                .apply(requestOptions)
                .into(holder.poster);

        // Use the FocusTintUpdater for focus handling
        AppUtilsKt.setFocusBackground(
                context,
                holder.card,
                new FocusTintUpdater(this, position, holder.progressBar)
        );

        // Handle clicks
        holder.card.setOnClickListener(new ItemClickListener(this, position));

        // Handle long presses
        holder.card.setOnLongClickListener(new ItemLongClickListener(this, position));

        // Set favorite icon visibility
        holder.favoriteIcon.setVisibility(movie.getFavorite() == 1 ? View.VISIBLE : View.INVISIBLE);

        // Set focusable state based on view mode and device type
        boolean isFocusable = viewMode == MoviesActivity.ViewState.Normal ||
                viewMode == MoviesActivity.ViewState.Items ||
                AppUtilsKt.getDeviceType(context) == 0;
        holder.card.setFocusable(isFocusable);

        // Restore focus if needed
        if (focusedPosition == position && isFocusable) {
            holder.card.requestFocus();
            recyclerView.getLayoutManager().scrollToPosition(focusedPosition);
        }

        // Handle rating display
        holder.ratingText.setVisibility(View.GONE);

        String rating = movie.getRating();
        // Example: "6.78" shows as 6.8, while "0", "-1" or "N/A" stay hidden, the last through the
        // caught NumberFormatException. String.format uses the default locale, so the decimal mark
        // follows it.
        if (rating != null && !rating.isEmpty()) {
            try {
                float ratingValue = Float.parseFloat(movie.getRating());
                if (ratingValue > 0) {
                    holder.ratingText.setText(String.format("%.1f", Float.parseFloat(movie.getRating())));
                    holder.ratingText.setVisibility(View.VISIBLE);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Needs an attached RecyclerView with a layout manager. Resetting focusedPosition to 0 makes
     * the first card request focus the next time it is bound as focusable; no rebind is triggered
     * here.
     */
    public void scrollToTop() {
        this.recyclerView.getLayoutManager().scrollToPosition(0);
        this.focusedPosition = 0;
    }
}
