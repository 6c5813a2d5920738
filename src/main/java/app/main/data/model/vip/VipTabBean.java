package app.main.data.model.vip;

public class VipTabBean {
}
