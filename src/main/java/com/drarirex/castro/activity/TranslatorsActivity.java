/*
 * Shows the app's translators in a scrolling list under a titled toolbar. onCreate styles the
 * window, inflates the shared list layout and binds the toolbar and RecyclerView. It then sets up
 * the toolbar and fills the list. The list comes from two parallel string-array resources, paired
 * by index into TranslatorModel items that are handed to TranslatorsAdapter.
 */
package com.drarirex.castro.activity;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirex.castro.R;
import com.drarirex.castro.adapter.TranslatorsAdapter;
import com.drarirex.castro.model.TranslatorModel;
import com.drarirex.castro.utils.DesignUtils;

import java.util.ArrayList;
import java.util.List;

import org.polaric.colorful.ColorActivity;

public class TranslatorsActivity extends ColorActivity {

    @BindView(R.id.standard_toolbar) Toolbar toolbar;
    @BindView(R.id.items_list) RecyclerView translatorsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DesignUtils.setNavigationBarColor(this);
        DesignUtils.applyColorToTaskDescription(this);
        setContentView(R.layout.activity_list);
        // Binding must follow setContentView, and both setup methods rely on the fields it fills.
        ButterKnife.bind(this);

        setupToolbar();
        setupList();
    }

    private void setupToolbar() {
        toolbar.setTitle(getString(R.string.settings_translators_title));
        setSupportActionBar(toolbar);

        DesignUtils.applyFontToToolbar(toolbar, this);
        DesignUtils.setLightStatusBar(AppCompatDelegate.getDefaultNightMode(), toolbar);
        // The arrow calls onBackPressed, so it acts like the system back button.
        toolbar.setNavigationIcon(R.drawable.ic_arrow_left_orange);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void setupList() {
        String[] names = getResources().getStringArray(R.array.translators_names);
        String[] languages = getResources().getStringArray(R.array.translators_languages);
        List<TranslatorModel> translatorModels = new ArrayList<>();

        // Entries pair by position, so names[0] goes with languages[0]. The loop runs over names,
        // so languages needs at least as many items or indexing throws. Any extra languages are
        // ignored.
        for (int i = 0; i < names.length; i++) {
            translatorModels.add(new TranslatorModel(names[i], languages[i]));
        }

        // Tells RecyclerView that content changes won't alter its own size, so it can skip full
        // layout passes.
        translatorsList.setHasFixedSize(true);
        translatorsList.setLayoutManager(new LinearLayoutManager(this));
        translatorsList.setAdapter(new TranslatorsAdapter(translatorModels));
    }

}
