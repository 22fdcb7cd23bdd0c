/*
 * An immutable, serializable snapshot of the product facts an invoice line carries. These are the
 * product type, the primary product group, the product's global and external ids, whether a QR
 * code prints on the receipt, and the sales account's global and external ids.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.gl.ic.ProductType;

import java.io.Serializable;

public class InvoiceLineProductDTO implements Serializable {

    private static final long serialVersionUID = -496789797825843113L;

    private final ProductType type;
    private final ProductGroupDTO primaryProductGroup;
    private final String externalId;
    private final String globalId;
    private final boolean printsQROnReceipt;
    private final String salesAccountGlobalId;
    private final String salesAccountExternalId;

    /**
     * The argument order differs from the field order: the external id comes first, before the
     * type. Both ids are Strings, so a swapped pair still compiles.
     */
    public InvoiceLineProductDTO(String productExternalId, ProductType productType,
                                 ProductGroupDTO primaryProductGroup,
                                 String productGlobalId, boolean printsQROnReceipt,
                                 String salesAccountGlobalId, String salesAccountExternalId) {
        this.type = productType;
        this.primaryProductGroup = primaryProductGroup;
        this.externalId = productExternalId;
        this.globalId = productGlobalId;
        this.printsQROnReceipt = printsQROnReceipt;
        this.salesAccountGlobalId = salesAccountGlobalId;
        this.salesAccountExternalId = salesAccountExternalId;
    }

    public ProductType getType() {
        return type;
    }

    public ProductGroupDTO getPrimaryProductGroup() {
        return primaryProductGroup;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getGlobalId() {
        return globalId;
    }

    public boolean printsQROnReceipt() {
        return printsQROnReceipt;
    }

    /**
     * The two sales account fields are left out of this text.
     */
    @Override public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("type", type)
                .add("primaryProductGroup", primaryProductGroup)
                .add("externalId", externalId)
                .add("globalId", globalId)
                .add("printsQROnReceipt", printsQROnReceipt)
                .toString();
    }

    /**
     * A fixed sample for tests: a GOOD product in group 1 named Goods with global id GOODS and no
     * QR printing. Its sales account is INCOME_OTHER with external id 3768.
     */
    public static InvoiceLineProductDTO getTestInstance() {
        final ProductGroupDTO primaryProductGroup = new ProductGroupDTO(1);
        primaryProductGroup.setName("Goods");
        return new InvoiceLineProductDTO("test-product-external-id",
                ProductType.GOOD, primaryProductGroup, "GOODS", false, "INCOME_OTHER", "3768");
    }

    public String getSalesAccountGlobalId() {
        return salesAccountGlobalId;
    }

    public String getSalesAccountExternalId() {
        return salesAccountExternalId;
    }
}
