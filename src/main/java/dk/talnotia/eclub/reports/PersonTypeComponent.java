/*
 * Builds and reads the person-type parameter controls of a report: a label, a multi-select list of
 * every person type except staff, a check box that adds staff and a check box for grouping by
 * type. createUI must run before any other method, because it creates the widgets that the getters
 * and readers use and then wires the listeners. Each selection change in the list or in the
 * grouping box reruns updateEnablements, which blocks grouping while exactly one type is selected.
 * getPersonTypes turns the widget state into a type list, and getParameterValue turns that list
 * and the grouping flag into a bundle text.
 */
package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ClientTools;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadList;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;

/**
 * UI Composer class used both for initializing and showing for parameters for
 * person types when printing reports.
 */
public class PersonTypeComponent extends UIComposer {

	private ClubLeadLabel lbPersonTypes;
	private ClubLeadList lsPersonTypes;
	private ClubLeadButton chIncludeStaff;
	private ClubLeadButton chGroupByPersonType;

	public PersonTypeComponent(Composite composite) {
		super(composite);
	}

	@Override
	public void createUI() {

		lbPersonTypes = new ClubLeadLabel(composite, this.getCustomText("lbPersonTypes"), SWT.WRAP);
		lsPersonTypes = new ClubLeadList(composite, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
		// Staff is left out of the list and offered only through chIncludeStaff, so getPersonTypes
		// adds it separately and never twice from the list.
		lsPersonTypes.addTypes(PersonType.getAllExcluding(PersonType.STAFF).toArray(new PersonType[0]));

		chIncludeStaff = new ClubLeadButton(composite, SWT.CHECK);
		chIncludeStaff.setText(this.getCustomText("chIncludeStaff"));

		chGroupByPersonType = new ClubLeadButton(composite, SWT.CHECK);
		chGroupByPersonType.setText(this.getCustomText("chGroupByPersonType"));

		// Listeners are wired before the first updateEnablements call, which runs with nothing
		// selected (count 0) and so leaves the grouping box enabled.
		initListeners();
		updateEnablements();
	}

	private void initListeners() {
		lsPersonTypes.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				updateEnablements();
			}
		});
		chGroupByPersonType.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				updateEnablements();
			}
		});
	}

	/**
	 * Updates the enable state of the components.
	 */
	private void updateEnablements() {
		// With exactly one selected type the box is cleared as well as disabled, so
		// getGroupByPersonType returns false then. With zero or several types selected it is
		// re-enabled but keeps whatever checked state it had.
		if (lsPersonTypes.getSelectionCount() == 1) {
			chGroupByPersonType.setSelection(false);
			chGroupByPersonType.setEnabled(false);
		} else {
			chGroupByPersonType.setEnabled(true);
		}
	}

	// === GETTERS ===

	public ClubLeadLabel getPersonTypesLabel() {
		return lbPersonTypes;
	}

	public ClubLeadList getPersonTypesList() {
		return lsPersonTypes;
	}

	public ClubLeadButton getGroupingButton() {
		return chGroupByPersonType;
	}

	public ClubLeadButton getIncludeStaffButton() {
		return chIncludeStaff;
	}

	// === ACTION METHODS

	/**
	 * @return The Person types selected, or all listed types if none is
	 *         selected. Returns null if the result is empty.
	 */
	public List<PersonType> getPersonTypes() {
		// The null check turns a missing selection into an empty list. With nothing selected,
		// every listed type is used instead; for example, three listed types, none selected and
		// staff checked gives four types.
		List<PersonType> list = lsPersonTypes.getSelectionDataList();
		if (list == null) {
			list = new ArrayList<>();
		}

		if (list.isEmpty()) {
			List<PersonType> selectionDataList = new ArrayList<>();
			// Data items are cast one by one, so every item in the list must be a PersonType.
			for (Object ob : lsPersonTypes.getDataItems()) {
				selectionDataList.add((PersonType) ob);
			}

			list.addAll(selectionDataList);
		}

		if (chIncludeStaff.getSelection()) {
			list.add(PersonType.STAFF);
		}

		// Null comes back only when the list shows no types, none are selected and staff is
		// unchecked; callers read null as all types.
		return list.size() == 0 ? null : list;
	}

	/**
	 * @return Whether grouping by person type is selected
	 */
	public boolean getGroupByPersonType() {
		return chGroupByPersonType.getSelection();
	}

	/**
	 * Pre-selects person types.
	 * 
	 * @param personTypes
	 *            the person types to select
	 */
	public void select(List<PersonType> personTypes) {
		lsPersonTypes.select(personTypes);
	}

	/**
	 * @return A string for the selected types
	 */
	public String getParameterValue() {

		// Null means all should be selected
		if (this.getPersonTypes() == null) {
			// With no types at all, only the grouped case yields a text, and ungrouped returns
			// null so no type line is shown.
			if (this.getGroupByPersonType()) {
				return this.getBundleText("textPersonTypesGrouped");
			}
			return null;
		}

		// getPersonTypes is called again here, rebuilding the list from the widgets, and the
		// joined type string is the single message argument.
		Object[] objList = { ClientTools.getTypesString(this.getPersonTypes()) };
		if (this.getGroupByPersonType()) {
			return this.getBundleText("textPersonTypesGroupedLimited", objList);
		} else {
			return this.getBundleText("textPersonTypesUngroupedLimited", objList);
		}
	}

	/**
	 * The bundle is looked up by the runtime class, so a subclass would read its own custom
	 * bundle.
	 */
	private String getBundleText(String key, Object... params) {
		return ClientBundleHandleFactory.getCustom(getClass()).getText(key, params);
	}
}
