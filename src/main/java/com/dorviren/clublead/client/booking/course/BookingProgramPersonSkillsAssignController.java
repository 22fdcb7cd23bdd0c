/*
 * Runs the dialog for assigning skills of one program level to one person. The constructor checks
 * its arguments, stores them in the model, builds the dialog and then calls initController. The
 * dialog's fillMainComposite creates the inner component controller and hands it back through
 * setAssignSkillController. getCancelStatus and save both use that controller, so they depend on
 * that step having run. Saving delegates to the component and then closes, while cancelling asks
 * for confirmation only when the component reports changes.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.server.booking.course.SimpleBookingProgramLevelDTO;
import com.dorviren.clublead.server.booking.course.SimpleBookingProgramTypeDTO;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.general.ScalingTools;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

/**
 * Controller to show a dialog for adding and removing booking skills for a single
 * booking program level
 * 
 */
public final class BookingProgramPersonSkillsAssignController extends BaseDialogController<BookingProgramPersonSkillsAssignModel> {
    private static final Logger log = Logger.getLogger(BookingProgramPersonSkillsAssignController.class);

    private final BookingProgramPersonSkillsAssignDialog dialog;
    private BookingProgramPersonSkillsAssignComponentController assignSkillController;

    
    public BookingProgramPersonSkillsAssignController(Shell parent, PersonKey personKey, SimpleBookingProgramTypeDTO bookingProgramType, SimpleBookingProgramLevelDTO bookingProgramLevel) {
        super(new BookingProgramPersonSkillsAssignModel());

        // Fails fast with a NullPointerException before any model field is set.
        Preconditions.checkNotNull(parent);
        Preconditions.checkNotNull(personKey);
        Preconditions.checkNotNull(bookingProgramType);
        Preconditions.checkNotNull(bookingProgramLevel);

        // The model is filled before the dialog is constructed, so the dialog's title and main
        // composite can read these fields.
        getModel().personKey.set(personKey);
        getModel().bookingProgramType.set(bookingProgramType);
        getModel().bookingProgramLevel.set(bookingProgramLevel);
        
        // The dialog is created before initController, so getDialog already returns it during
        // initialisation.
        dialog = new BookingProgramPersonSkillsAssignDialog(parent, this);
        initController();
    }


    @Override
    protected DialogCancelStatus getCancelStatus() {
        // Check if changes are done
        return assignSkillController.isModified(Optional.of(getModel().personKey.get())) ? DialogCancelStatus.CONFIRM : DialogCancelStatus.ALLOWED;
    }


    @Override
    protected Point getSizeHint() {
        // Fixed height of 550 scaled pixels; the width is left to the layout.
        return new Point(SWT.DEFAULT, ScalingTools.scalePixel(550));
    }


    @Override
    public BookingProgramPersonSkillsAssignDialog getDialog() {
        return dialog;
    }

    /**
     * Called by the dialog while it builds its main composite; until then the field is null.
     */
    void setAssignSkillController(BookingProgramPersonSkillsAssignComponentController assignSkillController) {
        this.assignSkillController = assignSkillController;
    }

    BookingProgramPersonSkillsAssignComponentController getAssignSkillController() {
        return assignSkillController;
    }


    void save() {
        // Saves first so that closing never discards the component's pending changes.
        assignSkillController.save();
        close();
    }

}
