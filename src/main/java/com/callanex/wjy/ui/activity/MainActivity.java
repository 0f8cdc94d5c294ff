/*
 * Shows three tab fragments in one container. It also routes a photo picker's result to the
 * user-center tab, which receives the chosen paths and the new head image.
 */
package com.callanex.wjy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.callanex.wjy.R;
import com.callanex.wjy.ui.BaseActivity;
import com.callanex.wjy.ui.fragment.HomeFragment;
import com.callanex.wjy.ui.fragment.ShoppingMallFragment;
import com.callanex.wjy.ui.fragment.UserCenterFragment;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

/**
 * The launcher: Home, Mall and Me tabs, shown and hidden in one container.
 */
public class MainActivity extends BaseActivity {
    /**
     * Kept as a field because onActivityResult, and not only the tab setup, needs to reach this
     * fragment after the picker returns.
     */
    private UserCenterFragment userCenterFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        userCenterFragment = new UserCenterFragment();
        // Fragments and tab views are listed in the same order (Home, Mall, Me), so index i of one
        // array belongs with index i of the other.
        Fragment[] fragments = new Fragment[]{new HomeFragment(), new ShoppingMallFragment(), userCenterFragment};
        TextView[] tabs = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_mall),
                findViewById(R.id.tab_me)};
        initTabs(R.id.main_content, fragments, tabs);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 233 with RESULT_OK and non-null data is handled; cancelled or other
        // results fall through untouched.
        if (requestCode == 233 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            // A null or empty selection leaves the stored paths and the head image as they were.
            if (photos != null && !photos.isEmpty()) {
                // Clearing first replaces the stored paths instead of adding to them. Picking [a,
                // b] leaves exactly [a, b], and a becomes the head image.
                userCenterFragment.getPhotoPaths().clear();
                userCenterFragment.getPhotoPaths().addAll(photos);
                userCenterFragment.setHeadImage(photos.get(0));
            }
        }
    }

    /**
     * Request results that reach this screen are not acted on here; the tab fragments handle their
     * own.
     */
    @Override
    public void success(Object object, String url) {
    }

    @Override
    public void failed(String msg) {
    }
}
