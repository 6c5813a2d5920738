/*
 * Edit screen for the signed-in user's own profile. It shows avatar, intro video, album, nickname,
 * gender, birthday, height, weight, job, tags and wanted labels, and lets each be changed.
 * initView loads the cached account and the job list. Every onResume calls loadUserData, which
 * fetches the account from the server and redraws the screen through showUserInfo, so returning
 * from the nickname, signature, label or verify screens shows fresh data. Small edits go to the
 * server directly: birthday through the date picker, and height, weight or job through a bottom
 * wheel picker. The wheel picker shares the selectedHeight, selectedWeight and selectedJob fields,
 * and a successful save reloads the profile.
 */
package com.ralrarel.explainapp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.widget.WheelView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.dialog.SelectPhotoDialog;
import com.ralrarel.explainapp.module.face.RealVerifyAct;
import com.ralrarel.explainapp.module.mine.ManagePhotoActivity;
import com.ralrarel.explainapp.module.mine.PhotoViewActivity;
import com.ralrarel.explainapp.widget.MyLayoutManager;
import com.ralrarel.modellib.data.model.UserUpdateResp;
import com.photo.picture.lib.PictureSelector;
import com.photo.picture.lib.entity.LocalMedia;
import com.photo.picture.lib.tools.MediaSelectorUtil;
import com.publicutils.baselibs.base.BaseActivity;
import com.publicutils.baselibs.base.BaseDialogFragment;

import common.util.DisplayUtils;
import lib.util.JsonUtil;
import app.common.core.util.PermissionUtil;
import app.common.lib.util.StatusBarUtil;
import app.base.common.util.ToastUtil;
import app.common.lib.util.image.ImageLoader2;
import app.common.lib.widget.BottomDialog;
import app.core.ui.dialog.LoadingDialog;
import app.api.ApiRequests;
import app.api.GiftRepository;
import app.guard.model.GiftItem;
import app.guard.model.LabelItem;
import app.guard.model.ListBlock;
import app.guard.model.Photo;
import app.guard.model.UserInfo2;
import app.net.callback.ErrorSubscriber;
import app.navigation.Navigator;
import app.ui.adapter.InfoLabelAdapter;
import app.ui.adapter.UserInfoDataAdapter;
import app.main.ui.dialog.MessageDialog;
import app.mine.adapter.AlbumPhotoAdapter;
import app.core.ui.picker.DatePickerFactory;

import cn.qqtheme.framework.picker.DatePicker;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.realm.RealmList;

public class UserEditInfoActivity extends BaseActivity implements BaseDialogFragment.OnDialogResultListener {
    /**
     * Localized gender labels; showUserInfo shows male when gender is 1 and female for any other
     * value.
     */
    @BindString(R.string.gender_male)
    public String male;
    @BindString(R.string.gender_female)
    public String female;
    @BindView(R.id.avatar_image)
    public ImageView avatar_image;
    @BindView(R.id.default_avatar_img)
    public ImageView default_avatar_img;
    @BindView(R.id.video_image)
    public ImageView video_image;
    @BindView(R.id.default_video_img)
    public ImageView default_video_img;
    @BindView(R.id.tv_birthday)
    public TextView tvBirthday;
    @BindView(R.id.tv_nickname)
    public TextView tvNickname;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.tv_id)
    public TextView tvId;
    @BindView(R.id.ll_sex)
    public LinearLayout llSex;
    @BindView(R.id.ll_nickname)
    public LinearLayout llNickname;
    @BindView(R.id.ll_birthday)
    public LinearLayout llBirthday;
    @BindView(R.id.ll_id_number)
    public LinearLayout llIdCode;
    @BindView(R.id.attestation)
    public TextView tv_attestation;
    @BindView(R.id.empty_want_tv)
    public TextView empty_want_tv;
    @BindView(R.id.want_rv)
    public RecyclerView want_rv;
    @BindView(R.id.tv_height)
    public TextView tv_height;

    @BindView(R.id.tv_weight)
    public TextView tv_weight;

    /**
     * Static accessor that returns the activity's current userInfo field as it is, which may be
     * null.
     */
    public static UserInfo2 getUserInfo(UserEditInfoActivity userEditInfoActivity) {
        UserInfo2 userInfo2 = userEditInfoActivity.userInfo;
        return userInfo2;
    }

    /**
     * Static accessor for the activity's loading dialog, which exists only after initView has run.
     */
    public static LoadingDialog getLoadingDialog(UserEditInfoActivity userEditInfoActivity) {
        LoadingDialog loadingDialog2 = userEditInfoActivity.loadingDialog;
        return loadingDialog2;
    }

    /**
     * Created in initView; every request method here shows it before calling and dismisses it in
     * both callbacks.
     */
    public LoadingDialog loadingDialog;
    /**
     * Needs loadingDialog and userInfo to be set. It fetches the account for the current user id
     * and renders it inside flatMap, before the gift page request (6 items from offset 0) is made.
     * That gift list is only used to dismiss the dialog. If either request fails, the message is
     * toasted and the dialog is dismissed.
     */
    private void loadUserData() {
        loadingDialog.show();
        ApiRequests.fetchAndSaveAccount(userInfo.getUserId())
                .flatMap(new Function<UserInfo2, SingleSource<List<GiftItem>>>() {
                    @Override
                    public SingleSource<List<GiftItem>> apply(UserInfo2 userInfo2) throws Exception {
                        // Rendering happens inside the chain, so the screen updates even if the
                        // following gift request fails.
                        showUserInfo(userInfo2);
                        return GiftRepository.fetchGiftPage(userInfo.getUserId(),6,0);
                    }
                })
                .subscribe(new ErrorSubscriber<List<GiftItem>>() {
                    @Override
                    public void onSuccess(List<GiftItem> resp) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.showText(message);
                        loadingDialog.dismiss();
                    }
                });
    }

    @BindView(R.id.rv_photo)
    public RecyclerView rv_photo;
    public DatePicker datePicker;
    public UserInfo2 userInfo;

    /**
     * Uploads the image file at avatarPath, then sends the returned picture string to the profile
     * update. zip pairs the update response with the picture string so the chain still yields that
     * string.
     */
    private void uploadAvatar(String avatarPath) {
        loadingDialog.show();
        ApiRequests.uploadImage(avatarPath)
                .flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String picture) throws Exception {
                        // update pic
                        return Single.zip(ApiRequests.updateBirthday(picture),
                                Single.just(picture),
                                new io.reactivex.functions.BiFunction<UserUpdateResp, String, String>() {
                                    @Override
                                    public String apply(UserUpdateResp userUpdateResp, String s) throws Exception {
                                        return s;
                                    }
                                });
                    }
                })
                .subscribe(new ErrorSubscriber<String>() {

                    @Override
                    public void onSuccess(String pic) {
                        ToastUtil.showRes(R.string.upload_image_success);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.showRes(R.string.upload_failed);
                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled results and results without an intent.
        if (resultCode == Activity.RESULT_OK && data != null) {

            // Request code 1 is handled as a picture-selector result. Each selected item's cropped
            // path is uploaded separately, so two picks start two uploads.
            if (requestCode == 1) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null) {
                    return;
                }
                for (LocalMedia media: selectList) {
                    uploadAvatar(media.getCutPath());
                    media.getCutPath();
                }
            }
        }
    }


    @Override
    public int getContentViewId() {
        // The black-status-bar flag is set before initStatusBar runs on this activity.
        isStatusBarTextBlack = true;
        StatusBarUtil.initStatusBar(this);
        return R.layout.act_edit_user_info;
    }

    @Override
    public void init() {
        initDatePicker();

        // Heights run from 150 to 190 inclusive, so the array holds 41 entries. Index i - 150
        // holds i, giving heights[0] = "150" and heights[40] = "190".
        heights = new String[41];
        for (int i = 190; i >= 150; i--) {
            heights[i - 150] = String.valueOf(i);
        }
        // Weights run from 40 to 120, so the array holds 81 entries. For example, weights[0] =
        // "40" and weights[80] = "120".
        weights = new String[81];
        for (int i = 120; i >= 40; i--) {
            weights[i - 40] = String.valueOf(i);
        }
        expectAdapter = new InfoLabelAdapter();
        MyLayoutManager expectLayoutManager = new MyLayoutManager();
        expectLayoutManager.setAutoMeasureEnabled(true);

        // Only the wanted-labels adapter is attached to a RecyclerView here.
        wantAdapter = new InfoLabelAdapter();
        MyLayoutManager wantLayoutManager = new MyLayoutManager();
        wantLayoutManager.setAutoMeasureEnabled(true);
        want_rv.setLayoutManager(wantLayoutManager);
        want_rv.setAdapter(wantAdapter);

        tagAdapter = new UserInfoDataAdapter();
        // Gender 1 hides the verification row, but only if userInfo is already set when init runs.
        if (userInfo != null && userInfo.getGender() == 1) {
            verify_ll.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {

        // The dialog is created before the account check, so it exists even if the activity then
        // finishes.
        loadingDialog = new LoadingDialog(this);
        userInfo = ApiRequests.getCurrentAccount();
        // Without a cached account the screen closes at once and loads no jobs.
        if (userInfo == null) {
            finish();
            return;
        }
        // One of two fixed captions is chosen: the first only when verifyStatus is exactly 1, the
        // second for any other status.
        tv_attestation.setText(userInfo.getVerifyStatus() == 1 ? "已通过人脸认证，且头像为本人照片" : "快去上传真人照片，进行官方认证吧~");
        loadJobs();
    }

    /**
     * Binds a fetched account to every view. The userInfo field is replaced before the null check,
     * so a null argument also clears the field.
     */
    private void showUserInfo(final UserInfo2 userInfo2) {
        userInfo = userInfo2;
        if (userInfo2 == null) return;
        // Default placeholders are hidden only when real media exists. The video cover shows only
        // if both the video and its cover are present.
        if (!TextUtils.isEmpty(userInfo2.getAvatar())) {
            ImageLoader2.load(userInfo2.getAvatar(), avatar_image);
            default_avatar_img.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(userInfo2.getVideo()) && !TextUtils.isEmpty(userInfo2.getVideoCover())) {
            ImageLoader2.load(userInfo2.getVideoCover(), video_image);
            default_video_img.setVisibility(View.GONE);
        }


        ListBlock listBlock = userInfo2.getAlbum();

        // A missing album or photo list becomes an empty RealmList, so the placeholder insert
        // below always has a list to work on.
        if (listBlock == null || listBlock.getPhotos() == null) {
            listBlock = new ListBlock();
            RealmList<Photo> list = new RealmList<>();
            listBlock.setPhotos(list);
        }
        // 第一项是添加照片的占位
        listBlock.getPhotos().add(0, new Photo());
        // Final copy so the click listener can read the same album list the adapter shows.
        final ListBlock album = listBlock;
        rv_photo.setLayoutManager(new GridLayoutManager(getMContext(), 4));
        AlbumPhotoAdapter adapter = new AlbumPhotoAdapter(true, userInfo2.getGender());
        adapter.setNewData(album.getPhotos());
        adapter.bindToRecyclerView(rv_photo);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // Only photos with a non-empty URL are passed on, so the URL-less placeholder at
                // index 0 is never included.
                ArrayList<Photo> dataList = new ArrayList<>();
                for (int i = 0; i < album.getPhotos().size(); i++) {
                    if (!TextUtils.isEmpty(album.getPhotos().get(i).getUrl())) {
                        dataList.add(album.getPhotos().get(i));
                    }
                }

                // Tapping the first tile opens album management with the photos as JSON. Any other
                // tile opens the viewer in type 2 "isMe" mode at the tapped adapter position.
                if (position == 0) {
                    Navigator.startActivityWithExtra(UserEditInfoActivity.this,
                            ManagePhotoActivity.class,
                            "album_photo", JsonUtil.toJson(dataList));
                }  else {
                    Intent intent = new Intent(UserEditInfoActivity.this, PhotoViewActivity.class);
                    intent.putExtra("type",2);
                    intent.putExtra("position",position);
                    intent.putExtra("isMe",true);
                    intent.putExtra("dataList",JsonUtil.toJson(dataList));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

            }
        });


        tvNickname.setText(userInfo2.getNickname());
        tvSex.setText(userInfo2.getGender() == 1 ? male : female);

        tvBirthday.setText(userInfo2.getBirthday());
        // Height, weight and job keep their earlier text when there is no extra info.
        if (userInfo2.getExtraInfo() != null) {
            tv_height.setText(userInfo2.getExtraInfo().getHeight());
            tv_weight.setText(userInfo2.getExtraInfo().getWeight());
            tv_job.setText(userInfo2.getExtraInfo().getJob());

        }
        tv_star.setText(userInfo2.getStar());

        tvId.setText(userInfo2.getIdNumber());
        // An empty or missing tag list is replaced by a new empty list, so the adapter never keeps
        // stale tags.
        if (userInfo.getTags() != null && userInfo.getTags().size() > 0) {
            tagAdapter.setNewData(userInfo.getTags());
            tagAdapter.notifyDataSetChanged();
        } else {
            tagAdapter.setNewData(new ArrayList<>());
            tagAdapter.notifyDataSetChanged();
        }


        // When wanted labels exist, the list is shown and the empty hint is hidden; otherwise the
        // reverse. Expected labels only update the adapter's data.
        if (userInfo2.getExtraInfo() != null) {
            RealmList<LabelItem> list = userInfo2.getExtraInfo().getWants();
            if (list != null && list.size() > 0) {
                want_rv.setVisibility(View.VISIBLE);
                empty_want_tv.setVisibility(View.GONE);
                wantAdapter.setNewData(list);
                wantAdapter.notifyDataSetChanged();
            } else {
                wantAdapter.setNewData(new ArrayList<LabelItem>());
                want_rv.setVisibility(View.GONE);
                empty_want_tv.setVisibility(View.VISIBLE);
            }

            RealmList<LabelItem> list1 = userInfo2.getExtraInfo().getExpects();
            if (list1 != null && list1.size() > 0) {
                expectAdapter.setNewData(list1);
                expectAdapter.notifyDataSetChanged();
            } else {
                expectAdapter.setNewData(new ArrayList<LabelItem>());
            }
        }


    }


    @Override
    @OnClick({R.id.ll_birthday,
            R.id.preview_tv, R.id.back_iv, R.id.ll_nickname,
            R.id.want_image, R.id.want_tv, R.id.avatar_ll, R.id.verify_btn, R.id.ll_signature,
    R.id.height_ll, R.id.wight_ll, R.id.job_ll, R.id.video_ll})
    public void onClick(View view) {
        // Central click dispatcher for all bound rows. The wheel picker type is 1 for height, 2
        // for weight and 0 for job.
        switch (view.getId()) {
            case R.id.height_ll:
                showWheelPicker(heights, 1);
                break;
            case R.id.wight_ll:
                showWheelPicker(weights, 2);
                break;
            case R.id.job_ll:
                // Jobs stay null until loadJobs succeeds, so taps before that, or after a failed
                // load, do nothing.
                if (jobs == null) return;
                showWheelPicker(jobs, 0);
                break;
            case R.id.ll_birthday:
                datePicker.show();
                break;
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.ll_nickname:
                startActivity(new Intent(this, NickNameActivity.class));
                break;
            case R.id.ll_signature:
                startActivity(new Intent(this, SignatureActivity.class));
                break;
            case R.id.want_image:
            case R.id.want_tv:
                Intent intent = new Intent(getMContext(), UserLabelActivity.class);
                // Passes the labels currently in the wanted adapter as "ids", with type "expects".
                intent.putStringArrayListExtra("ids", wantAdapter.getLabels());
                intent.putExtra("type", "expects");
                startActivity(intent);
                break;
            case R.id.preview_tv:
                if (userInfo == null) return;
                Navigator.openFriendDetails(getMContext(), userInfo.getUserId());
                break;
            case R.id.avatar_ll:
                new SelectPhotoDialog()
                        .setResultListener(this).show(getSupportFragmentManager(), null);
                break;
            case R.id.verify_btn:
                // Any status other than 0 counts as already verified or pending, so only status 0
                // opens the verification screen.
                if (userInfo.getVerifyStatus() != 0) {
                    ToastUtil.showText("你已认证过了");
                    return;
                }
                startActivity(new Intent(this, RealVerifyAct.class));
                break;

            case R.id.video_ll:

                // Status 0 means not verified: a dialog offers to open verification. Status 2
                // shows a notice whose button does nothing. Any other status goes on to the
                // recording permission request.
                if (userInfo.getVerifyStatus() == 0){
                    new MessageDialog(getMContext())
                            .setTitle("温馨提示")
                            .setMessage("真人认证通过后即可上传形象视频哦")
                            .setPositiveButton("去认证", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(getMContext(), RealVerifyAct.class));
                                }
                            })
                            .show(view);
                    return;
                }
                if (userInfo.getVerifyStatus() == 2){
                    new MessageDialog(getMContext())
                            .setTitle("温馨提示")
                            .setMessage("您已申请过了，请耐心等待哦")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .show(view);
                    return;
                }
                // 录制视频权限
                PermissionUtil.requestRecordPermission(this, getString(R.string.live_video_target),
                        new PermissionUtil.PermissionCallback() {
                            @Override
                            public void onRequestSuccess() {
                                // Opens the recorder with request code 202, and only after the
                                // record permission is granted.
                                Navigator.openVideoRecord(UserEditInfoActivity.this,
                                        202,
                                        0);
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void onDialogResult(int dialogId, Intent data) {
        // Dialog id 1 comes from the photo selection dialog opened by the avatar row. The gallery
        // opens only after the photo permission is granted.
        if (dialogId == 1) {
            PermissionUtil.requestPhotoPermission(this, getString(R.string.local_upload_head_target),
                    new PermissionUtil.PermissionCallback() {
                        @Override
                        public void onRequestSuccess() {
                            MediaSelectorUtil.selectAvatar(UserEditInfoActivity.this, true);
                        }
                    });
        }
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, including after child screens that edit the
        // profile.
        loadUserData();
    }

    public void initDatePicker() {
        datePicker = DatePickerFactory.create(this);
        datePicker.setTitleText("选择生日");
        datePicker.setTitleTextColor(Color.WHITE);
        // The picked parts are joined with dashes exactly as given, e.g. "1995", "06", "01"
        // becomes "1995-06-01".
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                String birthday = String.format("%s-%s-%s", year, month, day);
                updateBirthday(birthday);
            }
        });
    }

    /**
     * Sends the text to the profile update. The birthday label changes only after the server
     * accepts it, so a failed call leaves the old text.
     */
    public void updateBirthday(String val) {
        loadingDialog.show();
        ApiRequests.updateProfileText(val)
                .subscribe(new ErrorSubscriber<UserUpdateResp>() {
                    @Override
                    public void onSuccess(UserUpdateResp userInfo2) {
                        ToastUtil.showRes(R.string.update_success);
                        loadingDialog.dismiss();
                        tvBirthday.setText(val);
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.showText(message);
                        loadingDialog.dismiss();
                    }
                });
    }
    /**
     * Bottom sheet and its wheel, rebuilt on each showWheelPicker call; the latest instance is the
     * one the buttons dismiss.
     */
    public BottomDialog popupDialog;
    public View popupView;
    public WheelView wheelView;

    @BindView(R.id.tv_star)
    public TextView tv_star;
    @BindView(R.id.tv_job)
    public TextView tv_job;
    /**
     * 身高体重选项的固定数据
     */
    public String[] heights, weights;
    /**
     * 从服务器获取的工作职业
     */
    public String[] jobs;

    /**
     * Fills jobs from the server labels. Errors are ignored and leave jobs as it was.
     */
    public void loadJobs() {
        ApiRequests.fetchLabels()
                .subscribe(new ErrorSubscriber<List<String>>() {
                    @Override
                    public void onSuccess(List<String> strings) {
                        jobs = new String[strings.size()];
                        jobs = strings.toArray(jobs);
                    }

                    @Override
                    public void onError(String message) {

                    }
                });
    }

    /**
     * Current wheel selections shared by all three pickers. Each save sends all three, so the two
     * fields not being edited keep whatever they last held.
     */
    public String selectedJob;
    public String selectedHeight;
    public String selectedWeight;

    /**
     * Parameters arrive as height, weight, job and are passed to the request in the order job,
     * height, weight. On success the whole profile is reloaded instead of patching single labels.
     */
    public void updateProfile(String stature, String avoirdupois, String job) {
        ApiRequests.updateProfile(job, stature, avoirdupois)
                .subscribe(new ErrorSubscriber<UserUpdateResp>() {
                    @Override
                    public void onSuccess(UserUpdateResp userInfo2) {
                        reloadData(UserEditInfoActivity.this);
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.showText(message);
                    }
                });

    }

    /**
     * Static entry point used by callbacks to rerun loadUserData on the given activity.
     */
    public static void reloadData(UserEditInfoActivity userEditInfoActivity) {
        userEditInfoActivity.loadUserData();
    }

    /**
     * Builds and shows a single-column wheel for items. type picks which selected field it writes:
     * 0 job, 1 height, 2 weight.
     */
    public void showWheelPicker(final String[] items, int type) {

        popupView = this.getLayoutInflater().inflate(R.layout.pop_edit_data, null, false);
        wheelView = (WheelView) popupView.findViewById(R.id.wheelview_single);
        // The wheel starts at index length / 2 - 1. For the 41 heights that is 19, which is "169".
        // For the 81 weights it is 39, which is "79".
        wheelView.setItems(items, items.length / 2 - 1);

        // The matching field is set to the preselected item right away, so Send works without
        // scrolling.
        if (type == 0) {
            selectedJob = items[(items.length / 2) - 1];
        } else if (type == 1) {
            selectedHeight = items[(items.length / 2) - 1];
        } else if (type == 2) {
            selectedWeight = items[(items.length / 2) - 1];
        }

        wheelView.setTextColor(0xFF333333);
        wheelView.setTextSize(16);

        WheelView.DividerConfig c = new WheelView.DividerConfig();
        c.setRatio(0f);
        c.setColor(0xFFCCCCCC);
        c.setAlpha(100);
        c.setThick((float) cn.qqtheme.framework.util.ConvertUtils.toPx(this, 1f));
        wheelView.setDividerConfig(c);
        wheelView.setLineSpaceMultiplier(3f);
        wheelView.setUseWeight(true);
        wheelView.setCycleDisable(true);
        wheelView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                // Each scroll overwrites the field for this picker's type with the item at the new
                // index.
                if (type == 0) {
                    selectedJob = items[index];
                } else if (type == 1) {
                    selectedHeight = items[index];
                } else if (type == 2) {
                    selectedWeight = items[index];
                }
            }
        });
        popupView.findViewById(R.id.send_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends all three current selections and closes the sheet; the screen refreshes
                // when the save succeeds.
                updateProfile(selectedHeight, selectedWeight, selectedJob);
                popupDialog.dismiss();
            }
        });
        popupView.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing discards the choice by restoring the stored value for this type. With no
                // extra info, the picked value stays in place.
                popupDialog.dismiss();
                if (userInfo.getExtraInfo() != null && type == 0) {
                    selectedJob = userInfo.getExtraInfo().getJob();
                } else if (userInfo.getExtraInfo() != null && type == 1) {
                    selectedHeight = userInfo.getExtraInfo().getHeight();
                } else if (userInfo.getExtraInfo() != null && type == 2) {
                    selectedWeight = userInfo.getExtraInfo().getWeight();
                }
            }
        });
        // The sheet is the screen width minus 30dp wide and as tall as its content. It is anchored
        // to the bottom via the birthday row.
        popupDialog = new BottomDialog.PopupDialogBuilder(this)
                .setOutsideTouchable(true)
                .setAlpha(0.5f)
                .setView(popupView)
                .setSize(DisplayUtils.getScreenWidth(this) - DisplayUtils.dp2px(this,30), ViewGroup.LayoutParams.WRAP_CONTENT)
                .build();
        popupDialog.prepare();
        popupDialog.showAtLocation(llBirthday, Gravity.BOTTOM, 0, 0);
    }

    @BindView(R.id.verify_ll)
    public LinearLayout verify_ll;

    /**
     * Label adapters for expected and wanted items. Both are created in init and filled in
     * showUserInfo.
     */
    public InfoLabelAdapter expectAdapter;
    public InfoLabelAdapter wantAdapter;


    /**
     * Holds the user's tags, refreshed with the fetched list or an empty one in showUserInfo.
     */
    public UserInfoDataAdapter tagAdapter;


}
