/*
 * Wizard page where the user picks a booking scope and a start date; both widgets are bound to the
 * model's scope and date fields. Next is allowed only when a scope is set and the date is today or
 * later. "Today" is taken in the earliest time zone of the chosen scope. The later pages use these
 * two model values to look up booked staff and their bookings.
 */
package com.dorviren.clublead.client.booking.staff.replace;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;

public class ReplaceStaffDateWizardPageView extends
		BaseWizardPageView<ReplaceStaffWizardModel, ReplaceStaffDateWizardPageController> {

	private ScopeComponent scopeComponent;
	private DateComboBox dateComboBox;

	public ReplaceStaffDateWizardPageView(Composite parent, ReplaceStaffDateWizardPageController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		// Two columns hold a label and its widget side by side; the heading spans both, and its
		// -20 indent pulls it left into the 50-pixel margin.
		setLayout(GridLayoutFactory.swtDefaults().margins(50,30).numColumns(2).create());
		ClubLeadLabel label = new ClubLeadLabel(this, getCustomText("lbSelectScopeAndDayForBooking"));
		label.getControl().setLayoutData(GridDataFactory.fillDefaults().span(2, 1).indent(-20, 0).hint(-1, ScalingTools.scalePixel(20)).create());
		
		label = new ClubLeadLabel(this, getGeneralText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(this, TreeType.BOOKING);
		// The scope tree is of type BOOKING, with a view filter for Actions.REPLACE_STAFF applied.
		scopeComponent.addViewFilter(Actions.REPLACE_STAFF);
		label = new ClubLeadLabel(this, getGeneralText("_eClub_START_DATE"));
		dateComboBox = new DateComboBox(this);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// The date is bound only if create has built the combo; the scope binding has no such
		// check.
		if(dateComboBox!=null)
			binder.bindDate(dateComboBox, getModel().date);
		binder.bindScope(scopeComponent, getModel().scope);
	}

	private ICondition condScopeSelected = new FieldNotNullCondition(
			getModel().scope, getCustomText("condScopeNotSelected"));
	private ICondition condTodayOrFutureDateSelected = new FieldCondition<SimpleDate>(
			getModel().date, getCustomText("condTodayOrFutureDateNotSelected")) {
		@Override
		protected boolean isValid(SimpleDate value) {
			// Fails on a null date or a null scope, so it stays invalid until a scope is chosen.
			// Today is computed in the scope's earliest time zone, and since before is false for
			// equal dates, today passes and yesterday fails.
			return value != null && getModel().scope.get()!=null &&  !value.before(SimpleDate.getToday(getModel().scope.get().getEarliestTimeZone()));
		}
	};

	@Override
	protected Collection<ICondition> getNextConditions() {
		return Arrays.asList(condScopeSelected,
				condTodayOrFutureDateSelected);
	}

}
