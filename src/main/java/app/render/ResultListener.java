package app.render;

import java.util.List;

/**
 * Receives render results either as one payload or as a list of items.
 */
public interface ResultListener {

    public void onPayload(Payload i);

    public void onItems(List<f.e.e.n_2> i);

}
