// Stand-in for Kalle as bundled in the MeiHu beauty SDK (not served): where a response may come from.
package com.meihu.kalle.simple.cache;

public enum CacheMode {
    HTTP, NETWORK
}
