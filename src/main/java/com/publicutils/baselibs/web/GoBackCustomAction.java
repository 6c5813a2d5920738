package com.publicutils.baselibs.web;

/**
 * Lets a web page take over the back action of its host. Hosts only hold one; no member is
 * called.
 */
public interface GoBackCustomAction {
}
