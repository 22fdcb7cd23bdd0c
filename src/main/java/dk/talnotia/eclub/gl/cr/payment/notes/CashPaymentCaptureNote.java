/*
 * A capture note for a cash payment; it adds no fields, so its type alone marks the capture as
 * cash.
 */
package dk.talnotia.eclub.gl.cr.payment.notes;

import dk.talnotia.eclub.gl.cr.CashRegister;

import java.math.BigDecimal;
import java.sql.Date;

public class CashPaymentCaptureNote extends PaymentCaptureNote {

	private static final long serialVersionUID = 6399477879429984904L;

	public CashPaymentCaptureNote(CashRegister cashRegister, Date transactionTime, BigDecimal amount) {
		super(cashRegister, transactionTime, amount);
	}

}
