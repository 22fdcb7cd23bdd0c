/*
 * Shows the push message targets in a three-column table of name, URL and username, with add, edit
 * and remove buttons below it that pass each press on to the controller. The table's contents and
 * its single selection are bound to the model's targetList and selectedTarget fields. Edit and
 * remove check selectedTarget through a not-null condition. All three actions also require the
 * EDIT_PUSH_MESSAGE_TARGETS role and the PUSH license in the global scope. create() assigns
 * tcTargetList, and initListeners() and bindModel() dereference it, so create() must run before
 * either of them.
 */
package com.dorviren.clublead.client.messaging;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.IColumnContentProvider;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.messaging.PushMessageTargetDTO;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View which holds the list of push message targets
 */
public class PushMessageTargetListView extends BaseView<PushMessageTargetListModel, PushMessageTargetListController> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(PushMessageTargetListView.class);
	
	/**
	 * Assigned only in create() and null until then. Later the listener and binding code go
	 * through it to reach the table viewer.
	 */
	private TableComposite tcTargetList;
	
	/**
	 * Edit and remove stay blocked while no row is selected, because the selection binding writes
	 * the chosen row or null into selectedTarget. getModel() in these initializers only runs once
	 * the BaseView constructor has returned.
	 */
	private final ICondition condPushTargetSelected = new FieldNotNullCondition(getModel().selectedTarget, getCustomText("condNoPushTargetSelected"));
	/**
	 * The value handed to isValid is ignored, so the result depends only on whether the current
	 * user holds the edit role in the global scope, not on which target is selected.
	 */
	private final ICondition condHasTheRole = new FieldCondition<PushMessageTargetDTO>(getModel().selectedTarget, getCustomText("condHasNotTheRole")) {
        @Override
        protected boolean isValid(final PushMessageTargetDTO value) {
            return SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.EDIT_PUSH_MESSAGE_TARGETS, ScopeProvider.getGlobal());
        }
    };
    
    /**
     * The PUSH license is checked against the global scope, as the role check is.
     */
    private final ICondition condPushLicenseEnabled = new LicenseCondition(ScopeProvider.getGlobal(), LicenseType.PUSH);

	/**
	 * Constructor
	 * 
	 * @param parent
	 *            Parent composite
	 * @param controller
	 *            The controller of this view
	 */
	public PushMessageTargetListView(Composite parent, PushMessageTargetListController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		// cmTop gets no children here and serves only as the upper anchor the table is attached
		// to.
		Composite cmTop = new Composite(this, SWT.NONE);
		setLayout(UITools.getFormLayout(5));
		cmTop.setLayout(GridLayoutFactory.swtDefaults().numColumns(4).equalWidth(false).create());
		cmTop.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, null));

		/* Add composite with buttons: */
		ButtonComposite buttonComposite = new ButtonComposite(this);
		// Buttons are added left to right in the order add, edit, remove. The action fields are
		// declared below but are already initialized here, because field initializers run during
		// construction.
		buttonComposite.addLeft(actionAdd);
		buttonComposite.addLeft(actionEdit);
		buttonComposite.addLeft(actionRemove);

		/* Add composite with table for the push message targets: */
		tcTargetList = new TableComposite<>(this);
		// The table is attached below cmTop and 5 pixels above the button row, so it fills the
		// space between them.
		tcTargetList.setLayoutData(UITools.getFormData(new FormAttachment(cmTop), new FormAttachment(buttonComposite, -5)));
		
		TableViewerColumn tvcType = TableViewerColumnFactory.addFieldColumn(tcTargetList.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
		// The relative column weights are 2 for name, 3 for URL and 1 for username.
		tcTargetList.setColumnLayoutWeighted(tvcType, 2);
		// Rows are initially sorted by the name column.
		tcTargetList.sort(tvcType);
		
		TableViewerColumn tvcSubject = TableViewerColumnFactory.addFieldColumn(tcTargetList.getTableViewer(), getGeneralText("_eClub_URL"), "url");
		tcTargetList.setColumnLayoutWeighted(tvcSubject, 3);
		
		// The username is optional on the DTO, so a custom provider is used instead of a plain
		// field column.
		IColumnContentProvider<PushMessageTargetDTO, String> usernameProvider =
				new IColumnContentProvider<PushMessageTargetDTO, String>() {

					@Override
					public Class<? extends String> getType(final PushMessageTargetDTO element) {
						return String.class;
					}

					@Override
					public String getContent(final PushMessageTargetDTO element) {
						// A null row or an absent username gives an empty string, so the cell
						// never shows null.
						if(element != null && element.getUsername().isPresent()) {
							return element.getUsername().get();
						}
						return "";
					}
		};
		
		TableViewerColumn tvcScope = TableViewerColumnFactory.addColumn(tcTargetList.getTableViewer(), getGeneralText("_eClub_USERNAME"), usernameProvider);		
		tcTargetList.setColumnLayoutWeighted(tvcScope, 1);
		
	}

	/**
	 * Action add to let the user create a new push message target
	 */
	@SuppressWarnings("null")
	private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() {
			getController().actionAdd();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Adding needs no selection, only the role and the license.
			return Arrays.asList(condHasTheRole, condPushLicenseEnabled);
		}
	};

	/**
	 * Action edit to let the user edit an existing push message target
	 */
	@SuppressWarnings("null")
	private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			getController().actionEdit();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Edit and remove both add the selection condition to the role and license checks.
			return Arrays.asList(condPushTargetSelected, condHasTheRole, condPushLicenseEnabled);
		}
	};
	
	/**
	 * Action remove to let the user remove an existing push message target
	 */
	@SuppressWarnings("null")
	private final ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
		@Override
		public void run() {
			getController().actionRemove();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condPushTargetSelected, condHasTheRole, condPushLicenseEnabled);
		}
	};

	@Override
	protected void initListeners() {
		// The base listeners are registered before the double-click handler.
		super.initListeners();

		/* Double click on target table edits the target: */
		tcTargetList.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		binder.bindInput(tcTargetList.getTableViewer(), getModel().targetList);
		// A selection change writes the chosen DTO into selectedTarget, which drives
		// condPushTargetSelected.
		binder.bindSingleSelection(tcTargetList.getTableViewer(), getModel().selectedTarget);
	}

	@SuppressWarnings("null")
	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.CONFIGURE_MESSAGE_PAGE;
	}
	
}
