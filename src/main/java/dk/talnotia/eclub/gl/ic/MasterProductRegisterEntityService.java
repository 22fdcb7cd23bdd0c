package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.product.BaseProductOverrideData;
import com.dorviren.clublead.server.product.ProductDefinitionData;
import com.dorviren.server.product.SimpleProductKey;

import dk.talnotia.eclub.base.scope.GlobalIdAlreadyDefinedException;
import dk.talnotia.eclub.base.scope.MasterScopedEntityHome;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;
import org.jdom.Element;

/**
 * Local EJB view, so callers must run in the same application as the bean; remote clients cannot
 * use this interface.
 */
@Local
public interface MasterProductRegisterEntityService extends MasterScopedEntityHome<MasterProductRegister> {

    /** Gets master products for scope. */
    List<MasterProductInterface> getMasterProducts(
            final Scope scope,
            Collection<ProductType> productTypes,
            boolean resolved,
            MasterProductLoadOptions loadOptions);

    /**
     * Declares both global id exceptions, so an import can fail on an id that is already defined
     * or one that is blocked.
     */
    Set<String> importXml(Element xml) throws IOException, GlobalIdAlreadyDefinedException, GlobalIdIsBlockedException;

    MasterProductRegister getByScopeAndGlobalId(Scope scope, String globalId);

    MasterProductRegister getResolvedByScopeAndGlobalId(Scope scope, String globalId);

    /**
     * The definition key must not be null, as the NonNull annotation requires.
     */
    MasterProductRegister getResolvedByScopeAndDefinitionKey(Scope scope, @NonNull SimpleProductKey definitionKey);

    Collection<? extends MasterProductRegister> getDirectByScope(Scope scope);

    Collection<? extends MasterProductRegister> getResolvedByScope(Scope scope);

    /**
     * Creates a new product registration with a definition from the product interface.
     */
    MasterProductRegister create(MasterProductInterface product) throws GlobalIdIsBlockedException, GlobalIdAlreadyDefinedException;

    /**
     * Creates and persists a definition for product.
     *
     * @param scope scope/size
     */
    MasterProductRegister createDefinition(Scope scope, ProductDefinitionData productData, BaseProductOverrideData newState);

    /**
     * Creates and persists an override for product.
     */
    MasterProductRegister createOverride(MasterProductRegister definition, Scope scope, BaseProductOverrideData newState);

    // /////////////////////
    // Finder methods
    // /////////////////////

    @Override
    List<MasterProductRegister> findByScope(String size, int key);

    /**
     * Unlike the list finders, this one declares ObjectNotFoundException, so a miss surfaces as an
     * exception rather than an empty result.
     */
    @Override
    MasterProductRegister findByScopeAndGlobalId(String size, int key, String globalId) throws ObjectNotFoundException;

    @Override
    List<MasterProductRegister> findByGlobalId(String globalId);

    /**
     * Gets product definitions for global id and state.
     */
    List<MasterProductRegister> findByGlobalIDAndState(String pattern, String state);

    /**
     * Gets product definitions for product type and state.
     */
    List<MasterProductRegister> findByProductTypeAndState(Integer productType, String state);

    List<MasterProductRegister> findByProductType(Integer productType);

    /**
     * Get all product definitions.
     *
     * @return all product definitions available.
     */
    List<MasterProductRegister> findAllDefinitions();

    /**
     * Get all product definitions available in provided scopeString.
     *
     * @return all product definitions available in provided scopeString.
     */
    List<MasterProductRegister> findAllDefinitions(String scopeString);

    /**
     * Declares ObjectNotFoundException when nothing matches the global id.
     */
    MasterProductRegister findMasterByGlobalId(String globalId) throws ObjectNotFoundException;

    /* Finds all product definitions associated with productAccountConfigurationId */
    List<MasterProductRegister> findByProductAccountConfigurationId(int productAccountConfigurationId);

    /**
     * Scope is passed as a string plus an int key here, as in findByScope, rather than as a Scope
     * object.
     */
    List<MasterProductRegister> findByScopeAndProductTypeAndState(String scopeString, int key, Integer productType, String state);

    /**
     * Find by primary key.
     *
     * @param pk primary key to find
     * @return the matching registration
     * @throws ObjectNotFoundException thrown if no registration is found.
     */
    MasterProductRegister findByPrimaryKey(int pk) throws ObjectNotFoundException;

    List<MasterProductRegister> findAll();

    /**
     * Takes the registration entity itself, not its key.
     */
    void remove(MasterProductRegister registration);

    /**
     * Has the same signature and declared exceptions as importXml, so callers can switch between
     * the two without changing their error handling.
     */
    Set<String> importXmlNewTransaction(Element xml) throws IOException, GlobalIdAlreadyDefinedException, GlobalIdIsBlockedException;

}
