package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.person.auth.PinCodePlugin;
import com.dorviren.clublead.server.events.BaseEventDataProvider;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.events.MemberCardAssignEventData;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.identifier.EntityIdentifier;
import dk.talnotia.eclub.identifier.EntityIdentifierAlreadyInUseException;
import dk.talnotia.eclub.identifier.EntityIdentifierService;
import dk.talnotia.eclub.identifier.EntityTargetKey;
import dk.talnotia.eclub.identifier.MultipleIdentifiersException;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityTargetService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionUtil;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generates personal identification numbers (PINs) for a member. The algorithm
 * used to generate PINs is specified by plugin. If a generated PIN is already
 * in use, a new one is generated; once more than {@value #MAX_ATTEMPTS}
 * attempts have collided, an {@link EJBException} is thrown.
 */
public class PinGenerator {

	/**
	 * The loop throws only once the attempt counter exceeds this value, so up to 21 associate
	 * calls are made before giving up.
	 */
	private static final int MAX_ATTEMPTS = 20;
	private static final PinGenerator INSTANCE = new PinGenerator();
	private static final Logger log = LoggerFactory
	        .getLogger(PinGenerator.class);

	private PinGenerator() {
	}

	public static PinGenerator get() {
		return INSTANCE;
	}

	/**
	 * Looks up the person, generates a PIN through the plugin, then checks it against the PIN
	 * length configured for the person's center. Returns null if the check fails.
	 */
	public String generatePin(FederatedIntegerKey personKey)
	        throws ObjectNotFoundException {

		Person personLocal = PersonUtil.getLocalHome().findByPrimaryKey(
		        personKey);
		String generatePin = generatePin(personLocal.getPersonKey(),
		        personLocal.getBirthDate());
		Integer mandatoryLength = SystemPropertyCache.getInstance().getValue(
		        SystemPropertyKey.CARD_PIN_CODE_LENGTH, personKey.getCenter());
		// The check runs only when both values are present: a null PIN, or a center with no
		// configured length, passes through unchanged. With a length of 4, "12345" and "12a4" are
		// both rejected. So is the empty string returned when no active PIN exists.
		if (generatePin != null && mandatoryLength != null
		        && (generatePin.length() != mandatoryLength || !StringUtils
		                .isNumeric(generatePin))) {
			log
			        .error("Generated pin is invalid. It must be numerical with a length of: "
			                + mandatoryLength);
			return null;
		}

		return generatePin;

	}

	/**
	 * Generates a PIN for a member by invoking the PIN code generator plugin
	 * and associates it with the person.
	 * 
	 * @param personKey
	 * @param birthdate
	 *            passed on to the plugin
	 * @return The PIN code. May return <code>null</code> in case no PIN code
	 *         generator plugin is specified in the properties or the plugin
	 *         generates none.
	 * @throws EJBException
	 */
	public String generatePin(PersonKey personKey, SimpleDate birthdate) {

		if (log.isDebugEnabled()) {
			log.debug("generatePin(" + personKey + ", " + birthdate + ")");
		}

		String generatedPin = null;
		ClubLeadPluginFactory<PinCodePlugin> factory = SystemPropertyCache
		        .getInstance().getValue(
		                SystemPropertyKey.PIN_CODE_GENERATOR_PLUGIN,
		                personKey.getCenterKey());
		// No generator plugin is configured for the center, so nothing is associated and no event
		// is sent.
		if (factory == null) {
			return null;
		}
		PinCodePlugin plugin = factory.getPlugin();

		Long stopTimeMilis = plugin.getValidPinCodePeriodAsLong(personKey
		        .getCenterId());

		boolean uniquePin = false;
		int countAssociate = 0;

		// Get local interface to entity identifier service.
		EntityIdentifierService entityIdentifierService = ServiceLookup
		        .byType(EntityIdentifierService.class);

		// Try to generate a unique PIN
		while (!uniquePin) {

			// Get the PIN code from the plugin
			generatedPin = plugin.generatePinCode(birthdate);
			// A plugin returning null ends generation at once, without retrying.
			if (generatedPin == null) {
				return null;
			}
			try {
				// count all attempts
				countAssociate++;

				// Three outcomes: success ends the loop, a PIN already in use triggers a retry,
				// and a person who already has identifiers keeps the existing PIN.
				entityIdentifierService.associate(generatedPin,
				        IdentityMethod.PIN, null, new EntityTargetKey(
				                new PersonEntityTargetService(), personKey
				                        .toFederatedIntegerKey()),
				        stopTimeMilis);

				// Time to send the specific PIN assigned event
				sendMemberCardAssignEvent(personKey, generatedPin,
				        entityIdentifierService);

				// Reached only after a successful associate, so the assign event is never sent for
				// a colliding or existing PIN.
				uniquePin = true;

				log.debug("Pin associated");
			} catch (MultipleIdentifiersException e) {

				// The freshly generated PIN is discarded and the person's last active PIN is
				// returned instead. No assign event is sent on this path.
				log.debug("Pin multiple identifier ");

				// The person has already an active PIN; use the last active one.
				EntityIdentifier entityIdentifier = entityIdentifierService
				        .getLastActivePin(personKey);
				// if there is no associated identifier an empty string is returned
				generatedPin = entityIdentifier != null ? entityIdentifier
				        .getIdentification() : "";

				if (log.isDebugEnabled()) {
					log.debug("Existing PIN found");
				}
				uniquePin = true;
			} catch (EntityIdentifierAlreadyInUseException e) {
				// The PIN is not unique. Try again unless MAX_ATTEMPTS is
				// exceeded.

				log.debug("Pin identifier in use");
				generatedPin = null;
				// The counter is incremented before associate, so the 21st collision gives a count
				// of 21 and throws. Twenty collisions are still retried.
				if (countAssociate > MAX_ATTEMPTS) {
					throw new EJBException(e);
				}
			} catch (EJBException e) {
				// Rewrapped so callers see the service's exception as the cause.
				throw new EJBException(e);
			}
		}

		// Counts every attempt, including the final one. For example, success on the sixth try
		// logs this warning.
		if (countAssociate > 5) {
			log
			        .warn("Many attempts to generate unique PIN: " + countAssociate);
		}

		return generatedPin;
	}

	/**
	 * External ids are collected eagerly from the person's active subscriptions and their assigned
	 * add-ons. The set drops duplicate ids. The person and the last blocked PIN are looked up only
	 * when the event data is requested.
	 */
	private void sendMemberCardAssignEvent(
	        final PersonKey personKey,
	        final String generatedPin,
	        final EntityIdentifierService entityIdentifierService) {
		// External ids for the memberships
		// Look up active subscriptions belonging to this person
		Set<String> externalIds = new HashSet<String>();
		List<Subscription> subs = SubscriptionUtil.getLocalHome()
		        .findByOwnerAndActive(personKey.getCenterId(), personKey.getId());
		for (Subscription sub : subs) {
			externalIds
			        .add(sub.getCmrSubscriptionType().getProduct()
			                .getExternalId());
			Collection<? extends SubscriptionAddon> addOnSubscriptions = sub
			        .getAssignedAddons(false);
			for (SubscriptionAddon addOnSub : addOnSubscriptions) {
				externalIds.add(addOnSub.getAddOnProductDefinition()
				        .getProductDefinition().getProductDefinitionData()
				        .getExternalID());
			}

		}

		EventUtil.trigger(
		        EventType.MEMBER_CARD_ASSIGNED,
		        ScopeProvider.getGlobal().getCenter(personKey),
		        personKey.toFederatedIntegerKey(),
		        new BaseEventDataProvider() {
			        @Override
			        public MemberCardAssignEventData getEventData() {
				        // A person that cannot be found is rethrown as an EJBException. With no
				        // blocked PIN, the previous identification is passed as null.
				        try {
					        EntityIdentifier lastBlocked = entityIdentifierService
					                .getLastBlockedMemberCard(IdentityMethod.PIN,
					                        personKey.toFederatedIntegerKey());

					        Person person = PersonUtil.getLocalHome()
					                .findByPrimaryKey(personKey);

					        return new MemberCardAssignEventData(person
					                .getRecord(), IdentityMethod.PIN,
					                lastBlocked == null ? null : lastBlocked
					                        .getIdentification(),
					                generatedPin, Optional.absent(),
					                externalIds, Optional.absent());

				        } catch (javax.ejb.ObjectNotFoundException e) {
					        throw new EJBException(e);
				        }
			        }

			        @Override
			        public IdentityMethod getPrefilterData() {
				        return IdentityMethod.PIN;
			        }
		        });
	}

}
