/*
 * Lays out the page in two sections. The first is a two-column grid of semester, start date and
 * days; the second holds the start time. Each sub-control comes from the page controller's factory
 * methods, called in the order semester, date, day, time, which satisfies the time controller's
 * need for the date controller's fields. The page's next conditions are delegated to the
 * controller. The semester and date rows are hidden when an existing camp program is in use.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class DateAndTimeBySemesterWizardPageView extends BaseWizardPageView<BookingWizardModel, DateAndTimeBySemesterWizardPageController> {

  /**
   * True unless an existing booking program is used and the activity is a camp or camp elective.
   * Example: use = true and isCamp() = true gives false, so the semester and date rows are hidden.
   */
  private final ICondition condCampProgramNotSelected = Conditions.condition(getModel().useExistingBookingProgram, use -> !use
      || (!getModel().selectedSimpleActivity.get().isCamp() && !getModel().selectedSimpleActivity.get().isCampElective()));

  /**
   * These labels and controls are kept as fields only so bindConditions can toggle their
   * visibility.
   */
  private ClubLeadLabel lbSemester;
  private ClubLeadLabel lbDates;
  private Control comSemester;
  private Control comDates;

  protected DateAndTimeBySemesterWizardPageView(Composite parent, DateAndTimeBySemesterWizardPageController controller) {
    super(parent, controller);
  }

  @Override
  protected void create() {
    setLayout(GridLayoutFactory.fillDefaults().numColumns(1).margins(ScalingTools.scalePoint(50, 25)).create());

    new ClubLeadLabel(this, getCustomText("lbProgramDateSchedule"));

    Composite container = new Composite(this, SWT.NONE);

    container.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
    container.setLayout(GridLayoutFactory.fillDefaults().margins(ScalingTools.scalePoint(30, 0)).numColumns(2).create());

    lbSemester = new ClubLeadLabel(container, getGeneralText("_eClub_SEMESTER"));
    comSemester = getController().createSemesterScheduleController(container).getView().getControl();

    lbDates = new ClubLeadLabel(container, getGeneralText("_eClub_START_DATE"));

    comDates = getController().createDateScheduleController(container).getView().getControl();


    // One factory supplies a scaled 10-pixel top indent, shared by the days label and the day
    // schedule view.
    GridDataFactory gridDataFactory = GridDataFactory.fillDefaults().indent(0, ScalingTools.scalePixel(10));

    new ClubLeadLabel(container, getGeneralText("_eClub_DAYS")).setLayoutData(gridDataFactory.create());


    // copy() lets grab apply to the day view alone, leaving the shared factory unchanged.
    getController().createDayScheduleController(container).getView().setLayoutData(gridDataFactory.copy().grab(true, false).create());

    // Second container
    new ClubLeadLabel(this, getCustomText("lbProgramTimeSchedule"))
      .setLayoutData(GridDataFactory.swtDefaults().indent(ScalingTools.scalePoint(0, 30)).create());

    // The variable is reused for the second section, which gets no layout data of its own.
    container = new Composite(this, SWT.NONE);

    container.setLayout(GridLayoutFactory.fillDefaults().margins(ScalingTools.scalePoint(30, 0)).numColumns(2).create());

    new ClubLeadLabel(container, getGeneralText("_eClub_START_TIME"));

    // The returned controller is not needed here, because the page controller keeps it in its own
    // field.
    getController().createTimeScheduleController(container);
  }

  @Override
  protected Collection<ICondition> getNextConditions() {
    return getController().getNextConditions();
  }

  @Override
  protected void bindConditions(ConditionBinder binder) {
    super.bindConditions(binder);

    // The semester and date rows, both labels and controls, show or hide together according to
    // condCampProgramNotSelected.
    binder.bindVisibility(condCampProgramNotSelected, lbDates.getControl(), comDates, lbSemester.getControl(), comSemester);
  }

}
