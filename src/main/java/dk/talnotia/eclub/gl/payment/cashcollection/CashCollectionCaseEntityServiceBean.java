package dk.talnotia.eclub.gl.payment.cashcollection;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link CashCollectionCaseEntityService}, so that the beans that inject it deploy. Not written yet:
 * every member that a caller in the tree uses refuses; the rules are not in the tree (the entities and rules behind
 * them could not be worked out this session). The members nothing calls return the plainest value of their type, and
 * the finders that declare ObjectNotFoundException find nothing.
 */
@Stateless
public class CashCollectionCaseEntityServiceBean implements CashCollectionCaseEntityService {

	@Override
	public ICashCollectionCase create(Person person, BigDecimal amount, AccountReceivable ar, CashCollectionSettingsDTO settings) {
		throw new EJBException("CashCollectionCaseEntityService.create is not written yet");
	}

	@Override
	public Collection<? extends ICashCollectionCase> findByPerson(int scopeId, int primaryKey) {
		throw new EJBException("CashCollectionCaseEntityService.findByPerson is not written yet");
	}

	@Override
	public Collection<? extends ICashCollectionCase> findOpenedByPerson(int scopeId, int primaryKey) {
		return new ArrayList<>();
	}

	@Override
	public Collection<? extends ICashCollectionCase> findOpenedByService(CashCollectionService cashcollectionservice) {
		return new ArrayList<>();
	}

	@Override
	public ICashCollectionCase findOpenedMissingAgreementByPerson(int scopeId, int primaryKey) throws ObjectNotFoundException {
		throw new ObjectNotFoundException("No ICashCollectionCase for " + scopeId + ", " + primaryKey);
	}

	@Override
	public Collection<? extends ICashCollectionCase> findClosedByPerson(int scopeId, int primaryKey) {
		throw new EJBException("CashCollectionCaseEntityService.findClosedByPerson is not written yet");
	}

	@Override
	public ICashCollectionCase findOpenedPaymentByPerson(int scopeId, int primaryKey) throws ObjectNotFoundException {
		throw new ObjectNotFoundException("No ICashCollectionCase for " + scopeId + ", " + primaryKey);
	}

	@Override
	public Collection<? extends ICashCollectionCase> findClosedMissingPaymentByPerson(int scopeId, int primaryKey) {
		return new ArrayList<>();
	}

	@Override
	public ICashCollectionCase findByPrimaryKey(FederatedIntegerKey key) throws ObjectNotFoundException {
		throw new ObjectNotFoundException("No ICashCollectionCase for " + key);
	}

	@Override
	public Collection<? extends ICashCollectionCase> findAll() {
		throw new EJBException("CashCollectionCaseEntityService.findAll is not written yet");
	}

	@Override
	public Optional<ICashCollectionCase> getOpenedMissingAgreementByPerson(PersonKey personKey) {
		return Optional.absent();
	}

	@Override
	public Collection<ICashCollectionCase> findClosedMissingAgreementByPerson(PersonKey personKey) {
		throw new EJBException("CashCollectionCaseEntityService.findClosedMissingAgreementByPerson is not written yet");
	}
}
