/*
 * Holds the fields shared between the free credit-line dialog and its controller. They cover the
 * inputs (invoice line, scope, reason configuration), the values bound to the dialog's widgets,
 * and the result DTO.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.StringListAndBoolean;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;

import org.apache.log4j.Logger;

public final class WizCreditNoteFreeLineModel extends BaseModel {
	
	private static final Logger LOG = Logger.getLogger(WizCreditNoteFreeLineModel.class);
	
	/**
	 * Set to the built DTO on OK and to null on Cancel.
	 */
	final Field<CreateCreditLineDTO> changedDataDto = new Field<>(CreateCreditLineDTO.class);

	/**
	 * When set, the dialog prefills from this line's product and locks the product search.
	 */
	final Field<InvoiceLineDTO> invoiceLine = new Field<>(InvoiceLineDTO.class);
	
	final Field<Scope> freeCreditNoteScope = new Field<>(Scope.class);
	
	/**
	 * Holds the reason list and the mandatory flag read by condCancelReason. The dialog sets it
	 * during fillMainComposite.
	 */
	final Field<StringListAndBoolean> stringListAndBoolean = new Field<>(StringListAndBoolean.class);

	final StringField text = new StringField();
	
	final StringField reason = new StringField();

	final BigDecimalField amount = new BigDecimalField();

	final Field<LocalProductInterface> product = new Field<>(LocalProductInterface.class);
	
}
