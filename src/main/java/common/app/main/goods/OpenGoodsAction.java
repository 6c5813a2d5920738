package common.app.main.goods;

import android.app.Activity;
import android.content.Intent;

/**
 * Answer to a server error of status "new_open_goods": opens the VIP goods (VIP centre) page.
 */
public class OpenGoodsAction {

    public void open(Activity activity) {
        activity.startActivity(new Intent().setClassName(activity, "com.ralrarel.explainapp.module.mine.VipCenterActivity"));
    }
}
