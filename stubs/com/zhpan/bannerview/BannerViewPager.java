// Stand-in for BannerViewPager's com.zhpan.bannerview.BannerViewPager: a FrameLayout holding a ViewPager2 that
// shows the adapter's pages, reports page clicks and, while looping, advances every few seconds.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {
    private static final long INTERVAL_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T, VH> adapter;
    private OnPageClickListener pageClickListener;
    private boolean looping;
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            // From the last page this goes back to page 0, scrolling backwards, whereas the
            // library's looping banner keeps moving forward through its endless virtual pages.
            if (count > 1) viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        return this;
    }

    /** Attaches the adapter, with the click listener, to the pager. */
    public void create() {
        adapter.pageClickListener = pageClickListener;
        viewPager.setAdapter(adapter);
    }

    /** Replaces the pages and goes back to the first. */
    public void refreshData(List<T> list) {
        adapter.data.clear();
        if (list != null) adapter.data.addAll(list);
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
    }

    public void startLoop() {
        if (looping) return;
        looping = true;
        handler.postDelayed(advance, INTERVAL_MS);
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(advance);
    }

    /**
     * Looping stops on detach and, unlike the library, is not restarted when the view is attached
     * again; startLoop must be called anew.
     */
    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }
}
