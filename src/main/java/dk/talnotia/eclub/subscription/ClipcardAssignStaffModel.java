/*
 * Holds the state that the staff-assignment controller and view share: the staff list shown in the
 * table and the person bound to its single selection. It also holds the optional note text and
 * whether the card already has staff, which decides whether a remove button appears.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.person.SimplePersonDTO;

public final class ClipcardAssignStaffModel extends BaseModel {
	private static final long serialVersionUID = 1L;

	public final AbstractField<Integer> clipcardKey = new Field<>(Integer.class);
	public final ListField<SimplePersonDTO> availableStaff = new ListField<>(SimplePersonDTO.class);
	public final AbstractField<SimplePersonDTO> selectedStaff = new Field<>(SimplePersonDTO.class);
	public final StringField note = new StringField();
	public final BooleanField cardAlreadyHasAssignedStaff = new BooleanField();
}
