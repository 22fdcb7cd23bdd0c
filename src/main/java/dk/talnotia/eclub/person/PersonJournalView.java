/*
 * Shows a person's journal entries in a table under a date-interval picker and a type combo, with
 * buttons to create, delete, edit, view, sign and replace entries. bindModel ties the table
 * selection to the model's selectedEntry, and most of the condition fields read that value, so the
 * selection decides which actions are enabled. Each action's run only delegates to the controller.
 * Most columns read entry properties by name, and a few compute signing state, the first signature
 * time or access-role status per row.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.action.LambdaClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SecurityConditionUtil;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.PersonNameColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.server.documentation.JournalEntryTypeDescriptor;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.DorvirenSecurityCondition;
import dk.talnotia.eclub.util.swt.widget.RoleSecurityCondition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View-class for displaying journal data for a person.
 */
public final class PersonJournalView extends BaseView<PersonJournalModel, PersonJournalController> {

	private static final Logger log = LoggerFactory.getLogger(PersonJournalView.class);

	/**
	 * Used on its own in the action enablement lists and also as the gate of the three
	 * GateCondition fields below.
	 */
	private final ICondition condEntrySelected = new FieldNotNullCondition<>(getModel().selectedEntry,
			getCustomText("condNoEntrySelected"));

	/**
	 * A null selection fails this check too, so Delete needs no separate selected condition; only
	 * entries of type NOTE pass.
	 */
	private final ICondition condNoteEntrySelected = new BaseFieldCondition<JournalEntryDTO>(getModel().selectedEntry,
			getCustomText("condOnlyNotesCanBeDeleted")) {

		@Override
		protected boolean isValid(JournalEntryDTO value) {
			return value != null && value.getType() == JournalEntryType.NOTE;
		}
	};

	/**
	 * Serves only as actionDelete's visibility condition, kept apart from its enablement
	 * condition.
	 */
	private final ICondition condCanDeleteNotes = new DorvirenSecurityCondition();

	/**
	 * The device lookup runs once, when this field is initialized with the view. Attaching or
	 * removing a signature device later does not change this condition.
	 */
	private final ICondition condSignatureDevice = new StaticCondition(HardwareUtil.getDefaultSignatureDevice() != null,
			getCustomText("condNoSignatureDeviceAttached"));
	
	/**
	 * Passes only when the entry requires signatures and is not yet fully signed. An entry that
	 * needs no signatures fails with the already-signed text.
	 */
	private final ICondition condEntryMissingSignatures = new GateCondition(condEntrySelected, 
			new LambdaFieldCondition<>(getModel().selectedEntry, 
					getCustomText("condEntryAlreadySigned"),
					value -> value.requiresSignatures() && !value.isFullySigned()));
	
	private final ICondition condEntrySignable = new GateCondition(condEntrySelected, 
			new LambdaFieldCondition<>(getModel().selectedEntry, 
					getCustomText("condEntryNotSignable"),
					JournalEntryDTO::isSignable));
	
	/**
	 * Checks the selected entry's access roles against the scope of the person's center, and an
	 * empty role set is accepted outright. The inner check reads the selected entry without a null
	 * test; its gate argument is condEntrySelected.
	 */
	private final ICondition condEntryNotProtected = new GateCondition(condEntrySelected, new RoleSecurityCondition() {
		
		@Override
		public IStatus validate() {
			Scope scope = ScopeProvider.getGlobal().getCenter(getModel().personKey.get());
			Set<RoleDTO> accessRoleList = getModel().selectedEntry.get().getAccessRoles();
			
			if (!accessRoleList.isEmpty()) {
				List<String> accessRoleNameList = new ArrayList<>();

				for (RoleDTO role : accessRoleList) {
					accessRoleNameList.add(role.getName());
				}

				// Role names are gathered into a String array for SecurityConditionUtil.validate;
				// for example, roles named A and B give {A, B}, checked in the person's center
				// scope.
				String[] accessRoleNameArray = accessRoleNameList.toArray(new String[accessRoleNameList.size()]);
				return SecurityConditionUtil.validate(accessRoleNameArray, scope);
			} else {
				return ValidationStatus.ok();
			}
		}
	});
	
	/**
	 * A null selection passes here, so this check only judges an actual entry; actionReplace adds
	 * condEntrySelected for the null case.
	 */
	private final ICondition condEntryOfCustomType = new LambdaFieldCondition<>(getModel().selectedEntry, 
			getCustomText("condEntryOfCustomType"), 
			entry -> entry == null || entry.getType().isCustomType());
	
	/**
	 * Passes when the entry's type descriptor is found among the types currently in the model.
	 * Replace therefore stays disabled for entries whose type is missing from that list.
	 */
	private final ICondition condEntryTypeAvailable = new LambdaFieldCondition<>(getModel().selectedEntry, 
			getCustomText("condEntryTypeAvailable"), 
			entry -> entry == null ||
				JournalEntryTypeDescriptor.of(entry).findIn(getModel().types.get()) != null);
	
	private final ICondition condViewPersonalDocuments = new ActionSecurityCondition(Actions.VIEW_PERSONAL_DOCUMENTS);
	private final ICondition condEditPersonJournals = new ActionSecurityCondition(Actions.EDIT_PERSON_JOURNALS);

	// ************ ACTIONS *************************************************************************
	// **********************************************************************************************
	private final ClubLeadAction actionCreate = new ClubLeadAction(getGeneralText("_eClub_CREATE"), 
			ShockIconsImageDescriptor.ADD_16) {

		@Override
		public void run() {
			getController().actionCreate();
		}
	};
				
	private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"),
			ShockIconsImageDescriptor.GEAR_16) {

		@Override
		public void run() {
			getController().actionEdit();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Editing needs a selection, both the view-personal-documents and edit-journals
			// rights, and an access-role check that passes.
			return Arrays.asList(condEntrySelected, condViewPersonalDocuments, condEditPersonJournals, condEntryNotProtected);
		}
	};

	private final ClubLeadAction actionDelete = new ClubLeadAction(getGeneralText("_eClub_DELETE"),
			ShockIconsImageDescriptor.TRASH_CAN_16) {

		@Override
		public void run() {
			getController().actionDeleteNote();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Any NOTE entry enables Delete, with no further rights checked here; the button's
			// visibility depends on condCanDeleteNotes.
			return Arrays.asList(condNoteEntrySelected);
		}
		
		@Override
		public List getVisibilityConditions() {
			return Arrays.asList(condCanDeleteNotes);
		}
	};

	private final ClubLeadAction actionView = new ClubLeadAction(getGeneralText("_eClub_VIEW"),
			ShockIconsImageDescriptor.INFO_16) {

		@Override
		public void run() {
			getController().actionView();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// These are the same checks as for editing, minus the edit-journals right.
			// Double-clicking a row also runs this action.
			return Arrays.asList(condEntrySelected, condViewPersonalDocuments, condEntryNotProtected);
		}
	};
	
	private final ClubLeadAction actionSign = new ClubLeadAction(getCustomText("actionSign"), 
			CustomImageDescriptor.BUTTON_ICON_SIGN_16) {
		
		@Override
		public void run() {
			getController().actionSign();
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Signing needs a selection, then the signable and missing-signatures checks grouped
			// in a FirstInvalidCondition in that order, then the signature device found at
			// construction.
			return Arrays.asList(condEntrySelected, new FirstInvalidCondition(condEntrySignable, condEntryMissingSignatures), condSignatureDevice);
		}
	};

	/**
	 * The method reference evaluates getController() when this field is initialized, so the action
	 * keeps calling the controller returned at that moment.
	 */
	private final ClubLeadAction actionReplace = new LambdaClubLeadAction(getGeneralText("_eClub_REPLACE"), getController()::actionReplace)
			.withImageDescriptor(ShockIconsImageDescriptor.REPLACE_16)
			.enabledWhen(condEntrySelected, condEntryOfCustomType, condEntryTypeAvailable);

	// **********************************************************************************************
	// **********************************************************************************************
	// **********************************************************************************************
	
	private DateIntervalComponent dicDateInterval;
	private ComboViewer cvType;
	private TableComposite<JournalEntryDTO> tcEntries;

	public PersonJournalView(Composite parent, PersonJournalController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		setLayout(GridLayoutFactory.fillDefaults().create()); 
		
		Composite cmTop = new Composite(this, SWT.NONE);
		// The top row uses a six-column grid with 10 pixels of horizontal spacing and none
		// vertically. It grabs horizontal space only, which leaves the extra vertical space to the
		// table.
		cmTop.setLayout(GridLayoutFactory.swtDefaults().numColumns(6).spacing(10, 0).create());
		cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		
		dicDateInterval = new DateIntervalComponent(cmTop);

		new ClubLeadLabel(cmTop, getGeneralText("_eClub_TYPE")); //$NON-NLS-N$
		// getTypeCombo receives DummyValueFactory.getAll(), the same value that bindModel later
		// passes when binding types and selectedType.
		cvType = ComponentFactory.getTypeCombo(cmTop, DummyValueFactory.getAll());
		
		tcEntries = new TableComposite<JournalEntryDTO>(this);
		tcEntries.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		
		// Field columns name entry properties by string, such as creationTime and name, so these
		// strings must match the JournalEntryDTO property names.
		TableViewerColumnFactory.addFieldColumn(tcEntries.getTableViewer(), getGeneralText("_eClub_CREATION_DATE"), "creationTime"); //$NON-NLS-1$ //$NON-NLS-2$
		TableViewerColumnFactory.addFieldColumn(tcEntries.getTableViewer(), getGeneralText("_eClub_SUBJECT"), "name"); //$NON-NLS-1$ //$NON-NLS-2$
		TableViewerColumnFactory.addFieldColumn(tcEntries.getTableViewer(), getGeneralText("_eClub_CREATED_BY"), "creatorName", new PersonNameColumnFormatter(false)); //$NON-NLS-1$ //$NON-NLS-2$
		TableViewerColumnFactory.addFieldColumn(tcEntries.getTableViewer(), getGeneralText("_eClub_PERSON"), "personKey", LoginNameType.PERSON); //$NON-NLS-1$ //$NON-NLS-2$

		// Column showing a lock icon for fully signed entries.
		TableViewerColumn column4 = TableViewerColumnFactory.addColumn(tcEntries.getTableViewer(), "", 
				new SimpleColumnContentProvider<JournalEntryDTO, Boolean>(Boolean.class) {

					@Override
					public Boolean getContent(JournalEntryDTO element) {
						return element.isFullySigned();
					}
				}, 
				
				new AbstractColumnFormatter<Boolean>() {

					@Override
					public Image getImage(Boolean object) {
						// Entries that are not fully signed get no image, so this narrow column
						// stays blank for them.
						if (!object) {
							return null;
						}
						return ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.LOCK_CLOSED_16);
					}
					
					
				});
		// The icon-only columns are fixed at 20 pixels wide.
		tcEntries.setColumnLayoutPixel(column4, 20);
		
		// Column for document type indicator.
		column4 = TableViewerColumnFactory.addFieldColumn(tcEntries.getTableViewer(), "", "documentName", //$NON-NLS-N$
				new AbstractColumnFormatter<String>() {

					@Override
					public Image getImage(String object) {
						// An entry without a document name shows no icon. Otherwise
						// DocumentImageFactory picks an image from the name and is also given this
						// view.
						if (object == null) {
							return null;
						}
						return DocumentImageFactory.get(object, PersonJournalView.this);
					}
				}
		);
		tcEntries.setColumnLayoutPixel(column4, 20);
		TableViewerColumnFactory.addFieldColumn(tcEntries.getTableViewer(), getGeneralText("_eClub_FILENAME"), "documentName"); //$NON-NLS-1$ //$NON-NLS-2$
						
		TableViewerColumnFactory.addColumn(tcEntries.getTableViewer(), getGeneralText("_eClub_TYPE"), new SimpleColumnContentProvider<JournalEntryDTO, String>(String.class) {
			@Override
			public String getContent(JournalEntryDTO element) {
				// Custom types are named by the controller, while built-in types are translated
				// through their resource key name.
				if (element.getType().isCustomType()) {
					return getController().getCustomTypeName(element);
				} else {
					return getGeneralText(element.getType().getResourceKeyName());
				}
			}
		});
		tcEntries.setColumnLayoutPixel(column4, 30);

		// Signature creation time. Displays the first available signature creation time.
		TableViewerColumnFactory.addColumn(tcEntries.getTableViewer(), getCustomText("lbSignatureCreationTime"), //$NON-NLS-N$
				new SimpleColumnContentProvider<JournalEntryDTO, SimpleDateTime>(SimpleDateTime.class) {
					@Override
					public SimpleDateTime getContent(JournalEntryDTO element) {
						// Signatures are scanned in list order and the first one with a creation
						// time wins; [no time, 10:00, 11:00] shows 10:00. A null list, an empty
						// list or no times at all give null, which the formatter renders as an
						// empty string.
						List<JournalEntrySignatureDTO> signatures = element.getSignatures();
						if (signatures != null && !signatures.isEmpty()) {
							for (JournalEntrySignatureDTO signature : signatures) {
								if (signature.getSignatureCreationTime().isPresent()) {
									// The creation time is converted to milliseconds and wrapped
									// in a SimpleDateTime together with the center from DataCache.
									return new SimpleDateTime(signature.getSignatureCreationTime().get().toMillis(), DataCache.getCenter());
								}
							}
						}
						
						return null;
					}
				}, 
				new AbstractColumnFormatter<SimpleDateTime>() {
					@Override
					public String getText(SimpleDateTime object) {
						return object == null ? "" : object.toString();
					}
					
				});
		
		column4 = TableViewerColumnFactory.addColumn(tcEntries.getTableViewer(), "", 
				new SimpleColumnContentProvider<JournalEntryDTO, Boolean>(Boolean.class) {

					@Override
					public Boolean getContent(JournalEntryDTO element) {
						// Here true means accessible: the entry has no access roles, or its role
						// names pass validation in the person's center scope.
						Set<RoleDTO> accessRoleList = element.getAccessRoles();
						if (accessRoleList == null || accessRoleList.isEmpty()) {
							return true; // No access restriction
						}
						Scope scope = ScopeProvider.getGlobal().getCenter(getModel().personKey.get());

						List<String> accessRoleNameList = new ArrayList<>();
						
						for (RoleDTO role : accessRoleList) {
							accessRoleNameList.add(role.getName());
						}
						
						String[] accessRoleNameArray = accessRoleNameList.toArray(new String[accessRoleNameList.size()]);						
						
						return SecurityConditionUtil.validate(accessRoleNameArray, scope).isOK();					
					}
				}, 
				
				new AbstractColumnFormatter<Boolean>() {

					@Override
					public Image getImage(Boolean object) {
						// This column uses the same closed-lock image as the signed column but for
						// the opposite value. Here the lock marks an entry whose access-role check
						// failed.
						if (object) {
							return null;
						}
						return ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.LOCK_CLOSED_16);
					}
				}
				
		);
		tcEntries.setColumnLayoutPixel(column4, 20);
		
		// *****************	
		
		// Create main buttons
		ButtonComposite bcButtons = new ButtonComposite(this);
		// The buttons are laid out left to right in the order they are added.
		bcButtons.addLeft(actionCreate);
		bcButtons.addLeft(actionDelete);
		bcButtons.addLeft(actionEdit);
		bcButtons.addLeft(actionView);
		bcButtons.addLeft(actionSign);
		bcButtons.addLeft(actionReplace);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		
		// Dynamically layout the Entry Type combo whenever items change.
		getModel().types.addListener((oldValue, newValue) ->
				getDisplay().asyncExec( () -> {
					// asyncExec defers the relayout to the display thread, so the types listener
					// may fire from any thread. layout(true) then re-measures the top row for the
					// combo's new items.
					cvType.getControl().getParent().layout(true);
				})
		);
		
		// Double-click listener for the table.
		tcEntries.addDoubleClickListener(new ActionDoubleClickAdapter(actionView));
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindDateInterval(dicDateInterval, getModel().dateInterval);
		binder.bindInputAndSingleSelection(cvType, getModel().types, getModel().selectedType, DummyValueFactory.getAll());
		// The table's single selection feeds selectedEntry, which the entry conditions above read,
		// so this binding is what drives action enablement.
		binder.bindInputAndSingleSelection(tcEntries.getTableViewer(), getModel().entries, getModel().selectedEntry);
	}	
	
}
