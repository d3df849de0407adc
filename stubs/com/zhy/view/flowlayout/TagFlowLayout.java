/*
 * Stand-in for the zhy flow layout library's TagFlowLayout (com.zhy.view.flowlayout), not served
 * here. A FlowLayout filled from a TagAdapter whose tags toggle selected on a tap (shown through the
 * tag view's selected state); listeners hear the tap and the new set of selected positions.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter tagAdapter;
    /** -1: any number of tags may be selected. */
    private int maxSelectCount = -1;
    private final Set<Integer> selectedView = new TreeSet<>();
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public void setMaxSelectCount(int count) {
        this.maxSelectCount = count;
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        this.tagAdapter = adapter;
        removeAllViews();
        selectedView.clear();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            // Each tag goes in as a direct child and shows its state through setSelected, so a
            // selector has to use state_selected; the library wraps each tag in a checkable
            // container and uses state_checked.
            tagView.setDuplicateParentStateEnabled(false);
            addView(tagView, tagView.getLayoutParams() != null
                    ? generateLayoutParams(tagView.getLayoutParams()) : generateDefaultLayoutParams());
            if (adapter.setSelected(i, adapter.getItem(i))) {
                selectedView.add(i);
                tagView.setSelected(true);
                adapter.onSelected(i, tagView);
            }
            tagView.setClickable(true);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(tagView, position);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void toggle(View tagView, int position) {
        if (selectedView.contains(position)) {
            selectedView.remove(position);
            tagView.setSelected(false);
            tagAdapter.unSelected(position, tagView);
        } else {
            // A maximum of zero blocks every new selection here, while the library's check covers
            // only positive maxima, so zero there lets any number of tags be selected.
            if (maxSelectCount == 0) {
                return;
            }
            if (maxSelectCount == 1 && selectedView.size() == 1) {
                // With one allowed, the new tag replaces the old one.
                int old = selectedView.iterator().next();
                View oldView = getChildAt(old);
                selectedView.clear();
                oldView.setSelected(false);
                tagAdapter.unSelected(old, oldView);
            } else if (maxSelectCount > 0 && selectedView.size() >= maxSelectCount) {
                return;
            }
            selectedView.add(position);
            tagView.setSelected(true);
            tagAdapter.onSelected(position, tagView);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new HashSet<>(selectedView));
        }
    }

    /** Positions of the selected tags, in ascending order. */
    public Set<Integer> getSelectedList() {
        return new TreeSet<>(selectedView);
    }
}
