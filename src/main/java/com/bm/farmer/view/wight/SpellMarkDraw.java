/*
 * Lays out and draws a horizontal row of icons, with one of them shown in a checked style.
 * setAttribute and setSize must be called first. setPlace then creates, caches and positions one
 * unchecked drawable per index, left to right from a start point. draw paints every cached
 * drawable but substitutes the shared checked icon at the index it is given, so it needs setPlace
 * to have run before.
 */
package com.bm.farmer.view.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

/**
 * 标记拼
 */
public class SpellMarkDraw {
    public static final String TAG = "SpellMarkDraw";

    /**
     * Index-keyed cache of unchecked drawables; later setPlace calls reuse the entries and only
     * move their bounds.
     */
    public SparseArray<Drawable> drawableSparseArray;
    private int size;
    private Attribute attribute;

    public Attribute getAttribute() {
        return attribute;
    }

    public void setAttribute(Attribute attribute) {
        this.attribute = attribute;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Throws when no attribute is set or iconSpace is negative; a size of 0 or less positions
     * nothing.
     */
    public void setPlace(Context context, int startX, int startY) {
        if (attribute == null || attribute.iconSpace < 0) {
            throw new RuntimeException("attribute出错");
        }
        if (drawableSparseArray == null) {
            drawableSparseArray = new SparseArray<>();
        }
        for (int i = 0; i < size; i++) {
            Drawable drawable = drawableSparseArray.get(i);
            if (drawable == null) {
                drawable = context.getResources().getDrawable(attribute.unCheckIconId);
                drawableSparseArray.put(i, drawable);
            }
            // Each icon starts after i icon widths and i gaps: with iconSpace 4, icon width 20 and
            // startX 10, indices 0, 1 and 2 start at 10, 34 and 58.
            int leftX = attribute.iconSpace * i + startX + drawable.getIntrinsicWidth() * i;
            drawable.setBounds(leftX, startY, leftX + drawable.getIntrinsicWidth(), startY + drawable.getIntrinsicHeight());
        }
    }

    public void draw(Canvas canvas, int checkNum) {
        for (int i = 0; i < size; i++) {
            Drawable drawable = drawableSparseArray.get(i);
            // checkIcon is a single drawable whose bounds are moved to this slot on each draw; a
            // checkNum outside 0 to size-1 marks no icon.
            if (i == checkNum) {
                drawable = attribute.checkIcon;
                drawable.setBounds(drawableSparseArray.get(i).getBounds());
            }
            drawable.draw(canvas);
        }
    }

    public static class Attribute {
        public int iconSpace;
        public int unCheckIconId;
        public Drawable checkIcon;
    }
}
