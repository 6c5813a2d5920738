package com.ralrarel.modellib.data.model;

import g.n.b.s.c_2;

import java.io.Serializable;

import app.model.realm.p3;
import app.model.realm.r0;
import w.c.v5.l_2;

/**
 * Keys "w", "h" and "isself" differ from the field names, so renaming a field leaves its key
 * unchanged. Accessor pairs are e/c0 for width, d/V for height, r/y for url, C2/s5 for isSelf and
 * A/B for status.
 */
public class IconInfo extends p3 implements Serializable,r0 {

  @c_2("w") public int width;
  @c_2("h") public int height;
  @c_2("url") public String url;
  @c_2("isself") public String isSelf;
  @c_2("status") public String status;

  public IconInfo() {
    // proxy subclasses set up their object context here
    if (this instanceof l_2) {
      ((l_2) this).O0();
    }
  }

  @Override public void A(String status) {
    this.status = status;
  }

  @Override public String B() {
    return status;
  }

  @Override public void C2(String isSelf) {
    this.isSelf = isSelf;
  }

  @Override public int V() {
    return height;
  }

  @Override public int c0() {
    return width;
  }

  @Override public void d(int height) {
    this.height = height;
  }

  @Override public void e(int width) {
    this.width = width;
  }

  @Override public void r(String url) {
    this.url = url;
  }

  @Override public String s5() {
    return isSelf;
  }

  @Override public String y() {
    return url;
  }
}
