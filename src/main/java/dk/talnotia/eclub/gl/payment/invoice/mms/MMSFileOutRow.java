/*
 * Builds one outgoing MMS CSV row with the transaction source column filled in by default.
 */
package dk.talnotia.eclub.gl.payment.invoice.mms;

import dk.talnotia.eclub.util.fields.Row;

public final class MMSFileOutRow extends Row {

	public MMSFileOutRow() {

		set(MMSFileField.TRANSACTION_SOURCE, "Northwind");
	}

	<I> void set(MMSFileField<I> field, I value) {

		// Fields with no outgoing column are ignored, so setting an incoming-only field has no
		// effect.
		if (field.getOutgoingField().isPresent()) {
			set(field.getOutgoingField().get(), value);
		}
	}
}
