package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Generalized interface for {@link IncomingDeliveryDTO} and
 * {@link IncomingCashCollectionDeliveryDTO}. Only the
 * incoming delivery DTOs that are relevant to the club lead
 * are exposed (not all the details).
 * 
 *
 */
public interface ImportDelivery extends Serializable {

	/**
	 * Key of the delivery, shared by the clearing and cash collection variants.
	 */
	int getKey();
	
	/**
	 * @return The state of the incoming delivery.
	 */
	Type getState();
	
	/**
	 * Implementations return the stored amount unchecked, so it may be null.
	 */
	BigDecimal getTotalAmount();
}
