/*
 * Builds a scrollable dialog where an owner is chosen with a person search and camp days are
 * booked in a schedule that a SingleDaysBookingController supplies. The selected owner, the error
 * message and the bookings live in the model, which both this view and that controller read.
 * fillMainComposite creates the controller and plugs its two conditions into the empty
 * DelegateConditions held in saveConditions, so Book and Save cannot be judged until it has run.
 * Book and Save both call bookOrSave and carry the same enablement conditions, but their
 * visibility conditions are opposite, so they are never shown together. The boolean passed to
 * bookOrSave says whether any selected booking already holds a purchased product.
 */
package com.dorviren.clublead.client.booking.camp;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.CountryScopeProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.person.LeadCreationSource;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class BookParticipantToCampDialog extends BaseDialogView<BookParticipantToCampModel, BookParticipantToCampController>
{
	/**
	 * Scaled once when the class loads; initListeners subtracts it from the content's preferred
	 * width when it sets the minimum scroll size.
	 */
	private static final int SCROLLBAR_WIDTH = ScalingTools.scalePixel(40);

	/**
	 * Fails while no owner is selected in the model, which keeps Book and Save disabled.
	 */
	private final ICondition condParticipantSelected = new FieldNotNullCondition(getModel().selectedOwner, getCustomText("condParticipantNotSelected")); //$NON-NLS-1$
	/**
	 * Starts with no inner condition; fillMainComposite sets it from the single-days controller,
	 * after saveConditions already holds this object.
	 */
	private final DelegateCondition condSingleDaySelection = new DelegateCondition();
	private final DelegateCondition condBookingsChangedSelection = new DelegateCondition();
	/**
	 * Holds while the model has an error message; Book and Save need its negation, and
	 * bindConditions uses it to swap the error label and the schedule.
	 */
	private final ICondition condShowError = new FieldNotNullCondition(getModel().displayErrorMessage, "asd"); //$NON-NLS-1$
	/**
	 * Owner search and the check-in button are enabled only while orderSummaryIsClose equals true.
	 */
	private final ICondition condCannotEditOwnerWhenOrderSummaryOpen = new FieldEqualsCondition(getModel().orderSummaryIsClose, getCustomText("condCannotEditOwnerWhenOrderSummaryOpen"), true); //$NON-NLS-1$
	private final ICondition condAnyOpenInstallmentPlan = Conditions.condition(getModel().anyPaidWithInstallmentPlan);
	/**
	 * True when at least one non-null selected booking has a purchased camp product; null entries
	 * are skipped and an empty list gives false. It picks which of Book or Save is visible.
	 */
	private final ICondition condEditing = Conditions.condition(getModel().selectedBookings, list -> list.stream().anyMatch(value -> value != null && value.getPurchasedCampProduct().isPresent()));
	private final ClubLeadAction actionCheckInPCList = new ClubLeadAction(getGeneralText("_eClub_CHECK_IN_PERSON_CENTER_LIST"))
	{
		@Override
		public void run()
		{
			getController().actionCheckInPCList();
		}
	};
	/**
	 * One shared list serves as the enablement rule for both Book and Save, so changing it changes
	 * both buttons.
	 */
	private final Collection<ICondition> saveConditions = Arrays.asList(condParticipantSelected, condShowError.negate(), condSingleDaySelection, condBookingsChangedSelection);
	private final ClubLeadAction actionBook = new ClubLeadAction(getGeneralText("_eClub_BOOK"))
	{
		@Override
		public void run()
		{
			// condEditing is checked at click time, so the flag passed reflects the bookings as
			// they stand when the button is pressed.
			BookParticipantToCampDialog.this.getController().bookOrSave(condEditing.validate().isOK());
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return saveConditions;
		}

		@Override
		public Collection<ICondition> getVisibilityConditions()
		{
			return Arrays.asList(condEditing.negate());
		}

	};

	private final ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE"))
	{
		@Override
		public void run()
		{
			BookParticipantToCampDialog.this.getController().bookOrSave(condEditing.validate().isOK());
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return saveConditions;
		}

		@Override
		public Collection<ICondition> getVisibilityConditions()
		{
			// Shown only while editing, the opposite of Book's visibility, so one default button
			// stands in the button bar at a time.
			return Arrays.asList(condEditing);
		}

	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
	{
		@Override
		public void run()
		{
			getController().cancel();
		}

	};

	private SearchComponent<PersonDTO> pscPerson;
	private ClubLeadLabel lbErrorMessage;
	private Composite scheduleView;
	private ScrolledComposite scrolledComposite;
	private Composite content;
	private ClubLeadButton btCheckInPCList;

	protected BookParticipantToCampDialog(Shell parent, BookParticipantToCampController controller)
	{
		super(parent, controller, 524288);
	}

	@Override
	public Point getSizeHint()
	{
		return ScalingTools.scalePoint(980, 600);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite)
	{
		// Only vertical scrolling is requested; the content width is limited through setMinSize in
		// initListeners.
		scrolledComposite = ComponentFactory.getScrolledComposite(mainComposite, SWT.V_SCROLL, true);
		scrolledComposite.setLayoutData(UITools.getFormData());
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setBackground(Colors.buttonGroupBackground());

		content = new Composite(scrolledComposite, SWT.NONE);
		scrolledComposite.setContent(content);

		// Four columns fit the person row; the error label and the schedule span all four so each
		// sits on its own row.
		Layouts.applyGridLayout(content).numColumns(4);
		new ClubLeadLabel(content, getGeneralText("_eClub_PERSON"));

		pscPerson = ExtendedComponentFactory.getPersonSearchComponent(content, new CountryScopeProvider(), true, false, true, LeadCreationSource.BOOKING);

		btCheckInPCList = new ClubLeadButton(content, actionCheckInPCList);
		// Two trailing spaces are appended to the label text, and grabbing spare width pushes the
		// label to the right edge of its row.
		lbPaidWithInstallmentPlan = new ClubLeadLabel(content, getCustomText("lbPaidWithInstallmentPlan") + INSTALLMENT_PLAN_MARKER_SPACE); //$NON-NLS-1$
		lbPaidWithInstallmentPlan.setLayoutData(GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).grab(true, false).create());

		lbErrorMessage = new ClubLeadLabel(content, SWT.NONE);
		lbErrorMessage.setLayoutData(GridDataFactory.fillDefaults().span(4, 1).indent(ScalingTools.scalePixel(10), -1).grab(true, false).create());
		lbErrorMessage.setForeground(Colors.warning());

		// The controller gets the model's own fields, so its selections and errors show up
		// directly in this dialog's conditions and bindings.
		SingleDaysBookingController singleDaysBookingController = new SingleDaysBookingController(content, getModel().campBooking,
			getModel().selectedOwner, getModel().displayErrorMessage, getModel().campaignCodes, getModel().anyPaidWithInstallmentPlan,
			getModel().isEditing);
		// These two calls fill the delegates that saveConditions already contains; until they run,
		// the delegates hold no condition.
		condSingleDaySelection.setCondition(singleDaysBookingController.getSingleDaysCondition());
		condBookingsChangedSelection.setCondition(singleDaysBookingController.getSelectedBookingsChangedCondition());

		// The dialog's controller gets the single-days controller so that it can reach the
		// schedule when booking.
		getController().setSingleDaysBookingController(singleDaysBookingController);
		scheduleView = singleDaysBookingController.getView();
		scheduleView.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(4, 1).indent(0, ScalingTools.scalePixel(20)).create());
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite)
	{
		// Both are added as default, and their visibility conditions leave only one of them shown.
		buttonComposite.addRightAsDefault(actionBook);
		buttonComposite.addRightAsDefault(actionSave);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		super.bindConditions(binder);
		// The dialog itself re-lays out the content when a bound control is shown or hidden.
		VisibilityLayoutChangeHandler changeHandler = this;
		binder.bindVisibility(lbErrorMessage.getControl(), changeHandler, condShowError);
		// The schedule is hidden whenever the error label is shown, and shown again once the error
		// message is cleared.
		binder.bindVisibility(condShowError.negate(), changeHandler, scheduleView);
		binder.bindEnablement(pscPerson, condCannotEditOwnerWhenOrderSummaryOpen);
		binder.bindEnablement(btCheckInPCList, condCannotEditOwnerWhenOrderSummaryOpen);
		// The installment-plan label appears only when anyPaidWithInstallmentPlan is true.
		binder.bindVisibility(lbPaidWithInstallmentPlan.getControl(), changeHandler, condAnyOpenInstallmentPlan);
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		// Ties the search selection to selectedOwner, whose listener in initListeners resizes the
		// scroll area.
		binder.bindSearchSelection(pscPerson, getModel().selectedOwner);
		binder.bindLabel(lbErrorMessage, getModel().displayErrorMessage);
	}

	@Override
	protected void initListeners()
	{
		// Recomputes the minimum scroll size on each owner change; without it the scrolled area
		// keeps the size of the previous content.
		getModel().selectedOwner.addListener((oldValue, newValue) ->
		{
			// The schedule is built from the selected owner, so the content size can change with it.
			Point contentSize = content.computeSize(SWT.DEFAULT, SWT.DEFAULT);
			// The scrollbar width is taken off the preferred width so the content fits beside the
			// vertical scrollbar.
			scrolledComposite.setMinSize(contentSize.x - SCROLLBAR_WIDTH, contentSize.y);
		});
	}

	private static final String INSTALLMENT_PLAN_MARKER_SPACE = "  "; //$NON-NLS-1$
	private ClubLeadLabel lbPaidWithInstallmentPlan;
}
