/*
 * Declares the EJB local business interface for clearing house creditor entities. One method
 * creates a creditor from a clearing house, its configuration and ledger Account objects, and the
 * others look creditors up by scope, name, clearing house or primary key. The single-result
 * finders declare the checked ObjectNotFoundException, while the rest return collections.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface ClearingHouseCreditorEntityService
{
    Collection<? extends ClearingHouseCreditor> lookupNonDeletedByScopeOrHigher(int clearingHouseId, Scope scope, boolean includeDeleted);

    /**
     * Takes Account entities rather than the account keys held by ClearingHouseCreditorDTO; the
     * refund, invoice fee and rejection fee accounts are Guava Optionals, matching the Optional
     * fields on the DTO.
     */
    public ClearingHouseCreditor create(
            ClearingHouse clearingHouse, 
            IClearingHouseConfiguration configuration,
            String creditorId,
            Scope scope,
            String name,
            boolean disableUnplacedPayments,
            ClearingHouseCreditorFields creditorFields,
            Account depositAccount,
            Account liabilityAccount,
            Account rejectionAccount,
            Account indemnityAccount,
            Optional<Account> refundAccount,
            Optional<Account> invoiceFeeAccount, 
            Optional<Account> rejectionFeeAccount,
            ClearingHouseCreditorState state, 
            FullPaymentReferenceModifier referenceModifier,
            String webText, 
            Integer sellerCenterId,
            PropertyConfiguration propertiesConfiguration, 
            String description);

    public ClearingHouseCreditor findNonDeletedByName(int clearingHouseId, String name) throws ObjectNotFoundException;

    public Collection<? extends ClearingHouseCreditor> findNonDeletedByScope(int clearingHouseId, String creditorId, int scopeId);

    public Collection<? extends ClearingHouseCreditor> findNonDeletedByClearingHouse(ClearingHouse clearingHouse);

    public ClearingHouseCreditor findByPrimaryKey(ClearingHouseCreditorPK key) throws ObjectNotFoundException;

    public Collection<? extends ClearingHouseCreditor> findAll();
}
