/*
 * Builds a vertically scrolling two-column SWT view of a child record: a person details form with
 * photo and action buttons across the top, then a recent-notes group and a column holding parents
 * and family profile groups. Each button's action calls into the controller, and its visibility or
 * enablement comes from conditions over model fields such as the view mode, the note-opening
 * listener and the parents collection. Listeners on the model's notes, parents and family
 * collections rebuild the matching group of link rows when a value changes. Because the groups are
 * created in create, it must run before condition binding and before any listener fires.
 */
package dk.talnotia.eclub.person;

import static dk.talnotia.eclub.util.general.ScalingTools.scalePixel;
import static dk.talnotia.eclub.util.general.UITools.getFormLayout;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.SecurityConditionUtil;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.searchcomponent.contentproposal.FamilyLabelProvider;
import com.dorviren.clublead.client.family.OpenFamilyAction;
import com.dorviren.clublead.client.person.AnonymizePersonAction;
import com.dorviren.clublead.client.person.DeletePersonAction;
import com.dorviren.clublead.client.person.UndeletePersonAction;
import com.dorviren.clublead.client.person.wizard.PersonDetailsComponentController;
import com.dorviren.clublead.util.ObjectListener;
import com.dorviren.family.FamilyDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.OpenPersonAction;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadPhotoCanvas;
import dk.talnotia.eclub.util.swt.widget.PersonEditableCondition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Child details view
 * 
 */
public final class ChildDetailsView extends BaseView<ChildDetailsModel, ChildDetailsController>
{
	private static final Logger log = LoggerFactory.getLogger(ChildDetailsView.class);;

	private ScrolledComposite scroller;
	private Composite content;
	
	private ClubLeadPhotoCanvas canvasPhoto;
	private DorvirenGroup gpRecentNotes;
	private DorvirenGroup gpFamilyProfiles;
	
	/**
	 * True when the model's editChildListener holds a value; the note-creation button is only
	 * visible while this holds.
	 */
	private ICondition condHasPersonJournalOpener = new FieldNotNullCondition(
			getModel().editChildListener, "");
	
	/**
	 * True while the model's view mode is CREATE or EDIT, so save and cancel show and edit hides
	 * during editing.
	 */
	private ICondition condIsEditing = new FieldViewModeCondition(getModel().viewModeNew,
			getCustomText("condIsNotEditing"),
			ViewMode.CREATE, ViewMode.EDIT);

	/**
	 * Bound in bindConditions so the parents group is hidden while the model's parents collection
	 * is empty.
	 */
	private ICondition condHasParents = new FieldCollectionNotEmptyCondition(getModel().parents, "");
	
	/**
	 * Switches the controller to EDIT mode; the person's status is read each time enablement is
	 * asked for, so it reflects the current record.
	 */
	private ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			getController().setViewMode(ViewMode.EDIT);
		}
		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.asList((ICondition) new NegateCondition(condIsEditing, ""));
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList((ICondition) new PersonEditableCondition(getModel().person.get().getStatus()));
		}
	};

	/**
	 * The arrow icon is picked from the shell orientation, so its direction follows left-to-right
	 * or right-to-left layouts.
	 */
	private ClubLeadAction actionTransfer = new ClubLeadAction(getGeneralText("_eClub_TRANSFER"), ShockIconsImageDescriptor.arrowRight(getShell().getOrientation())) {
		@Override
		public void run() {
			getController().transfer();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList((ICondition) new PersonEditableCondition(getModel().person.get().getStatus()));
		}
	};

	private ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE"), ShockIconsImageDescriptor.DISKETTE_16) {
		@Override
		public void run() {
			getController().save();
		}
		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.asList(condIsEditing);
		}
	};
	
	private ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancelEdit();
		}
		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.asList(condIsEditing);
		}
	};

	private ClubLeadAction actionTakePhoto = new ClubLeadAction(getCustomText("BT_TAKE_PHOTO"), ShockIconsImageDescriptor.CAMERA_16) {
		@Override
		public void run() {
			getController().actionTakePhoto();
		}
	};

	/**
	 * Enabled only if the user holds EDIT_PERSON_JOURNALS on the child's own center, taken from
	 * the person key.
	 */
	private ClubLeadAction actionCreateNote = new ClubLeadAction(getCustomText("lbCreateNote"), ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() {
			getController().createNote();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList((ICondition) new ActionSecurityCondition(Actions.EDIT_PERSON_JOURNALS, getModel().person.get().getPersonKey().getCenterKey()));
		}
		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.asList(condHasPersonJournalOpener);
		}
	};


	private DorvirenGroup gpParents;

	public ChildDetailsView(Composite parent, ChildDetailsController controller) 
	{
		super(parent, controller);
	}
	
	@Override
	protected void create() 
	{
		setLayout(new FillLayout());

		// Only vertical scrolling; the content grid uses two equal-width columns with a scaled 30
		// pixel vertical gap between rows.
		scroller = ComponentFactory.getScrolledComposite(this, SWT.V_SCROLL);
		content = new Composite(scroller, SWT.NONE);
		content.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).equalWidth(true).spacing(0, scalePixel(30)).create());
	
		// The scroller's minimum size is set later in refreshLayout, after the real content
		// exists.
		scroller.setContent(content);

		Font bold = Fonts.bodyTextBold();
		
		{
			Composite details = new Composite(content, SWT.NONE);
			details.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
			// The details block spans both columns, so the notes and parents panels share the row
			// beneath it.
			details.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());
			{
				{
					Composite member = new Composite(details, SWT.NONE);
					member.setLayout(getFormLayout());
					member.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
					
					// The person form is built inside the member composite and handed to the
					// controller; which extra fields appear is keyed by CHILD_ADDITION_FIELDS.
					getController().setDetailsController(
							new PersonDetailsComponentController(member, SystemPropertyKey.CHILD_ADDITION_FIELDS, getModel().person.get()));
				}
				// The photo takes the second column of the details grid, beside the form.
				createPhotoControl(details);
				{
					Composite buttons = new Composite(details, SWT.NONE);
					buttons.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
					// The button bar spans both details columns, placing it below the form and the
					// photo.
					buttons.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
					{
						{
							Composite leftButtons = new Composite(buttons, SWT.NONE);
							// Three columns hold edit, save and cancel; the view mode conditions
							// decide which of them show.
							leftButtons.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).create());
							leftButtons.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
							
							new ClubLeadButton(leftButtons, actionEdit);
							new ClubLeadButton(leftButtons, actionSave);
							new ClubLeadButton(leftButtons, actionCancel);
						}
						{
							Composite rightButtons = new Composite(buttons, SWT.NONE);
							rightButtons.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).create());
							// Five buttons go into this three-column grid, so the fourth and fifth
							// wrap onto a second row.
							rightButtons.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.RIGHT, SWT.TOP).create());
							
							new ClubLeadButton(rightButtons, actionTransfer);
							// Delete, undelete and anonymize each report completion through
							// childDeleted, so the controller reacts to all three in one place.
							new ClubLeadButton(rightButtons, new DeletePersonAction(getModel().person.get(), new ObjectListener<PersonDTO>() {
								
								public void notify(PersonDTO person) {
									getController().childDeleted();
								}
							}));
							new ClubLeadButton(rightButtons, new UndeletePersonAction(getModel().person.get(), new ObjectListener<PersonDTO>() {
								
								public void notify(PersonDTO person) {
									getController().childDeleted();
								}
							}));
							new ClubLeadButton(rightButtons, new AnonymizePersonAction(getModel().person.get(), new ObjectListener<PersonDTO>() {

								public void notify(PersonDTO person) {
									getController().childDeleted();
								}
							}));
							new ClubLeadButton(rightButtons, actionTakePhoto);
							
						}
					}
					
				}
				
			}
			
		}
		{
			Composite recentNotes = new Composite(content, SWT.NONE);
			recentNotes.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
			// Recent notes fill the first grid column and stay top-aligned.
			recentNotes.setLayoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.TOP).grab(true, false).create());

			gpRecentNotes = new DorvirenGroup(recentNotes, SWT.NONE);
			gpRecentNotes.setText(getCustomText("gpRecentNotes"));
			gpRecentNotes.setLayout(getFormLayout());
			gpRecentNotes.setLayoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.TOP).grab(true, false).create());
		
			new ClubLeadButton(recentNotes, actionCreateNote);
		}
		{
			Composite parents = new Composite(content, SWT.NONE);
			parents.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
			// The parents column takes the second grid column and grabs vertical space, so it
			// absorbs leftover height.
			parents.setLayoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).grab(true, true).create());

			createParentsPanel(bold, parents);
			createFamilyProfiles(parents);
		}
		// Sizes the scroller once after the full widget tree exists.
		refreshLayout();
	}

	private void createParentsPanel(Font bold, Composite parents)
	{
		gpParents = new DorvirenGroup(parents, SWT.NONE);
		gpParents.setLayout(getFormLayout());
		gpParents.setLayoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.TOP).grab(true, false).create());
		gpParents.setText(getGeneralText("_eClub_PARENTS"));
		gpParents.setFont(bold);
	}
		
	private void createFamilyProfiles(Composite parents)
	{
		gpFamilyProfiles = new DorvirenGroup(parents, SWT.NONE);
		gpFamilyProfiles.setText(getGeneralText("_eClub_FAMILY_PROFILE"));
		gpFamilyProfiles.setLayout(getFormLayout());
		gpFamilyProfiles.setLayoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.TOP).grab(true, false).create());
	}

	private void createPhotoControl(Composite composite) 
	{
		// The photo box is 160 by 120 scaled pixels; the width hint keeps the photo column from
		// shrinking below the canvas.
		final int PHOTO_WIDTH = scalePixel(160);
		final int PHOTO_HEIGHT = scalePixel(120);
		
		Composite photo = new Composite(composite, SWT.NONE);
		photo.setLayout(GridLayoutFactory.swtDefaults().create());
		photo.setLayoutData(GridDataFactory.swtDefaults().align(SWT.RIGHT, SWT.TOP).hint(PHOTO_WIDTH, -1).grab(false, true).create());
		canvasPhoto = new ClubLeadPhotoCanvas(photo, SWT.BORDER, PHOTO_WIDTH, PHOTO_HEIGHT);
		canvasPhoto.setLayoutData(GridDataFactory.swtDefaults().align(SWT.CENTER, SWT.TOP).create());
		// Clicks are disabled; a new photo comes through the take-photo action instead.
		canvasPhoto.setDisableClick(true);
		// Needs canvasPhoto assigned above, since updatePhoto draws into it.
		updatePhoto();				
	}
	
	/**
	 * Nothing is bound here; the groups are filled by the field listeners set up in initListeners.
	 */
	@Override
	protected void bindModel(ModelBinder binder)
	{
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		
		// gpParents is created in create, so that must already have run when conditions are bound.
		binder.bindVisibility(gpParents, condHasParents);
	}

	@Override
	protected void initListeners()
	{
		super.initListeners();

		// Each listener ignores the old value and rebuilds its whole group from the model's
		// current collection.
		getModel().recentNotes.addListener(new IFieldListener<Collection<NoteDTO>>() {
			
			public void valueChanged(Collection<NoteDTO> oldValue, Collection<NoteDTO> newValue) {
				fillRecentNotes();
			}
		});

		getModel().parents.addListener(new IFieldListener<Collection<SimplePersonDTO>>() {
			
			public void valueChanged(Collection<SimplePersonDTO> oldValue, Collection<SimplePersonDTO> newValue) {
				fillParents();
			}
		});

		getModel().familyProfiles.addListener(new IFieldListener<Collection<FamilyDTO>>() {
			
			public void valueChanged(Collection<FamilyDTO> oldValue, Collection<FamilyDTO> newValue) {
				fillFamilyProfiles();
			}
		});

	}	
	
	private void fillRecentNotes() {
		// One row per note, showing the pretty date and the subject, then a colon and the
		// truncated text when that text is not null.
		List<LinkRowsContainer> rows = new ArrayList<>();

		for (final NoteDTO note : getModel().recentNotes.get()) {
			String truncatedText = note.getTruncatedText();
			boolean textItalic = false;
			ClubLeadAction openNoteAction = new ClubLeadAction() {

				@Override
				public void run() {
					getController().openNoteView(note);
				}
			};

			// When the user lacks some of the note's roles, the text becomes a message listing
			// them, comma separated, and the row loses its link.
			List<String> namesOfMissingAccessRoles = getNamesOfMissingAccessRoles(note);
			if (!namesOfMissingAccessRoles.isEmpty()) {
				truncatedText = getCustomText("lbRequiresRoles", namesOfMissingAccessRoles.stream().collect(Collectors.joining(", ")));
				textItalic = true;
				openNoteAction = null;
			}
			CenterInfo center = ScopeProvider.getGlobal().getCenter(note.getPersonKey());
			// Checked after the role test, so if VIEW_PERSONAL_DATA is also missing its message
			// replaces the role message; for example, a user missing role B and this action sees
			// only the action message.
			if (!SecurityConditionUtil.validate(Actions.VIEW_PERSONAL_DATA, center).isOK()) {
				truncatedText = getCustomText("lbRequiresAction",
						getCustomText("name" + Actions.VIEW_PERSONAL_DATA.getResourceKeyName()));
				textItalic = true;
				openNoteAction = null;
			}

			LinkRowsContainer row = new LinkRowsContainer(
					DateTools.dateToPrettyString(note.getDate()),
					note.getSubject() + (truncatedText == null ? "" : ": " + truncatedText),
					textItalic,
					false,
					openNoteAction, false, false);
			rows.add(row);
		}

		// Appended after the loop, so the view-all link is always the last row and is present even
		// when there are no notes.
		LinkRowsContainer row = new LinkRowsContainer("lbViewAll", "", false, new ClubLeadAction() {
			
			@Override
			public void run() {
				getController().openJournalAndDocuments();
			}
		});
		rows.add(row);
		
		LinkRowsUtil.addRowsToGroup(getClass(), rows, gpRecentNotes);
		
		refreshLayout();
	}

	/**
	 * Checks if note has roles which current user hasn't.
	 * @param note 
	 * @return list of roles names which current user doesn't have
	 */
	private List<String> getNamesOfMissingAccessRoles(NoteDTO note) {
		List<String> namesOfMissingAccessRoles = new ArrayList<>();
		// Each role is checked alone against the scope of the note person's center, keeping the
		// roles' order; a note without access roles yields an empty list.
		Scope scope = ScopeProvider.getGlobal().getCenter(note.getPersonKey());
		for (RoleDTO accessRole : note.getAccessRoles()) {
			if (!SecurityConditionUtil.validate(new String[] { accessRole.getName() }, scope).isOK()) {
				namesOfMissingAccessRoles.add(accessRole.getName());
			}
		}
		return namesOfMissingAccessRoles;
	}
	
	private void fillFamilyProfiles() {
		List<FamilyDTO> families = new ArrayList<>(getModel().familyProfiles.get());
		// With no families the group is hidden and the method returns, leaving its earlier rows in
		// place but unseen.
		if (families.isEmpty()){
			// hide family profiles if there are no families
			gpFamilyProfiles.setVisible(false);
			return;
		}

		// The rows map one to one onto the families in the model's order.
		List<LinkRowsContainer> rows = families.stream()
				.map(this::getFamilyProfileRow)
				.collect(Collectors.toList());
		
		gpFamilyProfiles.setVisible(true);
		LinkRowsUtil.addRowsToGroup(getClass(), rows, gpFamilyProfiles);
	}

	private LinkRowsContainer getFamilyProfileRow(final @NonNull FamilyDTO family) {
		// The link is live only if the family profile license is enabled for the current center,
		// the user has VIEW_FAMILY in general and also on the primary person's center; otherwise
		// the row is given a null action.
		boolean hasLicense = DataCache.getFeatureResolver().isLicenseEnabled(LicenseType.FAMILY_PROFILE, DataCache.getCenter());
		boolean hasActionOnFamilyCenter = new ActionSecurityCondition(Actions.VIEW_FAMILY, family.getPrimaryPerson().getPersonKey().getCenterKey()).validate().isOK();
		boolean hasAction = new ActionSecurityCondition(Actions.VIEW_FAMILY).validate().isOK();
		boolean enableLink = hasLicense && hasAction && hasActionOnFamilyCenter;
		return new LinkRowsContainer(new FamilyLabelProvider().getFamilyLinkText(family), "", false, enableLink ? new OpenFamilyAction(family) : null,false,false);
	}

	private void fillParents() {
		List<LinkRowsContainer> rows = new ArrayList<>();
		for (SimplePersonDTO parent : getModel().parents.get()) {
			// Each row links to that parent's person record; translation is turned off because the
			// label is a full name, not a resource key.
			LinkRowsContainer row = new LinkRowsContainer(parent.getName().getFull(), "", false, new OpenPersonAction(parent.getPersonKey()));
			row.setTranslateLabel(false);
			rows.add(row);
		}				
		LinkRowsUtil.addRowsToGroup(getClass(), rows, gpParents);
		refreshLayout();
	}
	
	@Override
	protected void refreshLayout() 
	{
		// Lays out all descendants, then recomputes the content size so the vertical scroll range
		// matches the rows just added or removed.
		layout(true, true);
		
		scroller.setMinSize(content.computeSize(SWT.DEFAULT, SWT.DEFAULT));
	}

	/**
	 * Public so the photo can be redrawn after it changes, using the model's photo together with
	 * the person's name and key.
	 */
	public void updatePhoto() {
		PersonDTO person = getModel().person.get();
		canvasPhoto.setPhotoAndName(getModel().photo.get(), person.getPersonName(), person.getFederatedIntegerKey());
	}
	
}
