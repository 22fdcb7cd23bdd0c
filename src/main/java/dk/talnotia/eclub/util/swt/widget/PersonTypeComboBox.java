package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.Arrays;
import java.util.Comparator;

import org.eclipse.swt.widgets.Composite;

/**
 * ComboBox for selection of person types.
 * 
 * 
 */
public class PersonTypeComboBox extends ClubLeadCombo<PersonType> implements AttributeStringConstants {

	/**
	 * Constructor.
	 * @param personStatus status of the person to add the person types to. Only types selectable for this status are added.
	 * @param checkActions flag if action roles are checked
	 */
	public PersonTypeComboBox(Composite composite, boolean checkActions, PersonStatus personStatus) {
		super(composite);

		// sort by id
		PersonType[] types = PersonType.getAll();
		Arrays.sort(types, new Comparator<Object>() {
			@Override
			public int compare(Object o1, Object o2) {
				PersonType p1 = (PersonType) o1;
				PersonType p2 = (PersonType) o2;
				// Subtraction comparator; this is only correct while id differences fit in an int.
				return p1.getId() - p2.getId();
			}
		});

		for (PersonType personType : types) {
			if (personType.isSetDirectlyOnPerson()) {
				// A type is listed when action checks are off, it has no action, or the current
				// user holds its action role in any scope.
				if (!checkActions || personType.getAction() == null || SecurityHandlerManager.getInstance().getCurrent().hasRoleInAnyScope(personType.getAction())) {
					if (personType.isSelectableForStatus(personStatus)) {
						add(ClientBundleHandleFactory.getGeneral().getText(personType.getResourceKeyName()), personType);
					}
				}

			}
		}
		// The lowest-id type that passed all checks is preselected.
		select(0);
	}

	/**
	 * @return The currently selected person type
	 */
	public PersonType getSelectedType() {
		return getSelectionData();
	}

	public void setSelectedType(PersonType personType) {
		setSelectedType(personType, false);
	}

	/**
	 * Selects the specified person type.
	 * @param personType
	 * @param addIfNotPresent If true, adds the person type to the list for selection, if it's not already in the list.
	 * The added type is not subject to the security and status checks of the constructor.
	 */
	public void setSelectedType(PersonType personType, boolean addIfNotPresent) {
		if (personType != null && addIfNotPresent) {
			Object[] dataItems = getDataItems();

			boolean found = false;
			for (Object dataItem : dataItems) {
				// Compared by reference, so an equal but different PersonType instance counts as
				// missing and is added again.
				if (dataItem == personType) {
					found = true;
					break;
				}
			}

			// Add the missing type so it can be selected.
			if (!found) {
				add(ClientBundleHandleFactory.getGeneral().getText(personType.getResourceKeyName()), personType);
			}
		}
		// Also reached with a null type, which is passed on to selectByData unchanged.
		selectByData(personType);
	}
}
