/*
 * Sorts event types into named groups. Each enum constant hands a fixed list of EventType values
 * to the varargs constructor, which keeps them in a per-constant array. getTypes returns that
 * array so a caller can expand a chosen group into its member event types. getResourceKeyName
 * builds the key that Localizable uses to look up the group's display text. Membership is set when
 * the class loads, so moving an event type into or out of a group means editing a constant's
 * argument list.
 */
package dk.talnotia.eclub.templates;

import dk.talnotia.eclub.base.Localizable;

/**
 * Defines the groups of types of events to which templates can be attached. This
 * is used for configuring templates to allow choosing to apply a specific
 * template to all events of a certain group.
 */
public enum EventTypeGroup implements Localizable {

    /**
     * Cash-collection events: the block, notification, reminder and push message, plus the two
     * request-and-stop variants, one for the remaining amount and one for a buyout.
     */
    CASH_COLLECTION(EventType.CASH_COLLECTION_BLOCK, EventType.CASH_COLLECTION_NOTIFICATION,
            EventType.CASH_COLLECTION_REMINDER, EventType.CASH_COLLECTION_REQUEST_REMAINING_AND_STOP,
            EventType.CASH_COLLECTION_REQUEST_BUYOUT_AND_STOP, EventType.CASH_COLLECTION_PUSH_MESSAGE),
    /**
     * Documentation events come in expired and reminder pairs for each of the five documentation
     * kinds: corporate, family, friend, senior and student. That makes ten entries, and a new kind
     * needs both of its entries added here.
     */
    DOCUMENTATION(EventType.EXPIRED_CORPORATE_DOCUMENTATION, EventType.EXPIRED_FAMILY_DOCUMENTATION,
            EventType.EXPIRED_FRIEND_DOCUMENTATION, EventType.EXPIRED_SENIOR_DOCUMENTATION, EventType.EXPIRED_STUDENT_DOCUMENTATION,
            EventType.REMINDER_CORPORATE_DOCUMENTATION, EventType.REMINDER_FAMILY_DOCUMENTATION,
            EventType.REMINDER_FRIEND_DOCUMENTATION, EventType.REMINDER_SENIOR_DOCUMENTATION,
            EventType.REMINDER_STUDENT_DOCUMENTATION),
    /**
     * Subscription lifecycle events: sale, price changes, freeze start and end, termination,
     * cancellation, binding-period changes and reassignment. It also holds product sale and
     * credit, and the add-on start and stop events.
     */
    SUBSCRIPTION(EventType.CASH_SUBSCRIPTION_RENEWAL_REMINDER, EventType.FREEZE_CREATION, EventType.FREEZE_END,
            EventType.SUBSCRIPTION_PRICE_CHANGE, EventType.SUBSCRIPTION_SALE, EventType.SUBSCRIPTION_TERMINATION,
            EventType.PRODUCT_SALE, EventType.PRODUCT_CREDIT, EventType.SUBSCRIPTION_CHANGED, EventType.ADDON_STARTED,
            EventType.ADDON_STARTED_IN_FUTURE, EventType.ADDON_STOPPED, EventType.SUBSCRIPTION_CANCELLED,
            EventType.SUBSCRIPTION_STATE_CHANGED, EventType.SUBSCRIPTION_PRICE_CHANGE_CUSTOM,
            EventType.NOTIFICATION_BEFORE_AUTO_STOP_AT_BINDING_END_DATE, EventType.BULK_SUBSCRIPTION_CHANGED,
            EventType.BINDING_END_DATE_CHANGED, EventType.BINDING_PERIOD_AUTO_RENEWED, EventType.SUBSCRIPTION_REASSIGNED,
            EventType.SUBSCRIPTION_END_DATE_CHANGED ),
    /**
     * PRIVILEGE holds a single event type, so choosing this group is the same as choosing the
     * privilege-set configuration change on its own.
     */
    PRIVILEGE(EventType.PRIVILEGE_SET_CONFIG_CHANGED ),
    /**
     * Sanctions come in punishment and warning pairs for booking restrictions, clips, day blocks
     * and service products, plus one extra entry for an expired booking restriction.
     */
    SANCTION(EventType.SANCTION_BOOKING_RESTRICTION_PUNISHMENT, EventType.SANCTION_BOOKING_RESTRICTION_WARNING,
            EventType.SANCTION_CLIP_PUNISHMENT, EventType.SANCTION_CLIP_WARNING,
            EventType.SANCTION_DAY_BLOCK_PUNISHMENT, EventType.SANCTION_DAY_BLOCK_WARNING,
            EventType.SANCTION_SERVICE_PRODUCT_PUNISHMENT, EventType.SANCTION_SERVICE_PRODUCT_WARNING,
            EventType.SANCTION_BOOKING_RESTRICTION_EXPIRED),
    /**
     * Payment and account events: payment agreements, payment requests, invoices, credit notes and
     * their reprints, and the events for paying another person's subscription.
     */
    ACCOUNT(EventType.PAY_FOR_OTHER_PERSONS_EFT_SUBSCRIPTION_START, EventType.PAY_FOR_OTHER_PERSONS_EFT_SUBSCRIPTION_STOP,
            EventType.ADVANCED_AGREEMENT_NOTIFICATION, EventType.PAYMENT_REQUEST_NOTIFICATION,
            EventType.FAILED_PAYMENT_REQUEST_NOTIFICATION, EventType.CREDIT_CARD_AGREEMENT_FINISH_ONLINE,
            EventType.PAYMENT_AGREEMENT_CREATION_WEB,
            EventType.EFT_AGREEMENT_FINISH_EXTERNALLY, EventType.PAYMENT_AGREEMENT_EXPIRATION, EventType.ADVANCE_NOTICE,
            EventType.PAYMENT_AGREEMENT_CREATED, EventType.PAYMENT_AGREEMENT_COMPLETED,
            EventType.REJECT_REASON_CODES, EventType.PAYMENT_REQUEST_DELIVERY,
            EventType.PAYMENT_REQUEST_NOTIFICATION_WITH_INVOICE, EventType.PAYMENT_REQUESTS_FAILED,
            EventType.INVOICE_CREATED, EventType.CREDIT_NOTE_CREATED, EventType.PAYMENT_REQUEST_SENT,
            EventType.REPRINT_INVOICE, EventType.REPRINT_CREDIT_NOTE, EventType.REPRINT_PAYMENT_REQUEST,
            EventType.SEND_CLEARED_INVOICE, EventType.SEND_CLEARED_CREDIT_NOTE),
    /**
     * The largest group. It holds participation and booking events for classes, courts, staff and
     * child care, and their recurring-participation versions. It also has staff substitution,
     * resource and activity changes, and camp and course sales.
     */
    BOOKING(EventType.PARTICIPATION_CANCELATION_BY_STAFF, EventType.PARTICIPATION_CONFIRMATION_CLASS,
            EventType.PARTICIPATION_CONFIRMATION_COURT, EventType.PARTICIPATION_CONFIRMATION_STAFF,
            EventType.PARTICIPATION_CREATION, EventType.PARTICIPATION_MOVE, EventType.PARTICIPATION_MOVED_UP,
            EventType.PARTICIPATION_MOVED_DOWN, EventType.STAFF_CANCELATION, EventType.BOOKING_REMINDER_COURT,
            EventType.BOOKING_REMINDER_CLASS, EventType.BOOKING_REMINDER_STAFF, EventType.BOOKING_STAFF_CHANGE_TO_STAFF,
            EventType.BOOKING_STAFF_CHANGE, EventType.PARTICIPATION_CANCELATION_BY_MEMBER, EventType.PARTICIPATION_CLIPCARD_SHOWUP,
            EventType.PARTICIPATION_CONFIRMATION_CHILD_CARE, EventType.PARTICIPATION_STATE_CHANGED, EventType.BOOKING_CREATED,
            EventType.BOOKING_CANCELLED, EventType.BOOKING_CHANGED, EventType.CALDAV_FAILURE, EventType.PARTICIPATION_REMINDER,
            EventType.PARTICIPATION_CANCELLATION, EventType.PARTICIPATION_SEAT_CHANGED,
            EventType.PARTICIPATION_ACTIVITY_CHANGED, EventType.RECURRING_PARTICIPATIONS_CREATION,
            EventType.RECURRING_PARTICIPATIONS_CONFIRMATION_CLASS, EventType.RECURRING_PARTICIPATIONS_CONFIRMATION_COURT,
            EventType.RECURRING_PARTICIPATIONS_CONFIRMATION_STAFF, EventType.RECURRING_PARTICIPATIONS_CONFIRMATION_CHILD_CARE,
            EventType.RECURRING_PARTICIPATIONS_CANCELLATION, EventType.RECURRING_PARTICIPATIONS_CANCELATION_BY_STAFF,
            EventType.RECURRING_PARTICIPATIONS_CANCELATION_BY_MEMBER, EventType.RECURRING_PARTICIPATIONS_MOVE,
            EventType.STAFF_AVAILABLE_FOR_SUBSTITUTION, EventType.STAFF_AVAILABLE_FOR_SUBSTITUTION_TAKEN_OVER,
            EventType.PERSON_STAFF_GROUP_CHANGE, EventType.ACTIVITY_CHANGE, EventType.GROUP_CHANGE, EventType.STAFF_NO_SHOW_NOTIFICATION,
            EventType.RESOURCE_CHANGE, EventType.BOOKING_ACTIVITY_CHANGED, EventType.CAMP_SOLD,
            EventType.INSTALLMENT_PLAN_CLIPCARD_PAID_OFF, EventType.IMMINENT_BOOKING_CREATED,
            EventType.SCHEDULED_BOOKING_ACTIVITY_CHANGED, EventType.PARTICIPATION_AVAILABLE_FOR_MEMBER_IN_WAITING_LIST,
            EventType.COURSE_SOLD),
    /**
     * Web sales and web customer creation. The constructor stores these arguments in the order
     * they are written.
     */
    WEB(EventType.WEB_SALES_SUBSCRIPTION_CONTRACT, EventType.WEB_SALES, EventType.WEB_CREATE_CUSTOMER ),
    /**
     * Catch-all group for person, card, clipcard, task, check-in, controller alert and messaging
     * events that fit none of the more specific groups above.
     */
    OTHER(EventType.STAFF_TO_CUSTOMER, EventType.SEND_PASSWORD, EventType.SEND_PASSWORD_TOKEN, EventType.TODO_COMPLETED,
            EventType.TODO_CANCELLED, EventType.TODO_ASSIGNED, EventType.NEWS_LETTER, EventType.BIRTHDAY,
            EventType.PASSWORD_EXPIRATION_WARNING, EventType.CHECK_IN, EventType.PERSON_TRANSFERRED,
            EventType.COMPANY_DETAILS_CHANGED, EventType.ATTEND, EventType.ATTEND_FAILURE,
            EventType.PERSON_CREATED, EventType.PERSON_DETAILS_CHANGED,  EventType.PERSON_STATE_CHANGED,
            EventType.CHECK_OUT_OVERDUE, EventType.COMPANY_AGREEMENT_DETAILS_CHANGED, EventType.CREATE_TASK,
            EventType.EXTENDED_ATTRIBUTE_CHANGED, EventType.MEMBER_CARD_ASSIGNED, EventType.MEMBER_CARD_BLOCKED,
            EventType.MEMBER_CARD_UNBLOCKED, EventType.NEW_ACTIVE_MEMBERS, EventType.QUESTIONNAIRE_ANSWERED,
            EventType.JOURNAL_ENTRY_CREATED, EventType.SUSPENSION_STATUS_CHANGED,
            EventType.CLIPCARD_SOLD, EventType.CLIPCARD_CLIPS_ADJUSTED, EventType.SQL_EVENT_JOB,
            EventType.TASK_ACTION_PERFORMED, EventType.TASK_ACTION_PERFORMED_MEMBER,
            EventType.TASK_CHANGE_FOR_STAFF, EventType.TASK_TRANSITION_MANUALLY_SELECTED, EventType.LEAD_CREATED,
            EventType.PERSON_STATUS_DURATION, EventType.PERSON_TRANSFERRED_SUBSCRIPTION_CHANGED,
            EventType.HEALTH_CERTIFICATE_EXPIRATION, EventType.CONTROLLER_OFFLINE_ALERT, EventType.CONTROLLER_STOPPED_ALERT, EventType.CONTROLLER_BACK_ONLINE_ALERT,
            EventType.CLIPCARD_OUT_OF_CLIPS, EventType.CHECK_OUT, EventType.PERSON_PICTURE_CHANGED, EventType.CONTACT_INFORMATION_CHANGED,
            EventType.CLIPCARD_STATE_CHANGED, EventType.CLIPCARD_EXPIRATION_ADVISE, EventType.CLIPCARD_CHANGE_ASSIGNED_STAFF, EventType.CLIPCARD_CLIPS_REACHED,
            EventType.EMPLOYEE_LOGIN_CREATED, EventType.CLIPCARD_CLIPS_RETURNED, EventType.INITIAL_PERIOD_CLIPCARD_SOLD, EventType.STARTUP_CLIPCARD_SOLD,
            EventType.SIGNATURE_CAPTURED, EventType.PREFERRED_CENTERS_CHANGE, EventType.AUTO_SHOWUP_FAILED, EventType.EXTERNAL_PAYMENT_SESSION_STARTED,
            EventType.EXTERNAL_PAYMENT_SESSION_CANCELLED, EventType.PUBLIC_MESSAGE_IN_SCOPE, EventType.CENTER_DATA_CHANGED, EventType.CLIPCARD_VALIDITY_CHANGED,
            EventType.SEND_IMPROVED_SALES_RECEIPT_OVER_EMAIL, EventType.ENTERPRISE_ACCOUNT_INVITE_CREATED, EventType.STAFF_ASSIGNED_TO_CLIPCARD),
    /**
     * Configuration changes to goods, subscriptions, clipcards and service products.
     */
    PRODUCT(EventType.GOODS_CONFIG_CHANGED, EventType.SUBSCRIPTION_CONFIG_CHANGED, EventType.CLIPCARD_CONFIG_CHANGED,
            EventType.SERVICE_PRODUCT_CHANGED ),
    /**
     * Campaign changes, one entry each for subscription campaigns and privilege campaigns.
     */
    CAMPAIGN(EventType.SUBSCRIPTION_CAMPAIGN_CHANGED, EventType.PRIVILEGE_CAMPAIGN_CHANGED),
    /**
     * Paid-state and lead-discontinuation events. The semicolon after this constant ends the list
     * of constants and starts the members.
     */
    BATCH_JOB(EventType.LEAD_ONLINE_SALES_DISCONTINUED, EventType.PAID_STATE_CHANGED, EventType.PAID_STATE_INACTIVITY_PERIOD,
            EventType.PAID_STATE_TOTAL);

    /**
     * The event types passed to this constant's constructor, in declaration order.
     */
    private final EventType[] types;

    /**
     * The varargs call packs each constant's arguments into a new array. A constant written with
     * no arguments would get an empty array, not null.
     */
    private EventTypeGroup( EventType... types )
    {
        this.types = types;
    }

    /**
     * Returns the stored array itself, the same instance on every call.
     */
    public EventType[] getTypes()
    {
        return types;
    }

    @Override
    public String getResourceKeyName()
    {
        // Gives e.g. "EventTypeGroup.BOOKING". getClass() only gives the enum's own name while no
        // constant has a body of its own. A constant with a body would be an anonymous subclass,
        // and its simple name would be empty.
        return getClass().getSimpleName() + '.' + name();
    }
}
