/*
 * Serves master products to staff and system callers: reads go through the register entity service
 * and each register is turned into a DTO that also carries its installment plan configs and its
 * active and deleted barcodes. Creation and update store the product, its barcodes and its
 * installment plans, then roll the product out and publish a config change event. Harmonizing
 * copies settings from a base product to the same global id resolved in other scopes. Searching
 * tries a barcode first, then an exact external id, then a partial match on external id, global id
 * or name. updateMasterProduct switches the shared entity manager to COMMIT flush mode and flushes
 * explicitly at chosen points.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.barcode.BarcodeException;
import com.dorviren.clublead.server.barcode.BarcodeService;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationService;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.dorviren.clublead.server.core.entities.InstallmentPlanConfig;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigMapper;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.privilege.AccessGroupKey;
import com.dorviren.clublead.server.product.ProductHarmonizeRequestDTO;
import com.dorviren.clublead.server.product.ProductRollOutService;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.util.Barcode;
import com.dorviren.server.eventtrigger.ProductConfigEventTrigger;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.change.ChangeLogController;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.datamodel.ClubLeadColumnType;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.gl.gl.MasterAccountEntityService;
import dk.talnotia.eclub.gl.ic.intf.MasterClipcardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.SubscriptionProductInterface;
import dk.talnotia.eclub.gl.payment.ProductChangeLogService;
import dk.talnotia.eclub.identifier.EntityIdentifierService;
import dk.talnotia.eclub.identifier.EntityTargetKey;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projection;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.FlushModeType;
import javax.persistence.PersistenceContext;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Only callers in the STAFF or SYSTEM role can invoke any business method of this bean.
 */
@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class MasterProductFacadeBean extends FacadeBeanBase implements AttributeStringConstants, MasterProductFacade {


private static final Logger log = LoggerFactory.getLogger(MasterProductFacadeBean.class);

@EJB
private ProductService productService;

@EJB
private ProductRollOutService productRollOutService;

@EJB
private EntityIdentifierService entityIdentifierService;

@EJB
private InstallmentPlanConfigService installmentPlanConfigService;

@EJB
private BarcodeService barcodeService;

@EJB
private BookingProgramParticipationService bookingProgramParticipationService;

@EJB
private ProductConfigEventTrigger productConfigEventTrigger;

@EJB
private MasterProductRegisterEntityService masterProductRegisterEntityService;

@EJB
private MasterAccountEntityService masterAccountEntityService;

@Resource
SessionContext sessionContext;

// Used only in updateMasterProduct, which changes its flush mode and flushes and clears it at
// fixed steps.
@PersistenceContext(unitName = "clublead_persistence_ctx")
private EntityManager em;

@Override
public void ejbCreate() {
}

@FlushControl
@Override
public Collection<MasterProductInterface> getMasterProducts(Scope scope, boolean includeInactive,
	MasterProductLoadOptions loadOptions) {
	// No product type filter is passed here, unlike getMasterProductsByProductType. Sorting relies
	// on the DTOs' natural ordering.
	List<MasterProductInterface> products = masterProductRegisterEntityService.getMasterProducts(scope, null,
		includeInactive, loadOptions);
	Collections.sort(products);
	return products;
}

@FlushControl
@Override
public List<MasterProductInterface> getGlobalProductsByTypeAndProductGroupKey(Set<ProductType> productTypes,
	Integer productGroupKey, boolean fullDTO, Scope scope, Collection<ClipcardTypeType> clipcardTypeTypes) {
	// A new DAO instance is created per call. With a null scope every product it returns is kept.
	List<MasterProductInterface> products = new GlobalProductDAOImpl()
		.getGlobalProducts(productGroupKey, productTypes, fullDTO, clipcardTypeTypes);
	if (scope != null) {
		products = filterProductsOnScope(products, productGroupKey, scope);
	}
	return products;
}

// Keeps a product when its scope contains the requested scope, meaning the product lives on that
// scope or one above it. A product without its own scope borrows the scope of its period product.
// That product's global id is this product's global id with the type prefix cut off by length. For
// a prefix of length 2 and a global id of length 6, the last 4 characters are looked up. The
// characters are not compared to the prefix. A second, unfiltered DAO query over all product types
// supplies the candidates for this lookup.
private List<MasterProductInterface> filterProductsOnScope(Collection<MasterProductInterface> products,
	Integer productGroupKey, Scope scope) {
	List<MasterProductInterface> filteredProducts = new ArrayList<>();
	List<MasterProductInterface> allProducts = new GlobalProductDAOImpl()
		.getGlobalProducts(productGroupKey, new HashSet<>(Arrays.asList(ProductType.getAll())), false,
			Collections.emptySet());
	for (MasterProductInterface product : products) {
		Scope productScope = product.getScope();
		if (productScope == null) {
			// A scopeless product whose type has no prefix cannot be linked to a period product,
			// so it is logged and dropped.
			if (product.getProductType().getPrefix() == null) {
				log.error("Scope not found for product: {}", product.getName());
				continue;
			}
			MasterProductInterface periodProduct = findProductByGlobalId(allProducts,
				product.getGlobalId().substring(product.getProductType().getPrefix().length()));
			if (periodProduct == null) {
				log.error("Period product not found for: {}", product.getName());
				continue;
			}
			productScope = periodProduct.getScope();
		}
		// get products on same scope or top scope
		if (productScope.contains(scope)) {
			filteredProducts.add(product);
		}
	}
	return filteredProducts;
}

// Linear search over the list that returns the first exact, case-sensitive global id match, or
// null when nothing matches.
private MasterProductInterface findProductByGlobalId(Collection<MasterProductInterface> products, String globalId) {
	for (MasterProductInterface product : products) {
		if (product.getGlobalId().equals(globalId)) {
			return product;
		}
	}
	return null;
}

@FlushControl
@Override
public Collection<MasterProductInterface> getMasterProductsByProductType(Scope scope,
	Collection<ProductType> productTypes, MasterProductLoadOptions loadOptions) {
	List<MasterProductInterface> overviewCol = masterProductRegisterEntityService.getMasterProducts(scope,
		productTypes, false, loadOptions);
	Collections.sort(overviewCol);
	return overviewCol;
}

@FlushControl
@Override
public MasterProductInterface getResolvedByScopeAndGlobalId(Scope scope, String globalId) {
	// A global id that does not resolve in the scope gives null rather than an exception.
	MasterProductRegister local = masterProductRegisterEntityService.getResolvedByScopeAndGlobalId(scope, globalId);
	if (local == null) {
		return null;
	}
	return toMasterProductInterface(new MasterProductLoadOptions(true, true, true), local);
}

@FlushControl
@Override
public MasterProductInterface getMasterProduct(Integer primaryKey) {
	return getMasterProduct(primaryKey, new MasterProductLoadOptions(true, true, true));
}

@FlushControl
@Override
public MasterProductInterface getMasterProduct(Integer primaryKey, MasterProductLoadOptions loadOptions) {
	// A missing primary key surfaces as an unchecked EJBException wrapping the
	// ObjectNotFoundException.
	try {
		MasterProductRegister product = masterProductRegisterEntityService.findByPrimaryKey(primaryKey);
		return toMasterProductInterface(loadOptions, product);
	} catch (ObjectNotFoundException e) {
		throw new EJBException(e);
	}
}

// Every method that returns a product builds its DTO here. The register builds the base DTO for
// the given load options. Installment plans are then looked up by the register's primary key, and
// active and deleted barcodes by the DTO's global id. These three lookups run even when all load
// options are false.
private MasterProductInterface toMasterProductInterface(MasterProductLoadOptions loadOptions, MasterProductRegister product) {
	MasterProductInterface dto = product.getProduct(loadOptions);
	//get installment plans
	Integer productId = product.getPrimaryKey();
	List<InstallmentPlanConfig> installmentPlanConfigs = installmentPlanConfigService.getInstallmentPlanConfigsOnMasterProduct(productId);
	List<InstallmentPlanConfigDTO> installmentPlanConfigDTOs = new ArrayList<>();
	for (InstallmentPlanConfig entity : installmentPlanConfigs) {
		installmentPlanConfigDTOs.add(InstallmentPlanConfigMapper.mapEntityToDto(entity));
	}
	dto.setSelectedInstallmentPlanConfigs(installmentPlanConfigDTOs);
//get barcodes
	dto.setBarcodes(barcodeService.getActiveBarcodes(dto.getGlobalId()));
	dto.setDeletedBarcodes(barcodeService.getDeletedBarcodes(dto.getGlobalId()));
	return dto;
}

// The order is create, then roll out, then publish the change event. The returned DTO is rebuilt
// with full load options, so it reflects the stored state rather than the input.
@Override
public MasterProductInterface createMasterProduct(MasterProductInterface product)
	throws ClientException {
	MasterProductRegister productLocal = createMasterProductForRollOut(product);
	productRollOutService.rollOutProduct(productLocal);
	triggerConfigChangedEvent(productLocal);
	return toMasterProductInterface(new MasterProductLoadOptions(true, true, true), productLocal);
}

@Override
public MasterProductInterface createMasterProductInExistingTransaction(MasterProductInterface product) throws ClientException {
	MasterProductRegister productLocal = createMasterProductForRollOut(product);
	// Differs from createMasterProduct only in the roll-out call, which also activates the product
	// inside the caller's transaction.
	productRollOutService.activateAndRollOutProductInExistingTransaction(productLocal);
	triggerConfigChangedEvent(productLocal);
	return toMasterProductInterface(new MasterProductLoadOptions(true, true, true), productLocal);
}

// Shared first step of both create methods: stores the register, associates barcodes and
// installment plans, and, for a definition, sets where it is available. Availability starts as
// every center under the product's scope and loses each center where the license for the product
// type is off. Example: a scope covering centers A, B and C, with the license disabled at B, gives
// availability A and C.
private MasterProductRegister createMasterProductForRollOut(MasterProductInterface product) throws ClientException {
	MasterProductRegister productLocal = masterProductRegisterEntityService.create(product);
	// A null or empty barcode list skips association. createBarcodes would throw an EJBException
	// if the global id were null.
	if (product.getBarcodes() != null && !product.getBarcodes().isEmpty()) {
		createBarcodes(product.getBarcodes(), product.getGlobalId());
	}
	changeSelectedInstallmentPlans(productLocal.getPrimaryKey(), product.getSelectedInstallmentPlanConfigs());

	if (productLocal.isDefinition()) {
		ScopeList availability = new ScopeList(productLocal.getScope());
		for (CenterInfo center : availability.getCenters()) {
			if (!new LicenseResolverImpl(LicenseCache.getInstance()).isLicenseEnabled(product.getProductType().getLicenseType(), center)) {
				availability = availability.subtractNodes(new ScopeList(center), TreeType.PRODUCTS);
			}
		}
		productService.setProductDefinitionAvailability(productLocal, availability);
	}
	return productLocal;
}

// The old product supplies the previous barcodes, the previous account ids, the previous cached
// price and the previous state. The new product supplies the values to store. The primary key is
// taken from the new product.
@Override
public MasterProductInterface updateMasterProduct(MasterProductInterface oldProduct,
	MasterProductInterface newProduct) throws ClientException {
	// COMMIT mode keeps queries issued during the update from flushing half-applied changes
	// automatically. The explicit flushes below decide when changes reach the database.
	FlushModeType flushMode = em.getFlushMode();
	em.setFlushMode(FlushModeType.COMMIT);
	Integer primaryKey = newProduct.getMasterProductPK();
	try {
		MasterProductRegister productLocal = masterProductRegisterEntityService.findByPrimaryKey(primaryKey);
		//Update barcodes
		barcodeService.updateBarcodes(newProduct.getScope(), newProduct.getGlobalId(), oldProduct.getBarcodes(), newProduct.getBarcodes());
		productLocal.update(newProduct);
		//Check if product accounts I.e. income, expense or refund are updated
		if (isProductAccountChanged(oldProduct, newProduct)) {
			ChangeLogController.
				logUpdate(new ProductChangeLogService(),
					newProduct.getGlobalId(), newProduct.getScope(),
					oldProduct, newProduct);
		}
		if (newProduct instanceof SubscriptionProductInterface) {
			final SubscriptionProductInterface sp = (SubscriptionProductInterface) newProduct;
			log.warn("New product {}", sp.getClearingHouseTypeRestriction());
		} else {
			log.warn("New product not instance of SubscriptionProductInterface");
		}
		//save selected installment plans
		changeSelectedInstallmentPlans(productLocal.getPrimaryKey(), newProduct.getSelectedInstallmentPlanConfigs());
		// Flushes pending changes so that the roll-out, running in COMMIT mode, sees the updated
		// register and installment plans.
		em.flush();

		productRollOutService.rollOutProduct(productLocal);

		// The booking program prices are refreshed only when the old cached price differs from the
		// new current price by compareTo. A scale-only difference such as 10.0 against 10.00
		// therefore does not trigger it.
		if (oldProduct.getMasterProductCachedPrice().compareTo(newProduct.getCurrentPrice().getPrice()) != 0) {
			em.flush();
			// Flushing and then clearing the persistence context makes the booking program query
			// load fresh entities rather than cached ones.
			em.clear();
			Collection<BookingProgram> bookingPrograms = bookingProgramParticipationService.getBookingProgramsFrom(productLocal);
			if (!bookingPrograms.isEmpty()) {
				productRollOutService.updateCachedPricesForBookingCamps(bookingPrograms);
			}
		}

		final MasterProductInterface masterProductInterface = toMasterProductInterface(new MasterProductLoadOptions(true, true, true), productLocal);
		em.setFlushMode(flushMode);

		// The event is skipped only when the product was inactive before and stays inactive.
		// INACTIVE to ACTIVE, or ACTIVE to INACTIVE, still publishes.
		if (oldProduct.getState() != DefinitionState.INACTIVE || newProduct.getState() != DefinitionState.INACTIVE) {
			triggerConfigChangedEvent(productLocal);
		}
		return masterProductInterface;
	} catch (ObjectNotFoundException | BarcodeException e) {
		throw new EJBException(e);
	}
}

private void triggerConfigChangedEvent(MasterProductRegister masterProductRegister) {
	productConfigEventTrigger.publishChange(masterProductRegister);
}

// Compares the income, expense and refund account global ids null-safely. For subscription
// products it recurses into the creation and pro-rata products. If either argument is null the
// result is true, so a subscription whose old and new creation products are both null counts as
// changed. When the old product is a subscription, the new one is cast without a check and must be
// one too.
private boolean isProductAccountChanged(MasterProductInterface oldProduct, MasterProductInterface newProduct) {
	if (oldProduct != null && newProduct != null) {
		boolean incomeAccountSame = StringUtils.equals(oldProduct.getIncomingAccountGlobalId(), newProduct.getIncomingAccountGlobalId());
		boolean expenseAccountSame = StringUtils.equals(oldProduct.getExpenseAccountGlobalId(), newProduct.getExpenseAccountGlobalId());
		boolean refundAccountSame = StringUtils.equals(oldProduct.getRefundAccountGlobalId(), newProduct.getRefundAccountGlobalId());
		boolean creationProductAccountsChanged = false;
		boolean proRataProductAccountsChanged = false;
		if (oldProduct instanceof SubscriptionProductInterface) {
			SubscriptionProductInterface oldSubscriptionProduct = (SubscriptionProductInterface) oldProduct;
			SubscriptionProductInterface newSubscriptionProduct = (SubscriptionProductInterface) newProduct;
			creationProductAccountsChanged = isProductAccountChanged(oldSubscriptionProduct.getCreationProduct(), newSubscriptionProduct.getCreationProduct());
			proRataProductAccountsChanged = isProductAccountChanged(oldSubscriptionProduct.getProrataProduct(), newSubscriptionProduct.getProrataProduct());
		}
		return !incomeAccountSame || !expenseAccountSame || !refundAccountSame
			|| creationProductAccountsChanged || proRataProductAccountsChanged;
	}
	return true;
}

@FlushControl
@Override
public Collection<MasterAccountDTO> getMasterExpenseAccounts(Scope scope) {
	// Expense accounts are the PURCHASE type, and income accounts below are the SALES type.
	return masterAccountEntityService.getByScopeAndType(scope, AccountType.PURCHASE);
}

@FlushControl
@Override
public Collection<MasterAccountDTO> getMasterIncomeAccounts(Scope scope) {
	return masterAccountEntityService.getByScopeAndType(scope, AccountType.SALES);
}

@FlushControl
@Override
public List<MasterProductInterface> getPossibleSubscriptions(Scope scope) {
	// Loads active products only, with just the second load option set. It then removes everything
	// but subscription periods in place before sorting.
	final List<MasterProductInterface> subscriptions = masterProductRegisterEntityService.getMasterProducts(scope, null,
		false, new MasterProductLoadOptions(false, true, false));
	CollectionUtils.filter(subscriptions, product -> product.getProductType() == ProductType.SUBSCRIPTION_PERIOD);
	Collections.sort(subscriptions);
	return subscriptions;
}

// Every field checked below must be set. Each applicable scope must resolve the base global id to
// a product, or the loop fails on a null. The base product's primary key is used to roll it out
// after harmonizing.
@Override
public void harmonizeProducts(ProductHarmonizeRequestDTO harmonizeRequestDTO) {
	Preconditions.checkNotNull(harmonizeRequestDTO);
	Preconditions.checkNotNull(harmonizeRequestDTO.getAppliableScopeList());
	Preconditions.checkNotNull(harmonizeRequestDTO.getBaseNodeGlobalId());
	Preconditions.checkNotNull(harmonizeRequestDTO.getBaseNodeScope());
	Preconditions.checkNotNull(harmonizeRequestDTO.getHarmonizeSettings());
	MasterProductInterface fromMasterProduct = getResolvedByScopeAndGlobalId(harmonizeRequestDTO.getBaseNodeScope(),
		harmonizeRequestDTO.getBaseNodeGlobalId());
	Set<MasterProductInterface> toChangeMasterProducts = new HashSet<>();
	for (Scope scope : harmonizeRequestDTO.getAppliableScopeList()) {
		MasterProductInterface toChangeMasterProduct = getResolvedByScopeAndGlobalId(scope,
			harmonizeRequestDTO.getBaseNodeGlobalId());
		// Scopes that resolve to the base product's own scope, such as child scopes inheriting it,
		// are left out so the base is not harmonized onto itself. The set also merges duplicates
		// as far as DTO equality allows.
		if (!toChangeMasterProduct.getScope().equals(fromMasterProduct.getScope())) {
			toChangeMasterProducts.add(toChangeMasterProduct);
		}
	}
	productService.harmonize(fromMasterProduct, toChangeMasterProducts, harmonizeRequestDTO.getHarmonizeSettings());
	try {
		MasterProductRegister productLocal = masterProductRegisterEntityService.findByPrimaryKey(fromMasterProduct.getMasterProductPK());
		productRollOutService.rollOutProduct(productLocal);
	} catch (ObjectNotFoundException e) {
		throw new EJBException(e);
	}
}

// Links each barcode, with its quantity, to the global product identified by the global id.
private void createBarcodes(List<Barcode> barcodes, String globalId) throws ClientException {
	if (globalId == null) {
		throw new EJBException("Args can not be null");
	}

	if (barcodes == null) {
		return;
	}

	for (Barcode barcode : barcodes) {
		entityIdentifierService.associate(barcode.getBarcode(), IdentityMethod.BARCODE, null,
			new EntityTargetKey(new GlobalProductEntityTargetService(), globalId), barcode.getQuantity());
	}
}

@FlushControl
@Override
public MasterProductInterface getProductByBarcode(Scope scope, String barcode) throws ClientException {
	final EntityTargetKey target = entityIdentifierService.findTarget(barcode, IdentityMethod.BARCODE,
		true, Collections.singletonList(GlobalProductEntityTargetService.class));
	final String globalId = (String) target.getReference();
	final MasterProductRegister product = masterProductRegisterEntityService.getResolvedByScopeAndGlobalId(scope, globalId);
	if (product == null) {
		return null;
	}
	return toMasterProductInterface(new MasterProductLoadOptions(false, false, false), product);
}

// Three stages run in order, and the first stage with results wins: a barcode match, then an exact
// case-insensitive external id, then a case-insensitive substring of the external id, global id or
// name. Both query stages share the root query and the extractor below.
@SuppressWarnings("unchecked")
@FlushControl
@Override
public List<MasterProductInterface> getProductsByMultiSearch(final Scope scope, String ref,
	Integer productGroupKey, Set<ProductType> types, Collection<ClipcardTypeType> clipcardTypeTypes,
	final boolean validForShop) {
	try {
		final MasterProductInterface product = getProductByBarcode(scope, ref);
		if (product != null) {
			return Collections.singletonList(product);
		}
	} catch (ClientException e) {
		// not a barcode; fall back to searching by external id, global id and name
	}
	// Turns each row into a DTO resolved in the caller's scope. It returns null for a row it
	// rejects: an unresolved global id, a clipcard of an unwanted type, or, for shop use, a
	// product needing a sales role the caller lacks in the row's scope or one not shown in sale.
	SQLQueryValueExtractor<MasterProductInterface> extractor = row -> {
		final Scope localScope = row.getScope(ClubLeadDataModel.MASTERPRODUCTREGISTER.SCOPE_TYPE,
			ClubLeadDataModel.MASTERPRODUCTREGISTER.SCOPE_ID);
		final String globalId = row.get(ClubLeadDataModel.MASTERPRODUCTREGISTER.GLOBALID);
		final int productTypeId = row.get(ClubLeadDataModel.MASTERPRODUCTREGISTER.CACHED_PRODUCTTYPE);
		// A stored type id of zero or less is treated as no type.
		final ProductType type = productTypeId > 0 ? ProductType.get(productTypeId) : null;
		// clipcardTypeTypes is only read for clipcard rows. The first load option is set only
		// then, so the DTO's clipcard type is available for the check.
		final boolean isClipcardAndFilterByType = type == ProductType.CLIPCARD
			&& !clipcardTypeTypes.isEmpty();

		final MasterProductRegister product = masterProductRegisterEntityService.getResolvedByScopeAndGlobalId(scope, globalId);
		if (product == null) {
			return null;
		}

		final MasterProductInterface dto = product.getProduct(
			new MasterProductLoadOptions(isClipcardAndFilterByType, false, false));
		if (isClipcardAndFilterByType
			&& !clipcardTypeTypes.contains(((MasterClipcardProductInterface) dto).getType())) {
			return null;
		}
		if (validForShop) {
			final String roleName = dto.getRequiredSalesRoleName();
			if (roleName != null && !getSecurityChecker().isCallerInScopedRole(roleName, localScope)) {
				return null;
			}
			if (!dto.isShownInSale()) {
				return null;
			}
		}
		return dto;
	};

	SQLQuery queryByName = getRootMultiSearchQuery(scope, productGroupKey, types);
	queryByName.where(Expressions.equal(
		Projections.lower(Projections.column(ClubLeadDataModel.MASTERPRODUCTREGISTER.CACHED_EXTERNALID)),
		Projections.lower(Projections.value(ref, ClubLeadColumnType.STRING))));
	List<MasterProductInterface> products = getProductsFromQuery(queryByName, extractor);
	if (!products.isEmpty()) {
		return products;
	}

	// The reference is wrapped in percent signs and lowercased, so "Gold" becomes "%gold%". Any %
	// or _ inside ref also acts as a wildcard.
	Projection<String> refProjection = Projections.lower(Projections.stringValue("%" + ref + "%"));

	SQLQuery queryByIdAndName = getRootMultiSearchQuery(scope, productGroupKey, types);
	Expression externalIdExp = Expressions.like(
		Projections.lower(Projections.column(ClubLeadDataModel.MASTERPRODUCTREGISTER.CACHED_EXTERNALID)), refProjection);
	Expression globalIdExp = Expressions.like(
		Projections.lower(Projections.column(ClubLeadDataModel.MASTERPRODUCTREGISTER.GLOBALID)), refProjection);
	Expression nameExp = Expressions.like(
		Projections.lower(Projections.column(ClubLeadDataModel.MASTERPRODUCTREGISTER.CACHED_PRODUCTNAME)),
		refProjection);
	queryByIdAndName.where(Expressions.or(new Expression[]{externalIdExp, globalIdExp, nameExp}));

	return getProductsFromQuery(queryByIdAndName, extractor);
}

private List<MasterProductInterface> getProductsFromQuery(SQLQuery query,
	SQLQueryValueExtractor<MasterProductInterface> extractor) {
	final List<MasterProductInterface> products = query.executeList(extractor);
	Collections.sort(products);
	return products;
}

// Selects exactly the four columns the extractor reads, and keeps only ACTIVE rows. A product
// group restricts rows through an EXISTS subquery on the link table that accepts the group and its
// child groups from the cache. Rows must also be their own definition, with ID equal to
// DEFINITION_KEY.
private SQLQuery getRootMultiSearchQuery(final Scope scope, Integer productGroupKey,
	Set<ProductType> types) {
	final SQLQuery query = new SQLQuery();
	query.select(ClubLeadDataModel.MASTERPRODUCTREGISTER.SCOPE_TYPE);
	query.select(ClubLeadDataModel.MASTERPRODUCTREGISTER.SCOPE_ID);
	query.select(ClubLeadDataModel.MASTERPRODUCTREGISTER.GLOBALID);
	query.select(ClubLeadDataModel.MASTERPRODUCTREGISTER.CACHED_PRODUCTTYPE);
	query.where(ClubLeadDataModel.MASTERPRODUCTREGISTER.STATE, DefinitionState.ACTIVE.name());
	if (types != null && !types.isEmpty()) {
		query.whereInTypes(ClubLeadDataModel.MASTERPRODUCTREGISTER.CACHED_PRODUCTTYPE, types);
	}
	if (productGroupKey != null) {
		final SQLQuery subQuery = new SQLQuery();
		subQuery.where(ClubLeadDataModel.MASTERPRODUCTREGISTER.ID,
			ClubLeadDataModel.MASTER_PRODUCT_AND_PRODUCT_GROUP_LINK.MASTER_PRODUCT_ID);
		subQuery.whereIn(ClubLeadDataModel.MASTER_PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID,
			ProductGroupChildrenCache.getInstance().getChildProductGroupKeys(productGroupKey));
		subQuery.select(ClubLeadDataModel.MASTER_PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID);
		query.where(Expressions.exists(subQuery));
	}
	query.where(ClubLeadDataModel.MASTERPRODUCTREGISTER.ID, ClubLeadDataModel.MASTERPRODUCTREGISTER.DEFINITION_KEY);
	// The scope is expanded to its ancestors and descendants in the product tree, so products
	// defined above or below the caller's scope match.
	final ScopeList scopes = ScopeList.expandUpAndDown(scope, TreeType.PRODUCTS, null);
	query
		.where(Expressions.multipleScope(ClubLeadDataModel.MASTERPRODUCTREGISTER.SCOPE_TYPE, ClubLeadDataModel.MASTERPRODUCTREGISTER.SCOPE_ID,
			scopes));
	return query;
}

// A null list leaves the stored installment plans untouched, while a non-null list, even an empty
// one, is handed to the service. The service is flushed right away, so the change is written
// before any later query in the same call.
private void changeSelectedInstallmentPlans(Integer productId,
	List<InstallmentPlanConfigDTO> installmentPlanConfigDTOs) {
	if (installmentPlanConfigDTOs != null) {
		List<InstallmentPlanConfig> installmentPlanConfigs = new ArrayList<>();
		for (InstallmentPlanConfigDTO dto : installmentPlanConfigDTOs) {
			InstallmentPlanConfig entity = InstallmentPlanConfigMapper.mapDtoToEntity(dto);
			installmentPlanConfigs.add(entity);
		}
		installmentPlanConfigService.setInstallmentPlanConfigsOnMasterProduct(productId, installmentPlanConfigs);
		installmentPlanConfigService.flush();
	}
}

@Override
public List<MasterProductInterface> getGlobalClipcardsByTypeAndAccessGroup(ClipcardTypeType clipcardType, ScopeKey scopeKey, Collection<AccessGroupKey> accessGroupKey) {
	// Each result is cast to MasterProductInterface and collected into a new list.
	return productService.getClipcardProductsByTypeAndAccessGroup(clipcardType, scopeKey, accessGroupKey).stream().map(c -> (MasterProductInterface) c).collect(Collectors.toList());
}

@FlushControl
@Override
public @Nullable WebSalesDescription getWebSalesDescriptionByScopeAndGlobalId(@Nullable Scope scope, @NonNull String globalId) {
	MasterProductRegister masterProduct = masterProductRegisterEntityService.getResolvedByScopeAndGlobalId(scope, globalId);
	// Returns null both when the global id does not resolve in the scope and when the product has
	// no web sales description.
	return masterProduct != null ? masterProduct.getWebSalesDescription().orNull() : null;
}
}
