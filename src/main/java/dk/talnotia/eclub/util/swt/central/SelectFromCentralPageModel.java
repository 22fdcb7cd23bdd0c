/*
 * Model shared by the select-from-central dialog and its controller: the dialog writes the key of
 * the selected person, and the controller reads it after closing.
 */
package dk.talnotia.eclub.util.swt.central;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectFromCentralPageModel extends BaseModel {
	private static final Logger log = LoggerFactory
			.getLogger(SelectFromCentralPageModel.class);

	/**
	 * Package-private so the dialog and the controller in this package can reach it directly.
	 */
	final FederatedIntegerKeyField selectedPerson = new FederatedIntegerKeyField();

}
