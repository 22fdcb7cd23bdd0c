/*
 * Mutable serializable bean carrying a payment notification: the clearing house id it belongs to,
 * the notification body text and a file name. It can be built empty and filled through setters, or
 * filled at once through the three-argument constructor.
 */
package com.dorviren.clublead.server.payment.notification;

import com.google.common.base.MoreObjects;

import java.io.Serializable;

public class PaymentNotificationDTO implements Serializable
{
    private Integer clearingHouseId;
    private String notificationBody;
    private String fileName;

    /**
     * Leaves all three fields null until the setters are called.
     */
    public PaymentNotificationDTO()
    {
        super();
    }

    /**
     * Instantiates a new payment notification dto.
     *
     * @param clearingHouseId the clearing house id
     * @param notificationBody the notification body
     * @param fileName the file name
     */
    public PaymentNotificationDTO(Integer clearingHouseId, String notificationBody, String fileName)
    {
        this.clearingHouseId = clearingHouseId;
        this.notificationBody = notificationBody;
        this.fileName = fileName;
    }

    public Integer getClearingHouseId()
    {
        return clearingHouseId;
    }

    public void setClearingHouseId(Integer clearingHouseId)
    {
        this.clearingHouseId = clearingHouseId;
    }

    public String getNotificationBody()
    {
        return notificationBody;
    }

    public void setNotificationBody(String notificationBody)
    {
        this.notificationBody = notificationBody;
    }

    public String getFileName()
    {
        return fileName;
    }

    public void setFileName(String fileName)
    {
        this.fileName = fileName;
    }

    /**
     * Prints the fields in the order id, file name, body, which differs from the constructor's
     * argument order.
     */
    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper(this).add("clearingHouseId", clearingHouseId).add("fileName", fileName)
            .add("notificationBody", notificationBody).toString();
    }
}
