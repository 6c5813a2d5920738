/*
 * Exercises the blog features end to end against the server: the hot feed in the main screen's
 * dynamic tab, the member's own blogs and comment notices, topic lists, the blog detail screen,
 * posting pictures and video, video preview and the video grid with its paging. Data is mostly
 * created through the API first, then screens are built and driven by taps, and outcomes are
 * checked on the adapters and again by reading the server with blogs. Helpers map data indexes
 * past header rows, force layouts so rows exist before taps, and hand a detail screen's result
 * back to the feed that opened it, since screens built separately are not linked.
 */
package com.ralrarel.explainapp.module.blogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.MainActivity;
import com.ralrarel.explainapp.module.dynamic.DynamicDetailActivity;
import com.ralrarel.explainapp.module.dynamic.DynamicFragment;
import com.ralrarel.explainapp.module.dynamic.DynamicListView;
import com.ralrarel.explainapp.module.dynamic.PostImgDynamicActivity;
import com.ralrarel.explainapp.module.mine.recordvideo.VideoRecordActivity;
import com.netease.nim.AvTestSupport;
import com.ralrarel.explainapp.module.home.HomeTestBase;
import com.ralrarel.modellib.data.model.dynamic.DynamicModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import app.api.ApiRequests;
import app.guard.model.TitledItem;
import app.ui.adapter.TopicAdapter;
import app.main.ui.browser.BrowserUtil;
import app.api.LiveApi;
import app.api.ShopRepository;
import app.guard.model.blog.BlogPage;

/** Jobs B1–B7 (blog feed, my blogs and notifications, topics, blog detail, posting, video preview, dynamic grid). */
public class BlogJobsTest extends HomeTestBase {

    /** The dynamic tab of the main screen, with its first feed (the "hot" blogs) loaded. */
    BlogListFragment feed(MainActivity main) throws Exception {
        // Tab index 3 holds DynamicFragment; its pager must reach three pages before the first,
        // the hot feed, is taken.
        main.showTab(3);
        DynamicFragment tab = fragment(main, DynamicFragment.class);
        waitUntil(() -> tab.pagerAdapter.getCount() == 3);
        BlogListFragment feed = (BlogListFragment) tab.pagerAdapter.getItem(0);
        // Waits for the first page of data, not only the adapter, so the row indexes used later
        // are valid.
        waitUntil(() -> feed.adapter != null && !feed.adapter.getData().isEmpty());
        feed.rv_list.setItemViewCacheSize(100); // rows laid out here and then off the window keep their places
        layout(feed.rv_list);
        return feed;
    }

    /** A view of the feed's row (data index). */
    static View rowView(BlogListFragment feed, int index, int id) {
        layout(feed.rv_list);
        // Adapter positions count header views first, so data index 0 sits at position
        // getHeaderLayoutCount(); the layout first makes sure the row is bound before its view is
        // looked up.
        return feed.adapter.getViewByPosition(index + feed.adapter.getHeaderLayoutCount(), id);
    }

    /** Taps a view of the feed's row as laid out now. */
    static void tapRow(BlogListFragment feed, int index, int id) {
        // A second passes before each tap, as before other repeated taps in these tests; the row
        // is looked up again because rows can be rebound, and pass(0) runs the work the tap
        // posted.
        pass(1000);
        rowView(feed, index, id).performClick();
        pass(0);
    }

    /**
     * Linear search over the adapter's data, returning -1 when the blog is gone, which the delete
     * checks rely on.
     */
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
        // Reads the tab's first 20 items through the API, independent of any screen, so server
        // data can be compared with what a row shows.
        BlogPage page = await(LiveApi.loadChannelTabWithCache(tab, 0, 20, false).firstOrError());
        return page.getItems();
    }

    /** The lines of a feed row's comment preview. */
    static List<String> preview(BlogListFragment feed, int index) {
        List<String> lines = new java.util.ArrayList<>();
        // One entry per TextView under the row's comment area.
        for (TextView line : texts(rowView(feed, index, R.id.ll_comment))) {
            lines.add(line.getText().toString());
        }
        return lines;
    }

    static void confirm() {
        // Presses the positive button of the latest dialog, the confirmation a delete asks for.
        ShadowDialog.getLatestDialog().findViewById(com.netease.nim.uikit.R.id.easy_dialog_positive_btn).performClick();
        pass(0);
    }

    @Test
    public void b1_feedPraiseDeleteExpandChatAndFlowers() throws Exception {
        // The order is placed and marked paid before anything else; the flower check later
        // compares the coin balance before and after.
        await(ShopRepository.submitOrder("1", "wxpay", 1, null, null));
        server.markPaid(server.lastOrderId(user.getUserId()));
        // Eight lines, more than the six a folded row shows, so the fold control appears on this
        // row.
        await(LiveApi.submitWithFlag("My first post\n2\n3\n4\n5\n6\n7\n8", "", "", 0));
        String mine = blogs("hot").get(0).getBlogId();
        MainActivity main = main();
        BlogListFragment feed = feed(main);
        int own = indexOf(feed, mine);
        // The new post is the newest, so it is row 0, and row 1 is another member's blog already
        // on the server.
        assertEquals(0, own);
        assertEquals(View.VISIBLE, rowView(feed, own, R.id.tv_delete).getVisibility());
        // Own blogs offer delete and hide chat; another member's row hides delete.
        assertEquals(View.GONE, rowView(feed, own, R.id.btn_chat).getVisibility());
        DynamicModel other = feed.adapter.getItem(1);
        assertEquals(View.GONE, rowView(feed, 1, R.id.tv_delete).getVisibility());

        // praise another member's blog: counted once on the server and on the row
        int praises = other.getPraiseCount();
        tapRow(feed, 1, R.id.tv_praise);
        // other is the row's model object, so the adapter's update shows on it directly.
        waitUntil(() -> other.getPraiseState() == 1);
        assertEquals(praises + 1, other.getPraiseCount());
        assertEquals(praises + 1, blogs("hot").get(1).getPraiseCount());
        // A second tap does not add a praise: the server total stays at one more than before.
        tapRow(feed, 1, R.id.tv_praise);
        assertEquals(praises + 1, blogs("hot").get(1).getPraiseCount());

        // flowers: the first time asks, then the row shows the blog's new count
        int coins = server.balance(user.getUserId());
        tapRow(feed, 1, R.id.flower_ll);
        // The sure button in the adapter's popup confirms; the blog's flower count becomes "1" and
        // the member's balance drops by one coin.
        feed.adapter.popupWindow.popupWindow.getContentView().findViewById(R.id.sure_btn).performClick();
        waitUntil(() -> "1".equals(other.getFlowerCount()));
        assertEquals(coins - 1, server.balance(user.getUserId()));

        // chat with the author
        tapRow(feed, 1, R.id.btn_chat);
        // The chat screen is started with the author's IM account as its extra.
        assertEquals(other.getAccount(), shadowOf(main).getNextStartedActivity().getStringExtra("account"));

        // a long text is folded to six lines and opens on a tap
        TextView fold = (TextView) rowView(feed, own, R.id.open_close_tv);
        assertEquals(View.VISIBLE, fold.getVisibility());
        // Folded, the text keeps six lines; after the tap the limit is lifted to Integer.MAX_VALUE
        // and the control's label changes.
        assertEquals(6, ((TextView) rowView(feed, own, com.ralrarel.record.R.id.tv_desc)).getMaxLines());
        tapRow(feed, own, R.id.open_close_tv);
        assertEquals("收起", ((TextView) rowView(feed, own, R.id.open_close_tv)).getText().toString());
        assertEquals(Integer.MAX_VALUE, ((TextView) rowView(feed, own, com.ralrarel.record.R.id.tv_desc)).getMaxLines());

        // delete the own blog: it leaves the feed and the server, and its author is not black-listed
        tapRow(feed, own, R.id.tv_delete);
        // indexOf checks the adapter and indexOfBlog the server's list; both must lose the blog.
        confirm();
        waitUntil(() -> indexOf(feed, mine) < 0);
        assertEquals(-1, indexOfBlog(blogs("hot"), mine));
        assertEquals(0, await(ApiRequests.fetchAccount(other.getUserId())).getBlackState());
    }

    /**
     * B1: a feed row shows when the blog was posted and previews its latest comments (three, and that there are more;
     * a reply names the member replied to); a post over six lines as the last row is folded.
     */
    @Test
    public void b1_feedRowShowsItsTimeAndLatestComments() throws Exception {
        // The blank lines push the post past six lines even with little text.
        await(LiveApi.submitWithFlag("Talk\n\n\n\n\n\n\nto me", "", "", 0));
        String mine = blogs("hot").get(0).getBlogId();
        for (int i = 1; i <= 4; i++) {
            // Four comments by the member; only the fourth passes the member's own user id, and
            // its preview line names the member twice. The preview then holds the newest three,
            // comments 4, 3 and 2, and the "more" view shows.
            await(LiveApi.fetchCommentsByUser(mine, i == 4 ? user.getUserId() : "", "comment " + i));
        }
        BlogListFragment feed = feed(main());
        int own = indexOf(feed, mine);
        // A blog posted moments ago shows a relative time label rather than a date.
        assertEquals("刚刚", ((TextView) rowView(feed, own, com.ralrarel.record.R.id.tv_time)).getText().toString());
        assertEquals(View.VISIBLE, rowView(feed, own, R.id.tv_comment_more).getVisibility());
        List<String> preview = preview(feed, own);
        String me = ApiRequests.getCurrentAccount().getNickname();
        assertEquals(java.util.Arrays.asList(me + me + "comment 4", me + "comment 3", me + "comment 2"), preview);
        pass(0);
        assertEquals(6, ((TextView) rowView(feed, own, com.ralrarel.record.R.id.tv_desc)).getMaxLines());
    }

    @Test
    public void b1_feedPagesByTwentyAndRefreshes() throws Exception {
        // 21 posts, one more than a page of 20, so a second page exists with a single item: "Post
        // 20" is row 0 and "Post 0" is row 20.
        for (int i = 0; i < 21; i++) {
            await(LiveApi.submitWithFlag("Post " + i, "", "", 0));
        }
        BlogListFragment feed = feed(main());
        assertEquals("Post 20", feed.adapter.getItem(0).getDesc());
        // the feed's end came into view (laid out whole): the next page is appended
        waitUntil(() -> feed.adapter.getData().size() > 20);
        assertEquals("Post 0", feed.adapter.getItem(20).getDesc());
        // offset counts what has been asked for: at least 40 after the second page, and exactly 20
        // again after the refresh reloads one page.
        assertTrue(feed.offset >= 40);
        feed.onRefresh();
        waitUntil(() -> feed.adapter.getData().size() == 20);
        assertEquals(20, feed.offset);
    }

    /** Opens the feed row's blog as a tap on the row does (detail fetched first). */
    static BlogDetailActivity openBlog(MainActivity main, BlogListFragment feed, int index) throws Exception {
        pass(1000);
        layout(feed.rv_list);
        // Position is the data index plus the header count; the tap fetches the detail first, so
        // the start is polled for rather than read at once.
        feed.rv_list.findViewHolderForLayoutPosition(index + feed.adapter.getHeaderLayoutCount()).itemView.performClick();
        Intent open = waitOpened(main, BlogDetailActivity.class.getName());
        // A start is only recorded, so the detail screen is built from the recorded intent.
        BlogDetailActivity detail = Robolectric.buildActivity(BlogDetailActivity.class, open).setup().get();
        pass(0);
        return detail;
    }

    static List<String> commentRows(BlogDetailActivity detail) {
        return rows(detail.rvComments);
    }

    /** The detail screen's answer reaches the feed that opened it. */
    static void back(MainActivity main, BlogDetailActivity detail) {
        // Hands the detail's result code and intent to main by hand, as Android would on finish,
        // so the feed applies the changes from onActivityResult.
        Intent sent = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(sent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        pass(0);
    }

    @Test
    public void b4_blogDetailCommentReplyPraiseAndDelete() throws Exception {
        await(LiveApi.submitWithFlag("Sunny day", "", "", 0));
        MainActivity main = main();
        BlogListFragment feed = feed(main);
        String blogId = feed.adapter.getItem(0).getBlogId();
        BlogDetailActivity detail = openBlog(main, feed, 0);
        assertEquals(blogId, detail.blog.getBlogId());
        assertEquals("Sunny day", ((TextView) detail.header.findViewById(com.ralrarel.record.R.id.tv_desc)).getText().toString());

        // An empty send only toasts; after the real send the header's comment count reads "1".
        click(detail, R.id.tv_send);
        assertEquals("请输入评论内容", toast());
        detail.etComment.setText("Nice!");
        click(detail, R.id.tv_send);
        waitUntil(() -> detail.adapter.getData().size() == 1);
        assertEquals("1", ((TextView) detail.header.findViewById(R.id.tv_comment)).getText().toString());
        // a reply to the comment quotes it
        layout(detail.rvComments);
        // Position 1 is the first comment, after the header row at 0; tapping it turns the next
        // send into a reply, which the hint announces.
        detail.rvComments.findViewHolderForLayoutPosition(1).itemView.performClick();
        assertEquals("回复 " + detail.adapter.getItem(0).getNickname() + "：", detail.etComment.getHint().toString());
        detail.etComment.setText("Thanks");
        click(detail, R.id.tv_send);
        waitUntil(() -> detail.adapter.getData().size() == 2);
        assertTrue(commentRows(detail).containsAll(java.util.Arrays.asList("Thanks", "Nice!")));

        detail.header.findViewById(R.id.tv_praise).performClick();
        waitUntil(() -> detail.blog.getPraiseState() == 1);
        assertEquals(1, blogs("hot").get(0).getPraiseCount());
        // Back sets the detail's result, which updates the feed row's count, preview and praise
        // without reloading the feed.
        tap(detail.getTitleBar().backTextView);
        back(main, detail);
        assertEquals("2", feed.adapter.getItem(0).getCommentCount());
        String newest = texts(rowView(feed, 0, R.id.ll_comment)).get(0).getText().toString(); // the row's preview, newest first
        assertTrue(newest, newest.endsWith("Thanks"));
        assertEquals(1, feed.adapter.getItem(0).getPraiseCount());

        // deleting it from the detail screen takes it out of the feed
        BlogDetailActivity again = openBlog(main, feed, 0);
        again.header.findViewById(R.id.tv_delete).performClick();
        confirm();
        waitUntil(again::isFinishing);
        back(main, again);
        assertEquals(-1, indexOf(feed, blogId));
        assertEquals(-1, indexOfBlog(blogs("hot"), blogId));
    }

    /** B4: with more comments than the screen loads, the feed row keeps the preview it came with, and gets the new count. */
    @Test
    public void b4_busyBlogKeepsItsPreview() throws Exception {
        await(LiveApi.submitWithFlag("Busy", "", "", 0));
        String blogId = blogs("hot").get(0).getBlogId();
        // 21 comments; with the new one the count is 22 while the detail screen holds the 20 it
        // loaded.
        for (int i = 1; i <= 21; i++) {
            await(LiveApi.fetchCommentsByUser(blogId, "", "c" + i));
        }
        MainActivity main = main();
        BlogListFragment feed = feed(main);
        List<String> preview = preview(feed, 0);
        BlogDetailActivity detail = openBlog(main, feed, 0);
        detail.etComment.setText("newest");
        click(detail, R.id.tv_send);
        waitUntil(() -> "22".equals(detail.blog.getCommentCount()) && detail.adapter.getData().size() == 20);
        tap(detail.getTitleBar().backTextView);
        back(main, detail);
        assertEquals("22", feed.adapter.getItem(0).getCommentCount());
        // The row's preview lines are unchanged, though its count follows the detail.
        assertEquals(preview, preview(feed, 0));
    }

    /** B1: a deleted row takes its fold state along; the long post below it stays folded. */
    @Test
    public void b1_deletedRowTakesItsFoldState() throws Exception {
        // Two long posts: "Newer" becomes row 0 and is unfolded, then deleted; "Older" moves into
        // row 0 and must show six lines, not the unfolded state of the row that was there.
        await(LiveApi.submitWithFlag("Older\n2\n3\n4\n5\n6\n7\n8", "", "", 0));
        await(LiveApi.submitWithFlag("Newer\n2\n3\n4\n5\n6\n7\n8", "", "", 0));
        BlogListFragment feed = feed(main());
        tapRow(feed, 0, R.id.open_close_tv);
        assertEquals(Integer.MAX_VALUE, ((TextView) rowView(feed, 0, com.ralrarel.record.R.id.tv_desc)).getMaxLines());
        tapRow(feed, 0, R.id.tv_delete);
        confirm();
        waitUntil(() -> feed.adapter.getItem(0).getDesc().startsWith("Older"));
        pass(0);
        assertEquals(6, ((TextView) rowView(feed, 0, com.ralrarel.record.R.id.tv_desc)).getMaxLines());
    }

    @Test
    public void b2_myBlogsAndTheirCommentNotices() throws Exception {
        await(LiveApi.submitWithFlag("Mine one", "", "", 0));
        await(LiveApi.submitWithFlag("Mine two", "", "", 0));
        // The myblog tab lists the member's own blogs, newest first.
        String blogId = blogs("myblog").get(0).getBlogId();
        // another member comments on it
        signIn("1370008" + (1000 + phones++));
        await(LiveApi.fetchCommentsByUser(blogId, "", "Cool picture"));
        signIn(phone);

        MainActivity main = main();
        BrowserUtil.open(main, "app://myblog");
        BlogMineActivity mine = follow(main, BlogMineActivity.class);
        waitUntil(() -> mine.fragment.adapter != null && mine.fragment.adapter.getData().size() == 2);
        assertEquals("Mine two", mine.fragment.adapter.getItem(0).getDesc());
        assertEquals(user.getUserId(), mine.fragment.adapter.getItem(1).getUserId());

        // The title bar's right icon opens the comment notices; the single notice is the other
        // account's comment.
        tap(mine.getTitleBar().rightImageView);
        BlogNewsActivity news = follow(mine, BlogNewsActivity.class);
        waitUntil(() -> news.adapter.getData().size() == 1);
        assertEquals("Cool picture", news.adapter.getItem(0).content);
        pass(1000);
        layout(news.rv_list);
        // Tapping the notice opens its blog, which then loads the single comment.
        news.rv_list.findViewHolderForLayoutPosition(0).itemView.performClick();
        Intent open = waitOpened(news, BlogDetailActivity.class.getName());
        BlogDetailActivity detail = Robolectric.buildActivity(BlogDetailActivity.class, open).setup().get();
        assertEquals(blogId, detail.blog.getBlogId());
        waitUntil(() -> detail.adapter.getData().size() == 1);
    }

    /** The list of a tapped topic. */
    static BlogTopicListActivity topicList(Activity from) throws Exception {
        // Follows the recorded start to the topic list and waits until its blogs load.
        BlogTopicListActivity list = follow(from, BlogTopicListActivity.class);
        waitUntil(() -> !list.adapter.getData().isEmpty());
        return list;
    }

    @Test
    public void b3_topicsOpenTheirBlogLists() throws Exception {
        MainActivity main = main();
        main.showTab(3);
        DynamicFragment tab = fragment(main, DynamicFragment.class);
        // Walks every view under the tab; when several match, the last one found is used.
        BlogTopicView header = null;
        for (View v : children(tab.getView())) {
            if (v instanceof BlogTopicView) {
                header = (BlogTopicView) v;
            }
        }
        RecyclerView grid = header.rl_topic;
        // Four cells: topics at indexes 0 to 2, and "more" at index 3, which the second half taps.
        waitUntil(() -> grid.getAdapter().getItemCount() == 4);
        TopicAdapter adapter = (TopicAdapter) grid.getAdapter();
        TitledItem first = adapter.getItem(0);
        layout(grid);
        adapter.getViewByPosition(0, R.id.rLayout).performClick();
        // peek leaves the intent recorded, so topicList can still follow it.
        Intent open = shadowOf(main).peekNextStartedActivity();
        assertEquals(first.id, open.getStringExtra("id"));
        BlogTopicListActivity list = topicList(main);
        for (DynamicModel blog : list.adapter.getData()) {
            assertTrue(blog.getDesc().startsWith("Hello from"));
        }
        // The list's title is the tapped topic's name.
        assertEquals(first.name, list.getTitleBar().tvTitle.getText().toString());

        // "more": all topics, each opening its list
        pass(1000);
        adapter.getViewByPosition(3, R.id.rLayout).performClick();
        BlogTopicActivity all = follow(main, BlogTopicActivity.class);
        TopicAdapter history = (TopicAdapter) all.rl_history_topic.getAdapter();
        waitUntil(() -> history.getData().size() > 3);
        layout(all.rl_history_topic);
        history.getViewByPosition(3, R.id.rLayout).performClick();
        // The fourth history topic opens a list with the same id.
        assertEquals(history.getItem(3).id, topicList(all).topicId);
    }

    /** The feed header's send button opens the post screen. */
    PostImgDynamicActivity postScreen(MainActivity main) throws Exception {
        BlogListFragment feed = feed(main);
        // The send button sits in the feed's header layout, not in a row.
        tap(feed.adapter.getHeaderLayout().findViewById(R.id.btn_big_send));
        return follow(main, PostImgDynamicActivity.class);
    }

    /** The add cell asks the recorder screen; its gallery button, the kind chosen, the system picker's answer. */
    static void pick(PostImgDynamicActivity post, String kind, File file) {
        // Media access is granted before the recorder screen opens.
        AvTestSupport.grantMedia();
        layout(post.rv_pic);
        // The add cell is the adapter's last cell; tapping it asks VideoRecordActivity for a
        // result.
        post.rv_pic.findViewHolderForAdapterPosition(post.adapter.getItemCount() - 1).itemView.performClick();
        Intent asked = shadowOf(post).getNextStartedActivityForResult().intent;
        VideoRecordActivity record = Robolectric.buildActivity(VideoRecordActivity.class, asked).setup().get();
        click(record, R.id.btn_camera_beauty);
        // kind is the label of the sheet item to choose, exactly as shown.
        sheetItem(kind).performClick();
        Intent gallery = shadowOf(record).getNextStartedActivityForResult().intent;
        // The picker's answer is the file's URI; the recorder then finishes, and only its result
        // code is passed back to the post screen.
        shadowOf(record).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(record.isFinishing());
        shadowOf(post).receiveResult(asked, shadowOf(record).getResultCode(), null);
    }

    /**
     * Reads a URL's whole body byte by byte, so an uploaded file can be compared with the
     * original.
     */
    static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            for (int b; (b = in.read()) >= 0; ) {
                out.write(b);
            }
            return out.toByteArray();
        }
    }

    @Test
    public void b5_postTextAndPictureShowsInFeed() throws Exception {
        MainActivity main = main();
        PostImgDynamicActivity post = postScreen(main);
        // A 3000-byte picture that must come back byte for byte from the feed's image URL.
        File photo = file("beach.jpg", 3000);
        pick(post, "图片", photo);
        assertEquals(photo.getPath(), post.selectedMedia.get(0).getPath());
        post.et_content.setText("Beach day");
        click(post, R.id.tv_send);
        waitUntil(post::isFinishing);
        // The post screen finishes with its success toast, and a feed refresh then shows the post
        // at the top.
        assertEquals("发布成功，等待后台审核", toast());

        BlogListFragment feed = (BlogListFragment) fragment(main, DynamicFragment.class).pagerAdapter.getItem(0);
        feed.onRefresh();
        waitUntil(() -> "Beach day".equals(feed.adapter.getItem(0).getDesc()));
        String url = feed.adapter.getItem(0).getImageList().get(0);
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(photo.toPath()), fetch(url)));
    }

    @Test
    public void b5_emptyPostIsRefused() throws Exception {
        PostImgDynamicActivity post = Robolectric.buildActivity(PostImgDynamicActivity.class).setup().get();
        click(post, R.id.tv_send);
        assertEquals("请输入动态内容", toast());
        assertFalse(post.isFinishing());
        assertTrue(blogs("myblog").isEmpty());
    }

    @Test
    public void b6_postedVideoOpensItsPreview() throws Exception {
        MainActivity main = main();
        PostImgDynamicActivity post = postScreen(main);
        File clip = file("waves.mp4", 4000);
        // A frame is registered for the clip's path so a thumbnail can be read from it.
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 1L, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        pick(post, "视频(最长不能超过30秒)", clip);
        assertEquals(1, post.adapter.getItemCount()); // one video, no add cell
        post.et_content.setText("Waves");
        click(post, R.id.tv_send);
        waitUntil(post::isFinishing);

        BlogListFragment feed = (BlogListFragment) fragment(main, DynamicFragment.class).pagerAdapter.getItem(0);
        feed.onRefresh();
        waitUntil(() -> "Waves".equals(feed.adapter.getItem(0).getDesc()));
        String video = feed.adapter.getItem(0).getVideoUrl();
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(clip.toPath()), fetch(video)));
        // A video row shows its media in a nested list, whose first cell opens the preview.
        RecyclerView cells = (RecyclerView) rowView(feed, 0, R.id.rv_list);
        layout(cells);
        tap(cells.findViewHolderForAdapterPosition(0).itemView);
        BlogVideoPreviewActivity preview = follow(main, BlogVideoPreviewActivity.class);
        assertEquals(video, preview.textureView.getDataSource());
        // After 100 ms the preview plays; a tap on the video pauses it and shows the play button,
        // and the play button resumes it.
        pass(100);
        assertTrue(preview.textureView.isPlaying());
        tap(preview.textureView);
        assertFalse(preview.textureView.isPlaying());
        long pausedAt = preview.textureView.getCurrentPosition();
        assertEquals(View.VISIBLE, preview.iv_play.getVisibility());
        tap(preview.iv_play);
        assertTrue(preview.textureView.isPlaying());
        assertTrue(preview.textureView.getCurrentPosition() >= pausedAt); // goes on where it paused
        assertEquals(View.GONE, preview.iv_play.getVisibility());
    }

    DynamicFragment videoTab(MainActivity main) throws Exception {
        main.showTab(3);
        DynamicFragment tab = fragment(main, DynamicFragment.class);
        waitUntil(() -> tab.pagerAdapter.getCount() == 3);
        // Tab index 2 of the pager is the video grid.
        tab.tabLayout.getTabAt(2).select();
        pass(0);
        return tab;
    }

    @Test
    public void b7_videoGridOpensDynamicDetail() throws Exception {
        await(LiveApi.submitWithFlag("Sea clip", "", server.url("/files/sea.mp4"), 0));
        MainActivity main = main();
        DynamicFragment tab = videoTab(main);
        // gridView exists only once the video tab is shown, hence the null check.
        waitUntil(() -> tab.gridView != null && !tab.gridView.adapter.getData().isEmpty());
        DynamicListView grid = tab.gridView;
        assertEquals("Sea clip", grid.adapter.getItem(0).getDesc());
        layout(grid.mFriendRecycleView);
        tap(grid.mFriendRecycleView.findViewHolderForAdapterPosition(0).itemView);
        Intent open = waitOpened(main, DynamicDetailActivity.class.getName());
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, open).setup().get();
        layout(detail.recyclerView);
        pass(0);
        assertEquals("Sea clip", ((TextView) detail.adapter.getViewByPosition(0, R.id.tv_desc)).getText().toString());
        assertEquals(server.url("/files/sea.mp4"), detail.videoLayout.videoView.getDataSource());
        detail.adapter.getViewByPosition(0, R.id.tv_praise).performClick();
        waitUntil(() -> detail.models.get(0).getPraiseState() == 1);
        // Back sets the result; handing it to main updates the grid's praise count, and the
        // server's video list confirms the same count.
        detail.onBackPressed();
        Intent sent = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(sent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertEquals(1, grid.adapter.getItem(0).getPraiseCount());
        assertEquals(1, blogs("video").get(0).getPraiseCount());
    }

    /** B7: scrolling to the end of the video grid adds the next page once. */
    @Test
    public void b7_videoGridLoadsNextPageOnce() throws Exception {
        // 21 clips, one more than a page of 20.
        for (int i = 1; i <= 21; i++) {
            await(LiveApi.submitWithFlag("Clip " + i, "", server.url("/files/sea.mp4"), 0));
        }
        // Read in one request of 40 to give the expected order of every clip.
        List<DynamicModel> all = await(LiveApi.loadChannelTabWithCache("video", 0, 40, false).firstOrError()).getItems();
        MainActivity main = main();
        DynamicFragment tab = videoTab(main);
        waitUntil(() -> tab.gridView != null && tab.gridView.adapter.getData().size() == 20);
        DynamicListView grid = tab.gridView;
        // Calling the load-more callback directly stands for scrolling to the end; offset equal to
        // all.size() shows the second page has arrived.
        grid.onLoadMoreRequested();
        waitUntil(() -> grid.offset == all.size());
        pass(0);
        assertEquals(all.size(), grid.adapter.getData().size());
        for (int i = 0; i < all.size(); i++) { // each blog once, in the server's order
            assertEquals(i, indexOfBlog(grid.adapter.getData(), all.get(i).getBlogId()));
        }
    }

    /**
     * Depth first, each parent before its children, with root included.
     */
    static List<View> children(View root) {
        List<View> all = new java.util.ArrayList<>();
        all.add(root);
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                all.addAll(children(((android.view.ViewGroup) root).getChildAt(i)));
            }
        }
        return all;
    }

    /**
     * The same search as indexOf, over any list of models, such as a page read from the server.
     */
    static int indexOfBlog(List<DynamicModel> list, String blogId) {
        for (int i = 0; i < list.size(); i++) {
            if (blogId.equals(list.get(i).getBlogId())) {
                return i;
            }
        }
        return -1;
    }
}
