/*
 * A dialog for creating or editing a subscription freeze period. The user picks a freeze type, a
 * start date, then either a month duration or an end date, plus reason text; labels show the
 * minimum and maximum duration and the start and period prices. Conditions built from model fields
 * decide whether OK is enabled, which controls are decorated, enabled or visible, and what the
 * header lists. bindModel wires the widgets to model fields. The label converters keyed on
 * selectedType also change the model's billing-cycle flag and the duration combo's range. The
 * binding methods dereference widget fields, so they rely on the fill methods having run first.
 */
package com.dorviren.clublead.client.subscription.freeze;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.LambdaClubLeadAction;
import com.dorviren.clublead.client.base.bind.FieldObservableValue;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodType;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.TimeSpanComboBox;
import dk.talnotia.eclub.util.swt.widget.TimeSpanComboBoxObservableValue;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class FreezePeriodDialog extends BaseDialogView<FreezePeriodModel, FreezePeriodController> {

	/**
	 * Holds only while viewModeNew is CREATE; bindConditions uses it so the type and start date
	 * can only be changed for a new freeze.
	 */
	private final ICondition condCreating = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condNotCreating"), ViewMode.CREATE);
	private final ICondition condStartDateNotNull = new FieldNotNullCondition(getModel().startDate,getCustomText("condNoStartDate"));
	private final ICondition condEndDateNotNull = new FieldNotNullCondition(getModel().endDate, getCustomText("condNoEndDate"));
	/**
	 * Passes when predefined reason texts exist; it decides whether the reason is picked from a
	 * combo or typed freely.
	 */
	private final ICondition condTextOptions = new BaseFieldCondition<Collection<String>>(getModel().textOptions, "") {
		@Override
		protected boolean isValid(Collection<String> value) {
			return (null != value) && (!value.isEmpty());
		}
	};
	/**
	 * The counterpart used to show the free-text box when no predefined reasons exist.
	 */
	private final ICondition condNoTextOptions = new NegateCondition(condTextOptions, "");
	private final ICondition condTextNotNull = new FieldNotNullCondition(getModel().text, getCustomText("condNoText"));
	private final ICondition condSelectedDurationIsNotNull = new FieldNotNullCondition(getModel().selectedMonthsDuration,getCustomText(
	    "condSelectedMonthDurationIsEmpty"));
	/**
	 * The empty messages mean these two type checks only gate other conditions and show no text of
	 * their own.
	 */
	private final ICondition condContractual = new FieldEqualsCondition(getModel().selectedType, "", SubscriptionFreezePeriodType.CONTRACTUAL);
	private final ICondition condUnrestricted = new FieldEqualsCondition(getModel().selectedType, "", SubscriptionFreezePeriodType.UNRESTRICTED);
	private final ICondition condUnrestrictedFreezeNotAllowed = new FieldNotEqualsCondition(getModel().unconditionalFreezeAllowed,
	    getCustomText("condUnrestrictedFreezeNotAllowed"), false);
	/**
	 * Reads the system property for the center of the model's ownerKey on each evaluation, so
	 * ownerKey must be set before this condition is checked.
	 */
	private final ICondition condUseReasonForContractualFreeze = new SimpleCondition("") {

		@Override
		protected boolean isValid() {
			return DataCache.getSystemPropertyValue(SystemPropertyKey.USE_REASON_FOR_CONTRACTUAL_FREEZE,
			    ScopeProvider.getGlobal().getCenter(FreezePeriodDialog.this.getModel().ownerKey.get().getCenter()));
		}
	};
	/**
	 * Pairs the contractual-type check with the system property; the note section and its reason
	 * controls are shown only through this condition.
	 */
	private final ICondition condShowReason = new GateCondition(condContractual, condUseReasonForContractualFreeze);
	private final ICondition condUnrestrictedFreezeSelectedAndAllowed = new GateCondition(condUnrestricted, condUnrestrictedFreezeNotAllowed);
	/**
	 * Blocks OK while the selected type is NONE.
	 */
	private final ICondition condAnyFreezeAllowed = new FieldNotEqualsCondition(getModel().selectedType, getCustomText("condAnyFreezeAllowed"),
	    SubscriptionFreezePeriodType.NONE);
	private final ICondition condDurationSelected = new FieldNotEqualsCondition(getModel().isDurationSelected,
	    getCustomText("condDurationPeriodSelected"), Boolean.FALSE);
	private final ICondition condIsStartDateValid = new FieldEqualsCondition(getModel().isStartDateValid,
	    getCustomText("condStartDateIsInvalid"), Boolean.TRUE);
	/**
	 * Pairs duration mode with a chosen month count; the end-date counterpart below is used only
	 * for the end-date decoration.
	 */
	private final ICondition condMonthDurationSelected = new GateCondition(condDurationSelected, condSelectedDurationIsNotNull);
	private final ICondition condMonthDurationNotSelectedAndEndDateIsSet = new GateCondition(new NegateCondition(condDurationSelected, ""),
	    condEndDateNotNull);
	private final ICondition condUnrestrictedAndChoiceNotNull = new GateCondition(condUnrestricted, condTextNotNull);
	private final ICondition condUseMonthDurationOnly = new SimpleCondition("") {
		@Override
		protected boolean isValid() {
			return getController().isUseMonthDurationOnly();
		}
	};
	/**
	 * When the subscription has an installment plan and both dates are set, neither the start date
	 * nor the end date may fall inside any initial or prorata period part. For example, with a
	 * part covering 1–31 January, a start on 15 January fails. Only the two endpoints are tested.
	 * Without an installment plan, or with a date missing, it passes.
	 */
	private final ICondition condFreezePeriodWithinSubscriptionInstallmentPlanPeriod = new BaseFieldCondition<SubscriptionDTO>(
	    getModel().subscription, getCustomText("condFreezePeriodWithinSubscriptionInitialPeriod")) {
		@Override
		protected boolean isValid(SubscriptionDTO subscription) {
			if (getModel().isInstallmentPlan.get() && getModel().startDate.isPresent() && getModel().endDate.isPresent()) {
				return getModel().initialOrProrataPeriodParts.or(Collections.emptyList()).stream().noneMatch(period ->
						period.getInterval().includes(getModel().startDate.get()) || period.getInterval().includes(getModel().endDate.get()));
			} else {
				return true;
			}
		}
	};

	/**
	 * OK is enabled only when every listed condition holds; getHeaderConditions returns this same
	 * list, so the header reports exactly what blocks OK.
	 */
	private final LambdaClubLeadAction actionOk = new LambdaClubLeadAction(getGeneralText("_eClub_OK"), getController()::ok)
	    .enabledWhen(condStartDateNotNull, condFreezePeriodWithinSubscriptionInstallmentPlanPeriod, condEndDateNotNull, condUnrestrictedAndChoiceNotNull, condUnrestrictedFreezeSelectedAndAllowed,
	        condAnyFreezeAllowed, condMonthDurationSelected, condIsStartDateValid);
	/**
	 * Cancel has no conditions and stays enabled.
	 */
	private final LambdaClubLeadAction actionCancel = new LambdaClubLeadAction(getGeneralText("_eClub_CANCEL"), getController()::cancel);

	/**
	 * Assigned in the constructor body, which runs after the field initializers above; that is why
	 * those initializers call getController() instead of using this field.
	 */
	private final FreezePeriodController controller;

	private DateComboBox dcbStartDate;
	private ClubLeadRadioGroup durationGroup;
	private TimeSpanComboBox duration;
	private DateComboBox dcbEndDate;
	private ClubLeadText txText;
	private ComboViewer cvType;
	private ClubLeadLabel lbMinDuration;
	private ClubLeadLabel lbMaxDuration;
	private ClubLeadLabel lbStartPrice;
	private ClubLeadLabel lbPeriodPrice;
	private ComboViewer cvText;
	private SeparatorComponent scNote;

	public FreezePeriodDialog(Shell parent, FreezePeriodController controller) {
		super(parent, controller);
		this.controller = controller;
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// A single column stacks the sections in the order type, duration, price, note.
		mainComposite.setLayout(new GridLayout(1, false));

		fillTypeComponent(mainComposite);
		fillDurationComponent(mainComposite);
		fillPriceComponent(mainComposite);
		fillNoteComponent(mainComposite);
	}

  /**
   * The note section holds both a combo for predefined reasons and a multi-line text box; the
   * visibility bindings show only one of them.
   */
  private void fillNoteComponent(Composite mainComposite) {
    GridData layoutData = buildGridData();

    scNote = new SeparatorComponent(mainComposite, new GridLayout(1, false), getGeneralText("_eClub_TEXT"));
    cvText = ComponentFactory.getCombo(scNote.getInnerComposite());
    cvText.getControl().setLayoutData(layoutData);
    txText = new ClubLeadText(scNote.getInnerComposite(), null, SWT.MULTI | SWT.BORDER | SWT.WRAP);
    // The height hint gives the free-text box 100 pixels instead of a single line.
    txText.setLayoutData(buildDefaultGridFactory().hint(SWT.DEFAULT, 100).create());
  }

  /**
   * The layout fills horizontally and grabs extra width but not extra height.
   */
  private static @NonNull GridData buildGridData() {
	  return buildDefaultGridFactory().create();
	}

	private static @NonNull GridDataFactory buildDefaultGridFactory() {
    return GridDataFactory.fillDefaults().grab(true, false);
  }

	private void fillPriceComponent(Composite mainComposite) {
		SeparatorComponent scPrice = new SeparatorComponent(mainComposite, GridLayoutFactory.swtDefaults().numColumns(2).spacing(15, 5).create(), getGeneralText("_eClub_PRICE"));
		lbStartPrice = addLabelComponent(scPrice, "lbStartPrice");
		lbPeriodPrice = addLabelComponent(scPrice, "lbPeriodPrice");
	}

	/**
	 * Adds a caption label and an empty value label as one row of the two-column grid; only the
	 * value label is returned, so a converter can fill it in.
	 */
	private ClubLeadLabel addLabelComponent(SeparatorComponent separatorComponent, String bundleKey) {
		new ClubLeadLabel(separatorComponent.getInnerComposite(), getCustomText(bundleKey));
		ClubLeadLabel valueLabel = new ClubLeadLabel(separatorComponent.getInnerComposite());
		valueLabel.setLayoutData(buildGridData());
		return valueLabel;
	}

	private void fillDurationComponent(Composite mainComposite) {
		SeparatorComponent scDuration = new SeparatorComponent(mainComposite, GridLayoutFactory.swtDefaults().numColumns(2).spacing(15, 5).create(), getGeneralText("_eClub_FREEZE_DURATION"));

		final int width = 200;

		// Start date
		ClubLeadLabel lbStartDate = new ClubLeadLabel(scDuration.getInnerComposite(), getGeneralText("_eClub_START_DATE"));
		dcbStartDate = new DateComboBox(scDuration.getInnerComposite(), SWT.BORDER, width);

		// Duration or end date choice
		durationGroup = new ClubLeadRadioGroup();
		durationGroup.add(scDuration.getInnerComposite(), getGeneralText("_eClub_DURATION"), true);

		// The range comes from the model's unconditional limits, falling back to
		// TimeSpan.NULL_INSTANCE's value when a limit is absent.
		int minDuration = getInitialMinimumMonthDuration();
		int maxDuration = getInitialMaximumMonthDuration();
		duration = new TimeSpanComboBox(scDuration.getInnerComposite(), TimeUnit.MONTH, minDuration, maxDuration);

		durationGroup.add(scDuration.getInnerComposite(), getGeneralText("_eClub_END_DATE"), false);
		durationGroup.setSelection(true);

		// End date
		dcbEndDate = new DateComboBox(scDuration.getInnerComposite(), SWT.BORDER, width);

		//set Grid data
		GridData layoutData = buildGridData();

		dcbStartDate.setLayoutData(layoutData);
		duration.setLayoutData(layoutData);

	  // Without a minimum duration expressed in months, the month combo cannot apply, so the model
	  // is switched out of duration mode and the duration radio is disabled. For example, a
	  // minimum given in another unit forces end-date entry.
	  if (!(getModel().unconditionalMinDuration.get() != null && getModel().unconditionalMinDuration.get().getUnit().equals(TimeUnit.MONTH))){
	    getModel().isDurationSelected.set(false);
	    durationGroup.getButtons()[0].setEnabled(getModel().isDurationSelected.get());
	  }

	  // In month-only mode the end-date radio is disabled; bindConditions also disables the
	  // end-date combo.
	  if(getController().isUseMonthDurationOnly()){
	    durationGroup.getButtons()[1].setEnabled(false);
	  }

		dcbEndDate.setLayoutData(layoutData);

		// Min and max duration
		lbMinDuration = addLabelComponent(scDuration, "lbMinDuration");
		lbMaxDuration = addLabelComponent(scDuration, "lbMaxDuration");
	}
	private void fillTypeComponent(Composite mainComposite){
	  SeparatorComponent scType = new SeparatorComponent(mainComposite, GridLayoutFactory.swtDefaults().numColumns(1).spacing(15, 5).create(), getGeneralText("_eClub_TYPE"));
    cvType = ComponentFactory.getTypeCombo(scType.getInnerComposite());
	}

	/**
	 * Only getValue is used, so the unit is ignored and the value is read as a month count for the
	 * TimeSpanComboBox.
	 */
	private int getInitialMaximumMonthDuration() {
	  TimeSpan initialMaximumDuration = getModel().unconditionalMaxDuration.or(TimeSpan.NULL_INSTANCE);
	  return initialMaximumDuration.getValue();
	}

  private int getInitialMinimumMonthDuration() {
    TimeSpan initialMinimumDuration = getModel().unconditionalMinDuration.or(TimeSpan.NULL_INSTANCE);
    return initialMinimumDuration.getValue();
  }

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// Keeps the base class bindings before adding this dialog's own.
		super.bindConditions(binder);

		// Decoration
		binder.bindDecoration(dcbStartDate.getControl(), condStartDateNotNull);
		// The end-date decoration uses the gated condition, so an empty end date is flagged only
		// in end-date mode.
		binder.bindDecoration(dcbEndDate.getControl(), condMonthDurationNotSelectedAndEndDateIsSet);
		binder.bindDecoration(txText.getControl(), SWT.TOP | SWT.LEFT, condTextNotNull);

		// Enablement
		binder.bindEnablementAndTooltip(condCreating, cvType.getControl(), dcbStartDate.getControl());
		binder.bindEnablement(duration, condDurationSelected);
		// The end-date combo is bound twice: once to end-date mode and once to month-only mode.
		binder.bindEnablement(dcbEndDate, new NegateCondition(condDurationSelected, ""));
    binder.bindEnablement(dcbEndDate, new NegateCondition(condUseMonthDurationOnly, ""));

		// Visibility
		binder.bindVisibility(cvText.getControl(), this, condShowReason, condTextOptions);
		binder.bindVisibility(txText.getControl(), this, condShowReason, condNoTextOptions);
		binder.bindVisibility(scNote, this, condShowReason);

		// Control enablement and disablement
		binder.bindEnablementAndTooltip(cvType.getControl(), condAnyFreezeAllowed);
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		// The header shows the OK conditions, so the user sees why OK is disabled.
		return actionOk.getEnablementConditions();
	}

	@SuppressWarnings("null")
	@Override
	protected void bindModel(ModelBinder binder) {
		// Type selection
		binder.bindInputAndSingleSelection(cvType, getModel().types, getModel().selectedType);

		// Start date
		binder.bindDate(dcbStartDate, getModel().startDate);
		// Limits which start dates the picker offers to the model's earliest and latest start
		// dates.
		binder.bindEarliestDate(dcbStartDate, getModel().earliestStartDate);
		binder.bindLatestDate(dcbStartDate, getModel().latestStartDate);

		//End date
		binder.bindDate(dcbEndDate, getModel().endDate);
		// The earliest-date field is chosen once, when bindModel runs; later changes to
		// isDurationSelected do not switch it.
		binder.bindEarliestDate(dcbEndDate, getEarliestEndDateField());
		binder.bindLatestDate(dcbEndDate, getModel().latestEndDate);

    binder.bindRadio(durationGroup, getModel().isDurationSelected);

		// Duration indication
		binder.bindLabel(lbMinDuration, getModel().selectedType, new Converter(SubscriptionFreezePeriodType.class, String.class) {
			@Override
			public Object convert(Object obj) {
				if (obj == null) {
					return null;
				}
				SubscriptionFreezePeriodType type = (SubscriptionFreezePeriodType)obj;
				return getMinDurationLabelText(type);
			}
		});

		binder.bindLabel(lbMaxDuration, getModel().selectedType, new Converter(SubscriptionFreezePeriodType.class, String.class) {
			@Override
			public Object convert(Object obj) {
				if (obj == null) {
					return null;
				}
				SubscriptionFreezePeriodType type = (SubscriptionFreezePeriodType)obj;
				return getMaxDurationLabelText(type);
			}
		});

		// Price indication
		binder.bindLabel(lbStartPrice, getModel().selectedType, new Converter(SubscriptionFreezePeriodType.class, String.class) {
			@Override
			public Object convert(Object obj) {
				if (obj == null) {
					return null;
				}
				SubscriptionFreezePeriodType type = (SubscriptionFreezePeriodType)obj;
				BigDecimal startPrice = getModel().unconditionalStartPrice.get();

				// The start price label reads free for an unrestricted type or a missing or zero
				// price (0.00 has signum 0), already paid when editing, and otherwise shows the
				// formatted amount.
				if ((type == SubscriptionFreezePeriodType.UNRESTRICTED) || (startPrice == null) || (startPrice.signum() == 0)) {
					return getCustomText("lbFree");
				} else if (getModel().viewModeNew.get() == ViewMode.EDIT) {
					return getCustomText("lbAlreadyPaid");
				} else {
					return CurrencyTools.amountToString(startPrice);
				}
			}
		});

		binder.bindLabel(lbPeriodPrice, getModel().selectedType, new Converter(SubscriptionFreezePeriodType.class, String.class) {
			@Override
			public Object convert(Object obj) {
				if (obj == null) {
					return null;
				}
				SubscriptionFreezePeriodType type = (SubscriptionFreezePeriodType)obj;
				BigDecimal periodPrice = getModel().unconditionalPeriodPrice.get();
				Integer periodPricePercentage = getModel().unconditionalPeriodPricePercentage.get();

				// The period price label reads free for an unrestricted type, or when there is no
				// percentage and the price is missing or zero. Otherwise a percentage takes
				// precedence: 50 renders as "50%", followed by the subscription period's display
				// string, so subscriptionPeriod must be set.
				if ((type == SubscriptionFreezePeriodType.UNRESTRICTED) || ((periodPricePercentage == null) && ((periodPrice == null) || (periodPrice.signum() == 0)))) {
					return getCustomText("lbFree");
				} else {
					return getCustomText("lbPeriodPriceValue", getPeriodPriceString(periodPrice), getModel().subscriptionPeriod.get().toDisplayString(ClientBundleHandleFactory.getGeneral(), true));
				}
			}

			private String getPeriodPriceString(BigDecimal periodPrice) {
				if (getModel().unconditionalPeriodPricePercentage.get() != null) {
					return getModel().unconditionalPeriodPricePercentage.get().toString() + "%";
				} else {
					return CurrencyTools.amountToString(periodPrice);
				}
			}
		});

		// The combo and the text box both write to the same text field, so whichever one is
		// visible supplies the reason.
		binder.bindInputAndSingleSelection(cvText, getModel().textOptions, getModel().text);
		binder.bindText(txText, getModel().text);

		// A custom observable links the month combo to selectedMonthsDuration, which the duration
		// conditions check.
		binder.bindCustom(new TimeSpanComboBoxObservableValue(duration), new FieldObservableValue<>(getModel().selectedMonthsDuration));
	}

  private Field<SimpleDate> getEarliestEndDateField() {
    if (getModel().isDurationSelected.isNull() && !controller.canOverrideFreezeDurationLimit()) {
      return getModel().earliestEndDate;
    }
    return getModel().startDate;
  }

	/**
	 * For an unrestricted type, or when there is no maximum, the label shows the unrestricted
	 * text. Only the unrestricted branch and the branch with a maximum reconfigure the duration
	 * range.
	 */
	private Object getMaxDurationLabelText(SubscriptionFreezePeriodType type) {
	  if(type == SubscriptionFreezePeriodType.UNRESTRICTED) {
      reconfigureMonthDurationPeriods();
      return getCustomText("lbDurationUnrestricted");
    }
		if (getModel().unconditionalMaxDuration.isNull()) {
			return getCustomText("lbDurationUnrestricted");
		}
		else {
      reconfigureMonthDurationPeriods();
      return getModel().unconditionalMaxDuration.get().toDisplayString(ClientBundleHandleFactory.getGeneral());
		}
	}

	/**
	 * Sets the billing-cycle flag as a side effect: false for an unrestricted type or a missing
	 * minimum, and the controller's setting when a minimum exists.
	 */
	private Object getMinDurationLabelText(SubscriptionFreezePeriodType type) {
	  if(type == SubscriptionFreezePeriodType.UNRESTRICTED) {
	    setFreezeStartDateToFollowPaymentCycle(false);
	    reconfigureMonthDurationPeriods();
	    return getCustomText("lbDurationUnrestricted");
	  }
		if (getModel().unconditionalMinDuration.isNull()) {
		  getModel().isFreezeStartDateToFollowBillingCycle.set(false);
		  return getCustomText("lbDurationUnrestricted");
		}
		else {
      setFreezeStartDateToFollowPaymentCycle(controller.isFreezeStartDateToFollowBillingCycle());
      reconfigureMonthDurationPeriods();
			return getModel().unconditionalMinDuration.get().toDisplayString(ClientBundleHandleFactory.getGeneral());
		}
	}

  private void setFreezeStartDateToFollowPaymentCycle(boolean isFreezeStartDateFollowingBillingCycle) {
    getModel().isFreezeStartDateToFollowBillingCycle.set(isFreezeStartDateFollowingBillingCycle);
  }

  /**
   * Reconfigures the combo only when both limits exist, reading their raw values as months; with a
   * limit missing, the range set at construction stays.
   */
  private void reconfigureMonthDurationPeriods() {
    if (!getModel().unconditionalMinDuration.isNull() && !getModel().unconditionalMaxDuration.isNull()) {
      duration.reconfigurePeriods(
          getModel().unconditionalMinDuration.get().getValue(),
          getModel().unconditionalMaxDuration.get().getValue(),
          TimeUnit.MONTH);
    }
  }

}
