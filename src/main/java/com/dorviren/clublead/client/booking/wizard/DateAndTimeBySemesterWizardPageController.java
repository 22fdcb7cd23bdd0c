/*
 * Controls the wizard page where the user picks a semester, a date range, weekdays and a start
 * time for a booking. The view builds its controls by calling the create* methods, which store
 * four sub-controllers; createDateScheduleController must run before createTimeScheduleController,
 * because the time controller is built on the date controller's fields. Two listeners link them:
 * choosing a semester fills or clears the dates, and a date change recomputes the booking count.
 * On entering, the page refreshes the time schedule from the model and loads the center's
 * semesters. On leaving, it checks the lesson count and then writes the time interval and
 * recurrence to the model.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.booking.timeschedule.DateScheduleController;
import com.dorviren.clublead.client.booking.timeschedule.DayScheduleController;
import com.dorviren.clublead.client.booking.timeschedule.SemesterScheduleController;
import com.dorviren.clublead.client.booking.timeschedule.TimeScheduleController;
import com.dorviren.clublead.server.booking.activity.CourseConfigurationDTO;
import com.dorviren.clublead.server.booking.group.semester.SemesterDTO;

import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DateAndTimeBySemesterWizardPageController
    extends BaseWizardPageController<BookingWizardModel, BookingWizardController> {

  private static final Logger log = LoggerFactory.getLogger(DateAndTimeBySemesterWizardPageController.class);

  private final DateAndTimeBySemesterWizardPageView view;

  private SemesterScheduleController semesterScheduleController;
  private DateScheduleController dateScheduleController;
  private DayScheduleController dayScheduleController;
  private TimeScheduleController timeScheduleController;

  // Listener for updating the booking count when the dates change
  private IFieldListener<Object> daysChangedListener = (oldValue, newValue) -> {
    dayScheduleController.updateBookingCount(dateScheduleController.getStartDate().orNull(), dateScheduleController.getEndDate().orNull());
  };

  /**
   * Wired into the SemesterScheduleController. It copies the semester's start and end dates into
   * the date controller, or clears them when no semester is selected.
   */
  private IFieldListener<SemesterDTO> semesterSelectedListener = (oldSemester, newSemester) -> {
    if (newSemester == null) {
      dateScheduleController.clearDates();
    } else {
      dateScheduleController.setDates(newSemester.getStartDate(), newSemester.getEndDate());
    }
  };

  public DateAndTimeBySemesterWizardPageController(BookingWizardController bookingWizardController,
      Composite wizardPageParentComposite) {

    super(bookingWizardController);

    // Create the view
    this.view = new DateAndTimeBySemesterWizardPageView(wizardPageParentComposite, this);

    // Initiates this controller after the view is ready
    initController();
  }

  @Override
  public DateAndTimeBySemesterWizardPageView getView() {
    return view;
  }

  @Override
  protected Collection<ICondition> getAppearConditions() {
    //Only show this page when the selected activity requires a semester selection
    return Arrays.asList(new SemesterSelectionRequiredCondition(getModel().selectedSimpleActivity,
        getModel().center));
  }

  @Override
  protected boolean enteringPageFromPrevious() {
    // Resources, staff bookings and activities come from earlier pages, so the time schedule is
    // rebuilt each time the page is entered.
    timeScheduleController.updateResourceSchedules(getModel().selectedResources.get());

    timeScheduleController.updateValidStartTimes(getModel().selectedResources.get(),
        getModel().staffBookings.get(),
        getModel().selectedGeneralActivity.get());

    timeScheduleController.updateDurations(getModel().selectedSimpleActivity.get());

    // Whether entering the page succeeds depends on what updateSemesters returns.
    return semesterScheduleController.updateSemesters(getModel().center.getCenterKey());
  }

  @Override
  protected boolean leavingPageForNext() {
    // If the user declines the lesson warning, the method returns before the model is touched, so
    // the user stays on the page with the model unchanged.
    if (!checkCourseLessons()) {
      return false;
    }
    // Update the model with the selections in this page
    getModel().timeInterval.set(timeScheduleController.getTimeInterval(dateScheduleController.getStartDate().orNull(), dayScheduleController.getSelectedDays()));
    getModel().recurrence.set(dayScheduleController.getRecurrence());

    return true;
  }

  /**
   * Check that the amount of selected lessons match what the course configuration wants
   * @return true if the lessons are sufficient or the user chose to continue anyway
   */
  private boolean checkCourseLessons() {
    // A null configuration means the activity has no lesson requirement. In that case the check
    // passes without a dialog.
    CourseConfigurationDTO config = getModel().selectedGeneralActivity.get().getCourseConfiguration();

    int bookingCount = dayScheduleController.getBookingCount();
    // If we have lessons set in the configuration, and we have specified less days than lessons
    if (config != null && config.getLessons() > dayScheduleController.getBookingCount()) {
      return SimpleDialogFactory.getContinueDialog(getView().getShell(), "dialogMinimumLessonsNotReached.title", "dialogMinimumLessonsNotReached.text", config.getLessons(), bookingCount);
    }
    return true;
  }

  TimeScheduleController createTimeScheduleController(Composite composite) {
    // Reads the date controller's start and end fields, so dateScheduleController must already be
    // created.
    this.timeScheduleController =
        new TimeScheduleController(composite, getModel().center, dateScheduleController.getStartDateField(), dateScheduleController.getEndDateField());

    return timeScheduleController;
  }

  /**
   * Returns null until createTimeScheduleController has been called.
   */
  TimeScheduleController getScheduleController() {
    return timeScheduleController;
  }

  DateScheduleController createDateScheduleController(Composite composite) {
    this.dateScheduleController =
        new DateScheduleController(composite, daysChangedListener, getModel().activityAvailbleFromDate, getModel().activityAvailbleToDate);

    return dateScheduleController;
  }

  DayScheduleController createDayScheduleController(Composite composite) {
    this.dayScheduleController = new DayScheduleController(composite, getModel().selectedSimpleActivity, getModel().selectedBookingPrograms);

    return dayScheduleController;
  }

  SemesterScheduleController createSemesterScheduleController(Composite composite) {
    this.semesterScheduleController =
        new SemesterScheduleController(composite, getModel().selectedSemester, getModel().useExistingBookingProgram, semesterSelectedListener);

    return semesterScheduleController;
  }

  /**
   * Combines the date, day and time controllers' conditions. The semester controller adds none,
   * and all three sub-controllers must already exist.
   */
  public Collection<ICondition> getNextConditions() {
    Collection<ICondition> conditions = new ArrayList<>();
    conditions.addAll(dateScheduleController.getNextConditions());
    conditions.addAll(dayScheduleController.getNextConditions());
    conditions.addAll(timeScheduleController.getNextConditions());
    return conditions;
  }
}
