package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Component for holding a ClubLeadText where a PersonDTO name is
 * displayed. Additionally, a button for finding persons is present.
 * 
 */
@Deprecated
public class PersonComponent extends Composite {

	private final boolean employee;
	private boolean selectEmployment;

	private ClubLeadText txText;

	private ClubLeadButton btFindPerson;

	private PersonDTO personDTO;
	private EmployeeDTO employeeDTO;

	private final List<IPersonComponentListener> listeners;

	/**
	 * Constructor.
	 * 
	 * @param parent
	 *            parent composite.
	 * @param employee
	 *            identifies if the component is to be used for finding persons
	 *            or employees
	 * @param selectEmployment
	 *            tells if when selecting an employee, we should also display a list of possible
	 *            employments along the way, to let the user select from. If this is set to true,
	 *            the selected employee should be returned, and not the person. If only a person
	 *            should be returned, then this parameter should be false.
	 */
	public PersonComponent(Composite parent, boolean employee, boolean selectEmployment) {
		super(parent, SWT.NONE);

		this.listeners = new ArrayList<IPersonComponentListener>();

		this.employee = employee;
		this.selectEmployment = selectEmployment;
		createUI();
	}

	/**
	 * Create a person component that selects employments when finding employees.
	 * @param parent
	 * @param employee
	 */
	public PersonComponent(Composite parent, boolean employee) {
		this(parent, employee, true);
	}

	/**
	 * Creates the user interface.
	 */
	private void createUI() {
		GridLayout layout;

		layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.numColumns = 2;
		setLayout(layout);

		txText = new ClubLeadText(this, 1000);
		// Disabled: the name is set only through a selection, never typed.
		txText.setEnabled(false);
		txText.setLayoutData(new GridData(SWT.FILL, GridData.CENTER, true, false));

		btFindPerson = new ClubLeadButton(this, 33554432);
		btFindPerson.setImage(ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.ZOOM_16));
		btFindPerson.setLayoutData(new GridData(SWT.BEGINNING, GridData.CENTER, false, false));

		initListeners();
	}

	private void initListeners() {
		btFindPerson.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				// Three paths: an employee with employment (EmployeeDTO), a staff person
				// (PersonDTO), or a customer (PersonDTO).
				if (employee) {
					if (selectEmployment) {
						EmployeeDTO employeeDTO = DialogFactory
								.getOpenStaffDialog(getShell());
						selectEmployee(employeeDTO);
					} else {
						PersonDTO personDTO = DialogFactory
								.getFindStaffDialog(getShell());
						selectPerson(personDTO);
					}
				} else {
					PersonDTO personDTO = DialogFactory
							.getFindCustomerDialog(getShell());
					selectPerson(personDTO);
				}
			}
		});
	}

	/**
	 * True only when selections come from selectEmployee, so getSelectedEmployee holds the result.
	 */
	public boolean returnsEmployee() {
		return employee && selectEmployment;
	}

	public PersonDTO getSelectedPerson() {
		return personDTO;
	}

	public EmployeeDTO getSelectedEmployee() {
		// Throws in person mode even though the field would only be null.
		if (!employee) {
			throw new IllegalStateException("The component does not find employees, only persons!");
		}
		return employeeDTO;
	}

	public void selectPerson(PersonDTO newPerson) {
		// Any listener veto leaves both fields and the text unchanged, and personChanged is not
		// sent. Setting a person always clears the employee.
		if (notifyListenersSettingPerson(newPerson)) {
			this.personDTO = newPerson;
			this.employeeDTO = null;
			txText.setText(newPerson == null ? "" : newPerson.getFullName());
			notifyListenersPersonChanged();
		}
	}

	public void selectPerson(FederatedIntegerKey key) {
		// A null key is ignored entirely, whereas selectPerson(null) clears the selection.
		if (key != null) {
			PersonDTO personDTO = PersonDataCache.getInstance().getPersonDTO(key);
			selectPerson(personDTO);
		}
	}

	public void selectEmployee(EmployeeDTO newEmployee) {
		if (notifyListenersSettingEmployee(newEmployee)) {
			// The person is looked up by the employee's person id, and the text shows that
			// person's name.
			this.personDTO = newEmployee == null ? null : PersonDataCache.getInstance().getPersonDTO(newEmployee.getPersonId());
			this.employeeDTO = newEmployee;
			txText.setText(personDTO == null ? "" : personDTO.getFullName());
			notifyListenersPersonChanged();
		}
	}

	/**
	 * Adds a listener to this person component.
	 * 
	 * @param listener
	 */
	public void addListener(IPersonComponentListener listener) {
		listeners.add(listener);
	}

	/**
	 * Removes a listener from the person component.
	 * 
	 * @param listener
	 */
	public void removeListener(IPersonComponentListener listener) {
		listeners.remove(listener);
	}

	/**
	 * @param personDTO
	 * @return true if all listeners 'liked' it...
	 */
	private boolean notifyListenersSettingPerson(PersonDTO personDTO) {
		// Stops at the first veto; listeners after it are not asked.
		for (int i = 0; i < listeners.size(); i++) {
			if (!listeners.get(i).settingPerson(personDTO)) return false;
		}
		return true;
	}

	/**
	 * @param employeeDTO
	 * @return true if all listeners 'liked' it...
	 */
	private boolean notifyListenersSettingEmployee(EmployeeDTO employeeDTO) {
		for (int i = 0; i < listeners.size(); i++) {
			if (!listeners.get(i).settingEmployee(employeeDTO)) return false;
		}
		return true;
	}

	/**
	 * Call personChanged in all listeners.
	 */
	private void notifyListenersPersonChanged() {
		// Index loop: a listener that removes itself during this call makes the next listener be
		// skipped.
		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).personChanged();
		}
	}
}
