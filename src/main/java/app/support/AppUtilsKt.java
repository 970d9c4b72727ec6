/*
 * Static helpers shared by the UI: JSON list parsing with Moshi, pixel, duration and screen-width
 * calculations, device-type detection, focus effects, locale switching and toasts. The two focus
 * helpers build FocusScaleListener or FocusBackgroundListener objects and attach them to the given
 * view. parseList registers the static moshiFactory on each Moshi it builds.
 */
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

    /**
     * This factory wraps whatever adapter the factories after it supply in nullSafe, so a JSON
     * null becomes a Java null instead of a parse error.
     */
    public static JsonAdapter.Factory moshiFactory = new JsonAdapter.Factory() {
        @Override
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            // Wraps the adapter that the following factories would produce for this type
            JsonAdapter<Object> nextAdapter = moshi.nextAdapter(this, type, annotations);
            return nextAdapter.nullSafe();
        }
    };

    /**
     * Builds a new Moshi on every call and reads resp as a JSON array of the given element type.
     * On any failure it prints the stack trace and returns null, so callers must handle null as
     * well as an empty list.
     */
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

    public static final int dpToPx(Context context,int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.33 is
        // 3.99, plus 0.5 is 4.49, which becomes 4 rather than being truncated to 3.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static final int getDeviceType(Context context) {
        boolean hasTouchscreen = context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_TOUCHSCREEN);
        int mobileDeviceType = context.getResources().getInteger(R.integer.device_type);
        // Devices without a touchscreen always get 2. Touch devices get the value of the
        // device_type integer resource.
        return hasTouchscreen? mobileDeviceType:2;
    }

    @SuppressLint("DefaultLocale")
    public static final String formatDuration(Context context,long time) {
        // Each field is the remainder left after the larger unit. For 3,725,000 ms this gives 1
        // hour, 62 − 60 = 2 minutes and 3725 − 3720 = 5 seconds, printed as 01:02:05. Hours are
        // not capped, so 100 hours prints as 100.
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
        return String.format("%02d:%02d:%02d", val);
    }


    public static final int getScreenWidth(Activity activity) {
        // On API 30 and above, the width is the window bounds minus the left and right system-bar
        // insets, counted even while the bars are hidden. Older versions return the display's
        // widthPixels with no insets taken off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            Insets insets = windowMetrics.getWindowInsets()
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            return (windowMetrics.getBounds().width() - insets.left) - insets.right;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            return  displayMetrics.widthPixels;
        }
    }

    /**
     * Both animator sets act on the same view for 200 ms. Gaining focus raises it to elevation 20
     * at 1.2× scale, and losing focus returns it to 0 at 1×. The new listener replaces any focus
     * listener the view already had.
     */
    public static final void setFocusScale(Context context, View card, Function1<? super Boolean, Unit> focusCallback) {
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

        card.setOnFocusChangeListener(new FocusScaleListener(focusCallback, scaleUp, scaleDown));
    }


    public static final void setFocusBackground(Context context, View card, Function1<? super Boolean, Unit> focusCallback) {
        // The view must contain a TextView with id itemName. The listener toggles that TextView's
        // selected state along with the background colour.
        TextView textView = card.findViewById(R.id.itemName);
        card.setOnFocusChangeListener(new FocusBackgroundListener(focusCallback, card, context, textView));
    }

    public static final void setLocale(Context context, Activity activity, String lang) {
        // Changes the default locale for the whole process, then updates the activity's resources
        // configuration in place.
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Resources res = activity.getResources();
        Configuration conf = res.getConfiguration();
        conf.setLocale(myLocale);
        res.updateConfiguration(conf, res.getDisplayMetrics());
    }

    public static final void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static final void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
