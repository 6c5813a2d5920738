// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served on Maven Central): item with a row type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
