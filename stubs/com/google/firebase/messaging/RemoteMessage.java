// Stand-in for Firebase's RemoteMessage: the sender and the body come from the extras
// "from" and "body" of the Intent that delivers the message; without "body" it has no
// notification part.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    private final Bundle extras;

    RemoteMessage(Bundle extras) {
        this.extras = extras;
    }

    /** The sender. */
    public String a() {
        return extras.getString("from");
    }

    /** The notification part, or null for a message that has none. */
    public a b() {
        // A "body" key that maps to null still gives a notification part, whose body is then null.
        return extras.containsKey("body") ? new a(extras.getString("body")) : null;
    }

    public static class a {
        private final String body;

        a(String body) {
            this.body = body;
        }

        /** The body. */
        public String a() {
            return body;
        }
    }
}
