/*
 * Builds the Configure Resources screen for a booking center. The top row has a center picker, a
 * resource group combo and an include-deleted checkbox. The left table lists resources and the
 * right one lists resource perspectives, each with its own button row. Widgets are bound to fields
 * of the model, and conditions built from those same fields enable or disable the actions as the
 * selection changes. Each action's run method only delegates to the controller, so the model's
 * field values decide which actions a user can run.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.FieldColumnContentProvider;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourcePerspectiveDTO;
import com.dorviren.clublead.server.booking.resource.ResourceState;
import com.dorviren.clublead.server.booking.resource.ResourceUsageConfig;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.tables.TableImageUtil;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.RowLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View for viewing and configuring resources and resource perspectives on the Configure Resources page.
 */
public class ResourceListView extends BaseView<ResourceListModel, ResourceListController> {

    /** The Logger. */
    private static final Logger log = LoggerFactory.getLogger(ResourceListView.class);

    /* CONDITIONS */
    private final ICondition condCenterSelected = new FieldNotNullCondition(getModel().center,
        getCustomText("condCenterSelected"));
    /**
     * Passes only while a row in the resource table is selected, because the table's single
     * selection is bound to this model field.
     */
    private final ICondition condResourceSelected = new FieldNotNullCondition(getModel().selectedResource,
        getCustomText("condResourceSelected"));
    /**
     * Permission check for EDIT_RESOURCE on the chosen center; all nine actions in this view list
     * it among their enablement conditions.
     */
    private final ICondition condEditResource = new FieldSecurityCondition(getModel().center, Actions.EDIT_RESOURCE);
    /**
     * Accepts resources in state CREATED or INACTIVE. A null selection counts as valid, so an
     * empty selection is reported only by condResourceSelected, which every action using this
     * condition also lists.
     */
    private final ICondition condResourceActivatable = new FieldCondition<ResourceDTO>(getModel().selectedResource,
        getCustomText("condResourceActivatable")) {
        @Override
        protected boolean isValid(ResourceDTO value) {
            return value == null || value.getState() == ResourceState.CREATED
                || value.getState() == ResourceState.INACTIVE;
        }
    };
    /**
     * Accepts only ACTIVE resources, the complement of condResourceActivatable for the three
     * non-deleted states: an ACTIVE resource enables Inactivate and disables Activate, an INACTIVE
     * one does the reverse, and a DELETED one disables both.
     */
    private final ICondition condResourceActive = new FieldCondition<ResourceDTO>(getModel().selectedResource,
        getCustomText("condResourceActive")) {
        @Override
        protected boolean isValid(ResourceDTO value) {
            return value == null || value.getState() == ResourceState.ACTIVE;
        }
    };
    /**
     * Rejects DELETED resources so that Edit and Delete stay disabled for rows shown because
     * include-deleted is checked; null is again left to the selection condition.
     */
    private final ICondition condResourceNotDeleted = new FieldCondition<ResourceDTO>(getModel().selectedResource,
        getCustomText("condResourceNotDeleted")) {
        @Override
        protected boolean isValid(ResourceDTO value) {
            return value == null || value.getState() != ResourceState.DELETED;
        }
    };
    /**
     * Passes while a row in the perspective table is selected, through the single-selection
     * binding on selectedResourcePerspective.
     */
    private final ICondition condResourcePerspectiveSelected =
        new FieldNotNullCondition(getModel().selectedResourcePerspective,
        getCustomText("condResourcePerspectiveSelected"));

    /* ACTIONS */
    private final ClubLeadAction actionCreateResource = new ClubLeadAction(getGeneralText("_eClub_CREATE"), ImageButtonType.CREATE.getImageDescriptor()) {
        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Creation needs no selection, only a chosen center and the right to edit resources
            // there.
            return Arrays.asList(condCenterSelected, condEditResource);
        }

        @Override
        public void run() {
            // The controller reads the chosen center and other state from the shared model rather
            // than from arguments.
            getController().createResource();
        }
    };

    private final ClubLeadAction actionEditResource = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ImageButtonType.EDIT.getImageDescriptor()) {
        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Editing requires a selected resource that is not deleted, in addition to the edit
            // permission.
            return Arrays.asList(condEditResource, condResourceSelected, condResourceNotDeleted);
        }

        @Override
        public void run() {
            getController().editResource();
        }
    };

    private final ClubLeadAction actionActivateResource = new ClubLeadAction(getCustomText("actionActivate"), ShockIconsImageDescriptor.LOCK_OPEN_16) {
        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Enabled only for CREATED or INACTIVE resources, so a resource never shows Activate
            // and Inactivate enabled together.
            return Arrays.asList(condEditResource, condResourceSelected, condResourceActivatable);
        }

        @Override
        public void run() {
            getController().activateResource();
        }
    };

    private final ClubLeadAction actionInactivateResource = new ClubLeadAction(getCustomText("actionInactivate"), ShockIconsImageDescriptor.LOCK_CLOSED_16) {
        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Enabled only for an ACTIVE resource.
            return Arrays.asList(condEditResource, condResourceSelected, condResourceActive);
        }

        @Override
        public void run() {
            getController().inactivateResource();
        }
    };

    private final ClubLeadAction actionDeleteResource = new ClubLeadAction(getGeneralText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Same conditions as Edit, so an already deleted resource cannot be deleted again.
            return Arrays.asList(condEditResource, condResourceSelected, condResourceNotDeleted);
        }

        @Override
        public void run() {
            getController().deleteResource();
        }
    };

    private final ClubLeadAction actionCreateResourcePerspective = new ClubLeadAction(getGeneralText("_eClub_CREATE"), ImageButtonType.CREATE.getImageDescriptor()) {
        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Same conditions as resource creation: perspectives are also created against the
            // chosen center.
            return Arrays.asList(condCenterSelected, condEditResource);
        }

        @Override
        public void run() {
            getController().createResourcePerspective();
        }
    };

    private final ClubLeadAction actionEditResourcePerspective = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ImageButtonType.EDIT.getImageDescriptor()) {
        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Perspectives have no state, so only the permission and a selection are checked.
            return Arrays.asList(condEditResource, condResourcePerspectiveSelected);
        }

        @Override
        public void run() {
            getController().editResourcePerspective();
        }
    };

    private final ClubLeadAction actionDeleteResourcePerspective = new ClubLeadAction(getGeneralText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condEditResource, condResourcePerspectiveSelected);
        }

        @Override
        public void run() {
            getController().deleteResourcePerspective();
        }
    };

    /**
     * Built without an image. Its conditions leave out every state check, so the audit can be
     * opened for a resource in any state, deleted ones included.
     */
    protected final ClubLeadAction actionViewAccessAudit = new ClubLeadAction(getCustomText("btViewAccessAudit")) {
		@Override
		public void run() {
			getController().previewAccessAudit();
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condEditResource, condResourceSelected);
		}
	};
	
    /* CONTROLS */
    private ScopeComponent scopeComponent;
    /**
     * Combo of resource groups; its input and selection are bound to resourceGroups and
     * selectedResourceGroup.
     */
    private ComboViewer cvResourceGroups;
	/**
	 * Check-style button bound to the includeDeleted model field.
	 */
	private ClubLeadButton chIncludeDeleted;
    /**
     * Resource table whose single selection feeds selectedResource and so drives most action
     * conditions.
     */
    private TableComposite<ResourceDTO> tcResources;
    private TableComposite<ResourcePerspectiveDTO> tcResourcePerspectives;

    /**
     * Package-private, so the view is created from within this package, with the controller passed
     * to BaseView.
     */
    ResourceListView(Composite parent, ResourceListController controller) {
        super(parent, controller);
    }

    @Override
    @SuppressWarnings("hiding")
    protected void create() {
        // Two grid columns. Children fill cells in creation order: the top row, then the
        // perspectives label, then the left and right panels. Reordering the calls below moves the
        // widgets between cells.
        setLayout(UITools.getGridLayout(2, 5, 5, 20, 5));

        Composite cmTop = new Composite(this, SWT.NONE);
        cmTop.setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, VerticalAlignment.CENTER));
        // Wrapping row layout, so the center, group and checkbox blocks move to the next line when
        // the window is too narrow instead of being clipped.
        RowLayout layout = RowLayoutFactory.fillDefaults().wrap(true).pack(true).create();
        layout.center = true;
        cmTop.setLayout(layout);
        fillTopComposite(cmTop);

        ClubLeadLabel lbPerspectives = new ClubLeadLabel(this, getCustomText("lbResourcePerspectives"));
        // Bottom-aligned in the second cell of the first row, so the label sits right above the
        // perspective table in the column below it.
        lbPerspectives.setLayoutData(UITools.getGridData(HorizontalAlignment.LEFT, VerticalAlignment.BOTTOM));

        Composite cmLeft = UITools.getGridLayoutComposite(this, 1, 0, 5);
        cmLeft.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
        fillLeftComposite(cmLeft);

        Composite cmRight = UITools.getGridLayoutComposite(this, 1, 0, 5);
        // Fixed width hint of 230 pixels, scaled for the display, with no horizontal grab. Extra
        // width therefore goes to the resource table while both panels still stretch vertically.
        cmRight.setLayoutData(UITools.getGridData(ScalingTools.scalePixel(230), null, false, true, null, VerticalAlignment.FILL));
        fillRightComposite(cmRight);
    }

    private void fillTopComposite(Composite cmTop) {
        // Scope
        Composite cmScope = UITools.getGridLayoutComposite(cmTop, 2, 10, 0);
        new ClubLeadLabel(cmScope, getGeneralText("_eClub_CENTER"));
        // Shows the booking tree only where the user holds EDIT_RESOURCE, and lets only center
        // nodes be selected, so the bound center field holds a center or nothing.
        scopeComponent = new ScopeComponent(cmScope, TreeType.BOOKING);
        scopeComponent.addViewFilter(Actions.EDIT_RESOURCE);
        scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
        scopeComponent.setLayoutData(UITools.getGridData(180));

        // Groups (uses scope structure)
        Composite cmResourceGroup = UITools.getGridLayoutComposite(cmTop, 2, 10, 0);
        new ClubLeadLabel(cmResourceGroup, getGeneralText("_eClub_GROUP"));
        // Combo built from the scope structure; it is enabled only once a center is chosen (see
        // bindConditions).
        cvResourceGroups = ComponentFactory.getScopeStructureCombo(cmResourceGroup);

        // Include deleted
        chIncludeDeleted = new ClubLeadButton(cmTop, getGeneralText("_eClub_INCLUDE_DELETED"), SWT.CHECK);
    }

    private void fillLeftComposite(Composite cmLeft) {
        // Resources
        tcResources = new TableComposite<ResourceDTO>(cmLeft);
        tcResources.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));

        TableViewerColumnFactory.addFieldColumn(tcResources.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
        TableViewerColumnFactory.addFieldColumn(tcResources.getTableViewer(), getGeneralText("_eClub_TYPE"), "type");
        TableViewerColumnFactory.addFieldColumn(tcResources.getTableViewer(), getGeneralText("_eClub_STATE"), "state");
        // Shows an image from the usable flag of each row's usageConfiguration value instead of
        // text, through TableImageUtil.
        TableViewerColumnFactory.addColumn(tcResources.getTableViewer(), getCustomText("thAttendable"), new FieldColumnContentProvider("usageConfiguration"), new AbstractColumnFormatter<ResourceUsageConfig>() {
            @Override
            public Image getImage(ResourceUsageConfig object) { return TableImageUtil.getImage(object.isUsable()); };
        });
        TableViewerColumnFactory.addFieldColumn(tcResources.getTableViewer(), getGeneralText("_eClub_COMMENT"), "comment");

        // Resource buttons
        ButtonComposite buttonComposite = new ButtonComposite(cmLeft);
        // Buttons appear left to right in the order they are added.
        buttonComposite.addLeft(actionCreateResource);
        buttonComposite.addLeft(actionEditResource);
        buttonComposite.addLeft(actionActivateResource);
        buttonComposite.addLeft(actionInactivateResource);
        buttonComposite.addLeft(actionDeleteResource);
        buttonComposite.addLeft(actionViewAccessAudit);
    }

    private void fillRightComposite(Composite cmRight) {
        // Resource Perspectives
        tcResourcePerspectives = new TableComposite<ResourcePerspectiveDTO>(cmRight);
        tcResourcePerspectives.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));

        // A single column is enough here, since perspectives are shown by name only.
        TableViewerColumnFactory.addFieldColumn(tcResourcePerspectives.getTableViewer(), getGeneralText("_eClub_NAME"), "name");

        // Resource perspective buttons
        ButtonComposite buttonComposite = new ButtonComposite(cmRight);
        // Button order here matches the create, edit, delete order of the resource buttons.
        buttonComposite.addLeft(actionCreateResourcePerspective);
        buttonComposite.addLeft(actionEditResourcePerspective);
        buttonComposite.addLeft(actionDeleteResourcePerspective);
    }

    /* BINDING CONDITIONS */

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // The superclass bindings are registered first, and this view then adds its own.
        super.bindConditions(binder);

        // Marks the center picker while no center is chosen and keeps the group combo disabled
        // until one is, since groups come from the chosen center's scope structure.
        binder.bindDecoration(scopeComponent, condCenterSelected);
        binder.bindEnablement(cvResourceGroups.getControl(), condCenterSelected);
    }

    /* BINDING MODEL */

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);

        // Binding the picker to center makes every condition built on center, including the
        // permission check, re-evaluate whenever the user picks another center.
        binder.bindScope(scopeComponent, getModel().center);
        binder.bindInput(cvResourceGroups, getModel().resourceGroups);
        binder.bindSingleSelection(cvResourceGroups, getModel().selectedResourceGroup);
        binder.bindCheck(chIncludeDeleted, getModel().includeDeleted);
        // Table contents come from the model's lists, so the controller fills the tables by
        // updating these model fields, not the widgets.
        binder.bindInput(tcResources.getTableViewer(), getModel().resources);
        // This selection binding is what makes the selectedResource-based conditions, and with
        // them the button enablement, follow the user's clicks.
        binder.bindSingleSelection(tcResources.getTableViewer(), getModel().selectedResource);
        binder.bindInput(tcResourcePerspectives.getTableViewer(), getModel().resourcePerspectives);
        binder.bindSingleSelection(tcResourcePerspectives.getTableViewer(), getModel().selectedResourcePerspective);
    }

    @Override
    protected void initListeners() {
        // A double-click on a row goes to the same action object as the Edit button, so both paths
        // use the same controller call.
        tcResources.getTableViewer().addDoubleClickListener(new ActionDoubleClickAdapter(actionEditResource));
        tcResourcePerspectives.getTableViewer().addDoubleClickListener(new ActionDoubleClickAdapter(actionEditResourcePerspective));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IHelpContext getHelpContext() {
        // Links this view to the Configure Resources help page.
        return ClubLeadHelpPage.CONFIGURE_RESOURCE_PAGE;
    }
}
