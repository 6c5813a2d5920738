package app.guard.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One report reason of the report pickers (shown through toString). The reason's number is what
 * the report request sends; callers read it as id, type, code or reason, so all four hold it.
 */
public class LiveRoleItem {

    public final int id;
    public final int type;
    public final int code;
    public final int reason;
    public final String name;

    public LiveRoleItem(int id, String name) {
        this.id = id;
        this.type = id;
        this.code = id;
        this.reason = id;
        this.name = name;
    }

    public static List<LiveRoleItem> getList() {
        List<LiveRoleItem> list = new ArrayList<>();
        list.add(new LiveRoleItem(1, "色情低俗"));
        list.add(new LiveRoleItem(2, "广告骚扰"));
        list.add(new LiveRoleItem(3, "政治敏感"));
        list.add(new LiveRoleItem(4, "诈骗"));
        list.add(new LiveRoleItem(5, "人身攻击"));
        list.add(new LiveRoleItem(6, "其他"));
        return list;
    }

    public static List<LiveRoleItem> getReportItems() {
        return getList();
    }

    @Override
    public String toString() {
        return name;
    }
}
