/*
 * Builds the staff-assignment view over a new ClipcardAssignStaffModel and exposes the chosen
 * staff member's key and the note once the user is done. The constructor fills the model with the
 * available staff, creates the view, stores whether the card already has staff and preselects the
 * default staff member. It calls initController only after all of these steps.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseController;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;

import java.util.List;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;

public final class ClipcardAssignStaffController extends BaseController<ClipcardAssignStaffModel> {

	private final ClipcardAssignStaffView view;

	public ClipcardAssignStaffController(Composite parent, List<SimplePersonDTO> availableStaff, @Nullable PersonKey defaultStaffKey, boolean cardAlreadyHasAssignedStaff, boolean addNoteField) {
		super(new ClipcardAssignStaffModel());

		getModel().availableStaff.set(availableStaff);

		this.view = new ClipcardAssignStaffView(parent, this, addNoteField);

		getModel().cardAlreadyHasAssignedStaff.set(cardAlreadyHasAssignedStaff);
		// Preselects the first available person whose key equals defaultStaffKey; a null key, or a
		// key that is not in the list, leaves nothing selected.
		getModel().selectedStaff.set(defaultStaffKey == null ? null :
				availableStaff.stream().filter(s -> s.getPersonKey().equals(defaultStaffKey)).findFirst().orElse(null));

		initController();
	}

	@Override
	public ClipcardAssignStaffView getView() {
		return view;
	}

	public Optional<PersonKey> getSelectedStaff() {
		// Hands out the selected person's key rather than the whole person object.
		return getModel().selectedStaff.map(SimplePersonDTO::getPersonKey);
	}

	public String getNote() {
		return getModel().note.get();
	}

}
