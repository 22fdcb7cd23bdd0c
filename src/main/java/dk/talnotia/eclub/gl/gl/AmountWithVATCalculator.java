package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.VATInfo;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.VATRateAndAmount;
import dk.talnotia.eclub.gl.VATRatesGroup;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransactionDTO;
import dk.talnotia.eclub.gl.ar.CreditLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.ic.Product;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

/**
 * Method to handle the logic related to VAT.
 * Invoice Lines contains MoneyWithVAT instances.
 * This interface calculates them and split them.
 * Also is possible to calculate the total vat amount of some invoice lines group
 *
 */
public interface AmountWithVATCalculator {
    /**
     * Retrieves back an amount with the VAT included
     * by using the request value and using a specific group of VATTypes.
     *
     * @param centerKey
     * @param vatTypesGroup
     * @param amountWithVAT
     * @return AmountWithVAT
     */
    public AmountWithVAT calculate(CenterKey centerKey, VATRatesGroup vatTypesGroup, BigDecimal amountWithVAT);

    /**
     * Retrieves back an amount with the VAT included
     * calculating its amount using the VAT types of the product.
     * @param product
     * @param amountWithVAT
     * @return AmountWithVAT
     */
    public AmountWithVAT calculate(Product product, BigDecimal amountWithVAT);
    
    /**
     * Calculate the VAT amounts for all the VAT rates that apply to some amount
     * including the taxes.
     * @param centerKey
     * @param vatTypesGroup
     * @param amountWithVAT
     * @return All the VAT amounts per each vat rate
     */
    public List<VATRateAndAmount> calculateVATAmounts(CenterKey centerKey, VATRatesGroup vatTypesGroup, BigDecimal amountWithVAT);
    
	/**
	 * Like {@link #calculateVATAmounts(CenterKey, VATRatesGroup, BigDecimal)} 
	 * but uses a product instance.
	 * 
	 * @param product
	 * @param amountWithVAT
	 * @return 
	 */
    public List<VATRateAndAmount> calculateVATAmounts(Product product, BigDecimal amountWithVAT);
    
    /**
	 *  Calculate net amount with vat included being given
	 *  vat rates.
	 * @param amountWithVAT
	 * @param vatRates
	 * @return
	 */
	public BigDecimal calculateNetAmount(BigDecimal amountWithVAT, List<VATRate> vatRates);
	
	/**
	 * Merges VATInfos with the same rate in 
	 * one entity by adding the amout of the 
	 * vats with the same rate.
	 * @param vatInfos
	 * @return
	 */
	public VATInfo aggregateVatInfos(List<VATInfo> vatInfos);
	
	/**
	 * Returns the VAT base/net amount for this 
	 * vatTypesGroups (array of tax) an amount which
	 * contains the vat taxes. Eliminates the vat from the given amout by using the array
	 * of VAT Types 
	 * @param vatTypesGroup
	 * @param amountWithVAT
	 * @param scale
	 * @return
	 */
	public BigDecimal determineNetAmount(VATRatesGroup vatTypesGroup, BigDecimal amountWithVAT, int scale);

	/**
	 * Will aggregate and return the VATInfos from a collection of transactions.
	 * 
	 * @param transactions Collection of transactions
	 * @return aggregated VATInfos
	 */
	public VATInfo[] getAgregatedVatInfos(Collection<AccountReceivableTransactionDTO> transactions);

	/**
	 * Returns aggregated VATInfos for the array of invoice lines
	 * @param invoiceLines array of invoice lines for a particular invoice
	 * @return aggregated VATInfos
	 */
	public VATInfo[] getAgregatedVATInfos(InvoiceLineDTO[] invoiceLines);

	/**
	 * Returns the agregatedVATInfos from a list of creditLines. 
	 * @param creditLines
	 * @return
	 */
	public VATInfo[] getAgregatedVATInfos(CreditLineDTO[] creditLines);
	
	/**
	 * Converts the amountWithVat to a localize amount by using the specific CenterKey
	 * @param amountWithVAT
	 * @param centerKey
	 * @return BigDecimal
	 */
	public BigDecimal convertToAmount(AmountWithVAT amountWithVAT, CenterKey centerKey);
	
	
	/**
	 * Extracts the original amount from an invoiceLine. 
	 * An InvoiceLine contains an AmountWithVAT instance which
	 * is converted to its original an amount by using specific center
	 * @param invoiceLine
	 * @param centerKey
	 * @return BigDecimal
	 */
	public BigDecimal extractAmount(InvoiceLine invoiceLine, CenterKey centerKey);
}
