package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.io.Serializable;

/**
 * Information about a specific product, suitable for client ends.
 **/
public abstract class ProductInfoTO implements Serializable {

    /**
     * Keep this value unless the serialized form changes incompatibly.
     */
    private static final long serialVersionUID = -6623608123299815741L;

    /**
     * The defaults below describe a product with no extra features. A null from getDetailsText or
     * getInstallmentPlan means none.
     */
    public boolean supportsLineAggregation() {
        return false;
    }

    public String getDetailsText(LocalizableArgumentsFormatter formatter) {
        return null;
    }

    /**
     * Override to provide installment plan configuration information
     *
     * @return Installment plan configuration to the client side
     */
    public InstallmentPlanConfigDTO getInstallmentPlan() {
        return null;
    }


    /**
     * Whether the minimum price may be overridden.
     */
    public boolean overrideMinimumPrice() {
        return false;
    }

    public Optional<SingleAccessInfoTO> getSingleAccessInfo() {
        // Guava Optional, not java.util.Optional; absent unless a subclass overrides it.
        return Optional.absent();
    }
}
