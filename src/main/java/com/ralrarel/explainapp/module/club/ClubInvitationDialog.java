/*
 * Shows an invitation to a club with the club image and a title naming the inviter and the club,
 * then answers it through ClubInviteResponseAction when the user accepts or refuses.
 * setInviteDetail must be called before the dialog is shown, because init reads detail.
 */
package com.ralrarel.explainapp.module.club;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.publicutils.baselibs.base.BaseDialogFragment;
import com.ralrarel.explainapp.R;

import app.common.lib.util.image.ImageLoader2;
import app.guard.model.club.ClubInviteDetail;
import app.route.action.ClubInviteResponseAction;

/**
 * An invitation into a club: who invites, to which club; joining or declining answers it.
 */
public class ClubInvitationDialog extends BaseDialogFragment implements View.OnClickListener {

    public ClubInviteDetail detail;

    public ClubInvitationDialog setInviteDetail(ClubInviteDetail detail) {
        this.detail = detail;
        return this;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_club_invitation;
    }

    @Override
    public void init() {
        View view = getView();
        ImageLoader2.loadRoundImage(detail.image, (ImageView) view.findViewById(R.id.iv_head), 5);
        ((TextView) view.findViewById(R.id.tv_title)).setText(getString(R.string.live_club_invite_title,
                detail.fromUser == null ? "" : detail.fromUser.nickname, detail.roomName));
        view.findViewById(R.id.tv_accept).setOnClickListener(this);
        view.findViewById(R.id.tv_refuse).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Accept sends "1"; the refuse button sends "2". The dialog closes either way.
        new ClubInviteResponseAction(getActivity(), detail.inviteId, view.getId() == R.id.tv_accept ? "1" : "2").perform();
        dismiss();
    }
}
