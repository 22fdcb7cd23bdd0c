/*
 * Local EJB contract for creating cash collection cases and finding them by person, by cash
 * collection service, by key, or all at once.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;

import java.math.BigDecimal;
import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * Local access to cash collection cases.
 */
@Local
public interface CashCollectionCaseEntityService {

    /**
     * Creates a case for the person with the given amount and receivable, using the supplied
     * settings.
     */
    public ICashCollectionCase create(Person person, BigDecimal amount, AccountReceivable ar, CashCollectionSettingsDTO settings);
    /**
     * In these finders the scopeId and primaryKey pair identifies the person.
     */
    public Collection<? extends ICashCollectionCase> findByPerson(int scopeId, int primaryKey);
    public Collection<? extends ICashCollectionCase> findOpenedByPerson(int scopeId, int primaryKey);
    public Collection<? extends ICashCollectionCase> findOpenedByService(CashCollectionService cashcollectionservice);
    /**
     * The single-result finders declare ObjectNotFoundException. The PersonKey variant below
     * reports absence through an Optional instead.
     */
    public ICashCollectionCase findOpenedMissingAgreementByPerson(int scopeId, int primaryKey) throws ObjectNotFoundException;
    public Collection<? extends ICashCollectionCase> findClosedByPerson(int scopeId, int primaryKey);
    public ICashCollectionCase findOpenedPaymentByPerson(int scopeId, int primaryKey) throws ObjectNotFoundException;
    public Collection<? extends ICashCollectionCase> findClosedMissingPaymentByPerson(int scopeId, int primaryKey);
    public ICashCollectionCase findByPrimaryKey(FederatedIntegerKey key) throws ObjectNotFoundException;
    public Collection<? extends ICashCollectionCase> findAll();
    
    Optional<ICashCollectionCase> getOpenedMissingAgreementByPerson(PersonKey personKey);
    /**
     * Takes a PersonKey rather than the scope and key pair used above.
     */
    Collection<ICashCollectionCase> findClosedMissingAgreementByPerson(PersonKey personKey);
}
