/*
 * Shows a dialog where the user picks one activity type from a combo box and then presses Select
 * or Cancel, each of which hands off to the controller. The combo's input and its single selection
 * are bound to the model's activityTypes and selectedActivityType fields, so the chosen type lives
 * in the model rather than in the widget. The Select action's enablement conditions are five
 * gates, one per activity type. Each gate checks that its own type is the current selection and
 * that the model's scope passes a license/role check for that type.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseRoleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.activity.ActivityType;

import dk.talnotia.eclub.base.Roles;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ActivityTypeDialog extends BaseDialogView<ActivityTypeModel, ActivityTypeController> {

    /**
     * Gate built from two conditions for one activity type: that type must be the current
     * selection, and the scope must pass a license/role check using the type's required license
     * and Roles.DORVIREN.
     */
    private class CondActivityTypeFeature extends GateCondition {

        /**
         * The field condition reads the model's selectedActivityType field, but the scope is read
         * from scopeField only once, when this gate is constructed.
         */
        public CondActivityTypeFeature(final ActivityType activityType) {
            super(new FieldCondition<ActivityType>(getModel().selectedActivityType, "") {
                @Override
                protected boolean isValid(ActivityType value) {
                    // A null selection fails the check, so no gate passes while nothing is
                    // selected in the combo.
                    return value != null && value.equals(activityType);
                }
            }, new LicenseRoleCondition(getModel().scopeField.get(), activityType.getRequiredLicense(), false, Roles.DORVIREN));
        }
    }

    /**
     * These initializers call getModel() through the gate constructor, so they depend on the model
     * being available once the BaseDialogView constructor returns. Java runs them before the body
     * of this class's constructor assigns the controller field.
     */
    private ICondition condChildCareFeature = new CondActivityTypeFeature(ActivityType.CHILD_CARE);
    private ICondition condStaffBookingFeature = new CondActivityTypeFeature(ActivityType.STAFF_BOOKING);
    private ICondition condStaffAvailabilityFeature = new CondActivityTypeFeature(ActivityType.STAFF_AVAILABILITY);
    private ICondition condResourceBookingFeature = new CondActivityTypeFeature(ActivityType.RESOURCE_BOOKING);
    private ICondition condResourceAvailabilityFeature = new CondActivityTypeFeature(ActivityType.RESOURCE_AVAILABILITY);

    /**
     * Kept as the concrete controller type so the actions can call actionSelect and actionCancel
     * on it.
     */
    private final ActivityTypeController controller;

    private ComboViewer cvActivityTypes;

    private final ClubLeadAction actionSelect = new ClubLeadAction(getGeneralText("_eClub_SELECT")) {
        @Override
        public void run() {
            // The controller field is read when the action runs, not when it is created, so it has
            // been assigned by then.
            controller.actionSelect();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condChildCareFeature, condStaffBookingFeature, condStaffAvailabilityFeature,
                            condResourceBookingFeature, condResourceAvailabilityFeature);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            controller.actionCancel();
        }
    };

    public ActivityTypeDialog(Shell parent, ActivityTypeController controller) {
        super(parent, controller);
        this.controller = controller;
    }

    protected void fillMainComposite(Composite mainComposite) {
        // Two columns hold the label and the combo on one row, and the combo takes the extra
        // width.
        Layouts.applyGridLayout(mainComposite).numColumns(2).noMargins();
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_ACTIVITY_TYPE"));
        // bindModel dereferences this viewer, so it needs this method to have run first.
        cvActivityTypes = ComponentFactory.getTypeCombo(mainComposite);
        Layouts.applyGridData(cvActivityTypes.getControl()).fillDefaults().grabExcessHorizontalSpace();
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionSelect);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The input is bound before the selection, so the selection binding works against a combo
        // that already has its list.
        binder.bindInput(cvActivityTypes, getModel().activityTypes);
        binder.bindSingleSelection(cvActivityTypes, getModel().selectedActivityType);
    }

    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.CONFIGURE_ACTIVITY_PAGE;
    }

}
