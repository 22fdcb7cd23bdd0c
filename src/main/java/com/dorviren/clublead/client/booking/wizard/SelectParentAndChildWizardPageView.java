/*
 * Lays out the parent-and-child page: a label, a host composite that the controller fills with its
 * parent selector, a button that opens a central person list, and a single-column headerless table
 * of the parent's children. Conditions control the Next step: a parent and a child must be
 * selected, and the parent's access (through a delegate that the controller retargets) or the
 * child's booking privilege must hold, combined through a gate on the parent-selected condition.
 * The children table's input and single selection are bound to the model's children and
 * selectedChild fields.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.AbstractFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.booking.participation.ParticipationPrivilegeStatusDTO;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class SelectParentAndChildWizardPageView extends
        BaseWizardPageView<BookingWizardModel, SelectParentAndChildWizardPageController> {

    private Composite cmParent;
    private TableComposite<PersonDTO> tcChildren;
    private ICondition condParentSelected = new FieldNotNullCondition(getModel().parent, getCustomText("condParentSelected"));
    /**
     * Package-visible so the controller can set its target each time it rebuilds the parent
     * selector; the object itself stays the same in getNextConditions.
     */
    DelegateCondition condParentHasPrivilege = new DelegateCondition();

    private ICondition condChildSelected = new FieldNotNullCondition(getModel().selectedChild, getCustomText("condChildSelected"));
    /**
     * Lists condChildSelected before the privilege check, because that check reads
     * selectedChild.get().getPersonKey() with no null test.
     */
    private ICondition condSelectedChildHasPrivilege = new FirstInvalidCondition(
            condChildSelected,
            new AbstractFieldCondition<Map<PersonKey, ParticipationPrivilegeStatusDTO>>(getModel().mapChildPrivilegeStatus) {
                @Override
                public IStatus validate() {
                    // A missing map gives a warning with empty text.
                    if (getValue() == null) {
                        return ValidationStatus.warning("");
                    }
                    // With no cached entry for the child, the status is null and the check passes.
                    ParticipationPrivilegeStatusDTO status = getValue().getOrDefault(getModel().selectedChild.get().getPersonKey(), null);
                    // For example, isRequiredWhenBooking true with getPrivilege() null gives a
                    // warning carrying the condBookingPrivilege text; a required status that has a
                    // privilege passes.
                    if (status != null && status.isRequiredWhenBooking() && status.getPrivilege() == null) {
                        return ValidationStatus.warning(getConditionDescription().getText());
                    }
                    return ValidationStatus.ok();
                }

                @Override
                public ConditionDescription getConditionDescription() {
                    // The description is condBookingPrivilege when a privilege is required, and
                    // condNoAccess otherwise, including when no status is cached.
                    ParticipationPrivilegeStatusDTO status = getValue().getOrDefault(getModel().selectedChild.get().getPersonKey(), null);
                    if (status != null && status.isRequiredWhenBooking()) {
                        return new ConditionDescription(IStatus.WARNING, getCustomText("condBookingPrivilege"));
                    }
                    return new ConditionDescription(IStatus.WARNING, getCustomText("condNoAccess"));
                }
            });

    private final ClubLeadAction actionOpenCheckInPCList = new ClubLeadAction(getCustomText("btOpenCheckInPCList")) {
        @Override
        public void run() {
            // The controller opens the central list and passes any chosen person to the parent
            // selector.
            getController().openCheckInPCList();
        }
    };

    /**
     * Creates the component in the given parent with the given controller.
     *
     * @param parent
     *            Parent composite to create the component in
     * @param controller
     *            Controller responsible for the component
     */
    SelectParentAndChildWizardPageView(Composite parent, SelectParentAndChildWizardPageController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        // Three columns: the parent label, the host composite and the button fill row one, and the
        // child label and table start row two.
        Composite cmComposite = UITools.getGridLayoutComposite(this, 3, 10, 20);

        new ClubLeadLabel(cmComposite, getCustomText("lbParent"));
        cmParent = new Composite(cmComposite, SWT.NONE);
        cmParent.setLayoutData(UITools.getGridData(550));
        // A fill layout lets the one selector control built by the controller take up the whole
        // host.
        cmParent.setLayout(UITools.getFillLayout());

        new ClubLeadButton(cmComposite, actionOpenCheckInPCList);

        new ClubLeadLabel(cmComposite, getCustomText("lbChild"));
        tcChildren = new TableComposite<>(cmComposite);
        tcChildren.setHeaderVisible(false);
        tcChildren.setLinesVisible(false);
        tcChildren.setLayoutData(GridDataFactory.swtDefaults().hint(200, SWT.DEFAULT).create());

        // The single column shows each child's "name" property under an empty header.
        TableViewerColumnFactory.addFieldColumn(tcChildren.getTableViewer(), "", "name");
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        // For example, with a parent and a child selected, a parent lacking access still passes
        // when the child's privilege check holds, because the two are combined by OrCondition.
        return Arrays.asList(condParentSelected, condChildSelected, new GateCondition(condParentSelected, new OrCondition(condParentHasPrivilege,
                condSelectedChildHasPrivilege)));
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindInput(tcChildren.getTableViewer(), getModel().children);
        binder.bindSingleSelection(tcChildren.getTableViewer(), getModel().selectedChild);
    }

    Composite getParentComposite() {
        return cmParent;
    }

    /**
     * The controller uses this to set the override access condition on each new parent selector's
     * view.
     */
    public ICondition getCondSelectedChildHasPrivilege() {
        return condSelectedChildHasPrivilege;
    }
}
