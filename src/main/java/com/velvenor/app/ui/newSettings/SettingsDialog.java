/*
 * Settings screen shown as a dialog: it picks a phone or TV layout, applies the saved language,
 * and fills the help and login-image views from the saved preferences. Clicks arrive through the
 * generated binding class. Each click either opens a small AlertDialog whose show listener does
 * the work, requests storage permission, signs out, or opens the store page. Shared state lives in
 * the session preferences and in two view models scoped to the host activity. onCreate must run
 * before anything touches the view models, and onCreateView must run before the click handlers
 * that read deviceType.
 */
package com.velvenor.app.ui.newSettings;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.Job;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.karumi.dexter.Dexter;
import com.velvenor.app.ui.auth.active.AuthActiveActivity;
import com.touro55vods.xtreme.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import com.network.connection.util.NetworkChecker;
import app.prefs.PreferencesHelper;
import app.viewmodel.SettingsLoadJobKt;
import app.ui.settings.dialog.ChangePasswordShowListener;
import app.ui.settings.dialog.LanguagePickerShowListener;
import app.ui.settings.dialog.PasswordDialogShowListener;
import app.ui.settings.dialog.PermissionErrorToastListener;
import app.ui.settings.dialog.PlayerPickerShowListener;
import app.ui.settings.dialog.RecordedVideosFocusRunnable;
import app.ui.settings.dialog.RecordingsPermissionListener;
import app.ui.settings.dialog.SettingsDialogBase;
import app.ui.settings.dialog.ClearCatalogueThread;
import app.support.AppUtilsKt;
import app.support.NetworkResult;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

@SuppressLint("NonConstantResourceId")
public class SettingsDialog extends SettingsDialogBase implements AdapterRecords.RecordClickListener {
    /**
     * Either "mobile" or "tv", set in onCreateView from the detected device type; ChangePassword
     * and categoryLock pick their layout from it, so calling them before onCreateView has set it
     * throws a NullPointerException.
     */
    public String deviceType;
    @BindView(R.id.tv_help)
    public TextView personalData;
    @BindView(R.id.tv_recordedVideos)
    public TextView recordedVideos;

    /**
     * Preference store read for language, credentials, images and expiry; it must be assigned
     * before onCreateView, which reads it first.
     */
    public PreferencesHelper session;
    public SettingsViewModel settingsViewModel;
    /**
     * Fully qualified because it shares its simple name with this package's SettingsViewModel; it
     * holds the settings job and state used by changeSettings.
     */
    public com.velvenor.app.ui.SettingsViewModel accountSettingsViewModel;
    @BindView(R.id.tv_buy)
    public TextView tv_buy;
    @BindView(R.id.tv_lock_category)
    public TextView tv_lock_category;
    public String userName, password, macAddress;
    @BindView(R.id.loginScanImg)
    public ImageView loginScanImg;
    @BindView(R.id.loginScanImg2)
    public ImageView loginScanImg2;
    public AdapterRecords recordsAdapter;
    /**
     * Used both as the dialog theme id and as the window background color; as a color, zero is
     * fully transparent, so the dialog window draws no background of its own.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Reloads account settings through accountSettingsViewModel: when offline it publishes Offline
     * at once; when online it publishes Loading and starts SettingsLoadJob on the main dispatcher,
     * storing the Job so a second call while it runs does nothing.
     */
    public static void changeSettings(SettingsDialog dialog) {
        Log.e("changeSettings", dialog.session.getLanguage());
        com.velvenor.app.ui.SettingsViewModel viewModel = dialog.accountSettingsViewModel;
        if (NetworkChecker.isConnected()) {
            Job job = viewModel.settingsJob;
            // Only start a new update when no earlier one is still running
            if (job == null || !job.isActive()) {
                // Loading is published before the launch so observers see it before anything the
                // job posts.
                viewModel.settingsState.setValue(NetworkResult.Loading.INSTANCE);
                viewModel.settingsJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> SettingsLoadJobKt.SettingsLoadJob(viewModel, continuation));
            }
        } else {
            viewModel.settingsState.setValue(NetworkResult.Offline.INSTANCE);
        }
    }

    /**
     * Finishing the host activity after starting the auth screen takes it off the back stack, so
     * Back does not return here.
     */
    public static void openAuthActivity(SettingsDialog dialog) {
        dialog.startActivity(new Intent(dialog.getActivity(), AuthActiveActivity.class));
        dialog.requireActivity().finish();
    }

    /**
     * Registers a keyboard-visibility listener on the host activity, then returns a plain
     * AppCompatDialog with a transparent window background.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        KeyboardVisibilityEventListener listener = new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
            }
        };
        // The check reads the adjust bits of the activity window's soft-input mode; a window set
        // to adjust-nothing stops dialog creation with IllegalArgumentException.
        Window window = activity.getWindow();
        // Keyboard changes can only be detected when the window gets resized
        if ((window.getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST
                & WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
            throw new IllegalArgumentException("Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized");
        }
        View rootView = ((ViewGroup) activity.findViewById(android.R.id.content)).getRootView();
        KeyboardVisibilityEvent.setEventListener(activity, listener);
        Dialog dialog = new AppCompatDialog(getActivity(), DEFAULT_VALUE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(DEFAULT_VALUE));
        return dialog;
    }

    /**
     * Shows the language picker; LanguagePickerShowListener receives both the inflated view and
     * the alert and sets them up once the alert is on screen.
     */
    @OnClick
    public void ChangeLanguage() {
        View changeLanguageView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_change_language, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(changeLanguageView);

        AlertDialog alert = builder.create();
        alert.setOnShowListener(new LanguagePickerShowListener(this, changeLanguageView, alert));
        alert.show();

    }

    /**
     * Uses the phone or TV password layout according to deviceType; categoryLock uses the same
     * layouts and differs only in its show listener.
     */
    @OnClick
    public void ChangePassword() {
        @SuppressLint({"ResourceType"}) View changePswView = LayoutInflater.from(requireActivity()).inflate(deviceType.equals("mobile") ? R.layout.dialog_change_pass_phone : R.layout.dialog_change_pass_tv, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setView(changePswView);

        AlertDialog alert = builder.create();
        alert.setOnShowListener(new ChangePasswordShowListener(this, changePswView, alert));
        alert.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models come from the activity's ViewModelProvider, so they are shared with the
        // activity and with other screens scoped to it, and they outlive a recreated dialog.
        this.settingsViewModel = new ViewModelProvider(getActivity()).get(SettingsViewModel.class);
        this.accountSettingsViewModel = new ViewModelProvider(getActivity()).get(com.velvenor.app.ui.SettingsViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        /*Change Application Language if user change it*/
        Activity activity = requireActivity();
        // The locale is applied to the activity's resources before inflation so the layout below
        // loads its strings in the saved language; Locale.setDefault also changes formatting for
        // the whole process.
        String languageToLoad = session.getLanguage();
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        /*Change Application Language if user change it*/

        View settingsView = null;
        // A value of 0 gives the phone layout and "mobile", and 1 or 2 give the TV layout and
        // "tv"; any other value inflates nothing and leaves settingsView null.
        @SuppressLint("ResourceType") int deviceType = AppUtilsKt.getDeviceType(requireActivity());

        if (deviceType != 0) {
            if (deviceType == 1 || deviceType == 2) {
                this.deviceType = "tv";
                settingsView = inflater.inflate(R.layout.settings_fragment, container, false);

            }
        } else {
            this.deviceType = "mobile";
            settingsView = inflater.inflate(R.layout.settings_fragment_phone, container, false);

        }

        // Binding needs the inflated view, so it happens here; the bound fields used in
        // onViewCreated are set only by this call.
        ButterKnife.bind(this, settingsView);

        return settingsView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A missing category password is replaced with a fixed default, so later lock checks have
        // a value to compare against.
        if (session.getCategoryPassword() == null) {
            session.setCategoryPassword("0000");
        }
        // Credentials are cached in fields because showHelp displays them later.
        userName = session.getUserName();
        password = session.getPassword();
        macAddress = app.support.DeviceIdentity.getMacAddress();

        // One options object serves both images: centered without cropping, a placeholder until
        // loaded, every cache variant kept on disk, and loaded ahead of lower-priority requests.
        final RequestOptions options = new RequestOptions()
                .centerInside()
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        // An empty image address skips the load and leaves the image view as laid out.
        if (!session.getQeCode().isEmpty()) {
            Glide.with(requireActivity()).load(session.getQeCode())
                    .apply(options)
                    .into(loginScanImg);
        }

        if (!session.getQECode2().isEmpty()) {
            Glide.with(requireActivity()).load(session.getQECode2())
                    .apply(options)
                    .into(loginScanImg2);
        }

        // Posting defers the focus step until after this method returns and the view has been
        // attached and laid out.
        recordedVideos.post(new RecordedVideosFocusRunnable(this));
    }

    /**
     * Asks for storage read and write together; RecordingsPermissionListener receives the outcome
     * and PermissionErrorToastListener any request error, both on the calling thread because of
     * onSameThread.
     */
    @OnClick
    public void openRecordedVideos() {
        Dexter.withActivity(getActivity())
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new RecordingsPermissionListener(this))
                .withErrorListener(new PermissionErrorToastListener(this))
                .onSameThread()
                .check();
    }

    /**
     * Builds the help dialog from the cached credentials, session data and device build info; the
     * alert window is made transparent so only the layout's own background shows.
     */
    @OnClick
    public void showHelp() {

        @SuppressLint("ResourceType") View helpLayout = LayoutInflater.from(requireActivity()).inflate(R.layout.help_layout_tv, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setView(helpLayout);
        AlertDialog alert = builder.create();
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        helpLayout.findViewById(R.id.help_View).setVisibility(View.VISIBLE);
        TextView tv_App_Version = helpLayout.findViewById(R.id.tv_App_Version);
        TextView tv_userName = helpLayout.findViewById(R.id.tv_userName);
        TextView tv_password = helpLayout.findViewById(R.id.tv_password);
        TextView tv_macAddress = helpLayout.findViewById(R.id.tv_macAddress);
        TextView tv_Date = helpLayout.findViewById(R.id.tv_Date);
        TextView tv_OS_Version = helpLayout.findViewById(R.id.tv_OS_Version);
        TextView tv_device = helpLayout.findViewById(R.id.tv_device);
        TextView tv_activationCode = helpLayout.findViewById(R.id.tv_activationCode);

        tv_App_Version.setText("1.2.0");
        tv_userName.setText(userName);
        tv_password.setText(password);
        tv_macAddress.setText(macAddress);
        tv_activationCode.setText(session.getActiveCode());

        // Expiry is stored as Unix seconds in a string; null or empty skips the date, and a
        // non-numeric value throws NumberFormatException from parseLong.
        String date = session.getExpiredDate();
        if (date != null && !date.isEmpty()) {
            long unixSeconds = Long.parseLong(date);
            Calendar cal = Calendar.getInstance();
            TimeZone tz = TimeZone.getDefault();
            cal.setTimeInMillis(unixSeconds * 1000L); // convert seconds to milliseconds
            // The default zone's offset at that instant is added before formatting; for a zone two
            // hours ahead this adds 7,200,000 ms.
            cal.add(Calendar.MILLISECOND, tz.getOffset(cal.getTimeInMillis()));
            // An English locale keeps the digits and the pattern fixed whatever language the app
            // is set to.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
            tv_Date.setText(sdf.format(cal.getTime()));
        }

        // Shows the model and the OS release joined by a dash, and the manufacturer on its own
        // line.
        tv_OS_Version.setText(Build.MODEL + " - " + Build.VERSION.RELEASE);
        tv_device.setText(Build.MANUFACTURER);


        alert.show();
    }

    /**
     * Returns one asterisk per character, so "abc" gives "***" and "" gives ""; a null argument
     * throws NullPointerException at length().
     */
    public final String maskPassword(String s) {
        StringBuilder stringBuilder = new StringBuilder();
        if (s.length() > 0) {
            stringBuilder = new StringBuilder();
            for (int i = 0; i < s.length(); i++) {
                stringBuilder.append("*");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Shows the player picker; PlayerPickerShowListener receives the view and the alert to set up
     * once the alert is shown.
     */
    @OnClick
    public void changePlayer() {
        View changePlayer = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_change_player, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(changePlayer);

        AlertDialog alert = builder.create();
        alert.setOnShowListener(new PlayerPickerShowListener(this, changePlayer, alert));
        alert.show();

    }

    /**
     * Clears preferences first, then starts ClearCatalogueThread with settingsViewModel, which
     * holds the content DAO, and restarts at the auth screen in a fresh task.
     */
    @OnClick
    public void SignOut() {
        session.clearPrefs();
        new ClearCatalogueThread(settingsViewModel).start();
        Intent i = new Intent(getContext(), AuthActiveActivity.class);
        i.putExtra("fromActivity", true);
        // CLEAR_TASK together with NEW_TASK drops every existing activity in the task, so Back
        // after sign-out cannot reach signed-in screens.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        requireActivity().finish();
    }

    @OnClick
    public void categoryLock() {
        @SuppressLint("ResourceType") View changePasswordView = LayoutInflater.from(requireActivity()).inflate(deviceType.equals("mobile") ? R.layout.dialog_change_pass_phone : R.layout.dialog_change_pass_tv, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setView(changePasswordView);
        AlertDialog alert = builder.create();
        alert.setOnShowListener(new PasswordDialogShowListener(this, changePasswordView, alert));
        alert.show();
    }

    /**
     * Opens the store listing through the market scheme; when no app handles it, the
     * ActivityNotFoundException branch opens the store's web page for the same package.
     */
    @OnClick
    public void updateApp() {
        String marketUrl = "market://details?id=";
        String packageName = getActivity().getPackageName();
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(marketUrl + packageName)));
        } catch (ActivityNotFoundException unused) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Converts dp to pixels and rounds to nearest for positive values: 10 dp at density 1.5 gives
     * 15.0 + 0.5, truncated to 15; 3 dp gives 4.5 + 0.5 = 5.
     */
    public final int dpToPx(int dp) {
        return (int) ((((float) dp) * getResources().getDisplayMetrics().density) + 0.5f);
    }

}
