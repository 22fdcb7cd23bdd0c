/*
 * Fixes the kinds of templated document as Type constants, each with a stored id and a name from
 * which its resource key and default template file name are built. Lookup goes through get by id,
 * or through getTemplateTypes for the whole set. Two fixed subsets are kept alongside: the array
 * of types for default receipt printing, built fresh on each call, and the SIGNABLE set that
 * isSignable consults. SIGNABLE is declared after every constant because static fields are set in
 * the order they are written.
 */
package dk.talnotia.eclub.templates;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.util.MIMEType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The kinds of document that templates exist for: receipts, contracts, letters and the messages
 * of system events. The id is the value stored with a template and with a sent message; the
 * resource key is "TemplateType." followed by the constant's name.
 */
public final class TemplateType extends Type<TemplateType> implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Ids run from 1 to 219 in the order the constants are written. Since the id is what gets
	 * stored, giving an existing constant another id would make stored rows name a different type.
	 * This type is in SIGNABLE.
	 */
	public static final TemplateType ACCOUNT_PAYMENT_NOTE = new TemplateType(1, "ACCOUNT_PAYMENT_NOTE");

	public static final TemplateType ACCOUNT_TRANSACTIONS = new TemplateType(2, "ACCOUNT_TRANSACTIONS");

	public static final TemplateType ACTIVITY_CHANGE = new TemplateType(3, "ACTIVITY_CHANGE");

	public static final TemplateType ADDON_CHANGED = new TemplateType(4, "ADDON_CHANGED");

	/**
	 * One of only two types that are both printed by default and signable; CUSTOMER_CONTRACT is
	 * the other.
	 */
	public static final TemplateType ADDON_CUSTOMER_CONTRACT = new TemplateType(5, "ADDON_CUSTOMER_CONTRACT");

	/**
	 * In the default printing list but not in SIGNABLE, so isSignable is false for it.
	 */
	public static final TemplateType ADDON_SALE = new TemplateType(6, "ADDON_SALE");

	/**
	 * The name is used exactly as written here in the resource key "TemplateType.ADDON_TEMINATION"
	 * and as the prefix of default template file names, so changing its spelling changes both.
	 * Signable, as is the cancellation type below.
	 */
	public static final TemplateType ADDON_TEMINATION = new TemplateType(7, "ADDON_TEMINATION");

	public static final TemplateType ADDON_TEMINATION_CANCELLATION = new TemplateType(8, "ADDON_TEMINATION_CANCELLATION");

	public static final TemplateType ADVANCED_AGREEMENT_NOTIFICATION = new TemplateType(9, "ADVANCED_AGREEMENT_NOTIFICATION");

	public static final TemplateType ADVANCE_NOTICE = new TemplateType(10, "ADVANCE_NOTICE");

	/**
	 * In SIGNABLE but not in the default printing list, unlike CUSTOMER_CONTRACT, which is in
	 * both.
	 */
	public static final TemplateType AGGREGATED_CUSTOMER_CONTRACT = new TemplateType(11, "AGGREGATED_CUSTOMER_CONTRACT");

	/**
	 * In SIGNABLE, together with the cancel and change variants of the free period receipt further
	 * down.
	 */
	public static final TemplateType ASSIGN_FREE_PERIOD_RECEIPT = new TemplateType(12, "ASSIGN_FREE_PERIOD_RECEIPT");

	public static final TemplateType ATTEND = new TemplateType(13, "ATTEND");

	public static final TemplateType ATTENDANCE_TICKET = new TemplateType(14, "ATTENDANCE_TICKET");

	public static final TemplateType ATTEND_FAILURE = new TemplateType(15, "ATTEND_FAILURE");

	public static final TemplateType AUTO_SHOWUP_FAILED = new TemplateType(16, "AUTO_SHOWUP_FAILED");

	/**
	 * Printed by default but not signable.
	 */
	public static final TemplateType BILL_TEMPLATE = new TemplateType(17, "BILL_TEMPLATE");

	public static final TemplateType BINDING_END_DATE_CHANGED = new TemplateType(18, "BINDING_END_DATE_CHANGED");

	public static final TemplateType BIRTHDAY = new TemplateType(19, "BIRTHDAY");

	public static final TemplateType BOOKING_ACTIVITY_CHANGED = new TemplateType(20, "BOOKING_ACTIVITY_CHANGED");

	public static final TemplateType BOOKING_CANCELLED = new TemplateType(21, "BOOKING_CANCELLED");

	public static final TemplateType BOOKING_CHANGED = new TemplateType(22, "BOOKING_CHANGED");

	public static final TemplateType BOOKING_CREATED = new TemplateType(23, "BOOKING_CREATED");

	public static final TemplateType BOOKING_REMINDER_CLASS = new TemplateType(24, "BOOKING_REMINDER_CLASS");

	public static final TemplateType BOOKING_REMINDER_COURT = new TemplateType(25, "BOOKING_REMINDER_COURT");

	public static final TemplateType BOOKING_REMINDER_STAFF = new TemplateType(26, "BOOKING_REMINDER_STAFF");

	public static final TemplateType BOOKING_SCHEDULE = new TemplateType(27, "BOOKING_SCHEDULE");

	public static final TemplateType BOOKING_STAFF_CHANGE = new TemplateType(28, "BOOKING_STAFF_CHANGE");

	public static final TemplateType BULK_SUBSCRIPTION_CHANGED = new TemplateType(29, "BULK_SUBSCRIPTION_CHANGED");

	public static final TemplateType CALDAV_FAILURE = new TemplateType(30, "CALDAV_FAILURE");

	public static final TemplateType CAMP_SOLD = new TemplateType(31, "CAMP_SOLD");

	/**
	 * The cancel, change and create freeze receipts are all in SIGNABLE; FREEZE_END is not.
	 */
	public static final TemplateType CANCEL_FREEZE_RECEIPT = new TemplateType(32, "CANCEL_FREEZE_RECEIPT");

	public static final TemplateType CANCEL_FREE_PERIOD_RECEIPT = new TemplateType(33, "CANCEL_FREE_PERIOD_RECEIPT");

	/**
	 * Both the cashout receipt and the cash account credit below are signable; neither is printed
	 * by default.
	 */
	public static final TemplateType CASHOUT_RECEIPT = new TemplateType(34, "CASHOUT_RECEIPT");

	public static final TemplateType CASH_ACCOUNT_CREDIT = new TemplateType(35, "CASH_ACCOUNT_CREDIT");

	public static final TemplateType CASH_COLLECTION_BLOCK = new TemplateType(36, "CASH_COLLECTION_BLOCK");

	public static final TemplateType CASH_COLLECTION_NOTIFICATION = new TemplateType(37, "CASH_COLLECTION_NOTIFICATION");

	public static final TemplateType CASH_COLLECTION_REMINDER = new TemplateType(38, "CASH_COLLECTION_REMINDER");

	public static final TemplateType CASH_COLLECTION_REQUEST_BUYOUT_AND_STOP = new TemplateType(39, "CASH_COLLECTION_REQUEST_BUYOUT_AND_STOP");

	public static final TemplateType CASH_COLLECTION_REQUEST_REMAINING_AND_STOP = new TemplateType(40, "CASH_COLLECTION_REQUEST_REMAINING_AND_STOP");

	/**
	 * In the default printing list; not signable.
	 */
	public static final TemplateType CASH_REGISTER_STATUS = new TemplateType(41, "CASH_REGISTER_STATUS");

	public static final TemplateType CASH_SUBSCRIPTION_RENEWAL_REMINDER = new TemplateType(42, "CASH_SUBSCRIPTION_RENEWAL_REMINDER");

	public static final TemplateType CENTER_DATA_CHANGED = new TemplateType(43, "CENTER_DATA_CHANGED");

	public static final TemplateType CHANGE_FREEZE_RECEIPT = new TemplateType(44, "CHANGE_FREEZE_RECEIPT");

	public static final TemplateType CHANGE_FREE_PERIOD_RECEIPT = new TemplateType(45, "CHANGE_FREE_PERIOD_RECEIPT");

	public static final TemplateType CHECK_IN = new TemplateType(46, "CHECK_IN");

	public static final TemplateType CHECK_OUT = new TemplateType(47, "CHECK_OUT");

	public static final TemplateType CHECK_OUT_OVERDUE = new TemplateType(48, "CHECK_OUT_OVERDUE");

	/**
	 * In the default printing list and not signable, unlike CHILD_RELATION_CONTRACT just below,
	 * which is signable and not printed by default.
	 */
	public static final TemplateType CHILD_CARE_CONTACTS_LIST = new TemplateType(49, "CHILD_CARE_CONTACTS_LIST");

	public static final TemplateType CHILD_RELATION_CONTRACT = new TemplateType(50, "CHILD_RELATION_CONTRACT");

	/**
	 * Buyout and contract are the only CLIPCARD_ types in SIGNABLE; the other clipcard events are
	 * not signable.
	 */
	public static final TemplateType CLIPCARD_BUYOUT = new TemplateType(51, "CLIPCARD_BUYOUT");

	public static final TemplateType CLIPCARD_CLIPS_ADJUSTED = new TemplateType(52, "CLIPCARD_CLIPS_ADJUSTED");

	public static final TemplateType CLIPCARD_CLIPS_REACHED = new TemplateType(53, "CLIPCARD_CLIPS_REACHED");

	public static final TemplateType CLIPCARD_CLIPS_RETURNED = new TemplateType(54, "CLIPCARD_CLIPS_RETURNED");

	public static final TemplateType CLIPCARD_CONFIG_CHANGED = new TemplateType(55, "CLIPCARD_CONFIG_CHANGED");

	public static final TemplateType CLIPCARD_CONTRACT = new TemplateType(56, "CLIPCARD_CONTRACT");

	public static final TemplateType CLIPCARD_EXPIRATION_ADVISE = new TemplateType(57, "CLIPCARD_EXPIRATION_ADVISE");

	public static final TemplateType CLIPCARD_OUT_OF_CLIPS = new TemplateType(58, "CLIPCARD_OUT_OF_CLIPS");

	public static final TemplateType CLIPCARD_SOLD = new TemplateType(59, "CLIPCARD_SOLD");

	public static final TemplateType CLIPCARD_STATE_CHANGED = new TemplateType(60, "CLIPCARD_STATE_CHANGED");

	public static final TemplateType CLIPCARD_VALIDITY_CHANGED = new TemplateType(61, "CLIPCARD_VALIDITY_CHANGED");

	public static final TemplateType COMPANY_AGREEMENT = new TemplateType(62, "COMPANY_AGREEMENT");

	public static final TemplateType COMPANY_AGREEMENT_DETAILS_CHANGED = new TemplateType(63, "COMPANY_AGREEMENT_DETAILS_CHANGED");

	public static final TemplateType COMPANY_DETAILS_CHANGED = new TemplateType(64, "COMPANY_DETAILS_CHANGED");

	public static final TemplateType CONTACT_INFORMATION_CHANGED = new TemplateType(65, "CONTACT_INFORMATION_CHANGED");

	public static final TemplateType CONTROLLER_BACK_ONLINE_ALERT = new TemplateType(66, "CONTROLLER_BACK_ONLINE_ALERT");

	public static final TemplateType CONTROLLER_OFFLINE_ALERT = new TemplateType(67, "CONTROLLER_OFFLINE_ALERT");

	public static final TemplateType CONTROLLER_STOPPED_ALERT = new TemplateType(68, "CONTROLLER_STOPPED_ALERT");

	public static final TemplateType CORRECTIVE_INVOICE = new TemplateType(69, "CORRECTIVE_INVOICE");

	public static final TemplateType COURSE_SOLD = new TemplateType(70, "COURSE_SOLD");

	public static final TemplateType CREATE_FREEZE_RECEIPT = new TemplateType(71, "CREATE_FREEZE_RECEIPT");

	/**
	 * Signable, like EFT_AGREEMENT and the two EFT termination types that follow it.
	 */
	public static final TemplateType CREDITCARD_AGREEMENT = new TemplateType(72, "CREDITCARD_AGREEMENT");

	public static final TemplateType CREDIT_NOTE_CREATED = new TemplateType(73, "CREDIT_NOTE_CREATED");

	/**
	 * Both in the default printing list and in SIGNABLE.
	 */
	public static final TemplateType CUSTOMER_CONTRACT = new TemplateType(74, "CUSTOMER_CONTRACT");

	/**
	 * The credit note and the receipt below are printed by default but not signable;
	 * REPRINT_CREDIT_NOTE is in neither list.
	 */
	public static final TemplateType CUSTOMER_CREDIT_NOTE = new TemplateType(75, "CUSTOMER_CREDIT_NOTE");

	/**
	 * The type used in the file name example of getDefaultTemplateFileName; printed by default,
	 * not signable.
	 */
	public static final TemplateType CUSTOMER_RECEIPT = new TemplateType(76, "CUSTOMER_RECEIPT");

	public static final TemplateType EFT_AGREEMENT = new TemplateType(77, "EFT_AGREEMENT");

	public static final TemplateType EFT_CANCEL_SUBSCRIPTION_TERMINATION = new TemplateType(78, "EFT_CANCEL_SUBSCRIPTION_TERMINATION");

	public static final TemplateType EFT_SUBSCRIPTION_TERMINATION = new TemplateType(79, "EFT_SUBSCRIPTION_TERMINATION");

	public static final TemplateType EMAIL_RECEIPT_NOTIFICATION_MESSAGE = new TemplateType(80, "EMAIL_RECEIPT_NOTIFICATION_MESSAGE");

	public static final TemplateType EMPLOYEE_LOGIN_CREATED = new TemplateType(81, "EMPLOYEE_LOGIN_CREATED");

	public static final TemplateType ENTERPRISE_ACCOUNT_INVITE_CREATED = new TemplateType(82, "ENTERPRISE_ACCOUNT_INVITE_CREATED");

	public static final TemplateType EXTENDED_ATTRIBUTE_CHANGED = new TemplateType(83, "EXTENDED_ATTRIBUTE_CHANGED");

	public static final TemplateType EXTERNAL_PAYMENT_SESSION_CANCELLED = new TemplateType(84, "EXTERNAL_PAYMENT_SESSION_CANCELLED");

	public static final TemplateType EXTERNAL_PAYMENT_SESSION_STARTED = new TemplateType(85, "EXTERNAL_PAYMENT_SESSION_STARTED");

	public static final TemplateType FREEZE_END = new TemplateType(86, "FREEZE_END");

	/**
	 * Printed by default; not signable.
	 */
	public static final TemplateType GIFTCARD = new TemplateType(87, "GIFTCARD");

	public static final TemplateType GOODS_CONFIG_CHANGED = new TemplateType(88, "GOODS_CONFIG_CHANGED");

	public static final TemplateType GROUP_CHANGE = new TemplateType(89, "GROUP_CHANGE");

	public static final TemplateType HEALTH_CERTIFICATE_EXPIRATION = new TemplateType(90, "HEALTH_CERTIFICATE_EXPIRATION");

	public static final TemplateType IMPROVED_SALES_RECEIPT = new TemplateType(91, "IMPROVED_SALES_RECEIPT");

	public static final TemplateType INITIAL_PERIOD_CLIPCARD_SOLD = new TemplateType(92, "INITIAL_PERIOD_CLIPCARD_SOLD");

	/**
	 * Printed by default; not signable.
	 */
	public static final TemplateType INTERNAL_USE = new TemplateType(93, "INTERNAL_USE");

	public static final TemplateType INVENTORY_STATUS = new TemplateType(94, "INVENTORY_STATUS");

	public static final TemplateType INVOICE = new TemplateType(95, "INVOICE");

	public static final TemplateType INVOICE_CREATED = new TemplateType(96, "INVOICE_CREATED");

	/**
	 * In SIGNABLE; not in the default printing list.
	 */
	public static final TemplateType JOURNAL_ENTRY_CREATED = new TemplateType(97, "JOURNAL_ENTRY_CREATED");

	public static final TemplateType LEAD_CREATED = new TemplateType(98, "LEAD_CREATED");

	public static final TemplateType LEAD_ONLINE_SALES_DISCONTINUED = new TemplateType(99, "LEAD_ONLINE_SALES_DISCONTINUED");

	public static final TemplateType LEGACY_INVOICE = new TemplateType(100, "LEGACY_INVOICE");

	public static final TemplateType MEMBER_CARD = new TemplateType(101, "MEMBER_CARD");

	public static final TemplateType MEMBER_CARD_ASSIGN = new TemplateType(102, "MEMBER_CARD_ASSIGN");

	public static final TemplateType NEWS_LETTER = new TemplateType(103, "NEWS_LETTER");

	public static final TemplateType NEW_ACTIVE_MEMBERS = new TemplateType(104, "NEW_ACTIVE_MEMBERS");

	public static final TemplateType NOTIFICATION_BEFORE_AUTO_STOP_AT_BINDING_END_DATE = new TemplateType(105, "NOTIFICATION_BEFORE_AUTO_STOP_AT_BINDING_END_DATE");

	/**
	 * This type and OTHER_EFT_PAYER_STOPPED below are both signable.
	 */
	public static final TemplateType OTHER_EFT_PAYER = new TemplateType(106, "OTHER_EFT_PAYER");

	public static final TemplateType OTHER_EFT_PAYER_STOPPED = new TemplateType(107, "OTHER_EFT_PAYER_STOPPED");

	public static final TemplateType PAID_STATE_CHANGED = new TemplateType(108, "PAID_STATE_CHANGED");

	public static final TemplateType PAID_STATE_INACTIVITY_PERIOD = new TemplateType(109, "PAID_STATE_INACTIVITY_PERIOD");

	public static final TemplateType PAID_STATE_TOTAL = new TemplateType(110, "PAID_STATE_TOTAL");

	/**
	 * Printed by default, as is CHILD_CARE_CONTACTS_LIST, the other contact list in that array;
	 * neither is signable.
	 */
	public static final TemplateType PARTICIPANT_CONTACT_LIST = new TemplateType(111, "PARTICIPANT_CONTACT_LIST");

	public static final TemplateType PARTICIPATION_ACTIVITY_CHANGED = new TemplateType(112, "PARTICIPATION_ACTIVITY_CHANGED");

	public static final TemplateType PARTICIPATION_AVAILABLE_FOR_MEMBER_IN_WAITING_LIST = new TemplateType(113, "PARTICIPATION_AVAILABLE_FOR_MEMBER_IN_WAITING_LIST");

	/**
	 * Stored under id 114, apart from PARTICIPATION_CANCELLATION with id 115; the two are separate
	 * types with their own resource keys and default file names.
	 */
	public static final TemplateType PARTICIPATION_CANCELATION = new TemplateType(114, "PARTICIPATION_CANCELATION");

	public static final TemplateType PARTICIPATION_CANCELLATION = new TemplateType(115, "PARTICIPATION_CANCELLATION");

	public static final TemplateType PARTICIPATION_CLIPCARD_SHOWUP = new TemplateType(116, "PARTICIPATION_CLIPCARD_SHOWUP");

	public static final TemplateType PARTICIPATION_CONFIRMATION_CLASS = new TemplateType(117, "PARTICIPATION_CONFIRMATION_CLASS");

	public static final TemplateType PARTICIPATION_CONFIRMATION_COURT = new TemplateType(118, "PARTICIPATION_CONFIRMATION_COURT");

	public static final TemplateType PARTICIPATION_CONFIRMATION_STAFF = new TemplateType(119, "PARTICIPATION_CONFIRMATION_STAFF");

	public static final TemplateType PARTICIPATION_CREATION = new TemplateType(120, "PARTICIPATION_CREATION");

	public static final TemplateType PARTICIPATION_MOVE = new TemplateType(121, "PARTICIPATION_MOVE");

	public static final TemplateType PARTICIPATION_MOVED_DOWN = new TemplateType(122, "PARTICIPATION_MOVED_DOWN");

	public static final TemplateType PARTICIPATION_MOVED_UP = new TemplateType(123, "PARTICIPATION_MOVED_UP");

	public static final TemplateType PARTICIPATION_REMINDER = new TemplateType(124, "PARTICIPATION_REMINDER");

	public static final TemplateType PARTICIPATION_SEAT_CHANGED = new TemplateType(125, "PARTICIPATION_SEAT_CHANGED");

	/**
	 * In the default printing list; PARTICIPATION_CLIPCARD_SHOWUP is not.
	 */
	public static final TemplateType PARTICIPATION_SHOWUP = new TemplateType(126, "PARTICIPATION_SHOWUP");

	public static final TemplateType PARTICIPATION_STATE_CHANGED = new TemplateType(127, "PARTICIPATION_STATE_CHANGED");

	public static final TemplateType PASSWORD_EXPIRATION_WARNING = new TemplateType(128, "PASSWORD_EXPIRATION_WARNING");

	public static final TemplateType PAYMENT_AGREEMENT_COMPLETED = new TemplateType(129, "PAYMENT_AGREEMENT_COMPLETED");

	public static final TemplateType PAYMENT_AGREEMENT_CREATION = new TemplateType(130, "PAYMENT_AGREEMENT_CREATION");

	public static final TemplateType PAYMENT_AGREEMENT_EXPIRATION = new TemplateType(131, "PAYMENT_AGREEMENT_EXPIRATION");

	/**
	 * Signable, like ACCOUNT_PAYMENT_NOTE; not printed by default.
	 */
	public static final TemplateType PAYMENT_NOTE = new TemplateType(132, "PAYMENT_NOTE");

	public static final TemplateType PAYMENT_RECEIPT = new TemplateType(133, "PAYMENT_RECEIPT");

	public static final TemplateType PAYMENT_REQUESTS_FAILED = new TemplateType(134, "PAYMENT_REQUESTS_FAILED");

	public static final TemplateType PAYMENT_REQUEST_DELIVERY = new TemplateType(135, "PAYMENT_REQUEST_DELIVERY");

	public static final TemplateType PAYMENT_REQUEST_NOTIFICATION = new TemplateType(136, "PAYMENT_REQUEST_NOTIFICATION");

	public static final TemplateType PAYMENT_REQUEST_SENT = new TemplateType(137, "PAYMENT_REQUEST_SENT");

	public static final TemplateType PERSONTYPE_DOCUMENTATION_EXPIRED = new TemplateType(138, "PERSONTYPE_DOCUMENTATION_EXPIRED");

	/**
	 * Of the three person type documentation types only this receipt is in SIGNABLE.
	 */
	public static final TemplateType PERSONTYPE_DOCUMENTATION_RECEIPT = new TemplateType(139, "PERSONTYPE_DOCUMENTATION_RECEIPT");

	public static final TemplateType PERSONTYPE_DOCUMENTATION_REMINDER = new TemplateType(140, "PERSONTYPE_DOCUMENTATION_REMINDER");

	public static final TemplateType PERSON_CREATED = new TemplateType(141, "PERSON_CREATED");

	public static final TemplateType PERSON_DATA = new TemplateType(142, "PERSON_DATA");

	public static final TemplateType PERSON_DETAILS_CHANGED = new TemplateType(143, "PERSON_DETAILS_CHANGED");

	public static final TemplateType PERSON_PICTURE_CHANGED = new TemplateType(144, "PERSON_PICTURE_CHANGED");

	public static final TemplateType PERSON_STAFF_GROUP_CHANGE = new TemplateType(145, "PERSON_STAFF_GROUP_CHANGE");

	public static final TemplateType PERSON_STATE_CHANGED = new TemplateType(146, "PERSON_STATE_CHANGED");

	public static final TemplateType PERSON_STATUS_DURATION = new TemplateType(147, "PERSON_STATUS_DURATION");

	public static final TemplateType PERSON_TRANSFERRED = new TemplateType(148, "PERSON_TRANSFERRED");

	public static final TemplateType PREFERRED_CENTERS_CHANGE = new TemplateType(149, "PREFERRED_CENTERS_CHANGE");

	public static final TemplateType PRIVILEGE_CAMPAIGN_CHANGED = new TemplateType(150, "PRIVILEGE_CAMPAIGN_CHANGED");

	public static final TemplateType PRIVILEGE_SET_CONFIG_CHANGED = new TemplateType(151, "PRIVILEGE_SET_CONFIG_CHANGED");

	public static final TemplateType PRODUCT_CREDIT = new TemplateType(152, "PRODUCT_CREDIT");

	public static final TemplateType PRODUCT_SALE = new TemplateType(153, "PRODUCT_SALE");

	public static final TemplateType PUBLIC_MESSAGE_IN_SCOPE = new TemplateType(154, "PUBLIC_MESSAGE_IN_SCOPE");

	public static final TemplateType QUESTIONNAIRE = new TemplateType(155, "QUESTIONNAIRE");

	public static final TemplateType QUESTIONNAIRE_ANSWERED = new TemplateType(156, "QUESTIONNAIRE_ANSWERED");

	/**
	 * The only questionnaire type in SIGNABLE; QUESTIONNAIRE and QUESTIONNAIRE_ANSWERED are not.
	 */
	public static final TemplateType QUESTIONNAIRE_COMPLETED = new TemplateType(157, "QUESTIONNAIRE_COMPLETED");

	/**
	 * Signable; SUBSCRIPTION_REASSIGNED further down is not.
	 */
	public static final TemplateType REASSIGN_SUBSCRIPTION_CONTRACT = new TemplateType(158, "REASSIGN_SUBSCRIPTION_CONTRACT");

	/**
	 * Id 159, apart from RECURRING_PARTICIPATIONS_CANCELLATION with id 160; each has its own key
	 * and neither is signable.
	 */
	public static final TemplateType RECURRING_PARTICIPATIONS_CANCELATION = new TemplateType(159, "RECURRING_PARTICIPATIONS_CANCELATION");

	public static final TemplateType RECURRING_PARTICIPATIONS_CANCELLATION = new TemplateType(160, "RECURRING_PARTICIPATIONS_CANCELLATION");

	public static final TemplateType RECURRING_PARTICIPATIONS_CONFIRMATION_CLASS = new TemplateType(161, "RECURRING_PARTICIPATIONS_CONFIRMATION_CLASS");

	public static final TemplateType RECURRING_PARTICIPATIONS_CONFIRMATION_COURT = new TemplateType(162, "RECURRING_PARTICIPATIONS_CONFIRMATION_COURT");

	public static final TemplateType RECURRING_PARTICIPATIONS_CONFIRMATION_STAFF = new TemplateType(163, "RECURRING_PARTICIPATIONS_CONFIRMATION_STAFF");

	public static final TemplateType RECURRING_PARTICIPATIONS_CREATION = new TemplateType(164, "RECURRING_PARTICIPATIONS_CREATION");

	public static final TemplateType RECURRING_PARTICIPATIONS_MOVE = new TemplateType(165, "RECURRING_PARTICIPATIONS_MOVE");

	/**
	 * Printed by default; not signable.
	 */
	public static final TemplateType REGRET_SUBSCRIPTION = new TemplateType(166, "REGRET_SUBSCRIPTION");

	public static final TemplateType REJECT_REASON_CODES = new TemplateType(167, "REJECT_REASON_CODES");

	public static final TemplateType REPRINT_CREDIT_NOTE = new TemplateType(168, "REPRINT_CREDIT_NOTE");

	public static final TemplateType REPRINT_INVOICE = new TemplateType(169, "REPRINT_INVOICE");

	public static final TemplateType REPRINT_PAYMENT_REQUEST = new TemplateType(170, "REPRINT_PAYMENT_REQUEST");

	public static final TemplateType RESOURCE_CHANGE = new TemplateType(171, "RESOURCE_CHANGE");

	public static final TemplateType SANCTION_BOOKING_RESTRICTION_EXPIRED = new TemplateType(172, "SANCTION_BOOKING_RESTRICTION_EXPIRED");

	public static final TemplateType SANCTION_BOOKING_RESTRICTION_PUNISHMENT = new TemplateType(173, "SANCTION_BOOKING_RESTRICTION_PUNISHMENT");

	public static final TemplateType SANCTION_BOOKING_RESTRICTION_WARNING = new TemplateType(174, "SANCTION_BOOKING_RESTRICTION_WARNING");

	public static final TemplateType SANCTION_CLIP_PUNISHMENT = new TemplateType(175, "SANCTION_CLIP_PUNISHMENT");

	public static final TemplateType SANCTION_CLIP_WARNING = new TemplateType(176, "SANCTION_CLIP_WARNING");

	public static final TemplateType SANCTION_DAY_BLOCK_PUNISHMENT = new TemplateType(177, "SANCTION_DAY_BLOCK_PUNISHMENT");

	public static final TemplateType SANCTION_DAY_BLOCK_WARNING = new TemplateType(178, "SANCTION_DAY_BLOCK_WARNING");

	public static final TemplateType SANCTION_SERVICE_PRODUCT_PUNISHMENT = new TemplateType(179, "SANCTION_SERVICE_PRODUCT_PUNISHMENT");

	public static final TemplateType SANCTION_SERVICE_PRODUCT_WARNING = new TemplateType(180, "SANCTION_SERVICE_PRODUCT_WARNING");

	/**
	 * Signable; not printed by default.
	 */
	public static final TemplateType SAVED_FREE_DAYS_USE_RECEIPT = new TemplateType(181, "SAVED_FREE_DAYS_USE_RECEIPT");

	public static final TemplateType SEND_CLEARED_DOCUMENT = new TemplateType(182, "SEND_CLEARED_DOCUMENT");

	public static final TemplateType SEND_PASSWD = new TemplateType(183, "SEND_PASSWD");

	public static final TemplateType SEND_PASSWD_TOKEN = new TemplateType(184, "SEND_PASSWD_TOKEN");

	public static final TemplateType SERVICE_PRODUCT_CHANGED = new TemplateType(185, "SERVICE_PRODUCT_CHANGED");

	/**
	 * In the default printing list but not in SIGNABLE, so isSignable is false for it, while
	 * SIGNED_RECEIPT below is signable and not printed by default.
	 */
	public static final TemplateType SIGNATURE = new TemplateType(186, "SIGNATURE");

	public static final TemplateType SIGNATURE_CAPTURED = new TemplateType(187, "SIGNATURE_CAPTURED");

	public static final TemplateType SIGNED_RECEIPT = new TemplateType(188, "SIGNED_RECEIPT");

	public static final TemplateType SQL_EVENT_JOB = new TemplateType(189, "SQL_EVENT_JOB");

	public static final TemplateType STAFF_ASSIGNED_TO_CLIPCARD = new TemplateType(190, "STAFF_ASSIGNED_TO_CLIPCARD");

	public static final TemplateType STAFF_AVAILABLE_FOR_SUBSTITUTION = new TemplateType(191, "STAFF_AVAILABLE_FOR_SUBSTITUTION");

	public static final TemplateType STAFF_AVAILABLE_FOR_SUBSTITUTION_TAKEN_OVER = new TemplateType(192, "STAFF_AVAILABLE_FOR_SUBSTITUTION_TAKEN_OVER");

	public static final TemplateType STAFF_CANCELATION = new TemplateType(193, "STAFF_CANCELATION");

	public static final TemplateType STAFF_NO_SHOW_NOTIFICATION = new TemplateType(194, "STAFF_NO_SHOW_NOTIFICATION");

	public static final TemplateType STAFF_TO_CUSTOMER = new TemplateType(195, "STAFF_TO_CUSTOMER");

	public static final TemplateType STARTUP_CLIPCARD_SOLD = new TemplateType(196, "STARTUP_CLIPCARD_SOLD");

	public static final TemplateType SUBSCRIPTION_CAMPAIGN_CHANGED = new TemplateType(197, "SUBSCRIPTION_CAMPAIGN_CHANGED");

	public static final TemplateType SUBSCRIPTION_CHANGED = new TemplateType(198, "SUBSCRIPTION_CHANGED");

	public static final TemplateType SUBSCRIPTION_CONFIG_CHANGED = new TemplateType(199, "SUBSCRIPTION_CONFIG_CHANGED");

	public static final TemplateType SUBSCRIPTION_END_DATE_CHANGED = new TemplateType(200, "SUBSCRIPTION_END_DATE_CHANGED");

	public static final TemplateType SUBSCRIPTION_PRICE_CHANGE = new TemplateType(201, "SUBSCRIPTION_PRICE_CHANGE");

	public static final TemplateType SUBSCRIPTION_REASSIGNED = new TemplateType(202, "SUBSCRIPTION_REASSIGNED");

	/**
	 * Printed by default; not signable.
	 */
	public static final TemplateType SUBSCRIPTION_SALE = new TemplateType(203, "SUBSCRIPTION_SALE");

	public static final TemplateType SUBSCRIPTION_STATE_CHANGED = new TemplateType(204, "SUBSCRIPTION_STATE_CHANGED");

	public static final TemplateType SUSPENSION_STATE_CHANGED = new TemplateType(205, "SUSPENSION_STATE_CHANGED");

	public static final TemplateType TASK_ACTION_PERFORMED = new TemplateType(206, "TASK_ACTION_PERFORMED");

	public static final TemplateType TASK_ACTION_PERFORMED_MEMBER = new TemplateType(207, "TASK_ACTION_PERFORMED_MEMBER");

	public static final TemplateType TASK_CHANGE_FOR_STAFF = new TemplateType(208, "TASK_CHANGE_FOR_STAFF");

	public static final TemplateType TASK_CREATION = new TemplateType(209, "TASK_CREATION");

	public static final TemplateType TASK_TO_PERSON = new TemplateType(210, "TASK_TO_PERSON");

	public static final TemplateType TODO_NOTIFICATION = new TemplateType(211, "TODO_NOTIFICATION");

	/**
	 * This and the upgrade/downgrade type below are printed by default; neither is signable.
	 */
	public static final TemplateType TRANSFER_TEMPLATE = new TemplateType(212, "TRANSFER_TEMPLATE");

	public static final TemplateType UPGRADE_DOWNGRADE_TEMPLATE = new TemplateType(213, "UPGRADE_DOWNGRADE_TEMPLATE");

	public static final TemplateType VENDING_MACHINE_REFILL = new TemplateType(214, "VENDING_MACHINE_REFILL");

	/**
	 * Printed by default, like VOUCHER_TEMPLATE below; VENDING_MACHINE_REFILL is not.
	 */
	public static final TemplateType VENDING_MACHINE_SALES_REGISTRATION = new TemplateType(215, "VENDING_MACHINE_SALES_REGISTRATION");

	public static final TemplateType VOUCHER_TEMPLATE = new TemplateType(216, "VOUCHER_TEMPLATE");

	public static final TemplateType WEBSALES = new TemplateType(217, "WEBSALES");

	public static final TemplateType WEB_CREATE_CUSTOMER = new TemplateType(218, "WEB_CREATE_CUSTOMER");

	/**
	 * Highest id, 219, and signable; a type added later needs an id that no constant here uses, or
	 * stored rows would resolve to the wrong type.
	 */
	public static final TemplateType WEB_SALES_SUBSCRIPTION_CONTRACT = new TemplateType(219, "WEB_SALES_SUBSCRIPTION_CONTRACT");

	private TemplateType(final int id, final String name) {
		// The resource key is the name with a fixed prefix, e.g. "TemplateType.BIRTHDAY" for id
		// 19; the unprefixed name goes to Type as well.
		super(id, "TemplateType." + name, name);
	}

	public static TemplateType get(final int id) {
		// Takes the id as stored with a template or sent message, e.g. 1 for ACCOUNT_PAYMENT_NOTE
		// and 219 for WEB_SALES_SUBSCRIPTION_CONTRACT.
		return getById(TemplateType.class, id);
	}

	/**
	 * @return a new array of all template types, ordered by id
	 */
	public static TemplateType[] getTemplateTypes() {
		// toArray copies the constants from Type.getAll into a fresh array, so callers may change
		// the result without affecting later calls.
		return getAll(TemplateType.class).toArray(new TemplateType[0]);
	}

	/**
	 * @return the receipt types that the client prints on the receipt printer, which the default
	 *         printing behaviour may be switched on for
	 */
	public static TemplateType[] getTemplateTypesForDefaultPrinting() {
		// A new array is built on each call, so a caller that edits it does not change what the
		// next caller gets. Of these 19 types only ADDON_CUSTOMER_CONTRACT and CUSTOMER_CONTRACT
		// are also in SIGNABLE.
		return new TemplateType[] { ADDON_CUSTOMER_CONTRACT, ADDON_SALE, BILL_TEMPLATE, CASH_REGISTER_STATUS, CHILD_CARE_CONTACTS_LIST,
				CUSTOMER_CONTRACT, CUSTOMER_CREDIT_NOTE, CUSTOMER_RECEIPT, GIFTCARD, INTERNAL_USE,
				PARTICIPANT_CONTACT_LIST, PARTICIPATION_SHOWUP, REGRET_SUBSCRIPTION, SIGNATURE, SUBSCRIPTION_SALE,
				TRANSFER_TEMPLATE, UPGRADE_DOWNGRADE_TEMPLATE, VENDING_MACHINE_SALES_REGISTRATION, VOUCHER_TEMPLATE };
	}

	/**
	 * The documents that are kept in a person's journal, and so can be signed.
	 */
	private static final Set<TemplateType> SIGNABLE = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
			ACCOUNT_PAYMENT_NOTE, ADDON_CUSTOMER_CONTRACT, ADDON_TEMINATION, ADDON_TEMINATION_CANCELLATION,
			AGGREGATED_CUSTOMER_CONTRACT, ASSIGN_FREE_PERIOD_RECEIPT, CANCEL_FREEZE_RECEIPT,
			CANCEL_FREE_PERIOD_RECEIPT, CASHOUT_RECEIPT, CASH_ACCOUNT_CREDIT, CHANGE_FREEZE_RECEIPT,
			CHANGE_FREE_PERIOD_RECEIPT, CHILD_RELATION_CONTRACT, CLIPCARD_BUYOUT, CLIPCARD_CONTRACT,
			CREATE_FREEZE_RECEIPT, CREDITCARD_AGREEMENT, CUSTOMER_CONTRACT, EFT_AGREEMENT,
			EFT_CANCEL_SUBSCRIPTION_TERMINATION, EFT_SUBSCRIPTION_TERMINATION, JOURNAL_ENTRY_CREATED,
			OTHER_EFT_PAYER, OTHER_EFT_PAYER_STOPPED, PAYMENT_NOTE, PERSONTYPE_DOCUMENTATION_RECEIPT,
			QUESTIONNAIRE_COMPLETED, REASSIGN_SUBSCRIPTION_CONTRACT, SAVED_FREE_DAYS_USE_RECEIPT,
			SIGNED_RECEIPT, WEB_SALES_SUBSCRIPTION_CONTRACT)));

	/**
	 * @return true if documents of this type can be signed
	 */
	public boolean isSignable() {
		// Relies on SIGNABLE being declared below the constants: static fields initialize in
		// textual order, so moving the set above them would fill it with nulls and make this false
		// for every type. The set holds 31 types and is unmodifiable once the class is loaded.
		return SIGNABLE.contains(this);
	}

	/**
	 * @return the file name the default template of this type is kept under, e.g.
	 *         "CUSTOMER_RECEIPT_RECEIPT_DK.xsl" for the receipt layout in Danish
	 */
	public String getDefaultTemplateFileName(final String language, final TemplateLayout layout, final MIMEType mimeType) {
		// The extension comes from the mimeType argument alone, not from the layout. The RECEIPT
		// layout's two methods, XSL with XML input and TEXTMERGE with plain text input, therefore
		// give different file names when each is called with its input type. The language is
		// inserted as given, so "DK" and "dk" give different names.
		return getExternalName() + "_" + layout.getExternalName() + "_" + language + "." + mimeType.getDefaultExtension();
	}
}
