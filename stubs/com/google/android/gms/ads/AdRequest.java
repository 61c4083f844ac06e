// Stand-in for the ads SDK's AdRequest: it carries nothing, since no ad server is asked.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /** Builds the request. */
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
