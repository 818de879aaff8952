/*
 * Opens the collections screen from the main screen that mineTab leaves on top. It then visits
 * each of the three tabs and checks that every page is a two-column grid of ten cells whose first
 * cell uses that tab's binding class. Last, the back arrow must return to the very same main
 * activity.
 */
package cn.obdavio.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.obdavio.AppHost;
import cn.obdavio.fragment.CollectListFragment;
import cn.zenderex.adapter.BaseViewHolder;

import com.achao0721014.R;
import com.evvovio.yacht.databinding.ItemCollectPostBinding;
import com.evvovio.yacht.databinding.ItemCollectVideoBinding;
import com.evvovio.yacht.databinding.ItemCollectYachtBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static cn.obdavio.fragment.LoginTest.mineTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** My collections, three tabs of two-column grids. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {

    @Test
    public void threeTabsOfTwoColumnGrids() {
        AppHost host = mineTab();
        MainHomeActivity main = host.top();
        main.findViewById(R.id.tv_user_collect).performClick();
        CollectListActivity collect = host.follow().top();
        // The screen text walks the visible views in tree order, so the prefix pins the title, the
        // three tab labels and then the first cells of the first page.
        assertTrue(host.screen(), host.screen().startsWith("CollectListActivity | 我的收藏 | 游艇 | 视频 | 帖子 | 游艇名称 | 游艇名称"));

        Class<?>[] cells = {ItemCollectYachtBinding.class, ItemCollectVideoBinding.class, ItemCollectPostBinding.class};
        TabLayout tabs = collect.findViewById(R.id.tlTab);
        for (int i = 0; i < cells.length; i++) {
            tabs.getTabAt(i).select();
            host.follow();
            // ViewPager's fragment adapter tags each page "android:switcher:" plus the pager id
            // and the position, so this finds the fragment for tab i once selecting it has created
            // it.
            RecyclerView grid = ((CollectListFragment) collect.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.vpContent + ":" + i)).getRecyclerView();
            assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            assertEquals(10, grid.getAdapter().getItemCount());
            assertTrue(cells[i].isInstance(((BaseViewHolder) grid.findViewHolderForAdapterPosition(0)).getBinding()));
            // cells 0 and 1 side by side
            assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
            // With two equal spans the second cell starts at half the grid's width: a grid 480
            // wide puts it at 240, using integer division.
            assertEquals(grid.getWidth() / 2, grid.getChildAt(1).getLeft());
        }
        assertTrue(host.screen(), host.screen().contains("帖子标题"));
        collect.findViewById(R.id.iv_title_back).performClick();
        assertSame(main, host.follow().top());
    }
}
