// Stand-in for ViewPager Dots Indicator's DotsIndicator: a row of one dot per page of the
// attached ViewPager's adapter, the current page's dot in a darker colour.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public class DotsIndicator extends LinearLayout {

    /**
     * Fixed colours and an 8 dp dot here, unlike the library, which reads dot colour, size and
     * spacing from XML attributes.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#3F3EDF");
    private static final int UNSELECTED_COLOR = Color.parseColor("#C5CAE9");

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void attachTo(ViewPager viewPager) {
        removeAllViews();
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            dot.setBackground(circle);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        select(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((GradientDrawable) getChildAt(i).getBackground())
                    .setColor(i == position ? SELECTED_COLOR : UNSELECTED_COLOR);
        }
    }
}
