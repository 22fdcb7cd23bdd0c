/*
 * Holds the dialog's two values as package-private fields, which the controller and dialog access
 * directly.
 */
package dk.talnotia.eclub.gl.payment.ccterm;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.StringField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CreditCardApprovalCodeModel extends BaseModel
{
	/** class logger */
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(CreditCardApprovalCodeModel.class);

	/* model */
	final StringField message = new StringField();
    /**
     * Filled by the bound text field and read back through the controller's getApprovalCode().
     */
    final StringField approvalCode = new StringField();
}
