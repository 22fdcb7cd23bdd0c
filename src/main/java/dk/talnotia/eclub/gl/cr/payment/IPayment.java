/*
 * Contract for one serializable payment within a cash register transaction. It authorizes an
 * amount, then captures it either internally, yielding a note plus transactions, or externally,
 * yielding only a note; it can also be reversed. Amounts, state, type and comment are readable
 * afterwards, and processResult passes a register result through the payment.
 */
package dk.talnotia.eclub.gl.cr.payment;

import com.dorviren.clublead.pos.PaymentState;

import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionMarker;
import dk.talnotia.eclub.gl.cr.PaymentRegisterResult;
import dk.talnotia.eclub.gl.cr.payment.notes.PaymentCaptureNote;
import dk.talnotia.eclub.util.ClientException;

import java.io.Serializable;
import java.math.BigDecimal;

public interface IPayment extends Serializable {

    // Authorize
    PaymentAuthorizeResult authorize(BigDecimal amount) throws PaymentException, ClientException;
    BigDecimal getAuthorizedAmount();

    // Capture internal and external
    PaymentCaptureResult captureInternal(BigDecimal amount, CashRegister cashRegister, long shopEndReportTimestamp) throws PaymentException, ClientException;
    /**
     * Takes no amount, unlike captureInternal, and returns only a capture note.
     */
    PaymentCaptureNote captureExternal(CashRegister cashRegister, long shopEndReportTimestamp) throws PaymentException;
    BigDecimal getCapturedAmount();
    
    // Methods
    void reverse() throws PaymentException;
    PaymentState getState();
    PaymentType getType();
    String getComment();
    boolean canHaveCashBack();
    PaymentRegisterResult processResult(PaymentRegisterResult registerResult) throws ClientException;
    CashRegisterTransactionMarker getCashRegisterTransactionMarker();

}
