package app.render;

import com.google.zxing.ResultPoint;

import java.util.List;

/**
 * Receives render results either as one payload or as a list of items.
 */
public interface ResultListener {

    public void onPayload(Payload i);

    public void onItems(List<ResultPoint> i);

}
