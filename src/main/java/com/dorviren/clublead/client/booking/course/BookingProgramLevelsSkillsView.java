/*
 * Builds a split editing screen for ranked booking-program levels and skills. A top bar holds a
 * scope picker and program-type selectors, the left pane lists levels and the right pane lists
 * skills, and each pane has a checkbox and a row of action buttons. bindModel ties widgets to
 * model fields, so choosing a combo entry or table row writes selectedType, selectedLevel or
 * selectedSkill. The condition fields read those values, plus the edit permission for the current
 * scope, and each action names the conditions that must hold before it is enabled; its run() hands
 * the work to the controller. Conditions used only inside getEnablementConditions are read when
 * called, so they may be declared after the actions, but any condition passed to a GateCondition
 * constructor must be declared earlier, because field initializers run in textual order.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionUtil;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.ScopeFieldAndActionCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.base.CommonState;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.course.BookingProgramLevelDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramSkillDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;

/**
 * Owns widgets, enablement conditions and actions only; the action bodies forward to the
 * controller or to another action and change no data here.
 */
public class BookingProgramLevelsSkillsView extends BaseView<BookingProgramLevelsSkillsModel,BookingProgramLevelsSkillsController>{

	/**
	 * Label key for the level-deletable condition's message, used once below.
	 */
	private static final String COND_SELECTED_DELETABLE_LABEL = "condSelectedDeletable";

	/*******************************************************************************
	 * widgets
	 ********************************************************************************/
	private ScopeComponent scopeComponent;
	/**
	 * Bound in bindModel: its input is model.types and its single selection is model.selectedType,
	 * which the level conditions read.
	 */
	private ComboViewer cbBookingProgramTypes;
	/**
	 * Linked to cbBookingProgramTypes in initListeners and bound to model.selectedProgramType in
	 * bindModel.
	 */
	private ProgramTypeSelector cbProgramTypes;
	/**
	 * Declared with a wildcard row type because rows arrive through binding, not through typed
	 * calls here.
	 */
	private TableComposite<?> tcBookingProgramLevels;
	private TableComposite<?> tcBookingProgramSkills;
	/**
	 * Checkboxes bound in bindModel to includeInactiveLevels and includeInactiveSkills.
	 */
	private ClubLeadButton btIncludeInactiveLevels;
	private ClubLeadButton btIncludeInactiveSkills;

	/**
	 * Field initializers run after super(...) returns and call getModel(), so the model must be
	 * reachable through getModel() by then.
	 */
	protected BookingProgramLevelsSkillsView(Composite parent,BookingProgramLevelsSkillsController controller) {
		super(parent, controller);
	}

	/**
	 * Stacks a full-width top bar above two side-by-side panes filled by fillLevelsComposite and
	 * fillSkillsComposite.
	 */
	protected void create() {
		setLayout(UITools.getFormLayout(5));
		
		Composite cmTop =  new Composite(this, SWT.NONE);
		// Six grid columns with no margins so the scope and program-type controls sit on one line.
		Layouts.applyGridLayout(cmTop).noMargins().numColumns(6);
		// Attached to the left, right and top edges with no bottom attachment, so the bar's height
		// follows its content and the panes hang below it.
		cmTop.setLayoutData(UITools.getFormData(new FormAttachment(0),new FormAttachment(100),new FormAttachment(0),null));
		
		new ClubLeadLabel(cmTop, getGeneralText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(cmTop,ScopeProvider.getGlobal().getTree(TreeType.BOOKING),TreeType.BOOKING);
		// Preselects the model's current scope in the picker.
		scopeComponent.selectScope(getModel().scope.get());
		new ClubLeadLabel(cmTop, getGeneralText("_eClub_PROGRAM_TYPE"));
		cbProgramTypes =new ProgramTypeSelector(cmTop,true,new ArrayContentProvider());
		cbBookingProgramTypes = ComponentFactory.getNameCombo(cmTop);
		

		Composite cmLevels = new Composite(this, SWT.NONE);
		cmLevels.setLayout(UITools.getFormLayout());
		// Levels pane spans from the left edge to the middle and from 5 pixels below the top bar
		// down to the bottom.
		cmLevels.setLayoutData(UITools.getFormData(UITools.ZERO,UITools.FIFTY,new FormAttachment(cmTop,5),UITools.HUNDRED));
		fillLevelsComposite(cmLevels);
		
		Composite cmSkills = new Composite(this, SWT.NONE);
		cmSkills.setLayout(UITools.getFormLayout());
		// Skills pane starts 10 pixels right of the levels pane and shares its top and bottom
		// attachments, so both panes stay equally tall.
		cmSkills.setLayoutData(UITools.getFormData(new FormAttachment(cmLevels,10),UITools.HUNDRED,new FormAttachment(cmTop,5),UITools.HUNDRED));
		fillSkillsComposite(cmSkills);
		
	}


	/**
	 * Wires the skills double-click and the program-type filter; only the skills table gets a
	 * double-click handler.
	 */
	@Override
	protected void initListeners() {

		// Double-clicking a skill row runs actionEditOrViewSkill, which picks between edit and
		// view each time.
		tcBookingProgramSkills.addDoubleClickListener(new ActionDoubleClickAdapter(actionEditOrViewSkill));
		
		// The lambda lets the selector read the booking-type combo's element at a given index.
		cbProgramTypes.initFilter(cbBookingProgramTypes, getModel().selectedProgramType, getModel().selectedType, i -> {return cbBookingProgramTypes.getElementAt(i);});

	}

	/*******************************************************************************
	 * Condition 
	 * 
	 *//////////////////////////////////////////////////////////////////////////////

	private final ICondition condTypeSelected = new FieldNotNullCondition(getModel().selectedType,getCustomText("condBookingProgramTypeSelected"));
	/**
	 * Unlike the gated conditions below, this test checks null itself, so it also fails when no
	 * type is selected.
	 */
	private final ICondition condTypeSelectedIsCourse = new BaseFieldCondition<BookingProgramTypeDTO>(getModel().selectedType,getCustomText("condTypeSelectedIsCourse")){
		@Override
		protected boolean isValid(BookingProgramTypeDTO value) {
			return value != null && value.getType() == ProgramType.COURSE;
		}
	};

	/**
	 * Gate for every level condition; it must be declared before the GateConditions that receive
	 * it, or they would get null.
	 */
	private final ICondition condLevelSelected = new FieldNotNullCondition(getModel().selectedLevel,getCustomText("condBookingProgramLevelSelected"));
	/**
	 * With condLevelSelected as gate, the inner test reads the state without a null check of its
	 * own.
	 */
	private final ICondition condSelectedLevelActivable = new GateCondition(condLevelSelected,new BaseFieldCondition<BookingProgramLevelDTO>(getModel().selectedLevel,getCustomText("condSelectedActivable")){
		@Override
		protected boolean isValid(BookingProgramLevelDTO value) {
			// Activation is offered for DRAFT and INACTIVE levels, not for ACTIVE or DELETED ones.
			return value.getState() == CommonState.DRAFT || value.getState() == CommonState.INACTIVE; 
		}
	});
	/**
	 * Enabled only when a type is chosen, that type is a COURSE, and the user may edit levels in
	 * the current scope.
	 */
	private final ClubLeadAction actionAddLevel = new ClubLeadAction(getGeneralText("_eClub_CREATE"),ShockIconsImageDescriptor.ADD_16){

		@Override
		public void run() {
			getController().createLevel();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condTypeSelected,condTypeSelectedIsCourse,condCanEditBookingProgramLevels);
		}		
	};		
	/**
	 * Needs only a selected level, with no permission check, so read-only users can still open a
	 * level.
	 */
	private final ClubLeadAction actionViewLevel = new ClubLeadAction(getGeneralText("_eClub_VIEW"),ShockIconsImageDescriptor.INFO_16){

		@Override
		public void run() {
			getController().viewLevel();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condLevelSelected);
		}		
	};	

	/**
	 * Rank 1 is the top level, so moving up is blocked there: rank 3 enables the move, rank 1 or a
	 * missing rank disables it.
	 */
	private final ICondition condSelectedLevelNotHighest = new GateCondition(condLevelSelected,new BaseFieldCondition<BookingProgramLevelDTO>(getModel().selectedLevel,getCustomText("condSelectedLevelNotHighest")){
		@Override
		protected boolean isValid(BookingProgramLevelDTO value) {
			return value.getRank() != null && value.getRank() != 1; 
		}
	});
	/**
	 * Only ACTIVE levels can be inactivated; this is the mirror of the activable test.
	 */
	private final ICondition condSelectedLevelInactivable = new GateCondition(condLevelSelected,new BaseFieldCondition<BookingProgramLevelDTO>(getModel().selectedLevel,getCustomText("condSelectedInactivable")){
		@Override
		protected boolean isValid(BookingProgramLevelDTO value) {
			return value.getState() == CommonState.ACTIVE; 
		}
	});
	private ClubLeadAction actionActivateLevel = new ClubLeadAction(getGeneralText("_eClub_ACTIVATE"),ShockIconsImageDescriptor.LOCK_OPEN_16){
		@Override
		public void run() {	
			getController().activateLevel();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condLevelSelected,condSelectedLevelActivable,condCanEditBookingProgramLevels);
		}			
	};	
	private ClubLeadAction actionInactivateLevel = new ClubLeadAction(getGeneralText("_eClub_INACTIVATE"),ShockIconsImageDescriptor.LOCK_CLOSED_16){
		@Override
		public void run() {	
			getController().inactivateLevel();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condLevelSelected,condSelectedLevelInactivable,condCanEditBookingProgramLevels);
		}			
	};
	private final ClubLeadAction actionDeleteLevel = new ClubLeadAction(getGeneralText("_eClub_DELETE"),ShockIconsImageDescriptor.TRASH_CAN_16){
		
		@Override
		public void run() {
			getController().deleteLevel();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condLevelSelected,condSelectedLevelDeletable,condCanEditBookingProgramLevels);
		}		
	};	
	
	/**
	 * Compares against model.lowestRank read at evaluation time, so it follows reloads of the
	 * level list.
	 */
	private final ICondition condSelectedLevelNotLowest = new GateCondition(condLevelSelected,new BaseFieldCondition<BookingProgramLevelDTO>(getModel().selectedLevel,getCustomText("condSelectedLevelNotLowest")){
		@Override
		protected boolean isValid(BookingProgramLevelDTO value) {
			int bottom = getModel().lowestRank.get(); 
			// With lowestRank 4, a level of rank 3 may move down, while rank 4 or a missing rank
			// may not.
			return value.getRank() != null && value.getRank() <   bottom; 
		}
	});
	/**
	 * Declared after actionDeleteLevel, which is fine because that action reads it only inside
	 * getEnablementConditions.
	 */
	private final ICondition condSelectedLevelDeletable = new GateCondition(condLevelSelected,new BaseFieldCondition<BookingProgramLevelDTO>(getModel().selectedLevel,getCustomText(COND_SELECTED_DELETABLE_LABEL)){
		@Override
		protected boolean isValid(BookingProgramLevelDTO value) {
			// Deletion is allowed for any state except DELETED and ACTIVE, so an active level must
			// be inactivated before it can be deleted.
			return value.getState() != CommonState.DELETED && value.getState() != CommonState.ACTIVE; 
		}
	});	
	
	private final ClubLeadAction actionMoveUpLevel = new ClubLeadAction(getGeneralText("_eClub_MOVE_UP"),ShockIconsImageDescriptor.ARROW_UP_16) {

		@Override
		public void run() {
			getController().moveUpLevel();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condLevelSelected,condSelectedLevelNotHighest,condCanEditBookingProgramLevels);
		}
	};
	private final ClubLeadAction actionMoveDownLevel = new ClubLeadAction(getGeneralText("_eClub_MOVE_DOWN"),ShockIconsImageDescriptor.ARROW_DOWN_16) {

		@Override
		public void run() {
			getController().moveDownLevel();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condLevelSelected,condSelectedLevelNotLowest,condCanEditBookingProgramLevels);
		}
	};	
	/**
	 * Editing needs only a selected level and the edit permission; the level's state is not
	 * checked.
	 */
	private final ClubLeadAction actionEditLevel = new ClubLeadAction(getGeneralText("_eClub_EDIT"),ShockIconsImageDescriptor.GEAR_16) {

		@Override
		public void run() {
			getController().editLevel();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condLevelSelected,condCanEditBookingProgramLevels);
		}
	};	
	/**
	 * Builds the levels pane: a button bar pinned to the bottom, a bold title, the
	 * include-inactive checkbox, and the table filling the space between.
	 */
	private void fillLevelsComposite(Composite cmLevels) {

		ButtonComposite buttonComposite = new ButtonComposite(cmLevels);
		// No top attachment, so the bar keeps its natural height at the bottom and the table above
		// takes the rest.
		buttonComposite.setLayoutData(UITools.getFormData(new FormAttachment(0),new FormAttachment(100),null,new FormAttachment(100)));
		buttonComposite.addLeft(actionAddLevel);
		buttonComposite.addLeft(actionViewLevel);
		buttonComposite.addLeft(actionActivateLevel);
		buttonComposite.addLeft(actionInactivateLevel);
		buttonComposite.addLeft(actionDeleteLevel);
		buttonComposite.addLeft(actionEditLevel);		
		buttonComposite.addLeft(actionMoveUpLevel);
		buttonComposite.addLeft(actionMoveDownLevel);
		
		

		
		ClubLeadLabel lbBookingProgramLevels = new ClubLeadLabel(cmLevels, getGeneralText("_eClub_BOOKING_PROGRAM_LEVEL"));
		FontFactory.changeFontStyle(lbBookingProgramLevels.getLabel(), SWT.BOLD);
		
		Composite cmInactive = new Composite(cmLevels,SWT.NONE);
		Layouts.applyGridLayout(cmInactive).numColumns(2);
		btIncludeInactiveLevels = new ClubLeadButton(cmInactive, getGeneralText("_eClub_INCLUDE_INACTIVATE"),SWT.CHECK);
		// Places the checkbox row just below the title label.
		cmInactive.setLayoutData(UITools.getFormData(new FormAttachment(lbBookingProgramLevels.getControl()	,2),null));
		
		tcBookingProgramLevels = new TableComposite<>(cmLevels);
		// The table sits 5 pixels below the checkbox row and 5 pixels above the button bar.
		tcBookingProgramLevels.setLayoutData(UITools.getFormData(new FormAttachment(cmInactive,5),new FormAttachment(buttonComposite, -5)));
		TableViewerColumnFactory.addFieldColumn(tcBookingProgramLevels.getTableViewer(), getGeneralText("_eClub_RANK"), "rank");
		TableViewerColumnFactory.addFieldColumn(tcBookingProgramLevels.getTableViewer(), getGeneralText("_eClub_EXTERNAL_ID"), "externalId");
		TableViewerColumnFactory.addFieldColumn(tcBookingProgramLevels.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
		TableViewerColumnFactory.addFieldColumn(tcBookingProgramLevels.getTableViewer(), getGeneralText("_eClub_STATE"), "state");
		// Hides the filter area on the levels table only; the skills table keeps its default.
		tcBookingProgramLevels.showFilterComposite(false);
	}

	/**
	 * Checked against the scope currently in the scope field, so it follows the scope picker.
	 * Level and skill actions share this one edit-levels permission.
	 */
	private final ICondition condCanEditBookingProgramLevels = new ScopeFieldAndActionCondition(getModel().scope,Actions.EDIT_BOOKING_PROGRAM_LEVELS);

	/**
	 * Skills can be created only while model.levels holds at least one entry.
	 */
	private final ICondition condLevelsAvailable = new FieldCollectionNotEmptyCondition(getModel().levels,getCustomText("condLevelsAvailable"));
	
	/**
	 * Gate for every skill condition, declared ahead of the GateConditions that take it.
	 */
	private final ICondition condSkillSelected = new FieldNotNullCondition(getModel().selectedSkill,getCustomText("condSkillSelected"));
	/**
	 * Same rank-1 rule as for levels: rank 2 enables moving up, rank 1 or no rank disables it.
	 */
	private final ICondition condSelectedSkilNotHighest = new GateCondition(condSkillSelected,new BaseFieldCondition<BookingProgramSkillDTO>(getModel().selectedSkill,getCustomText("condSelectedSkillNotHighest")){
		@Override
		protected boolean isValid(BookingProgramSkillDTO value) {
			return value.getRank() != null && value.getRank() != 1; 
		}
	});
	
	
	/**
	 * Skills measure the bottom against model.lastRank rather than lowestRank: with lastRank 5,
	 * rank 4 may move down and rank 5 may not.
	 */
	private final ICondition condSelectedSkilNotLowest = new GateCondition(condSkillSelected,new BaseFieldCondition<BookingProgramSkillDTO>(getModel().selectedSkill,getCustomText("condSelectedSkillNotHighest")){
		@Override
		protected boolean isValid(BookingProgramSkillDTO value) {

			return value.getRank() != null && value.getRank() < getModel().lastRank.get(); 
		}
	});
	/**
	 * True for every state other than ACTIVE, DELETED included.
	 */
	private final ICondition condSelectedSkillNotActive = new GateCondition(condSkillSelected,new BaseFieldCondition<BookingProgramSkillDTO>(getModel().selectedSkill,getCustomText("condSelectedNotActive")){
		@Override
		protected boolean isValid(BookingProgramSkillDTO value) {
			return value.getState() != CommonState.ACTIVE; 
		}
	});
	
	private final ICondition condSelectedSkillActive = new GateCondition(condSkillSelected,new BaseFieldCondition<BookingProgramSkillDTO>(getModel().selectedSkill,getCustomText("condSelectedActive")){
		@Override
		protected boolean isValid(BookingProgramSkillDTO value) {
			return value.getState() == CommonState.ACTIVE; 
		}
	});	
	
	/**
	 * Only DRAFT skills count as editable; actionEditSkill depends on this.
	 */
	private final ICondition condSelectedSkillDraft = new GateCondition(condSkillSelected,new BaseFieldCondition<BookingProgramSkillDTO>(getModel().selectedSkill,getCustomText("condSelectedDraft")){
		@Override
		protected boolean isValid(BookingProgramSkillDTO value) {
			return value.getState() == CommonState.DRAFT; 
		}
	});
	/**
	 * Needs the edit permission and a non-empty level list; it does not need a selected skill.
	 */
	private final ClubLeadAction actionAddSkill = new ClubLeadAction(getGeneralText("_eClub_CREATE"),ShockIconsImageDescriptor.ADD_16){

		@Override
		public void run() {
			getController().createSkill();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condCanEditBookingProgramLevels,condLevelsAvailable);
		}		
	};	
	/**
	 * Unlike viewing a level, viewing a skill also requires the edit permission.
	 */
	private final ClubLeadAction actionViewSkill = new ClubLeadAction(getGeneralText("_eClub_VIEW"),ShockIconsImageDescriptor.INFO_16){

		@Override
		public void run() {
			getController().viewSkill();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condCanEditBookingProgramLevels,condSkillSelected);
		}		
	};
	/**
	 * Edit is enabled only for a selected DRAFT skill when the user may edit in the current scope.
	 */
	private final ClubLeadAction actionEditSkill = new ClubLeadAction(getGeneralText("_eClub_EDIT"),ShockIconsImageDescriptor.GEAR_16){

		@Override
		public void run() {
			getController().editSkill();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condCanEditBookingProgramLevels,condSkillSelected,condSelectedSkillDraft);
		}		
	};	
	/**
	 * No label or conditions of its own; it is only reached through the skills table's
	 * double-click.
	 */
	private final ClubLeadAction actionEditOrViewSkill = new ClubLeadAction(){

		@Override
		public void run() {
			
			// Checks the edit conditions directly: a DRAFT skill with permission opens for
			// editing, while an ACTIVE skill falls back to view, and that fallback runs without
			// checking view's own conditions.
			if (ConditionUtil.getStatus(actionEditSkill.getEnablementConditions()).isOK()) {
				actionEditSkill.run();
			} else {
				actionViewSkill.run();
			}
			
		}
	};
	
	/**
	 * Activate offers any non-active selected skill and requires the edit permission.
	 */
	private final ClubLeadAction actionActivate = new ClubLeadAction(getGeneralText("_eClub_ACTIVATE")){
		@Override
		public void run() {	
			getController().activateSkill();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condSkillSelected,condSelectedSkillNotActive,condCanEditBookingProgramLevels);
		}			
	};
	private final ClubLeadAction actionInactivate = new ClubLeadAction(getGeneralText("_eClub_INACTIVATE")){
		@Override
		public void run() {	
			getController().inactivateSkill();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condSkillSelected,condSelectedSkillActive,condCanEditBookingProgramLevels);
		}			
	};	
	/**
	 * Needs only a selected skill that is not at rank 1; the edit permission is not in this list,
	 * unlike the level moves.
	 */
	private final ClubLeadAction actionMoveUp = new ClubLeadAction(getGeneralText("_eClub_MOVE_UP"),ShockIconsImageDescriptor.ARROW_UP_16) {

		@Override
		public void run() {
			getController().moveUpSkill();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condSkillSelected,condSelectedSkilNotHighest);
		}
	};
	/**
	 * Needs only a selected skill ranked above model.lastRank's position; the edit permission is
	 * not in this list.
	 */
	private final ClubLeadAction actionMoveDown = new ClubLeadAction(getGeneralText("_eClub_MOVE_DOWN"),ShockIconsImageDescriptor.ARROW_DOWN_16) {

		@Override
		public void run() {
			getController().moveDownSkill();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condSkillSelected,condSelectedSkilNotLowest);
		}
	};	

	/**
	 * Mirrors fillLevelsComposite for skills, without an external-id column and leaving the filter
	 * area at its default.
	 */
	private void fillSkillsComposite(Composite cmSkills) {

		ButtonComposite buttonComposite = new ButtonComposite(cmSkills);
		buttonComposite.setLayoutData(UITools.getFormData(new FormAttachment(0),new FormAttachment(100),null,new FormAttachment(100)));
		buttonComposite.addLeft(actionAddSkill);
		buttonComposite.addLeft(actionViewSkill);
		buttonComposite.addLeft(actionEditSkill);
		buttonComposite.addLeft(actionActivate);
		buttonComposite.addLeft(actionInactivate);
		buttonComposite.addLeft(actionMoveUp);
		buttonComposite.addLeft(actionMoveDown);
		

		
		ClubLeadLabel lbBookingProgramSkills = new ClubLeadLabel(cmSkills, getGeneralText("_eClub_BOOKING_PROGRAM_SKILL"));
		FontFactory.changeFontStyle(lbBookingProgramSkills.getLabel(), SWT.BOLD);
		
		Composite cmInactive = new Composite(cmSkills,SWT.NONE);
		Layouts.applyGridLayout(cmInactive).numColumns(2);
		btIncludeInactiveSkills = new ClubLeadButton(cmInactive, getGeneralText("_eClub_INCLUDE_INACTIVATE"),SWT.CHECK);
		cmInactive.setLayoutData(UITools.getFormData(new FormAttachment(lbBookingProgramSkills.getControl(),2),null));
		
		tcBookingProgramSkills = new TableComposite<>(cmSkills);
		tcBookingProgramSkills.setLayoutData(UITools.getFormData(new FormAttachment(cmInactive,5),new FormAttachment(buttonComposite, -5)));
		TableViewerColumnFactory.addFieldColumn(tcBookingProgramSkills.getTableViewer(), getGeneralText("_eClub_RANK"), "rank");
		TableViewerColumnFactory.addFieldColumn(tcBookingProgramSkills.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
		TableViewerColumnFactory.addFieldColumn(tcBookingProgramSkills.getTableViewer(), getGeneralText("_eClub_STATE"), "state");

	}

	/**
	 * Connects widgets to model fields; the selection fields written here are the values all the
	 * conditions above evaluate.
	 */
	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		
		
		// The raw AbstractField cast lets the binder accept the typed scope field.
		binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
		
		
		binder.bindCheck(btIncludeInactiveLevels, getModel().includeInactiveLevels);
		binder.bindCheck(btIncludeInactiveSkills, getModel().includeInactiveSkills);
		// The combo shows model.types and writes the picked entry to selectedType, which enables
		// or disables level creation.
		binder.bindInputAndSingleSelection(cbBookingProgramTypes, getModel().types, getModel().selectedType);
		
		// Each table shows its model list and writes the single selected row to selectedSkill or
		// selectedLevel.
		binder.bindInputAndSingleSelection(tcBookingProgramSkills.getTableViewer(), getModel().skills, getModel().selectedSkill);
		binder.bindInputAndSingleSelection(tcBookingProgramLevels.getTableViewer(), getModel().levels, getModel().selectedLevel);
		
		// Binds the program-type selector's selection to selectedProgramType, passing
		// DummyValueFactory.getAll() as the extra argument.
		binder.bindSingleSelection(cbProgramTypes, getModel().selectedProgramType,DummyValueFactory.getAll());
		
		
	}
	
}
