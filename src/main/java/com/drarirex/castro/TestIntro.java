/*
 * Shows a splash screen with the app title in a spaced display font. It stores the boolean flag
 * "isSetUp" as true through Remember on an AsyncTask's background thread. Once that task finishes,
 * it closes itself after a further two seconds.
 */
package com.drarirex.castro;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;

import com.drivemode.android.typeface.TypefaceHelper;
import com.drarirex.castro.ui.SpacingTextView;
import com.drarirex.castro.utils.DesignUtils;
import com.tumblr.remember.Remember;

public class TestIntro extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        DesignUtils.applyColorToTaskDescription(this);

        SpacingTextView introTitle = (SpacingTextView) findViewById(R.id.intro_title);

        TypefaceHelper.getInstance().setTypeface(introTitle, "fonts/Bebas-Regular.otf");

        introTitle.setSpacing();
        introTitle.setText("CASTRO");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // Starts the background task, which keeps setupDataChecker off the main thread.
        new WorkerThread().execute();

    }

    private void setupDataChecker() {
        // Any code that checks whether setup is done must read this exact key.
        Remember.putBoolean("isSetUp", true);

    }

    private class WorkerThread extends AsyncTask<Void, Integer, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            setupDataChecker();
            return null;

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // onPostExecute runs on the main thread, so this Handler is bound to the main looper
            // and finish is called there 2000 ms later.
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 2000);
        }
    }

}
