package dk.talnotia.eclub.gl.payment.eft.interfaces;

/**
 * A partial update file handler that a cash collection agency's fallback clearing house uses.
 */
public interface IFallbackCashCollectionRequestOutFileHandler extends IPaymentRequestPartialUpdateOutFileHandler {
}
