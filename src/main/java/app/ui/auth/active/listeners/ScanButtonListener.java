/*
 * Starts a barcode scan from the activation screen by building the ZXing capture intent directly.
 * It stores a prompt, a camera choice and the beep and image settings as integrator extras, then
 * picks the capture activity. It copies those extras onto the intent and launches it for a result.
 * The result returns to the activity under IntentIntegrator.REQUEST_CODE.
 */
package app.ui.auth.active.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.velvenor.app.ui.auth.active.AuthActiveActivity;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

public final class ScanButtonListener implements View.OnClickListener {
  public final AuthActiveActivity activity;

  public ScanButtonListener(AuthActiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // Configures the barcode scanner and opens the capture screen for a result.
    IntentIntegrator integrator = new IntentIntegrator(activity);
    Collection<String> desiredFormats = null;
    integrator.setDesiredBarcodeFormats(desiredFormats);
    integrator.addExtra("PROMPT_MESSAGE", "Scan");
    Integer cameraId = 0;
    integrator.addExtra("SCAN_CAMERA_ID", cameraId);
    // One Boolean.FALSE turns off both the beep and saving of the barcode image.
    Boolean disabled = Boolean.FALSE;
    integrator.addExtra("BEEP_ENABLED", disabled);
    integrator.addExtra("BARCODE_IMAGE_ENABLED", disabled);
    Activity launcher = activity;
    // Falls back to the library's CaptureActivity when no custom capture screen has been set.
    if (integrator.getCaptureActivity() == null) {
      integrator.setCaptureActivity(CaptureActivity.class);
    }
    Class captureClass = integrator.getCaptureActivity();
    Intent intent = new Intent(launcher, captureClass);
    intent.setAction("com.google.zxing.client.android.SCAN");
    if (desiredFormats != null) {
      // Comma-separated list of the wanted barcode formats.
      StringBuilder builder = new StringBuilder();
      for (String format : desiredFormats) {
        if (builder.length() > 0) {
          builder.append(',');
        }
        builder.append(format);
      }
      intent.putExtra("SCAN_FORMATS", builder.toString());
    }
    // An existing capture screen is reused rather
    // than stacked.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // The scanner is dropped when the
    // task is reset.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
    // Copies the extra options into the intent, keeping their types where possible.
    for (Map.Entry<String, ?> entry : integrator.getMoreExtras().entrySet()) {
      String key = entry.getKey();
      Object value = entry.getValue();
      // Integer, Long, Boolean, Double and Float are all Serializable, so they share the single
      // putExtra call at the end of the loop.
      Serializable serializable;
      if (value instanceof Integer) {
        serializable = (Integer) value;
      } else if (value instanceof Long) {
        serializable = (Long) value;
      } else if (value instanceof Boolean) {
        serializable = (Boolean) value;
      } else if (value instanceof Double) {
        serializable = (Double) value;
      } else {
        // Float is reached through this negated test and falls through to the shared Serializable
        // put. A Bundle uses its own overload, and any other type is sent as its toString text.
        if (!(value instanceof Float)) {
          if (value instanceof Bundle) {
            intent.putExtra(key, (Bundle) value);
            continue;
          }
          intent.putExtra(key, value.toString());
          continue;
        }
        serializable = (Float) value;
      }
      intent.putExtra(key, serializable);
    }
    // The request code lets the activity tell the scan result apart from other results it
    // receives.
    launcher.startActivityForResult(intent, IntentIntegrator.REQUEST_CODE);
  }
}
