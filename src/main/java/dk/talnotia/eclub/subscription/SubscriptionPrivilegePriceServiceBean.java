/*
 * Computes the prices that a company agreement and a set of receiver groups give at the current
 * server time for a center's subscriptions, clip cards and add-ons. Each public query first calls
 * getGranted once to collect every granter's privileges. It then calls getPrice for each candidate
 * product, which keeps only the product privileges that match that product and lets the selector
 * pick one before the calculator prices it. The web filter runs before pricing and the privilege
 * filter after it, and each result list is sorted by its DTO's natural order. The bean holds no
 * state of its own between calls; it only uses its injected services.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.privilege.LimitedPrivilege;
import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrant;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantService;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;
import com.dorviren.clublead.server.privilege.group.ReceiverGroup;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.source.DummyPrivilegeSource;
import com.dorviren.clublead.server.product.ProductGroup;
import com.dorviren.clublead.server.product.PeriodProductPriceDTO;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.product.addon.AddOnProductDTO;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinition;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionEntityService;
import com.dorviren.clublead.server.product.addon.AddOnProductService;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ic.ClipcardType;
import dk.talnotia.eclub.gl.ic.ClipcardTypeEntityService;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.gl.ic.WebSalesDescription;
import dk.talnotia.eclub.gl.ic.priv.LocalProductPrivilegeMatcher;
import dk.talnotia.eclub.gl.ic.priv.ProductGivenPrivilegeSelectorFactory;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceCalculator;
import dk.talnotia.eclub.person.CompanyAgreement;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeIntervalList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Session bean for {@link SubscriptionPrivilegePriceService}. The subscription prices of a center are, for each of its
 * subscription types, the creation, period and admin fee prices now, each with the best product privilege that the
 * company agreement and the receiver groups grant for the product in the center (the same selector as a sale's); the clip
 * card prices likewise for the center's clip card types, and the add-on prices for the center's active add-ons.
 */
@Stateless
public class SubscriptionPrivilegePriceServiceBean implements SubscriptionPrivilegePriceService {

	/**
	 * Supplies the center's subscription types, which getSubscriptionTypes then filters.
	 */
	@EJB private SubscriptionTypeEntityService subscriptionTypeEntityService;
	/**
	 * Resolves what one granter grants in a center over an interval; getGranted calls it once per
	 * granter for each query.
	 */
	@EJB private PrivilegeGrantService privilegeGrantService;
	@EJB private ClipcardTypeEntityService clipcardTypeEntityService;
	/**
	 * These three are used in this order by getAddonPrices: the center's add-ons, the definition
	 * for each add-on's key, then the product local to the center for that definition.
	 */
	@EJB private AddOnProductService addOnProductService;
	@EJB private AddOnProductDefinitionEntityService addOnProductDefinitionEntityService;
	@EJB private ProductService productService;

	/**
	 * Filters in memory. A null key keeps every type; otherwise a type stays only if its product
	 * lists the key, e.g. key 7 keeps a product whose group keys are {3, 7} and drops one with
	 * {3}.
	 */
	@Override
	public Collection<SubscriptionType> getSubscriptionTypes(int centerId, @Nullable Integer productGroupKey) {
		List<SubscriptionType> types = new ArrayList<>();
		for (SubscriptionType type : subscriptionTypeEntityService.findByCenter(CenterKey.of(centerId))) {
			if (productGroupKey == null || type.getProduct().getProductGroupKeys().contains(productGroupKey)) {
				types.add(type);
			}
		}
		return types;
	}

	/**
	 * A type is left out when only those available on the web are asked for and its product is not shown on the web, or
	 * when only those with a privilege are asked for and none of its prices has one. A type without an admin fee product
	 * gets a zero admin fee price. Sorted by name.
	 */
	@Override
	public List<SubscriptionPrivilegePriceDTO> getPrices(int centerId, @Nullable Integer productGroupKey, boolean onlyWithPrivilege, Boolean onlyAvailableOnWeb, @Nullable CompanyAgreement companyAgreement, ReceiverGroup[] receiverGroups) {
		// A single instant shared by granting and by every price, so the privileges and the prices
		// refer to the same moment.
		TimeInterval interval = now();
		// Fetched once and reused for every type, rather than queried again for each product.
		Map<PrivilegeGranter, Map<PrivilegeGrant, Collection<LimitedPrivilege>>> granted = getGranted(centerId, interval, companyAgreement, receiverGroups);
		List<SubscriptionPrivilegePriceDTO> prices = new ArrayList<>();
		for (SubscriptionType type : getSubscriptionTypes(centerId, productGroupKey)) {
			Product product = type.getProduct();
			// Boolean.TRUE.equals treats a null onlyAvailableOnWeb as false, so null applies no
			// web filter.
			if (Boolean.TRUE.equals(onlyAvailableOnWeb) && !product.getShowOnWeb()) {
				continue;
			}
			// getPrice turns a null product into a zero price without privilege; this is how a
			// type without an admin fee product gets its zero admin fee.
			ProductPrice newPrice = getPrice(type.getProductNew(), granted, interval);
			ProductPrice periodPrice = getPrice(product, granted, interval);
			ProductPrice adminFeePrice = getPrice(type.getAdminFeeProduct(), granted, interval);
			// A type is kept when any one of its three prices carries a privilege.
			if (onlyWithPrivilege && !newPrice.hasPrivilege() && !periodPrice.hasPrivilege() && !adminFeePrice.hasPrivilege()) {
				continue;
			}
			// The primary group and the web description may both be null, so each field taken from
			// them falls back to null instead of throwing.
			ProductGroup group = product.getPrimaryProductGroup();
			WebSalesDescription web = product.getWebSalesDescription();
			prices.add(new SubscriptionPrivilegePriceDTO(product.getKey(), product.getSimpleDTO(), product.getExternalId(), product.getKey(),
					type.getPeriodSpan(), type.getBindingPeriodCount(), type.getType(), product.getShowOnWeb(), product.getShowOnMobileAPI(),
					type.isBlocked(), newPrice, periodPrice, adminFeePrice, group == null ? null : group.getDTO().getName(),
					group == null ? null : group.getKey(), product.getRequiredSalesRole(), web == null ? null : web.getWebname(),
					web == null ? null : web.getDescription(), web == null ? null : web.getRank(),
					web == null || web.getSellingPoints() == null ? null : web.getSellingPoints().getSellingPoints(), product.getGlobalId()));
		}
		// Sorted by the DTO's natural order, which the method comment gives as by name.
		Collections.sort(prices);
		return prices;
	}

	/**
	 * The clip card types of the center in the product group, each with its product's price now with the best product
	 * privilege the company agreement and the receiver groups grant, its validity and clips; the campaign text is the web
	 * text of the granter whose privilege gives the price. Filtered and sorted as {@link #getPrices}.
	 */
	@Override
	public List<ClipcardPrivilegePriceDTO> getClipcardPrices(int centerId, int productGroupKey, boolean onlyWithPrivilege, boolean onlyAvailableOnWeb, @Nullable CompanyAgreement companyAgreement, ReceiverGroup[] receiverGroups) {
		TimeInterval interval = now();
		Map<PrivilegeGranter, Map<PrivilegeGrant, Collection<LimitedPrivilege>>> granted = getGranted(centerId, interval, companyAgreement, receiverGroups);
		List<ClipcardPrivilegePriceDTO> prices = new ArrayList<>();
		for (ClipcardType type : clipcardTypeEntityService.get(CenterKey.of(centerId))) {
			Product product = type.getProduct();
			// The group key is boxed before the lookup in the product's group keys. The web check
			// comes before pricing, so a hidden product never goes through privilege matching.
			if (!product.getProductGroupKeys().contains(Integer.valueOf(productGroupKey)) || (onlyAvailableOnWeb && !product.getShowOnWeb())) {
				continue;
			}
			// Only the product's own price is computed; clip cards get no creation or admin fee
			// price here.
			ProductPrice price = getPrice(product, granted, interval);
			if (onlyWithPrivilege && !price.hasPrivilege()) {
				continue;
			}
			ProductGroup group = product.getPrimaryProductGroup();
			// A missing validity gives a null span. The campaign text is read through the chosen
			// privilege's source, which getPrice builds around the granter, so it is the web text
			// of whichever granter won.
			ClipcardPrivilegePriceDTO dto = new ClipcardPrivilegePriceDTO(product.getKey(), product.getSimpleDTO(), product.getExternalId(), product.getKey(),
					type.getValidity().isPresent() ? type.getValidity().get().getSpan() : null, product.getShowOnWeb(), product.getShowOnMobileAPI(), product.isBlocked(),
					price, Integer.valueOf(type.getClips()), group == null ? null : group.getDTO().getName(), group == null ? null : group.getKey(),
					product.getRequiredSalesRole(), product.getInstallmentPlanConfigAvailable(),
					price.hasPrivilege() ? price.getPrivilege().getSource().getGranter().getWebText() : null, type.getAssignedStaffGroup(), type.getClipsPackSize(),
					product.getMinPrice(), product.getGlobalId());
			dto.setWebSalesDescription(product.getWebSalesDescription());
			prices.add(dto);
		}
		Collections.sort(prices);
		return prices;
	}

	/**
	 * The active add-ons available in the center ({@link AddOnProductService}), each with the price now of its product
	 * local to the center with the best product privilege the company agreement and the receiver groups grant, for one
	 * unit over the add-on's price period. Filtered as {@link #getPrices} (web by the product); sorted by definition.
	 */
	@Override
	public List<AvailableAddOnProduct> getAddonPrices(int centerId, boolean onlyWithPrivilege, boolean onlyAvailableOnWeb, @Nullable CompanyAgreement companyAgreement, ReceiverGroup[] receiverGroups) {
		TimeInterval interval = now();
		Map<PrivilegeGranter, Map<PrivilegeGrant, Collection<LimitedPrivilege>>> granted = getGranted(centerId, interval, companyAgreement, receiverGroups);
		List<AvailableAddOnProduct> prices = new ArrayList<>();
		// Each add-on is resolved to its definition and then to the center-local product; that
		// product is what is priced and checked for web visibility.
		for (AddOnProductDTO addOn : addOnProductService.getAddOnProductsForCenter(ScopeProvider.getGlobal().getCenter(centerId))) {
			AddOnProductDefinition definition = addOnProductDefinitionEntityService.get(addOn.getDefinitionKey());
			Product product = productService.getLocalAddOnProduct(definition, CenterKey.of(centerId));
			if (onlyAvailableOnWeb && !product.getShowOnWeb()) {
				continue;
			}
			ProductPrice price = getPrice(product, granted, interval);
			if (onlyWithPrivilege && !price.hasPrivilege()) {
				continue;
			}
			// Priced as one unit over the definition's price period span.
			prices.add(new AvailableAddOnProduct(addOn.toSimpleAddOnProductDTO(), new PeriodProductPriceDTO(product.getSimpleDTO(), price, 1,
					definition.getPricePeriodSpan()), null, null, null, product.getWebSalesDescription()));
		}
		Collections.sort(prices);
		return prices;
	}

	/**
	 * Start and end are the same millisecond of server time, so the interval is one instant.
	 */
	private static TimeInterval now() {
		long now = ServerTimeSource.getMillis();
		return new TimeInterval(now, now);
	}

	/** The privileges the company agreement and the receiver groups grant in the center over the interval, per granter. */
	private Map<PrivilegeGranter, Map<PrivilegeGrant, Collection<LimitedPrivilege>>> getGranted(int centerId, TimeInterval interval,
			@Nullable CompanyAgreement companyAgreement, ReceiverGroup[] receiverGroups) {
		// The agreement's granter goes first, then the groups' granters in array order. The
		// LinkedHashMap keeps that order for getPrice; if a granter repeats, the later put
		// replaces its privileges but the key keeps its first position.
		List<PrivilegeGranter> granters = new ArrayList<>();
		if (companyAgreement != null) {
			granters.add(companyAgreement.getGranter());
		}
		// receiverGroups is iterated directly, so it must not be null. An empty array with no
		// agreement yields an empty map, and every price is then without privilege.
		for (ReceiverGroup group : receiverGroups) {
			granters.add(group.getPrivilegeGranter());
		}
		CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
		Map<PrivilegeGranter, Map<PrivilegeGrant, Collection<LimitedPrivilege>>> granted = new LinkedHashMap<>();
		for (PrivilegeGranter granter : granters) {
			granted.put(granter, privilegeGrantService.getPrivileges(granter, new TimeIntervalList(interval), center));
		}
		return granted;
	}

	/** The product's price with the best of the granted product privileges matching it, or zero without a product. */
	private static ProductPrice getPrice(@Nullable Product product, Map<PrivilegeGranter, Map<PrivilegeGrant, Collection<LimitedPrivilege>>> granted,
			TimeInterval interval) {
		// A missing product is priced at zero with no privilege, e.g. a subscription type without
		// an admin fee product.
		if (product == null) {
			return new ProductPriceCalculator(BigDecimal.ZERO, null).calculatePrice(null, interval);
		}
		SimpleProductDTO dto = product.getSimpleDTO();
		// Built for this product and instant; it decides which privileges apply to the product.
		LocalProductPrivilegeMatcher matcher = new LocalProductPrivilegeMatcher(dto, interval);
		List<ResolvedPrivilege> given = new ArrayList<>();
		for (Map.Entry<PrivilegeGranter, Map<PrivilegeGrant, Collection<LimitedPrivilege>>> grants : granted.entrySet()) {
			for (Map.Entry<PrivilegeGrant, Collection<LimitedPrivilege>> grant : grants.getValue().entrySet()) {
				for (LimitedPrivilege limited : grant.getValue()) {
					Privilege privilege = limited.getFullPrivilege().getPrivilege();
					// Only PRODUCT privileges that the matcher accepts are kept. Each is wrapped
					// with its grant and with a DummyPrivilegeSource holding its granter, so the
					// selected privilege can lead back to the granter's web text.
					if (privilege.getType() == PrivilegeType.PRODUCT && matcher.isMatch(privilege)) {
						given.add(new ResolvedPrivilege(limited.getFullPrivilege(), new DummyPrivilegeSource(grants.getKey()), grant.getKey(),
								false, null, null));
					}
				}
			}
		}
		ProductPriceCalculator calculator = new ProductPriceCalculator(dto);
		// With no matching privilege the calculator receives null and returns the plain price.
		// Otherwise the selector from ProductGivenPrivilegeSelectorFactory, bound to this
		// calculator, picks one privilege from the list.
		return calculator.calculatePrice(given.isEmpty() ? null : ProductGivenPrivilegeSelectorFactory.getSelector(calculator).select(given), interval);
	}
}
