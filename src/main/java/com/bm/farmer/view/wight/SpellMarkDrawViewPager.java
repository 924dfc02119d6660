/*
 * A ViewPager that paints a row of indicator icons over its pages, one per adapter item. init sets
 * up the SpellMarkDraw helper's attribute once, onLayout works out where the row starts, and draw
 * passes the adapter count, that start point and the current item to the helper after the pages
 * are drawn.
 */
package com.bm.farmer.view.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.bm.farmer.R;

public class SpellMarkDrawViewPager extends ViewPager {
    public static final String TAG = "SpellMarkDrawViewPager";
    private SpellMarkDraw spellMarkDraw;
    private int relativeStartX;
    private int relativeStartY;

    public SpellMarkDrawViewPager(Context context) {
        super(context);
        init(context);
    }
    public SpellMarkDrawViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public  void init(Context context){
        spellMarkDraw=new SpellMarkDraw();
        SpellMarkDraw.Attribute attribute= new SpellMarkDraw.Attribute();
        // The 2dp icon spacing is converted to pixels, so density 3 gives 6 px.
        attribute.iconSpace = Math.round(2 * context.getResources().getDisplayMetrics().density);
        attribute.unCheckIconId = R.drawable.circle_sign_b;
        attribute.checkIcon = context.getResources().getDrawable(R.drawable.circle_sign_a);
        spellMarkDraw.setAttribute(attribute);
    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // With no adapter or no pages, the earlier start point is kept, which is 0 before the
        // first real layout.
        if(getAdapter()==null||getAdapter().getCount()==0){
            return;
        }
        SpellMarkDraw.Attribute attribute=spellMarkDraw.getAttribute();
        // The row sits 10dp above the bottom edge. For example, height 600 with icon height 30 at
        // density 2 gives 600-30-20=550.
        relativeStartY=getMeasuredHeight()-attribute.checkIcon.getIntrinsicHeight()- Math.round(10 * getResources().getDisplayMetrics().density);
        // The row's width is n icons plus n-1 gaps. Halving what is left centres the row: with
        // width 720, icon 30, 5 pages and spacing 6, that is (720-150-24)/2=273.
        relativeStartX=getMeasuredWidth()-attribute.checkIcon.getIntrinsicWidth()*getAdapter().getCount()-attribute.iconSpace*(getAdapter().getCount()-1);
        relativeStartX=relativeStartX/2;

    }
    @Override
    public void draw(Canvas canvas) {
        // The pages are drawn first so the icons paint on top of them.
        super.draw(canvas);
        if(getAdapter()!=null){
            spellMarkDraw.setSize(getAdapter().getCount());
        }
        // The canvas is in scrolled content coordinates, so adding the clip's left edge keeps the
        // row fixed in view while the pages scroll.
        spellMarkDraw.setPlace(getContext(),canvas.getClipBounds().left+relativeStartX, relativeStartY);
        spellMarkDraw.draw(canvas,getCurrentItem());
    }
}
