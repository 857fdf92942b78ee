// Stand-in for StatusLayoutManager (me.bakumon.statuslayoutmanager.library), which is not served: swaps a content
// view in its parent for a loading or empty view (inflated from the layouts given to the Builder), and puts it back
// on success.
package me.bakumon.statuslayoutmanager.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class StatusLayoutManager {
    private final Builder builder;
    private View loadingView;
    private View emptyView;
    private View currentView;

    private StatusLayoutManager(Builder builder) {
        this.builder = builder;
        currentView = builder.contentLayout;
    }

    public void showLoadingLayout() {
        if (loadingView == null) loadingView = inflate(builder.loadingLayoutId);
        replace(loadingView);
    }

    /** A tap on the empty view goes to onEmptyChildClick. */
    public void showEmptyLayout() {
        if (emptyView == null) {
            emptyView = inflate(builder.emptyLayoutId);
            emptyView.setOnClickListener(v -> {
                if (builder.listener != null) builder.listener.onEmptyChildClick(v);
            });
        }
        replace(emptyView);
    }

    public void showSuccessLayout() {
        replace(builder.contentLayout);
    }

    private View inflate(int layoutId) {
        return LayoutInflater.from(builder.contentLayout.getContext()).inflate(layoutId, null, false);
    }

    /** Puts the view where the current one is, with the content's layout params. */
    private void replace(View view) {
        if (view == currentView) return;
        ViewGroup parent = (ViewGroup) currentView.getParent();
        if (parent == null) return;
        int index = parent.indexOfChild(currentView);
        parent.removeViewAt(index);
        parent.addView(view, index, builder.contentLayout.getLayoutParams());
        currentView = view;
    }

    public static final class Builder {
        private final View contentLayout;
        private int loadingLayoutId;
        private int emptyLayoutId;
        private OnStatusChildClickListener listener;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setLoadingLayout(int layoutId) {
            loadingLayoutId = layoutId;
            return this;
        }

        public Builder setEmptyLayout(int layoutId) {
            emptyLayoutId = layoutId;
            return this;
        }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
            this.listener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
