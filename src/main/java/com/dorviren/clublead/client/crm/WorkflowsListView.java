/*
 * Builds the workflow list screen: a top strip with an include-inactive check box, a table of
 * workflows and a row of action buttons, all bound to WorkflowsListModel. The table's single
 * selection is written to the model's selectedWorkflow field. That one field drives the enablement
 * conditions of the edit, activate, inactivate, delete and export actions, the row refresh and the
 * double-click edit. Actions hand their work to WorkflowsListController, and import and export
 * first ask for an XML file. create must build the widgets before initListeners and bindModel read
 * them.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.core.entities.Workflow;
import com.dorviren.clublead.server.prospecting.WorkflowStatus;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
 * The view class of the WorkflowsListDialog
 * @see WorkflowsListController
 */
public final class WorkflowsListView
extends BaseView<WorkflowsListModel, WorkflowsListController> {
	
	private static final Logger log = LoggerFactory.getLogger(WorkflowsListView.class);
	
	public WorkflowsListView(Composite parent, WorkflowsListController controller) {
		super(parent, controller);
	}
	
	/**
	 * Field initializers run only after the BaseView constructor returns, so getModel() must
	 * already hold the model by then; this condition fails with the condNoWorkflowSelected text
	 * while selectedWorkflow is null.
	 */
	private final ICondition condWorkflowSelected = new FieldNotNullCondition<Workflow>(getModel().selectedWorkflow, getCustomText("condNoWorkflowSelected"));
	/**
	 * Passes for INACTIVE or DRAFT workflows, so an ACTIVE or DELETED selection fails with
	 * condNotActivatable; isValid reads the status with no null check, and the selection condition
	 * is given to GateCondition as its first argument.
	 */
	private final ICondition condActivatable = new GateCondition(condWorkflowSelected, new BaseFieldCondition<Workflow>(getModel().selectedWorkflow, getCustomText("condNotActivatable")){
		@Override
		protected boolean isValid(Workflow value) {
			return value.getStatus() == WorkflowStatus.INACTIVE || value.getStatus() == WorkflowStatus.DRAFT;
		}}); 
	/**
	 * Only an ACTIVE workflow passes, so a DRAFT workflow can be activated but not inactivated
	 * through this action.
	 */
	private final ICondition condInactivatable = new GateCondition(condWorkflowSelected, new BaseFieldCondition<Workflow>(getModel().selectedWorkflow, getCustomText("condNotInactivable")){
		@Override
		protected boolean isValid(Workflow value) {
			return value.getStatus() == WorkflowStatus.ACTIVE;
		}}); 
	/**
	 * Every status except DELETED passes, so active, inactive and draft workflows can all be
	 * deleted.
	 */
	private final ICondition condDeletable = new GateCondition(condWorkflowSelected, new BaseFieldCondition<Workflow>(getModel().selectedWorkflow, getCustomText("condNotDeletable")){
		@Override
		protected boolean isValid(Workflow value) {
			return value.getStatus() != WorkflowStatus.DELETED;
		}}); 
	/**
	 * Add, like import, does not override getEnablementConditions, so no selection condition is
	 * attached to it here.
	 */
	private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() { getController().actionAdd(); }
	};
	private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT")) {
		@Override
		public void run() { getController().actionEdit(); }
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condWorkflowSelected);
		}
	};
	private final ClubLeadAction actionActivate = new ClubLeadAction(getGeneralText("_eClub_ACTIVATE"), ShockIconsImageDescriptor.LOCK_CLOSED_16) {
		@Override
		public void run() { getController().actionActivate(); }
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condWorkflowSelected, condActivatable);
		}
	};
	private final ClubLeadAction actionInactivate = new ClubLeadAction(getGeneralText("_eClub_INACTIVATE"), ShockIconsImageDescriptor.LOCK_OPEN_16) {
		@Override
		public void run() { getController().actionInactivate(); }
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condWorkflowSelected, condInactivatable);
		}
	};
	private final ClubLeadAction actionDelete = new ClubLeadAction(getGeneralText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
		@Override
		public void run() { getController().actionDelete(); }
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condWorkflowSelected, condDeletable);
		}
	};
	private final ClubLeadAction actionExport = new ClubLeadAction(getGeneralText("_eClub_EXPORT"), ShockIconsImageDescriptor.FILE_TRANSFER_16) {
		@Override
		public void run() {
			// The save dialog filters to *.xml, and the controller receives the chosen File and
			// performs the export.
			File workflowFile = SimpleDialogFactory.getFileDialog(getShell(), SWT.SAVE, new String[] {"*.xml"});
			getController().actionExport(workflowFile);
		}
		@Override
		public List getEnablementConditions() {
			return Arrays.asList(condWorkflowSelected);
		}
	};
	private final ClubLeadAction actionImport = new ClubLeadAction(getGeneralText("_eClub_IMPORT"), ShockIconsImageDescriptor.DOWNLOAD_16) {
		@Override
		public void run() {
			File workflowFile = SimpleDialogFactory.getFileDialog(getShell(), SWT.OPEN, new String[] {"*.xml"});
			// A null file from the dialog means nothing is read or imported.
			if (workflowFile != null) {
				try {
					// The file is read into a MIMEDocument here in the view, so the controller
					// gets its content rather than a path; a read failure goes to the shared
					// exception handler instead of the controller.
					getController().actionImport(MIMEDocument.getFromFile(workflowFile));
				}
				catch (IOException e) {
					SystemExceptionHandler.getSingleton().handle(e);
				};
			}
		}
	};

	private ClubLeadButton chIncludeInactive;
	private TableComposite<Workflow> tcWorkflows;
	
	protected void create() {
		Composite cmTop = new Composite(this, SWT.NONE);
		// The view gets a form layout so that cmTop, the table and the button row can be placed by
		// attachments.
		setLayout(UITools.getFormLayout(5));
		cmTop.setLayout(GridLayoutFactory.swtDefaults().numColumns(4).equalWidth(false).create());
		cmTop.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, null));
		
		chIncludeInactive = new ClubLeadButton(cmTop, getCustomText("chIncludeInactive"), SWT.CHECK);
		// Grabbing spare width and aligning right keeps the check box at the right edge of the
		// strip.
		chIncludeInactive.setLayoutData(GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).grab(true, false).create());

		// The button row is built before the table because the table's layout data attaches to it.
		ButtonComposite buttonComposite = fillButtonComposite();
		
		tcWorkflows = new TableComposite<Workflow>(this);
		// The table stretches from the top strip down to the button row, stopping 5 pixels above
		// the buttons.
		tcWorkflows.setLayoutData(UITools.getFormData(new FormAttachment(cmTop), new FormAttachment(buttonComposite, -5)));
		TableViewerColumnFactory.addFieldColumn(tcWorkflows.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
		TableViewerColumnFactory.addFieldColumn(tcWorkflows.getTableViewer(), getGeneralText("_eClub_EXTERNAL_ID"), "externalId");
		// Status cells show the general text that getGeneralText returns for the enum value.
		TableViewerColumnFactory.addFieldColumn(tcWorkflows.getTableViewer(), getGeneralText("_eClub_STATUS"), "status", new AbstractColumnFormatter<WorkflowStatus>(){
			@Override
			public String getText(WorkflowStatus object) {
				return getGeneralText(object);
			}});
	}
	
	/**
	 * @return the ButtonComposite of the WorkflowsDialog view.
	 */
	protected ButtonComposite fillButtonComposite() {
		ButtonComposite buttonComposite = new ButtonComposite(this);
		// The add, edit and delete actions go in the left group; import, export and the status
		// actions go in the right group.
		buttonComposite.addLeft(actionAdd);
		buttonComposite.addLeft(actionEdit);
		buttonComposite.addLeft(actionDelete);
		buttonComposite.addRight(actionImport);
		buttonComposite.addRight(actionExport);
		buttonComposite.addRight(actionActivate);
		buttonComposite.addRight(actionInactivate);
		return buttonComposite;
	}
	
	void updateWorkflow(Workflow w) {
		tcWorkflows.getTableViewer().refresh(w);
	}
	
	@Override
	protected void initListeners() {
		// tcWorkflows is read below, so create must already have built it.
		super.initListeners();
		
		getModel().selectedWorkflow.addListener(new IFieldListener<Workflow>() {
			@Override
			public void valueChanged(Workflow oldValue, Workflow newValue) {
				// Each new selection gets its row refreshed, so the table shows that workflow's
				// current fields.
				updateWorkflow(newValue);
			}});
		
		tcWorkflows.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		// The table takes its rows from workflows and writes the single selected row to
		// selectedWorkflow, which feeds the conditions and the listener above.
		binder.bindCheck(chIncludeInactive, getModel().includeInactive);
		binder.bindInputAndSingleSelection(tcWorkflows.getTableViewer(), getModel().workflows, getModel().selectedWorkflow);
	}
}
