/*
 * Lets the user choose which bookings a change applies to (single, following, all or between two
 * dates) and keeps that choice in the EffectModel. create builds a radio group and a date area,
 * bindModel ties the radio group, both date combos and an information label to model fields, and
 * bindConditions uses the condition fields to enable, hide or decorate those widgets as the model
 * changes. initListeners adds one shared listener to the single, following and all buttons, and it
 * clears the chosen end date and the information text.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.BookingsToChange;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View for choosing which bookings a change takes effect on.
 */
public final class EffectView extends BaseView<EffectModel, EffectController> {

  private final static Logger log = LoggerFactory.getLogger(EffectView.class);

  private final ICondition condRecursive =
      new FieldEqualsCondition<Boolean>(getModel().recursive, getCustomText("condNotRecursive"), true);

  /**
   * Wraps the not-null check on bookingsToChange in a GateCondition with condRecursive as its
   * first argument, so the "not selected" message on the radio group is tied to recurring
   * bookings.
   */
  private final ICondition condEffectSelected =
      new GateCondition(condRecursive, new FieldNotNullCondition<BookingsToChange>(getModel().bookingsToChange,
          getCustomText("condEffectNotSelected")));

  private final ICondition condEnableRecursiveOptions =
      new FieldEqualsCondition<Boolean>(getModel().enableRecursiveOptions, getCustomText("condEnableRecursiveOptions"),
          true);

  private final ICondition condAllowToEditAllBookings =
      new FieldEqualsCondition<Boolean>(getModel().allowToEditAllBookings, getCustomText("condAllowToEditAllBookings"),
          true);

  /**
   * Merges the recurring check with the edit-all permission; it is bound only to the "all" button,
   * so that button needs both.
   */
  private final ICondition condEnableAllEffect = new MergeCondition(condRecursive, condAllowToEditAllBookings);

  private final ICondition condBetweenSelected =
      new FieldEqualsCondition<BookingsToChange>(getModel().bookingsToChange, getCustomText("condBetweenSelected"),
          BookingsToChange.BETWEEN);

  private final ICondition condWithBetweenEffect =
      new FieldEqualsCondition<Boolean>(getModel().withBetweenEffect, "", true);

  private final ICondition condEffectEndDateNotNull =
      new FieldNotNullCondition<SimpleDate>(getModel().bookingsToChangeToDate, "");

  /**
   * The end date is valid when the day before the start date is before it, so an end date equal to
   * the start date passes. For example, a start on the 10th gives the 9th, which is before an end
   * on the 10th, while an end on the 9th fails. Because it is gated on condEffectEndDateNotNull,
   * no end date yields no decoration.
   */
  private final ICondition condValidEffectEndDate =
      new GateCondition(condEffectEndDateNotNull, new LambdaFieldCondition<SimpleDate>(getModel().bookingsToChangeToDate,
          getCustomText("condValidEndDate"), () -> getModel().bookingsToChangeFromDate.get().getPreviousDay()
              .before(getModel().bookingsToChangeToDate.get())));

  /**
   * Maps each radio button to a BookingsToChange value; bindModel binds it to
   * model.bookingsToChange.
   */
  private ClubLeadRadioGroup radioGroup;

  private ClubLeadButton btSingle;
  private ClubLeadButton btFollowing;
  private ClubLeadButton btAll;
  private ClubLeadButton btBetween;

  private DateComboBox effectStartDate;
  private DateComboBox effectEndDate;

  private Composite dateComposite;

  private ClubLeadLabel bookingsToChangeLabel;

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.dorviren.clublead.client.base.BaseView#BaseView(org.eclipse.swt.widgets.Composite,
   * com.dorviren.clublead.client.base.BaseController)
   */
  public EffectView(Composite parent, EffectController controller) {
    super(parent, controller);
  }

  /**
   * The "between" button is left out on purpose: choosing it keeps the date range, while switching
   * to any other choice clears the end date and the information text.
   */
  @Override
  protected void initListeners() {
    btSingle.addSelectionListener(selectionListener);
    btFollowing.addSelectionListener(selectionListener);
    btAll.addSelectionListener(selectionListener);
  }

  /**
   * Shared by the three non-range buttons; it clears model values, and the bound end-date combo
   * and label are updated through bindModel.
   */
  private final SelectionListener selectionListener = new SelectionAdapter() {
    @SuppressWarnings("boxing")
    @Override
    public void widgetSelected(SelectionEvent selectionEvent) {
      resetDate();
    }

    private void resetDate() {
      getModel().bookingsToChangeToDate.set(null);
      getModel().bookingsToChangeInformation.set("");
    }
  };

  @Override
  protected void create() {
    setLayout(UITools.getGridLayout(1, 0, 0, 5, 5));

    final SeparatorComponent scChangeType = new SeparatorComponent(this, new RowLayout(SWT.VERTICAL),
        getCustomText("scEffect"));

    radioGroup = new ClubLeadRadioGroup();

    btSingle = new ClubLeadButton(scChangeType.getInnerComposite(), SWT.RADIO);
    btSingle.setText(getCustomText("btSingle"));
    radioGroup.add(btSingle, BookingsToChange.SINGLE);

    btFollowing = new ClubLeadButton(scChangeType.getInnerComposite(), SWT.RADIO);
    btFollowing.setText(getCustomText("btFollowing"));
    radioGroup.add(btFollowing, BookingsToChange.FOLLOWING);

    btAll = new ClubLeadButton(scChangeType.getInnerComposite(), SWT.RADIO);
    btAll.setText(getCustomText("btAll"));
    radioGroup.add(btAll, BookingsToChange.ALL);

    btBetween = new ClubLeadButton(scChangeType.getInnerComposite(), SWT.RADIO);
    btBetween.setText(getCustomText("btBetween"));
    radioGroup.add(btBetween, BookingsToChange.BETWEEN);

    // A two-column grid holding the from and to label-and-combo pairs, then the information label
    // spanning both columns.
    dateComposite = new Composite(scChangeType.getInnerComposite(), SWT.NONE);
    Layouts.applyGridLayout(dateComposite).numColumns(2).spacing(10, 10).fillDefaults();

    // Put on start and end date when between is selected
    new ClubLeadLabel(dateComposite, getCustomText("lbFromDate"));
    effectStartDate = new DateComboBox(dateComposite, SWT.BORDER);

    new ClubLeadLabel(dateComposite, getCustomText("lbToDate"));
    effectEndDate = new DateComboBox(dateComposite, SWT.BORDER);

    bookingsToChangeLabel = new ClubLeadLabel(dateComposite, "");
    bookingsToChangeLabel
        .setLayoutData(GridDataFactory.swtDefaults().span(2, 1).align(SWT.END, SWT.CENTER).create());
  }

  @Override
  protected void bindConditions(final ConditionBinder conditionBinder) {
    // Runs the base bindings first, then adds the bindings for this view.
    super.bindConditions(conditionBinder);

    conditionBinder.bindDecoration(btSingle.getControl(), condEffectSelected);

    // The "following", "all" and "between" buttons get two enablement bindings, one for recurring
    // bookings and one for the model's enableRecursiveOptions flag.
    conditionBinder.bindEnablementAndTooltip(condRecursive, new Control[] {btAll.getControl(), btFollowing.getControl(),
        btBetween.getControl()});

    conditionBinder.bindEnablementAndTooltip(condEnableRecursiveOptions, new Control[] {btAll.getControl(),
        btFollowing.getControl(), btBetween.getControl()});

    conditionBinder.bindEnablementAndTooltip(condEnableAllEffect, new Control[] {btAll.getControl()});

    // The end date can be edited only while BETWEEN is the selected choice.
    conditionBinder.bindEnablementAndTooltip(effectEndDate.getControl(), condBetweenSelected);

    // The start date is always disabled, with a tooltip. Its value comes only from the model
    // through bindModel.
    conditionBinder.bindEnablementAndTooltip(effectStartDate.getControl(),
        new StaticCondition(false, getCustomText("condEffectStartDate")));

    // withBetweenEffect hides both the "between" button and the whole date area, so the range
    // inputs appear only with that option.
    conditionBinder.bindVisibility(btBetween.getControl(), condWithBetweenEffect);

    conditionBinder.bindVisibility(dateComposite, condWithBetweenEffect);

    conditionBinder.bindDecoration(effectEndDate.getControl(), condValidEffectEndDate);

  }

  @Override
  protected void bindModel(final ModelBinder modelBinder) {
    modelBinder.bindRadio(radioGroup, getModel().bookingsToChange);
    modelBinder.bindDate(effectStartDate, getModel().bookingsToChangeFromDate);
    modelBinder.bindDate(effectEndDate, getModel().bookingsToChangeToDate);
    modelBinder.bindLabel(bookingsToChangeLabel, getModel().bookingsToChangeInformation);
  }

}
