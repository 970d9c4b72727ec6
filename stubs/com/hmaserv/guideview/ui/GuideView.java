package com.hmaserv.guideview.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.guide.GuideItem;

/**
 * Stand-in for com.hmaserv.guideview's GuideView (not served): an EPG grid whose row 0 (the time
 * header) and column 0 (the channels) stay put while the programmes scroll under them. The cells
 * are inflated from the layouts named by the attributes channelLayout, dateLayout, timeLayout and
 * programLayout, filled by the OnBindView callback, and tagged with their GuideItem.
 */
public class GuideView extends FrameLayout {

    /** Supplies the grid; the counts include the header row and the channel column. */
    public interface OnBindView {
        int getRowCount();

        int getColumnCount();

        /** How many columns the programme at (row, column) still covers from that column on. */
        int getSpan(int row, int column);

        void bindChannel(View view, GuideItem position);

        /** The corner over the channel column; position.column is the first visible programme column, 0-based. */
        void bindDate(View view, GuideItem position);

        void bindTime(View view, GuideItem position);

        /** align is the gravity for the cell's text. */
        void bindProgram(View view, GuideItem position, int align);
    }

    /** A host that lets a swipe page its guide. */
    public interface SwipeHandler {
        GuideView getGuideView();
    }

    /** First visible programme row and column, 0-based (row 1 and column 1 of the grid are 0). */
    public int startRow, startColumn;
    /** Programme rows and columns in all, and how many fit on screen. */
    public int rowCount, columnCount, visibleRows, visibleColumns;
    /** The cell given focus again after a refresh, or when the guide is shown again. */
    public GuideItem focusedPosition;

    private OnBindView binder;
    private final int channelLayout, dateLayout, timeLayout, programLayout;
    private final int channelWidth, columnWidth, headerHeight, rowHeight;

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        channelLayout = attrs.getAttributeResourceValue(null, "channelLayout", 0);
        dateLayout = attrs.getAttributeResourceValue(null, "dateLayout", 0);
        timeLayout = attrs.getAttributeResourceValue(null, "timeLayout", 0);
        programLayout = attrs.getAttributeResourceValue(null, "programLayout", 0);
        float dp = getResources().getDisplayMetrics().density;
        channelWidth = (int) (160 * dp);
        columnWidth = (int) (120 * dp);
        headerHeight = (int) (40 * dp);
        rowHeight = (int) (56 * dp);
    }

    public void setOnBindView(OnBindView binder) {
        this.binder = binder;
        refresh();
    }

    /** Scrolls so that the given column (counted as the header row is, from the corner) comes first. */
    public void setFirstColumnPosition(int column) {
        startColumn = Math.max(0, column - 1);
    }

    /** Scrolls so that the given programme row (0 = the first channel) comes first. */
    public void setFirstRowPosition(int row) {
        startRow = Math.max(0, row);
    }

    /** Lays out the visible cells again from the callback, keeping the focused cell focused. */
    public void refresh() {
        View focused = findFocus();
        if (focused != null && focused.getTag() instanceof GuideItem) focusedPosition = (GuideItem) focused.getTag();
        removeAllViews();
        if (binder == null) return;
        int rows = binder.getRowCount(), columns = binder.getColumnCount();
        rowCount = Math.max(0, rows - 1);
        columnCount = Math.max(0, columns - 1);
        visibleRows = Math.max(1, (getHeight() - headerHeight) / rowHeight);
        visibleColumns = Math.max(1, (getWidth() - channelWidth) / columnWidth);
        if (rows == 0) return;
        GuideItem corner = new GuideItem(0, startColumn);
        binder.bindDate(addCell(dateLayout, corner, 0, 0, channelWidth, headerHeight), corner);
        for (int c = 0; c < visibleColumns && startColumn + 1 + c < columns; c++) {
            GuideItem time = new GuideItem(0, startColumn + 1 + c);
            binder.bindTime(addCell(timeLayout, time, channelWidth + c * columnWidth, 0, columnWidth, headerHeight), time);
        }
        for (int r = 0; r < visibleRows && startRow + 1 + r < rows; r++) {
            int row = startRow + 1 + r, y = headerHeight + r * rowHeight;
            GuideItem channel = new GuideItem(row, 0);
            binder.bindChannel(addCell(channelLayout, channel, 0, y, channelWidth, rowHeight), channel);
            for (int c = 0; c < visibleColumns && startColumn + 1 + c < columns; ) {
                GuideItem program = new GuideItem(row, startColumn + 1 + c);
                int span = Math.max(1, binder.getSpan(program.row, program.column));
                int width = Math.min(span, visibleColumns - c) * columnWidth;
                binder.bindProgram(addCell(programLayout, program, channelWidth + c * columnWidth, y, width, rowHeight), program, Gravity.START);
                c += span;
            }
        }
        if (focused != null) restoreFocus();
    }

    private View addCell(int layout, GuideItem position, int x, int y, int width, int height) {
        View view = LayoutInflater.from(getContext()).inflate(layout, this, false);
        view.setTag(position);
        LayoutParams params = new LayoutParams(width, height);
        params.leftMargin = x;
        params.topMargin = y;
        addView(view, params);
        return view;
    }

    /** Focuses the programme cell that covers focusedPosition, if it is on screen. */
    private void restoreFocus() {
        View target = null;
        for (int i = 0; i < getChildCount(); i++) {
            GuideItem at = (GuideItem) getChildAt(i).getTag();
            if (at.row == focusedPosition.row && at.column > 0 && at.column <= focusedPosition.column) target = getChildAt(i);
        }
        if (target != null) target.requestFocus();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        post(this::refresh);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE && focusedPosition != null) restoreFocus();
    }

    /** The D-pad moves the focus from cell to cell, scrolling the grid to keep it on screen. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        View focused = findFocus();
        if (binder == null || focused == null || !(focused.getTag() instanceof GuideItem)) return super.onKeyDown(keyCode, event);
        GuideItem at = (GuideItem) focused.getTag();
        int row = at.row, column = at.column;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP: row--; break;
            case KeyEvent.KEYCODE_DPAD_DOWN: row++; break;
            case KeyEvent.KEYCODE_DPAD_LEFT: column--; break;
            case KeyEvent.KEYCODE_DPAD_RIGHT: column += Math.max(1, binder.getSpan(row, column)); break;
            default: return super.onKeyDown(keyCode, event);
        }
        if (row < 1 || row > rowCount || column < 1 || column > columnCount) return true;
        startRow = Math.min(Math.max(startRow, row - visibleRows), row - 1);
        startColumn = Math.min(Math.max(startColumn, column - visibleColumns), column - 1);
        refresh();
        focusedPosition = new GuideItem(row, column);
        restoreFocus();
        return true;
    }
}
