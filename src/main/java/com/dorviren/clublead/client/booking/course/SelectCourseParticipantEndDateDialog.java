/*
 * Lets the user pick a participant end date from one of two lists, normal or restricted, with a
 * pair of radio buttons choosing which list applies. The radio group writes a Boolean into the
 * model's useRestrictedDate field. Visibility conditions on that same field show only the matching
 * table. The restricted radio button's visibility is bound to a security condition for the model's
 * center and to the restricted list being non-empty. The chosen dates are read back from the model
 * fields bound to each table's selection, and OK and Cancel hand control to the controller's close
 * and cancel.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class SelectCourseParticipantEndDateDialog extends
        BaseDialogView<SelectCourseParticipantEndDateModel, SelectCourseParticipantEndDateController> {

    private TableComposite<SimpleDate> normalDatesViewer;
    private TableComposite<SimpleDate> restrictedDatesViewer;

    private ClubLeadRadioGroup rgSelectDate;
    private ClubLeadButton btNormalDate;
    private ClubLeadButton btRestrictedDate;

    /**
     * These conditions are built in field initializers, which run after the superclass constructor
     * returns, so getModel() must already return the model by then.
     */
    private final ICondition condUseRestrictedDate = new FieldEqualsCondition(getModel().useRestrictedDate, "",
            new Boolean[] { Boolean.TRUE });
    private final ICondition condAnyRestrictedDate = new FieldListNotEmptyCondition(getModel().availableRestrictedDates,
            "");
    /**
     * The center key is read once, when the dialog is constructed, so the model's centerKey must
     * be set before that; a later change to the field does not reach this condition.
     */
    private final ICondition condCanUseRestrictedDate = new ActionSecurityCondition(getModel().centerKey.get(),
            Actions.STOP_MEMBERSHIP_NO_MATTER_WHAT, Actions.STOP_MEMBERSHIP_WITHIN_BINDING_PERIOD);

    protected SelectCourseParticipantEndDateDialog( Shell parent, SelectCourseParticipantEndDateController controller) {
        super(parent, controller, 524288);
    }

    @Override
    protected void fillMainComposite( Composite mainComposite) {
        Layouts.applyGridLayout(mainComposite);
        // One provider serves both tables and renders each SimpleDate as text through
        // DateTools.dateToString.
        SimpleColumnContentProvider<SimpleDate, String> dateContentProvider = new SimpleColumnContentProvider<SimpleDate, String>(
                String.class) {
            @Override
            public String getContent( SimpleDate element) {
                return DateTools.dateToString(element);
            }
        };
        // The width is shared by both tables, so they line up regardless of which one is visible.
        int widthHint = ScalingTools.scalePixel(400);

        rgSelectDate = new ClubLeadRadioGroup();
        btNormalDate = new ClubLeadButton(mainComposite, getCustomText("btNormalDates"), SWT.RADIO); //$NON-NLS-1$
        // Through bindRadio, choosing this button writes false into useRestrictedDate, which shows
        // the normal table.
        rgSelectDate.add(btNormalDate, Boolean.FALSE);

        normalDatesViewer = new TableComposite<SimpleDate>(mainComposite);
        // The height is sized for 10 visible rows of the normal table and then reused for the
        // restricted table, so switching lists does not change the dialog's layout.
        int heightHint = ScalingTools
                .scalePixel(TableTools.calculateTableHeightFromVisibleRows(normalDatesViewer.getTableViewer(), 10));
        TableViewerColumnFactory.addColumn(normalDatesViewer.getTableViewer(), getGeneralText("_eClub_END_DATE"), //$NON-NLS-1$
                dateContentProvider);
        Layouts.applyGridData(normalDatesViewer).widthHint(widthHint).heightHint(heightHint).grabExcessHorizontalSpace()
                .fill();

        btRestrictedDate = new ClubLeadButton(mainComposite, getCustomText("btRestrictedDates"), SWT.RADIO); //$NON-NLS-1$
        // Choosing this button writes true into useRestrictedDate, which shows the restricted
        // table and hides the normal one.
        rgSelectDate.add(btRestrictedDate, Boolean.TRUE);

        restrictedDatesViewer = new TableComposite<SimpleDate>(mainComposite);
        TableViewerColumnFactory.addColumn(restrictedDatesViewer.getTableViewer(),
                getGeneralText("_eClub_END_DATE"), dateContentProvider); //$NON-NLS-1$
        Layouts.applyGridData(restrictedDatesViewer).widthHint(widthHint).heightHint(heightHint)
                .grabExcessHorizontalSpace().fill();
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) { //$NON-NLS-1$
        @Override
        public void run() {
            // OK keeps whatever is selected in the model and closes through the controller; Cancel
            // below goes through the controller's cancel path instead.
            getController().close();
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) { //$NON-NLS-1$
        @Override
        public void run() {
            getController().cancel();
        }
    };

    @Override
    protected void bindConditions( ConditionBinder binder) {
        super.bindConditions(binder);
        // The restricted table is visible only while useRestrictedDate holds true.
        binder.bindVisibility(restrictedDatesViewer, this, condUseRestrictedDate);
        // The negated condition keeps the normal table visible exactly when the restricted one is
        // hidden, so only one list shows at a time.
        binder.bindVisibility(normalDatesViewer, this, Conditions.negate(condUseRestrictedDate));
        // The restricted radio button depends on both the user's stop-membership rights for the
        // center and the restricted list having entries.
        binder.bindVisibility(btRestrictedDate, condCanUseRestrictedDate, condAnyRestrictedDate);
    }

    @Override
    protected void bindModel( ModelBinder binder) {
        // Each table takes its rows from one list field and writes its single selected row to its
        // own field, so both selections persist while the radio flips between them.
        binder.bindInputAndSingleSelection(normalDatesViewer.getTableViewer(), getModel().availableNormalDates,
                getModel().selectedNormalDate);
        binder.bindInputAndSingleSelection(restrictedDatesViewer.getTableViewer(), getModel().availableRestrictedDates,
                getModel().selectedRestrictedDate);
        // The radio group and the Boolean field stay in sync in both directions, which drives the
        // visibility bindings above.
        binder.bindRadio(rgSelectDate, getModel().useRestrictedDate);
    }
}
