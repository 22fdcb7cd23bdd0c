package dk.talnotia.eclub.gl.payment.eft.autogiro.privat;

import java.io.Serializable;

/**
 * Validates payer numbers. Several implementations are available, and custom ones can be created.
 */
public interface PayerNoChecker extends Serializable {

    /**
     * This method is called to validate a payerNo.
     *
     * @param payerNo the payer number to validate
     * @return true if this payerNo is accepted, otherwise false.
     */
    boolean check(String payerNo);
}
