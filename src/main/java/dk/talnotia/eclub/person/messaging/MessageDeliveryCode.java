/*
 * Fixed set of message delivery outcomes, ids 0 to 14, each with a resource key, a constant string
 * and a delivered flag. The id, resource key and constant go to Type, and getById resolves an id
 * through it. Eight codes mark a message as delivered: staff, email, kiosk, web, SMS, letter,
 * mobile API and app notification. The other seven, from undelivered to scheduled, do not.
 */
package dk.talnotia.eclub.person.messaging;

import dk.talnotia.eclub.base.Type;

public final class MessageDeliveryCode extends Type<MessageDeliveryCode> {

  /**
   * Resource keys and constant strings differ in form, for example "_eClub_E_MAIL" pairs with
   * "email".
   */
  public static final MessageDeliveryCode UNDELIVERED = new MessageDeliveryCode(0, "_eClub_UNDELIVERED", "undelivered", false);
  public static final MessageDeliveryCode STAFF = new MessageDeliveryCode(1, "_eClub_STAFF", "staff", true);
  public static final MessageDeliveryCode EMAIL = new MessageDeliveryCode(2, "_eClub_E_MAIL", "email", true);
  public static final MessageDeliveryCode EXPIRED = new MessageDeliveryCode(3, "_eClub_EXPIRED", "expired", false);
  public static final MessageDeliveryCode KIOSK = new MessageDeliveryCode(4, "_eClub_KIOSK", "kiosk", true);
  public static final MessageDeliveryCode WEB = new MessageDeliveryCode(5, "_eClub_WEB", "web", true);
  public static final MessageDeliveryCode SMS = new MessageDeliveryCode(6, "_eClub_SMS", "sms", true);
  public static final MessageDeliveryCode CANCELED = new MessageDeliveryCode(7, "_eClub_CANCELLED", "canceled", false);
  public static final MessageDeliveryCode LETTER = new MessageDeliveryCode(8, "_eClub_LETTER", "letter", true);
  public static final MessageDeliveryCode FAILED = new MessageDeliveryCode(9, "_eClub_FAILED", "failed", false);
  public static final MessageDeliveryCode UNCHARGABLE = new MessageDeliveryCode(10, "_eClub_UNCHARGABLE", "unchargable", false);
  public static final MessageDeliveryCode UNDELIVERABLE = new MessageDeliveryCode(11, "_eClub_UNDELIVERABLE", "undeliverable", false);
  public static final MessageDeliveryCode MOBILE_API = new MessageDeliveryCode(12, "_eClub_MOBILE_API", "mapi", true);

  public static final MessageDeliveryCode APP_NOTIFICATION = new MessageDeliveryCode(13, "_eClub_APP_NOTIFICATION", "appNotification", true);
  /**
   * A scheduled message counts as not yet delivered, so isDelivered returns false for it.
   */
  public static final MessageDeliveryCode SCHEDULED = new MessageDeliveryCode(14, "_eClub_DELIVERY_SCHEDULED", "scheduled", false);

  private final boolean delivered;

  /**
   * Private, so the fifteen constants above are the only instances.
   */
  private MessageDeliveryCode(int id, String resourceKeyName, String constant, boolean delivered) {
    super(id, resourceKeyName, constant);
    this.delivered = delivered;
  }

  public boolean isDelivered() {
    return this.delivered;
  }

  public static MessageDeliveryCode getById(int id) {
	  return getById(MessageDeliveryCode.class, id);
  }
}
