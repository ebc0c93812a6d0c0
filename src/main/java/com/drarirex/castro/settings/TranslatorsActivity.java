/*
 * Lists translators with their languages under a toolbar with a back arrow. onCreate binds the
 * views and sets up the toolbar, then setupList pairs two string-array resources by index into
 * rows and shows them through a SimpleAdapter.
 */
package com.drarirex.castro.settings;

import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drarirex.castro.R;
import com.drarirex.castro.utils.DesignUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TranslatorsActivity extends AppCompatActivity {

    @Bind(R.id.standard_toolbar)
    Toolbar toolbar;

    @Bind(R.id.translators_list)
    ListView translatorsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translators);
        ButterKnife.bind(this);
        DesignUtils.applyColorToTaskDescription(this);

        // Setup toolbar
        toolbar.setTitle(getString(R.string.settings_translators_title));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_vector);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { onBackPressed(); }
        });

        // Setup typeface for toolbar
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) DesignUtils.applyFontToToolbar(toolbar, this);

        setupList();
    }

    private void setupList() {
        // Keys and view ids match by position: the "language" value goes into translators_language
        // and "name" into translators_name in each item_list_translators row.
        String[] stringId = new String[]{"language", "name"};
        int[] intId = new int[]{R.id.translators_language, R.id.translators_name};

        String[] translatorsNames = getResources().getStringArray(R.array.translators_names);
        String[] languagesNames = getResources().getStringArray(R.array.translators_languages);

        List<HashMap<String, String>> translatorsArray = new ArrayList<>();

        // Rows follow languagesNames, so translatorsNames needs at least as many entries. Entry i
        // of each array forms row i, and any extra names are not shown.
        for(int i = 0; i < languagesNames.length; ++i){
            HashMap<String, String> hashMap = new HashMap<>();
            // Concatenating with an empty string turns a null entry into the text "null" instead
            // of storing a null value.
            hashMap.put("language", "" + languagesNames[i]);
            hashMap.put("name", "" + translatorsNames[i]);
            translatorsArray.add(hashMap);
        }

        SimpleAdapter adapter = new SimpleAdapter(this, translatorsArray, R.layout.item_list_translators, stringId, intId);
        translatorsList.setAdapter(adapter);
    }

}
