package dk.talnotia.eclub.person;

import com.dorviren.clublead.logging.PersonChangeSource;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionTransferDTO;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Moves a person to another center: the person is created anew there from its record, as a transfer (a MEMBER_TRANSFER
 * change, logged as transferred before it takes the old status, with member status context TRANSFER); the old person
 * becomes TRANSFERED and points to the new one as its current person, as do the persons it was itself transferred from.
 * Not written yet (it refuses): moving subscriptions (given ones, or any the person owns that have not ended) and
 * relations, whose rules belong to the subscriptions and relations and are not in the tree.
 */
@Stateless
public class PersonTransferServiceBean implements PersonTransferService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private PersonService personService;

	@EJB
	private SubscriptionEntityService subscriptionEntityService;

	@EJB
	private RelationEntityService relationEntityService;

	@Override
	public TransferInternalResult transferPerson(FederatedIntegerKey cashRegisterKey, Person person, int newCenterId, List<SubscriptionTransferDTO> subscriptionTransfers, Map<String, Object> additionalParameters) throws ClientException {
		FederatedIntegerKey oldKey = person.getKey();
		boolean ownsSubscriptions = false;
		for (Subscription subscription : subscriptionEntityService.findByOwner(oldKey.getCenter(), oldKey.getId())) {
			ownsSubscriptions |= subscription.getState() != SubscriptionState.ENDED;
		}
		if ((subscriptionTransfers != null && !subscriptionTransfers.isEmpty()) || ownsSubscriptions) {
			throw new EJBException("PersonTransferService.transferPerson is not written yet for persons with subscriptions");
		}
		if (!relationEntityService.findByPerson(oldKey.getCenter(), oldKey.getId()).isEmpty()) {
			throw new EJBException("PersonTransferService.transferPerson is not written yet for persons with relations");
		}

		CenterInfo center = ScopeProvider.getGlobal().getCenter(newCenterId);
		PersonTO record = person.getRecord();
		PersonEntity transferred = new PersonEntity();
		transferred.ejbCreate(center, record, true, PersonChangeSource.MEMBER_TRANSFER);
		em.persist(transferred);
		transferred.ejbPostCreate(center, record, true, PersonChangeSource.MEMBER_TRANSFER);
		PersonKey newKey = transferred.getPersonKey();

		personService.updateTransfersCurrentPersonKeys(transferred, PersonKey.of(oldKey));
		person.setStatus(PersonStatus.TRANSFERED);
		person.setCurrentPersonKey(newKey.toFederatedIntegerKey());
		person.setTransfersCurrentPersonKey(newKey);
		return new TransferInternalResult(newKey, Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
	}
}
