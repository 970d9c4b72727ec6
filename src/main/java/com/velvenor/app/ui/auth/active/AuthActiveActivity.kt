/*
 * Runs an activation screen that takes an activation code from a saved preference, typed input or
 * a barcode scan, sends it for activation, and plays a bundled intro video meanwhile. onCreate
 * picks a layout by device type, wires click listeners and LiveData observers, and then either
 * submits the saved code at once or requests a code for the device's Android ID. submitActiveCode
 * checks the input field, starts the player through initPlayer and calls activate. The home screen
 * opens only when the intro reaches its end while isReadyToNavigate is already true; releasePlayer
 * undoes initPlayer and runs on every onStop.
 */
package com.velvenor.app.ui.auth.active

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import app.prefs.PreferencesHelper
import app.support.LocaleContextWrapper
import app.support.AppUtilsKt.getDeviceType
import app.support.AppUtilsKt.showToast
import app.ui.auth.active.listeners.AuthActiveBaseActivity
import app.ui.auth.active.listeners.AuthActiveObserver
import app.ui.auth.active.listeners.AuthStateObserver
import app.ui.auth.active.listeners.ActionClickListener
import app.ui.auth.active.listeners.InputToggleListener
import app.ui.auth.active.listeners.KeyboardOpenListener
import app.ui.auth.active.listeners.RawResourceSourceFactory
import app.ui.auth.active.listeners.ScanButtonListener
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.velvenor.app.MyApp
import com.velvenor.app.ui.MainViewModel
import com.velvenor.app.ui.auth.GetActiveCodeVM
import com.velvenor.app.ui.home.HomeActivity
import com.touro55vods.xtreme.R
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.video.VideoListener
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.zxing.integration.android.IntentIntegrator
import java.util.Locale

class AuthActiveActivity : AuthActiveBaseActivity(), Player.EventListener, VideoListener {
    lateinit var preferencesHelper: PreferencesHelper
    val authActiveViewModel: AuthActiveViewModel by viewModels()
    private val getActiveCodeViewModel by viewModels<GetActiveCodeVM>()
    val mainViewModel by viewModels<MainViewModel>()
    /**
     * Holds the intro player between initPlayer and releasePlayer, and is null at all other times.
     */
    var exoPlayer: SimpleExoPlayer? = null
    @JvmField
    var isReadyToNavigate = false;
    var isPlaybackReady = false
        set(value) {
            field = value
            // Both flags are checked only at the moment isPlaybackReady is assigned, so setting
            // isReadyToNavigate to true afterwards does not open the home screen by itself.
            if (isReadyToNavigate && value) {
                // Creates the shared view model before the home screen opens
                mainViewModel
                startActivity(
                    Intent(
                        this,
                        HomeActivity::class.java
                    )
                )

                // Finishing removes the activation screen from the back stack, so going back from
                // home does not return here.
                finish()
            }
        }


    override fun attachBaseContext(newBase: Context?) {
        // The saved language is read from application-context preferences because the activity's
        // own context is not attached yet at this point.
        val preference = PreferencesHelper(MyApp.instance.applicationContext)
        val lang = preference.language
        val configuration = newBase!!.resources.configuration
        val currentLocale: Locale = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            configuration.locales[0]
        } else {
            configuration.locale
        }

        // An empty saved language keeps the system locale. For example, a saved "fr" on an "en"
        // device sets the default and configuration locale to French, while a saved "en" leaves it
        // unchanged.
        if (lang != "" && currentLocale.language != lang) {
            val locale = Locale(lang)
            Locale.setDefault(locale)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(locale)
            } else {
                configuration.locale = locale
            }
        }

        val updatedContext = newBase.createConfigurationContext(configuration)
        super.attachBaseContext(LocaleContextWrapper(updatedContext!!))
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When getDeviceType returns 0, the activity_auth_active_phone layout is used and only it
        // gets the scan button. Every other value uses the layout with activeEt2 and a keyboard
        // toggle, with focus placed on loginTV.
        if (getDeviceType(this) == 0) {
            setContentView(R.layout.activity_auth_active_phone)
            findViewById<TextView>(R.id.scanTV).setOnClickListener(ScanButtonListener(this))
        } else {
            setContentView(R.layout.activity_auth_active)
            findViewById<TextView>(R.id.loginTV).requestFocus()
            findViewById<TextView>(R.id.showKeyboardTV).setOnClickListener(InputToggleListener(this))
        }

        authActiveViewModel.authState.observe(this,  AuthStateObserver(this))
        getActiveCodeViewModel.result.observe(this, AuthActiveObserver(this))

        // A stored code is shown in the field or fields and submitted right away, so the user
        // never has to type it again.
        if (!preferencesHelper.activeCode.isNullOrEmpty()) {
            findViewById<TextView>(R.id.activeEt).text = preferencesHelper.activeCode
            if(getDeviceType(this) != 0) findViewById<EditText>(R.id.activeEt2).setText(preferencesHelper.activeCode)
            submitActiveCode()
        }else  if(getDeviceType(this) != 0){
            findViewById<TextView>(R.id.activeEt).setOnClickListener(
                KeyboardOpenListener(
                    this
                )
            )
        }
        findViewById<TextView>(R.id.loginTV).setOnClickListener(ActionClickListener(this))

        // A new code is requested from GetActiveCodeVM only when none is stored, and the request
        // is keyed by the Android ID.
        if(preferencesHelper.activeCode.isNullOrEmpty()){
            getActiveCodeViewModel.getActiveCode(app.support.DeviceIdentity.getAndroidId())
        }
    }

    override fun onStart() {
        super.onStart()
        // These immersive flags are set again on every start because the activity may be restarted
        // after the system has shown its bars.
        val decorView = window.decorView
        val uiOptions: Int =
            (View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        decorView.systemUiVisibility = uiOptions

    }

    fun submitActiveCode() {
        // On non-0 device types, activeEt2 supplies the code whenever activeEt is not visible; in
        // every other case activeEt supplies it.
        if (getDeviceType(this) != 0 && findViewById<TextView>(R.id.activeEt).visibility != View.VISIBLE) {
            if( findViewById<EditText>(R.id.activeEt2).text.isEmpty()){
                // An empty field shows a toast and returns before the player starts or activate is
                // called.
                showToast(this,resources.getString(R.string.invalid_active_code) )
                return
            }
            // The intro starts before activation is sent, so playback and the activation request
            // run at the same time.
            initPlayer()
            authActiveViewModel.activate(findViewById<EditText>(R.id.activeEt2).text.toString().trim(), app.support.DeviceIdentity.getMacAddress() , app.support.DeviceIdentity.getAndroidId(), "BoxBRVodtvbox")
        }else {
            if( findViewById<TextView>(R.id.activeEt).text.isEmpty()){
                showToast(this,resources.getString(R.string.invalid_active_code) )
                return
            }
            initPlayer()
            authActiveViewModel.activate(findViewById<TextView>(R.id.activeEt).text.toString().trim(), app.support.DeviceIdentity.getMacAddress() , app.support.DeviceIdentity.getAndroidId(), "BoxBRVodtvbox")
        }
    }

    /**
     * Each call releases the previous player and builds a new one; releasePlayer drops it again.
     */
    fun initPlayer() {
        releasePlayer()
        playerView = findViewById<PlayerView>(R.id.playerView)
        playerView?.visibility = View.VISIBLE

        val clock = Clock.DEFAULT
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        val renderersFactory = DefaultRenderersFactory(this)
        val loadControl = DefaultLoadControl()
        // The player is bound to the calling thread's looper when there is one, and to the main
        // looper otherwise.
        val looper = Looper.myLooper() ?: Looper.getMainLooper()
        val analyticsCollector = AnalyticsCollector(clock)
        val sharedBandwidthMeter = DefaultBandwidthMeter.getSingletonInstance( this)

        exoPlayer = SimpleExoPlayer.Builder(this, renderersFactory, trackSelector, DefaultMediaSourceFactory(this), loadControl, sharedBandwidthMeter, analyticsCollector).setLooper(looper).build()
        playerView?.setPlayer(exoPlayer)


        val introUri = RawResourceDataSource.buildRawResourceUri(R.raw.login_intro)
        val dataSpec = DataSpec(introUri, 0)
        val rawResourceDataSource = RawResourceDataSource(this)
        try {
            // The raw resource is opened first because the source's uri, which is read with !!
            // below, is only set by open.
            rawResourceDataSource.open(dataSpec)
        } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
            e.printStackTrace()
        }

        val mediaSource = ProgressiveMediaSource.Factory(
            RawResourceSourceFactory(rawResourceDataSource),
            DefaultExtractorsFactory()
        ).createMediaSource(MediaItem.fromUri(rawResourceDataSource.uri!!))

        exoPlayer?.prepare(mediaSource)
        exoPlayer?.setPlayWhenReady(true)
        // Controls are hidden and the video fills the view with cropping, so the intro plays as a
        // full-screen background.
        playerView?.useController = false

        exoPlayer?.addListener(this)
        // Registers this activity so that state changes arrive in onPlayerStateChanged().
        exoPlayer?.addVideoListener(this)
        playerView?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)

        exoPlayer?.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)

    }


    fun releasePlayer() {
        // The method does nothing when no player exists. Listeners are removed before release so
        // that the released player sends no further callbacks to this activity.
        if (exoPlayer != null) {
            playerView?.visibility = View.GONE
            exoPlayer?.removeListener(this)
            exoPlayer?.removeVideoListener(this)
            exoPlayer?.release()
            exoPlayer = null
        }
    }

    /**
     * Set by initPlayer, and hidden whenever a player is released.
     */
    var playerView: PlayerView? = null
    override fun onStop() {
        // Releasing here means the intro does not continue while the screen is stopped. A later
        // submitActiveCode call builds the player again.
        releasePlayer()
        super.onStop()
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean,playbackState: Int) {
        // activeEt loses focusability on any state change of the intro player, which stops further
        // edits once playback has begun.
        findViewById<TextView>(R.id.activeEt).isFocusable = false
        findViewById<TextView>(R.id.activeEt).isFocusableInTouchMode = false
        // Only STATE_ENDED counts as ready. Setting isPlaybackReady may open the home screen
        // through its setter.
        if(playbackState == Player.STATE_ENDED){
            isPlaybackReady = true
        }
        return
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var scanResult: com.google.zxing.integration.android.IntentResult? = null
        // Results with any other request code leave scanResult null, so nothing is filled in and
        // nothing is submitted.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            scanResult = if (resultCode == RESULT_OK) {
                val contents = data!!.getStringExtra("SCAN_RESULT")
                val formatName = data.getStringExtra("SCAN_RESULT_FORMAT")
                val rawBytes = data.getByteArrayExtra("SCAN_RESULT_BYTES")
                val intentOrientation =
                    data.getIntExtra("SCAN_RESULT_ORIENTATION", Int.MIN_VALUE)
                val orientation =
                    if (intentOrientation == Int.MIN_VALUE) null else intentOrientation
                val errorCorrectionLevel =
                    data.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL")
                val imageName = data.getStringExtra("SCAN_RESULT_IMAGE_PATH")
                IntentIntegrator.parseActivityResult(resultCode, data)
            } else {
                IntentIntegrator.parseActivityResult(resultCode, data)
            }
        }
        // A scan with contents puts the code into activeEt and submits it. A cancelled scan, or
        // one without contents, changes nothing.
        if (scanResult?.contents != null) {

            findViewById<TextView>(R.id.activeEt).text= scanResult.contents.toString()
            submitActiveCode()
        }
    }
}
