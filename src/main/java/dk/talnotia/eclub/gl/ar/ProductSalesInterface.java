package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.payment.PaymentsCollection;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.ClipcardCreditInfoDTO;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;

/**
 * This is the top level interface for a sale resulting in an accounts
 * receivable. All implementers of sales logic of this type should implement
 * this.
 */
public interface ProductSalesInterface {

	/**
	 * Implementers of this interface should have all the necessary checks in
	 * place in order for the items to be sold.
	 * 
	 * @param invoiceLine
	 *            The entity contains all the details about the sale.
	 * @param cashRegister
	 *            The cash register where the sale is to take place.
	 * @param product
	 *            The product need to be sold.
	 * @param employeeKey
	 * @param accountKey
	 * @param salesInfos
	 * @param payments
	 * @return
	 * @throws ClientException
	 */
	public abstract SalesInfoTO sell(
	        final InvoiceLine invoiceLine,
	        final CashRegister cashRegister,
	        final Product product,
	        final FederatedIntegerKey employeeKey,
	        final FederatedIntegerKey accountKey,
	        final List<SalesInfoTO> salesInfos,
	        Optional<PaymentsCollection> payments)
	        throws ClientException;

	/**
	 * Implementers of this interface should have all the necessary checks in
	 * place in order for the credit line to be credited.
	 * 
	 * @param creditLine
	 *            The credit line.
	 * @param cashRegister
	 *            The cash register where the credit is to take place.
	 * @param invoice
	 *            The invoice being credited.
	 * @throws ClientException
	 *             If business rule failure occurred during credit
	 */
	public abstract void cancel(
	        CreditLine creditLine,
	        CashRegister cashRegister,
	        Invoice invoice) throws ClientException;

	/**
	 * The default ignores the clipcard credit info and delegates to the three-argument cancel.
	 * Implementers that need the info must override this.
	 */
	public default void cancel(
	        CreditLine creditLine,
	        CashRegister cashRegister,
	        final Invoice invoice,
	        Optional<ClipcardCreditInfoDTO> clipcardCreditInfo)
	        throws ClientException {
		cancel(creditLine, cashRegister, invoice);
	}

	/**
	 * The default performs no validation, so any item is accepted into the basket.
	 */
	public default void validateBeforeSale(
	        PersonKey personKey,
	        Product product,
	        ShoppingBasketItemDTO itemToAdd,
	        List<ShoppingBasketItemDTO> itemsInBasket) {
	}

	/**
	 * The default discards the context. Only implementers that override this receive it.
	 */
	public default void setContext(SalesContext<?> context) {
	}
}
