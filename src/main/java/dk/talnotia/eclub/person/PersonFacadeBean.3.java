package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.server.base.scope.ScopeProviderService;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationService;
import com.dorviren.clublead.server.booking.staff.StaffService;
import com.dorviren.clublead.server.events.BaseEventDataProvider;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.gl.cr.CashRegisterTransactionInWrongStateException;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.PersonReplacementDTO;
import com.dorviren.clublead.server.person.PersonTransferredEventData;
import com.dorviren.clublead.server.person.RelationService;
import com.dorviren.clublead.server.person.SingleRelationDTO;
import com.dorviren.clublead.server.person.SingleRelationTarget;
import com.dorviren.clublead.server.person.memberstatus.MemberStatusService;
import com.dorviren.clublead.server.util.FlushClientUtil;
import com.dorviren.common.base.Audit;
import com.dorviren.server.documentation.DocumentationRequirement;
import com.dorviren.server.documentation.DocumentationRequirementKey;
import com.dorviren.server.documentation.DocumentationRequirementSummaryDTO;
import com.dorviren.server.documentation.DocumentationSettingService;
import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.ARInterface;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.payment.cashcollection.MissingAgreementCheckCommand;
import dk.talnotia.eclub.person.messaging.MessageDeliveryCode;
import dk.talnotia.eclub.person.messaging.MessageTO;
import dk.talnotia.eclub.subscription.ModifySubscriptionChoice;
import dk.talnotia.eclub.subscription.SubscriptionTransferDTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.Keys;
import dk.talnotia.eclub.util.control.server.ClientCacheType;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.NonNull;
import org.jboss.ejb3.annotation.TransactionTimeout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
@Audit
public class PersonFacadeBean extends FacadeBeanBase implements PersonFacade {
	
	private static final Logger log = LoggerFactory.getLogger(PersonFacadeBean.class);

	@EJB
	private ParticipationService participationService;
	@EJB
	private PersonService personService;
	@EJB
	private RelationService relationService;
	@EJB
	private PersonEntityService personEntityService;
	@Deprecated
	@EJB
	private JournalFacade journalFacade;
	@EJB
	private AccountReceivableEntityService accountReceivableEntityService;
	@EJB
	private MemberStatusService memberStatusService;
	@EJB
	private PersonTransferService personTransferService;
	@EJB
	private ScopeProviderService scopeProviderService;
	@EJB
	private DocumentationSettingService documentationSettingService;
	@EJB
	private StaffService staffService;
	

	// The map keys by PersonKey, so a person reachable through several relations appears once.
	// Close family is inserted first, and its DTO wins over later relation lookups.
	private Collection<PersonDTO> getFamilyPersonsForSummary(final PersonKey personKey)
	{
		Map<PersonKey, PersonDTO> familyPersons = new HashMap<PersonKey, PersonDTO>();
		for (PersonDTO closeFamilyPerson : getCloseFamily(personKey)) {
			familyPersons.put(closeFamilyPerson.getPersonKey(), closeFamilyPerson);
		}
		// also include the linked corporate employees and family
		addRelationPersonsForSummary(personKey, SingleRelationTarget.LINKED_CORPORATE_EMPLOYEE,
				familyPersons);
		addRelationPersonsForSummary(personKey, SingleRelationTarget.LINKED_CORPORATE_FAMILY,
				familyPersons);
		// the person itself is not part of the result
		familyPersons.remove(personKey);
		return familyPersons.values();
	}
	
	private void addRelationPersonsForSummary(final PersonKey personKey,
			final SingleRelationTarget target, final Map<PersonKey, PersonDTO> familyPersons) {
		for (SingleRelationDTO relation : relationService.getRelations(personKey, target, false)) {
			PersonKey relationPersonKey = PersonKey.fromFederatedIntegerKey(relation.getOtherKey());
			// Already-present keys and the person itself are skipped before getPersonEntity, which
			// avoids a redundant entity load for each.
			if (!familyPersons.containsKey(relationPersonKey)
					&& !relationPersonKey.equals(personKey)) {
				familyPersons.put(relationPersonKey, getPersonEntity(relationPersonKey).getDTO());
			}
		}
	}
	
	private @NonNull
	DocumentationRequirementSummaryDTO getDocumentationRequirementSummaryDTO(
			final DocumentationRequirement documentationRequirement) {
		PersonKey sourceOwnerKey = documentationRequirement.getSourceOwner().getPersonKey();
		// The cast assumes the requirement's key is always a DocumentationRequirementKey.
		DocumentationRequirementKey documentationRequirementKey = (DocumentationRequirementKey) documentationRequirement.getKey();
		Instant creationTime = documentationRequirement.getCreationTime();
		String name = documentationSettingService
				.getDocumentationSetting(documentationRequirement).getOverrideData().getName();
		return new DocumentationRequirementSummaryDTO(documentationRequirementKey, name,
				sourceOwnerKey, creationTime);
	}

	@Override
	@FlushControl
	public List<SimplePersonDTO> getChildren(final PersonKey parent) {
		return getChildren(Keys.toFederatedIntegerKey(parent));
	}

	@Override
	@FlushControl
	public List<SimplePersonDTO> getChildren(final FederatedIntegerKey parentKey) {
		List<SimplePersonDTO> children = new ArrayList<SimplePersonDTO>();
		List<SingleRelationDTO> childRelations = relationService.getRelations(parentKey,
				SingleRelationTarget.MY_CHILD, false);
		for (SingleRelationDTO child : childRelations) {
			FederatedIntegerKey childOtherKey = child.getOtherKey();
			// Names and external ids come from caches keyed by the child's key, so no child entity
			// is loaded here.
			PersonName name = PersonFullNameCache.getInstance().getPersonName(childOtherKey);
			children.add(new SimplePersonDTO(childOtherKey, name, PersonExternalIdCache
					.getInstance().get(childOtherKey)));
		}

		return children;
	}

	@Override
	@FlushControl
	public List<NoteDTO> getRecentNotes(PersonKey key) {
		return getRecentNotes(Keys.toFederatedIntegerKey(key));
	}

	@Override
	@FlushControl
	public List<NoteDTO> getRecentNotes(FederatedIntegerKey personKey) {
		SimpleDate today = SimpleDate.getToday(personKey.getCenter());
		// Notes cover the three months up to and including today at the person's center.
		SimpleDateInterval interval = new SimpleDateInterval(today.remove(TimeUnit.MONTH, 3), today);
		Collection<JournalEntryDTO> journalEntries = journalFacade.getJournalEntries(personKey,
				interval, JournalEntryType.NOTE);
		List<NoteDTO> notes = new ArrayList<NoteDTO>();
		for (JournalEntryDTO journalEntry : journalEntries) {
			String truncatedText = journalEntry.getText();
			// Text over 60 characters keeps its first 60 characters and gains "...". A
			// 100-character note becomes 63 characters. Null text stays null.
			if (truncatedText != null && truncatedText.length() > 60) {
				truncatedText = truncatedText.substring(0, 60) + "...";
			}
			notes.add(new NoteDTO(journalEntry.getKey(), journalEntry.getPersonKey(), journalEntry
					.getCreationTime(), journalEntry.getName(), journalEntry.getCreatorName(),
					truncatedText, journalEntry.getAccessRoles()));
		}
		return notes;
	}

	@Override
	@FlushControl
	public List<MessageTO> getUnreadMessages(PersonKey key) {
		return getUnreadMessages(Keys.toFederatedIntegerKey(key));
	}

	@Override
	@FlushControl
	public List<MessageTO> getUnreadMessages(FederatedIntegerKey personKey) {
		SimpleDate today = SimpleDate.getToday(personKey.getCenter());
		SimpleDateInterval interval = new SimpleDateInterval(today.remove(TimeUnit.MONTH, 3), today);
		TableDataDTO journalHistory = journalFacade.getJournalHistory(personKey,
				new JournalFilterDTO(HackJournalEntryType.MESSAGE, interval));
		List<MessageTO> messages = new ArrayList<MessageTO>();
		List<TableRowDTO> rowList = journalHistory.getRowList();
		for (TableRowDTO tableRowDTO : rowList) {
			// Each row key of a MESSAGE history is expected to be a MessageTO. The cast fails for
			// any other key type.
			MessageTO message = (MessageTO) tableRowDTO.getKey();
			if (message.getDeliveryCode() == MessageDeliveryCode.UNDELIVERED) {
				messages.add(message);
			}
		}
		// The list is ordered by MessageTO's natural ordering, not by journal order.
		Collections.sort(messages);
		return messages;
	}

	@Override
	@RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
	public PersonDTO updatePerson(PersonDTO newPerson, FederatedIntegerKey cashRegisterKey,
			PersonChangeSource changeSource, boolean checkDuplicates) throws ClientException {
		return personService.updatePerson(newPerson, cashRegisterKey, changeSource, checkDuplicates);
	}

	public boolean isDocumentationRequiredForChangedPerson(final PersonDTO newPerson)
			throws ClientException {
		try {
			// Documentation is null and the documentation check is on, so the service throws
			// DocumentationRequiredException when documentation is needed. Returning normally
			// means none is required.
			updatePerson(newPerson, null, null, true, PersonChangeSource.CLIENT, false);
			//updatePerson will throw DocumentationRequiredException if documentation is required.  
			return false;
		} catch (DocumentationRequiredException e) {
			return true;
		} catch (FoundDuplicatePersonException e) {
			// we told the service not to check for duplicates, so this
			// should never happen
			throw new EJBException(e);
		}
	}

	@Override
	public PersonDTO updatePerson(PersonDTO newPerson, FederatedIntegerKey cashRegisterKey,
			DocumentationShowDTO documentation, PersonChangeSource changeSource,
			boolean checkDuplicates) throws ClientException {
		return personService.updatePerson(newPerson, cashRegisterKey, documentation, changeSource,
				checkDuplicates);
	}

	@Override
	public PersonDTO updatePerson(PersonDTO newPerson, FederatedIntegerKey cashRegisterKey,
			DocumentationShowDTO documentation, boolean checkDocumentationRequirement,
			PersonChangeSource changeSource, boolean checkSoftDuplicate)
			throws ClientException, DocumentationRequiredException {
		return personService.updatePerson(newPerson, cashRegisterKey, documentation,
				checkDocumentationRequirement, changeSource, checkSoftDuplicate);
	}

	@Override
	@RolesAllowed({"SYSTEM", "MEMBER"})
	public PersonDTO updatePersonFromSignupWeb(PersonDTO newPerson, boolean allowAddressChange)
			throws ClientException {
		return personService.updatePersonFromSignupWeb(newPerson, allowAddressChange);
	}

	@Override
	@RolesAllowed({"SYSTEM", "MEMBER", "WEB"})
	public PersonDTO updatePersonFromWeb(PersonDTO newPerson) throws ClientException {
		return personService.updatePersonFromWeb(newPerson);
	}

	@Override
	@RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
	public TransferPersonResultDTO transferPerson(final FederatedIntegerKey cashRegisterKey,
			final PersonKey key, final CenterKey newCenter,
			List<SubscriptionTransferDTO> subscriptionTransferDTOs, boolean transferChildren,
			boolean transferSecondaryMembers, Map<String, Object> additionalParameters)
			throws ClientException, CashRegisterTransactionInWrongStateException {
		return transferPerson(cashRegisterKey, Keys.toFederatedIntegerKey(key), newCenter.toInt(),
				subscriptionTransferDTOs, transferChildren, transferSecondaryMembers,
				additionalParameters);
	}

	@Override
	@RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
	public TransferPersonResultDTO transferPersonWithoutProducts(
			final FederatedIntegerKey cashRegisterKey, final PersonKey person,
			final CenterKey newCenter, final List<SubscriptionTransferDTO> subscriptionTransferDTOs,
			final boolean transferChildren, final boolean transferSecondaryMembers,
			final Map<String, Object> transferParameters) throws ClientException {
		// Subscription transfer choices are passed as null here, so the event raised is always
		// PERSON_TRANSFERRED.
		return transferPerson(cashRegisterKey, Keys.toFederatedIntegerKey(person), newCenter.toInt(),
				null, transferChildren, transferSecondaryMembers, transferParameters);
	}
	
	// Nested transfers of children and secondary members are plain calls on this bean, so they run
	// inside this one transaction rather than through the container. The timeout of 1200 seconds
	// (20 minutes) therefore has to cover the whole family, not just one person.
	@Override
	@RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
	@TransactionTimeout(1200L)
	public TransferPersonResultDTO transferPerson(final FederatedIntegerKey cashRegisterKey,
			final FederatedIntegerKey personFederatedIntegerKey, final int newCenter,
			List<SubscriptionTransferDTO> subscriptionTransferDTOs, boolean transferChildren,
			boolean transferSecondaryMembers, Map<String, Object> additionalParameters)
			throws ClientException, CashRegisterTransactionInWrongStateException {
		PersonKey personKey = PersonKey.orNull(personFederatedIntegerKey);
		CenterInfo center = ScopeProvider.getGlobal().getCenter(newCenter);
		Person oldPerson = getPersonEntity(personKey);
		if (center.isBlocked()) {
			throw new EJBException("Cannot transfer a member to a blocked center. Blocked center is:"
					+ newCenter);
		}
		// An active person cannot move to a center whose startup date is still in the future,
		// judged by today's date at the person's current center. Inactive persons are allowed
		// through.
		if (center.getStartupDate().after(SimpleDate.getToday(personKey.getCenterKey()))
				&& oldPerson.isStatusActive()) {
			throw new PersonTransferException(ServerBundleHandleFactory.getCustom(getClass(),
					oldPerson.getKey().getCenter()).getText("transferActiveToCloseCenter",
					center.getStartupDate()));
		}

		log.debug("Start transfer of person with personKey {} to new center {}", personKey,
				newCenter);

		PersonKey newPersonKey = null;

		// The lock is taken after the blocked-center and startup checks, so a rejected transfer
		// never locks the person.
		EntityLocker.lockPerson(personKey);

		// The record is read before the transfer, so the event carries the person's state before
		// the move.
		PersonTO oldPersonTO = oldPerson.getRecord();

		TransferInternalResult internalResult = personTransferService.transferPerson(
				cashRegisterKey, oldPerson, newCenter, subscriptionTransferDTOs, additionalParameters);

		newPersonKey = internalResult.getNewPersonKey();

		List<PersonDTO> transferredChildren = new ArrayList<PersonDTO>();
		List<PersonKey> oldChildrenKeys = new ArrayList<PersonKey>();
		// Each child is transferred with both flags false, so the recursion stops one level deep
		// and never walks grandchildren or the child's own secondary members.
		if (transferChildren) {
			// Children are looked up under the new key returned by the transfer, not under the
			// original personKey.
			Collection<SimplePersonDTO> children = getChildren(newPersonKey);
			// transfer the children in the same center to the new center as well
			for (SimplePersonDTO child : children) {
				// The center check compares against the original person's center, so children
				// registered at other centers stay where they are and are not reported as
				// transferred.
				if (!child.getPersonKey().getCenterKey().equals(personKey.getCenterKey())) {
					continue; // do not transfer children who's not in the same center
				}
				TransferPersonResultDTO result = transferPerson(cashRegisterKey, child.getKey(),
						newCenter, null, false, false, additionalParameters);
				transferredChildren.add(result.getTransferredPerson());
				oldChildrenKeys.add(child.getPersonKey());
			}
		}

		List<PersonDTO> transferredSecondaryMembers = new ArrayList<PersonDTO>();
		List<PersonKey> oldSecondaryMembersKeys = new ArrayList<PersonKey>();
		// Same rule as for children: only members in the original center move, one level deep,
		// with no further recursion.
		if (transferSecondaryMembers) {
			// transfer secondary members
			Collection<SimplePersonDTO> secondaryMembers = getSecondaryMembershipPersons(newPersonKey);
			for (SimplePersonDTO secondaryMember : secondaryMembers) {
				if (!secondaryMember.getPersonKey().getCenterKey().equals(personKey.getCenterKey())) {
					continue; // do not transfer secondary members who's not in the same center
				}
				TransferPersonResultDTO result = transferPerson(cashRegisterKey,
						secondaryMember.getKey(), newCenter, null, false, false, additionalParameters);
				transferredSecondaryMembers.add(result.getTransferredPerson());
				oldSecondaryMembersKeys.add(secondaryMember.getPersonKey());
			}
		}
		
		triggerTransferEvent(newPersonKey, oldPersonTO, subscriptionTransferDTOs);
		
		TransferPersonResultDTO resultDTO = new TransferPersonResultDTO(getPerson(newPersonKey, true),
				transferredChildren, transferredSecondaryMembers, personKey, oldChildrenKeys,
				oldSecondaryMembersKeys, internalResult);
		
		// Clients other than the caller are told to flush, since the caller already gets resultDTO
		// as the return value.
		FlushClientUtil.sendFlushToClientsInScopeButNotCaller(resultDTO, ClientCacheType.PERSON_BASED);
		// Both old and new keys are flushed because the transfer creates a new person key. Cached
		// external ids under either key would otherwise go stale.
		List<PersonKey> keysToFlush = new ArrayList<PersonKey>();
		keysToFlush.add(personKey);
		keysToFlush.add(newPersonKey);
		keysToFlush.addAll(oldChildrenKeys);
		keysToFlush.addAll(oldSecondaryMembersKeys);
		List<PersonKey> transferredSecondaryMembersKeys = getKeys(transferredSecondaryMembers);
		if (transferredSecondaryMembersKeys != null) {
			keysToFlush.addAll(transferredSecondaryMembersKeys);
		}
		List<PersonKey> transferredChildrenKeys = getKeys(transferredChildren);
		if (transferredChildrenKeys != null) {
			keysToFlush.addAll(transferredChildrenKeys);
		}
		PersonExternalIdCache.getInstance().flush(keysToFlush);
		
		return resultDTO;
	}

	// Returns null, not an empty list, for a null or empty input, so every caller must null-check
	// before addAll.
	private List<PersonKey> getKeys(final Collection<PersonDTO> persons) {
		if (persons == null || persons.isEmpty()) {
			return null;
		}

		List<PersonKey> keys = new ArrayList<PersonKey>(persons.size());
		for (PersonDTO personDTO : persons) {
			keys.add(personDTO.getPersonKey());
		}
		return keys;
	}
	
	private void triggerTransferEvent(final PersonKey newPersonKey, final PersonTO oldPersonTO,
			List<SubscriptionTransferDTO> subscriptionTransferDTOs) {
		// A single CHANGE_SUBSCRIPTION choice among the DTOs is enough to switch the event type. A
		// null list always yields PERSON_TRANSFERRED.
		boolean triggerChangeSubscriptionTransfer = false;
		if (subscriptionTransferDTOs != null) {
			for (SubscriptionTransferDTO subTransfer : subscriptionTransferDTOs) {
				if (subTransfer.getModifyPriceOrPeriod() == ModifySubscriptionChoice.CHANGE_SUBSCRIPTION) {
					triggerChangeSubscriptionTransfer = true;
					break;
				}
			}
		}
		// The event data is built once, before triggering, and the provider hands back that same
		// instance on every call.
		final PersonTransferredEventData eventData = new PersonTransferredEventData(
				getPersonEntity(newPersonKey).getRecord(), oldPersonTO);
		EventType<FederatedIntegerKey> eventType = triggerChangeSubscriptionTransfer
				? EventType.PERSON_TRANSFERRED_SUBSCRIPTION_CHANGED
				: EventType.PERSON_TRANSFERRED;
		// The event is raised in the scope of the new person's center, not the old one.
		EventUtil.trigger(eventType, ScopeProvider.getGlobal().getScope(newPersonKey.getCenterKey().getScopeKey()),
				newPersonKey.toFederatedIntegerKey(), new BaseEventDataProvider() {
					@Override
					public EventData getEventData() {
						return eventData;
					}
				});

	}

	@Override
	public void markAsDuplicate(@NonNull PersonKey personKey, @NonNull PersonKey duplicateOfKey)
			throws ClientException, ReferenceException {
		
		// The role is checked against the duplicate's center only; duplicateOf's center is not
		// checked.
		if (!getSecurityChecker().isCallerInScopedRole(Actions.MARK_AS_DUPLICATE,
				personKey.getCenterKey())) {
			throw new EJBException("The user hasn't got the required Action to perform this action");
		}
		
		// Every check below runs before any change is made, so a rejected call leaves both persons
		// as they were.
		Person duplicateOf = personEntityService.get(duplicateOfKey);
		Person person = personEntityService.get(personKey);
		
		if (person.isCompany() != duplicateOf.isCompany()) {
			throw new EJBException(
					"Duplicate and duplicateOf must both have either 'human' or 'company' sex.");
		}

		// The duplicate has a company agreement.
		if (person.getCompanyAgreement() != null) {
			throw new DuplicationMarkRelationException(RelationTarget.COMPANYAGREEMENT);
		}
		
		// The duplicate is linked to a company
		Person company = person.getCompanyLocal();
		if (company != null) {
			throw new DuplicationMarkEmploymentException(company.getFullName());
		}
		
		PersonStatus status = person.getStatus();
		// the duplicate's status is transfered, active or temporarily inactive
		if (status == PersonStatus.ACTIVE || status == PersonStatus.TEMPORARYINACTIVE
				|| status == PersonStatus.TRANSFERED) {
			throw new DuplicationMarkStatusException(status);
		}

		// the duplicate has accounts with a non zero balance
		if (!ARInterface.isBalanceZeroForAllAccounts(personKey.toFederatedIntegerKey())) {
			throw new PersonHasAccountsWithNonZeroBalanceException();
		}

		// the duplicate pays for other than himself
		Collection<FederatedIntegerKey> payingFor = person.getPayingFor();
		if (!payingFor.isEmpty()) {
			throw new PaysForOtherPeopleException(payingFor.size());
		}

		// the duplicate has another payer
		FederatedIntegerKey payedBy = person.getOtherPayer();
		if (payedBy != null) {
			throw new HasOtherPayerException(payedBy);
		}
		
		// has future staff bookings
		if (PersonType.STAFF.equals(person.getPersonType())) {
			Collection<BookingDTO> bookings = staffService.getFutureStaffBookings(person.getPersonKey(), scopeProviderService.getGlobal(), SimpleDate.getToday(personKey.getCenterId()));
			if (!bookings.isEmpty()) {
				throw new HasFutureStaffBookingsException();
			}
		}
		
		// future bookings
		List<ParticipationDTO> participations = participationService.getFutureBookings(ScopeProvider.getGlobal(), person.getPersonKey());
		if (!participations.isEmpty()) {
			throw new HasFutureBookingsException();
		}
		
		// remove all relations of the duplicate
		relationService.removeAllPersonRelations(personKey);

		// the duplicate is then 'DUPLICATE'.
		person.markAsDuplicateOf(duplicateOfKey);

		// move the extended attributes over to the person it duplicates
		PersonExtAttributeDAO.getInstance().updateExtendedAttributePersons(
				(FederatedIntegerKey) person.getPrimaryKey(),
				duplicateOfKey.toFederatedIntegerKey());

		// remove the communication info of the duplicate
		this.removeCommunicationInfo(personKey);

		// Presumably repoints current-key references from the duplicate to the person it
		// duplicates. This runs after the extended attributes have been moved.
		personService.updateCurrentPersonKeys(person, duplicateOfKey.toFederatedIntegerKey());

		List<AccountReceivable> accounts = accountReceivableEntityService.getNonDeleted(personKey);
		for (AccountReceivable accountReceivable : accounts) {
			// Only accounts that are not yet blocked are written; accounts already blocked are
			// left untouched.
			if (!accountReceivable.isBlocked()) {
				accountReceivable.setBlocked(true);
			}
		}
		new MissingAgreementCheckCommand(person, false).execute();
		// The member status is recalculated last, after relations, key, accounts and agreement
		// checks reflect the duplicate state.
		memberStatusService.updateMemberStatus(person);
		
	}

	@Override
	public void updateAllowFriends(final PersonKey key, final boolean allowFriends) {
		this.updateAllowFriends(Keys.toFederatedIntegerKey(key), allowFriends);
	}

	@Override
	public void updateAllowFriends(final FederatedIntegerKey personKey, final boolean allowFriends) {
		personEntityService.get(PersonKey.orNull(personKey)).setAllowFriends(allowFriends);
	}
	
	@Override
	public List<PersonReplacementDTO> getReplacements(final PersonKey key) {
		return getReplacements(Keys.toFederatedIntegerKey(key));
	}
	
	@Override
	public List<PersonReplacementDTO> getReplacements(final FederatedIntegerKey personKey) {
		return personService.getReplacements(personKey);
	}
}
