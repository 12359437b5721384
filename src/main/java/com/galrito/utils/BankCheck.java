package com.galrito.utils;

/**
 * 银行卡号校验（Luhn 算法）
 */
public class BankCheck {

    /**
     * A card number is 13 to 19 digits, and its last digit must be the Luhn check digit of the
     * others. Spaces or any other character make it invalid.
     */
    public static boolean checkBankCard(String cardId) {
        if (cardId == null || cardId.length() < 13 || cardId.length() > 19) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        // From the rightmost digit (the check digit) leftwards, every second digit is doubled and
        // 9 is taken off when the double has two digits.
        for (int i = cardId.length() - 1; i >= 0; i--) {
            char c = cardId.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            int n = c - '0';
            if (doubled) {
                n *= 2;
                if (n > 9) {
                    n -= 9;
                }
            }
            sum += n;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }
}
