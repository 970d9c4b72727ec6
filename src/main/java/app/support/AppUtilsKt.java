package app.support;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.touro55vods.xtreme.R;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppUtilsKt {

    public static JsonAdapter.Factory moshiFactory = new JsonAdapter.Factory() {
        @Override
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            // Wraps the adapter that the following factories would produce for this type
            JsonAdapter<Object> nextAdapter = moshi.nextAdapter(this, type, annotations);
            return nextAdapter.nullSafe();
        }
    };

    public static final <T> List<T> parseList(String resp, Class<T> type) {
        List data = null;
        try {
            Moshi.Builder builder = new Moshi.Builder();
            Moshi moshi = builder.add(moshiFactory).build();
            Type listType = Types.newParameterizedType(List.class, type);
            JsonAdapter<List<T>> adapter = moshi.adapter(listType);
            data = adapter.fromJson(resp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public static final int dpToPx(Context dpToPx,int dp) {
        return (int) ((float) dp * dpToPx.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static final int getDeviceType(Context deviceType) {
        boolean deviceTypes = deviceType.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_TOUCHSCREEN);
        int mobileDeviceType = deviceType.getResources().getInteger(R.integer.device_type);
        return deviceTypes? mobileDeviceType:2;
    }

    @SuppressLint("DefaultLocale")
    public static final String formatDuration(Context formatDuration,long time) {
        Object[] val = new Object[]{
                TimeUnit.MILLISECONDS.toHours(time),
                TimeUnit.MILLISECONDS.toMinutes(time) -
                        TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(
                                        time
                        )),
                TimeUnit.MILLISECONDS.toSeconds(time) -
                        TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                        time
                        )
                )
                };
        String val2 = String.format("%02d:%02d:%02d", val);
        return val2;
    }


    public static final int getScreenWidth(Activity getScreenWidth) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics windowMetrics = getScreenWidth.getWindowManager().getCurrentWindowMetrics();
            Insets insets = windowMetrics.getWindowInsets()
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            return (windowMetrics.getBounds().width() - insets.left) - insets.right;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getScreenWidth.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            return  displayMetrics.widthPixels;
        }
    }

    public static final void setFocusScale(Context setFocusScale, View card, Function1<? super Boolean, Unit> unit) {
        ObjectAnimator elevationScaleUp = ObjectAnimator.ofFloat(card, "elevation", 20f);
        ObjectAnimator scaleXScaleUp = ObjectAnimator.ofFloat(card, "scaleX", 1.2f);
        ObjectAnimator scaleYScaleUp = ObjectAnimator.ofFloat(card, "scaleY", 1.2f);

        elevationScaleUp.setDuration(200);
        scaleXScaleUp.setDuration(200);
        scaleYScaleUp.setDuration(200);

        ObjectAnimator elevationScaleDown = ObjectAnimator.ofFloat(card, "elevation", 0f);
        ObjectAnimator scaleXScaleDown = ObjectAnimator.ofFloat(card, "scaleX", 1f);
        ObjectAnimator scaleYScaleDown = ObjectAnimator.ofFloat(card, "scaleY", 1f);

        elevationScaleDown.setDuration(200);
        scaleXScaleDown.setDuration(200);
        scaleYScaleDown.setDuration(200);

        AnimatorSet scaleUp = new AnimatorSet();
        scaleUp.play(elevationScaleUp).with(scaleXScaleUp).with(scaleYScaleUp);

        AnimatorSet scaleDown = new AnimatorSet();
        scaleDown.play(elevationScaleDown).with(scaleXScaleDown).with(scaleYScaleDown);

        card.setOnFocusChangeListener(new FocusScaleListener(unit, scaleUp, scaleDown));
    }


    public static final void setFocusBackground(Context setFocusBackground, View card, Function1<? super Boolean, Unit> unit) {
        TextView textView = card.findViewById(R.id.itemName);
        card.setOnFocusChangeListener(new FocusBackgroundListener(unit, card, setFocusBackground, textView));
    }

    public static final void setLocale(Context setLocale, Activity activity, String lang) {
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Resources res = activity.getResources();
        Configuration conf = res.getConfiguration();
        conf.setLocale(myLocale);
        res.updateConfiguration(conf, res.getDisplayMetrics());
    }

    public static final void showSnackbar(Context showSnackbar, String message) {
        Toast.makeText(showSnackbar, message, Toast.LENGTH_LONG).show();
    }

    public static final void showToast(Context showToast, String message) {
        Toast.makeText(showToast, message, 0).show();
    }
}
