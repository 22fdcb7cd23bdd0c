/*
 * Shows the duplicate matches for a new person in a table, one row per DuplicatePersonTableData,
 * with one button that creates the person anyway and one that uses the selected row; both forward
 * to the controller. The table's input comes from the model's duplicatePersons, and its single
 * selection is written to selectedDuplicatePerson, which the controller reads when a row is used.
 * Conditions built from model fields control the buttons' enablement and tooltips.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DuplicatePersonsDialog extends BaseDialogView<DuplicatePersonsModel, DuplicatePersonsController> {

	/** Log object for this class. */
	private static final Logger log = LoggerFactory.getLogger(DuplicatePersonsDialog.class);
	
	private TableComposite<DuplicatePersonTableData> tcDuplicatePersons;
	private ClubLeadButton btIgnoreAndCreate;
	private ClubLeadButton btUseSelected;
	
	/**
	 * Runs createPerson, which records CREATE and closes the dialog.
	 */
	private final ClubLeadAction actionIgnoreAndCreate = new ClubLeadAction(getCustomText("createDuplicatePerson")) {
		@Override
		public void run() {
			getController().createPerson();
		}
	};
	
	/**
	 * Runs useSelectedPerson, which may open a transfer dialog before closing.
	 */
	private final ClubLeadAction actionUseSelected = new ClubLeadAction(getCustomText("useSelectedPerson")) {
		@Override
		public void run() {
			getController().useSelectedPerson();
		}
	};
	
	/**
	 * Keeps the use button disabled, with an explanatory tooltip, until a table row is selected.
	 */
	private ICondition condDuplicatePersonSelected = new FieldNotNullCondition(getModel().selectedDuplicatePerson, getCustomText("condDuplicatePersonNotSelected"));
	/**
	 * Receives the center value held in the model when the dialog is constructed, not the field
	 * itself, and checks the CREATE_DUPLICATE action for it.
	 */
	private final ICondition condCanCreateDuplicatePerson =  new ActionSecurityCondition(Actions.CREATE_DUPLICATE, getModel().center.get());
	private final ICondition condTransferEnabled = new FieldEqualsCondition(getModel().isEnableTransferOption, getCustomText("condTransferNotEnabled"), true);
	/**
	 * Holds only while hasHardDuplicate is false, that is when every match is a soft duplicate.
	 */
	private final ICondition condHasOnlySoftDuplicate = new FieldEqualsCondition(getModel().hasHardDuplicate, getCustomText("condHasHardDuplicate"), false);

	
	public DuplicatePersonsDialog(Shell parent, DuplicatePersonsController controller) {
		super(parent, controller);
	}

	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(new GridLayout());
		
		@SuppressWarnings("unused")
		ClubLeadLabel lbNonExistingPerson = new ClubLeadLabel(mainComposite, getCustomText("lbNonExistingPerson"));
		
		tcDuplicatePersons = new TableComposite<DuplicatePersonTableData>(mainComposite);
		// The table grabs spare space in both directions, with a preferred size of 750 by 150.
		tcDuplicatePersons.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(750, 150).create());
		TableViewerColumnFactory.addColumn(tcDuplicatePersons.getTableViewer(), getGeneralText("_eClub_PERSON_ID"), new SimpleColumnContentProvider<DuplicatePersonTableData, String>(String.class) {

			@Override
			public String getContent(DuplicatePersonTableData element) {
				// The id column shows the person key in login-name form.
				return element.getDuplicate().getPersonKey().toLoginName();
			}
		});
		
		TableViewerColumnFactory.addColumn(tcDuplicatePersons.getTableViewer(), getGeneralText("_eClub_NAME"), new SimpleColumnContentProvider<DuplicatePersonTableData, String>(String.class) {

			@Override
			public String getContent(DuplicatePersonTableData element) {
				return element.getDuplicate().getFullName();
			}
		});
		
		TableViewerColumnFactory.addColumn(tcDuplicatePersons.getTableViewer(), getGeneralText("_eClub_ADDRESS"), new SimpleColumnContentProvider<DuplicatePersonTableData, String>(String.class) {

			@Override
			public String getContent(DuplicatePersonTableData element) {
				return element.getDuplicate().getAddress().getAddress();
			}
		});
		
		TableViewerColumnFactory.addColumn(tcDuplicatePersons.getTableViewer(), getGeneralText("_eClub_CITY"), new SimpleColumnContentProvider<DuplicatePersonTableData, String>(String.class) {

			@Override
			public String getContent(DuplicatePersonTableData element) {
				// Zip and zip name are joined by a space with null parts shown as empty, so zip
				// "2100" with a null name gives "2100 " and two nulls give a single space.
				return (element.getDuplicate().getAddress().getZip() == null ? "" : element.getDuplicate().getAddress().getZip()) + " " +
						(element.getDuplicate().getAddress().getZipName() == null ? "" : element.getDuplicate().getAddress().getZipName());
			}
		});
		
		TableViewerColumnFactory.addColumn(tcDuplicatePersons.getTableViewer(), getGeneralText("_eClub_CENTER"), new SimpleColumnContentProvider<DuplicatePersonTableData, String>(String.class) {

			@Override
            public String getContent(DuplicatePersonTableData element) {
								// Looks up the center of the person's key in the global scope and
								// shows its full name.
								return  ScopeProvider.getGlobal().getCenter(element.getDuplicate().getPersonKey()).getFullName();
			}
		});
		
		TableViewerColumnFactory.addColumn(tcDuplicatePersons.getTableViewer(), getGeneralText("_eClub_BIRTH_DATE"), new SimpleColumnContentProvider<DuplicatePersonTableData, String>(String.class) {

			@Override
			public String getContent(DuplicatePersonTableData element) {
				return DateTools.dateToString(element.getDuplicate().getBirthDate());
			}
		});

		TableViewerColumnFactory.addColumn(tcDuplicatePersons.getTableViewer(), getGeneralText("_eClub_STATUS"), new SimpleColumnContentProvider<DuplicatePersonTableData, String>(String.class) {

			@Override
			public String getContent(DuplicatePersonTableData element) {
				// The status shown is the general text found under the status's resource key.
				return getGeneralText(element.getDuplicate().getStatus().getResourceKeyName());
			}
		});

		// The column is tied to a method by its name as a string, so renaming isHardDuplicate on
		// DuplicatePersonTableData is not checked by the compiler.
		TableViewerColumnFactory.addMethodColumn(tcDuplicatePersons.getTableViewer(), "isHardDuplicate", getGeneralText("_eClub_HARD_DUPLICATE"));

		Composite buttonComposite = new Composite(mainComposite, SWT.NONE);
		// Two columns place the create and use buttons side by side under the table.
		buttonComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
		GridData gridData = GridDataFactory.fillDefaults().grab(true, false).create();
		buttonComposite.setLayoutData(gridData);
		
		btIgnoreAndCreate = new ClubLeadButton(buttonComposite, actionIgnoreAndCreate);
		btIgnoreAndCreate.setLayoutData(gridData);

		btUseSelected = new ClubLeadButton(buttonComposite, actionUseSelected);
		btUseSelected.setLayoutData(gridData);
	}

	/**
	 * The buttons are placed in the main composite, so the standard button area gets nothing.
	 */
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		//Intentionally left blank
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Links the table to the duplicate list as input and to selectedDuplicatePerson as its
		// single selection.
		binder.bindInputAndSingleSelection(tcDuplicatePersons.getTableViewer(), getModel().duplicatePersons, getModel().selectedDuplicatePerson);
	}
	
	@Override
	protected void bindConditions(ConditionBinder binder) {
		binder.bindEnablementAndTooltip(condDuplicatePersonSelected, btUseSelected.getControl());
		binder.bindEnablementAndTooltip(btIgnoreAndCreate.getControl(), condCanCreateDuplicatePerson);
		// The create button is additionally bound to the soft-only condition, so hard matches are
		// taken into account for creating a person.
		binder.bindEnablementAndTooltip(condHasOnlySoftDuplicate, btIgnoreAndCreate.getControl());
	}
	
}
