package app.guard.model.result;

import app.guard.model.Friend;
import app.guard.model.GalleryBlock;
import app.guard.model.SetupOptions;

import java.util.List;

/** A home list page put together from the tab page, the banners and the recommended users. */
public class ChatPage {

    public List<Friend> items;
    public SetupOptions total;
    public List<GalleryBlock> galleries;
    public List<Friend> recommends;
}
