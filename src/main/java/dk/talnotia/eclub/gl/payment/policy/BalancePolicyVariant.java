package dk.talnotia.eclub.gl.payment.policy;

/**
 * Variant is used to apply different rules for defining requested amount
 * and defining which transactions must be collected
 *
 */
public interface BalancePolicyVariant {

}
