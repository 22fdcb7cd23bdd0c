/*
 * Builds the SWT view for changing a booking's recurrence. It has a read-only booking section with
 * name and start-time labels, a section whose inner composite the controller fills with the
 * recurrence editor, a plain composite for the effect controller, and OK/Cancel buttons that
 * delegate to the controller. OK's enablement and the header conditions both use one
 * MergeCondition. The controller fills that condition with the recurrence editor's conditions
 * after the dialog is constructed. The model's booking name and start time are bound to the two
 * value labels.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.LongToDateTimeConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeRecurrenceDialog extends
        BaseDialogView<ChangeRecurrenceModel, ChangeRecurrenceController> {

    private static final Logger log =
            LoggerFactory.getLogger(ChangeRecurrenceDialog.class);

    /**
     * Empty when the dialog is built; ChangeRecurrenceController adds the recurrence editor's
     * conditions to it through getRecurrenceMergeCondition.
     */
    private final MergeCondition condRecurrenceMerge = new MergeCondition();

    /**
     * OK is gated only by the merge condition, so its enablement follows whatever conditions the
     * recurrence editor contributed.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            controller.ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.<ICondition>asList(condRecurrenceMerge);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            controller.cancel();
        }
    };

    /**
     * Assigned after super(...) returns; the anonymous actions read it only when they run, by
     * which time it is set.
     */
    private final ChangeRecurrenceController controller;

    /**
     * Set in fillMainComposite and handed to the controller through getRecurrenceComposite, which
     * builds the recurrence editor inside it.
     */
    private Composite cmRecurrence;

    private Composite cmEffect;

    private ClubLeadLabel lbBookingName;

    private ClubLeadLabel lbBookingStartTime;

    public ChangeRecurrenceDialog(final Shell parent, final ChangeRecurrenceController controller) {
        super(parent, controller);

        this.controller = controller;
    }

    @Override
    protected void fillMainComposite(final Composite mainComposite) {
        mainComposite.setLayout(UITools.getGridLayout(1, 0, 0, 5, 5));

        // The two-column grid pairs each caption label with the value label created right after
        // it: first the name, then the start time.
        SeparatorComponent scBooking =
                new SeparatorComponent(mainComposite, new GridLayout(2, false), getGeneralText("_eClub_BOOKING"));

        new ClubLeadLabel(scBooking.getInnerComposite(), getGeneralText("_eClub_NAME"));
        lbBookingName = new ClubLeadLabel(scBooking.getInnerComposite());

        new ClubLeadLabel(scBooking.getInnerComposite(), getGeneralText("_eClub_START_TIME"));
        lbBookingStartTime = new ClubLeadLabel(scBooking.getInnerComposite());

        SeparatorComponent scRecurrence =
                new SeparatorComponent(mainComposite, new FillLayout(), getCustomText("scRecurrence"));
        cmRecurrence = scRecurrence.getInnerComposite();

        // The effect composite sits outside any separator section and uses FillLayout, so the
        // effect controller's content fills it.
        cmEffect = new Composite(mainComposite, SWT.NONE);
        cmEffect.setLayout(new FillLayout());
    }

    @Override
    protected void fillButtonComposite(final ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    public Composite getRecurrenceComposite() {
        return cmRecurrence;
    }

    public Composite getEffectComposite() {
        return cmEffect;
    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        return actionOk.getEnablementConditions();
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        binder.bindLabel(lbBookingName, getModel().bookingName);
        // The model holds the start time as a long; LongToDateTimeConverter turns it into the
        // date-time text shown in the label.
        binder.bindLabel(lbBookingStartTime, (AbstractField) getModel().bookingStartTime, new LongToDateTimeConverter());
    }

    public MergeCondition getRecurrenceMergeCondition() {
        return condRecurrenceMerge;
    }
}
