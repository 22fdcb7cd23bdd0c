/*
 * Shows one prospecting task in an SWT panel: the person it concerns, the task's own fields, one
 * button per workflow transition of the current step, and comment, activity and history tabs built
 * from the task log. create() builds the widgets, and the model and condition bindings then fill
 * them from TaskDetailsModel fields; user actions are passed to TaskDetailsController. Listeners
 * on the model rebuild parts of the panel. A new current step redraws the transition buttons, new
 * log details redraw the three tabs, and a new selected task rebuilds the person column and
 * rebinds. That rebuild replaces the label fields, so every binding to them must be redone after
 * it.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.client.base.DorvirenTabItem;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.AbstractConverter;
import com.dorviren.clublead.client.base.bind.conv.AbstractToMaskableStringConverter;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.PhoneNumberField;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;
import com.dorviren.clublead.server.prospecting.CurrentStepDTO;
import com.dorviren.clublead.server.prospecting.ParticipationLogDTO;
import com.dorviren.clublead.server.prospecting.QuestionnaireLogDTO;
import com.dorviren.clublead.server.prospecting.RequirementType;
import com.dorviren.clublead.server.prospecting.SubscriptionLogDTO;
import com.dorviren.clublead.server.prospecting.TaskCategoryDTO;
import com.dorviren.clublead.server.prospecting.TaskDTO;
import com.dorviren.clublead.server.prospecting.TaskLogDTO;
import com.dorviren.clublead.server.prospecting.TaskLogDetailDTO;
import com.dorviren.clublead.server.prospecting.TaskLogType;
import com.dorviren.clublead.server.prospecting.TaskStatus;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;
import com.dorviren.clublead.server.prospecting.TransitionDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.ClubLeadExpandComponent;
import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.IClubExpandItem;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLink;
import dk.talnotia.eclub.util.swt.widget.ClubLeadPhotoCanvas;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TaskDetailsView extends BaseView<TaskDetailsModel, TaskDetailsController> {

	private static final Logger log = LoggerFactory.getLogger(TaskDetailsView.class);

	/**
	 * Shared by the view and both person composites; those composites use INHERIT_FORCE, so their
	 * child widgets paint this colour too.
	 */
	private Color backgroundColor = Colors.defaultBackground();
	/**
	 * The widget fields below are reassigned every time recreatePersonalDetails runs, so they
	 * always point at the most recent widgets, and bindings made to older instances no longer
	 * reach the screen.
	 */
	private ClubLeadPhotoCanvas photoCanvas;
	private Hyperlink lnName;
	private ClubLeadLabel lbHomePhone;
	private Hyperlink lnHomePhone;
	private ClubLeadLabel lbMobilePhone;
	private Hyperlink lnMobilePhone;
	private ClubLeadLabel lbEmail;
	private ClubLeadLabel lbDescription;
	private ClubLeadLabel lbAsignee;
	private ClubLeadLabel lbOwner;
	private ClubLeadLabel lbTaskTitle;
	private ClubLeadLabel lbTaskStep;
	private ClubLeadLabel lbTaskCategory;
	private ClubLeadLabel lbTaskFollowup;

	private ClubLeadButton btEditPersonAndTask;

	private ClubLeadButton btCreateComment;
	private Composite cmTransitionActions;
	private ClubLeadExpandComponent ebActivities;
	private ClubLeadExpandComponent ebHistory;
	private ClubLeadExpandComponent ebComments;
	private DorvirenTabFolder tabFolderLog;
	

	/**
	 * bindConditions enables the button for this action only when the user holds the edit-person
	 * permission and the task is not closed.
	 */
	private final ClubLeadAction actionEditPersonAndTask = new ClubLeadAction(getGeneralText("_eClub_EDIT")) {
		@Override
		public void run() {
			getController().editPersonAndTask();
		}
	};
	
	/**
	 * Enabled only while condTaskNotClosed holds, so no comments can be added to a closed task
	 * from this panel.
	 */
	private final ClubLeadAction actionCreateComment = new ClubLeadAction(getGeneralText("_eClub_COMMENT"), ShockIconsImageDescriptor.ADD_16) {

		@Override
		public void run() {
			getController().addComment();
		}

	};

	/**
	 * Rendered as the footer link. Running it only sets the model's showAllLogs flag to true.
	 * Through getVisibilityConditions the link is shown only while the model's moreTasksAvailable
	 * field holds.
	 */
	private final ClubLeadAction actionShowAllLogs = new ClubLeadAction(
			getCustomText("lnShowAll")) {
		@Override
		public void run() {
			getModel().showAllLogs.set(true);
		}

		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Collections.<ICondition> singletonList(Conditions.condition(getModel().moreTasksAvailable));
		};
	};
	
	/**
	 * Bound to the visibility of the transition-button area. The second part requires a current
	 * step, at least one transition in it, and an open task. The null test comes first, so get()
	 * is never reached without a step.
	 */
	private final ICondition condExistActions = new MergeCondition(new ICondition[] {
			new FieldNotNullCondition(getModel().currentStep,""),
			new SimpleCondition("No actions found"){
				@Override
				protected boolean isValid() {
					return !getModel().currentStep.isNull()
							&& !getModel().currentStep.get().getTransactions().isEmpty()
							&& !getModel().isTaskClosed.get();
				}
				} });

	/**
	 * Permission check on the EDIT_PERSON_INFO action for the current user; used together with
	 * condTaskNotClosed for the edit button.
	 */
	private final ICondition condEditPersonalDetails = new ActionSecurityCondition(Actions.EDIT_PERSON_INFO);

	/**
	 * This and the following not-null conditions each wrap one model field. In bindConditions they
	 * hide a label, or a title and value pair, while that field is empty.
	 */
	private final ICondition condDescriptionNotNull = new FieldNotNullCondition(getModel().description, "");

	private final ICondition condTitleNotNull = new FieldNotNullCondition(getModel().taskTitle, "");

	private final ICondition condPersonHomePhoneNumberNotNull = new FieldNotNullCondition(getModel().personHomePhoneNumber, "");

	private final ICondition condPersonMobilePhoneNumberNotNull = new FieldNotNullCondition(getModel().personMobilePhoneNumber, "");

	private final ICondition condPersonEmailNotNull = new FieldNotNullCondition(getModel().personEmail, "");

	private final ICondition condSelectedAssigneeNotNull = new FieldNotNullCondition(getModel().selectedAsignee, "");

	private final ICondition condOwnerNotNull = new FieldNotNullCondition(getModel().ownerFullName, "");

	private final ICondition condTaskCategoryNotNull = new FieldNotNullCondition(getModel().selectedCategory, "");

	/**
	 * True only when the map exists, is not empty and has at least one name with a non-null value.
	 * For example, a map with two names whose values are both null gives false, so the attribute
	 * block stays hidden.
	 */
	private final ICondition condAttributeValueMapValid = new BaseFieldCondition<AttributeValueMap>(getModel().extendedAttributeMap, "") {
		
		@Override
		protected boolean isValid(AttributeValueMap value) {
			if(value == null){
				return false;
			}else{
				if(value.isEmpty()){
					return false;
				}else{
					Set<AttributeName> names = value.getNames();
					for (AttributeName<?> name : names) {
						if(value.getValue(name) != null){
							return true;
						}
					}
					return false;
				}
			}
		}
	};

	/**
	 * A missing task yields false, the same result as a closed one, so the buttons bound to this
	 * condition are disabled until a task is selected.
	 */
	private final ICondition condTaskNotClosed = new BaseFieldCondition<TaskDTO>(getModel().selectedTask, "Task is closed") {

		@Override
		protected boolean isValid(TaskDTO value) {
			if(value == null){
				return false;
			}else{
				if(!value.getStatus().equals(TaskStatus.CLOSED)){
					return true;
				}else{
					return false;
				}
			}
		}
	};

	/**
	 * Reads the ALLOW_CALLING_PERSON_FROM_CLIENT system property for the current center each time
	 * it is checked. It decides whether phone numbers show as callable links or as plain labels.
	 */
	private final ICondition condMemberCallEnabled = new SimpleCondition("") {

		@Override
		protected boolean isValid() {
			return DataCache.getSystemPropertyValue(
					SystemPropertyKey.ALLOW_CALLING_PERSON_FROM_CLIENT,
					DataCache.getCenter());
		}
	};
	
	/**
	 * Inverse of condMemberCallEnabled; it shows the plain phone labels exactly when the call
	 * links are hidden.
	 */
	private final NegateCondition condShowPhoneLabels = new NegateCondition(condMemberCallEnabled, "");
	
	/**
	 * The outer composite and its scrolled composite are built once in create(). The inner
	 * composite is the scrolled content and is disposed and rebuilt by recreatePersonalDetails.
	 */
	private Composite cmPersonDetailsOuter;
	private Composite cmPersonDetailsInner;
	private Composite cmTaskDetails;

	private ClubLeadLabel lbOwnerTitle;

	private ClubLeadLabel lbAsigneeTitle;

	private ClubLeadLabel lbTaskCategoryTitle;

	private Composite cmAttributes;

	/**
	 * A label that works as the close button; initListeners closes the dialog on mouse-up over it.
	 */
	private ClubLeadLabel lbClose;

	private ClubLeadLabel lbPersonStatus;

	private ScrolledComposite cmPersonDetailsScroll;

	/**
	 * Set in recreatePersonalDetails and also used for the transition buttons. create() therefore
	 * calls recreatePersonalDetails before fillCentralDetails, so those buttons get this font.
	 */
	private Font defaultFont;
	
	public TaskDetailsView(Composite parent, TaskDetailsController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		setBackground(backgroundColor);
		setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		// Seven columns, with each top-level child spanning all seven, so the separator, header
		// and task area stack vertically at full width.
		setLayout(GridLayoutFactory.fillDefaults().numColumns(7).equalWidth(false).create());

		// Separator
		Separator separator = new Separator(this, SWT.HORIZONTAL, Colors.separatorDotsFrontDesk());
		separator.setMargin(0);
		Layouts.applyGridData(separator).fill().grab(true, false).heightHint(10).horizontalSpan(7);
		// Header with person name and close button
		Composite cmHeader = new Composite(this, SWT.NONE);
		cmHeader.setLayoutData(GridDataFactory.fillDefaults().span(7, 1).grab(true, false).create());
		cmHeader.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
		// Clicking the name opens the person details dialog for the model's selectedPerson.
		lnName = new Hyperlink(cmHeader, SWT.NONE);
		lnName.addHyperlinkListener(new HyperlinkAdapter() {
			@Override
			public void linkActivated(HyperlinkEvent e) {
				DialogFactory.openPersonDetailsDialog(getShell(), getModel().selectedPerson.get(), false);
			}
		});
		lnName.setFont(Fonts.dorvirenGroupTitle());
		lnName.setForeground(Colors.link());
		lnName.setLayoutData(GridDataFactory.swtDefaults().grab(true, false).align(SWT.LEFT, SWT.TOP).create());

		lbClose = new ClubLeadLabel(cmHeader);
		lbClose.setImage(CustomImageDescriptor.BUTTON_IMAGE_CLOSE);
		lbClose.setLayoutData(GridDataFactory.swtDefaults().align(SWT.RIGHT, SWT.CENTER).create());
		// Person details and task details
		Composite cmTask = new Composite(this, SWT.NONE);
		// Three columns: the fixed-width person column, a vertical dotted separator and the task
		// column, which takes the remaining width.
		Layouts.applyGridLayout(cmTask).numColumns(3).fillDefaults().noMargins();
		cmTask.setLayoutData(GridDataFactory.fillDefaults().span(7, 1).grab(true, true).create());

		cmPersonDetailsOuter = new Composite(cmTask, SWT.NONE);
		cmPersonDetailsOuter.setLayoutData(GridDataFactory.fillDefaults().grab(false, true).create());
		Layouts.applyGridLayout(cmPersonDetailsOuter).fillDefaults().margins(0, 0).marginRight(10);
		cmPersonDetailsOuter.setBackground(backgroundColor);
		cmPersonDetailsOuter.setBackgroundMode(SWT.INHERIT_FORCE);
		
		// Vertical scrolling only, with a width hint of 250 scaled pixels, so a long attribute
		// list scrolls instead of widening the person column.
		cmPersonDetailsScroll = ComponentFactory.getScrolledComposite(cmPersonDetailsOuter, SWT.V_SCROLL, true);
		Layouts.applyGridData(cmPersonDetailsScroll).fillDefaults().grab(true,true).widthHint(ScalingTools.scalePixel(250));
		cmPersonDetailsScroll.setAlwaysShowScrollBars(false);
		
		Separator separator1 = new Separator(cmTask, SWT.VERTICAL, Colors.separatorDotsFrontDesk());
		separator1.setMargin(0);
		Layouts.applyGridData(separator1).fillDefaults().grab(false, true).widthHint(10);
		cmTaskDetails = new Composite(cmTask, SWT.NONE);
		cmTaskDetails.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		// The person column is built first because it sets defaultFont, which the transition
		// buttons created inside fillCentralDetails use.
		recreatePersonalDetails();
		fillCentralDetails(cmTaskDetails);
	}


	/**
	 * Replaces the default mouse listener of the home phone, mobile phone and e-mail labels with
	 * one that copies the raw value to the system clipboard through AWT on double-click. The value
	 * is read from the model at click time. This must be called again whenever the labels are
	 * recreated, because the listeners belong to the old widgets.
	 */
	protected void initControlListeners() {
		lbHomePhone.removeDefaultMouseListener();
		lbHomePhone.addMouseListener(new MouseListener() {

			@Override
			public void mouseUp(MouseEvent e) {
			}

			@Override
			public void mouseDown(MouseEvent e) {
			}

			@Override
			public void mouseDoubleClick(MouseEvent e) {
				Clipboard clpbrd = Toolkit.getDefaultToolkit().getSystemClipboard();
				// Copies the unformatted number from getPhoneNumber(), not the masked or prefixed
				// text shown in the label.
				clpbrd.setContents(new StringSelection(getModel().personHomePhoneNumber.get().getPhoneNumber()), null);
			}
		});
		lbMobilePhone.removeDefaultMouseListener();
		lbMobilePhone.addMouseListener(new MouseListener() {

			@Override
			public void mouseUp(MouseEvent e) {
			}

			@Override
			public void mouseDown(MouseEvent e) {
			}

			@Override
			public void mouseDoubleClick(MouseEvent e) {
				Clipboard clpbrd = Toolkit.getDefaultToolkit().getSystemClipboard();
				clpbrd.setContents(new StringSelection(getModel().personMobilePhoneNumber.get().getPhoneNumber()), null);
			}
		});
		lbEmail.removeDefaultMouseListener();
		lbEmail.addMouseListener(new MouseListener() {

			@Override
			public void mouseUp(MouseEvent e) {
			}

			@Override
			public void mouseDown(MouseEvent e) {
			}

			@Override
			public void mouseDoubleClick(MouseEvent e) {
				Clipboard clpbrd = Toolkit.getDefaultToolkit().getSystemClipboard();
				clpbrd.setContents(new StringSelection(getModel().personEmail.get()), null);
			}
		});
	}

	
	@Override
	protected void initListeners() {
		super.initListeners();
		// The listener passed as the main window's logout hook closes the details dialog when its
		// event carries the ESC character. The dispose listener below removes the hook again when
		// this view goes away.
		Main.getInstance().getMainWindow().addLogoutHook( new Listener(){

			@Override
			public void handleEvent(Event event) {
				if(event.character == SWT.ESC){
					getController().closeDetailsDialog();
				}
				
			}
			
		});

		lbClose.addMouseListener(new MouseAdapter(){

			public void mouseUp(MouseEvent e) {
				getController().closeDetailsDialog();
			}
		});
		this.addDisposeListener(new DisposeListener(){

			@Override
			public void widgetDisposed(DisposeEvent e) {
				Main.getInstance().getMainWindow().removeLogoutHook();
			}
			
		});

		// A null step is ignored, so the buttons for the previous step stay in place until a
		// non-null step arrives.
		getModel().currentStep.addListener(new IFieldListener<CurrentStepDTO>() {
			
			@Override
			public void valueChanged(CurrentStepDTO oldValue,
					CurrentStepDTO newValue) {
				if(newValue != null){
					recreateTransitionActionComposite(newValue.getTransactions());
				}				
			}
		});

		// Rebuilds all three log tabs from the new list and the currently selected task.
		getModel().taskLogDetails.addListener(new IFieldListener<List<TaskLogDTO>>(){

			@Override
			public void valueChanged(List<TaskLogDTO> oldLogHistory,
					List<TaskLogDTO> newLogHistory) {
					createExpandHistory(getModel().selectedTask.get(), newLogHistory);
					
			}
			
		});
		
		
		// The order matters: the person column is rebuilt first, then rebind() attaches the model
		// and conditions to the new label fields, and finally a deep layout sizes the replaced
		// widgets.
		getModel().selectedTask.addListener(new IFieldListener<TaskDTO>() {

			@Override
			public void valueChanged(TaskDTO oldValue, TaskDTO newValue) {
				recreatePersonalDetails();
				rebind();
				layout(true,true);
			
			}
		});
	}

	
	/**
	 * Disposes the previous inner composite with all its labels and buttons, then builds a fresh
	 * one from the current model. It covers the photo, contact lines, task fields, extended
	 * attributes and the person buttons. Callers other than create() must rebind afterwards,
	 * because the label fields now refer to new widgets.
	 */
	public void recreatePersonalDetails() {
		if(cmPersonDetailsInner != null){
			this.cmPersonDetailsInner.dispose();
		}
		// The new composite must be set as the scrolled content; otherwise the scroller would keep
		// pointing at the disposed one.
		this.cmPersonDetailsInner = new Composite(cmPersonDetailsScroll, SWT.NONE);
		this.cmPersonDetailsInner.setLayout(GridLayoutFactory.fillDefaults().margins(0, 0).spacing(10,20).create());				 
		this.cmPersonDetailsInner.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		this.cmPersonDetailsInner.setBackground(backgroundColor);
		this.cmPersonDetailsInner.setBackgroundMode(SWT.INHERIT_FORCE);
		this.cmPersonDetailsScroll.setContent(cmPersonDetailsInner);
		
		
		Composite cmPersonDetails = new Composite(cmPersonDetailsInner,SWT.NONE);
		cmPersonDetails.setBackground(Colors.defaultBackground());
		Layouts.applyGridData(cmPersonDetails).fillDefaults().grab(true, false);
		Layouts.applyGridLayout(cmPersonDetails).fillDefaults().numColumns(2).verticalSpacing(5).marginTop(10).marginBottom(10);

		// 80 pixels before scaling. It is used for the photo and also as the height hint of the
		// contact block next to it, so that block is as tall as the photo.
		final int PHOTO_SIZE = ScalingTools.scalePixel(80);
		photoCanvas = new ClubLeadPhotoCanvas(cmPersonDetails, SWT.NONE, PHOTO_SIZE, PHOTO_SIZE);

		photoCanvas.setLayoutData(GridDataFactory
				.fillDefaults()
				.hint(PHOTO_SIZE, PHOTO_SIZE)
				.create());
		// Phone numbers and e-mail
		Composite cmNameAndComms = new Composite(cmPersonDetails, SWT.NONE);
		Layouts.applyGridLayout(cmNameAndComms).fillDefaults().spacing(0,2);
		Layouts.applyGridData(cmNameAndComms).fillDefaults().grab(true, false).heightHint(PHOTO_SIZE);
		cmNameAndComms.setBackground(Colors.defaultBackground());

		// Phone labels 
		lbHomePhone = new ClubLeadLabel(cmNameAndComms);
		lbHomePhone.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		lnHomePhone = new Hyperlink(cmNameAndComms, SWT.NONE);
		lnHomePhone.addHyperlinkListener(new HyperlinkAdapter() {
			@Override
			public void linkActivated(HyperlinkEvent e) {
				// createCallAction reads the number when the link is clicked, so each click dials
				// whatever the model holds at that moment.
				createCallAction(getModel().personHomePhoneNumber).runIfValid();
			}
		});
		lnHomePhone.setForeground(Colors.link());
		lnHomePhone.setUnderlined(true);
		
		lbMobilePhone = new ClubLeadLabel(cmNameAndComms);
		lbMobilePhone.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		lnMobilePhone = new Hyperlink(cmNameAndComms, SWT.NONE);
		lnMobilePhone.addHyperlinkListener(new HyperlinkAdapter() {
			@Override
			public void linkActivated(HyperlinkEvent e) {
				createCallAction(getModel().personMobilePhoneNumber).runIfValid();
			}
		});
		lnMobilePhone.setForeground(Colors.link());
		lnMobilePhone.setUnderlined(true);
		lbEmail = new ClubLeadLabel(cmNameAndComms);
		
		lbEmail.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// Details
		Composite cmFields = new Composite(cmPersonDetails, SWT.NONE);
		cmFields.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, false).create());
		Layouts.applyGridLayout(cmFields).numColumns(2).fillDefaults().verticalSpacing(3).marginTop(10).marginBottom(10);
		cmFields.setBackground(Colors.defaultBackground());
		cmFields.setBackgroundMode(SWT.INHERIT_FORCE);

		// The step name on the left and the person status, in dark grey, right-aligned in the
		// second column.
		lbTaskStep = new ClubLeadLabel(cmFields, SWT.NONE);

		lbTaskStep.getControl().setLayoutData(
				GridDataFactory.swtDefaults().grab(true, false).span(1, 1).create());
		
		lbPersonStatus = new ClubLeadLabel(cmFields, SWT.NONE);
		lbPersonStatus.getControl().setLayoutData(GridDataFactory.swtDefaults().grab(true, false).span(1, 1).create());
		lbPersonStatus.setForeground(ColorMap.getInstance().getDarkGrey());
		lbPersonStatus.getControl().setLayoutData(
				GridDataFactory.fillDefaults().span(1, 1).grab(true, false).align(SWT.RIGHT, SWT.CENTER).create());

		// Separator
		Separator separator = new Separator(cmFields, SWT.HORIZONTAL, Colors.separatorDotsFrontDesk());
		separator.setMargin(0);
		Layouts.applyGridData(separator).fillDefaults().horizontalSpan(2).heightHint(ScalingTools.scalePixel(10));

		lbTaskTitle = new ClubLeadLabel(cmFields, SWT.NONE);
		lbTaskTitle.getControl().setLayoutData(
				GridDataFactory.fillDefaults().span(2, 1).grab(true, false).create());

		// Wrapping label with a width hint of 300 scaled pixels, so a long description grows
		// downwards instead of widening the column.
		lbDescription = new ClubLeadLabel(cmFields, SWT.WRAP);
		lbDescription.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).hint(ScalingTools.scalePixel(300), SWT.DEFAULT).grab(true, false)
				.create());

		// Separator
		Separator separator2 = new Separator(cmFields, SWT.HORIZONTAL, Colors.separatorDotsFrontDesk());
		separator2.setMargin(0);
		Layouts.applyGridData(separator2).fillDefaults().horizontalSpan(2).heightHint(ScalingTools.scalePixel(10));
		
		
		// Each of the following rows is a title in the left column and its value right-aligned in
		// the right column; the grid pairs them by creation order.
		lbTaskCategoryTitle = new ClubLeadLabel(cmFields, getGeneralText("_eClub_CATEGORY"));
		lbTaskCategory = new ClubLeadLabel(cmFields, SWT.RIGHT);
		lbTaskCategory.getControl().setLayoutData(
				GridDataFactory.fillDefaults().span(1, 1).grab(true, false).align(SWT.RIGHT, SWT.CENTER).create());
		ClubLeadLabel lbTaskFollowupTitle = new ClubLeadLabel(cmFields, getGeneralText("_eClub_FOLLOW_UP") + ":");
		lbTaskFollowup = new ClubLeadLabel(cmFields, SWT.NONE);
		lbTaskFollowup.getControl().setLayoutData(
				GridDataFactory.fillDefaults().grab(true, false).align(SWT.RIGHT, SWT.CENTER).create());
		lbOwnerTitle = new ClubLeadLabel(cmFields, getGeneralText("_eClub_OWNER") + ":");
		lbOwner = new ClubLeadLabel(cmFields, SWT.NONE);
		lbOwner.setLayoutData(
				GridDataFactory.fillDefaults().span(1, 1).grab(true, false).align(SWT.RIGHT, SWT.CENTER).create());
		lbAsigneeTitle = new ClubLeadLabel(cmFields, getGeneralText(
				"_eClub_ASSIGNED_TO") + ":");
		lbAsignee = new ClubLeadLabel(cmFields, SWT.NONE);
		lbAsignee.getControl().setLayoutData(
				GridDataFactory.fillDefaults().grab(true, false).align(SWT.RIGHT, SWT.CENTER).create());


		if(cmAttributes != null){
			this.cmAttributes.dispose();
		}
		// Extended attributes go into their own composite inside the inner composite. Its
		// visibility is tied to condAttributeValueMapValid.
		cmAttributes = new Composite(cmPersonDetailsInner, SWT.NONE);
		cmAttributes.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, true).create());
		Layouts.applyGridLayout(cmAttributes).numColumns(2).fillDefaults().verticalSpacing(3).margins(10,10);
		cmAttributes.setBackground(Colors.defaultBackground());

		
		// Needs both the attribute values and the attribute type definitions; without either, the
		// composite is left empty.
		if(! getModel().extendedAttributeMap.isNull() && !getModel().dynamicExtendedAttribute.isNull()){
			for (AttributeName attributeName : getModel().extendedAttributeMap.get().getNames()) {
				DynamicExtendedAttributeType<?> type = getModel().dynamicExtendedAttribute.get().getById(attributeName.getId());
				// The attribute type found by id decides how the stored value is turned into
				// display text. A row is added only when both the type name and this text are
				// non-null.
				String value = getModel().extendedAttributeMap.get().toDisplayString(type, attributeName, ClientBundleHandleFactory.getGeneral());
				String name = type.getName();
				if(name != null && value != null){
					new ClubLeadLabel(cmAttributes,name + ':');
					// Values longer than 30 characters go into a read-only, wrapping multi-line
					// text. A 31-character value is shown that way, while one of exactly 30
					// characters becomes a plain right-aligned label.
					if(value.length() > 30){
						ClubLeadText txValue = new ClubLeadText(cmAttributes,null, SWT.MULTI | SWT.WRAP);
						txValue.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).align(SWT.RIGHT, SWT.CENTER).create());
						txValue.setText(value);
						txValue.setEditable(false);
					}else{
						ClubLeadLabel  clubLeadLabel = new ClubLeadLabel(cmAttributes, value);
						clubLeadLabel.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.RIGHT, SWT.CENTER).create());
					}
				}
			}
		}
		
		// Two equal-width columns aligned to the bottom of the person column, holding the edit and
		// comment buttons.
		Composite cmButtonsPerson = new Composite(cmPersonDetailsInner, SWT.NONE);
		cmButtonsPerson.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, false).align(SWT.FILL, GridData.END).create());
		Layouts.applyGridLayout(cmButtonsPerson).fillDefaults().numColumns(2).spacing(10, 5).makeColumnsEqualWidth(true);
		
		defaultFont =  Fonts.bodyText();
		btEditPersonAndTask = new ClubLeadButton(cmButtonsPerson, actionEditPersonAndTask, 2621440);
		Layouts.applyGridData(btEditPersonAndTask).fillDefaults().grabExcessHorizontalSpace(true);
		btEditPersonAndTask.setFont(defaultFont);
		// Starts from the body font and changes its size to 10, so both person buttons are drawn
		// at size 10.
		btEditPersonAndTask.setFont(FontFactory.changeFontSize(btEditPersonAndTask.getFont(), 10));
		

		btCreateComment = new ClubLeadButton(cmButtonsPerson, actionCreateComment, 2621440);
		Layouts.applyGridData(btCreateComment).fillDefaults().grabExcessHorizontalSpace(true);
		btCreateComment.setFont(defaultFont);
		btCreateComment.setFont(FontFactory.changeFontSize(btEditPersonAndTask.getFont(), 10));
		
		
		// Reattaches the double-click clipboard listeners to the newly created contact labels.
		initControlListeners();
	}
	
	/**
	 * Adds a new tab to tabFolderLog and returns the expand component placed inside it. Tabs
	 * appear in call order, so tabFolderLog must already exist.
	 */
	private ClubLeadExpandComponent createExpandableComponent(String bundle){
		DorvirenTabItem tabItem = new DorvirenTabItem(tabFolderLog, SWT.NONE);
		tabItem.setText(getGeneralText(bundle));
		
		Composite composite = new Composite(tabFolderLog.getCmInner(), SWT.NONE);
		Layouts.applyGridLayout(composite);
		ClubLeadExpandComponent expandComponent = new ClubLeadExpandComponent(composite, SWT.V_SCROLL);
		expandComponent.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		expandComponent.setExpandOnCreation(false);
		expandComponent.setSpacing(5);
		tabItem.setControl(composite);
		return expandComponent;
	}
	
	/**
	 * Builds the task column from top to bottom: the transition buttons, the comment, activity and
	 * history tab folder, and a footer holding the show-all link.
	 */
	private void fillCentralDetails(Composite cmParent){
		
		cmParent.setLayout(GridLayoutFactory.fillDefaults().create());
		if(cmTransitionActions!= null){
			cmTransitionActions.dispose();
		}
		cmTransitionActions = new Composite(cmParent,SWT.NONE);
		Layouts.applyGridData(cmTransitionActions).fill().grab(true, false);
		Layouts.applyGridLayout(cmTransitionActions).fillDefaults().numColumns(2).makeColumnsEqualWidth(true).spacing(10, 5).marginBottom(10);
		// With no current step an empty list is passed, which gives a single-column grid with no
		// buttons.
		recreateTransitionActionComposite(getModel().currentStep.isNull() ? Collections.<TransitionDTO>emptyList() : getModel().currentStep.get().getTransactions());
		
		
		// Comments, activity and history tab folder		
		this.tabFolderLog = new DorvirenTabFolder(cmParent, SWT.NONE, false);
		Layouts.applyGridData(tabFolderLog).fillDefaults().grab(true, true);
		 
		 // Call order fixes the tab indices: comments 0, activity 1, history 2.
		 ebComments = createExpandableComponent("_eClub_COMMENTS");
		 
		 ebActivities = createExpandableComponent("_eClub_ACTIVITY");
		 
		 ebHistory = createExpandableComponent("_eClub_HISTORY");
		 ebHistory.setExpandOnCreation(true);
		 
		 // First fill from the model. Later fills come from the taskLogDetails listener.
		 createExpandHistory(getModel().selectedTask.get(),getModel().taskLogDetails.get());
		 // Opens on the comments tab.
		 tabFolderLog.setSelection(0);
		 tabFolderLog.pack();

		Composite footer = new Composite(cmParent, SWT.NONE);
		Layouts.applyGridLayout(footer).fillDefaults().numColumns(2).verticalSpacing(3).margins(5,5);
		Layouts.applyGridData(footer).fill().heightHint(ScalingTools.scalePixel(25));

		// The only link in the footer; its visibility comes from actionShowAllLogs' own condition.
		new ClubLeadLink(footer, actionShowAllLogs);
	}
	
	
	/**
	 * Renders the specified history items inside the comment, activity and history expand components
	 */
	protected void createExpandHistory(TaskDTO taskDTO, List<TaskLogDTO> historyItems) {
		
		cmTaskDetails.setLayoutDeferred(true);

		// Clearing also resets the expand-on-creation flags: new comment and activity items open
		// expanded and history items stay collapsed.
		clearExpandableComponent(ebComments,true);
		clearExpandableComponent(ebActivities,true);
		clearExpandableComponent(ebHistory,false);

		try {
			if (historyItems != null) {
				// Sort history in reverse order
				List<TaskLogDTO> historyItemsList = new ArrayList<TaskLogDTO>(historyItems);
				// Sorts a copy in reverse natural order of TaskLogDTO, so the caller's list keeps
				// its order.
				Collections.sort(historyItemsList, Collections.<TaskLogDTO> reverseOrder());
				for (TaskLogDTO logDTO : historyItemsList) {
					boolean activityIncluded = false;
					// Subscription, participation and questionnaire logs always appear on the
					// activity tab, whatever their details hold.
					if(logDTO instanceof SubscriptionLogDTO || logDTO instanceof ParticipationLogDTO 
							|| logDTO instanceof QuestionnaireLogDTO){
						activityIncluded = true;
					}
					for (TaskLogDetailDTO detail : logDTO.getDetails()) {
						// Details count only for logs with an employee. Each detail named
						// _eClub_COMMENT becomes its own comment item, so a log with two such
						// details gives two comments. A MESSAGE detail also puts the log on the
						// activity tab.
						if(logDTO.getEmployee() != null){
							if(detail.getName() != null){
								if (detail.getName().equalsIgnoreCase("_eClub_COMMENT")) {
									ebComments.createItem(createCommentItemInstance(taskDTO, logDTO, detail));
								}
								if(detail.getName().equalsIgnoreCase("MESSAGE")){
									activityIncluded = true;
								}
							}
						}
					}
					if(activityIncluded){
						ebActivities.createItem(createHistoryItemInstance(taskDTO, logDTO));
					}

					// Every log, whatever its kind, gets one history item.
					ebHistory.createItem(createHistoryItemInstance(taskDTO, logDTO));
				}		
							
			}
		} finally {

			cmTaskDetails.setLayoutDeferred(false);
		}
	}

	private void clearExpandableComponent(ClubLeadExpandComponent toClear, boolean setExpandOnCreation) {
		 toClear.clearItems();		
		 toClear.setExpandOnCreation(setExpandOnCreation);
	}

	/**
	 * Strips spaces from the formatted number and prefixes the tel scheme; for example, "+45 12 34
	 * 56 78" becomes "tel:+4512345678". Program.launch hands that string to the platform's
	 * handler.
	 */
	private String createCallString(PhoneNumber phoneNumber) {
		return String.format("tel:%s", StringUtils.remove(phoneNumber.getFormatted(), ' '));
	}
	
	/**
	 * The number is captured when the action is created. Callers create a new action on every
	 * click, so it stays current.
	 */
	private ClubLeadAction createCallAction(final PhoneNumberField phoneNumberField) {
		final PhoneNumber phoneNumber = phoneNumberField.get();

		ClubLeadAction action = new ClubLeadAction() {

			@Override
			public void run() {
				Program.launch(createCallString(phoneNumber));
			}

		};
		return action;
	}

	/**
	 * An expand item for one comment detail. Its body is the detail's value and its header names
	 * the employee and the time. The other accessors return null, so these items carry no action,
	 * timestamp, employee or details.
	 */
	protected IClubExpandItem createCommentItemInstance(final TaskDTO taskDTO, final TaskLogDTO taskLog, final TaskLogDetailDTO detail) {
		return new IClubExpandItem() {

			@Override
			public String getText() {
				return detail.getValue();
			}
			
			@Override
			public String getHeader() {
				// The date is formatted for the current center with the log's timestamp, which for
				// participation logs comes from their own getDateTime.
				return getCustomText("CommentAddedBy") + " " + getEmployeeFromTaskChange(taskLog) + " - " + DateTools.dateToPrettyStringShort(DataCache.getCenter().getId(), 14, getTaskLogTimeStamp(taskLog), true);
			}

			@Override
			public ClubLeadAction getAction() {
				return null;
			}

			@Override
			public SimpleDateTime getTimeStamp() {
				return null;
			}

			@Override
			public String getEmployee() {
				return null;
			}

			@Override
			public String getDetails() {
				return null;
			}
		};
	}

	
	/**
	 * An expand item describing one whole log entry: getHeader gives a short title, getText gives
	 * the changed values, getDetails gives a kind-specific line and getAction gives an optional
	 * follow-up action.
	 */
	protected IClubExpandItem createHistoryItemInstance(final TaskDTO taskDTO, final TaskLogDTO taskLog) {
		return new IClubExpandItem() {

			@Override
			public SimpleDateTime getTimeStamp() {
				return getTaskLogTimeStamp(taskLog);
			}

			@Override
			public String getText() {

				// Starts with the log's own value, if it is not blank, then adds one part per
				// detail; appendCustomText puts a line separator before each part when the buffer
				// is not empty.
				StringBuilder sb = new StringBuilder();

				if (StringUtils.isNotBlank(taskLog.getValue())) {
					sb.append(taskLog.getValue());
				}
				if (taskLog.getDetails() != null) {
					List<TaskLogDetailDTO> details = taskLog.getDetails();
					// Sorts the details by name, with null names placed after named ones; details
					// with equal names are ordered by value.
					Collections.sort(details, new Comparator<TaskLogDetailDTO>() {

						@Override
						public int compare(TaskLogDetailDTO first,
								TaskLogDetailDTO second) {
							int comparison = second.getName() != null ? (first.getName() != null ? first.getName().compareTo(second.getName()) : 1) : -1;
							if(comparison == 0){
								return first.getValue().compareTo(second.getValue());
							}else{
								return comparison;
							}
						}
					});
					for (TaskLogDetailDTO detail : details) {
						if(detail.getName() != null){
							// A MESSAGE detail first adds a localized "Message:" heading and a
							// line break.
							if (detail.getName().equalsIgnoreCase("MESSAGE")) {
								sb.append(getGeneralText("_eClub_MESSAGE") + ":" + System.getProperty("line.separator"));
							}
						}
						TaskLogType taskLogType = detail.getTaskLogType();
						// Only status, step, attribute, extended attribute and reopen changes add
						// text. Any other log type adds nothing.
						switch (taskLogType) {
						case STATUS_CHANGED:
						case STEP_CHANGED: appendCustomText(sb, detail.getName(), detail.getValue());
							break;
						case ATTRIBUTE_CHANGED:
							// A removed value uses the detail name plus "_DELETED" as the text
							// key. If the log has several details, the value goes into the name's
							// text so each change is labelled. A lone detail shows just its value,
							// because the header already names the change.
							if(detail.getValue() == null){
								appendCustomText(sb, detail.getName() + "_DELETED");
							}else{
								if (details.size() > 1) {
									appendCustomText(sb, detail.getName(), detail.getValue());
								} else {
									sb.append(detail.getValue());
								}
							}
							break;
						case EXTENDED_ATTRIBUTE_CHANGED:
							appendExtendedAttributeChanged(sb,detail);
							break;
						case REOPEN_TASK: appendCustomText(sb, detail.getName(), detail.getValue());
							break;
						default:
							break;
						}
					}
				}
				return sb.toString();
			}
			
			// Looks up name through getCustomText with params substituted, adding a line separator
			// before it unless the buffer is still empty. Called with no params, Java passes an
			// empty array, so the text is still appended.
			private void appendCustomText(StringBuilder sb, String name, Object... params) {
				if (sb.length() != 0) {
					sb.append(System.getProperty("line.separator"));
				}
				if (params != null) {
					sb.append(getCustomText(name, params));
				}
			}
					
			// Same separator rule as appendCustomText, but looks name up without parameters.
			private void appendGeneralText(StringBuilder sb, String name) {
				if (sb.length() != 0) {
					sb.append(System.getProperty("line.separator"));
				}
				sb.append(getCustomText(name));
			}

			// Subscription and questionnaire logs get a fixed text, and participation logs get the
			// booking name and time. Other logs resolve their action name as a requirement type, a
			// task-log resource key or a general text key, in that order. A name matching none of
			// these adds nothing.
			@Override
			public String getDetails() {
				StringBuilder sb = new StringBuilder();
				if(taskLog instanceof SubscriptionLogDTO){
					appendCustomText(sb,"SOLD_SUBSCRIPTION");
				}else{
					if(taskLog instanceof QuestionnaireLogDTO){
						appendCustomText(sb,"TOOK_QUESTIONNAIRE");
					}else{
						if(taskLog instanceof ParticipationLogDTO){
							ParticipationLogDTO partDto = (ParticipationLogDTO) taskLog;
							sb.append(partDto.getParticipationDTO().getBookingName() + ": " + partDto.getDateTime());
						}else{
							if (StringUtils.isNotBlank(taskLog.getActionName())) {
								String actionName = taskLog.getActionName();
								if(RequirementType.isRequirementType(actionName)){
									appendCustomText(sb, actionName);
								}else{
									if(TaskLogType.isResourceKeyName(actionName)){
										appendCustomText(sb, actionName);
									}else{
										if( StringUtils.contains(actionName,"_eClub_")){
											appendGeneralText(sb, actionName);											
										}
									}
								}
							}
						}
					}
				}
				return sb.toString();
			}

			// Builds the title through a cascade. Special log kinds come first, then "multiple
			// changes" when there are more details than one, then the action name resolved as a
			// text key. After that comes the raw action name with the step, then a single detail's
			// title key, and finally the shortened log value.
			@Override
			public String getHeader() {
				StringBuilder sb = new StringBuilder();
				if(taskLog instanceof SubscriptionLogDTO){
					appendCustomText(sb,"SOLD_SUBSCRIPTION");
				}else{
					if(taskLog instanceof QuestionnaireLogDTO){
						appendCustomText(sb,"TOOK_QUESTIONNAIRE");
					}else{
						if(taskLog instanceof ParticipationLogDTO){
							appendCustomText(sb,"PARTICIPATION");
						}else{
							if (taskLog.getDetails() != null && taskLog.getDetails().size() > 1) {
								appendCustomText(sb,"MULTIPLE_CHANGES");
							} else {		
								if (RequirementType.isRequirementType(taskLog.getActionName())) {
									appendCustomText(sb, taskLog.getActionName(), taskLog.getValue());
								} else {
									if (TaskLogType.isResourceKeyName(taskLog.getActionName())) {
										appendCustomText(sb, taskLog.getActionName(), taskLog.getValue());
									} else {
										if (StringUtils.contains(taskLog.getActionName(), "_eClub_")) {
											appendCustomText(sb, taskLog.getActionName());
										} else {
											if (StringUtils.isNotBlank(taskLog.getActionName())) {
												String actionName = taskLog.getActionName();
												// A raw action name is shown as it is, followed by
												// the step in brackets if it has one; for example,
												// "Call" with step "First contact" gives "Call
												// [First contact]".
												sb.append(actionName);
												if(StringUtils.isNotBlank(taskLog.getStepName())){
													sb.append(" [").append(taskLog.getStepName()).append("]");
												}
											}else{
												// With no action name, a single detail's name plus
												// "_TITLE" is used as the text key.
												if (taskLog.getDetails() != null && taskLog.getDetails().size() == 1) {
													TaskLogDetailDTO detail = taskLog.getDetails().get(0);
													if(StringUtils.isNotBlank(detail.getName())){
														appendCustomText(sb, detail.getName() + "_TITLE");
													}
												}else{
													if(StringUtils.isNotBlank(taskLog.getValue())){
														// Long values are cut to 30 characters: the first 27
														// plus "..." . A 40-character value therefore shows
														// 27 characters and the dots.
														if (taskLog.getValue().length() > 30) {
															sb.append(taskLog.getValue().substring(0,27)).append("...");
														} else {
															sb.append(taskLog.getValue());
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
					
				}
				// Logs with no employee are marked as automatic, whatever title was built above.
				if (taskLog.getEmployee() == null) {
					sb.append(" (" + getGeneralText("_eClub_AUTOMATIC") + ")");
				}
				return sb.toString();
			}

			@Override
			public ClubLeadAction getAction() {
				// Asks TaskLogActionFactory whether the log has an action; if not, the item has
				// none. Otherwise the factory builds one for this task, log and shell.
				return TaskLogActionFactory.getInstance().isEmptyAction(taskLog) ?  null : TaskLogActionFactory.getInstance().getAction(taskDTO, taskLog, getShell());
			}
			
			private void appendExtendedAttributeChanged(StringBuilder sb, TaskLogDetailDTO detail){
				// Finds the attribute type and name by the detail's name. The displayed value
				// comes from the model's current attribute map, while the detail's own value only
				// decides whether the no-value text is used.
				DynamicExtendedAttributeType<?> type = getModel().dynamicExtendedAttribute.get().getById(detail.getName());
				AttributeName attributeName = getModel().extendedAttributeMap.get().getNameByNameString(detail.getName());
				String value = getModel().extendedAttributeMap.get().toDisplayString(type, attributeName, ClientBundleHandleFactory.getGeneral());
				String name = type.getName();
				if(detail.getValue() == null){
					appendCustomText(sb,"PERSON_ATTRIBUTE_CHANGE_NO_VALUE", name);
				}else{
					appendCustomText(sb,"PERSON_ATTRIBUTE_CHANGE", name, value);
				}
			}

			@Override
			public String getEmployee() {
				return getEmployeeFromTaskChange(taskLog);
			}
		};
	}
	
	/**
	 * Null when the log has no employee or the employee has no name; otherwise the full name.
	 */
	private String getEmployeeFromTaskChange(final TaskLogDTO taskLog) {
		return taskLog.getEmployee() != null ? (taskLog.getEmployee().getName() != null ? taskLog.getEmployee().getName().getFull() : null) : null;
	}

	private SimpleDateTime getTaskLogTimeStamp(final TaskLogDTO taskLog) {
		// Participation logs are cast so their own getDateTime supplies the timestamp; all other
		// logs use the base one.
		if(taskLog instanceof ParticipationLogDTO){
			ParticipationLogDTO partLog = (ParticipationLogDTO) taskLog;
			return partLog.getDateTime();
		}else{
			return taskLog.getDateTime();
		}
	}
	
	/**
	 * Disposes the old transition buttons and creates one per allowed transition in the given
	 * list, laid out at most three per row. Called on first build and whenever the current step
	 * changes.
	 */
	private void recreateTransitionActionComposite(List<TransitionDTO> transitions) {
		if(!cmTransitionActions.isDisposed()){
			for (Control control : cmTransitionActions.getChildren()) {
				control.dispose();
			}
		}
		int maxColumns = 3;
		// At most three columns, and at least one. For example, five transitions give three
		// columns, two give two and none give one. Skipped automatic transitions still count
		// toward the width.
		int numColumns = transitions.size() > maxColumns ? maxColumns : (transitions.isEmpty() ? 1 : transitions.size());
		GridLayout gl = (GridLayout) cmTransitionActions.getLayout();
		gl.numColumns = numColumns;
		for (final TransitionDTO transition : transitions) {
			// Automatic transitions are left out when the user may not run automatic actions for
			// this task type.
			if(transition.isAutomaticAction() && !canRunAutomaticActions(getModel().taskType.get())){
				continue;
			}
			ClubLeadAction executeActionAction = new ClubLeadAction("", 524288) {
				
				@Override
				public void run() {
					getController().executeAction(transition);
					
				}
			};
			// Automatic transitions are shown with their name in parentheses, so "Send offer"
			// would appear as "(Send offer)".
			String actionName = transition.isAutomaticAction() ? "(" + transition.getActionName() + ")" : transition.getActionName();
			executeActionAction.setText(actionName);
			ClubLeadButton btAction = new ClubLeadButton(cmTransitionActions, executeActionAction, 2621440);
			btAction.setFont(defaultFont);
			Layouts.applyGridData(btAction).fill().grab(false, false).widthHint(ScalingTools.scalePixel(190));
		}
		// Lays out the parent as well, because the number of columns and buttons may have changed
		// the block's height.
		cmTransitionActions.getParent().layout(true, true);
	}
	
	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		binder.bindVisibility(condExistActions, cmTransitionActions);
		// The edit button needs both the edit permission and an open task, while the comment
		// button needs only an open task.
		binder.bindEnablement(btEditPersonAndTask, condEditPersonalDetails, condTaskNotClosed);
		binder.bindEnablement(btCreateComment, condTaskNotClosed);
		// Contact and task labels are hidden while their model field is empty, so no empty rows
		// take up space.
		binder.bindVisibility(lbHomePhone.getControl(), this, condPersonHomePhoneNumberNotNull);
		binder.bindVisibility(lbMobilePhone.getControl(), this, condPersonMobilePhoneNumberNotNull);
		binder.bindVisibility(lbEmail.getControl(), this, condPersonEmailNotNull);
		binder.bindVisibility(lbAsigneeTitle.getControl(), this, condSelectedAssigneeNotNull);
		binder.bindVisibility(lbAsignee.getControl(), this, condSelectedAssigneeNotNull);
		binder.bindVisibility(lbOwnerTitle.getControl(), this, condOwnerNotNull);
		binder.bindVisibility(lbOwner.getControl(), this, condOwnerNotNull);
		binder.bindVisibility(lbTaskTitle.getControl(), this, condTitleNotNull);
		binder.bindVisibility(lbDescription.getControl(), this, condDescriptionNotNull);
		binder.bindVisibility(lbTaskCategoryTitle.getControl(), this, condTaskCategoryNotNull);
		binder.bindVisibility(lbTaskCategory.getControl(), this, condTaskCategoryNotNull);
		binder.bindVisibility(cmAttributes, condAttributeValueMapValid);
		
		// The plain phone label shows only when calling from the client is off. The hyperlink is
		// bound both to the calling property and to the presence of a number.
		binder.bindVisibility(lbHomePhone, condShowPhoneLabels);
		binder.bindVisibility(lnHomePhone, condMemberCallEnabled);
		binder.bindVisibility(lnHomePhone, condPersonHomePhoneNumberNotNull);
		
		binder.bindVisibility(lbMobilePhone, condShowPhoneLabels);
		binder.bindVisibility(lnMobilePhone, condMemberCallEnabled);
		binder.bindVisibility(lnMobilePhone, condPersonMobilePhoneNumberNotNull);
		
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Wraps the plain binder so the photo canvas can be bound below.
		ExtendedModelBinder extendedBinder = new ExtendedModelBinder(binder);

		binder.bindLabel(lbTaskCategory, getModel().selectedCategory, new AbstractConverter<TaskCategoryDTO, String>(
				TaskCategoryDTO.class, String.class) {

			@Override
			public String convertObject(TaskCategoryDTO o) {
				if (o == null) {
					return "";
				}
				return o.getName();
			}
		});

		binder.bindLabel(lbTaskTitle, getModel().selectedTask, new AbstractConverter<TaskDTO, String>(TaskDTO.class, String.class) {

			@Override
			public String convertObject(TaskDTO t) {
				if(t == null){
					return "";
				} else {
					// Shown in upper case; no task gives an empty string.
					return StringUtils.upperCase(t.getTitle());
				}
			}

		});
		
		binder.bindLabel(lbTaskStep, getModel().selectedTask, new AbstractConverter<TaskDTO, String>(TaskDTO.class, String.class) {

			@Override
			public String convertObject(TaskDTO t) {
				if(t == null){
					return "";
				} else {
					// The current step's name, upper-cased, taken from the task itself rather than
					// the model's currentStep field.
					return StringUtils.upperCase(t.getCurrentStep().getStepName());
				}
			}

		});
		
		binder.bindLabel(lbTaskFollowup, getModel().selectedTask, new AbstractConverter<TaskDTO, String>(TaskDTO.class, String.class) {

			@Override
			public String convertObject(TaskDTO t) {
				if(t == null){
					return "";
				}
				// The follow-up date of the selected task as a date string.
				return DateTools.dateToString(t.getFollowUp());
			}

		});

		binder.bindLabel(lbDescription, getModel().description);
		binder.bindLabel(lbOwner, getModel().ownerFullName);
		
		
		// Masking level for names, read from the MASKING_LEVELS system property for the current
		// center. The converter's level then selects masked or clear text.
		MaskingLevel nameMaskingLevel = SystemPropertyProviderUtil
				.getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter()).get(MaskedField.NAME);
		binder.bindHyperLink(lnName, getModel().personFullName,
				new AbstractToMaskableStringConverter<String>(String.class, nameMaskingLevel) {

					@Override
					protected String convertToMaskedString(String object) {
						return FieldMasker.maskPersonFullName(object);
					}

					@Override
					protected String convertToClearString(String object) {
						return object;
					}
				});

		MaskingLevel phoneMaskingLevel = SystemPropertyProviderUtil
				.getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter()).get(MaskedField.PHONE);
		
		// One converter is shared by the home phone label and its hyperlink, so both show the same
		// text. A missing number gives an empty string.
		AbstractToMaskableStringConverter<PhoneNumber> phoneNumberConverter = new AbstractToMaskableStringConverter<PhoneNumber>(PhoneNumber.class, phoneMaskingLevel) {
			
			@Override
			protected String convertToMaskedString(PhoneNumber object) {
				if(object == null){
					return "";
				}else{
					// The masked, formatted number is inserted into the home-phone text resource,
					// so the prefix stays readable while the number is masked.
					return getGeneralText("_eClub_HOME_PHONE_SHORT",FieldMasker.maskPhoneNumber(object.getFormatted()));
				}
			}

			@Override
			protected String convertToClearString(PhoneNumber object) {
				if(object == null){
					return "";
				}else{
					return getGeneralText("_eClub_HOME_PHONE_SHORT",object.getFormatted());
				}
			}
		};
		binder.bindLabel(lbHomePhone,getModel().personHomePhoneNumber,phoneNumberConverter);
		binder.bindHyperLink(lnHomePhone,getModel().personHomePhoneNumber,phoneNumberConverter);
		
		// Same pattern as the home phone converter, but using the mobile-phone text resource.
		AbstractToMaskableStringConverter<PhoneNumber> mobilePhoneConverter = new AbstractToMaskableStringConverter<PhoneNumber>(PhoneNumber.class, phoneMaskingLevel) {
		

			@Override
			protected String convertToMaskedString(PhoneNumber object) {
				if(object == null){
					return "";
				}else{
					return getGeneralText("_eClub_MOBILE_PHONE_SHORT",FieldMasker.maskPhoneNumber(object.getFormatted()));
				}
			}

			@Override
			protected String convertToClearString(PhoneNumber object) {
				if(object == null){
					return "";
				}else{
					return getGeneralText("_eClub_MOBILE_PHONE_SHORT",object.getFormatted());
				}
			}
		};
		binder.bindLabel(lbMobilePhone, getModel().personMobilePhoneNumber,mobilePhoneConverter);
		binder.bindHyperLink(lnMobilePhone, getModel().personMobilePhoneNumber,mobilePhoneConverter);

		MaskingLevel emailMaskingLevel = SystemPropertyProviderUtil
				.getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter()).get(MaskedField.EMAIL);
		// The e-mail uses its own masking level and its own text resource; a missing address gives
		// an empty string.
		binder.bindLabel(lbEmail,getModel().personEmail, new AbstractToMaskableStringConverter<String>(String.class, emailMaskingLevel) {

			@Override
			protected String convertToMaskedString(String object) {
				if(object == null){
					return "";
				}else{
					return getGeneralText("_eClub_E_MAIL_SHORT",FieldMasker.maskEmail(object));
				}
			}

			@Override
			protected String convertToClearString(String object) {
				if(object == null){
					return "";
				}else{
					return getGeneralText("_eClub_E_MAIL_SHORT",object);
				}
			}
		});

		
		// The photo is loaded by the task person's federated key; with no task the key is null.
		extendedBinder.bindPhoto(photoCanvas, getModel().selectedTask, new AbstractConverter<TaskDTO, FederatedIntegerKey>(TaskDTO.class,
                FederatedIntegerKey.class) {

            @Override
            public FederatedIntegerKey convertObject(TaskDTO o) {
                if (o == null) {
                    return null;
                }
                return o.getPerson().getFederatedIntegerKey();
            }
        });
		
		binder.bindLabel(lbAsignee, getModel().selectedAsignee, new AbstractConverter<SimplePersonDTO, String>(SimplePersonDTO.class, String.class){

			@Override
			public String convertObject(SimplePersonDTO o) {
				if(o==null){
					return "";
				}else{
					// The model's selectedAsignee field is checked here, and if it is empty the
					// unassigned placeholder's full name is shown instead of the passed person's
					// name.
					return getModel().selectedAsignee.isNull() ? DummyValueFactory.getUnassignedPerson().getName().getFull() :  o.getName().getFull();
				}
			}
			
		});
		
		binder.bindLabel(lbPersonStatus, getModel().selectedPerson, new AbstractConverter<PersonDTO, String>(PersonDTO.class,String.class){

			@Override
			public String convertObject(PersonDTO o) {
				if(o==null){
					return "";
				}else{
					// The person's status is shown by looking up its resource key with no
					// arguments and upper-casing the result.
					return StringUtils.upperCase(getGeneralText(o.getStatus().getResourceKeyName(),new Object[] {}));
				}
			}
			
		});
		
	}
	
	/**
	 * Returns whether the current user may run automatic actions of the given task type
	 */
	public boolean canRunAutomaticActions(TaskTypeDTO taskType) {
		// A task type with no manager roles lets everyone run its automatic actions.
		if(taskType.getManagerRoleNames() == null || taskType.getManagerRoleNames().isEmpty()){
			return true;
		}else{
			boolean isWorkflowManager = false;
			for (String roleName : taskType.getManagerRoleNames()) {
				// The user must hold at least one of the manager roles in the task type's scope.
				isWorkflowManager |= SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(roleName, taskType.getScope());
			}
			// In addition, the user must hold RUN_AUTOMATIC_ACTIONS in that same scope; lacking
			// either check gives false.
			isWorkflowManager &= SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.RUN_AUTOMATIC_ACTIONS, taskType.getScope());
			return isWorkflowManager;
		}
	}
}
