/*
 * Holds the visible notification part of an Android push message, a title and a body, and both
 * must be non-null. The constructor takes the title first even though the body field is declared
 * first. Gson emits body and title as the JSON keys.
 */
package dk.talnotia.eclub.person.messaging.app;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class AndroidPushMessageNotification {

    final String body;
    final String title;

    public AndroidPushMessageNotification(final String title, final String body) {
        this.title = Preconditions.checkNotNull(title);
        this.body = Preconditions.checkNotNull(body);
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("body", body);
        helper.add("title", title);
        return helper.toString();
    }

    public String toJSON() {
        final Gson gson = new GsonBuilder().create();
        return gson.toJson(this);
    }
}
