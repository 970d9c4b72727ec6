/*
 * Holds the live-TV screen's data: categories read directly from the repository's database, and
 * two channel lists derived from string triggers. Setting categoryIdTrigger makes switchMap
 * replace the source of channelsByCategory with the result of ChannelsByCategoryFunction for that
 * id, and setting searchTextTrigger does the same for channelsSearch through
 * SearchChannelsFunction. Neither derived list emits until its trigger has been set, and after
 * each change only the newest source reaches observers.
 */
package com.velvenor.app.ui.liveExo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.data.local.dao.ContentDao;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.data.model.live.LiveCategoriesModel;
import app.repository.DatabaseRepository;
import app.ui.liveExo.ChannelsByCategoryFunction;
import app.ui.liveExo.SearchChannelsFunction;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LiveExoPlayerViewModel extends ViewModel {

    public final DatabaseRepository repository;
    public final ContentDao database;

    public final MutableLiveData<String> categoryIdTrigger;
    public final LiveData<List<ChannelModel>> channelsByCategory;
    public final MutableLiveData<String> searchTextTrigger;

    public final LiveData<List<LiveCategoriesModel>> categories;

    public final LiveData<List<ChannelModel>> channelsSearch;

    public LiveExoPlayerViewModel(DatabaseRepository repository, ContentDao db) {

        this.repository = repository;
        this.database = db;
        this.categories = repository.db.observeLiveCategories();
        this.categoryIdTrigger = new MutableLiveData<>();
        // switchMap stops forwarding the previous category's source as soon as a new id arrives,
        // so a late update for an old category cannot overwrite the current list.
        LiveData<List<ChannelModel>> channelsData = Transformations.switchMap(this.categoryIdTrigger, new ChannelsByCategoryFunction(this));
        Intrinsics.checkNotNullExpressionValue(channelsData, "switchMap(liveTrigger)\n        { categoryId: String ->\n            repository.getStoredChannels(categoryId)\n        }");
        this.channelsByCategory = channelsData;
        this.searchTextTrigger = new MutableLiveData<>();
        LiveData<List<ChannelModel>> searchData = Transformations.switchMap(this.searchTextTrigger, new SearchChannelsFunction(this));
        Intrinsics.checkNotNullExpressionValue(searchData, "switchMap(\n            searchText\n        ) { searchText: String ->\n            repository.getChannelsSearch(searchText)\n        }");
        this.channelsSearch = searchData;
    }


}
