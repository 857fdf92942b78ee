// Stand-in for StatusLayoutManager (me.bakumon.statuslayoutmanager.library), which is not served: swaps a content
// view in its parent for a loading, empty or error view, and puts it back on success.
package me.bakumon.statuslayoutmanager.library;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

public class StatusLayoutManager {
    private final View contentLayout;
    private final OnStatusChildClickListener listener;
    private View loadingView;
    private View emptyView;
    private View errorView;
    private View currentView;

    private StatusLayoutManager(Builder builder) {
        contentLayout = builder.contentLayout;
        listener = builder.listener;
        currentView = contentLayout;
    }

    public void showLoadingLayout() {
        if (loadingView == null) loadingView = new ProgressBar(contentLayout.getContext());
        replace(loadingView);
    }

    /** A tap on the empty view goes to onEmptyChildClick. */
    public void showEmptyLayout() {
        if (emptyView == null) {
            emptyView = text("暂无数据");
            emptyView.setOnClickListener(v -> {
                if (listener != null) listener.onEmptyChildClick(v);
            });
        }
        replace(emptyView);
    }

    /** A tap on the error view goes to onErrorChildClick. */
    public void showErrorLayout() {
        if (errorView == null) {
            errorView = text("加载失败，点击重试");
            errorView.setOnClickListener(v -> {
                if (listener != null) listener.onErrorChildClick(v);
            });
        }
        replace(errorView);
    }

    public void showSuccessLayout() {
        replace(contentLayout);
    }

    private View text(String text) {
        TextView view = new TextView(contentLayout.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    /** Puts the view where the current one is, with the content's layout params. */
    private void replace(View view) {
        if (view == currentView) return;
        ViewGroup parent = (ViewGroup) currentView.getParent();
        if (parent == null) return;
        int index = parent.indexOfChild(currentView);
        parent.removeViewAt(index);
        parent.addView(view, index, contentLayout.getLayoutParams());
        currentView = view;
    }

    public static final class Builder {
        private final View contentLayout;
        private OnStatusChildClickListener listener;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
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
