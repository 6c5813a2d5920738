package app.guard.core.common.model;

import app.main.data.model.vip.VipTabBean;

/** A VIP tab as VipBuyNoInfo lists it: the same model as VipTabBean. */
public class VipTabInfo extends VipTabBean {
}
