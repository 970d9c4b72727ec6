/*
 * Row click listener created during LanreLixAdapter's bind step; it forwards the bound model and
 * the position captured at bind time to the adapter's CategoryClickCallback.
 */
package app.lanrelix;

import android.view.View;

import com.velvenor.app.data.model.LanreLixModel;

public final class LockCategoryToggleListener implements View.OnClickListener {
    public final LanreLixAdapter adapter;
    public final LanreLixModel model;
    public final int position;

    public LockCategoryToggleListener(LanreLixAdapter adapter, LanreLixModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.callback.onCategoryClick(model, position);
    }
}
