package com.ralrarel.modellib.data.model;

import g.n.b.s.c_2;

import java.io.Serializable;

/**
 * Every field, status and delete included, is a String and null until set.
 */
public class FullLanguge implements Serializable
{
  public FullLanguge()
  {

  }

  @c_2("id")
  public String id;
  @c_2("status")
  public String status;
  @c_2("delete")
  public String delete;
  @c_2("mediatype")
  public String mediatype;
  @c_2("url")
  public String url;
  @c_2("content")
  public String content;


}
