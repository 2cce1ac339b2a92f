/*
 * Stand-in for the support library's AlertDialog, which no registry here serves. Its Builder
 * hands each call on to the framework's android.app.AlertDialog.Builder, and show() shows the
 * framework dialog it wraps. Only the members the app calls are here.
 */
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * This is not a Dialog, unlike the support library's AlertDialog; it only wraps a framework one.
 */
public class AlertDialog {

    private final android.app.AlertDialog dialog;

    AlertDialog(android.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {

        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new android.app.AlertDialog.Builder(context);
        }

        public Builder setTitle(int titleId) {
            builder.setTitle(titleId);
            return this;
        }

        public Builder setMessage(int messageId) {
            builder.setMessage(messageId);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(textId, listener);
            return this;
        }

        public AlertDialog create() {
            return new AlertDialog(builder.create());
        }
    }
}
