/*
 * Builds the dialog for stopping an employee: a stop-date picker plus a note group whose second
 * label lists the corporate family members linked to that employee. It reads and writes a
 * StopEmployeeModel. bindModel ties the picker to stopDate and fills the note label from
 * linkedCorporateFamilyMembers. bindConditions marks the picker when no date is set and hides the
 * note when the collection is empty. OK is gated by two conditions, a date is set and it is not
 * after today, and the same two are shown in the header. OK and Cancel pass control to the
 * controller.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.person.SingleRelationDTO;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog when stopping an employee
 */
public final class StopEmployeeDialog extends BaseDialogView<StopEmployeeModel, StopEmployeeController> {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(StopEmployeeDialog.class);

    /**
     * Besides gating OK, this condition decorates the date picker through bindConditions.
     */
    private final ICondition condStopDateSelected = new FieldNotNullCondition(getModel().stopDate,
            getCustomText("condNoStopDateSelected"));
    /**
     * With no date or no person it passes, so a missing date is reported only by
     * condStopDateSelected.
     */
    private final ICondition condStopDateNotInFuture = new FieldCondition<SimpleDate>(getModel().stopDate,
            getCustomText("condStopDateInFuture")) {
        @Override
        protected boolean isValid(SimpleDate stopDate) {
            if (stopDate != null && getModel().personKey.get() != null) {
                CenterKey centerKey = getModel().personKey.get().getCenterKey();
                // Today is taken in the person's own center, and "before tomorrow" admits today
                // itself; a date equal to today's getNextDay() fails.
                return stopDate.before(SimpleDate.getToday(centerKey).getNextDay());
            }
            return true;
        }
    };

    /**
     * Its text comes from the label binding in bindModel, and bindConditions shows it only when
     * the member collection is non-empty.
     */
    private ClubLeadLabel lbCorporateFamilyNote;
    /**
     * Its message is empty because it is bound only to visibility, never to a decoration or
     * header.
     */
    private final ICondition condHasCorporateFamilyMembers = new FieldCondition<Collection<SingleRelationDTO>>(
            getModel().linkedCorporateFamilyMembers, "") {
        @Override
        protected boolean isValid(Collection<SingleRelationDTO> relationships) {
            // It reads the model field directly rather than the relationships argument; size zero
            // hides the note.
            return getModel().linkedCorporateFamilyMembers.get().size() > 0;
        }
    };

    public StopEmployeeDialog(Shell parent, StopEmployeeController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // Two columns put the date label and picker on one row; horizontal spacing is 5 and
        // vertical spacing 20 separates the rows.
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).spacing(5, 20).create());

        new ClubLeadLabel(mainComposite, getCustomText("lbStopDate"));
        // bindModel and bindConditions both use this field, which stays null until this method has
        // run.
        dcbStopDate = new DateComboBox(mainComposite);

        Group group = new Group(mainComposite, SWT.NONE);
        group.setText(getGeneralText("_eClub_NOTE"));
        group.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
        // Spanning both columns places the note group on its own full-width row beneath the date
        // row.
        group.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());
        new ClubLeadLabel(group, getCustomText("lbPrivilegesWillBeAvailable"));
        // It is created without text; the label binding in bindModel supplies it.
        lbCorporateFamilyNote = new ClubLeadLabel(group);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // Calling super first keeps any conditions the base dialog binds.
        super.bindConditions(binder);
        binder.bindDecoration(dcbStopDate, condStopDateSelected);
        binder.bindVisibility(lbCorporateFamilyNote, condHasCorporateFamilyMembers);
    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        // Reusing OK's list means the header reports exactly why OK is disabled: a missing date or
        // a date after today.
        return actionOk.getEnablementConditions();
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // date
        binder.bindDate(dcbStopDate, getModel().stopDate);

        // Note listing the corporate family members linked to the employee being stopped.
        binder.bindLabel(lbCorporateFamilyNote, getModel().linkedCorporateFamilyMembers, new ObjectToStringConverter() {
            @Override
            public Object convert(Object toObject) {
                // The converter ignores its argument and re-reads the model field. With members
                // named A and B, the loop appends "A", then ", B", so no leading or trailing comma
                // appears.
                StringBuffer corporateFamilyMemberNames = new StringBuffer();
                String comma = "";
                for (SingleRelationDTO dto : getModel().linkedCorporateFamilyMembers
                        .get()) {
                    corporateFamilyMemberNames.append(comma).append(dto.getOtherName());
                    comma = ", ";
                }
                // The joined names are passed as the argument of the txHasCorporateFamily text;
                // with no members the string is empty.
                return getCustomText("txHasCorporateFamily", corporateFamilyMemberNames.toString());
            }
        });
    }

    private DateComboBox dcbStopDate;

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Both date checks must be listed here for the header and OK to see them, since
            // getHeaderConditions returns this list.
            return Arrays.asList(condStopDateSelected, condStopDateNotInFuture);
        }
    };

    /**
     * Cancel declares no enablement conditions, unlike OK.
     */
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

}
