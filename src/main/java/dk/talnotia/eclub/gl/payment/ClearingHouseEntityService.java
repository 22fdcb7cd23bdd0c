/*
 * Local EJB contract for reading and creating clearing house entities. Lookups select by scope,
 * name, primary key, data supplier id or plugin type. The getClearingHousesData methods return
 * ClearingHouseData wrappers instead of raw entities.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.gl.payment.GeneratedPaymentType;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface ClearingHouseEntityService {

    /**
     * The higher-scope lookup returns a List, while the lower-scope and exact-scope variants only
     * promise a Collection.
     */
    List<? extends ClearingHouse> lookupNonDeletedByScopeOrHigher(Scope scope, boolean includeEffectBranchs);

    Collection<? extends ClearingHouse> lookupNonDeletedByScopeOrLower(Scope scope, boolean includeEffectBranchs);

    Collection<? extends ClearingHouse> lookupNonDeletedByScope(Scope scope, boolean includeEffectBranchs);

    List<ClearingHouseData> getClearingHousesData(Scope scope, boolean includeEffectBranchs);

    List<ClearingHouseData> getClearingHousesData(boolean includeChildClubs);

    /**
     * Every field of the new clearing house is passed by position. Many neighbouring parameters
     * share the type boolean or MasterProductInterface, so swapping two of them still compiles.
     */
    ClearingHouse create(String name, ClearingHousePluginType pluginType, String dataSupplierId,
            Scope scope, String bankAccountNumber, GeneratedPaymentType clearingFileType, boolean ainKidPersonalAccountNumber, boolean ainKidContractId,
            boolean includeDueDay, boolean newLines, boolean ainKidClubId, boolean ainKidContractType, boolean printIBAN, MasterProductInterface productP1,
            MasterProductInterface productP2, MasterProductInterface productP3, int lastsent, PropertyConfiguration config, boolean clubIdAsLastLegForDebtColl,
            MasterProductInterface dividePaymentProduct);

    /**
     * This and findByPrimaryKey are the only finders that declare the checked
     * ObjectNotFoundException. The other finders declare no checked exception.
     */
    ClearingHouse findNonDeletedByName(String name) throws ObjectNotFoundException;

    Collection<? extends ClearingHouse> findNonDeleted();

    Collection<? extends ClearingHouse> findActive();

    Collection<? extends ClearingHouse> findNonDeletedByScope(String scope, int regionId);

    Collection<? extends ClearingHouse> findActiveByScope(String scope, int regionId);

    Collection<? extends ClearingHouse> findActiveByPluginTypeId(int pluginType);

    ClearingHouse findByPrimaryKey(Integer key) throws ObjectNotFoundException;

    Collection<? extends ClearingHouse> findAll();

    /**
     * Returns a single entity, whereas the two findAllActiveByDataSupplierId overloads return
     * collections, one of them narrowed by plugin type.
     */
    ClearingHouse findActiveByDataSupplierId(String dataSupplierId);

    Collection<ClearingHouse> findAllActiveByDataSupplierId(String dataSupplierId, ClearingHousePluginType pluginType);

    Collection<ClearingHouse> findAllActiveByDataSupplierId(String dataSupplierId);

    List<? extends ClearingHouse> findAllActiveWithPaymentType();

    List<? extends ClearingHouse> findAllWithPaymentType();
}
