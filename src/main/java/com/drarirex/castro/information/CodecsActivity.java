/*
 * Lists the device's media codecs and shows details for one when it is tapped. onCreate styles the
 * window, binds the toolbar and RecyclerView, builds one CodecModel per index of CodecsHelper's
 * codec list and hands them to CodecsAdapter. A RecyclerClicker listener maps a tapped position
 * back to the same CodecsHelper index and puts the name, encoder and type into a CodecDialog. On
 * Lollipop and later it also adds audio and video capability rows, hiding whichever category has
 * no capabilities.
 */
package com.drarirex.castro.information;

import android.media.MediaCodecInfo;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirex.castro.R;
import com.drarirex.castro.adapter.CodecsAdapter;
import com.drarirex.castro.adapter.RecyclerClicker;
import com.drarirex.castro.model.CodecModel;
import com.drarirex.castro.ui.dialogs.CodecDialog;
import com.drarirex.castro.utils.DesignUtils;
import com.drarirex.hurd.information.CodecsHelper;

import java.util.ArrayList;
import java.util.List;

import org.polaric.colorful.ColorActivity;

public class CodecsActivity extends ColorActivity {

    @BindView(R.id.standard_toolbar) Toolbar toolbar;
    @BindView(R.id.items_list) RecyclerView codecsList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DesignUtils.setNavigationBarColor(this);
        DesignUtils.applyColorToTaskDescription(this);
        setContentView(R.layout.activity_list);
        // Must follow setContentView, because binding without a view argument searches the
        // window's decor view for the toolbar and the list.
        ButterKnife.bind(this);

        setupToolbar();

        /* List of codec models */
        List<CodecModel> codecModels = new ArrayList<>();
        // Each list index equals the CodecsHelper index, which the click handler below depends on
        // when it passes position back to CodecsHelper.
        for(int i = 0; i < CodecsHelper.getCodecInfoList().length; i++) {
            codecModels.add(new CodecModel(CodecsHelper.getName(i), CodecsHelper.getType(i), CodecsHelper.getExplitedType(i)));
        }

        // A fixed size tells the RecyclerView that item changes do not resize the list itself, so
        // it can skip a relayout.
        codecsList.setHasFixedSize(true);
        codecsList.setLayoutManager(new LinearLayoutManager(this));
        codecsList.setAdapter(new CodecsAdapter(codecModels));
        codecsList.addOnItemTouchListener(new RecyclerClicker(this, new RecyclerClicker.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MediaCodecInfo.AudioCapabilities audioCapabilities = null;
                MediaCodecInfo.VideoCapabilities videoCapabilities = null;

                // The same list was given to the adapter, so position indexes both the adapter and
                // this list.
                CodecModel model = codecModels.get(position);

                // Capability queries run only on Lollipop or later; on older releases both
                // capabilities stay null and both categories are hidden below.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    MediaCodecInfo.CodecCapabilities codecCapabilities = CodecsHelper.getCodecCapabilities(model.getExplitedType(), position);
                    audioCapabilities = CodecsHelper.getCodecAudioCapabilities(codecCapabilities);
                    videoCapabilities = CodecsHelper.getCodecVideoCapabilities(codecCapabilities);
                }

                CodecDialog codecDialog = new CodecDialog(CodecsActivity.this);
                codecDialog.setName(CodecsHelper.getName(position));
                codecDialog.setEncoder(CodecsHelper.getEncoder(position));
                codecDialog.setType(CodecsHelper.getType(position));

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if(audioCapabilities != null) {
                        // These getters take no position, so they are called only after the
                        // capability lookup above for this tap.
                        codecDialog.setAudioBitrateRange(CodecsHelper.getAudioBitrateRange());
                        codecDialog.setInputChannel(CodecsHelper.getInputChannel());
                    } else {
                        // A null audio result hides the whole audio section rather than leaving
                        // empty rows.
                        codecDialog.getAudioCategory().setVisibility(View.GONE);
                    }
                    if(videoCapabilities != null) {
                        codecDialog.setFrameRates(CodecsHelper.getFrameRates());
                        codecDialog.setVideoBitrateRange(CodecsHelper.getVideoBitrateRange());

                        codecDialog.setHeightAlignment(CodecsHelper.getHeightAlignment());
                        codecDialog.setWidthAlignment(CodecsHelper.getWidthAlignment());
                        codecDialog.setSupportedHeights(CodecsHelper.getSupportedHeights());
                        codecDialog.setSupportedWidths(CodecsHelper.getSupportedWidths());
                    } else {
                        codecDialog.getVideoCategory().setVisibility(View.GONE);
                    }
                } else {
                    codecDialog.getAudioCategory().setVisibility(View.GONE);
                    codecDialog.getVideoCategory().setVisibility(View.GONE);
                }

                codecDialog.show();
            }
        }));
    }

    private void setupToolbar() {
        toolbar.setTitle(R.string.navigation_codecs);
        setSupportActionBar(toolbar);
        DesignUtils.setLightStatusBar(AppCompatDelegate.getDefaultNightMode(), toolbar);
        DesignUtils.applyFontToToolbar(toolbar, this);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_left_orange);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow acts like the system back button.
                onBackPressed();
            }
        });
    }

}
