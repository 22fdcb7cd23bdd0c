/*
 * Holds the dialog's state: the list of offered cancellation reasons and the one selected.
 */
package dk.talnotia.eclub.book;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;

/**
 * Model for {@link CancelledBySelectorController}.
 */
public final class CancelledBySelectorModel extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Filled by the controller, not persisted, and starts empty.
	 */
	@SecondaryState
	final CollectionField<ParticipationCancelationReason> reasons = CollectionField.createDefaultEmptyNotPersisted();
	/**
	 * Bound to the combo selection and read back by the controller after OK.
	 */
	final Field<ParticipationCancelationReason> selectedReason = new Field<>(ParticipationCancelationReason.class);
}
