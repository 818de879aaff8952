/*
 * The setup opens my messages from the main screen's mine tab. The tests then check the four tab
 * pages, each listing ten rows of its own binding class. A letter row opens the conversation,
 * whose bubbles alternate right and left. Rows of the other three tabs take no click and leave the
 * list screen on top.
 */
package cn.obdavio.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import cn.obdavio.AppHost;
import cn.obdavio.fragment.MessageListFragment;
import cn.zenderex.adapter.BaseViewHolder;

import com.achao0721014.R;
import com.evvovio.yacht.databinding.ItemLetterLeftBinding;
import com.evvovio.yacht.databinding.ItemLetterRightBinding;
import com.evvovio.yacht.databinding.ItemMessageCommentBinding;
import com.evvovio.yacht.databinding.ItemMessageLetterBinding;
import com.evvovio.yacht.databinding.ItemMessageRewardBinding;
import com.evvovio.yacht.databinding.ItemMessageSystemBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static cn.obdavio.fragment.LoginTest.mineTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** My messages in four tabs; a letter opens the conversation, bubbles right and left in turn. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    private AppHost host;
    private MessageListActivity messages;

    /**
     * Runs before each test, so every test starts with the message list on top and the main screen
     * beneath it.
     */
    @Before
    public void start() {
        host = mineTab();
        MainHomeActivity main = host.top();
        main.findViewById(R.id.tv_user_message).performClick();
        messages = host.follow().top();
    }

    @Test
    public void letterOpensConversation() {
        assertTrue(host.screen(), host.screen().startsWith("MessageListActivity | 我的消息 | 私信 | 评论 | 打赏 | 系统 | 用户昵称"));
        // A click on a row of the letters page opens the conversation screen above the list.
        list(0).getChildAt(2).performClick();
        MessageDetailActivity detail = host.follow().top();
        RecyclerView bubbles = detail.findViewById(R.id.erv_list);
        assertEquals(10, bubbles.getAdapter().getItemCount());
        assertTrue(host.screen(), host.screen().startsWith("MessageDetailActivity | 私信 | 在的，欢迎咨询 | 你好，这艘游艇还在出售吗？"));
        // Even positions are right bubbles and odd ones left, so the first four read right, left,
        // right, left.
        for (int i = 0; i < 4; i++) {
            Object bubble = ((BaseViewHolder) bubbles.findViewHolderForAdapterPosition(i)).getBinding();
            assertTrue(i + ": " + bubble, i % 2 == 0 ? bubble instanceof ItemLetterRightBinding : bubble instanceof ItemLetterLeftBinding);
        }
        detail.findViewById(R.id.iv_title_back).performClick();
        assertSame(messages, host.follow().top());
    }

    @Test
    public void eachTabListsItsKindAndOnlyLettersOpen() {
        Class<?>[] rows = {ItemMessageLetterBinding.class, ItemMessageCommentBinding.class,
                ItemMessageRewardBinding.class, ItemMessageSystemBinding.class};
        TabLayout tabs = messages.findViewById(R.id.tl_message_tab);
        for (int i = 0; i < rows.length; i++) {
            tabs.getTabAt(i).select();
            host.follow();
            RecyclerView list = list(i);
            assertEquals(10, list.getAdapter().getItemCount());
            assertTrue(rows[i].isInstance(((BaseViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding()));
            if (i > 0) {
                // performClick returns false when the row has no click listener, which shows that
                // rows outside the letters tab ignore taps.
                assertFalse(list.getChildAt(0).performClick());
                assertSame(messages, host.follow().top());
            }
        }
    }

    private RecyclerView list(int page) {
        // Looks the page up by the tag ViewPager's fragment adapter gives position page, so that
        // page must already exist, for instance after its tab was selected.
        return ((MessageListFragment) messages.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_message_content + ":" + page)).getRecyclerView();
    }
}
