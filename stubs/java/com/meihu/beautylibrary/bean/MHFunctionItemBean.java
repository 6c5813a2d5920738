// Stand-in for the MeiHu beauty SDK (not served): one licensed item of a function (e.g. one filter).
package com.meihu.beautylibrary.bean;

public class MHFunctionItemBean extends MHCommonBean {
}
