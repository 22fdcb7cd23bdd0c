package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.common.base.Price;
import com.dorviren.clublead.common.base.Quantity;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.AbstractPaymentRequest;
import com.dorviren.clublead.server.base.scope.ScopeProviderService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.product.addon.AddonSalesInfoDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonInfoCreateDTO;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.subscription.CancellationFreezePeriodParameter;
import com.dorviren.clublead.server.subscription.FreezeCreateDTO;
import com.dorviren.clublead.server.subscription.FreezeNotAllowedException;
import com.dorviren.clublead.server.subscription.FreezeOptionsDTO;
import com.dorviren.clublead.server.subscription.FreezePaymentInfoMissingException;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriod;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodEntityService;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodType;
import com.dorviren.clublead.server.subscription.SubscriptionPeriodIntervalService;
import com.dorviren.clublead.server.subscription.SubscriptionPeriodService;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.dorviren.clublead.server.subscription.SubscriptionStateValidator;
import com.dorviren.clublead.server.subscription.SubscriptionUnknownToMemberException;
import com.dorviren.common.subscription.SubscriptionFreezePeriodKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.ar.BaseSalesResult;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.gl.InvoiceLineFactory;
import dk.talnotia.eclub.gl.gl.SimpleInvoiceFactory;
import dk.talnotia.eclub.gl.ic.DateWithinUpfrontPaymentPeriodPredicate;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;
import dk.talnotia.eclub.person.FreezeSubscriptionResultDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.subscription.payment.RestAPIPaymentStrategy;
import dk.talnotia.eclub.subscription.payment.RestAPIPaymentStrategyFactory;
import dk.talnotia.eclub.subscription.price.BothSubscriptionPrices;
import dk.talnotia.eclub.subscription.price.PriceCalculator;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class SubscriptionFacadeBean extends FacadeBeanBase implements SubscriptionFacade
{
	@EJB
	private SubscriptionInvoiceService subscriptionInvoiceService;
	@EJB
	private SubscriptionEntityService subscriptionEntityService;
	@EJB
	private SubscriptionService subscriptionService;
	@EJB
	private ProductService productService;
	@EJB
	private SubscriptionPeriodIntervalService subscriptionPeriodIntervalService;
	@EJB
	private Clock clock;
	@EJB
	private SubscriptionPeriodService subscriptionPeriodService;
	@EJB
	private CashRegisterEntityService cashRegisterEntityService;
	@EJB
	private ScopeProviderService scopeProviderService;
	@EJB
	private SubscriptionStateValidator subscriptionStateValidator;
	@EJB
	private SubscriptionFreezePeriodEntityService subscriptionFreezePeriodEntityService;

	@Override
	public @NonNull SignableReceiptDTO createFreeze(@Nullable CenterKey centerKey, @Nullable CashRegisterKey cashRegisterKey,
			@NonNull FreezeCreateDTO freezeCreateDTO, UserInterfaceType userInterfaceType, Boolean forceCancelBookings) throws ClientException
	{
		Subscription subscription = subscriptionEntityService.get(freezeCreateDTO.getSubscriptionKey());

		if (freezeCreateDTO.getType() == SubscriptionFreezePeriodType.UNRESTRICTED && !subscription.getSubscriptionType().isUnrestrictedFreezeAllowed())
		{
			throw new FreezeNotAllowedException();
		}

		if (centerKey == null)
		{
			centerKey = freezeCreateDTO.getSubscriptionKey().toCenterKey();
		}

		CenterInfo center = scopeProviderService.getGlobal().getCenter(centerKey);

		CashRegister cashRegister = cashRegisterKey != null ? cashRegisterEntityService.get(cashRegisterKey) : null;

		return subscriptionPeriodService.createFreezePeriod(center, cashRegister, subscription,
			freezeCreateDTO.getType(), freezeCreateDTO.getInterval(), freezeCreateDTO.getText(), TemplateLayout.RECEIPT, null, userInterfaceType, freezeCreateDTO.getExtendBindingEndDateTotheEndOfMonth(), forceCancelBookings);
	}

	@RolesAllowed({ "MEMBER" })
	@Override
	public @NonNull
			SignableReceiptDTO
			createWebFreeze(@NonNull FreezeCreateDTO freezeCreateDTO) throws ClientException
	{
		CenterInfo center = scopeProviderService.getGlobal().getCenter(freezeCreateDTO.getSubscriptionKey().toCenterKey());

		Subscription subscription = subscriptionEntityService.get(freezeCreateDTO.getSubscriptionKey());
		if (SecurityUtil.getSecurityChecker().isMember())
		{
			SecurityUtil.getSecurityChecker().checkMember(subscription.getOwnerPk());
		}
		return subscriptionPeriodService.createFreezePeriod(center, null, subscription,
			freezeCreateDTO.getType(), freezeCreateDTO.getInterval(), freezeCreateDTO.getText(), TemplateLayout.WEB, null, UserInterfaceType.WEB);
	}

	@RolesAllowed({ "MEMBER" })
	@Override
	public @NonNull
			FreezeSubscriptionResultDTO
			createMobileAPIFreeze(@NonNull FreezeCreateDTO freezeCreateDTO) throws ClientException
	{
		PersonKey memberKey = getSecurityChecker().getCustomerPersonKey();
		CenterInfo center = scopeProviderService.getGlobal().getCenter(freezeCreateDTO.getSubscriptionKey().toCenterKey());
		BaseSalesResult baseSalesResult = null;

		SubscriptionKey subscriptionToFreeze = freezeCreateDTO.getSubscriptionKey();
		Set<SubscriptionKey> subKeys = getSubscriptionKeysForPerson(memberKey, false);
		if (!subKeys.contains(subscriptionToFreeze))
		{
			throw new SubscriptionUnknownToMemberException(subscriptionToFreeze, memberKey);
		}

		Subscription subscription = subscriptionEntityService.get(freezeCreateDTO.getSubscriptionKey());
		ProductDTO freezeStartProduct = subscription.getSubscriptionType().getDTO().getFreezeStartProduct();
		if (freezeStartProduct != null)
		{
			if (!freezeCreateDTO.getFreezePaymentInfo().isPresent())
			{
				throw new FreezePaymentInfoMissingException();
			}
			AbstractPaymentRequest paymentRequest = freezeCreateDTO.getFreezePaymentInfo().get().getPaymentRequest();

			Optional<FederatedIntegerSubKey> paymentAgreementToReplaceKey = Optional.absent();
			Optional<FederatedIntegerSubKey> collectWithPaymentAgreementKey = Optional.absent();

			Product product = productService.getProduct(freezeStartProduct.getKey());
			String text = product.getName();
			InvoiceLine invoiceLine = InvoiceLineFactory.createInvoiceLine(product, Quantity.ONE.toInt(), text, memberKey);
			List<InvoiceLine> invoiceLines = Collections.singletonList(invoiceLine);

			BundleHandle bundle = ServerBundleHandleFactory.getCustom(getClass(), center);
			String invoiceText = bundle.getText("MemberFreezeSaleRestAPI");

			Invoice invoice = new SimpleInvoiceFactory(getCallerEmployeeKey()).createInvoice(clock.timeMillis(), invoiceText, invoiceLines);
			invoice.setAccountTransactionInfoType(AccountTransactionInfoType.MOBILE_API);

			Optional<Invoice> optionalInvoice = Optional.of(invoice);

			Price calculatedPrice = new Price(invoice.getTotalAmount());

			RestAPIPaymentStrategy strategy = RestAPIPaymentStrategyFactory.construct(center.getKey(), paymentRequest,
				calculatedPrice, RestAPIPaymentStrategyFactory.ProductType.SERVICE, optionalInvoice, paymentAgreementToReplaceKey, collectWithPaymentAgreementKey);

			Optional<BaseSalesResult> salesResult = strategy.performPayment();
			Preconditions.checkState(salesResult.isPresent());
			baseSalesResult = salesResult.get();
		}

		SignableReceiptDTO signableReceiptDTO = subscriptionPeriodService.createFreezePeriod(center, null, subscription,
			freezeCreateDTO.getType(), freezeCreateDTO.getInterval(), freezeCreateDTO.getText(), TemplateLayout.TEXT, null, UserInterfaceType.MOBILE_API_MEMBER);
		return new FreezeSubscriptionResultDTO(signableReceiptDTO, baseSalesResult);
	}

	@Override
	public SignableReceiptDTO cancelFreeze(@Nullable CashRegisterKey cashRegisterKey,
			@NonNull SubscriptionFreezePeriodKey freezePeriodKey, TemplateLayout receiptLayout, UserInterfaceType userInterfaceType) throws ClientException
	{
		SubscriptionFreezePeriod freezePeriod = subscriptionFreezePeriodEntityService.get(freezePeriodKey);
		validateFreezePeriodForClipCardCourseSubscription(freezePeriod);

		CenterInfo center;
		CashRegister cashRegister = null;
		if (cashRegisterKey != null)
		{
			center = scopeProviderService.getGlobal().getCenter(cashRegisterKey.toFederatedIntegerKey());
			cashRegister = cashRegisterEntityService.get(cashRegisterKey);
		}
		else
		{
			// Default to using the subscription key
			center = scopeProviderService.getGlobal().getCenter(freezePeriod.getSubscription().getPrimaryKey());
		}
		return subscriptionPeriodService.cancelFreezePeriod(center, cashRegister, freezePeriod, receiptLayout, new CancellationFreezePeriodParameter.CancellationFreezePeriodParameterBuilder().setUserInterfaceType(userInterfaceType)
				.setUpdateSubscriptionStatus(true).setCheckCancellationInThePast(true).setGenerateAdvanceNotice(true).build());
	}

	@Override
	public SignableReceiptDTO terminateFreeze(@Nullable CenterKey centerKey, @Nullable CashRegisterKey cashRegisterKey,
			@NonNull SubscriptionFreezePeriodKey freezePeriodKey, UserInterfaceType userInterfaceType) throws ClientException
	{
		SubscriptionFreezePeriod freezePeriod = subscriptionFreezePeriodEntityService.get(freezePeriodKey);

		if (centerKey == null)
		{
			centerKey = freezePeriod.getSubscription().getCenterKey();
		}

		CashRegister cashRegister = cashRegisterKey != null ? cashRegisterEntityService.get(cashRegisterKey) : null;
		CenterInfo center = scopeProviderService.getGlobal().getCenter(centerKey);

		CancellationFreezePeriodParameter freezePeriodParameter = new CancellationFreezePeriodParameter.CancellationFreezePeriodParameterBuilder().setUserInterfaceType(userInterfaceType)
				.setUpdateSubscriptionStatus(true).build();

		return subscriptionPeriodService.terminateFreezePeriod(center, cashRegister, freezePeriod, SimpleDate.getToday(centerKey), TemplateLayout.RECEIPT, freezePeriodParameter);
	}

	@Override
	public SignableReceiptDTO updateFreeze(@Nullable CenterKey centerKey, @Nullable CashRegisterKey cashRegisterKey,
			@NonNull SubscriptionFreezePeriodKey freezePeriodKey, SimpleDate newEndDate, String newText, UserInterfaceType userInterfaceType, Boolean forceCancelBookings) throws ClientException
	{
		SubscriptionFreezePeriod freezePeriod = subscriptionFreezePeriodEntityService.get(freezePeriodKey);
		validateFreezePeriodForClipCardCourseSubscription(freezePeriod);

		if (centerKey == null)
		{
			centerKey = freezePeriod.getSubscription().getCenterKey();
		}

		CashRegister cashRegister = cashRegisterKey != null ? cashRegisterEntityService.get(cashRegisterKey) : null;
		CenterInfo center = scopeProviderService.getGlobal().getCenter(centerKey);

		return subscriptionPeriodService.updateFreezePeriod(center, cashRegister, freezePeriod, newEndDate, newText, TemplateLayout.RECEIPT,
				userInterfaceType, true, forceCancelBookings);
	}

	@RolesAllowed({ "MEMBER", "STAFF", "SYSTEM", "REST_API" })
	@FlushControl
	@Override
	public @NonNull
			FreezeOptionsDTO
			getFreezeOptions(@NonNull SubscriptionKey subscriptionKey)
	{
		return subscriptionService.getFreezeOptions(subscriptionKey);
	}

	/**
	 * Checks if a subscription is changeable.
	 * 
	 * @param subscriptionKey the subscription key
	 * @throws ChangeException if the subscription is blocked or frozen
	 */
	@FlushControl
	@Override
	public void checkChangeable(SubscriptionKey subscriptionKey, PersonKey personKey) throws ChangeException
	{
		Subscription subscription = subscriptionEntityService.get(subscriptionKey);
		subscriptionStateValidator.checkExistingSubscription(subscription, personKey);
		checkChangeable(subscriptionKey, null, subscription);
	}

	/**
	 * Checks if a subscription is changeable at a given date.
	 * 
	 * @param subscriptionKey the subscription key
	 * @param startDate optional "change from"-date. When present, the date is also checked against the upfront payment period of an installment
	 * subscription. When it is not present, only the blocked state and freeze periods are checked.
	 * @throws ChangeException if the subscription is blocked or frozen, or if startDate is in the upfront payment period of an installment subscription.
	 */
	@FlushControl
	@Override
	public void checkChangeable(@NonNull SubscriptionKey subscriptionKey, @Nullable SimpleDate startDate, Subscription subscription) throws ChangeException
	{
		if (subscription.getSubState() == SubscriptionSubState.BLOCKED)
		{
			throw new BlockedChangeException();
		}

		List<SubscriptionFreezePeriod> freezePeriods = subscriptionFreezePeriodEntityService.findBySubscriptionAndNotBefore(subscription, SimpleDate.getToday(subscriptionKey.getCenterId())
				.getDateForSQL());

		if (!freezePeriods.isEmpty())
		{
			SubscriptionFreezePeriod freezePeriod = freezePeriods.iterator().next();
			throw new FreezeChangeException(freezePeriod.getInterval());
		}

		if (subscription.getInstallmentPlanKey().isPresent() && startDate != null)
		{
			List<SubscriptionPeriodPartInfoTO> subscriptionPeriodParts = getSubscriptionPeriodParts(subscriptionKey, false);

			if (DateWithinUpfrontPaymentPeriodPredicate.test(subscriptionPeriodParts, startDate))
			{
				throw new InitialPeriodWithInstallmentChangeException(startDate);
			}
		}
	}

	/**
	 * Changes the BilledUntilDate for the subscription by reinvoicing the subscription up to the given date.
	 * Only valid for EFT memberships or Recurring clipcard based (SubscriptionType)
	 *
	 * @param subscriptionKey the subscription to change it for
	 * @param cashRegisterKey the register we are performing the change from
	 * @param billedUntilDate the new billed until date
	 * @throws ClientException if the params are not valid
	 * @return the invoiced amount minus the amount credited by a cancelation
	 */
	@Override
	public BigDecimal changeBilledUntilDate(FederatedIntegerKey subscriptionKey, FederatedIntegerKey cashRegisterKey, SimpleDate billedUntilDate) throws ClientException
	{
		try
		{
			Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(subscriptionKey));

			if (!subscription.getSubscriptionType().getType().isRecurring())
			{
				throw new IllegalArgumentException("Only valid for EFT or Recurring clipcard memberships");
			}

			CashRegister cashRegister = cashRegisterKey != null ? cashRegisterEntityService.findByPrimaryKey(cashRegisterKey) : null;

			subscriptionPeriodIntervalService.checkValidDateAtPeriodEnding(billedUntilDate, subscription);
			subscriptionService.checkNotStopRenewal(subscription);

			SubscriptionInvoiceResult result = subscriptionInvoiceService.reinvoiceAndSellUpTo(subscription, cashRegister, billedUntilDate, SubscriptionChangeType.MANUAL_RENEW, null);

			BigDecimal customerAmount = BigDecimal.ZERO;

			if (result.getInvoice() != null)
			{
				customerAmount = customerAmount.add(result.getInvoice().getTotalAmount());
			}

			if (result.getCancelationResult() != null)
			{
				customerAmount = customerAmount.subtract(result.getCancelationResult().getCustomerAmountCredited());
			}

			return customerAmount;
		}
		catch (ObjectNotFoundException e)
		{
			throw new EJBException(e);
		}
	}

	/**
	 * Retrieves the default BilledUntilDate after checking that the caller may change it.
	 * 
	 * @param subscriptionKey the subscription key
	 * 
	 * @return the default {@link SimpleDate}
	 */
	@FlushControl
	@Override
	public SimpleDate getDefaultBilledUntilDate(FederatedIntegerKey subscriptionKey)
	{
		getSecurityChecker().checkCallerInScopedRole(Actions.CHANGE_BILLED_UNTIL_DATE, subscriptionKey.getCenter());
		return subscriptionService.getDefaultBilledUntilDate(subscriptionKey);
	}

	/**
	 * Returns the subscription prices. Members may only read the prices of their own subscriptions.
	 * 
	 * @param subscriptionKey the subscription
	 * @return all relevant subscription prices
	 */
	@RolesAllowed({ "MEMBER", "STAFF", "SYSTEM" })
	@FlushControl
	@Override
	public SubscriptionPriceInfoDTO getSubscriptionPrices(SubscriptionKey subscriptionKey)
	{
		if (SecurityUtil.getSecurityChecker().isMember())
		{
			SubscriptionDTO subscription = getSubscription(subscriptionKey, true, false);
			SecurityUtil.getSecurityChecker().checkMember(subscription.getOwnerId());
		}

		return subscriptionService.getSubscriptionPrices(subscriptionKey);
	}

	@RolesAllowed({ "STAFF", "MEMBER", "REST_API" })
	@FlushControl
	@Override
	public @NonNull
			BothSubscriptionPrices
			getCurrentSubscriptionPrice(@NonNull SubscriptionKey subscriptionKey)
	{
		Preconditions.checkNotNull(subscriptionKey);

		Subscription subscription = subscriptionEntityService.get(subscriptionKey);
		if (SecurityUtil.getSecurityChecker().isMember())
		{
			SecurityUtil.getSecurityChecker().checkMember(subscription.getOwnerPk());
		}
		return PriceCalculator.getTodaysPrice(subscription);
	}

	@Override
	public Collection<AddonSalesInfoDTO> assignAddonProductsToSubscription(SubscriptionAddonInfoCreateDTO assignInfo)
	{
		return subscriptionService.assignAddonProductsToSubscription(assignInfo);
	}
}
