/*
 * One line of a shopping basket holds a product key and its info, a person key, a quantity and a
 * list of ShoppingBasketPaymentCompletionTask objects. The keys and product info are fixed at
 * construction; only the quantity and the task list can change.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketPaymentCompletionTask;

import java.util.ArrayList;
import java.util.List;

public class BasketItem {

    private final FederatedIntegerKey productKey;
    private final ProductInfoTO productInfo;
    private final FederatedIntegerKey personKey;
    private Integer quantity;
    /**
     * Starts as an empty list, so callers can add tasks through the getter without a null check;
     * the setter replaces the whole reference.
     */
    private List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks = new ArrayList<> ();

    public BasketItem(FederatedIntegerKey productKey, FederatedIntegerKey personKey, ProductInfoTO productInfo, Integer quantity) {
        this.productKey = productKey;
        this.personKey = personKey;
        this.productInfo = productInfo;
        // The quantity is a boxed Integer and is stored as given, with no check for null or range.
        this.quantity = quantity;
    }

    public FederatedIntegerKey getProductKey() {
        return this.productKey;
    }

    public ProductInfoTO getProductInfo() {
        return productInfo;
    }

    public FederatedIntegerKey getPersonKey() {
        return personKey;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public List<ShoppingBasketPaymentCompletionTask> getPaymentCompletionTasks () {
        // Returns the live list, not a copy, so changes made by the caller change this item.
        return paymentCompletionTasks;
    }

    public void setPaymentCompletionTasks (List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {
        this.paymentCompletionTasks = paymentCompletionTasks;
    }



}
