// Stand-in for Kalle as bundled in the MeiHu beauty SDK (not served): ordered request parameters;
// toString() is the plain "key=value&key=value" form (used by callers as the text to sign).
package com.meihu.kalle;

import java.util.ArrayList;
import java.util.List;

public class Params {
    final List<String[]> pairs;

    private Params(List<String[]> pairs) {
        this.pairs = pairs;
    }

    public static Builder newBuilder() {
        return new Builder(new ArrayList<String[]>());
    }

    public Builder builder() {
        return new Builder(new ArrayList<>(pairs));
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (String[] pair : pairs) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(pair[0]).append('=').append(pair[1]);
        }
        return text.toString();
    }

    public static class Builder {
        private final List<String[]> pairs;

        Builder(List<String[]> pairs) {
            this.pairs = pairs;
        }

        public Builder add(String key, Object value) {
            pairs.add(new String[]{key, String.valueOf(value)});
            return this;
        }

        public Params build() {
            return new Params(new ArrayList<>(pairs));
        }
    }
}
