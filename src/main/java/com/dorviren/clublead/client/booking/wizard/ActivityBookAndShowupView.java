/*
 * Builds a dialog that books a participant on an activity, with buttons to book, to book and
 * confirm show-up, or to book as no-show. Widgets are bound to ActivityBookAndShowupModel fields
 * through ModelBinder, and every button hands its work to the controller. Each button is enabled
 * by a set of conditions: common field checks plus booking-rule conditions built from
 * BookingRulesData, which snapshots the current model values together with the activity's time
 * configuration. Changes to the start date or selected start time rebuild the rule conditions held
 * in three DelegateCondition fields. Changes to the date, duration or instructor ask the
 * controller to reinitialize the times.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.comp.time.TimeComboBox;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.GlobalScopeProvider;
import com.dorviren.clublead.client.booking.quick.BookingRuleListConditionFactory;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.rules.BookingRuleFactory;
import com.dorviren.clublead.server.booking.rules.BookingRules;
import com.dorviren.clublead.server.booking.rules.BookingRulesData;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;
import com.dorviren.clublead.server.booking.time.TimeConfigFacade;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog for simultaneously creating a booking and confirming show up.
 * 
 */
public class ActivityBookAndShowupView extends BaseDialogView<ActivityBookAndShowupModel, ActivityBookAndShowupController> {
	
	private DateTime dtStartDate;
	private TimeComboBox dtStartTime;
	private ComboViewer cvDuration;
	private ClubLeadText txDuration;
	private ComboViewer cvInstructor;
	private ClubLeadText txInstructor;
	private ClubLeadText txComment;

	private ListViewer lvStartTime;
	
	/**
	 * These initializers call getModel() and getCustomText(), and Java runs them only after the
	 * BaseDialogView constructor returns, so the model must already exist by then; each condition
	 * pairs a model field with a custom-text message key.
	 */
	private final ICondition condParticipantSelected = new FieldNotNullCondition<>(getModel().participant, getCustomText("condNoParticipantSelected"));
	/**
	 * Fails when the selected instructor equals the unassigned placeholder from DummyValueFactory,
	 * so choosing that entry keeps all three booking actions disabled.
	 */
	private final ICondition condInstructorSelected = new FieldNotEqualsCondition<>(getModel().selectedInstructor, getCustomText("condNoInstructorSelected"),
			new SimplePersonDTO[] {DummyValueFactory.getUnassignedPerson()});
	private final ICondition condDurationSelected  = new FieldNotNullCondition<>(getModel().selectedDuration, getCustomText("condNoDurationSelected"));
	private final ICondition condDateSelected = new FieldNotNullCondition<>(getModel().startDate, getCustomText("condNoDateSelected"));
	private final ICondition condTimeSelected = new FieldNotNullCondition<>(getModel().selectedStartTime, getCustomText("condNoTimeSelected"));
	/**
	 * Checks that the list of offered start times is non-empty, which is separate from
	 * condTimeSelected, which checks the selected time field.
	 */
	private final ICondition condTimeslotExists = new FieldListNotEmptyCondition<>(getModel().startTimes, getCustomText("condNoTimeIsAvailable"));
	/**
	 * Permission check on the CREATE_BOOKING_AS_NO_SHOW action; only the no-show action includes
	 * it.
	 */
	private final ICondition condActionBookNoShow = new ActionSecurityCondition(Actions.CREATE_BOOKING_AS_NO_SHOW);

	/**
	 * A condition delegate for booking role element. When the booking rules changes, the condition is replaced in 
	 * the delegate.
	 * 
	 * @see #setBookingConditions()
	 */
	private final DelegateCondition condBookingRulesForBook = new DelegateCondition();
	/**
	 * Hold the show-up and no-show rule conditions; like condBookingRulesForBook, their inner
	 * condition is replaced by setBookingConditions whenever the start date or the selected start
	 * time changes.
	 */
	private final DelegateCondition condBookingRulesForShowUp = new DelegateCondition();
	private final DelegateCondition condBookingRulesForNoShow = new DelegateCondition();
	
	/**
	 * Each time enablement is asked for, this rebuilds BookingRulesData and the new-participation
	 * rule conditions from the current model, then adds the common checks and the delegate whose
	 * rules were last set by setBookingConditions.
	 */
	private final ClubLeadAction actionBook = new ClubLeadAction(getCustomText("btBook")) {
		
		@Override
		public Collection<ICondition> getEnablementConditions() {	
			BookingRulesData bookingData = createBookingData();
			Collection<ICondition> conditions = BookingRuleListConditionFactory.toConditions(BookingRuleFactory.getParticipationNewRules(UserInterfaceType.CLIENT), bookingData);
			addCommonBookingConditions(conditions);
			conditions.add(condBookingRulesForBook);
		    return conditions;
		}
		
		@Override
		public void run() {
			getController().actionBook();
		}
	};
	
	/**
	 * Snapshots what the booking rules evaluate: the controller's activity, the current center id,
	 * and the activity's time configuration, which is null when the activity has none or the
	 * lookup fails. It also takes the model's date, start time, duration and participant, any of
	 * which may still be null.
	 */
	private BookingRulesData createBookingData() {
		GeneralActivityDTO activity = getController().getActivity();
		int centerId = DataCache.getCenter().getId();
		
		TimeConfigDTO timeConfigDTO = getTimeConfig(activity.getTimeConfigId());

		SimpleDate startDate = getModel().startDate.get();
		SimpleTime startTime = getModel().selectedStartTime.get();
		Integer duration = getModel().selectedDuration.get();
		PersonDTO personDTO = getModel().participant.get();
		BookingRulesData bookingData = BookingRuleListConditionFactory.getStaffBookingRulesData(centerId, getController().getSimpleActivity(), timeConfigDTO, startDate, startTime, duration, personDTO);
		return bookingData;
	}
	
	/**
	 * Book-and-show-up uses only the common checks plus the delegate holding the new-participation
	 * and show-up rules, and does not rebuild rules on each call as actionBook does.
	 */
	private final ClubLeadAction actionBookAndShowUp = new ClubLeadAction(getCustomText("btBookAndShowUp")) {
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
		    Collection<ICondition> conditions = new ArrayList<>();	
			addCommonBookingConditions(conditions);
			conditions.add(condBookingRulesForShowUp);
		    return conditions;
		}
		
		@Override
		public void run() {
			getController().actionBookAndShowUp();
		}
	};
	
	/**
	 * Besides the common checks and the no-show rule delegate, no-show also needs the
	 * CREATE_BOOKING_AS_NO_SHOW permission.
	 */
	private final ClubLeadAction actionNoShow = new ClubLeadAction(getCustomText("btNoShow")) {
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			Collection<ICondition> conditions = new ArrayList<>();
			addCommonBookingConditions(conditions);
			conditions.add(condBookingRulesForNoShow);
			conditions.add(condActionBookNoShow);
		    return conditions;
		}
		
		@Override
		public void run() {
			getController().actionBookNoShow();
		}
	};
	
	/**
	 * Field checks shared by the book, book-and-show-up and no-show actions; adding one here
	 * affects all three but not cancel.
	 */
	private void addCommonBookingConditions(Collection<ICondition> conditions) {
		conditions.add(condParticipantSelected);
		conditions.add(condInstructorSelected);
		conditions.add(condDurationSelected);
		conditions.add(condDateSelected);
		conditions.add(condTimeSelected);
		conditions.add(condTimeslotExists);
	}
	
	private TimeConfigDTO getTimeConfig(Integer timeConfigID) {
		// An activity without a time configuration id yields null without contacting the server.
		if (timeConfigID == null) return null;
		TimeConfigFacade facade = FacadeFactory.getFacade(TimeConfigFacade.class);
		try {
			return facade.getConfig(timeConfigID);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			// Runs on every path, including the return inside try, so the facade obtained above is
			// always released.
			FacadeFactory.releaseFacade(facade);
		}
		return null;
	}
	
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().actionCancel();
		}
	};
	
	/**
	 * Created in createParticipantSection; bindModel and postOpen dereference it, so they depend
	 * on fillMainComposite having run first.
	 */
	private SearchComponent<PersonDTO> pscParticipation;

	protected ActivityBookAndShowupView(Shell parent, ActivityBookAndShowupController controller) {
		super(parent, controller, 524288);
	}
	
	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// Each section adds its label first and then its control, so every section fills one row
		// of the two columns, and the call order below is the row order.
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

		createParticipantSection(mainComposite);
		createInstructorSection(mainComposite);
		createDurationSection(mainComposite);
		createDateAndTimeSection(mainComposite);
		createCommentAndTimeSection(mainComposite);
	}

	private void createParticipantSection(Composite mainComposite) {
		new ClubLeadLabel(mainComposite, getCustomText("lbParticipant"));
		pscParticipation = ExtendedComponentFactory.getPersonSearchComponent(mainComposite, new GlobalScopeProvider(), true /*allow mailing list*/, false /*init values*/, true /*exclude staff*/);
		// Width hint of 150 pixels; -1 is SWT.DEFAULT, which leaves the height to the control.
		pscParticipation.setLayoutData(GridDataFactory.fillDefaults().hint(150, -1).create());
	}

	private void createInstructorSection(Composite mainComposite) {
		new ClubLeadLabel(mainComposite, getCustomText("lbInstructor"));
		Composite cmInstructor = new Composite(mainComposite, SWT.NONE );
		cmInstructor.setLayout(UITools.getFormLayout());
		cvInstructor = ComponentFactory.getCombo(cmInstructor);
	    // The combo spans from the left edge to offset 190 in the form layout.
	    cvInstructor.getControl().setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(0,190), null, null));	
	    cvInstructor.setLabelProvider(new LabelProvider() {
	    	   @Override
	    	   public String getText( Object element ) {
	    		   SimplePersonDTO person = (SimplePersonDTO) element;
	    	       return person.getName().getFull();
	    	    }
	    	});
		txInstructor = new ClubLeadText(cmInstructor, Integer.valueOf(1000));
		// The disabled text is attached to the same left-to-190 area as the combo above, so the
		// two overlap.
		txInstructor.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(0,190), null, null));
		txInstructor.setEnabled(false);
	}

	private void createDurationSection(Composite mainComposite) {
		new ClubLeadLabel(mainComposite, getCustomText("lbDuration"));
		Composite cmDuration = new Composite(mainComposite, SWT.NONE);
		cmDuration.setLayout(UITools.getFormLayout());
		cvDuration = ComponentFactory.getCombo(cmDuration);
	    cvDuration.getControl().setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(0,190), null, null));
		txDuration = new ClubLeadText(cmDuration, Integer.valueOf(500), SWT.NONE);
		txDuration.setText(getCustomText("txDuration.minutes"));
		txDuration.setBackground(ColorMap.getInstance().getWhiteColor());
		// Starts where the duration combo ends at 190 and stretches to the right edge, 3 pixels
		// from the top, showing the minutes unit text.
		txDuration.setLayoutData(UITools.getFormData(new FormAttachment(0, 190), new FormAttachment(100,0), new FormAttachment(0,3), null));
		txDuration.setEnabled(false);
	}

	private void createDateAndTimeSection(Composite mainComposite) {
		new ClubLeadLabel(mainComposite, getCustomText("lbStartDate"));
		
		Composite cmStartTime = new Composite(mainComposite, SWT.NONE);
		Layouts.applyGridLayout(cmStartTime).numColumns(2);
		Layouts.applyGridData(cmStartTime).grab(true, false).fill();

		dtStartDate = new DateTime(cmStartTime, SWT.DATE | SWT.DROP_DOWN );
		Layouts.applyGridData(dtStartDate).grab(true, false).fill();
		
		// The minute step comes from the TIME_PICKER_MINUTE_INTERVAL system property of the
		// current center.
		dtStartTime = new TimeComboBox(cmStartTime, DataCache.getSystemPropertyValue(SystemPropertyKey.TIME_PICKER_MINUTE_INTERVAL, DataCache.getCenter()));
		// Every text modification triggers verifyTime on the combo.
		dtStartTime.addModifyListener(e -> dtStartTime.verifyTime());
		Layouts.applyGridData(dtStartTime).fillDefaults().horizontalAlignment(SWT.RIGHT).verticalAlignment(SWT.TOP).grab(true, true).fill();
	}

	private void createCommentAndTimeSection(Composite mainComposite) {
		// This composite carries only the comment label in the left column; the top margin of 8
		// moves the label down.
		Composite cmComment = new Composite(mainComposite, SWT.NONE);
		FormLayout formLayout = UITools.getFormLayout();
		formLayout.marginTop=8;
		cmComment.setLayout(formLayout);
		Layouts.applyGridData(cmComment).grab(true, true).fill();
		new ClubLeadLabel(cmComment, getCustomText("lbComment"));
		
		// Right column of the same row: the comment text grabs the spare space and the start time
		// list sits to its right.
		Composite cmStartDateAndTime = new Composite(mainComposite, SWT.NONE);
		Layouts.applyGridLayout(cmStartDateAndTime).numColumns(3);
		Layouts.applyGridData(cmStartDateAndTime).grab(true, true).fill();

		txComment = new ClubLeadText(cmStartDateAndTime, null, SWT.BORDER | SWT.WRAP);
		Layouts.applyGridData(txComment).grab(true, true).fill();
		
		lvStartTime = ComponentFactory.getList(cmStartDateAndTime);
		lvStartTime.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// Elements come from the startTimes list field, hence the cast to SimpleTime.
				return DateTools.timeToString((SimpleTime) element);		
			}
		});
		Layouts.applyGridData(lvStartTime.getControl()).horizontalAlignment(SWT.RIGHT).grab(false, true).fill();
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// Book and book-and-show-up go on the right; no-show and the default cancel go on the
		// left.
		buttonComposite.addRight(actionBook);
		buttonComposite.addRight(actionBookAndShowUp);
		buttonComposite.addLeft(actionNoShow);
		buttonComposite.addLeftAsDefault(actionCancel);
	}
	
	@Override
	protected void postOpen() {
		super.postOpen();
		// Focus moves to the participant search after the base class has finished its own open
		// handling.
		pscParticipation.setFocus();
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		
		getModel().startDate.addListener(new IFieldListener<SimpleDate>() {
			@Override
			public void valueChanged(SimpleDate oldValue, SimpleDate newValue) {
				// The controller reinitializes the times before the rule conditions are rebuilt,
				// so setBookingConditions reads the model after the controller has updated it.
				getController().initializeTime();
				setBookingConditions();
			}
		});
		
		// When the selected startTime changes, we need to recalculate the booking role conditions.
		getModel().selectedStartTime.addListener(new IFieldListener<SimpleTime>() {
			@Override
			public void valueChanged(SimpleTime oldValue, SimpleTime newValue) {
				setBookingConditions();
			}
		});
		
	    getModel().selectedDuration.addListener(new IFieldListener<Integer>() {
	    	@Override
	    	public void valueChanged( Integer oldValue, Integer newValue ) {
	    		// Duration and instructor changes only reinitialize the times; booking rule
	    		// conditions are refreshed only if that in turn changes the selected start time or
	    		// the date and fires their listeners.
	    		getController().initializeTime();
			}
	    });
	    
	    getModel().selectedInstructor.addListener(new IFieldListener<SimplePersonDTO>() {
	    	@Override
	    	public void valueChanged( SimplePersonDTO oldValue, SimplePersonDTO newValue ) {
	    		getController().initializeTime();
			}
	     });  
	}

	/**
	 * Set current booking rules for all the change booking role conditions.
	 * 
	 * @see #condBookingRulesForBook
	 * @see #condBookingRulesForShowUp
	 * @see #condBookingRulesForNoShow
	 */
	private void setBookingConditions() {
		// Each call builds a fresh MergeCondition, and each of the three builds new
		// BookingRulesData, so the time configuration is fetched once per condition.
		condBookingRulesForShowUp.setCondition(getBookingRulesConditionForShowUp());
		condBookingRulesForNoShow.setCondition(getBookingRulesConditionForNoShow());
		condBookingRulesForBook.setCondition(getBookingRulesConditionForBook());
	}
	
	/**
	 * Will return all conditions on booking rules that matters right before a show up confirmation. 
	 */
	private MergeCondition getBookingRulesConditionForShowUp() {
		return fetchBookingConditions(BookingRuleFactory.getParticipationShowupRules(UserInterfaceType.CLIENT));
	}
	
	/**
	 * Will return all conditions on booking rules that matters right before a no show confirmation.
	 */
	private MergeCondition getBookingRulesConditionForNoShow() {
		// Unlike the show-up rules, the no-show rules are fetched without a user interface type.
		return fetchBookingConditions(BookingRuleFactory.getParticipationNoShowRules());
	}
	
	/**
	 * Will return all conditions on booking rules that matters right before a book confirmation.
	 */
	private MergeCondition getBookingRulesConditionForBook() {
		// Passing null leaves only the new-participation rules, which actionBook also evaluates
		// directly on each enablement check.
		return fetchBookingConditions(null);
	}
	
	/**
	 * Fetch a Collection of show up/no show rules, merge it with a collection of activity 
	 * participation rules and return them as merged condition. 
	 * 
	 * @param newRules the participation rules (show up or no show). Just for book action, null.
	 * @return the merged booking conditions
	 */
	private MergeCondition fetchBookingConditions(BookingRules newRules) {
		
		BookingRulesData bookingData = createBookingData();
		
		// New-participation rules for the client are always included; for show-up the result is
		// these conditions followed by the show-up rule conditions, while for book (null) it is
		// these conditions alone.
		Collection<ICondition> conditions = BookingRuleListConditionFactory.toConditions(BookingRuleFactory.getParticipationNewRules(UserInterfaceType.CLIENT), bookingData);
		
		if (newRules != null) {
			conditions.addAll(BookingRuleListConditionFactory.toConditions(newRules, bookingData));
		}
		
		return new MergeCondition(conditions); 
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);

		binder.bindSearchSelection(pscParticipation, getModel().participant);
		
		binder.bindInput(cvInstructor, getModel().instructors);
		binder.bindSingleSelection(cvInstructor, getModel().selectedInstructor);
		
		binder.bindInput(cvDuration, getModel().durations);
		binder.bindSingleSelection(cvDuration, getModel().selectedDuration);
		
		binder.bindDate(dtStartDate, getModel().startDate);
		
		binder.bindInput(lvStartTime, getModel().startTimes);
		// selectedStartTime is bound both to this list selection and to the time combo below, so
		// choosing a time in either widget writes the same model field.
		binder.bindSingleSelection(lvStartTime, getModel().selectedStartTime);

		binder.bindTime(dtStartTime, getModel().selectedStartTime);
		
		binder.bindText(txComment, getModel().comment);
	}
	
	@Override
	protected String getTitle() {
		// The controller's activity must be available before the title is requested, since its
		// name is read directly.
		return getController().getActivity().getName();
	}
}
