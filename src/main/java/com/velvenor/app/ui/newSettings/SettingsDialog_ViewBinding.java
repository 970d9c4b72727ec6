/*
 * Connects a SettingsDialog to its inflated layout. Each view is looked up by id, cast into the
 * matching field where one exists, and given a click listener that calls the dialog's handler.
 * findRequiredView throws when an id is missing, so whichever layout onCreateView inflates must
 * contain every id used here. The description strings only feed those error messages. Clicks go
 * through DebouncingOnClickListener, which suppresses rapid repeat clicks before they reach the
 * handler.
 */
package com.velvenor.app.ui.newSettings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.touro55vods.xtreme.R;

public class SettingsDialog_ViewBinding implements Unbinder {

    public SettingsDialog_ViewBinding(final SettingsDialog target, View source) {
        View view;
        // The help view is stored as personalData but its click opens showHelp, so the field name
        // and the handler name differ.
        view = Utils.findRequiredView(source, R.id.tv_help, "field 'personalData' and method 'showHelp'");
        target.personalData = Utils.castView(view, R.id.tv_help, "field 'personalData'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showHelp();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lock_category, "field 'tv_lock_category' and method 'categoryLock'");
        target.tv_lock_category = Utils.castView(view, R.id.tv_lock_category, "field 'tv_lock_category'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.categoryLock();
            }
        });
        // tv_buy, loginScanImg and loginScanImg2 are bound as fields only and get no click
        // handler.
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy'");
        target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_recordedVideos, "field 'recordedVideos' and method 'openRecordedVideos'");
        target.recordedVideos = Utils.castView(view, R.id.tv_recordedVideos, "field 'recordedVideos'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openRecordedVideos();
            }
        });
        view = Utils.findRequiredView(source, R.id.loginScanImg, "field 'loginScanImg'");
        target.loginScanImg = Utils.castView(view, R.id.loginScanImg, "field 'loginScanImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.loginScanImg2, "field 'loginScanImg2'");
        target.loginScanImg2 = Utils.castView(view, R.id.loginScanImg2, "field 'loginScanImg2'", ImageView.class);
        // From here on, views are looked up only to attach click handlers; no field keeps them.
        view = Utils.findRequiredView(source, R.id.tv_change_player, "method 'changePlayer'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changePlayer();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_logOut, "method 'SignOut'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.SignOut();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_language, "method 'ChangeLanguage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ChangeLanguage();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_update, "method 'updateApp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.updateApp();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_pass, "method 'ChangePassword'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ChangePassword();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
