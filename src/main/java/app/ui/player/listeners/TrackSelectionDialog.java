/*
 * Builds a track-picking dialog for the player, with one pager tab for each renderer that has
 * tracks and is audio or text. newInstance reads the selector's current mapped track info and
 * parameters, then init fills trackTabs and trackTypes in ascending renderer order. onCreateView
 * wires those tabs into a ViewPager and TabLayout. Each TrackSelectionTab holds its renderer's
 * disabled flag and overrides, and TrackSelectionView updates them as the user picks. The OK and
 * cancel buttons and the confirm listener are built around this dialog instance, and the optional
 * dismiss listener is forwarded from onDismiss.
 */
package app.ui.player.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.material.tabs.TabLayout;
import com.touro55vods.xtreme.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class TrackSelectionDialog extends DialogFragment {
    /**
     * Optional callback that onDismiss forwards to after the fragment's own dismiss handling; init
     * sets it.
     */
    public DialogInterface.OnDismissListener dismissListener;

    public static final int DEFAULT_POSITION = 0;
    /**
     * String resource used as the dialog title in onCreateDialog; init sets it before the dialog
     * is shown.
     */
    public int titleResId;
    /**
     * When true and at least two tabs exist, onCreateView opens on the second tab instead of the
     * first.
     */
    public Boolean preferSecondTab = false;

    @Nullable
    public DialogInterface.OnClickListener positiveListener;

    /**
     * Tabs keyed by renderer index; init inserts keys in ascending order, so valueAt(position)
     * lines up with trackTypes.get(position).
     */
    public final SparseArray<TrackSelectionTab> trackTabs = new SparseArray<>();
    /**
     * Renderer track type for each tab, in the same order as trackTabs, used to pick page titles.
     */
    public final ArrayList<Integer> trackTypes = new ArrayList<>();

    /**
     * Throws NullPointerException if the selector has no current mapped track info, since
     * requireNonNull checks it before any dialog is built.
     */
    public static TrackSelectionDialog newInstance(
            DefaultTrackSelector trackSelector,
            DialogInterface.OnDismissListener onDismissListener,
            Boolean preferSecondTab) {
        final MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();

        Objects.requireNonNull(mappedTrackInfo);

        TrackSelectionDialog selectionDialog = new TrackSelectionDialog();
        selectionDialog.preferSecondTab = preferSecondTab;
        DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();

        // The confirm listener gets the same parameters and mapped info that seed the tabs, plus
        // the dialog itself, so it can read the tabs' final choices.
        DialogInterface.OnClickListener onClickListener =
                new TrackSelectionConfirmListener(parameters, mappedTrackInfo, selectionDialog, trackSelector) ;

        selectionDialog.init(
                mappedTrackInfo,
                parameters,
                R.string.track_selection_title,
                onClickListener,
                onDismissListener
        );
        return selectionDialog;
    }


    public TrackSelectionDialog() {
        super();
        // The argument true is passed to setRetainInstance at construction, before the fragment is attached.
        setRetainInstance(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Uses a themed AppCompatDialog so the fragment's content view from onCreateView is shown
        // inside it with the given title.
        Dialog dialog = new AppCompatDialog(getActivity(), R.style.TrackSelectionDialogThemeOverlay);
        dialog.setTitle(titleResId);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.track_selection_dialog, container, false);
        final TabLayout tabLayout = dialogView.findViewById(R.id.track_selection_dialog_tab_layout);
        final ViewPager viewPager = dialogView.findViewById(R.id.track_selection_dialog_view_pager);
        Button cancelButton = dialogView.findViewById(R.id.track_selection_dialog_cancel_button);
        final Button okButton = dialogView.findViewById(R.id.track_selection_dialog_ok_button);
        // Child fragment manager is used because the tab fragments belong to this dialog fragment,
        // not to the activity.
        viewPager.setAdapter(new TrackPagerAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // Hides the tab strip when no audio or text renderer had tracks, leaving only the buttons.
        tabLayout.setVisibility(trackTabs.size() > 0 ? View.VISIBLE : View.GONE);
        cancelButton.setOnClickListener(new TrackDialogCancelListener(this));
        okButton.setOnClickListener(new TrackDialogOkListener(this));

        // Example: tabs for renderers 1 and 2 with preferSecondTab set open on the renderer 2 tab;
        // with a single tab the flag is ignored.
        if (preferSecondTab && trackTabs.size() > 1) {
            viewPager.setCurrentItem(1);
        }

        return dialogView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Super runs first so the fragment finishes its own dismissal before outside code reacts.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }


    private void init(
            MappedTrackInfo mappedTrackInfo,
            DefaultTrackSelector.Parameters parameters,
            int titleId,
            @Nullable DialogInterface.OnClickListener positiveListener,
            @Nullable DialogInterface.OnDismissListener dismissListener) {
        this.titleResId = titleId;
        this.positiveListener = positiveListener;
        this.dismissListener = dismissListener;

        // Walks every renderer; one is skipped unless it has at least one track group and its type
        // is audio or text.
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            boolean trackIsSupported = mappedTrackInfo.getTrackGroups(i).length != 0;
            // Track type 1 is audio, 3 is text.
            boolean isAudioOrText =
                    trackIsSupported
                            && (mappedTrackInfo.getRendererType(i) == C.TRACK_TYPE_AUDIO
                            || mappedTrackInfo.getRendererType(i) == C.TRACK_TYPE_TEXT);
            if (isAudioOrText) {
                // Data for tabs with real tracks.
                int trackType = mappedTrackInfo.getRendererType(i);
                TrackGroupArray trackGroupRaw = mappedTrackInfo.getTrackGroups(i);

                TrackSelectionTab trackSelectionTab = new TrackSelectionTab();
                // Each tab starts from the selector's current disabled flag and override for this
                // renderer's track groups, so reopening shows the applied choice.
                boolean isDisabled = parameters.getRendererDisabled(i);
                DefaultTrackSelector.SelectionOverride override = parameters.getSelectionOverride(i, trackGroupRaw);
                // The override list holds zero or one entry, which matches allowMultipleOverrides
                // being false.
                trackSelectionTab.init(
                        mappedTrackInfo,
                        i,
                        isDisabled,
                        override == null ? Collections.emptyList() : Collections.singletonList(override),
                        /* allowAdaptiveSelections= */ true,
                        /* allowMultipleOverrides= */ false);

                trackTabs.put(i, trackSelectionTab);
                trackTypes.add(trackType);
            }
        }
    }

    /**
     * Serves the tabs in trackTabs order; positions map to tabs through valueAt, not through
     * renderer index.
     */
    public final class TrackPagerAdapter extends FragmentPagerAdapter {

        public TrackPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return trackTabs.valueAt(position);
        }

        @Override
        public int getCount() {
            return trackTabs.size();
        }

        @NonNull
        @Override
        public CharSequence getPageTitle(int position) {
            Resources resources = TrackSelectionDialog.this.getResources();
            // Any track type other than video, audio or text throws IllegalArgumentException.
            switch (trackTypes.get(position)) {
                case C.TRACK_TYPE_VIDEO:
                    return resources.getString(R.string.exo_track_selection_title_video);
                case C.TRACK_TYPE_AUDIO:
                    return resources.getString(R.string.exo_track_selection_title_audio);
                case C.TRACK_TYPE_TEXT:
                    return "subtitle" ;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    /**
     * One page of the dialog, showing a TrackSelectionView for a single renderer and keeping that
     * renderer's current choice in public fields.
     */
    public static final class TrackSelectionTab extends Fragment implements TrackSelectionView.TrackSelectionListener {

        public MappedTrackInfo mappedTrackInfo;
        public int rendererIndex;
        public boolean allowAdaptiveSelections;
        public boolean allowMultipleOverrides;
        /**
         * Current overrides for this renderer, first from init and then replaced on each
         * onTrackSelectionChanged.
         */
        public List<DefaultTrackSelector.SelectionOverride> trackOptions;
        public boolean trackDisabled;
        public TrackSelectionTab() {
            super();
            // Retained so trackDisabled and trackOptions survive recreation of the view.
            setRetainInstance(true);
        }
        /**
         * Must be called before the view is created, since onCreateView passes these fields
         * straight into the TrackSelectionView.
         */
        public void init(
                MappedTrackInfo mappedTrackInfo,
                int rendererIndex,
                boolean trackDisabled,
                List<DefaultTrackSelector.SelectionOverride> trackOptions,
                boolean allowAdaptiveSelections,
                boolean allowMultipleOverrides) {
            this.mappedTrackInfo = mappedTrackInfo;
            this.rendererIndex = rendererIndex;
            this.trackDisabled = trackDisabled;
            this.trackOptions = trackOptions;
            this.allowAdaptiveSelections = allowAdaptiveSelections;
            this.allowMultipleOverrides = allowMultipleOverrides;
        }

        @Override
        public View onCreateView(
                LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View dialogView = inflater.inflate(R.layout.exo_track_selection_dialog, container, false);
            TrackSelectionView trackSelectionView = dialogView.findViewById(R.id.exo_track_selection_view);
            // Shows the option to turn the renderer off, which reaches this tab as isDisabled in
            // onTrackSelectionChanged.
            trackSelectionView.setShowDisableOption(true);
            trackSelectionView.setAllowMultipleOverrides(allowMultipleOverrides);
            trackSelectionView.setAllowAdaptiveSelections(allowAdaptiveSelections);
            // Passing this as listener routes every change in the view back into trackDisabled and
            // trackOptions; the null argument leaves track ordering to the view.
            trackSelectionView.init(mappedTrackInfo, rendererIndex, trackDisabled, trackOptions, null, this);
            return dialogView;
        }

        /** The user's pick in the view, applied by OK. */
        @Override
        public void onTrackSelectionChanged(boolean isDisabled, List<DefaultTrackSelector.SelectionOverride> overrides) {
            trackDisabled = isDisabled;
            trackOptions = overrides;
        }

    }
}
