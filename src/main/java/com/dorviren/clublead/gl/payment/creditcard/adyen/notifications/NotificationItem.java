package com.dorviren.clublead.gl.payment.creditcard.adyen.notifications;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An Adyen Notification Item consists of a single item, which can be parsed s a Plain Old Java Object.
 */
public class NotificationItem {

    @SerializedName("NotificationRequestItem")
    @Expose
    private NotificationRequestItem notificationRequestItem;

    /**
     * Getter for notificationRequestItem.
     *
     * @return A {@link NotificationRequestItem} instance representing the notification.
     */
    public NotificationRequestItem getNotificationRequestItem() {
        return notificationRequestItem;
    }

    /**
     * Setter for notificationRequestItem.
     *
     * @param notificationRequestItem New {@link NotificationRequestItem} representation of the notification.
     */
    public void setNotificationRequestItem(NotificationRequestItem notificationRequestItem) {
        this.notificationRequestItem = notificationRequestItem;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("notificationRequestItem", notificationRequestItem)
                .toString();
    }
}
