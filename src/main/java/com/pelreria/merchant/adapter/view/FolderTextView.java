/*
 * TextView that keeps the full text it was given and, when that text lays out to more than
 * foldLine lines, shows a cut version ending in ellipsizeText and a clickable unFoldText tail.
 * onMeasure measures once, folds through fold if needed, then measures again. The folding flag
 * marks that internal setText call so that fullText keeps the original text. A tap on the tail
 * goes through LinkMovementMethod to the registered listener.
 */
package com.pelreria.merchant.adapter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelreria.merchant.R;

/**
 * Shows at most foldLine lines. Longer text is cut and ends with ellipsizeText plus the
 * unFoldText tail, whose tap goes to the OnTagClickListener.
 */
public class FolderTextView extends TextView {

    public interface OnTagClickListener {
        void onTagClick();
    }

    private CharSequence fullText;
    private boolean folding;
    private int foldLine;
    private String ellipsizeText;
    private String unFoldText;
    private int tailTextColor;
    private OnTagClickListener onTagClickListener;

    public FolderTextView(Context context) {
        this(context, null);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FolderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FolderTextView);
        // Defaults to 3 lines; a value of 0 or less turns folding off in onMeasure.
        foldLine = ta.getInt(R.styleable.FolderTextView_foldLine, 3);
        ellipsizeText = ta.getString(R.styleable.FolderTextView_ellipsizeText);
        unFoldText = ta.getString(R.styleable.FolderTextView_unFoldText);
        tailTextColor = ta.getColor(R.styleable.FolderTextView_tailTextColor, Color.BLUE);
        ta.recycle();
        if (ellipsizeText == null) {
            ellipsizeText = "...";
        }
        if (unFoldText == null) {
            unFoldText = "查看更多";
        }
        // LinkMovementMethod is needed for taps to reach a ClickableSpan's onClick; the
        // transparent highlight stops the tail from flashing when tapped.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // TextView's constructor calls this before the fields are initialised.
        if (!folding) {
            // Text set outside a fold becomes the new full text; null is stored as an empty
            // string.
            fullText = text == null ? "" : text;
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        // Text that fits in foldLine lines is shown unchanged.
        if (folding || fullText == null || layout == null || foldLine <= 0 || layout.getLineCount() <= foldLine) {
            return;
        }
        folding = true;
        setText(fold(layout));
        folding = false;
        // Measures again so the view's size follows the shortened text.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private CharSequence fold(Layout layout) {
        TextPaint paint = getPaint();
        // Works on the last allowed line, with line indexes counted from 0.
        int lineStart = layout.getLineStart(foldLine - 1);
        int end = layout.getLineEnd(foldLine - 1);
        // The width left on that line after the ellipsis and tail; a 600 px layout with a 150 px
        // ellipsis and tail leaves 450.
        float available = layout.getWidth() - paint.measureText(ellipsizeText + unFoldText);
        // Drops a trailing newline, then removes characters until the kept part of the line fits;
        // a 520 px line is trimmed until it measures at most 450 px. end never goes below
        // lineStart.
        while (end > lineStart && (fullText.charAt(end - 1) == '\n'
                || paint.measureText(fullText, lineStart, end) > available)) {
            end--;
        }
        // Keeps all text before the cut, including earlier lines, then adds the ellipsis and the
        // tail.
        SpannableStringBuilder builder = new SpannableStringBuilder(fullText, 0, end).append(ellipsizeText);
        int tailStart = builder.length();
        builder.append(unFoldText);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(tailTextColor);
                ds.setUnderlineText(false);
            }
        }, tailStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
