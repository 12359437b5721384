/*
 * Decimal helpers for arithmetic, rounding, comparison and display formatting. The double
 * overloads of add, sub, mul, div and round build each BigDecimal from Double.toString, so 0.1
 * enters as exactly 0.1 rather than its binary expansion; they compute exactly, then narrow back
 * to double. The String overloads parse the text directly, and those taking a scale round half-up
 * and return text. Every scale-taking method rejects a negative scale with
 * IllegalArgumentException. formatMoney adds thousands separators, formatBigNum abbreviates digit
 * strings with k, w or 亿, and adjustDouble pads or trims a decimal string to fixed digit counts.
 */
package com.galrito.utils;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;

public class BigDecimalUtils {
    // 默认除法运算精度
    private static final int DEF_DIV_SCALE = 10;

    //比较大小
    public static int compareTo(String x, String y) {
        // Non-numeric text makes the constructor throw NumberFormatException. The result is -1, 0
        // or 1, and scale is ignored, so "1.0" and "1" compare equal.
        BigDecimal a = new BigDecimal(x);
        BigDecimal b = new BigDecimal(y);
        return a.compareTo(b);
    }

    public static float convertsToFloat(double v) {
        // Unlike the arithmetic helpers, these three convert the raw double exactly, without
        // Double.toString; floatValue narrows, while intValue and longValue drop the fraction
        // toward zero, so 2.9 gives 2 and -2.9 gives -2.
        return new BigDecimal(v).floatValue();
    }

    public static int convertsToInt(double v) {
        // A value beyond int range is not clamped: only the low-order 32 bits of the integer part
        // are kept.
        return new BigDecimal(v).intValue();
    }

    public static long convertsToLong(double v) {
        return new BigDecimal(v).longValue();
    }

    // 获取两个对象中的大者

    public static double returnMax(double v1, double v2) {
        // The comparison is exact on the raw doubles, so the result is one of the two inputs
        // unchanged.
        return new BigDecimal(v1).max(new BigDecimal(v2)).doubleValue();
    }

    public static double returnMin(double v1, double v2) {
        return new BigDecimal(v1).min(new BigDecimal(v2)).doubleValue();
    }

    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double add(double v1, double v2) {
        // Going through Double.toString makes 0.1 + 0.2 return 0.3, where plain double addition
        // gives 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static BigDecimal add(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The sum keeps the larger input scale, e.g. "1.5" + "2.25" gives 3.75 with scale 2.
        return b1.add(b2);
    }

    /**
     * 提供精确的加法运算。
     *
     * @param v1    被加数
     * @param v2    加数
     * @param scale 保留scale 位小数
     * @return 两个参数的和
     */
    public static String add(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // ROUND_HALF_UP sends ties away from zero: "1.005" + "0" at scale 2 gives "1.01", and
        // "-1.005" + "0" gives "-1.01". toString uses exponent form for very small magnitudes,
        // e.g. "0.0000001" + "0" at scale 7 gives "1E-7".
        return b1.add(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Same Double.toString step as add: 0.3 - 0.1 returns 0.2, where double subtraction gives
        // 0.19999999999999998.
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static BigDecimal sub(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2);
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1    被减数
     * @param v2    减数
     * @param scale 保留scale 位小数
     * @return 两个参数的差
     */
    public static String sub(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // A result with fewer decimals is padded, e.g. "5" - "1.5" at scale 2 gives "3.50".
        return b1.subtract(b2).setScale(scale, BigDecimal.ROUND_HALF_UP)
                .toString();
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // 1.1 * 3 returns 3.3 here, where double multiplication gives 3.3000000000000003.
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param v1    被乘数
     * @param v2    乘数
     * @param scale 乘积保留的小数位数
     * @return 乘积
     */
    public static double mul(double v1, double v2, int scale) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // The exact product is narrowed to double before round reparses it through
        // Double.toString, so rounding works on the double's shortest decimal form; a negative
        // scale is only rejected inside round, after the multiplication.
        return round(b1.multiply(b2).doubleValue(), scale);
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1    被乘数
     * @param v2    乘数
     * @param scale 保留scale 位小数
     * @return 两个参数的积
     */
    public static String mul(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // 2.5 * 1.25 is 3.125 exactly, which rounds half-up to "3.13" at scale 2.
        return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP)
                .toString();
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入。
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */
    public static double div(double v1, double v2) {
        // Uses the default of 10 decimal places, e.g. 1 / 3 returns 0.3333333333.
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * 提供（相对）精确的除法运算。 当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // divide throws ArithmeticException when v2 is zero; otherwise the quotient is rounded
        // half-up to scale places, e.g. 2 / 3 at scale 2 gives 0.67.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算。 当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static String div(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1);
        // 除数为空时按被除数处理
        BigDecimal b2 = new BigDecimal(StringUtils.isEmpty(v2) ? v1 : v2);
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(Double.toString(v));
        // Dividing by ONE with a scale is how rounding is applied; 2.345 at scale 2 gives 2.35
        // because Double.toString yields "2.345" before rounding.
        return b.divide(BigDecimal.ONE, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static String round(String v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(v);
        // Scale can also widen the text: "1.5" at scale 3 gives "1.500".
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 取余
     */
    public static String remainder(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // remainder keeps the dividend's sign, e.g. "-7" and "3" give -1, shown at scale 2 as
        // "-1.00"; a zero divisor throws ArithmeticException.
        return b1.remainder(b2).setScale(scale, BigDecimal.ROUND_HALF_UP)
                .toString();
    }

    /**
     * 取余
     */
    public static BigDecimal remainder(BigDecimal v1, BigDecimal v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Same steps as the String overload, returning the BigDecimal instead of its text.
        return v1.remainder(v2).setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 格式化显示金额
     */
    public static String formatMoney(BigDecimal bd) {
        if (bd == null) {
            // Null is shown as zero rather than throwing.
            return "0.00";
        }
        // A value whose double is zero short-circuits here, including magnitudes too small for a
        // double such as 1E-400.
        if (0 == bd.doubleValue()) {
            return "0.00";
        }
        String flag = bd.signum() < 0 ? "-" : "";
        // The sign is split off by dropping the first character of toString, so the grouping below
        // only sees a non-negative magnitude and the minus is put back at the end.
        bd = flag.equals("-") ? new BigDecimal(bd.toString().substring(1,
                bd.toString().length())) : bd;
        // With scale 2 toString is always plain notation, so the split yields an integer part and
        // a two-digit fraction, e.g. 1234567.891 becomes "1234567.89".
        String str1 = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        StringBuffer buffer1 = new StringBuffer();
        String[] strArray = str1.split("\\.");
        StringBuffer bu = new StringBuffer();
        int i = 1;
        // Integer digits are copied right to left with a comma after every third unless it was the
        // last digit, so "1234567" becomes "765,432,1" and "123456" becomes "654,321" with no
        // leading comma.
        while (i - 1 < strArray[0].length()) {
            bu.append(strArray[0].charAt(strArray[0].length() - i));
            if (i % 3 == 0 && i != strArray[0].length()) {
                bu.append(",");
            }
            i++;
        }
        String str3 = bu.toString();
        StringBuffer bu1 = new StringBuffer();
        // Reversing restores reading order: "765,432,1" turns into "1,234,567".
        for (int j = 0; j < str3.length(); j++) {
            bu1.append(str3.charAt(str3.length() - 1 - j));
        }
        // The final text for 1234567.891 is "1,234,567.89", and for its negative "-1,234,567.89".
        buffer1 = bu1.append(".").append(strArray[1]);
        return flag + buffer1.toString();
    }

    /**
     * 格式化显示金额
     */
    public static String formatMoney1(BigDecimal bd) {
        // Runs the same steps as formatMoney, but the separator appended is an empty string and
        // the digits are reversed twice, so the integer part comes out ungrouped: 1234567.891
        // gives "1234567.89".
        if (bd == null) {
            return "0.00";
        }
        if (0 == bd.doubleValue()) {
            return "0.00";
        }
        String flag = bd.signum() < 0 ? "-" : "";
        bd = flag.equals("-") ? new BigDecimal(bd.toString().substring(1, bd.toString().length())) : bd;
        String str1 = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        StringBuffer buffer1 = new StringBuffer();
        String[] strArray = str1.split("\\.");
        StringBuffer bu = new StringBuffer();
        int i = 1;
        while (i - 1 < strArray[0].length()) {
            bu.append(strArray[0].charAt(strArray[0].length() - i));
            if (i % 3 == 0 && i != strArray[0].length()) {
                bu.append("");
            }
            i++;
        }
        String str3 = bu.toString();
        StringBuffer bu1 = new StringBuffer();
        for (int j = 0; j < str3.length(); j++) {
            bu1.append(str3.charAt(str3.length() - 1 - j));
        }
        buffer1 = bu1.append(".").append(strArray[1]);
        return flag + buffer1.toString();
    }


    /**
     * 判断字符串是否是数字
     */
    public static boolean isNumeric(String str) {
        // Scans from the last character; an empty string returns true, and any sign or decimal
        // point returns false, so "12.5" and "-3" fail.
        for (int i = str.length(); --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 格式化大数字
     * number  12345  12.3k
     * 100100   10w
     *
     * @param str
     */
    public static String formatBigNum(String str) {
        try {
            // Empty or non-digit input returns "0" before any parsing, so decimals and negatives
            // never reach the unit logic.
            if (StringUtils.isEmpty(str)) {
                return "0";
            }

            StringBuffer sb = new StringBuffer();
            String resutl = "";
            String unit = "";

            if (!isNumeric(str)) {
                return "0";
            }

            BigDecimal unitNum = new BigDecimal("1000");
            BigDecimal unitWan = new BigDecimal("10000");
            BigDecimal unitYi = new BigDecimal("100000000");
            BigDecimal value = new BigDecimal(str);

            // Below 1000 the value is printed as is, e.g. "999".
            if (value.compareTo(unitNum) == -1) {
                sb.append(value.toString());
            } else if ((value.compareTo(unitNum) == 0
                    || value.compareTo(unitNum) == 1)
                    && value.compareTo(unitWan) == -1) {
                // divide without a scale stays exact because every divisor here is a power of ten:
                // 12345 / 1000 gives "12.345".
                resutl = value.divide(unitNum).toString();
                unit = "k";
            } else if (value.compareTo(unitWan) == 0
                    && value.compareTo(unitWan) == 1
                    || value.compareTo(unitYi) == -1) {
                // Since a value can't both equal and exceed 10000, this branch takes every
                // remaining value under 100000000, e.g. 100100 / 10000 gives "10.01".
                resutl = value.divide(unitWan).toString();
                unit = "w";
            } else if (value.compareTo(unitYi) == 0
                    || value.compareTo(unitYi) == 1) {
                // From 100000000 up, e.g. 250000000 gives "2.5" with unit 亿.
                resutl = value.divide(unitYi).toString();
                unit = "亿";
            }
            if (!"".equals(resutl)) {
                int index = resutl.indexOf(".");
                if (index == -1) {
                    sb.append(resutl);
                    sb.append(unit);
                } else {
                    // Only the first fractional digit is kept, truncated rather than rounded, and
                    // dropped when it is 0: "12.345" becomes "12.3k", "10.01" becomes "10w" and
                    // "1.95" becomes "1.9k".
                    String end = resutl.substring(index + 1, index + 2);
                    if (!end.equals("0")) {
                        sb.append(resutl.substring(0, index + 2));
                        sb.append(unit);
                    } else {
                        sb.append(resutl.substring(0, index));
                        sb.append(unit);
                    }
                }
            }
            if (sb.length() == 0) {
                return "0";
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, in which case the caller gets its own input back.
        return str;
    }

    /**
     * 比较价格大小
     */
    public static Boolean compareBigDecimal(String str, double price) {
        // True when str is at least price. BigDecimal.valueOf goes through Double.toString, so
        // price 0.1 compares as exactly 0.1, and "0.10" against 0.1 gives true because scale is
        // ignored.
        BigDecimal bigDecimal = new BigDecimal(str);
        if (bigDecimal.compareTo(BigDecimal.valueOf(price)) == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Pads or trims a decimal string to exactly a integer digits and b fractional digits. The
     * fraction is cut to its first b digits or padded with trailing '0's; an integer part longer
     * than a keeps its rightmost a digits, a shorter one gets leading '0's. Input without a '.'
     * throws ArrayIndexOutOfBoundsException when tempString[1] is read.
     */
    public static String adjustDouble(String number, int a, int b) {
        String[] tempString = number.split("\\.");
        char[] tempA1 = new char[a];
        char[] tempB1 = new char[b];
        if (tempString[0].length() == a) {
            for (int i = 0; i < tempString[0].length(); i++) {
                tempA1[i] = tempString[0].charAt(i);
            }

            if (b <= tempString[1].length()) {
                for (int i = 0; i < b; i++) {
                    tempB1[i] = tempString[1].charAt(i);
                }
            }
            if (b > tempString[1].length()) {
                for (int i = 0; i < b; i++) {
                    if (i < tempString[1].length()) {
                        tempB1[i] = tempString[1].charAt(i);
                    } else {
                        tempB1[i] = '0';
                    }
                }
            }

            // With b of 0 no '.' is added, e.g. ("123.45", 3, 0) gives "123".
            if (b == 0) {
                return String.valueOf(tempA1) + String.valueOf(tempB1);
            }

            return String.valueOf(tempA1) + "." + String.valueOf(tempB1);
        } else {
            if (tempString[0].length() > a) {
                int k = 0;
                // The rightmost a digits are collected in reverse, e.g. ("12345.6", 3, 2) collects
                // '5', '4', '3'.
                for (int i = tempString[0].length() - 1; i >= tempString[0].length() - a; i--) {
                    if (k >= a) {
                        break;
                    }
                    tempA1[k] = tempString[0].charAt(i);
                    // Each kept digit is also printed to standard output.
                    System.out.println(tempA1[k]);
                    k++;
                }

                char[] tempA2 = new char[a];
                k = 0;
                // Reversing restores order, giving "345"; with the fraction "6" padded to "60" the
                // result is "345.60".
                for (int i = a - 1; i >= 0; i--) {
                    if (k >= a) {
                        break;
                    }
                    tempA2[k] = tempA1[i];
                    System.out.println("tempA1[j]" + tempA2[k]);
                    k++;
                }
                tempA1 = tempA2;

                if (b <= tempString[1].length()) {
                    for (int i = 0; i < b; i++) {
                        tempB1[i] = tempString[1].charAt(i);
                    }
                }
                if (b > tempString[1].length()) {
                    for (int i = 0; i < b; i++) {
                        if (i < tempString[1].length()) {
                            tempB1[i] = tempString[1].charAt(i);
                        } else {
                            tempB1[i] = '0';
                        }
                    }
                }

                if (b == 0) {
                    return String.valueOf(tempA1) + String.valueOf(tempB1);
                }

                return String.valueOf(tempA1) + "." + String.valueOf(tempB1);
            } else {
                if (tempString[0].length() == a) {
                    for (int i = 0; i < tempString[0].length(); i++) {
                        tempA1[i] = tempString[0].charAt(i);
                    }
                    if (b > tempString[1].length()) {
                        for (int i = 0; i < b; i++) {
                            if (i < tempString[1].length()) {
                                tempB1[i] = tempString[1].charAt(i);
                            } else {
                                tempB1[i] = '0';
                            }
                        }
                    }
                    if (b <= tempString[1].length()) {
                        for (int i = 0; i < b; i++) {
                            tempB1[i] = tempString[1].charAt(i);
                        }
                    }

                    if (b == 0) {
                        return String.valueOf(tempA1) + String.valueOf(tempB1);
                    }
                    return String.valueOf(tempA1) + "." + String.valueOf(tempB1);

                } else {
                    if (tempString[0].length() > a) {
                        int k = 0;
                        for (int i = tempString[0].length() - 1; i >= tempString[0].length() - a + 1; i--) {
                            if (k >= a) {
                                break;
                            }
                            tempA1[k] = tempString[0].charAt(i);
                            k++;
                        }

                        char[] tempA2 = new char[a];
                        k = 0;
                        for (int i = a - 1; i >=0 ; i--) {
                            if (k >= a) {
                                break;
                            }
                            tempA2[k] = tempA1[i];
                            k++;
                        }
                        tempA1 = tempA2;

                        if (b > tempString[1].length()) {
                            for (int i = 0; i < b; i++) {
                                if (i >= tempString[1].length()) {
                                    tempB1[i] = '0';
                                } else {
                                    tempB1[i] = tempString[1].charAt(i);
                                }

                            }
                        }
                        if (b <= tempString[1].length()) {
                            for (int i = 0; i < b; i++) {

                                tempB1[i] = tempString[1].charAt(i);

                            }
                        }

                        if (b == 0) {
                            return String.valueOf(tempA1) + String.valueOf(tempB1);
                        }

                        return String.valueOf(tempA1) + "." + String.valueOf(tempB1);
                    }
                    if (tempString[0].length() < a) {
                        char[] tempA2 = new char[a];
                        int k = 0;
                        // The lower bound reduces to 0, so every integer digit is copied in
                        // reverse; the next loop fills the remaining slots with '0', which become
                        // leading zeros once reversed.
                        for (int i = tempString[0].length() - 1; i >= a - tempString[0].length() - (a - tempString[0].length()); i--) {
                            if (k >= a) {
                                break;
                            }
                            tempA2[k] = tempString[0].charAt(i);
                            System.out.println("<<<<<<tempA1[j]" + tempA2[k]);
                            k++;
                        }

                        for (int i = tempString[0].length(); i < tempString[0].length() + a - tempString[0].length(); i++) {
                            tempA2[i] = '0';
                            System.out.println("<<<<<<" + tempA2[i]);
                        }

                        char[] tempA3 = new char[a];
                        k = 0;
                        // For ("12.5", 4, 1) tempA2 is "2100", which reverses to "0012", and the
                        // result is "0012.5".
                        for (int i = a - 1; i >= 0; i--) {
                            if (k >= a) {
                                break;
                            }
                            tempA3[k] = tempA2[i];
                            k++;
                        }
                        tempA1 = tempA3;

                        if (b > tempString[1].length()) {
                            for (int i = 0; i < b; i++) {
                                if (i < tempString[1].length()) {
                                    tempB1[i] = tempString[1].charAt(i);
                                } else {
                                    tempB1[i] = '0';
                                }

                            }
                        }
                        if (b <= tempString[1].length()) {
                            for (int i = 0; i < b; i++) {

                                tempB1[i] = tempString[1].charAt(i);

                            }
                        }

                        if (b == 0) {
                            return String.valueOf(tempA1) + String.valueOf(tempB1);
                        }

                        return String.valueOf(tempA1) + "." + String.valueOf(tempB1);
                    }


                    if (tempString[0].length() < a && tempString[1].length() < b) {
                        for (int i = 0; i < a - tempString[0].length(); i++) {
                            number = "0" + number;
                        }
                        for (int i = 0; i < b - tempString[1].length(); i++) {
                            number = number + "0";
                        }
                        return number;
                    }
                }
            }
        }

        return null;
    }

    public static void main(String args[]) {
        // Prints sample formatMoney1 output. new BigDecimal(double) keeps each double's full
        // binary expansion, which setScale(2) then rounds, so -34756.556 prints as "-34756.56"
        // with no grouping.
        System.out.println("金额0：         " + formatMoney1(new BigDecimal(0)));
        System.out.println("金额0.0 ：         " + formatMoney1(new BigDecimal(0.00)));
        System.out.println("金额0.00：         " + formatMoney1(new BigDecimal(0.000)));
        System.out.println("金额0.58：         " + formatMoney1(new BigDecimal(0.58)));
        System.out.println("金额5.58：         " + formatMoney1(new BigDecimal(5.58)));
        System.out.println("金额5.54：          " + formatMoney1(new BigDecimal(5.540)));
        System.out.println("金额512322.555555111：          " + formatMoney1(new BigDecimal(512322.555555111)));
        System.out.println("金额3423423425.54：     " + formatMoney1(new BigDecimal(3423423425.54)));
        System.out.println("金额3423423425.58：      " + formatMoney1(new BigDecimal(3423423425.58)));
        System.out.println("金额1000000.543453：     " + formatMoney1(new BigDecimal(1000000.543453)));
        System.out.println("金额9343788754.573453：     " + formatMoney1(new BigDecimal(-9343788754.573454)));
        System.out.println("金额9343788756.577：     " + formatMoney1(new BigDecimal(-9343788756.577)));
        System.out.println("金额-343788756.577：     " + formatMoney1(new BigDecimal(-343788756.577)));
        System.out.println("金额-34756.54：     " + formatMoney1(new BigDecimal(-34756.54)));
        System.out.println("金额-34756.556：     " + formatMoney1(new BigDecimal(-34756.556)));
    }

}
