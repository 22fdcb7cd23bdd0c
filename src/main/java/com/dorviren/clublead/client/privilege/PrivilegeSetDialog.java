/*
 * Builds the dialog for viewing and editing one privilege set: a tab folder with basic data and
 * restriction tabs sits above a tree listing the set's privileges and included sets, with action
 * buttons below the tree and in the dialog's button bar. Conditions are built as fields over the
 * model's fields (view mode, name, restriction flags, reusability, scope security, tree
 * selection). Each action lists some of them as its enablement conditions and hands its work to
 * the controller. The fill methods create the widgets first, and bindModel and bindConditions then
 * wire those widgets to model fields and conditions, so they rely on the widgets already existing.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.ScopeToStringConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.TreeResizeAdapter;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.cond.field.ModelStatusChangedCondition;
import com.dorviren.clublead.client.base.cond.field.ModelStatusUnchangedCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.server.privilege.BasePrivilegeDTO;
import com.dorviren.clublead.server.privilege.FullPrivilegeSetDTO;
import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupDTO;
import com.dorviren.clublead.server.privilege.PrivilegeTreeContainer;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.access.AccessPrivilegeDTO;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeDTO;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.TreeColumnLayout;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PrivilegeSetDialog extends BaseDialogView<PrivilegeSetModel, PrivilegeSetController>
{
	private static final Logger log = LoggerFactory.getLogger(PrivilegeSetDialog.class);

	// conditions
	private final ICondition condNotViewing = new FieldViewModeCondition(
			getModel().viewModeNew,
			getCustomText("condViewing"),
			new ViewMode[] { ViewMode.EDIT, ViewMode.CREATE });
	private final ICondition condNotCreating = new FieldViewModeCondition(
			getModel().viewModeNew,
			getCustomText("condCreating"),
			new ViewMode[] { ViewMode.VIEW, ViewMode.EDIT, ViewMode.SELECT });

	/**
	 * Empty message text; only used inside condModelChanged, which pairs it with the model-changed
	 * check.
	 */
	private final ICondition condCreating = new FieldViewModeCondition(
			getModel().viewModeNew,
			"",
			new ViewMode[] { ViewMode.CREATE });
	/**
	 * Combines condNotViewing with a check that lists EDIT alone, so CREATE is not among its
	 * listed modes.
	 */
	private final ICondition condEditing = new GateCondition(
		condNotViewing,
		new FieldViewModeCondition(
			getModel().viewModeNew,
			getCustomText("condNotEditing"),
			new ViewMode[] { ViewMode.EDIT }));
	private final ICondition condNameNotNull = new FieldNotNullCondition(
			getModel().name,
			getCustomText("condNameIsNull"));

	private final ICondition condModelUnchanged = new ModelStatusUnchangedCondition(
			getModel(),
			getCustomText("condChanged"));

	/**
	 * Pairs the creating-mode check with the model-changed check; it is also one of the header
	 * conditions and a decoration on the save button.
	 */
	private final ICondition condModelChanged = new GateCondition(
			condCreating,
			new ModelStatusChangedCondition(
				getModel(),
				getCustomText("condUnchanged")));

	/**
	 * Each restriction "Ok" flag is the same model field handed to its restriction controller in
	 * fillRestrictions; it must equal true for saving.
	 */
	private final ICondition condUsageTimeRestrictionOk = new FieldEqualsCondition(
			getModel().usageTimeRestrictionOk,
			getCustomText("condUsageTimeRestrictionIsNull"),
			new Boolean[] { true });
	private final ICondition condBookingWindowRestrictionOk = new FieldEqualsCondition(
			getModel().bookingWindowRestrictionOk,
			getCustomText("condBookingWindowRestrictionIsNull"),
			new Boolean[] { true });
	private final ICondition condFrequencyRestrictionOk = new FieldEqualsCondition(
			getModel().frequencyRestrictionOk,
			getCustomText("condFrequencyRestrictionIsNull"),
			new Boolean[] { true });

	private final ICondition condIsReusabilityModifiable = new FieldEqualsCondition(
			getModel().isReusabilityModifiable,
			getCustomText("condPrivilegeSetIsIncluded"),
			new Boolean[] { true });

	private final ICondition condIsReusable = new FieldEqualsCondition(
			getModel().isReusable,
			getCustomText("condAlreadyNotReusable"),
			new Boolean[] { true });

	/**
	 * Same field and expected value as condIsReusable, but with its own message, so the
	 * add-include action can show why it is disabled.
	 */
	private final ICondition condAddIncludeBecauseReusable = new FieldEqualsCondition(
			getModel().isReusable,
			getCustomText("condNoIncludeBecauseNotReusable"),
			new Boolean[] { true });

	/**
	 * Combines the reusable flag with the EDIT_REUSABLE_PRIVILEGE_SET right checked against the
	 * model's scope; most edit actions and both restriction controllers list it.
	 */
	private final ICondition condEditReusablePrivilegeSet = new GateCondition(
			condIsReusable,
			new FieldSecurityCondition(
					(AbstractField) getModel().scope,
					Actions.EDIT_REUSABLE_PRIVILEGE_SET));
	private final ICondition condDisplayReusableButtons = new FieldEqualsCondition(
			getModel().changeReusabilityAllowed,
			"",
			new Boolean[] { true });

	/**
	 * Make-reusable needs isReusable to equal false, while make-not-reusable below needs it to
	 * equal true; both also need condEditReusablePrivilegeSet and the modifiable flag.
	 */
	private final ICondition condMakeReusableEnabled = new MergeCondition(
			condEditReusablePrivilegeSet,
			condIsReusabilityModifiable,
			new FieldEqualsCondition(
					getModel().isReusable,
					getCustomText("condAlreadyReusable"),
					new Boolean[] { false }));

	private final ICondition condMakeNotReusableEnabled = new MergeCondition(
			condEditReusablePrivilegeSet,
			condIsReusabilityModifiable,
			condIsReusable);

	private final ICondition condSelectedNotNull = new FieldNotNullCondition(
			getModel().selectedPrivilege,
			getCustomText("condNoPrivilegeSelected"));
	/**
	 * Holds when the tree selection is an included set (a FullPrivilegeSetDTO) rather than a
	 * wrapped privilege.
	 */
	private final ICondition condIncludedSelected = new FieldCondition<Object>(
			getModel().selectedPrivilege, "")
	{
		@Override
		protected boolean isValid(Object value)
		{
			return value instanceof FullPrivilegeSetDTO;
		}
	};

	/**
	 * Passes null as its message, unlike the other field conditions, which pass a text or an empty
	 * string.
	 */
	private final ICondition condEnableNameEditing = new FieldEqualsCondition(
			getModel().enableNameEdit,
			null,
			new Boolean[] { true });

	private final ICondition condPrivilegeSetRole = new FieldSecurityCondition(
			(AbstractField) getModel().scope,
			Actions.EDIT_PRIVILEGE_SET);

	private final ICondition condIncludedPrivilegeSetRole = new FieldSecurityCondition(
			(AbstractField) getModel().scope,
			Actions.EDIT_INCLUDED_PRIVILEGE_SET);

	private final ICondition condPrivilegeAccessRole = new FieldSecurityCondition(
			(AbstractField) getModel().scope,
			Actions.EDIT_ACCESS_PRIVILEGE);

	private final ICondition condPrivilegeProductRole = new FieldSecurityCondition(
			(AbstractField) getModel().scope,
			Actions.EDIT_PRODUCT_PRIVILEGE);

	/**
	 * Holds only for a wrapped privilege of type BOOKING; included sets, null and other privilege
	 * types fail.
	 */
	private final ICondition condAccessPrivilegeSelected = new FieldCondition<Object>(
			getModel().selectedPrivilege, "")
	{
		@Override
		protected boolean isValid(Object value)
		{
			if (value instanceof PrivilegeTreeContainer)
				return (((PrivilegeTreeContainer) value).getPrivilege()
						.getType() == PrivilegeType.BOOKING);
			else
				return false;
		}
	};

	private final ICondition condProductPrivilegeSelected = new FieldCondition<Object>(
			getModel().selectedPrivilege, "")
	{
		@Override
		protected boolean isValid(Object value)
		{
			if (value instanceof PrivilegeTreeContainer)
				return (((PrivilegeTreeContainer) value).getPrivilege()
						.getType() == PrivilegeType.PRODUCT);
			else
				return false;
		}
	};

	private final ICondition condTopLevelSelected = new GateCondition(
			condSelectedNotNull,
			new FieldCondition<Object>(
					getModel().selectedPrivilege,
					getCustomText("condNoEditPossible"))
			{
				// Because && binds tighter than ||, this reads as (include whose parent id equals
				// this set's id) or (wrapped privilege that allows editing). Example: with the
				// model id 7, an include whose parent id is 7 passes, one whose parent id is 3
				// fails, and a PrivilegeTreeContainer passes only if isEditPrivilegeAllowed
				// returns true.
				@Override
				protected boolean isValid(Object value)
				{
					// a direct include of this set, or a privilege that may be edited
					if (value instanceof FullPrivilegeSetDTO
							&& ((FullPrivilegeSetDTO) value).getParentId() != null
							&& ((FullPrivilegeSetDTO) value).getParentId()
									.intValue() == PrivilegeSetDialog.this.getModel().id.get().intValue() ||
							value instanceof PrivilegeTreeContainer
									&& ((PrivilegeTreeContainer) value).isEditPrivilegeAllowed())
					{
						return true;
					}
					else
					{
						return false;
					}
				}
			});

	/**
	 * Lists one pair per kind of selection: a booking privilege needs the access right, a product
	 * privilege the product right, and an included set the included-set right.
	 */
	private final ICondition condSelectedRoleForRemove = new GateCondition(
			condTopLevelSelected,
			new MergeCondition(
					new GateCondition(
							condAccessPrivilegeSelected,
							condPrivilegeAccessRole),
					new GateCondition(
							condProductPrivilegeSelected,
							condPrivilegeProductRole),
					new GateCondition(
							condIncludedSelected,
							condIncludedPrivilegeSetRole)));

	/**
	 * Unlike the remove rule, the third branch negates condIncludedSelected, so an included set
	 * selection fails it and shows the "no edit of included" text.
	 */
	private final ICondition condSelectedRoleForEdit = new GateCondition(
			condTopLevelSelected,
			new MergeCondition(
					new GateCondition(
							condAccessPrivilegeSelected,
							condPrivilegeAccessRole),
					new GateCondition(
							condProductPrivilegeSelected,
							condPrivilegeProductRole),
					new NegateCondition(
							condIncludedSelected,
							getCustomText("condNoEditIncludedPossible"))));

	// actions
	private final ClubLeadAction actionViewUsages = new ClubLeadAction(
			this.getCustomText("actionViewUsages"),
			ShockIconsImageDescriptor.INFO_16)
	{
		@Override
		public void run()
		{
			controller.actionViewUsages();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condNotCreating);
		}
	};

	private final ClubLeadAction actionSaveBasic = new ClubLeadAction(
			this.getGeneralText("_eClub_SAVE"),
			ShockIconsImageDescriptor.DISKETTE_16)
	{
		@Override
		public void run()
		{
			controller.actionSaveBasic();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condPrivilegeSetRole,
					condEditReusablePrivilegeSet, condNotViewing,
					condNameNotNull,
					condUsageTimeRestrictionOk,
					condBookingWindowRestrictionOk, condFrequencyRestrictionOk);
		}
	};
	private final ClubLeadAction actionMakeReusable = new ClubLeadAction(
			getCustomText("lbMakeReusable"))
	{
		@Override
		public void run()
		{
			// Passes the negation of the current reusable flag; since condMakeReusableEnabled
			// requires isReusable to equal false, the value passed while the action is enabled is
			// true.
			controller.actionSetReusable(!controller.getModel().isReusable.get());
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condMakeReusableEnabled, condNotViewing);
		}
	};
	private final ClubLeadAction actionMakeNotReusable = new ClubLeadAction(
			getCustomText("lbMakeNotReusable"))
	{
		@Override
		public void run()
		{
			controller.actionSetReusable(false);
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condMakeNotReusableEnabled, condNotViewing);
		}
	};

	private final ClubLeadAction actionAddProduct = new ClubLeadAction(
			this.getCustomText("actionAddProduct"),
			ShockIconsImageDescriptor.ADD_16)
	{
		@Override
		public void run()
		{
			controller.actionAddProduct();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condPrivilegeProductRole,
					condEditReusablePrivilegeSet, condNotViewing, condEditing);
		}
	};
	private final ClubLeadAction actionAddBooking = new ClubLeadAction(
			this.getCustomText("actionAddBooking"),
			ShockIconsImageDescriptor.ADD_16)
	{
		@Override
		public void run()
		{
			controller.actionAddBooking();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condPrivilegeAccessRole,
					condEditReusablePrivilegeSet, condNotViewing, condEditing);
		}
	};
	private final ClubLeadAction actionEditPrivilege = new ClubLeadAction(
			this.getGeneralText("_eClub_EDIT"),
			ShockIconsImageDescriptor.GEAR_16)
	{
		@Override
		public void run()
		{
			controller.actionEditPrivilege();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condSelectedRoleForEdit,
					condEditReusablePrivilegeSet, condSelectedNotNull,
					condTopLevelSelected, condNotViewing, condEditing);
		}
	};
	private final ClubLeadAction actionView = new ClubLeadAction(
			this.getGeneralText("_eClub_VIEW"),
			ShockIconsImageDescriptor.INFO_16)
	{
		@Override
		public void run()
		{
			// The selection is either an included set or a wrapped privilege, and the controller
			// has a separate view call for each.
			if (controller.getModel().selectedPrivilege.get() instanceof FullPrivilegeSetDTO)
				controller.actionViewInclude();
			else
				controller.actionViewPrivilege();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condSelectedNotNull);
		}
	};
	private final ClubLeadAction actionRemove = new ClubLeadAction(
			this.getGeneralText("_eClub_REMOVE"),
			ShockIconsImageDescriptor.TRASH_CAN_16)
	{
		@Override
		public void run()
		{
			// Dispatches the same way as actionView: included sets and wrapped privileges are
			// removed through different controller calls.
			if (controller.getModel().selectedPrivilege.get() instanceof FullPrivilegeSetDTO)
				controller.actionRemoveInclude();
			else
				controller.actionRemovePrivilege();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condSelectedRoleForRemove,
					condEditReusablePrivilegeSet, condSelectedNotNull,
					condTopLevelSelected, condNotViewing, condEditing);
		}
	};
	private final ClubLeadAction actionAddInclude = new ClubLeadAction(
			this.getCustomText("actionAddPrivilegeSet"),
			ShockIconsImageDescriptor.ADD_16)
	{
		@Override
		public void run()
		{
			controller.actionAddInclude();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condIncludedPrivilegeSetRole,
					condEditReusablePrivilegeSet, condNotViewing, condEditing,
					condAddIncludeBecauseReusable);
		}
	};
	private final ClubLeadAction actionClose = new ClubLeadAction(
			this.getGeneralText("_eClub_CLOSE"))
	{
		@Override
		public void run()
		{
			controller.close();
		}
	};

	// controller
	private final PrivilegeSetController controller;

	// components
	private ClubLeadText txName;
	/**
	 * Widgets are assigned in the fill methods and later read by bindConditions, bindModel and
	 * initListeners.
	 */
	private ClubLeadText txScope;
	private ClubLeadButton btSaveBasic;
	private ComboViewer cvGroups;
	private Label lbComment;
	private ClubLeadText txComment;
	private ClubLeadButton btMakeNotReusable;
	private ClubLeadButton btMakeReusable;
	private TreeViewer tvPrivileges;

	/**
	 * Constructor
	 */
	public PrivilegeSetDialog(Shell parent, PrivilegeSetController controller)
	{
		super(parent, controller);
		// Actions reach the controller through this field; it is set after the field initializers,
		// while the actions only read it later when run.
		this.controller = controller;

	}

	@Override
	protected void fillMainComposite(Composite mainComposite)
	{
		// One column: the tab folder grabs only horizontal space, while the privilege group in
		// fillBottom grabs both directions and so takes the extra height.
		mainComposite.setLayout(GridLayoutFactory.fillDefaults()
				.numColumns(1).create());

		TabFolder tabFolder = new TabFolder(mainComposite, SWT.NONE);
		tabFolder.setLayoutData(GridDataFactory.swtDefaults()
				.grab(true, false)
				.align(SWT.FILL, SWT.CENTER).create());
		// tabs
		fillTop(tabFolder);
		// tree
		fillBottom(mainComposite);
	}

	private void fillTop(TabFolder tabFolder)
	{
		// other tabs
		fillBasicData(tabFolder);
		fillRestrictions(tabFolder);
	}

	private void fillBasicData(TabFolder tabFolder)
	{
		// Three-column layout, though the only child added to it is the basic data group.
		Composite tabComposite = new Composite(tabFolder, SWT.NONE);
		tabComposite.setLayout(GridLayoutFactory.swtDefaults()
				.numColumns(3)
				.spacing(12, 3).create());

		final TabItem tiGeneral = new TabItem(tabFolder, SWT.NONE);
		tiGeneral.setText(getCustomText("tbBasic"));
		tiGeneral.setControl(tabComposite);
		Group group = new Group(tabComposite, SWT.NONE);
		group.setLayoutData(GridDataFactory.fillDefaults()
				.minSize(200, 168).grab(true, true)
				.align(SWT.FILL, SWT.TOP).create());
		group.setText(getCustomText("grBasic"));
		// Two columns so that each label is followed by its field on the same row.
		group.setLayout(GridLayoutFactory.fillDefaults()
				.numColumns(2).margins(0, 0).create());

		new ClubLeadLabel(group, getGeneralText("_eClub_SCOPE"));
		txScope = new ClubLeadText(group);
		txScope.setEnabled(false);
		txScope.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		new ClubLeadLabel(group, getGeneralText("_eClub_NAME"));
		txName = new ClubLeadText(group, 200);
		txName.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		new ClubLeadLabel(group, getGeneralText("_eClub_GROUP"));
		cvGroups = ComponentFactory.getCombo(group,
				DummyValueFactory.getPrivilegeSetGroupNone());
		cvGroups.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Casts every combo element to PrivilegeSetGroupDTO, so the "none" dummy value and each
		// group in the model's list must be of that type.
		cvGroups.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element)
			{
				return ((PrivilegeSetGroupDTO) element).getName();
			}
		});

		lbComment = new Label(group, SWT.NONE);
		lbComment.setText(getCustomText("lbComment"));

		// Multi-line, wrapping text that fills the rest of the group; its value is bound to the
		// model's comment in bindModel.
		txComment = new ClubLeadText(group, 50, SWT.MULTI | SWT.WRAP
				| SWT.BORDER);
		txComment.setLayoutData(new GridData(GridData.FILL_BOTH));
	}

	private void fillRestrictions(TabFolder tabFolder)
	{
		Composite tabComposite = new Composite(tabFolder, SWT.NONE);
		tabComposite.setLayout(GridLayoutFactory.swtDefaults()
				.numColumns(3)
				.spacing(12, 3).create());
		final TabItem tiGeneral = new TabItem(tabFolder, SWT.NONE);
		tiGeneral.setText(getCustomText("tbRestrictions"));
		tiGeneral.setControl(tabComposite);

		// Two columns: the left holds the one-column stack of both time restrictions, and the
		// right holds the frequency restriction.
		Composite cmRestrictionsAndFrequency = createGridComposite(
				tabComposite, 2);

		Composite cmRestrictions = createGridComposite(cmRestrictionsAndFrequency, 1);

		// Each restriction controller gets the model's matching Ok flag, which
		// condUsageTimeRestrictionOk and its siblings check before saving, plus the rights that
		// gate editing; it is then handed to the dialog's controller.
		TimeRestrictionController usageTimeRestrictionCTR = new TimeRestrictionController(
				cmRestrictions, getModel().usageTimeRestrictionOk, getModel().getViewMode(),
				condPrivilegeSetRole, condEditReusablePrivilegeSet);
		usageTimeRestrictionCTR.getModel().groupName
				.set(getCustomText("grUsageTimeRestriction"));
		usageTimeRestrictionCTR
				.setDialogtitle(getCustomText("dtUsageTimeRestriction"));
		getController()
				.setUsageTimeRestrictionController(usageTimeRestrictionCTR);
		TimeRestrictionController bookingWindowRestrictionCTR = new TimeRestrictionController(
				cmRestrictions, getModel().bookingWindowRestrictionOk, getModel().getViewMode(),
				condPrivilegeSetRole, condEditReusablePrivilegeSet);
		bookingWindowRestrictionCTR.getModel().groupName
				.set(getCustomText("grBookingWindowRestriction"));
		bookingWindowRestrictionCTR
				.setDialogtitle(getCustomText("dtBookingWindowRestriction"));
		getController()
				.setbookingWindowRestrictionController(bookingWindowRestrictionCTR);

		FrequencyRestrictionController frequencyRestrictionController = new FrequencyRestrictionController(
				cmRestrictionsAndFrequency, getModel().frequencyRestrictionOk, getModel().getViewMode(), true);
		frequencyRestrictionController.getModel().groupName
				.set(getCustomText("grFrequency"));
		getController().setFrequencyRestrictionController(
				frequencyRestrictionController);
	}

	/**
	 * Creates a child composite with the given column count and zero margins, filling horizontally
	 * and aligned to the top of its cell.
	 */
	public Composite createGridComposite(Composite mainComposite, int columnNum)
	{
		Composite cmNew = new Composite(mainComposite, SWT.NONE);
		cmNew.setLayout(GridLayoutFactory.fillDefaults()
				.numColumns(columnNum).margins(0, 0).create());
		cmNew.setLayoutData(GridDataFactory.fillDefaults()
				.align(SWT.FILL, SWT.TOP).create());
		return cmNew;

	}

	private void fillBottom(Composite mainComposite)
	{
		Group grPrivileges = new Group(mainComposite, SWT.NONE);
		grPrivileges.setLayout(GridLayoutFactory.swtDefaults()
				.numColumns(1)
				.create());
		grPrivileges.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		grPrivileges.setText(getCustomText("grPrivileges"));

		Composite treeComposite = new Composite(grPrivileges, SWT.NONE);
		treeComposite.setLayout(new FillLayout());
		// Size hint of 900 by 200 gives the tree an initial size, while grab lets it grow with the
		// dialog.
		treeComposite.setLayoutData(GridDataFactory.fillDefaults()
				.grab(true, true)
				.hint(900, 200)
				.create());

		new TreeColumnLayout();

		tvPrivileges = new TreeViewer(treeComposite, SWT.FULL_SELECTION);
		tvPrivileges.setContentProvider(createTreeContentProvider());

		tvPrivileges.getTree().setHeaderVisible(true);

		// -1 is JFace's ALL_LEVELS value, so every included set and its privileges are shown
		// expanded.
		tvPrivileges.setAutoExpandLevel(-1);

		// Columns are added after the content provider is set; the button row is added last so it
		// sits below the tree in the one-column group.
		createPrivilegeTreeColumns(treeComposite);
		addButtonComposite(grPrivileges);
	}

	private ButtonComposite addButtonComposite(Composite composite)
	{
		ButtonComposite bcPrivileges = new ButtonComposite(composite);
		bcPrivileges.setLayoutData(GridDataFactory.swtDefaults()
				.align(SWT.FILL, SWT.BOTTOM).create());

		bcPrivileges.addLeft(actionAddProduct);
		bcPrivileges.addLeft(actionAddBooking);
		bcPrivileges.addLeft(actionAddInclude);
		bcPrivileges.addLeft(actionEditPrivilege);
		bcPrivileges.addLeft(actionView);
		bcPrivileges.addLeft(actionRemove);
		return bcPrivileges;
	}

	private ITreeContentProvider createTreeContentProvider()
	{
		return (new ITreeContentProvider() {
			@Override
			public Object[] getChildren(Object arg0)
			{
				// Only an included set (FullPrivilegeSetDTO) has children: its privileges, each
				// wrapped in a new PrivilegeTreeContainer with false, followed by its own included
				// sets. Anything else, such as a wrapped privilege, yields an empty array.
				List<Object> children = new ArrayList<Object>();
				if (arg0 instanceof FullPrivilegeSetDTO)
				{
					FullPrivilegeSetDTO fullDto = (FullPrivilegeSetDTO) arg0;

					Collection<Privilege> privileges = fullDto
							.getPrivileges();

					for (Privilege privilege : privileges)
					{
						children.add(new PrivilegeTreeContainer(privilege, false));
					}

					children.addAll(fullDto
							.getFullPrivilegeSetIncludes());
				}
				return children.toArray(new Object[0]);
			}

			@Override
			public boolean hasChildren(Object arg0)
			{
				// Builds the full child list just to test for a non-empty result, so each call
				// creates new wrapper objects.
				return getChildren(arg0).length > 0;
			}

			@Override
			public Object getParent(Object arg0)
			{
				// Returns null for every element, so the viewer gets no parent for any node.
				log.info("getParent called");
				return null;
			}

			@Override
			public Object[] getElements(Object arg0)
			{
				// Ignores the viewer input and reads the top-level items straight from the model's
				// privileges field.
				return getModel().privileges.get().toArray(new Object[0]);
			}

			@Override
			public void dispose()
			{
			}

			@Override
			public void inputChanged(Viewer arg0, Object arg1, Object arg2)
			{
			}

		});
	}

	private void createPrivilegeTreeColumns(final Composite composite)
	{
		// Each column below adds weight 1 to this adapter, so the four columns share the tree
		// width equally; the adapter is registered on the composite at the end.
		final TreeResizeAdapter resizeAdapter = new TreeResizeAdapter(tvPrivileges.getTree());

		TreeViewerColumn tvName = new TreeViewerColumn(tvPrivileges, SWT.NONE);

		tvName.getColumn().setText(this.getGeneralText("_eClub_TYPE"));

		tvName.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				String text = "";
				// Wrapped privileges show the translated privilege type, included sets show their
				// set's name, and anything else shows an empty string.
				if (element instanceof PrivilegeTreeContainer)
				{
					PrivilegeTreeContainer privilegeTree = (PrivilegeTreeContainer) element;
					if (privilegeTree.getPrivilege() instanceof BasePrivilegeDTO)
					{
						BasePrivilegeDTO privDto = (BasePrivilegeDTO) privilegeTree
								.getPrivilege();

						text = getGeneralText(privDto.getType());
					}
				}
				else if (element instanceof FullPrivilegeSetDTO)
				{
					FullPrivilegeSetDTO fullDto = (FullPrivilegeSetDTO) element;
					text = fullDto.getPrivilegeSet().getName();
				}
				return text;
			}

			@Override
			public Image getImage(Object element)
			{
				PrivilegeType type = null;
				if (element instanceof PrivilegeTreeContainer)
				{
					PrivilegeTreeContainer privilegeTree = (PrivilegeTreeContainer) element;
					if (privilegeTree.getPrivilege() instanceof BasePrivilegeDTO)
					{
						type = ((BasePrivilegeDTO) privilegeTree.getPrivilege()).getType();
					}
				}
				// Only BOOKING and PRODUCT privileges get the star icon; included sets and other
				// types get none.
				if (type == PrivilegeType.BOOKING || type == PrivilegeType.PRODUCT)
					return ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.STAR_16);
				else
					return null;
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		TreeViewerColumn tvRef = new TreeViewerColumn(tvPrivileges, SWT.NONE);
		tvRef.getColumn().setText(this.getGeneralText("_eClub_REF"));
		tvRef.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				if (element instanceof PrivilegeTreeContainer)
				{
					PrivilegeTreeContainer privilegeTree = (PrivilegeTreeContainer) element;
					if (privilegeTree.getPrivilege() instanceof ProductPrivilegeDTO)
					{
						ProductPrivilegeRef ref = ((ProductPrivilegeDTO) privilegeTree.getPrivilege())
								.getRef();
						// Product privileges show the translated reference type and the reference
						// name joined by ": ", for example "Product: Yoga"; access privileges show
						// their group name.
						return getGeneralText(ref.getType()) + ": " + ref.getName();
					}
					else if (privilegeTree.getPrivilege() instanceof AccessPrivilegeDTO)
					{
						return ((AccessPrivilegeDTO) privilegeTree.getPrivilege()).getGroupName();
					}

				}

				return null;
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		TreeViewerColumn tvValidFor = new TreeViewerColumn(tvPrivileges, SWT.NONE);
		tvValidFor.getColumn().setText(this.getGeneralText("_eClub_SCOPE"));
		tvValidFor.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				if (element instanceof PrivilegeTreeContainer)
				{
					PrivilegeTreeContainer privilegeTree = (PrivilegeTreeContainer) element;
					if (privilegeTree.getPrivilege() instanceof BasePrivilegeDTO)
					{
						BasePrivilegeDTO privDto = (BasePrivilegeDTO) privilegeTree.getPrivilege();
						// Shows the selected scope's name when one is present; otherwise it reads
						// the access group key from its Optional and asks the controller for that
						// key's text.
						if (privDto.getValidFor().getScopeSelection().isPresent())
							return privDto.getValidFor().getScopeSelection().get().getName();
						else
							return getController().getAccessGroupBundleText(privDto.getValidFor()
									.getAccessGroupKey().get());
					}

				}

				return null;
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		TreeViewerColumn tvPriceModif = new TreeViewerColumn(tvPrivileges, SWT.NONE);
		tvPriceModif.getColumn().setText(this.getCustomText("tcPriceModification"));
		tvPriceModif.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				if (element instanceof PrivilegeTreeContainer)
				{
					PrivilegeTreeContainer privilegeTree = (PrivilegeTreeContainer) element;
					if (privilegeTree.getPrivilege() instanceof ProductPrivilegeDTO)
					{
						// Only product privileges have a price modification; its text comes from
						// the converter, and every other row gets null.
						return (String) new PriceModificationToStringConverter()
								.convert(((ProductPrivilegeDTO) privilegeTree.getPrivilege())
										.getPriceModification());
					}
				}

				return null;
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		composite.addControlListener(resizeAdapter);
	}

	public void setCreationName(final String granterName)
	{
		// Example: a granter name "Tennis" becomes "Tennis - " followed by the custom text for
		// txNamePrivilege.
		getModel().name.set(granterName + " - " + getCustomText("txNamePrivilege"));
	}

	@Override
	protected void initListeners()
	{
		super.initListeners();
		// action listeners

		tvPrivileges.addDoubleClickListener(new ActionDoubleClickAdapter(actionView));

	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite)
	{
		// The widgets returned here are kept so that bindConditions can decorate the save button
		// and set the visibility of the reusability buttons.
		btSaveBasic = buttonComposite.addRight(actionSaveBasic);
		buttonComposite.addRight(actionClose);
		buttonComposite.addLeft(actionViewUsages);
		btMakeNotReusable = buttonComposite.addLeft(actionMakeReusable);
		btMakeReusable = buttonComposite.addLeft(actionMakeNotReusable);
	}

	@Override
	protected Collection<ICondition> getHeaderConditions()
	{
		// Covers the same name and restriction checks as the save action, plus both model-changed
		// conditions.
		return Arrays.asList(condNotViewing, condModelUnchanged, condNameNotNull,
				condUsageTimeRestrictionOk, condBookingWindowRestrictionOk,
				condFrequencyRestrictionOk, condModelChanged);
	}

	@Override
	protected void bindConditions(final ConditionBinder binder)
	{
		super.bindConditions(binder);

		// enablement and decoration
		binder.bindDecoration(btSaveBasic.getControl(), condModelUnchanged);
		// Both the unchanged and changed conditions decorate the save button, so it can show
		// either state's message.
		binder.bindDecoration(btSaveBasic.getControl(), condModelChanged);
		binder.bindDecoration(txName.getControl(), condNameNotNull);
		// Name and group widgets are enabled, with a tooltip, only in the modes condNotViewing
		// lists; the name field also needs condEnableNameEditing.
		binder.bindEnablementAndTooltip(condNotViewing,
				txName.getControl(), cvGroups.getControl());

		binder.bindEnablement(txName, condEnableNameEditing);
		// Both reusability buttons show only when the model allows changing reusability and the
		// dialog is in one of the modes condNotViewing lists.
		binder.bindVisibility(btMakeNotReusable,
				condDisplayReusableButtons, condNotViewing);
		binder.bindVisibility(btMakeReusable,
				condDisplayReusableButtons, condNotViewing);

	}

	@Override
	protected void bindModel(final ModelBinder binder)
	{
		binder.bindText(txComment, getModel().comment);
		// Scope is shown through a converter and the field is disabled in fillBasicData, so it is
		// display only.
		binder.bindText(txScope, (AbstractField) getModel().scope,
				new ScopeToStringConverter());
		binder.bindText(txName, getModel().name);
		// The "none" dummy group is passed here too, matching the value the combo was created with
		// in fillBasicData.
		binder.bindInputAndSingleSelection(cvGroups, getModel().groups,
				getModel().selectedGroup, DummyValueFactory.getPrivilegeSetGroupNone());
		binder.bindInput(tvPrivileges, getModel().privileges);
		// The tree selection feeds selectedPrivilege, which all the selection-based conditions and
		// the view and remove actions read.
		binder.bindSingleSelection(tvPrivileges, getModel().selectedPrivilege);
	}

}
