package app.main.data.model.vip;

import com.google.gson.annotations.SerializedName;
import com.ralrarel.modellib.data.model.VipGoodListBean;
import com.ralrarel.modellib.data.model.VipLegalRightListBean;

import java.util.List;

/** One tab of the VIP page: the plans to buy and the rights they give. */
public class VipTabBean {

    @SerializedName("good_list")
    public List<VipGoodListBean> goodList;
    @SerializedName("legal_right_list")
    public List<VipLegalRightListBean> legalRightList;
}
