package app.guard.model.home;

import app.guard.model.Friend;
import app.guard.model.GalleryBlock;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One row of a home list: a user card ({@code friend}) or, with type 0, the banner row
 * ({@code galleries}). ChatPresenter2 fills {@code type}, {@code friend} and {@code galleries};
 * some list code reads the same values as {@code itemType}/{@code listType} and
 * {@code blocks}/{@code galleryBlocks}.
 */
public class HomeItem implements MultiItemEntity {

    public int type;
    public Friend friend;
    public List<GalleryBlock> galleries;
    public int itemType;
    public int listType;
    public List<GalleryBlock> blocks;
    public List<GalleryBlock> galleryBlocks;

    @Override
    public int getItemType() {
        return type;
    }
}
