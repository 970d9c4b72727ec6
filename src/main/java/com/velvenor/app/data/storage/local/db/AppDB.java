/*
 * Room database over the eight entity tables the app stores. It is served by the one DAO that
 * getDao returns and uses InfoConverter for column types Room cannot store directly.
 */
package com.velvenor.app.data.storage.local.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.velvenor.app.data.model.LastUpdateModel;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.data.model.live.LiveCategoriesModel;
import com.velvenor.app.data.model.movie.MoviesCategoriesModel;
import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.data.model.series.EpisodeModel;
import com.velvenor.app.data.model.series.SeriesCategoriesModel;
import com.velvenor.app.data.model.series.SeriesModel;

import app.data.local.dao.ContentDao;
import app.data.local.dao.InfoConverter;

/**
 * Version 3 matches MIGRATION_2_3, the last migration createDatabase adds. Raising it needs a new
 * migration there, or opening an older file fails.
 */
@Database(entities = {ChannelModel.class, LiveCategoriesModel.class, MoviesModel.class, MoviesCategoriesModel.class,
        SeriesModel.class, SeriesCategoriesModel.class, EpisodeModel.class, LastUpdateModel.class},
        version = 3, exportSchema = false)
@TypeConverters(InfoConverter.class)
public abstract class AppDB extends RoomDatabase {
    public abstract ContentDao getDao();
}
