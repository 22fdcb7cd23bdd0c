/*
 * Declares the EJB local interface for creating receivable account entities and looking them up by
 * center, person, type or key. The list lookups promise non-null results. The two find methods
 * declare the checked ObjectNotFoundException, while the get by typed key does not.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;

@Local
public interface AccountReceivableEntityService {

    SimpleDate getLatestPurchaseDate(FederatedIntegerKey personKey);

    /**
     * collectedUntilO is optional here, but the created AccountReceivable stores collectedUntil as
     * a primitive long.
     */
    AccountReceivable create( CenterInfo center,
                              AccountReceivableType arType,
                              Person person,
                              FederatedIntegerKey employeeKey,
                              BigDecimal debitMax,
                              Account assetAccount,
                              String externalId,
                              Optional<Long> collectedUntilO);

    @NonNull
    List<AccountReceivable> get(@NonNull CenterKey centerKey);

    /**
     * Filtering by type is done by the overload below, and both return non-null lists.
     */
    @NonNull List<AccountReceivable> getNonDeleted(@NonNull PersonKey person);

    @NonNull List<AccountReceivable> getNonDeleted(@NonNull PersonKey person, @NonNull AccountReceivableType type);

    /**
     * Takes raw int ids for customer, type and center instead of keys, and signals a missing match
     * with a checked ObjectNotFoundException.
     */
    AccountReceivable findByCustomerIdAndTypeNonBlocked(int customerId, int type, int centerId) throws ObjectNotFoundException;

    @NonNull
    AccountReceivable findByPrimaryKey(@NonNull FederatedIntegerKey accountReceivablePrimaryKey) throws ObjectNotFoundException;

    /**
     * Looks up by typed key and, unlike findByPrimaryKey, declares no checked exception while
     * still promising a non-null result.
     */
    @NonNull
    AccountReceivable get(@NonNull AccountReceivableKey key);

}
