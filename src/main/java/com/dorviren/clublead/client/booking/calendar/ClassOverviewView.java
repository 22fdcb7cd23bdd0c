/*
 * A booking screen for one center and date: the left side lists that day's classes with status
 * counters, and the right side lists the selected class's participations. bindModel ties the
 * model's fields to widgets (center, date, classes, selectedClass, participations,
 * selectedParticipation and the two include-cancelled flags). Buttons, shortcut keys and card
 * reads run ClubLeadActions that hand off to the controller, and each action's enablement is built
 * from conditions over those same model fields. Hardware shortcut and ID-read callbacks are queued
 * onto the SWT UI thread with asyncExec before they touch widgets or actions. initListeners uses
 * tcParticipations, so it depends on create having built the widgets first.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.TimedCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.RawObjectColumnContentProvider;
import com.dorviren.clublead.client.booking.quick.BookingRulesFieldCondition;
import com.dorviren.clublead.client.booking.quick.ParticipationCentralListUtil;
import com.dorviren.clublead.client.hardware.device.IDReadEventUtil;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutEvent;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutKey;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutListener;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.ClassViewDTO;
import com.dorviren.clublead.server.booking.activity.SeatBookingSupportType;
import com.dorviren.clublead.server.booking.participation.BookingParticipationStatusDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.rules.BookingRuleFactory;
import com.dorviren.clublead.server.booking.rules.BookingRules;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CenterTimeFormatter;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;
import dk.talnotia.eclub.util.keyboards.DefaultShortcutListener;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.CenterTimeLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.DateNavigator;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements both hardware listener interfaces so shortcut keys and ID reads reach this view.
 * initListeners registers it with HardwareUtil and DirectVirtualDevice, and a dispose listener
 * removes it again.
 */
public class ClassOverviewView extends BaseView<ClassOverviewModel, ClassOverviewController> implements ShortcutListener, UIControlIDDeviceListener {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(ClassOverviewView.class);

	/**
	 * Shared foreground provider for most class columns. A class whose start time is earlier than
	 * the server clock is drawn greyed out. For example, a class starting 09:00 is greyed when the
	 * server time is 09:05. Returning null keeps the table's default colour.
	 */
	private final IColumnColorProvider<ClassViewDTO> classColourProvider = new BaseColumnColorProvider<ClassViewDTO>() {

		@Override
		public Color getForeground(ClassViewDTO element) {
			if (element.getTimeInterval().getStart() < ServerTimeSource.getMillis()) {
				return ColorMap.getInstance().getGreyedOutColor();
			} else {
				return null;
			}
		}
	};

	/**
	 * Given to ParticipationTableFactory so the participation table can ask about the selected
	 * class. It reports false when no class is selected.
	 */
	private final IBookingInfoSupplier infoSupplier = new IBookingInfoSupplier() {

		@Override
		public boolean hasQueueBeenRun() {
			ClassViewDTO classView = getModel().selectedClass.get();
			return classView != null && classView.hasQueueBeenRun();
		}
	};

	private final ICondition condNoClassSelected = new FieldNotNullCondition(getModel().selectedClass, getCustomText("condNoClassSelected"));
	/**
	 * Valid when the participation list is null or holds at least one entry, so only an explicitly
	 * empty list fails it. actionPrintClass uses it.
	 */
	private final ICondition condNoParticipations = new BaseFieldCondition<List<ParticipationDTO>>(getModel().participations, getCustomText("condNoParticipations")) {

		@Override
		protected boolean isValid(List<ParticipationDTO> participations) {
			return participations == null || !participations.isEmpty();
		}
	};

	private final ICondition condParticipantSelected = new FieldNotNullCondition(getModel().selectedParticipation, getCustomText("condNoParticipantSelected"));
	/**
	 * Applies the client-side new-participation booking rules to the selected class, wrapped in a
	 * TimedCondition with argument 5000. actionBookNew uses it, and card swipes reach it through
	 * that action.
	 */
	private final ICondition condRulesNew = new TimedCondition(5000, new BookingRulesFieldCondition<ClassViewDTO>(getModel().selectedClass) {

		@Override
		protected BookingRules getRuleList() {
			return BookingRuleFactory.getParticipationNewRules(UserInterfaceType.CLIENT);
		}
	});

	/**
	 * Passes when no class is selected or the selected class's queue has not been run. The move up
	 * and move down actions use it to block reordering after the queue is processed.
	 */
	private final ICondition condWaitingListNotAlreadyRun = new BaseFieldCondition<ClassViewDTO>(getModel().selectedClass, getCustomText("condWaitingListAlreadyRun")) {

		@Override
		protected boolean isValid(ClassViewDTO classView) {
			return classView == null || !classView.hasQueueBeenRun();
		}
	};

	/**
	 * Applies the run-waiting-list booking rules, built with argument true, to the selected class.
	 */
	private final ICondition condRulesRunWaitingList = new TimedCondition(5000, new BookingRulesFieldCondition<ClassViewDTO>(getModel().selectedClass) {

		@Override
		protected BookingRules getRuleList() {
			return BookingRuleFactory.getRunWaitingListRules(true);
		}
	});
	/**
	 * Applies the cancellation rules for the CENTER reason to the selected participation rather
	 * than to the class.
	 */
	private final ICondition condRulesCancelCenter = new TimedCondition(5000, new BookingRulesFieldCondition<ParticipationDTO>(getModel().selectedParticipation) {

		@Override
		protected BookingRules getRuleList() {
			return BookingRuleFactory.getParticipationCancelRules(ParticipationCancelationReason.CENTER);
		}
	});
	/**
	 * Applies the client-side showup rules to the selected participation.
	 */
	private final ICondition condRulesShowup = new TimedCondition(5000, new BookingRulesFieldCondition<ParticipationDTO>(getModel().selectedParticipation) {

		@Override
		protected BookingRules getRuleList() {
			return BookingRuleFactory.getParticipationShowupRules(UserInterfaceType.CLIENT);
		}
	});
	/**
	 * Supplied by ParticipationCentralListUtil and used only by the print action.
	 */
	private final ICondition condParticipationContactListTemplateAvailable = ParticipationCentralListUtil.getPrintCondition();
	/**
	 * This condition and the next three let a null value pass. When nothing is selected, the
	 * separate condParticipantSelected check is the one that reports it.
	 */
	private final ICondition condNotOnWaitingList = new FieldCondition<ParticipationDTO>(getModel().selectedParticipation, getCustomText("condNotOnWaitingList")) {

		public boolean isValid(ParticipationDTO value) {
			return value == null || !value.isOnWaitingList();
		}
	};
	private final ICondition condNotCancelled = new FieldCondition<ParticipationDTO>(getModel().selectedParticipation, getCustomText("condCancelled")) {

		public boolean isValid(ParticipationDTO value) {
			// A participation fails only when its state is CANCELLED.
			return value == null || value.getParticipationState() != ParticipationState.CANCELLED;
		}
	};
	private final ICondition condNotShownUp = new FieldCondition<ParticipationDTO>(getModel().selectedParticipation, getCustomText("condShownUp")) {

		public boolean isValid(ParticipationDTO value) {
			// A participation fails only when its state is PARTICIPATION, meaning it has already
			// shown up.
			return value == null || value.getParticipationState() != ParticipationState.PARTICIPATION;
		}
	};
	/**
	 * Used only as a visibility condition for the seat actions. With no class selected it passes,
	 * so those buttons stay visible. Otherwise the selected class's activity must be non-null, and
	 * the buttons hide only for NOT_SUPPORTED.
	 */
	private final ICondition condSeatBookingSupported = new FieldCondition<ClassViewDTO>(getModel().selectedClass, getCustomText("condSeatBookingSupported")) {

		public boolean isValid(ClassViewDTO value) {
			return value == null || value.getActivity().getSeatBookingSupport() != SeatBookingSupportType.NOT_SUPPORTED;
		}
	};

	/**
	 * Enabled only when a class is selected and the new-participation rules pass. The book
	 * shortcut and the card-swipe path also check this action before they book.
	 */
	private final ClubLeadAction actionBookNew = new ClubLeadAction(getCustomText("btBookNew")) {

		@Override
		public void run() {
			getController().actionBookNew();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condNoClassSelected, condRulesNew);
		}
	};

	private final ClubLeadAction actionWorkingList = new ClubLeadAction(getCustomText("btWorkingList")) {

		@Override
		public void run() {
			getController().actionWorkingList();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condNoClassSelected);
		}
	};

	private final ClubLeadAction actionCenterCancel = new ClubLeadAction(getCustomText("btCenterCancel")) {

		@Override
		public void run() {
			getController().actionCancel();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// The cancel rules are wrapped in a GateCondition whose first argument merges the
			// class-selected and participant-selected checks. The plain participant check is also
			// listed on its own.
			return Arrays.asList(condParticipantSelected, new GateCondition(new MergeCondition(condNoClassSelected, condParticipantSelected), condRulesCancelCenter));
		}

	};

	/**
	 * Works on the selected class. After the headcount change, the controller is asked to refresh
	 * that class.
	 */
	private final ClubLeadAction actionAdjustHeadcount = new AdjustHeadcountAction<ClassViewDTO>(getModel().selectedClass, new AdjustHeadcountAction.TaskPerformerListener() {

		@Override
		public void afterAdjustingHeadcount() {
			getController().updateClassOnHeadcountAdjustment();
		}
	});

	private final ClubLeadAction actionShowup = new ClubLeadAction(getCustomText("btShowup")) {

		@Override
		public void run() {
			getController().actionShowup();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Uses the same arrangement as the cancel action, but with the showup rules in place
			// of the cancel rules.
			return Arrays.asList(condParticipantSelected, new GateCondition(new MergeCondition(condNoClassSelected, condParticipantSelected), condRulesShowup));
		}

	};

	private final ClubLeadAction actionRunWaitingList = new ClubLeadAction(getCustomText("btRunWaitingList")) {

		@Override
		public void run() {
			getController().actionRunWaitingList();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condNoClassSelected, condRulesRunWaitingList);
		}
	};

	/**
	 * Has no caption; both print buttons get an icon instead. Enablement requires a selected
	 * class, a non-empty participation list gated on that selection, and an available contact-list
	 * template.
	 */
	private final ClubLeadAction actionPrintClass = new ClubLeadAction("") {

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return  Arrays.asList(condNoClassSelected, new GateCondition(condNoClassSelected, condNoParticipations), condParticipationContactListTemplateAvailable);
		}

		@SuppressWarnings("synthetic-access")
		@Override
		public void run() {
			getController().actionPrintClass();
		}
	};

	/**
	 * Has no button. The participation table's double-click adapter runs it, and it needs a
	 * selected participation.
	 */
	private final ClubLeadAction actionViewParticipant = new ClubLeadAction() {

		@Override
		public void run() {
			getController().actionViewParticipation();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condParticipantSelected);
		}
	};

	/**
	 * Valid when at least one participation in the list has a higher participation number than the
	 * selected one. With numbers 1, 2 and 3, selecting 2 gives true and selecting 3 gives false. A
	 * null list also gives false. It dereferences value directly, and the move actions list it
	 * only inside a GateCondition on condParticipantSelected.
	 */
	private ICondition condSelectedParticipantNotLast = new BaseFieldCondition<ParticipationDTO>(getModel().selectedParticipation, getCustomText("condSelectedParticipantNotLast")) {

		public boolean isValid(ParticipationDTO value) {
			List<ParticipationDTO> participations = getModel().participations.get();
			if (participations != null) {
				for (ParticipationDTO participationDTO : participations) {
					if (value.getParticipationNumber() < participationDTO.getParticipationNumber()) {
						return true;
					}
				}
			}
			return false;
		}
	};

	/**
	 * Mirror image of the previous condition: valid when any participation has a lower number.
	 * With numbers 1, 2 and 3, selecting 1 gives false.
	 */
	private ICondition	condSelectedParticipantNotFirst	= new BaseFieldCondition<ParticipationDTO>(getModel().selectedParticipation, getCustomText("condSelectedParticipantNotFirst")) {

		public boolean isValid(ParticipationDTO value) {
			List<ParticipationDTO> participations = getModel().participations.get();
			if (participations != null) {
				for (ParticipationDTO participationDTO : participations) {
					if (value.getParticipationNumber() > participationDTO.getParticipationNumber()) {
						return true;
					}
				}
			}
			return false;
		}
	};

	/**
	 * The key is read from the selected participation when the action asks for it. Enablement
	 * needs a selection, then a gated check that the participant is not last and the queue has not
	 * run, then permission for MOVE_PERSON_IN_WAITING_LIST at the model's current center.
	 */
	private ClubLeadAction	actionMoveDown	= new MoveParticipantDownAction() {

												@Override
												public FederatedIntegerKey getParticipationKey() {
													return getModel().selectedParticipation.get().getParticipationId();
												}

												@Override
												public String getText() {
													return getCustomText("btMoveDown");
												}

												@Override
												public ImageDescriptor getImageDescriptor() {
													return ShockIconsImageDescriptor.ARROW_DOWN_16;
												}

												@SuppressWarnings("synthetic-access")
												@Override
												public Collection<ICondition> getEnablementConditions() {
													// getModel().center is read each time the conditions
													// are requested, so the security check follows the
													// center that is currently selected.
													return Arrays.asList(condParticipantSelected, new GateCondition(condParticipantSelected, new ICondition[] { condSelectedParticipantNotLast, condWaitingListNotAlreadyRun }), new ActionSecurityCondition(Actions.MOVE_PERSON_IN_WAITING_LIST, getModel().center.get()));
												}
											};

	/**
	 * Same structure as actionMoveDown, but uses the not-first check and an up arrow.
	 */
	private ClubLeadAction	actionMoveUp	= new MoveParticipantUpAction() {

												@Override
												public FederatedIntegerKey getParticipationKey() {
													return getModel().selectedParticipation.get().getParticipationId();
												}

												@Override
												public String getText() {
													return getCustomText("btMoveUp");
												}

												@Override
												public ImageDescriptor getImageDescriptor() {
													return ShockIconsImageDescriptor.ARROW_UP_16;
												}

												@SuppressWarnings("synthetic-access")
												@Override
												public Collection<ICondition> getEnablementConditions() {
													return Arrays.asList(condParticipantSelected, new GateCondition(condParticipantSelected, new ICondition[] { condSelectedParticipantNotFirst, condWaitingListNotAlreadyRun }), new ActionSecurityCondition(Actions.MOVE_PERSON_IN_WAITING_LIST, getModel().center.get()));
												}
											};


	/**
	 * Enabled only for a selected participation that is not on the waiting list, not cancelled and
	 * not shown up. The button is hidden when the selected class's activity does not support seat
	 * booking.
	 */
	private final ClubLeadAction actionChangeSeat = new ClubLeadAction(getCustomText("btChangeSeat")) {

		@Override
		public void run() {
			getController().actionChangeSeat();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condParticipantSelected, condNotOnWaitingList, condNotCancelled, condNotShownUp);
		}

		@Override
		public List getVisibilityConditions() {
			return Arrays.asList(condSeatBookingSupported);
		}
	};

	/**
	 * Needs only a selected class to be enabled, and shares the seat-booking visibility rule with
	 * actionChangeSeat.
	 */
	private final ClubLeadAction actionViewSeatsLayout = new ClubLeadAction(getCustomText("btViewSeatsLayout")) {

		@Override
		public void run() {
			getController().actionViewSeatsLayout();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condNoClassSelected);
		}

		@Override
		public List getVisibilityConditions() {
			return Arrays.asList(condSeatBookingSupported);
		}
	};

	private ScopeComponent			scopeComponent;
	private DateNavigator			dateNavigator;
	private ClubLeadLabel			lbDate;
	private DateComboBox			dcDate;
	private ClubLeadButton			chIncludeCancelled;
	private TableComposite<ClassViewDTO>	tcClasses;
	/**
	 * Kept so the classes table can be re-sorted by time whenever the model's class list changes.
	 */
	private TableViewerColumn		timeColumn;
	private ClubLeadText			txClassOpenings;
	private ClubLeadText			txClassCapacity;
	private ClubLeadText			txTotalBookings;
	private ClubLeadText			txClassShowups;
	private ClubLeadButton			btBookNew;
	private ClubLeadButton			btCenterCancel;
	private ClubLeadButton			btAdjustHeadcount;
	private ClubLeadButton			btShowup;
	private ClubLeadButton			btChangeSeat;

	private ClubLeadButton			btRunWaitingList;
	private ClubLeadLabel			lbClassName;
	/**
	 * Assigned twice. createLeftComposite stores a hidden button here, and createRightComposite
	 * then replaces the reference with the visible button on the right.
	 */
	private ClubLeadButton			btPrint;
	private TableComposite<ParticipationDTO>	tcParticipations;
	/**
	 * Comes from ParticipationTableFactory and is used to re-sort participations when the list
	 * changes.
	 */
	private TableViewerColumn		numberColumn;
	private ClubLeadText			txClassNonShowups;
	private ClubLeadButton			chIncludeCancelledParticipations;
	private Timer					timer;
	private CenterTimeLabel			centerTimeLabel;
	
	/**
	 * Only passes the parent and controller up to BaseView. Widgets are built later in create().
	 */
	ClassOverviewView(Composite parent, ClassOverviewController controller) {
		super(parent, controller);
	}

	/**
	 * Places everything in a form layout. The scope picker goes at the top with the date combo and
	 * center clock to its right. A top strip of booking buttons sits below, then the left classes
	 * pane and right participations pane, and a bottom button row. Both panes are attached between
	 * the top strip and the button row.
	 */
	@Override
	protected void create() {

		this.setLayout(UITools.getFormLayout(6));
		FormBuilder formBuilder = new FormBuilder(this);

		//Center/date.
		scopeComponent = new ScopeComponent(this, TreeType.BOOKING);
		// Limits selection in the scope tree to center-level nodes, because the model's center
		// field expects a CenterInfo.
		scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
		formBuilder.addFixedRow(getGeneralText("_eClub_CENTER"), scopeComponent, 300);

		// Created here but positioned later. It is attached to scopeComponent, and centerTimeLabel
		// is in turn attached to dcDate's control.
		this.dcDate = new DateComboBox(this);
		
		//Button row.
		ButtonComposite buttonComposite = new ButtonComposite(this);
		buttonComposite.addRight(actionWorkingList);
		buttonComposite.addRight(this.actionMoveDown);
		buttonComposite.addRight(this.actionMoveUp);

		//Top composite.
		Composite topComposite = createTopComposite(this);
		// The top strip spans the full width, 10 pixels below the scope picker.
		topComposite.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, new FormAttachment(scopeComponent, 10), null));

		//LeftPart.
		Composite leftComposite = createLeftComposite(this);
		// The left pane runs from 0 to 55 percent of the width. The right pane starts 10 pixels
		// after it and runs to 100 percent.
		leftComposite.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(55), new FormAttachment(topComposite, 10), new FormAttachment(buttonComposite, -10)));

		//RightPart
		Composite rightComposite = createRightComposite(this);
		rightComposite.setLayoutData(UITools.getFormData(new FormAttachment(leftComposite, 10), UITools.HUNDRED, new FormAttachment(topComposite, 10), new FormAttachment(buttonComposite, -10)));
		
		//Date
		this.dcDate.setLayoutData(UITools.getFormData(new FormAttachment(scopeComponent, ScalingTools.scalePixel(30)), null, new FormAttachment(scopeComponent, 0, SWT.CENTER), null));

		//Center time.
		centerTimeLabel = new CenterTimeLabel(this);
		// The format string is a resource text. The label is later pointed at the model's center
		// by the center listener in initListeners.
		centerTimeLabel.setStringFormat(getCustomText("LocalCenterTimeFormat"));
		centerTimeLabel.getLabel().setLayoutData(UITools.getFormData(new FormAttachment(dcDate.getControl(), ScalingTools.scalePixel(30)), new FormAttachment(100, 0), new FormAttachment(dcDate.getControl(), 0, SWT.CENTER), new FormAttachment(100, 0)));
	}

	/**
	 * Builds the date navigator in the left 55 percent and a button box in the rest. In the box,
	 * book and cancel are stacked in the first 25 percent. Showup, headcount and change seat are
	 * stacked in a second column that ends at 50 percent plus 5 pixels. Run waiting list fills 60
	 * to 100 percent at full height.
	 */
	private Composite createTopComposite(Composite mainComposite) {
		Composite topComposite = new Composite(mainComposite, SWT.NONE);
		topComposite.setLayout(UITools.getFormLayout());

		// The navigator's time zone is taken once here from DataCache's center, not from the
		// model's center field.
		TimeZone timeZone = DataCache.getCenter().getTimeZone();
		dateNavigator = new DateNavigator(topComposite, SWT.NONE, false, false, timeZone);
		dateNavigator.setBackground(Colors.buttonGroupBackground());
		dateNavigator.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(55), UITools.ZERO, null));

		Composite cmShowup = new Composite(topComposite, SWT.NONE);
		cmShowup.setBackground(Colors.buttonGroupBackground());
		cmShowup.setLayout(UITools.getFormLayout(5));
		cmShowup.setLayoutData(UITools.getFormData(new FormAttachment(dateNavigator,10), UITools.HUNDRED, UITools.ZERO, null));

		btBookNew = new ClubLeadButton(cmShowup, actionBookNew);
		btBookNew.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(25), UITools.ZERO, null));

		btCenterCancel = new ClubLeadButton(cmShowup, actionCenterCancel);
		btCenterCancel.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(25), new FormAttachment(btBookNew.getControl(), 5), null));

		btShowup = new ClubLeadButton(cmShowup, actionShowup);
		btShowup.setLayoutData(UITools.getFormData(new FormAttachment(btBookNew.getControl(), 5), new FormAttachment(50, 5), UITools.ZERO, null));

		btAdjustHeadcount = new ClubLeadButton(cmShowup, actionAdjustHeadcount);
		btAdjustHeadcount.setLayoutData(UITools.getFormData(new FormAttachment(btCenterCancel.getControl(), 5), new FormAttachment(50,5), new FormAttachment(btShowup.getControl(), 5), null));

		btChangeSeat = new ClubLeadButton(cmShowup, actionChangeSeat);
		btChangeSeat.setLayoutData(UITools.getFormData(new FormAttachment(btCenterCancel.getControl(), 5), new FormAttachment(50, 5), new FormAttachment(btAdjustHeadcount.getControl(), 5), null));
		
		btRunWaitingList = new ClubLeadButton(cmShowup, actionRunWaitingList);
		btRunWaitingList.setLayoutData(UITools.getFormData(new FormAttachment(60), UITools.HUNDRED, UITools.ZERO, UITools.HUNDRED));

		return topComposite;
	}

	/**
	 * Three-column grid. The first row has the date heading, which grabs the spare width, the
	 * include-cancelled check and a hidden print button. Below it come the classes table and the
	 * status group, both spanning all three columns, then the seats-layout button.
	 */
	private Composite createLeftComposite(Composite mainComposite) {
		Composite leftComposite = new Composite(mainComposite, SWT.NONE);
		leftComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).create());

		lbDate = new ClubLeadLabel(leftComposite, "", 8912960);
		lbDate.setForeground(Colors.title());
		lbDate.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		this.chIncludeCancelled = new ClubLeadButton(leftComposite, SWT.CHECK);
		this.chIncludeCancelled.setText(getCustomText("chIncludeCancelled"));

		this.btPrint = new ClubLeadButton(leftComposite, actionPrintClass, SWT.LEFT_TO_RIGHT);
		this.btPrint.setImage(ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.PRINT_16));
		this.btPrint.setVisible(false);
		
		tcClasses = new TableComposite<ClassViewDTO>(leftComposite);
		tcClasses.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).grab(true, true).create());

		// Fills the colour column's background from the class's own colour. A class with no colour
		// keeps the default background.
		IColumnColorProvider<ClassViewDTO> activtyColorProvider = new BaseColumnColorProvider<ClassViewDTO>() {

			@Override
			public Color getBackground(ClassViewDTO element) {
				Colour colour = element.getColour();
				if (colour != null) {
					return ColorMap.getInstance().getColor(colour);
				} else {
					return null;
				}
			}
		};

		// This column shows no text, only the background colour. Sorting it orders classes by
		// their Colour value, and its width is fixed at 20 pixels.
		TableViewerColumn activityColorColumn = TableViewerColumnFactory.addRawColumn(tcClasses.getTableViewer(), getGeneralText("_eClub_COLOR"), ClassViewDTO.class, new AbstractColumnFormatter<ClassViewDTO>() {

			@SuppressWarnings("synthetic-access")
			@Override
			public String getText(ClassViewDTO object) {
				return "";
			}

			@SuppressWarnings("synthetic-access")
			@Override
			public Comparable getSortObject(ClassViewDTO object) {
				return object.getColour();
			}
		}, activtyColorProvider);
		tcClasses.setColumnLayoutPixel(activityColorColumn, 20);

		timeColumn = addTimeIntervalColumn();
		TableViewerColumnFactory.addFieldColumn(tcClasses.getTableViewer(), getGeneralText("_eClub_NAME"), "name", classColourProvider);
		// Joins instructor full names with a comma and a space, so two names give "first, second".
		// A null or empty list yields null.
		TableViewerColumnFactory.addFieldColumn(tcClasses.getTableViewer(), getGeneralText("_eClub_INSTRUCTOR"), "staffNames", new AbstractColumnFormatter<List<PersonName>>() {

			@Override
			@SuppressWarnings("synthetic-access")
			public String getText(List<PersonName> names) {
				if (names == null || names.isEmpty()) return null;
				StringBuffer out = new StringBuffer();
				for (PersonName name : names) {
					if (out.length() > 0) out.append(", ");
					out.append(name.getFull());
				}
				return out.toString();
			}
		}, classColourProvider);
		// Joins room names the same way as the instructor column.
		TableViewerColumnFactory.addFieldColumn(tcClasses.getTableViewer(), getGeneralText("_eClub_ROOM"), "roomNames", new AbstractColumnFormatter<List<String>>() {

			@Override
			@SuppressWarnings("synthetic-access")
			public String getText(List<String> names) {
				if (names == null || names.isEmpty()) return null;
				StringBuffer out = new StringBuffer();
				for (String name : names) {
					if (out.length() > 0) out.append(", ");
					out.append(name);
				}
				return out.toString();
			}
		}, classColourProvider);
		addClassStatusColumn();

		DorvirenGroup gpClassStatus = createClassStatusGroup(leftComposite);
		gpClassStatus.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).grab(true, false).create());
		
		new ClubLeadButton(leftComposite, actionViewSeatsLayout);
		
		return leftComposite;
	}

	/**
	 * Renders each class's time range. When the center formatter reports that the center's zone
	 * differs at the class start, the range is formatted in the center's zone and followed by the
	 * zone's short name. Sorting uses the TimeInterval itself, not the text. The model's center is
	 * read at render time, so it must be set before rows are drawn.
	 */
	private TableViewerColumn addTimeIntervalColumn() {
		return TableViewerColumnFactory.addColumn(tcClasses.getTableViewer(), getGeneralText("_eClub_TIME"), new RawObjectColumnContentProvider(ClassViewDTO.class), new AbstractColumnFormatter<ClassViewDTO>() {

			@SuppressWarnings("synthetic-access")
			@Override
			public String getText(ClassViewDTO classView) {
				CenterInfo center = getModel().center.get();
				TimeInterval interval = classView.getTimeInterval();
				if (new CenterTimeFormatter(center).isDifferentTimeZone(interval.getStart())) {
					TimeZone timeZone = center.getTimeZone();
					// Daylight time is tested at the class start, so the suffix is the zone's
					// daylight or standard short name for that moment.
					return DateTools.intervalTimeToString(interval, timeZone) + " " + timeZone.getDisplayName(timeZone.inDaylightTime(new Date(interval.getStart())), TimeZone.SHORT);
				} else {
					return DateTools.intervalTimeToString(interval);
				}
			}

			@Override
			public Comparable getSortObject(ClassViewDTO object) {
				return object.getTimeInterval();
			}
		}, classColourProvider);
	}

	/**
	 * Cancelled classes show the cancelled text whatever their participation status. Other classes
	 * show the resource text named by the status key. Sorting uses this displayed text, so the
	 * order follows the wording of the current language.
	 */
	private void addClassStatusColumn() {
		TableViewerColumnFactory.addColumn(tcClasses.getTableViewer(), getGeneralText("_eClub_STATUS"), new RawObjectColumnContentProvider(ClassViewDTO.class), new AbstractColumnFormatter<ClassViewDTO>() {

			@Override
			public Comparable getSortObject(ClassViewDTO classView) {
				return getText(classView);
			}

			@Override
			public String getText(ClassViewDTO classView) {
				if (classView.getBookingState() == BookingState.CANCELLED) {
					return getGeneralText("_eClub_CANCELLED");
				} else {
					return getGeneralText(classView.getParticipationStatus().getStatus());
				}
			}
		}, classColourProvider);
	}

	/**
	 * Builds a two-column group. Each column is its own two-column label and text grid. Openings,
	 * capacity and total bookings go on the left, and showups and non-showups on the right. Fields
	 * are created alternately between the columns, and all of them are read-only and filled by
	 * bindModel.
	 */
	private DorvirenGroup createClassStatusGroup(Composite leftComposite) {
		DorvirenGroup gpClassStatus = new DorvirenGroup(leftComposite, SWT.NONE);
		gpClassStatus.setText(getCustomText("gpClassStatus"));
		gpClassStatus.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

		Composite leftColumn = new Composite(gpClassStatus, SWT.NONE);
		leftColumn.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
		leftColumn.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		Composite rightColumn = new Composite(gpClassStatus, SWT.NONE);
		rightColumn.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
		rightColumn.setLayoutData(GridDataFactory.fillDefaults().grab(false, true).create());

		new ClubLeadLabel(leftColumn, getCustomText("txClassOpenings"));
		txClassOpenings = new ClubLeadText(leftColumn, 200, SWT.BORDER | SWT.RIGHT);
		txClassOpenings.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(30), SWT.DEFAULT).grab(false, false).create());
		txClassOpenings.setEditable(false);

		// CheckedInCount
		new ClubLeadLabel(rightColumn, getCustomText("txClassShowups"));
		txClassShowups = new ClubLeadText(rightColumn, 200, SWT.BORDER | SWT.RIGHT);
		txClassShowups.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(30), SWT.DEFAULT).grab(false, false).create());
		txClassShowups.setEditable(false);

		new ClubLeadLabel(leftColumn, getCustomText("txClassCapacity"));
		txClassCapacity = new ClubLeadText(leftColumn, 200, SWT.BORDER | SWT.RIGHT);
		txClassCapacity.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(30), SWT.DEFAULT).grab(false, false).create());
		txClassCapacity.setEditable(false);

		new ClubLeadLabel(rightColumn, getCustomText("txClassNonShowups"));
		txClassNonShowups = new ClubLeadText(rightColumn, 200, SWT.BORDER | SWT.RIGHT);
		txClassNonShowups.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(30), SWT.DEFAULT).grab(false, false).create());
		txClassNonShowups.setEditable(false);

		new ClubLeadLabel(leftColumn, getCustomText("txTotalBookings"));
		txTotalBookings = new ClubLeadText(leftColumn, 200, SWT.BORDER | SWT.RIGHT);
		txTotalBookings.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(30), SWT.DEFAULT).grab(false, false).create());
		txTotalBookings.setEditable(false);
		return gpClassStatus;
	}

	/**
	 * Three-column grid mirroring the left pane. It holds the selected-class heading, an
	 * include-cancelled-participations check, and the visible print button. The factory-built
	 * participation table and the legend each span the full width beneath.
	 */
	private Composite createRightComposite(Composite mainComposite) {
		Composite rightComposite = new Composite(mainComposite, SWT.NONE);
		rightComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).create());

		lbClassName = new ClubLeadLabel(rightComposite, "", 8912960);
		lbClassName.setForeground(Colors.title());
		lbClassName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		this.chIncludeCancelledParticipations = new ClubLeadButton(rightComposite, getCustomText("chIncludeCancelled"), SWT.CHECK);
		
		this.btPrint = new ClubLeadButton(rightComposite, actionPrintClass, SWT.LEFT_TO_RIGHT);
		this.btPrint.setImage(ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.PRINT_16));
		
		// infoSupplier lets the table consult the selected class's queue state.
		ParticipationTableFactory tableFactory = new ParticipationTableFactory(infoSupplier);
		tcParticipations = tableFactory.createTable(rightComposite);
		tcParticipations.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).grab(true, true).create());
		this.numberColumn = tableFactory.getNumberColumn();
		
		ParticipationLegendComposite legendComposite = new ParticipationLegendComposite(rightComposite, SWT.NONE, true);
		legendComposite.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).grab(true, false).create());
		return rightComposite;
	}

	/**
	 * Registers this view for shortcuts and ID reads, and undoes those registrations on dispose.
	 * It also hooks model listeners that keep the center clock and both table sort orders current,
	 * and opens a participation on double-click.
	 */
	@Override
	protected void initListeners() {
		super.initListeners();

		HardwareUtil.addShortcutListener(this);
		DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(this);

		addDisposeListener(new DisposeListener() {
			
			public void widgetDisposed(DisposeEvent e) {
				HardwareUtil.removeShortcutListener(ClassOverviewView.this);
				DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(ClassOverviewView.this);
				// Disposed here together with the listener removals, when the view itself is
				// disposed.
				centerTimeLabel.dispose();
			};
		});

		
		getModel().center.addListener(new IFieldListener<CenterInfo>() {

			@SuppressWarnings("synthetic-access")
			public void valueChanged(CenterInfo oldValue, CenterInfo newValue) {
				centerTimeLabel.setCenter(newValue);
			}
		});

		
		getModel().classes.addListener(new IFieldListener<List<ClassViewDTO>>() {

			@SuppressWarnings("synthetic-access")
			public void valueChanged(List<ClassViewDTO> oldValue, List<ClassViewDTO> newValue) {
				// Re-sorted on every replacement of the class list, so new data is shown in time
				// order.
				tcClasses.sort(timeColumn);
			}
		});
		
		getModel().participations.addListener(new IFieldListener<List<ParticipationDTO>>() {

			@SuppressWarnings("synthetic-access")
			public void valueChanged(List<ParticipationDTO> oldValue, List<ParticipationDTO> newValue) {
				// Skips the sort once the participation table has been disposed.
				if (!tcParticipations.isDisposed()) {
					tcParticipations.sort(numberColumn);
				}
			}
		});
		
		tcParticipations.addDoubleClickListener(new ActionDoubleClickAdapter(actionViewParticipant));
	}

	/**
	 * Nothing is bound here. Each action declares its own enablement and visibility conditions
	 * instead.
	 */
	@Override
	protected void bindConditions(ConditionBinder binder) {
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindScope(scopeComponent, getModel().center);
		// The navigator and the combo are both bound to the same date field, so changing either
		// moves the other and the heading.
		binder.bindDate(dateNavigator, getModel().date);
		binder.bindLabel(lbDate, getModel().date, new ObjectToStringConverter(SimpleDate.class) {

			@Override
			public String convert(Object obj) {
				SimpleDate date = (SimpleDate) obj;
				// The calendar uses the center's locale, so the week number follows that locale's
				// rules for the first day and first week of the year. The model's center must
				// therefore be set whenever the date changes.
				Calendar calendar = Calendar.getInstance(getModel().center.get().getLocale());
				calendar.setTime(date.getDateForDisplay());
				// Passes the weekday name, the formatted date and the week number as the three
				// arguments of the lbDate text.
				return getCustomText("lbDate", getGeneralText(date.getWeekday().getResourceKeyName()), DateTools.dateToString(date), "" + calendar.get(Calendar.WEEK_OF_YEAR));
			}
		});
		binder.bindDate(dcDate, getModel().date);
		binder.bindCheck(chIncludeCancelled, getModel().includeCancelled);
		binder.bindInput(tcClasses.getTableViewer(), getModel().classes);
		binder.bindSingleSelection(tcClasses.getTableViewer(), getModel().selectedClass);
		binder.bindLabel(lbClassName, getModel().selectedClass, new ObjectToStringConverter(ClassViewDTO.class) {

			@SuppressWarnings("synthetic-access")
			@Override
			public String convert(Object value) {
				ClassViewDTO classView = (ClassViewDTO) value;
				if (classView == null) {
					return getCustomText("noClass");
				} else {
					// The date comes from the class start in its own center, followed by the class
					// name. With no class selected, the noClass text is shown instead.
					return getCustomText("lbClassName", DateTools.dateToString(new SimpleDate(classView.getTimeInterval().getStart(), classView.getKey().getCenter())), classView.getName());
				}
			}
		});

		binder.bindText(txClassOpenings, getModel().selectedClass, new ObjectToStringConverter(ClassViewDTO.class) {

			@Override
			@SuppressWarnings("synthetic-access")
			public String convert(Object value) {
				// This binding and the following count bindings clear the field when no class is
				// selected.
				if (value == null) {
					return null;
				} else {
					ClassViewDTO classView = (ClassViewDTO) value;
					BookingParticipationStatusDTO statusDTO = classView.getParticipationStatus();
					// Without a capacity, openings show "+". Otherwise the result is capacity
					// minus the normal-list count before the queue has run, or minus the
					// participation count after. For example, capacity 20 with 17 on the normal
					// list gives "3", and after the queue runs with 18 participants it gives "2".
					// The result goes negative when the count exceeds capacity.
					return statusDTO.getNormalCapacity() == null ? "+" : "" + (statusDTO.getNormalCapacity() - (classView.hasQueueBeenRun() ? statusDTO.getParticipationCount() : statusDTO.getNormalListCount()));
				}
			}
		});
		
		binder.bindText(txClassCapacity, getModel().selectedClass, new ObjectToStringConverter(ClassViewDTO.class) {

			@Override
			public String convert(Object value) {
				if (value == null) {
					return null;
				} else {
					Integer normalCapacity = ((ClassViewDTO) value).getParticipationStatus().getNormalCapacity();
					// A null normal capacity shows "+", just as in the openings field.
					return normalCapacity == null ? "+" : "" + normalCapacity;
				}
			}
		});

		binder.bindText(txTotalBookings, getModel().selectedClass, new ObjectToStringConverter(ClassViewDTO.class) {

			@Override
			public String convert(Object value) {
				if (value == null) {
					return null;
				} else {
					BookingParticipationStatusDTO statusDTO = ((ClassViewDTO) value).getParticipationStatus();
					// Adds the normal list and waiting list counts, so 20 booked plus 4 waiting
					// shows "24".
					return "" + (statusDTO.getNormalListCount() + statusDTO.getWaitingListCount());
				}
			}
		});

		binder.bindText(txClassShowups, getModel().selectedClass, new ObjectToStringConverter(ClassViewDTO.class) {

			@Override
			public String convert(Object value) {
				if (value == null) {
					return null;
				} else {
					return "" + ((ClassViewDTO) value).getParticipationStatus().getShowupCount();
				}
			}
		});

		binder.bindText(txClassNonShowups, getModel().selectedClass, new ObjectToStringConverter(ClassViewDTO.class) {

			@Override
			public String convert(Object value) {
				if (value == null) {
					return null;
				} else {
					return "" + ((ClassViewDTO) value).getParticipationStatus().getNonShowupCount();
				}
			}
		});

		// The include-cancelled-participations check and the participations table are bound the
		// same way as their class counterparts above.
		binder.bindCheck(chIncludeCancelledParticipations, getModel().includeCancelledParticipations);
		binder.bindInput(tcParticipations.getTableViewer(), getModel().participations);
		binder.bindSingleSelection(tcParticipations.getTableViewer(), getModel().selectedParticipation);
	}

	/**
	 * Queued with asyncExec, so the action runs on the SWT UI thread whichever thread delivers the
	 * event. Booking-related keys use runIfValid, so a disabled action does nothing. Date keys
	 * move the navigator, which moves the model's date through its binding. The listed navigation
	 * and customer keys are passed to the default shortcut listener, and any other key is ignored.
	 */
	public void eventOccurred(final ShortcutEvent event) {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				if (event.getButton() == ShortcutKey.BOOK_ON_SELECTED_BUTTON) {
					actionBookNew.runIfValid();
				} else if (event.getButton() == ShortcutKey.PLUS_DAY_BUTTON) {
					dateNavigator.oneDayForward();
				} else if (event.getButton() == ShortcutKey.PLUS_WEEK_BUTTON) {
					dateNavigator.oneWeekForward();
				} else if (event.getButton() == ShortcutKey.MINUS_DAY_BUTTON) {
					dateNavigator.oneDayBack();
				} else if (event.getButton() == ShortcutKey.MINUS_WEEK_BUTTON) {
					dateNavigator.oneWeekBack();
				} else if (event.getButton() == ShortcutKey.TODAY_BUTTON) {
					dateNavigator.today();
				} else if (event.getButton() == ShortcutKey.SHOWUP_ON_SELECTED_BUTTON) {
					actionShowup.runIfValid();
				} else if (event.getButton() == ShortcutKey.CANCEL_BOOKING_ON_SELECTED_BUTTON) {
					actionCenterCancel.runIfValid();
				} else if (event.getButton() == ShortcutKey.RUN_WAITING_LIST_BUTTON) {
					actionRunWaitingList.runIfValid();
				} else if (event.getButton() == ShortcutKey.ADJUST_HEADCOUNT_BUTTON) {
					actionAdjustHeadcount.runIfValid();
				} else if (event.getButton() == ShortcutKey.MEMBERSHIP_BUTTON
					|| event.getButton() == ShortcutKey.JOURNAL_BUTTON
					|| event.getButton() == ShortcutKey.ANONYMOUS_SHOP_BUTTON
					|| event.getButton() == ShortcutKey.ACCOUNT_BUTTON
					|| event.getButton() == ShortcutKey.RELATIONS_BUTTON
					|| event.getButton() == ShortcutKey.BOOKING_BUTTON
					|| event.getButton() == ShortcutKey.FOCUS_CHECKIN_LIST_BUTTON
					|| event.getButton() == ShortcutKey.CLEAR_CUSTOMER_BUTTON
					|| event.getButton() == ShortcutKey.FOCUS_PC_LIST_BUTTON) {
					
					DefaultShortcutListener.getInstance().eventOccurred(event);
				}

			}
		});
	}

	/**
	 * Returns false once the view is disposed.
	 */
	public boolean isAlive() {
		return !isDisposed();
	}

	public boolean isContextDependent() {
		return true;
	}

	public boolean isListeningForShortcuts() {
		return true;
	}

	/**
	 * A read is ignored unless it is a member card and card-swipe response is enabled for
	 * DataCache's center. Otherwise it returns HANDLED immediately and queues the booking on the
	 * UI thread. The booking runs only if actionBookNew is enabled when the queued task executes,
	 * so HANDLED can be returned even though nothing is booked.
	 */
	public IDReadEventResult eventOccurred(final IDReadEvent event) {
		if (!IDReadEventUtil.isMemberCard(event)) return IDReadEventResult.NOT_HANDLED;

		if (!DataCache.getSystemPropertyValue(SystemPropertyKey.CLASS_APP_CARD_SWIPE_RESPONSE_ENABLED, DataCache.getCenter())) return IDReadEventResult.NOT_HANDLED;

		Display.getDefault().asyncExec(new Runnable() {

			public void run() {
				if (actionBookNew.getEnablementStatus().isOK()) {
					getController().actionBookNew(event);
				}
			}
		});

		return IDReadEventResult.HANDLED;
	}

	/**
	 * Points the help system at the class overview page.
	 */
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.CLASS_OVERVIEW_PAGE;
	}
}
