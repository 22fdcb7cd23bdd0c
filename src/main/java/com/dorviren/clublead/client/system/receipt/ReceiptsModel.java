/*
 * Holds the observable state of a receipts view: a list of receipts, one selected receipt, a
 * string field and two boolean flags about a VAT specification that both start as true. The class
 * is final and its constructor and fields are package-private, so only code in this package can
 * create it and reach its fields.
 */
package com.dorviren.clublead.client.system.receipt;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.util.general.ClientReceipt;
import dk.talnotia.eclub.util.general.DataClientReceipt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ReceiptsModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(ReceiptsModel.class);
	
	final ListField<ClientReceipt> receipts = new ListField<ClientReceipt>(ClientReceipt.class);
	final Field<DataClientReceipt> selectedReceipt = new Field(ClientReceipt.class);
	final StringField cleanedReceipt = new StringField();
	final BooleanField printVatSpecification = new BooleanField(true);
	final BooleanField showPrintVatSpecification = new BooleanField(true);
	
	ReceiptsModel() {
	}
}
