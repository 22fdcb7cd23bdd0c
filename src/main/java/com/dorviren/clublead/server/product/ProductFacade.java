package com.dorviren.clublead.server.product;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.gl.ic.FrequentProductDTO;
import com.dorviren.clublead.gl.ic.FrequentProductsItemDTO;
import com.dorviren.clublead.gl.ic.FrequentProductsListDTO;
import com.dorviren.clublead.server.privilege.product.ProductPriceForSingleProductDTO;
import com.dorviren.server.product.MasterProductRegisterKey;
import com.dorviren.server.product.SimpleProductKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.VATRatesGroup;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ic.LocalProductFilterDTO;
import dk.talnotia.eclub.gl.ic.ProductPrivilegePriceListDTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShortProductDTO;
import dk.talnotia.eclub.gl.ic.UnknownExternalIdException;
import dk.talnotia.eclub.gl.ic.intf.LocalClipcardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterSubscriptionProductInterface;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.ActiveSubscriptionExitsException;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.subscription.MarketFilter;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Remote EJB view. Arguments and results are passed by value through serialization, so editing a
 * returned product on the client does not by itself change server state.
 */
@Remote
public interface ProductFacade {

    void activateProductDefinition(@NonNull SimpleProductKey simpleProductKey);

    /**
     * Unlike activation, single-key inactivation is offered only in this existing-transaction
     * form.
     */
    void inactivateProductDefinitionWithinExistingTransaction(@NonNull SimpleProductKey productKey);

    /**
     * These are the bulk counterparts of the single-key calls. Only the key collection is declared
     * non-null.
     */
    void activateProductDefinitions(@NonNull Collection<SimpleProductKey> productKeys);

    void inactivateProductDefinitions(@NonNull Collection<SimpleProductKey> productKeys);

    void deleteProductDefinition(@NonNull SimpleProductKey simpleProductKey);

    void increaseProductDefinitionScope(@NonNull SimpleProductKey simpleProductKey);

    void setProductDefinitionAvailability(@NonNull SimpleProductKey simpleProductKey, ScopeList newAvailabilityList);

    void setProductsDefinitionAvailability(@NonNull Collection<SimpleProductKey> productKeys, Collection<ScopeKey> scopeKeysToKeep, ScopeKey productGroupScopeKey);

    void deleteProductOverride(@NonNull SimpleProductKey simpleProductKey);

    public abstract TableDataDTO getProductCatalog(LocalProductFilterDTO localProductFilterDTO);

    /**
     *
     * @param productKey productKey.
     * @return external LocalProduct.
     */
    @Deprecated
    public abstract LocalProductInterface getProduct(FederatedIntegerKey productKey);

    /**
     * Use this overload rather than the deprecated FederatedIntegerKey one above.
     */
    public abstract LocalProductInterface getProduct(ProductKey productKey);

    /**
     * Here centerKey is a primitive int and cannot be null. The create methods below take an
     * Integer centerKey instead.
     */
    public abstract List<LocalProductInterface> getProductsByMultiSearch(int centerKey, String parameter, Set<ProductType> types_, boolean includeInActive, Collection<ClipcardTypeType> clipcardTypes);

    /**
     * This receives both the current product and the edited copy. Use the returned product: a
     * remote call does not change either argument in place on the caller's side.
     */
    public abstract LocalProductInterface updateProduct(LocalProductInterface local, LocalProductInterface updated) throws ClientException;

    public abstract LocalProductInterface createProduct(Integer centerKey, LocalProductInterface local) throws ClientException;

    public abstract LocalSubscriptionProductInterface createSubscriptionProduct(Integer centerKey, LocalSubscriptionProductInterface local) throws ClientException;

    public abstract LocalClipcardProductInterface createClipcardProduct(Integer centerKey, LocalClipcardProductInterface local) throws ClientException;

    /**
     * Only the subscription update declares ActiveSubscriptionExitsException in addition to
     * ClientException.
     */
    public abstract LocalSubscriptionProductInterface updateSubscriptionProduct(LocalSubscriptionProductInterface local, LocalSubscriptionProductInterface updated) throws ClientException, ActiveSubscriptionExitsException;

    public abstract LocalClipcardProductInterface updateClipcardProduct(LocalClipcardProductInterface local, LocalClipcardProductInterface updated) throws ClientException;

    /**
     * Same parameter types as getNoneBlockedProductsByCenterAndType; the two differ only by name.
     */
    public abstract Collection<LocalProductInterface> getProductsByCenterAndType(Integer centerAndType, ProductType noBlocked);

    public abstract @NonNull  LocalProductInterface getProductByCenterAndGlobalId(int centerKey, String globalId);

    public abstract Collection<LocalProductInterface> getProductsByCenterTypeAndProductGroupKey(int center, Set<ProductType> type, Integer parentProductGroupKey, boolean includeBlocked, Collection<ClipcardTypeType> clipcardTypes);

    /**
     * This overload adds a MarketFilter. Leaving out abstract changes nothing, since interface
     * methods are implicitly public and abstract.
     */
    public Collection<LocalProductInterface> getProductsByCenterTypeAndProductGroupKey(int center, Set<ProductType> type, Integer parentProductGroupKey, boolean includeBlocked, MarketFilter filter, Collection<ClipcardTypeType> clipcardTypes);

    /**
     * This takes a List of parent group keys instead of a single Integer. Passing a null literal
     * for that argument does not compile, because it matches both this overload and the Integer
     * one.
     */
    public abstract Collection<LocalProductInterface> getProductsByCenterTypeAndProductGroupKey(int center, Set<ProductType> type, List<Integer> parentProductGroupKey, boolean includeBlocked, Collection<ClipcardTypeType> clipcardTypes);

    public abstract Collection<LocalProductInterface> getNoneBlockedProductsByCenterAndType(Integer centerAndType, ProductType type);

    public abstract List<LocalProductInterface> getProductsByProductGroup(Integer parentProductGroupKey);

    public abstract List<LocalProductInterface> getProductsForBundleContent(Integer parentProductGroupKey);

    public abstract List<ShortProductDTO> getProductsByCenter(Integer key);

    /**
     * Returns the local products of a centre, excluding blocked products.
     * @param key
     */
    public abstract List<LocalProductInterface> getLocalProductsByCentre(int key);

    /**
     * This method is intended for Products that has been already checked valid
     * Return all possible Products for an externalId (UPC, EANs etc)
     * if we receive more than one product return we have to check by prodType
     * in case local Prod don't exist return global product
     * if more than one global product found throw an exception
     * @param externalId
     * @param centerKey
     * @return
     * @throws UnknownExternalIdException
     */
    public abstract List<LocalProductInterface> getProductForShoppingBasketByExternalId(String externalId, Integer centerKey) throws UnknownExternalIdException;

    /**
     * This method is intended for searching a non blocked product by barcode.
     * @param centerKey
     * @param barcode The product's Global ID
     * @return
     * @throws ClientException
     */
    public abstract LocalProductInterface getProductByBarcode(int centerKey, String barcode) throws ClientException;

    public abstract List<LocalSubscriptionProductInterface> getPossibleMainSubscriptions(int centerKey, FederatedIntegerKey personKey);

    public abstract List<String> getSubscriptionTypesByScope(Scope scope);

    public abstract ProductPrivilegePriceListDTO getProductPrivilegePrices(String privilege, int productKey, boolean includeRestPrivilagePrice);

    public abstract ProductPrice getProductPrice(FederatedIntegerKey tempPersonKey, FederatedIntegerKey tempProductKey);

    public abstract ShoppingBasketItemDTO getBasketItemByBarcode(FederatedIntegerKey personKey, int centerKey, String barcode) throws ClientException;

    public abstract List<FrequentProductsItemDTO> getPreferentFrequentProducts(Scope scope, Integer key);

    public abstract List<FrequentProductsListDTO> getExpandedFrequentProductsList(Scope scope, Integer key);

    public abstract ScopeList getUsedScopes();

    /**
     * The employee key is a primitive int here and in deleteFrequentProductList but an Integer in
     * addFrequentProducts, so only the add call can receive null.
     */
    public abstract List<FrequentProductDTO> getFrequentProducts(int EmployeeKey);

    public abstract void addFrequentProducts(Scope scope, List<FrequentProductDTO> frequentProducts, Integer EmployeeKey);

    public abstract void deleteFrequentProductList(int EmployeeKey);

    /**
     * This overload of getProductPrice takes the master product itself rather than its key.
     */
    public ProductPrice getProductPrice(FederatedIntegerKey personKey, MasterProductInterface masterproduct);

    public abstract Map<String, VATRatesGroup> getShoppingBasketVATRates(List<ShoppingBasketItemDTO> items);

    public abstract Collection<LocalProductInterface> getProductNotBlockedByExternalId(String externalId, Integer employeecentercustomer);

    public abstract Collection<LocalProductInterface> getProductNotBlockedByGlobalId(String globalId, Integer employeecentercustomer);

    public abstract SellingPoints getSellingPointsInUse();

    /**
     * Find all active MasterProducts at specified scope.
     * @param scope
     * @param productType
     * @return
     */
    public List<MasterProductInterface> findActiveMasterProductByScopeAndType(final Scope scope, ProductType productType);

    /**
     * Fetches all active and not in the future MasterSubscriptions at the specified scope.
     * @param scope
     * @param subscriptionType	optional defaults to all subscription types
     * @return a {@link List} of {@link MasterSubscriptionProductInterface}
     */
    public List<MasterSubscriptionProductInterface> findActiveMasterSubscriptions(final Scope scope, final SubscriptionTypeType subscriptionType);

    public abstract List<FullSimpleProductDTO> getFullSimpleProducts(MasterProductFilterDTO filter);
    /**
     *
     * @param productKeys
     * @param addedProductGroups
     * @param removedProductGroups
     * @param scopeKey the key of the clicked scope from the scope tree
     * @param scopeSelectedProductGroup
     * @throws ClientException If trying to do remove/move a masterproduct from and/or to an invalid scope, then it throws a ClientException
     */
    public abstract void updateCommonProductGroups(@NonNull Collection<SimpleProductKey> productKeys, List<Integer> addedProductGroups, List<Integer> removedProductGroups, ScopeKey scopeKey, Optional<Integer> scopeSelectedProductGroup) throws ClientException;

    public abstract ProductPriceForSingleProductDTO getProductPriceForSingleProduct(ProductKey productKey, PersonKey personKey, CenterKey centerKey);

    void activateAndRollOutProductDefinitionInExistingTransaction(@NonNull SimpleProductKey productKey);

    /**
     * final on interface parameters binds neither implementations nor callers.
     */
    public abstract ProductKey getProductKeyByCenterAndName(final CenterKey centerKey, final String name);

    /**
     * This method acts as {@link #setProductDefinitionAvailability(SimpleProductKey, ScopeList)},
     * but is specifically designed for usage from within an already existing transaction.
     *
     * @param simpleProductKey
     * @param scopeList
     */
    void setProductDefinitionAvailabilityUsingExistingTransaction(@NonNull SimpleProductKey simpleProductKey, ScopeList scopeList);

    /**
     * Create a mapping of invoice line keys to external ids.
     *
     * The external ids will be fetched from the product related to each invoice line.
     *
     * If an invoice line does not have a product or the product does not have an external id,
     * the invoice line will be omitted from the mapping.
     *
     * @param lines Lines to create the mapping for.
     * @return A mapping of invoice line keys to external ids.
     */
    public abstract Map<InvoiceLineKey, String> getProductExternalIdMapByInvoiceLineKey(@NonNull List<InvoiceLine> lines);

    public abstract void checkCommissionableSaleAllowed(List<ProductKey> masterProducts, @Nullable PersonKey salesPersonKey, @Nullable CenterKey customerKey);

    /**
     * Declares the checked javax.ejb.ObjectNotFoundException, which callers must catch or rethrow.
     */
    public abstract LocalProductInterface getProductByMasterProductKey(MasterProductRegisterKey masterProductRegisterKey, CenterKey centerKey) throws ObjectNotFoundException;

}
