package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.events.BaseEventDataProvider;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.events.MemberCardAssignEventData;
import com.dorviren.clublead.server.events.MemberCardEventData;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.MemberCardTypesForLeadingZeroIgnore;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.identifier.EntityIdentifier;
import dk.talnotia.eclub.identifier.EntityIdentifierAlreadyInUseException;
import dk.talnotia.eclub.identifier.EntityIdentifierService;
import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.identifier.EntityTargetKey;
import dk.talnotia.eclub.identifier.MultipleIdentifiersException;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityTargetService;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionUtil;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility to assign ids to {@link Person} instances.
 *
 */
public final class MemberCardAssigner {

	private static final Logger log = LoggerFactory.getLogger(MemberCardAssigner.class);

	// Not supposed to be instantiated on it's own.
	private MemberCardAssigner() {
		// Empty private constructor
	}


	/**
	 * Assign card with/without SN or with/without sub type.
	 *
	 * @param cardId - must <b>not</b> be null
	 * @param cardType - the "master" card type - must <b>not</b> be null
	 * @param personKey - must <b>not</b> be null
	 * @param assignmentLine optional invoiceLine causing the assignment.
	 * @param stopDate
	 */
	public static void assignMemberCard(String cardId, IdentityMethod cardType, SubIdentityMethod subIdentityMethod, FederatedIntegerKey personKey, InvoiceLine assignmentLine, @Nullable SimpleDate stopDate, Optional<String> retrivalUrl) {
		// Passes blockExisting false and no blocked status, so existing OK cards of the person
		// stay as they are.
		assignMemberCard(cardId, cardType, subIdentityMethod, personKey, assignmentLine, false, null, stopDate, retrivalUrl);
	}

	/**
	 * Assign card with/without SN or with/without sub type.
	 *
	 * @param cardId - must <b>not</b> be null
	 * @param cardType - the "master" card type - must <b>not</b> be null
	 * @param subIdentityMethod
	 * @param personKey - must <b>not</b> be null
	 * @param assignmentLine optional invoiceLine causing the assignment.
	 * @param blockExisting - should the assignment of this card block existing OK cards?
	 * @param blockedStatus - the status to block exisiting OK cards with - may be specified even if blockExisting is false
	 * @param stopDate
	 */
	public static void assignMemberCard(String cardId, IdentityMethod cardType, SubIdentityMethod subIdentityMethod, FederatedIntegerKey personKey, InvoiceLine assignmentLine, boolean blockExisting, EntityIdentifierStatus blockedStatus, @Nullable SimpleDate stopDate, Optional<String> retrivalUrl) {
		// Stays null, meaning no last validity time, unless the card is RFID and a stop date is
		// given.
		Long stopTimeMillis = null;
		// RFID cards get a last validity time when a stop date is given:
		if (stopDate != null && cardType == IdentityMethod.RFCARD ) {
			// Days are taken in the person's center. A stop date before today still gives the end
			// of today; a later stop date gives the end of that day.
			SimpleDate today = SimpleDate.getToday(personKey.getCenter());
			// Valid until the end of the stop date, but never ending before the end of today:
			stopTimeMillis = SimpleDate.getMax(stopDate, today).getEndOfDay(personKey.getCenter());
		}
		// The given card is associated first. If that throws, none of the mirrored cards below are
		// assigned.
		associateCard(cardId, cardType, subIdentityMethod, assignmentLine, personKey, blockExisting, blockedStatus, stopTimeMillis, retrivalUrl);
		// Each mirror flag is read for the person's center. Mirrored cards never get the sub
		// identity method or the invoice line, and never block existing cards, even when the given
		// card does.
		assignDualCardID(cardId, cardType, personKey, SystemPropertyKey.RFID_CARD_WITH_SN_ON_MAGNETIC_TRACK, IdentityMethod.RFCARD, IdentityMethod.MAGNETICCARD, false, null, stopTimeMillis, retrivalUrl);
		assignDualCardID(cardId, cardType, personKey, SystemPropertyKey.RFID_CARD_WITH_SN_ON_BARCODE, IdentityMethod.RFCARD, IdentityMethod.BARCODE, false, null, stopTimeMillis, retrivalUrl);
		// Mirrors do not cascade. A magnetic card with both this flag and the magnetic-track flag
		// on gets an RFID and a barcode copy, but an RFID card never gets a magnetic copy through
		// its barcode copy.
		assignDualCardID(cardId, cardType, personKey, SystemPropertyKey.MIRROR_CARD_ID_MAGNETIC_TRACK_AND_BARCODE, IdentityMethod.BARCODE, IdentityMethod.MAGNETICCARD, false, null, stopTimeMillis, retrivalUrl);
	}

	private static void assignDualCardID(String cardId, IdentityMethod method, FederatedIntegerKey personKey, SystemPropertyKey<Boolean> systemPropertyKey, IdentityMethod m1, IdentityMethod m2,
			boolean blockExisting, EntityIdentifierStatus blockedStatus, @Nullable Long stopTimeMillis, Optional<String> retrivalUrl) {
		if (SystemPropertyCache.getInstance().getValue(systemPropertyKey, personKey.getCenter())) {
			// A method that is neither m1 nor m2 assigns nothing.
			if (method.equals(m1)) { // if m1 was assigned, assign m2 as well, and vice versa
				associateCard(cardId, m2, null, null, personKey, blockExisting, blockedStatus, stopTimeMillis, retrivalUrl);
			} else if (method.equals(m2)) {
				associateCard(cardId, m1, null, null, personKey, blockExisting, blockedStatus, stopTimeMillis, retrivalUrl);
			}
		}
	}

	/**
	 * Associate card for a person.
	 *
	 * @param cardIdRaw
	 * @param identityMethod
	 * @param subIdentityMethod
	 * @param assignmentLine
	 * @param personKey
	 */
	private static void associateCard(String cardIdRaw, IdentityMethod identityMethod, SubIdentityMethod subIdentityMethod, InvoiceLine assignmentLine, FederatedIntegerKey personKey, boolean blockExisting,
			EntityIdentifierStatus blockedStatus, @Nullable Long stopTimeMillis, Optional<String> retrivalUrl) {

		// The raw id is converted per identity method, so each mirrored card strips leading zeros
		// by its own method's rule.
		MemberCardTypesForLeadingZeroIgnore zeroIgnore = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.MEMBER_CARD_IGNORE_LEADING_ZEROS, personKey.getCenter());
		String cardId = zeroIgnore.convert(identityMethod, cardIdRaw);

		try {
			EntityIdentifierService identifierService = ServiceLookup.byType(EntityIdentifierService.class);

			// The lookup and the association both use the converted id. A card already OK for this
			// person is left alone, and no assigned event is sent.
			if (personKey != null && isAlreadyAssignedToPerson(identifierService, cardId, identityMethod, personKey)) {
				log.debug("Card [{}-{}] already assigned to person {} - skipping reassignment", identityMethod, cardId, personKey);
				return;
			}

			EntityTargetKey<FederatedIntegerKey> target = new EntityTargetKey<>(new PersonEntityTargetService(), personKey);
			identifierService.associate(	cardId,
					identityMethod,
					subIdentityMethod,
					target,
					stopTimeMillis,
					assignmentLine == null ? null : assignmentLine.getId(),
							blockExisting,
							blockedStatus,
							1);

			// Sent only after the association succeeded.
			triggerMemberCardAssignedEvent(cardId, identityMethod, personKey, retrivalUrl);

		} catch (EntityIdentifierAlreadyInUseException | MultipleIdentifiersException e) {
			// Wrapped in the unchecked EJBException so callers need not declare these checked
			// exceptions.
			throw new EJBException(e);
		}

	}

	/**
	 * If the card is already associated with status OK to personKey, then there will be no reassignment.
	 */
	private static boolean isAlreadyAssignedToPerson(EntityIdentifierService identifierService, String cardId, IdentityMethod identityMethod, FederatedIntegerKey personKey) {
		// Only OK identifiers count. A blocked card of the same person is associated again.
		List<EntityIdentifier> identifiers = identifierService.getByIdentificationAndStatus(cardId, identityMethod, EntityIdentifierStatus.OK);
		for (EntityIdentifier identifier : identifiers) {
			@SuppressWarnings("rawtypes")
			EntityTargetKey targetKey = identifier.getTargetKey();
			// Only person targets match. Another target type with an equal reference does not
			// count.
			if ( targetKey.getService() instanceof PersonEntityTargetService && personKey.equals(targetKey.getReference())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Sends event "Member Card Assigned", with the identity method as prefilter data
	 *
	 * @param cardId the cardId
	 * @param identityMethod the assigned idenity method
	 * @param personKey the person key
	 */
	public static void triggerMemberCardAssignedEvent(String cardId, IdentityMethod identityMethod, FederatedIntegerKey personKey, Optional<String> retrivalUrl) {
		final EntityIdentifierService identifierService = ServiceLookup.byType(EntityIdentifierService.class);
		// A set, so a product shared by several subscriptions or addons is listed once.
		Set<String> externalIds = new HashSet<>();
		List<Subscription> subs = SubscriptionUtil.getLocalHome().findByOwnerAndActive(personKey.getCenter(), personKey.getId());
		// Add subscription external ids
		for (Subscription sub : subs) {
			externalIds.add(sub.getCmrSubscriptionType().getProduct().getExternalId());
			// add addon external ids
			Collection<? extends SubscriptionAddon> addOnSubscriptions = sub.getAssignedAddons(false);
			for (SubscriptionAddon addOnSub : addOnSubscriptions) {
				externalIds.add(addOnSub.getAddOnProductDefinition().getProductDefinition().getProductDefinitionData().getExternalID());
			}
		}
		// Last blocked card, person and payment agreement are looked up when getEventData is
		// called. External ids are gathered before this call.
		EventUtil.trigger(EventType.MEMBER_CARD_ASSIGNED, ScopeProvider.getGlobal().getCenter(personKey), personKey, new BaseEventDataProvider() {

			@Override
			public MemberCardAssignEventData getEventData() {
				try {
					final EntityIdentifier lastBlocked = identifierService.getLastBlockedMemberCard(identityMethod, personKey);
					Person person = PersonUtil.getLocalHome().findByPrimaryKey(personKey);
					Optional<PaymentAgreementDTO> agreementDTO = getPaymentAgreement(person);
					// The previous card is null when the person has no blocked card of this
					// identity method.
					return new MemberCardAssignEventData(person.getRecord(), identityMethod, lastBlocked==null?null:lastBlocked.getIdentification(), cardId, agreementDTO, externalIds, retrivalUrl);
				} catch (ObjectNotFoundException e) {
					throw new EJBException(e);
				}

			}

			@Override
			public IdentityMethod getPrefilterData() {
				return identityMethod;
			}

		});
	}

	private static Optional<PaymentAgreementDTO> getPaymentAgreement(Person person) {
		// The service from the factory is released once the default agreement is read.
		PaymentAgreementService paymentAgreementService = FacadeFactory.getService(PaymentAgreementService.class);
		Optional<PaymentAgreementDTO> dto = paymentAgreementService.getDefaultPaymentAgreementDTO(person);
		FacadeFactory.releaseService(paymentAgreementService);
		return dto;
	}

	public static void sendUnBlockMemberCardEvent(final EntityIdentifier entity) {
		sendMemberCardEvent(entity, EventType.MEMBER_CARD_UNBLOCKED);
	}

	public static void sendBlockMemberCardEvent(final EntityIdentifier entity) {
		sendMemberCardEvent(entity, EventType.MEMBER_CARD_BLOCKED);
	}

	private static void sendMemberCardEvent(final EntityIdentifier entity, EventType<FederatedIntegerKey> eventType) {
		@SuppressWarnings("unchecked")
		final FederatedIntegerKey personKey = (FederatedIntegerKey) entity.getTargetKey().getReference();
		EventUtil.trigger(eventType, ScopeProvider.getGlobal().getCenter(personKey), personKey, new BaseEventDataProvider() {

			@Override
			public MemberCardEventData getEventData() {
				try {
					Person person = PersonUtil.getLocalHome().findByPrimaryKey(personKey);
					return new MemberCardEventData(person.getRecord(), entity.getIdentityMethod(), entity.getIdentification(), entity.getStatus());
				} catch (ObjectNotFoundException e) {
					throw new EJBException(e);
				}
			}

			@Override
			public IdentityMethod getPrefilterData() {
				return entity.getIdentityMethod();
			}

		});
	}
}
