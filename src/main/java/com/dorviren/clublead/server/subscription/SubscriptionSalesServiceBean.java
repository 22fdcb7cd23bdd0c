/*
 * Prices a membership sale and turns it into basket lines and contract data. A sale is built in
 * two steps: getNewSubscriptionDTO makes a CreationInfo and picks the creation policy, then
 * calculate lays out the joining fee, admin fee, pro rata, initial, normal and prepaid periods,
 * each priced for a privilege receiver. getShoppingBasketItems turns that sale into lines, one per
 * fee and up-front period, and delegates each add-on line to SubscriptionAddonPriceCalculator. The
 * other methods price add-ons and member cards for a receiver, build the customer contract, and
 * ask a center's 3-D Secure clearing house for its payment methods.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.CheckoutChannel;
import com.dorviren.clublead.gl.payment.PaymentMethodsResponseDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.SubscriptionPrivilegeReceiverUtil;
import com.dorviren.clublead.server.product.PeriodProductPriceDTO;
import com.dorviren.clublead.server.time.SimpleDateService;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.product.addon.AddOnProductDTO;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinition;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionEntityService;
import com.dorviren.clublead.server.product.addon.AddOnProductService;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.server.contract.ContractService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.cr.payment.PaymentType;
import dk.talnotia.eclub.gl.ic.AdminFeeInfoTO;
import dk.talnotia.eclub.gl.ic.CampAggregationKey;
import dk.talnotia.eclub.gl.ic.ForcedPayment;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterEntityService;
import dk.talnotia.eclub.gl.ic.MemberCardInfoTO;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemPrice;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionNewInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionProductDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceService;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginFactory;
import dk.talnotia.eclub.gl.payment.ClearingHouseService;
import dk.talnotia.eclub.gl.payment.EFTAgreementDTO;
import dk.talnotia.eclub.gl.payment.NoClearingHouseFor3DSecureException;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.exceptions.ClearingHouseCommunicationException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutAPIHandler;
import dk.talnotia.eclub.identifier.EntityIdentiferInvalidTargetServiceException;
import dk.talnotia.eclub.identifier.EntityIdentifierAlreadyInUseException;
import dk.talnotia.eclub.identifier.EntityIdentifierBlockedException;
import dk.talnotia.eclub.identifier.EntityIdentifierExpiredException;
import dk.talnotia.eclub.identifier.EntityIdentifierInvalidException;
import dk.talnotia.eclub.identifier.MultipleIdentifiersException;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;
import dk.talnotia.eclub.subscription.BaseCustomerContractDTO;
import dk.talnotia.eclub.subscription.CustomerContractDTO;
import dk.talnotia.eclub.subscription.CustomerContractsMaker;
import dk.talnotia.eclub.subscription.MemberCardProductSelector;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartType;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.policy.CreationPolicy;
import dk.talnotia.eclub.subscription.policy.InitialPeriodEnd;
import dk.talnotia.eclub.subscription.policy.RenewalPolicy;
import dk.talnotia.eclub.subscription.policy.SubscriptionPolicyFactory;
import dk.talnotia.eclub.subscription.policy.info.CreationInfo;
import dk.talnotia.eclub.subscription.policy.info.CreationInfoIntf;
import dk.talnotia.eclub.subscription.sale.GetNewSubscriptionDTOParameters;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionCommonData;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionCreationData;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.subscription.sale.SubscriptionAddonPriceScheduleCalculator;
import dk.talnotia.eclub.subscription.sale.SubscriptionAddonPriceSchedulePeriod;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesBindingEndDate;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesPeriod;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesPeriodType;
import dk.talnotia.eclub.templates.TemplateEntityService;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Session bean for {@link SubscriptionSalesService}: the calculation, basket (add-ons included) and contract of a
 * membership sale, and the add-ons offered with it.
 */
@Stateless
public class SubscriptionSalesServiceBean implements SubscriptionSalesService {

	/**
	 * Injected services; the bean is stateless and keeps nothing between calls beyond these
	 * references.
	 */
	@EJB
	private AddOnProductDefinitionEntityService addOnProductDefinitionEntityService;

	@EJB
	private ProductService productService;

	@EJB
	private ProductPriceService productPriceService;

	@EJB
	private SubscriptionTypeEntityService subscriptionTypeEntityService;

	@EJB
	private ContractService contractService;

	@EJB
	private PersonService personService;

	@EJB
	private PersonEntityService personEntityService;

	@EJB
	private TemplateEntityService templateEntityService;

	@EJB
	private MasterProductRegisterEntityService masterProductRegisterEntityService;

	@EJB
	private AddOnProductService addOnProductService;

	@EJB
	private SubscriptionService subscriptionService;

	@EJB
	private ClearingHouseService clearingHouseService;

	@EJB
	private SystemPropertyProvider systemPropertyProvider;

	/**
	 * Used only to build the add-on price calculator, together with productService, the definition
	 * service, the property provider and productPriceService.
	 */
	@EJB
	private SimpleDateService simpleDateService;

	/**
	 * The sale of the subscription type to the person (or, without a person, to a new one of the given person type in the
	 * given center), as its creation policy dates it (see {@link #calculate}). The creation info is made as the policies
	 * make it: for the person with the sale's company agreement, campaign code, payment agreement and deduction day.
	 */
	@Override
	public @NonNull NewSubscriptionDTO getNewSubscriptionDTO(@NonNull GetNewSubscriptionDTOParameters parameters) throws ClientException {
		NewSubscriptionCommonData common = parameters.getSalesCommonData();
		NewSubscriptionCreationData data = parameters.getSubscriptionCreationData();
		CreationInfo info;
		// With a person, the info is built for that person and also takes the caller's user
		// interface type, the payment agreement to use and whether to ignore the person's
		// agreement. Without one, it is built from the center and person type of a buyer not yet
		// created.
		if (common.getPersonKey() != null) {
			info = CreationInfo.get(common.getPersonKey(), common.getCompanyAgreementKey(), data.getSubscriptionTypeKey(), null, null, null, null,
					common.getCampaignCode(), SecurityUtil.get().getUserInterfaceType(), data.getPaymentAgreementToUseKey(),
					Optional.fromNullable(common.getPaymentAgreementDeductionDay()), common.getClearingHouseType(), common.isIgnorePersonPaymentAgreement(),
					common.getPinnedCollectionContext());
		} else {
			info = CreationInfo.get(common.getCenterKey(), common.getPersonType(), common.getClearingHouseType(), common.getCompanyAgreementKey(),
					data.getSubscriptionTypeKey(), null, null, null, null, common.getCampaignCode(), common.getPaymentAgreementDeductionDay());
		}
		// The creation policy is chosen from the finished info, and the prices are for the
		// receiver made from the info's person in both branches.
		return calculate(info, SubscriptionPolicyFactory.getInstance().getCreationPolicy(info), info.getPerson().toPrivilegeReceiver(), common, data);
	}

	/**
	 * The sale from the given creation info and policy, priced for the receiver. It starts on the sale's start date (today
	 * when none is given) and has, each at the receiver's price of its product: the joining fee (the type's creation
	 * product), the admin fee when the type has an admin fee product, a pro rata period up to the policy's pro rata end
	 * (on the type's pro rata product, else its period product), the initial period up to the policy's initial period end,
	 * and for a recurring type the first normal period after those; a prepaid month when the sale gives a prepaid price. A
	 * cash subscription ends where its initial period ends; a recurring one at the sale's recurring end date, if any.
	 * Overridden fees are the periods' overridden prices; overridden unit prices (period, initial, pro rata) replace the
	 * standard period's price before it is prorated. The sale keeps the secondary member cards of the common data;
	 * campaign periods and startup clipcards are not worked out.
	 */
	NewSubscriptionDTO calculate(CreationInfoIntf info, CreationPolicy policy, PrivilegeReceiver receiver, NewSubscriptionCommonData common,
			NewSubscriptionCreationData data) {
		SubscriptionType type = info.getSubscriptionProduct();
		SubscriptionProductDTO typeDTO = (SubscriptionProductDTO) type.getDTO();
		boolean recurring = type.getType().isRecurring();
		TimeSpan span = info.getTimeSpan();
		// A sale with no start date starts on the info's today, and every period below is laid out
		// from this date.
		SimpleDate startDate = common.getStartDate() != null ? common.getStartDate() : info.getToday();
		RenewalPolicy renewalPolicy = info.getRenewalPolicy();
		// False when there is no renewal policy; the flag is passed unchanged to every sales
		// period.
		boolean adjustDiffLength = renewalPolicy != null && renewalPolicy.adjustDiffLengthFromFirstPeriod();
		// Only a recurring type with a renewal policy gets a sync date from that policy; otherwise
		// the periods sync to the start date.
		SimpleDate syncDate = renewalPolicy != null && recurring ? renewalPolicy.getSyncDate(span, startDate, info.getPaymentCycleFactory()) : startDate;
		// The pro rata and initial periods share this AR type, while the normal period always uses
		// PAYMENT.
		AccountReceivableType initialArType = policy.getInitialPeriodARType(info);
		List<PeriodProductPriceDTO> addOnPrices = new ArrayList<>();
		// A null add-on list counts as empty. Add-ons without a period product price add nothing
		// to the periods' add-on prices but still go into the sale below.
		for (SubscriptionAddonCreateDTO addOn : data.getSubscriptionAddOns() == null ? Collections.<SubscriptionAddonCreateDTO> emptyList() : data.getSubscriptionAddOns()) {
			if (addOn.getPeriodProductPrice() != null) {
				addOnPrices.add(addOn.getPeriodProductPrice());
			}
		}

		List<SubscriptionSalesPeriod> periods = new ArrayList<>();
		// The joining fee has no interval; orNull passes null to the override setter when the data
		// gives no joining fee override.
		SubscriptionSalesPeriod creation = new SubscriptionSalesPeriod(SubscriptionSalesPeriodType.CREATION, adjustDiffLength,
				Actions.OVERRIDE_SUBSCRIPTION_JOINING_FEE_PRICE, info.getNewProduct().getSimpleDTO(), price(receiver, info.getNewProduct()), null);
		creation.setOverrideRebatedPrice(data.getOverrideJoiningFee().orNull());
		periods.add(creation);
		// An admin fee line exists only when the info names an admin fee product, and it takes its
		// own override the same way.
		if (info.getAdminFeeProduct() != null) {
			SubscriptionSalesPeriod adminFee = new SubscriptionSalesPeriod(SubscriptionSalesPeriodType.ADMIN, adjustDiffLength,
					Actions.OVERRIDE_SUBSCRIPTION_ADMIN_FEE_PRICE, info.getAdminFeeProduct().getSimpleDTO(), price(receiver, info.getAdminFeeProduct()), null);
			adminFee.setOverrideRebatedPrice(data.getOverrideAdminFee().orNull());
			periods.add(adminFee);
		}
		Product periodProduct = info.getPeriodProduct();
		ProductPrice periodPrice = price(receiver, periodProduct);
		SimpleDate periodStart = startDate;
		// A null pro rata end means no pro rata period, and the initial period then starts on the
		// start date itself.
		SimpleDate prorataEnd = policy.getProrataPeriodEndDate(info, startDate);
		if (prorataEnd != null) {
			// The type's own pro rata product is used when it has one, else the period product.
			Product prorataProduct = type.getProrataProduct() != null ? type.getProrataProduct() : periodProduct;
			// The pro rata unit price override replaces the rebated price of the pro rata
			// product's price before the period prorates it over the start-to-pro-rata-end
			// interval.
			periods.add(new SubscriptionSalesPeriod(SubscriptionSalesPeriodType.PRORATA, adjustDiffLength, Actions.OVERRIDE_SUBSCRIPTION_PRORATA_PRICE, null,
					prorataProduct.getSimpleDTO(), span, syncDate, new SimpleDateInterval(startDate, prorataEnd), initialArType,
					override(price(receiver, prorataProduct), data.getOverrideProrataPeriodUnitPrice()), addOnPrices));
			// For example, a start on day 10 with a pro rata end on day 30 gives a pro rata period
			// from day 10 to day 30, and the initial period starts on day 31.
			periodStart = prorataEnd.getNextDay();
		}
		// The policy gets the day after the pro rata period, so the initial period never overlaps
		// it.
		InitialPeriodEnd initialEnd = policy.getInitialPeriodEnd(info, periodStart);
		SimpleDate normalStart = periodStart;
		if (initialEnd != null) {
			// For a recurring type, the period price override is kept for the normal period, so
			// the initial period starts from the plain period price. For a cash type, the override
			// applies here. An initial unit price override is applied last and wins over both.
			ProductPrice initialPrice = override(periodPrice, recurring ? Optional.<BigDecimal> absent() : data.getOverridePeriodPrice());
			// Only cash types offer the length-override action; recurring types pass null for it.
			periods.add(new SubscriptionSalesPeriod(SubscriptionSalesPeriodType.INITIAL, adjustDiffLength, Actions.OVERRIDE_SUBSCRIPTION_INITIAL_PERIOD_PRICE,
					recurring ? null : Actions.OVERRIDE_SUBSCRIPTION_CASH_SUBSCRIPTION_LENGTH, periodProduct.getSimpleDTO(), span, syncDate,
					new SimpleDateInterval(periodStart, initialEnd.getInitialPeriodEndDate()), initialArType,
					override(initialPrice, data.getOverrideInitialPeriodUnitPrice()), addOnPrices));
			// Without an initial period end, the normal period starts where the initial one would
			// have started.
			normalStart = initialEnd.getInitialPeriodEndDate().getNextDay();
		}
		if (recurring) {
			// For example, with a one-month span and a normal start on day 1 of a month, add(span)
			// gives day 1 of the next month and getPreviousDay the last day of the first.
			periods.add(new SubscriptionSalesPeriod(SubscriptionSalesPeriodType.NORMAL, adjustDiffLength, Actions.OVERRIDE_SUBSCRIPTION_NORMAL_PERIOD_PRICE, null,
					periodProduct.getSimpleDTO(), span, syncDate, new SimpleDateInterval(normalStart, normalStart.add(span).getPreviousDay()), AccountReceivableType.PAYMENT,
					override(periodPrice, data.getOverridePeriodPrice()), addOnPrices));
		}
		if (data.getPrepaidPrice().isPresent()) {
			// The prepaid month has no interval and no override action; its price is the period
			// product's price with the prepaid price as the rebated price.
			periods.add(new SubscriptionSalesPeriod(SubscriptionSalesPeriodType.PREPAID_MONTH, adjustDiffLength, (Actions) null, periodProduct.getSimpleDTO(),
					periodPrice.overrideRebatedPrice(data.getPrepaidPrice().get()), null));
		}

		// A recurring subscription ends at the data's recurring end date, or is open-ended when
		// none is given. A cash one ends with its initial period, or is open-ended when the policy
		// gives no initial period end.
		SimpleDate endDate = recurring ? data.getRecurringEndDate().orNull() : initialEnd == null ? null : initialEnd.getInitialPeriodEndDate();
		// The binding end is worked out from the sale's start date, not from where the initial
		// period starts.
		SimpleDate bindingEndDate = policy.getBindingEndDate(info, startDate);
		// The binding end is passed both as a date and wrapped, and the wrapper is null when the
		// policy gives none. The payment agreement key goes in both as a value and as a flag
		// telling whether one was given. A type without recurring clipcard clips counts as 0.
		NewSubscriptionDTO sale = new NewSubscriptionDTO(common.getPersonKey(), typeDTO, startDate, endDate, bindingEndDate, periods,
				bindingEndDate == null ? null : new SubscriptionSalesBindingEndDate(bindingEndDate), null, false, null, null, typeDTO.getStartDateRestriction(),
				typeDTO.getStartDateLimidation(), data.getSubscriptionAddOns(), data.getPaymentAgreementToUseKey().orNull(), data.getPaymentAgreementToUseKey().isPresent(),
				null, data.getRecurringClipcardClips().orNull(), typeDTO.getRecurringClipcardProductClips() == null ? 0 : typeDTO.getRecurringClipcardProductClips().intValue(),
				null, common.getCampaignCode(), null, common.getRecurringService().orElse(null));
		// The secondary member cards are set after construction, because the constructor takes
		// none.
		sale.setSecondaryMemberCards(common.getSecondaryMemberCards());
		return sale;
	}

	/**
	 * Both overloads end in the same privilege receiver price lookup; this one only takes the
	 * product's simple DTO first.
	 */
	private ProductPrice price(PrivilegeReceiver receiver, Product product) {
		return price(receiver, product.getSimpleDTO());
	}

	private ProductPrice price(PrivilegeReceiver receiver, SimpleProductDTO product) {
		return productPriceService.getPriceForPrivilegeReceiver(receiver, product);
	}

	private static ProductPrice override(ProductPrice price, Optional<BigDecimal> unitPrice) {
		// An absent override keeps the computed price. A present one becomes the rebated price, so
		// an override of 250 gives 250 whatever the receiver's price was.
		return unitPrice.isPresent() ? price.overrideRebatedPrice(unitPrice.get()) : price;
	}

	/**
	 * The sale of the subscription's type to its owner from the subscription's start date, with the add-ons and the
	 * campaign code (see {@link #getNewSubscriptionDTO}): the add-ons' price schedules are read from it
	 * (AddonAssignmentController, SubscriptionSalesFacadeBean.getAddOnBasketItems).
	 */
	@Override
	public @NonNull NewSubscriptionDTO getAddOnSaleCalculation(@NonNull SubscriptionKey subscriptionKey, @NonNull List<SubscriptionAddonCreateDTO> addOns, @Nullable String campaignCode) throws ClientException {
		// The sale is recalculated for the subscription's owner and type from the subscription's
		// own start date, not from today.
		Subscription subscription = subscriptionService.getSubscriptionForKey(subscriptionKey);
		return getNewSubscriptionDTO(new GetNewSubscriptionDTOParameters(subscription.getOwnerKey(), SubscriptionTypeKey.of(subscription.getSubscriptionType().getKey()),
				subscription.getStartDate(), addOns, null, campaignCode, Optional.<FederatedIntegerSubKey> absent(), Optional.<Integer> absent(),
				Optional.<Integer> absent()));
	}

	/**
	 * The basket of the sale, for the sale's person: the joining fee carrying the whole sale ({@link SubscriptionNewInfoTO},
	 * to which the facade adds the contract), the admin fee ({@link AdminFeeInfoTO}), and each period paid up front (pro
	 * rata, initial period, prepaid month) as a period part of the subscription type; all of them (the sale's up-front
	 * payment) paid by the installment plan when one is given. Each is priced at its period's resolved price with the
	 * sponsor's part. Each add-on sold with the subscription gets its line for each of those periods, priced by the add-on
	 * price calculator at the period's add-on price (the add-on's own where the period has none), its price noted on
	 * the line's period part.
	 */
	@Override
	public List<ShoppingBasketItemDTO> getShoppingBasketItems(NewSubscriptionDTO newSubscriptionDTO, @Nullable InstallmentPlanConfigDTO installmentPlan) throws ClientException {
		// The person key may be null for a sale to a buyer not yet created; the lines then carry
		// no person.
		PersonKey personKey = newSubscriptionDTO.getPersonKey();
		SubscriptionSalesPeriod creation = newSubscriptionDTO.getCreationProduct();
		SubscriptionSalesPeriod adminFee = newSubscriptionDTO.getAdminFeeProduct();
		// A cash sale has no normal period, so the initial period's standard-period price is used
		// for the new-subscription info instead; with neither, that price is null.
		SubscriptionSalesPeriod normal = newSubscriptionDTO.getNormalPeriod() != null ? newSubscriptionDTO.getNormalPeriod()
				: newSubscriptionDTO.getSubscriptionSalesPeriod(SubscriptionSalesPeriodType.INITIAL);
		List<ShoppingBasketItemDTO> items = new ArrayList<>();
		// The joining fee line carries the whole sale: dates, price periods, campaign periods,
		// joining and admin fee amounts (zero without an admin fee), add-ons, the caller employee
		// and the recurring clipcard clips.
		items.add(item(creation, SubscriptionNewInfoTO.withDTO(SubscriptionSubState.NONE, null, 0, null, newSubscriptionDTO, newSubscriptionDTO.getStartDate(),
				newSubscriptionDTO.getEndDate(), newSubscriptionDTO.getBindingEndDate(), normal == null ? null : normal.getResolvedRebatedPriceInStandardPeriod(),
				newSubscriptionDTO.getPricePeriods(true), newSubscriptionDTO.getCampaignPeriods(), creation.getResolvedCustomerPrice(),
				adminFee == null ? BigDecimal.ZERO : adminFee.getResolvedCustomerPrice(), newSubscriptionDTO.getSubscriptionAddOns(),
				SecurityUtil.get().getCallerEmployeeKey(), null, null, newSubscriptionDTO.getRecurringClipcardClips()), installmentPlan, personKey));
		if (adminFee != null) {
			items.add(item(adminFee, new AdminFeeInfoTO(newSubscriptionDTO, adminFee.getResolvedCustomerPrice()), installmentPlan, personKey));
		}
		// Copied so that adding the prepaid month cannot change the DTO's own list.
		List<SubscriptionSalesPeriod> upFront = new ArrayList<>(newSubscriptionDTO.getUpFrontPeriods());
		if (newSubscriptionDTO.getPrepaidMonth() != null) {
			upFront.add(newSubscriptionDTO.getPrepaidMonth());
		}
		for (SubscriptionSalesPeriod period : upFront) {
			// Pro rata maps to PRORATED, the prepaid month to UPFRONT_PAYMENT, and every other
			// up-front period, such as the initial one, to NORMAL.
			SubscriptionPeriodPartType partType = period.getType() == SubscriptionSalesPeriodType.PRORATA ? SubscriptionPeriodPartType.PRORATED
					: period.getType() == SubscriptionSalesPeriodType.PREPAID_MONTH ? SubscriptionPeriodPartType.UPFRONT_PAYMENT : SubscriptionPeriodPartType.NORMAL;
			// The sponsor amount on the period part is always zero here; the sponsor's share
			// travels on the line's price instead.
			SubscriptionPeriodPartInfoTO part = new SubscriptionPeriodPartInfoTO(partType, period.getResolvedPeriod(), period.getSyncDate(),
					period.getResolvedRebatedPrice(), BigDecimal.ZERO, newSubscriptionDTO.getSubscriptionTypeKey().toFederatedIntegerKey(),
					Optional.fromNullable(newSubscriptionDTO.getCampaignWithCodesId()));
			items.add(item(period, part, installmentPlan, personKey));
			// Each add-on is priced once per up-front period, so 2 up-front periods and 3 add-ons
			// make 6 calculator calls. The calculator adds its lines straight into items.
			for (SubscriptionAddonCreateDTO addOn : newSubscriptionDTO.getSubscriptionAddOns()) {
				// A separate part per add-on, built with the same values as the subscription's
				// part, so the add-on price noted on it stays off the subscription's own line.
				SubscriptionPeriodPartInfoTO addOnPart = new SubscriptionPeriodPartInfoTO(partType, period.getResolvedPeriod(), period.getSyncDate(),
						period.getResolvedRebatedPrice(), BigDecimal.ZERO, newSubscriptionDTO.getSubscriptionTypeKey().toFederatedIntegerKey(),
						Optional.fromNullable(newSubscriptionDTO.getCampaignWithCodesId()));
				PeriodProductPriceDTO addOnPrice = getAddOnPeriodPrice(period, addOn);
				// The full resolved customer amount the calculator returns is recorded on the
				// add-on's part. With an installment plan, the add-on's lines are forced onto it
				// under the period product's name, like the subscription's own lines.
				addOnPart.addAddonsPriceUsed(addOnPriceCalculator().calculateAddonPriceAndAddToShoppingBasketItems(items, addOn,
						personKey == null ? null : personKey.toFederatedIntegerKey(), period, addOnPart,
						installmentPlan == null ? null : ShoppingBasketItemDTO.initForcedPayment(installmentPlan, period.getProduct().getName(), (CampAggregationKey) null),
						true, addOnPrice == null ? null : addOnPrice.withQuantity(addOn.getQuantity().toInt())).getCustomer().getResolved().getFullAmount());
			}
		}
		return items;
	}

	/** The add-on's price in the sale's period (that of its period product), else the add-on's own period price. */
	private static @Nullable PeriodProductPriceDTO getAddOnPeriodPrice(SubscriptionSalesPeriod period, SubscriptionAddonCreateDTO addOn) {
		// Without an own price the result is null even when the period lists add-on prices,
		// because the product key to match comes from the own price.
		PeriodProductPriceDTO own = addOn.getPeriodProductPrice();
		if (own != null && period.getSubscriptionAddOnPeriodPrices() != null) {
			for (PeriodProductPriceDTO price : period.getSubscriptionAddOnPeriodPrices()) {
				// Matched by product key, and the first match in the period's list wins.
				if (price.getProduct().getProductKey().equals(own.getProduct().getProductKey())) {
					return price;
				}
			}
		}
		return own;
	}

	/**
	 * A new calculator on every call, built from this bean's injected services, so nothing is
	 * shared between basket builds.
	 */
	SubscriptionAddonPriceCalculator addOnPriceCalculator() {
		return new SubscriptionAddonPriceCalculator(productService, addOnProductDefinitionEntityService, systemPropertyProvider, productPriceService, simpleDateService);
	}

	private static ShoppingBasketItemDTO item(SubscriptionSalesPeriod period, ProductInfoTO info, @Nullable InstallmentPlanConfigDTO installmentPlan,
			@Nullable PersonKey personKey) {
		// The privilege of the standard price goes onto the line when the period has one, next to
		// its rebated and sponsor prices.
		ProductPrice standard = period.getStandardResolvedPrice();
		ShoppingBasketItemPrice price = new ShoppingBasketItemPrice(period.getResolvedRebatedPrice(), period.getResolvedSponsorPrice(),
				standard == null ? null : standard.getPrivilege());
		// Without a plan, the forced payment comes from the product and info; with one, every line
		// is paid through the plan under the product's name.
		ForcedPayment forcedPayment = installmentPlan == null ? ShoppingBasketItemDTO.initForcedPayment(period.getProduct(), info)
				: ShoppingBasketItemDTO.initForcedPayment(installmentPlan, period.getProduct().getName(), (CampAggregationKey) null);
		// Quantity 1 and reason MEMBERSHIP_SALE; the person appears both as a federated key and as
		// a person key, or as null twice.
		return new ShoppingBasketItemDTO(period.getProduct(), price, true, info, forcedPayment, 1, personKey == null ? null : personKey.toFederatedIntegerKey(),
				ARLineReasonType.MEMBERSHIP_SALE, personKey);
	}

	/**
	 * The campaign price of the add-on's period product in the calculation's price schedule for that product (see
	 * {@link SubscriptionAddonPriceScheduleCalculator}) on the day the period starts; null without a calculation, without
	 * a period product price on the add-on, or when the schedule gives the normal price on that day.
	 */
	@Override
	public @Nullable PeriodProductPriceDTO getCampaignAddOnPrice(@Nullable NewSubscriptionDTO campaignCalculation, SubscriptionAddonCreateDTO addOn, SimpleDate periodStart) {
		// Both checks come first, so no schedule is built for a sale without a calculation or for
		// an add-on without a period product price.
		if (campaignCalculation == null || addOn.getPeriodProductPrice() == null) {
			return null;
		}
		ProductKey productKey = addOn.getPeriodProductPrice().getProduct().getProductKey();
		// The schedule is built for this one product key; a product missing from the result gives
		// an empty schedule and so null.
		List<SubscriptionAddonPriceSchedulePeriod> schedule = SubscriptionAddonPriceScheduleCalculator
				.createForProductKeys(campaignCalculation, Collections.singletonList(productKey)).getOrDefault(productKey, Collections.emptyList());
		for (SubscriptionAddonPriceSchedulePeriod period : schedule) {
			// Closed interval, with a null end meaning open-ended. A schedule period from day 1 to
			// day 30 includes a start on day 30 but not one on day 31.
			boolean includesStart = !periodStart.before(period.getStartDate()) && (period.getEndDate() == null || !periodStart.after(period.getEndDate()));
			// A non-campaign period covering the day does not stop the search; the first campaign
			// period covering it wins.
			if (includesStart && period.isCampaignPrice()) {
				return period.getPeriodPrice();
			}
		}
		return null;
	}

	/**
	 * The basket item selling the person the card (MemberCardController: a card type with a member card product): one
	 * of the product the person's center names for the card type ({@link MemberCardProductSelector}) at the person's
	 * price, carrying the card ({@link MemberCardInfoTO}) that the sale assigns to the person. The card itself is checked
	 * when it is assigned.
	 */
	@Override
	public ShoppingBasketItemDTO getMemberCardProductForShoppingBasket(FederatedIntegerKey personKey, String cardId, IdentityMethod cardType, SubIdentityMethod subIdentityMethod, @Nullable SimpleDate stopDate, @Nullable SimpleDate startDate) throws MultipleIdentifiersException, EntityIdentifierBlockedException, EntityIdentiferInvalidTargetServiceException, EntityIdentifierAlreadyInUseException, EntityIdentifierExpiredException, EntityIdentifierInvalidException {
		// The center comes from the person key, so the card product is the one configured for the
		// person's center.
		CenterKey center = CenterKey.of(personKey.getCenter());
		String globalId = MemberCardProductSelector.getProductGlobalIdByCardType(cardType, center);
		if (globalId == null) {
			// Thrown as a system exception when the center has no product for the card type,
			// before any product lookup.
			throw new EJBException("Center " + center + " has no member card product for " + cardType);
		}
		// The product is looked up by its global id within the person's center.
		SimpleProductDTO product = productService.get(globalId, center).getSimpleDTO();
		PersonKey person = PersonKey.fromFederatedIntegerKey(personKey);
		// Priced for a receiver made only from the person, with no company agreement or campaign,
		// at quantity 1, with reason DEFAULT.
		return new ShoppingBasketItemDTO(product, new ShoppingBasketItemPrice(price(new PersonPrivilegeReceiver(person, null, null), product), 1), true,
				new MemberCardInfoTO(personKey, cardId, cardType, subIdentityMethod, stopDate), 1, personKey, ARLineReasonType.DEFAULT, person);
	}

	/**
	 * The sale's contract as {@link CustomerContractsMaker} makes it from {@link #getCustomerContractDTO} (one contract, or
	 * an aggregated one when the contract template aggregates).
	 */
	@Override
	public BaseCustomerContractDTO getBaseCustomerContractDTO(NewSubscriptionDTO newSubscriptionDTO, @Nullable EFTAgreementDTO preAgreementDTO, String employeeName, boolean isPreview) {
		// A new contracts maker on each call, built over the template entity service.
		return new CustomerContractsMaker(templateEntityService).getCustomerContract(getCustomerContractDTO(newSubscriptionDTO, preAgreementDTO, employeeName, isPreview));
	}

	/**
	 * The contract of the sale with the sale's person as customer, in the center of the subscription type, with the
	 * contract template {@link ContractService} gives for the type in that center and the secondary memberships of its
	 * add-ons. Without a template no signature is required; with one, the number {@link ContractService} gives for the
	 * customer and the type's documentation setting. The sale's next deduction and recurring clipcard clips are taken
	 * over; guardians, other payer, payment agreement and clearing house creditor are not filled in.
	 */
	@Override
	public CustomerContractDTO getCustomerContractDTO(NewSubscriptionDTO newSubscriptionDTO, @Nullable EFTAgreementDTO preAgreementDTO, String employeeName, boolean isPreview) {
		SubscriptionProductDTO typeDTO = newSubscriptionDTO.getSubscriptionTypeDTO();
		// The center is the one from the subscription type's product key, not the person's center.
		CenterInfo center = ScopeProvider.getGlobal().getCenter(typeDTO.getProductKey().getCenter());
		SubscriptionType type = subscriptionTypeEntityService.get(newSubscriptionDTO.getSubscriptionTypeKey());
		PersonKey personKey = newSubscriptionDTO.getPersonKey();
		// A null template key becomes an absent Optional, which is also handed to the contract as
		// is.
		Optional<Integer> templateKey = Optional.fromNullable(contractService.getContractTemplateKey(center, type));
		int signaturesRequired = 0;
		if (templateKey.isPresent()) {
			// Signatures are counted only with a template; the documentation setting key is passed
			// as an Integer, or null when the type has none.
			signaturesRequired = contractService.getContractSignaturesRequiredCount(personEntityService.get(personKey),
					typeDTO.getDocumentationSettingKey() == null ? null : Integer.valueOf(typeDTO.getDocumentationSettingKey().toInt()));
		}
		// Without a person key the contract has no customer person; the guardian and person-TO
		// lists start empty.
		return new CustomerContractDTO(personKey == null ? null : personService.getPerson(personKey), new ArrayList<PersonDTO>(), null, newSubscriptionDTO,
				contractService.getSecondaryMemberships(center, newSubscriptionDTO.getSubscriptionAddOns()), null, typeDTO, center, employeeName, null, null,
				newSubscriptionDTO.getNextDeduction(), isPreview, templateKey, new ArrayList<PersonTO>(), null, null, Optional.<List<PaymentType>> absent(),
				newSubscriptionDTO.getRecurringClipcardClips().orNull(), null, signaturesRequired);
	}

	/**
	 * The add-ons {@link AddOnProductService} offers in the center with the subscription product definition of the global
	 * id as the center resolves it (none when the product has no definition), each with the receiver's unit price of its
	 * product local to the center over the add-on's price period. Add-ons already assigned, start date restrictions and
	 * campaign prices are not filled in.
	 */
	@Override
	public @NonNull List<AvailableAddOnProduct> getAddOnProductsAvailableForSubscriptionProduct(CenterKey centerKey, @Nullable PersonType personType, @Nullable FederatedIntegerKey personKey, @Nullable FederatedIntegerKey companyKey, @Nullable FederatedIntegerSubKey agreementKey, UserInterfaceType userInterfaceType, String globalID, boolean includeAssignedAddonProducts, @Nullable SubscriptionKey subscriptionKey, @Nullable String campaignCode, @Nullable SimpleDate startDate, boolean includeStartDateRestrictedAddons) {
		// The center info is resolved once and used both for the definition lookup and for the
		// add-on service.
		CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);
		MasterProductRegister definition = masterProductRegisterEntityService.getResolvedByScopeAndGlobalId(center, globalID);
		List<AvailableAddOnProduct> available = new ArrayList<>();
		// An unknown or unresolved global id gives an empty list without building a receiver.
		if (definition == null) {
			return available;
		}
		// One receiver is built for all add-ons, from the center, person, company, agreement, user
		// interface type and campaign code.
		PrivilegeReceiver receiver = SubscriptionPrivilegeReceiverUtil.getPrivilegeReceiver(centerKey, personType, personKey, companyKey, agreementKey,
				userInterfaceType, campaignCode);
		for (AddOnProductDTO addOn : addOnProductService.getAddOnProductsForSubscriptionProductDefinition(definition, center)) {
			// Each add-on's definition is loaded by its key so its product can be made local to
			// the center.
			available.add(available(addOn, addOnProductDefinitionEntityService.get(addOn.getDefinitionKey()), centerKey, receiver));
		}
		return available;
	}

	/**
	 * The add-on with the receiver's unit price of its product local to the center, over its price period.
	 */
	private AvailableAddOnProduct available(AddOnProductDTO addOn, AddOnProductDefinition definition, CenterKey centerKey, PrivilegeReceiver receiver) {
		// The product is the add-on definition's product local to the given center.
		Product product = productService.getLocalAddOnProduct(definition, centerKey);
		// Priced at quantity 1 over the definition's price period.
		PeriodProductPriceDTO price = new PeriodProductPriceDTO(product.getSimpleDTO(), productPriceService.getPriceForPrivilegeReceiver(receiver, product.getSimpleDTO()), 1,
				definition.getPricePeriodSpan());
		return new AvailableAddOnProduct(addOn.toSimpleAddOnProductDTO(), price, null, null, null, null);
	}

	/**
	 * The receiver's price of the add-on's product local to the add-on's target center (where
	 * {@link SubscriptionAddonPriceCalculator} looks its price up), for the add-on's quantity, over the definition's
	 * price period.
	 */
	@Override
	public PeriodProductPriceDTO getAddOnPeriodProductPrice(SubscriptionAddonCreateDTO addOnCreateDTO, PrivilegeReceiver privilegeReceiver) {
		// The definition is loaded from the create DTO's key, and the product is local to the
		// add-on's target center.
		AddOnProductDefinition addOn = addOnProductDefinitionEntityService.get(addOnCreateDTO.getAddOnProductDefinitionKey());
		Product product = productService.getLocalAddOnProduct(addOn, addOnCreateDTO.getTargetCenter());
		// Quantity comes from the add-on, so a quantity of 3 prices three units over one price
		// period.
		return new PeriodProductPriceDTO(product.getSimpleDTO(), productPriceService.getPriceForPrivilegeReceiver(privilegeReceiver, product.getSimpleDTO()),
				addOnCreateDTO.getQuantity().toInt(), addOn.getPricePeriodSpan());
	}

	/**
	 * The add-on of the definition as the add-on's center resolves it, with the receiver's (in the subscription's center)
	 * unit price of its product local to the add-on's center, as {@link #getAddOnProductsAvailableForSubscriptionProduct}
	 * gives it.
	 */
	@Override
	public @NonNull AvailableAddOnProduct getAvailableAddonProductForCenter(CenterKey subscriptionCenterKey, CenterKey addonCenterKey, PersonType personType, FederatedIntegerKey personKey, FederatedIntegerKey companyKey, FederatedIntegerSubKey agreementKey, UserInterfaceType userInterfaceType, String globalID, String campaignCode, SimpleDate addOnStartDate, @NonNull AddOnProductDefinitionKey definitionKey) {
		AddOnProductDefinition definition = addOnProductDefinitionEntityService.get(definitionKey);
		// The receiver is built in the subscription's center, while the product is local to the
		// add-on's center.
		PrivilegeReceiver receiver = SubscriptionPrivilegeReceiverUtil.getPrivilegeReceiver(subscriptionCenterKey, personType, personKey, companyKey, agreementKey,
				userInterfaceType, campaignCode);
		return available(addOnProductService.getAddOnProduct(definition, ScopeProvider.getGlobal().getCenter(addonCenterKey)), definition, addonCenterKey, receiver);
	}

	/**
	 * The payment methods that the center's clearing house for 3-D Secure card payments ({@link ClearingHouseService})
	 * offers for the amount on the checkout channel, as the payment API handler of its plugin gives them, with the caller
	 * person's external id as the shopper's reference (none without a caller person).
	 *
	 * @throws NoClearingHouseFor3DSecureException when the center has no such clearing house, or its plugin has no
	 *         payment API
	 */
	@Override
	public PaymentMethodsResponseDTO getPaymentMethods(CenterKey centerKey, BigDecimal amount, CheckoutChannel channel, @Nullable PersonKey callerPersonKey) throws NoClearingHouseFor3DSecureException, ClearingHouseCommunicationException {
		// A center without a 3-D Secure clearing house fails before any plugin is looked up.
		ClearingHouseDTO house = clearingHouseService.getClearingHouseFor3DSecure(centerKey);
		if (house == null) {
			throw new NoClearingHouseFor3DSecureException();
		}
		// The plugin is chosen by the clearing house's type and given a clearing house built from
		// the stored DTO fields.
		IPaymentRequestOutAPIHandler handler = ClearingHousePluginFactory.getInstance().getPlugin(house.getType())
				.getOutgoingPaymentAPIHandler(ClearingHouseFactory.getInstance().getClearingHouse(house.getId(), house.getName(), house.getSupplierId(),
						house.getExternalClearinghouseId(), house.getPropertiesConfiguration(), house.getRejectionFeeDelay()));
		// A plugin with no outgoing payment API handler is reported with the same exception as a
		// missing clearing house.
		if (handler == null) {
			throw new NoClearingHouseFor3DSecureException();
		}
		// The caller person is read from the entity service only when a caller key is given; its
		// external id is passed as the shopper reference.
		return handler.getPaymentMethods(centerKey, amount, channel, callerPersonKey == null ? null : personEntityService.get(callerPersonKey).getExternalId());
	}

}
