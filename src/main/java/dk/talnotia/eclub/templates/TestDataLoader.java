/*
 * Maps each template type to the names of its data classes and, when asked for a type, loads those
 * classes by reflection. It then collects the instances that each class's static test-data method
 * returns. The map is filled once, through put, in the static block and is only read afterwards.
 * loadTestData(TemplateType) walks the names in order, and the per-class overload loads one class
 * and calls the method that getTestDataMethod picks. Every failure comes out as an
 * IllegalStateException. Nothing is cached, so each call loads and invokes again.
 */
package dk.talnotia.eclub.templates;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the test data that a template of a type can be tried with in the template editor. The data
 * classes of a template type offer their test instances through a public static method
 * getTestDataInstances() (a few name it getTestInstances()); they are named here by class name and
 * loaded when asked for, so that the editor does not load every data class of the server.
 * <p>
 * A template type without a known data class gives no test data.
 */
public final class TestDataLoader {

	/**
	 * The names are tried in this order. A class that offers both gets getTestDataInstances used,
	 * and the second name is reached only when the first is missing, not static or returns
	 * something other than a TestData array.
	 */
	private static final String[] METHOD_NAMES = { "getTestDataInstances", "getTestInstances" };

	/**
	 * This field must stay declared above the static block: static initializers run in text order,
	 * so the map has to exist before put fills it. The map is written only during class
	 * initialization and only read later, and class initialization makes the filled map visible to
	 * every thread.
	 */
	private static final Map<TemplateType, List<String>> DATA_CLASSES = new HashMap<>();

	static {
		// The class names are plain strings, so the compiler checks none of them. A moved or
		// renamed data class shows up only when its type is asked for, as an
		// IllegalStateException. The order of these calls does not matter, since each type is
		// looked up by key.
		put(TemplateType.ACCOUNT_PAYMENT_NOTE, "dk.talnotia.eclub.gl.cr.payment.AccountPaymentNoteDTO");
		put(TemplateType.ACTIVITY_CHANGE, "com.dorviren.clublead.server.booking.activity.ActivityChangedEventData");
		put(TemplateType.ADDON_CHANGED, "com.dorviren.clublead.server.events.AddonChangeEventData");
		put(TemplateType.ADDON_CUSTOMER_CONTRACT, "com.dorviren.clublead.server.product.addon.AddonCustomerContractDTO");
		put(TemplateType.ADDON_SALE, "com.dorviren.clublead.server.product.addon.AddonSalesInfoDTO");
		put(TemplateType.ADDON_TEMINATION, "com.dorviren.clublead.server.product.addon.AddonTerminationDTO");
		put(TemplateType.ADDON_TEMINATION_CANCELLATION, "com.dorviren.clublead.server.product.addon.AddonCancelTerminationDTO");
		put(TemplateType.ADVANCED_AGREEMENT_NOTIFICATION, "com.dorviren.clublead.server.subscription.AdvancedAgreementNotificationDTO");
		// With two names, the result is both arrays placed end to end, the first class's instances
		// first. A failure in either class aborts the whole call.
		put(TemplateType.ADVANCE_NOTICE, "com.dorviren.clublead.server.events.AdvanceNoticeEventData", "dk.talnotia.eclub.gl.ar.AdvanceNoticeDTO");
		put(TemplateType.AGGREGATED_CUSTOMER_CONTRACT, "dk.talnotia.eclub.subscription.AggregatedCustomerContractDTO");
		put(TemplateType.ASSIGN_FREE_PERIOD_RECEIPT, "com.dorviren.clublead.server.subscription.FreePeriodReceiptDTO");
		put(TemplateType.ATTEND, "com.dorviren.clublead.server.attend.AttendEventData");
		put(TemplateType.ATTENDANCE_TICKET, "com.dorviren.clublead.server.attend.AttendTemplateData");
		put(TemplateType.ATTEND_FAILURE, "com.dorviren.clublead.server.attend.FailedAttendEventData");
		put(TemplateType.AUTO_SHOWUP_FAILED, "com.dorviren.clublead.server.attend.FailedAutoShowupEventData");
		put(TemplateType.BILL_TEMPLATE, "dk.talnotia.eclub.gl.gl.BillReceiptDTO");
		put(TemplateType.BINDING_END_DATE_CHANGED, "com.dorviren.clublead.server.events.BindingEndDateChangedEventData");
		put(TemplateType.BIRTHDAY, "com.dorviren.clublead.server.person.BirthdayMessageData");
		put(TemplateType.BOOKING_ACTIVITY_CHANGED, "com.dorviren.clublead.server.booking.BookingActivityChangedEventData");
		// The three booking types share one data class, so they offer the same test instances; the
		// method is invoked again for each type asked for.
		put(TemplateType.BOOKING_CANCELLED, "com.dorviren.clublead.server.booking.BookingEventData");
		put(TemplateType.BOOKING_CHANGED, "com.dorviren.clublead.server.booking.BookingEventData");
		put(TemplateType.BOOKING_CREATED, "com.dorviren.clublead.server.booking.BookingEventData");
		put(TemplateType.BOOKING_SCHEDULE, "com.dorviren.clublead.server.booking.BookingListTemplateData");
		put(TemplateType.BOOKING_STAFF_CHANGE, "com.dorviren.clublead.server.booking.staff.BookingStaffChangeMessageData");
		put(TemplateType.BULK_SUBSCRIPTION_CHANGED, "dk.talnotia.eclub.subscription.BulkSubscriptionChangedDTO");
		put(TemplateType.CALDAV_FAILURE, "com.dorviren.clublead.server.booking.staff.CaldavFailureMessageData");
		put(TemplateType.CAMP_SOLD, "com.dorviren.clublead.server.booking.camp.BookingCampMessageData");
		put(TemplateType.CANCEL_FREEZE_RECEIPT, "com.dorviren.clublead.server.subscription.FreezePeriodReceiptDTO");
		// FreePeriodReceiptDTO also serves the assign and change receipts, and
		// FreezePeriodReceiptDTO serves both the cancel and the create freeze receipts.
		put(TemplateType.CANCEL_FREE_PERIOD_RECEIPT, "com.dorviren.clublead.server.subscription.FreePeriodReceiptDTO");
		put(TemplateType.CASHOUT_RECEIPT, "dk.talnotia.eclub.gl.cr.CashoutReceiptDTO");
		put(TemplateType.CASH_ACCOUNT_CREDIT, "dk.talnotia.eclub.gl.ar.CashAccountCreditTemplateData");
		put(TemplateType.CASH_COLLECTION_BLOCK, "dk.talnotia.eclub.gl.payment.cashcollection.messages.data.CashCollectionMessageData");
		put(TemplateType.CASH_COLLECTION_NOTIFICATION, "dk.talnotia.eclub.gl.payment.cashcollection.messages.data.CashCollectionMessageData");
		put(TemplateType.CASH_COLLECTION_REMINDER, "dk.talnotia.eclub.gl.payment.cashcollection.messages.data.CashCollectionReminderMessageData");
		put(TemplateType.CASH_COLLECTION_REQUEST_BUYOUT_AND_STOP, "dk.talnotia.eclub.gl.payment.cashcollection.messages.data.CashCollectionRequestBuyoutAndStopMessageData");
		put(TemplateType.CASH_COLLECTION_REQUEST_REMAINING_AND_STOP, "dk.talnotia.eclub.gl.payment.cashcollection.messages.data.CashCollectionRequestRemainingAndStopMessageData");
		put(TemplateType.CASH_REGISTER_STATUS, "com.dorviren.clublead.server.gl.cr.CashRegisterStatusDTO");
		put(TemplateType.CASH_SUBSCRIPTION_RENEWAL_REMINDER, "dk.talnotia.eclub.jobs.messages.CashSubscriptionRenewalReminderMessageData");
		put(TemplateType.CENTER_DATA_CHANGED, "com.dorviren.clublead.server.events.CenterDataChangedEventData");
		put(TemplateType.CHANGE_FREEZE_RECEIPT, "com.dorviren.clublead.server.subscription.ChangeFreezePeriodReceiptDTO");
		put(TemplateType.CHANGE_FREE_PERIOD_RECEIPT, "com.dorviren.clublead.server.subscription.FreePeriodReceiptDTO");
		put(TemplateType.CHECK_IN, "com.dorviren.clublead.server.checkin.CheckInEventData");
		put(TemplateType.CHECK_OUT, "com.dorviren.clublead.server.checkin.CheckOutEventData");
		put(TemplateType.CHECK_OUT_OVERDUE, "com.dorviren.clublead.server.checkin.CheckOutOverdueEventData");
		put(TemplateType.CHILD_CARE_CONTACTS_LIST, "com.dorviren.clublead.server.booking.participation.ChildCareContactsListDTO");
		put(TemplateType.CHILD_RELATION_CONTRACT, "com.dorviren.clublead.server.person.ChildRelationDTO");
		put(TemplateType.CLIPCARD_BUYOUT, "com.dorviren.clublead.server.subscription.ClipcardBuyoutReceiptData");
		put(TemplateType.CLIPCARD_CLIPS_ADJUSTED, "com.dorviren.clublead.server.events.ClipcardClipsAdjustedEventData");
		put(TemplateType.CLIPCARD_CLIPS_REACHED, "com.dorviren.clublead.server.events.ClipcardClipsReachedEventData");
		put(TemplateType.CLIPCARD_CLIPS_RETURNED, "com.dorviren.clublead.server.events.ClipcardClipsReturnedEventData");
		put(TemplateType.CLIPCARD_CONFIG_CHANGED, "com.dorviren.clublead.server.events.ClipcardConfigChangedEventData");
		put(TemplateType.CLIPCARD_CONTRACT, "com.dorviren.clublead.server.subscription.ClipcardContractData");
		put(TemplateType.CLIPCARD_EXPIRATION_ADVISE, "com.dorviren.clublead.server.events.ClipcardExpirationAdviseData");
		put(TemplateType.CLIPCARD_OUT_OF_CLIPS, "com.dorviren.clublead.server.events.ClipcardOutOfClipsEventData");
		put(TemplateType.CLIPCARD_SOLD, "com.dorviren.clublead.server.events.ClipcardSoldEventData");
		put(TemplateType.CLIPCARD_STATE_CHANGED, "com.dorviren.clublead.server.events.ClipcardStateChangedEventData");
		put(TemplateType.CLIPCARD_VALIDITY_CHANGED, "com.dorviren.clublead.server.events.ClipcardValidityChangedEventData");
		put(TemplateType.COMPANY_AGREEMENT, "dk.talnotia.eclub.person.CompanyAgreementDTO");
		put(TemplateType.COMPANY_AGREEMENT_DETAILS_CHANGED, "com.dorviren.clublead.server.person.CompanyAgreementDetailsChangedEventData");
		put(TemplateType.COMPANY_DETAILS_CHANGED, "com.dorviren.clublead.server.person.CompanyDetailsChangedEventData");
		put(TemplateType.CONTACT_INFORMATION_CHANGED, "com.dorviren.clublead.server.events.ContactInformationChangedEventData");
		put(TemplateType.CONTROLLER_BACK_ONLINE_ALERT, "com.dorviren.clublead.server.controller.ControllerBackOnlineAlertEventData");
		put(TemplateType.CONTROLLER_OFFLINE_ALERT, "com.dorviren.clublead.server.controller.ControllerOfflineAlertEventData");
		put(TemplateType.CONTROLLER_STOPPED_ALERT, "com.dorviren.clublead.server.controller.ControllerStoppedAlertEventData");
		put(TemplateType.CORRECTIVE_INVOICE, "dk.talnotia.eclub.gl.ar.CorrectiveInvoiceDTO");
		put(TemplateType.COURSE_SOLD, "com.dorviren.clublead.server.events.CourseSoldEventData");
		put(TemplateType.CREATE_FREEZE_RECEIPT, "com.dorviren.clublead.server.subscription.FreezePeriodReceiptDTO");
		put(TemplateType.CREDIT_NOTE_CREATED, "com.dorviren.clublead.server.events.CreditNoteCreatedEventData");
		put(TemplateType.CUSTOMER_CONTRACT, "dk.talnotia.eclub.subscription.CustomerContractDTO");
		put(TemplateType.CUSTOMER_CREDIT_NOTE, "dk.talnotia.eclub.gl.ar.CreditNoteDTO");
		// CUSTOMER_RECEIPT uses InvoiceDTO alone, while INVOICE takes InvoiceDTO and then
		// InvoiceFormattable, so the InvoiceDTO instances appear for both types.
		put(TemplateType.CUSTOMER_RECEIPT, "dk.talnotia.eclub.gl.ar.InvoiceDTO");
		put(TemplateType.EFT_CANCEL_SUBSCRIPTION_TERMINATION, "dk.talnotia.eclub.subscription.SubscriptionCancelTerminationDTO");
		put(TemplateType.EFT_SUBSCRIPTION_TERMINATION, "dk.talnotia.eclub.subscription.SubscriptionTerminationDTO");
		put(TemplateType.EMAIL_RECEIPT_NOTIFICATION_MESSAGE, "com.dorviren.clublead.server.events.SendImprovedSalesReceiptOverEmailEventData");
		put(TemplateType.EMPLOYEE_LOGIN_CREATED, "com.dorviren.clublead.server.booking.staff.EmployeeLoginCreatedData");
		put(TemplateType.ENTERPRISE_ACCOUNT_INVITE_CREATED, "com.dorviren.clublead.server.events.EnterpriseAccountInviteEventData");
		put(TemplateType.EXTENDED_ATTRIBUTE_CHANGED, "com.dorviren.clublead.server.person.AttributeChangedEventData");
		put(TemplateType.EXTERNAL_PAYMENT_SESSION_CANCELLED, "com.dorviren.clublead.server.events.ExternalPaymentSessionCancelledEventData");
		put(TemplateType.EXTERNAL_PAYMENT_SESSION_STARTED, "com.dorviren.clublead.server.events.ExternalPaymentSessionStartedEventData");
		put(TemplateType.GIFTCARD, "dk.talnotia.eclub.gl.ic.GiftCardDTO");
		put(TemplateType.GOODS_CONFIG_CHANGED, "com.dorviren.clublead.server.events.GoodsConfigChangedEventData");
		put(TemplateType.GROUP_CHANGE, "com.dorviren.clublead.server.booking.group.GroupChangedEventData");
		put(TemplateType.HEALTH_CERTIFICATE_EXPIRATION, "com.dorviren.clublead.server.events.HealthCertificateExpirationEventData");
		// Initial-period, startup and plain clipcard sales all read ClipcardSoldEventData.
		put(TemplateType.INITIAL_PERIOD_CLIPCARD_SOLD, "com.dorviren.clublead.server.events.ClipcardSoldEventData");
		put(TemplateType.INTERNAL_USE, "com.dorviren.clublead.server.inventory.InternalUseTemplateData");
		put(TemplateType.INVENTORY_STATUS, "com.dorviren.clublead.server.inventory.InventoryStatusDTO");
		put(TemplateType.INVOICE, "dk.talnotia.eclub.gl.ar.InvoiceDTO", "dk.talnotia.eclub.gl.payment.InvoiceFormattable");
		put(TemplateType.INVOICE_CREATED, "com.dorviren.clublead.server.events.InvoiceCreatedEventData");
		put(TemplateType.JOURNAL_ENTRY_CREATED, "com.dorviren.clublead.server.events.JournalEntryCreatedEventData");
		put(TemplateType.LEAD_CREATED, "com.dorviren.clublead.server.events.LeadCreatedEventData");
		put(TemplateType.LEAD_ONLINE_SALES_DISCONTINUED, "com.dorviren.clublead.server.events.LeadOnlineSalesDiscontinuedEventData");
		put(TemplateType.MEMBER_CARD, "com.dorviren.clublead.server.events.MemberCardEventData");
		put(TemplateType.MEMBER_CARD_ASSIGN, "com.dorviren.clublead.server.events.MemberCardAssignEventData");
		put(TemplateType.NEW_ACTIVE_MEMBERS, "com.dorviren.clublead.server.events.NewActiveMembersEventData");
		put(TemplateType.NOTIFICATION_BEFORE_AUTO_STOP_AT_BINDING_END_DATE, "com.dorviren.clublead.server.events.NotifyBeforeAutomaticStopOnBindingEndDateEventData");
		// The message data is listed before the receipt DTO here, so its instances lead the array
		// for OTHER_EFT_PAYER.
		put(TemplateType.OTHER_EFT_PAYER, "dk.talnotia.eclub.gl.payment.messages.data.OtherEFTPayerMessageData", "com.dorviren.clublead.server.person.OtherEFTPayerReceiptDTO");
		put(TemplateType.PAID_STATE_CHANGED, "com.dorviren.clublead.server.events.PaidStateChangedEventData");
		put(TemplateType.PAID_STATE_INACTIVITY_PERIOD, "com.dorviren.clublead.server.events.PaidStateInactivityPeriodEventData");
		put(TemplateType.PAID_STATE_TOTAL, "com.dorviren.clublead.server.events.PaidStateTotalEventData");
		put(TemplateType.PARTICIPANT_CONTACT_LIST, "com.dorviren.clublead.server.booking.participation.ParticipationContactListTemplateData");
		// PARTICIPATION_CANCELATION maps to the message data alone. PARTICIPATION_CANCELLATION
		// lists the event data first and then the same message data, so it gets this type's
		// instances after its own.
		put(TemplateType.PARTICIPATION_CANCELATION, "com.dorviren.clublead.server.booking.participation.ParticipationCancellationMessageData");
		put(TemplateType.PARTICIPATION_CANCELLATION, "com.dorviren.clublead.server.events.ParticipationCancellationEventData", "com.dorviren.clublead.server.booking.participation.ParticipationCancellationMessageData");
		put(TemplateType.PARTICIPATION_CLIPCARD_SHOWUP, "com.dorviren.clublead.server.events.ParticipationClipcardShowupEventData");
		put(TemplateType.PARTICIPATION_CONFIRMATION_CLASS, "com.dorviren.clublead.server.booking.participation.ParticipationTemplateData");
		put(TemplateType.PARTICIPATION_CONFIRMATION_COURT, "com.dorviren.clublead.server.booking.participation.ParticipationTemplateData");
		put(TemplateType.PARTICIPATION_CONFIRMATION_STAFF, "com.dorviren.clublead.server.booking.participation.ParticipationTemplateData");
		put(TemplateType.PARTICIPATION_CREATION, "com.dorviren.clublead.server.booking.participation.ParticipationCreationMessageData");
		put(TemplateType.PARTICIPATION_MOVE, "com.dorviren.clublead.server.booking.participation.ParticipationMoveMessageData");
		put(TemplateType.PARTICIPATION_MOVED_DOWN, "com.dorviren.clublead.server.booking.participation.ParticipationMovedDownMessageData");
		put(TemplateType.PARTICIPATION_MOVED_UP, "com.dorviren.clublead.server.booking.participation.ParticipationMovedUpMessageData");
		put(TemplateType.PARTICIPATION_REMINDER, "com.dorviren.clublead.server.events.ParticipationReminderEventData");
		put(TemplateType.PARTICIPATION_SEAT_CHANGED, "com.dorviren.clublead.server.events.ParticipationSeatChangedEventData");
		// Showup and the three confirmation types share ParticipationTemplateData.
		put(TemplateType.PARTICIPATION_SHOWUP, "com.dorviren.clublead.server.booking.participation.ParticipationTemplateData");
		put(TemplateType.PARTICIPATION_STATE_CHANGED, "com.dorviren.clublead.server.events.ParticipationStateChangedEventData");
		put(TemplateType.PASSWORD_EXPIRATION_WARNING, "com.dorviren.clublead.server.person.PasswordExpirationWarningTemplateData");
		put(TemplateType.PAYMENT_AGREEMENT_COMPLETED, "com.dorviren.clublead.server.events.PaymentAgreementCompletedEventData");
		// Two classes from the same package, the message data first and the template data second.
		put(TemplateType.PAYMENT_AGREEMENT_CREATION, "dk.talnotia.eclub.gl.ar.PaymentAgreementCreationMessageData", "dk.talnotia.eclub.gl.ar.PaymentAgreementCreationTemplateData");
		put(TemplateType.PAYMENT_NOTE, "dk.talnotia.eclub.gl.cr.PaymentNoteDTO");
		put(TemplateType.PAYMENT_RECEIPT, "dk.talnotia.eclub.gl.payment.PaymentReceiptFormattable");
		put(TemplateType.PAYMENT_REQUESTS_FAILED, "com.dorviren.clublead.server.events.PaymentRequestsFailedEventData");
		put(TemplateType.PAYMENT_REQUEST_DELIVERY, "com.dorviren.clublead.server.events.PaymentRequestDeliveryEventData");
		put(TemplateType.PAYMENT_REQUEST_NOTIFICATION, "dk.talnotia.eclub.gl.payment.messages.data.PaymentRequestNotificationMessageData");
		put(TemplateType.PAYMENT_REQUEST_SENT, "com.dorviren.clublead.server.events.PaymentRequestSentEventData");
		put(TemplateType.PERSONTYPE_DOCUMENTATION_EXPIRED, "dk.talnotia.eclub.jobs.messages.DocumentationExpiredMessageData");
		put(TemplateType.PERSONTYPE_DOCUMENTATION_RECEIPT, "dk.talnotia.eclub.person.PersonTypeDocumentationReceiptDTO");
		put(TemplateType.PERSONTYPE_DOCUMENTATION_REMINDER, "dk.talnotia.eclub.jobs.messages.DocumentationReminderMessageData");
		put(TemplateType.PERSON_CREATED, "com.dorviren.clublead.server.person.PersonCreatedEventData");
		put(TemplateType.PERSON_DETAILS_CHANGED, "com.dorviren.clublead.server.person.PersonDetailsChangedEventData");
		put(TemplateType.PERSON_PICTURE_CHANGED, "dk.talnotia.eclub.person.PersonPictureChangedEventData");
		put(TemplateType.PERSON_STAFF_GROUP_CHANGE, "com.dorviren.clublead.server.booking.group.PersonStaffGroupEventData");
		put(TemplateType.PERSON_STATE_CHANGED, "com.dorviren.clublead.server.person.PersonStateChangedEventData");
		put(TemplateType.PERSON_STATUS_DURATION, "com.dorviren.clublead.server.events.PersonStatusDurationEventData");
		put(TemplateType.PERSON_TRANSFERRED, "com.dorviren.clublead.server.person.PersonTransferredEventData");
		put(TemplateType.PREFERRED_CENTERS_CHANGE, "com.dorviren.clublead.server.events.PreferredCentersChangeEventData");
		put(TemplateType.PRIVILEGE_CAMPAIGN_CHANGED, "com.dorviren.clublead.server.events.PrivilegeCampaignChangedEventData");
		put(TemplateType.PRIVILEGE_SET_CONFIG_CHANGED, "com.dorviren.clublead.server.events.PrivilegeSetConfigChangedEventData");
		put(TemplateType.PRODUCT_CREDIT, "com.dorviren.clublead.server.events.ProductCreditEventData");
		put(TemplateType.PRODUCT_SALE, "com.dorviren.clublead.server.events.ProductSaleEventData");
		put(TemplateType.PUBLIC_MESSAGE_IN_SCOPE, "com.dorviren.clublead.server.events.PublicMessageInScopeEventData");
		put(TemplateType.QUESTIONNAIRE_ANSWERED, "com.dorviren.clublead.server.events.QuestionnaireAnsweredEventData");
		put(TemplateType.REASSIGN_SUBSCRIPTION_CONTRACT, "dk.talnotia.eclub.subscription.reassign.ReassignSubscriptionContractDTO");
		// RECURRING_PARTICIPATIONS_CANCELATION and RECURRING_PARTICIPATIONS_CANCELLATION map to
		// one event data class and so give the same test instances.
		put(TemplateType.RECURRING_PARTICIPATIONS_CANCELATION, "com.dorviren.clublead.server.events.RecurringParticipationsCancellationEventData");
		put(TemplateType.RECURRING_PARTICIPATIONS_CANCELLATION, "com.dorviren.clublead.server.events.RecurringParticipationsCancellationEventData");
		put(TemplateType.RECURRING_PARTICIPATIONS_CREATION, "com.dorviren.clublead.server.booking.participation.RecurringParticipationsCreationMessageData");
		put(TemplateType.RECURRING_PARTICIPATIONS_MOVE, "com.dorviren.clublead.server.booking.participation.RecurringParticipationsMoveMessageData");
		put(TemplateType.REGRET_SUBSCRIPTION, "dk.talnotia.eclub.subscription.RegretSubscriptionDTO");
		put(TemplateType.REJECT_REASON_CODES, "com.dorviren.clublead.server.events.RejectReasonCodeEventData");
		// The reprint types reuse the data classes of CREDIT_NOTE_CREATED, INVOICE_CREATED and
		// PAYMENT_REQUEST_SENT, so each is tried with the same instances as its counterpart.
		put(TemplateType.REPRINT_CREDIT_NOTE, "com.dorviren.clublead.server.events.CreditNoteCreatedEventData");
		put(TemplateType.REPRINT_INVOICE, "com.dorviren.clublead.server.events.InvoiceCreatedEventData");
		put(TemplateType.REPRINT_PAYMENT_REQUEST, "com.dorviren.clublead.server.events.PaymentRequestSentEventData");
		put(TemplateType.RESOURCE_CHANGE, "com.dorviren.clublead.server.booking.resource.ResourceChangedEventData");
		put(TemplateType.SANCTION_BOOKING_RESTRICTION_EXPIRED, "com.dorviren.clublead.server.booking.restriction.BookingRestrictionPunishmentExpiredMessageData");
		put(TemplateType.SANCTION_BOOKING_RESTRICTION_PUNISHMENT, "com.dorviren.clublead.server.booking.restriction.BookingRestrictionPunishmentMessageData");
		put(TemplateType.SANCTION_BOOKING_RESTRICTION_WARNING, "com.dorviren.clublead.server.booking.restriction.BookingRestrictionWarningMessageData");
		put(TemplateType.SANCTION_CLIP_PUNISHMENT, "dk.talnotia.eclub.gl.ic.priv.CardClipPunishmentMessageData");
		put(TemplateType.SANCTION_CLIP_WARNING, "dk.talnotia.eclub.gl.ic.priv.CardClipWarningMessageData");
		put(TemplateType.SANCTION_DAY_BLOCK_PUNISHMENT, "com.dorviren.clublead.server.privilege.sanction.DayBlockPunishMessageData");
		put(TemplateType.SANCTION_DAY_BLOCK_WARNING, "com.dorviren.clublead.server.privilege.sanction.DayBlockWarningMessageData");
		put(TemplateType.SANCTION_SERVICE_PRODUCT_PUNISHMENT, "com.dorviren.clublead.server.privilege.sanction.ServiceProductSanctionMessageData");
		// The warning and punishment service product sanctions share one data class.
		put(TemplateType.SANCTION_SERVICE_PRODUCT_WARNING, "com.dorviren.clublead.server.privilege.sanction.ServiceProductSanctionMessageData");
		put(TemplateType.SEND_CLEARED_DOCUMENT, "com.dorviren.clublead.server.events.SendClearedDocumentEventData");
		put(TemplateType.SEND_PASSWD, "dk.talnotia.eclub.person.messaging.data.SendPasswordMessageData");
		put(TemplateType.SEND_PASSWD_TOKEN, "com.dorviren.clublead.server.events.SendPasswordTokenEventData");
		put(TemplateType.SERVICE_PRODUCT_CHANGED, "com.dorviren.clublead.server.events.ServiceProductConfigChangedEventData");
		put(TemplateType.SIGNATURE, "dk.talnotia.eclub.person.signature.SignatureTemplateData");
		put(TemplateType.SIGNATURE_CAPTURED, "com.dorviren.clublead.server.events.SignatureCapturedEventData");
		put(TemplateType.SIGNED_RECEIPT, "dk.talnotia.eclub.person.signature.SignedReceiptTemplateData");
		put(TemplateType.SQL_EVENT_JOB, "com.dorviren.clublead.server.events.SQLEventData");
		put(TemplateType.STAFF_ASSIGNED_TO_CLIPCARD, "com.dorviren.clublead.server.events.StaffAssignedToClipcardEventData");
		put(TemplateType.STAFF_AVAILABLE_FOR_SUBSTITUTION, "com.dorviren.clublead.server.booking.staff.StaffAvailableForSubstitutionEventData");
		// Both substitution types share one event data class.
		put(TemplateType.STAFF_AVAILABLE_FOR_SUBSTITUTION_TAKEN_OVER, "com.dorviren.clublead.server.booking.staff.StaffAvailableForSubstitutionEventData");
		put(TemplateType.STAFF_NO_SHOW_NOTIFICATION, "com.dorviren.clublead.server.booking.staff.StaffNotificationForNotShownParticipationsEventData");
		put(TemplateType.STAFF_TO_CUSTOMER, "dk.talnotia.eclub.person.messaging.data.StaffToCustomerMessageData");
		put(TemplateType.STARTUP_CLIPCARD_SOLD, "com.dorviren.clublead.server.events.ClipcardSoldEventData");
		put(TemplateType.SUBSCRIPTION_CAMPAIGN_CHANGED, "com.dorviren.clublead.server.events.SubscriptionCampaignChangedEventData");
		// Changed and cancelled subscription events together supply SUBSCRIPTION_CHANGED, the
		// changed event first.
		put(TemplateType.SUBSCRIPTION_CHANGED, "com.dorviren.clublead.server.events.SubscriptionChangedEventData", "com.dorviren.clublead.server.events.SubscriptionCancelledEventData");
		put(TemplateType.SUBSCRIPTION_CONFIG_CHANGED, "com.dorviren.clublead.server.events.SubscriptionConfigChangedEventData");
		put(TemplateType.SUBSCRIPTION_END_DATE_CHANGED, "com.dorviren.clublead.server.subscription.SubscriptionEndDateChangedEventData");
		// The DTO and the message data come from different packages; the DTO's instances come
		// first.
		put(TemplateType.SUBSCRIPTION_PRICE_CHANGE, "dk.talnotia.eclub.person.SubscriptionPriceChangeDTO", "dk.talnotia.eclub.subscription.SubscriptionPriceChangeMessageData");
		// The same DTO as REASSIGN_SUBSCRIPTION_CONTRACT, so both types get identical test data.
		put(TemplateType.SUBSCRIPTION_REASSIGNED, "dk.talnotia.eclub.subscription.reassign.ReassignSubscriptionContractDTO");
		// The event data comes first, then the message data.
		put(TemplateType.SUBSCRIPTION_SALE, "com.dorviren.clublead.server.events.SubscriptionSaleEventData", "dk.talnotia.eclub.subscription.SubscriptionSaleMessageData");
		put(TemplateType.SUBSCRIPTION_STATE_CHANGED, "com.dorviren.clublead.server.events.SubscriptionStateChangedEventData");
		put(TemplateType.SUSPENSION_STATE_CHANGED, "com.dorviren.clublead.server.events.SuspensionStateChangedEventData");
		put(TemplateType.TASK_ACTION_PERFORMED, "com.dorviren.clublead.server.events.TaskActionPerformedEventData");
		put(TemplateType.TASK_ACTION_PERFORMED_MEMBER, "com.dorviren.clublead.server.events.TaskActionPerformedMemberEventData");
		put(TemplateType.TASK_CHANGE_FOR_STAFF, "com.dorviren.clublead.server.events.TaskChangeEventData");
		put(TemplateType.TASK_CREATION, "com.dorviren.clublead.server.events.TaskCreationEventData");
		put(TemplateType.TASK_TO_PERSON, "com.dorviren.clublead.server.prospecting.data.TaskMessageData");
		put(TemplateType.TODO_NOTIFICATION, "dk.talnotia.eclub.person.messaging.data.TodoNotificationData");
		put(TemplateType.TRANSFER_TEMPLATE, "dk.talnotia.eclub.receipts.TransferReceiptDTO");
		put(TemplateType.VENDING_MACHINE_REFILL, "com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineRefillDTO");
		put(TemplateType.VENDING_MACHINE_SALES_REGISTRATION, "com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineSalesRegistrationPrintDTO");
		put(TemplateType.VOUCHER_TEMPLATE, "dk.talnotia.eclub.receipts.VoucherReceiptDTO");
		put(TemplateType.WEBSALES, "dk.talnotia.eclub.gl.payment.messages.data.WebSalesMessageData");
		// A type with no put call here, or one put with no names, gives an empty array rather than
		// an error.
		put(TemplateType.WEB_CREATE_CUSTOMER, "dk.talnotia.eclub.gl.payment.messages.data.WebCreateCustomerMessageData");
	}

	/**
	 * Only static methods; no instances.
	 */
	private TestDataLoader() {
	}

	/**
	 * Copies the names into a new list, keeping the argument order that decides the order of the
	 * result, and stores it unmodifiable so nothing that reads the map can change it. A second
	 * call for the same type replaces the first list instead of adding to it, because HashMap.put
	 * overwrites.
	 */
	private static void put(final TemplateType type, final String... dataClassNames) {
		List<String> names = new ArrayList<>();
		Collections.addAll(names, dataClassNames);
		DATA_CLASSES.put(type, Collections.unmodifiableList(names));
	}

	/**
	 * @return the test data of all data classes of the template type, those of its main data class
	 *         first; an empty array when no data class is known for the type
	 * @throws IllegalStateException when a data class cannot be loaded or fails to give its test data
	 */
	public static TestData[] loadTestData(final TemplateType type) {
		// getOrDefault gives an empty list for an unmapped type and for a null type, since no null
		// key is ever put. Each class's array is then appended in list order. A failure in any
		// class propagates at once, so no partial array is returned.
		List<TestData> testData = new ArrayList<>();
		for (String className : DATA_CLASSES.getOrDefault(type, Collections.<String> emptyList())) {
			// Collections.addAll copies every element of the returned array, null elements
			// included.
			Collections.addAll(testData, loadTestData(className));
		}
		// Passing a zero-length array lets toArray allocate a TestData array of the exact size.
		return testData.toArray(new TestData[0]);
	}

	/**
	 * Loads one data class and returns its test instances, never null. Reflection errors become an
	 * IllegalStateException that carries the class name, so callers handle a single unchecked
	 * type.
	 */
	private static TestData[] loadTestData(final String className) {
		try {
			// Passing true runs the class's static initializers at this point, so a failure there
			// arrives as ExceptionInInitializerError and is caught below. This class's own class
			// loader is used, so only classes visible to it are found.
			Class<?> dataClass = Class.forName(className, true, TestDataLoader.class.getClassLoader());
			// When no fitting method exists, getTestDataMethod throws an IllegalStateException
			// itself, and none of the catch clauses below wraps it.
			Method method = getTestDataMethod(dataClass);
			// A null receiver is enough because the chosen method is static. The cast holds
			// because its return type was checked to be TestData[] or an array of a subtype.
			TestData[] instances = (TestData[]) method.invoke(null);
			// A method that returns null is treated as offering no instances, so the caller can
			// always add the result.
			return instances != null ? instances : new TestData[0];
		} catch (ClassNotFoundException | IllegalAccessException e) {
			// ClassNotFoundException means the name is not found by this class loader.
			// IllegalAccessException means reflection was refused the call, for example for a
			// public method declared in a non-public class.
			throw new IllegalStateException("The test data of " + className + " cannot be loaded", e);
		} catch (InvocationTargetException e) {
			// InvocationTargetException only wraps what the test-data method threw, so its cause
			// is passed on to point at the real failure.
			throw new IllegalStateException("The test data of " + className + " cannot be made", e.getCause());
		} catch (ExceptionInInitializerError e) {
			// The same unwrapping for an exception thrown while forName initialized the class.
			throw new IllegalStateException("The test data of " + className + " cannot be made", e.getCause());
		}
	}

	/**
	 * Returns the first public, parameterless method, in METHOD_NAMES order, that is static and
	 * returns a TestData array; getMethod also finds such methods inherited from superclasses. A
	 * name that exists but is not static, or that returns another type, is skipped like a missing
	 * one.
	 */
	private static Method getTestDataMethod(final Class<?> dataClass) {
		for (String name : METHOD_NAMES) {
			try {
				Method method = dataClass.getMethod(name);
				// For example, a static getTestDataInstances that returns List<TestData> fails
				// this check, and getTestInstances is tried next.
				if (Modifier.isStatic(method.getModifiers()) && TestData[].class.isAssignableFrom(method.getReturnType())) {
					return method;
				}
			} catch (NoSuchMethodException e) {
				// the next name is tried
			}
		}
		// Reached when neither name gives a fitting method; the message carries the data class
		// name.
		throw new IllegalStateException(dataClass.getName() + " offers no test data");
	}
}
