/*
 * Holds the two text values that the difference dialog shows; the dialog listens to both fields
 * and replaces a viewer's document each time one changes.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.StringField;

public class ChangeLogDifferenceModel extends BaseModel {

	ChangeLogDifferenceModel(ViewMode viewMode) {
		super(viewMode);
	}

	@SecondaryState
	final StringField valueBefore = new StringField();

	@SecondaryState
	final StringField valueAfter = new StringField();

}
