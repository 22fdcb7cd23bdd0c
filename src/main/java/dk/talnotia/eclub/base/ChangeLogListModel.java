/*
 * Carries only the view mode; the change-log list keeps no state of its own in a model.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;

public class ChangeLogListModel extends BaseModel {

	public ChangeLogListModel(ViewMode viewMode) {
		super(viewMode);
	}

}
