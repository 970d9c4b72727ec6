/*
 * Handles the result of a multi-permission request. When every permission is granted, a worker
 * thread scans the recordings folder, builds one RecordedVideos entry per file and posts the list
 * to the UI thread through RecordsDialogRunnable. Otherwise, a short toast with the permission
 * string is shown.
 */
package app.ui.settings.dialog;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.velvenor.app.data.model.RecordedVideos;
import com.velvenor.app.ui.newSettings.SettingsDialog;
import com.touro55vods.xtreme.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class RecordingsPermissionListener implements MultiplePermissionsListener {

    public final SettingsDialog settingsDialog;

    public RecordingsPermissionListener(SettingsDialog settingsDialog) {
        this.settingsDialog = settingsDialog;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {

        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Thread gridFilesThread = new Thread() {

                @Override
                public void run() {

                    ArrayList<RecordedVideos> recordings = new ArrayList<>();

                    // The folder is Movies/Demo Media under external storage. listFiles returns
                    // null if it is missing or not a directory, and the list is then posted empty.
                    String targetPath = Environment.getExternalStorageDirectory().toString() + "/Movies/Demo Media";
                    File targetDirectory = new File(targetPath);
                    File[] files = targetDirectory.listFiles();

                    if (files != null && files.length > 0) {
                        for (File file : files) {

                            // The modification time is stored as text in Date.toString() form. The
                            // thumbnail is a micro-size video frame and can be null for files that
                            // cannot be decoded as video.
                            Date lastModDate = new Date(file.lastModified());

                            Bitmap thumb = ThumbnailUtils.createVideoThumbnail(file.getAbsolutePath(), MediaStore.Images.Thumbnails.MICRO_KIND);

                            recordings.add(new RecordedVideos(file.getName(), file.getPath(), String.valueOf(lastModDate), thumb));

                        }

                    }

                    // File.listFiles gives no ordering guarantee, so reversing only flips whatever
                    // order the platform returned.
                    Collections.reverse(recordings);

                    // The dialog must only be touched on the UI thread; getActivity() is the host activity.
                    settingsDialog.getActivity().runOnUiThread(new RecordsDialogRunnable(RecordingsPermissionListener.this, recordings));

                }

            };

            gridFilesThread.start();
        } else {
            Toast.makeText(settingsDialog.getActivity(), settingsDialog.getResources().getString(R.string.permission), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Continues the request without showing any rationale.
        permissionToken.continuePermissionRequest();
    }
}
