/*
 * Shows the About screen: a toolbar with a back arrow, two titles in a medium font, and four text
 * links that each open a fixed web address. onCreate inflates the layout and binds fields through
 * ButterKnife before touching any of them. It then wires every link view to one shared click
 * listener, which maps the tapped view's id to its address and passes it to openUrl.
 */
package com.drarirex.castro.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drarirex.castro.R;
import com.drivemode.android.typeface.TypefaceHelper;
import com.drarirex.castro.utils.DesignUtils;

import java.util.ArrayList;
import java.util.List;

public class AboutActivity extends AppCompatActivity {

    private static final String linkOneSky = "https://translate.example/collaboration/project";

    private static final String linkBlog = "https://blog.example/author";

    private static final String linkGooglePlus = "https://community.example/app";

    private static final String linkTwitter = "https://social.example/developer";

    @Bind(R.id.about_app_title)
    TextView aboutAppName;

    @Bind(R.id.about_hurd_title)
    TextView aboutHurdName;

    @Bind(R.id.transparent_toolbar)
    Toolbar toolbar;

    List<TextView> mLinks;

    /**
     * Ids of the link views. onCreate attaches clickListener to each one, so every id here needs a
     * matching case in the listener's switch, or taps on it do nothing.
     */
    private static final int[] viewsIds = new int[] {
            R.id.about_translators,
            R.id.about_google_plus,
            R.id.about_twitter,
            R.id.about_blog
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_b);
        // Must run right after setContentView, because it fills toolbar and the title fields that
        // the following lines use.
        ButterKnife.bind(this);
        DesignUtils.applyColorToTaskDescription(this);

        // Setup toolbar
        toolbar.setTitle(getString(R.string.about_activity));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_vector);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Setup typeface for toolbar
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) DesignUtils.applyFontToToolbar(toolbar, this);

        // Only the views listed in viewsIds are cast to TextView and collected, and findViewById
        // must find each of them in activity_about_b.
        mLinks = new ArrayList<>();
        for(int id: viewsIds){
            TextView button = (TextView) findViewById(id);
            button.setOnClickListener(clickListener);
            mLinks.add(button);
        }

        TypefaceHelper.getInstance().setTypeface(aboutAppName, "fonts/Roboto-Medium.ttf");
        TypefaceHelper.getInstance().setTypeface(aboutHurdName, "fonts/Roboto-Medium.ttf");
    }

    private void openUrl(String url) {
        // Hands the address to whatever app handles ACTION_VIEW for it; for example, a tap on
        // about_blog arrives here with linkBlog.
        Intent tempIntent = new Intent(Intent.ACTION_VIEW);
        tempIntent.setData(Uri.parse(url));
        startActivity(tempIntent);
    }

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Ids outside the four cases fall through the switch with no effect.
            switch(view.getId()){
                case R.id.about_translators:
                    openUrl(linkOneSky);
                    break;

                case R.id.about_blog:
                    openUrl(linkBlog);
                    break;

                case R.id.about_google_plus:
                    openUrl(linkGooglePlus);
                    break;

                case R.id.about_twitter:
                    openUrl(linkTwitter);
                    break;
            }
        }
    };

}
