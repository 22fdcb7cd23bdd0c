/*
 * Immutable holder of three monetary amounts for a subscription contract: the value including the
 * sponsored part, the value excluding it, and the sponsored amount itself. The constructor stores
 * them as given, with no check that they add up.
 */
package dk.talnotia.eclub.subscription.sale;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The contract values of a subscription, including and excluding the sponsored part.
 */
public final class ContractValue implements Serializable {

    private final BigDecimal includingSponsor;
    private final BigDecimal excludingSponsor;
    private final BigDecimal sponsored;

    public ContractValue(BigDecimal includingSponsor, BigDecimal excludingSponsor, BigDecimal sponsored) {
        this.includingSponsor = includingSponsor;
        this.excludingSponsor = excludingSponsor;
        this.sponsored = sponsored;
    }

    public BigDecimal getIncludingSponsor() {
        return includingSponsor;
    }

    public BigDecimal getExcludingSponsor() {
        return excludingSponsor;
    }

    public BigDecimal getSponsored() {
        return sponsored;
    }

    /**
     * Returns a new instance whose three amounts are all null, so callers must null-check each
     * getter's result before doing arithmetic.
     */
    public static final ContractValue empty() {
        return new ContractValue(null, null, null);
    }

}
