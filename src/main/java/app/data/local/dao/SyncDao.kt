/*
 * Room update queries for the sync writes: playback progress saved by row id, and favourite or
 * locked flags set for a list of ids. A clear query followed by its mark query leaves exactly the
 * listed rows flagged, while a mark query run alone only adds to the flags already set.
 */
package app.data.local.dao

import androidx.room.Query

/**
 * The writes of the syncs in app.repository: their Kotlin callers name the arguments, which a Java
 * interface cannot take.
 */
interface SyncDao {
    @Query("UPDATE LastUpdate SET playerTime = :playerTime, fullTime = :fullTime WHERE id = :id")
    fun updateLastUpdateProgress(id: Int, playerTime: Int, fullTime: Int)

    @Query("UPDATE LastUpdate SET favorite = 0")
    fun clearLastUpdateMarks()

    /**
     * Room expands :ids into one bound parameter per list element.
     */
    @Query("UPDATE LastUpdate SET favorite = 1 WHERE id IN (:ids)")
    fun markLastUpdates(ids: List<Int>)

    /**
     * With a null streamId the condition streamId = NULL is never true in SQL, so no row changes.
     */
    @Query("UPDATE movies SET playerTime = :playerTime, fullTime = :fullTime, favorite = :favorite, updatedAt = :updatedAt WHERE streamId = :streamId")
    fun updateMovieProgress(streamId: Int?, playerTime: Int, fullTime: Int, favorite: Int, updatedAt: Long?)

    /** Tells the observers of the movies that the table was replaced. */
    @Query("UPDATE movies SET favorite = favorite")
    fun refreshMovies()

    @Query("UPDATE movies SET favorite = 0")
    fun clearMovieMarks()

    @Query("UPDATE movies SET favorite = 1 WHERE streamId IN (:ids)")
    fun markMovies(ids: List<Int>)

    /**
     * Nothing in this interface resets isLocked.
     */
    @Query("UPDATE movieCategories SET isLocked = 1 WHERE categoryId IN (:ids)")
    fun markMovieCategories(ids: List<Int>)

    @Query("UPDATE seriesCategories SET isLocked = 1 WHERE categoryId IN (:ids)")
    fun markSeriesCategories(ids: List<Int>)

    @Query("UPDATE series SET favorite = 0")
    fun clearSeriesMarks()

    @Query("UPDATE series SET favorite = 1 WHERE seriesId IN (:ids)")
    fun markSeries(ids: List<Int>)

    @Query("UPDATE episode SET playerTime = :playerTime, fullTime = :fullTime, updatedAt = :updatedAt WHERE id = :id")
    fun updateEpisodeProgress(id: Int, playerTime: Int, fullTime: Int, updatedAt: Long?)
}
