package com.velvenor.app.ui.auth.active

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import app.data.local.PreferencesHelper
import app.support.LocaleContextWrapper
import app.support.getDeviceType
import app.support.showToast
import app.ui.auth.active.listeners.AuthActiveBaseActivity
import app.ui.auth.active.listeners.AuthActiveObserver
import app.ui.auth.active.listeners.AuthStateObserver
import app.ui.auth.active.listeners.ActionClickListener
import app.ui.auth.active.listeners.InputToggleListener
import app.ui.auth.active.listeners.KeyboardOpenListener
import app.ui.auth.active.listeners.RawResourceSourceFactory
import app.ui.auth.active.listeners.ScanButtonListener
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.velvenor.app.MyApp
import com.velvenor.app.ui.MainViewModel
import com.velvenor.app.ui.auth.GetActiveCodeVM
import com.velvenor.app.ui.home.HomeActivity
import com.touro55vods.xtreme.R
import f.e.a.b.a0
import f.e.a.b.h1.r0
import f.e.a.b.h1.v
import f.e.a.b.j1.h_2
import f.e.a.b.l1.n_2
import f.e.a.b.l1.p_2
import f.e.a.b.m0
import f.e.a.b.n1.t
import f.e.a.b.o0
import f.e.a.b.p0
import f.e.a.b.s
import f.e.a.b.v0
import f.e.a.b.w0
import f.e.a.b.x
import f.e.a.b.z
import java.util.BitSet
import java.util.Locale

/**
 * Ties this screen to login: it gets a code, plays an intro while activating, and opens home only
 * once both activation and playback have signalled.
 */
class AuthActiveActivity : AuthActiveBaseActivity(),p0.a, t {
    companion object {
        const val INITIAL_STATE = 0

        init {
            BitSet()
        }
    }

    lateinit var preferencesHelper: PreferencesHelper
    val authActiveViewModel: AuthActiveViewModel by viewModels()
    private val getActiveCodeViewModel by viewModels<GetActiveCodeVM>()
    private val mainViewModel by viewModels<MainViewModel>()
    var exoPlayer: v0? = null
    var isReadyToNavigate = false;
    /**
     * Navigation is checked only in this setter, so isReadyToNavigate must already be true when
     * isPlaybackReady turns true. Setting isReadyToNavigate later does not navigate by itself.
     */
    var isPlaybackReady = false
        set(value) {
            field = value
            if (isReadyToNavigate && value) {
                // Creates the shared view model before the home screen opens
                mainViewModel
                startActivity(
                    Intent(
                        this,
                        HomeActivity::class.java
                    )
                )

                // Removes this screen from the back stack so Back from home does not return to
                // activation.
                finish()
            }
        }


    override fun attachBaseContext(newBase: Context?) {
        // Reads preferences through the application context, because this activity's own context
        // is not attached yet at this point.
        val preference = PreferencesHelper(MyApp.instance.applicationContext)
        val lang = preference.language
        val configuration = newBase!!.resources.configuration
        // Only API levels above N take the first entry of the locale list. N itself falls through
        // to the single-locale field.
        val currentLocale: Locale = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            configuration.locales[0]
        } else {
            configuration.locale
        }

        // An empty stored language keeps the device locale. The config is only rewritten when the
        // language differs.
        if (lang != "" && currentLocale.language != lang) {
            val locale = Locale(lang)
            // Changes the default locale for the whole process, not only this activity.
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

        // Device type 0 gets the phone layout with a scan button. Other types get the layout with
        // the second input field and a keyboard toggle.
        if (getDeviceType(this) == 0) {
            setContentView(R.layout.activity_auth_active_phone)
            findViewById<TextView>(R.id.scanTV).setOnClickListener(ScanButtonListener(this))
        } else {
            setContentView(R.layout.activity_auth_active)
            findViewById<TextView>(R.id.loginTV).requestFocus()
            findViewById<TextView>(R.id.showKeyboardTV).setOnClickListener(InputToggleListener(this))
        }

        // Observers are registered before submitActiveCode or getActiveCode, so their results
        // reach this screen.
        authActiveViewModel.authState.observe(this,  AuthStateObserver(this))
        getActiveCodeViewModel.result.observe(this, AuthActiveObserver(this))

        // A stored code is submitted straight away. Without one, a fresh code is requested
        // instead.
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

        if(preferencesHelper.activeCode.isNullOrEmpty()){
            getActiveCodeViewModel.getActiveCode(d.y.a.g())
        }
    }

    override fun onStart() {
        super.onStart()
        val decorView = window.decorView
        val uiOptions: Int =
            (View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        // Reapplied on every start, because the system clears these flags once the bars have been
        // revealed.
        decorView.systemUiVisibility = uiOptions

    }

    fun submitActiveCode() {
        // On non-phone layouts, a hidden activeEt means the code is read from activeEt2. Otherwise
        // activeEt holds it, including scanned codes.
        if (getDeviceType(this) != 0 && findViewById<TextView>(R.id.activeEt).visibility != View.VISIBLE) {
            if( findViewById<EditText>(R.id.activeEt2).text.isEmpty()){
                // Empty input returns before the player is created, so nothing plays for a
                // rejected code.
                showToast(this,resources.getString(R.string.invalid_active_code) )
                return
            }
            initPlayer()
            authActiveViewModel.activate(findViewById<EditText>(R.id.activeEt2).text.toString().trim(), d.y.a.i() , d.y.a.g(), "BoxBRVodtvbox")
        }else {
            if( findViewById<TextView>(R.id.activeEt).text.isEmpty()){
                showToast(this,resources.getString(R.string.invalid_active_code) )
                return
            }
            initPlayer()
            authActiveViewModel.activate(findViewById<TextView>(R.id.activeEt).text.toString().trim(), d.y.a.i() , d.y.a.g(), "BoxBRVodtvbox")
        }
    }

    /**
     * Each call builds a new player, and releasePlayer drops it again. Callers rely on onStop to
     * release the old one.
     */
    fun initPlayer() {
        playerView = findViewById<SimpleExoPlayerView>(R.id.playerView)
        playerView?.visibility = View.VISIBLE

        val clock = f.e.a.b.m1.e_2.a
        val bandwidthMeter = p_2(null, SparseArray<Long>(), 2000, clock, false)
        val videoTrackSelectionFactory = f.e.a.b.j1.a.d_2(bandwidthMeter)
        val trackSelector = f.e.a.b.j1.c_2(videoTrackSelectionFactory)
        val renderersFactory = z(this)
        val loadControl = x()
        val looper = Looper.myLooper() ?: Looper.getMainLooper()
        val analyticsCollector = f.e.a.b.z0.a(clock)
        val sharedBandwidthMeter = p_2.j( this)

        exoPlayer = v0(this, renderersFactory, trackSelector, loadControl, null, sharedBandwidthMeter, analyticsCollector, clock, looper)
        playerView?.setPlayer(exoPlayer)


        val rawResourceDataSourceFactory = RawResourceDataSource.buildRawResourceUri(R.raw.login_intro)
        val dataSpec = n_2(rawResourceDataSourceFactory, 0)
        val rawResourceDataSource = RawResourceDataSource(this)
        // A failure to open the intro is only logged. Setup continues with the same data source.
        try {
            rawResourceDataSource.a(dataSpec)
        } catch (e: RawResourceDataSource.a) {
            e.printStackTrace()
        }

        val audioSource = v(
            rawResourceDataSource.f_4,
            RawResourceSourceFactory(rawResourceDataSource),
            f.e.a.b.e1.c0.a.a,
            null, null
        )

        exoPlayer?.L(audioSource)
        exoPlayer?.b(true)
        playerView?.useController = false

        exoPlayer?.W()
        exoPlayer?.c?.h?.addIfAbsent(s.a(this))
        // Registers this activity so that state changes arrive in e().
        exoPlayer?.f_4?.add(this)
        playerView?.setResizeMode(  3)

        // The video setup runs before activate, so the intro plays while activation is in
        // progress.
        exoPlayer?.P(2)

    }


    fun releasePlayer() {
        // The null check lets this run repeatedly, for example on every stop, without releasing
        // twice.
        if (exoPlayer != null) {
            playerView?.visibility = View.GONE
            exoPlayer?.W()
            exoPlayer?.c?.A(this)
            exoPlayer?.f_4?.remove(this)
            exoPlayer?.M()
            // Cleared so a later initPlayer starts from a fresh instance.
            exoPlayer = null
        }
    }

    var playerView: SimpleExoPlayerView? = null
    override fun onStop() {
        // Released before super.onStop so playback does not outlive the visible screen.
        releasePlayer()
        super.onStop()
    }

    override fun A() {
        f.e.a.b.n1.s.a(this)
    }

    override fun B() {
        o0.h(this)
    }

    override fun d(i: Int) {
        o0.d(this, i)
    }

    override fun Z(z: Boolean) {
        o0.a(this, z)
    }

    override fun k(i: Int) {
        o0.f(this, i)
    }

    override fun y(a1: a0) {
        o0.e(this, a1)
    }

    /**
     * Any state change locks the code field against focus while the player is active.
     */
    override fun e(z1: Boolean,i: Int) {
        findViewById<TextView>(R.id.activeEt).isFocusable = false
        findViewById<TextView>(R.id.activeEt).isFocusableInTouchMode = false
        if(i == 4){
            // This can trigger navigation through the isPlaybackReady setter if activation already
            // succeeded.
            isPlaybackReady = true
        }
        return
    }

    override fun h(z: Boolean) {
        o0.b(this, z)
    }

    override fun L(r0: r0, h1: h_2) {
        o0.l(this, r0, h1)
    }

    override fun G(w0: w0, i: Int) {
        o0.j(this, w0, i)
    }

    override fun t(w0: w0, obj: Any?, i: Int) {
        o0.k(this, w0, obj, i)
    }

    override fun w(i: Int) {
        o0.g(this, i)

    }

    override fun O(z: Boolean) {
        o0.i(this, z)
    }

    override fun Q(m0: m0) {
        o0.c(this, m0)
    }

    override fun b(i: Int, i1: Int, i2: Int, f2: Float) {
        f.e.a.b.n1.s.c(this, i, i1, i2, f2)
    }

    override fun P(i: Int, i1: Int) {
        f.e.a.b.n1.s.b(this, i, i1)

    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var scanResult: f.e.e.t.a.b_2? = null
        // Only this request code is parsed. Other results leave scanResult null and are ignored.
        if (requestCode == 49374) {
            scanResult = if (resultCode == RESULT_OK) {
                // A RESULT_OK with a null intent throws here.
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
                f.e.e.t.a.b_2(
                    contents,
                    formatName,
                    rawBytes,
                    orientation,
                    errorCorrectionLevel,
                    imageName
                )
            } else {
                f.e.e.t.a.b_2()
            }
        }
        // A code is submitted only when the result carries non-null contents.
        if (scanResult?.a_4 != null) {

            // Written to activeEt, the field the phone layout reads in submitActiveCode.
            findViewById<TextView>(R.id.activeEt).text= scanResult.a_4.toString()
            submitActiveCode()
        }
    }
}
