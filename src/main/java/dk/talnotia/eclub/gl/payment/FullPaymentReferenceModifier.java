package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.gl.FullPaymentReference;

import java.io.Serializable;

/**
 * A modifier of FullPaymentReference objects.
 */
public interface FullPaymentReferenceModifier extends Localizable, Serializable {

    /**
     * Gets the ID of this modifier.
     */
    public abstract String getId();

    /**
     * Modifies a full payment reference.
     *
     * @param reference the reference to modify
     * @return the modified reference
     */
    public abstract FullPaymentReference modify(FullPaymentReference reference);

}
