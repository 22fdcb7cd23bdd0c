/*
 * Keeps the data behind the change-state dialog. It holds the clearing house id, which is sent to
 * the facade, and the name and current state, which are display only. It also holds the list of
 * allowed new states for the combo and the state the user picked.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeClearingHouseStateModel extends BaseModel
{
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(ChangeClearingHouseStateModel.class);

	final IntegerField clearingHouseId = new IntegerField();
	final StringField clearingHouseName = new StringField();
	/**
	 * Stays null until the controller preselects a transition or the user picks one. While it is
	 * null, the dialog's OK action stays disabled.
	 */
	final Field<ClearingHouseState> state = new Field<ClearingHouseState>(ClearingHouseState.class); // New selected state
	final Field<ClearingHouseState> currentState = new Field<ClearingHouseState>(ClearingHouseState.class);
	/**
	 * Filled from the current state's valid state changes, and used as the combo's items.
	 */
	final ListField<ClearingHouseState> possibleStates = new ListField<ClearingHouseState>(ClearingHouseState.class);
}
