/*
 * Builds a customer invoice from shopping-basket items and, when part of an item's price is
 * sponsored, a linked sponsor invoice for the sponsor. Each public entry point picks a header text
 * and then delegates to the private createInvoice. The API, apply-step and mobile sales use a
 * fixed translation key for that text; the other entry points build it from the items and the cash
 * register type in getInvoiceText. createInvoice looks up each product and computes VAT-inclusive
 * amounts. It makes one customer line per item, plus a sponsoring line when the sponsored subtotal
 * is positive, and every sponsored item must share one sponsor.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.UniversalServiceProvider;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.paymentsession.payment.InvoiceLineItemExternalId;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.privilege.source.SponsorablePrivilegeSource;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.VATRatesGroup;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.cr.CashRegisterType;
import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.gl.ic.ClipcardType;
import dk.talnotia.eclub.gl.ic.ClipcardTypeUtil;
import dk.talnotia.eclub.gl.ic.ForcedPayment;
import dk.talnotia.eclub.gl.ic.MultipleSponsorException;
import dk.talnotia.eclub.gl.ic.OverridePriceAndDescriptionProductInfoTO;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ProductROUtil;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionNewInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.gl.ic.VendingProductInfoTO;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.SalesType;
import dk.talnotia.eclub.localization.DateFormatTools;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.Bundle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShoppingBasketInvoiceFactory {

	private static final Logger log = LoggerFactory.getLogger(ShoppingBasketInvoiceFactory.class);
	/**
	 * The class has no instance fields, so this one shared instance serves every call.
	 */
	private static final ShoppingBasketInvoiceFactory INSTANCE = new ShoppingBasketInvoiceFactory();
	/**
	 * These strings are keys into the national translation bundle, not display text.
	 */
	private static final String SUBSCRIPTION_SALE_INVOICE_TEXT = "NewSubscriptionSale";
	private static final String SHOP_SALE_INVOICE_TEXT = "ShopSale";
	private static final String ACCOUNT_SALE_INVOICE_TEXT = "AccountSale";
	private static final String VENDING_SALE_INVOICE_TEXT = "VendingMachine";
	private static final String WEB_SALE_INVOICE_TEXT = "WebSale";
	private static final String API_SUBSCRIPTION_SALE_INVOICE_TEXT = "SubscriptionSaleApi";
	private static final String APPLY_STEP_ADDON_SALE_INVOICE_TEXT = "AddonSaleApplyStep";
	private static final String API_ADDON_SALE_INVOICE_TEXT = "AddonSaleApi";
	private static final String MAPI_SUBSCRIPTION_SALE_INVOICE_TEXT = "SubscriptionSaleMobileApi";
	private static final String CREATION_TEXT = "Creation";

	private ShoppingBasketInvoiceFactory() {

	}

	public final static ShoppingBasketInvoiceFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * The basket key, credit card method, cash register type and installment plan are all left
	 * empty here, so generateExternalId returns null for every line of this invoice.
	 */
	public Invoice createInvoiceForMobileAPISubscriptionSale(CenterKey centerKey, List<ShoppingBasketItemDTO> items, EmployeeKey employeeKey) throws ClientException {

		String invoiceText = getTranslatedInvoiceText(MAPI_SUBSCRIPTION_SALE_INVOICE_TEXT, centerKey);

		return createInvoice(centerKey.toInt(), null, items, invoiceText, employeeKey, Optional.<EmployeeKey> absent(), Optional.<CashRegisterType> absent(), null, null);

	}

	public Invoice createInvoiceForAPISubscriptionSale(CenterKey centerKey, List<ShoppingBasketItemDTO> items, EmployeeKey employeeKey) throws ClientException {

		String invoiceText = getTranslatedInvoiceText(API_SUBSCRIPTION_SALE_INVOICE_TEXT, centerKey);

		return createInvoice(centerKey.toInt(), null, items, invoiceText, employeeKey, Optional.<EmployeeKey> absent(), Optional.<CashRegisterType> absent(), null, null);
	}

	public Invoice createInvoiceForApplyStepSubscriptionAddOnSale(CenterKey centerKey, List<ShoppingBasketItemDTO> items, EmployeeKey employeeKey) throws ClientException {

		String invoiceText = getTranslatedInvoiceText(APPLY_STEP_ADDON_SALE_INVOICE_TEXT, centerKey);

		return createInvoice(centerKey.toInt(), null, items, invoiceText, employeeKey, Optional.<EmployeeKey> absent(), Optional.<CashRegisterType> absent(), null, null);
	}

	public Invoice createInvoiceForAPIAddonSale(CenterKey centerKey, List<ShoppingBasketItemDTO> items, EmployeeKey employeeKey) throws ClientException {

		String invoiceText = getTranslatedInvoiceText(API_ADDON_SALE_INVOICE_TEXT, centerKey);

		return createInvoice(centerKey.toInt(), null, items, invoiceText, employeeKey, Optional.<EmployeeKey> absent(), Optional.<CashRegisterType> absent(), null, null);
	}

	/**
	 * Only this entry point passes a basket key, a cash register type and a card method, so only
	 * its lines can get an external id.
	 */
	public Invoice createInvoice(CenterKey centerKey, ShoppingBasketKey shoppingBasketKey, Collection<ShoppingBasketItemDTO> items, CashRegisterType crType, CreditCardPaymentMethod ccMethod, EmployeeKey employeeKey, Optional<EmployeeKey> overrideSalesEmployee) throws ClientException {

		String invoiceText = getInvoiceText(centerKey, items, crType);

		return createInvoice(centerKey.toInt(), shoppingBasketKey, items, invoiceText, employeeKey, overrideSalesEmployee, Optional.fromNullable(crType), ccMethod, null);
	}

	/**
	 * The items collection must be non-empty; the null register type makes the header text start
	 * from the account-sale key.
	 */
	public Invoice createInvoiceForInstallmentPlan(CenterKey centerKey, InstallmentPlanKey installmentPlanKey, @Nullable EmployeeKey employeeKey, Collection<ShoppingBasketItemDTO> items) throws ClientException {
		Preconditions.checkNotNull(centerKey);
		Preconditions.checkNotNull(installmentPlanKey);
		Preconditions.checkNotNull(items);
		Preconditions.checkArgument(!items.isEmpty());

		String invoiceText = getInvoiceText(centerKey, items, null);

		return createInvoice(centerKey.toInt(), null, items, invoiceText, employeeKey, Optional.<EmployeeKey> absent(), Optional.<CashRegisterType> absent(), null, installmentPlanKey);
	}

	/**
	 * Starts from a key chosen by register type and then adjusts it per item. For example, a
	 * single POS item named Water keeps "ShopSale"; the loop changes nothing, the key is
	 * translated, and ": Water" is appended. A new-subscription item instead switches to the
	 * translated subscription-sale text plus its product name and disables the name append.
	 * Subscription period parts add their combined date range at the end.
	 */
	private String getInvoiceText(CenterKey centerKey, Collection<ShoppingBasketItemDTO> items, CashRegisterType crType) {

		String invoiceText = SHOP_SALE_INVOICE_TEXT;
		if (crType == CashRegisterType.VENDING) {
			invoiceText = VENDING_SALE_INVOICE_TEXT;
		} else if (crType == CashRegisterType.WEB) {
			invoiceText = WEB_SALE_INVOICE_TEXT;
		} else if (crType == CashRegisterType.POS) {
			invoiceText = SHOP_SALE_INVOICE_TEXT;
		} else if (crType == null) {
			invoiceText = ACCOUNT_SALE_INVOICE_TEXT;
		} else {
			// Unknown register types keep the shop-sale key.
			log.warn("Could not find invoice text for CashRegisterType " + crType);
		}

		// The product name is appended only for a one-item basket, and a new-subscription item can
		// still switch this off.
		boolean appendProductName = items.size() == 1;
		boolean appendSubscriptionPeriod = false;
		String productName = null;

		SimpleDate initialSubscriptionFromDate = null, initialSubscriptionToDate = null;

		// A later override or vending item overwrites productName, while period parts only set it
		// when it is still null.
		for (ShoppingBasketItemDTO item : items) {

			if (item.getProductInfo() instanceof SubscriptionNewInfoTO) {
				invoiceText = ServerBundleHandleFactory.get(Bundle.NATIONAL_TRANSLATION, centerKey).getText(SUBSCRIPTION_SALE_INVOICE_TEXT);
				String creationTextTr = ServerBundleHandleFactory.get(Bundle.NATIONAL_TRANSLATION, centerKey).getText(CREATION_TEXT) + " ";
				// Replaces the untranslated creation word in the product name with its translation
				// before appending it.
				invoiceText += ": " + item.getProduct().getName().replaceAll(CREATION_TEXT + " ", creationTextTr).trim();
				appendProductName = false;

			} else if (item.getProductInfo() instanceof SubscriptionPeriodPartInfoTO) {
				SubscriptionPeriodPartInfoTO periodPartInfoTO = (SubscriptionPeriodPartInfoTO) item.getProductInfo();

				// Keeps the earliest from date and the latest to date, so intervals 5–10 and 8–20
				// yield the range 5–20.
				if (initialSubscriptionFromDate == null || initialSubscriptionFromDate.after(periodPartInfoTO.getInterval().getFromDate())) {
					initialSubscriptionFromDate = periodPartInfoTO.getInterval().getFromDate();
				}

				if (initialSubscriptionToDate == null || initialSubscriptionToDate.before(periodPartInfoTO.getInterval().getToDate())) {
					initialSubscriptionToDate = periodPartInfoTO.getInterval().getToDate();
				}

				if (productName == null) {
					productName = item.getProduct().getName();
				}

				appendSubscriptionPeriod = true;
			} else if (item.getProductInfo() instanceof OverridePriceAndDescriptionProductInfoTO) {
				OverridePriceAndDescriptionProductInfoTO overridePriceAndDescription = (OverridePriceAndDescriptionProductInfoTO) item.getProductInfo();

				// Use the override description as the product name
				productName = overridePriceAndDescription.getText();

			} else if (item.getProductInfo() instanceof VendingProductInfoTO) {
				productName = item.getProduct().getName() + " " + item.getProductInfo().getDetailsText(null);
			}
		}

		// The key is translated only on this path; on the other paths the text is left as the loop
		// set it.
		if (appendProductName) {
			if (productName == null) {
				// With one item and no name taken in the loop, the sole item's product name is
				// used.
				productName = items.iterator().next().getProduct().getName();
			}

			invoiceText = getTranslatedInvoiceText(invoiceText, centerKey);

			// The ": " separator is added only when both parts are non-blank, so a blank header
			// gives just the product name.
			if (!StringUtils.isBlank(invoiceText) && !StringUtils.isBlank(productName)) {
				invoiceText += ": ";
			}
			invoiceText += productName;
		}

		// The period suffix is independent of appendProductName and needs both bounds found.
		if (appendSubscriptionPeriod && initialSubscriptionFromDate != null && initialSubscriptionToDate != null) {
			invoiceText += ", " + DateFormatTools.format(initialSubscriptionFromDate, centerKey.toInt()) + " - " + DateFormatTools.format(initialSubscriptionToDate, centerKey.toInt());
		}

		return invoiceText;
	}

	/**
	 * Builds one customer line per item and collects any sponsoring lines separately. From those
	 * it creates a sponsor invoice and attaches it to the customer invoice it returns. A missing
	 * product in the local lookup surfaces as an EJBException.
	 */
	private Invoice createInvoice(int center, ShoppingBasketKey shoppingBasketKey, Collection<ShoppingBasketItemDTO> items, String invoiceText, EmployeeKey employeeKey, Optional<EmployeeKey> overrideSalesEmployee, Optional<CashRegisterType> crType, CreditCardPaymentMethod ccMethod, @Nullable InstallmentPlanKey forInstallmentPlan) throws ClientException {
		Preconditions.checkNotNull(items);
		try {
			log.debug("createInvoice: items.size()=" + items.size());
			List<InvoiceLine> lines = new ArrayList<InvoiceLine>();
			List<InvoiceLine> sponsoringLines = new ArrayList<InvoiceLine>();
			PersonKey sponsorKey = null;

			for (ShoppingBasketItemDTO item : items) {
				PersonKey personKey = PersonKey.orNull(item.getPersonKey());
				
				log.debug("createInvoice: {}", item);
				ProductService productService = ServiceLookup.byType(ProductService.class);
				Product product = productService.getProduct(item.getProduct().getKey());

				ProductType productType = product.getType();

				// Default reason
				ARLineReasonType reason = ARLineReasonType.SALE_ON_ACCOUNT;
				SalesType salesType = SalesType.NORMAL;

				// Precedence: the item's own reason first, then FREEZE or TRANSFER by product
				// type, otherwise the sale-on-account default.
				if (item.getArLineReasonType() != null) {
					reason = item.getArLineReasonType();
				} else if (productType == ProductType.FREEZE_PERIOD) {
					reason = ARLineReasonType.FREEZE;
				} else if (productType == ProductType.TRANSFER) {
					reason = ARLineReasonType.TRANSFER;
				}

				ProductInfoTO prodInfo = item.getProductInfo();

				BigDecimal[] subTotals = getSubTotals(item);

				// The customer part is rounded half-even to two decimals, so 10.005 becomes 10.00
				// and 10.015 becomes 10.02.
				BigDecimal subTotal = subTotals[0].setScale(2, BigDecimal.ROUND_HALF_EVEN);
				BigDecimal sponsoredSubTotal = subTotals[1];
				// The sponsored part may be null and then stays null, which means no sponsoring
				// line is made.
				sponsoredSubTotal = sponsoredSubTotal != null ? sponsoredSubTotal.setScale(2, BigDecimal.ROUND_HALF_EVEN) : null;

				// Only goods are flagged as drawn from inventory; sponsoring lines always pass
				// false.
				boolean fromInventory = productType == ProductType.GOOD;
				ResolvedPrivilege privilege = item.getPrice().getPrivilege();

				VATRatesGroup rate = VATRateFactory.get(product);

				InvoiceLine sponsoringInvoiceLine = null;
				// A sponsoring line is created only for a positive sponsored amount. Its amount is
				// the VAT-inclusive value of that subtotal, and it never gets an external id.
				if (sponsoredSubTotal != null && sponsoredSubTotal.signum() > 0) { // We have a sponsored invoice
					BigDecimal totalInclVat = new AmountWithVATCalculatorImpl(UniversalServiceProvider.getManagerInstance()).calculate(product, sponsoredSubTotal).getFullAmount();

					SimpleProductDTO itemProduct = item.getProduct();
					String externalIdForSponsoredInvoiceLine = null;
					Integer subQuantity = getInvoiceLineSubQuantity(item);

					sponsoringInvoiceLine = new InvoiceLine(item.getProduct().getKey(), rate.getRates(), item.getQuantity(), subQuantity, totalInclVat, false,
							item.getProduct().getName(), personKey, prodInfo, privilege, null, item.getProduct().getNormalPrice(),
							salesType, reason, null, null, item.getPrice().getCampaigns(), itemProduct.getSalesCommission(), itemProduct.getSalesUnits(),
							itemProduct.getPeriodCommission(), itemProduct.getFlatRateCommission().orNull(), externalIdForSponsoredInvoiceLine, forInstallmentPlan, item.isCommissionable());

					// The item's privilege source must be a sponsorable source here, otherwise the
					// cast in getNextSponsorKey fails.
					PersonKey nextSponsorKey = getNextSponsorKey(privilege);
					// The first sponsored item fixes the sponsor, and any later item naming
					// another sponsor aborts the whole invoice.
					if (sponsorKeyHasChanged(sponsorKey, nextSponsorKey)) {
						throw new MultipleSponsorException(items);
					}
					sponsorKey = nextSponsorKey;

					sponsoringLines.add(sponsoringInvoiceLine);
				}

				// The line text defaults to the product name. An override description replaces it,
				// and vending details are appended to it.
				String invoiceLineText = item.getProduct().getName();
				if (item.getProductInfo() instanceof OverridePriceAndDescriptionProductInfoTO) {
					OverridePriceAndDescriptionProductInfoTO overridePriceAndDescription = (OverridePriceAndDescriptionProductInfoTO) item.getProductInfo();
					invoiceLineText = overridePriceAndDescription.getText();

				} else if (item.getProductInfo() instanceof VendingProductInfoTO) {
					String slideInfo = item.getProductInfo().getDetailsText(null);
					invoiceLineText = invoiceLineText + " " + slideInfo;
				}

				SimpleProductDTO itemProduct = item.getProduct();

				Product productLocal = ProductROUtil.getLocalHome().findByPrimaryKey(itemProduct.getKey());
				// The customer amount is the VAT-inclusive value of the rounded subtotal, computed
				// on the locally looked-up product.
				AmountWithVAT amountWithVAT = new AmountWithVATCalculatorImpl(UniversalServiceProvider.getManagerInstance()).calculate(productLocal, subTotal);

				String externalId = generateExternalId(shoppingBasketKey, item.getKey(), center, ccMethod, crType);
				Integer subQuantity = getInvoiceLineSubQuantity(item);
				
				// The customer line links to its sponsoring line, if any, so the two can be
				// matched later.
				InvoiceLine line = new InvoiceLine(item.getProduct().getKey(), rate.getRates(), item.getQuantity(), subQuantity, amountWithVAT.getFullAmount(), fromInventory, invoiceLineText, personKey, prodInfo, privilege, null, item.getProduct().getNormalPrice(),
						salesType, reason, sponsoringInvoiceLine, null, item.getPrice().getCampaigns(), itemProduct.getSalesCommission(), itemProduct.getSalesUnits(),
						itemProduct.getPeriodCommission(), itemProduct.getFlatRateCommission().orNull(), externalId, forInstallmentPlan, item.isCommissionable());

				lines.add(line);

				// A forced payment is pointed at the customer line, never at the sponsoring one.
				ForcedPayment forcedPayment = item.getForcedPayment();
				if (forcedPayment != null) {
					forcedPayment.setInvoiceLinePaidFor(line);
				}
			}

			Invoice sponsoringInvoice = null;
			if (sponsoringLines.size() > 0) {
				// The sponsor invoice reuses the header text and employee and is addressed to the
				// single sponsor found.
				sponsoringInvoice = new Invoice(ServerTimeSource.getMillis(), EmployeeKey.orNull(employeeKey), invoiceText, sponsoringLines.toArray(new InvoiceLine[0]), sponsorKey, overrideSalesEmployee);
			}

			InvoiceLine[] linesArray = lines.toArray(new InvoiceLine[lines.size()]);
			log.debug("createInvoice: InvoiceText = " + invoiceText);
			// Each invoice takes its own timestamp, so the two times can differ slightly.
			return new Invoice(ServerTimeSource.getMillis(), EmployeeKey.orNull(employeeKey), invoiceText, linesArray, sponsoringInvoice, overrideSalesEmployee);

		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * For a clipcard without a pack size, returns the number of clips times the quantity; otherwise null.
	 */
	private @Nullable Integer getInvoiceLineSubQuantity(ShoppingBasketItemDTO item) {
		if (item.getProduct().getProductType() == ProductType.CLIPCARD) {
			ClipcardType clipcard = ClipcardTypeUtil.getLocalHome().get(item.getProduct().getProductKey());
			if (!clipcard.getClipsPackSize().isPresent()) {
				// For example, a card of 10 clips bought with quantity 3 gives 30.
				return clipcard.getClips() * item.getQuantity();
			}
		}
		return null;
	}

	/**
	 * Returns true only when a sponsor was already recorded and the new key differs from it, so
	 * the first sponsored item never counts as a change.
	 */
	private static boolean sponsorKeyHasChanged(PersonKey sponsorKey, PersonKey nextSponsorKey) {
		return sponsorKey != null && !sponsorKey.equals(nextSponsorKey);
	}

	private static @NonNull PersonKey getNextSponsorKey(ResolvedPrivilege privilege) {
		PrivilegeSource source = privilege.getSource();
		// The cast is unchecked, so a non-sponsorable source throws ClassCastException.
		SponsorablePrivilegeSource sponsorableSource = (SponsorablePrivilegeSource) source;
		PersonKey nextSponsorKey = getSponsorKey(sponsorableSource);
		return nextSponsorKey;
	}

	private static PersonKey getSponsorKey(final SponsorablePrivilegeSource sponsorableSource) {
		return PersonKey.orNull(sponsorableSource.getSponsorKey());
	}

	private String generateExternalId(ShoppingBasketKey shoppingBasketKey, ShoppingBasketItemKey itemKey, int center, CreditCardPaymentMethod ccMethod, Optional<CashRegisterType> crType) {

		// An external id is considered only for web register sales or client POS terminal and API
		// card payments.
		boolean allowedTerminal = CashRegisterType.WEB == crType.orNull() || Arrays.asList(CreditCardPaymentMethod.CLIENT_POS_TERMINAL, CreditCardPaymentMethod.API).contains(ccMethod);

		if (!allowedTerminal) {
			return null;
		}

		if (shoppingBasketKey != null) {
			// Even then an id is generated only with a basket key and when the center's system
			// property enables it; the id is derived from the basket and item keys.
			if (SystemPropertyCache.getInstance().getValue(SystemPropertyKey.GENERATE_INVOICE_LINE_EXTERNAL_ID, center)) {
				return InvoiceLineItemExternalId.generate(shoppingBasketKey, itemKey).getId();
			}
		}

		return null;
	}

	private String getTranslatedInvoiceText(String invoiceTextKey, CenterKey centerKey) {
		return ServerBundleHandleFactory.get(Bundle.NATIONAL_TRANSLATION, centerKey).getText(invoiceTextKey);
	}

	private BigDecimal[] getSubTotals(ShoppingBasketItemDTO item) {
		// Index 0 is the customer-paid part and index 1 the sponsored part, which may be null.
		return new BigDecimal[] {item.getPrice().getCustomer(), item.getPrice().getSponsored()};
	}
}
