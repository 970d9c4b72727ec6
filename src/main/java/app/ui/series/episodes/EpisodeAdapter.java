package app.ui.series.episodes;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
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

import d.m.c.c0;
import d.m.c.m_2;

import f.c.a.h_2;
import f.c.a.r.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import k.k_2;
import k.p.a.l_2;
import k.p.a.p_2;
import k.p.b.g_2;

/**
 * Adapter for the horizontal episode row of one season; the list is replaced wholesale by the
 * season adapter, never mutated here.
 */
public final class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> {
    public p_2<? super EpisodeModel, ? super Integer, k_2> onEpisodeClick;
    public l_2<? super Integer, k_2> onItemSelected;
    /**
     * Never null by default; a caller that assigns it takes ownership, and the adapter reads it on
     * each bind and click.
     */
    public List<EpisodeModel> episodes = new ArrayList<>();

    @Override
    public EpisodeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        g_2.e(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_episode_tv, viewGroup, false);
        g_2.d(inflate, "from(parent.context).inflate(R.layout.item_episode_tv, parent, false)");
        return new EpisodeViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.episodes.size();
    }

    @Override
    public void onBindViewHolder(EpisodeViewHolder episodeViewHolder, int i) {
        g_2.e(episodeViewHolder, "holder");
        EpisodeModel episodeModel = this.episodes.get(i);
        // Title is the episode number, a dot and the title, for example "3. Pilot".
        episodeViewHolder.titleText.setText(episodeModel.getEpisodeNum() + ". " + episodeModel.getTitle());
        LinearLayout timeLayout = episodeViewHolder.timeLayout;
        TextView timeText = episodeViewHolder.timeText;
        AnimatedProgressBar timeProgressBar = episodeViewHolder.timeProgressBar;
        ProgressBar progressBar = episodeViewHolder.progressBar;
        // Only a positive saved playback time shows the time row; zero or negative hides it.
        if (episodeModel.getPlayerTime() > 0) {
            timeLayout.setVisibility(0);
            Context context = episodeViewHolder.timeLayout.getContext();
            g_2.d(context, "holder.vod_time_layout.context");
            String formatDuration = AppUtilsKt.formatDuration(context, episodeModel.getPlayerTime());
            Context context2 = episodeViewHolder.timeLayout.getContext();
            g_2.d(context2, "holder.vod_time_layout.context");
            timeText.setText(formatDuration + " / " + AppUtilsKt.formatDuration(context2, episodeModel.getFullTime()));
            // Times are in milliseconds and both bars count whole minutes, so 150000 ms played of
            // 2700000 ms gives 2 of 45.
            timeProgressBar.setProgress(episodeModel.getPlayerTime() / 1000 / 60);
            // A full time under one minute gives a max of 0.
            timeProgressBar.setMax(episodeModel.getFullTime() / 1000 / 60);
            progressBar.setProgress(episodeModel.getPlayerTime() / 1000 / 60);
            progressBar.setMax(episodeModel.getFullTime() / 1000 / 60);
        } else {
            // Gone rather than invisible, so a hidden time row takes no space in a recycled card.
            timeLayout.setVisibility(8);
        }
        // Centre crop with a placeholder icon, full disk caching and high priority for every
        // episode image.
        f.c.a.p.a options = ((f.c.a.p.e_2) new f.c.a.p.e_2().c().m(R.drawable.default_icon).g(f.c.a.l.s.k_2.a_4))
                .n(f.c.a.e_2.HIGH);
        g_2.d(options, "RequestOptions()\n            .centerCrop()\n            .placeholder(R.drawable.default_icon)\n            .diskCacheStrategy(DiskCacheStrategy.ALL)\n            .priority(Priority.HIGH)");
        f.c.a.p.e_2 requestOptions = (f.c.a.p.e_2) options;
        View view = episodeViewHolder.episodeImage;
        f.c.a.m.l_2 retriever = f.c.a.b_2.c(view.getContext());
        Objects.requireNonNull(retriever);
        // Picks the request manager of the fragment or activity that hosts the image view
        h_2 requestManager;
        // Off the main thread the branch below is skipped and the application-wide request manager
        // is used.
        if (!j_2.g()) {
            Objects.requireNonNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity activity = f.c.a.m.l_2.a(view.getContext());
            if (activity != null) {
                if (activity instanceof d.m.c.p_2) {
                    d.m.c.p_2 fragmentActivity = (d.m.c.p_2) activity;
                    // The map is cleared before and after use, so a previous lookup never leaks
                    // stale views into this walk.
                    retriever.k.clear();
                    f.c.a.m.l_2.c(fragmentActivity.e0().L(), retriever.k);
                    View contentView = fragmentActivity.findViewById(android.R.id.content);
                    m_2 supportFragment = null;
                    // Walks up from the image view toward the content view and stops at the first
                    // view that is a fragment root, or when a parent is not a view.
                    for (; !view.equals(contentView); view = (View) view.getParent()) {
                        supportFragment = retriever.k.getOrDefault(view, null);
                        if (supportFragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.k.clear();
                    if (supportFragment != null) {
                        // A fragment found but not attached fails here instead of loading against
                        // a dead context.
                        Objects.requireNonNull(supportFragment.h(),
                                "You cannot start a load on a fragment before it is attached or after it is destroyed");
                        if (j_2.g()) {
                            requestManager = retriever.f(supportFragment.h().getApplicationContext());
                        } else {
                            c0 childManager = supportFragment.g();
                            Context fragmentContext = supportFragment.h();
                            boolean fragmentVisible = false;
                            // The fragment counts as visible only if it is added, not hidden, and
                            // its root view is attached to a window and has visibility 0.
                            if (supportFragment.E() && !supportFragment.f0) {
                                View fragmentView = supportFragment.m0;
                                if (fragmentView != null && fragmentView.getWindowToken() != null
                                        && supportFragment.m0.getVisibility() == 0) {
                                    fragmentVisible = true;
                                }
                            }
                            requestManager = retriever.k(fragmentContext, childManager, supportFragment, fragmentVisible);
                        }
                    } else {
                        // No hosting fragment found, so the load is tied to the activity.
                        requestManager = retriever.g(fragmentActivity);
                    }
                } else {
                    // Same walk as above, using the platform fragment map for activities without
                    // support fragments.
                    retriever.l.clear();
                    retriever.b(activity.getFragmentManager(), retriever.l);
                    View contentView = activity.findViewById(android.R.id.content);
                    Fragment fragment = null;
                    for (; !view.equals(contentView); view = (View) view.getParent()) {
                        fragment = retriever.l.getOrDefault(view, null);
                        if (fragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.l.clear();
                    if (fragment == null) {
                        requestManager = retriever.e(activity);
                    } else {
                        // A platform fragment without an activity throws instead of loading.
                        if (fragment.getActivity() == null) {
                            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                        }
                        if (!j_2.g()) {
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
                        } else {
                            requestManager = retriever.f(fragment.getActivity().getApplicationContext());
                        }
                    }
                }
            } else {
                // A context that is not an activity falls back to the application-wide manager.
                requestManager = retriever.f(view.getContext().getApplicationContext());
            }
        } else {
            requestManager = retriever.f(view.getContext().getApplicationContext());
        }
        Info info = episodeModel.getInfo();
        // A missing info object loads null, leaving the placeholder shown.
        requestManager.n(info != null ? info.getMovieImage() : null).b(requestOptions).C(episodeViewHolder.episodeImage);
        Context context3 = episodeViewHolder.episodeImage.getContext();
        g_2.c(context3);
        // Focus changes tint the progress bar and report the focused position upward.
        AppUtilsKt.setFocusBackground(context3, episodeViewHolder.seriesCard, new ProgressTintUpdater(this, i, progressBar));
        // Replaced on every bind so the click uses this binding's position.
        episodeViewHolder.seriesCard.setOnClickListener(new EpisodeClickListener(this, i));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Only checks the argument; no further setup on attach.
        g_2.e(recyclerView, "recyclerView");
    }

    /**
     * Caches the views of one episode card; every id must exist in the inflated layout or the cast
     * fails.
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
            g_2.e(view, "itemView");
            View findViewById = view.findViewById(R.id.itemName);
            g_2.d(findViewById, "itemView.itemName");
            this.titleText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.episodeImage);
            g_2.d(findViewById2, "itemView.episodeImage");
            this.episodeImage = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.itemSeriesCard);
            g_2.d(findViewById3, "itemView.itemSeriesCard");
            this.seriesCard = (CardView) findViewById3;
            View findViewById4 = view.findViewById(R.id.vod_time_layout);
            g_2.d(findViewById4, "itemView.vod_time_layout");
            this.timeLayout = (LinearLayout) findViewById4;
            View findViewById5 = view.findViewById(R.id.vod_time_txt);
            g_2.d(findViewById5, "itemView.vod_time_txt");
            this.timeText = (TextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.vod_time_progress);
            g_2.d(findViewById6, "itemView.vod_time_progress");
            this.timeProgressBar = (AnimatedProgressBar) findViewById6;
            View findViewById7 = view.findViewById(R.id.vod_progress);
            g_2.d(findViewById7, "itemView.vod_progress");
            this.progressBar = (ProgressBar) findViewById7;
        }
    }
}
