package dk.talnotia.eclub.gl.payment;

/**
 * Check type for successful (approved) missing agreement check
 *
 */
public enum MissingAgreementCheckType {
  SALE,
  CASE;
}
