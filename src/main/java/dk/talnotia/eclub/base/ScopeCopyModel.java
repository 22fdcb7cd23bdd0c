/*
 * Holds the dialog state: the name typed for the copy and the title-area bundle key the controller
 * sets.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.StringField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ScopeCopyModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(ScopeCopyModel.class);

	// Model fields //
	final StringField name = new StringField();
	final StringField dialogBundleKey = new StringField();

}
