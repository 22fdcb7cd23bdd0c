/*
 * Carries one basket line that is about to be added: a product key, a quantity of at least one,
 * optional product info, a person key, follow-up payment completion tasks and a commission flag.
 * Most constructors delegate to the six-argument one, which holds the checks. The shorter forms
 * fill in an empty mutable task list, `false` for commissionable, or null product info. The copy
 * constructor repeats the same checks against a `ShoppingBasketItemDTO`.
 */
package dk.talnotia.eclub.gl.ic;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ShoppingBasketItemToAddDTO implements Serializable {
	private static final long serialVersionUID = 7803240072305820937L;
	
	private final FederatedIntegerKey productKey;
	private final int quantity;
	private final ProductInfoTO productInfo;
	private final FederatedIntegerKey personKey;
	private final List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks;
	private final boolean commissionable;

	public ShoppingBasketItemToAddDTO(FederatedIntegerKey productKey, int quantity, ProductInfoTO productInfo, FederatedIntegerKey personKey) {
		this(productKey, quantity, productInfo, personKey, new ArrayList<ShoppingBasketPaymentCompletionTask>(), false);
	}

	public ShoppingBasketItemToAddDTO(FederatedIntegerKey productKey, int quantity, ProductInfoTO productInfo, FederatedIntegerKey personKey, List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks, boolean commissionable) {
		// A quantity below 1 throws IllegalArgumentException before any field is set: 0 or -3 is
		// rejected, and 1 is accepted.
		Preconditions.checkArgument(quantity >= 1);
		this.productKey = Preconditions.checkNotNull(productKey);
		this.quantity = quantity;
		// productInfo and personKey are not checked and may be null; the four-argument and shorter
		// forms pass null product info.
		this.productInfo = productInfo;
		this.personKey = personKey;
		// The list is stored by reference, not copied, so later changes the caller makes to it
		// show through `getPaymentCompletionTasks`.
		this.paymentCompletionTasks = Preconditions.checkNotNull(paymentCompletionTasks);
		this.commissionable = commissionable;
	}

	public ShoppingBasketItemToAddDTO(ShoppingBasketItemDTO dto) {
		// The product is read before it is checked, so a null `getProduct()` fails with a plain
		// NullPointerException, while a null key fails in `checkNotNull`.
		Preconditions.checkNotNull(dto.getProduct().getKey());
		Preconditions.checkArgument(dto.getQuantity() >= 1);
		this.productKey = dto.getProduct().getKey();
		this.quantity = dto.getQuantity();
		this.productInfo = dto.getProductInfo();
		this.personKey = dto.getPersonKey();
		// A fresh list is used so this object never shares the source item's list; a null task
		// list on the source leaves it empty.
		this.paymentCompletionTasks = Lists.newArrayList();
		if (dto.getPaymentCompletionTasks() != null) {
    		this.paymentCompletionTasks.addAll((dto.getPaymentCompletionTasks()));
		}
		this.commissionable = dto.isCommissionable();
	}

	public ShoppingBasketItemToAddDTO(FederatedIntegerKey productKey, int quantity, FederatedIntegerKey personKey, boolean commissionable) {
		this(productKey, quantity, null, personKey, new ArrayList<ShoppingBasketPaymentCompletionTask>(), commissionable);
	}

	public ShoppingBasketItemToAddDTO(FederatedIntegerKey productKey, int quantity, FederatedIntegerKey personKey) {
		this(productKey, quantity, null, personKey, new ArrayList<ShoppingBasketPaymentCompletionTask>(), false);
	}

	public ShoppingBasketItemToAddDTO(FederatedIntegerKey productKey, int quantity, FederatedIntegerKey personKey, List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {
		this(productKey, quantity, null, personKey, paymentCompletionTasks, false);
	}

	public FederatedIntegerKey getProductKey() {
		return productKey;
	}

	public int getQuantity() {
		return quantity;
	}

	public ProductInfoTO getProductInfo() {
		return (productInfo);
	}

	public FederatedIntegerKey getPersonKey() {
		return personKey;
	}

	public List<ShoppingBasketPaymentCompletionTask> getPaymentCompletionTasks() {
		// Returns the internal list itself, so a caller that adds to it changes this object even
		// though the field is final.
		return paymentCompletionTasks;
	}

	public boolean isCommissionable() {
		return commissionable;
	}

	@Override
	public String toString() {
		// The tasks and the commissionable flag are left out of the text.
		return "ShoppingBasketItemToAddDTO [productKey=" + productKey + ", quantity=" + quantity + ", productInfo=" + productInfo + ", personKey=" + personKey + "]";
	}


}
