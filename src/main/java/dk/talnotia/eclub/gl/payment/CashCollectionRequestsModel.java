/*
 * Holds the state behind the cash collection requests dialog. It keeps the person whose requests
 * are listed, whether closed cases are included, and the request DTOs the table binds to. The
 * controller reads personId when the user ticks the check box.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.gl.payment.CashCollectionRequestDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CashCollectionRequestsModel extends BaseModel
{
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(CashCollectionRequestsModel.class);

	final BooleanField includeClosed = new BooleanField();
	final Field<FederatedIntegerKey> personId = new Field<FederatedIntegerKey>(FederatedIntegerKey.class);
	final CollectionField<CashCollectionRequestDTO> dtos = new CollectionField<CashCollectionRequestDTO>();

	public CashCollectionRequestsModel()
	{
		// Starts false so closed cases are hidden until the user ticks the box bound to this
		// field.
		includeClosed.set(false);
	}
}
