/*
 * Exposes product administration and lookup as a stateless EJB facade, and delegates most work to
 * injected services. Master product definitions are first loaded by key, which rejects overrides.
 * The caller's scoped edit role is then checked, the definition is changed through ProductService,
 * and the change is pushed to centers through ProductRollOutService. Some of these paths also
 * publish a configuration change event. Center-local products, subscription types and clipcard
 * types are created, updated and found here, and their barcodes are kept as associations in
 * EntityIdentifierService. The only state shared across calls is the EntityManager's flush mode:
 * several methods set it to COMMIT around roll-outs and searches, then put back the previous mode.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.gl.ic.FrequentProductDTO;
import com.dorviren.clublead.gl.ic.FrequentProductsItemCreateDTO;
import com.dorviren.clublead.gl.ic.FrequentProductsItemDTO;
import com.dorviren.clublead.gl.ic.FrequentProductsListDTO;
import com.dorviren.clublead.gl.ic.FrequentProductsListType;
import com.dorviren.clublead.server.barcode.BarcodeService;
import com.dorviren.clublead.server.gl.ic.FrequentProductsService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.privilege.grant.CompanyAgreementPrivilegeGranterService;
import com.dorviren.clublead.server.privilege.grant.GrantedPrivilegeDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantService;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranterService;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranterServiceFactory;
import com.dorviren.clublead.server.privilege.product.ProductPriceForSingleProductDTO;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.source.DummyPrivilegeSource;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.dorviren.clublead.util.Barcode;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.server.eventtrigger.ProductConfigEventTrigger;
import com.dorviren.server.product.MasterProductRegisterKey;
import com.dorviren.server.product.SimpleProductKey;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.ConflictingChangeException;
import dk.talnotia.eclub.base.DataSourceFactory;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ChildScopeFilter;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.VATRatesGroup;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.gl.VATRateFactory;
import dk.talnotia.eclub.gl.ic.ClipcardType;
import dk.talnotia.eclub.gl.ic.ClipcardTypeEntityService;
import dk.talnotia.eclub.gl.ic.GiftCardProductDTO;
import dk.talnotia.eclub.gl.ic.GlobalProductDAOImpl;
import dk.talnotia.eclub.gl.ic.GlobalProductEntityTargetService;
import dk.talnotia.eclub.gl.ic.InvalidCenterBarcodeException;
import dk.talnotia.eclub.gl.ic.LocalProductEntityTargetService;
import dk.talnotia.eclub.gl.ic.LocalProductFilterDTO;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterEntityService;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductEntityService;
import dk.talnotia.eclub.gl.ic.ProductFacadeInterface;
import dk.talnotia.eclub.gl.ic.ProductGroupIDCache;
import dk.talnotia.eclub.gl.ic.ProductPrivilegePriceDTO;
import dk.talnotia.eclub.gl.ic.ProductPrivilegePriceListDTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemPrice;
import dk.talnotia.eclub.gl.ic.ShortProductDTO;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.gl.ic.UnknownExternalIdException;
import dk.talnotia.eclub.gl.ic.intf.LocalClipcardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.LocalGiftCardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterSubscriptionProductInterface;
import dk.talnotia.eclub.gl.ic.priv.LocalProductPrivilegeMatcher;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceCalculator;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceService;
import dk.talnotia.eclub.identifier.EntityIdentifierKey;
import dk.talnotia.eclub.identifier.EntityIdentifierNotFoundException;
import dk.talnotia.eclub.identifier.EntityIdentifierService;
import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.identifier.EntityTargetKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.ActiveSubscriptionExitsException;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.subscription.MarketFilter;
import dk.talnotia.eclub.subscription.SubscriptionDAO;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projection;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.FlushModeType;
import javax.persistence.PersistenceContext;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.jboss.ejb3.annotation.TransactionTimeout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class-level roles limit every method to STAFF or SYSTEM callers. A method that carries its own
 * RolesAllowed replaces this list, which widens access to MEMBER, WEB, REST_API or CLIENT, or
 * narrows it, as findActiveMasterProductByScopeAndType does by leaving out SYSTEM.
 */
@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class ProductFacadeBean extends FacadeBeanBase implements ProductFacade {
    // Prefix for the EJBException raised when the DTO the caller read before editing has no
    // product key. The update methods append a global id to it so the failing product can be
    // identified.
    private static final String NULL_PRODUCT_KEY = "The productKey on the original DTO was null. GlobalID: ";

    private static final Logger log = LoggerFactory.getLogger(ProductFacadeBean.class);

    @EJB
    private ProductService productService;
    @EJB
    private BarcodeService barcodeService;
    @EJB
    private ProductRollOutService productRollOutService;
    @EJB
    private FrequentProductsService frequentProductService;
    @EJB
    private EntityIdentifierService entityIdentifierService;
    @EJB
    private SystemPropertyProvider systemPropertyProvider;
    @EJB
    private SubscriptionService subscriptionService;
    @EJB
    private PrivilegeGrantService privilegeGrantService;
    @EJB
    private ProductPriceService productPriceService;
    @EJB
    private ProductConfigEventTrigger productConfigEventTrigger;

    @EJB
    private ClipcardTypeEntityService clipcardTypeEntityService;

    @EJB
    private SubscriptionTypeEntityService subscriptionTypeEntityService;
    
    @EJB
    private MasterProductRegisterEntityService masterProductRegisterEntityService;
    @EJB
    private ProductEntityService productEntityService;

    // Used here only to read and switch the flush mode. Setting COMMIT means queries run during
    // roll-out or searching do not first flush pending entity changes; the previous mode is saved
    // and put back afterwards.
    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @FlushControl
    public List<FullSimpleProductDTO> getFullSimpleProducts(MasterProductFilterDTO filterDTO) {
        return productService.getFullSimpleProducts(filterDTO);
    }

    // Checks before changing anything. The definition is loaded, the caller must hold the product
    // type's edit action within the definition's own scope, and only then is it activated and
    // rolled out to the centers in its availability.
    public void activateProductDefinition(@NonNull SimpleProductKey productDefinitionKey) {
        MasterProductRegister productDefinition = getProductDefinition(productDefinitionKey);
        getSecurityChecker().checkCallerInScopedRole(productDefinition.getProductDefinitionData().getProductType().getEditAction(),
                productDefinition.getScope());
        productService.activateProductDefinition(productDefinition);
        productRollOutService.rollOutProduct(productDefinition);
    }

    // Unlike activateProductDefinition, activation and roll-out are a single call to the roll-out
    // service, which works inside the caller's transaction.
    public void activateAndRollOutProductDefinitionInExistingTransaction(@NonNull SimpleProductKey productDefinitionKey) {
        MasterProductRegister productDefinition = getProductDefinition(productDefinitionKey);
        getSecurityChecker().checkCallerInScopedRole(productDefinition.getProductDefinitionData().getProductType().getEditAction(),
                productDefinition.getScope());
        productRollOutService.activateAndRollOutProductInExistingTransaction(productDefinition);
    }

    // The state change is made through ProductService, and the roll-out then runs in the current
    // transaction so both take effect together.
    public void inactivateProductDefinitionWithinExistingTransaction(@NonNull SimpleProductKey productDefinitionKey) {
        MasterProductRegister productDefinition = getProductDefinition(productDefinitionKey);
        getSecurityChecker().checkCallerInScopedRole(productDefinition.getProductDefinitionData().getProductType().getEditAction(),
                productDefinition.getScope());
        productService.inactivateProductDefinition(productDefinition);
        productRollOutService.rollOutProductWithinCurrentTransaction(productDefinition);
    }

    public void deleteProductDefinition(@NonNull SimpleProductKey productDefinitionKey) {
        MasterProductRegister productDefinition = getProductDefinition(productDefinitionKey);
        getSecurityChecker().checkCallerInScopedRole(productDefinition.getProductDefinitionData().getProductType().getEditAction(),
                productDefinition.getScope());
        // Every barcode identifier whose reference is the definition's global id is marked DELETED
        // before the definition itself is deleted and the deletion is rolled out.
        entityIdentifierService.setStatusByRefGlobalId(productDefinition.getGlobalId(), IdentityMethod.BARCODE,
                EntityIdentifierStatus.DELETED);
        productService.deleteProductDefinition(productDefinition);
        productRollOutService.rollOutProduct(productDefinition);
    }

    // This single-definition path publishes a config change event after the roll-out, and it does
    // so whatever the product's state is.
    public void increaseProductDefinitionScope(@NonNull SimpleProductKey productDefinitionKey) {
        MasterProductRegister productDefinition = getProductDefinition(productDefinitionKey);
        getSecurityChecker().checkCallerInScopedRole(productDefinition.getProductDefinitionData().getProductType().getEditAction(),
                productDefinition.getScope());
        productService.increaseProductDefinitionScope(productDefinition);
        productRollOutService.rollOutProduct(productDefinition);
        productConfigEventTrigger.publishChange(productDefinition);
    }

    public void setProductsDefinitionAvailability(@NonNull Collection<SimpleProductKey> productDefinitionKeys,
            Collection<ScopeKey> definitionAvailabilityKeys, ScopeKey rootScopeKey) {
        // All three arguments are required; a null fails fast with NullPointerException before any
        // definition is loaded.
        Preconditions.checkNotNull(productDefinitionKeys);
        Preconditions.checkNotNull(definitionAvailabilityKeys);
        Preconditions.checkNotNull(rootScopeKey);

        List<MasterProductRegister> products = new ArrayList<>();

        // Get all the product definitions first
        for (SimpleProductKey productDefinitionKey : productDefinitionKeys) {
            MasterProductRegister productDefinition = getProductDefinition(productDefinitionKey);
            getSecurityChecker().checkCallerInScopedRole(productDefinition.getProductDefinitionData().getProductType().getEditAction(),
                    productDefinition.getScope());
            products.add(productDefinition);
        }

        // Then store their availability one by one and queue for roll out
        for (MasterProductRegister product : products) {
            ScopeList availability = product.getAvailability();
            /*
             * Keep only nodes within the product's scope
             */
            availability = availability.withAppliedFilter(new ChildScopeFilter(product.getScope()));

            /*
             * Subtract all nodes below the root scope, as they will be in the
             * users selection
             */
            Scope rootScope = ScopeProvider.getGlobal().getScope(rootScopeKey);
            // The subtree under the root scope is taken out of the stored availability. Stored
            // nodes outside the subtree the user was editing survive, and those inside it are
            // replaced by definitionAvailabilityKeys.
            ScopeList nodesToSubtract = ScopeList.expandDown(rootScope);
            availability = availability.subtractNodes(nodesToSubtract, TreeType.PRODUCTS);

            /*
             * Merge the filtered availability with the selected availability
             */
            availability.add(ScopeList.fromKeys(definitionAvailabilityKeys));

            /*
             * Consolidate the list by replacing neighbour nodes
             * E.g. Replace two children Denmark, Sweden with their common
             * parent Skandinavien
             */
            availability = availability.consolidate(TreeType.PRODUCTS);

            // Only the availability is stored here. The distribution to centers is computed later
            // for all products together.
            productService.setProductDefinitionAvailability(product, availability);
            if (log.isDebugEnabled()) {
                log.debug("Saving availability tree [{}] for product: {}", availability, product.getCachedProductName());
            }
        }

        // And recalculate all distribution for all of them
        FlushModeType flushMode = em.getFlushMode();
        em.setFlushMode(FlushModeType.COMMIT);
        productRollOutService.rollOutProducts(products);
        publishChangeForActiveProducts(products);
        em.setFlushMode(flushMode);
    }

    // Only products whose state is active get a config change event; inactive ones are rolled out
    // without one.
    private void publishChangeForActiveProducts(List<MasterProductRegister> products) {
        products.stream().filter(product -> product.getState().isActive()).forEach(productConfigEventTrigger::publishChange);
    }

    // Stores the caller's ScopeList exactly as given. Unlike the batch method there is no scope
    // filtering, merging or consolidation, and no change event is published.
    public void setProductDefinitionAvailability(@NonNull SimpleProductKey productDefinitionKey,
            ScopeList productDefinitionAvailability) {
        MasterProductRegister productDefinition = getProductDefinition(productDefinitionKey);
        getSecurityChecker().checkCallerInScopedRole(productDefinition.getProductDefinitionData().getProductType().getEditAction(),
                productDefinition.getScope());
        productService.setProductDefinitionAvailability(productDefinition, productDefinitionAvailability);
        FlushModeType flushMode = em.getFlushMode();
        em.setFlushMode(FlushModeType.COMMIT);
        productRollOutService.rollOutProduct(productDefinition);
        em.setFlushMode(flushMode);
    }

    // Variant for callers with an open transaction. It stores the availability and then activates
    // and rolls out in that same transaction, so the definition also ends up activated.
    public void setProductDefinitionAvailabilityUsingExistingTransaction(@NonNull SimpleProductKey productDefinitionKey,
            ScopeList productDefinitionAvailability) {
        MasterProductRegister productDefinition = getProductDefinition(productDefinitionKey);
        getSecurityChecker().checkCallerInScopedRole(productDefinition.getProductDefinitionData().getProductType().getEditAction(),
                productDefinition.getScope());
        productService.setProductDefinitionAvailability(productDefinition, productDefinitionAvailability);
        productRollOutService.activateAndRollOutProductInExistingTransaction(productDefinition);
    }

    // Apart from the class-level roles, no scoped role check is made here. getProductOverride
    // refuses a key that points at a definition.
    public void deleteProductOverride(@NonNull SimpleProductKey productOverrideKey) {
        MasterProductRegister productOverride = getProductOverride(productOverrideKey);
        productService.deleteProductOverride(productOverride);
    }

    // The key's integer value is the MasterProductRegister primary key. A missing row is wrapped
    // in an EJBException, and an override row is rejected, so callers only ever receive
    // definitions.
    private MasterProductRegister getProductDefinition(@NonNull SimpleProductKey productDefinitionKey) {
        try {
            MasterProductRegister productDefinition = masterProductRegisterEntityService.findByPrimaryKey(productDefinitionKey.getKey().toInt());
            if (productDefinition.isOverride()) {
                throw new EJBException("Product definition key " + productDefinitionKey +
                        " is not a product definition but a product override!");
            }
            return productDefinition;
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
    }

    // Mirror of getProductDefinition: a missing row or a row that is a definition ends in
    // EJBException, so callers only ever receive overrides.
    private MasterProductRegister getProductOverride(@NonNull SimpleProductKey productOverrideKey) {
        try {
            MasterProductRegister productOverride =
                    masterProductRegisterEntityService.findByPrimaryKey(productOverrideKey.getKey().toInt());
            if (productOverride.isDefinition()) {
                throw new EJBException("Product override key " + productOverrideKey +
                        " is not a product override but a product definition!");
            }
            return productOverride;
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
    }

    // Raw-typed helper used with Product, SubscriptionType and ClipcardType entities cast to
    // KeyedEntity. It returns their center-qualified FederatedIntegerKey.
    @SuppressWarnings("unchecked")
    protected FederatedIntegerKey getPK(KeyedEntity<FederatedIntegerKey> o) {
        return o.getPrimaryKey();
    }

    // Builds one row per product of the filter's center. A product is skipped when its type is not
    // in the filter, and also when it is blocked and the filter asks only for unblocked products.
    @FlushControl
    public TableDataDTO getProductCatalog(LocalProductFilterDTO filter) {
        TableDataDTO table = new TableDataDTO(ProductFacadeInterface.PRODUCT_CATALOG_TABLE_TYPES,
                ProductFacadeInterface.PRODUCT_CATALOG_TABLE_HEADER);
        List<Product> products = productService.getProducts(filter.getCenterKey());
        CenterInfo center = ScopeProvider.getGlobal().getCenter(filter.getCenterId());
        for (Product product : products) {
            final ProductType productType = product.getType();
            if (!filter.containsType(productType)) {
                continue;
            }
            if (filter.isOnlyUnblocked() && product.isBlocked()) {
                continue;
            }
            BigDecimal cost = product.getCostPrice();
            ProductGroup primaryProductGroup = product.getPrimaryProductGroup();
            // The group name is null when the product has no primary group; otherwise it is read
            // from the group cache for this center.
            String productGroupName = primaryProductGroup != null ? ProductGroupCache.getInstance()
                    .get(primaryProductGroup.getPrimaryKey().intValue(), center).getName() : null;
            // The values must stay in the order of PRODUCT_CATALOG_TABLE_HEADER and its types:
            // login name, blocked flag, type, group name, name, external id, price, cost price.
            Object[] productValues = { getPK((KeyedEntity) product).toLoginName(LoginNameType.PRODUCT), product.isBlocked(), productType,
                    productGroupName, product.getName(), product.getExternalId(), product.getPrice(), cost };
            table.addTableRow(getPK((KeyedEntity) product), productValues);
        }
        return table;
    }

    // Open to the wider member and web roles. An unknown key gives null instead of an exception,
    // so callers must check for null.
    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API" })
    @FlushControl
    public LocalProductInterface getProduct(FederatedIntegerKey productKey) {
        try {
            Product product = productService.getProduct(productKey);
            return toLocalProductInterface(product);
        } catch (ObjectNotFoundException e) {
            return null;
        }
    }

    // ProductKey overload with the same wide roles. It does no null mapping: whatever
    // productService.getProduct raises reaches the caller.
    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API" })
    @FlushControl
    public LocalProductInterface getProduct(ProductKey productKey) {
        return toLocalProductInterface(productService.getProduct(productKey));
    }

    // Chooses the DTO by product type. A subscription period becomes its subscription type's DTO,
    // a clipcard becomes its clipcard type's DTO, a gift card or free gift card is wrapped in
    // GiftCardProductDTO, and any other type uses the product's own DTO. Active and deleted
    // barcodes are then filled in.
    private LocalProductInterface toLocalProductInterface(Product product) {
        final ProductType productType = product.getType();
        final Object o;
        if (productType == ProductType.SUBSCRIPTION_PERIOD) {
            o = createSubscriptionDto(product, productType);
        } else if (productType == ProductType.CLIPCARD) {
            o = createClipcardDto(product, productType);
        } else if (productType == ProductType.GIFTCARD || productType == ProductType.FREE_GIFTCARD) {
            o = createGiftCardDto(product, productType);
        } else {
            o = product.getProductDTO();
        }
        setBarcodes((LocalProductInterface) o);
        return (LocalProductInterface) o;
    }

    // Searches in stages and returns at the first that gives a result. An exact barcode match
    // comes first. If the center has FASTER_PRODUCT_QUICK_SEARCH set, ProductService does the
    // search. Otherwise a case-insensitive exact external id match is tried, and then a substring
    // match on external id, global id or name.
    @FlushControl
    public List<LocalProductInterface> getProductsByMultiSearch(final int center, String ref, Set<ProductType> types,
            final boolean onlyForShop, Collection<ClipcardTypeType> clipcardTypes) {
        // Exact match, search by barcode
        try {
            // A matching barcode gives a one-element list. Any ClientException from the barcode
            // lookup is dropped and the text searches run instead.
            final LocalProductInterface product = this.getProductByBarcode(center, ref);
            return Collections.singletonList(product);
        } catch (ClientException e) {
            // Swallow exception, continue to manual search
        }

        // Manual search
        final FlushModeType flushMode = em.getFlushMode();
        em.setFlushMode(FlushModeType.COMMIT);
        // If fromNullable gives no key for this center value, the system property is never read
        // and the SQL path is taken.
        final Optional<CenterKey> centerKey = CenterKey.fromNullable(center);
        if (centerKey.isPresent()
                && systemPropertyProvider.getValue(SystemPropertyKey.FASTER_PRODUCT_QUICK_SEARCH, centerKey.get())) {
            List<Product> productSearch = productService.productSearch(CenterKey.of(center), ref, types, onlyForShop,
                    clipcardTypes);
            List<LocalProductInterface> foundProducts = productSearch.stream().map(this::toLocalProductInterface)
                    .collect(Collectors.toList());
            // The flush mode is restored on each return path before leaving the method.
            em.setFlushMode(flushMode);
            return foundProducts;
        } else {
            // Maps each selected product id to a DTO, using the center passed to the method. When
            // onlyForShop is set, products that fail isValidForShop come back as null from the
            // extractor.
            SQLQueryValueExtractor<LocalProductInterface> extractor = new SQLQueryValueExtractor<LocalProductInterface>() {
                public LocalProductInterface extract(SQLQueryRow row) {
                    try {
                        int id = row.get(ClubLeadDataModel.PRODUCTS.ID);
                        FederatedIntegerKey productKey = new FederatedIntegerKey(center, id);
                        ProductService productService = ServiceLookup.byType(ProductService.class);
                        Product product = productService.getProduct(productKey);
                        if (onlyForShop && isValidForShop(product) == false) {
                            return null;
                        }
                        return toLocalProductInterface(product);
                    } catch (ObjectNotFoundException e) {
                        throw new EJBException(e);
                    }
                }
            };

            SQLQuery query = new SQLQuery();
            query.select(ClubLeadDataModel.PRODUCTS.ID);
            // The clipcard join and its condition are added before the center, blocked and type
            // conditions. This happens in both SQL stages, so both apply the same clipcard filter.
            joinToClipcardTypes(query, types, clipcardTypes);
            query.where(ClubLeadDataModel.PRODUCTS.CENTER, center);
            query.where(ClubLeadDataModel.PRODUCTS.BLOCKED, false);
            query.whereInTypes(ClubLeadDataModel.PRODUCTS.PTYPE, types);
            // Exact stage: both sides are lower-cased, so ref "ABC" matches a stored external id
            // "abc", but not "abc1".
            query.where(Expressions.equal(Projections.lower(Projections.column(ClubLeadDataModel.PRODUCTS.EXTERNAL_ID)),
                    Projections.lower(Projections.stringValue(ref))));

            List<LocalProductInterface> products = query.executeList(extractor);
            // Exact hits end the search; the substring stage runs only when this list is empty.
            if (products.isEmpty() == false) {
                Collections.sort(products);
                em.setFlushMode(flushMode);
                return products;
            }

            // Substring stage: ref "yoga" becomes the pattern "%yoga%", which is lower-cased and
            // matched with LIKE against three columns.
            Projection<String> refProjection = Projections.lower(Projections.stringValue("%" + ref + "%"));

            query = new SQLQuery();
            query.select(ClubLeadDataModel.PRODUCTS.ID);
            joinToClipcardTypes(query, types, clipcardTypes);
            query.where(ClubLeadDataModel.PRODUCTS.CENTER, center);
            query.where(ClubLeadDataModel.PRODUCTS.BLOCKED, false);
            query.whereInTypes(ClubLeadDataModel.PRODUCTS.PTYPE, types);

            Expression externalIdExp = Expressions.like(
                    Projections.lower(Projections.column(ClubLeadDataModel.PRODUCTS.EXTERNAL_ID)), refProjection);
            Expression globalIdExp = Expressions.like(
                    Projections.lower(Projections.column(ClubLeadDataModel.PRODUCTS.GLOBALID)), refProjection);
            Expression nameExp = Expressions.like(
                    Projections.lower(Projections.column(ClubLeadDataModel.PRODUCTS.NAME)), refProjection);
            // One product matches if any of external id, global id or name contains ref; each row
            // is still limited to this center, unblocked products and the requested types.
            query.where(Expressions.or(externalIdExp, globalIdExp, nameExp));

            products = query.executeList(extractor);
            // The results are sorted by the DTO's natural order before being returned.
            Collections.sort(products);

            em.setFlushMode(flushMode);

            return products;
        }
    }

    // Applies the clipcard filter only when clipcardTypes is non-null and CLIPCARD is among the
    // requested types. The left join gives non-clipcard products a null CT_TYPE, which the isNull
    // branch keeps. For example, with types {GOOD, CLIPCARD} and clipcardTypes {X}, all goods stay
    // and only clipcards of type X stay.
    private void joinToClipcardTypes(SQLQuery query, Set<ProductType> types, Collection<ClipcardTypeType> clipcardTypes) {
        if (clipcardTypes != null && types.contains(ProductType.CLIPCARD)) {
            query.leftJoinInverse(ClubLeadDataModel.CLIPCARDTYPES.JOIN.PRODUCTS);
            query.where(Expressions.or(Expressions.in(ClubLeadDataModel.CLIPCARDTYPES.CT_TYPE, clipcardTypes),
                    Expressions.isNull(ClubLeadDataModel.CLIPCARDTYPES.CT_TYPE)));
        }
    }

    // Optimistic update. The stored product, with its barcodes attached, must equal the DTO the
    // caller originally read, or ConflictingChangeException is thrown. After that the new values
    // are applied and the barcode set is replaced.
    public LocalProductInterface updateProduct(LocalProductInterface originalProduct, LocalProductInterface newProduct)
            throws ClientException {
        if (originalProduct.getProductKey() == null) {
            // A DTO without a product key cannot be matched to a stored row, so this is rejected
            // as an EJBException rather than a ClientException.
            throw new EJBException(NULL_PRODUCT_KEY + originalProduct.getGlobalId());
        }
        ProductService productService = ServiceLookup.byType(ProductService.class);
        Product p = null;

        try {
            p = productService.getProductToUpdate(originalProduct.getProductKey());
        } catch (ObjectNotFoundException e) {
            throw new EJBException("Unable to find existing product. ProductDTO was: " + originalProduct, e);
        }

        LocalProductInterface currentDTO = p.getProductDTO();
        // Barcodes are attached before the comparison because the caller's original DTO carried
        // them. Without this, equal products could compare as different.
        setBarcodes(currentDTO);
        if (!currentDTO.equals(originalProduct)) {
            throw new ConflictingChangeException();
        }

        p.updateProductDTO(newProduct);

        // All existing barcode associations are removed first and the new list is associated
        // afterwards. A barcode the caller dropped is therefore gone, and one it kept is
        // associated again.
        deleteBarcodes(originalProduct.getProductKey());
        if (!newProduct.getBarcodes().isEmpty()) {
            createBarcodes(newProduct.getBarcodes(), originalProduct.getProductKey());
        }
        LocalProductInterface newDTO = p.getProductDTO();
        // The entity DTO carries no barcodes; return the ones the caller sent
        newDTO.setBarcodes(newProduct.getBarcodes());
        return newDTO;
    }

    // Creates the product entity at the center and associates barcodes with its new primary key.
    // The returned DTO carries the caller's barcodes only when the list was non-empty.
    public LocalProductInterface createProduct(Integer centerId, LocalProductInterface product) throws ClientException {
        CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
        Product productLocal = productEntityService.create(center, product);
        LocalProductInterface newProduct = productLocal.getProductDTO();
        if (!product.getBarcodes().isEmpty()) {
            log.debug("createproduct - creating barcode");
            createBarcodes(product.getBarcodes(), getPK((KeyedEntity) productLocal));
            newProduct.setBarcodes(product.getBarcodes());
        }
        return newProduct;
    }

    // createBarcodes is called even when there are no barcodes, since it ignores a null or empty
    // list. The DTO returned here does not have barcodes set.
    public LocalSubscriptionProductInterface createSubscriptionProduct(Integer centerId,
            LocalSubscriptionProductInterface subscriptionProductDTO) throws ClientException {
        CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
        SubscriptionType subscriptionTypeLocal = subscriptionTypeEntityService.create(center, subscriptionProductDTO, true);
        LocalSubscriptionProductInterface newDto = subscriptionTypeLocal.getDTO();
        createBarcodes(subscriptionProductDTO.getBarcodes(), getPK((KeyedEntity) subscriptionTypeLocal));
        return newDto;
    }

    // Same flow as createSubscriptionProduct, for clipcard types: entity first, then barcode
    // associations on the new key, and the DTO is returned without barcodes set.
    public LocalClipcardProductInterface createClipcardProduct(Integer centerId, LocalClipcardProductInterface clipcardProductDTO)
            throws ClientException {
        CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
        ClipcardType clipcardTypeLocal = clipcardTypeEntityService.create(center, clipcardProductDTO);
        // Create barcode...
        LocalClipcardProductInterface newDto = clipcardTypeLocal.getDTO();
        createBarcodes(clipcardProductDTO.getBarcodes(), getPK((KeyedEntity) clipcardTypeLocal));
        return newDto;
    }

    // Replaces the subscription type's data and barcodes. There is one guard: if the update blocks
    // a previously unblocked, recurring subscription type that still has non-ended subscriptions,
    // ActiveSubscriptionExitsException is thrown with their keys and nothing is changed.
    public LocalSubscriptionProductInterface updateSubscriptionProduct(LocalSubscriptionProductInterface updatedDTO,
            LocalSubscriptionProductInterface originalDTO)
            throws ClientException, ActiveSubscriptionExitsException {
        if (originalDTO.getProductKey() == null) {
            throw new EJBException(NULL_PRODUCT_KEY + updatedDTO.getGlobalId());
        }
        SubscriptionType subscriptionType = subscriptionTypeEntityService
                .get(SubscriptionTypeKey.fromFederatedIntegerKey(originalDTO.getProductKey()));

        // The guard runs only on the transition from unblocked to blocked. Blocking an already
        // blocked type, or any non-recurring type, never queries subscriptions.
        if (!originalDTO.isBlocked() && updatedDTO.isBlocked() && subscriptionType.getType().isRecurring() == true) {
            List<FederatedIntegerKey> subscriptionKeys = new SubscriptionDAO(getSecurityChecker(), systemPropertyProvider,
                    subscriptionService).getNonEndedSubscriptionsBySubscriptionType(subscriptionType);
            if (subscriptionKeys.isEmpty() == false) {
                throw new ActiveSubscriptionExitsException(subscriptionKeys);
            }
        }

        LocalSubscriptionProductInterface currentDTO = subscriptionType.getDTO();
        setBarcodes(currentDTO);
        subscriptionType.updateSubscriptionProductDTO(updatedDTO);

        // Barcodes are replaced in the same delete-then-associate order as in updateProduct.
        deleteBarcodes(originalDTO.getProductKey());
        if (!updatedDTO.getBarcodes().isEmpty()) {
            createBarcodes(updatedDTO.getBarcodes(), originalDTO.getProductKey());
        }
        LocalSubscriptionProductInterface newDTO = subscriptionType.getDTO();
        newDTO.setBarcodes(updatedDTO.getBarcodes());
        return newDTO;
    }

    // Loads the clipcard type by the original DTO's key and applies the update directly; no
    // comparison with the stored state is made first. Barcodes are replaced under the original
    // product key.
    public LocalClipcardProductInterface updateClipcardProduct(LocalClipcardProductInterface updatedDTO,
            LocalClipcardProductInterface originalDTO) throws ClientException {
        if (originalDTO.getProductKey() == null) {
            throw new EJBException(NULL_PRODUCT_KEY + updatedDTO.getGlobalId());
        }
        ClipcardType clipcardType = null;
        clipcardType = clipcardTypeEntityService.get(originalDTO.getKey());
        clipcardType.update(updatedDTO);
        deleteBarcodes(originalDTO.getProductKey());
        if (!updatedDTO.getBarcodes().isEmpty()) {
            createBarcodes(updatedDTO.getBarcodes(), originalDTO.getProductKey());
        }
        LocalClipcardProductInterface newDTO = clipcardType.getDTO();
        newDTO.setBarcodes(updatedDTO.getBarcodes());
        return newDTO;
    }

    // Converts each product with the single-product overload and sorts the list by the DTO's
    // natural order, so every list built here comes back sorted.
    private List<LocalProductInterface> toLocalProductInterface(Collection<Product> products) {
        List<LocalProductInterface> dtos = new ArrayList<LocalProductInterface>();
        for (Product product : products) {
            dtos.add(toLocalProductInterface(product));
        }
        Collections.sort(dtos);
        return dtos;
    }

    // Returns null for any type other than the two gift card types. toLocalProductInterface only
    // calls it for those types, and setBarcodes accepts the null.
    private LocalGiftCardProductInterface createGiftCardDto(Product product, ProductType productType) {
        GiftCardProductDTO dto = null;
        if (productType == ProductType.FREE_GIFTCARD || productType == ProductType.GIFTCARD) {
            dto = new GiftCardProductDTO(product.getProductDTO());
        }
        return (LocalGiftCardProductInterface) dto;
    }

    // Looks up the subscription type under the product's own primary key, so a subscription
    // product and its subscription type share a key. Types other than the two subscription types
    // give null.
    private LocalSubscriptionProductInterface createSubscriptionDto(Product product, ProductType productType) {
        if (productType == ProductType.SUBSCRIPTION_NEW || productType == ProductType.SUBSCRIPTION_PERIOD) {
            try {
                return subscriptionTypeEntityService.findByPrimaryKey(getPK((KeyedEntity) product)).getDTO();
            } catch (ObjectNotFoundException e) {
                throw new EJBException("Unable to find subscription type with pk: " + getPK((KeyedEntity) product)
                        + " even though the product was of type SUBSCRIPTION_PERIOD", e);
            }
        }
        return null;
    }

    @FlushControl
    public Collection<LocalProductInterface> getProductsByCenterAndType(Integer centerId, ProductType type) {
        // All products of the type at the center, blocked or not, converted and sorted.
        List<Product> foundProducts = productService.getProductsByType(CenterKey.of(centerId), type);
        return toLocalProductInterface(foundProducts);
    }

    @FlushControl
    public @NonNull LocalProductInterface getProductByCenterAndGlobalId(int centerId, String globalId) {
        // The product is found by global id within the given center before being converted.
        Product product = productService.get(globalId, CenterKey.of(centerId));
        return toLocalProductInterface(product);
    }

    // Reads products with the flush mode at COMMIT. The finally block restores the previous mode
    // even when ProductService throws. This overload and the next always pass MarketFilter.ANY.
    @RolesAllowed({ "STAFF", "SYSTEM", "CLIENT" })
    @FlushControl
    public Collection<LocalProductInterface> getProductsByCenterTypeAndProductGroupKey(int centerKey,
            Set<ProductType> productTypes, List<Integer> productGroupKeys, boolean includeChildrenProductGroups,
            Collection<ClipcardTypeType> clipcardTypes) {
        FlushModeType previousFlushMode = em.getFlushMode();
        em.setFlushMode(FlushModeType.COMMIT);
        try {
            return productService.getProductsByCenterTypeAndProductGroupKey(CenterKey.of(centerKey), productTypes, productGroupKeys,
                    includeChildrenProductGroups, MarketFilter.ANY, clipcardTypes);
        } finally {
            em.setFlushMode(previousFlushMode);
        }
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "CLIENT" })
    @FlushControl
    public Collection<LocalProductInterface> getProductsByCenterTypeAndProductGroupKey(int centerKey,
            Set<ProductType> productTypes, Integer productGroupKey, boolean includeChildrenProductGroups,
            Collection<ClipcardTypeType> clipcardTypes) {
        FlushModeType previousFlushMode = em.getFlushMode();
        em.setFlushMode(FlushModeType.COMMIT);
        try {
            // A single group key is wrapped in a one-element list; a null key becomes a list
            // holding null.
            return productService.getProductsByCenterTypeAndProductGroupKey(CenterKey.of(centerKey), productTypes,
                    Arrays.asList(productGroupKey), includeChildrenProductGroups, MarketFilter.ANY, clipcardTypes);
        } finally {
            em.setFlushMode(previousFlushMode);
        }
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "CLIENT" })
    @FlushControl
    public Collection<LocalProductInterface> getProductsByCenterTypeAndProductGroupKey(int centerKey,
            Set<ProductType> productTypes, Integer productGroupKey, boolean includeChildrenProductGroups,
            MarketFilter marketFilter, Collection<ClipcardTypeType> clipcardTypes) {
        FlushModeType previousFlushMode = em.getFlushMode();
        em.setFlushMode(FlushModeType.COMMIT);
        try {
            // The only overload that passes the caller's MarketFilter on to ProductService instead
            // of ANY.
            return productService.getProductsByCenterTypeAndProductGroupKey(CenterKey.of(centerKey), productTypes,
                    Arrays.asList(productGroupKey), includeChildrenProductGroups, marketFilter, clipcardTypes);
        } finally {
            em.setFlushMode(previousFlushMode);
        }
    }

    @Override
    @FlushControl
    public Collection<LocalProductInterface> getNoneBlockedProductsByCenterAndType(Integer centerId, ProductType type) {
        // Products that are not blocked are narrowed further to those the caller may sell, because
        // hasCallerRequiredSalesRole depends on the calling user.
        List<Product> foundProducts = productService.getProductsNotBlockedByType(CenterKey.of(centerId), type);
        List<Product> listForSale = new ArrayList<Product>();
        for (Product element : foundProducts) {
            if (element.hasCallerRequiredSalesRole()) {
                listForSale.add(element);
            }
        }

        return toLocalProductInterface(listForSale);
    }

    /**
     * Returns all none blocked products by center
     */
    @Override
    @FlushControl
    public List<LocalProductInterface> getProductsByProductGroup(Integer centerId) {
        // Each DTO comes straight from the product, with no subscription or clipcard conversion,
        // and the list is not sorted. Every entry gets its barcodes and the product group keys
        // from ProductGroupIDCache.
        List<LocalProductInterface> res = new ArrayList<LocalProductInterface>();
        List<Product> foundProducts = productService.getProducts(CenterKey.of(centerId));
        for (Product prod : foundProducts) {
            if (!prod.isBlocked()) {
                LocalProductInterface productDTO = prod.getProductDTO();
                setBarcodes(productDTO);
                productDTO.setProductGroupKeys(
                        ProductGroupIDCache.getInstance().getProductGroupKeysFromLocalProductKey(productDTO.getProductKey()));
                res.add(productDTO);
            }
        }

        return res;
    }

    /**
     * Get all products that can be used for bundle content (CLIPCARD, GOOD and
     * SUBSCRIPTION_PERIOD products).
     */
    @FlushControl
    public List<LocalProductInterface> getProductsForBundleContent(Integer centerId) {
        // Blocked products are not filtered out here; only the type decides whether a product is
        // included.
        List<Product> foundProducts = productService.getProducts(CenterKey.of(centerId));
        List<Product> filteredList = new ArrayList<Product>();
        for (Product element : foundProducts) {
            ProductType productType = element.getType();
            if (productType == ProductType.CLIPCARD || productType == ProductType.GOOD
                    || productType == ProductType.SUBSCRIPTION_PERIOD) {
                filteredList.add(element);
            }
        }

        return toLocalProductInterface(filteredList);
    }

    @FlushControl
    public List<ShortProductDTO> getProductsByCenter(Integer centerId) {
        // Blocked products are left out, and each remaining product is reduced to its name and
        // global id.
        return productService.getProducts(CenterKey.of(centerId)).stream().filter(prod -> !prod.isBlocked())
                .map(prod -> new ShortProductDTO(prod.getName(), prod.getGlobalId())).collect(Collectors.toList());
    }

    @FlushControl
    public List<LocalProductInterface> getLocalProductsByCentre(int centreKey) {
        // ProductService decides what counts as local and unblocked; the result is converted and
        // sorted.
        final List<Product> products = productService.getProductsLocalUnblocked(CenterKey.of(centreKey));
        return toLocalProductInterface(products);
    }

    @FlushControl
    public List<LocalProductInterface> getProductForShoppingBasketByExternalId(String externalId, Integer centerId)
            throws UnknownExternalIdException {
        // Products that are not blocked and have this external id are kept only if they also pass
        // isValidForShop. If none are left, UnknownExternalIdException is thrown, even when
        // products with the id exist but are not valid for the shop.
        List<Product> foundProducts = productService.getProductsNotBlockedByExternalId(externalId, CenterKey.of(centerId)).stream()
                .filter(ProductFacadeBean::isValidForShop).collect(Collectors.toList());
        if (foundProducts.isEmpty()) {
            throw new UnknownExternalIdException();
        }
        return toLocalProductInterface(foundProducts);
    }

    @FlushControl
    public Collection<LocalProductInterface> getProductNotBlockedByExternalId(String externalId, Integer centerId) {
        // Returns the plain product DTOs with no barcodes attached and no sorting.
        return CollectionUtils.collect(productService.getProductsNotBlockedByExternalId(externalId, CenterKey.of(centerId)),
                product -> (product).getProductDTO());
    }

    @FlushControl
    public Collection<LocalProductInterface> getProductNotBlockedByGlobalId(String globalId, Integer centerId) {
        // Same as the external id variant, matched by global id instead.
        return CollectionUtils.collect(productService.getProductsNotBlockedByGlobalId(globalId, CenterKey.of(centerId)),
                product -> (product).getProductDTO());
    }

    // All four conditions must hold: shown in sale, not blocked, caller has the sales role, and
    // type GOOD, SERVICE or CLIPCARD. A subscription product with showInSale set is therefore
    // still rejected.
    private static boolean isValidForShop(final Product product) {
        final ProductType type = product.getType();
        return product.getShowInSale() && !product.isBlocked() && product.hasCallerRequiredSalesRole()
                && (type == ProductType.GOOD || type == ProductType.SERVICE || type == ProductType.CLIPCARD);
    }

    // Resolves the barcode to a product at this center, then reloads the entity by global id to
    // check blocking and to price it. Without a person the anonymous price for the center is used;
    // with one, the person's price for the product is used.
    @FlushControl
    public ShoppingBasketItemDTO getBasketItemByBarcode(FederatedIntegerKey personKey, int centerKey, String barcode)
            throws ClientException {
        final LocalProductInterface productInterface = getProductByBarcode(centerKey, barcode);
        final Product product = productService.get(productInterface.getGlobalId(), CenterKey.of(centerKey));

        if (product.isBlocked()) {
            throw new EJBException("Product: '" + productInterface.getGlobalId() + "' is blocked");
        }

        ProductPrice productPrice = (personKey == null)
                ? productPriceService.getPriceForAnonymous(ScopeProvider.getGlobal().getCenter(centerKey), product.getProductKey())
                : productPriceService.getPriceForPerson(personKey, product.getSimpleDTO());
        return new ShoppingBasketItemDTO(product.getSimpleDTO(), new ShoppingBasketItemPrice(productPrice), false, null, null, 1,
                personKey, null);
    }

    // A barcode can point either to one center's product, whose key includes the center, or to a
    // global product identified by global id. A local target must belong to the requested center:
    // a barcode tied to center 5 and scanned at center 7 throws InvalidCenterBarcodeException. A
    // global target is looked up at the requested center, and EntityIdentifierNotFoundException is
    // thrown if that center has no such product.
    @Override
    @FlushControl
    public LocalProductInterface getProductByBarcode(int centerId, String barcode) throws ClientException {
        EntityTargetKey target = entityIdentifierService.findTarget(barcode, IdentityMethod.BARCODE, true,
                Arrays.asList(LocalProductEntityTargetService.class, GlobalProductEntityTargetService.class));
        if (target.getService() instanceof LocalProductEntityTargetService) {
            FederatedIntegerKey productKey = (FederatedIntegerKey) target.getReference();
            LocalProductInterface product = getProduct(productKey);
            if (productKey.getCenter() != centerId) {
                throw new InvalidCenterBarcodeException(centerId, product.getName());
            }
            return product;
        } else if (target.getService() instanceof GlobalProductEntityTargetService) {
            String globalId = (String) target.getReference();
            Product product;
            try {
                product = productService.getProductByGlobalId(globalId, CenterKey.of(centerId));
            } catch (ObjectNotFoundException e) {
                throw new EntityIdentifierNotFoundException(new EntityIdentifierKey(barcode, IdentityMethod.BARCODE, null));
            }
            return toLocalProductInterface(product);
        } else {
            // Only the two target service classes passed to findTarget are handled; any other
            // target ends in EJBException.
            throw new EJBException("Uknown target service " + target.getService());
        }
    }

    // The clipcard type is found through the product's key, so a clipcard product and its clipcard
    // type share a key. Non-clipcard types give null.
    private LocalClipcardProductInterface createClipcardDto(Product product, ProductType productType) {
        if (productType == ProductType.CLIPCARD) {
            log.debug("Getting clipcardProductDTO " + product.getProductKey());
            return clipcardTypeEntityService.get(product.getProductKey()).getDTO();
        }
        return null;
    }

    // Tolerates null because the type-specific DTO builders can return null. Active and deleted
    // barcodes are both looked up by the DTO's global id.
    private void setBarcodes(LocalProductInterface dto) {
        if (dto == null) {
            return;
        }
        dto.setBarcodes(barcodeService.getActiveBarcodes(dto.getGlobalId()));
        dto.setDeletedBarcodes(barcodeService.getDeletedBarcodes(dto.getGlobalId()));
    }

    // Removes every barcode association for this local product key, whatever barcodes the caller
    // sent.
    private void deleteBarcodes(FederatedIntegerKey productKey) {
        entityIdentifierService.deassociateAll(IdentityMethod.BARCODE,
                new EntityTargetKey(new LocalProductEntityTargetService(), productKey));
    }

    // A null key is an EJBException, while a null or empty barcode list is a no-op. Each barcode
    // is associated with the product's local target together with its quantity, and a failure from
    // associate surfaces as ClientException.
    private void createBarcodes(List<Barcode> barcodes, FederatedIntegerKey productKey) throws ClientException {
        if (productKey == null) {
            throw new EJBException("Args can not be null");
        }
        if (barcodes != null && !barcodes.isEmpty()) {
            EntityTargetKey<FederatedIntegerKey> targetKey = new EntityTargetKey(new LocalProductEntityTargetService(),
                    productKey);
            for (Barcode barcode : barcodes) {
                entityIdentifierService.associate(barcode.getBarcode(), IdentityMethod.BARCODE, null, targetKey,
                        barcode.getQuantity());
            }
        }
    }

    /**
     * This will fetch all the mains subscriptions except the one given, if given
     * one are sub's
     */
    @FlushControl
    public List<LocalSubscriptionProductInterface> getPossibleMainSubscriptions(int center,
            FederatedIntegerKey subscriptionProductKey) {
        // The entity for subscriptionProductKey is compared by reference against each main
        // subscription of the center, and the matching one is left out. With a null key every main
        // subscription is returned; an unknown key gives an EJBException.
        try {
            SubscriptionType subType = null;
            if (subscriptionProductKey != null)
                subType = subscriptionTypeEntityService.findByPrimaryKey(subscriptionProductKey);
            List<SubscriptionType> mainSubs = subscriptionTypeEntityService.findMainSubscriptions(CenterKey.of(center));
            List<LocalSubscriptionProductInterface> mainSubDTOs = new ArrayList<LocalSubscriptionProductInterface>();
            for (SubscriptionType curSubType : mainSubs) {
                if (subType != null) {
                    if (curSubType != subType) {
                        mainSubDTOs.add(curSubType.getDTO());
                    }
                } else {
                    mainSubDTOs.add(curSubType.getDTO());
                }
            }
            return mainSubDTOs;
        } catch (ObjectNotFoundException e) {
            throw new EJBException("The subscriptionType with the specified key could not be found");
        }
    }

    /**
     * This method returns a list of globalId's for subscription period products
     * that are present in the centers of the given scope.
     *
     * @param scope the scopes to search in
     * @return list of SubscriptionType globalId
     */
    @FlushControl
    public List<String> getSubscriptionTypesByScope(Scope scope) {
        // Queries through JDBC on the default data source. The center ids of every center in the
        // scope are bound as one integer array for = ANY(?), and the subscription period type id
        // is concatenated into the SQL. DISTINCT lists a global id shared by several centers once.
        List<String> subcol = new ArrayList<String>();
        try (Connection connection = DataSourceFactory.getInstance().getDefault().getConnection();) {
            try (PreparedStatement pstatement = connection
                    .prepareStatement("SELECT DISTINCT GlobalID FROM Products WHERE Center = ANY (?) AND PTYPE = "
                            + ProductType.SUBSCRIPTION_PERIOD.getId());) {
                pstatement.setArray(1, connection.createArrayOf("integer",
                        new ScopeList(scope).getCenters().stream().map(CenterInfo::getId).toArray()));

                try (ResultSet res = pstatement.executeQuery();) {
                    while (res.next() == true) {
                        String globalid = res.getString(1);
                        // Rows with a null GlobalID are skipped.
                        if (globalid != null) {
                            subcol.add(globalid);
                        }
                    }
                }
            }
        } catch (SQLException e) {
            // An SQLException is logged and the method returns whatever global ids were gathered
            // before it, possibly none.
            log.error(e.toString(), e);
        }
        return subcol;
    }

    // Lists every privilege that currently gives this product a rebate at the center, together
    // with the product's price, minimum price and cost price. An unknown global id returns null
    // instead of throwing.
    @FlushControl
    public ProductPrivilegePriceListDTO getProductPrivilegePrices(String globalId, int centerId,
            boolean includeCompanyAgreementsService) {
        Product product;
        try {
            product = productService.getProductByGlobalId(globalId, CenterKey.of(centerId));
            SimpleProductDTO productDTO = product.getSimpleDTO();
            ProductPriceCalculator calculator = new ProductPriceCalculator(productDTO);
            long millis = ServerTimeSource.getMillis();
            // A zero-length interval at the server's current time, so only privileges valid right
            // now are matched.
            LocalProductPrivilegeMatcher matcher = new LocalProductPrivilegeMatcher(productDTO,
                    new TimeInterval(millis, millis));

            Collection<PrivilegeGranterService> colPrivilegeGranterService = PrivilegeGranterServiceFactory.getAll();
            // When company agreements are excluded, the granter is found by name through a new
            // CompanyAgreementPrivilegeGranterService and removed from the collection passed to
            // findGrants.
            if (includeCompanyAgreementsService == false) {
                colPrivilegeGranterService.remove(
                        PrivilegeGranterServiceFactory.getByName(new CompanyAgreementPrivilegeGranterService().getName()));
            }

            Collection<GrantedPrivilegeDTO> granteds = privilegeGrantService.findGrants(matcher,
                    ScopeProvider.getGlobal().getCenter(centerId), colPrivilegeGranterService);

            List<ProductPrivilegePriceDTO> prices = new ArrayList<ProductPrivilegePriceDTO>();
            for (GrantedPrivilegeDTO granted : granteds) {
                // Each grant is priced through a ResolvedPrivilege with a DummyPrivilegeSource for
                // its granter, so the price comes out as if the privilege applied. Grants whose
                // price has no rebate are dropped.
                ResolvedPrivilege dummyPrivilege = new ResolvedPrivilege(granted.getFullPrivilege(),
                        new DummyPrivilegeSource(granted.getGrant().getGranter()), granted.getGrant(), false, null, null);
                ProductPrice price = calculator.calculatePrice(dummyPrivilege, null);
                if (price.hasRebate() == true)
                    prices.add(new ProductPrivilegePriceDTO(price, granted.getGrant()));
            }
            // Sorted by privilege set name and then granter name, both ignoring case. For example,
            // (gold, B) and (Gold, A) have equal set names, so the granter puts A first.
            Collections.sort(prices, (o1, o2) -> {
                PrivilegeGrantDTO g1 = o1.getGrant(), g2 = o2.getGrant();
                int res = g1.getPrivilegeSet().getName().compareToIgnoreCase(g2.getPrivilegeSet().getName());
                if (res != 0)
                    return res;
                return g1.getGranter().getName().compareToIgnoreCase(g2.getGranter().getName());
            });
            return new ProductPrivilegePriceListDTO(product.getPrice(), product.getMinPrice(), product.getCostPrice(), prices);
        } catch (ObjectNotFoundException e) {
            return null;
        }
    }

    // Price for a person and a product key, taken from ProductPriceService.
    @FlushControl
    public ProductPrice getProductPrice(FederatedIntegerKey personKey, FederatedIntegerKey productKey) {
        return productPriceService.getPriceForPerson(personKey, productKey);
    }

    // Frequent-product reads and writes delegate to FrequentProductsService and are open to CLIENT
    // callers as well.
    @RolesAllowed({ "STAFF", "SYSTEM", "CLIENT" })
    @FlushControl
    public List<FrequentProductsItemDTO> getPreferentFrequentProducts(Scope scope, Integer clientProfileId) {
        return frequentProductService.getPreferentFrequentProductsItems(scope, clientProfileId);
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "CLIENT" })
    @FlushControl
    public List<FrequentProductsListDTO> getExpandedFrequentProductsList(Scope scope, Integer clientProfileId) {
        return frequentProductService.getExpandedFrequentProductsList(scope, clientProfileId);
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "CLIENT" })
    @FlushControl
    public ScopeList getUsedScopes() {
        // Only scopes used by MANUAL frequent-product lists are returned.
        return frequentProductService.getUsedScopes(FrequentProductsListType.MANUAL);
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "CLIENT" })
    @FlushControl
    public List<FrequentProductDTO> getFrequentProducts(int frequentListId) {
        return frequentProductService.getFrequentProducts(frequentListId);
    }

    // Each DTO's global id is resolved to its master product definition key and paired with its
    // rank. All lookups finish before addItems, so an unknown global id aborts with EJBException
    // before any item is added.
    @RolesAllowed({ "STAFF", "SYSTEM", "CLIENT" })
    public void addFrequentProducts(Scope scope, List<FrequentProductDTO> products, Integer clientProfileId) {
        List<FrequentProductsItemCreateDTO> items2Create = new ArrayList<FrequentProductsItemCreateDTO>();
        try {
            for (FrequentProductDTO dto : products) {
                MasterProductRegister masterProduct = masterProductRegisterEntityService.findMasterByGlobalId(dto.getGlobalId());
                items2Create.add(new FrequentProductsItemCreateDTO(masterProduct.getDefinitionKey().intValue(), dto.getRank()));
            }
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
        // The items are stored as a MANUAL list for the given scope and client profile.
        frequentProductService.addItems(scope, FrequentProductsListType.MANUAL, items2Create, clientProfileId);
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "CLIENT" })
    public void deleteFrequentProductList(int frequentProductListId) {
        frequentProductService.delete(frequentProductListId);
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "CLIENT" })
    @FlushControl
    public ProductPrice getProductPrice(FederatedIntegerKey personKey, MasterProductInterface masterProductInterface) {
        // This overload prices a master product for a person through ProductService, not
        // ProductPriceService.
        return productService.getProductPrice(personKey, masterProductInterface);
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "CLIENT" })
    @FlushControl
    public Map<String, VATRatesGroup> getShoppingBasketVATRates(List<ShoppingBasketItemDTO> items) {
        // Keyed by product name, so two basket items with the same name keep only the VAT group of
        // the later item.
        final Map<String, VATRatesGroup> vatRates = new HashMap<String, VATRatesGroup>();
        for (ShoppingBasketItemDTO item : items) {
            vatRates.put(item.getProduct().getName(), VATRateFactory.get(item.getProduct().getKey()));
        }
        return vatRates;
    }

    /**
     * Get all selling points in use.
     */
    @FlushControl
    public SellingPoints getSellingPointsInUse() {
        // The selling points come from a static call on GlobalProductDAOImpl, with no injected
        // service involved.
        return GlobalProductDAOImpl.getSellingPointsInUse();
    }

    // The method-level role list leaves out SYSTEM and adds CLIENT.
    @RolesAllowed({ "STAFF", "CLIENT" })
    @FlushControl
    public List<MasterProductInterface> findActiveMasterProductByScopeAndType(Scope scope, ProductType type) {
        return productService.findActiveMasterProductByScopeAndType(scope, type);
    }

    public List<MasterSubscriptionProductInterface> findActiveMasterSubscriptions(Scope scope, SubscriptionTypeType type) {
        // No method-level roles, so the class-level STAFF and SYSTEM apply.
        return productService.findActiveMasterSubscriptions(scope, type);
    }

    // Allows a 1200-second transaction for bulk regrouping. The groups are changed first, then
    // each affected register row is mapped to its definition key and each distinct definition is
    // rolled out.
    @TransactionTimeout(1200L)
    public void updateCommonProductGroups(@NonNull Collection<SimpleProductKey> masterProductRegisterIds, List<Integer> groupIdsToAdd,
            List<Integer> groupIdsToRemove, ScopeKey scopeKey, Optional<Integer> newPrimaryGroupId) throws ClientException {

        Scope scope = ScopeProvider.getGlobal().getScope(scopeKey);
        productService.updateMassiveProductGroups(masterProductRegisterIds, groupIdsToAdd, groupIdsToRemove, scope,
                newPrimaryGroupId);

        try {
            //start rollout
            Set<Integer> definitionsToRollout = Sets.newHashSet();
            for (SimpleProductKey id : masterProductRegisterIds) {
                definitionsToRollout.add(masterProductRegisterEntityService.findByPrimaryKey(id.getKey().toInt()).getDefinitionKey());
            }
            for (int definitionId : definitionsToRollout) {
                productRollOutService.rollOutProduct(Integer.valueOf(definitionId));
            }

        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }

    }

    // Each definition is checked and activated in turn, so a failure on a later key comes after
    // earlier ones were already activated in this call. Roll-out and the change event then run
    // once for the whole list.
    public void activateProductDefinitions(@NonNull Collection<SimpleProductKey> productDefinitionKeys) {
        List<MasterProductRegister> masterProductRegisters = new ArrayList<MasterProductRegister>();
        for (SimpleProductKey key : productDefinitionKeys) {
            MasterProductRegister productDefinition = getProductDefinition(key);
            getSecurityChecker().checkCallerInScopedRole(productDefinition.getProductDefinitionData().getProductType().getEditAction(),
                    productDefinition.getScope());
            productService.activateProductDefinition(productDefinition);
            masterProductRegisters.add(productDefinition);
        }
        productRollOutService.rollOutProducts(masterProductRegisters);
        // The event is published for every definition in the batch in one call, without the
        // active-state filter used by publishChangeForActiveProducts.
        productConfigEventTrigger.publishChange(masterProductRegisters);
    }

    // Same batch flow as activateProductDefinitions but inactivating. The change event still
    // covers the whole batch even though none of it is active after the call.
    public void inactivateProductDefinitions(@NonNull Collection<SimpleProductKey> productDefinitionKeys) {
        List<MasterProductRegister> masterProductRegisters = new ArrayList<MasterProductRegister>();
        for (SimpleProductKey key : productDefinitionKeys) {
            MasterProductRegister productDefinition = getProductDefinition(key);
            getSecurityChecker().checkCallerInScopedRole(productDefinition.getProductDefinitionData().getProductType().getEditAction(),
                    productDefinition.getScope());
            productService.inactivateProductDefinition(productDefinition);
            masterProductRegisters.add(productDefinition);
        }
        productRollOutService.rollOutProducts(masterProductRegisters);
        productConfigEventTrigger.publishChange(masterProductRegisters);
    }

    public ProductPriceForSingleProductDTO getProductPriceForSingleProduct(ProductKey productKey, PersonKey personKey,
            CenterKey centerKey) {
        // Delegates to ProductService, which prices the product for the person at the center.
        return productService.getProductPriceForSingleProduct(productKey, personKey, centerKey);
    }

    public ProductKey getProductKeyByCenterAndName(CenterKey centerKey, String name) {
        // The product is found by name within the center and only its key is returned.
        return productService.getProductByCenterAndName(centerKey, name).getProductKey();
    }

    // Each invoice line's product is loaded on its own through getProduct, which also looks up its
    // barcodes. Lines whose product has a null or empty external id are left out of the map.
    public Map<InvoiceLineKey, String> getProductExternalIdMapByInvoiceLineKey(@NonNull List<InvoiceLine> lines) {
        final Map<InvoiceLineKey, String> productExternalIdMapByInvoiceLineKey = Maps.newHashMap();
        for (InvoiceLine line : lines) {
            ProductKey productKey = line.getProductKey();
            final LocalProductInterface product = getProduct(productKey.toFederatedIntegerKey());

            if (StringUtils.isNotEmpty(product.getExternalId())) {
                productExternalIdMapByInvoiceLineKey.put(line.getKey(), product.getExternalId());
            }
        }
        return productExternalIdMapByInvoiceLineKey;
    }

    public void checkCommissionableSaleAllowed(List<ProductKey> products, PersonKey personKey, CenterKey centerKey) {
        // Delegates to ProductService; this facade adds no checks of its own.
        productService.checkCommissionableSaleAllowed(products, personKey, centerKey);
    }

    // Returns the product's own DTO without type conversion or barcodes. ObjectNotFoundException
    // is declared on the signature.
    public LocalProductInterface getProductByMasterProductKey(MasterProductRegisterKey masterProductKey, CenterKey centerKey)
            throws ObjectNotFoundException {
        Product product = productService.getProductUsingMasterProductKey(masterProductKey, centerKey);
        return product.getProductDTO();
    }
}
