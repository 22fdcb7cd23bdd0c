package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

// This exception always rollbacks transaction
// session bean doesn't need rollback configuration
@ApplicationException(rollback=true, inherited=false)
public class PaymentCollectionException extends ClientRuntimeException {
	
	/**
	 * Because inherited is false, subclasses need their own annotation to get the rollback
	 * behaviour.
	 */
	public PaymentCollectionException(String message){
		super(message);
	}
	
}
