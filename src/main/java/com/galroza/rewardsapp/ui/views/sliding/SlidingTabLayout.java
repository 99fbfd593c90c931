/*
 * Registers itself as the pager's page-change listener and rebuilds its row of tab views from the
 * adapter in notifyDataSetChanged. onPageScrolled updates the current tab and offset, scrolls the
 * strip and redraws the indicator, while onPageSelected recolours the titles. Tab clicks travel
 * the other way, setting the pager's page and notifying OnTabSelectListener of a selection or a
 * reselection. The styling attributes are read once in the constructor and do not change
 * afterwards.
 */
package com.galroza.rewardsapp.ui.views.sliding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.databinding.LayoutTabBinding;

/**
 * Tab strip bound to a ViewPager: one layout_tab per page, titled from the adapter, with an
 * indicator that follows the pager's scroll.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private ViewPager mViewPager;
    private final LinearLayout mTabsContainer;
    private int mCurrentTab;
    private float mCurrentPositionOffset;
    private int mTabCount;
    private final GradientDrawable mIndicatorDrawable = new GradientDrawable();
    private int mLastScrollX;

    private final float mTabPadding;
    private final boolean mTabSpaceEqual;
    private final int mIndicatorColor;
    private final float mIndicatorHeight;
    private final float mTextSize;
    private final int mTextSelectColor;
    private final int mTextUnselectColor;
    private final boolean mTextBold;

    private OnTabSelectListener mListener;

    public SlidingTabLayout(Context context) {
        this(context, null, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill viewport makes the tab container at least as wide as the strip, so equally weighted
        // tabs can stretch across it.
        setFillViewport(true);
        // A HorizontalScrollView skips onDraw by default; the indicator is painted there, so
        // drawing must be enabled.
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);

        // The container holds one child per page, in page order, so a child's index is its page
        // position.
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        mIndicatorColor = ta.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, Color.WHITE);
        mIndicatorHeight = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_height, dp2px(2));
        mTextSize = ta.getDimension(R.styleable.SlidingTabLayout_tl_textsize, sp2px(14));
        mTextSelectColor = ta.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, Color.WHITE);
        mTextUnselectColor = ta.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, Color.parseColor("#AAffffff"));
        mTextBold = ta.getBoolean(R.styleable.SlidingTabLayout_tl_textBold, false);
        mTabSpaceEqual = ta.getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, false);
        mTabPadding = ta.getDimension(R.styleable.SlidingTabLayout_tl_tab_padding, dp2px(20));
        ta.recycle();
    }

    /**
     * Builds one tab per page of the pager's adapter, which must be set first.
     */
    public void setViewPager(ViewPager vp) {
        // setViewPager throws when either the pager or its adapter is missing, because tab
        // building reads the adapter straight away.
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        mViewPager = vp;
        // Removing the listener first keeps repeated setViewPager calls from registering this
        // listener twice.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        // Starting from the pager's current page makes the first styling pass mark the right tab
        // as selected.
        mCurrentTab = mViewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Every existing tab is discarded and rebuilt, so this must be called again after the
        // adapter's count or titles change.
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        mTabCount = adapter.getCount();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < mTabCount; i++) {
            LayoutTabBinding tab = LayoutTabBinding.inflate(inflater, mTabsContainer, false);
            CharSequence title = adapter.getPageTitle(i);
            // A null page title shows as empty text.
            tab.tvTabTitle.setText(title == null ? "" : title);
            addTab(tab.getRoot());
        }
        updateTabStyles();
    }

    private void addTab(View tabView) {
        tabView.setOnClickListener(v -> {
            // The position is looked up when the click happens, so it matches the tab's current
            // index after any rebuild.
            int position = mTabsContainer.indexOfChild(v);
            if (position != -1) {
                // A tap on another page switches the pager and reports onTabSelect; a tap on the
                // current page only reports onTabReselect.
                if (mViewPager.getCurrentItem() != position) {
                    mViewPager.setCurrentItem(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else {
                    if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                }
            }
        });

        // In equal mode, width 0 with weight 1 splits the strip evenly; otherwise each tab is as
        // wide as its content.
        LinearLayout.LayoutParams lp = mTabSpaceEqual
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mTabsContainer.addView(tabView, lp);
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabCount; i++) {
            View v = mTabsContainer.getChildAt(i);
            // Only the horizontal padding is replaced; the vertical padding from layout_tab is
            // kept.
            v.setPadding((int) mTabPadding, v.getPaddingTop(), (int) mTabPadding, v.getPaddingBottom());
            // LayoutTabBinding.bind finds the title view inside an already added tab.
            TextView title = LayoutTabBinding.bind(v).tvTabTitle;
            // The size from getDimension is already in pixels, so COMPLEX_UNIT_PX keeps it from
            // being scaled a second time.
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        }
        updateTabSelection(mCurrentTab);
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabCount; i++) {
            boolean isSelect = i == position;
            TextView title = LayoutTabBinding.bind(mTabsContainer.getChildAt(i)).tvTabTitle;
            title.setTextColor(isSelect ? mTextSelectColor : mTextUnselectColor);
            // Bold applies only when tl_textBold is set and the tab is selected; passing the
            // current typeface keeps its font family.
            title.setTypeface(title.getTypeface(), mTextBold && isSelect ? Typeface.BOLD : Typeface.NORMAL);
            mTabsContainer.getChildAt(i).setSelected(isSelect);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The position is the page at the left of the scroll, and the offset is the fraction from
        // 0 to 1 moved toward the next page.
        mCurrentTab = position;
        mCurrentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Keeps the current tab, moved by the scroll offset, centred in the strip.
     */
    private void scrollToCurrentTab() {
        if (mTabCount <= 0) {
            return;
        }
        View currentTab = mTabsContainer.getChildAt(mCurrentTab);
        // For example, a tab at left 300 and width 200 with offset 0.5 gives a scroll position of
        // 400 before centring.
        int offset = (int) (mCurrentPositionOffset * currentTab.getWidth());
        int newScrollX = currentTab.getLeft() + offset;
        // The first tab at rest stays left-aligned at its own left edge. Otherwise, half the strip
        // width minus the left padding is subtracted and half the tab width is added, which puts
        // the tab's centre in the middle.
        if (mCurrentTab > 0 || offset > 0) {
            newScrollX -= getWidth() / 2 - getPaddingLeft();
            newScrollX += currentTab.getWidth() / 2;
        }
        // scrollTo is skipped when the target equals the last position, which avoids redundant
        // scrolls on repeated callbacks.
        if (newScrollX != mLastScrollX) {
            mLastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no tabs there is nothing to draw, and the layout preview skips the indicator.
        if (isInEditMode() || mTabCount <= 0) {
            return;
        }
        View currentTab = mTabsContainer.getChildAt(mCurrentTab);
        float left = currentTab.getLeft();
        float right = currentTab.getRight();
        // Between two pages the indicator is interpolated towards the next tab.
        if (mCurrentTab < mTabCount - 1) {
            View nextTab = mTabsContainer.getChildAt(mCurrentTab + 1);
            // For example, a current tab spanning 0..200 and a next tab spanning 200..350 at
            // offset 0.5 give an indicator from 100 to 275.
            left = left + mCurrentPositionOffset * (nextTab.getLeft() - left);
            right = right + mCurrentPositionOffset * (nextTab.getRight() - right);
        }
        // A zero indicator height turns the indicator off.
        if (mIndicatorHeight > 0) {
            int paddingLeft = getPaddingLeft();
            int height = getHeight();
            mIndicatorDrawable.setColor(mIndicatorColor);
            // The indicator sits on the bottom edge, mIndicatorHeight tall. The left padding is
            // added because tab edges are measured inside the container.
            mIndicatorDrawable.setBounds(paddingLeft + (int) left, height - (int) mIndicatorHeight,
                    paddingLeft + (int) right, height);
            mIndicatorDrawable.draw(canvas);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.mListener = listener;
    }

    private float dp2px(float dp) {
        return dp * getContext().getResources().getDisplayMetrics().density;
    }

    private float sp2px(float sp) {
        // Text sizes use scaledDensity, so they follow the user's font-size setting.
        return sp * getContext().getResources().getDisplayMetrics().scaledDensity;
    }
}
