/*
 * Fluent builder for ViewClipsParameter: each setter stores one value and returns the builder so
 * calls can be chained, and build copies the current values into a new parameter. No value is
 * required or checked, unset values stay null, and build does not reset the builder.
 */
package dk.talnotia.eclub.subscription.clipcards;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.subscription.ClipcardInfo;
import dk.talnotia.eclub.subscription.ClipcardInfoDTO;

import org.eclipse.swt.widgets.Shell;

public class ViewClipsParameterBuilder {

    private Shell parent;
    private ClipcardInfoDTO clipCardInfo;
    private FederatedIntegerKey customerKey;

    /**
     * @param parent the parent Shell
     * @return this
     */
    public ViewClipsParameterBuilder setParent(Shell parent) {
        this.parent = parent;
        return this;
    }

    /**
     * @param clipCardInfo the clipcard info
     * @return this
     */
    public ViewClipsParameterBuilder setClipCardInfo(ClipcardInfoDTO clipCardInfo) {
        this.clipCardInfo = clipCardInfo;
        return this;
    }    
    
    public ViewClipsParameterBuilder setCustomerKey(final FederatedIntegerKey customerKey) {
        this.customerKey = customerKey;
        return this;
    }

    /**
     * @return new ViewClipsParameter with this builder's properties
     */
    public ViewClipsParameter build() {
        // The stored ClipcardInfoDTO is cast to ClipcardInfo; a DTO that is not a ClipcardInfo
        // fails here with ClassCastException, while null passes through.
        return new ViewClipsParameter(this.parent, (ClipcardInfo) this.clipCardInfo, this.customerKey);
    }
}
