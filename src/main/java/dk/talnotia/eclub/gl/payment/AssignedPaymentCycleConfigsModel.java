/*
 * Empty model for the payment cycle configuration dialog; it adds no fields to BaseModel.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AssignedPaymentCycleConfigsModel
		extends
		BaseModel {
	
	private static final Logger log = LoggerFactory.getLogger(AssignedPaymentCycleConfigsModel.class);
}
