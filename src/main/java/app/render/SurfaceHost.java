package app.render;

import android.content.Context;
import android.view.TextureView;

import com.journeyapps.barcodescanner.Size;

/**
 * A TextureView whose surface follows the view's size, as zxing-android-embedded's CameraPreview
 * keeps its own: SurfaceListener stores the size, updateSurface sizes the texture's buffers to it.
 */
public class SurfaceHost extends TextureView {
    public Size surfaceSize;

    public SurfaceHost(Context context) {
        super(context);
        setSurfaceTextureListener(new SurfaceListener(this));
    }

    public void updateSurface() {
        getSurfaceTexture().setDefaultBufferSize(surfaceSize.width, surfaceSize.height);
    }
}
