package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.CheckoutChannel;
import com.dorviren.clublead.gl.payment.PaymentMethodsResponseDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.product.PeriodProductPriceDTO;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinition;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionEntityService;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceService;
import dk.talnotia.eclub.gl.payment.EFTAgreementDTO;
import dk.talnotia.eclub.gl.payment.NoClearingHouseFor3DSecureException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.ClearingHouseCommunicationException;
import dk.talnotia.eclub.identifier.EntityIdentiferInvalidTargetServiceException;
import dk.talnotia.eclub.identifier.EntityIdentifierAlreadyInUseException;
import dk.talnotia.eclub.identifier.EntityIdentifierBlockedException;
import dk.talnotia.eclub.identifier.EntityIdentifierExpiredException;
import dk.talnotia.eclub.identifier.EntityIdentifierInvalidException;
import dk.talnotia.eclub.identifier.MultipleIdentifiersException;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;
import dk.talnotia.eclub.subscription.BaseCustomerContractDTO;
import dk.talnotia.eclub.subscription.CustomerContractDTO;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.sale.GetNewSubscriptionDTOParameters;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.subscription.sale.SubscriptionAddonPriceScheduleCalculator;
import dk.talnotia.eclub.subscription.sale.SubscriptionAddonPriceSchedulePeriod;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Session bean for {@link SubscriptionSalesService}. A member the tree calls whose rules or entities are not written yet
 * refuses with an {@link EJBException} naming it; the others give the plain answer.
 */
@Stateless
public class SubscriptionSalesServiceBean implements SubscriptionSalesService {

	@EJB
	private AddOnProductDefinitionEntityService addOnProductDefinitionEntityService;

	@EJB
	private ProductService productService;

	@EJB
	private ProductPriceService productPriceService;

	@Override
	public @NonNull NewSubscriptionDTO getNewSubscriptionDTO(@NonNull GetNewSubscriptionDTOParameters parameters) throws ClientException {
		throw new EJBException("SubscriptionSalesService.getNewSubscriptionDTO is not written yet");
	}

	@Override
	public @NonNull NewSubscriptionDTO getAddOnSaleCalculation(@NonNull SubscriptionKey subscriptionKey, @NonNull List<SubscriptionAddonCreateDTO> addOns, @Nullable String campaignCode) throws ClientException {
		throw new EJBException("SubscriptionSalesService.getAddOnSaleCalculation is not written yet");
	}

	@Override
	public List<ShoppingBasketItemDTO> getShoppingBasketItems(NewSubscriptionDTO newSubscriptionDTO, @Nullable InstallmentPlanConfigDTO installmentPlan) throws ClientException {
		throw new EJBException("SubscriptionSalesService.getShoppingBasketItems is not written yet");
	}

	/**
	 * The campaign price of the add-on's period product in the calculation's price schedule for that product (see
	 * {@link SubscriptionAddonPriceScheduleCalculator}) on the day the period starts; null without a calculation, without
	 * a period product price on the add-on, or when the schedule gives the normal price on that day.
	 */
	@Override
	public @Nullable PeriodProductPriceDTO getCampaignAddOnPrice(@Nullable NewSubscriptionDTO campaignCalculation, SubscriptionAddonCreateDTO addOn, SimpleDate periodStart) {
		if (campaignCalculation == null || addOn.getPeriodProductPrice() == null) {
			return null;
		}
		ProductKey productKey = addOn.getPeriodProductPrice().getProduct().getProductKey();
		List<SubscriptionAddonPriceSchedulePeriod> schedule = SubscriptionAddonPriceScheduleCalculator
				.createForProductKeys(campaignCalculation, Collections.singletonList(productKey)).getOrDefault(productKey, Collections.emptyList());
		for (SubscriptionAddonPriceSchedulePeriod period : schedule) {
			boolean includesStart = !periodStart.before(period.getStartDate()) && (period.getEndDate() == null || !periodStart.after(period.getEndDate()));
			if (includesStart && period.isCampaignPrice()) {
				return period.getPeriodPrice();
			}
		}
		return null;
	}

	@Override
	public ShoppingBasketItemDTO getMemberCardProductForShoppingBasket(FederatedIntegerKey personKey, String cardId, IdentityMethod cardType, SubIdentityMethod subIdentityMethod, @Nullable SimpleDate stopDate, @Nullable SimpleDate startDate) throws MultipleIdentifiersException, EntityIdentifierBlockedException, EntityIdentiferInvalidTargetServiceException, EntityIdentifierAlreadyInUseException, EntityIdentifierExpiredException, EntityIdentifierInvalidException {
		throw new EJBException("SubscriptionSalesService.getMemberCardProductForShoppingBasket is not written yet");
	}

	@Override
	public BaseCustomerContractDTO getBaseCustomerContractDTO(NewSubscriptionDTO newSubscriptionDTO, @Nullable EFTAgreementDTO preAgreementDTO, String employeeName, boolean isPreview) {
		throw new EJBException("SubscriptionSalesService.getBaseCustomerContractDTO is not written yet");
	}

	@Override
	public CustomerContractDTO getCustomerContractDTO(NewSubscriptionDTO newSubscriptionDTO, @Nullable EFTAgreementDTO preAgreementDTO, String employeeName, boolean isPreview) {
		throw new EJBException("SubscriptionSalesService.getCustomerContractDTO is not written yet");
	}

	@Override
	public @NonNull List<AvailableAddOnProduct> getAddOnProductsAvailableForSubscriptionProduct(CenterKey centerKey, @Nullable PersonType personType, @Nullable FederatedIntegerKey personKey, @Nullable FederatedIntegerKey companyKey, @Nullable FederatedIntegerSubKey agreementKey, UserInterfaceType userInterfaceType, String globalID, boolean includeAssignedAddonProducts, @Nullable SubscriptionKey subscriptionKey, @Nullable String campaignCode, @Nullable SimpleDate startDate, boolean includeStartDateRestrictedAddons) {
		throw new EJBException("SubscriptionSalesService.getAddOnProductsAvailableForSubscriptionProduct is not written yet");
	}

	/**
	 * The receiver's price of the add-on's product local to the add-on's target center (where
	 * {@link SubscriptionAddonPriceCalculator} looks its price up), for the add-on's quantity, over the definition's
	 * price period.
	 */
	@Override
	public PeriodProductPriceDTO getAddOnPeriodProductPrice(SubscriptionAddonCreateDTO addOnCreateDTO, PrivilegeReceiver privilegeReceiver) {
		AddOnProductDefinition addOn = addOnProductDefinitionEntityService.get(addOnCreateDTO.getAddOnProductDefinitionKey());
		Product product = productService.getLocalAddOnProduct(addOn, addOnCreateDTO.getTargetCenter());
		return new PeriodProductPriceDTO(product.getSimpleDTO(), productPriceService.getPriceForPrivilegeReceiver(privilegeReceiver, product.getSimpleDTO()),
				addOnCreateDTO.getQuantity().toInt(), addOn.getPricePeriodSpan());
	}

	@Override
	public @NonNull AvailableAddOnProduct getAvailableAddonProductForCenter(CenterKey subscriptionCenterKey, CenterKey addonCenterKey, PersonType personType, FederatedIntegerKey personKey, FederatedIntegerKey companyKey, FederatedIntegerSubKey agreementKey, UserInterfaceType userInterfaceType, String globalID, String campaignCode, SimpleDate addOnStartDate, @NonNull AddOnProductDefinitionKey definitionKey) {
		throw new EJBException("SubscriptionSalesService.getAvailableAddonProductForCenter is not written yet");
	}

	@Override
	public PaymentMethodsResponseDTO getPaymentMethods(CenterKey centerKey, BigDecimal amount, CheckoutChannel channel, @Nullable PersonKey callerPersonKey) throws NoClearingHouseFor3DSecureException, ClearingHouseCommunicationException {
		throw new EJBException("SubscriptionSalesService.getPaymentMethods is not written yet");
	}

}
