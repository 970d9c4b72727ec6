/*
 * Shows the programme guide for a single channel passed in the launching intent under "channel".
 * It binds the layout's views, gets a LiveViewModel, loads the channel logo with Glide, writes the
 * name, then registers an EpgObserver on epgData before setting simpleDataTrigger to the channel's
 * stream id. That order means the result of the load reaches an observer that is already attached.
 */
package com.velvenor.app.ui.guide;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.ui.newLive.LiveViewModel;
import com.touro55vods.xtreme.R;

import app.prefs.PreferencesHelper;
import app.ui.guide.EpgObserver;
import app.ui.guide.GuideBaseActivity;

/**
 * Implements AdapterEPG.EpgItemListener, which adds no methods.
 */
public class GuideActivity extends GuideBaseActivity implements AdapterEPG.EpgItemListener {

    @BindView(R.id.epg_rv)
    public RecyclerView epg_rv;

    @BindView(R.id.channelName)
    public TextView channelName;


    @BindView(R.id.epgLoading)
    public ProgressBar epgLoading;
    @BindView(R.id.date)
    public TextView date_tv;

    @BindView(R.id.channelLogo)
    public ImageView channelLogo;

    @BindView(R.id.no_content_txt)
    public TextView no_content_txt;

    public LiveViewModel viewModel;

    public PreferencesHelper helper;
    public ChannelModel channel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_guide);
        ButterKnife.bind(this, getWindow().getDecorView());
        viewModel = new ViewModelProvider(GuideActivity.this).get(LiveViewModel.class);
        // helper is not assigned in this class: the activity's injection sets it before onCreate
        // runs.
        helper.getUsername();
        helper.getPassword();


        if (getIntent() != null) {


            channel = getIntent().getParcelableExtra("channel");


            // centerCrop fills the logo view, the default icon shows while loading, disk caching
            // is left to Glide's automatic choice, and the request gets high priority.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.default_icon)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .priority(Priority.HIGH);

            Glide.with(this).load(channel.getStreamIcon()).apply(options).into(channelLogo);

            channelName.setText(channel.getName());
            // load channel epg
            viewModel.epgData.observe(GuideActivity.this, new EpgObserver(GuideActivity.this));
            // Setting the trigger to the stream id as a string is what starts the guide load.
            viewModel.simpleDataTrigger.setValue(String.valueOf(channel.getStreamId()));
        }
    }
}
