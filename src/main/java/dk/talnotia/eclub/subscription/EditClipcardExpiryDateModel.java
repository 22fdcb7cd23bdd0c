/*
 * Holds the expiry-edit dialog's state: the date bound to the widget, the card's original date for
 * the changed check, and the center that fixes "today" for the after-today check.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.DateField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EditClipcardExpiryDateModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(EditClipcardExpiryDateModel.class);

	public DateField selectedValidUntilDate = new DateField();
	public DateField validUntilDate = new DateField();
	public CenterField center = new CenterField();
}
