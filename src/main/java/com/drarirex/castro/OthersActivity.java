/*
 * Shows a two-column grid of extra tools, sensors and camera, each a label paired with an icon,
 * and opens the matching activity when one is tapped. Labels come from string resources in
 * onCreate and icons from a fixed list. Both lists go to OthersAdapter, and OthersClicker reports
 * taps by position, so index 0 means sensors and 1 means camera in both lists and in the click
 * switch. The toolbar carries a back icon that calls onBackPressed.
 */
package com.drarirex.castro;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import com.drarirex.castro.adapters.OthersAdapter;
import com.drarirex.castro.adapters.OthersClicker;
import com.drarirex.castro.information.CameraActivity;
import com.drarirex.castro.information.SensorsActivity;
import com.drarirex.castro.utils.DesignUtils;

import java.util.Arrays;
import java.util.List;

public class OthersActivity extends AppCompatActivity {

    /**
     * Same order as listLabels, so adding an entry means adding to both lists and to the click
     * switch.
     */
    private final List<Integer> listIcons = Arrays.asList(R.drawable.ic_sensors_vector, R.drawable.ic_camera_vector);
    /**
     * Assigned in onCreate because getString needs the activity's resources, which are not
     * available while fields are initialised.
     */
    private List<String> listLabels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_others);

        // setting up task color
        DesignUtils.applyColorToTaskDescription(this);

        // get labels from string resources
        listLabels = Arrays.asList(getString(R.string.sensors_title),
                getString(R.string.camera_title));

        // initialize adapter
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.others_list);
        // The item count is fixed after creation, so RecyclerView can skip remeasuring itself when
        // items change.
        recyclerView.setHasFixedSize(true);
        // Span count 2 places the sensors and camera entries side by side in one row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        OthersAdapter adapter = new OthersAdapter(listLabels, listIcons, this);
        recyclerView.setAdapter(adapter);

        // setting up click listener
        recyclerView.addOnItemTouchListener(new OthersClicker(this,
                new OthersClicker.OnItemClickListener() {
                    @Override
                    public void onItemClick(View childView, int position) {
                        // Position is the adapter index from OthersClicker: 0 opens
                        // SensorsActivity, 1 opens CameraActivity, and any other value does
                        // nothing.
                        switch (position){
                            case 0:
                                Intent sensorsIntent = new Intent(OthersActivity.this, SensorsActivity.class);
                                startActivity(sensorsIntent);
                                break;
                            case 1:
                                startActivity(new Intent(OthersActivity.this, CameraActivity.class));
                                break;
                        }
                    }
                }));

        // setting up toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.standard_toolbar);
        toolbar.setTitle(R.string.other_title);
        setSupportActionBar(toolbar);

        // adding navigation icon and its click listener
        toolbar.setNavigationIcon(R.drawable.ic_back_vector);
        // The back icon acts like the system back key, which by default finishes this activity and
        // returns to the screen that opened it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // changing font of toolbar text
        if(Build.VERSION.SDK_INT < 21){
            // As in MainActivity, the toolbar font is replaced only below API 21.
            DesignUtils.applyFontToToolbar(toolbar, this);
        }
    }
}
