/*
 * Holds the ContentDao passed to its constructor; SettingsDialog hands it to the sign-out cleanup
 * thread.
 */
package com.velvenor.app.ui.newSettings;

import androidx.lifecycle.ViewModel;

import app.data.local.dao.ContentDao;

public class SettingsViewModel extends ViewModel {

    public ContentDao contentDao;

    public SettingsViewModel(ContentDao contentDao) {
        this.contentDao = contentDao;
    }
}
