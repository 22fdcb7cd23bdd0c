/*
 * Builds the SWT view of the participation cancel dialog. It has an info section, a reason section
 * and, depending on model flags set by the controller, an effect radio group and a booking-cancel
 * section. Widgets of sections that are not built stay null, and bindConditions and bindModel
 * check them before binding. Conditions drive enablement, tooltips and visibility. OK and Cancel
 * delegate to the controller.
 */
package com.dorviren.clublead.client.booking.cancel;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.LongToDateTimeConverter;
import com.dorviren.clublead.client.base.bind.conv.PersonNameToStringConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.server.booking.BookingsToChange;
import com.dorviren.clublead.server.booking.activity.ActivityType;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ParticipationCancelDialog extends BaseDialogView<ParticipationCancelModel, ParticipationCancelController> {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(ParticipationCancelDialog.class);
    /**
     * Enables the staff message checkbox only when the staff count is not 0; otherwise its tooltip
     * shows the condNoStaffs text.
     */
    private final ICondition condStaffs = new FieldNotEqualsCondition<Integer>(getModel().staffs,
            getCustomText("condNoStaffs"), 0, null);
    private final ICondition condOtherParticipants = new FieldNotEqualsCondition<Integer>(getModel().otherParticipants,
            getCustomText("condNoOtherParticipants"), 0, null);
    /**
     * Holds while no whole-course key is set. It controls visibility of the participant message
     * checkbox, not its enablement.
     */
    private final ICondition condNotCancellingParticipantFullyInCourse = new FieldNullCondition(getModel().cancelParticipantFullyInCourseKey, null);
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }
    };
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };
    /**
     * Disables the ALL effect for course programs. A null activity type counts as valid.
     */
    private final ICondition condNotCourse = new BaseFieldCondition<ActivityType>(getModel().activityType, getCustomText("condNotCourse")) {

        @Override
        protected boolean isValid(ActivityType value) {
            return value == null || value != ActivityType.COURSE_PROGRAM;
        }
    };
    /**
     * Disables FOLLOWING only for the main booking of a course program. For example,
     * COURSE_PROGRAM with isMainBooking true gives false, and any other activity type gives true.
     */
    private final ICondition condNotCancellingOnFirstCourseBooking = new BaseFieldCondition<ActivityType>(getModel().activityType, getCustomText("condNotCancellingOnFirstCourseBooking")) {

        @Override
        protected boolean isValid(ActivityType value) {
            return value == null || value != ActivityType.COURSE_PROGRAM || !getModel().isMainBooking.get();
        }
    };
    /**
     * The widgets below are created inside optional sections, so each may be null after
     * fillMainComposite.
     */
    private ClubLeadLabel lbBookingName;
    private ClubLeadLabel lbBookingStartTime;
    private ClubLeadButton chSendMessageToParticipant;
    private ComboViewer cvReason;
    private ClubLeadRadioGroup rgEffect;
    private ClubLeadText txBookingReason;
    private ClubLeadButton chSendMessageToStaffs;
    private ClubLeadButton chSendMessageToOtherParticipants;
    private ClubLeadLabel lbParticipantName;
    private ClubLeadButton btFollowing;
    private ClubLeadButton btAll;

    public ParticipationCancelDialog(Shell parent, ParticipationCancelController controller) {

        super(parent, controller);
    }

    @Override
    protected String getDescription() {

        // A missing participant name means a casual participation, and only the booking name goes
        // into that text.
        if (getModel().participantName.get() == null) {
            return getCustomText("cancelCasual", getModel().bookingName.get());
        }

        return getCustomText(getDescriptionKey(),
                getModel().participantName.get().getFirst(),
                getModel().participantName.get().getLast(),
                getModel().participantName.get().getFull(),
                getModel().bookingName.get());
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {

        mainComposite.setLayout(new GridLayout(1, false));

        // Two columns put each caption label beside its value label: name, booking, start time.
        GridLayout glInfo = new GridLayout(2, false);
        glInfo.horizontalSpacing = 20;
        SeparatorComponent scInfo = new SeparatorComponent(mainComposite, glInfo, getCustomText("scInfo"));
        new ClubLeadLabel(scInfo.getInnerComposite(), getGeneralText("_eClub_NAME"));
        lbParticipantName = new ClubLeadLabel(scInfo.getInnerComposite());
        new ClubLeadLabel(scInfo.getInnerComposite(), getGeneralText("_eClub_BOOKING"));
        lbBookingName = new ClubLeadLabel(scInfo.getInnerComposite());
        new ClubLeadLabel(scInfo.getInnerComposite(), getGeneralText("_eClub_START_TIME"));
        lbBookingStartTime = new ClubLeadLabel(scInfo.getInnerComposite());

        SeparatorComponent scParticipation = new SeparatorComponent(mainComposite, new GridLayout(1, false),
                getCustomText("scParticipation"));

        new ClubLeadLabel(scParticipation.getInnerComposite(), getCustomText("lbReason"));
        cvReason = ComponentFactory.getTypeCombo(scParticipation.getInnerComposite());

        // Created only for a named participant. initModel sets participantKey and participantName
        // together, so the name is available here.
        if (getModel().participantKey.get() != null) {
            chSendMessageToParticipant = new ClubLeadButton(scParticipation.getInnerComposite(),
                    getCustomText("chSendMessage",
                            getModel().participantName.get().getFirst(),
                            getModel().participantName.get().getLast(),
                            getModel().participantName.get().getFull()), SWT.CHECK);
        }

        // The SINGLE button is not kept in a field because no condition is bound to it.
        if (getModel().showRecurringEffect.get()) {
            SeparatorComponent scEffect = new SeparatorComponent(mainComposite, new GridLayout(1, false), getCustomText("scEffect"));

            rgEffect = new ClubLeadRadioGroup();
            rgEffect.add(scEffect.getInnerComposite(), BookingsToChange.SINGLE);
            btFollowing = rgEffect.add(scEffect.getInnerComposite(), BookingsToChange.FOLLOWING);
            btAll = rgEffect.add(scEffect.getInnerComposite(), BookingsToChange.ALL);
        }

        // Needs the booking-cancel flag and at least one person to notify. For example, 0 staffs
        // and 2 other participants gives 2 > 0, so the section is built.
        if (getModel().showBookingCancel.get()
                && (getModel().staffs.get() + getModel().otherParticipants.get() > 0)) {
            SeparatorComponent scBookingCancel = new SeparatorComponent(mainComposite, new GridLayout(1, false), getCustomText("scBookingCancel"));

            ClubLeadLabel lbBookingCancelDescription = new ClubLeadLabel(scBookingCancel.getInnerComposite(),
                    getCustomText("scBookingCancelDescription"), SWT.WRAP);
            lbBookingCancelDescription.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

            new ClubLeadLabel(scBookingCancel.getInnerComposite(), getCustomText("lbBookingReason"));
            // The reason text box is fixed at 100 pixels high and stretches horizontally only.
            txBookingReason = new ClubLeadText(scBookingCancel.getInnerComposite(), null, SWT.BORDER | SWT.WRAP | SWT.MULTI);
            txBookingReason.setLayoutData(GridDataFactory.fillDefaults().hint(SWT.DEFAULT, 100).grab(true,
                    false).create());

            chSendMessageToStaffs = new ClubLeadButton(scBookingCancel.getInnerComposite(), getCustomText("chSendMessageToStaffs", getModel().staffs.get()),
                    SWT.CHECK);
            chSendMessageToOtherParticipants = new ClubLeadButton(scBookingCancel.getInnerComposite(),
                    getCustomText("chSendMessageToOtherParticipants", getModel().otherParticipants.get()), SWT.CHECK);
        }
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // OK is the default button, so pressing Enter triggers the controller's ok().
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        // txBookingReason marks that the booking-cancel section exists. Its two checkboxes are
        // created in the same block, so they are non-null here.
        if (txBookingReason != null) {
            binder.bindEnablementAndTooltip(chSendMessageToStaffs.getControl(), condStaffs);
            binder.bindEnablementAndTooltip(chSendMessageToOtherParticipants.getControl(), condOtherParticipants);
        }
        if (btAll != null) {
            binder.bindEnablementAndTooltip(btAll.getControl(), condNotCourse);
        }
        if (btFollowing != null) {
            binder.bindEnablementAndTooltip(btFollowing.getControl(), condNotCancellingOnFirstCourseBooking);
        }

        if (chSendMessageToParticipant != null) {
            // Hides the checkbox, rather than disabling it, while a whole-course cancel is in
            // progress.
            binder.bindVisibility(condNotCancellingParticipantFullyInCourse, this, chSendMessageToParticipant.getControl());
        }
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindLabel(lbParticipantName, getModel().participantName, new PersonNameToStringConverter());
        binder.bindLabel(lbBookingName, getModel().bookingName);
        binder.bindLabel(lbBookingStartTime, getModel().startTime, new LongToDateTimeConverter());
        // The combo lists the model's reasons, with reason as the single selection.
        binder.bindInputAndSingleSelection(cvReason, getModel().reasons, getModel().reason, null);

        if (chSendMessageToParticipant != null) {
            binder.bindCheck(chSendMessageToParticipant,
                    getModel().sendMessageToParticipant);
        }
        // Without the radio group, changeType keeps the SINGLE default set in initModel.
        if (rgEffect != null) {
            binder.bindRadio(rgEffect, getModel().changeType);
        }
        // The text box and both checkboxes exist only together, so one null check covers all three
        // bindings.
        if (txBookingReason != null) {
            binder.bindText(txBookingReason, getModel().bookingReason);
            binder.bindCheck(chSendMessageToStaffs, getModel().sendMessageToStaffs);
            binder.bindCheck(chSendMessageToOtherParticipants, getModel().sendMessageToOtherParticipants);
        }
    }

}
