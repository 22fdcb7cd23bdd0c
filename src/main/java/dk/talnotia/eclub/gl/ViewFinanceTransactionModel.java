/*
 * Holds the state shared by the finance transaction dialog and its controller: the transaction
 * being shown and a flag, false until the controller sets it, that shows the receipt button. The
 * fields are package-private, so the controller and dialog in this package read and set them
 * directly.
 */
package dk.talnotia.eclub.gl;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.gl.gl.AccountTransaction;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model for showing details of a finance transaction
 */
public final class ViewFinanceTransactionModel extends BaseModel {
	private final static Logger log = LoggerFactory
			.getLogger(ViewFinanceTransactionModel.class);

	final Field<AccountTransaction> transaction = new Field<AccountTransaction>(
			AccountTransaction.class);
	final BooleanField showViewReceipt = new BooleanField(false);
}
