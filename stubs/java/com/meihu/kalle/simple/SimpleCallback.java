// Stand-in for Kalle as bundled in the MeiHu beauty SDK (not served): the main-thread callback of a request.
package com.meihu.kalle.simple;

public abstract class SimpleCallback<S> {
    public abstract void onResponse(SimpleResponse<S, String> response);

    public void onException(Exception e) {
    }

    public void onEnd() {
    }
}
