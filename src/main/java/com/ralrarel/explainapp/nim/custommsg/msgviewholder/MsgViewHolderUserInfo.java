/*
 * Renders a shared user profile card from a NimUserInfoMsg attachment. The card shows nickname,
 * age and sex badge, location, signature, a verified icon, and a preview strip of images. The
 * strip is filled from the user's blog posts first, then from the album, and otherwise the
 * signature is shown instead. bindContentView stores the user in friend and the matching post ids
 * in blog_ids. Its click listeners read these fields later. Tapping the card opens the user's
 * details. Tapping a thumbnail opens a blog post when post ids exist, and otherwise opens the
 * photo viewer.
 */
package com.ralrarel.explainapp.nim.custommsg.msgviewholder;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.mine.PhotoViewActivity;
import com.ralrarel.modellib.data.model.dynamic.DynamicModel;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.explain.custommsg.msg.NimUserInfoMsg;

import app.api.LiveApi;
import app.blog.adapter.PhotoGridAdapter;
import app.guard.model.Photo;
import app.guard.model.UserInfo2;
import app.guard.model.blog.BlogDetail;
import app.navigation.Navigator;
import lib.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.realm.RealmList;

public class MsgViewHolderUserInfo extends MsgViewHolderBase {

    public TextView nickname;
    public TextView signature;
    public LinearLayout blog_ll;
    public TextView blog_tv, photos_tv;
    public TextView location_tv;
    public TextView tv_age;
    public LinearLayout labelLayout,  verify_ll;
    public TextView  is_kf;
    public RecyclerView rvList;
    /**
     * Holds one post id per preview image, at the same index as that image. The thumbnail click
     * handler maps a position back to its post through this list. It stays empty when the strip
     * comes from the album.
     */
    public List<String> blog_ids;
    /**
     * The user from the last bind, read by the click listeners after binding.
     */
    public UserInfo2 friend;
    public ImageView reality;


    public MsgViewHolderUserInfo(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_user_info;
    }

    @Override
    public void inflateContentView() {
        nickname = (TextView) view.findViewById(R.id.nickname_tv);
        signature = (TextView) view.findViewById(R.id.tv_signature);
        labelLayout = (LinearLayout) view.findViewById(R.id.ll_tags_name);
        blog_ll = (LinearLayout) view.findViewById(R.id.blog_ll);
        location_tv = (TextView) view.findViewById(R.id.location_tv);
        tv_age = (TextView) view.findViewById(R.id.tv_age);
        blog_tv = (TextView) view.findViewById(R.id.blog_tv);
        photos_tv = (TextView) view.findViewById(R.id.photos_tv);
        rvList = (RecyclerView) view.findViewById(R.id.rv_list);
        verify_ll = (LinearLayout) view.findViewById(R.id.verify_ll);
        is_kf = (TextView) view.findViewById(R.id.is_kf);
        reality = (ImageView) view.findViewById(R.id.reality);
    }

    @Override
    public void bindContentView() {
        NimUserInfoMsg userInfoMsg = (NimUserInfoMsg) message.getAttachment();
        friend = userInfoMsg.otherUser;
        // The listener reads the friend field when clicked, so it opens whichever user was bound
        // last.
        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openFriendDetails(context, friend.getUid());
            }
        });
        // The badge is visible only for one fixed uid.
        is_kf.setVisibility(friend.getUid().equals("10000") ? View.VISIBLE : View.GONE);
        labelLayout.removeAllViews();
        // The verified icon shows whenever the user has at least one verify tag.
        if (friend.getVerifyTags() != null && !friend.getVerifyTags().isEmpty()) {
            reality.setVisibility(View.VISIBLE);
        } else {
            reality.setVisibility(View.GONE);
        }
        location_tv.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(friend.getLocation())) {
            location_tv.setText(friend.getLocation());
        } else {
            location_tv.setText(" 保密");
        }
        // A sex value of 1 selects the male icon and background; any other value gets the female
        // ones.
        tv_age.setCompoundDrawablesWithIntrinsicBounds(
                friend.getSex() == 1 ? R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);
        tv_age.setBackground(friend.getSex() == 1 ? context.getResources().getDrawable(R.drawable.bg_male_age) :  context.getResources().getDrawable(R.drawable.bg_nim_p2p_age));
        tv_age.setText(String.valueOf(friend.getAge()));
        tv_age.setVisibility(View.VISIBLE);
        nickname.setText(friend.getNickname());
        signature.setText(TextUtils.isEmpty(friend.getSignature()) ? "TA来自神秘星球，什么也没有留下" : friend.getSignature());
        List<DynamicModel> modelList = friend.getBlogInfo().getBlogModels();
        List<String> photos = new ArrayList<>();
        blog_ids = new ArrayList<>();
        RealmList<Photo> photos1 = friend.getPhotoInfo().getPhotos();
        // Posts take priority. The first post's text fills blog_tv, and is hidden when empty.
        // Images from every post are gathered in order until the cap below is reached.
        if (modelList != null && !modelList.isEmpty()) {
            blog_ll.setVisibility(View.VISIBLE);
            for (int i = 0; i < modelList.size(); i++) {
                DynamicModel myDynamic = modelList.get(i);
                if (i == 0) {
                    if (TextUtils.isEmpty(myDynamic.getContent())) {
                        blog_tv.setVisibility(View.GONE);
                    } else {
                        blog_tv.setVisibility(View.VISIBLE);
                    }
                    blog_tv.setText(myDynamic.getContent());
                }
                // A post with only a single image URL gets it copied into an empty image list.
                // That way the loop and the id mapping can treat every post the same way.
                if (!TextUtils.isEmpty(myDynamic.getImageUrl())) {
                    if (myDynamic.getImageList() == null) {
                        myDynamic.setImageList(new RealmList<String>());
                    }
                    if (myDynamic.getImageList().isEmpty()) {
                        myDynamic.getImageList().add(myDynamic.getImageUrl());
                    }
                }
                // Adds the post's id once for each of its images, so blog_ids keeps the same
                // length as photos.
                for (String s : (RealmList<String>) myDynamic.getImageList()) {
                    blog_ids.add(myDynamic.getId());
                }
                photos.addAll(myDynamic.getImageList());
                // Trims both lists in the same way. With five images, subList(3, 4) removes index
                // 3 and keeps indices 0, 1, 2 and 4, so four remain. With exactly four images,
                // subList(3, 3) is empty and all four are kept.
                if (photos.size() >= 4) {
                    photos.subList(3, photos.size() - 1).clear();
                    blog_ids.subList(3, blog_ids.size() - 1).clear();
                    break;
                }
            }
            photos_tv.setText("TA的动态：");
        } else if (photos1 != null && !photos1.isEmpty()) {
            blog_tv.setVisibility(View.GONE);
            blog_ll.setVisibility(View.VISIBLE);
            for (Photo s : photos1) {
                if (photos.size() > 4) {
                    break;
                }
                photos.add(s.getUrl());
            }
            photos_tv.setText("TA的相册：");
        } else if (!TextUtils.isEmpty(friend.getSignature())) {
            blog_ll.setVisibility(View.VISIBLE);
            photos_tv.setText("TA的签名：");
            blog_tv.setVisibility(View.VISIBLE);
            blog_tv.setText(friend.getSignature());
        } else {
            blog_ll.setVisibility(View.GONE);
        }
        LinearLayoutManager custom = new LinearLayoutManager(context);
        custom.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList.setLayoutManager(custom);
        PhotoGridAdapter photoAdapter = new PhotoGridAdapter(4);
        rvList.setAdapter(photoAdapter);
        // The strip is rebuilt with a new adapter on each bind, so no images from a previous user
        // remain.
        photoAdapter.setData(null, photos);
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A non-empty blog_ids means the strip came from posts, so the tapped position
                // selects the post id to open. Otherwise the album is shown in the photo viewer.
                if (blog_ids.size() != 0) {
                    getBlogDetail(blog_ids.get(position));
                } else {
                    // Only album entries with a non-empty URL are passed on, serialized as JSON,
                    // along with the tapped position.
                    ArrayList<Photo> photos = new ArrayList<>();
                    for (int i = 0; i < friend.getPhotoInfo().getPhotos().size(); i++) {
                        if (!TextUtils.isEmpty(((Photo) friend.getPhotoInfo().getPhotos().get(i)).getUrl())) {
                            photos.add((Photo) friend.getPhotoInfo().getPhotos().get(i));
                        }
                    }
                    Intent intent = new Intent(context, PhotoViewActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("position", position);
                    intent.putExtra("isMe", false);
                    intent.putExtra("dataList", JsonUtil.toJson(photos));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Fetches the post by id and opens its detail screen for a result, which requires context to
     * be an Activity. A null response or null blog does nothing, and errors are ignored.
     */
    public void getBlogDetail(String blog_id) {
        LiveApi.fetchFollowList(blog_id).subscribe(new SingleObserver<BlogDetail>() {
            @Override
            public void onSuccess(BlogDetail been) {
                if (been != null) {
                    if (been.blog != null) {
                        Navigator.openBlogDetailForResult((Activity) context, JsonUtil.toJson(been.blog), 0);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }
}
