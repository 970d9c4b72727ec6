/*
 * Holds the live screen's data as streams driven by triggers. Each MutableLiveData trigger
 * receives an id string, and Transformations.switchMap turns each new id into a fresh result
 * stream, dropping the previous one. Channel lists come from the local ContentDao through
 * LiveFilterMapper, while records, details and the two Epg tables come from LiveRepository. The
 * triggers start empty, so nothing loads until a caller sets a value while the derived LiveData is
 * observed.
 */
package com.velvenor.app.ui.newLive;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.data.local.dao.ContentDao;
import app.prefs.PreferencesHelper;
import com.velvenor.app.data.model.Resource;
import com.velvenor.app.data.model.guide.Epg;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.data.model.live.LiveCategoriesModel;
import app.remote.async.LiveRepository;
import app.remote.async.RecordResponseCallback;
import app.remote.async.ResponseBodyCallback;
import app.ui.live.filter.LiveFilterMapper;

import java.util.List;
import java.util.Objects;

public class LiveViewModel extends ViewModel {
    public ContentDao dataSource;
    public LiveCategoriesModel currentCategory;
    public LiveData<List<ChannelModel>> channelsLiveData;
    public MutableLiveData<String> loadTrigger;
    public MutableLiveData<String> detailTrigger;
    public MutableLiveData<String> simpleDataTrigger;
    public MutableLiveData<String> shortEpgTrigger;
    public LiveData<Resource<Epg>> epgData;
    public LiveData records, details;
    public LiveData<Resource<Epg>> shortEpg;
    public LiveRepository repository;
    public MutableLiveData<String> categoryIdTrigger;
    public boolean refreshOnResume = false;

    public LiveViewModel(PreferencesHelper preferencesHelper, ContentDao contentDao, LiveRepository repository) {
        categoryIdTrigger = new MutableLiveData<>();
        channelsLiveData = Transformations.switchMap(categoryIdTrigger, new LiveFilterMapper(this));

        loadTrigger = new MutableLiveData<>();
        // For each new id the stream shows a loading state first, then enqueues the request with a
        // RecordResponseCallback that is given this LiveData.
        records = Transformations.switchMap(loadTrigger, input -> {
            String id = (String) input;
            LiveRepository epgRepository = LiveViewModel.this.repository;
            Objects.requireNonNull(epgRepository);
            MutableLiveData liveData = new MutableLiveData<>();
            liveData.setValue(Resource.loading(null));
            epgRepository.apiService.loadRecords(id).enqueue(new RecordResponseCallback(epgRepository, liveData));
            return liveData;
        });

        detailTrigger = new MutableLiveData<>();
        // Unlike records, the details stream posts no loading state and has no value before
        // ResponseBodyCallback runs.
        details = Transformations.switchMap(detailTrigger, input -> {
            String id = (String) input;
            LiveRepository epgRepository = LiveViewModel.this.repository;
            Objects.requireNonNull(epgRepository);
            MutableLiveData liveData = new MutableLiveData<>();
            epgRepository.apiService.loadDetails(id).enqueue(new ResponseBodyCallback(epgRepository, liveData));
            return liveData;
        });
        simpleDataTrigger = new MutableLiveData<>();
        // Both Epg streams call the same loadEpg and differ only in the action name sent with the
        // trigger's id.
        epgData = Transformations.switchMap(simpleDataTrigger,
                input -> LiveViewModel.this.repository.loadEpg("get_simple_data_table", (String) input));
        shortEpgTrigger = new MutableLiveData<>();
        shortEpg = Transformations.switchMap(shortEpgTrigger,
                input -> LiveViewModel.this.repository.loadEpg("get_short_epg", (String) input));

        // The switchMap lambdas read repository only when a trigger emits, which cannot happen
        // before the constructor finishes, so assigning it after they are built is enough.
        this.repository = repository;
        this.dataSource = contentDao;
        if (preferencesHelper.getUserName() != null && preferencesHelper.getPassword() != null) {
            preferencesHelper.getUserName();
            preferencesHelper.getPassword();
        }
    }

    /**
     * The id chooses the query: "-1" loads the channel snapshot, "-2" loads all channels, and any
     * other id loads that category; a null id throws in the string switch.
     */
    public List<ChannelModel> getChannelsByCategory(String input) {
        switch (input) {
            case "-1":
                return dataSource.loadChannelsSnapshot();
            case "-2":
                return dataSource.loadChannelsAll();
            default:
                return dataSource.loadChannelsByCategory(input);
        }
    }
}
