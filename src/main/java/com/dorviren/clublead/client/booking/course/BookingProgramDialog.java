/*
 * Builds the booking-program form as two columns of label and widget rows: center, name,
 * description, start and stop date, activity, capacity, a read-only state combo and an
 * age-restriction link. Below them sit tabs for participants and the standby list. bindModel ties
 * each widget to a field of the controller's model, so edits flow into the model that the
 * controller reads in ok(). bindConditions enables widgets by view mode and program state,
 * matching what each of the controller's server calls sends. The OK action is enabled only while
 * name, start date and stop date are non-null.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.AgeRestrictionConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.Condition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.tab.TabFolderController;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.course.BookingProgramDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramState;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.AgeRestrictionDTO;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLink;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BookingProgramDialog extends BaseDialogView<BookingProgramModel, BookingProgramController>
{

	private static final Logger log = LoggerFactory.getLogger(BookingProgramDialog.class);
	
	// variables
	private CourseStandbyListController courseStandbyListController = null;
	
	/**
	 * Each of these conditions holds while its model field is non-null; the custom text is the
	 * message tied to it.
	 */
	private final ICondition condNameEntered = new FieldNotNullCondition(getModel().name, getCustomText("condNameEntered"));
	private final ICondition condStartDateEntered = new FieldNotNullCondition(getModel().startDate, getCustomText("condStartDateEntered"));
	private final ICondition condStopDateEntered = new FieldNotNullCondition(getModel().stopDate, getCustomText("condStopDateEntered"));

	/**
	 * These mode conditions watch the model's viewModeNew field and hold when it equals the given
	 * mode.
	 */
	private final ICondition condCreateMode = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condCreate"), ViewMode.CREATE);
	private final ICondition condEditMode = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condEdit"), ViewMode.EDIT);
	/**
	 * Combines edit mode with a check that the loaded program is non-null and in state PLANNED;
	 * only in that case may dates and capacity change.
	 */
	private final ICondition condPlanned = new MergeCondition (condEditMode
			,new FieldCondition<BookingProgramDTO>(getModel().program, getCustomText("condPlanned")) {
		@Override protected boolean isValid(final BookingProgramDTO value) {
			return value != null && value.getState() == BookingProgramState.PLANNED;
		}
	});
	
	@SuppressWarnings("serial")
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override public void run() { getController().ok(); }
		// OK stays disabled until name, start date and stop date all have values.
		@Override public List getEnablementConditions() {
			return Arrays.asList(condNameEntered, condStartDateEntered, condStopDateEntered);
		}
	};

	@SuppressWarnings("serial")
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override public void run() { getController().cancel();	}
	};
	
	@SuppressWarnings("serial")
	private final ClubLeadAction actionAgeRestriction = new ClubLeadAction() {
		@Override public void run()
			{ getController().actionEditAgeRestriction();
		}
	
		// Builds a new condition on each call from the center in the model at that moment. It
		// holds when the security check passes for either basic booking editing or age-restriction
		// editing on that center. Both lambdas ignore the restriction value and return the same
		// one-center scope.
		@Override public Collection<ICondition> getEnablementConditions()
		{
			final Set<Scope> scope = Collections.singleton(getModel().center.get());
	
			final FieldSecurityCondition<AgeRestrictionDTO> editBookingBasicAction = new FieldSecurityCondition<>(
					getModel().ageRestriction, Actions.EDIT_BOOKING_BASIC, restriction -> scope);
			
			final FieldSecurityCondition<AgeRestrictionDTO> editBookingAgeRestriction = new FieldSecurityCondition<>(
					getModel().ageRestriction, Actions.EDIT_BOOKING_AGE_RESTRICTION, restriction -> scope);
			
			final Condition editAgeRestriction = Conditions.condition(editBookingBasicAction)
					.or(editBookingAgeRestriction);
			
			return Arrays.asList(editAgeRestriction);
		}
	
	};

	
	// widgets
	private ScopeComponent scopeComponent;
	private ClubLeadText txName;
	private ClubLeadText txDescription;
	private DateComboBox cbStartDate;
	private DateComboBox cbStopDate;
	private ComboViewer cbActivity;
	private ClubLeadNumberText txCapacity;
	private ClubLeadCombo<BookingProgramState> cbState;
	private ClubLeadLink liAgeRestriction;
	
	
	public BookingProgramDialog(Shell parent, BookingProgramController controller)
	{
		super(parent, controller);
	}
	
	
	protected void fillMainComposite(final Composite mainComposite)
	{
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
		
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_CENTER"));
		scopeComponent = new ScopeComponent(mainComposite, TreeType.BOOKING);
		scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
		Layouts.applyGridData(scopeComponent).grab(true, false).fill();
		
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"));
		txName = new ClubLeadText(mainComposite);
		Layouts.applyGridData(txName).grab(true, false).fill();
		
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_DESCRIPTION"));
		txDescription = new ClubLeadText(mainComposite);
		Layouts.applyGridData(txDescription).grab(true, false).fill();
		
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_START_DATE"));
		cbStartDate = new DateComboBox(mainComposite);
		Layouts.applyGridData(cbStartDate).grab(true, false).fill();
		
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_END_DATE"));
		cbStopDate = new DateComboBox(mainComposite);
		Layouts.applyGridData(cbStopDate).grab(true, false).fill();
		
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_ACTIVITY"));
		cbActivity = ComponentFactory.getNameCombo(mainComposite);
		Layouts.applyGridData(cbActivity.getControl()).grab(true, false).fill();
		
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_CAPACITY"));
		txCapacity = new ClubLeadNumberText(mainComposite);
		Layouts.applyGridData(txCapacity).grab(true, false).fill();
		
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_STATE"));
		cbState = new ClubLeadCombo<BookingProgramState>(mainComposite);
		// The state is shown for information only and is never editable here. Every
		// BookingProgramState is added with its localized name, so the combo can show any
		// program's state.
		cbState.setEnabled(false);
		Arrays.stream(BookingProgramState.values()).forEach(state -> {
			cbState.add(ClientBundleHandleFactory.getGeneral().getText(state.getResourceKeyName()), state);
		});
		
		Layouts.applyGridData(cbState).grab(true, false).fill();
		
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_AGE_RESTRICTION"));
		liAgeRestriction = createEditLink(mainComposite, actionAgeRestriction);
		
		final TabFolderController tabFolderController = new TabFolderController(mainComposite);
		tabFolderController.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(2, 1).create());
		// Each tab is built by a factory on its own parent composite; the standby tab also keeps
		// its controller in a field.
		tabFolderController.addTabItem(parentComposite -> new CourseParticipationsController(parentComposite, getModel().participants), getGeneralText("_eClub_PARTICIPANTS"));
		tabFolderController.addTabItem(parentComposite -> {
			return courseStandbyListController = new CourseStandbyListController(parentComposite, getModel().standbyList);
		}, getGeneralText("_eClub_STAND_BY_LIST"));
	}
	
	protected void fillButtonComposite(final ButtonComposite buttonComposite)
	{
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}
	
	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		super.bindConditions(binder);
		
		// Center and activity can only be chosen while creating; none of the edit-mode update
		// calls in the controller send them.
		binder.bindEnablement(scopeComponent, condCreateMode);
		
		// Name and description are editable in both create and edit mode, which matches the ACTIVE
		// update that sends only these two fields.
		binder.bindEnablement(txName, new OrCondition(condEditMode, condCreateMode));
		binder.bindEnablement(txDescription, new OrCondition(condEditMode, condCreateMode));
		// Dates and capacity change only when creating or when editing a PLANNED program, the case
		// that sends them through updateCourse.
		binder.bindEnablement(cbStartDate, new OrCondition(condPlanned, condCreateMode));
		binder.bindEnablement(cbStopDate, new OrCondition(condPlanned, condCreateMode));
		binder.bindEnablement(cbActivity.getControl(), condCreateMode);
		binder.bindEnablement(txCapacity, new OrCondition(condPlanned, condCreateMode));
	}
	
	@Override
	protected void bindModel(ModelBinder binder)
	{
		binder.bindScope(scopeComponent, getModel().center);
		
		binder.bindText(txName, getModel().name);
		binder.bindText(txDescription, getModel().description);
		binder.bindComboBox(cbState, BookingProgramState.class, getModel().state);
		binder.bindDate(cbStartDate, getModel().startDate);
		binder.bindDate(cbStopDate, getModel().stopDate);
		// The activities field becomes the combo's input and activity its single selection. The
		// list the controller loads appears here, and the user's choice writes back to the model.
		binder.bindInputAndSingleSelection(cbActivity, getModel().activities, getModel().activity);
		binder.bindInteger(txCapacity, getModel().capacity);
		// The converter renders the age restriction as link text and is given the custom
		// addAgeRestriction text.
		binder.bindLink(liAgeRestriction.getLink(), getModel().ageRestriction, new AgeRestrictionConverter(getCustomText("addAgeRestriction")));
	}
	
	/**
	 * Wraps the action in a link that is aligned top-left in its cell and does not grab extra
	 * space.
	 */
	private ClubLeadLink createEditLink(final Composite composite, final ClubLeadAction action)
	{
		final ClubLeadLink link = new ClubLeadLink(composite, action);
		link.setLayoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).create());
		return link;
	}
}
