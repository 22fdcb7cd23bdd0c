/*
 * Shows a course's exception days as a list of cards, one per CourseDayWithDate, with a single
 * Close button. The card list is built in fillMainComposite and then bound to the model's
 * exceptionDays in bindModel, so the cards come from that list. Each card lays out the date, the
 * short weekday and the time interval of its day.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.CardColumn;
import com.dorviren.clublead.client.base.CardComposite;
import com.dorviren.clublead.client.base.MultiCardComposite;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.course.CourseDay;
import com.dorviren.clublead.server.booking.course.CourseDayWithDate;

import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class CourseExceptionBookingsDialog extends BaseDialogView<CourseExceptionBookingsModel, CourseExceptionBookingsController> {

    /**
     * The Close action only asks the controller to close, and it is added as the default button.
     */
    private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
        @Override
        public void run() {
            getController().close();
        }
    };

    /**
     * This stays null until fillMainComposite runs, and bindModel depends on it already being
     * created.
     */
    private MultiCardComposite<CourseDayWithDate> ccDays;

    public CourseExceptionBookingsDialog(final Shell parent, final CourseExceptionBookingsController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(final Composite mainComposite) {
        Layouts.applyGridLayout(mainComposite);
        // For every item the list shows, the factory returns a CourseDayExceptionCardComposite and
        // passes itself as the multi-card parent.
        ccDays = new MultiCardComposite<CourseDayWithDate>(mainComposite, SWT.NONE) {
            @Override
            public CardComposite<CourseDayWithDate> getNewCardComposite(final Composite parent, final CourseDayWithDate value) {
                return new CourseDayExceptionCardComposite(parent, value, this);
            }
        };
        // The list grabs spare space in both directions and asks for a width of 300 pixels, scaled
        // by ScalingTools.
        Layouts.applyGridData(ccDays).grab(true, true).fill().widthHint(ScalingTools.scalePixel(300));
    }

    @Override
    protected void fillButtonComposite(final ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionClose);
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        binder.bindInput(ccDays, getModel().exceptionDays);
    }

    private final static class CourseDayExceptionCardComposite extends CardComposite<CourseDayWithDate> {

        protected CourseDayExceptionCardComposite(final Composite parent, final CourseDayWithDate value, final MultiCardComposite<CourseDayWithDate> multiCardParent) {
            super(parent, SWT.NONE, value, multiCardParent, false);
            create();
        }

        @Override
        public void createMainComposite(final Composite mainComposite) {
            final CardLineProportions line = new CardLineProportions();

            // Weights 35, 20 and 45 split the row between the date, the weekday and the time.
            final CardColumn cDate = new CardColumn(mainComposite, getValue().getDate());
            line.add(cDate, 35);

            final CardColumn cWeekday = new CardColumn(mainComposite);
            final CourseDay courseDay = getValue().getCourseDay();
            cWeekday.add(getGeneralText(courseDay.getWeekday().getShortResourceKeyName()) + " ");
            line.add(cWeekday, 20);

            final CardColumn cTime = new CardColumn(mainComposite);
            cTime.add(DateTools.timeIntervalToString(courseDay.getTimeInterval()));
            line.add(cTime, 45);

            layoutLine(line);
        }
    }

}
