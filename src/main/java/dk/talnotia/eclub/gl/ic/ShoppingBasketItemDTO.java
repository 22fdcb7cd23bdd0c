/*
 * Holds one basket line: a product, its info object, a quantity, a price and the buyer and
 * privilege keys, plus flags saying whether quantity and price are locked. The convenience
 * constructors all end in the ten-argument constructor, and most of them derive a ForcedPayment
 * from the info object's installment plan through initForcedPayment. Equality and hashing rest
 * only on the ShoppingBasketItemKey, which no constructor sets, so setKey must be called before
 * the item is compared or put in a hashed collection. Discount and minimum-price checks compare
 * the price's amount before rounding with the product's normal and minimum prices. The with...
 * methods return changed copies that keep the commissionable flag.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.gl.ic.ProductInfoContainer;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.util.BigDecimals;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.VATRatesGroup;
import dk.talnotia.eclub.gl.cr.payment.PaymentType;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

/**
 * An item in the shopping basket. This class holds the product, the product
 * info object and the quantity.
 */
public class ShoppingBasketItemDTO implements Serializable, ProductInfoContainer{

	private static final long serialVersionUID = 2715893413343222281L;
	
	/**
	 * Stays null until setKey is called and is the only input to equals and hashCode.
	 */
	private ShoppingBasketItemKey key;
	private final SimpleProductDTO product;
	private ShoppingBasketItemPrice price;
	/**
	 * Constructors taking a single allFixed flag set both this and fixedPrice to that value.
	 */
	private final boolean fixedQuantity;
	private final boolean fixedPrice;
	private ProductInfoTO productInfo;
	/**
	 * Null when the product info has no installment plan.
	 */
	private final ForcedPayment forcedPayment;
	private int quantity;
	/**
	 * A null value marks the sale as anonymous; see isAnonymousSale.
	 */
	private final FederatedIntegerKey personKey;
	private final @Nullable PersonKey privilegePersonKey;
	private final ARLineReasonType arLineReasonType;
	/**
	 * Not a constructor argument, so it starts false; the with... copies carry it over explicitly.
	 */
	private boolean commissionable;
	
	/**
	 * Starts empty; the getter hands out a copy, while the setter stores the given collection
	 * itself.
	 */
	private Collection<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks = Lists.newArrayList();

	/**
	 * Prices the line as the product's normal price times quantity, with no sponsor, privilege or
	 * campaign, and leaves quantity and price unfixed with no privilege person.
	 */
	public ShoppingBasketItemDTO(SimpleProductDTO product, ProductInfoTO productInfoTO,
			int quantity, VATRatesGroup vatRate, FederatedIntegerKey personKey, ARLineReasonType arLineReasonType) {
		// TODO Use normal discount and get price information
		this(product, calculateItemPrice(product, quantity, vatRate), false, productInfoTO, initForcedPayment(product, productInfoTO), quantity, personKey, arLineReasonType);
	}
	
	/**
	 * Derives the forced payment from the product info, using the product name as the plan name
	 * prefix.
	 */
	public ShoppingBasketItemDTO(SimpleProductDTO product, ShoppingBasketItemPrice price,
			boolean allFixed, ProductInfoTO productInfoTO, int quantity, FederatedIntegerKey personKey, ARLineReasonType arLineReasonType,
			@Nullable PersonKey privilegePersonKey) {
		this(product, price, allFixed, productInfoTO, initForcedPayment(product, productInfoTO), quantity, personKey, arLineReasonType, privilegePersonKey);
	}

	public ShoppingBasketItemDTO(SimpleProductDTO product, ShoppingBasketItemPrice price,
			boolean allFixed, ProductInfoTO productInfoTO, int quantity, FederatedIntegerKey personKey, ARLineReasonType arLineReasonType) {
		this(product, price, allFixed, productInfoTO, initForcedPayment(product, productInfoTO), quantity, personKey, arLineReasonType);
	}
	
	/**
	 * allFixed locks both quantity and price.
	 */
	public ShoppingBasketItemDTO(SimpleProductDTO product, ShoppingBasketItemPrice price,
			boolean allFixed, ProductInfoTO productInfoTO, ForcedPayment forcedPayment, int quantity, FederatedIntegerKey personKey, ARLineReasonType arLineReasonType, @Nullable PersonKey privilegePersonKey) {
		this(product, price, allFixed, allFixed, productInfoTO, forcedPayment, quantity, personKey, arLineReasonType, privilegePersonKey);
	}
	
	public ShoppingBasketItemDTO(SimpleProductDTO product, ShoppingBasketItemPrice price,
			boolean allFixed, ProductInfoTO productInfoTO, ForcedPayment forcedPayment, int quantity, FederatedIntegerKey personKey, ARLineReasonType arLineReasonType) {
		this(product, price, allFixed, allFixed, productInfoTO, forcedPayment, quantity, personKey, arLineReasonType, null);
	}
	
	/**
	 * Every other constructor ends here; key and commissionable are left at their defaults.
	 */
	public ShoppingBasketItemDTO(SimpleProductDTO product, ShoppingBasketItemPrice price,
			boolean fixedQuantity, boolean fixedPrice, ProductInfoTO productInfoTO, ForcedPayment forcedPayment,
			int quantity, FederatedIntegerKey personKey, ARLineReasonType arLineReasonType, @Nullable PersonKey privilegePersonKey) {
		this.product = product;
		this.price = price;
		this.fixedQuantity = fixedQuantity;
		this.fixedPrice = fixedPrice;
		this.productInfo = productInfoTO;
		this.forcedPayment = forcedPayment;
		this.quantity = quantity;
		this.personKey = personKey;
		this.arLineReasonType = arLineReasonType;
		this.privilegePersonKey = privilegePersonKey;
	}
	
	/**
	 * Quantity and price are not fixed on items built this way.
	 */
	public ShoppingBasketItemDTO(SimpleProductDTO product, ProductInfoTO productInfoTO,
			ShoppingBasketItemPrice basketItemPrice, int quantity, FederatedIntegerKey personKey, ARLineReasonType arLineReasonType, @Nullable PersonKey privilegePersonKey) {
		this(product, basketItemPrice, false, productInfoTO, initForcedPayment(product, productInfoTO), quantity, personKey, arLineReasonType, privilegePersonKey);
	}
	
	public ShoppingBasketItemDTO(SimpleProductDTO product, ProductInfoTO productInfoTO,
			ShoppingBasketItemPrice basketItemPrice, int quantity, FederatedIntegerKey personKey, ARLineReasonType arLineReasonType) {
		this(product, basketItemPrice, false, productInfoTO, initForcedPayment(product, productInfoTO), quantity, personKey, arLineReasonType);
	}
	
	/**
	 * The total is wrapped in a price without rounding, sponsor, privilege or campaigns.
	 */
	private static ShoppingBasketItemPrice calculateItemPrice(SimpleProductDTO product, int quantity, VATRatesGroup vatRate) {
		BigDecimal totalPrice = Prices.multiply(product.getNormalPrice(), quantity);
		
		return new ShoppingBasketItemPrice(totalPrice);
	}
	
	/**
	 * Prefixes the plan name with the item name, so name "Tennis" and plan "Monthly" give "Tennis
	 * - Monthly"; the payment type is always INSTALLMENT_PLAN.
	 */
	private static ForcedPayment initForcedPayment(String name, InstallmentPlanConfigDTO installmentPlan, Serializable aggregationKey) {
		installmentPlan = installmentPlan.withName(name + " - " + installmentPlan.getName());
		PaymentType type = PaymentType.INSTALLMENT_PLAN;
		return new ForcedPayment(type, installmentPlan, aggregationKey);
	}

	/**
	 * Returns null when there is no product info or it has no installment plan; a null name falls
	 * back to the product name, and no aggregation key is set.
	 */
	public static ForcedPayment initForcedPayment(SimpleProductDTO product, String name, ProductInfoTO productInfoTO) {
		if (productInfoTO != null && productInfoTO.getInstallmentPlan() != null) {
			return initForcedPayment((name != null) ? name : product.getName(), productInfoTO.getInstallmentPlan(), null);
		} else {
			return null;
		}
	}

	public static ForcedPayment initForcedPayment(SimpleProductDTO product, ProductInfoTO productInfoTO) {
		return initForcedPayment(product, product.getName(), productInfoTO);
	}
	
	/**
	 * For callers that hold a plan directly and group its payments under a camp aggregation key.
	 */
	public static ForcedPayment initForcedPayment(InstallmentPlanConfigDTO installmentPlanConfig, String name, CampAggregationKey aggregationKey) {
		return initForcedPayment(name, installmentPlanConfig, aggregationKey);
	}
	
	public int getQuantity() {
		return quantity;
	}
	
	/**
	 * The price is not recalculated; getDiscount and getUnitDiscount will weigh the new quantity
	 * against the old price, so set a matching price alongside.
	 */
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	
	public SimpleProductDTO getProduct() {
		return product;
	}
	
	public ShoppingBasketItemPrice getPrice() {
		return price;
	}
	
	public void setPrice(ShoppingBasketItemPrice price) {
		this.price = price;
	}

	public ARLineReasonType getArLineReasonType() {
		return arLineReasonType;
	}

	public void setCommissionable(boolean commissionable) {
		this.commissionable = commissionable;
	}

	/**
	 * Needs the key to be set, since it is dereferenced directly.
	 */
	@Override
	public int hashCode() {
		return getKey().hashCode();
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof ShoppingBasketItemDTO)) {
			return false;
		}
		ShoppingBasketItemDTO other = (ShoppingBasketItemDTO) obj;
		return this.getKey().equals(other.getKey());
	}

	@Override
	public ProductInfoTO getProductInfo() {
		return productInfo;
	}
		
	/**
	 * Negative when the line costs less than list; normal price 100, quantity 2 and a price of 170
	 * before rounding give -30.
	 */
	public BigDecimal getDiscount() {
		return this.price.getPriceWithoutRounding().subtract(product.getNormalPrice().multiply(BigDecimal.valueOf(quantity)));
	}

	/**
	 * Spreads the line discount over the quantity, so -30 over 2 units gives -15.
	 */
	public BigDecimal getUnitDiscount() {
		return Prices.divide(getDiscount(), quantity);
	}

	/**
	 * Compares the whole line's price before rounding, not a unit price, with the product's
	 * minimum price.
	 */
	public boolean isMinimumPriseUsed() {
		return product.getMinimumPrice() != null && BigDecimals.equalValues(price.getPriceWithoutRounding(), product.getMinimumPrice());
	}

	/**
	 * True when either the price differs from list or some part of it is sponsored.
	 */
	public boolean hasDiscountSponsor() {
		return (getDiscount() != null && getDiscount().signum() != 0) || (getPrice().getSponsored() != null && getPrice().getSponsored().signum() != 0);
	}

	public boolean isFixedQuantity() {
		return fixedQuantity;
	}
	
	public boolean isFixedPrice() {
		return fixedPrice;
	}

	public final ForcedPayment getForcedPayment() {
		return forcedPayment;
	}

	public ShoppingBasketItemKey getKey() {
		return key;
	}
	
	public void setKey(ShoppingBasketItemKey key) {
		this.key = key;
	}

	/**
	 * An override info object supplies the whole text; otherwise the product name gets a "* "
	 * prefix at minimum price and ": details" when details exist, giving e.g. "* Racket: Size L".
	 */
	public String getText(LocalizableArgumentsFormatter formatter) {
		// TODO Give this object a more logical data structure so there won't be
		// and "if" here
		if (productInfo instanceof OverridePriceAndDescriptionProductInfoTO) {
			OverridePriceAndDescriptionProductInfoTO overridePriceAndDescription = (OverridePriceAndDescriptionProductInfoTO) productInfo;
			return overridePriceAndDescription.getText();
		}
		String text = getProduct().getName();
		if ( isMinimumPriseUsed() ) {
		    text = "* "+text;
		}
		if (getProductInfo() != null) {
			String detailsText = getProductInfo().getDetailsText(formatter);
			if (detailsText != null) {
				text += ": " + detailsText;
			}
		}
		return text;
	}
	
	/**
	 * Combines buyer, product key and product info into one key.
	 */
	public PersonAndProductKey getPersonAndProductKey() {
		return new PersonAndProductKey(personKey, getProduct().getKey(), productInfo);
	}
	
	public FederatedIntegerKey getPersonKey() {
		return personKey;
	}
	
	public PersonKey getPrivilegePersonKey() {
		return privilegePersonKey;
	}
	
	public boolean isAnonymousSale() {
		return personKey == null;
	}

	public boolean isCommissionable() {
		return commissionable;
	}
	
	/**
	 * Returns a fresh list, so changes to it do not reach the stored collection.
	 */
	public List<ShoppingBasketPaymentCompletionTask> getPaymentCompletionTasks() {
		return Lists.newArrayList(paymentCompletionTasks);
	}

	/**
	 * The collection is stored as given, so later changes the caller makes to it show up here.
	 */
	public void setPaymentCompletionTasks(Collection<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {
		Preconditions.checkNotNull(paymentCompletionTasks, "A list should never be null, if there is not elements please insert a empty list");
		this.paymentCompletionTasks = paymentCompletionTasks;
	}
	
	public void setProductInfo(ProductInfoTO productInfo) {
		this.productInfo = productInfo;
	}
	
	/**
	 * The copy has no key and an empty task list, so set them again if they are needed.
	 */
	public ShoppingBasketItemDTO withForcedPayment(@Nullable ForcedPayment forcedPayment) {
		ShoppingBasketItemDTO copy = new ShoppingBasketItemDTO(product, price, fixedQuantity, fixedPrice, productInfo, forcedPayment, quantity, personKey, arLineReasonType, privilegePersonKey);
		copy.setCommissionable(commissionable);
		return copy;
	}
	
	/**
	 * Same as the original except that quantity and price become fixed.
	 */
	public ShoppingBasketItemDTO withAllFixed() {
		ShoppingBasketItemDTO copy = new ShoppingBasketItemDTO(product, price, true, true, productInfo, forcedPayment, quantity, personKey, arLineReasonType, privilegePersonKey);
		copy.setCommissionable(commissionable);
		return copy;
	}

	/**
	 * The copy, like the other with... copies, lacks the key and payment completion tasks.
	 */
	public ShoppingBasketItemDTO withArLineResonType(@Nullable ARLineReasonType arLineReasonType) {
		ShoppingBasketItemDTO copy = new ShoppingBasketItemDTO(product, price, fixedQuantity, fixedPrice, productInfo, forcedPayment, quantity, personKey, arLineReasonType, privilegePersonKey);
		copy.setCommissionable(commissionable);
		return copy;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
			.add("key", key)
			.add("product", product)
			.add("price", price)
			.add("fixedQuantity", fixedQuantity)
			.add("fixedPrice", fixedPrice)
			.add("productInfo", productInfo)
			.add("forcedPayment", forcedPayment)
			.add("quantity", quantity)
			.add("personKey", personKey)
			.add("arLineReasonType", arLineReasonType)
			.add("paymentCompletionTasks", paymentCompletionTasks)
			.toString();
	}
}
