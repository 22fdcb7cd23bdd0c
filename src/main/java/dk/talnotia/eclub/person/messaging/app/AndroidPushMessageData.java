/*
 * Holds the custom data section of an Android push message: the message text, a type name and an
 * id. All three are required, so passing null for any of them throws NullPointerException. Gson
 * turns the three field names straight into JSON keys, either nested inside the message or on
 * their own through toJSON.
 */
package dk.talnotia.eclub.person.messaging.app;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class AndroidPushMessageData {

    final String message;
    final String type;
    final String id;

    public AndroidPushMessageData(final String message, String type, final String id) {
        this.message = Preconditions.checkNotNull(message);
        this.type = Preconditions.checkNotNull(type);
        this.id = Preconditions.checkNotNull(id);
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("message", message);
        helper.add("type", type);
        helper.add("id", id);
        return helper.toString();
    }

    public String toJSON() {
        final Gson gson = new GsonBuilder().create();
        return gson.toJson(this);
    }
}
