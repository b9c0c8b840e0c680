/*
 * Builds styled, clickable text by joining segments and attaching one ClickableSpan per non-empty
 * segment; the span sets colour, weight and size and forwards clicks. Each fixed-arity overload
 * only packs its arguments into Style objects and ends up in the list-based getColorSpannable.
 * That method records each segment's start and end offsets as it appends. The class also counts
 * and truncates text by a width in which characters above 0xFF and surrogate pairs weigh 2 and all
 * others weigh 1. It adds emptiness checks that accept null for text and collections.
 */
package com.pelreria.merchant.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.obvarel.commonlib.base.BaseApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SpannableUtils {

    /**
     * One segment to render. A colour of 0 keeps the paint's current colour, and a null listener
     * makes clicks do nothing. The size is divided by 3 before conversion, so sizes 0 to 2 give 0
     * sp.
     */
    private static class Style {
        String string;
        int color;
        boolean bold;
        int size;
        View.OnClickListener listener;

        /**
         * Plain coloured segment: not bold, no size change, no click action.
         */
        Style(String string, int color) {
            this(string, color, false, 0, null);
        }

        Style(String string, int color, boolean bold, int size, View.OnClickListener listener) {
            this.string = string;
            this.color = color;
            this.bold = bold;
            this.listener = listener;
            this.size = size;
        }
    }

    /**
     * Pairs a span object with its half-open character range [start, end) in the assembled text.
     */
    private static class Span {
        Object span;
        int start;
        int end;

        Span(Object span, int start, int end) {
            this.span = span;
            this.start = start;
            this.end = end;
        }
    }

    public static CharSequence getColorSpannable(String string1, int string1color, String string2, int string2color) {
        // Delegates to the three-segment overload with a null third string, which is skipped as
        // empty.
        return getColorSpannable(string1, string1color, null, string2, string2color, null, null, 0, null);
    }

    public static CharSequence getColorSpannable(String string1, int string1color, final View.OnClickListener listener1, String string2, int string2color, final View.OnClickListener listener2) {
        List<Style> styles = new ArrayList<>();
        styles.add(new Style(string1, string1color, false, 0, listener1));
        styles.add(new Style(string2, string2color, false, 0, listener2));
        return getColorSpannable(styles);
    }

    public static CharSequence getColorSpannable(String string1, int string1color, int string1size, String string2, int string2color, int string2size) {
        List<Style> styles = new ArrayList<>();
        styles.add(new Style(string1, string1color, false, string1size, null));
        styles.add(new Style(string2, string2color, false, string2size, null));
        return getColorSpannable(styles);
    }

    /**
     * Colour 0 in each Style keeps the paint's colour, so these segments differ only in size and
     * weight.
     */
    public static CharSequence getSizeSpannable(String string1, int string1size, boolean string1bold, String string2, int string2size, boolean string2bold, String string3, int string3size, boolean string3bold) {
        List<Style> styles = new ArrayList<>();
        styles.add(new Style(string1, 0, string1bold, string1size, null));
        styles.add(new Style(string2, 0, string2bold, string2size, null));
        styles.add(new Style(string3, 0, string3bold, string3size, null));
        return getColorSpannable(styles);
    }

    public static CharSequence getSizeSpannable(String string1, int string1size, int string1color, boolean string1bold, String string2, int string2size, int string2color, boolean string2bold, String string3, int string3size, int string3color, boolean string3bold) {
        List<Style> styles = new ArrayList<>();
        styles.add(new Style(string1, string1color, string1bold, string1size, null));
        styles.add(new Style(string2, string2color, string2bold, string2size, null));
        styles.add(new Style(string3, string3color, string3bold, string3size, null));
        return getColorSpannable(styles);
    }

    public static CharSequence getSizeSpannable(String string1, int string1size, int string1color, boolean string1bold, String string2, int string2size, int string2color, boolean string2bold) {
        List<Style> styles = new ArrayList<>();
        styles.add(new Style(string1, string1color, string1bold, string1size, null));
        styles.add(new Style(string2, string2color, string2bold, string2size, null));
        return getColorSpannable(styles);
    }

    public static CharSequence getColorSpannable(String string1, int string1color, final View.OnClickListener listener1, String string2, int string2color, final View.OnClickListener listener2, String string3, int string3color, final View.OnClickListener listener3) {
        List<Style> styles = new ArrayList<>();
        styles.add(new Style(string1, string1color, false, 0, listener1));
        styles.add(new Style(string2, string2color, false, 0, listener2));
        styles.add(new Style(string3, string3color, false, 0, listener3));
        return getColorSpannable(styles);
    }

    public static CharSequence getColorSpannable6(String string1, int string1color, final View.OnClickListener listener1, String string2, int string2color, final View.OnClickListener listener2, String string3, int string3color, final View.OnClickListener listener3, String string4, int string4color, final View.OnClickListener listener4) {
        List<Style> styles = new ArrayList<>();
        styles.add(new Style(string1, string1color, false, 0, listener1));
        styles.add(new Style(string2, string2color, false, 0, listener2));
        styles.add(new Style(string3, string3color, false, 0, listener3));
        styles.add(new Style(string4, string4color, false, 0, listener4));
        return getColorSpannable(styles);
    }

    public static CharSequence getColorSpannable(String string1, int string1color, boolean string1bold, final View.OnClickListener listener1, String string2, int string2color, boolean string2bold, final View.OnClickListener listener2, String string3, int string3color, boolean string3bold, final View.OnClickListener listener3) {
        List<Style> styles = new ArrayList<>();
        styles.add(new Style(string1, string1color, string1bold, 0, listener1));
        styles.add(new Style(string2, string2color, string2bold, 0, listener2));
        styles.add(new Style(string3, string3color, string3bold, 0, listener3));
        return getColorSpannable(styles);
    }

    public static CharSequence getColorSpannable(String string1, int string1color, boolean string1bold, String string2, int string2color, boolean string2bold) {
        List<Style> styles = new ArrayList<>();
        styles.add(new Style(string1, string1color, string1bold, 0, null));
        styles.add(new Style(string2, string2color, string2bold, 0, null));
        return getColorSpannable(styles);
    }

    public static CharSequence getColorSpannable(String string1, int string1color, boolean string1bold, String string2, int string2color, boolean string2bold, String string3, int string3color, boolean string3bold, String string4, int string4color, boolean string4bold) {
        List<Style> styles = new ArrayList<>();
        styles.add(new Style(string1, string1color, string1bold, 0, null));
        styles.add(new Style(string2, string2color, string2bold, 0, null));
        styles.add(new Style(string3, string3color, string3bold, 0, null));
        styles.add(new Style(string4, string4color, string4bold, 0, null));
        return getColorSpannable(styles);
    }

    /**
     * Returns "" for a null or empty list. Null and empty strings inside the list are skipped
     * without leaving a gap, so offsets stay contiguous.
     */
    public static CharSequence getColorSpannable(List<Style> styles) {
        if (isEmpty(styles)) {
            return "";
        }

        StringBuilder characters = new StringBuilder();
        List<Span> spans = new ArrayList<>();
        Style style;
        int length = styles.size();
        for (int i = 0; i < length; i++) {
            style = styles.get(i);
            if (!isEmpty(style.string)) {
                int start = characters.length();
                characters.append(style.string);
                final boolean bold = style.bold;
                final int color = style.color;
                // Integer division by 3 comes before DisplayUtils.dip2px: 42 becomes 14 and 40
                // becomes 13.
                final int sizeSp = style.size / 3;
                final int textSize = DisplayUtils.dip2px(BaseApplication.getInstance(), sizeSp);
                final View.OnClickListener listener = style.listener;
                // One ClickableSpan carries both style and click. Overriding updateDrawState
                // without calling super drops ClickableSpan's default underline and link colour,
                // so segments without a listener look like plain styled text.
                ClickableSpan span = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Zero means leave the colour as it is, so the value 0 itself is never
                        // applied as a colour.
                        if (color != 0) {
                            ds.setColor(color);
                        }
                        ds.setFakeBoldText(bold);
                        if (textSize != 0) {
                            ds.setTextSize(textSize);
                        }
                    }

                    @Override
                    public void onClick(View widget) {
                        if (listener != null) {
                            listener.onClick(widget);
                        }
                    }
                };
                // The end offset is read after appending, so segments "ab" then "cd" get the
                // ranges [0,2) and [2,4).
                spans.add(new Span(span, start, characters.length()));
            }
        }
        // If every string was empty, no span exists and "" is returned rather than an unstyled
        // string.
        if (spans.size() > 0) {
            SpannableString spannableString = new SpannableString(characters.toString());
            for (Span span : spans) {
                spannableString.setSpan(span.span, span.start, span.end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return spannableString;
        } else {
            return "";
        }
    }

    /**
     * 计算字符串中字母、数字、汉字的个数
     * 汉字计为2，英文计为1
     */
    public static int calcCharSequenceCount(CharSequence str) {
        // A high surrogate is taken as the first half of a pair, and the pair together counts 2.
        // Other characters count 1 up to 0xFF and 2 above it, so "a中😀" gives 1 + 2 + 2 = 5. Null
        // or empty input gives 0.
        int count = 0;
        if (isNotEmpty(str)) {
            int len = str.length();
            int i = 0;
            while (i < len) {
                char c = str.charAt(i);
                if (Character.isHighSurrogate(c)) {
                    count += 2;
                    // Also steps over the low surrogate. A lone high surrogate at the end still
                    // counts 2, and the loop ends because i passes len.
                    i += 2;
                } else {
                    if (c <= 0xff) {
                        count += 1;
                    } else {
                        count += 2;
                    }
                    i++;
                }
            }
        }
        return count;
    }

    /**
     * 限制str的长度，汉字计为2，英文计为1
     */
    public static String limitCharSequence(CharSequence str, int limit) {
        // Returns "" for null or empty input, or for a limit of 0 or less.
        String ret = "";
        if (isNotEmpty(str) && limit > 0) {
            int len = str.length();
            int count = 0;
            int i = 0;
            // The capacity is only an initial size; the builder grows if needed.
            StringBuilder sb = new StringBuilder(16 + limit * 2);
            // The limit test runs before each character, so the last character kept may push the
            // weight past the limit. With limit 2, "a中b" keeps "a" (count 1) and then "中" (count
            // 3), returning "a中".
            while (i < len && count < limit) {
                char c = str.charAt(i);
                if (Character.isHighSurrogate(c)) {
                    // A high surrogate in the last position has no partner and is not appended,
                    // though it still adds 2 to the count.
                    if (i + 1 < len) {
                        sb.append(c).append(str.charAt(i + 1));
                    }
                    count += 2;
                    i += 2;
                } else {
                    if (c <= 0xff) {
                        count += 1;
                    } else {
                        count += 2;
                    }
                    sb.append(c);
                    i++;
                }
            }
            ret = sb.toString();
        }
        return ret;
    }

    /**
     * For a String argument the Object overloads test its length, and any other non-null object
     * counts as non-empty. A List argument binds to the Collection overloads below, since that
     * type is more specific.
     */
    public static boolean isEmpty(Object cs) {
        return cs instanceof CharSequence ? ((CharSequence) cs).length() == 0 : cs == null;
    }

    public static boolean isNotEmpty(Object cs) {
        return cs instanceof CharSequence ? ((CharSequence) cs).length() != 0 : cs != null;
    }

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.size() == 0;
    }

    public static boolean isNotEmpty(Collection collection) {
        return collection != null && collection.size() != 0;
    }
}
