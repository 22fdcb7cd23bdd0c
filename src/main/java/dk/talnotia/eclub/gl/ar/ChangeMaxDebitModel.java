/*
 * Holds the dialog state: the key of the account whose max debit is being changed, and the current
 * max debit shown for reference. The controller fills both, and the dialog reads them.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeMaxDebitModel extends BaseModel {
	private static final Logger log = LoggerFactory.getLogger(ChangeMaxDebitModel.class);
	final Field<BigDecimal> currentValue = new Field<>(BigDecimal.class);
	final FederatedIntegerKeyField accountKey = new FederatedIntegerKeyField();
}
