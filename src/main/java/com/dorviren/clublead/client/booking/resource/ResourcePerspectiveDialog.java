/*
 * Builds the SWT view for a resource perspective: a name field, a table of the perspective's
 * resources with add, remove, up and down buttons, a disabled table of parent resources, and OK
 * and Cancel buttons. Conditions watch model fields and decide when each action is enabled; the
 * binder links the widgets to the same fields, so choosing a row sets selectedResource and every
 * list the controller sets is redrawn in its table. Each action's run only hands off to a
 * controller method, which reads and writes the model.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNameText;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ResourcePerspectiveDialog
	extends BaseDialogView<ResourcePerspectiveModel, ResourcePerspectiveController> {

	//##########################################################################
	// CONSTANTS
	//##########################################################################

	private final ICondition							condResourceSelected		= new FieldNotNullCondition(
																						getModel().selectedResource,
																						getCustomText("condResourceSelected"));
	/**
	 * Valid when nothing is selected, leaving that case to condResourceSelected, or when the
	 * selection is past the first row. It depends on both fields because a move changes the index
	 * without changing the selection. For [A, B, C], selecting A gives index 0 and disables moving
	 * up.
	 */
	private final ICondition							condNotAtTheTop				= new BaseFieldObserverCondition(
																						getCustomText("condNotAtTheTop"),
																						getModel().resources,
																						getModel().selectedResource ) {
																					@Override
																					protected boolean isValid() {
																						ResourceDTO resource = getModel().selectedResource
																							.get();

																						return (resource == null) ||
																							(getModel().resources
																								.get()
																								.indexOf(resource) > 0);
																					}
																				};
	/**
	 * Valid when nothing is selected or the selection is before the last row. For [A, B, C],
	 * selecting C gives index 2, and 2 < 3 - 1 is false, so moving down is disabled.
	 */
	private final ICondition							condNotAtTheBottom			= new BaseFieldObserverCondition(
																						getCustomText("condNotAtTheBottom"),
																						getModel().resources,
																						getModel().selectedResource ) {
																					@Override
																					protected boolean isValid() {
																						ResourceDTO resource = getModel().selectedResource
																							.get();

																						return (resource == null) ||
																							(getModel().resources
																								.get()
																								.indexOf(resource) < (getModel().resources
																								.get().size() - 1));
																					}
																				};
	private final ICondition							condNameEntered				= new FieldNotNullCondition(
																						getModel().name,
																						getCustomText("condNameEntered"));
	/**
	 * OK and the header both need a non-empty resource list, so a perspective cannot be saved
	 * without resources.
	 */
	private final ICondition							condResources				= new FieldListNotEmptyCondition(
																						getModel().resources,
																						getCustomText("condResources"));

	//##########################################################################
	// ACTION CONSTANTS
	//##########################################################################

	private final ClubLeadAction						actionAddResource			= new ClubLeadAction(
																						ImageButtonType.ADD ) {
																					// Has no enablement conditions, so it stays enabled;
																					// the controller decides which resources to offer.
																					@Override
																					public void run() {
																						getController().addResource();
																					}
																				};

	private final ClubLeadAction						actionRemoveResource		= new ClubLeadAction(
																						ImageButtonType.REMOVE ) {
																					// Removing needs a selected row; the controller
																					// clears the selection after each removal, which
																					// disables this again.
																					@Override
																					public Collection<ICondition> getEnablementConditions() {
																						return Arrays
																							.asList(condResourceSelected);
																					}

																					@Override
																					public void run() {
																						getController()
																							.removeResource();
																					}
																				};

	private final ClubLeadAction						actionMoveResourceUp		= new ClubLeadAction(
																						getCustomText("btMoveResourceUp"),
																						ShockIconsImageDescriptor.ARROW_UP_16 ) {
																					// These conditions keep moveResourceUp from running
																					// on the first row, where its insert index would be
																					// -1.
																					@Override
																					public Collection<ICondition> getEnablementConditions() {
																						return Arrays
																							.asList(condResourceSelected,
																								condNotAtTheTop);
																					}

																					@Override
																					public void run() {
																						getController()
																							.moveResourceUp();
																					}
																				};

	private final ClubLeadAction						actionMoveResourceDown		= new ClubLeadAction(
																						getCustomText("btMoveResourceDown"),
																						ShockIconsImageDescriptor.ARROW_DOWN_16 ) {
																					// These conditions keep moveResourceDown from
																					// running on the last row, where its insert index
																					// would exceed the list size.
																					@Override
																					public Collection<ICondition> getEnablementConditions() {
																						return Arrays.asList(
																							condResourceSelected,
																							condNotAtTheBottom);
																					}

																					@Override
																					public void run() {
																						getController()
																							.moveResourceDown();
																					}
																				};

	private final ClubLeadAction						actionOK					= new ClubLeadAction(
																						getGeneralText("_eClub_OK") ) {
																					// OK needs both a name and at least one resource
																					// before the controller may build a create or update
																					// DTO.
																					@Override
																					public Collection<ICondition> getEnablementConditions() {
																						return Arrays.asList(
																							condNameEntered,
																							condResources);
																					}

																					@Override
																					public void run() {
																						getController().ok();
																					}
																				};

	private final ClubLeadAction						actionCancel				= new ClubLeadAction(
																						getGeneralText("_eClub_CANCEL") ) {

																					// Has no conditions, so the dialog can always be
																					// left without saving.
																					@Override
																					public void run() {
																						getController().cancel();
																					}
																				};

	//##########################################################################
	// INSTANCE VARIABLES
	//##########################################################################

	private ClubLeadNameText							txName;
	private TableComposite<ResourceDTO>					tcResources;
	private TableComposite<ResourceDTO>					tcParentResources;

	//##########################################################################
	// CONSTRUCTOR
	//##########################################################################

	ResourcePerspectiveDialog( Shell parent, ResourcePerspectiveController controller ) {
		super(parent, controller);
	}

	//##########################################################################
	// ABSTRACT METHODS
	//##########################################################################

	@Override
	protected String getTitleKey() {
		// The title key ends in the lowercased view mode name, so a mode constant named EDIT would
		// give the base key followed by ".edit", one title per mode.
		return super.getTitleKey() + "." + getModel().viewModeNew.get().name().toLowerCase();
	}

	@Override
	protected void fillMainComposite( Composite mainComposite ) {
		mainComposite.setLayout(UITools.getGridLayout(1, 5, 5, 5, 15));

		Composite cmName = UITools.getGridLayoutComposite(mainComposite, 2, 10, 0);
		new ClubLeadLabel(cmName, getGeneralText("_eClub_NAME"));
		// The name text is the widget bound to the model's name field and decorated by
		// condNameEntered.
		txName = new ClubLeadNameText(cmName, 50, NameType.FIRST_UPPER_REST_FREE);
		txName.setLayoutData(UITools.getGridData(100));

		Composite cmResources = UITools.getGridLayoutComposite(mainComposite, 1, 0, 5);

		new ClubLeadLabel(cmResources, getCustomText("lbResources"));

		// Single-column table showing each resource's name property; its input and selection are
		// bound in bindModel.
		tcResources = new TableComposite<ResourceDTO>(cmResources);
		tcResources.setLayoutData(UITools.getGridData(null, 150));
		TableViewerColumnFactory.addFieldColumn(tcResources.getTableViewer(), getGeneralText("_eClub_NAME"), "name");

		// The four list actions sit under the table in the order add, remove, up, down.
		ButtonComposite buttonComposite = new ButtonComposite(cmResources);
		buttonComposite.addLeft(actionAddResource);
		buttonComposite.addLeft(actionRemoveResource);
		buttonComposite.addLeft(actionMoveResourceUp);
		buttonComposite.addLeft(actionMoveResourceDown);

		Composite cmParentResources = UITools.getGridLayoutComposite(mainComposite, 1, 0, 5);

		new ClubLeadLabel(cmParentResources, getCustomText("lbParentResources"));

		tcParentResources = new TableComposite<ResourceDTO>(cmParentResources);
		// Disabled because its rows come only from the controller's listener on the resources
		// field; the user cannot edit them.
		tcParentResources.setEnabled(false);
		tcParentResources.setLayoutData(UITools.getGridData(null, 150));
		TableViewerColumnFactory.addFieldColumn(tcParentResources.getTableViewer(), getGeneralText("_eClub_NAME"),
			"name");
	}

	@Override
	protected void fillButtonComposite( ButtonComposite buttonComposite ) {
		buttonComposite.addRight(actionOK);
		buttonComposite.addRight(actionCancel);
	}

	//##########################################################################
	// BINDINGS METHODS
	//##########################################################################

	@Override
	protected void bindConditions( ConditionBinder binder ) {
		super.bindConditions(binder);
		// Marks the name field itself when no name is entered, besides the disabled OK button.
		binder.bindDecoration(txName, condNameEntered);
	}

	@Override
	protected void bindModel( ModelBinder binder ) {
		super.bindModel(binder);
		binder.bindText(txName, getModel().name);
		// Binding input to the resources field makes each list the controller sets, such as after
		// a move, appear in the table.
		binder.bindInput(tcResources.getTableViewer(), getModel().resources);
		// The table's single selection feeds selectedResource, which the remove and move methods
		// and the row conditions all read.
		binder.bindSingleSelection(tcResources.getTableViewer(), getModel().selectedResource);
		binder.bindInput(tcParentResources.getTableViewer(), getModel().parentResources);
	}

	//##########################################################################
	// PROTECTED METHODS
	//##########################################################################

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		// The same two conditions that enable OK are reported in the dialog header.
		return Arrays.asList(condNameEntered, condResources);
	}
}
