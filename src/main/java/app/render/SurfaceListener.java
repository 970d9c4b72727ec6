package app.render;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.journeyapps.barcodescanner.Size;

/**
 * Keeps the owner's surface size in step with the texture, on creation and on every resize.
 */
public class SurfaceListener implements TextureView.SurfaceTextureListener {

    public final SurfaceHost owner;

    public SurfaceListener(SurfaceHost surfaceHost) {
        this.owner = surfaceHost;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Size is stored before updateSurface so the update sees the new dimensions.
        owner.surfaceSize = new Size(width, height);
        owner.updateSurface();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        owner.surfaceSize = new Size(width, height);
        owner.updateSurface();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false leaves releasing the SurfaceTexture to the app rather than the
        // TextureView.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {}
}
