/*
 * Models one outgoing Android push request. Gson serializes the fields under their own names, so
 * to, dry_run, data and notification become the JSON keys of the request body. The constructor
 * unwraps the Optionals into nullable fields, and by default Gson leaves null fields out, so an
 * absent part does not appear in the JSON. toString gives a readable log form and toJSON gives the
 * body to send.
 */
package dk.talnotia.eclub.person.messaging.app;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class AndroidPushMessage {
    final String to;
    final boolean dry_run;
    final AndroidPushMessageData data;
    final AndroidPushMessageNotification notification;

    // Dry run defaults to true when absent.
    public AndroidPushMessage(final String to, final Optional<AndroidPushMessageData> data, final Optional<AndroidPushMessageNotification> notification, Optional<Boolean> dry_run) {
        this.to = Preconditions.checkNotNull(to);
        this.dry_run = Preconditions.checkNotNull(dry_run).or(true);
        this.data = Preconditions.checkNotNull(data).orNull();
        this.notification = Preconditions.checkNotNull(notification).orNull();
        
        // This check runs on the Optionals after they are unwrapped. If both are absent it throws
        // IllegalArgumentException, so every constructed message carries at least one part.
        Preconditions.checkArgument(data.isPresent() || notification.isPresent(), "Either data or notification must be set");
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("to", to);
        helper.add("dry_run", dry_run);
        helper.add("notification", notification);
        helper.add("data", data);
        return helper.toString();
    }

    public String toJSON() {
        final Gson gson = new GsonBuilder().create();
        return gson.toJson(this);
    }
}
