package app.ui.auth.active.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
    AuthActiveActivity activity = this.activity;
    // Configures the barcode scanner and opens the capture screen for a result.
    f.e.e.t.a.a integrator = new f.e.e.t.a.a(activity);
    Collection<String> allFormats = f.e.e.t.a.a.a;
    // Clearing the format list leaves SCAN_FORMATS out of the intent, so the scanner accepts every
    // format it supports.
    integrator.e = null;
    integrator.d.put("PROMPT_MESSAGE", "Scan");
    // Camera id 0 selects the first camera the device reports.
    Integer cameraId = 0;
    integrator.d.put("SCAN_CAMERA_ID", cameraId);
    Boolean disabled = Boolean.FALSE;
    integrator.d.put("BEEP_ENABLED", disabled);
    integrator.d.put("BARCODE_IMAGE_ENABLED", disabled);
    Activity launcher = integrator.c;
    if (integrator.f == null) {
      integrator.f = CaptureActivity.class;
    }
    Class captureClass = integrator.f;
    // Falls back to CaptureActivity when no capture class was set before, so the intent always has
    // a target.
    Intent intent = new Intent(launcher, captureClass);
    intent.setAction("com.google.zxing.client.android.SCAN");
    if (integrator.e != null) {
      // Comma-separated list of the wanted barcode formats.
      StringBuilder builder = new StringBuilder();
      for (String format : integrator.e) {
        if (builder.length() > 0) {
          builder.append(',');
        }
        builder.append(format);
      }
      intent.putExtra("SCAN_FORMATS", builder.toString());
    }
    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing capture screen is reused rather
    // than stacked.
    intent.addFlags(67108864);
    // 524288 is Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET, so the scanner is dropped when the
    // task is reset.
    intent.addFlags(524288);
    // Copies the extra options into the intent, keeping their types where possible.
    for (Map.Entry<String, Object> entry : integrator.d.entrySet()) {
      String key = entry.getKey();
      Object value = entry.getValue();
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
    // The result comes back to the activity's onActivityResult with request code 49374, which must
    // match there.
    integrator.c.startActivityForResult(intent, 49374);
  }
}
