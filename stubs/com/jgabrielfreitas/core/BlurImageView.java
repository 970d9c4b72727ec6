/*
 * Stand-in for com.jgabrielfreitas.core.BlurImageView, which no registry here serves: an ImageView
 * whose setBlur(radius) blurs the image it shows, by scaling it down and back up.
 */
package com.jgabrielfreitas.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BlurImageView extends AppCompatImageView {

    public BlurImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlur(int radius) {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable) || radius <= 0) return;
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        int factor = radius * 4;
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / factor), Math.max(1, bitmap.getHeight() / factor), true);
        setImageBitmap(Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true));
    }
}
