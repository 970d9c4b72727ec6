package app.data.local.dao;

import androidx.lifecycle.LiveData;

import com.velvenor.app.data.model.LastUpdateModel;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.data.model.live.LiveCategoriesModel;
import com.velvenor.app.data.model.movie.MoviesCategoriesModel;
import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.data.model.series.EpisodeModel;
import com.velvenor.app.data.model.series.SeriesCategoriesModel;
import com.velvenor.app.data.model.series.SeriesModel;

import java.util.List;

import k.k_2;
import k.n.d_2;

/**
 * Methods returning List or a model hand back one result per call. Methods returning LiveData hand
 * back a holder that observers read later.
 */
public interface ContentDao {

    void insertLiveCategory(LiveCategoriesModel category);

    /**
     * This is varargs, so a call with no arguments compiles and passes an empty array. The same
     * holds for the other varargs inserts.
     */
    void insertMovies(MoviesModel... moviesModel);

    void insertMovieCategories(MoviesCategoriesModel... moviesCategories);

    void insertSeriesCategoriesArray(SeriesCategoriesModel... seriesCategories);

    void insertSeries(List<SeriesModel> seriesList);

    void insertEpisodes(List<EpisodeModel> episodes);

    void insertMovieList(List<MoviesModel> movies);

    void insertSeriesCategories(List<SeriesCategoriesModel> categories);

    void insertMovieCategoryList(List<MoviesCategoriesModel> categories);

    void saveLastUpdate(LastUpdateModel lastUpdateModel);

    /**
     * id and timestamp are boxed and may be null, unlike position, status and stalls.
     */
    void saveChannelProgress(Integer id, int position, int status, int stalls, Long timestamp);

    void updateChannelFavorite(int id, int val);

    void insertChannels(ChannelModel... channels);

    void deleteChannels(List<Integer> ids);

    void updateChannelPosition(int id, int newNum);

    /**
     * All three parameters are int, so swapped arguments still compile. Keep the order channelId,
     * chid, newOrder.
     */
    void updateChannelSort(int channelId, int chid, int newOrder);

    void clearMovies();

    void clearSeriesCategories();

    void clearMovieCategories();

    void clearChannels();

    /**
     * Unlike the plain void writes, this one takes a continuation and returns Object, so it cannot
     * be called like them.
     */
    Object insertLastUpdates(List<LastUpdateModel> lastUpdate, d_2<? super k_2> continuation);

    void clearLiveCategories();

    void updateMovieFavorite(int id, int val);

    /**
     * All three parameters are int, so swapped arguments still compile. Keep the order seriesId,
     * id, val.
     */
    void updateSeriesSort(int seriesId, int id, int val);

    void updateEpisodeFavorite(int episodeId, int val);

    void deleteMovies(List<Integer> moviesIds);

    /**
     * timestamp is a boxed Long and may be null. The same holds for the other progress and
     * watch-time writes.
     */
    void updateMovieStatus(int movieId, int status, Long timestamp);

    void deleteCategoriesByIds(List<Integer> ids);

    void deleteSeriesByIds(List<Integer> ids);

    void deleteSeries(SeriesModel seriesModel);

    void clearLastUpdates();

    void updateSeriesProgress(int id, int position, int status, Long timestamp);

    void updateEpisodeProgress(int id, int position, int status);

    void updateEpisodeStatus(int id, int val);

    void deleteEpisodes(List<Integer> ids);

    void clearEpisodes();

    void clearChannelGroups();

    void clearChannelCategories();

    void deleteAllSeries();

    void deleteAllEpisodes();

    /**
     * Like insertLastUpdates, this takes a continuation and returns Object rather than void.
     */
    Object clearData(d_2<? super k_2> continuation);

    List<MoviesModel> loadAllMovies();

    List<String> loadLiveCategoryNames(String filter, boolean isViewHidden);

    List<String> loadMovieCategoryNames(String filter, boolean isViewHidden);

    List<String> loadSeriesCategoryNames(String filter, boolean isViewHidden);

    List<String> loadLiveNames(String filter, boolean isViewHidden);

    List<String> loadMovieNames(String filter, boolean isViewHidden);

    List<String> loadSeriesNames(String filter, boolean isViewHidden);

    List<String> loadNameList(String filter, boolean isViewHidden);

    /**
     * This takes a boxed Integer, while loadEpisodesBySeason takes a primitive int.
     */
    List<EpisodeModel> loadEpisodes(Integer seriesId);

    List<EpisodeModel> loadEpisodesBySeason(int seriesId, int season);

    List<String> loadChannelIds(String type, boolean fav);

    List<MoviesCategoriesModel> loadMovieCategories();

    List<SeriesCategoriesModel> loadSeriesCategories();

    void saveMovieProgress(int id, int position, int state, Long timestamp);

    List<LastUpdateModel> loadLastUpdates();

    List<LastUpdateModel> loadLastUpdatesList();

    LiveData<List<LiveCategoriesModel>> observeLiveCategoriesAll();

    List<LiveCategoriesModel> loadLiveCategories();

    LiveData<List<LiveCategoriesModel>> observeLiveCategories();

    LiveData<List<SeriesCategoriesModel>> observeSeriesCategories();

    LiveData<List<MoviesCategoriesModel>> observeMovieCategories();

    LiveData<List<LastUpdateModel>> observeLastUpdatesAll();

    LiveData<List<LastUpdateModel>> observeLastUpdatesLive();

    LiveData<List<LastUpdateModel>> observeLatestUpdates();

    LiveData<List<ChannelModel>> observeChannelsByGroup(String groupId);

    LiveData<List<ChannelModel>> observeAllChannels();

    LiveData<List<ChannelModel>> observeChannels();

    LiveData<List<ChannelModel>> observeChannelList();

    /**
     * This takes a boxed Integer, while findChannel takes a primitive int.
     */
    ChannelModel findChannelById(Integer cid);

    ChannelModel findChannel(int id);

    MoviesModel findMovie(int id);

    List<ChannelModel> loadChannelsByCategory(String id);

    LiveData<List<SeriesModel>> observeSeriesByCategory(String id);

    LiveData<List<MoviesModel>> observeMoviesByCategory(String id);

    LiveData<List<EpisodeModel>> observeEpisodes(int seriesId);

    LiveData<List<EpisodeModel>> observeEpisodesBySeason(int seriesId, int season);

    SeriesModel findSeries(int id);

    LiveData<SeriesModel> observeSeries(Integer id);

    LiveData<List<MoviesModel>> observeMoviesByGroup(String groupId);

    LiveData<List<ChannelModel>> observeChannelsByName(String name);

    LiveData<List<MoviesModel>> observeMoviesByName(String name);

    LiveData<List<LastUpdateModel>> observeLastUpdatesByName(String name);

    LiveData<List<Integer>> observeChannelFavorites(Integer id);

    LiveData<List<SeriesModel>> observeSeriesByGroup(String categoryId);

    LiveData<List<SeriesModel>> observeAllSeries();

    LiveData<List<MoviesModel>> observeMoviesAll();

    List<ChannelModel> loadChannelsAll();

    List<LastUpdateModel> loadLastUpdatesAll();

    List<ChannelModel> loadChannelsSnapshot();

    /**
     * The second parameter is a boolean between two Strings. Pass arguments by position: text,
     * flag, text.
     */
    LiveData<List<SeriesModel>> observeSeriesSearch(String searchText, boolean categoryId, String q);

    LiveData<List<SeriesModel>> observeSeriesFiltered(String categoryId, boolean isViewHidden, String searchText);

    /**
     * The second parameter is a boolean, so the argument order is String, boolean, String.
     */
    LiveData<List<MoviesModel>> observeMoviesSearch(String name, boolean categoryId, String q);

    LiveData<List<MoviesModel>> observeMoviesFiltered(String categoryId, boolean isViewHidden, String searchText);

    void updateMovieWatchTime(int id, int p1, int p2, Long timestamp);

    /**
     * The third parameter is a String despite its name. The order is String, boolean, String.
     */
    LiveData<List<SeriesModel>> observeSeriesByKeyword(String searchText, boolean isViewHidden, String isViewHidden2);

    LiveData<List<SeriesModel>> observeSeriesByFilter(String categoryId, boolean isViewHidden, String searchText);

    LiveData<List<MoviesModel>> observeMoviesByFilter(String categoryId, boolean isViewHidden, String searchText);

    LiveData<List<MoviesModel>> observeMoviesByKeyword(String searchText, boolean isViewHidden, String categoryId);
}
