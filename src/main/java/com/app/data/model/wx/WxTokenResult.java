package com.app.data.model.wx;

public class WxTokenResult {
}
