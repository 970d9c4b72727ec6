package app.repository

import app.remote.async.LiveRepository
import app.support.AppUtilsKt.parseList
import com.velvenor.app.data.model.live.ChannelModel
import com.velvenor.app.data.model.live.LiveCategoriesModel

/*
 * The live part of the sync MainViewModel runs for movies and series: the panel's live categories
 * and channels replace the stored ones, through the live repository (LiveRepository), which holds the
 * live calls.
 */

/**
 * A response that cannot be parsed ends the sync as a success and leaves the stored categories
 * unchanged. The given ids (the account's locked live categories) are marked locked.
 */
suspend fun LiveRepository.syncLiveCategories(lockedIds: List<Int>? = null): Boolean {
    val json = BaseRepository(apiService, preferencesHelper).fetchString("get_live_categories")
    // A null parse returns before the clear below, so the stored categories are never wiped by a
    // bad response.
    val remoteCats = parseList(json, LiveCategoriesModel::class.java) ?: return true

    // Cleared before inserting, so categories the panel dropped disappear, and their old locks go
    // with them.
    database.clearLiveCategories()
    remoteCats.forEach { database.insertLiveCategory(it) }

    if (!lockedIds.isNullOrEmpty()) {
        database.markLiveCategories(lockedIds)
    }
    return true
}

/**
 * A response that cannot be parsed ends the sync as a success and leaves the stored channels
 * unchanged. The given ids (the account's favourite channels) are marked favourite; without them
 * the channels that were favourite before the sync stay favourite.
 */
suspend fun LiveRepository.syncLiveStreams(favouriteIds: List<Int>? = null): Boolean {
    val json = BaseRepository(apiService, preferencesHelper).fetchString("get_live_streams")
    val remoteChannels = parseList(json, ChannelModel::class.java) ?: return true

    // Read before the delete so the local favourites survive a sync without a favourites list.
    val backup = database.loadChannelsSnapshot().mapNotNull { it.streamId }

    // A non-empty list from the caller is used as it is; otherwise the ids read from the stored
    // snapshot are passed.
    val favourites = if (favouriteIds.isNullOrEmpty()) backup else favouriteIds
    database.replaceChannels(favourites, *remoteChannels.toTypedArray())
    return true
}
