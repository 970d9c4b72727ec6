/*
 * Builds and holds the app's object graph: a root object that lazily creates one preferences
 * helper, database, DAO, HTTP client, Retrofit and API service, plus nested scopes for retained
 * activity state, activities, fragments and view models. Control runs from the retained builder to
 * ActivityRetainedComponentImpl, which hands out activity builders. ActivityComponentImpl fills
 * activity fields and supplies the view model factory, which uses a ViewModelComponentBuilder to
 * make a ViewModelComponentImpl. That component's map of SwitchingProviders constructs each view
 * model on demand. Every nested scope keeps a reference to the root and reaches the cached
 * singletons through its provide methods, while repositories and view models are made fresh on
 * each request.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.velvenor.app.MyApp;
import com.velvenor.app.data.storage.local.db.AppDB;
import com.velvenor.app.ui.MainViewModel;
import com.velvenor.app.ui.SettingsViewModel;
import com.velvenor.app.ui.TrailerViewModel;
import com.velvenor.app.ui.auth.GetActiveCodeVM;
import com.velvenor.app.ui.auth.active.AuthActiveActivity;
import com.velvenor.app.ui.auth.active.AuthActiveViewModel;
import com.velvenor.app.ui.auth.userPass.AuthViewModel;
import com.velvenor.app.ui.favourites.FavoriteActivity;
import com.velvenor.app.ui.favourites.FavoriteViewModel;
import com.velvenor.app.ui.guide.GuideActivity;
import com.velvenor.app.ui.home.HomeActivity;
import com.velvenor.app.ui.home.HomeViewModel;
import com.velvenor.app.ui.home.updates.LastUpdatesViewModel;
import com.velvenor.app.ui.live.LiveZalPlayer;
import com.velvenor.app.ui.liveExo.LiveExoPlayer;
import com.velvenor.app.ui.liveExo.LiveExoPlayerViewModel;
import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;
import com.velvenor.app.ui.lanreLix.LanreLixActivity;
import com.velvenor.app.ui.lanreLix.LanreLixViewModel;
import com.velvenor.app.ui.lanreLix.SetLockVM;
import com.velvenor.app.ui.movies.MoviesActivity;
import com.velvenor.app.ui.movies.MoviesViewModel;
import com.velvenor.app.ui.movies.info.MoviesInfoActivity;
import com.velvenor.app.ui.newLive.LiveViewModel;
import com.velvenor.app.ui.newSettings.SettingsDialog;
import com.velvenor.app.ui.player.PlayerExo;
import com.velvenor.app.ui.search.SearchActivity;
import com.velvenor.app.ui.search.SearchViewModel;
import com.velvenor.app.ui.series.SeriesActivity;
import com.velvenor.app.ui.series.SeriesViewModel;
import com.velvenor.app.ui.series.info.SeriesInfoActivity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;

import app.prefs.PreferencesHelper;
import app.data.local.dao.ContentDao;
import app.data.remote.RetrofitApiService;
import app.remote.async.LiveRepository;
import app.repository.ApiServiceHolder;
import app.repository.CombinedRepository;
import app.repository.DatabaseHolder;
import app.repository.DatabaseRepository;
import app.repository.HomeRepo;
import app.repository.LocalStore;
import app.repository.MoviesRepo;
import app.repository.RepositoryDependencies;
import app.repository.SeriesInfoRepo;
import app.repository.SeriesRepo;
import app.ui.live.observers.channels.LiveSearchDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Root scope created by BaseApplication's component supplier; every nested component and builder
 * stores a reference to it to reach the cached singletons below.
 */
public final class AppComponent extends BaseAppInjector {

    /**
     * Each holder starts as a MemoizedSentinel and is swapped once for the real instance; the
     * instanceof check on the sentinel type is what marks "not yet built".
     */
    public volatile Object prefsHolder = new MemoizedSentinel();
    /**
     * Filled by provideDatabase; provideDao reads through it, so building the DAO builds the
     * database first if it does not yet exist.
     */
    public volatile Object dbHolder = new MemoizedSentinel();
    public volatile Object daoHolder = new MemoizedSentinel();
    /**
     * Filled by provideApiService, which first fills retrofitHolder and, through it, clientHolder
     * if they still hold sentinels.
     */
    public volatile Object apiServiceHolder = new MemoizedSentinel();
    /**
     * Written and read only inside provideRetrofit, so the client is reachable from outside only
     * through the Retrofit built from it.
     */
    public volatile Object clientHolder = new MemoizedSentinel();
    public volatile Object retrofitHolder = new MemoizedSentinel();
    /**
     * Source of the Context used for preferences, the database and the Application lookup in
     * ActivityComponentImpl.getHiltInternalFactoryFactory().
     */
    public final ApplicationContextModule appModule;
    /**
     * Handed to child builders in place of this; it always refers to this same object.
     */
    public final AppComponent self = this;

    /**
     * The marker argument is ignored and callers pass null; appModule is stored as-is and read on
     * the first call that needs a Context.
     */
    public AppComponent(ApplicationContextModule appModule, DefaultConstructorMarker builder) {
        this.appModule = appModule;
    }

    // Double-checked lazy initialisation: the holder keeps a sentinel until the first call.
    public static PreferencesHelper providePreferences(AppComponent appComponent) {
        // Fast path: once prefsHolder holds the real helper, the instanceof test fails and no lock
        // is taken.
        Object object = appComponent.prefsHolder;
        if (object instanceof MemoizedSentinel) {
            // The lock is the sentinel object itself, so each holder has its own lock and building
            // one singleton does not block threads waiting on another.
            synchronized (object) {
                // Re-read under the lock because another thread may have replaced the sentinel
                // between the first read and acquiring the lock.
                Object object2 = appComponent.prefsHolder;
                if (object2 instanceof MemoizedSentinel) {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
                    // A null Context throws NullPointerException here, and since the field is not
                    // written, prefsHolder keeps its sentinel and the next call tries again.
                    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                    object2 = new PreferencesHelper(context);
                    // DoubleCheck.reentrantCheck is handed the old holder value and the new instance before the field
                    // is written.
                    DoubleCheck.reentrantCheck(appComponent.prefsHolder, object2);
                    // The field is volatile, so a thread that later reads a non-sentinel value
                    // here sees the fully constructed helper.
                    appComponent.prefsHolder = object2;
                }
                // Holds either the helper just built or the one another thread stored while this
                // thread waited for the lock.
                object = object2;
            }
        }
        return (PreferencesHelper) object;
    }

    /**
     * Same sentinel pattern as providePreferences, but an instance method; the first caller builds
     * the database from appModule's Context while other callers block on this holder's sentinel.
     */
    public final AppDB provideDatabase() {
        Object object = this.dbHolder;
        if (object instanceof MemoizedSentinel) {
            synchronized (object) {
                Object object2 = this.dbHolder;
                if (object2 instanceof MemoizedSentinel) {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule);
                    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                    object2 = CoroutineUtils.createDatabase(context);
                    DoubleCheck.reentrantCheck(this.dbHolder, object2);
                    this.dbHolder = object2;
                }
                object = object2;
            }
        }
        return (AppDB) object;
    }

    /**
     * Locks daoHolder's sentinel and, while holding it, may lock dbHolder's sentinel through
     * provideDatabase; later calls return the cached DAO without touching the database holder.
     */
    public static ContentDao provideDao(AppComponent appComponent) {
        Object object = appComponent.daoHolder;
        if (object instanceof MemoizedSentinel) {
            synchronized (object) {
                Object object2 = appComponent.daoHolder;
                if (object2 instanceof MemoizedSentinel) {
                    AppDB appDB = appComponent.provideDatabase();
                    // Kotlin null check on the database; it throws before getDao is called if
                    // provideDatabase ever yields null.
                    Intrinsics.checkNotNullParameter(appDB, "db");
                    object2 = appDB.getDao();
                    // If getDao returns null this throws, daoHolder keeps its sentinel, and the
                    // next call retries from the database.
                    Objects.requireNonNull(object2, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(appComponent.daoHolder, object2);
                    appComponent.daoHolder = object2;
                }
                object = object2;
            }
        }
        return (ContentDao) object;
    }

    /**
     * Two nested lazy values: the client is built once and kept in clientHolder, then
     * wrapped once into the Retrofit kept in retrofitHolder.
     */
    public final Retrofit provideRetrofit() {
        // Outer check for the Retrofit holder; the nested client check below runs only while this
        // holder still has its sentinel.
        Object object = this.retrofitHolder;
        if (object instanceof MemoizedSentinel) {
            synchronized (object) {
                Object object2 = this.retrofitHolder;
                if (object2 instanceof MemoizedSentinel) {
                    // The client has its own holder and lock, so it is built at most once even if
                    // retrofitHolder is ever reset.
                    Object client = this.clientHolder;
                    if (client instanceof MemoizedSentinel) {
                        synchronized (client) {
                            Object client2 = this.clientHolder;
                            if (client2 instanceof MemoizedSentinel) {
                                client2 = CoroutineUtils.createClient();
                                DoubleCheck.reentrantCheck(this.clientHolder, client2);
                                this.clientHolder = client2;
                            }
                            client = client2;
                        }
                    }
                    // The cached client is cast to OkHttpClient, so whatever createClient returns
                    // must be of that type or this throws ClassCastException.
                    object2 = CoroutineUtils.createRetrofit((OkHttpClient) client);
                    DoubleCheck.reentrantCheck(this.retrofitHolder, object2);
                    this.retrofitHolder = object2;
                }
                object = object2;
            }
        }
        return (Retrofit) object;
    }

    /**
     * The API service depends on provideRetrofit, so the first call here can also build the
     * client; lock order is always API service, then Retrofit, then client.
     */
    public static RetrofitApiService provideApiService(AppComponent appComponent) {
        Object object = appComponent.apiServiceHolder;
        if (object instanceof MemoizedSentinel) {
            synchronized (object) {
                Object object2 = appComponent.apiServiceHolder;
                if (object2 instanceof MemoizedSentinel) {
                    // provideRetrofit runs while the API-service lock is held; if it throws,
                    // apiServiceHolder stays a sentinel and a later call retries.
                    object2 = CoroutineUtils.createApiService(appComponent.provideRetrofit());
                    DoubleCheck.reentrantCheck(appComponent.apiServiceHolder, object2);
                    appComponent.apiServiceHolder = object2;
                }
                object = object2;
            }
        }
        return (RetrofitApiService) object;
    }

    /**
     * The body is empty, so MyApp receives no fields from this component.
     */
    @Override
    public void injectApp(MyApp app) {
    }

    /**
     * Returns a fresh builder on each call; each build() makes a separate retained scope with its
     * own lifecycle holder, while all of them share this root's singletons.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder(this.self, null);
    }

    /**
     * Scope that outlives a single activity instance; it holds one lazily built ActivityRetainedLifecycle and hands
     * out activity builders.
     */
    public static final class ActivityRetainedComponentImpl
    extends BaseRetainedInjector {

        public final AppComponent appComponent;
        /**
         * A sentinel separate from the root holders, so each retained scope creates its own
         * lifecycle object.
         */
        public volatile Object retainedHolder = new MemoizedSentinel();
        public final ActivityRetainedComponentImpl self;

        /**
         * The marker argument is unused; ActivityRetainedComponentBuilder.build passes null.
         */
        public ActivityRetainedComponentImpl(AppComponent appComponent, DefaultConstructorMarker builder) {
            this.self = this;
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Same sentinel pattern as the app-wide holders, so getActivityRetainedLifecycle() returns the same instance for
            // the whole life of this scope.
            Object object = this.retainedHolder;
            if (object instanceof MemoizedSentinel) {
                synchronized (object) {
                    Object object2 = this.retainedHolder;
                    if (object2 instanceof MemoizedSentinel) {
                        object2 = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        DoubleCheck.reentrantCheck(this.retainedHolder, object2);
                        this.retainedHolder = object2;
                    }
                    object = object2;
                }
            }
            return (ActivityRetainedLifecycle) object;
        }

        /**
         * Each activity builder carries this retained scope, which activity components pass on to
         * the view model builders they create.
         */
        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder(this.appComponent, this.self, null);
        }

        /**
         * One instance per build of a ViewModelComponentBuilder; its providers are created lazily
         * the first time getHiltViewModelMap runs and are kept in the volatile fields below for
         * later calls on the same instance.
         */
        public static final class ViewModelComponentImpl
        extends BaseViewModelInjector {

            public final AppComponent appComponent;
            /**
             * Each provider field starts null and is set once by getHiltViewModelMap; the id it is
             * created with fixes the view model its get() builds, e.g. authActiveVmProvider always
             * carries id 0.
             */
            public volatile Provider<AuthActiveViewModel> authActiveVmProvider;
            public volatile Provider<AuthViewModel> authVmProvider;
            public volatile Provider<FavoriteViewModel> favoriteVmProvider;
            public volatile Provider<GetActiveCodeVM> activeCodeVmProvider;
            public volatile Provider<HomeViewModel> homeVmProvider;
            public volatile Provider<LastUpdatesViewModel> lastUpdatesVmProvider;
            public volatile Provider<LiveExoPlayerViewModel> liveExoVmProvider;
            public volatile Provider<LiveViewModel> liveVmProvider;
            public volatile Provider<LanreLixViewModel> lanreLixVmProvider;
            public volatile Provider<MainViewModel> mainVmProvider;
            public volatile Provider<MoviesViewModel> moviesVmProvider;
            public volatile Provider<com.velvenor.app.ui.newSettings.SettingsViewModel> newSettingsVmProvider;
            public volatile Provider<SearchViewModel> searchVmProvider;
            public volatile Provider<SeriesViewModel> seriesVmProvider;
            public volatile Provider<SetLockVM> setLockVmProvider;
            public volatile Provider<SettingsViewModel> settingsVmProvider;
            public volatile Provider<TrailerViewModel> trailerVmProvider;
            public final ViewModelComponentImpl self;
            public final ActivityRetainedComponentImpl retainedComponent;

            /**
             * The savedStateHandle argument is not kept.
             */
            public ViewModelComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandle) {
                this.self = this;
                this.appComponent = appComponent;
                this.retainedComponent = activityRetainedComponentImpl;
            }

            /**
             * Builds a new HomeRepo on every call from the shared API service, preferences and
             * DAO; arguments run left to right, so a first call can create the client, Retrofit
             * and API service, then preferences, then the database and DAO.
             */
            public final HomeRepo newHomeRepo() {
                return new HomeRepo(AppComponent.provideApiService(this.appComponent), AppComponent.providePreferences(this.appComponent), AppComponent.provideDao(this.appComponent));
            }

            /**
             * New MoviesRepo per call over the same three cached singletons that newHomeRepo uses.
             */
            public final MoviesRepo newMoviesRepo() {
                return new MoviesRepo(AppComponent.provideApiService(this.appComponent), AppComponent.providePreferences(this.appComponent), AppComponent.provideDao(this.appComponent));
            }

            public final SeriesRepo newSeriesRepo() {
                // New SeriesRepo per call over the same three cached singletons that newHomeRepo
                // uses.
                return new SeriesRepo(AppComponent.provideApiService(this.appComponent), AppComponent.providePreferences(this.appComponent), AppComponent.provideDao(this.appComponent));
            }

            /**
             * Key is the view model class name; it must match the set in ActivityComponentImpl.getHiltInternalFactoryFactory()
             * exactly, or that view model cannot be found. The ids 0 to 16 used here select the
             * branch in SwitchingProvider.get().
             */
            @Override
            public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
                // Sized for the 17 entries that follow; each value is a provider, not a view
                // model, so nothing is constructed until the factory calls get() on it.
                MapBuilder mapBuilder = MapBuilder.newMapBuilder(17);
                Provider<AuthActiveViewModel> authActive = this.authActiveVmProvider;
                if (authActive == null) {
                    // Id 0 selects the path in SwitchingProvider.get() that falls out of the
                    // switch and builds AuthActiveViewModel.
                    authActive = new SwitchingProvider<>(this.appComponent, this.retainedComponent, this.self, 0);
                    this.authActiveVmProvider = authActive;
                }
                mapBuilder.put("com.velvenor.app.ui.auth.active.AuthActiveViewModel", authActive);
                Provider<AuthViewModel> auth = this.authVmProvider;
                if (auth == null) {
                    auth = new SwitchingProvider<>(this.appComponent, this.retainedComponent, this.self, 1);
                    this.authVmProvider = auth;
                }
                mapBuilder.put("com.velvenor.app.ui.auth.userPass.AuthViewModel", auth);
                Provider<FavoriteViewModel> favorite = this.favoriteVmProvider;
                if (favorite == null) {
                    favorite = new SwitchingProvider<>(this.appComponent, this.retainedComponent, this.self, 2);
                    this.favoriteVmProvider = favorite;
                }
                mapBuilder.put("com.velvenor.app.ui.favourites.FavoriteViewModel", favorite);
                Provider<GetActiveCodeVM> activeCode = this.activeCodeVmProvider;
                if (activeCode == null) {
                    activeCode = new SwitchingProvider<>(this.appComponent, this.retainedComponent, this.self, 3);
                    this.activeCodeVmProvider = activeCode;
                }
                mapBuilder.put("com.velvenor.app.ui.auth.GetActiveCodeVM", activeCode);
                Provider<HomeViewModel> home = this.homeVmProvider;
                if (home == null) {
                    home = new SwitchingProvider<>(this.appComponent, this.retainedComponent, this.self, 4);
                    this.homeVmProvider = home;
                }
                mapBuilder.put("com.velvenor.app.ui.home.HomeViewModel", home);
                Provider<LastUpdatesViewModel> lastUpdates = this.lastUpdatesVmProvider;
                if (lastUpdates == null) {
                    lastUpdates = new SwitchingProvider<>(this.appComponent, this.retainedComponent, this.self, 5);
                    this.lastUpdatesVmProvider = lastUpdates;
                }
                mapBuilder.put("com.velvenor.app.ui.home.updates.LastUpdatesViewModel", lastUpdates);
                Provider<LiveExoPlayerViewModel> liveExo = this.liveExoVmProvider;
                if (liveExo == null) {
                    liveExo = new SwitchingProvider<>(this.appComponent, this.retainedComponent, this.self, 6);
                    this.liveExoVmProvider = liveExo;
                }
                mapBuilder.put("com.velvenor.app.ui.liveExo.LiveExoPlayerViewModel", liveExo);
                Provider<LiveViewModel> live = this.liveVmProvider;
                if (live == null) {
                    // Id 7 selects the case that builds LiveViewModel together with a new
                    // LiveRepository.
                    live = new SwitchingProvider<>(this.appComponent, this.retainedComponent, this.self, 7);
                    this.liveVmProvider = live;
                }
                mapBuilder.put("com.velvenor.app.ui.newLive.LiveViewModel", live);
                Provider<LanreLixViewModel> lanreLix = this.lanreLixVmProvider;
                if (lanreLix == null) {
                    lanreLix = new SwitchingProvider<>(this.appComponent, this.retainedComponent, this.self, 8);
                    this.lanreLixVmProvider = lanreLix;
                }
                mapBuilder.put("com.velvenor.app.ui.lanreLix.LanreLixViewModel", lanreLix);
                Provider<MainViewModel> main = this.mainVmProvider;
                if (main == null) {
                    main = new SwitchingProvider<>(this.appComponent, this.retainedComponent, this.self, 9);
                    this.mainVmProvider = main;
                }
                mapBuilder.put("com.velvenor.app.ui.MainViewModel", main);
                Provider<MoviesViewModel> movies = this.moviesVmProvider;
                if (movies == null) {
                    movies = new SwitchingProvider<>(this.appComponent, this.retainedComponent, this.self, 10);
                    this.moviesVmProvider = movies;
                }
                mapBuilder.put("com.velvenor.app.ui.movies.MoviesViewModel", movies);
                Provider<SearchViewModel> search = this.searchVmProvider;
                if (search == null) {
                    search = new SwitchingProvider<>(this.appComponent, this.retainedComponent, this.self, 11);
                    this.searchVmProvider = search;
                }
                mapBuilder.put("com.velvenor.app.ui.search.SearchViewModel", search);
                Provider<SeriesViewModel> series = this.seriesVmProvider;
                if (series == null) {
                    series = new SwitchingProvider<>(this.appComponent, this.retainedComponent, this.self, 12);
                    this.seriesVmProvider = series;
                }
                mapBuilder.put("com.velvenor.app.ui.series.SeriesViewModel", series);
                Provider<SetLockVM> setLock = this.setLockVmProvider;
                if (setLock == null) {
                    setLock = new SwitchingProvider<>(this.appComponent, this.retainedComponent, this.self, 13);
                    this.setLockVmProvider = setLock;
                }
                mapBuilder.put("com.velvenor.app.ui.lanreLix.SetLockVM", setLock);
                // Id 14 is com.velvenor.app.ui.SettingsViewModel; id 15 below is the newSettings
                // class of the same simple name, and only their package in the key tells them
                // apart.
                Provider<SettingsViewModel> settings = this.settingsVmProvider;
                if (settings == null) {
                    settings = new SwitchingProvider<>(this.appComponent, this.retainedComponent, this.self, 14);
                    this.settingsVmProvider = settings;
                }
                mapBuilder.put("com.velvenor.app.ui.SettingsViewModel", settings);
                Provider<com.velvenor.app.ui.newSettings.SettingsViewModel> newSettings = this.newSettingsVmProvider;
                if (newSettings == null) {
                    newSettings = new SwitchingProvider<>(this.appComponent, this.retainedComponent, this.self, 15);
                    this.newSettingsVmProvider = newSettings;
                }
                mapBuilder.put("com.velvenor.app.ui.newSettings.SettingsViewModel", newSettings);
                Provider<TrailerViewModel> trailer = this.trailerVmProvider;
                if (trailer == null) {
                    trailer = new SwitchingProvider<>(this.appComponent, this.retainedComponent, this.self, 16);
                    this.trailerVmProvider = trailer;
                }
                mapBuilder.put("com.velvenor.app.ui.TrailerViewModel", trailer);
                // The map is rebuilt on every call, but its values are the providers cached in the
                // fields above.
                return mapBuilder.build();
            }

            /**
             * One provider class serves all 17 view models: the id chosen in getHiltViewModelMap
             * decides, on each get(), which constructor runs, and nothing is cached, so each get()
             * returns a new view model.
             */
            public static final class SwitchingProvider<T>
            implements Provider<T> {

                public final ViewModelComponentImpl viewModelImpl;
                public final int id;

                /**
                 * Only the view-model component and the id are kept; the root is reached later
                 * through viewModelImpl.appComponent.
                 */
                public SwitchingProvider(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, ViewModelComponentImpl viewModelComponentImpl, int id) {
                    this.viewModelImpl = viewModelComponentImpl;
                    this.id = id;
                }

                @Override
                public T get() {
                    // Cases run from 16 down to 0; case 0 has no body and leaves the switch to
                    // reach the return after it.
                    switch (this.id) {
                        default: {
                            // Any id outside 0 to 16 throws AssertionError carrying the id, e.g.
                            // 17 if a map entry were added without a matching case here.
                            throw new AssertionError(this.id);
                        }
                        case 16: {
                            return (T)new TrailerViewModel(this.viewModelImpl.newHomeRepo());
                        }
                        case 15: {
                            // Takes only the DAO, unlike case 14, which takes a HomeRepo and
                            // preferences.
                            return (T)new com.velvenor.app.ui.newSettings.SettingsViewModel(AppComponent.provideDao(this.viewModelImpl.appComponent));
                        }
                        case 14: {
                            return (T)new SettingsViewModel(this.viewModelImpl.newHomeRepo(), AppComponent.providePreferences(this.viewModelImpl.appComponent));
                        }
                        case 13: {
                            // RepositoryDependencies is a new wrapper each time around the shared
                            // API service and preferences.
                            return (T)new SetLockVM(new RepositoryDependencies(AppComponent.provideApiService(this.viewModelImpl.appComponent), AppComponent.providePreferences(this.viewModelImpl.appComponent)));
                        }
                        case 12: {
                            // The SeriesRepo and HomeRepo here are separate objects,
                            // while the DAO is the same shared instance in both places.
                            return (T)new SeriesViewModel(this.viewModelImpl.newSeriesRepo(), new SeriesInfoRepo(AppComponent.provideApiService(this.viewModelImpl.appComponent), AppComponent.providePreferences(this.viewModelImpl.appComponent), AppComponent.provideDao(this.viewModelImpl.appComponent)), this.viewModelImpl.newHomeRepo(), AppComponent.provideDao(this.viewModelImpl.appComponent));
                        }
                        case 11: {
                            // The DAO is passed twice, once wrapped in a new LocalStore and once
                            // directly; both refer to the same cached ContentDao.
                            return (T)new SearchViewModel(new LocalStore(AppComponent.provideDao(this.viewModelImpl.appComponent)), this.viewModelImpl.newHomeRepo(), AppComponent.provideDao(this.viewModelImpl.appComponent));
                        }
                        case 10: {
                            // CombinedRepository receives the same API service, preferences and
                            // DAO that newMoviesRepo and newHomeRepo use, so the three
                            // repositories differ only as objects.
                            return (T)new MoviesViewModel(this.viewModelImpl.newMoviesRepo(), new CombinedRepository(AppComponent.provideApiService(this.viewModelImpl.appComponent), AppComponent.providePreferences(this.viewModelImpl.appComponent), AppComponent.provideDao(this.viewModelImpl.appComponent)), this.viewModelImpl.newHomeRepo(), AppComponent.provideDao(this.viewModelImpl.appComponent));
                        }
                        case 9: {
                            // Three fresh repositories are built in argument order home, movies,
                            // series; only newHomeRepo can trigger creation of the singletons,
                            // since the later calls find them cached.
                            return (T)new MainViewModel(this.viewModelImpl.newHomeRepo(), this.viewModelImpl.newMoviesRepo(), this.viewModelImpl.newSeriesRepo(), AppComponent.provideDao(this.viewModelImpl.appComponent), AppComponent.providePreferences(this.viewModelImpl.appComponent));
                        }
                        case 8: {
                            // Needs only the DAO, so building it may create the database but never
                            // the HTTP client, Retrofit or API service.
                            return (T)new LanreLixViewModel(AppComponent.provideDao(this.viewModelImpl.appComponent));
                        }
                        case 7: {
                            // Preferences, DAO and API service are the same singletons for both
                            // LiveViewModel and its LiveRepository.
                            return (T)new LiveViewModel(AppComponent.providePreferences(this.viewModelImpl.appComponent), AppComponent.provideDao(this.viewModelImpl.appComponent), new LiveRepository(AppComponent.providePreferences(this.viewModelImpl.appComponent), AppComponent.provideDao(this.viewModelImpl.appComponent), AppComponent.provideApiService(this.viewModelImpl.appComponent)));
                        }
                        case 6: {
                            // DatabaseRepository is a new object, while its DAO and the one passed
                            // beside it are the same instance.
                            return (T)new LiveExoPlayerViewModel(new DatabaseRepository(AppComponent.provideApiService(this.viewModelImpl.appComponent), AppComponent.providePreferences(this.viewModelImpl.appComponent), AppComponent.provideDao(this.viewModelImpl.appComponent)), AppComponent.provideDao(this.viewModelImpl.appComponent));
                        }
                        case 5: {
                            return (T)new LastUpdatesViewModel(this.viewModelImpl.newHomeRepo());
                        }
                        case 4: {
                            return (T)new HomeViewModel(this.viewModelImpl.newHomeRepo(), AppComponent.provideDao(this.viewModelImpl.appComponent));
                        }
                        case 3: {
                            return (T)new GetActiveCodeVM(this.viewModelImpl.newHomeRepo(), AppComponent.providePreferences(this.viewModelImpl.appComponent));
                        }
                        case 2: {
                            // DatabaseHolder wraps the same DAO that is passed as the third
                            // argument.
                            return (T)new FavoriteViewModel(new DatabaseHolder(AppComponent.provideDao(this.viewModelImpl.appComponent)), this.viewModelImpl.newHomeRepo(), AppComponent.provideDao(this.viewModelImpl.appComponent));
                        }
                        case 1: {
                            // Built the same way as the id 0 view model below: a new
                            // ApiServiceHolder around the shared API service plus the shared
                            // preferences.
                            return (T)new AuthViewModel(new ApiServiceHolder(AppComponent.provideApiService(this.viewModelImpl.appComponent)), AppComponent.providePreferences(this.viewModelImpl.appComponent));
                        }
                        // No body, so id 0 leaves the switch and is handled by the return below.
                        case 0:
                    }
                    // Reached only for id 0; every other id returns or throws inside the switch.
                    return (T)new AuthActiveViewModel(new ApiServiceHolder(AppComponent.provideApiService(this.viewModelImpl.appComponent)), AppComponent.providePreferences(this.viewModelImpl.appComponent));
                }
            }

        }

        /**
         * A new one is made on each call to ActivityComponentImpl.getHiltInternalFactoryFactory;
         * if savedStateHandle is not called before build(), null is passed on.
         */
        public static final class ViewModelComponentBuilder
        implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

            public final AppComponent appComponent;
            public SavedStateHandle savedState;
            public final ActivityRetainedComponentImpl retainedComponent;

            public ViewModelComponentBuilder(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, DefaultConstructorMarker builder) {
                this.appComponent = appComponent;
                this.retainedComponent = activityRetainedComponentImpl;
            }

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                // Overwrites any earlier handle and returns this builder so the calls can be
                // chained.
                this.savedState = handle;
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // Each build() creates a separate ViewModelComponentImpl, so two builds never
                // share provider fields.
                return new ViewModelComponentImpl(this.appComponent, this.retainedComponent, this.savedState);
            }
        }

        /**
         * One per activity; its inject methods copy cached singletons from the root into activity
         * fields, and it hands out fragment builders and the view model factory.
         */
        public static final class ActivityComponentImpl
        extends BaseActivityInjector {

            public final AppComponent appComponent;
            public final ActivityComponentImpl self;
            public final ActivityRetainedComponentImpl retainedComponent;

            /**
             * The Activity argument is not stored, so nothing in this component refers back to the
             * activity.
             */
            public ActivityComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activity) {
                this.self = this;
                this.appComponent = appComponent;
                this.retainedComponent = activityRetainedComponentImpl;
            }

            @Override
            public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                // The Application comes from the module's Context via getApplicationContext, and
                // the cast throws ClassCastException if that context is not an Application.
                Application application = (Application)ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.appModule).getApplicationContext();
                Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
                // These 17 names must match the map keys in ViewModelComponentImpl.getHiltViewModelMap(); a name
                // missing here or there leaves that view model unresolved.
                ArrayList arrayList = new ArrayList(17);
                arrayList.add("com.velvenor.app.ui.auth.active.AuthActiveViewModel");
                arrayList.add("com.velvenor.app.ui.auth.userPass.AuthViewModel");
                arrayList.add("com.velvenor.app.ui.favourites.FavoriteViewModel");
                arrayList.add("com.velvenor.app.ui.auth.GetActiveCodeVM");
                arrayList.add("com.velvenor.app.ui.home.HomeViewModel");
                arrayList.add("com.velvenor.app.ui.home.updates.LastUpdatesViewModel");
                arrayList.add("com.velvenor.app.ui.liveExo.LiveExoPlayerViewModel");
                arrayList.add("com.velvenor.app.ui.newLive.LiveViewModel");
                arrayList.add("com.velvenor.app.ui.lanreLix.LanreLixViewModel");
                arrayList.add("com.velvenor.app.ui.MainViewModel");
                arrayList.add("com.velvenor.app.ui.movies.MoviesViewModel");
                arrayList.add("com.velvenor.app.ui.search.SearchViewModel");
                arrayList.add("com.velvenor.app.ui.series.SeriesViewModel");
                arrayList.add("com.velvenor.app.ui.lanreLix.SetLockVM");
                arrayList.add("com.velvenor.app.ui.SettingsViewModel");
                arrayList.add("com.velvenor.app.ui.newSettings.SettingsViewModel");
                arrayList.add("com.velvenor.app.ui.TrailerViewModel");
                // With 17 names the size is neither 0 nor 1, so an unmodifiable HashSet copy is
                // made; the empty and single-element branches apply only to lists of size 0 or 1.
                Object object = arrayList.isEmpty() ? Collections.emptySet() : (arrayList.size() != 1 ? Collections.unmodifiableSet(new HashSet<String>(arrayList)) : Collections.singleton(arrayList.get(0)));
                // A new builder per call, tied to this activity's retained scope, so each factory
                // gets its own source of view model components.
                ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(this.appComponent, this.retainedComponent, null);
                return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, (Set<String>)object, viewModelComponentBuilder);
            }

            @Override
            public void inject(HomeActivity homeActivity) {
                // HomeActivity's field is named helper; it receives the same cached
                // PreferencesHelper that the other activities get.
                homeActivity.helper = AppComponent.providePreferences(this.appComponent);
            }

            @Override
            public void inject(MoviesInfoActivity moviesInfoActivity) {
                moviesInfoActivity.preferencesHelper = AppComponent.providePreferences(this.appComponent);
            }

            @Override
            public void inject(MoviesActivity moviesActivity) {
                moviesActivity.preferencesHelper = AppComponent.providePreferences(this.appComponent);
            }

            /**
             * LanreLixActivity gets no fields from this component.
             */
            @Override
            public void inject(LanreLixActivity lanreLixActivity) {
            }

            @Override
            public void inject(AuthActiveActivity authActiveActivity) {
                authActiveActivity.preferencesHelper = AppComponent.providePreferences(this.appComponent);
            }

            @Override
            public void inject(FavoriteActivity favoriteActivity) {
                favoriteActivity.preferencesHelper = AppComponent.providePreferences(this.appComponent);
            }

            @Override
            public void inject(LiveExoPlayer liveExoPlayer) {
                liveExoPlayer.preferencesHelper = AppComponent.providePreferences(this.appComponent);
            }

            @Override
            public void inject(SeriesInfoActivity seriesInfoActivity) {
                seriesInfoActivity.preferencesHelper = AppComponent.providePreferences(this.appComponent);
            }

            @Override
            public void injectActivity(SearchActivity searchActivity) {
                searchActivity.helper = AppComponent.providePreferences(this.appComponent);
            }

            @Override
            public void inject(LiveZalPlayer liveZalPlayer) {
                liveZalPlayer.preferencesHelper = AppComponent.providePreferences(this.appComponent);
            }

            @Override
            public void inject(NewGuideActivity newGuideActivity) {
                newGuideActivity.preferencesHelper = AppComponent.providePreferences(this.appComponent);
            }

            @Override
            public void inject(SeriesActivity seriesActivity) {
                AppComponent.providePreferences(this.appComponent);
            }

            @Override
            public void injectPlayer(PlayerExo playerExo) {
                // The DAO is requested first, so if nothing else has needed it yet, this builds
                // the database before preferences are fetched.
                playerExo.database = AppComponent.provideDao(this.appComponent);
                playerExo.preferences = AppComponent.providePreferences(this.appComponent);
            }

            @Override
            public void inject(GuideActivity guideActivity) {
                guideActivity.helper = AppComponent.providePreferences(this.appComponent);
            }

            /**
             * New builder on each call, carrying this activity component so fragments can reach
             * its view model factory.
             */
            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
                return new FragmentComponentBuilder(this.appComponent, this.retainedComponent, this.self, null);
            }

            /**
             * fragment stays null unless fragment() is called before build().
             */
            public static final class FragmentComponentBuilder
            implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

                public final AppComponent appComponent;
                public final ActivityComponentImpl activityComponent;
                public Fragment fragment;
                public final ActivityRetainedComponentImpl retainedComponent;

                public FragmentComponentBuilder(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl, DefaultConstructorMarker builder) {
                    this.appComponent = appComponent;
                    this.retainedComponent = activityRetainedComponentImpl;
                    this.activityComponent = activityComponentImpl;
                }

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentComponentImpl(this.appComponent, this.retainedComponent, this.activityComponent, this.fragment);
                }
            }

            public static final class FragmentComponentImpl
            extends BaseFragmentInjector {

                public final AppComponent appComponent;
                public final ActivityComponentImpl activityComponent;

                /**
                 * Neither the retained scope nor the fragment is stored; only the root and the
                 * owning activity component are kept.
                 */
                public FragmentComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl, Fragment fragment) {
                    this.appComponent = appComponent;
                    this.activityComponent = activityComponentImpl;
                }

                @Override
                public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                    // Fragments reuse the activity's factory logic, so the same 17 names apply and
                    // each call makes a new ViewModelComponentBuilder.
                    return this.activityComponent.getHiltInternalFactoryFactory();
                }

                /**
                 * LiveSearchDialog receives no fields from this component.
                 */
                @Override
                public void inject(LiveSearchDialog fragment) {
                }

                @Override
                public void injectSettingsDialog(SettingsDialog settingsDialog) {
                    // The dialog's session field gets the same cached PreferencesHelper the
                    // activities receive.
                    settingsDialog.session = AppComponent.providePreferences(this.appComponent);
                }
            }

        }

        /**
         * activity stays null unless activity() is called before build(); each build() returns a
         * new activity component.
         */
        public static final class ActivityComponentBuilder
        implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

            public final AppComponent appComponent;
            public Activity activity;
            public final ActivityRetainedComponentImpl retainedComponent;

            public ActivityComponentBuilder(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, DefaultConstructorMarker builder) {
                this.appComponent = appComponent;
                this.retainedComponent = activityRetainedComponentImpl;
            }

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ActivityComponentImpl(this.appComponent, this.retainedComponent, this.activity);
            }
        }

    }

    /**
     * Made by AppComponent.retainedComponentBuilder(); it has no setters, so build() can be called
     * at once, and each call returns a new retained scope.
     */
    public static final class ActivityRetainedComponentBuilder
    implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

        public final AppComponent appComponent;

        public ActivityRetainedComponentBuilder(AppComponent appComponent, DefaultConstructorMarker builder) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedComponentImpl(this.appComponent, null);
        }
    }

}
