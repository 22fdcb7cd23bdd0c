/*
 * Defines the five delivery states of an SMS and which changes between them are legal. A created
 * SMS may become sent or sent-failed. A sent SMS may become sent-failed, delivery-failed or
 * delivered. A sent-failed SMS may only move back to sent. Delivery-failed and delivered have
 * empty successor lists, so they are final.
 */
package dk.talnotia.eclub.person.messaging;

import dk.talnotia.eclub.base.State;

public class SMSDeliveryState extends State<SMSDeliveryState> {

    private static final long serialVersionUID = -5488032913451093351L;

    private SMSDeliveryState(final int id, final String resourceKeyName, final String externalName) {
        super(id, resourceKeyName, externalName);
    }

    public static final SMSDeliveryState CREATED = new SMSDeliveryState(1, "_eClub_CREATED", "created");
    public static final SMSDeliveryState SENT = new SMSDeliveryState(2, "_eClub_SENT", "sent");
    public static final SMSDeliveryState SENT_FAILED = new SMSDeliveryState(3, "_eClub_FAILED", "sent_failed");
    public static final SMSDeliveryState DELIVERY_FAILED = new SMSDeliveryState(4, "_eClub_DELIVERY_FAILED", "delivery_failed");
    public static final SMSDeliveryState DELIVERED = new SMSDeliveryState(5, "_eClub_DELIVERED", "delivered");

    static {
        CREATED.setLegalStateChanges(new SMSDeliveryState[] { SENT, SENT_FAILED });
        SENT.setLegalStateChanges(new SMSDeliveryState[] { SENT_FAILED, DELIVERY_FAILED, DELIVERED });
        SENT_FAILED.setLegalStateChanges(new SMSDeliveryState[] { SENT });
        DELIVERY_FAILED.setLegalStateChanges(new SMSDeliveryState[] {});
        DELIVERED.setLegalStateChanges(new SMSDeliveryState[] {});
    }

    /**
     * Maps a numeric id to its state through the State base class, for example 2 to SENT and 5 to
     * DELIVERED.
     */
    public static SMSDeliveryState get(final int id) {
        return getById(SMSDeliveryState.class, id);
    }
}
