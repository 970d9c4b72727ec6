/*
 * Stand-in for com.tooltip.Tooltip (the "Tooltip" library), which no registry here serves: a text
 * bubble in a PopupWindow shown next to its anchor view. Only the members the app calls.
 */
package com.tooltip;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class Tooltip {

    private final View anchor;
    private final int gravity;
    private final PopupWindow popupWindow;

    private Tooltip(Builder builder) {
        anchor = builder.anchor;
        gravity = builder.gravity;
        TextView text = new TextView(anchor.getContext());
        text.setText(builder.text);
        text.setTextColor(builder.textColor);
        text.setPadding(16, 8, 16, 8);
        popupWindow = new PopupWindow(text, -2, -2, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(builder.backgroundColor));
    }

    public void show() {
        // Only BOTTOM drops the bubble below the anchor. Every other gravity, START and END
        // included, lifts it above the anchor, while the library puts the bubble on the side the
        // gravity names.
        if (gravity == Gravity.BOTTOM) popupWindow.showAsDropDown(anchor);
        else popupWindow.showAsDropDown(anchor, 0, -anchor.getHeight() * 2);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public static final class Builder {
        private final View anchor;
        private CharSequence text = "";
        private int backgroundColor = 0xFF263238;
        private int textColor = 0xFFFFFFFF;
        private int gravity = Gravity.BOTTOM;

        public Builder(View anchor) {
            this.anchor = anchor;
        }

        public Builder setText(CharSequence text) { this.text = text; return this; }

        public Builder setBackgroundColor(int color) { this.backgroundColor = color; return this; }

        public Builder setTextColor(int color) { this.textColor = color; return this; }

        public Builder setGravity(int gravity) { this.gravity = gravity; return this; }

        public Tooltip build() {
            return new Tooltip(this);
        }
    }
}
