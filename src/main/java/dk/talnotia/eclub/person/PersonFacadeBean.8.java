package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.server.addon.AvailableSecondaryMembership;
import com.dorviren.clublead.server.addon.PotentialSecondaryMember;
import com.dorviren.clublead.server.addon.SecondaryMembersMatch;
import com.dorviren.clublead.server.addon.SecondaryMembershipAddOnService;
import com.dorviren.clublead.server.core.entities.PushDeviceToken;
import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.events.MemberCardEventData;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.PassportCountryDTO;
import com.dorviren.clublead.server.person.PersonAttributeUtil;
import com.dorviren.clublead.server.person.PersonToCreateValidator;
import com.dorviren.clublead.server.person.PersonToCreateValidatorAPI;
import com.dorviren.clublead.server.person.PreferredCenterService;
import com.dorviren.clublead.server.person.PushDeviceEnvironment;
import com.dorviren.clublead.server.person.PushDevicePlatform;
import com.dorviren.clublead.server.person.PushDeviceTokenDTO;
import com.dorviren.clublead.server.person.PushDeviceTokenService;
import com.dorviren.clublead.server.product.addon.AddOnDefinitionDataCache;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionData;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.validation.PersonValidation;
import com.dorviren.clublead.server.validation.ValidationResultDTO;
import com.dorviren.common.base.Audit;
import com.google.common.base.Optional;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Lists;
import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.ExternalId;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyFacade;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.identifier.EntityIdentifier;
import dk.talnotia.eclub.identifier.EntityIdentifierService;
import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.security.Confidential;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.Keys;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.NoResultException;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
@Audit
public class PersonFacadeBean extends FacadeBeanBase implements PersonFacade {

	private static final Logger log = LoggerFactory.getLogger(PersonFacadeBean.class);

	@EJB
	private PersonService personService;

	@EJB
	private RelationEntityService relationEntityService;

	@EJB
	private PersonEntityService personEntityService;
	
	@EJB
	private DocumentationService documentationService;
	
	@EJB
	private SecondaryMembershipAddOnService secondaryMembershipAddOnService;

	@EJB
	private PreferredCenterService preferredCenterService;

	@EJB
	private PushDeviceTokenService pushDeviceTokenService;

	@EJB
	private EntityIdentifierService entityIdentifierService;
	
	@EJB
	private SystemPropertyFacade systemPropertyFacade;
	
	private void sendMemberCardEvent(EventType<FederatedIntegerKey> eventType, FederatedIntegerKey personKey, IdentityMethod cardType, String cardId, EntityIdentifierStatus status) {
		Person person = personEntityService.get(PersonKey.orNull(personKey));
		Event<?> event = new Event<>(eventType, new MemberCardEventData(person.getRecord(), cardType, cardId, status));
		EventUtil.trigger(event);
	}

	private void unblockDualCardID(FederatedIntegerKey personKey, EntityIdentifier card,
	                               SystemPropertyKey<Boolean> enabledDualRFID,
	                               IdentityMethod firstMethod,
	                               IdentityMethod secondMethod,
	                               @Nullable Long stopTimeMillis) throws ClientException{
		if (SystemPropertyCache.getInstance().getValue(enabledDualRFID, personKey.getCenter())) {
			IdentityMethod dualMethod = card.getIdentityMethod() == firstMethod ? secondMethod : card.getIdentityMethod() == secondMethod ? firstMethod : null;
			if(dualMethod != null) {
				EntityIdentifier dualCard = entityIdentifierService.getLatestByIdentification(card.getIdentification(), dualMethod, SecurityUtil.getCenter());
				if (dualCard != null) {
					if (dualCard.getStatus().isUnblockable()) {
						unblockMemberCard(personKey, dualMethod, null, card.getIdentification(), false, stopTimeMillis);
					} else if (dualCard.getStatus() == EntityIdentifierStatus.OK) {
						dualCard.setStopTime(stopTimeMillis);
					}
				}
			}
		}
	}

	@Override
	@RolesAllowed("MEMBER")
	public PersonDTO getPersonForSignup(FederatedIntegerKey personId) {
		SecurityUtil.getSecurityChecker().isMember(personId);
		return getPerson(personId, false);
	}
	
	@Override
    @RolesAllowed({"WEB", "REST_API", "MEMBER"})
    public FederatedIntegerKey associateFacebookIdFromEmail (@Confidential String facebookEmail, String facebookId, String facebookAccessToken) throws MultiplePersonsFoundException {
        FederatedIntegerKey personKey = getPersonByEmailAddress(facebookEmail);
        if (personKey == null ) {
            // search facebook id
            Person foundPerson = new PersonDAO(getSecurityChecker()).getPersonByExtendedAttribute(ExtendedAttributeName.FACEBOOK_ID, facebookId);
            if (foundPerson != null) {
                personKey = (FederatedIntegerKey) foundPerson.getPrimaryKey();
            }
        }
        if (personKey == null ) {
            return null;
        }
        PersonAttributeUtil.setPerson(personKey, ExtendedAttributeName.FACEBOOK_ID, facebookId, false,PersonChangeSource.WEB);
        PersonAttributeUtil.setPerson(personKey, ExtendedAttributeName.FACEBOOK_ACCESS_TOKEN, facebookAccessToken, false, PersonChangeSource.WEB);

        return personKey;
    }
	@Override
	@RolesAllowed({"WEB", "REST_API", "MEMBER"})
	public void associateFacebookIdFromPk (FederatedIntegerKey personKey, String facebookId, String facebookAccessToken) {
		PersonAttributeUtil.setPerson(personKey, ExtendedAttributeName.FACEBOOK_ID, facebookId, false,PersonChangeSource.WEB);
		PersonAttributeUtil.setPerson(personKey, ExtendedAttributeName.FACEBOOK_ACCESS_TOKEN, facebookAccessToken, false, PersonChangeSource.WEB);
	}
	
	@Override
	@RolesAllowed({"WEB", "REST_API", "MEMBER"})
	public void dissociateFacebookId (PersonKey personKey) {
		if (PersonAttributeUtil.getPerson(personKey.toFederatedIntegerKey(), ExtendedAttributeName.FACEBOOK_ID) != null) {
			PersonAttributeUtil.removePerson(personKey, ExtendedAttributeName.FACEBOOK_ACCESS_TOKEN, false);
			PersonAttributeUtil.removePerson(personKey, ExtendedAttributeName.FACEBOOK_ID, false);
		}
	}
	
	@Override
	@RolesAllowed({"WEB", "REST_API", "MEMBER"})
	public List<PersonDTO> getMembersFromFacebookFriendsList(List<String> facebookFriendsList) throws MultiplePersonsFoundException {
		List<PersonDTO> friendsAndCustomersList = new ArrayList<>();
		for (String facebookFriendId : facebookFriendsList) {
	    	// search facebook id
	        Person foundPerson = new PersonDAO(getSecurityChecker()).getPersonByExtendedAttribute(ExtendedAttributeName.FACEBOOK_ID, facebookFriendId);
	        if (foundPerson != null) {
	        	friendsAndCustomersList.add(getPerson(foundPerson));
	        	log.debug(facebookFriendId + " is a customer");
	        }
		}
		return friendsAndCustomersList;
	}

	@RolesAllowed({"WEB", "REST_API", "MEMBER", "API"})
	@FlushControl
	@Override
	public List<SimplePersonDTO> getBuddyRequestList(PersonKey person) {
		return getBuddyRequestList(Keys.toFederatedIntegerKey(person));
	}

	@RolesAllowed({"WEB", "REST_API", "MEMBER", "API"})
	@FlushControl
	@Override
	public List<SimplePersonDTO> getBuddyRequestList(FederatedIntegerKey userKey) {
		List<SimplePersonDTO> friendRequestList = new ArrayList<SimplePersonDTO>();
		Collection<? extends Relation> relations = relationEntityService.getByRelative(userKey,RelationTarget.BUDDY);
		for(Relation relation : relations) {
			FederatedIntegerKey friendKey = relation.getPersonFederatedKey();
			if (relationEntityService.getByPersonAndRelative(userKey, friendKey, RelationTarget.BUDDY) == null) {
				SimplePersonDTO friend = SimplePersonDTOFactory.get(friendKey);
				friendRequestList.add(friend);
			}
		}
		return friendRequestList;
	}

	@RolesAllowed({"WEB", "REST_API", "MEMBER", "API", "STAFF"})
	@FlushControl
	@Override
	public List<SimplePersonDTO> getBuddyList(PersonKey person) {
		return getBuddyList(Keys.toFederatedIntegerKey(person));
	}

	@RolesAllowed({"WEB", "REST_API", "MEMBER", "API", "STAFF"})
	@FlushControl
	@Override
	public List<SimplePersonDTO> getBuddyList(FederatedIntegerKey userKey) {
		List<SimplePersonDTO> buddyList = new ArrayList<SimplePersonDTO>();
		List<FederatedIntegerKey> buddyListKeys =  personService.getBuddyList(userKey);
		for(FederatedIntegerKey buddyKey : buddyListKeys) {
			SimplePersonDTO friend = SimplePersonDTOFactory.get(buddyKey);
			buddyList.add(friend);
		}
		return buddyList;
	}
	
	@RolesAllowed({"WEB", "REST_API", "MEMBER", "API"})
	@FlushControl
	@Override
	public List<SimplePersonDTO> getUserFriendRequestList(FederatedIntegerKey userKey) {
		List<SimplePersonDTO> buddyList = new ArrayList<SimplePersonDTO>();
		Collection<? extends Relation> relations = relationEntityService.getByPerson(userKey,RelationTarget.BUDDY);
		for(Relation relation : relations) {
			FederatedIntegerKey friendKey = relation.getRelativeKey();
			if (relationEntityService.getByPersonAndRelative(friendKey,userKey, RelationTarget.BUDDY) == null) {
				SimplePersonDTO friend = SimplePersonDTOFactory.get(friendKey);
				buddyList.add(friend);
			}
		}
		return buddyList;
	}

	@RolesAllowed({"WEB", "REST_API", "MEMBER"})
	@FlushControl
	@Override
	public boolean isKeyValid(FederatedIntegerKey key) {
		try {
			personService.getPerson(key, false, false);
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	@FlushControl
	@Override
	public PersonDocumentationInfo getPersonDocumentationInfo(PersonKey person, FederatedIntegerSubKey companyAgreementKey, PersonType personType) {
		return getPersonDocumentationInfo(Keys.toFederatedIntegerKey(person), companyAgreementKey, personType);
	}

	@FlushControl
	@Override
	public PersonDocumentationInfo getPersonDocumentationInfo(FederatedIntegerKey personKey, FederatedIntegerSubKey companyAgreementKey, PersonType personType) {
		return documentationService.getPersonInfo(personKey, companyAgreementKey, personType);
	}

	@Override
	public ValidationResultDTO validatePersonToCreate(PersonDTO person, CenterKey center ) {
    	return validatePersonToCreate(person, center.toInt());
	}

	@Override
	public ValidationResultDTO validatePersonToCreate(PersonDTO person, int centerKey) {
    	PersonValidation validation = new PersonValidation();
		CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);
    	Integer minAgeForEmailCapture =  (Integer) systemPropertyFacade.getSystemProperty(SystemPropertyKey.MIN_AGE_FOR_EMAIL_CAPTURE,center);
		new PersonToCreateValidator(center,minAgeForEmailCapture).validate(validation, person);
		return validation.getResult();	
	}
	
	@Override
	public ValidationResultDTO validatePersonToCreateAPI(PersonDTO person, CenterKey center) { return internalValidatePersonToCreateAPI(person, center.toInt(), false);}
	
	@Override
	public ValidationResultDTO legacyValidatePersonToCreateAPI(PersonDTO person, CenterKey center) { return internalValidatePersonToCreateAPI(person, center.toInt(), true);}

	@Override
	public ValidationResultDTO validatePersonToCreateAPI(PersonDTO person, int centerKey) {return internalValidatePersonToCreateAPI(person, centerKey, false);}

	private ValidationResultDTO internalValidatePersonToCreateAPI(PersonDTO person, int centerKey, boolean legacy) {
		PersonValidation validation = new PersonValidation();
		CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);
		Integer minAgeForEmailCapture =  (Integer) systemPropertyFacade.getSystemProperty(SystemPropertyKey.MIN_AGE_FOR_EMAIL_CAPTURE,center);
		new PersonToCreateValidatorAPI(center, minAgeForEmailCapture, legacy).validate(validation, person);
		return validation.getResult();
	}

	private Collection<FederatedIntegerKey> toFederatedIntegerKeys(Collection<PersonKey> personKeys) {
		List<FederatedIntegerKey> federatedIntegerKeys = Lists.newArrayListWithCapacity(personKeys.size());
		for(PersonKey personKey : personKeys)  {
			federatedIntegerKeys.add(Keys.toFederatedIntegerKey(personKey));
		}
		return federatedIntegerKeys;
	}

	@Override
	public List<PrefilledSecondaryMembershipSlotDTO> preFillSecondaryMembershipSlots(FederatedIntegerKey personKey, List<EmptySecondaryMembershipSlotDTO> emptySlots,
	                                                                                 Collection<FederatedIntegerKey> currentlyAssignedPersonKeys) {
		Person person = personEntityService.get(PersonKey.orNull(personKey));
		if (emptySlots.isEmpty()) {
			return Collections.emptyList();
		}
		Collection<FederatedIntegerKey> secondaryMembershipPersonKeys = person.getSecondaryMembershipPersons();

		// Persons already assigned are left out, so they are not offered for any other slot.
		secondaryMembershipPersonKeys.removeAll(currentlyAssignedPersonKeys);

		if (secondaryMembershipPersonKeys.isEmpty()) {
			return Collections.emptyList();
		}
		HashMultiset<AvailableSecondaryMembership> multiset = HashMultiset.create(emptySlots.size());
		for (EmptySecondaryMembershipSlotDTO emptySlot : emptySlots) {
			AddOnProductDefinitionData addOnDefinition = AddOnDefinitionDataCache.getInstance().get(emptySlot.getAddOnDefinitionId());
			AvailableSecondaryMembership membership = new AvailableSecondaryMembership(emptySlot.getAddOnDefinitionId(),
			                                                                           addOnDefinition.getSecondaryMembershipProductRestriction(),
			                                                                           addOnDefinition.getSecondaryMembershipType().getApplicablePersonTypes());
			multiset.add(membership, emptySlot.getNumberOfEmptySlots());
		}

		List<PotentialSecondaryMember> potentialSecondaryMembershipReceivers = Lists.newArrayListWithExpectedSize(emptySlots.size());
		for (FederatedIntegerKey secondaryMembershipPersonKey : secondaryMembershipPersonKeys) {
			Person secondaryMembershipPerson = personEntityService.get(PersonKey.orNull(secondaryMembershipPersonKey));
			potentialSecondaryMembershipReceivers.add(new PotentialSecondaryMember(
					secondaryMembershipPersonKey,
			        secondaryMembershipPerson.getAge(),
			        secondaryMembershipPerson.getSex(),
			        secondaryMembershipPerson.getPersonType()
			));
		}
		SecondaryMembersMatch match = secondaryMembershipAddOnService.matchPersonsToAvailableSecondaryMemberships(multiset, potentialSecondaryMembershipReceivers);

		List<PrefilledSecondaryMembershipSlotDTO> prefilledSlots = Lists.newArrayListWithExpectedSize(match.getMatched().size());
		for (Map.Entry<PotentialSecondaryMember, AvailableSecondaryMembership> matchEntry : match.getMatched().entrySet()) {
			PersonDTO secondaryMembershipPerson = personEntityService.get(PersonKey.orNull(matchEntry.getKey().getPersonKey())).getDTO();
			prefilledSlots.add(new PrefilledSecondaryMembershipSlotDTO(
					matchEntry.getValue().getAddOnKey(),
					secondaryMembershipPerson
			));
		}
		return prefilledSlots;
	}

	@FlushControl
	@Override
	public PersonDTO getPersonByExternalId(String externalId, PersonType personType) {
		Person person = personService.getPersonByExternalId(externalId, personType);
		return person != null ? getPerson(person) : null;
	}

	@FlushControl
	@RolesAllowed("API")
	@Override
	public PersonDTO getPersonForAPI(ExternalId externalId) {
		return personService.getPerson(externalId).getDTO();
	}

	@Override
	public void overridePartnerBenefitActivationAuthorizationCode(PersonKey person, String activationAuthorizationCode, PersonChangeSource changeSource) throws PersonNotEditableException {
		overridePartnerBenefitActivationAuthorizationCode(Keys.toFederatedIntegerKey(person), activationAuthorizationCode, changeSource);
	}

	@Override
	public void overridePartnerBenefitActivationAuthorizationCode(FederatedIntegerKey personKey, String activationAuthorizationCode, PersonChangeSource changeSource) throws PersonNotEditableException {
		Person person = personEntityService.get(PersonKey.orNull(personKey));
		if (person.isCompany()) {
			throw new NoResultException("Person not found. Refering to company,.");
		}
		if (!person.getStatus().isEditable()) {
			throw new PersonNotEditableException(SimplePersonDTOFactory.get(personKey), person.getStatus());
		}
		PersonAttributeUtil.setPerson(personKey, ExtendedAttributeName.PARTNER_BENEFIT_ACTIVATION_AUTHORIZATION_CODE_OVERRIDE, activationAuthorizationCode, true,changeSource);
	}

	@FlushControl
	@Override
	public PersonKey findCurrentPersonKey(PersonKey person) {
		return Keys.toPersonKey(findCurrentPersonKey(Keys.toFederatedIntegerKey(person)));
	}

	@FlushControl
	@Override
	public PersonKeyAndExternalId findCurrentPersonKeyAndExternalId(PersonKey personKey) {
		return personService.findCurrentPersonKeyAndExternalId(personKey);
	}

	@FlushControl
	@Override
	public FederatedIntegerKey findCurrentPersonKey(FederatedIntegerKey personKey) {
		return personService.findCurrentPersonKey(personKey);
	}

	@FlushControl
	@Override
	public FederatedIntegerKey getKeyByExternalId(String uniqueID, PersonType personType) {
		Optional<PersonKeyAndStatus> result = personService.getKeyByExternalId(uniqueID, personType);
		if (!result.isPresent()) {
			return null;
		}

		final FederatedIntegerKey personKey = result.get().getKey();
		SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personKey);

		final CenterInfo center = ScopeProvider.getGlobal().getCenter(personKey);
		if (!result.get().getStatus().isEditable() && !getSecurityChecker().isCallerInScopedRole(Actions.VIEW_NON_EDITABLE_PERSONS, center)) {
			return null;
		}

		return personKey;
	}

	@FlushControl
	@Override
	public boolean isSecondaryMember(PersonKey person) {
		return isSecondaryMember(Keys.toFederatedIntegerKey(person));
	}

	@FlushControl
	@Override
	public boolean isSecondaryMember(FederatedIntegerKey personKey) {
		final Collection<? extends SubscriptionAddon> secondaryMemberships = secondaryMembershipAddOnService.getSecondaryMembershipSubscriptionAddOns(personKey,ServerTimeSource.getMillis());
		return secondaryMemberships.size() > 0;
	}

	 @RolesAllowed({"SYSTEM", "STAFF", "MEMBER", "WEB", "REST_API"})
	 @FlushControl
	 @Override
	 public List<CenterKey> getPersonPreferredCenters(PersonKey person) {
		 return preferredCenterService.findPersonPreferredCenters(person);
	 }

	 @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
	 @Override
	 public List<CenterKey> addPersonPreferredCenter(PersonKey personKey, CenterKey centerKey) {
		 return preferredCenterService.add(personKey, centerKey);
	 }

	 @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
	 @Override
	 public List<CenterKey> removePersonPreferredCenter(PersonKey personKey, CenterKey centerKey) {
		 return preferredCenterService.remove(personKey, centerKey);
	 }

	@FlushControl
	@Override
	public @NonNull List<PassportCountryDTO> getPassportCountries() {
		return personService.getPassportCountries();
	}
	
	@RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
	@Override
	public PushDeviceTokenDTO addPushDeviceToken(FederatedIntegerKey personKey, PushDevicePlatform platform, PushDeviceEnvironment environment, String deviceToken) {
		PushDeviceToken token = pushDeviceTokenService.create(personKey, platform, environment, deviceToken);
		return new PushDeviceTokenDTO(token.getId(), token.getPersonKey(), token.getPlatform(), token.getEnvironment(), token.getDeviceToken(),new SimpleDateTime(token.getRegisterDateTime(),personKey.getCenter()));
	}
	
}
