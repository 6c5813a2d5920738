/*
 * init fetches the rows and only then builds the FullLangugeAdapter, in picker or list mode
 * according to the "is_hello" extra. A played clip comes back through WordListen: the word id goes
 * to ApiRequests.fetchCategory and, on success, the row's unread becomes "0" and the row is
 * redrawn. Each row's clip is then fetched into the app's Music folder if it is not there yet, and
 * the row redraws when it lands.
 */
package com.netease.nim.uikit.explain.common_words;

import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.netease.nim.uikit.business.session.adapter.FullLangugeAdapter;
import com.publicutils.baselibs.base.BaseActivity;
import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.FullLanguge;

import java.io.File;
import java.util.List;

import app.api.ApiRequests;
import app.api.SystemRepository;
import app.base.common.util.ToastUtil;
import app.net.callback.ErrorHandlingObserver;
import app.net.callback.ErrorSubscriber;
import app.net.callback.SharedInstance;
import okhttp3.ResponseBody;

/**
 * Useful language: the member's saved greetings, words and voice clips (user/accost/sayhello_list).
 * Opened from a chat it is the common-words picker: a row's send button hands the words or the clip
 * back to the chat. Opened as "我的招呼" ("is_hello") the rows are only listed.
 */
public class UsefulLanguageActivity extends BaseActivity {

    public RecyclerView list;
    public FullLangugeAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_useful_language;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(getIntent().getBooleanExtra("is_hello", false) ? "我的招呼" : "常用语");
        list = findViewById(R.id.rv_language);
        list.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void init() {
        ApiRequests.fetchLanguages("").subscribe(new ErrorSubscriber<List<FullLanguge>>() {
            @Override
            public void onSuccess(List<FullLanguge> words) {
                // The adapter exists only after the first successful fetch, which is why onDestroy
                // checks it for null.
                adapter = new FullLangugeAdapter(list, words, getIntent().getBooleanExtra("is_hello", false));
                list.setAdapter(adapter);
                adapter.setWordListen(new FullLangugeAdapter.WordListen() {
                    @Override
                    public void readAudio(final int pos, String wordId) {
                        ApiRequests.fetchCategory(wordId).subscribe(new ErrorSubscriber<SharedInstance>() {
                            @Override
                            public void onSuccess(SharedInstance value) {
                                // pos is the position the adapter reported, and the row is changed
                                // in place rather than reloaded.
                                adapter.getData().get(pos).unread = "0";
                                adapter.notifyItemChanged(pos);
                            }

                            // A failed report leaves the row unread and shows no message.
                            @Override
                            public void onError(String error) {
                            }
                        });
                    }
                });
                // Downloads start after the adapter is set, because each completion redraws a row
                // through it. Index i matches the adapter position because the same list was
                // passed in.
                for (int i = 0; i < words.size(); i++) {
                    download(i, words.get(i).url);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.show(error);
            }
        });
    }

    /** Downloads a voice clip that is not on the device yet into the Music folder, as AudioVH looks for it. */
    public void download(final int pos, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The file name is the URL's last path segment, so x/y/clip.mp3 is saved as clip.mp3. A
        // URL with no slash keeps its whole text, because lastIndexOf gives -1 and substring(0)
        // returns everything.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_MUSIC), url.substring(url.lastIndexOf("/") + 1));
        // An existing file, even one saved for another row under the same name, is not downloaded
        // again.
        if (!file.exists()) {
            SystemRepository.downloadFile(url, file.getAbsolutePath()).subscribeWith(new ErrorHandlingObserver<ResponseBody>() {
                @Override
                public void onComplete() {
                    adapter.notifyItemChanged(pos);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.stopPlay();
        }
    }
}
