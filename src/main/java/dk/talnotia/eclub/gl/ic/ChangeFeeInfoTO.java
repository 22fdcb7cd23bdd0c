/*
 * Service product info for a change fee, holding the fee product and the price charged to the
 * customer, plus a VAT rate group and person key. The product and price are final; the rate and
 * person key are set only by the four-argument constructor.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.VATRatesGroup;

import java.io.Serializable;
import java.math.BigDecimal;

public class ChangeFeeInfoTO extends ServiceProductInfoTO implements Serializable {
    private final SimpleProductDTO changeFeeDTO;
    private final BigDecimal customerChangeFeePrice;
    private VATRatesGroup rate;
    private FederatedIntegerKey personKey;

    /**
     * Leaves the VAT rate and person key null, so getVatRate and getPersonKey return null for
     * instances made this way.
     */
    public ChangeFeeInfoTO(SimpleProductDTO changeFeeDTO, BigDecimal customerChangeFeePrice) {
        this.changeFeeDTO = changeFeeDTO;
        this.customerChangeFeePrice = customerChangeFeePrice;
    }

    public ChangeFeeInfoTO(SimpleProductDTO changeFeeDTO, BigDecimal customerChangeFeePrice, VATRatesGroup rate, FederatedIntegerKey personKey) {
        this.changeFeeDTO = changeFeeDTO;
        this.customerChangeFeePrice = customerChangeFeePrice;
        this.rate = rate;
        this.personKey = personKey;
    }

    public BigDecimal getCustomerChangeFeePrice() {
        return customerChangeFeePrice;
    }

    public SimpleProductDTO getChangeFeeDTO() {
        return changeFeeDTO;
    }

    public VATRatesGroup getVatRate() {
        return rate;
    }

    public FederatedIntegerKey getPersonKey() {
        return personKey;
    }
}
