/*
 * Loads a team's info, optionally uploading a cropped avatar first, then fetches its detail page
 * and hands it to the view as JSON for a share link. loadTeamInfo picks the request, and a
 * non-null ClubInfo chains into loadTeamCard with the returned id. Errors at either step go to
 * onTipMsg.
 */
package app.live.presenter;

import android.text.TextUtils;

import app.api.LiveApi;
import app.chat.view.ShareLinkView;
import app.guard.model.club.ClubDetailPage;
import app.guard.model.club.ClubInfo;
import app.net.callback.ErrorHandlingObserver;
import base.mvp.BasePresenter;
import lib.util.JsonUtil;

public class TeamPresenter extends BasePresenter<ShareLinkView> {


    public TeamPresenter(ShareLinkView shareLinkView) {
        super(shareLinkView);

    }

    public void loadTeamInfo(String teamId, String cropImagePath) {
        // An empty or null cropImagePath sends a plain fetchTabContent; otherwise uploadAvatar is
        // sent, and its ClubInfo reply is handled the same way.
        addSubscribe(((TextUtils.isEmpty(cropImagePath)) ?
                LiveApi.fetchTabContent(teamId) : LiveApi.uploadAvatar(teamId, cropImagePath))
                .subscribeWith(new ErrorHandlingObserver<ClubInfo>() {
            @Override
            public void onSafeNext(ClubInfo input) {
                super.onSafeNext(input);
                if (input != null) {
                    TeamPresenter.this.loadTeamCard(input.id);
                } else {
                    mView.onTipMsg("");
                }
            }

            @Override
            public void onError(String atype) {
                super.onError(atype);
                mView.onTipMsg(atype);
            }
        }));
    }

    /**
     * Reached only from loadTeamInfo's success path, with the id taken from the returned ClubInfo.
     */
    private void loadTeamCard(final String teamId) {
        addSubscribe(LiveApi.fetchLiveHistory(teamId).toFlowable().subscribeWith(new ErrorHandlingObserver<ClubDetailPage>() {
            @Override
            public void onSafeNext(ClubDetailPage tinfo) {
                super.onSafeNext(tinfo);
                // A null page is replaced by an empty one, so the JSON still carries the team id
                // set next.
                if (tinfo == null)
                    tinfo = new ClubDetailPage();
                tinfo.id = teamId;
                mView.showShareLink(JsonUtil.toJson(tinfo));
            }

            @Override
            public void onError(String atype) {
                super.onError(atype);
                mView.onTipMsg(atype);
            }
        }));

    }

}
