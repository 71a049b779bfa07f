/*
 * Builds a prompt dialog in code, without a layout file: Builder only stores the settings, and
 * create assembles a vertical white panel of title, body and button row inside a new
 * SharedCommonDialog with the window's own title turned off. A custom title or content view wins
 * over the text title or message, and the button row appears only when a button text is set. Each
 * button runs its listener or, lacking one, dismisses the dialog.
 */
package com.sytevio.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's common prompt dialog: a title, a message or a custom content view, and up to two
 * buttons. A button click goes to its listener with this dialog and BUTTON_POSITIVE/NEGATIVE;
 * a button without a listener dismisses the dialog.
 */
public class SharedCommonDialog extends Dialog {

    public SharedCommonDialog(Context context) {
        super(context);
    }

    /**
     * Each setter stores one value and returns this for chaining; calling the same setter again
     * replaces the earlier value, and no view is made until create.
     */
    public static class Builder {

        private final Context context;
        private String title;
        private View customTitle;
        private String message;
        private View contentView;
        /**
         * Defaults to true, but only a text title ever gets the line, so it has no effect with a
         * custom title or no title.
         */
        private boolean showBar = true;
        private boolean titleBold;
        /**
         * Null leaves the TextView's default colour; a value is used as a packed colour int such
         * as Color.RED.
         */
        private Integer titleColor;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * When set, it is added in place of the text title, so title, titleBold, titleColor and
         * showBar are then ignored.
         */
        public Builder setCustomTitle(View customTitle) {
            this.customTitle = customTitle;
            return this;
        }

        /** Whether the title bar line under the title shows. */
        public Builder showBar(boolean showBar) {
            this.showBar = showBar;
            return this;
        }

        /** Bold title text, and its colour (null keeps the default). */
        public Builder setTitleAttr(boolean bold, Integer color) {
            this.titleBold = bold;
            this.titleColor = color;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Wins over setMessage; when both are set, the message is not shown.
         */
        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setView(View contentView) {
            return setContentView(contentView);
        }

        /**
         * A null text leaves the button out; a text with a null listener gives a button that only
         * dismisses.
         */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public SharedCommonDialog create() {
            final SharedCommonDialog dialog = new SharedCommonDialog(context);
            // Android requires the feature to be requested before setContentView at the end of
            // create; removing the window title leaves only the title built here.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            int pad = SharedFullScreenDialog.dp(context, 16);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            if (customTitle != null) {
                root.addView(customTitle);
            } else if (title != null) {
                TextView tvTitle = new TextView(context);
                tvTitle.setText(title);
                tvTitle.setGravity(Gravity.CENTER);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                tvTitle.setPadding(pad, pad, pad, pad);
                if (titleBold) {
                    tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
                }
                if (titleColor != null) {
                    tvTitle.setTextColor(titleColor);
                }
                root.addView(tvTitle);
                if (showBar) {
                    View bar = new View(context);
                    bar.setBackgroundColor(Color.LTGRAY);
                    // The height of 1 is in pixels, not dp, so the line stays one pixel thick at
                    // every screen density.
                    root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
            }
            if (contentView != null) {
                // A view that already has a parent cannot be added again, so it is detached first;
                // this also lets create run twice with the same content view, moving it to the
                // newer dialog.
                if (contentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                root.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            } else if (message != null) {
                TextView tvMsg = new TextView(context);
                tvMsg.setText(message);
                tvMsg.setPadding(pad, pad, pad, pad);
                root.addView(tvMsg);
            }
            // The separator line and the button row appear only when at least one button text is
            // set.
            if (positiveText != null || negativeText != null) {
                View line = new View(context);
                line.setBackgroundColor(Color.LTGRAY);
                root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                LinearLayout llButtons = new LinearLayout(context);
                llButtons.setOrientation(LinearLayout.HORIZONTAL);
                // Negative is added first, so it sits on the left and positive on the right; both
                // get width 0 and weight 1, so two buttons split the row evenly and a single
                // button fills it.
                if (negativeText != null) {
                    llButtons.addView(button(dialog, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE),
                            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                }
                if (positiveText != null) {
                    llButtons.addView(button(dialog, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE),
                            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                }
                root.addView(llButtons);
            }
            dialog.setContentView(root);
            return dialog;
        }

        /**
         * which is passed to the listener unchanged; when a listener exists the dialog is not
         * dismissed here, so the listener must call dismiss itself to close it.
         */
        private TextView button(final SharedCommonDialog dialog, String text,
                                final DialogInterface.OnClickListener listener, final int which) {
            TextView tv = new TextView(context);
            tv.setText(text);
            tv.setGravity(Gravity.CENTER);
            int pad = SharedFullScreenDialog.dp(context, 12);
            tv.setPadding(pad, pad, pad, pad);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            return tv;
        }
    }
}
