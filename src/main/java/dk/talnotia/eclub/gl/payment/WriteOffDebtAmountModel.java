/*
 * Holds the dialog's state as fields: the case being written off plus the amount, text, comment
 * and mark-as-sent flag the user enters. The fields are package-private so the dialog and
 * controller bind to and read them directly.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class WriteOffDebtAmountModel extends BaseModel {
	private static final Logger log = LoggerFactory.getLogger(WriteOffDebtAmountModel.class);

	final BooleanField markAsSent = new BooleanField();
	final BigDecimalField amount = new BigDecimalField();
	final StringField text = new StringField();
	final StringField comment = new StringField();
	final Field<CashCollectionCaseDetailsDTO> caseDto = new Field<CashCollectionCaseDetailsDTO>(CashCollectionCaseDetailsDTO.class);
	
	public WriteOffDebtAmountModel(CashCollectionCaseDetailsDTO dto) {
		caseDto.set(dto);
		// Gives mark-as-sent a definite false before the user touches the check box.
		markAsSent.set(false);
	}
}
