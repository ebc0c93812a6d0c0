// Stand-in for com.drarirex.zene.Zene, the licences dialog library, which no registry serves;
// written from the app's one call: a dialog with the title, the text of the raw notices resource
// it is given, and a close button, in the light or dark theme of the night mode passed in.
package com.drarirex.zene;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class Zene {

    private final AlertDialog dialog;

    private Zene(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {

        private final Context context;
        private final int nightMode;
        private int notices;
        private String title;
        private String closeText;

        /** nightMode: an AppCompatDelegate.MODE_NIGHT_* value. */
        public Builder(Context context, int nightMode) {
            this.context = context;
            this.nightMode = nightMode;
        }

        public Builder setNotices(int rawRes) {
            this.notices = rawRes;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCloseText(String closeText) {
            this.closeText = closeText;
            return this;
        }

        public Zene build() {
            int theme = nightMode == AppCompatDelegate.MODE_NIGHT_YES
                    ? androidx.appcompat.R.style.Theme_AppCompat_Dialog_Alert
                    : androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert;
            return new Zene(new AlertDialog.Builder(context, theme)
                    .setTitle(title)
                    .setMessage(readNotices())
                    .setPositiveButton(closeText, null)
                    .create());
        }

        private String readNotices() {
            try (InputStream input = context.getResources().openRawResource(notices)) {
                Scanner scanner = new Scanner(input, "UTF-8").useDelimiter("\\A");
                return scanner.hasNext() ? scanner.next() : "";
            } catch (IOException e) {
                return "";
            }
        }
    }
}
