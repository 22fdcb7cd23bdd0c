/*
 * Holds the outcome of one trial delivery run: optional error text, the delivery file it would
 * produce and a partial flag. Two checks turn those fields into yes/no answers.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.DeliveryFileDTO;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

public class DryRunDeliveryDTO implements Serializable {
	
	/* Blank error text is stored as null, so it counts as no errors. */
	private final String errors;
	private final DeliveryFileDTO deliveryContent;
	private final boolean partial;

	public DryRunDeliveryDTO(String errors, DeliveryFileDTO deliveryContent, boolean partial) {
		this.errors = StringUtils.trimToNull(errors);
		this.deliveryContent = deliveryContent;
		this.partial = partial;
	}

	public DeliveryFileDTO getDeliveryContent() {
		return deliveryContent;
	}

	public String getErrors() {
		return errors;
	}

	public boolean hasErrors() {
		return errors != null;
	}

	public boolean hasDeliveryContent() {
		// Content counts only when there is a file holding at least one byte, so a null file, null
		// data or an empty array all give false.
		if (deliveryContent == null || deliveryContent.getData() == null || deliveryContent.getData().length == 0) {
			return false;
		}
		return true;
	}

	public boolean getPartial() { return partial; }
	
}
