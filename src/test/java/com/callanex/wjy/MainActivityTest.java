/*
 * Checks that MainActivity's bottom tabs switch between the home, mall and user-centre fragments,
 * with exactly one fragment not hidden at a time.
 */
package com.callanex.wjy;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.callanex.wjy.ui.activity.MainActivity;
import com.callanex.wjy.ui.fragment.HomeFragment;
import com.callanex.wjy.ui.fragment.ShoppingMallFragment;
import com.callanex.wjy.ui.fragment.UserCenterFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends ScreenTest {

    /**
     * Returns the one fragment that is not hidden, failing if there is none or if a second one is
     * found.
     */
    private static Fragment shown(FragmentActivity activity) {
        Fragment visible = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                assertEquals("one tab at a time", null, visible);
                visible = fragment;
            }
        }
        assertNotNull(visible);
        return visible;
    }

    @Test
    public void eachTabShowsItsFragment() throws Exception {
        MainActivity main = start(MainActivity.class);
        assertTrue(shown(main) instanceof HomeFragment);
        click(main, R.id.tab_mall);
        assertTrue(shown(main) instanceof ShoppingMallFragment);
        click(main, R.id.tab_me);
        assertTrue(shown(main) instanceof UserCenterFragment);
        // No login happens in this test, so the user-centre tab is expected to show its login_no
        // view.
        assertTrue(shown(main).getView().findViewById(R.id.login_no).isShown());
        click(main, R.id.tab_home);
        assertTrue(shown(main) instanceof HomeFragment);
    }
}
