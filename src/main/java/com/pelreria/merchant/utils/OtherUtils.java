/*
 * Helpers for display strings and a decimal amount field: changeString blanks null values, tuoMin
 * masks the middle of a string, src attaches a TextWatcher that keeps an EditText to a decimal
 * pattern with an optional cap and step, and getSign maps 1 to 3 to numerals. The watcher writes
 * each accepted value into the static src field, which every field registered through src shares.
 */
package com.pelreria.merchant.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.obvarel.commonlib.utils.ToastUtils;

import java.math.BigDecimal;

public class OtherUtils {

    //将object类型的数据转换成字符串
    public static String changeString(Object object) {
        String s = "";
        // Both a null reference and a value equal to the text "null" become the empty string.
        if (object == null) {
            return s;
        } else if (object.equals("null")) {
            return s;
        } else {
            return object.toString();
        }
    }

    /**
     * 脱敏处理
     *
     * @param str  需要脱敏的字符串
     * @param head 保留头部位数
     * @param tail 保留尾部位数
     * @param ch   脱敏字符，默认为*
     * @return 脱敏后的字符
     */
    public static String tuoMin(String str, int head, int tail, String ch) {

        // Masking runs only when the string is non-empty and at least head + tail long; otherwise
        // it comes back unchanged. "13812345678" with head 3 and tail 4 keeps "138" and "5678"
        // with four ch between, giving "138****5678".
        if (!TextUtils.isEmpty(str) && str.length() >= head + tail) {
            if (TextUtils.isEmpty(ch)) {
                ch = "*";
            }
            StringBuffer stringBuffer = new StringBuffer(str.substring(0, head));
            for (int i = head; i < str.length() - tail; i++) {
                stringBuffer.append(ch);
            }
            stringBuffer.append(str.substring(str.length() - tail));
            str = stringBuffer.toString();
        }
        return str;
    }

    /**
     * Holds the last value accepted by any watcher attached through src(...), shared across all
     * such fields.
     */
    private static String src = "";

    /**
     * @param result_et    输入框限制大小的EditText
     * @param num          能输入几位小数
     * @param max          用于限制输入框最大输入金额，不给限制传"-1"
     * @param jianDuoNames 用于输入必须是倍数的提示词，不是传空字符串""
     * @return 当前记录的输入值
     */
    public static String src(final EditText result_et, final int num, final String max, final String jianDuoNames) {
        //限制输入格式
        result_et.setInputType(8194);
        //监听输入值
        result_et.addTextChangedListener(new TextWatcher() {
            // Start and length of the latest insertion, recorded in onTextChanged so
            // afterTextChanged can tell which dot was just typed.
            private int insStart;
            private int insCount;

            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                if (temp.contains(".")) {
                    int posDot = 0;//输入的点的个数
                    for (int i = 0; i < temp.length(); i++) {
                        if (".".equalsIgnoreCase("" + temp.charAt(i))) {
                            posDot++;
                        }
                    }
                    // A second dot is removed by deleting the dot that was just inserted.
                    if (posDot > 1) {
                        int extra = temp.indexOf('.', insStart);
                        if (extra < 0 || extra >= insStart + insCount) {
                            extra = temp.lastIndexOf('.');
                        }
                        s.delete(extra, extra + 1);
                    }

                    String[] split = s.toString().split("\\.");
                    // With num 2, "1.234" has a three-digit fraction, so the final character is
                    // removed, leaving "1.23"; editing the Editable here makes afterTextChanged
                    // run again on the new text.
                    if (split.length > 1 && (split[1].length()) > num) {
                        s.delete(s.length() - 1, s.length());

                    }

                    // A leading dot gets a zero in front: ".5" becomes "0.5".
                    if (".".equalsIgnoreCase("" + (s.toString()).charAt(0))) {
                        s.insert(0, "0" + "");
                    }
                }

                if (!TextUtils.isEmpty(s.toString()) && !max.equals("-1")) {
                    // Both sides are cut, not rounded, to two places before comparing: with max
                    // "100", "100.009" counts as 100.00 and passes, while "100.01" is replaced by
                    // "100". The early return leaves src unchanged.
                    BigDecimal number1 = new BigDecimal(s.toString()).setScale(2, BigDecimal.ROUND_DOWN);
                    BigDecimal number2 = new BigDecimal(max).setScale(2, BigDecimal.ROUND_DOWN);
                    double difference = number1.subtract(number2).doubleValue();
                    if (difference > 0) {
                        result_et.setText("" + max);
                        result_et.setSelection(result_et.getText().length());
                        return;
                    }
                }

                src = s.toString();
                if (!TextUtils.isEmpty(src) && !TextUtils.isEmpty(jianDuoNames)) {
                    try {
                        BigDecimal bigDecimal = new BigDecimal(src);
                        // A multiple of 0.5 times 10 is a multiple of 5: 2.5 gives 25, remainder
                        // 0; 2.3 gives 23, remainder 3. The step is 0.5 whatever jianDuoNames
                        // says; an empty jianDuoNames skips the check. On failure the field is
                        // reset to "4".
                        bigDecimal = bigDecimal.multiply(new BigDecimal(10));
                        bigDecimal = bigDecimal.remainder(BigDecimal.valueOf(5));
                        if (bigDecimal.compareTo(BigDecimal.ZERO) != 0) {//不是0.5的倍数
                            ToastUtils.showToast("输入必须是" + jianDuoNames + "的倍数");
                            src = "4";
                            result_et.setText(src);
                            result_et.setSelection(1);
                        }
                    } catch (NumberFormatException e) {
                        ToastUtils.showToast("输入必须是" + jianDuoNames + "的倍数");
                        src = "4";
                        result_et.setText(src);
                        result_et.setSelection(1);
                    }

                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                insStart = start;
                insCount = count;
            }

        });
        // Returns src as it stands when the watcher is attached, before any typing in this field;
        // later input is only visible through the static field.
        return OtherUtils.src;

    }

    /**
     * 类型
     */
    public static String getSign(int idBean) {
        // 1, 2 and 3 map to "一", "二" and "三"; any other id falls back to "一".
        String name = "一";
        switch (idBean) {
            case 1:
                name = "一";
                break;
            case 2:
                name = "二";
                break;
            case 3:
                name = "三";
                break;
        }
        return name;
    }

}
