/*
 * Drives a center move in two steps. transferPerson creates and persists the new person, points
 * the old person and earlier transfers at it, and calls moveRelations. It then transfers each
 * requested subscription to the new person and merges their results. The new person's key links
 * every step, so it must exist before any relation or subscription is moved.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.subscription.transfer.SubscriptionTransferService;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.subscription.SubscriptionTransferDTO;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Moves a person to another center: the person is created anew there from its record, as a transfer (a MEMBER_TRANSFER
 * change, logged as transferred before it takes the old status, with member status context TRANSFER); the old person
 * becomes TRANSFERED and points to the new one as its current person, as do the persons it was itself transferred from.
 * Its relations (its own and those naming it as the relative) move to the new person; the subscriptions given are
 * transferred to it by {@link SubscriptionTransferService}, the others stay with the old person.
 */
@Stateless
public class PersonTransferServiceBean implements PersonTransferService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private PersonService personService;

	@EJB
	private RelationEntityService relationEntityService;

	@EJB
	private SubscriptionTransferService subscriptionTransferService;

	@Override
	public TransferInternalResult transferPerson(FederatedIntegerKey cashRegisterKey, Person person, int newCenterId, List<SubscriptionTransferDTO> subscriptionTransfers, Map<String, Object> additionalParameters) throws ClientException {
		FederatedIntegerKey oldKey = person.getKey();
		// The target center is looked up by id in the global scope before anything is created.
		CenterInfo center = ScopeProvider.getGlobal().getCenter(newCenterId);
		PersonTO record = person.getRecord();
		PersonEntity transferred = new PersonEntity();
		transferred.ejbCreate(center, record, true, PersonChangeSource.MEMBER_TRANSFER);
		// The entity is persisted between ejbCreate and ejbPostCreate, and the new key is read
		// only after both have run.
		em.persist(transferred);
		transferred.ejbPostCreate(center, record, true, PersonChangeSource.MEMBER_TRANSFER);
		PersonKey newKey = transferred.getPersonKey();

		// Given the old key, so persons earlier transferred into the old person move on to the new
		// one as their current person.
		personService.updateTransfersCurrentPersonKeys(transferred, PersonKey.of(oldKey));
		person.setStatus(PersonStatus.TRANSFERED);
		person.setCurrentPersonKey(newKey.toFederatedIntegerKey());
		person.setTransfersCurrentPersonKey(newKey);
		// Relations are moved only after the new key exists, with both keys in federated form.
		moveRelations(oldKey, newKey.toFederatedIntegerKey());

		List<SignableDocumentDTO> contracts = new ArrayList<>();
		List<SubscriptionAddonDTO> priceChanged = new ArrayList<>();
		List<SubscriptionAddonDTO> notAvailable = new ArrayList<>();
		// A null list moves no subscriptions; the result then holds only the new key and empty
		// lists.
		if (subscriptionTransfers != null) {
			for (SubscriptionTransferDTO subscriptionTransfer : subscriptionTransfers) {
				// Each subscription goes to the new entity, not the old person, and the results of
				// all calls are appended in list order.
				TransferInternalResult moved = subscriptionTransferService.transferSubscription(cashRegisterKey, transferred, newCenterId, subscriptionTransfer,
						additionalParameters);
				contracts.addAll(moved.getContractsToSign());
				priceChanged.addAll(moved.getPriceChangedAssignedAddons());
				notAvailable.addAll(moved.getNotAvailableAssignedAddons());
			}
		}
		return new TransferInternalResult(newKey, contracts, priceChanged, notAvailable);
	}

	/**
	 * The relations of the old person, both its own and those where it is the relative, are made anew with the new
	 * person in its place (as a transfer) and the old ones deleted.
	 */
	void moveRelations(FederatedIntegerKey oldKey, FederatedIntegerKey newKey) throws ClientException {
		// One timestamp serves every relation created and deleted, so the new rows start exactly
		// where the old ones end.
		long now = ServerTimeSource.getMillis();
		// Copied, so deleting relations in the loop does not disturb the list being walked; the
		// copy is also kept to skip these same relations below.
		List<Relation> own = new ArrayList<>(relationEntityService.findByPerson(oldKey.getCenter(), oldKey.getId()));
		for (Relation relation : own) {
			// The new person replaces the old one as owner; the relative, kind, expiration and
			// card-on-file setting are kept.
			relationEntityService.create(new RelationCreateDTO(newKey, relation.getRelativeKey(), relation.getTarget(), relation.getExpirationDate(), true,
					now, relation.getFamilyAllowCardOnFile()), CompanyChangeAction.EDIT);
			relation.delete(now);
		}
		for (RelationTargetType relativeType : RelationTargetType.values()) {
			for (Relation relation : new ArrayList<>(relationEntityService.getByRelative(oldKey, relativeType))) {
				// A relation the old person has to itself was already moved by the first loop, so
				// it is skipped here, as are deleted ones.
				if (relation.getStatus() == RelationStatus.DELETED || own.contains(relation)) {
					continue;
				}
				// Here the owner stays and the new person becomes the relative.
				relationEntityService.create(new RelationCreateDTO(relation.getPersonFederatedKey(), newKey, relation.getTarget(),
						relation.getExpirationDate(), true, now, relation.getFamilyAllowCardOnFile()), CompanyChangeAction.EDIT);
				relation.delete(now);
			}
		}
	}
}
