package com.galrito.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.renvafen.home.activity.setting.BankCardEditActivity;
import com.renvafen.home.bean.AddBankBean;
import com.renvafen.home.presenter.setting.BankCardEditPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 54: the bank-card form accepts a card number only when it passes the Luhn check
 * (BankCheck.checkBankCard, called from BankCardEditPresenter before it sends anything).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BankCheckTest {

    /** The form as the presenter sees it: fixed field values, and the toast it would show. */
    static class Form extends BankCardEditActivity {
        final AddBankBean bean = new AddBankBean();
        String toast;

        @Override
        public AddBankBean getAddBankBean() {
            return bean;
        }

        @Override
        public void showToast(String msg) {
            toast = msg;
        }
    }

    /** Submits a card number with the name left empty, so nothing reaches the network. */
    private String submit(String cardNumber) {
        Form form = new Form();
        form.bean.setAccount(cardNumber);
        form.bean.setUname("");
        BankCardEditPresenter presenter = new BankCardEditPresenter();
        presenter.attachView(form);
        presenter.submit();
        return form.toast;
    }

    @Test
    public void aValidCardNumberPassesOnToTheNextCheck() {
        assertEquals("请输入姓名", submit("6228480402564890018"));
    }

    @Test
    public void aMistypedCardNumberIsRefused() {
        // The same number with its last digit changed, and with two neighbouring digits swapped.
        assertEquals("请输入正确的银行卡号", submit("6228480402564890017"));
        assertEquals("请输入正确的银行卡号", submit("6228480402564890108"));
    }
}
