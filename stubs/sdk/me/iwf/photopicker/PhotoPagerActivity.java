// Stand-in for the iwf PhotoPicker library's preview screen: shows the current photo (a file path
// or an http URL, through Picasso) with the text "i/n".
package me.iwf.photopicker;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows only the current photo with an index text, where the library's preview pages through every
 * photo.
 */
public class PhotoPagerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> photos = getIntent().getStringArrayListExtra(PhotoPreview.EXTRA_PHOTOS);
        int current = getIntent().getIntExtra(PhotoPreview.EXTRA_CURRENT_ITEM, 0);
        int count = photos == null ? 0 : photos.size();

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView index = new TextView(this);
        index.setText((current + 1) + "/" + count);
        index.setPadding(24, 24, 24, 24);
        layout.addView(index);
        ImageView imageView = new ImageView(this);
        layout.addView(imageView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(layout);

        if (current < count) {
            String photo = photos.get(current);
            if (photo.startsWith("http")) {
                Picasso.with(this).load(photo).into(imageView);
            } else {
                Picasso.with(this).load(new File(photo)).into(imageView);
            }
        }
    }
}
