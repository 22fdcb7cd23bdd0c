package dk.talnotia.eclub.gl.cr.payment;

import dk.talnotia.eclub.util.ClientException;

/**
 * Super class for payment related client exceptions.
 */
public abstract class PaymentException extends ClientException {
	/**
	 * A fixed serial version keeps serialized subclasses compatible when they leave EJB methods.
	 */
	private static final long serialVersionUID = 5358055126395898527L;
}
