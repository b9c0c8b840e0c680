// Stand-in for the TagTextView library (com.view.text): a TextView that shows image tags before its text.
package com.view.text;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class TagTextView extends TextView {
    private CharSequence plainText;
    private int[] tags;

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextTag(int[] tagResIds) {
        tags = tagResIds;
        setText(plainText);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        plainText = text;
        if (tags == null || text == null) {
            super.setText(text, type);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int id : tags) {
            builder.append(" ", new ImageSpan(getContext(), id), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE).append(" ");
        }
        super.setText(builder.append(text), BufferType.SPANNABLE);
    }
}
