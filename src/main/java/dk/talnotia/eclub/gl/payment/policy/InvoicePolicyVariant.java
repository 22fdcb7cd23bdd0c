package dk.talnotia.eclub.gl.payment.policy;

/**
 * These variants are to be applied as invoicing policy parameter variants
 *
 */
public interface InvoicePolicyVariant {

}
