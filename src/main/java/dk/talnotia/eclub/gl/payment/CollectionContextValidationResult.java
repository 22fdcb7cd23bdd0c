/*
 * Outcome of validating a collection context: VALID or one of five other named results.
 */
package dk.talnotia.eclub.gl.payment;

public enum CollectionContextValidationResult {

    VALID,
    
    DEDUCTION_DAY_NOT_ALLOWED,
    
    WEEK_BASED_CYCLE_NOT_SUPPORTED,
    
    FIXED_CYCLE_DAY_MISMATCH,
    
    PAYMENT_CYCLE_NOT_AVAILABLE_FOR_CLEARING_HOUSE,
    
    PAYMENT_CYCLE_NOT_COMPATIBLE_WITH_SUBSCRIPTION
}
