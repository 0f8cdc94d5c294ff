// Stand-in for the iwf PhotoPicker library's picker screen: lists the .png/.jpg/.jpeg files of the
// folder named by the system property photopicker.dir (else the public Pictures folder); each tap
// picks one, and when the count is reached the paths go back under "SELECTED_PHOTOS".
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class PhotoPickerActivity extends Activity {

    private ArrayList<String> paths = new ArrayList<>();
    private ArrayList<String> selected = new ArrayList<>();
    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxCount = getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);

        String dir = System.getProperty("photopicker.dir");
        File folder = dir != null ? new File(dir)
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        ArrayList<String> names = new ArrayList<>();
        // The library lists images from the device's media store, not from one folder.
        File[] files = folder.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName().toLowerCase();
                if (file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg"))) {
                    paths.add(file.getAbsolutePath());
                    names.add(file.getName());
                }
            }
        }

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setPadding(24, 24, 24, 24);
        layout.addView(title);
        TextView empty = new TextView(this);
        empty.setText("没有图片");
        empty.setPadding(24, 24, 24, 24);
        layout.addView(empty);
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setEmptyView(empty);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap only adds a path and the result goes back once maxCount paths are chosen;
                // the library's picker lets a tap unselect and returns the choice from its done
                // button.
                if (!selected.contains(paths.get(position))) {
                    selected.add(paths.get(position));
                }
                if (selected.size() >= maxCount) {
                    Intent data = new Intent();
                    data.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, selected);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
        layout.addView(listView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(layout);
    }
}
