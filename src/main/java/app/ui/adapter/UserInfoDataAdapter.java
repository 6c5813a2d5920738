/*
 * Shows each user info item as a single "label: value" line of text.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fengyan.liaoleme.R;

import app.guard.model.UserInfoItem;

public class UserInfoDataAdapter extends BaseQuickAdapter<UserInfoItem, BaseViewHolder> {
    public UserInfoDataAdapter() {
        super(R.layout.item_user_info_data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, UserInfoItem userInfoItem) {
        // A label of "Age" and a value of "25" give "Age: 25", and a null part is printed as
        // "null".
        baseViewHolder.setText(R.id.info_tv, userInfoItem.getLabel()+": "+userInfoItem.getValue());
    }
}
