package com.ralrarel.modellib.data.model;

import g.n.b.s.c_2;

import java.io.Serializable;

import app.model.realm.l_2;
import app.model.realm.p3;

/**
 * Interface accessors pair up as w/s for text, t/u for tag, F3/t1 for textColor, P4/b1 for
 * backgroundColor and r3/D for delay.
 */
public class ButtonInfo extends p3 implements Serializable,l_2 {

  @c_2("text")
  public String text;
  @c_2("tag")
  public String tag;
  @c_2("text_color")
  public String textColor;
  @c_2("background_color")
  public String backgroundColor;
  @c_2("delay")
  public int delay;

  /**
   * The test below names w.c.v5.l_2 in full because the imported l_2 is app.model.realm.l_2, a
   * different type.
   */
  public ButtonInfo() {
    // proxy subclasses set up their object context here
    if (this instanceof w.c.v5.l_2) {
      ((w.c.v5.l_2) this).O0();
    }
  }

  @Override public void D(int delay) {
    this.delay = delay;
  }

  @Override public String F3() {
    return textColor;
  }

  @Override public String P4() {
    return backgroundColor;
  }

  @Override public void b1(String backgroundColor) {
    this.backgroundColor = backgroundColor;
  }

  @Override public int r3() {
    return delay;
  }

  @Override public void s(String text) {
    this.text = text;
  }

  @Override public String t() {
    return tag;
  }

  @Override public void t1(String textColor) {
    this.textColor = textColor;
  }

  @Override public void u(String tag) {
    this.tag = tag;
  }

  @Override public String w() {
    return text;
  }
}
