// Stand-in for the image selector library cn.image.util.ImageSelector, which no registry serves:
// the picker screen. It lists the .jpg/.jpeg/.png files under the device's shared storage and
// returns the chosen paths as ImageSelector.SELECT_RESULT with RESULT_OK.
package cn.image.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evvovio.yacht.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ImageSelectorActivity extends Activity {

    /** Picture files found, sorted by path; the list rows follow this order. */
    private final List<String> paths = new ArrayList<>();
    private ListView listView;
    private Button confirm;
    /** Most rows that may be checked; 0: no most. */
    private int limit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.image_selector_title);

        Intent intent = getIntent();
        boolean single = intent.getBooleanExtra(ImageSelector.IS_SINGLE, false);
        limit = single ? 1 : intent.getIntExtra(ImageSelector.MAX_SELECT_COUNT, 0);

        File root = Environment.getExternalStorageDirectory();
        collectPictures(root, paths);
        Collections.sort(paths);

        // Rows name each file by its path under the storage root.
        List<String> labels = new ArrayList<>();
        String prefix = root.getAbsolutePath() + File.separator;
        for (String path : paths) {
            labels.add(path.startsWith(prefix) ? path.substring(prefix.length()) : path);
        }

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        listView = new ListView(this);
        listView.setId(R.id.image_selector_list);
        listView.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, single
                ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_multiple_choice, labels));
        layout.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        TextView empty = new TextView(this);
        empty.setText(R.string.image_selector_empty);
        layout.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1));
        listView.setEmptyView(empty);

        confirm = new Button(this);
        confirm.setId(R.id.image_selector_confirm);
        confirm.setOnClickListener(v -> returnSelection());
        layout.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(layout);

        // The caller's earlier choice starts checked, as far as those files still exist.
        ArrayList<String> selected = intent.getStringArrayListExtra(ImageSelector.SELECTED);
        if (selected != null) {
            for (String path : selected) {
                int position = paths.indexOf(path);
                if (position >= 0) {
                    listView.setItemChecked(position, true);
                }
            }
        }

        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (limit > 0 && listView.getCheckedItemCount() > limit) {
                listView.setItemChecked(position, false);
                Toast.makeText(this, getString(R.string.image_selector_limit, limit), Toast.LENGTH_SHORT).show();
            }
            updateConfirm();
        });
        updateConfirm();
    }

    /** Adds the picture files under dir, all levels down. */
    private static void collectPictures(File dir, List<String> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collectPictures(child, out);
            } else {
                String name = child.getName().toLowerCase(Locale.ROOT);
                if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                    out.add(child.getAbsolutePath());
                }
            }
        }
    }

    private ArrayList<String> getChosenPaths() {
        ArrayList<String> chosen = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < paths.size(); i++) {
            if (checked.get(i)) {
                chosen.add(paths.get(i));
            }
        }
        return chosen;
    }

    /** Shows the chosen count; nothing chosen, nothing to confirm. */
    private void updateConfirm() {
        int count = listView.getCheckedItemCount();
        confirm.setText(limit > 0
                ? getString(R.string.image_selector_confirm, count, limit)
                : getString(R.string.image_selector_confirm_unbounded, count));
        confirm.setEnabled(count > 0);
    }

    private void returnSelection() {
        Intent data = new Intent();
        data.putStringArrayListExtra(ImageSelector.SELECT_RESULT, getChosenPaths());
        setResult(RESULT_OK, data);
        finish();
    }
}
