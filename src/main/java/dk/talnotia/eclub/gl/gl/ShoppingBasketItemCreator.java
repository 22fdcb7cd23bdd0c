/*
 * Turns invoices into shopping basket item DTOs, one per invoice line, ordered by invoice and then
 * by line. Each line's price combines the line's own amount with its sponsor line's amount, both
 * computed by the AmountWithVATCalculator for the center given at construction. When the line
 * refers to a product, the product is fetched from the ProductService.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ProductService;

import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemPrice;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.person.PersonKey;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ShoppingBasketItemCreator {


  /**
   * Used for both the line and its sponsor line, always with centerKey, so all amounts in one call
   * are computed for the same center.
   */
  private final AmountWithVATCalculator amountWithVATCalculatorImpl;
  private final CenterKey centerKey;
  private final ProductService productService;

  /**
   * @param amountWithVATCalculatorImpl
   * @param centerKey
   * @param productService
   */
  public ShoppingBasketItemCreator(
      final AmountWithVATCalculator amountWithVATCalculatorImpl,
      final CenterKey centerKey, final ProductService productService) {
    this.amountWithVATCalculatorImpl = amountWithVATCalculatorImpl;
    this.centerKey = centerKey;
    this.productService = productService;
  }

  /**
   * Creates ShoppingBasketItem instances from a collection of invoices
   *
   * @param invoices
   * @return a list of ShoppingBasketItems corresponding to the invoices.
   */
  public List<ShoppingBasketItemDTO> createShoppingBasketItems(
      final Collection<Invoice> invoices) {
    List<ShoppingBasketItemDTO> shoppingBasketItems = new ArrayList<ShoppingBasketItemDTO>();
    for (Invoice invoice : invoices) {
      for (InvoiceLine invoiceLine : invoice.getLines()) {
        SimpleProductDTO product = null;

        // A line without a product yields an item whose product is null; the lookup goes by
        // product key rather than reusing the line's product object.
        if (invoiceLine.getProduct() != null) {
          product = productService.getSimpleProductDTO(invoiceLine.getProductKey());
        }

        // A line without a sponsor line contributes zero, so totalAmount then equals the line's
        // own amount.
        final BigDecimal sponsorAmount =
            invoiceLine.getSponsorInvoiceLine() == null ? BigDecimal.ZERO
                : amountWithVATCalculatorImpl
                    .extractAmount(invoiceLine.getSponsorInvoiceLine(),
                        centerKey);

        final BigDecimal amount =
            amountWithVATCalculatorImpl.extractAmount(invoiceLine, centerKey);
        // Example: an own amount of 80 and a sponsor amount of 20 give a price total of 100, with
        // 20 recorded as the sponsor share.
        final BigDecimal totalAmount = amount.add(sponsorAmount);

        ShoppingBasketItemPrice price =
            new ShoppingBasketItemPrice(
                totalAmount,
                sponsorAmount,
                invoiceLine.getPrivilege());

        ProductInfoTO productInfoTO = invoiceLine.getProductInfoTO();

        PersonKey personKey = invoiceLine.getPersonKey();

        shoppingBasketItems.add(new ShoppingBasketItemDTO(product, price, true,
            productInfoTO, null, invoiceLine.getQuantity(),
            PersonKey.orNull(personKey), invoiceLine.getReason()));
      }
    }
    // Empty input, or invoices without lines, yields an empty list.
    return shoppingBasketItems;
  }
}
