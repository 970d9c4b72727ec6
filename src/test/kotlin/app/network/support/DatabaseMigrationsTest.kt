/*
 * Builds a version-1 file by hand with raw SQL where the app's database lives, then lets
 * CoroutineUtils.createDatabase open it and reads back through the dao. The hand-written movies
 * table has no fullTime column, so reading movie 7's fullTime as 0 shows the upgrade supplied that
 * column while keeping the row's other values.
 */
package app.network.support

import android.database.sqlite.SQLiteDatabase
import app.core.CoroutineUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A database of version 1 opens as version 3 with its rows kept: the migrations build the schema the entities expect. */
@RunWith(RobolectricTestRunner::class)
class DatabaseMigrationsTest {
    @Test
    fun version1DatabaseMigratesWithItsRows() {
        val app = RuntimeEnvironment.getApplication()
        // The name must match the file createDatabase opens; otherwise Room would create a fresh
        // version-3 database and the checks below would find no movie 7.
        val file = app.getDatabasePath("velvenor.db")
        // SQLite does not create missing folders, so the databases directory is made first.
        file.parentFile!!.mkdirs()
        // use closes this handle before Room opens the file, so Room sees the finished version-1
        // tables and rows.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v1 ->
            listOf(
                "CREATE TABLE `channels` (`num` INTEGER, `name` TEXT, `streamType` TEXT, `streamId` INTEGER, `streamIcon` TEXT, `added` TEXT, `categoryId` TEXT, `customSid` TEXT, `tvArchive` INTEGER, `directSource` TEXT, `tvArchiveDuration` INTEGER, `favorite` INTEGER NOT NULL, `fav_cat_id` INTEGER NOT NULL, PRIMARY KEY(`streamId`))",
                "CREATE TABLE `liveCategories` (`categoryId` TEXT NOT NULL, `categoryName` TEXT, `parentId` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, PRIMARY KEY(`categoryId`))",
                "CREATE TABLE `movies` (`added` TEXT, `categoryId` TEXT, `containerExtension` TEXT, `country` TEXT, `customSid` TEXT, `directSource` TEXT, `fav_cat_id` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `genre` TEXT, `playerTime` INTEGER NOT NULL, `rating` TEXT, `rating5based` REAL, `streamIcon` TEXT, `streamId` INTEGER, `streamType` TEXT, `updatedAt` INTEGER, `vodUrl` TEXT, `year` TEXT, `name` TEXT, PRIMARY KEY(`streamId`))",
                "CREATE TABLE `movieCategories` (`categoryId` TEXT NOT NULL, `categoryName` TEXT, `parentId` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, PRIMARY KEY(`categoryId`))",
                "CREATE TABLE `series` (`fav_cat_id` INTEGER NOT NULL, `selectedEpisod` INTEGER NOT NULL, `selectedSeason` INTEGER NOT NULL, `cast` TEXT, `categoryId` TEXT, `country` TEXT, `cover` TEXT, `director` TEXT, `episodeRunTime` TEXT, `favorite` INTEGER NOT NULL, `genre` TEXT, `lastModified` TEXT, `name` TEXT, `plot` TEXT, `rating` TEXT, `rating5based` REAL, `releaseDate` TEXT, `seriesId` INTEGER, `updatedAt` INTEGER, `year` TEXT, `youtubeTrailer` TEXT, PRIMARY KEY(`seriesId`))",
                "CREATE TABLE `seriesCategories` (`isLocked` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `categoryName` TEXT, `parentId` INTEGER NOT NULL, PRIMARY KEY(`categoryId`))",
                "CREATE TABLE `episode` (`id` INTEGER NOT NULL, `seriesId` INTEGER, `name` TEXT, `cover` TEXT, `title` TEXT, `containerExtension` TEXT, `link` TEXT, `episodeNum` INTEGER, `season` INTEGER, `info` TEXT, `updatedAt` INTEGER, `playerTime` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                "CREATE TABLE `LastUpdate` (`num` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `name` TEXT, `img` TEXT, `type` TEXT, `date` TEXT, `container` TEXT, `category` TEXT, `url` TEXT, `favorite` INTEGER NOT NULL, `episodeid` INTEGER NOT NULL)",
                "INSERT INTO movies (streamId, name, favorite, fav_cat_id, playerTime) VALUES (7, 'kept', 1, 0, 90)",
                "INSERT INTO LastUpdate (id, name, type, favorite, episodeid) VALUES ('7', 'kept', 'movie', 0, 0)",
            ).forEach(v1::execSQL)
            // Sets SQLite's user_version, which Room reads as the schema version; at 1 it runs the
            // migrations up to 3 instead of creating the tables.
            v1.version = 1
        }
        val db = CoroutineUtils.createDatabase(app)
        val movie = db.dao.findMovie(7)
        assertEquals("kept", movie.name)
        assertEquals(90, movie.playerTime)
        assertEquals(0, movie.fullTime)
        // The LastUpdate row survives the upgrade as well, read back by its name.
        assertEquals(listOf("kept"), db.dao.loadLastUpdates().map { it.name })
        // Read through Room's own open helper, so the number is the one stored in the file after
        // the upgrade.
        assertEquals(3, db.openHelper.readableDatabase.version)
        db.close()
    }
}
