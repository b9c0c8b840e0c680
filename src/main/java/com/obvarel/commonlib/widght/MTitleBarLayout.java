/*
 * Builds a reusable title bar from the title_bar_layout views: a back icon, a title, a right icon,
 * a right text and a divider line. Construction reads the MTitleBarLayout XML attributes for
 * icons, colors, texts and visibility, and the public setters change the same child views
 * afterwards. Clicks are routed through onClick: the back icon first asks the optional Listener
 * and, unless it returns true, finishes the hosting Activity, while the right icon and right text
 * both report onRightClick.
 */
package com.obvarel.commonlib.widght;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvarel.commonlib.R;

/**
 * des: 标题布局
 */
public class MTitleBarLayout extends FrameLayout implements View.OnClickListener {
    private ImageView mIvBack;
    private ImageView mIvRight;
    private TextView mTvTitle;
    private TextView mTvRight;
    /**
     * Optional click callback; while null, back finishes the Activity and right clicks are
     * ignored.
     */
    private Listener listener;

    /**
     * Both shorter constructors chain to the three-argument one, so init runs once however the
     * view is created.
     */
    public MTitleBarLayout(@NonNull Context context) {
        this(context,null);
    }

    public MTitleBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MTitleBarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributes) {
        // Inflates the layout and attaches it as children of this FrameLayout, so the findViewById
        // calls below search that subtree.
        inflate(context, R.layout.title_bar_layout, this);
        mIvBack = findViewById(R.id.iv_back);
        mIvRight = findViewById(R.id.iv_right);
        mTvTitle = findViewById(R.id.title);
        mTvRight = findViewById(R.id.tv_right);
        View line = findViewById(R.id.line);
        mIvRight.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mTvRight.setOnClickListener(this);
        TypedArray typedArray = context.obtainStyledAttributes(attributes,R.styleable.MTitleBarLayout);
        // xml中自定义属性的值
        int leftIconId = typedArray.getResourceId(R.styleable.MTitleBarLayout_leftIcon,0);

        int rightIconId = typedArray.getResourceId(R.styleable.MTitleBarLayout_rightIcon,0);

        // Defaults when an attribute is absent: white left tint and title color, back icon shown,
        // right icon and right text hidden, divider line hidden.
        int leftTintColor = typedArray.getColor(R.styleable.MTitleBarLayout_leftTintColor,  Color.WHITE);
        String title = typedArray.getString(R.styleable.MTitleBarLayout_title);

        int titleColor = typedArray.getColor(R.styleable.MTitleBarLayout_titleTextColor, Color.WHITE);

        boolean isShowBack = typedArray.getBoolean(R.styleable.MTitleBarLayout_showLeftIcon,true);
        boolean isShowRight = typedArray.getBoolean(R.styleable.MTitleBarLayout_showRightIcon,false);

        boolean showRightText = typedArray.getBoolean(R.styleable.MTitleBarLayout_showRightText,false);

        boolean hideLine = typedArray.getBoolean(R.styleable.MTitleBarLayout_hideLine,true);
        String rightText = typedArray.getString(R.styleable.MTitleBarLayout_rightText);

        int rightTextColor = typedArray.getColor(R.styleable.MTitleBarLayout_rightTextColor, Color.WHITE);
        // 设置值
        if (leftIconId != 0){
            mIvBack.setImageResource(leftIconId);
        }
        // A color of 0, fully transparent, is treated as unset and skipped; the white default is
        // 0xFFFFFFFF, so the tint is applied unless transparent is requested.
        if (leftTintColor != 0){
            mIvBack.setImageTintList(ColorStateList.valueOf(leftTintColor));
        }
        if (rightIconId != 0){
            mIvRight.setImageResource(rightIconId);
        }
        if (!TextUtils.isEmpty(title)){
            mTvTitle.setText(title);
        }
        if(titleColor != 0){
            mTvTitle.setTextColor(titleColor);
        }

        // The right text color is applied only together with a non-empty right text; otherwise the
        // layout's own color stays.
        if (!TextUtils.isEmpty(rightText)){
            mTvRight.setText(rightText);
            mTvRight.setTextColor(rightTextColor);
        }
        line.setVisibility(hideLine?GONE:VISIBLE);
        setLeftVisibility(isShowBack?VISIBLE:GONE);
        setRightIconVisibility(isShowRight?VISIBLE:GONE);
        setRightTextVisibility(showRightText?VISIBLE:GONE);
        // Recycled last because every attribute read above goes through this array.
        typedArray.recycle();
    }

    public void titleRightText(){

    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through the resources.
     */
    public void setTitleColor(int colorId) {
        mTvTitle.setTextColor(getResources().getColor(colorId));
    }

    public void setLeftVisibility(int visibility) {
        mIvBack.setVisibility(visibility);
    }

    public void setRightIconVisibility(int visibility) {
        mIvRight.setVisibility(visibility);
    }

    public void setRightTextVisibility(int visibility) {
        mTvRight.setVisibility(visibility);
    }

    public void setRightText(String text) {
        mTvRight.setText(text);
    }
    /**
     * TextView.setTextSize(float) interprets the value as scaled pixels (sp).
     */
    public void setRightTextSize(int size) {
        mTvRight.setTextSize(size);
    }

    public TextView getRightTextView() {
        return mTvRight;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            // A listener returning true consumes the back click. A missing listener or false falls
            // through to finishing the Activity, which is skipped when the view's context is not
            // itself an Activity, for example a wrapped context.
            if (listener == null || !listener.onLeftClick()) {
                Context context = getContext();
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        } else  if (v.getId() == R.id.iv_right || v.getId() == R.id.tv_right) {
            if (listener != null) {
                listener.onRightClick();
            }
        }
    }

    /**
     * onLeftClick returns whether the click was handled, which suppresses the default finish;
     * onRightClick is shared by the right icon and the right text.
     */
    public interface Listener {
        boolean onLeftClick();
        void onRightClick();
    }

}
