/*
 * Shows the blocked periods of one subscription in a table with an include-cancelled checkbox, and
 * offers block and cancel actions that call the controller. The model supplies the subscription,
 * the owner status, the membership type, the period list and the selected row. bindModel ties the
 * checkbox, the table input and the single selection to those model fields, and bindConditions
 * enables the table only while a subscription is set. Each action is enabled by the set of
 * ICondition fields it returns, which combine the user's rights, role and state checks on the
 * subscription with checks on the selected period. create() builds the widgets that both bind
 * methods use, so it has to run before them.
 */
package com.dorviren.clublead.client.subscription.blocked;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.IScopeExtractor;
import com.dorviren.clublead.client.base.cond.PersonEditableCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.cond.field.SecurityRoleMessageProvider;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.subscription.SubscriptionBlockedPeriodDTO;
import com.dorviren.clublead.server.subscription.SubscriptionBlockedPeriodType;
import com.dorviren.clublead.server.subscription.SubscriptionPeriodState;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.MembershipType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BlockedPeriodListView extends BaseView<BlockedPeriodListModel, BlockedPeriodListController> {

    private static final Logger log = LoggerFactory.getLogger(BlockedPeriodListView.class);

    /**
     * Maps a subscription to the single center scope used by the FieldSecurityCondition checks
     * below, so rights are checked in the center of the subscription's id.
     */
    private static final class SubscriptionScopeExtractor implements IScopeExtractor<SubscriptionDTO> {

        @Override
        public Set<Scope> getScopes(SubscriptionDTO value) {
            // no scopes without a subscription
            if (value == null) {
                return Collections.emptySet();
            }
            // scope of the subscription's center
            return Collections.singleton(ScopeProvider.getGlobal().getCenter(value.getId()));
        }

    }

    private final ICondition condOwnerEditable = PersonEditableCondition.getDirect(getModel().ownerStatus);

    /**
     * Passes once the model holds a subscription; several later conditions use it as their gate,
     * and both actions list it.
     */
    private final ICondition condSubscriptionSelected = new FieldNotNullCondition(getModel().subscription, getCustomText("condNoSubscriptionSelected")); //$NON-NLS-1$

    /**
     * Passes once a table row is selected, since bindModel binds selectedPeriod to the table
     * selection; it gates the three period checks below.
     */
    private final ICondition condPeriodSelected = new FieldNotNullCondition(getModel().selectedPeriod, getCustomText("condNoPeriodSelected")); //$NON-NLS-1$

    /**
     * Requires the right to edit person subscriptions in the subscription's center scope.
     */
    private final ICondition condEditPersonSubscriptions = new FieldSecurityCondition(getModel().subscription, Actions.EDIT_PERSON_SUBSCRIPTIONS, new SubscriptionScopeExtractor());

    /**
     * Only corporate-owned subscriptions need the corporate edit right: a null or non-corporate
     * subscription returns OK before super.validate() runs the security check.
     */
    private final ICondition condEditCorporatePersonSubscriptions = new FieldSecurityCondition<SubscriptionDTO>(getModel().subscription, Actions.EDIT_CORPORATE_PERSON_SUBSCRIPTIONS, new SubscriptionScopeExtractor()) {

        @Override
        public IStatus validate() {
            if (getValue() == null) {
                return ValidationStatus.ok();
            }
            if (getValue().getOwnerType() != PersonType.CORPORATE) {
                return ValidationStatus.ok();
            }
            return super.validate();
        }

    };

    /**
     * Passes when no subscription is set or it has no change role; otherwise the current security
     * handler must hold that role in the scope taken from the subscription id's center key.
     */
    private final ICondition condChangesRequireRole = new BaseFieldCondition<SubscriptionDTO>(getModel().subscription, new SecurityRoleMessageProvider(getModel().subscription)) {

        @Override
        protected boolean isValid(SubscriptionDTO subscription) {

            if (subscription == null) {
                return true;
            }

            Integer roleId = subscription.getChangeRoleId();
            Scope scope = subscription.getId().getCenterKey().getScopeKey().getScope();

            if (roleId == null) {
                return true;
            }

            return FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent().hasRoleInScope(roleId.intValue(), scope);
        }

    };

    /**
     * Has the same shape as the corporate check: only sponsored subscriptions need the sponsored
     * edit right, and a null or unsponsored one passes.
     */
    private final ICondition condEditSponsoredSubscription = new FieldSecurityCondition<SubscriptionDTO>(getModel().subscription, Actions.EDIT_SPONSORED_SUBSCRIPTION, new SubscriptionScopeExtractor()) {

        @Override
        public IStatus validate() {
            if (getValue() == null) {
                return ValidationStatus.ok();
            }
            if (!getValue().getSponsored()) {
                return ValidationStatus.ok();
            }
            return super.validate();
        }

    };

    /**
     * Requires the right to change blocked state in the subscription's center scope.
     */
    private final ICondition condChangeBlockedState = new FieldSecurityCondition(getModel().subscription, Actions.CHANGE_BLOCKED_STATE_FOR_SUBSCRIPTIONS, new SubscriptionScopeExtractor());

    /**
     * Stops a period that is already CANCELLED from being cancelled again; the inner check reads
     * the period without a null test and is paired with condPeriodSelected as its gate.
     */
    private final ICondition condNotAlreadyCancelled = new GateCondition(condPeriodSelected, new BaseFieldCondition<SubscriptionBlockedPeriodDTO>(getModel().selectedPeriod, getCustomText("condPeriodAlreadyCancelled")) {

        @Override
        protected boolean isValid(SubscriptionBlockedPeriodDTO value) {
            return value.getState() != SubscriptionPeriodState.CANCELLED;
        }
    });

    /**
     * Freeze and sub-period rows fail here, so only periods of other types can be cancelled from
     * this list.
     */
    private final ICondition condNotSubPeriod = new GateCondition(condPeriodSelected, new BaseFieldCondition<SubscriptionBlockedPeriodDTO>(getModel().selectedPeriod, getCustomText("condPeriodFromSubPeriod")) { // $NON-NLS-1$

                @Override
                protected boolean isValid(SubscriptionBlockedPeriodDTO value) {
                    return value.getType() != SubscriptionBlockedPeriodType.FREEZE && value.getType() != SubscriptionBlockedPeriodType.SUB_PERIOD;
                }
            });

    /**
     * A period with no end date is open and passes; otherwise before() is strict, so a period
     * ending today still passes while one that ended yesterday fails.
     */
    private final ICondition condNotInThePast = new GateCondition(condPeriodSelected, new BaseFieldCondition<SubscriptionBlockedPeriodDTO>(getModel().selectedPeriod, getCustomText("condPeriodInThePast")) { // $NON-NLS-1$
                @Override
                protected boolean isValid(SubscriptionBlockedPeriodDTO value) {
                    return value.getEndDate() == null || !value.getEndDate().before(DateTools.today());
                }
            });

    /**
     * Fails for a subscription in the ENDED or WINDOW state, with a selected subscription as the
     * gate.
     */
    private final ICondition condNotEnded = new GateCondition(condSubscriptionSelected, new BaseFieldCondition<SubscriptionDTO>(getModel().subscription, getCustomText("condEnded")) { // $NON-NLS-1$
                @Override
                protected boolean isValid(SubscriptionDTO value) {
                    final SubscriptionState state = value.getState();
                    return state != SubscriptionState.ENDED && state != SubscriptionState.WINDOW;
                }

            });

    /**
     * Passes only when the model's membershipType equals PRIMARY.
     */
    private final ICondition condSubscriptionPrimaryMembershipType = new FieldEqualsCondition(getModel().membershipType, getCustomText("condSubscriptionPrimaryMembershipType"), MembershipType.PRIMARY); // $NON-NLS-1$

    /**
     * Fails when the subscription restricts all changes.
     */
    private final ICondition condChangesAllowed = new GateCondition(condSubscriptionSelected, new BaseFieldCondition<SubscriptionDTO>(getModel().subscription, getCustomText("condSubscriptionChangeNotAllowed")) { // $NON-NLS-1$
                @Override
                protected boolean isValid(SubscriptionDTO value) {
                    return !value.isRestrictAllChanges();
                }

            });

    /**
     * Creating a block needs no selected period, so its ten conditions check only the
     * subscription, its owner and the user's rights.
     */
    private final ClubLeadAction actionBlock = new ClubLeadAction(getCustomText("actionBlock"), ShockIconsImageDescriptor.ADD_16) { //$NON-NLS-1$

        @Override
        public void run() {
            getController().actionBlock();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condChangesRequireRole, condChangesAllowed, condChangeBlockedState, condEditPersonSubscriptions, condEditCorporatePersonSubscriptions, condEditSponsoredSubscription, condOwnerEditable, condSubscriptionSelected, condNotEnded, condSubscriptionPrimaryMembershipType);
        }

    };

    /**
     * Cancelling acts on the selected row, so besides the subscription and rights checks its
     * thirteen conditions need a selected period that is not cancelled, did not end before today
     * and is not a freeze or sub period.
     */
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"), ShockIconsImageDescriptor.TRASH_CAN_16) { //$NON-NLS-1$

        @Override
        public void run() {
            getController().actionCancel();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condChangesRequireRole, condChangesAllowed, condPeriodSelected, condChangeBlockedState, condEditPersonSubscriptions, condEditCorporatePersonSubscriptions, condEditSponsoredSubscription, condOwnerEditable, condSubscriptionSelected, condNotAlreadyCancelled, condNotInThePast,
                    condNotSubPeriod, condSubscriptionPrimaryMembershipType);
        }

    };

    /**
     * Built in create(); bindConditions and bindModel use both widget fields, so they need
     * create() to have run first.
     */
    private TableComposite tcPeriods;

    private ClubLeadButton chIncludeCancelled;

    public BlockedPeriodListView(Composite parent, BlockedPeriodListController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {

        // The outer grid stacks, in creation order, a top strip with the checkbox, the table that
        // takes all spare space, and the button row.
        setLayout(GridLayoutFactory.fillDefaults().margins(5, 5).create());

        Composite cmTop = new Composite(this, SWT.NONE);
        cmTop.setLayout(GridLayoutFactory.fillDefaults().create());
        cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        chIncludeCancelled = new ClubLeadButton(cmTop, getGeneralText("_eClub_INCLUDE_CANCELLED"), SWT.CHECK); //$NON-NLS-1$
        // The checkbox takes the strip's spare width, aligns right and has a height hint of 20.
        Layouts.applyGridData(chIncludeCancelled).fillDefaults().grabExcessHorizontalSpace().horizontalAlignment(SWT.RIGHT).heightHint(20);

        // -------- table of periods -----------
        tcPeriods = new TableComposite<>(this);
        tcPeriods.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        // The rules are tried in order and the first match wins: cancelled rows, then a selected
        // freeze or sub-period row, then rows whose end date is past for the cached center, then
        // other freeze or sub-period rows; any other row gets null. For example, a selected freeze
        // that ended last month gets the selected colour, because that rule comes before the past
        // check.
        IColumnColorProvider<SubscriptionBlockedPeriodDTO> colorProvider = new BaseColumnColorProvider<SubscriptionBlockedPeriodDTO>() {

            @Override
            public Color getForeground(SubscriptionBlockedPeriodDTO element) {

                //Cancelled
                if (element.getState() == SubscriptionPeriodState.CANCELLED) {
                    return Colors.subscriptionBlockedNotSelectedTableTextForeground();
                }

                //Selected freeze or sub period
                if (Objects.equals(tcPeriods.getSelectedRow(), element) && (element.getType() == SubscriptionBlockedPeriodType.FREEZE || element.getType() == SubscriptionBlockedPeriodType.SUB_PERIOD)) {
                    return Colors.subscriptionFrozenSubSelectedTableTextForeground();
                }

                //Is in the past
                if (element.getEndDate() != null && element.getEndDate().isInThePast(DataCache.getCenter())) {
                    return Colors.subscriptionFrozenNotSelectedTableTextForeground();
                }

                //Freeze or sub period
                if (element.getType() == SubscriptionBlockedPeriodType.FREEZE || element.getType() == SubscriptionBlockedPeriodType.SUB_PERIOD) {
                    return Colors.subscriptionFrozenSubNotSelectedTableTextForeground();
                }

                return null;
            }

        };

        // Each column reads the named property of the period row and shares the one colour
        // provider, so all cells of a row get the same foreground.
        TableViewerColumnFactory.addFieldColumn(tcPeriods.getTableViewer(), getGeneralText("_eClub_START_DATE"), "startDate", colorProvider); //$NON-NLS-1$ //$NON-NLS-2$
        TableViewerColumnFactory.addFieldColumn(tcPeriods.getTableViewer(), getGeneralText("_eClub_END_DATE"), "endDate", colorProvider); //$NON-NLS-1$ //$NON-NLS-2$
        TableViewerColumnFactory.addFieldColumn(tcPeriods.getTableViewer(), getGeneralText("_eClub_ENTRY_TIME"), "entryTime", colorProvider); //$NON-NLS-1$ //$NON-NLS-2$
        TableViewerColumn column3 = TableViewerColumnFactory.addFieldColumn(tcPeriods.getTableViewer(), getGeneralText("_eClub_COMMENT"), "text", colorProvider); //$NON-NLS-1$ //$NON-NLS-2$
        tcPeriods.setColumnLayoutWeighted(column3, 3);
        TableViewerColumnFactory.addFieldColumn(tcPeriods.getTableViewer(), getGeneralText("_eClub_TYPE"), "type", colorProvider); //$NON-NLS-1$ //$NON-NLS-2$
        // The creator column follows the property path entryEmployee, person, name rather than a
        // single property.
        TableViewerColumnFactory.addFieldColumn(tcPeriods.getTableViewer(), getGeneralText("_eClub_CREATED_BY"), new String[] { "entryEmployee", "person", "name" }, colorProvider); //$NON-NLS-1$

        // -------- buttons -----------
        ButtonComposite bcButtons = new ButtonComposite(this);
        // Both actions sit on the left of the button row, and each one's enablement comes from its
        // getEnablementConditions.
        bcButtons.addLeft(actionBlock);
        bcButtons.addLeft(actionCancel);

    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // On top of the base class bindings, the period table is enabled only while a subscription
        // is set.
        binder.bindEnablement(tcPeriods, condSubscriptionSelected);
    }

    @Override
    protected void bindModel(ModelBinder binder) {

        // The checkbox writes includeCancelled; the table shows the periods list and writes its
        // single selection into selectedPeriod, which drives condPeriodSelected and the period
        // checks.
        binder.bindCheck(chIncludeCancelled, getModel().includeCancelled);
        binder.bindInputAndSingleSelection(tcPeriods.getTableViewer(), getModel().periods, getModel().selectedPeriod);

    }

}
