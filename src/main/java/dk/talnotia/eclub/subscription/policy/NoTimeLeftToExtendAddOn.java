/*
 * A checked exception whose fixed message states that the add-on already runs to the main
 * subscription's end.
 */
package dk.talnotia.eclub.subscription.policy;

public class NoTimeLeftToExtendAddOn  extends Exception {
    private static final long serialVersionUID = -5107446845060135562L;

    public NoTimeLeftToExtendAddOn() {
        super("The add-on subscription is already extended to run to end of main subscription.");
    }
}
