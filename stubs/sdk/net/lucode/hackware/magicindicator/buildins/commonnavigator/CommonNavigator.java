// Stand-in for MagicIndicator's common navigator (net.lucode.hackware.magicindicator.buildins.commonnavigator),
// which no registry serves. It lays the adapter's title views out in a horizontally scrolling row, tells each
// title of selection and of scroll progress, and scrolls the selected title into view. Indicators (the line
// under a title) are not part of this stand-in.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final HorizontalScrollView scrollView;
    private final LinearLayout titleContainer;
    private CommonNavigatorAdapter adapter;
    private int selected = -1;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        scrollView.addView(titleContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Unlike the library, which returns early when the same adapter is set again, this always
     * rebuilds the titles.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        notifyDataSetChanged();
    }

    /** Builds the titles again from the adapter, keeping the selected index when it still exists. */
    public void notifyDataSetChanged() {
        titleContainer.removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                titleContainer.addView((View) title, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        int keep = selected;
        selected = -1;
        if (titleContainer.getChildCount() > 0) {
            onPageSelected(keep >= 0 && keep < titleContainer.getChildCount() ? keep : 0);
        }
    }

    private IPagerTitleView title(int index) {
        View child = titleContainer.getChildAt(index);
        return child instanceof IPagerTitleView ? (IPagerTitleView) child : null;
    }

    @Override
    public void onAttachToMagicIndicator() {
        notifyDataSetChanged();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titleContainer.getChildCount();
        if (position < 0 || position >= count) {
            return;
        }
        // Between page `position` and the next one: the first is leaving and the next entering, by the offset.
        boolean leftToRight = position >= selected;
        // leftToRight is judged against the selected index here, whereas the library compares the
        // pager's summed position and offset with those of the previous call.
        IPagerTitleView current = title(position);
        if (current != null) {
            current.onLeave(position, count, positionOffset, leftToRight);
        }
        IPagerTitleView next = position + 1 < count ? title(position + 1) : null;
        if (next != null) {
            next.onEnter(position + 1, count, positionOffset, leftToRight);
        }
    }

    @Override
    public void onPageSelected(int position) {
        int count = titleContainer.getChildCount();
        if (position < 0 || position >= count || position == selected) {
            return;
        }
        selected = position;
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = title(i);
            if (title == null) {
                continue;
            }
            if (i == position) {
                title.onEnter(i, count, 1f, true);
                title.onSelected(i, count);
            } else {
                title.onLeave(i, count, 1f, true);
                title.onDeselected(i, count);
            }
        }
        View selectedView = titleContainer.getChildAt(position);
        scrollView.post(() -> scrollView.smoothScrollTo(
                selectedView.getLeft() - (scrollView.getWidth() - selectedView.getWidth()) / 2, 0));
    }

    /**
     * The scroll state is ignored here, whereas the library passes it on to its navigator helper
     * and indicator.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
