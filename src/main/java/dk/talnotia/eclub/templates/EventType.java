/*
 * Defines the fixed catalogue of system events as typed constants, each tying an id and a name
 * string to the message template it produces, the login name type that describes its key type R,
 * two flags and an optional EventPlugin class. The private constructor rejects a plugin class when
 * either flag is set, and some constants chain withDocumentationUrl during static initialization.
 * Static lookups delegate to the Type base class by id, by external name or for the whole set, and
 * then filter or project that set. Instance methods resolve the referenced ClubLeadTable and use
 * it to turn a key into a ReferenceKey or a login name string. The table comes from the login name
 * type when one is set, and otherwise from a freshly built plugin.
 */
package dk.talnotia.eclub.templates;

import com.dorviren.clublead.server.events.AddOnStartEventPlugin;
import com.dorviren.clublead.server.events.AddOnStopEventPlugin;
import com.dorviren.clublead.server.events.AdvanceNoticeEventPlugin;
import com.dorviren.clublead.server.events.AttendFailureEventPlugin;
import com.dorviren.clublead.server.events.AttributeChangedEventPlugin;
import com.dorviren.clublead.server.events.BookingCancelledEventPlugin;
import com.dorviren.clublead.server.events.BookingChangeEventPlugin;
import com.dorviren.clublead.server.events.BookingReminderClassPlugin;
import com.dorviren.clublead.server.events.BookingStaffChangeEventPlugin;
import com.dorviren.clublead.server.events.CampProgramSoldPlugin;
import com.dorviren.clublead.server.events.ClipcardClipsAdjustedEventPlugin;
import com.dorviren.clublead.server.events.ClipcardClipsReachedEventPlugin;
import com.dorviren.clublead.server.events.ClipcardExpirationAdvisePlugin;
import com.dorviren.clublead.server.events.ClipcardSoldEventPlugin;
import com.dorviren.clublead.server.events.ContactInformationChangedEventPlugin;
import com.dorviren.clublead.server.events.CourseSoldEventPlugin;
import com.dorviren.clublead.server.events.EftAgreementFinishExternallyEventPlugin;
import com.dorviren.clublead.server.events.EventPlugin;
import com.dorviren.clublead.server.events.ExternalPaymentSessionCancelledEventPlugin;
import com.dorviren.clublead.server.events.ExternalPaymentSessionStartedEventPlugin;
import com.dorviren.clublead.server.events.HealthCertificateExpirationEventPlugin;
import com.dorviren.clublead.server.events.InstallmentPlanClipcardPaidOffEventPlugin;
import com.dorviren.clublead.server.events.JournalEntryCreatedEventPlugin;
import com.dorviren.clublead.server.events.LeadCreatedEventPlugin;
import com.dorviren.clublead.server.events.LeadOnlineSalesDiscontinuedEventPlugin;
import com.dorviren.clublead.server.events.MemberCardAssignEventPlugin;
import com.dorviren.clublead.server.events.MemberCardEventPlugin;
import com.dorviren.clublead.server.events.NewActiveMembersEventPlugin;
import com.dorviren.clublead.server.events.NotifyBeforeAutomaticStopOnBindingEndDateEventPlugin;
import com.dorviren.clublead.server.events.OverdueCheckoutEventPlugin;
import com.dorviren.clublead.server.events.PaidStateChangedEventPlugin;
import com.dorviren.clublead.server.events.PaidStateInactivityPeriodEventPlugin;
import com.dorviren.clublead.server.events.PaidStateTotalEventPlugin;
import com.dorviren.clublead.server.events.ParticipationCancellationEventPlugin;
import com.dorviren.clublead.server.events.ParticipationClipcardShowupEventPlugin;
import com.dorviren.clublead.server.events.ParticipationCreationPlugin;
import com.dorviren.clublead.server.events.ParticipationReminderEventPlugin;
import com.dorviren.clublead.server.events.ParticipationSeatChangedEventPlugin;
import com.dorviren.clublead.server.events.ParticipationStateChangedEventPlugin;
import com.dorviren.clublead.server.events.PaymentAgreementCompletedEventPlugin;
import com.dorviren.clublead.server.events.PaymentAgreementCreatedEventPlugin;
import com.dorviren.clublead.server.events.PaymentRequestNotificationEventPlugin;
import com.dorviren.clublead.server.events.PaymentRequestsFailedEventPlugin;
import com.dorviren.clublead.server.events.PersonStateChangeEventPlugin;
import com.dorviren.clublead.server.events.PersonStatusDurationEventPlugin;
import com.dorviren.clublead.server.events.ProductCreditEventPlugin;
import com.dorviren.clublead.server.events.ProductSaleEventPlugin;
import com.dorviren.clublead.server.events.QuestionnaireAnsweredEventPlugin;
import com.dorviren.clublead.server.events.RecurringParticipationsCancellationEventPlugin;
import com.dorviren.clublead.server.events.RecurringParticipationsCreationPlugin;
import com.dorviren.clublead.server.events.RejectReasonCodeEventPlugin;
import com.dorviren.clublead.server.events.SQLEventPlugin;
import com.dorviren.clublead.server.events.SanctionBookingRestrictionExpiredEventPlugin;
import com.dorviren.clublead.server.events.SendImprovedSalesReceiptOverEmailEventPlugin;
import com.dorviren.clublead.server.events.SignatureCapturedEventPlugin;
import com.dorviren.clublead.server.events.StaffNoShowNotificationEventPlugin;
import com.dorviren.clublead.server.events.SubscriptionReassignedEventPlugin;
import com.dorviren.clublead.server.events.SubscriptionSaleEventPlugin;
import com.dorviren.clublead.server.events.SubscriptionStateChangedEventPlugin;
import com.dorviren.clublead.server.events.SuspensionStateChangedEventPlugin;
import com.dorviren.clublead.server.events.TaskActionPerformedEventPlugin;
import com.dorviren.clublead.server.events.TaskActionPerformedMemberEventPlugin;
import com.dorviren.clublead.server.events.TaskChangeEventPlugin;
import com.dorviren.clublead.server.events.WebSalesEventPlugin;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.federation.BaseLoginNameType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.IntegerLoginNameType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;
import dk.talnotia.eclub.identifier.ReferenceKey;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Contains a definition of system events which are currently available.
 */
public final class EventType<R> extends Type<EventType<R>> {

	/**
	 * Serialization version of the class. Changing it makes Java deserialization reject EventType
	 * streams written with the current value.
	 */
	private static final long	            serialVersionUID	                                                                                                                           = 6034843822113182993L;

	/**
	 * Uses the four-argument constructor, so both flags are false and no plugin class is stored.
	 * With a null login name type and no plugin, getClubLeadTable returns null whatever properties
	 * are passed. As a result, toReferenceKey throws "Insufficient data to get table." and
	 * formatKey returns null; Void as R signals that callers have no key for it.
	 */
	static public final EventType<Void>	    REMINDER_STUDENT_DOCUMENTATION	                                                                                                         = new EventType<>(
	                                                                                                                                                                                                0,
	                                                                                                                                                                                                "REMINDER_STUDENT_DOCUMENTATION",
	                                                                                                                                                                                                TemplateType.PERSONTYPE_DOCUMENTATION_REMINDER,
	                                                                                                                                                                                                null);
	/**
	 * Differs from id 0 only in id and name string. The template, the null login name type and the
	 * missing plugin class are identical, so getTemplateType alone cannot tell the documentation
	 * reminder events apart.
	 */
	static public final EventType<Void>	    REMINDER_FRIEND_DOCUMENTATION	                                                                                                         = new EventType<>(
	                                                                                                                                                                                                1,
	                                                                                                                                                                                                "REMINDER_FRIEND_DOCUMENTATION",
	                                                                                                                                                                                                TemplateType.PERSONTYPE_DOCUMENTATION_REMINDER,
	                                                                                                                                                                                                null);
	/**
	 * Third of the five events sharing the documentation reminder template. Because
	 * getTemplateTypes collects into a Set, that template appears once in its result however many
	 * of ids 0 to 4 use it.
	 */
	static public final EventType<Void>	    REMINDER_CORPORATE_DOCUMENTATION	                                                                                                     = new EventType<>(
	                                                                                                                                                                                                2,
	                                                                                                                                                                                                "REMINDER_CORPORATE_DOCUMENTATION",
	                                                                                                                                                                                                TemplateType.PERSONTYPE_DOCUMENTATION_REMINDER,
	                                                                                                                                                                                                null);
	/**
	 * Same construction as ids 0 to 2. Looking it up through get(3) returns this same instance,
	 * since the constants are the only EventType objects this file creates.
	 */
	static public final EventType<Void>	    REMINDER_FAMILY_DOCUMENTATION	                                                                                                         = new EventType<>(
	                                                                                                                                                                                                3,
	                                                                                                                                                                                                "REMINDER_FAMILY_DOCUMENTATION",
	                                                                                                                                                                                                TemplateType.PERSONTYPE_DOCUMENTATION_REMINDER,
	                                                                                                                                                                                                null);
	/**
	 * Last of the reminder group. Like the others it yields no ClubLeadTable, so asking it for a
	 * ReferenceKey fails with an IllegalArgumentException before the key class is examined.
	 */
	static public final EventType<Void>	    REMINDER_SENIOR_DOCUMENTATION	                                                                                                         = new EventType<>(
	                                                                                                                                                                                                4,
	                                                                                                                                                                                                "REMINDER_SENIOR_DOCUMENTATION",
	                                                                                                                                                                                                TemplateType.PERSONTYPE_DOCUMENTATION_REMINDER,
	                                                                                                                                                                                                null);
	/**
	 * Starts the five events that share the expired-documentation template, ids 5 to 9. Each is
	 * built like the reminder group: no login name type, no plugin, both flags false.
	 */
	static public final EventType<Void>	    EXPIRED_STUDENT_DOCUMENTATION	                                                                                                         = new EventType<>(
	                                                                                                                                                                                                5,
	                                                                                                                                                                                                "EXPIRED_STUDENT_DOCUMENTATION",
	                                                                                                                                                                                                TemplateType.PERSONTYPE_DOCUMENTATION_EXPIRED,
	                                                                                                                                                                                                null);
	/**
	 * Differs from id 5 only in id and name. getLoginNameType(properties) returns null for it,
	 * because the field is null and the plugin fallback finds no plugin class.
	 */
	static public final EventType<Void>	    EXPIRED_FRIEND_DOCUMENTATION	                                                                                                         = new EventType<>(
	                                                                                                                                                                                                6,
	                                                                                                                                                                                                "EXPIRED_FRIEND_DOCUMENTATION",
	                                                                                                                                                                                                TemplateType.PERSONTYPE_DOCUMENTATION_EXPIRED,
	                                                                                                                                                                                                null);
	/**
	 * Shares the expired-documentation template with ids 5 to 9. Its Void key type means there is
	 * no key to format, and formatKey returns null for any key because no table resolves.
	 */
	static public final EventType<Void>	    EXPIRED_CORPORATE_DOCUMENTATION	                                                                                                       = new EventType<>(
	                                                                                                                                                                                                7,
	                                                                                                                                                                                                "EXPIRED_CORPORATE_DOCUMENTATION",
	                                                                                                                                                                                                TemplateType.PERSONTYPE_DOCUMENTATION_EXPIRED,
	                                                                                                                                                                                                null);
	/**
	 * Same shape as the other expired-documentation events. Only the id 8 and the name string
	 * passed to Type distinguish it.
	 */
	static public final EventType<Void>	    EXPIRED_FAMILY_DOCUMENTATION	                                                                                                           = new EventType<>(
	                                                                                                                                                                                                8,
	                                                                                                                                                                                                "EXPIRED_FAMILY_DOCUMENTATION",
	                                                                                                                                                                                                TemplateType.PERSONTYPE_DOCUMENTATION_EXPIRED,
	                                                                                                                                                                                                null);
	/**
	 * Closes the expired-documentation group. Its id 9 is followed directly by id 10 in
	 * declaration order.
	 */
	static public final EventType<Void>	    EXPIRED_SENIOR_DOCUMENTATION	                                                                                                           = new EventType<>(
	                                                                                                                                                                                                9,
	                                                                                                                                                                                                "EXPIRED_SENIOR_DOCUMENTATION",
	                                                                                                                                                                                                TemplateType.PERSONTYPE_DOCUMENTATION_EXPIRED,
	                                                                                                                                                                                                null);
	/**
	 * Uses the six-argument constructor with (true, false): available for apply send message, with
	 * no event source. The constructor check passes because no plugin class is given. translate()
	 * returns false for this constant, and getAvailableForApplySendMessage includes it.
	 */
	static public final EventType<Void>	    STAFF_TO_CUSTOMER	                                                                                                                     = new EventType<>(
	                                                                                                                                                                                                10,
	                                                                                                                                                                                                "STAFF_TO_CUSTOMER",
	                                                                                                                                                                                                TemplateType.STAFF_TO_CUSTOMER,
	                                                                                                                                                                                                null,
	                                                                                                                                                                                                true,
	                                                                                                                                                                                                false);
	/**
	 * The FederatedIntegerKey type for R comes from LoginNameType.SUBSCRIPTION. Since that value
	 * is a LoginNameType, getClubLeadTable resolves the table through
	 * ClubLeadTable.getFromLoginNameType without touching properties, so toReferenceKey works even
	 * with null properties. A key with center 5 and id 7 becomes ReferenceKey(5, 7, null, table).
	 */
	static public final EventType<FederatedIntegerKey>	    CASH_SUBSCRIPTION_RENEWAL_REMINDER	                                                                                                     = new EventType<>(
	                                                                                                                                                                                                         11,
	                                                                                                                                                                                                         "CASH_SUBSCRIPTION_RENEWAL_REMINDER",
	                                                                                                                                                                                                         TemplateType.CASH_SUBSCRIPTION_RENEWAL_REMINDER,
	                                                                                                                                                                                                         LoginNameType.SUBSCRIPTION);
	/**
	 * Keyed by Integer through IntegerLoginNameType.SUBSCRIPTION_PRICE. toReferenceKey would map
	 * key 42 to ReferenceKey(null, 42, null, table). However, getClubLeadTable maps a non-null
	 * login name type to a table only when it is an instance of LoginNameType. Shares its template
	 * with SUBSCRIPTION_PRICE_CHANGE_CUSTOM.
	 */
	static public final EventType<Integer>	    SUBSCRIPTION_PRICE_CHANGE	                                                                                                             = new EventType<>(
	                                                                                                                                                                                                12,
	                                                                                                                                                                                                "SUBSCRIPTION_PRICE_CHANGE",
	                                                                                                                                                                                                TemplateType.SUBSCRIPTION_PRICE_CHANGE,
	                                                                                                                                                                                                IntegerLoginNameType.SUBSCRIPTION_PRICE);
	/**
	 * Declared with id 16 ahead of id 15. Declaration order has no effect on lookups, which go by
	 * id. translate() returns false for this constant.
	 */
	static public final EventType<Void>	    PAY_FOR_OTHER_PERSONS_EFT_SUBSCRIPTION_START	                                                                                         = new EventType<>(
	                                                                                                                                                                                                16,
	                                                                                                                                                                                                "PAY_FOR_OTHER_PERSONS_EFT_SUBSCRIPTION_START",
	                                                                                                                                                                                                TemplateType.OTHER_EFT_PAYER,
	                                                                                                                                                                                                null);
	/**
	 * Paired with id 16 but producing a separate stopped template. translate() also returns false
	 * for it.
	 */
	static public final EventType<Void>	    PAY_FOR_OTHER_PERSONS_EFT_SUBSCRIPTION_STOP	                                                                                            = new EventType<>(
	                                                                                                                                                                                                17,
	                                                                                                                                                                                                "PAY_FOR_OTHER_PERSONS_EFT_SUBSCRIPTION_STOP",
	                                                                                                                                                                                                TemplateType.OTHER_EFT_PAYER_STOPPED,
	                                                                                                                                                                                                null);
	/**
	 * Declared after ids 16 and 17 but carries id 15. It has no login name type or plugin, so no
	 * reference table can be derived for it.
	 */
	static public final EventType<Void>	    SEND_PASSWORD	                                                                                                                         = new EventType<>(
	                                                                                                                                                                                                15,
	                                                                                                                                                                                                "SEND_PASSWORD",
	                                                                                                                                                                                                TemplateType.SEND_PASSWD,
	                                                                                                                                                                                                null);

	/**
	 * The six-argument form with (false, true) marks this event as using an event source and keeps
	 * it out of getAvailableForApplySendMessage. The constructor check requires the plugin class
	 * to be null when usesEventSource is true, and here it is.
	 */
	static public final EventType<FederatedIntegerKey>	    CASH_COLLECTION_REMINDER	                                                                                                             = new EventType<>(
	                                                                                                                                                                                                          19,
	                                                                                                                                                                                                          "CASH_COLLECTION_REMINDER",
	                                                                                                                                                                                                          TemplateType.CASH_COLLECTION_REMINDER,
	                                                                                                                                                                                                          LoginNameType.CASHCOLLECTIONCASE,
	                                                                                                                                                                                                          false,
	                                                                                                                                                                                                          true);

	/**
	 * Same flags and login name type as id 19. Its template is also used by
	 * CASH_COLLECTION_PUSH_MESSAGE, so both events render through the same template type.
	 */
	static public final EventType<FederatedIntegerKey>	    CASH_COLLECTION_NOTIFICATION	                                                                                                         = new EventType<>(
	                                                                                                                                                                                                          20,
	                                                                                                                                                                                                          "CASH_COLLECTION_NOTIFICATION",
	                                                                                                                                                                                                          TemplateType.CASH_COLLECTION_NOTIFICATION,
	                                                                                                                                                                                                          LoginNameType.CASHCOLLECTIONCASE,
	                                                                                                                                                                                                          false,
	                                                                                                                                                                                                          true);
	/**
	 * Another event-source cash collection event. getUsesEventSource returns true for it, and it
	 * cannot be given a plugin without failing the constructor check.
	 */
	static public final EventType<FederatedIntegerKey>	    CASH_COLLECTION_REQUEST_REMAINING_AND_STOP	                                                                                           = new EventType<>(
	                                                                                                                                                                                                          21,
	                                                                                                                                                                                                          "CASH_COLLECTION_REQUEST_REMAINING_AND_STOP",
	                                                                                                                                                                                                          TemplateType.CASH_COLLECTION_REQUEST_REMAINING_AND_STOP,
	                                                                                                                                                                                                          LoginNameType.CASHCOLLECTIONCASE,
	                                                                                                                                                                                                          false,
	                                                                                                                                                                                                          true);

	/**
	 * Declared before ids 22 and 23 while carrying id 24. Flags and login name type match the
	 * other cash collection events.
	 */
	static public final EventType<FederatedIntegerKey>	    CASH_COLLECTION_BLOCK	                                                                                                                 = new EventType<>(
	                                                                                                                                                                                                          24,
	                                                                                                                                                                                                          "CASH_COLLECTION_BLOCK",
	                                                                                                                                                                                                          TemplateType.CASH_COLLECTION_BLOCK,
	                                                                                                                                                                                                          LoginNameType.CASHCOLLECTIONCASE,
	                                                                                                                                                                                                          false,
	                                                                                                                                                                                                          true);
	static public final EventType<FederatedIntegerKey>	    TODO_COMPLETED	                                                                                                                         = new EventType<>(
	                                                                                                                                                                                                          22,
	                                                                                                                                                                                                          "TODO_COMPLETED",
	                                                                                                                                                                                                          TemplateType.TODO_NOTIFICATION,
	                                                                                                                                                                                                          LoginNameType.TODO);
	/**
	 * R is FederatedIntegerKey but the login name type is null, so getClubLeadTable falls back to
	 * the plugin. With non-null properties it builds a new, initialized WebSalesEventPlugin and
	 * returns its getRefenceTable(). With null properties it returns null without instantiating
	 * anything.
	 */
	static public final EventType<FederatedIntegerKey>	    WEB_SALES	                                                                                                                             = new EventType<>(
	                                                                                                                                                                                                          23,
	                                                                                                                                                                                                          "WEB_SALES",
	                                                                                                                                                                                                          TemplateType.WEBSALES,
	                                                                                                                                                                                                          null,
	                                                                                                                                                                                                          WebSalesEventPlugin.class);
	/**
	 * Flags (true, false) put this event in getAvailableForApplySendMessage. It has no key type
	 * and no table.
	 */
	static public final EventType<Void>	    NEWS_LETTER	                                                                                                                             = new EventType<>(
	                                                                                                                                                                                                          25,
	                                                                                                                                                                                                          "NEWS_LETTER",
	                                                                                                                                                                                                          TemplateType.NEWS_LETTER,
	                                                                                                                                                                                                          null,
	                                                                                                                                                                                                          true,
	                                                                                                                                                                                                          false);
	/**
	 * Plain four-argument event with a Void key. Both flags are false and no table can be
	 * resolved.
	 */
	static public final EventType<Void>	    WEB_SALES_SUBSCRIPTION_CONTRACT	                                                                                                         = new EventType<>(
	                                                                                                                                                                                                          26,
	                                                                                                                                                                                                          "WEB_SALES_SUBSCRIPTION_CONTRACT",
	                                                                                                                                                                                                          TemplateType.WEB_SALES_SUBSCRIPTION_CONTRACT,
	                                                                                                                                                                                                          null);
	/**
	 * Same construction as id 26, with its own template.
	 */
	static public final EventType<Void>	    WEB_CREATE_CUSTOMER	                                                                                                                     = new EventType<>(
	                                                                                                                                                                                                          27,
	                                                                                                                                                                                                          "WEB_CREATE_CUSTOMER",
	                                                                                                                                                                                                          TemplateType.WEB_CREATE_CUSTOMER,
	                                                                                                                                                                                                          null);
	/**
	 * First of eight sanction events keyed by Integer through
	 * IntegerLoginNameType.PRIVILEGE_USAGE. Each of the eight has its own template, so
	 * getTemplateType distinguishes them even though they share the login name type.
	 */
	static public final EventType<Integer>	    SANCTION_SERVICE_PRODUCT_PUNISHMENT	                                                                                                     = new EventType<>(
	                                                                                                                                                                                                          28,
	                                                                                                                                                                                                          "SANCTION_SERVICE_PRODUCT_PUNISHMENT",
	                                                                                                                                                                                                          TemplateType.SANCTION_SERVICE_PRODUCT_PUNISHMENT,
	                                                                                                                                                                                                          IntegerLoginNameType.PRIVILEGE_USAGE);
	/**
	 * Sanction event sharing PRIVILEGE_USAGE keys with ids 28 to 35. An Integer key takes the
	 * first branch of toReferenceKey, which sets no center.
	 */
	static public final EventType<Integer>	    SANCTION_DAY_BLOCK_PUNISHMENT	                                                                                                         = new EventType<>(
	                                                                                                                                                                                                          29,
	                                                                                                                                                                                                          "SANCTION_DAY_BLOCK_PUNISHMENT",
	                                                                                                                                                                                                          TemplateType.SANCTION_DAY_BLOCK_PUNISHMENT,
	                                                                                                                                                                                                          IntegerLoginNameType.PRIVILEGE_USAGE);
	/**
	 * Same key handling as the other sanction events. Only the id, name and template differ.
	 */
	static public final EventType<Integer>	    SANCTION_CLIP_PUNISHMENT	                                                                                                             = new EventType<>(
	                                                                                                                                                                                                          30,
	                                                                                                                                                                                                          "SANCTION_CLIP_PUNISHMENT",
	                                                                                                                                                                                                          TemplateType.SANCTION_CLIP_PUNISHMENT,
	                                                                                                                                                                                                          IntegerLoginNameType.PRIVILEGE_USAGE);
	/**
	 * Booking-restriction sanction. It shares its login name type with the other seven sanction
	 * events and has no plugin.
	 */
	static public final EventType<Integer>	    SANCTION_BOOKING_RESTRICTION_PUNISHMENT	                                                                                                 = new EventType<>(
	                                                                                                                                                                                                          31,
	                                                                                                                                                                                                          "SANCTION_BOOKING_RESTRICTION_PUNISHMENT",
	                                                                                                                                                                                                          TemplateType.SANCTION_BOOKING_RESTRICTION_PUNISHMENT,
	                                                                                                                                                                                                          IntegerLoginNameType.PRIVILEGE_USAGE);
	/**
	 * First of the warning variants, ids 32 to 35. These mirror ids 28 to 31 with separate warning
	 * templates.
	 */
	static public final EventType<Integer>	    SANCTION_SERVICE_PRODUCT_WARNING	                                                                                                     = new EventType<>(
	                                                                                                                                                                                                          32,
	                                                                                                                                                                                                          "SANCTION_SERVICE_PRODUCT_WARNING",
	                                                                                                                                                                                                          TemplateType.SANCTION_SERVICE_PRODUCT_WARNING,
	                                                                                                                                                                                                          IntegerLoginNameType.PRIVILEGE_USAGE);
	/**
	 * Warning counterpart of id 29, with the same Integer key handling.
	 */
	static public final EventType<Integer>	    SANCTION_DAY_BLOCK_WARNING	                                                                                                             = new EventType<>(
	                                                                                                                                                                                                          33,
	                                                                                                                                                                                                          "SANCTION_DAY_BLOCK_WARNING",
	                                                                                                                                                                                                          TemplateType.SANCTION_DAY_BLOCK_WARNING,
	                                                                                                                                                                                                          IntegerLoginNameType.PRIVILEGE_USAGE);
	/**
	 * Warning counterpart of id 30, with the same login name type.
	 */
	static public final EventType<Integer>	    SANCTION_CLIP_WARNING	                                                                                                                 = new EventType<>(
	                                                                                                                                                                                                          34,
	                                                                                                                                                                                                          "SANCTION_CLIP_WARNING",
	                                                                                                                                                                                                          TemplateType.SANCTION_CLIP_WARNING,
	                                                                                                                                                                                                          IntegerLoginNameType.PRIVILEGE_USAGE);
	/**
	 * Warning counterpart of id 31. It closes the eight sanction events.
	 */
	static public final EventType<Integer>	    SANCTION_BOOKING_RESTRICTION_WARNING	                                                                                                     = new EventType<>(
	                                                                                                                                                                                                          35,
	                                                                                                                                                                                                          "SANCTION_BOOKING_RESTRICTION_WARNING",
	                                                                                                                                                                                                          TemplateType.SANCTION_BOOKING_RESTRICTION_WARNING,
	                                                                                                                                                                                                          IntegerLoginNameType.PRIVILEGE_USAGE);

	/**
	 * Keyed by participation through a LoginNameType, so the table resolves without properties.
	 * Shares the cancelation template with PARTICIPATION_CANCELATION_BY_MEMBER; the two differ
	 * only in id and name.
	 */
	static public final EventType<FederatedIntegerKey>	    PARTICIPATION_CANCELATION_BY_STAFF	                                                                                                 = new EventType<>(
	                                                                                                                                                                                                          36,
	                                                                                                                                                                                                          "PARTICIPATION_CANCELATION_BY_STAFF",
	                                                                                                                                                                                                          TemplateType.PARTICIPATION_CANCELATION,
	                                                                                                                                                                                                          LoginNameType.PARTICIPATION);
	/**
	 * Participation event with no plugin. Its table comes solely from LoginNameType.PARTICIPATION.
	 */
	static public final EventType<FederatedIntegerKey>	    PARTICIPATION_MOVED_UP	                                                                                                                 = new EventType<>(
	                                                                                                                                                                                                          37,
	                                                                                                                                                                                                          "PARTICIPATION_MOVED_UP",
	                                                                                                                                                                                                          TemplateType.PARTICIPATION_MOVED_UP,
	                                                                                                                                                                                                          LoginNameType.PARTICIPATION);
	/**
	 * Has both a LoginNameType and a plugin class. getClubLeadTable never consults the plugin
	 * while loginNameType is non-null, so the plugin matters only to callers of getEventPlugin,
	 * which create a new SubscriptionSaleEventPlugin on every call.
	 */
	static public final EventType<FederatedIntegerKey>	    SUBSCRIPTION_SALE	                                                                                                                     = new EventType<>(
	                                                                                                                                                                                                          38,
	                                                                                                                                                                                                          "SUBSCRIPTION_SALE",
	                                                                                                                                                                                                          TemplateType.SUBSCRIPTION_SALE,
	                                                                                                                                                                                                          LoginNameType.SUBSCRIPTION,
	                                                                                                                                                                                                          SubscriptionSaleEventPlugin.class);

	/**
	 * Keyed through LoginNameType.BOOKING, with no plugin and no flags set.
	 */
	static public final EventType<FederatedIntegerKey>	    STAFF_CANCELATION	                                                                                                                     = new EventType<>(
	                                                                                                                                                                                                          39,
	                                                                                                                                                                                                          "STAFF_CANCELATION",
	                                                                                                                                                                                                          TemplateType.STAFF_CANCELATION,
	                                                                                                                                                                                                          LoginNameType.BOOKING);
	/**
	 * Participation event that also carries ParticipationCreationPlugin. As with id 38, the table
	 * comes from the login name type, not from the plugin.
	 */
	static public final EventType<FederatedIntegerKey>	    PARTICIPATION_CREATION	                                                                                                                 = new EventType<>(
	                                                                                                                                                                                                          40,
	                                                                                                                                                                                                          "PARTICIPATION_CREATION",
	                                                                                                                                                                                                          TemplateType.PARTICIPATION_CREATION,
	                                                                                                                                                                                                          LoginNameType.PARTICIPATION,
	                                                                                                                                                                                                          ParticipationCreationPlugin.class);

	/**
	 * Participation event with its own move template. It has no plugin.
	 */
	static public final EventType<FederatedIntegerKey>	    PARTICIPATION_MOVE	                                                                                                                     = new EventType<>(
	                                                                                                                                                                                                          41,
	                                                                                                                                                                                                          "PARTICIPATION_MOVE",
	                                                                                                                                                                                                          TemplateType.PARTICIPATION_MOVE,
	                                                                                                                                                                                                          LoginNameType.PARTICIPATION);
	/**
	 * Participation-keyed reminder. It shares LoginNameType.PARTICIPATION with the other booking
	 * reminders, ids 42 to 44.
	 */
	static public final EventType<FederatedIntegerKey>	    BOOKING_REMINDER_COURT	                                                                                                                 = new EventType<>(
	                                                                                                                                                                                                          42,
	                                                                                                                                                                                                          "BOOKING_REMINDER_COURT",
	                                                                                                                                                                                                          TemplateType.BOOKING_REMINDER_COURT,
	                                                                                                                                                                                                          LoginNameType.PARTICIPATION);
	/**
	 * Same key handling as id 42, with a separate template.
	 */
	static public final EventType<FederatedIntegerKey>	    BOOKING_REMINDER_STAFF	                                                                                                                 = new EventType<>(
	                                                                                                                                                                                                          43,
	                                                                                                                                                                                                          "BOOKING_REMINDER_STAFF",
	                                                                                                                                                                                                          TemplateType.BOOKING_REMINDER_STAFF,
	                                                                                                                                                                                                          LoginNameType.PARTICIPATION);
	/**
	 * The only one of the three booking reminders that carries a plugin class. The table still
	 * resolves from LoginNameType.PARTICIPATION.
	 */
	static public final EventType<FederatedIntegerKey>	    BOOKING_REMINDER_CLASS	                                                                                                                 = new EventType<>(
	                                                                                                                                                                                                          44,
	                                                                                                                                                                                                          "BOOKING_REMINDER_CLASS",
	                                                                                                                                                                                                          TemplateType.BOOKING_REMINDER_CLASS,
	                                                                                                                                                                                                          LoginNameType.PARTICIPATION,
	                                                                                                                                                                                                          BookingReminderClassPlugin.class);
	/**
	 * First of three participation confirmation events, each with its own template. Id 56 later
	 * reuses the staff variant's template.
	 */
	static public final EventType<FederatedIntegerKey>	    PARTICIPATION_CONFIRMATION_CLASS	                                                                                                     = new EventType<>(
	                                                                                                                                                                                                          45,
	                                                                                                                                                                                                          "PARTICIPATION_CONFIRMATION_CLASS",
	                                                                                                                                                                                                          TemplateType.PARTICIPATION_CONFIRMATION_CLASS,
	                                                                                                                                                                                                          LoginNameType.PARTICIPATION);
	/**
	 * Participation confirmation with a court template. It has no plugin and both flags are false.
	 */
	static public final EventType<FederatedIntegerKey>	    PARTICIPATION_CONFIRMATION_COURT	                                                                                                     = new EventType<>(
	                                                                                                                                                                                                          46,
	                                                                                                                                                                                                          "PARTICIPATION_CONFIRMATION_COURT",
	                                                                                                                                                                                                          TemplateType.PARTICIPATION_CONFIRMATION_COURT,
	                                                                                                                                                                                                          LoginNameType.PARTICIPATION);
	/**
	 * Its template is reused by PARTICIPATION_CONFIRMATION_CHILD_CARE, so two events map to it in
	 * getTemplateTypes.
	 */
	static public final EventType<FederatedIntegerKey>	    PARTICIPATION_CONFIRMATION_STAFF	                                                                                                     = new EventType<>(
	                                                                                                                                                                                                          47,
	                                                                                                                                                                                                          "PARTICIPATION_CONFIRMATION_STAFF",
	                                                                                                                                                                                                          TemplateType.PARTICIPATION_CONFIRMATION_STAFF,
	                                                                                                                                                                                                          LoginNameType.PARTICIPATION);
	/**
	 * Keyed by Integer through SUBSCRIPTION_FREEZE_PERIOD. Shares that login name type with
	 * FREEZE_END but uses a receipt template.
	 */
	static public final EventType<Integer>	    FREEZE_CREATION	                                                                                                                         = new EventType<>(
	                                                                                                                                                                                                          48,
	                                                                                                                                                                                                          "FREEZE_CREATION",
	                                                                                                                                                                                                          TemplateType.CREATE_FREEZE_RECEIPT,
	                                                                                                                                                                                                          IntegerLoginNameType.SUBSCRIPTION_FREEZE_PERIOD);
	/**
	 * Same Integer key type as FREEZE_CREATION, with its own template.
	 */
	static public final EventType<Integer>	    FREEZE_END	                                                                                                                             = new EventType<>(
	                                                                                                                                                                                                          49,
	                                                                                                                                                                                                          "FREEZE_END",
	                                                                                                                                                                                                          TemplateType.FREEZE_END,
	                                                                                                                                                                                                          IntegerLoginNameType.SUBSCRIPTION_FREEZE_PERIOD);
	/**
	 * Subscription-keyed through a LoginNameType, so toReferenceKey accepts a FederatedIntegerKey
	 * and fills the center and id with no sub id.
	 */
	static public final EventType<FederatedIntegerKey>	    SUBSCRIPTION_TERMINATION	                                                                                                             = new EventType<>(
	                                                                                                                                                                                                          50,
	                                                                                                                                                                                                          "SUBSCRIPTION_TERMINATION",
	                                                                                                                                                                                                          TemplateType.EFT_SUBSCRIPTION_TERMINATION,
	                                                                                                                                                                                                          LoginNameType.SUBSCRIPTION);

	/**
	 * R is FederatedIntegerKey, yet the login name type and the plugin are both null.
	 * getClubLeadTable therefore returns null, and toReferenceKey throws "Insufficient data to get
	 * table." even for a well-formed FederatedIntegerKey.
	 */
	static public final EventType<FederatedIntegerKey>	    BIRTHDAY	                                                                                                                             = new EventType<>(
	                                                                                                                                                                                                          51,
	                                                                                                                                                                                                          "BIRTHDAY",
	                                                                                                                                                                                                          TemplateType.BIRTHDAY,
	                                                                                                                                                                                                          null);
	/**
	 * Keyed through LoginNameType.EMPLOYEE. It shares that login name type with
	 * EMPLOYEE_LOGIN_CREATED.
	 */
	static public final EventType<FederatedIntegerKey>	    PASSWORD_EXPIRATION_WARNING	                                                                                                            = new EventType<>(
	                                                                                                                                                                                                          52,
	                                                                                                                                                                                                          "PASSWORD_EXPIRATION_WARNING",
	                                                                                                                                                                                                          TemplateType.PASSWORD_EXPIRATION_WARNING,
	                                                                                                                                                                                                          LoginNameType.EMPLOYEE);
	/**
	 * Keyed by FederatedIntegerSubKey, which toReferenceKey turns into ReferenceKey(center, id,
	 * subId, table) when a table resolves. Because loginNameType is set, the plugin is never used
	 * to find that table. Template shared with ids 101 and 121; plugin class shared with 121.
	 */
	static public final EventType<FederatedIntegerSubKey>	    PAYMENT_REQUEST_NOTIFICATION	                                                                                                        = new EventType<>(
	                                                                                                                                                                                                          53,
	                                                                                                                                                                                                          "PAYMENT_REQUEST_NOTIFICATION",
	                                                                                                                                                                                                          TemplateType.PAYMENT_REQUEST_NOTIFICATION,
	                                                                                                                                                                                                          SubLoginNameType.PAYMENT_REQUEST,
	                                                                                                                                                                                                          PaymentRequestNotificationEventPlugin.class);
	/**
	 * Sub-keyed through SubLoginNameType.PAYMENT_AGREEMENT with no plugin. The table can only come
	 * from the LoginNameType instance check in getClubLeadTable.
	 */
	static public final EventType<FederatedIntegerSubKey>	    ADVANCED_AGREEMENT_NOTIFICATION	                                                                                                        = new EventType<>(
	                                                                                                                                                                                                          54,
	                                                                                                                                                                                                          "ADVANCED_AGREEMENT_NOTIFICATION",
	                                                                                                                                                                                                          TemplateType.ADVANCED_AGREEMENT_NOTIFICATION,
            SubLoginNameType.PAYMENT_AGREEMENT);
	static public final EventType<FederatedIntegerKey>	    TODO_ASSIGNED	                                                                                                                         = new EventType<>(
	                                                                                                                                                                                                          55,
	                                                                                                                                                                                                          "TODO_ASSIGNED",
	                                                                                                                                                                                                          TemplateType.TODO_NOTIFICATION,
	                                                                                                                                                                                                          LoginNameType.TODO);
	/**
	 * Uses the staff confirmation template rather than a template of its own, so it renders the
	 * same template type as PARTICIPATION_CONFIRMATION_STAFF.
	 */
	static public final EventType<FederatedIntegerKey>	    PARTICIPATION_CONFIRMATION_CHILD_CARE	                                                                                                 = new EventType<>(
	                                                                                                                                                                                                          56,
	                                                                                                                                                                                                          "PARTICIPATION_CONFIRMATION_CHILD_CARE",
	                                                                                                                                                                                                          TemplateType.PARTICIPATION_CONFIRMATION_STAFF,
	                                                                                                                                                                                                          LoginNameType.PARTICIPATION);
	/**
	 * Member-side counterpart of id 36, using the same cancelation template and login name type.
	 */
	static public final EventType<FederatedIntegerKey>	    PARTICIPATION_CANCELATION_BY_MEMBER	                                                                                                 = new EventType<>(
	                                                                                                                                                                                                          57,
	                                                                                                                                                                                                          "PARTICIPATION_CANCELATION_BY_MEMBER",
	                                                                                                                                                                                                          TemplateType.PARTICIPATION_CANCELATION,
	                                                                                                                                                                                                          LoginNameType.PARTICIPATION);
	/**
	 * Carries BookingStaffChangeEventPlugin. BOOKING_STAFF_CHANGE_TO_STAFF shares the template
	 * without a plugin, so getEventPlugin returns null for that one and a new instance for this
	 * one.
	 */
	static public final EventType<FederatedIntegerKey>	    BOOKING_STAFF_CHANGE	                                                                                                                 = new EventType<>(
	                                                                                                                                                                                                          58,
	                                                                                                                                                                                                          "BOOKING_STAFF_CHANGE",
	                                                                                                                                                                                                          TemplateType.BOOKING_STAFF_CHANGE,
	                                                                                                                                                                                                          LoginNameType.BOOKING,
	                                                                                                                                                                                                          BookingStaffChangeEventPlugin.class);
	/**
	 * Same template and login name type as id 58 but no plugin class.
	 */
	static public final EventType<FederatedIntegerKey>	    BOOKING_STAFF_CHANGE_TO_STAFF	                                                                                                         = new EventType<>(
	                                                                                                                                                                                                          59,
	                                                                                                                                                                                                          "BOOKING_STAFF_CHANGE_TO_STAFF",
	                                                                                                                                                                                                          TemplateType.BOOKING_STAFF_CHANGE,
	                                                                                                                                                                                                          LoginNameType.BOOKING);

	static public final EventType<FederatedIntegerKey>	    TODO_CANCELLED	                                                                                                                         = new EventType<>(
	                                                                                                                                                                                                          60,
	                                                                                                                                                                                                          "TODO_DELETED",
	                                                                                                                                                                                                          TemplateType.TODO_NOTIFICATION,
	                                                                                                                                                                                                          LoginNameType.TODO);
	/**
	 * The name string is PAYMENT_AGREEMENT_CREATION rather than the field name. It is one of four
	 * events, ids 61, 62, 72 and 98, on the payment agreement creation template.
	 */
	static public final EventType<FederatedIntegerKey>	    PAYMENT_AGREEMENT_CREATION_WEB	                                                                                                        = new EventType<>(
	                                                                                                                                                                                                          61,
	                                                                                                                                                                                                          "PAYMENT_AGREEMENT_CREATION",
	                                                                                                                                                                                                          TemplateType.PAYMENT_AGREEMENT_CREATION,
	                                                                                                                                                                                                          LoginNameType.PAYMENT_AGREEMENT);
	/**
	 * Shares the creation template and LoginNameType.PAYMENT_AGREEMENT with id 61. It has no
	 * plugin.
	 */
	static public final EventType<FederatedIntegerKey>	    CREDIT_CARD_AGREEMENT_FINISH_ONLINE	                                                                                                 = new EventType<>(
	                                                                                                                                                                                                          62,
	                                                                                                                                                                                                          "CREDIT_CARD_AGREEMENT_FINISH_ONLINE",
	                                                                                                                                                                                                          TemplateType.PAYMENT_AGREEMENT_CREATION,
	                                                                                                                                                                                                          LoginNameType.PAYMENT_AGREEMENT);
	/**
	 * Keyed by Integer through IntegerLoginNameType.CHECK_IN. CHECK_OUT uses a separate Integer
	 * login name type.
	 */
	static public final EventType<Integer>	    CHECK_IN	                                                                                                                             = new EventType<>(
	                                                                                                                                                                                                          63,
	                                                                                                                                                                                                          "CHECK_IN",
	                                                                                                                                                                                                          TemplateType.CHECK_IN,
	                                                                                                                                                                                                          IntegerLoginNameType.CHECK_IN);
	/**
	 * LoginNameType.ATTEND is passed as a raw BaseLoginNameType, so the compiler does not check
	 * its key type against FederatedIntegerKey. The chained withDocumentationUrl attaches a
	 * documentation link to this instance during static initialization.
	 */
	static public final EventType<FederatedIntegerKey> ATTEND = new EventType<>(64, "ATTEND", TemplateType.ATTEND,
	        (BaseLoginNameType) LoginNameType.ATTEND)
	 .withDocumentationUrl("https://docs.example/wiki/x/6oDK");

	/**
	 * Keyed through LoginNameType.PERSON, the most shared login name type in this file. The table
	 * resolves without properties.
	 */
	static public final EventType<FederatedIntegerKey>	    PERSON_CREATED	                                                                                                                         = new EventType<>(
	                                                                                                                                                                                                          65,
	                                                                                                                                                                                                          "PERSON_CREATED",
	                                                                                                                                                                                                          TemplateType.PERSON_CREATED,
	                                                                                                                                                                                                          LoginNameType.PERSON);
	/**
	 * Person-keyed event with no plugin. formatKey renders its key through the resolved table's
	 * login name type.
	 */
	static public final EventType<FederatedIntegerKey>	    PERSON_DETAILS_CHANGED	                                                                                                                 = new EventType<>(
	                                                                                                                                                                                                          66,
	                                                                                                                                                                                                          "PERSON_DETAILS_CHANGED",
	                                                                                                                                                                                                          TemplateType.PERSON_DETAILS_CHANGED,
	                                                                                                                                                                                                          LoginNameType.PERSON);
	/**
	 * Person-keyed and carrying PersonStateChangeEventPlugin. The plugin is not used for table
	 * lookup because loginNameType is set.
	 */
	static public final EventType<FederatedIntegerKey>	    PERSON_STATE_CHANGED	                                                                                                                 = new EventType<>(
	                                                                                                                                                                                                          67,
	                                                                                                                                                                                                          "PERSON_STATE_CHANGED",
	                                                                                                                                                                                                          TemplateType.PERSON_STATE_CHANGED,
	                                                                                                                                                                                                          LoginNameType.PERSON,
	                                                                                                                                                                                                          PersonStateChangeEventPlugin.class);
	/**
	 * Shares its template with PERSON_TRANSFERRED_SUBSCRIPTION_CHANGED; the two differ only in id
	 * and name.
	 */
	static public final EventType<FederatedIntegerKey>	    PERSON_TRANSFERRED	                                                                                                                     = new EventType<>(
	                                                                                                                                                                                                          68,
	                                                                                                                                                                                                          "PERSON_TRANSFERRED",
	                                                                                                                                                                                                          TemplateType.PERSON_TRANSFERRED,
	                                                                                                                                                                                                          LoginNameType.PERSON);
	/**
	 * Keyed through LoginNameType.PERSON, the same login name type as the person events, with its
	 * own template.
	 */
	static public final EventType<FederatedIntegerKey>	    COMPANY_DETAILS_CHANGED	                                                                                                                 = new EventType<>(
	                                                                                                                                                                                                          69,
	                                                                                                                                                                                                          "COMPANY_DETAILS_CHANGED",
	                                                                                                                                                                                                          TemplateType.COMPANY_DETAILS_CHANGED,
	                                                                                                                                                                                                          LoginNameType.PERSON);
	/**
	 * Sub-keyed through SubLoginNameType.PERSON_COMPANYAGREEMENT. An accepted key carries a
	 * center, an id and a sub id.
	 */
	static public final EventType<FederatedIntegerSubKey>	    COMPANY_AGREEMENT_DETAILS_CHANGED	                                                                                                        = new EventType<>(
	                                                                                                                                                                                                          70,
	                                                                                                                                                                                                          "COMPANY_AGREEMENT_DETAILS_CHANGED",
	                                                                                                                                                                                                          TemplateType.COMPANY_AGREEMENT_DETAILS_CHANGED,
            SubLoginNameType.PERSON_COMPANYAGREEMENT);
	/**
	 * Participation-keyed with ParticipationStateChangedEventPlugin. getEventPlugin initializes
	 * that plugin with this event type when properties are given.
	 */
	static public final EventType<FederatedIntegerKey>	    PARTICIPATION_STATE_CHANGED	                                                                                                         = new EventType<>(
	                                                                                                                                                                                                          71,
	                                                                                                                                                                                                          "PARTICIPATION_STATE_CHANGED",
	                                                                                                                                                                                                          TemplateType.PARTICIPATION_STATE_CHANGED,
                                                                                                                                                                                                          LoginNameType.PARTICIPATION,
                                                                                                                                                                                                          ParticipationStateChangedEventPlugin.class);

	/**
	 * Third event on the payment agreement creation template. Its plugin class is used only
	 * through getEventPlugin, since the table comes from LoginNameType.PAYMENT_AGREEMENT.
	 */
	static public final EventType<FederatedIntegerKey>	    EFT_AGREEMENT_FINISH_EXTERNALLY	                                                                                                     = new EventType<>(
	                                                                                                                                                                                                          72,
            "EFT_AGREEMENT_FINISH_EXTERNALLY", TemplateType.PAYMENT_AGREEMENT_CREATION,
	                                                                                                                                                                                                          LoginNameType.PAYMENT_AGREEMENT,
	                                                                                                                                                                                                          EftAgreementFinishExternallyEventPlugin.class);
	/**
	 * Shares both BookingChangeEventPlugin and the booking-created template with
	 * IMMINENT_BOOKING_CREATED. The EventType passed to the plugin's init is what differs between
	 * them.
	 */
	static public final EventType<FederatedIntegerKey>	    BOOKING_CREATED	                                                                                                                         = new EventType<>(
	                                                                                                                                                                                                          73,
	                                                                                                                                                                                                          "BOOKING_CREATED",
	                                                                                                                                                                                                          TemplateType.BOOKING_CREATED,
	                                                                                                                                                                                                          LoginNameType.BOOKING,
	                                                                                                                                                                                                          BookingChangeEventPlugin.class);
	/**
	 * Booking-keyed with its own plugin class and template.
	 */
	static public final EventType<FederatedIntegerKey>	    BOOKING_CANCELLED	                                                                                                                     = new EventType<>(
	                                                                                                                                                                                                          74,
	                                                                                                                                                                                                          "BOOKING_CANCELLED",
	                                                                                                                                                                                                          TemplateType.BOOKING_CANCELLED,
	                                                                                                                                                                                                          LoginNameType.BOOKING,
	                                                                                                                                                                                                          BookingCancelledEventPlugin.class);
	/**
	 * Booking-keyed with no plugin. Flags are both false.
	 */
	static public final EventType<FederatedIntegerKey>	    BOOKING_CHANGED	                                                                                                                         = new EventType<>(
	                                                                                                                                                                                                          75,
	                                                                                                                                                                                                          "BOOKING_CHANGED",
	                                                                                                                                                                                                          TemplateType.BOOKING_CHANGED,
	                                                                                                                                                                                                          LoginNameType.BOOKING);
	/**
	 * Sub-keyed through PAYMENT_AGREEMENT, like ADVANCED_AGREEMENT_NOTIFICATION, but with its own
	 * template.
	 */
	static public final EventType<FederatedIntegerSubKey>	    PAYMENT_AGREEMENT_EXPIRATION	                                                                                                        = new EventType<>(
	                                                                                                                                                                                                          76,
	                                                                                                                                                                                                          "PAYMENT_AGREEMENT_EXPIRATION",
	                                                                                                                                                                                                          TemplateType.PAYMENT_AGREEMENT_EXPIRATION,
            SubLoginNameType.PAYMENT_AGREEMENT);
	/**
	 * Person-keyed with LeadOnlineSalesDiscontinuedEventPlugin. The table comes from
	 * LoginNameType.PERSON.
	 */
	static public final EventType<FederatedIntegerKey>	    LEAD_ONLINE_SALES_DISCONTINUED	                                                                                                         = new EventType<>(
	                                                                                                                                                                                                          77,
	                                                                                                                                                                                                          "LEAD_ONLINE_SALES_DISCONTINUED",
	                                                                                                                                                                                                          TemplateType.LEAD_ONLINE_SALES_DISCONTINUED,
	                                                                                                                                                                                                          LoginNameType.PERSON,
	                                                                                                                                                                                                          LeadOnlineSalesDiscontinuedEventPlugin.class);
	/**
	 * Sub-keyed through SubLoginNameType.INVOICE_LINE. toReferenceKey would keep the sub id, for
	 * example (3, 100, 2, table) for center 3, id 100, sub id 2.
	 */
	static public final EventType<FederatedIntegerSubKey>	    PRODUCT_SALE	                                                                                                                         = new EventType<>(
	                                                                                                                                                                                                          78,
	                                                                                                                                                                                                          "PRODUCT_SALE",
	                                                                                                                                                                                                          TemplateType.PRODUCT_SALE,
                                                                                                                                                                                                          SubLoginNameType.INVOICE_LINE,
	                                                                                                                                                                                                          ProductSaleEventPlugin.class);
	/**
	 * Sub-keyed through CREDIT_NOTE_LINE with ProductCreditEventPlugin. Key handling matches
	 * PRODUCT_SALE.
	 */
	static public final EventType<FederatedIntegerSubKey>	    PRODUCT_CREDIT	                                                                                                                         = new EventType<>(
	                                                                                                                                                                                                          79,
	                                                                                                                                                                                                          "PRODUCT_CREDIT",
	                                                                                                                                                                                                          TemplateType.PRODUCT_CREDIT,
            SubLoginNameType.CREDIT_NOTE_LINE, ProductCreditEventPlugin.class);
	/**
	 * Void-keyed, with no login name type and no plugin, so no table or formatted key can be
	 * produced.
	 */
	static public final EventType<Void>	    CALDAV_FAILURE	                                                                                                                         = new EventType<>(
	                                                                                                                                                                                                          80,
	                                                                                                                                                                                                          "CALDAV_FAILURE",
	                                                                                                                                                                                                          TemplateType.CALDAV_FAILURE,
	                                                                                                                                                                                                          null);

	/**
	 * Keyed by Integer through IntegerLoginNameType.TASK. It shares that login name type with
	 * TASK_TRANSITION_MANUALLY_SELECTED.
	 */
	static public final EventType<Integer>	                CREATE_TASK	                                                                                                                             = new EventType<>(
	                                                                                                                                                                                                          81,
	                                                                                                                                                                                                          "CREATE_TASK",
	                                                                                                                                                                                                          TemplateType.TASK_CREATION,
	                                                                                                                                                                                                          IntegerLoginNameType.TASK);

	/**
	 * Person-keyed with AttributeChangedEventPlugin. The plugin class name differs from the event
	 * name, but only the class reference matters to getEventPlugin.
	 */
	static public final EventType<FederatedIntegerKey>	    EXTENDED_ATTRIBUTE_CHANGED	                                                                                                             = new EventType<>(
	                                                                                                                                                                                                          82,
	                                                                                                                                                                                                          "EXTENDED_ATTRIBUTE_CHANGED",
	                                                                                                                                                                                                          TemplateType.EXTENDED_ATTRIBUTE_CHANGED,
	                                                                                                                                                                                                          LoginNameType.PERSON,
                                                                                                                                                                                                          AttributeChangedEventPlugin.class);
	/**
	 * Person-keyed with NewActiveMembersEventPlugin. getEventPlugin wraps an instantiation failure
	 * of that class in a RuntimeException.
	 */
	static public final EventType<FederatedIntegerKey>	    NEW_ACTIVE_MEMBERS	                                                                                                                     = new EventType<>(
	                                                                                                                                                                                                          83,
	                                                                                                                                                                                                          "NEW_ACTIVE_MEMBERS",
	                                                                                                                                                                                                          TemplateType.NEW_ACTIVE_MEMBERS,
	                                                                                                                                                                                                          LoginNameType.PERSON,
	                                                                                                                                                                                                          NewActiveMembersEventPlugin.class);
	/**
	 * Person-keyed with MemberCardAssignEventPlugin and its own template.
	 */
	static public final EventType<FederatedIntegerKey>	    MEMBER_CARD_ASSIGNED	                                                                                                                  = new EventType<>(
	                                                                                                                                                                                                          84,
	                                                                                                                                                                                                          "MEMBER_CARD_ASSIGNED",
	                                                                                                                                                                                                          TemplateType.MEMBER_CARD_ASSIGN,
	                                                                                                                                                                                                          LoginNameType.PERSON,
	                                                                                                                                                                                                          MemberCardAssignEventPlugin.class);
	/**
	 * Shares the member card template and MemberCardEventPlugin with id 86. The plugin can only
	 * tell the two apart through the EventType handed to init, which happens only when properties
	 * are non-null.
	 */
	static public final EventType<FederatedIntegerKey>	    MEMBER_CARD_BLOCKED	                                                                                                                     = new EventType<>(
	                                                                                                                                                                                                          85,
	                                                                                                                                                                                                          "MEMBER_CARD_BLOCKED",
	                                                                                                                                                                                                          TemplateType.MEMBER_CARD,
	                                                                                                                                                                                                          LoginNameType.PERSON,
	                                                                                                                                                                                                          MemberCardEventPlugin.class);
	/**
	 * Counterpart of id 85 with the identical template, login name type and plugin class.
	 */
	static public final EventType<FederatedIntegerKey>	    MEMBER_CARD_UNBLOCKED	                                                                                                                 = new EventType<>(
	                                                                                                                                                                                                          86,
	                                                                                                                                                                                                          "MEMBER_CARD_UNBLOCKED",
	                                                                                                                                                                                                          TemplateType.MEMBER_CARD,
	                                                                                                                                                                                                          LoginNameType.PERSON,
	                                                                                                                                                                                                          MemberCardEventPlugin.class);

	/**
	 * Id 88 follows id 86 in declaration order. Person-keyed with
	 * QuestionnaireAnsweredEventPlugin.
	 */
	static public final EventType<FederatedIntegerKey>	    QUESTIONNAIRE_ANSWERED	                                                                                                                 = new EventType<>(
	                                                                                                                                                                                                          88,
	                                                                                                                                                                                                          "QUESTIONNAIRE_ANSWERED",
	                                                                                                                                                                                                          TemplateType.QUESTIONNAIRE_ANSWERED,
	                                                                                                                                                                                                          LoginNameType.PERSON,
	                                                                                                                                                                                                          QuestionnaireAnsweredEventPlugin.class);
	/**
	 * The name string is JOURNAL_NOTE_ADDED, not the field name, so Type registers it under that
	 * string.
	 */
	static public final EventType<FederatedIntegerKey>	    JOURNAL_ENTRY_CREATED	                                                                                                                 = new EventType<>(
	                                                                                                                                                                                                          89,
	                                                                                                                                                                                                          "JOURNAL_NOTE_ADDED",
	                                                                                                                                                                                                          TemplateType.JOURNAL_ENTRY_CREATED,
	                                                                                                                                                                                                          LoginNameType.PERSON,
	                                                                                                                                                                                                          JournalEntryCreatedEventPlugin.class);
	/**
	 * Person-keyed with SuspensionStateChangedEventPlugin. Its template name differs from the
	 * event name.
	 */
	static public final EventType<FederatedIntegerKey>	    SUSPENSION_STATUS_CHANGED	                                                                                                             = new EventType<>(
	                                                                                                                                                                                                          90,
	                                                                                                                                                                                                          "SUSPENSION_STATUS_CHANGED",
	                                                                                                                                                                                                          TemplateType.SUSPENSION_STATE_CHANGED,
	                                                                                                                                                                                                          LoginNameType.PERSON,
	                                                                                                                                                                                                          SuspensionStateChangedEventPlugin.class);

	/**
	 * Subscription-keyed, sharing its template with SUBSCRIPTION_CANCELLED.
	 */
	static public final EventType<FederatedIntegerKey>	    SUBSCRIPTION_CHANGED	                                                                                                                 = new EventType<>(
	                                                                                                                                                                                                          91,
	                                                                                                                                                                                                          "SUBSCRIPTION_CHANGED",
	                                                                                                                                                                                                          TemplateType.SUBSCRIPTION_CHANGED,
	                                                                                                                                                                                                          LoginNameType.SUBSCRIPTION);
	/**
	 * Sub-keyed through SubLoginNameType.CLIPCARD. ClipcardSoldEventPlugin is also used by ids 156
	 * and 157, and this template by id 179.
	 */
	static public final EventType<FederatedIntegerSubKey>	    CLIPCARD_SOLD	                                                                                                                         = new EventType<>(
	                                                                                                                                                                                                          92,
	                                                                                                                                                                                                          "CLIPCARD_SOLD",
	                                                                                                                                                                                                          TemplateType.CLIPCARD_SOLD,
            SubLoginNameType.CLIPCARD, ClipcardSoldEventPlugin.class);
	/**
	 * Keyed by Integer through CARD_CLIP_USAGE. It shares that login name type with
	 * CLIPCARD_OUT_OF_CLIPS and CLIPCARD_CLIPS_RETURNED.
	 */
	static public final EventType<Integer>	    CLIPCARD_CLIPS_ADJUSTED	                                                                                                                 = new EventType<>(
	                                                                                                                                                                                                          93,
	                                                                                                                                                                                                          "CLIPCARD_CLIPS_ADJUSTED",
	                                                                                                                                                                                                          TemplateType.CLIPCARD_CLIPS_ADJUSTED,
	                                                                                                                                                                                                          IntegerLoginNameType.CARD_CLIP_USAGE,
                                                                                                                                                                                                          ClipcardClipsAdjustedEventPlugin.class);
	/**
	 * Integer-keyed through SUBSCRIPTION_ADDON. AddOnStartEventPlugin and the addon template are
	 * shared with ADDON_STARTED_IN_FUTURE, and the template also with ADDON_STOPPED.
	 */
	static public final EventType<Integer>	    ADDON_STARTED	                                                                                                                         = new EventType<>(
	                                                                                                                                                                                                          94,
	                                                                                                                                                                                                          "ADDON_STARTED",
	                                                                                                                                                                                                          TemplateType.ADDON_CHANGED,
	                                                                                                                                                                                                          IntegerLoginNameType.SUBSCRIPTION_ADDON,
	                                                                                                                                                                                                          AddOnStartEventPlugin.class);

	/**
	 * Uses the shared addon template but its own AddOnStopEventPlugin.
	 */
	static public final EventType<Integer>	    ADDON_STOPPED	                                                                                                                         = new EventType<>(
	                                                                                                                                                                                                          95,
	                                                                                                                                                                                                          "ADDON_STOPPED",
	                                                                                                                                                                                                          TemplateType.ADDON_CHANGED,
	                                                                                                                                                                                                          IntegerLoginNameType.SUBSCRIPTION_ADDON,
                                                                                                                                                                                                          AddOnStopEventPlugin.class);

	/**
	 * Integer-keyed through ADVANCE_NOTICES, with AdvanceNoticeEventPlugin.
	 */
	static public final EventType<Integer>	    ADVANCE_NOTICE	                                                                                                                         = new EventType<>(
	                                                                                                                                                                                                          96,
	                                                                                                                                                                                                          "ADVANCE_NOTICE",
	                                                                                                                                                                                                          TemplateType.ADVANCE_NOTICE,
	                                                                                                                                                                                                          IntegerLoginNameType.ADVANCE_NOTICES,
                                                                                                                                                                                                          AdvanceNoticeEventPlugin.class);
	/**
	 * Void-keyed with no login name type, so getClubLeadTable asks a new SQLEventPlugin for its
	 * reference table. Whether a table is found depends on that plugin and on properties being
	 * non-null.
	 */
	static public final EventType<Void>	    SQL_EVENT_JOB	                                                                                                                         = new EventType<>(
	                                                                                                                                                                                                          97,
	                                                                                                                                                                                                          "SQL_EVENT_JOB",
	                                                                                                                                                                                                          TemplateType.SQL_EVENT_JOB,
	                                                                                                                                                                                                          null,
                                                                                                                                                                                                          SQLEventPlugin.class);
	/**
	 * Fourth event on the payment agreement creation template, after ids 61, 62 and 72.
	 */
	static public final EventType<FederatedIntegerKey>	    PAYMENT_AGREEMENT_CREATED	                                                                                                             = new EventType<>(
	                                                                                                                                                                                                          98,
	                                                                                                                                                                                                          "PAYMENT_AGREEMENT_CREATED",
	                                                                                                                                                                                                          TemplateType.PAYMENT_AGREEMENT_CREATION,
	                                                                                                                                                                                                          LoginNameType.PAYMENT_AGREEMENT,
                                                                                                                                                                                                          PaymentAgreementCreatedEventPlugin.class);
	/**
	 * Sub-keyed through PAYMENT_REQUEST, with RejectReasonCodeEventPlugin.
	 */
	static public final EventType<FederatedIntegerSubKey>	    REJECT_REASON_CODES	                                                                                                                    = new EventType<>(
	                                                                                                                                                                                                          99,
	                                                                                                                                                                                                          "REJECT_REASON_CODES",
	                                                                                                                                                                                                          TemplateType.REJECT_REASON_CODES,
	                                                                                                                                                                                                          SubLoginNameType.PAYMENT_REQUEST,
	                                                                                                                                                                                                          RejectReasonCodeEventPlugin.class);
	/**
	 * Integer-keyed through TASK_ACTION. The same login name type is used by TASK_CHANGE_FOR_STAFF
	 * and TASK_ACTION_PERFORMED_MEMBER.
	 */
	static public final EventType<Integer>	                TASK_ACTION_PERFORMED	                                                                                                                 = new EventType<>(
	                                                                                                                                                                                                          100,
	                                                                                                                                                                                                          "TASK_ACTION_PERFORMED",
	                                                                                                                                                                                                          TemplateType.TASK_ACTION_PERFORMED,
	                                                                                                                                                                                                          IntegerLoginNameType.TASK_ACTION,
	                                                                                                                                                                                                          TaskActionPerformedEventPlugin.class);
	/**
	 * The six-argument form with (false, false) yields the same flags as the four-argument form.
	 * It shares the payment request notification template with id 53 but has no plugin.
	 */
	static public final EventType<FederatedIntegerSubKey>	    FAILED_PAYMENT_REQUEST_NOTIFICATION	                                                                                                    = new EventType<>(
	                                                                                                                                                                                                          101,
	                                                                                                                                                                                                          "FAILED_PAYMENT_REQUEST_NOTIFICATION",
	                                                                                                                                                                                                          TemplateType.PAYMENT_REQUEST_NOTIFICATION,
	                                                                                                                                                                                                          SubLoginNameType.PAYMENT_REQUEST, false, false);
	/**
	 * Integer-keyed through TASK_ACTION with TaskChangeEventPlugin.
	 */
	static public final EventType<Integer>	                TASK_CHANGE_FOR_STAFF	                                                                                                                 = new EventType<>(
	                                                                                                                                                                                                          102,
	                                                                                                                                                                                                          "TASK_CHANGE_FOR_STAFF",
	                                                                                                                                                                                                          TemplateType.TASK_CHANGE_FOR_STAFF,
	                                                                                                                                                                                                          IntegerLoginNameType.TASK_ACTION,
	                                                                                                                                                                                                          TaskChangeEventPlugin.class);
	/**
	 * Integer-keyed through TASK, with a template of its own and no plugin.
	 */
	static public final EventType<Integer>	TASK_TRANSITION_MANUALLY_SELECTED	                                                                                                                     = new EventType<>(
	                                                                                                                                                                                                          103,
	                                                                                                                                                                                                          "TASK_TRANSITION_MANUALLY_SELECTED",
	                                                                                                                                                                                                          TemplateType.TASK_TO_PERSON,
	                                                                                                                                                                                                          IntegerLoginNameType.TASK);
	/**
	 * Shares the subscription-changed template with id 91. Only the id and name separate the two.
	 */
	static public final EventType<FederatedIntegerKey>	    SUBSCRIPTION_CANCELLED	                                                                                                                = new EventType<>(
	                                                                                                                                                                                                          104,
	                                                                                                                                                                                                          "SUBSCRIPTION_CANCELLED",
	                                                                                                                                                                                                          TemplateType.SUBSCRIPTION_CHANGED,
	                                                                                                                                                                                                          LoginNameType.SUBSCRIPTION);
	/**
	 * Person-keyed with LeadCreatedEventPlugin. The table comes from the login name type.
	 */
	static public final EventType<FederatedIntegerKey>	    LEAD_CREATED	                                                                                                                         = new EventType<>(
	                                                                                                                                                                                                          105,
	                                                                                                                                                                                                          "LEAD_CREATED",
	                                                                                                                                                                                                          TemplateType.LEAD_CREATED,
	                                                                                                                                                                                                          LoginNameType.PERSON,
                                                                                                                                                                                                          LeadCreatedEventPlugin.class);
	/**
	 * Participation-keyed with ParticipationReminderEventPlugin.
	 */
	static public final EventType<FederatedIntegerKey>	    PARTICIPATION_REMINDER	                                                                                                                 = new EventType<>(
	                                                                                                                                                                                                          106,
	                                                                                                                                                                                                          "PARTICIPATION_REMINDER",
	                                                                                                                                                                                                          TemplateType.PARTICIPATION_REMINDER,
	                                                                                                                                                                                                          LoginNameType.PARTICIPATION,
	                                                                                                                                                                                                          ParticipationReminderEventPlugin.class);
	/**
	 * Spelled with a double L, unlike ids 36 and 57. It uses its own template and
	 * ParticipationCancellationEventPlugin.
	 */
	static public final EventType<FederatedIntegerKey>	    PARTICIPATION_CANCELLATION	                                                                                                            = new EventType<>(
	                                                                                                                                                                                                          107,
	                                                                                                                                                                                                          "PARTICIPATION_CANCELLATION",
	                                                                                                                                                                                                          TemplateType.PARTICIPATION_CANCELLATION,
	                                                                                                                                                                                                          LoginNameType.PARTICIPATION,
	                                                                                                                                                                                                          ParticipationCancellationEventPlugin.class);
	/**
	 * Integer-keyed through STATE_CHANGE_LOG, with PersonStatusDurationEventPlugin.
	 */
	static public final EventType<Integer>	                PERSON_STATUS_DURATION	                                                                                                                 = new EventType<>(
	                                                                                                                                                                                                          108,
	                                                                                                                                                                                                          "PERSON_STATUS_DURATION",
	                                                                                                                                                                                                          TemplateType.PERSON_STATUS_DURATION,
	                                                                                                                                                                                                          IntegerLoginNameType.STATE_CHANGE_LOG,
	                                                                                                                                                                                                          PersonStatusDurationEventPlugin.class);
	/**
	 * Sub-keyed through PAYMENT_REQUEST with its own delivery template and no plugin.
	 */
	static public final EventType<FederatedIntegerSubKey>	    PAYMENT_REQUEST_DELIVERY	                                                                                                            = new EventType<>(
	                                                                                                                                                                                                          109,
	                                                                                                                                                                                                          "PAYMENT_REQUEST_DELIVERY",
	                                                                                                                                                                                                          TemplateType.PAYMENT_REQUEST_DELIVERY,
	                                                                                                                                                                                                          SubLoginNameType.PAYMENT_REQUEST);
	/**
	 * Sub-keyed through PAYMENT_REQUEST_SPECIFICATION, shared with id 111 and
	 * REPRINT_PAYMENT_REQUEST.
	 */
	static public final EventType<FederatedIntegerSubKey>	    PAID_STATE_CHANGED	                                                                                                                   = new EventType<>(
	                                                                                                                                                                                                          110,
	                                                                                                                                                                                                          "PAID_STATE_CHANGED",
	                                                                                                                                                                                                          TemplateType.PAID_STATE_CHANGED,
	                                                                                                                                                                                                          SubLoginNameType.PAYMENT_REQUEST_SPECIFICATION,
	                                                                                                                                                                                                          PaidStateChangedEventPlugin.class);
	/**
	 * Same sub login name type as id 110, with its own plugin class and template.
	 */
	static public final EventType<FederatedIntegerSubKey>	    PAID_STATE_INACTIVITY_PERIOD	                                                                                                           = new EventType<>(
	                                                                                                                                                                                                          111,
	                                                                                                                                                                                                          "PAID_STATE_INACTIVITY_PERIOD",
	                                                                                                                                                                                                          TemplateType.PAID_STATE_INACTIVITY_PERIOD,
	                                                                                                                                                                                                          SubLoginNameType.PAYMENT_REQUEST_SPECIFICATION,
	    PaidStateInactivityPeriodEventPlugin.class);
	/**
	 * Person-keyed with PaidStateTotalEventPlugin, unlike the two sub-keyed paid state events
	 * before it.
	 */
	static public final EventType<FederatedIntegerKey> PAID_STATE_TOTAL = new EventType<>(112,
	        "PAID_STATE_TOTAL", TemplateType.PAID_STATE_TOTAL, LoginNameType.PERSON, PaidStateTotalEventPlugin.class);

	/**
	 * Reuses the person-transferred template of id 68 with the same LoginNameType.PERSON.
	 */
	static public final EventType<FederatedIntegerKey>	    PERSON_TRANSFERRED_SUBSCRIPTION_CHANGED	                                                                                                 = new EventType<>(
	                                                                                                                                                                                                          113,
	                                                                                                                                                                                                          "PERSON_TRANSFERRED_SUBSCRIPTION_CHANGED",
	                                                                                                                                                                                                          TemplateType.PERSON_TRANSFERRED,
	                                                                                                                                                                                                          LoginNameType.PERSON);
	/**
	 * Void-keyed, with no login name type and no plugin; no table resolves.
	 */
	static public final EventType<Void>	    SEND_PASSWORD_TOKEN	                                                                                                                    = new EventType<>(
	                                                                                                                                                                                                          114,
	                                                                                                                                                                                                          "SEND_PASSWORD_TOKEN",
	                                                                                                                                                                                                          TemplateType.SEND_PASSWD_TOKEN,
	                                                                                                                                                                                                          null);
	/**
	 * Subscription-keyed with SubscriptionStateChangedEventPlugin.
	 */
	static public final EventType<FederatedIntegerKey>	    SUBSCRIPTION_STATE_CHANGED	                                                                                                            = new EventType<>(
	                                                                                                                                                                                                          115,
	                                                                                                                                                                                                          "SUBSCRIPTION_STATE_CHANGED",
	                                                                                                                                                                                                          TemplateType.SUBSCRIPTION_STATE_CHANGED,
	                                                                                                                                                                                                          LoginNameType.SUBSCRIPTION,
	                                                                                                                                                                                                          SubscriptionStateChangedEventPlugin.class);
	/**
	 * Shares both the SUBSCRIPTION_PRICE login name type and the price change template with id 12.
	 */
	static public final EventType<Integer>	                SUBSCRIPTION_PRICE_CHANGE_CUSTOM	                                                                                                     = new EventType<>(
	                                                                                                                                                                                                          116,
	                                                                                                                                                                                                          "SUBSCRIPTION_PRICE_CHANGE_CUSTOM",
	                                                                                                                                                                                                          TemplateType.SUBSCRIPTION_PRICE_CHANGE,
	                                                                                                                                                                                                          IntegerLoginNameType.SUBSCRIPTION_PRICE);

	/**
	 * Participation-keyed with ParticipationSeatChangedEventPlugin.
	 */
	static public final EventType<FederatedIntegerKey>	    PARTICIPATION_SEAT_CHANGED	                                                                                                             = new EventType<>(
	                                                                                                                                                                                                          117,
	                                                                                                                                                                                                          "PARTICIPATION_SEAT_CHANGED",
	                                                                                                                                                                                                          TemplateType.PARTICIPATION_SEAT_CHANGED,
	                                                                                                                                                                                                          LoginNameType.PARTICIPATION,
	                                                                                                                                                                                                          ParticipationSeatChangedEventPlugin.class);
	/**
	 * Person-keyed with HealthCertificateExpirationEventPlugin.
	 */
	static public final EventType<FederatedIntegerKey>	    HEALTH_CERTIFICATE_EXPIRATION	                                                                                                         = new EventType<>(
	                                                                                                                                                                                                          118,
	                                                                                                                                                                                                          "HEALTH_CERTIFICATE_EXPIRATION",
	                                                                                                                                                                                                          TemplateType.HEALTH_CERTIFICATE_EXPIRATION,
	                                                                                                                                                                                                          LoginNameType.PERSON,
	                                                                                                                                                                                                          HealthCertificateExpirationEventPlugin.class);
	/**
	 * Person-keyed with NotifyBeforeAutomaticStopOnBindingEndDateEventPlugin and a template of the
	 * same name.
	 */
	static public final EventType<FederatedIntegerKey>	    NOTIFICATION_BEFORE_AUTO_STOP_AT_BINDING_END_DATE	                                                                                    = new EventType<>(
	                                                                                                                                                                                                          119,
	                                                                                                                                                                                                          "NOTIFICATION_BEFORE_AUTO_STOP_AT_BINDING_END_DATE",
	                                                                                                                                                                                                          TemplateType.NOTIFICATION_BEFORE_AUTO_STOP_AT_BINDING_END_DATE,
	                                                                                                                                                                                                          LoginNameType.PERSON,
	    NotifyBeforeAutomaticStopOnBindingEndDateEventPlugin.class);

	/**
	 * Void-typed with no login name type, so any table comes from a new AttendFailureEventPlugin.
	 * toReferenceKey still rejects a null key before looking for a table. A documentation link is
	 * attached.
	 */
	static public final EventType<Void> ATTEND_FAILURE = new EventType<Void>(120, "ATTEND_FAILURE",
	        TemplateType.ATTEND_FAILURE, null, AttendFailureEventPlugin.class)
	 .withDocumentationUrl("https://docs.example/wiki/x/_ITmNw");

	/**
	 * Third event on the payment request notification template. It shares
	 * PaymentRequestNotificationEventPlugin and the PAYMENT_REQUEST sub login name type with id
	 * 53.
	 */
	static public final EventType<FederatedIntegerSubKey> PAYMENT_REQUEST_NOTIFICATION_WITH_INVOICE = new EventType<>(
	        121, "PAYMENT_REQUEST_NOTIFICATION_WITH_INVOICE", TemplateType.PAYMENT_REQUEST_NOTIFICATION,
	        SubLoginNameType.PAYMENT_REQUEST, PaymentRequestNotificationEventPlugin.class);
	/**
	 * Participation-keyed with no plugin.
	 */
	static public final EventType<FederatedIntegerKey> PARTICIPATION_ACTIVITY_CHANGED = new EventType<>(122,
	        "PARTICIPATION_ACTIVITY_CHANGED", TemplateType.PARTICIPATION_ACTIVITY_CHANGED, LoginNameType.PARTICIPATION);
	/**
	 * Flags (true, false) make it available for apply send message. It has no key type or table.
	 */
	static public final EventType<Void> CONTROLLER_OFFLINE_ALERT = new EventType<>(123, "CONTROLLER_OFFLINE_ALERT",
	        TemplateType.CONTROLLER_OFFLINE_ALERT, null, true, false);
	/**
	 * Same flags as id 123, with its own template.
	 */
	static public final EventType<Void> CONTROLLER_BACK_ONLINE_ALERT = new EventType<>(124,
	        "CONTROLLER_BACK_ONLINE_ALERT", TemplateType.CONTROLLER_BACK_ONLINE_ALERT, null, true, false);
	/**
	 * Third controller alert with flags (true, false). getAvailableForApplySendMessage includes
	 * all three.
	 */
	static public final EventType<Void> CONTROLLER_STOPPED_ALERT = new EventType<>(125, "CONTROLLER_STOPPED_ALERT",
	        TemplateType.CONTROLLER_STOPPED_ALERT, null, true, false);
	/**
	 * Integer-keyed through CARD_CLIP_USAGE, like ids 93 and 155.
	 */
	static public final EventType<Integer> CLIPCARD_OUT_OF_CLIPS = new EventType<>(126, "CLIPCARD_OUT_OF_CLIPS",
	        TemplateType.CLIPCARD_OUT_OF_CLIPS, IntegerLoginNameType.CARD_CLIP_USAGE);

	/**
	 * Integer-keyed through CHECK_OUT, a different login name type from CHECK_IN's.
	 */
	static public final EventType<Integer> CHECK_OUT = new EventType<>(127, "CHECK_OUT", TemplateType.CHECK_OUT,
	        IntegerLoginNameType.CHECK_OUT);
	/**
	 * Void-keyed, with no login name type and no plugin.
	 */
	static public final EventType<Void> PERSON_PICTURE_CHANGED = new EventType<>(128, "PERSON_PICTURE_CHANGED",
	        TemplateType.PERSON_PICTURE_CHANGED, null);
	/**
	 * Person-keyed with ContactInformationChangedEventPlugin.
	 */
	static public final EventType<FederatedIntegerKey> CONTACT_INFORMATION_CHANGED = new EventType<>(129,
	        "CONTACT_INFORMATION_CHANGED", TemplateType.CONTACT_INFORMATION_CHANGED, LoginNameType.PERSON,
	        ContactInformationChangedEventPlugin.class);
	/**
	 * R is FederatedIntegerKey, but with no login name type and no plugin no table resolves, so
	 * toReferenceKey throws for any key.
	 */
	static public final EventType<FederatedIntegerKey> BULK_SUBSCRIPTION_CHANGED = new EventType<>(130,
	        "BULK_SUBSCRIPTION_CHANGED", TemplateType.BULK_SUBSCRIPTION_CHANGED, null);
	/**
	 * Sub-keyed through CLIPCARD. It shares its template with CLIPCARD_CHANGE_ASSIGNED_STAFF.
	 */
	static public final EventType<FederatedIntegerSubKey> CLIPCARD_STATE_CHANGED = new EventType<>(131,
	        "CLIPCARD_STATE_CHANGED", TemplateType.CLIPCARD_STATE_CHANGED, SubLoginNameType.CLIPCARD);

	/**
	 * Subscription-keyed. Its template is shared with BINDING_PERIOD_AUTO_RENEWED.
	 */
	static public final EventType<FederatedIntegerKey> BINDING_END_DATE_CHANGED = new EventType<>(132,
	        "BINDING_END_DATE_CHANGED", TemplateType.BINDING_END_DATE_CHANGED, LoginNameType.SUBSCRIPTION);

	/**
	 * Sub-keyed through CLIPCARD with ClipcardExpirationAdvisePlugin.
	 */
	static public final EventType<FederatedIntegerSubKey> CLIPCARD_EXPIRATION_ADVISE = new EventType<>(133,
	        "CLIPCARD_EXPIRATION_ADVISE", TemplateType.CLIPCARD_EXPIRATION_ADVISE, SubLoginNameType.CLIPCARD,
	        ClipcardExpirationAdvisePlugin.class);

	/**
	 * Participation-keyed with RecurringParticipationsCreationPlugin.
	 */
	static public final EventType<FederatedIntegerKey> RECURRING_PARTICIPATIONS_CREATION = new EventType<>(134,
	        "RECURRING_PARTICIPATIONS_CREATION", TemplateType.RECURRING_PARTICIPATIONS_CREATION,
	        LoginNameType.PARTICIPATION, RecurringParticipationsCreationPlugin.class);
	/**
	 * Participation-keyed with RecurringParticipationsCancellationEventPlugin, separate from the
	 * two recurring cancelation events at ids 140 and 141.
	 */
	static public final EventType<FederatedIntegerKey> RECURRING_PARTICIPATIONS_CANCELLATION = new EventType<>(135,
	        "RECURRING_PARTICIPATIONS_CANCELLATION", TemplateType.RECURRING_PARTICIPATIONS_CANCELLATION,
	        LoginNameType.PARTICIPATION, RecurringParticipationsCancellationEventPlugin.class);
	/**
	 * First of four recurring confirmation events, ids 136 to 139, keyed by participation with no
	 * plugins.
	 */
	static public final EventType<FederatedIntegerKey> RECURRING_PARTICIPATIONS_CONFIRMATION_CLASS = new EventType<>(
	        136, "RECURRING_PARTICIPATIONS_CONFIRMATION_CLASS", TemplateType.RECURRING_PARTICIPATIONS_CONFIRMATION_CLASS,
	        LoginNameType.PARTICIPATION);
	/**
	 * Recurring confirmation with its own court template.
	 */
	static public final EventType<FederatedIntegerKey> RECURRING_PARTICIPATIONS_CONFIRMATION_COURT = new EventType<>(
	        137, "RECURRING_PARTICIPATIONS_CONFIRMATION_COURT", TemplateType.RECURRING_PARTICIPATIONS_CONFIRMATION_COURT,
	        LoginNameType.PARTICIPATION);
	/**
	 * Its template is reused by id 139, mirroring how id 56 reuses id 47's template.
	 */
	static public final EventType<FederatedIntegerKey> RECURRING_PARTICIPATIONS_CONFIRMATION_STAFF = new EventType<>(
	        138, "RECURRING_PARTICIPATIONS_CONFIRMATION_STAFF", TemplateType.RECURRING_PARTICIPATIONS_CONFIRMATION_STAFF,
	        LoginNameType.PARTICIPATION);
	/**
	 * Uses the recurring staff confirmation template, so it shares a template type with id 138.
	 */
	static public final EventType<FederatedIntegerKey> RECURRING_PARTICIPATIONS_CONFIRMATION_CHILD_CARE = new EventType<>(
	        139, "RECURRING_PARTICIPATIONS_CONFIRMATION_CHILD_CARE",
	        TemplateType.RECURRING_PARTICIPATIONS_CONFIRMATION_STAFF, LoginNameType.PARTICIPATION);
	/**
	 * Shares the recurring cancelation template with id 141; only the id and name differ.
	 */
	static public final EventType<FederatedIntegerKey> RECURRING_PARTICIPATIONS_CANCELATION_BY_STAFF = new EventType<>(
	        140, "RECURRING_PARTICIPATIONS_CANCELATION_BY_STAFF", TemplateType.RECURRING_PARTICIPATIONS_CANCELATION,
	        LoginNameType.PARTICIPATION);
	/**
	 * Member counterpart of id 140, using the same template and login name type.
	 */
	static public final EventType<FederatedIntegerKey> RECURRING_PARTICIPATIONS_CANCELATION_BY_MEMBER = new EventType<>(
	        141, "RECURRING_PARTICIPATIONS_CANCELATION_BY_MEMBER", TemplateType.RECURRING_PARTICIPATIONS_CANCELATION,
	        LoginNameType.PARTICIPATION);
	/**
	 * Participation-keyed recurring move with its own template.
	 */
	static public final EventType<FederatedIntegerKey> RECURRING_PARTICIPATIONS_MOVE = new EventType<>(142,
	        "RECURRING_PARTICIPATIONS_MOVE", TemplateType.RECURRING_PARTICIPATIONS_MOVE, LoginNameType.PARTICIPATION);

	/**
	 * Reuses the clipcard state template of id 131 with the same CLIPCARD sub login name type.
	 */
	static public final EventType<FederatedIntegerSubKey> CLIPCARD_CHANGE_ASSIGNED_STAFF = new EventType<>(143,
			"CLIPCARD_CHANGE_ASSIGNED_STAFF", TemplateType.CLIPCARD_STATE_CHANGED,
			SubLoginNameType.CLIPCARD);

	/**
	 * Sub-keyed through CLIPCARD with ClipcardClipsReachedEventPlugin.
	 */
	static public final EventType<FederatedIntegerSubKey> CLIPCARD_CLIPS_REACHED = new EventType<>(144,
	        "CLIPCARD_CLIPS_REACHED", TemplateType.CLIPCARD_CLIPS_REACHED, SubLoginNameType.CLIPCARD,
	        ClipcardClipsReachedEventPlugin.class);

	/**
	 * Shares the binding end date template and subscription login name type with id 132.
	 */
	static public final EventType<FederatedIntegerKey> BINDING_PERIOD_AUTO_RENEWED = new EventType<>(145,
	        "BINDING_PERIOD_AUTO_RENEWED", TemplateType.BINDING_END_DATE_CHANGED, LoginNameType.SUBSCRIPTION);
	/**
	 * The six-argument form with (false, true), like the other cash collection events, makes it an
	 * event-source event that cannot carry a plugin.
	 */
	static public final EventType<FederatedIntegerKey> CASH_COLLECTION_REQUEST_BUYOUT_AND_STOP = new EventType<>(146,
	        "CASH_COLLECTION_REQUEST_BUYOUT_AND_STOP", TemplateType.CASH_COLLECTION_REQUEST_BUYOUT_AND_STOP,
	        LoginNameType.CASHCOLLECTIONCASE, false, true);

	/**
	 * Event-source cash collection event that reuses the notification template of id 20.
	 */
	static public final EventType<FederatedIntegerKey> CASH_COLLECTION_PUSH_MESSAGE = new EventType<>(147,
			"CASH_COLLECTION_PUSH_MESSAGE", TemplateType.CASH_COLLECTION_NOTIFICATION,
			LoginNameType.CASHCOLLECTIONCASE, false, true);

	/**
	 * Sub-keyed through PAYMENT_AGREEMENT with PaymentRequestsFailedEventPlugin.
	 */
	static public final EventType<FederatedIntegerSubKey> PAYMENT_REQUESTS_FAILED = new EventType<>(148,
			"PAYMENT_REQUESTS_FAILED", TemplateType.PAYMENT_REQUESTS_FAILED, SubLoginNameType.PAYMENT_AGREEMENT, PaymentRequestsFailedEventPlugin.class);

	/**
	 * Subscription-keyed with SubscriptionReassignedEventPlugin.
	 */
	static public final EventType<FederatedIntegerKey> SUBSCRIPTION_REASSIGNED = new EventType<>(149,
			"SUBSCRIPTION_REASSIGNED", TemplateType.SUBSCRIPTION_REASSIGNED, LoginNameType.SUBSCRIPTION,
			SubscriptionReassignedEventPlugin.class);

	/**
	 * Booking-keyed with no plugin. It is paired with id 151.
	 */
	static public final EventType<FederatedIntegerKey> STAFF_AVAILABLE_FOR_SUBSTITUTION = new EventType<>(150,
            "STAFF_AVAILABLE_FOR_SUBSTITUTION", TemplateType.STAFF_AVAILABLE_FOR_SUBSTITUTION, LoginNameType.BOOKING);

	/**
	 * Booking-keyed counterpart of id 150 with its own template.
	 */
	static public final EventType<FederatedIntegerKey> STAFF_AVAILABLE_FOR_SUBSTITUTION_TAKEN_OVER = new EventType<>(
			151, "STAFF_AVAILABLE_FOR_SUBSTITUTION_TAKEN_OVER", TemplateType.STAFF_AVAILABLE_FOR_SUBSTITUTION_TAKEN_OVER,
			LoginNameType.BOOKING);

	/**
	 * Shares AddOnStartEventPlugin, the addon template and the SUBSCRIPTION_ADDON login name type
	 * with ADDON_STARTED. The EventType passed to init is the only thing that separates the two
	 * for the plugin.
	 */
	static public final EventType<Integer> ADDON_STARTED_IN_FUTURE = new EventType<>(152, "ADDON_STARTED_IN_FUTURE", TemplateType.ADDON_CHANGED,
			IntegerLoginNameType.SUBSCRIPTION_ADDON, AddOnStartEventPlugin.class);

	/**
	 * Person-keyed with SanctionBookingRestrictionExpiredEventPlugin. Unlike the other sanction
	 * events, its key is a FederatedIntegerKey.
	 */
	static public final EventType<FederatedIntegerKey> SANCTION_BOOKING_RESTRICTION_EXPIRED = new EventType<>(153,
			"SANCTION_BOOKING_RESTRICTION_EXPIRED", TemplateType.SANCTION_BOOKING_RESTRICTION_EXPIRED, LoginNameType.PERSON,
			SanctionBookingRestrictionExpiredEventPlugin.class);

	/**
	 * Employee-keyed, sharing LoginNameType.EMPLOYEE with id 52.
	 */
	static public final EventType<FederatedIntegerKey> EMPLOYEE_LOGIN_CREATED = new EventType<>(154,
			"EMPLOYEE_LOGIN_CREATED", TemplateType.EMPLOYEE_LOGIN_CREATED, LoginNameType.EMPLOYEE);

	/**
	 * Integer-keyed through CARD_CLIP_USAGE, with no plugin.
	 */
	static public final EventType<Integer> CLIPCARD_CLIPS_RETURNED = new EventType<>(155, "CLIPCARD_CLIPS_RETURNED",
			TemplateType.CLIPCARD_CLIPS_RETURNED, IntegerLoginNameType.CARD_CLIP_USAGE);

	/**
	 * Third user of ClipcardSoldEventPlugin, after id 92, with its own template.
	 */
	static public final EventType<FederatedIntegerSubKey> INITIAL_PERIOD_CLIPCARD_SOLD = new EventType<>(156,
			"INITIAL_PERIOD_CLIPCARD_SOLD", TemplateType.INITIAL_PERIOD_CLIPCARD_SOLD, SubLoginNameType.CLIPCARD, ClipcardSoldEventPlugin.class);

	/**
	 * Fourth clipcard-sold style event. It shares the plugin class with ids 92 and 153 and has its
	 * own template.
	 */
	static public final EventType<FederatedIntegerSubKey> STARTUP_CLIPCARD_SOLD = new EventType<>(157, "STARTUP_CLIPCARD_SOLD",
			TemplateType.STARTUP_CLIPCARD_SOLD, SubLoginNameType.CLIPCARD, ClipcardSoldEventPlugin.class);

	/**
	 * Participation-keyed with ParticipationClipcardShowupEventPlugin.
	 */
	static public final EventType<FederatedIntegerKey> PARTICIPATION_CLIPCARD_SHOWUP = new EventType<>(158,
			"PARTICIPATION_CLIPCARD_SHOWUP", TemplateType.PARTICIPATION_CLIPCARD_SHOWUP, LoginNameType.PARTICIPATION, ParticipationClipcardShowupEventPlugin.class);

	/**
	 * Keyed through LoginNameType.INVOICE. It shares that login name type with REPRINT_INVOICE and
	 * SEND_IMPROVED_SALES_RECEIPT_OVER_EMAIL.
	 */
	static public final EventType<FederatedIntegerKey> INVOICE_CREATED = new EventType<>(159, "INVOICE_CREATED", TemplateType.INVOICE_CREATED, LoginNameType.INVOICE);
	
	/**
	 * Keyed through LoginNameType.CREDIT_NOTE, shared with REPRINT_CREDIT_NOTE.
	 */
	static public final EventType<FederatedIntegerKey> CREDIT_NOTE_CREATED = new EventType<>(160, "CREDIT_NOTE_CREATED", TemplateType.CREDIT_NOTE_CREATED, LoginNameType.CREDIT_NOTE);

	/**
	 * Sub-keyed through PAYMENT_REQUEST, with no plugin.
	 */
	static public final EventType<FederatedIntegerSubKey> PAYMENT_REQUEST_SENT = new EventType<>(161, "PAYMENT_REQUEST_SENT", TemplateType.PAYMENT_REQUEST_SENT, SubLoginNameType.PAYMENT_REQUEST);
	
	/**
	 * Invoice-keyed reprint event with its own template.
	 */
	static public final EventType<FederatedIntegerKey> REPRINT_INVOICE = new EventType<>(162, "REPRINT_INVOICE", TemplateType.REPRINT_INVOICE, LoginNameType.INVOICE);
	
	/**
	 * Credit-note-keyed reprint event with its own template.
	 */
	static public final EventType<FederatedIntegerKey> REPRINT_CREDIT_NOTE = new EventType<>(163, "REPRINT_CREDIT_NOTE", TemplateType.REPRINT_CREDIT_NOTE, LoginNameType.CREDIT_NOTE);
	
	/**
	 * Sub-keyed through PAYMENT_REQUEST_SPECIFICATION, like the paid state events.
	 */
	static public final EventType<FederatedIntegerSubKey> REPRINT_PAYMENT_REQUEST = new EventType<>(164, "REPRINT_PAYMENT_REQUEST", TemplateType.REPRINT_PAYMENT_REQUEST, SubLoginNameType.PAYMENT_REQUEST_SPECIFICATION);

	/**
	 * R is Integer, but with no login name type and no plugin no table resolves, so an Integer key
	 * cannot be turned into a ReferenceKey.
	 */
	static public final EventType<Integer> PERSON_STAFF_GROUP_CHANGE = new EventType<>(165, "PERSON_STAFF_GROUP_CHANGE", TemplateType.PERSON_STAFF_GROUP_CHANGE, null);
	
	/**
	 * Same shape as id 165: Integer as R, with no login name type and no plugin.
	 */
	static public final EventType<Integer> ACTIVITY_CHANGE = new EventType<>(166, "ACTIVITY_CHANGE", TemplateType.ACTIVITY_CHANGE, null);
	
	/**
	 * Integer as R with no table source. formatKey returns null for any key.
	 */
	static public final EventType<Integer> GROUP_CHANGE = new EventType<>(167, "GROUP_CHANGE", TemplateType.GROUP_CHANGE, null);
	
	/**
	 * Integer as R with no login name type, so getClubLeadTable relies on a new
	 * StaffNoShowNotificationEventPlugin and its getRefenceTable().
	 */
	static public final EventType<Integer> STAFF_NO_SHOW_NOTIFICATION = new EventType<>(168, "STAFF_NO_SHOW_NOTIFICATION", TemplateType.STAFF_NO_SHOW_NOTIFICATION, null, StaffNoShowNotificationEventPlugin.class);
	
	/**
	 * Integer as R, with no login name type and no plugin.
	 */
	static public final EventType<Integer> RESOURCE_CHANGE = new EventType<>(169, "RESOURCE_CHANGE", TemplateType.RESOURCE_CHANGE, null);
	
	/**
	 * Declares the type argument explicitly because withDocumentationUrl is chained on the
	 * constructor result. It shares its template with SCHEDULED_BOOKING_ACTIVITY_CHANGED, and no
	 * table resolves for it.
	 */
	static public final EventType<FederatedIntegerKey>	BOOKING_ACTIVITY_CHANGED                                                                                                	= new EventType<FederatedIntegerKey>(170, "BOOKING_ACTIVITY_CHANGED", TemplateType.BOOKING_ACTIVITY_CHANGED, null)
			.withDocumentationUrl("https://docs.example/wiki/x/LwXYKQ");
	

	/**
	 * No login name type, so the table comes from a new SignatureCapturedEventPlugin when
	 * properties are supplied. A documentation link is attached.
	 */
	static public final EventType<FederatedIntegerKey>	SIGNATURE_CAPTURED	                                                                                                                     = new EventType<FederatedIntegerKey>(171,
			"SIGNATURE_CAPTURED", TemplateType.SIGNATURE_CAPTURED, null, SignatureCapturedEventPlugin.class)
			.withDocumentationUrl("https://docs.example/wiki/x/JoDOLQ");

	/**
	 * FederatedIntegerKey as R with no login name type and no plugin, so toReferenceKey throws for
	 * any key.
	 */
	static public final EventType<FederatedIntegerKey>	SUBSCRIPTION_END_DATE_CHANGED	                                                                                                       = new EventType<>(172,
			"SUBSCRIPTION_END_DATE_CHANGED", TemplateType.SUBSCRIPTION_END_DATE_CHANGED, null);

	/**
	 * Participation-keyed counterpart of PARTICIPATION_MOVED_UP.
	 */
	static public final EventType<FederatedIntegerKey>	PARTICIPATION_MOVED_DOWN	                                                                                                             = new EventType<>(173,
			"PARTICIPATION_MOVED_DOWN", TemplateType.PARTICIPATION_MOVED_DOWN, LoginNameType.PARTICIPATION);

	/**
	 * Integer-keyed through CHECK_OUT_OVERDUE with OverdueCheckoutEventPlugin. Because
	 * loginNameType is set, the plugin is not used for table lookup.
	 */
	static public final EventType<Integer>	CHECK_OUT_OVERDUE	                                                                                                                           = new EventType<Integer>(174,
			"CHECK_OUT_OVERDUE", TemplateType.CHECK_OUT_OVERDUE, IntegerLoginNameType.CHECK_OUT_OVERDUE, OverdueCheckoutEventPlugin.class)
			.withDocumentationUrl("https://docs.example/wiki/x/WQJ_Ng");

	/**
	 * No login name type or plugin. The chained call only attaches a documentation link.
	 */
	static public final EventType<FederatedIntegerKey>	PREFERRED_CENTERS_CHANGE	                                                                                                          = new EventType<FederatedIntegerKey>(175,
			"PREFERRED_CENTERS_CHANGE", TemplateType.PREFERRED_CENTERS_CHANGE, null)
			.withDocumentationUrl("https://docs.example/wiki/x/mYLJRQ");

	/**
	 * Person-keyed with CampProgramSoldPlugin. The table resolves from LoginNameType.PERSON.
	 */
	static public final EventType<FederatedIntegerKey>	CAMP_SOLD	                                                                                                                             = new EventType<FederatedIntegerKey>(176,
			"CAMP_SOLD", TemplateType.CAMP_SOLD, LoginNameType.PERSON, CampProgramSoldPlugin.class)
			.withDocumentationUrl("https://docs.example/wiki/x/XIDZX");
	
	/**
	 * Passing null for both the login name type and the plugin selects the only five-argument
	 * constructor, with the same result as the four-argument form.
	 */
	static public final EventType<Void> AUTO_SHOWUP_FAILED = new EventType<Void>(177, "AUTO_SHOWUP_FAILED", TemplateType.AUTO_SHOWUP_FAILED, null, null)
			.withDocumentationUrl("https://docs.example/wiki/x/SoH0gw");

	/**
	 * R is ShoppingBasketKey and the table comes from ExternalPaymentSessionStartedEventPlugin.
	 * toReferenceKey converts a key only if it is an instance of Integer, FederatedIntegerSubKey
	 * or FederatedIntegerKey; any other class throws with the class named.
	 */
	static public final EventType<ShoppingBasketKey> EXTERNAL_PAYMENT_SESSION_STARTED = new EventType<ShoppingBasketKey>(178,
			"EXTERNAL_PAYMENT_SESSION_STARTED", TemplateType.EXTERNAL_PAYMENT_SESSION_STARTED, null,
			ExternalPaymentSessionStartedEventPlugin.class)
			.withDocumentationUrl("https://docs.example/wiki/x/RgCUhw");
	/**
	 * Reuses the clipcard-sold template of id 92 with its own
	 * InstallmentPlanClipcardPaidOffEventPlugin.
	 */
	static public final EventType<FederatedIntegerSubKey> INSTALLMENT_PLAN_CLIPCARD_PAID_OFF = new EventType<>(179,
			"INSTALLMENT_PLAN_CLIPCARD_PAID_OFF", TemplateType.CLIPCARD_SOLD, SubLoginNameType.CLIPCARD,
			InstallmentPlanClipcardPaidOffEventPlugin.class);

	/**
	 * Counterpart of id 178 with the same ShoppingBasketKey type and its own plugin class.
	 */
	static public final EventType<ShoppingBasketKey> EXTERNAL_PAYMENT_SESSION_CANCELLED = new EventType<ShoppingBasketKey>(180,
			"EXTERNAL_PAYMENT_SESSION_CANCELLED", TemplateType.EXTERNAL_PAYMENT_SESSION_CANCELLED, null,
			ExternalPaymentSessionCancelledEventPlugin.class)
			.withDocumentationUrl("https://docs.example/wiki/x/D4A-m");

	/**
	 * The name string is PUBLIC_MESSAGE, not the field name. Flags (true, false) place it in
	 * getAvailableForApplySendMessage even though R is FederatedIntegerKey.
	 */
	static public final EventType<FederatedIntegerKey> PUBLIC_MESSAGE_IN_SCOPE = new EventType<FederatedIntegerKey>(181,
			"PUBLIC_MESSAGE", TemplateType.PUBLIC_MESSAGE_IN_SCOPE, null, true, false)
			.withDocumentationUrl("https://docs.example/wiki/x/tQAoog");

	/**
	 * Flags (true, false) make it available for apply send message. With no login name type or
	 * plugin, no table resolves.
	 */
	static public final EventType<FederatedIntegerKey>	CENTER_DATA_CHANGED                                                                                                     = new EventType<FederatedIntegerKey>(182, "CENTER_DATA_CHANGED", TemplateType.CENTER_DATA_CHANGED, null, true, false)
			.withDocumentationUrl("https://docs.example/wiki/x/xgAjs");

    /**
     * Sub-keyed through CLIPCARD with a documentation link and no plugin.
     */
    static public final EventType<FederatedIntegerSubKey>	CLIPCARD_VALIDITY_CHANGED	      = new EventType<FederatedIntegerSubKey>(183, "CLIPCARD_VALIDITY_CHANGED", TemplateType.CLIPCARD_VALIDITY_CHANGED, SubLoginNameType.CLIPCARD)
            .withDocumentationUrl("https://docs.example/wiki/x/JwDKt");

    /**
     * Keyed through LoginNameType.PRODUCT. The same login name type is used by ids 185, 186 and
     * 194.
     */
    static public final EventType<FederatedIntegerKey> CLIPCARD_CONFIG_CHANGED = new EventType<FederatedIntegerKey>(184, "CLIPCARD_CONFIG_CHANGED", TemplateType.CLIPCARD_CONFIG_CHANGED, LoginNameType.PRODUCT)
            .withDocumentationUrl("https://docs.example/l/cp/6hxi1xW7");
    /**
     * Product-keyed configuration change with its own template.
     */
    static public final EventType<FederatedIntegerKey> SUBSCRIPTION_CONFIG_CHANGED = new EventType<FederatedIntegerKey>(185, "SUBSCRIPTION_CONFIG_CHANGED", TemplateType.SUBSCRIPTION_CONFIG_CHANGED, LoginNameType.PRODUCT)
            .withDocumentationUrl("https://docs.example/wiki/x/EwDkyw");
	/**
	 * Product-keyed, like ids 184 and 185.
	 */
	static public final EventType<FederatedIntegerKey> GOODS_CONFIG_CHANGED = new EventType<FederatedIntegerKey>(186, "GOODS_CONFIG_CHANGED", TemplateType.GOODS_CONFIG_CHANGED, LoginNameType.PRODUCT)
			.withDocumentationUrl("https://docs.example/l/cp/c2VK1fJ5");

	/**
	 * Invoice-keyed with SendImprovedSalesReceiptOverEmailEventPlugin. The table comes from
	 * LoginNameType.INVOICE, not from the plugin.
	 */
	static public final EventType<FederatedIntegerKey> SEND_IMPROVED_SALES_RECEIPT_OVER_EMAIL = new EventType<FederatedIntegerKey>(
			187, "SEND_IMPROVED_SALES_RECEIPT_OVER_EMAIL", TemplateType.EMAIL_RECEIPT_NOTIFICATION_MESSAGE,
			LoginNameType.INVOICE, SendImprovedSalesReceiptOverEmailEventPlugin.class)
			.withDocumentationUrl("https://docs.example/wiki/x/cgBHzQ");

	/**
	 * Person-keyed, sharing the cleared-document template with id 189.
	 */
	static public final EventType<FederatedIntegerKey>	SEND_CLEARED_INVOICE                                                                                                    = new EventType<FederatedIntegerKey>(188, "SEND_CLEARED_INVOICE", TemplateType.SEND_CLEARED_DOCUMENT, LoginNameType.PERSON)
			.withDocumentationUrl("https://docs.example/l/cp/vW3k8qq7");
	/**
	 * Counterpart of id 188 with the same template and login name type.
	 */
	static public final EventType<FederatedIntegerKey>	SEND_CLEARED_CREDIT_NOTE                                                                                                = new EventType<FederatedIntegerKey>(189, "SEND_CLEARED_CREDIT_NOTE", TemplateType.SEND_CLEARED_DOCUMENT, LoginNameType.PERSON)
			.withDocumentationUrl("https://docs.example/l/cp/N7TFmd6J");
	
	/**
	 * Person-keyed with a documentation link and no plugin.
	 */
	static public final EventType<FederatedIntegerKey>	ENTERPRISE_ACCOUNT_INVITE_CREATED	      = new EventType<FederatedIntegerKey>(190, "ENTERPRISE_ACCOUNT_INVITE_CREATED", TemplateType.ENTERPRISE_ACCOUNT_INVITE_CREATED, LoginNameType.PERSON)
			.withDocumentationUrl("https://docs.example/wiki/x/AQBIzg");
	
	/**
	 * Integer as R with no login name type or plugin, so no table resolves.
	 */
	static public final EventType<Integer> PRIVILEGE_SET_CONFIG_CHANGED = new EventType<Integer>(191, "PRIVILEGE_SET_CONFIG_CHANGED", TemplateType.PRIVILEGE_SET_CONFIG_CHANGED, null)
			.withDocumentationUrl("https://docs.example/l/cp/wTzxbHM1");

	/**
	 * Keyed through LoginNameType.CAMPAIGN, shared with PRIVILEGE_CAMPAIGN_CHANGED.
	 */
	static public final EventType<FederatedIntegerKey>	SUBSCRIPTION_CAMPAIGN_CHANGED                                                                                           = new EventType<FederatedIntegerKey>(192, "SUBSCRIPTION_CAMPAIGN_CHANGED", TemplateType.SUBSCRIPTION_CAMPAIGN_CHANGED, LoginNameType.CAMPAIGN)
			.withDocumentationUrl("https://docs.example/wiki/x/g4Cqzw");
	
	/**
	 * Campaign-keyed counterpart of id 192 with its own template.
	 */
	static public final EventType<FederatedIntegerKey>	PRIVILEGE_CAMPAIGN_CHANGED                                                                                              = new EventType<FederatedIntegerKey>(193, "PRIVILEGE_CAMPAIGN_CHANGED", TemplateType.PRIVILEGE_CAMPAIGN_CHANGED, LoginNameType.CAMPAIGN)
			.withDocumentationUrl("https://docs.example/wiki/x/TIAs0");

    /**
     * Product-keyed, the fourth event using LoginNameType.PRODUCT.
     */
    static public final EventType<FederatedIntegerKey>	SERVICE_PRODUCT_CHANGED	                                                                                            = new EventType<FederatedIntegerKey>(194, "SERVICE_PRODUCT_CHANGED", TemplateType.SERVICE_PRODUCT_CHANGED, LoginNameType.PRODUCT)
            .withDocumentationUrl("https://docs.example/l/cp/KnzRXjAt");

	/**
	 * Shares the booking-created template and BookingChangeEventPlugin with BOOKING_CREATED. It
	 * has no documentation link.
	 */
	static public final EventType<FederatedIntegerKey>	IMMINENT_BOOKING_CREATED														= new EventType<>(195, "IMMINENT_BOOKING_CREATED", TemplateType.BOOKING_CREATED, LoginNameType.BOOKING, BookingChangeEventPlugin.class);

	/**
	 * Reuses the booking activity template of id 170 and, like it, has no login name type, so no
	 * table resolves.
	 */
	static public final EventType<FederatedIntegerKey>	SCHEDULED_BOOKING_ACTIVITY_CHANGED	                                                                                    = new EventType<FederatedIntegerKey>(196, "SCHEDULED_BOOKING_ACTIVITY_CHANGED", TemplateType.BOOKING_ACTIVITY_CHANGED, null)
			.withDocumentationUrl("https://docs.example/wiki/x/AYAU0g");
	/**
	 * Participation-keyed, with its own template and a documentation link.
	 */
	static public final EventType<FederatedIntegerKey>	PARTICIPATION_AVAILABLE_FOR_MEMBER_IN_WAITING_LIST                   = new EventType<FederatedIntegerKey>(197, "PARTICIPATION_AVAILABLE_FOR_MEMBER_IN_WAITING_LIST", TemplateType.PARTICIPATION_AVAILABLE_FOR_MEMBER_IN_WAITING_LIST, LoginNameType.PARTICIPATION)
			.withDocumentationUrl("https://docs.example/wiki/x/AYC16g");
	/**
	 * Sub-keyed through CLIPCARD with its own template, separate from id 143's reuse of the state
	 * template.
	 */
	static public final EventType<FederatedIntegerSubKey>	STAFF_ASSIGNED_TO_CLIPCARD			                          	= new EventType<FederatedIntegerSubKey>(198, "STAFF_ASSIGNED_TO_CLIPCARD", TemplateType.STAFF_ASSIGNED_TO_CLIPCARD, SubLoginNameType.CLIPCARD)
			.withDocumentationUrl("https://docs.example/wiki/x/VYBYIQE");

	/**
	 * Integer-keyed through TASK_ACTION with TaskActionPerformedMemberEventPlugin, paralleling id
	 * 100.
	 */
	static public final EventType<Integer> TASK_ACTION_PERFORMED_MEMBER = new EventType<>(199,
	        "TASK_ACTION_PERFORMED_MEMBER", TemplateType.TASK_ACTION_PERFORMED_MEMBER,
	        IntegerLoginNameType.TASK_ACTION, TaskActionPerformedMemberEventPlugin.class);

	/**
	 * Sub-keyed through PAYMENT_AGREEMENT with PaymentAgreementCompletedEventPlugin.
	 */
	static public final EventType<FederatedIntegerSubKey> PAYMENT_AGREEMENT_COMPLETED = new EventType<FederatedIntegerSubKey>(200,
			"PAYMENT_AGREEMENT_COMPLETED", TemplateType.PAYMENT_AGREEMENT_COMPLETED, SubLoginNameType.PAYMENT_AGREEMENT,
			PaymentAgreementCompletedEventPlugin.class)
			.withDocumentationUrl("https://docs.example/wiki/x/AQCiOQE");

	/**
	 * Person-keyed with CourseSoldEventPlugin and a documentation link.
	 */
	static public final EventType<FederatedIntegerKey> COURSE_SOLD = new EventType<FederatedIntegerKey>(201, "COURSE_SOLD",
			TemplateType.COURSE_SOLD, LoginNameType.PERSON, CourseSoldEventPlugin.class)
			.withDocumentationUrl("https://docs.example/wiki/x/D4B_TQE");

	/**
	 * Not final because withDocumentationUrl assigns it after construction. It stays null for
	 * constants that never chain that call.
	 */
	private String	documentationUrl;

	/**
	 * The TemplateType to be used as output for this event.
	 */
	private final transient TemplateType	templateType;

	/**
	 * True if this event uses an event source.
	 */
	private final transient boolean	       usesEventSource;

	/**
	 * True if this event is available when applying a send message.
	 */
	private final transient boolean	       availableApplySendMessage;

	/**
	 * Describes the key of type R. It may be null, in which case getClubLeadTable and
	 * getLoginNameType(properties) fall back to the event plugin. Being transient, default Java
	 * serialization skips it.
	 */
	private final transient BaseLoginNameType<?, R>	loginNameType;

    /**
     * Delegates with both flags false and, through the six-argument overload, a null plugin class.
     */
    public EventType(int id, String resourceKeyName, TemplateType templateType, BaseLoginNameType<?, R> loginNameType) {
        this(id, resourceKeyName, templateType, loginNameType, false, false);
    }
    
    /**
     * Private and returns this so that a static initializer can chain it onto the constructor. It
     * mutates the shared constant in place, and in this class it is called only while the
     * constants are being built.
     */
    private EventType<R> withDocumentationUrl(String documentationUrl) {
        this.documentationUrl = documentationUrl;
        return this;
    }


    /**
     * Nullable. When set, the constructor has already ensured that both flags are false. Not
     * transient, unlike the other per-event fields.
     */
    private final Class<? extends EventPlugin>	eventPluginClass;

    /**
     * Attaches a plugin class with both flags false, which always satisfies the constructor check.
     */
    public EventType(int id, String resourceKeyName, TemplateType templateType, BaseLoginNameType<?, R> loginNameType,
            Class<? extends EventPlugin> eventPluginClass) {
        this(id, resourceKeyName, templateType, loginNameType, false, false, eventPluginClass);
    }

    /**
     * Lets a caller set the flags without a plugin. A null plugin class always satisfies the
     * check, whatever the flags are.
     */
    public EventType(int id, String resourceKeyName, TemplateType templateType, BaseLoginNameType<?, R> loginNameType,
            boolean availableApplySendMessage, boolean usesEventSource) {
        this(id, resourceKeyName, templateType, loginNameType, availableApplySendMessage, usesEventSource, null);
    }
	
	/**
	 * An event plugin may only be given when neither availableApplySendMessage nor usesEventSource is set.
	 */
	private EventType(int id, String resourceKeyName, TemplateType templateType, BaseLoginNameType<?, R> loginNameType,
			boolean availableApplySendMessage, boolean usesEventSource,
			Class<? extends EventPlugin> eventPluginClass)
	{
		// Hands the id to Type, together with a resource key made by prefixing the name with
		// "EventType." and the bare name. ATTEND, for example, passes 64, "EventType.ATTEND" and
		// "ATTEND".
		super(id, "EventType." + resourceKeyName, resourceKeyName);
		this.templateType = templateType;
		this.loginNameType = loginNameType;
		// Because && binds tighter than ||, this reads (both flags false) or (no plugin). For
		// example, flags (true, false) with a plugin class throw an IllegalArgumentException,
		// which for a constant here would abort class initialization.
		Preconditions.checkArgument(availableApplySendMessage == false && usesEventSource == false || eventPluginClass == null);
		this.availableApplySendMessage = availableApplySendMessage;
		this.usesEventSource = usesEventSource;
		this.eventPluginClass = eventPluginClass;
	}

	

    /**
     * Several events return the same template, for example ids 61, 62, 72 and 98, so this does not
     * identify an event uniquely.
     */
    public TemplateType getTemplateType() {
        return templateType;
    }

	/**
	 * True if this event uses an event source.
	 */
	public boolean getUsesEventSource() {
		// True only for the cash collection events created with (false, true) in this file: ids
		// 19, 20, 21, 24, 146 and 147.
		return usesEventSource;
	}

	/**
	 * True if this event is available when applying a send message.
	 */
	public boolean isAvailableApplySendMessage() {
		// Among the constants in this file, true for ids 10, 25, 123, 124, 125, 181 and 182, each
		// built with (true, false).
		return availableApplySendMessage;
	}

	public String toString()
	{
		// Delegates to the Type base class, so the printed form is whatever external name Type
		// holds for this instance.
		return getExternalName();
	}

	/**
	 * Returns the type with given id
	 * @param id The id of the type
	 * @return The type with given id
	 */
	 static public EventType get(final int id)
	{
		// Resolved by Type against all instances of EventType, and returned as a raw EventType.
		return getById(EventType.class, id);
	}
	
	/**
	 * Returns the type with given external name
	 * @param externalName The external name of the type
	 * @return The type with given name
	 */
	 static public EventType get(final String externalName)
	{
		return getByExternalName(EventType.class, externalName);
	}

	/**
	 * Return all defined types of this type
	 * @return An array of all types
	 */
	 static public EventType[] getTypes()
	{
		// Gets every EventType instance that Type knows about. The order of the result is Type's.
		List<EventType> col = getAll(EventType.class);
		// A zero-length array argument lets toArray allocate a correctly sized EventType array.
		return col.toArray(new EventType[0]);
	}

	/**
	 * Returns all EventTypes which are available for apply send message.
	 * 
	 * @return the available for send message.
	 */
	static public EventType<Void>[] getAvailableForApplySendMessage() {
		// Built fresh on every call, so the returned array can be changed without affecting later
		// calls.
		Collection<EventType> filtered = new ArrayList<>();
		// Scans every known type, including any EventType built outside this class through the
		// public constructors.
		for (EventType messageType : getTypes()) {
			if (messageType.isAvailableApplySendMessage()) {
				filtered.add(messageType);
			}
		}
		
		// Converts to an array of raw EventType, which the method returns under its declared
		// element type.
		return filtered.toArray(new EventType[0]);
	}
	
	/**
	 * Collapses events that share a template into one entry. Ids 0 to 4 contribute a single
	 * template to the set, for example.
	 */
	public static Set<TemplateType> getTemplateTypes() {
	    return Arrays.stream(getTypes()).map(EventType::getTemplateType).collect(Collectors.toSet());
	}

	public boolean translate()
	{
		// Compares by identity against three constants, so it returns false only for ids 16, 17
		// and 10 and true for every other instance.
		return this!=PAY_FOR_OTHER_PERSONS_EFT_SUBSCRIPTION_START&&this!=PAY_FOR_OTHER_PERSONS_EFT_SUBSCRIPTION_STOP&&this!=STAFF_TO_CUSTOMER;
	}

	/**
	 * Returns null when no plugin class is set. Otherwise it builds a new plugin on each call, so
	 * callers must not expect state to persist between calls.
	 */
	public @Nullable EventPlugin getEventPlugin(PropertyConfiguration properties) {
		if (eventPluginClass == null) {
			return null;
		}
		try {
			// Class.newInstance requires an accessible no-argument constructor. An abstract class
			// or a missing or inaccessible constructor surfaces as the exceptions caught below.
			EventPlugin newInstance = eventPluginClass.newInstance();
			// With null properties the plugin is returned without calling init, so it has not been
			// told which event it serves.
			if (properties != null) {
				newInstance.init(properties, this);
			}
			return newInstance;
		} catch (InstantiationException | IllegalAccessException e) {
			// Wraps the checked reflection exceptions so that callers need not declare them.
			throw new RuntimeException(e);
		}
	}


	/**
	 * Returns the {@link BaseLoginNameType} for this event type without using properties. It may be null; use
	 * {@link #getLoginNameType(PropertyConfiguration)} to fall back on the event plugin's reference table.
	 *
	 * @return the {@link BaseLoginNameType}
	 */
	public BaseLoginNameType<?, R> getLoginNameType() {
		// Returns the field as is and never consults a plugin; getLoginNameType(properties) adds
		// the plugin fallback.
		return loginNameType;
	}

	/**
	 * Returns the {@link BaseLoginNameType} for this event type.
	 * 
	 * @return the {@link BaseLoginNameType}
	 */
	public BaseLoginNameType getLoginNameType(PropertyConfiguration properties) {
		// A configured login name type wins outright, so the plugin is never built for events that
		// have one.
		if (loginNameType != null) {
			return loginNameType;
		}
		// Reached only when loginNameType is null, so this always takes getClubLeadTable's plugin
		// branch. With null properties, or with no plugin class, the result is null.
		ClubLeadTable table = getClubLeadTable(properties);
		return table != null ? table.getLoginNameType() : null;
	}
	
	/**
	 * Returns the {@link ClubLeadTable} referenced by this event type.
	 * 
	 * @return the {@link ClubLeadTable}
	 */
	public ClubLeadTable getClubLeadTable(PropertyConfiguration properties) {
		// Events without a login name type need properties, because only they allow building the
		// plugin.
		if (loginNameType == null) {
			if (properties == null) {
				return null;
			}
			// Builds and initializes a new plugin each time. Repeated calls to this method or to
			// toReferenceKey therefore instantiate a plugin repeatedly.
			EventPlugin plugin = getEventPlugin(properties);
			// getRefenceTable() may itself return null, which propagates as no table.
			return plugin == null ? null : plugin.getRefenceTable();
		} else {
			// Only a login name type that is an instance of LoginNameType maps to a table. Any
			// other BaseLoginNameType yields null here, and the plugin is not consulted as a
			// fallback.
			return loginNameType instanceof LoginNameType ? ClubLeadTable.getFromLoginNameType((LoginNameType) loginNameType) : null;
		}
	}
	
	public ReferenceKey toReferenceKey(PropertyConfiguration properties, Object key) {
		// Checked first, so a null key fails with this message even for events that have no table.
		if (key == null) {
			throw new IllegalArgumentException("Key was null.");
		}
		// Without a table, no key type can be converted, so the next step rejects the call
		// outright.
		ClubLeadTable table = getClubLeadTable(properties);
		if (table == null) {
			throw new IllegalArgumentException("Insufficient data to get table.");
		}
		// An Integer key gives a ReferenceKey with no center and no sub id; key 42 becomes
		// ReferenceKey(null, 42, null, table).
		if (key instanceof Integer) {
			Integer reference = (Integer) key;
			return new ReferenceKey(null, reference, null, table);
		} else if (key instanceof FederatedIntegerSubKey) {
			FederatedIntegerSubKey reference = (FederatedIntegerSubKey) key;
			// Copies center, id and sub id; center 3, id 100 and sub id 2 become ReferenceKey(3,
			// 100, 2, table).
			return new ReferenceKey(reference.getCenter(), reference.getId(), reference.getSubId(), table);
		} else if (key instanceof FederatedIntegerKey) {
			FederatedIntegerKey reference = (FederatedIntegerKey) key;
			// Copies center and id and leaves the sub id null.
			return new ReferenceKey(reference.getCenter(), reference.getId(), null, table);
		} else {
			// The message names the rejected class, which helps spot a caller passing a key that
			// does not fit this event's type.
			throw new IllegalArgumentException("Invalid class to create a ReferenceKey. Argument key was class: " + key.getClass() + ".");
		}
	}

	public ReferenceKey toReferenceKey(EventConfigurationDTO config, Object key) {
		// A null DTO becomes null properties. The call then still works for events with a
		// LoginNameType but throws for those that depend on a plugin.
		return toReferenceKey(config == null ? null : config.getEventConfiguration(), key);
	}

	public String formatKey(PropertyConfiguration properties, Object key) {
		// Resolves the table the same way as toReferenceKey, including building a plugin when the
		// login name type is null.
		ClubLeadTable table = getClubLeadTable(properties);
		// Formats through the table's login name type, not this event's own field. It returns null
		// instead of throwing when no table is found.
		return table == null ? null : table.getLoginNameType().toLoginName(key);
	}

	public String formatKey(EventConfigurationDTO config, Object key) {
		// A null DTO is passed through as null properties, so plugin-based events then format to
		// null.
		return formatKey(config == null ? null : config.getEventConfiguration(), key);
	}
	

}
