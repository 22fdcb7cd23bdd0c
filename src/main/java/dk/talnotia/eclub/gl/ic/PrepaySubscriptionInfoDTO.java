/*
 * Serializable pair of the payout invoices and the shopping basket items of a subscription
 * prepayment. Both are held by reference as passed in and returned unchanged by the getters,
 * without copying or null checks.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.gl.ar.InvoiceDTO;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

public class PrepaySubscriptionInfoDTO implements Serializable {
    private final Collection<InvoiceDTO> payoutInvoiceDTOs;
    private final List<ShoppingBasketItemDTO> shoppingBasketItems;

    public PrepaySubscriptionInfoDTO(Collection<InvoiceDTO> payoutInvoiceDTOs, List<ShoppingBasketItemDTO> shoppingBasketItems) {
        this.payoutInvoiceDTOs = payoutInvoiceDTOs;
        this.shoppingBasketItems = shoppingBasketItems;
    }

    public Collection<InvoiceDTO> getPayoutInvoiceDTOs() {
        return payoutInvoiceDTOs;
    }

    public List<ShoppingBasketItemDTO> getShoppingBasketItems() {
        return shoppingBasketItems;
    }
}
