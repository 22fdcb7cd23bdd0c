/*
 * Builds the activities configuration screen and binds its widgets to ActivitiesModel. A wrapping
 * filter row across the top holds a scope picker, free-text filter, group and type combos and an
 * include-inactive check. Below it the activities table fills the left 65%, the availability
 * checkbox tree sits upper right down to 40% height, and the overrides tree fills the rest beneath
 * it. bindModel reads widgets that create assigns, so those fields are null until create has run.
 * Each action added here passes its run to the controller and declares the conditions that enable
 * it.
 */
package com.dorviren.clublead.client.booking.activity;

import static dk.talnotia.eclub.util.general.UITools.HUNDRED;
import static dk.talnotia.eclub.util.general.UITools.ZERO;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.TableResizeAdapter;
import com.dorviren.clublead.client.base.comp.TreeResizeAdapter;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.scope.BaseScopeStructuresView;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.menu.CopyIdToClipBoard;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.FullSimpleActivityDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FreeTextCollectionFilter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.RowLayoutFactory;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class ActivitiesView
		extends BaseScopeStructuresView<ActivitiesModel, ActivitiesController, FullSimpleActivityDTO, SimpleActivityDTO>
{
	private ScopeComponent scopeComponent;
	private ClubLeadButton chIncludeInactive;

	private TableComposite<FullSimpleActivityDTO> tcActivities;

	private CheckboxTreeViewer ctvAvailability;

	ActivitiesView(Composite parent, ActivitiesController controller)
	{
		super(parent, controller);
	}

	protected void create()
	{
		setLayout(UITools.getFormLayout(5));

		Composite cmTop = new Composite(this, SWT.NONE);
		cmTop.setLayoutData(UITools.getFormData(ZERO, null));
		// Wrapping lets the filter controls flow onto further lines when the window is too narrow
		// for one row.
		RowLayout rowLayout = RowLayoutFactory.fillDefaults().wrap(true).pack(true).create();
		cmTop.setLayout(rowLayout);

		Composite cmScope = UITools.getGridLayoutComposite(cmTop, 2, 5, 0);
		new ClubLeadLabel(cmScope, getGeneralText("_eClub_SCOPE")); //$NON-NLS-1$
		scopeComponent = new ScopeComponent(cmScope, TreeType.BOOKING);
		scopeComponent.addViewFilter(Actions.EDIT_ACTIVITY);

		// The filter works over the model's full scope-structure list, and the table shows its
		// filtered result.
		this.freeTextFilter = new FreeTextCollectionFilter<>(cmTop, getModel().fullScopeStructures);

		Composite cmGroup = UITools.getGridLayoutComposite(cmTop, 2, 5, 0);
		new ClubLeadLabel(cmGroup, getGeneralText("_eClub_GROUP")); //$NON-NLS-1$
		// The combo starts with the dummy "all" group. The label provider below casts every
		// element to ActivityGroupDTO, so any input, that dummy included, must be of that type.
		cvGroup = ComponentFactory.getCombo(cmGroup, DummyValueFactory.getActivityGroupAll());
		cvGroup.setLabelProvider(new LabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				return ((ActivityGroupDTO) element).getName();
			}
		});
		Composite cmType = UITools.getGridLayoutComposite(cmTop, 2, 5, 0);
		new ClubLeadLabel(cmType, getGeneralText("_eClub_ACTIVITY_TYPE")); //$NON-NLS-1$
		this.cvType = ComponentFactory.getTypeCombo(cmType, DummyValueFactory.getAll());
		// Every activity type is offered, with the dummy "all" value supplied at creation.
		cvType.setInput(ActivityType.getAll());
		chIncludeInactive = new ClubLeadButton(cmTop, getCustomText("chIncludeInactive"), SWT.CHECK); //$NON-NLS-1$

		Composite cmActivities = new Composite(this, SWT.NONE);
		// Left edge at 0, right edge at 65% of the width, top 10 pixels below the filter row,
		// bottom at the full height.
		cmActivities.setLayoutData(UITools.getFormData(ZERO, new FormAttachment(65), new FormAttachment(cmTop, 10),
				HUNDRED));
		cmActivities.setLayout(UITools.getFormLayout());
		fillActivitiesComposite(cmActivities);

		Composite cmAvailability = new Composite(this, SWT.NONE);
		// Starts 10 pixels right of the activities table, runs to the right edge, and ends at 40%
		// of the height.
		cmAvailability.setLayoutData(UITools.getFormData(new FormAttachment(cmActivities, 10), HUNDRED,
				new FormAttachment(cmTop, 5), new FormAttachment(40)));
		cmAvailability.setLayout(UITools.getFormLayout());
		fillAvailabilityComposite(cmAvailability);

		Composite cmOverrides = new Composite(this, SWT.NONE);
		// Lines up with the availability panel's left edge and fills from 10 pixels below it to
		// the bottom-right corner.
		cmOverrides.setLayoutData(UITools.getFormData(new FormAttachment(cmAvailability, 0, SWT.LEFT), HUNDRED,
				new FormAttachment(cmAvailability, 10), HUNDRED));
		cmOverrides.setLayout(UITools.getFormLayout());
		fillOverridesComposite(cmOverrides);
	}

	private void fillActivitiesComposite(Composite cmActivities)
	{
		ButtonComposite cmButtons = new ButtonComposite(cmActivities);
		cmButtons.addLeft(actionCreate);
		cmButtons.addLeft(actionMoveUp);
		cmButtons.addLeft(actionInactivate);
		cmButtons.addLeft(actionReactivate);
		cmButtons.addLeft(actionDelete);
		cmButtons.addLeft(actionViewAccessAudit);

		tcActivities = new TableComposite<>(cmActivities, SWT.FULL_SELECTION | SWT.MULTI | SWT.BORDER);
		tcActivities.setLayoutData(UITools.getFormData(ZERO, new FormAttachment(cmButtons, -10)));
		TableResizeAdapter resizeAdapter = new TableResizeAdapter(tcActivities.getTableViewer());
		TableViewerColumn nameColumnViewer = TableViewerColumnFactory.addRawColumn(tcActivities.getTableViewer(),
				ClientBundleHandleFactory.getGeneral().getText("_eClub_NAME"), FullSimpleActivityDTO.class, //$NON-NLS-1$
				new AbstractColumnFormatter<FullSimpleActivityDTO>()
				{

					@Override
					public String getText(FullSimpleActivityDTO object)
					{
						// Shows the node that applies at the scope currently chosen in the model,
						// and falls back to the top node when no node resolves for that scope.
						SimpleActivityDTO resolved = object.getResolvedNode(getModel().scope.get());
						if (resolved == null)
						{
							resolved = object.getTopNode();
						}
						return resolved.getName();
					}
				});
		// Weights follow the order the columns are added: name 3, then five columns at 1. The name
		// gets 3 of 8 shares, so on an 800-pixel table it is about 300 pixels wide and each other
		// column about 100.
		resizeAdapter.addColumnData(new ColumnWeightData(3));

		// The column reads getTopNode, so the formatter receives the top SimpleActivityDTO. It
		// sorts by the scope object and displays the scope name.
		TableViewerColumnFactory.addMethodColumn(tcActivities.getTableViewer(), "getTopNode", getGeneralText("_eClub_SCOPE"),  //$NON-NLS-1$//$NON-NLS-2$
				new AbstractColumnFormatter<SimpleActivityDTO>()
				{
					@Override
					public Comparable getSortObject(SimpleActivityDTO object)
					{
						return object.getScope();
					}

					@Override
					public String getText(SimpleActivityDTO object)
					{
						return object.getScope().getName();
					}
				});
		resizeAdapter.addColumnData(new ColumnWeightData(1));
		TableViewerColumnFactory.addMethodColumn(tcActivities.getTableViewer(), "getActivityType",			 //$NON-NLS-1$
				ClientBundleHandleFactory.getGeneral().getText("_eClub_ACTIVITY_TYPE")); //$NON-NLS-1$
		resizeAdapter.addColumnData(new ColumnWeightData(1));
		TableViewerColumnFactory.addMethodColumn(tcActivities.getTableViewer(), "getActivityGroupName",    //$NON-NLS-1$
				ClientBundleHandleFactory.getGeneral().getText("_eClub_ACTIVITY_GROUP")); //$NON-NLS-1$
		resizeAdapter.addColumnData(new ColumnWeightData(1));
		TableViewerColumnFactory.addMethodColumn(tcActivities.getTableViewer(), "getColourGroupName", //$NON-NLS-1$
				ClientBundleHandleFactory.getGeneral().getText("_eClub_COLOR")); //$NON-NLS-1$
		resizeAdapter.addColumnData(new ColumnWeightData(1));
		TableViewerColumnFactory.addMethodColumn(tcActivities.getTableViewer(), "getStateName", //$NON-NLS-1$
				ClientBundleHandleFactory.getGeneral().getText("_eClub_STATE")); //$NON-NLS-1$
		resizeAdapter.addColumnData(new ColumnWeightData(1));
		// Rows start sorted by the name column.
		tcActivities.sort(nameColumnViewer);
		tcActivities.addTableResizeAdapter(resizeAdapter);
		// Copies the top node ID only when exactly one row is selected. With no rows or several
		// rows selected, the supplier gives null.
		tcActivities
				.addMenuAction(new CopyIdToClipBoard<>(() -> tcActivities.getSelectedRows().size() == 1 ? tcActivities
						.getSelectedRows().get(0).getTopNodeID() : null));
	}

	private void fillAvailabilityComposite(Composite cmAvailability)
	{
		Label lbAvailability = new Label(cmAvailability, SWT.NONE);
		lbAvailability.setText(getCustomText("lbAvailability")); //$NON-NLS-1$
		lbAvailability.setLayoutData(UITools.getFormDataLeftTop(ZERO, ZERO));
		lbAvailability.setFont(FontFactory.changeFontStyle(lbAvailability.getFont(), SWT.BOLD));

		ButtonComposite buttonComposite = new ButtonComposite(cmAvailability);
		buttonComposite.addLeft(actionEditAvailability);

		// The tree offers the whole global booking scope tree. The model's input collection
		// controls what is bound as its input.
		Tree tree = ScopeProvider.getGlobal().getTree(TreeType.BOOKING);
		ctvAvailability = ComponentFactory.getScopeCheckboxTreeViewer(cmAvailability, tree, false);
		ctvAvailability.getTree().setLayoutData(UITools.getFormData(ZERO, HUNDRED,
				new FormAttachment(lbAvailability, 5), new FormAttachment(buttonComposite, -5)));
	}

	private void fillOverridesComposite(Composite cmOverrides)
	{
		ButtonComposite cmButtons = new ButtonComposite(cmOverrides);
		cmButtons.addLeft(actionCreateOverride);
		cmButtons.addLeft(actionEditOverride);
		cmButtons.addLeft(actionCopyActivity);
		cmButtons.addLeft(actionDeleteOverride);
		Label lbOverrides = new Label(cmOverrides, SWT.NONE);
		lbOverrides.setText(getCustomText("lbOverrides")); //$NON-NLS-1$
		lbOverrides.setLayoutData(UITools.getFormDataLeftTop(ZERO, ZERO));
		lbOverrides.setFont(FontFactory.changeFontStyle(lbOverrides.getFont(), SWT.BOLD));

		Composite cmOverridesTree = new Composite(cmOverrides, SWT.NONE);
		cmOverridesTree.setLayoutData(UITools.getFormData(new FormAttachment(lbOverrides, 5), new FormAttachment(
				cmButtons, -5)));
		createOverridesTree(cmOverridesTree);
	}

	/**
	 * Adds no columns to the overrides tree in this view.
	 */
	@Override
	protected void addTreeColumns(TreeViewer tvOverrides, TreeResizeAdapter resizeAdapter)
	{}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		super.bindModel(binder);
		binder.bindScope(scopeComponent, getModel().scope);
		binder.bindCheck(chIncludeInactive, getModel().includeInactive);

		// The table input is the free-text filter's output rather than the full list, so typing
		// narrows the rows without changing fullScopeStructures.
		binder.bindInput(tcActivities.getTableViewer(), freeTextFilter.getFilteredField());
		// Selecting one table row sets the model's selected scope structure, which the enablement
		// conditions of the actions depend on.
		binder.bindSingleSelection(tcActivities.getTableViewer(), getModel().selectedFullScopeStructure);
		
		// The availability tree's content and its checked items are bound to the two model
		// collections.
		binder.bindInput(ctvAvailability, getModel().scopeAvailabilityInput);
		binder.bindChecked(ctvAvailability, getModel().scopeAvailability);

		// Each combo gets its option list and selected value from the model, together with the
		// same dummy "all" value it was created with.
		binder.bindInputAndSingleSelection(cvGroup, getModel().groups, getModel().selectedGroup,
				DummyValueFactory.getActivityGroupAll());
		binder.bindInputAndSingleSelection(cvType, getModel().types, getModel().selectedType, DummyValueFactory.getAll());
	}

	public IHelpContext getHelpContext()
	{
		return ClubLeadHelpPage.CONFIGURE_ACTIVITY_PAGE;
	}

	/**
	 * Opens availability editing through the controller. It is enabled only while a scope
	 * structure is selected.
	 */
	private ClubLeadAction actionEditAvailability = new ClubLeadAction(getGeneralText("_eClub_EDIT"),  //$NON-NLS-1$
			ShockIconsImageDescriptor.GEAR_16)
	{

		@Override
		public void run()
		{
			getController().actionEditAvailability();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condScopeStructureSelected);
		}
	};

	private ComboViewer cvGroup;

	private ComboViewer cvType;

	private FreeTextCollectionFilter<FullSimpleActivityDTO> freeTextFilter;

	/**
	 * Copies an activity through the controller. Its enablement uses the same conditions as
	 * copying an override.
	 */
	protected final ClubLeadAction actionCopyActivity = new ClubLeadAction(getCustomText("btCopyActivity"), //$NON-NLS-1$
			ShockIconsImageDescriptor.COPY_16)
	{
		@Override
		public void run()
		{
			getController().actionCopyActivity();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return getConditionsForCopyOverride();
		}
	};
	
	/**
	 * Shows the access audit through the controller. Like availability editing, it needs a
	 * selected scope structure.
	 */
	protected final ClubLeadAction actionViewAccessAudit = new ClubLeadAction(getCustomText("btViewAccessAudit"))	//$NON-NLS-1$
	{
		@Override
		public void run()
		{
			getController().actionViewAccessAudit();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condScopeStructureSelected);
		}
	};


}
