package com.app.data.model.bean.tab;

public class TabInfo {
}
