/*
 * Pull-to-refresh header for SmartRefreshLayout that centers an inflated layout holding a hand
 * image and a Lottie animation. While the header moves, only the hand image shows. Once the state
 * becomes Refreshing, the animation shows and the hand hides, and the header stays that way until
 * onMoving is next called. Several callbacks are empty, and the header translates along with the
 * content instead of staying fixed.
 */
package com.norteria.easydriving.mod_base.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.norteria.easydriving.mod_base.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

@SuppressLint("RestrictedApi")
public class BCRefreshHeader extends RelativeLayout implements RefreshHeader {

    public LottieAnimationView headAnimation;
    public ImageView handImage;
    public int headerHeight = 0;


    public BCRefreshHeader(Context context) {
        super(context);
        init(context, null, 0);
    }

    /**
     * Converts dp to pixels for the current display and truncates the result, so 50 dp at density
     * 2.75 gives 137.
     */
    private int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());

    }

    /**
     * Ignores attrs and defStyle. Every constructor ends here, so each instance gets the same 50
     * dp minimum height and centered content.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.setMinimumHeight(dpToPx(context, 50));
        headerHeight = dpToPx(context, 50);

        RelativeLayout.LayoutParams LayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutParams.addRule(CENTER_IN_PARENT);
        // Inflated with no parent, so the layout's own root params are dropped and the centered
        // WRAP_CONTENT params built above apply instead.
        View view = inflate(context, R.layout.refresh_header, null);
        headAnimation = view.findViewById(R.id.iv_head);
        handImage = view.findViewById(R.id.iv_hand);
        // Lottie looks for the bitmaps that the animation references under assets/images.
        headAnimation.setImageAssetsFolder("images");
        // Stays hidden until the Refreshing state shows it.
        headAnimation.setVisibility(GONE);

        addView(view, LayoutParams);
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int headerHeight) {

    }

    @Override
    public void onInitialized(RefreshKernel layout, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
        // Runs on every movement of the header, so any drag switches the view back to the hand
        // image.
        headAnimation.setVisibility(GONE);
        handImage.setVisibility(VISIBLE);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            // Only Refreshing changes the views; every other state keeps whatever onMoving last
            // set.
            case Refreshing:  //正在刷新
                headAnimation.setVisibility(VISIBLE);
                handImage.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // SmartRefreshLayout treats this return value as the delay in milliseconds before the
        // header closes.
        return 100;//传递100结束刷新
    }


    @Override
    public void setPrimaryColors(int... colors) {

        // Ignores the colors passed in and applies the same background resource every time.
        this.setBackgroundColor(getResources().getColor(R.color.colorBgLight));

    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move along with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    public BCRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public BCRefreshHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

}
