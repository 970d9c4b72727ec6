/*
 * Search screen that lists matching series, movies and live channels and lets the user open them
 * or mark them as favourites. onCreate picks a phone or TV layout, subscribes observers to the
 * three result LiveData streams of SearchViewModel and starts the text-handling coroutine. Movie
 * and series taps open their info screens with the id as a string extra, while a channel tap saves
 * the channel's index into preferences and closes the screen. Long presses toggle the favourite
 * state, show a toast, hand the change to the view model and redraw just that row.
 */
package com.velvenor.app.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.data.model.series.SeriesModel;
import com.velvenor.app.ui.keyboard.KeyboardDF;
import com.velvenor.app.ui.movies.info.MoviesInfoActivity;
import com.velvenor.app.ui.series.info.SeriesInfoActivity;
import com.touro55vods.xtreme.R;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.prefs.PreferencesHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import app.ui.search.AddMovieToFavoritesCoroutine;
import app.ui.search.AddSeriesToFavoritesCoroutine;
import app.ui.search.RemoveMovieFromFavoritesCoroutine;
import app.ui.search.RemoveSeriesFromFavoritesCoroutine;
import app.ui.search.SearchActivityBase;
import app.ui.search.SearchFocusListener;
import app.ui.search.SearchGridObserver;
import app.ui.search.SearchKeyboardListener;
import app.ui.search.SearchListObserver;
import app.ui.search.SearchRowObserver;
import app.ui.search.SearchTextCoroutine;
import app.ui.catalog.LiveTvAdapter;
import app.ui.catalog.MovieAdapter;
import app.ui.catalog.SeriesAdapter;
import app.support.AppUtilsKt;

public final class SearchActivity extends SearchActivityBase implements MovieAdapter.MovieItemCallback, SeriesAdapter.SeriesItemCallback, LiveTvAdapter.LiveItemCallback {
   /**
    * Resolved on the first getViewModel call, not at construction. The store producer reads the
    * activity's ViewModelStore at that point, so the first call must come after the activity is
    * attached, as it does in onCreate and the item callbacks.
    */
   public final Lazy viewModelLazy;

   /**
    * The three adapters may be null; every long-press handler checks its adapter before asking it
    * to redraw.
    */
   public MovieAdapter movieAdapter;

   public SeriesAdapter seriesAdapter;

   public LiveTvAdapter channelAdapter;

   /**
    * Must be assigned before a channel is tapped, otherwise onItemClick(ChannelModel) throws
    * UninitializedPropertyAccessException.
    */
   public PreferencesHelper helper;


   public final SearchViewModel getViewModel() {
      return (SearchViewModel)this.viewModelLazy.getValue();
   }

   @Override()
   public void onItemClick(MoviesModel movie) {
      Intent intent = new Intent(this, MoviesInfoActivity.class);
      // A null movie is not rejected here: String.valueOf then yields the text "null", so
      // MoviesInfoActivity receives VodId = "null".
      intent.putExtra("VodId", String.valueOf((movie == null ? null : movie.getStreamId())));
      this.startActivity(intent);
   }

   @Override()
   public void onItemLongClick(MoviesModel movie, int position) {
      // Unlike the tap handler, a long press with a null movie throws at once.
      Intrinsics.checkNotNull(movie);
      // Only the value 1 counts as favourite; any other value takes the add branch and becomes 1.
      if(movie.getFavorite() == 1) {
         String message = this.getResources().getString(R.string.remove_from_favourites);
         Intrinsics.checkNotNullExpressionValue(message, "this.resources.getString(R.string.remove_from_favourites)");
         AppUtilsKt.showToast(this, message);
         SearchViewModel viewModel = this.getViewModel();
         Objects.requireNonNull(viewModel);
         Intrinsics.checkNotNullParameter(movie, "movie");
         // The flag is changed on the model before the coroutine starts, so the row redraw below
         // already shows the new state without waiting for the save to finish.
         movie.setFavorite(0);
         // The coroutine runs in a fresh scope on the main dispatcher, not one tied to this
         // activity, so it is not cancelled if the activity finishes first.
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RemoveMovieFromFavoritesCoroutine(viewModel, movie).invoke(continuation));
      } else {
         String message = this.getResources().getString(R.string.add_to_favourites);
         Intrinsics.checkNotNullExpressionValue(message, "this.resources.getString(R.string.add_to_favourites)");
         AppUtilsKt.showToast(this, message);
         SearchViewModel viewModel = this.getViewModel();
         Objects.requireNonNull(viewModel);
         Intrinsics.checkNotNullParameter(movie, "movie");
         movie.setFavorite(1);
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AddMovieToFavoritesCoroutine(viewModel, movie).invoke(continuation));
      }

      RecyclerView.Adapter adapter = this.movieAdapter;
      if(adapter != null) {
         // Redraws one item at the adapter position passed by the callback; for example, position
         // 3 rebinds row 3 only.
         adapter.notifyItemRangeChanged(position, 1);
      }
   }

   @Override()
   public void onItemClick(SeriesModel series) {
      Intent intent = new Intent(this, SeriesInfoActivity.class);
      intent.putExtra("SeriesId", String.valueOf((series == null ? null : series.getSeriesId())));
      this.startActivity(intent);
   }

   /**
    * Follows the same steps as the movie handler: a null series throws, the flag flips locally
    * first, then the add or remove coroutine is launched and the series row is redrawn.
    */
   @Override()
   public void onItemLongClick(SeriesModel series, int position) {
      Intrinsics.checkNotNull(series);
      if(series.getFavorite() == 1) {
         String message = this.getResources().getString(R.string.remove_from_favourites);
         Intrinsics.checkNotNullExpressionValue(message, "this.resources.getString(R.string.remove_from_favourites)");
         AppUtilsKt.showToast(this, message);
         SearchViewModel viewModel = this.getViewModel();
         Objects.requireNonNull(viewModel);
         Intrinsics.checkNotNullParameter(series, "series");
         series.setFavorite(0);
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RemoveSeriesFromFavoritesCoroutine(viewModel, series).invoke(continuation));
      } else {
         String message = this.getResources().getString(R.string.add_to_favourites);
         Intrinsics.checkNotNullExpressionValue(message, "this.resources.getString(R.string.add_to_favourites)");
         AppUtilsKt.showToast(this, message);
         SearchViewModel viewModel = this.getViewModel();
         Objects.requireNonNull(viewModel);
         Intrinsics.checkNotNullParameter(series, "series");
         series.setFavorite(1);
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AddSeriesToFavoritesCoroutine(viewModel, series).invoke(continuation));
      }

      RecyclerView.Adapter adapter = this.seriesAdapter;
      if(adapter != null) {
         adapter.notifyItemRangeChanged(position, 1);
      }
   }

   @Override()
   public void onItemClick(ChannelModel model) {
      Intrinsics.checkNotNullParameter(model, "model");
      SearchViewModel viewModel = this.getViewModel();
      Objects.requireNonNull(viewModel);
      Intrinsics.checkNotNullParameter(model, "model");
      // indexOf compares with equals over the view model's full channel list. For channels [A, B,
      // C], tapping B stores 1, and a model not in the list stores -1.
      int index = viewModel.channels.indexOf(model);
      PreferencesHelper preferences = this.helper;
      if(preferences == null) {
         // throwUninitializedPropertyAccessException always throws, so the following throw null is
         // never reached.
         Intrinsics.throwUninitializedPropertyAccessException("helper");
         throw null;
      } else {
         preferences.setChannelId(index);
         this.finish();
      }
   }

   @Override()
   public void onItemLongClick(ChannelModel model, int position) {
      Intrinsics.checkNotNullParameter(model, "model");
      if(model.getFavorite() == 1) {
         String message = this.getResources().getString(R.string.remove_from_favourites);
         Intrinsics.checkNotNullExpressionValue(message, "this.resources.getString(R.string.remove_from_favourites)");
         AppUtilsKt.showToast(this, message);
         // Unlike movies and series, the favourite flag is not changed here; the model is passed
         // as is to the view model's add or remove method.
         this.getViewModel().removeChannelFromFavorites(model);
      } else {
         String message = this.getResources().getString(R.string.add_to_favourites);
         Intrinsics.checkNotNullExpressionValue(message, "this.resources.getString(R.string.add_to_favourites)");
         AppUtilsKt.showToast(this, message);
         this.getViewModel().addChannelToFavorites(model);
      }

      RecyclerView.Adapter adapter = this.channelAdapter;
      if(adapter != null) {
         adapter.notifyItemRangeChanged(position, 1);
      }
   }

   @Override()
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Device type 0 selects the phone layout; any other value selects the TV layout.
      int contentView = AppUtilsKt.getDeviceType(this) == 0 ? R.layout.activity_search_phone : R.layout.activity_search_tv;
      this.setContentView(contentView);
      // The observers are bound to this activity's lifecycle, so they receive results only while
      // it is started and are removed when it is destroyed.
      this.getViewModel().seriesResults.observe(this, new SearchRowObserver(this));
      this.getViewModel().moviesResults.observe(this, new SearchListObserver(this));
      this.getViewModel().channelResults.observe(this, new SearchGridObserver(this));
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchTextCoroutine(this, null));
      TextView searchField = (TextView)this.findViewById(R.id.ed_search);
      Intrinsics.checkNotNull(searchField);
      searchField.requestFocus();
      // On non-phone devices the on-screen keyboard dialog opens immediately, and a focus listener
      // is added to the search field.
      if(AppUtilsKt.getDeviceType(this) != 0) {
         this.showSearchKeyboard();
         ((TextView)this.findViewById(R.id.ed_search)).setOnFocusChangeListener(new SearchFocusListener(this));
      }

   }

   @Override()
   public void onStart() {
      super.onStart();
      Intrinsics.checkNotNullParameter(this, "<this>");
      // Set in onStart so the flags are applied again each time the activity becomes visible.
      View decorView = this.getWindow().getDecorView();
      Intrinsics.checkNotNullExpressionValue(decorView, "this.getWindow().getDecorView()");
      // Immersive sticky full screen with hidden navigation bar
      decorView.setSystemUiVisibility(4871);
   }

   /**
    * ViewModelLazy only stores the producers; neither one is invoked until the first getValue.
    */
   public SearchActivity() {
      SearchFactoryProducer factoryProducer = new SearchFactoryProducer(this);
      this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SearchViewModel.class), new SearchStoreProducer(this), factoryProducer);
   }

   public final void showSearchKeyboard() {
      // The dialog is seeded with the current search text and is given a SearchKeyboardListener
      // bound to this activity.
      KeyboardDF picker = KeyboardDF.newInstance(((TextView)this.findViewById(R.id.ed_search)).getText().toString(), new SearchKeyboardListener(this));
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      picker.show(fragmentManager, null);
   }
}
