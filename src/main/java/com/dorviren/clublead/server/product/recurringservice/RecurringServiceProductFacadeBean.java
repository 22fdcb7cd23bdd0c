/*
 * Manages recurring service product definitions and their per-scope overrides, and builds the
 * priced choices a client is offered. Every create or update of a definition or override is
 * followed by a roll-out of the affected product through ProductRollOutService. Selection lookups
 * collect applicable definitions from RecurringServiceProductService and group them by primary
 * product group from ProductGroupCache. Each definition becomes a
 * SelectableRecurringServiceProductDTO, priced either for a known person or for an undefined
 * receiver described by person type, company, agreement, interface type and campaign code.
 */
package com.dorviren.clublead.server.product.recurringservice;

import com.dorviren.clublead.Monitored;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.barcode.BarcodeException;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.UndefinedPersonPrivilegeReceiver;
import com.dorviren.clublead.server.product.ApplicableProductService;
import com.dorviren.clublead.server.product.ProductGroupCache;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductRollOutService;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.dorviren.product.ProductWebDescriptionDTO;
import com.dorviren.server.product.recurringservice.RecurringServiceDefinitionKey;
import com.dorviren.server.product.recurringservice.RecurringServiceProductDefinition;
import com.dorviren.server.product.recurringservice.RecurringServiceProductDefinitionEntityService;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.gl.ic.ForcedPayment;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductIDCache;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceUtil;
import dk.talnotia.eclub.person.CompanyKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.sale.SaleRecurringServiceProductDTO;
import dk.talnotia.eclub.util.TimeSetting;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
@RolesAllowed({ "STAFF", "SYSTEM" })
public class RecurringServiceProductFacadeBean extends FacadeBeanBase implements RecurringServiceProductFacade
{
	private static final Logger log = LoggerFactory.getLogger( RecurringServiceProductFacadeBean.class );

	@EJB
	private RecurringServiceProductService recurringServiceProductService;
	@EJB
	private ApplicableProductService applicableProductService;
	// Called after every definition or override create and update. The create paths pass
	// getProductDefinition() of the new entity; the update paths pass the integer form of the key.
	@EJB
	private ProductRollOutService productRollOutService;
	@EJB
	private SubscriptionService subscriptionService;
	@EJB
	private RecurringServiceProductDefinitionEntityService recurringServiceProductDefinitionEntityService;
	@EJB
	private ProductService productService;

	@Override
	public RecurringServiceProductDefinitionDTO getRecurringServiceProductDefinition(
			@NonNull RecurringServiceDefinitionKey key, ScopeKey scopeKey )
	{
		return recurringServiceProductService.getRecurringServiceProduct( key, scopeKey );
	}

	// Creates the definition in the DTO's scope, then rolls it out, and returns the key only after
	// both steps succeed. A BarcodeException from this block becomes an unchecked EJBException.
	@Override
	public @NonNull RecurringServiceDefinitionKey createRecurringServiceProductDefinition( RecurringServiceProductDefinitionCreateDTO dto )
	{
		RecurringServiceProductDefinition product;
		try
		{
			product = recurringServiceProductService.createRecurringServiceProductDefinition(
					dto.getScope().getScopeKey(),
					dto.getDefinitionData(),
					dto.getOverrideData() );
			productRollOutService.rollOutProduct( product.getProductDefinition() );
		}
		catch ( BarcodeException e )
		{
			throw new EJBException( e );
		}
		return product.getKey();
	}

	@Override
	public void updateRecurringServiceProductDefinition( RecurringServiceProductDefinitionUpdateDTO dto )
	{
		try
		{
			recurringServiceProductService.updateRecurringServiceProductDefinition(
					dto.getDefinitionKey(),
					dto.getDefinitionData(),
					dto.getOverrideData() );
			// The roll-out here is addressed by the integer value of the definition key rather
			// than by a product definition.
			productRollOutService.rollOutProduct( Integer.valueOf( dto.getDefinitionKey().getKey().toInt() ) );
		}
		catch ( BarcodeException e )
		{
			throw new EJBException( e );
		}
	}
	// Unlike the definition methods, this path catches no BarcodeException. The returned key wraps
	// the override's own primary key, not the definition key it was created from.
	@Override
	public @NonNull RecurringServiceDefinitionKey createRecurringServiceProductOverride( RecurringServiceProductOverrideCreateDTO dto )
	{
		MasterProductRegister productOverride = recurringServiceProductService.createRecurringServiceProductOverride(
				dto.getDefinitionKey(),
				dto.getScope().getScopeKey(),
				dto.getOverrideData() );
		productRollOutService.rollOutProduct( productOverride.getProductDefinition() );
		return new RecurringServiceDefinitionKey( productOverride.getPrimaryKey() );
	}

	@Override
	public void updateRecurringServiceProductOverride( RecurringServiceProductOverrideUpdateDTO dto )
	{
		recurringServiceProductService.updateRecurringServiceProductOverride(
				dto.getOverrideKey(),
				dto.getOverrideData() );
		productRollOutService.rollOutProduct( Integer.valueOf( dto.getOverrideKey().getKey().toInt() ) );
	}

	@Override
	public RecurringServiceSelectionDataDTO getRecurringServiceSelectionDataForPerson( PersonKey personKey )
	{
		Objects.requireNonNull( personKey, "personKey must not be null" );
		
		log.debug(
				"{} Looking up products applicable for personKey: {}",
				Monitored.RECURRING_SERVICE,
				personKey );

		// Turns each of the person's subscriptions into the product key of its subscription type.
		// The false argument is passed to getSubscriptionsForPerson unchanged.
		List<ProductKey> subscriptionProducts = subscriptionService
				.getSubscriptionsForPerson( personKey, false )
				.stream()
				.map( s -> ProductKey.fromFederatedIntegerKey( s.getSubscriptionType().getKey() ) )
				.collect( Collectors.toList() );

		// With no subscriptions, the result carries the person's own center and an empty map, and
		// no product lookups are made.
		if ( subscriptionProducts.isEmpty() )
		{
			return new RecurringServiceSelectionDataDTO( personKey.getCenterKey(), new HashMap<>() );
		}

		// The center of the first subscription is used for all lookups
		CenterKey centerKey = subscriptionProducts.get( 0 ).getCenterKey();

		// Collecting into a Set merges definitions that apply through several subscriptions,
		// relying on the DTO's equals. For example, two subscriptions that both yield definition D
		// leave D in the set once.
		Set<RecurringServiceProductDefinitionDTO> applicableProducts = subscriptionProducts.stream()
				.flatMap(
						productKey -> recurringServiceProductService
								.getApplicableProducts( productKey, personKey )
								.stream() )
				.collect( Collectors.toSet() );

		// Groups by the primary product group resolved in the chosen center's scope, with each
		// group holding a HashSet of selectable DTOs. Because personKey is non-null here,
		// toSelectableDTO takes its person pricing path, where the null selections and the CLIENT
		// interface type have no effect.
		return new RecurringServiceSelectionDataDTO(
				centerKey,
				applicableProducts.stream()
						.collect( Collectors.groupingBy(
								// key
								p -> ProductGroupCache.getInstance().get( p.getDefinitionData().getDefinitionData().getPrimaryProductGroupKey(), centerKey.getScopeKey() ),
								// value 
								Collectors.mapping(
										// mapper
										p -> toSelectableDTO(
												p,
												centerKey,
												personKey,
												null, null, null, null,
												UserInterfaceType.CLIENT ),
										Collectors.toCollection( HashSet::new ) ) ) ) );
	}
	
	@Override
	public RecurringServiceSelectionDataDTO getRecurringServiceSelectionDataForProduct( 
			ProductKey productKey, 
			@Nullable PersonKey personKey, 
			@Nullable PersonType selectedPersonType, 
			@Nullable CompanyKey selectedCompany,
			@Nullable CompanyAgreementKey selectedCompanyAgreement, 
			@Nullable String campaignCode, 
			@Nullable UserInterfaceType userInterfaceType )
	{
		Objects.requireNonNull( productKey, "productKey must not be null" );

		log.debug(
				"{} Looking up products applicable for productKey: {}, personKey: {}, selectedPersonType: {}, selectedCompany: {}, selectedCompanyAgreement: {}, campaignCode: {}, userInterfaceType: {}",
				Monitored.RECURRING_SERVICE,
				productKey,
				personKey,
				selectedPersonType,
				selectedCompany,
				selectedCompanyAgreement,
				campaignCode,
				userInterfaceType );

		// Everything, including the product group lookup, uses the center of the given product
		// key.
		CenterKey centerKey = productKey.getCenterKey();

		// personKey may be null here. In that case each product is priced for an undefined
		// receiver built from the selected person type, company, agreement, campaign code and
		// interface type.
		RecurringServiceSelectionDataDTO result = new RecurringServiceSelectionDataDTO( 
				centerKey, 
				recurringServiceProductService.getApplicableProducts( productKey, personKey ).stream()
				.collect( Collectors.groupingBy(
						// key
						p -> ProductGroupCache.getInstance().get( p.getDefinitionData().getDefinitionData().getPrimaryProductGroupKey(), productKey.getCenterKey().getScopeKey() ),
						// value
						Collectors.mapping(
								// mapper
								p -> toSelectableDTO( 
										p, 
										centerKey, 
										personKey, 
										selectedPersonType, 
										selectedCompany, 
										selectedCompanyAgreement, 
										campaignCode, 
										userInterfaceType ), 
								Collectors.toCollection( HashSet::new ) ) ) ) );

		log.debug(
				"{} Found products applicable: {}",
				Monitored.RECURRING_SERVICE,
				result );

		return result;
	}

	// Prices without a person, person type, company, agreement or interface type, so only the
	// center and campaignCode shape the undefined-receiver price.
	@Override
	public SelectableRecurringServiceProductDTO getSelectableRecurringServiceProductForTest( 
			RecurringServiceDefinitionKey definitionKey,
			CenterKey centerKey, 
			@Nullable String campaignCode )
	{
		RecurringServiceProductDefinitionDTO product = recurringServiceProductService.getRecurringServiceProduct( definitionKey, centerKey.getScopeKey() );
		return toSelectableDTO( 
				product, 
				centerKey, 
				null, 
				null, null, null, 
				campaignCode, 
				null );
	}

	// Produces the selectable form of one resolved definition. The product is located at the given
	// center and priced for either the person or an undefined receiver. It is then combined with
	// name, comment, recurrence, deferral, the required flag and the web description.
	private SelectableRecurringServiceProductDTO toSelectableDTO(
	// @formatter:off
			RecurringServiceProductDefinitionDTO resolvedProduct,
			CenterKey centerKey,
			@Nullable PersonKey personKey,
			@Nullable PersonType selectedPersonType, 
			@Nullable CompanyKey selectedCompany,
			@Nullable CompanyAgreementKey selectedCompanyAgreement,
			@Nullable String campaignCode,
			@Nullable UserInterfaceType userInterfaceType
	// @formatter:on
	)
	{
		RecurringServiceProductDefinitionData definitionData = resolvedProduct.getDefinitionData();
		// The definition's global ID is mapped to the local product ID at this center through
		// ProductIDCache, then wrapped as a ProductKey for pricing.
		ProductKey productKey = ProductKey.fromFederatedIntegerKey( ProductIDCache.getInstance().getLocalIDFromGlobalID( definitionData.getDefinitionData().getGlobalID(), centerKey.toInt() ) );

		ProductPrice price;
		// A null personKey selects anonymous pricing. Any non-null personKey ignores the person
		// type, company, agreement and interface type arguments and keeps only the campaign code.
		if ( personKey == null )
		{
			// Company and agreement keys are converted only when present, and the center is looked
			// up through the global ScopeProvider.
			PrivilegeReceiver privilegeReceiver = new UndefinedPersonPrivilegeReceiver( 
					selectedPersonType, 
					selectedCompany == null ? null : selectedCompany.toFederatedIntegerKey(),
					selectedCompanyAgreement == null ? null : selectedCompanyAgreement.toFederatedIntegerSubKey(),
					userInterfaceType,
					ScopeProvider.getGlobal().getCenter( centerKey ), 
					campaignCode);

			price = ProductPriceUtil.getPriceForPrivilegeReceiver( 
					privilegeReceiver, 
					productKey );
		}
		else
		{
			// The person path loads the Product by global ID and center, then prices its simple
			// DTO for the person's key with the campaign code.
			Product product = productService.get( definitionData.getDefinitionData().getGlobalID(), centerKey );
	
			price = ProductPriceUtil.getPriceForPersonWithCampaignCode( 
					personKey.toFederatedIntegerKey(), 
					product.getSimpleDTO(), 
					campaignCode );
		}

		// The name comes from the override data, while every other descriptive field comes from
		// the definition data.
		String name = resolvedProduct.getOverrideData().getName();
		TimeSetting recurrenceFrequency = definitionData.getRecurrenceFrequency();
		TimeSetting initialChargeDeferral = definitionData.getInitialChargeDeferral();
		// A missing web sales description becomes null in the result.
		ProductWebDescriptionDTO webDescription = definitionData.getDefinitionData().getWebSalesDescription().transform( salesDescription -> salesDescription.toDTO() ).orNull();
		String comment = definitionData.getDefinitionData().getComment();

		SelectableRecurringServiceProductDTO result = new SelectableRecurringServiceProductDTO( 
				resolvedProduct.getDefinitionKey(), 
				name, 
				comment, 
				price, 
				recurrenceFrequency, 
				initialChargeDeferral, 
				definitionData.isRequired(),
				webDescription );

		log.debug( 
				"{} Returning selectable recurring service product: {}", 
				Monitored.RECURRING_SERVICE, 
				result );

		return result;
	}
	
	// Delegates unchanged; checkProductKey and forcedPayment may be null.
	@Override
	public ShoppingBasketItemDTO getRecurringServiceBasketItem( 
			PersonKey personKey, 
			CenterKey centerKey, 
			SaleRecurringServiceProductDTO recurringService, 
			@Nullable ProductKey checkProductKey, 
			@Nullable ForcedPayment forcedPayment )
	{
		return recurringServiceProductService.getShoppingBasketItem( personKey, centerKey, recurringService, checkProductKey, forcedPayment );
	}
}
