/*
 * Builds the client profile screen as a four-column grid, with scope picker and client type combo
 * on the first row and a profile table and button row below, each spanning all four columns.
 * bindModel ties the table, picker and combo to the model fields the controller listens to. The
 * Add and Edit actions, the Edit button and a double-click on a row all delegate to the
 * controller.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.base.ClientProfileDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("nls")
public final class ClientProfileListView extends BaseView<ClientProfileListModel, ClientProfileListController> {

	private static final Logger log = LoggerFactory.getLogger(ClientProfileListView.class);

	private TableComposite<ClientProfileDTO> tcClientProfiles;

	private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() {
			getController().actionAdd();
		}
	};

	private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			getController().actionEdit();
		}
	};

	/**
	 * Holds while a profile is selected; otherwise its custom text explains why Edit is
	 * unavailable.
	 */
	private ICondition condClientProfileSelected = new FieldNotNullCondition(getModel().selectedClientProfile, getCustomText("condClientProfileNotSelected"));
	private ClubLeadButton btEdit;
	private ScopeComponent scopeComponent;
	private ComboViewer cbClientTypes;

	public ClientProfileListView(Composite parent, ClientProfileListController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {

		setLayout(new FillLayout());

		Composite composite = new Composite(this, SWT.NONE);
		composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(4).create());

		new ClubLeadLabel(composite, getGeneralText("_eClub_SCOPE"));
		// The picker shows the CLIENT tree, filtered and preselected for the EDIT_CLIENT_PROFILE
		// action.
		scopeComponent = new ScopeComponent(composite, TreeType.CLIENT);
		scopeComponent.addViewFilter(Actions.EDIT_CLIENT_PROFILE);
		scopeComponent.selectDefaultScopeForAction(TreeType.CLIENT, Actions.EDIT_CLIENT_PROFILE);
		// Copies the picker's initial selection into the model so the model's scope matches what
		// the picker shows.
		getModel().scope.set(scopeComponent.getSelectedScope());

		new ClubLeadLabel(composite, getGeneralText("_eClub_CLIENT_TYPE"));
		cbClientTypes = ComponentFactory.getTypeCombo(composite);

		tcClientProfiles = new TableComposite<ClientProfileDTO>(composite);
		// Spanning all four columns puts the table on its own row; grab(false, true) gives it the
		// spare vertical space only.
		tcClientProfiles.setLayoutData(GridDataFactory.fillDefaults().span(4, 1).grab(false, true).create());
		// The last argument names the ClientProfileDTO property each column shows; as a plain
		// string, a renamed property is not caught at compile time.
		TableViewerColumnFactory.addFieldColumn(tcClientProfiles.getTableViewer(), getGeneralText("_eClub_NAME"), "profileName");
		TableViewerColumnFactory.addFieldColumn(tcClientProfiles.getTableViewer(), getGeneralText("_eClub_SCOPE"), "scope");

		ButtonComposite buttonComposite = new ButtonComposite(composite);
		buttonComposite.setLayoutData(GridDataFactory.fillDefaults().span(4, 1).create());
		buttonComposite.addLeft(actionAdd);
		// The Edit button is kept so bindConditions can tie its enablement to the selection.
		btEdit = buttonComposite.addLeft(actionEdit);
	}

	@Override
	protected void initListeners() {
		// A double-click runs actionEdit, the same action as the Edit button.
		tcClientProfiles.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		// Edit is enabled only while a profile is selected, with the condition's text as its
		// tooltip.
		binder.bindEnablementAndTooltip(btEdit.getControl(), condClientProfileSelected);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Ties the table's content to clientProfiles and its single selection to
		// selectedClientProfile, which actionEdit reads.
		binder.bindInputAndSingleSelection(tcClientProfiles.getTableViewer(), getModel().clientProfiles, getModel().selectedClientProfile);
		binder.bindScope(scopeComponent, getModel().scope);
		binder.bindInputAndSingleSelection(cbClientTypes, getModel().clientTypes, getModel().selectedClientType);
	}

	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.CONFIGURE_CLIENT_PROFILE_PAGE;
	}
}
