/*
 * Holds what the receipt view displays: the signed document, the signature image, the two receipt
 * numbers and a flag that is true when either receipt is above zero. The fields are public and are
 * set by the controller's init.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;

import dk.talnotia.eclub.util.MIMEDocument;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SignatureReceiptModel extends BaseModel {
	@SuppressWarnings("unused")
	private final static Logger log = LoggerFactory.getLogger(SignatureReceiptModel.class);


	public Field<MIMEDocument> document = new Field<>(MIMEDocument.class);
	public Field<MIMEDocument> signatureImage = new Field<>(MIMEDocument.class);
	public IntegerField documentReceipt = new IntegerField();
	public IntegerField signatureReceipt = new IntegerField();

	public BooleanField hasReceiptValues = new BooleanField();
}
