// Stand-in for LinkTextView (com.alex.textview; not served by any reachable registry): only what this app calls.
// Every text it is given is scanned for phone numbers, e-mail addresses and web urls, which become
// clickable spans reported to the OnLinkClickListener set at tap time.
package com.alex.textview.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkTextView extends AppCompatTextView {

    public interface OnLinkClickListener {
        void onTelLinkClick(String phoneNumber);

        void onMailLinkClick(String mailAddress);

        void onWebUrlLinkClick(String url);
    }

    /** Mainland mobile numbers, landlines with area code, and 400/800 service numbers. */
    private static final Pattern PHONE = Pattern.compile(
            "(?<![\\d.])(1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8}|[48]00-?\\d{3}-?\\d{4})(?![\\d.])");
    private static final int TEL = 0, MAIL = 1, URL = 2;

    private OnLinkClickListener onLinkClickListener;

    public LinkTextView(Context context) {
        super(context);
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnLinkClickListener(OnLinkClickListener listener) {
        this.onLinkClickListener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text == null || text.length() == 0) {
            super.setText(text, type);
            return;
        }
        SpannableString span = new SpannableString(text);
        boolean found = false;
        // e-mails before urls and phones, so their parts are not taken as a url or a number
        found |= addLinks(span, Patterns.EMAIL_ADDRESS, MAIL);
        found |= addLinks(span, Patterns.WEB_URL, URL);
        found |= addLinks(span, PHONE, TEL);
        if (found && getMovementMethod() == null) setMovementMethod(LinkMovementMethod.getInstance());
        super.setText(found ? span : text, found ? BufferType.SPANNABLE : type);
    }

    private boolean addLinks(SpannableString span, Pattern pattern, final int kind) {
        boolean found = false;
        Matcher m = pattern.matcher(span);
        while (m.find()) {
            if (span.getSpans(m.start(), m.end(), LinkSpan.class).length > 0) continue;
            if (kind == URL && span.toString().substring(m.start(), m.end()).indexOf('.') < 0) continue;
            span.setSpan(new LinkSpan(kind, m.group()), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            found = true;
        }
        return found;
    }

    private class LinkSpan extends ClickableSpan {
        private final int kind;
        private final String value;

        LinkSpan(int kind, String value) {
            this.kind = kind;
            this.value = value;
        }

        @Override
        public void onClick(View widget) {
            if (onLinkClickListener == null) return;
            if (kind == TEL) onLinkClickListener.onTelLinkClick(value);
            else if (kind == MAIL) onLinkClickListener.onMailLinkClick(value);
            else onLinkClickListener.onWebUrlLinkClick(value);
        }
    }
}
