// Stand-in for Material Dialogs 0.9's com.afollestad.materialdialogs.MaterialDialog (its 0.9 line is
// built on the support library, which this AndroidX build can't hold): the members the app calls,
// built on AndroidX's AlertDialog.
package com.afollestad.materialdialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

public class MaterialDialog {

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    /** Called with the chosen item when the positive button is pressed; true lets the choice stand. */
    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text);
    }

    private final AlertDialog dialog;
    private int selectedIndex;

    protected MaterialDialog(final Builder builder) {
        selectedIndex = builder.selectedIndex;
        AlertDialog.Builder alert = new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setMessage(builder.content);
        // When content is also set, AppCompat's AlertDialog shows only the message and leaves the
        // item list out, whereas Material Dialogs shows the content above the items.
        if (builder.items != null) {
            alert.setSingleChoiceItems(builder.items, selectedIndex, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    selectedIndex = which;
                }
            });
        }
        if (builder.progress) {
            ProgressBar progressBar = new ProgressBar(builder.context);
            progressBar.setIndeterminate(builder.indeterminate);
            progressBar.setMax(builder.progressMax);
            alert.setView(progressBar);
        }
        // Here the list callback fires only from the positive button, so without positive text it
        // never fires; Material Dialogs then calls it on the item tap and dismisses.
        if (builder.positiveText != null) {
            alert.setPositiveButton(builder.positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    if (builder.listCallback != null) {
                        builder.listCallback.onSelection(MaterialDialog.this, null, selectedIndex,
                                selectedIndex >= 0 ? builder.items[selectedIndex] : null);
                    }
                    if (builder.onPositive != null) builder.onPositive.onClick(MaterialDialog.this, DialogAction.POSITIVE);
                }
            });
        }
        if (builder.negativeText != null) alert.setNegativeButton(builder.negativeText, null);
        dialog = alert.create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {

        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected CharSequence[] items;
        protected int selectedIndex = -1;
        protected ListCallbackSingleChoice listCallback;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected SingleButtonCallback onPositive;
        protected boolean progress;
        protected boolean indeterminate;
        protected int progressMax;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder title(int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder content(int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder items(CharSequence... items) {
            this.items = items;
            return this;
        }

        public Builder items(int itemsRes) {
            return items(context.getResources().getTextArray(itemsRes));
        }

        /** selectedIndex -1 leaves no item chosen. */
        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            this.listCallback = callback;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder positiveText(int textRes) {
            return positiveText(context.getText(textRes));
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder negativeText(int textRes) {
            return negativeText(context.getText(textRes));
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        /** A progress bar in the dialog: spinning when indeterminate, else filling up to max. */
        public Builder progress(boolean indeterminate, int max) {
            this.progress = true;
            this.indeterminate = indeterminate;
            this.progressMax = max;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
