/*
 * Builds the access privilege audit screen. A scope picker and an access group combo sit on top, a
 * table of privilege grants (sources) is on the left, and the right side holds a table of audit
 * targets above a table of resources for each activity and, optionally, a table of activities for
 * a resource. Table rows, selections, scope and the resource label are all tied to model fields in
 * bindModel, so changing those fields changes what the screen shows. Conditions built on the same
 * fields are applied in bindConditions, enabling or hiding parts as the selected target and the
 * activity or resource context change. Several column providers read the model's center and audit
 * results while rendering, so the cells depend on those values being current.
 */
package com.dorviren.clublead.client.privilege.audit;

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
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.server.booking.audit.ActivityResourceAvailabilityDTO;
import com.dorviren.clublead.server.booking.audit.ResourceActivityAvailabilityDTO;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.dorviren.clublead.server.booking.privilege.AccessGroupTargetType;
import com.dorviren.clublead.server.privilege.audit.AccessPrivilegesAuditResultDTO;
import com.dorviren.clublead.server.privilege.audit.AccessPrivilegesAuditTargetDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantUsageDeduction;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ClientTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AccessPrivilegesAuditView extends BaseView<AccessPrivilegesAuditModel, AccessPrivilegesAuditController> {

    private static final Logger log = LoggerFactory.getLogger(AccessPrivilegesAuditView.class);

    /**
     * Conditions are built in field initializers from model fields, so each one follows its field
     * for the life of the view. Each one carries a custom text keyed by its own field name.
     */
    private final ICondition condTargetSelected = new FieldNotNullCondition(this.getModel().selectedTarget,
            getCustomText("condTargetSelected"));

    private final ICondition condActivityContext = new FieldNotNullCondition(this.getModel().selectedActivity,
            getCustomText("condActivityContext"));

    private final ICondition condResourceContext = new FieldNotNullCondition(this.getModel().selectedResource,
            getCustomText("condResourceContext"));

    /**
     * These are the opposites of the two context conditions above: they hold when no resource or
     * activity was given, and bindConditions uses them to drive visibility.
     */
    private final ICondition condNoResourceContext = new FieldNullCondition(this.getModel().selectedResource, getCustomText("condNoResourceContext"));
    private final ICondition condNoActivityContext = new FieldNullCondition(this.getModel().selectedActivity, getCustomText("condNoActivityContext"));

    /**
     * Holds only when the model lists at least two access groups. With a null list, or with zero
     * or one group, there is nothing to choose, so the combo bound to this condition stays
     * disabled.
     */
    private final ICondition condSeveralAccessGroupsSelectable = new BaseFieldCondition<Collection<AccessGroupDTO>>(this.getModel().accessGroups,
            getCustomText("condSeveralAccessGroupsSelectable")) {
        @Override
        protected boolean isValid(Collection<AccessGroupDTO> accessGroups) {
            return accessGroups != null && accessGroups.size() > 1;
        }
    };

    /**
     * Combines condTargetSelected through MergeCondition with a check that the selected target is
     * an activity. The inner check has empty text. Both the activity resources label and its table
     * are enabled by this.
     */
    private final ICondition condActivityTargetSelected = new MergeCondition(condTargetSelected,
            new BaseFieldCondition<AccessPrivilegesAuditTargetDTO>(this.getModel().selectedTarget, "") {
        @Override
        protected boolean isValid(AccessPrivilegesAuditTargetDTO target) {
            return target != null && target.isActivity();
        }
    });

    private final ICondition condNoneOrActivityTargetSelected = new MergeCondition(condTargetSelected,
            new BaseFieldCondition<AccessPrivilegesAuditTargetDTO>(this.getModel().selectedTarget, "") {
        @Override
        protected boolean isValid(AccessPrivilegesAuditTargetDTO target) {
            return target == null || target.isActivity();
        }
    });

    private final ICondition condResourceTargetSelected = new MergeCondition(condTargetSelected,
            new BaseFieldCondition<AccessPrivilegesAuditTargetDTO>(this.getModel().selectedTarget, "") {
        @Override
        protected boolean isValid(AccessPrivilegesAuditTargetDTO target) {
            return target != null && target.isResourceOnly();
        }
    });

    private final ICondition condProductSourceSelected = new BaseFieldCondition<PrivilegeGrantDTO>(this.getModel().selectedSource,
            getCustomText("condProductSourceSelected")) {
        @Override
        protected boolean isValid(PrivilegeGrantDTO grant) {
            return false;
        }
    };

    /**
     * Components
     */

    private ScopeComponent scopeComponent;
    /**
     * Combo whose items are the model's access group list and whose single selection writes to the
     * model's selected access group.
     */
    private ComboViewer cvAccessGroups;

    /**
     * Rows are privilege grants. Its single selection feeds the model's selectedSource.
     */
    private TableComposite<PrivilegeGrantDTO> tcSources;
    /**
     * Rows are audit targets. Its selection feeds selectedTarget, which the activity target
     * condition reads.
     */
    private TableComposite<AccessPrivilegesAuditTargetDTO> tcTargets;
    private TableComposite<ActivityResourceAvailabilityDTO> tcActivityResources;
    /**
     * Created only when the model already has a selected resource at build time. Otherwise the
     * field stays null, and every later use checks for that.
     */
    private TableComposite<ResourceActivityAvailabilityDTO> tcResourceActivities;

    /**
     * Its text comes from the model's availableResourcesLabel through bindModel, not from this
     * view.
     */
    private ClubLeadLabel lbActivityResources;
    /**
     * Caption of the targets table. It is hidden together with that table in an activity context.
     */
    private ClubLeadLabel lbTarget;

    /**
     * Actions
     */

    private ClubLeadAction actionViewProduct = new ClubLeadAction(getCustomText("btViewProduct")) {

        @Override
        public void run() {
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condProductSourceSelected);
        }
    };

    /**
     * Constructors
     */

    public AccessPrivilegesAuditView(Composite parent, AccessPrivilegesAuditController controller) {
        super(parent, controller);
    }

    /**
     * Layout
     */

    protected void create() {
        // A single-column grid stacks the top bar above the middle area.
        this.setLayout(UITools.getGridLayout(1, 5, 5, 20, 5));

        // Two columns, so the scope group and the access group group sit side by side.
        Composite cmTop = UITools.getGridLayoutComposite(this, 2, 20, 0);
        fillTopComposite(cmTop);

        Composite cmMiddle = UITools.getGridLayoutComposite(this, 2, 20, 0);
        // The middle area grabs the leftover space in both directions, so the tables grow with the
        // window.
        cmMiddle.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));

        Composite cmLeft = UITools.getGridLayoutComposite(cmMiddle, 1, 0, 5);
        cmLeft.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
        fillLeftComposite(cmLeft);

        Composite cmRight = UITools.getGridLayoutComposite(cmMiddle, 1, 0, 5);
        // Unlike the left column, the right one is not set to grab horizontal space and gets 450
        // as its first size argument. Extra width therefore goes to the sources table.
        cmRight.setLayoutData(UITools.getGridData(450, null, false, true, null, VerticalAlignment.FILL));
        fillRightComposite(cmRight);
    }

    private void fillTopComposite(Composite cmTop) {
        Composite cmScope = UITools.getGridLayoutComposite(cmTop, 2, 10, 0);
        new ClubLeadLabel(cmScope, getGeneralText("_eClub_SCOPE"));
        // The scope tree uses the booking tree, filters the view by the EDIT_ACTIVITY action, and
        // allows selecting only CENTER scope types. This fits the single center that bindModel
        // writes into the model's center field.
        this.scopeComponent = new ScopeComponent(cmScope, TreeType.BOOKING);
        this.scopeComponent.addViewFilter(Actions.EDIT_ACTIVITY);
        this.scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
        this.scopeComponent.setLayoutData(UITools.getGridData(180));

        Composite cmAccessGroup = UITools.getGridLayoutComposite(cmTop, 2, 10, 0);
        new ClubLeadLabel(cmAccessGroup, getGeneralText("_eClub_ACCESS_GROUP"));
        // The combo comes from the scope structure factory. Its items and selection are wired in
        // bindModel.
        this.cvAccessGroups = ComponentFactory.getScopeStructureCombo(cmAccessGroup);
    }

    private void fillLeftComposite(Composite cmLeft) {
        new ClubLeadLabel(cmLeft, getGeneralText("_eClub_SOURCE"));
        this.tcSources = new TableComposite<>(cmLeft);
        this.tcSources.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
        // Each column provider maps one grant to one cell. Type and name come from the granter,
        // and the privilege comes from the grant's privilege set.
        TableViewerColumnFactory.addColumn(this.tcSources.getTableViewer(), getGeneralText("_eClub_TYPE"),
                new SimpleColumnContentProvider<PrivilegeGrantDTO, Localizable>(Localizable.class) {
                    @Override
                    public Localizable getContent(PrivilegeGrantDTO grant) {
                        return grant.getGranter().getService();
                    }
                });
        TableViewerColumnFactory.addColumn(this.tcSources.getTableViewer(), getGeneralText("_eClub_NAME"),
                new SimpleColumnContentProvider<PrivilegeGrantDTO, String>(String.class) {
                    @Override
                    public String getContent(PrivilegeGrantDTO grant) {
                        return grant.getGranter().getName();
                    }
                });
        TableViewerColumnFactory.addColumn(this.tcSources.getTableViewer(), getGeneralText("_eClub_PRIVILEGE"),
                new SimpleColumnContentProvider<PrivilegeGrantDTO, String>(String.class) {
                    @Override
                    public String getContent(PrivilegeGrantDTO grant) {
                        return grant.getPrivilegeSet().getName();
                    }
                });
        TableViewerColumnFactory.addColumn(this.tcSources.getTableViewer(), getCustomText("sanction"),
                new SimpleColumnContentProvider<PrivilegeGrantDTO, String>(String.class) {
                    @Override
                    public String getContent(PrivilegeGrantDTO grant) {
                        // A grant without a sanction gets an empty cell instead of a name lookup.
                        return grant.getSanction() != null ? grant.getSanction().getName() : null;
                    }
                });
        TableViewerColumnFactory.addColumn(this.tcSources.getTableViewer(), getGeneralText("_eClub_PRICE"),
                new SimpleColumnContentProvider<PrivilegeGrantDTO, BigDecimal>(BigDecimal.class) {
                    @Override
                    public BigDecimal getContent(PrivilegeGrantDTO grant) {
                        // The price is not on the grant itself. It is looked up in the model's
                        // audit results by grant id, and a grant with no product details shows no
                        // price.
                        AccessPrivilegesAuditResultDTO result = AccessPrivilegesAuditView.this.getModel().results.get();
                        SimpleProductDTO product = result.getProductDetails(grant.getId());
                        return product != null ? product.getNormalPrice() : null;
                    }
                });
        TableViewerColumnFactory.addColumn(this.tcSources.getTableViewer(), getGeneralText("_eClub_DEDUCTION"),
                new SimpleColumnContentProvider<PrivilegeGrantDTO, String>(String.class) {
                    @Override
                    public String getContent(PrivilegeGrantDTO grant) {
                        // Deduction text appears only for a usage deduction with a positive
                        // quantity. A missing deduction, or a quantity of zero or less, gives an
                        // empty cell.
                        if (grant.getUsageDeduction() != null) {
                            PrivilegeGrantUsageDeduction deduction = grant.getUsageDeduction();
                            if (deduction.getQuantity() > 0) {
                                // With a product global id the text names that id; otherwise it
                                // uses the general clips text. For example, quantity 3 with no
                                // product id formats tsDeduction with 3, the clips text and the
                                // duration span rendered by ClientTools.
                                if (deduction.getProductGlobalId() != null) {
                                    return getCustomText("tsDeduction", deduction.getQuantity(), deduction.getProductGlobalId(), ClientTools.toString(deduction.getDuration().getSpan()));
                                } else {
                                    return getCustomText("tsDeduction", deduction.getQuantity(), getGeneralText("_eClub_CLIPS"), ClientTools.toString(deduction.getDuration().getSpan()));
                                }
                            }
                        }
                        return null;
                    }
                });
        TableViewerColumnFactory.addColumn(this.tcSources.getTableViewer(), getGeneralText("_eClub_TIME"),
                new SimpleColumnContentProvider<PrivilegeGrantDTO, String>(String.class) {
                    @Override
                    public String getContent(PrivilegeGrantDTO grant) {
                        // The time restriction is rendered through the general bundle. A privilege
                        // set without a restriction gives an empty cell.
                        return grant.getPrivilegeSet().getTimeRestriction() != null ? grant.getPrivilegeSet().getTimeRestriction()
                                .toDisplayString(ClientBundleHandleFactory.getGeneral()) : null;
                    }
                });

        // The button bar under the sources table holds the view product action, whose enablement
        // comes from the action's own condition list.
        final ButtonComposite buttonComposite = new ButtonComposite(cmLeft);
        buttonComposite.addLeft(this.actionViewProduct);
    }

    private void fillRightComposite(Composite cmRight) {
        // The caption starts as the general activity text. bindConditions hides it and the targets
        // table whenever an activity context is set.
        this.lbTarget = new ClubLeadLabel(cmRight, getGeneralText("_eClub_ACTIVITY"));
        this.tcTargets = new TableComposite<>(cmRight);
        this.tcTargets.setLayoutData(UITools.getGridData(0, 300, true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
        TableViewerColumnFactory.addColumn(this.tcTargets.getTableViewer(), getGeneralText("_eClub_ACCESS_GROUP"),
                new SimpleColumnContentProvider<AccessPrivilegesAuditTargetDTO, String>(String.class) {
                    @Override
                    public String getContent(AccessPrivilegesAuditTargetDTO target) {
                        // Target access group ids are resolved through DataCache against the
                        // model's center. A target without a group shows the general none text.
                        if (target.getAccessGroup() != null) {
                            AccessGroupDTO accessGroup = DataCache.getAccessGroup(target.getAccessGroup(), AccessPrivilegesAuditView.this.getModel().center.get());
                            return accessGroup.getName();
                        } else {
                            return getGeneralText("_eClub_NONE");
                        }
                    }
                });
        TableViewerColumnFactory.addColumn(this.tcTargets.getTableViewer(), getGeneralText("_eClub_TYPE"),
                new SimpleColumnContentProvider<AccessPrivilegesAuditTargetDTO, Localizable>(Localizable.class) {
                    @Override
                    public Localizable getContent(AccessPrivilegesAuditTargetDTO target) {
                        return target.getAccessGroupTargetType();
                    }
                });
        // This second type column shows the subtype that matches the target kind: the activity
        // type for activity targets, the resource type for resource targets, and an empty cell for
        // any other target type.
        TableViewerColumnFactory.addColumn(this.tcTargets.getTableViewer(), getGeneralText("_eClub_TYPE"),
                new SimpleColumnContentProvider<AccessPrivilegesAuditTargetDTO, Localizable>(Localizable.class) {
                    @Override
                    public Localizable getContent(AccessPrivilegesAuditTargetDTO target) {
                        if (target.getAccessGroupTargetType() == AccessGroupTargetType.ACTIVITY) {
                            return target.getActivityType();
                        } else if (target.getAccessGroupTargetType() == AccessGroupTargetType.RESOURCE) {
                            return target.getResourceType();
                        } else {
                            return null;
                        }
                    }
                });
        TableViewerColumnFactory.addColumn(this.tcTargets.getTableViewer(), getGeneralText("_eClub_NAME"),
                new SimpleColumnContentProvider<AccessPrivilegesAuditTargetDTO, String>(String.class) {
                    @Override
                    public String getContent(AccessPrivilegesAuditTargetDTO target) {
                        // The name follows the same split by target type as the column before it.
                        if (target.getAccessGroupTargetType() == AccessGroupTargetType.ACTIVITY) {
                            return target.getActivityName();
                        } else if (target.getAccessGroupTargetType() == AccessGroupTargetType.RESOURCE) {
                            return target.getResourceName();
                        } else {
                            return null;
                        }
                    }
                });
        TableViewerColumnFactory.addColumn(this.tcTargets.getTableViewer(), getGeneralText("_eClub_TIME"),
                new SimpleColumnContentProvider<AccessPrivilegesAuditTargetDTO, String>(String.class) {
                    @Override
                    public String getContent(AccessPrivilegesAuditTargetDTO target) {
                        // Availability is rendered with the general bundle. A target without
                        // availability shows an empty cell.
                        return target.getAvailability() != null ? target.getAvailability().toDisplayString(ClientBundleHandleFactory.getGeneral()) : null;
                    }
                });

        // The label starts empty and gets its text from the model's availableResourcesLabel
        // through bindModel.
        this.lbActivityResources = new ClubLeadLabel(cmRight, "");
        this.lbActivityResources.setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, VerticalAlignment.FILL));
        this.tcActivityResources = new TableComposite<>(cmRight);
        this.tcActivityResources.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));

        // The resource activities table is built only if a resource is already selected when this
        // method runs. That is why the column setup and the binding below both check for null.
        if (getModel().selectedResource.get() != null) {
        	this.tcResourceActivities = new TableComposite<>(cmRight);
        	this.tcResourceActivities.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));	
        }

        TableViewerColumnFactory.addColumn(this.tcActivityResources.getTableViewer(), getGeneralText("_eClub_RESOURCE_NAME"),
                new SimpleColumnContentProvider<ActivityResourceAvailabilityDTO, String>(String.class) {
                    @Override
                    public String getContent(ActivityResourceAvailabilityDTO availableResource) {
                        return availableResource.getResourceName();
                    }
                });
        TableViewerColumnFactory.addColumn(this.tcActivityResources.getTableViewer(), getGeneralText("_eClub_RESOURCE_GROUP"),
                new SimpleColumnContentProvider<ActivityResourceAvailabilityDTO, String>(String.class) {
                    @Override
                    public String getContent(ActivityResourceAvailabilityDTO availableResource) {
                        // The resource group id is an optional that may itself be null. Both null
                        // and absent show the none text; otherwise the group is fetched from
                        // DataCache for the model's center.
                        if (availableResource.getResourceGroupId() != null && availableResource.getResourceGroupId().isPresent()) {
                            ResourceGroupDTO resourceGroup = DataCache.getResourceGroup(availableResource.getResourceGroupId().orNull(), AccessPrivilegesAuditView.this.getModel().center.get());
                            return resourceGroup.getName();
                        } else {
                            return getGeneralText("_eClub_NONE");
                        }
                    }
                });
        TableViewerColumnFactory.addColumn(this.tcActivityResources.getTableViewer(), getGeneralText("_eClub_TIME"),
                new SimpleColumnContentProvider<ActivityResourceAvailabilityDTO, String>(String.class) {
                    @Override
                    public String getContent(ActivityResourceAvailabilityDTO availableResource) {
                        // Resource availability is displayed the same way as target availability;
                        // a missing value gives an empty cell.
                        return availableResource.getAvailability() != null ? availableResource.getAvailability().toDisplayString(
                                ClientBundleHandleFactory.getGeneral()) : null;
                    }
                });
        // The column is added only when the table was created above.
        if(tcResourceActivities != null) {
	        TableViewerColumnFactory.addColumn(this.tcResourceActivities.getTableViewer(), getGeneralText("_eClub_ACTIVITY_NAME"),
	                new SimpleColumnContentProvider<ResourceActivityAvailabilityDTO, String>(String.class) {
	                    @Override
	                    public String getContent(ResourceActivityAvailabilityDTO availableActivity) {
	                        return availableActivity.getActivityName();
	                    }
	                });
        }

        // Adds a button bar to the right side; no actions are placed in it here.
        new ButtonComposite(cmRight);
    }

    /**
     * Binding
     */

    @Override
    protected void bindModel(ModelBinder binder) {
        // Base bindings come first. Then each widget is tied to its model field: the tables get
        // their row lists as input, and for the combo, sources and targets the single selection
        // flows back into the model fields that the conditions read.
        super.bindModel(binder);
        // The scope selection writes to the model's center, which the access group and resource
        // group columns use for their DataCache lookups.
        binder.bindScope(this.scopeComponent, this.getModel().center);
        binder.bindInput(this.cvAccessGroups, this.getModel().accessGroups);
        binder.bindSingleSelection(this.cvAccessGroups, this.getModel().selectedAccessGroup);
        binder.bindInput(this.tcSources.getTableViewer(), this.getModel().sources);
        binder.bindSingleSelection(this.tcSources.getTableViewer(), this.getModel().selectedSource);
        binder.bindInput(this.tcTargets.getTableViewer(), this.getModel().targets);
        binder.bindSingleSelection(this.tcTargets.getTableViewer(), this.getModel().selectedTarget);
        // The activity resources table is bound for input only; its selection does not reach the
        // model.
        binder.bindInput(this.tcActivityResources.getTableViewer(), this.getModel().availableResources);
        binder.bindLabel(this.lbActivityResources, this.getModel().availableResourcesLabel);
        // This check is needed because tcResourceActivities is null when no resource was selected
        // at build time.
        if (tcResourceActivities != null) binder.bindInput(this.tcResourceActivities.getTableViewer(), this.getModel().availableActivities);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // The combo is enabled only when there are two or more access groups. The activity
        // resources label and table are enabled only while an activity target is selected.
        binder.bindEnablement(cvAccessGroups.getControl(), condSeveralAccessGroupsSelectable);
        binder.bindEnablement(lbActivityResources, condActivityTargetSelected);
        binder.bindEnablement(tcActivityResources, condActivityTargetSelected);
        // In an activity context the targets table and its caption are hidden. In a resource
        // context the activity resources table is hidden, while its label is governed only by the
        // enablement bound above.
        binder.bindVisibility(tcTargets, condNoActivityContext);
        binder.bindVisibility(lbTarget, condNoActivityContext);
        binder.bindVisibility(tcActivityResources, condNoResourceContext);
    }
}
