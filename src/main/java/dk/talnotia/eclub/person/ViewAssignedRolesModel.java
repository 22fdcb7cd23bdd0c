/*
 * Holds the two observable fields of the assigned-roles dialog: the display types the view combo
 * offers and the one currently chosen, both marked as secondary state. They are package-private so
 * that the dialog can bind and listen to them directly.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ViewAssignedRolesModel extends BaseModel
{
	private static final Logger log = LoggerFactory.getLogger(ViewAssignedRolesModel.class);

	@SecondaryState
	final CollectionField<RoleOrActionType> displays;
	@SecondaryState
	final Field<RoleOrActionType> selectedDisplay;

	public ViewAssignedRolesModel()
	{
		displays = new CollectionField<RoleOrActionType>();
		selectedDisplay = new Field<RoleOrActionType>(RoleOrActionType.class);
	}

}
