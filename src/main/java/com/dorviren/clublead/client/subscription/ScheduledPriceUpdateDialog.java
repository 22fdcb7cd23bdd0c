/*
 * Builds the SWT form for the price change, binds every widget to the shared model and gates the
 * OK button with field conditions. The grid has four columns: a change-type label spanning two
 * rows, then value, binding, max-increase, limit, date, deduction-date and event-configuration
 * controls. A listener on changeType adjusts the value field's bounds, decimals and suffix, and
 * the condition binder hides or disables controls from model state. OK and Cancel delegate to the
 * controller.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.subscription.PriceChangeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ScheduledPriceUpdateDialog extends BaseDialogView<ScheduledPriceUpdateModel, ScheduledPriceUpdateController> {
	
	private final ICondition condMissingPriceChangeType = new FieldNotNullCondition(getModel().changeType, getCustomText("condMissingPriceChangeType")); 
	private final ICondition condMissingNewPriceChangeValue = new FieldNotNullCondition(getModel().value, getCustomText("condMissingNewPriceValue")); 
	/**
	 * Despite its name, this holds when the selected type is SET_TO_STANDARD_REBATED_PRICE; that
	 * type needs no entered value.
	 */
	private final ICondition condChangeByPrivilege = new FieldEqualsCondition(getModel().changeType, getCustomText("condChangeByPrivilege"), PriceChangeType.SET_TO_STANDARD_REBATED_PRICE); 
	
	private final ICondition condNotTooLateToNotify = new BaseFieldCondition<SimpleDate>(getModel().date,getCustomText("condNotTooLateToNotify")){
		
		@Override
		protected boolean isValid(SimpleDate applyDate) {
		    TimeSpan notify = SystemPropertyProviderUtil.getValue(SystemPropertyKey.REMINDER_PRICE_CHANGE, getModel().scope.get());
		    // The notify date is the apply date minus the REMINDER_PRICE_CHANGE span for the
		    // scope; with no span configured the apply date itself is checked. Example: applying
		    // 10 days from now with a 14-day span gives a notify date 4 days ago, so the check
		    // fails and OK stays disabled.
		    SimpleDate notifyDate = notify == null ? applyDate : applyDate.remove(notify);

	        // Past is judged in the scope's earliest time zone, so a date still current elsewhere
	        // can already count as past.
	        if (notifyDate.isInThePast(getModel().scope.get().getEarliestTimeZone())) {
	            return false;
	        }
		    return true;
		}		
	};
	
	private final ICondition condNewPriceDefined = new MergeCondition(condMissingPriceChangeType, condMissingNewPriceChangeValue); 
	/**
	 * The empty message fits a condition that is bound only to visibility, never shown as a
	 * reason.
	 */
	private final ICondition condRelativePaymentCycleAvailable = new FieldEqualsCondition(getModel().relativePaymentCycle, "", Boolean.TRUE);
	
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			// OK needs two things: either both type and value present or the rebated-price type,
			// and, in every case, a notify date not yet past.
			return Arrays.asList(
					new OrCondition(condNewPriceDefined, condChangeByPrivilege),
					condNotTooLateToNotify	
					);
		}
	};
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};
	
	private ComboViewer cbType;
	private ClubLeadNumberText txValue;
	private ClubLeadNumberText txMaxIncrease;
	private ClubLeadButton chLimit;
	private DateComboBox cbDate;
	private ComboViewer cbEventConfig;
	private ClubLeadButton chIndividualDeductionDate;
	private ClubLeadButton chBindingPriceChange;

	protected ScheduledPriceUpdateDialog(Shell parent, ScheduledPriceUpdateController controller) {
		super(parent, controller);
	}

	protected void fillMainComposite(Composite mainComposite) {
		Layouts.applyGridLayout(mainComposite).numColumns(4).fillDefaults();

		ClubLeadLabel lbChangeType = new ClubLeadLabel(mainComposite, getCustomText("cbChangeType"));
		// The two-row span reserves column one in the next row. That leaves exactly three columns
		// for the binding checkbox's span of 3, so each grid row fills all four columns.
		Layouts.applyGridData(lbChangeType).verticalSpan(2);
		cbType = ComponentFactory.getCombo(mainComposite);
		Layouts.applyGridData(cbType.getControl()).grabExcessHorizontalSpace(true);
		cbType.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				return getGeneralText((Localizable) element);
			}
		});

		new ClubLeadLabel(mainComposite, getCustomText("txValue"));
		txValue = new ClubLeadNumberText(mainComposite, 2);
		Layouts.applyGridData(txValue).grabExcessHorizontalSpace(true);
		
		chBindingPriceChange = new ClubLeadButton(mainComposite, getCustomText("chBindingPriceChange"), SWT.CHECK);
		Layouts.applyGridData(chBindingPriceChange).horizontalSpan(3);
		
		new ClubLeadLabel(mainComposite, getCustomText("txMaxIncrease"));
		txMaxIncrease = new ClubLeadNumberText(mainComposite);
		Layouts.applyGridData(txMaxIncrease).grabExcessHorizontalSpace(true);
		chLimit = new ClubLeadButton(mainComposite, getCustomText("chLimit"), SWT.CHECK);
		Layouts.applyGridData(chLimit).grabExcessHorizontalSpace(true).horizontalSpan(2);
		
		new ClubLeadLabel(mainComposite, getCustomText("cbDate"));
		cbDate = new DateComboBox(mainComposite);
		cbDate.setEarliestDate(DateTools.today());
		Layouts.applyGridData(cbDate.getControl()).grabExcessHorizontalSpace(true);

		// The deduction checkbox sits in its own one-column composite spanning two columns, so
		// hiding it through the visibility binding does not change the surrounding cells.
		Composite deductionComposite = new Composite(mainComposite, SWT.NONE);
		Layouts.applyGridLayout(deductionComposite).numColumns(1).fillDefaults();
		chIndividualDeductionDate = new ClubLeadButton(deductionComposite, getCustomText("chIndividualDeductionDate"), SWT.CHECK);
		Layouts.applyGridData(chIndividualDeductionDate).grabExcessHorizontalSpace(true);
		Layouts.applyGridData(deductionComposite).grabExcessHorizontalSpace(true).horizontalSpan(2);

		new ClubLeadLabel(mainComposite, getCustomText("cbEventConfig"));

		// The combo gets a default dummy entry in addition to the loaded configurations; the label
		// provider below treats that entry as the Localizable branch.
		cbEventConfig = ComponentFactory.getCombo(mainComposite, DummyValueFactory.getDefault());
		
		cbEventConfig.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof Localizable) {
					String defaultText = getGeneralText((Localizable) element);
					// A " (none)" suffix is added to the default entry when the controller found
					// no standard price-change configuration in the scope.
					if (!getModel().hasDefaultEventConfig.get()) {
						defaultText += " (" + getGeneralText("_eClub_NONE") + ")";
					}
					return defaultText;
				} else {
					EventConfigurationDTO eventConfig = (EventConfigurationDTO) element;
					// Real configurations show their subject followed by the owning scope's name,
					// telling apart same-named configurations from different scopes.
					return eventConfig.getSubject() + " (" + eventConfig.getScope().getName() + ")";
				}
			}
		});
		Layouts.applyGridData(cbEventConfig.getControl()).grabExcessHorizontalSpace(true).horizontalSpan(3);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		getModel().changeType.addListener(new IFieldListener<PriceChangeType>() {
			@Override
			public void valueChanged(PriceChangeType oldValue, PriceChangeType newValue) {
				// Constraints follow changeType only through this listener, so they change each
				// time the selected type changes.
				updateChangeValueControl();
			}
		});
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindInputAndSingleSelection(cbType, getModel().changeTypes, getModel().changeType);
		binder.bindBigDecimal(txValue, getModel().value);
		binder.bindBigDecimal(txMaxIncrease, getModel().maxIncrease);
		binder.bindCheck(chLimit, getModel().limitToCurrentProductPrice);
		binder.bindDate(cbDate, getModel().date);
		// The same dummy default is passed here as to the combo factory so the binding and the
		// widget agree on the extra entry.
		binder.bindInputAndSingleSelection(cbEventConfig, getModel().eventConfigurations,getModel().eventConfiguration, DummyValueFactory.getDefault());
		binder.bindCheck(chIndividualDeductionDate, getModel().individualDeductionDate);
		binder.bindCheck(chBindingPriceChange, getModel().bindingPriceChange);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		binder.bindVisibility(chIndividualDeductionDate, condRelativePaymentCycleAvailable);
		// The value field is disabled while the rebated-price type is selected, matching the OK
		// rule that ignores the value for that type.
		binder.bindEnablement(txValue, new NegateCondition(condChangeByPrivilege, getCustomText("condNotChangeByPrivilege")));
	}

	private void updateChangeValueControl() {
		PriceChangeType changeType = getModel().changeType.get();
		// Every branch sets all four properties, so switching from percentage back to an amount
		// clears the -100 minimum and the " %" suffix.
		if (changeType == PriceChangeType.CHANGE_BY_AMOUNT) {
			txValue.setMinimum(null);
			txValue.setMaximum(null);
			txValue.setDecimalsAllowed(2);
			txValue.setSuffix(null);
		} else if (changeType == PriceChangeType.SET_AMOUNT) {
			txValue.setMinimum(BigDecimal.ZERO);
			txValue.setMaximum(null);
			txValue.setDecimalsAllowed(2);
			txValue.setSuffix(null);
		} else if (changeType == PriceChangeType.CHANGE_BY_PERCENTAGE) {
			// A -100 floor allows at most a 100% cut, at most reducing the price to zero.
			txValue.setMinimum(new BigDecimal(-100));
			txValue.setMaximum(null);
			txValue.setDecimalsAllowed(1);
			txValue.setSuffix(" %");
		} else {
			// This branch covers SET_TO_STANDARD_REBATED_PRICE and a null type, and configures the
			// field like a plain amount.
			txValue.setMinimum(null);
			txValue.setMaximum(null);
			txValue.setDecimalsAllowed(2);
			txValue.setSuffix(null);
		}
	}
}
