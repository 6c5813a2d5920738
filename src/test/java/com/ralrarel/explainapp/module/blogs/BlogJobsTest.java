package com.ralrarel.explainapp.module.blogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.MainActivity;
import com.ralrarel.explainapp.module.dynamic.DynamicFragment;
import com.ralrarel.explainapp.module.home.HomeTestBase;
import com.ralrarel.modellib.data.model.dynamic.DynamicModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.api.ApiRequests;
import app.api.LiveApi;
import app.api.ShopRepository;
import app.guard.model.blog.BlogPage;

/** Jobs B1–B7 (blog feed, my blogs and notifications, topics, blog detail, posting, video preview, dynamic grid). */
public class BlogJobsTest extends HomeTestBase {

    /** The dynamic tab of the main screen, with its first feed (the "hot" blogs) loaded. */
    BlogListFragment feed(MainActivity main) throws Exception {
        main.showTab(2);
        DynamicFragment tab = fragment(main, DynamicFragment.class);
        waitUntil(() -> tab.pagerAdapter.getCount() == 3);
        BlogListFragment feed = (BlogListFragment) tab.pagerAdapter.getItem(0);
        waitUntil(() -> feed.adapter != null && !feed.adapter.getData().isEmpty());
        layout(feed.rv_list);
        return feed;
    }

    /** A view of the feed's row (data index). */
    static View rowView(BlogListFragment feed, int index, int id) {
        layout(feed.rv_list);
        return feed.adapter.getViewByPosition(index + feed.adapter.getHeaderLayoutCount(), id);
    }

    /** Taps a view of the feed's row as laid out now. */
    static void tapRow(BlogListFragment feed, int index, int id) {
        pass(1000);
        rowView(feed, index, id).performClick();
        pass(0);
    }

    static int indexOf(BlogListFragment feed, String blogId) {
        for (int i = 0; i < feed.adapter.getData().size(); i++) {
            if (blogId.equals(feed.adapter.getItem(i).getBlogId())) {
                return i;
            }
        }
        return -1;
    }

    /** The blogs the member sees in a feed tab, as the server has them now. */
    static List<DynamicModel> blogs(String tab) throws Exception {
        BlogPage page = await(LiveApi.loadChannelTabWithCache(tab, 0, 20, false).firstOrError());
        return page.getItems();
    }

    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(com.netease.nim.uikit.R.id.easy_dialog_positive_btn).performClick();
        pass(0);
    }

    @Test
    public void b1_feedPraiseDeleteExpandChatAndFlowers() throws Exception {
        await(ShopRepository.submitOrder("1", "wxpay", 1, null, null));
        server.markPaid(server.lastOrderId(user.getUserId()));
        await(LiveApi.submitWithFlag("My first post\n2\n3\n4\n5\n6\n7\n8", "", "", 0));
        String mine = blogs("hot").get(0).getBlogId();
        MainActivity main = main();
        BlogListFragment feed = feed(main);
        int own = indexOf(feed, mine);
        assertEquals(0, own);
        assertEquals(View.VISIBLE, rowView(feed, own, R.id.tv_delete).getVisibility());
        assertEquals(View.GONE, rowView(feed, own, R.id.btn_chat).getVisibility());
        DynamicModel other = feed.adapter.getItem(1);
        assertEquals(View.GONE, rowView(feed, 1, R.id.tv_delete).getVisibility());

        // praise another member's blog: counted once on the server and on the row
        int praises = other.getPraiseCount();
        tapRow(feed, 1, R.id.tv_praise);
        waitUntil(() -> other.getPraiseState() == 1);
        assertEquals(praises + 1, other.getPraiseCount());
        assertEquals(praises + 1, blogs("hot").get(1).getPraiseCount());
        tapRow(feed, 1, R.id.tv_praise);
        assertEquals(praises + 1, blogs("hot").get(1).getPraiseCount());

        // flowers: the first time asks, then the row shows the blog's new count
        int coins = server.balance(user.getUserId());
        tapRow(feed, 1, R.id.flower_ll);
        feed.adapter.popupWindow.popupWindow.getContentView().findViewById(R.id.sure_btn).performClick();
        waitUntil(() -> "1".equals(other.getFlowerCount()));
        assertEquals(coins - 1, server.balance(user.getUserId()));

        // chat with the author
        tapRow(feed, 1, R.id.btn_chat);
        assertEquals(other.getAccount(), shadowOf(main).getNextStartedActivity().getStringExtra("account"));

        // a long text is folded to six lines and opens on a tap
        TextView fold = (TextView) rowView(feed, own, R.id.open_close_tv);
        assertEquals(View.VISIBLE, fold.getVisibility());
        assertEquals("展开", fold.getText().toString());
        assertEquals(6, ((TextView) rowView(feed, own, com.ralrarel.record.R.id.tv_desc)).getMaxLines());
        tapRow(feed, own, R.id.open_close_tv);
        assertEquals("收起", ((TextView) rowView(feed, own, R.id.open_close_tv)).getText().toString());
        assertEquals(Integer.MAX_VALUE, ((TextView) rowView(feed, own, com.ralrarel.record.R.id.tv_desc)).getMaxLines());

        // delete the own blog: it leaves the feed and the server, and its author is not black-listed
        tapRow(feed, own, R.id.tv_delete);
        confirm();
        waitUntil(() -> indexOf(feed, mine) < 0);
        assertEquals(-1, indexOfBlog(blogs("hot"), mine));
        assertEquals(0, await(ApiRequests.fetchAccount(other.getUserId())).getBlackState());
    }

    static int indexOfBlog(List<DynamicModel> list, String blogId) {
        for (int i = 0; i < list.size(); i++) {
            if (blogId.equals(list.get(i).getBlogId())) {
                return i;
            }
        }
        return -1;
    }
}
