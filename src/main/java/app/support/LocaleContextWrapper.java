/*
 * Produces a Context whose configuration uses a requested language. wrapWithLocale reads the
 * current first locale and changes the configuration only when a non-empty language differs from
 * it. It returns a new wrapper around createConfigurationContext in both cases.
 */
package app.support;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

public final class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context base) {
        super(base);
    }

    public static final Context wrapWithLocale(Context context, String mLanguage) {
        Configuration config = context.getResources().getConfiguration();

        // Above N, the first entry of the locale list is read. On N and earlier, the locale field
        // is used.
        Locale sysLocale = Build.VERSION.SDK_INT > Build.VERSION_CODES.N ?
                            config.getLocales().get(0): config.locale;

        // An empty language keeps the system locale. The comparison is by language code only, so
        // "en" against en_US counts as a match and nothing changes.
        if (!mLanguage.equals("") && !sysLocale.getLanguage().equals(mLanguage)) {
            Locale lang = new Locale(mLanguage);
            Locale.setDefault(lang);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                config.setLocale(lang);
            } else {
                config.locale = lang;
            }
        }
        context = context.createConfigurationContext(config);
        return new LocaleContextWrapper(context);
    }
}
