/*
 * EditText that reports delete presses to an optional listener by wrapping the input connection
 * the keyboard talks to. onCreateInputConnection wraps the default connection in
 * DelKeyInputConnection. That wrapper calls the listener on a DEL key-down or on
 * deleteSurroundingText, then lets the wrapped connection carry out the call as usual. The
 * listener receives this edit text, so one listener can serve several boxes.
 */
package com.renvafen.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

public class VerificationCodeInputEdittext extends AppCompatEditText {
   /**
    * Read by the inner connection on each delete; while it is null, deletes are not reported.
    */
   private OnDelKeyEventListener delKeyEventListener;
    public interface OnDelKeyEventListener{
        void onDeleteClick(VerificationCodeInputEdittext editText);
    }

    public VerificationCodeInputEdittext(Context context) {
        super(context);
    }

    public VerificationCodeInputEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
        // Passing true marks the wrapped target as replaceable through setTarget.
        return new DelKeyInputConnection(inputConnection, true,this);
    }

    private class DelKeyInputConnection extends InputConnectionWrapper {
        VerificationCodeInputEdittext editText;

        public DelKeyInputConnection(InputConnection target, boolean mutable, VerificationCodeInputEdittext editText) {
            super(target, mutable);
            this.editText = editText;
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only key-down counts, so one press calls the listener once and not again on key-up.
            if (event.getAction() == KeyEvent.ACTION_DOWN){
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL){
                    if (delKeyEventListener!=null){
                        delKeyEventListener.onDeleteClick(editText);
                    }
                }
            }
            // The event is passed on after the listener runs, so the field still handles the
            // deletion itself.
            return super.sendKeyEvent(event);
        }
        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Some soft keyboards delete through this call instead of sending a DEL key. The
            // listener is called here too, so it fires on both paths; no key is sent on.
            if (delKeyEventListener != null) {
                delKeyEventListener.onDeleteClick(editText);
            }
            // The wrapped connection still removes the text after the listener has been told.
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }

    public void setDelKeyEventListener(OnDelKeyEventListener delKeyEventListener) {
        this.delKeyEventListener = delKeyEventListener;
    }
}
