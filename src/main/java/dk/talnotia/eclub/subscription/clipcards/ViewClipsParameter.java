/*
 * Immutable bundle of the parent shell, clipcard info and customer key used to show a clipcard.
 * Its constructor is package-private, so instances are made within this package, for example by
 * ViewClipsParameterBuilder.
 */
package dk.talnotia.eclub.subscription.clipcards;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.subscription.ClipcardInfo;

import org.eclipse.swt.widgets.Shell;

public class ViewClipsParameter {

    private final Shell parent;
    private final ClipcardInfo clipCardInfo;
    private final FederatedIntegerKey customerKey;

    ViewClipsParameter(Shell parent, ClipcardInfo clipCardInfo, FederatedIntegerKey customerKey) {
        this.parent = parent;
        this.clipCardInfo = clipCardInfo;
        this.customerKey = customerKey;
    }

    public Shell getParent() {
        return parent;
    }

    public ClipcardInfo getClipCardInfo() {
        return clipCardInfo;
    }

    public FederatedIntegerKey getCustomerKey() {
        return customerKey;
    }

}
