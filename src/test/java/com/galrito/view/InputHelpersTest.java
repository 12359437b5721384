/*
 * Tests the input filters through the real screens. In the withdrawal amount field, a leading
 * point becomes "0.", more than two decimals are refused, and replacing all the text is allowed.
 * In the login phone field, pasted text that carries an underline span is dropped.
 */
package com.galrito.view;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.widget.EditText;

import com.renvafen.home.R;
import com.renvafen.home.activity.user.UserLoginActivity;
import com.renvafen.home.activity.wallet.CashWithdrawalActivity;
import com.renvafen.store.AppTestCase;

import org.junit.Test;

/** Job 66: the input helpers as the screens use them. */
public class InputHelpersTest extends AppTestCase {

    @Test
    public void moneyFieldsTakeTwoDecimalsAndTurnALeadingPointIntoZeroPoint() {
        login();
        CashWithdrawalActivity cash = start(CashWithdrawalActivity.class);
        answered();
        EditText amount = cash.findViewById(R.id.et_price);
        // Keys are appended one at a time. "." becomes "0.", then 5 and 6 are added, and 7 is
        // refused as a third decimal, leaving "0.56".
        for (String key : new String[]{".", "5", "6", "7"}) amount.append(key);
        assertEquals("0.56", amount.getText().toString());
    }

    @Test
    public void moneyFieldRefusesAPasteWithTooManyDecimalsAndTakesATypedReplacementOfAllItsText() {
        login();
        CashWithdrawalActivity cash = start(CashWithdrawalActivity.class);
        answered();
        EditText amount = cash.findViewById(R.id.et_price);
        amount.append("1.");
        // Appending "5678" at once would give four decimals, so the whole insertion is refused
        // rather than cut to two.
        amount.append("5678");
        assertEquals("1.", amount.getText().toString());
        // "23" brings the field to exactly two decimals, "1.23", which is accepted.
        amount.append("23");
        // all the text selected, then a digit typed over it
        amount.getText().replace(0, amount.length(), "5");
        // Replacing every character is accepted even though the text before it already had two
        // decimals.
        assertEquals("5", amount.getText().toString());
    }

    @Test
    public void loginPhoneDropsPastedTextThatCarriesAnUnderline() {
        UserLoginActivity login = start(UserLoginActivity.class);
        EditText phone = login.findViewById(R.id.et_phone);
        SpannableString underlined = new SpannableString("139");
        underlined.setSpan(new UnderlineSpan(), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        phone.append("138");
        // The underlined "139" is refused as a whole, while the plain "138" typed before it stays.
        phone.append(underlined);
        assertEquals("138", phone.getText().toString());
    }
}
