/*
 * Room data access for the locally cached catalogue: live channels, movies, series with their
 * episodes, the three category tables and the LastUpdate list. Writes are REPLACE inserts,
 * targeted UPDATE statements for favourites, progress, sort order and category locks, and bulk
 * DELETEs. replaceChannels bundles a clear, an insert and favourite marking into one transaction.
 * Reads come as one-shot lists or as LiveData, which Room re-queries whenever a table the query
 * reads changes, so observed channel or category lists refresh after a sync or a lock change. Many
 * filters take a boolean that, when true, switches off the category or lock condition.
 */
package app.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.velvenor.app.data.model.LastUpdateModel;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.data.model.live.LiveCategoriesModel;
import com.velvenor.app.data.model.movie.MoviesCategoriesModel;
import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.data.model.series.EpisodeModel;
import com.velvenor.app.data.model.series.SeriesCategoriesModel;
import com.velvenor.app.data.model.series.SeriesModel;

import java.util.List;

@Dao
public interface ContentDao extends SyncDao {

    /**
     * REPLACE settles a primary-key or unique clash by deleting the old row and inserting the new
     * one, so re-inserting a category overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLiveCategory(LiveCategoriesModel category);

    /**
     * Every model in the array goes in during one call; when two share a key, the later one in the
     * array is the row that remains.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMovies(MoviesModel... moviesModel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMovieCategories(MoviesCategoriesModel... moviesCategories);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSeriesCategoriesArray(SeriesCategoriesModel... seriesCategories);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSeries(List<SeriesModel> seriesList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEpisodes(List<EpisodeModel> episodes);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMovieList(List<MoviesModel> movies);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSeriesCategories(List<SeriesCategoriesModel> categories);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMovieCategoryList(List<MoviesCategoriesModel> categories);

    /**
     * Also REPLACE: saving an entry whose key already exists rewrites that entry instead of adding
     * a second one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveLastUpdate(LastUpdateModel lastUpdateModel);

    /**
     * Writes position into num, status into favorite and stalls into fav_cat_id for the given
     * streamId. The timestamp only gates the statement: a null timestamp makes the WHERE false, so
     * nothing changes, and a null id likewise matches no row.
     */
    @Query("UPDATE channels SET num = :position, favorite = :status, fav_cat_id = :stalls WHERE streamId = :id AND :timestamp IS NOT NULL")
    void saveChannelProgress(Integer id, int position, int status, int stalls, Long timestamp);

    /**
     * Only favorite = 1 counts as a favourite in the queries below, so any other value clears the
     * mark.
     */
    @Query("UPDATE channels SET favorite = :val WHERE streamId = :id")
    void updateChannelFavorite(int id, int val);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertChannels(ChannelModel... channels);

    /**
     * Room expands the list into one bound value per element; an empty list deletes nothing.
     */
    @Query("DELETE FROM channels WHERE streamId IN (:ids)")
    void deleteChannels(List<Integer> ids);

    /**
     * num is the ordering key for every channel list query, so this moves the channel within those
     * lists; nothing here stops another channel from holding the same num.
     */
    @Query("UPDATE channels SET num = :newNum WHERE streamId = :id")
    void updateChannelPosition(int id, int newNum);

    /**
     * Unlike updateChannelPosition, this also requires the channel's categoryId to equal chid, so
     * a channel in another category is left unchanged.
     */
    @Query("UPDATE channels SET num = :newOrder WHERE streamId = :channelId AND categoryId = :chid")
    void updateChannelSort(int channelId, int chid, int newOrder);

    @Query("DELETE FROM movies")
    void clearMovies();

    @Query("DELETE FROM seriesCategories")
    void clearSeriesCategories();

    @Query("DELETE FROM movieCategories")
    void clearMovieCategories();

    /**
     * replaceChannels calls this as its first step. Called alone, it leaves every channel list
     * empty until the next insert, and LiveData observers receive an empty list.
     */
    @Query("DELETE FROM channels")
    void clearChannels();

    /**
     * The sync's replacement of the channels, the given favourites marked, in one transaction: no
     * reader sees the table empty, or the channels without their marks, between the steps.
     */
    @Transaction
    default void replaceChannels(List<Integer> favourites, ChannelModel... channels) {
        clearChannels();
        insertChannels(channels);
        // favourites must not be null. A throw here, like any failure in the three steps, rolls
        // back the whole transaction, so the old channels stay. An empty list skips the marking
        // step.
        if (!favourites.isEmpty()) {
            // Marking comes after the insert because the inserted rows replace any earlier
            // favorite values; ids not among the new channels are ignored.
            markChannels(favourites);
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLastUpdates(List<LastUpdateModel> lastUpdate);

    @Query("DELETE FROM liveCategories")
    void clearLiveCategories();

    @Query("UPDATE movies SET favorite = :val WHERE streamId = :id")
    void updateMovieFavorite(int id, int val);

    /**
     * Stores id as selectedSeason and val as selectedEpisod; updatedAt is left as it was, unlike
     * in updateSeriesProgress.
     */
    @Query("UPDATE series SET selectedSeason = :id, selectedEpisod = :val WHERE seriesId = :seriesId")
    void updateSeriesSort(int seriesId, int id, int val);

    /**
     * Marks the series that owns the episode, not the episode row. An unknown episodeId makes the
     * subquery NULL, which matches no series.
     */
    @Query("UPDATE series SET favorite = :val WHERE seriesId = (SELECT seriesId FROM episode WHERE id = :episodeId)")
    void updateEpisodeFavorite(int episodeId, int val);

    @Query("DELETE FROM movies WHERE streamId IN (:moviesIds)")
    void deleteMovies(List<Integer> moviesIds);

    /**
     * Changes the favourite flag together with updatedAt; a null timestamp stores NULL in
     * updatedAt.
     */
    @Query("UPDATE movies SET favorite = :status, updatedAt = :timestamp WHERE streamId = :movieId")
    void updateMovieStatus(int movieId, int status, Long timestamp);

    /**
     * Matches categoryId in seriesCategories only; series rows in those categories stay until
     * deleteSeriesByIds removes them.
     */
    @Query("DELETE FROM seriesCategories WHERE categoryId IN (:ids)")
    void deleteCategoriesByIds(List<Integer> ids);

    @Query("DELETE FROM series WHERE seriesId IN (:ids)")
    void deleteSeriesByIds(List<Integer> ids);

    /**
     * Deletes by the model's primary key, whatever its other fields hold.
     */
    @Delete
    void deleteSeries(SeriesModel seriesModel);

    @Query("DELETE FROM LastUpdate")
    void clearLastUpdates();

    /**
     * Stores position in selectedEpisod and status in selectedSeason, and stamps updatedAt.
     */
    @Query("UPDATE series SET selectedEpisod = :position, selectedSeason = :status, updatedAt = :timestamp WHERE seriesId = :id")
    void updateSeriesProgress(int id, int position, int status, Long timestamp);

    /**
     * Changes only the episode and keeps selectedSeason.
     */
    @Query("UPDATE series SET selectedEpisod = :position, updatedAt = :timestamp WHERE seriesId = :id")
    void updateSeriesLastEpisode(int id, int position, Long timestamp);

    /**
     * position goes to playerTime and status to fullTime.
     */
    @Query("UPDATE episode SET playerTime = :position, fullTime = :status WHERE id = :id")
    void updateEpisodeProgress(int id, int position, int status);

    @Query("UPDATE episode SET playerTime = :val WHERE id = :id")
    void updateEpisodeStatus(int id, int val);

    /**
     * Takes series ids, not episode ids: every episode of each listed series is removed.
     */
    @Query("DELETE FROM episode WHERE seriesId IN (:ids)")
    void deleteEpisodes(List<Integer> ids);

    @Query("DELETE FROM episode")
    void clearEpisodes();

    @Query("DELETE FROM liveCategories")
    void clearChannelGroups();

    @Query("DELETE FROM liveCategories")
    void clearChannelCategories();

    @Query("DELETE FROM series")
    void deleteAllSeries();

    @Query("DELETE FROM episode")
    void deleteAllEpisodes();

    /**
     * Empties only the LastUpdate table; the catalogue tables keep their rows.
     */
    @Query("DELETE FROM LastUpdate")
    void clearData();

    @Query("SELECT * FROM movies")
    List<MoviesModel> loadAllMovies();

    /**
     * The filter is wrapped in % on both sides, so it matches anywhere in the name, and SQLite
     * compares ASCII letters without regard to case. A % or _ inside the filter acts as a
     * wildcard, and a null filter makes the pattern NULL, so no rows come back. isViewHidden true
     * also returns locked categories; false keeps only isLocked = 0.
     */
    @Query("SELECT categoryName FROM liveCategories WHERE categoryName LIKE '%' || :filter || '%' AND (:isViewHidden OR isLocked = 0)")
    List<String> loadLiveCategoryNames(String filter, boolean isViewHidden);

    @Query("SELECT categoryName FROM movieCategories WHERE categoryName LIKE '%' || :filter || '%' AND (:isViewHidden OR isLocked = 0)")
    List<String> loadMovieCategoryNames(String filter, boolean isViewHidden);

    @Query("SELECT categoryName FROM seriesCategories WHERE categoryName LIKE '%' || :filter || '%' AND (:isViewHidden OR isLocked = 0)")
    List<String> loadSeriesCategoryNames(String filter, boolean isViewHidden);

    /**
     * Hides channels whose category is locked. A channel whose categoryId is NULL fails NOT IN and
     * is also hidden unless isViewHidden is true.
     */
    @Query("SELECT name FROM channels WHERE name LIKE '%' || :filter || '%' AND (:isViewHidden OR categoryId NOT IN (SELECT categoryId FROM liveCategories WHERE isLocked = 1))")
    List<String> loadLiveNames(String filter, boolean isViewHidden);

    @Query("SELECT name FROM movies WHERE name LIKE '%' || :filter || '%' AND (:isViewHidden OR categoryId NOT IN (SELECT categoryId FROM movieCategories WHERE isLocked = 1))")
    List<String> loadMovieNames(String filter, boolean isViewHidden);

    @Query("SELECT name FROM series WHERE name LIKE '%' || :filter || '%' AND (:isViewHidden OR categoryId NOT IN (SELECT categoryId FROM seriesCategories WHERE isLocked = 1))")
    List<String> loadSeriesNames(String filter, boolean isViewHidden);

    /**
     * For LastUpdate, favorite takes the place of the lock: with isViewHidden false, only entries
     * with favorite = 0 are named.
     */
    @Query("SELECT name FROM LastUpdate WHERE name LIKE '%' || :filter || '%' AND (:isViewHidden OR favorite = 0)")
    List<String> loadNameList(String filter, boolean isViewHidden);

    /**
     * Ordered by season and then episodeNum, so each season's episodes come together in play
     * order; a null seriesId matches nothing.
     */
    @Query("SELECT * FROM episode WHERE seriesId = :seriesId ORDER BY season, episodeNum")
    List<EpisodeModel> loadEpisodes(Integer seriesId);

    @Query("SELECT * FROM episode WHERE seriesId = :seriesId AND season = :season ORDER BY episodeNum")
    List<EpisodeModel> loadEpisodesBySeason(int seriesId, int season);

    /**
     * streamId comes back as text. fav false returns every channel of the type; fav true returns
     * only the favourites.
     */
    @Query("SELECT CAST(streamId AS TEXT) FROM channels WHERE streamType = :type AND (NOT :fav OR favorite = 1)")
    List<String> loadChannelIds(String type, boolean fav);

    @Query("SELECT * FROM movieCategories")
    List<MoviesCategoriesModel> loadMovieCategories();

    @Query("SELECT * FROM seriesCategories")
    List<SeriesCategoriesModel> loadSeriesCategories();

    /**
     * Records playback: position in playerTime, state in fullTime, plus updatedAt.
     */
    @Query("UPDATE movies SET playerTime = :position, fullTime = :state, updatedAt = :timestamp WHERE streamId = :id")
    void saveMovieProgress(int id, int position, int state, Long timestamp);

    @Query("SELECT * FROM LastUpdate")
    List<LastUpdateModel> loadLastUpdates();

    @Query("SELECT * FROM LastUpdate ORDER BY date DESC")
    List<LastUpdateModel> loadLastUpdatesList();

    @Query("SELECT * FROM LastUpdate WHERE type = :type")
    List<LastUpdateModel> loadLastUpdatesByType(String type);

    /**
     * Room runs the query off the main thread and runs it again when liveCategories changes,
     * including lock changes made by setLiveCategoryLock.
     */
    @Query("SELECT * FROM liveCategories")
    LiveData<List<LiveCategoriesModel>> observeLiveCategoriesAll();

    @Query("SELECT * FROM liveCategories")
    List<LiveCategoriesModel> loadLiveCategories();

    /**
     * Same table, but locked categories are excluded, so a newly locked category drops out of this
     * list on the next emission.
     */
    @Query("SELECT * FROM liveCategories WHERE isLocked = 0")
    LiveData<List<LiveCategoriesModel>> observeLiveCategories();

    @Query("SELECT * FROM seriesCategories WHERE isLocked = 0")
    LiveData<List<SeriesCategoriesModel>> observeSeriesCategories();

    @Query("SELECT * FROM movieCategories WHERE isLocked = 0")
    LiveData<List<MoviesCategoriesModel>> observeMovieCategories();

    @Query("SELECT * FROM LastUpdate")
    LiveData<List<LastUpdateModel>> observeLastUpdatesAll();

    /**
     * The type is fixed to 'live' here; observeLastUpdatesByName takes the type as a parameter.
     */
    @Query("SELECT * FROM LastUpdate WHERE type = 'live'")
    LiveData<List<LastUpdateModel>> observeLastUpdatesLive();

    @Query("SELECT * FROM LastUpdate ORDER BY date DESC")
    LiveData<List<LastUpdateModel>> observeLatestUpdates();

    /**
     * groupId is compared to categoryId; the num ordering follows the positions set by
     * updateChannelPosition and updateChannelSort.
     */
    @Query("SELECT * FROM channels WHERE categoryId = :groupId ORDER BY num")
    LiveData<List<ChannelModel>> observeChannelsByGroup(String groupId);

    @Query("SELECT * FROM channels ORDER BY num")
    LiveData<List<ChannelModel>> observeAllChannels();

    /**
     * Reads both channels and liveCategories, so it emits again when either changes; for example,
     * locking a category removes its channels from the next list.
     */
    @Query("SELECT * FROM channels WHERE categoryId NOT IN (SELECT categoryId FROM liveCategories WHERE isLocked = 1) ORDER BY num")
    LiveData<List<ChannelModel>> observeChannels();

    @Query("SELECT * FROM channels WHERE favorite = 1 ORDER BY num")
    LiveData<List<ChannelModel>> observeChannelList();

    /**
     * Returns null when no channel has that streamId.
     */
    @Query("SELECT * FROM channels WHERE streamId = :cid")
    ChannelModel findChannelById(Integer cid);

    /**
     * Looks up by num, the list position, not by streamId; if several channels share a num, Room
     * returns the first row the query yields.
     */
    @Query("SELECT * FROM channels WHERE num = :id")
    ChannelModel findChannel(int id);

    @Query("SELECT * FROM movies WHERE streamId = :id")
    MoviesModel findMovie(int id);

    /**
     * Synchronous counterpart of observeChannelsByGroup; it must run off the main thread, because
     * Room rejects main-thread queries unless the database allows them.
     */
    @Query("SELECT * FROM channels WHERE categoryId = :id ORDER BY num")
    List<ChannelModel> loadChannelsByCategory(String id);

    @Query("SELECT * FROM series WHERE categoryId = :id")
    LiveData<List<SeriesModel>> observeSeriesByCategory(String id);

    @Query("SELECT * FROM movies WHERE categoryId = :id")
    LiveData<List<MoviesModel>> observeMoviesByCategory(String id);

    @Query("SELECT * FROM episode WHERE seriesId = :seriesId ORDER BY season, episodeNum")
    LiveData<List<EpisodeModel>> observeEpisodes(int seriesId);

    @Query("SELECT * FROM episode WHERE seriesId = :seriesId AND season = :season ORDER BY episodeNum")
    LiveData<List<EpisodeModel>> observeEpisodesBySeason(int seriesId, int season);

    /**
     * Returns null when the id is unknown, and observeSeries emits null in that case.
     */
    @Query("SELECT * FROM series WHERE seriesId = :id")
    SeriesModel findSeries(int id);

    @Query("SELECT * FROM series WHERE seriesId = :id")
    LiveData<SeriesModel> observeSeries(Integer id);

    @Query("SELECT * FROM movies WHERE categoryId = :groupId")
    LiveData<List<MoviesModel>> observeMoviesByGroup(String groupId);

    /**
     * name is the whole LIKE pattern, so any % wildcards must be in the argument; without them
     * only a case-insensitive exact match is found.
     */
    @Query("SELECT * FROM channels WHERE name LIKE :name ORDER BY num")
    LiveData<List<ChannelModel>> observeChannelsByName(String name);

    @Query("SELECT * FROM movies WHERE name LIKE :name")
    LiveData<List<MoviesModel>> observeMoviesByName(String name);

    @Query("SELECT * FROM LastUpdate WHERE type = :name")
    LiveData<List<LastUpdateModel>> observeLastUpdatesByName(String name);

    /**
     * Lists only the streamIds of favourites whose fav_cat_id equals id; a null id matches
     * nothing.
     */
    @Query("SELECT streamId FROM channels WHERE favorite = 1 AND fav_cat_id = :id")
    LiveData<List<Integer>> observeChannelFavorites(Integer id);

    @Query("SELECT * FROM series WHERE categoryId = :categoryId")
    LiveData<List<SeriesModel>> observeSeriesByGroup(String categoryId);

    @Query("SELECT * FROM series")
    LiveData<List<SeriesModel>> observeAllSeries();

    @Query("SELECT * FROM movies")
    LiveData<List<MoviesModel>> observeMoviesAll();

    @Query("SELECT * FROM channels ORDER BY num")
    List<ChannelModel> loadChannelsAll();

    @Query("SELECT * FROM LastUpdate")
    List<LastUpdateModel> loadLastUpdatesAll();

    /**
     * One-shot list of the favourites in num order, where observeChannelList stays live.
     */
    @Query("SELECT * FROM channels WHERE favorite = 1 ORDER BY num")
    List<ChannelModel> loadChannelsSnapshot();

    /**
     * When the boolean categoryId is true, the category test is skipped; otherwise searchText must
     * equal the series' categoryId. q is matched anywhere in the name.
     */
    @Query("SELECT * FROM series WHERE (:categoryId OR categoryId = :searchText) AND name LIKE '%' || :q || '%'")
    LiveData<List<SeriesModel>> observeSeriesSearch(String searchText, boolean categoryId, String q);

    /**
     * genre is a substring match, so searching for one genre also finds series that list it among
     * others.
     */
    @Query("SELECT * FROM series WHERE (:isViewHidden OR categoryId = :categoryId) AND genre LIKE '%' || :searchText || '%'")
    LiveData<List<SeriesModel>> observeSeriesFiltered(String categoryId, boolean isViewHidden, String searchText);

    @Query("SELECT * FROM movies WHERE (:categoryId OR categoryId = :name) AND name LIKE '%' || :q || '%'")
    LiveData<List<MoviesModel>> observeMoviesSearch(String name, boolean categoryId, String q);

    @Query("SELECT * FROM movies WHERE (:isViewHidden OR categoryId = :categoryId) AND genre LIKE '%' || :searchText || '%'")
    LiveData<List<MoviesModel>> observeMoviesFiltered(String categoryId, boolean isViewHidden, String searchText);

    @Query("UPDATE movies SET playerTime = :p1, fullTime = :p2, updatedAt = :timestamp WHERE streamId = :id")
    void updateMovieWatchTime(int id, int p1, int p2, Long timestamp);

    /**
     * Category rule as above; isViewHidden2 is matched anywhere in country.
     */
    @Query("SELECT * FROM series WHERE (:isViewHidden OR categoryId = :searchText) AND country LIKE '%' || :isViewHidden2 || '%'")
    LiveData<List<SeriesModel>> observeSeriesByKeyword(String searchText, boolean isViewHidden, String isViewHidden2);

    /**
     * rating must equal searchText exactly, compared as text; there is no range.
     */
    @Query("SELECT * FROM series WHERE (:isViewHidden OR categoryId = :categoryId) AND rating = :searchText")
    LiveData<List<SeriesModel>> observeSeriesByFilter(String categoryId, boolean isViewHidden, String searchText);

    @Query("SELECT * FROM movies WHERE (:isViewHidden OR categoryId = :categoryId) AND rating = :searchText")
    LiveData<List<MoviesModel>> observeMoviesByFilter(String categoryId, boolean isViewHidden, String searchText);

    /**
     * Here searchText is the category to match and categoryId is the LIKE pattern for year, used
     * as given with no added %.
     */
    @Query("SELECT * FROM movies WHERE (:isViewHidden OR categoryId = :searchText) AND year LIKE :categoryId")
    LiveData<List<MoviesModel>> observeMoviesByKeyword(String searchText, boolean isViewHidden, String categoryId);

    /** The movie filter's country pick: country holds a LIKE pattern. */
    @Query("SELECT * FROM movies WHERE (:withoutCategory OR categoryId = :categoryId) AND country LIKE :country")
    LiveData<List<MoviesModel>> observeMoviesByCountry(String categoryId, boolean withoutCategory, String country);

    /** The values the movie filter offers: one entry per movie, each may list several values comma-separated. */
    @Query("SELECT genre FROM movies WHERE (:withoutCategory OR categoryId = :categoryId)")
    List<String> loadMovieGenres(String categoryId, boolean withoutCategory);

    /**
     * One year per movie, duplicates included, in no set order.
     */
    @Query("SELECT year FROM movies WHERE (:withoutCategory OR categoryId = :categoryId)")
    List<String> loadMovieYears(String categoryId, boolean withoutCategory);

    @Query("SELECT country FROM movies WHERE (:withoutCategory OR categoryId = :categoryId)")
    List<String> loadMovieCountries(String categoryId, boolean withoutCategory);

    @Query("SELECT rating FROM movies WHERE (:withoutCategory OR categoryId = :categoryId)")
    List<String> loadMovieRatings(String categoryId, boolean withoutCategory);

    // Series, search, favourites and parental lock screens.
    @Query("SELECT DISTINCT season FROM episode WHERE seriesId = :seriesId ORDER BY season")
    LiveData<List<Integer>> observeSeasons(int seriesId);

    @Query("UPDATE series SET favorite = :val WHERE seriesId = :id")
    void updateSeriesFavorite(int id, int val);

    /**
     * year is matched as a substring of the stored text.
     */
    @Query("SELECT * FROM series WHERE (:isViewHidden OR categoryId = :categoryId) AND year LIKE '%' || :searchText || '%'")
    LiveData<List<SeriesModel>> observeSeriesByYear(String categoryId, boolean isViewHidden, String searchText);

    /**
     * The whole WHERE is this one OR, so all = true returns every series' genre.
     */
    @Query("SELECT genre FROM series WHERE :all OR categoryId = :categoryId")
    List<String> loadSeriesGenres(String categoryId, boolean all);

    @Query("SELECT year FROM series WHERE :all OR categoryId = :categoryId")
    List<String> loadSeriesYears(String categoryId, boolean all);

    @Query("SELECT country FROM series WHERE :all OR categoryId = :categoryId")
    List<String> loadSeriesCountries(String categoryId, boolean all);

    @Query("SELECT rating FROM series WHERE :all OR categoryId = :categoryId")
    List<String> loadSeriesRatings(String categoryId, boolean all);

    @Query("SELECT * FROM series WHERE name LIKE :name")
    LiveData<List<SeriesModel>> observeSeriesByName(String name);

    @Query("SELECT * FROM movies WHERE favorite = 1")
    LiveData<List<MoviesModel>> observeFavoriteMovies();

    @Query("SELECT * FROM series WHERE favorite = 1")
    LiveData<List<SeriesModel>> observeFavoriteSeries();

    /**
     * Matches on the primary key; if no row has that key, nothing is written and nothing is
     * inserted.
     */
    @Update
    void updateMovie(MoviesModel movie);

    @Update
    void updateSeries(SeriesModel series);

    /**
     * Addresses LastUpdate rows by their id column.
     */
    @Query("UPDATE LastUpdate SET favorite = :val WHERE id = :id")
    void setFavoriteById(int id, int val);

    /**
     * locked = 1 hides the category, and with it its channels, from the lock-filtered queries
     * above; 0 shows them again.
     */
    @Query("UPDATE liveCategories SET isLocked = :locked WHERE categoryId = :id")
    void setLiveCategoryLock(String id, int locked);

    @Query("UPDATE movieCategories SET isLocked = :locked WHERE categoryId = :id")
    void setMovieCategoryLock(String id, int locked);

    @Query("UPDATE seriesCategories SET isLocked = :locked WHERE categoryId = :id")
    void setSeriesCategoryLock(String id, int locked);

    // Live screens and the live part of the sync.
    /** The channels the panel's last updates list as live. */
    @Query("SELECT * FROM channels WHERE streamId IN (SELECT id FROM LastUpdate WHERE type = 'live') ORDER BY num")
    LiveData<List<ChannelModel>> observeRecentChannels();

    /**
     * Sets isLocked = 1 only and never unlocks, so a category missing from ids keeps its current
     * lock.
     */
    @Query("UPDATE liveCategories SET isLocked = 1 WHERE categoryId IN (:ids)")
    void markLiveCategories(List<Integer> ids);

    /**
     * The value is always 1, so this can add favourites but never remove them.
     */
    @Query("UPDATE channels SET favorite = 1 WHERE streamId IN (:ids)")
    void markChannels(List<Integer> ids);
}
