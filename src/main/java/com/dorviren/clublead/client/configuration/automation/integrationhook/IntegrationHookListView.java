/*
 * Builds the integration hook screen. The top row holds a scope picker and an include-inactive
 * check box, with a four-column hook table and a row of action buttons below. Each button's
 * ClubLeadAction gets its enablement from conditions on the model's scope and selected hook, and
 * its run method passes the work to the controller. bindModel links the table input and selection,
 * the scope picker and the check box to model fields. User changes therefore reach the
 * controller's listeners, which reload the hooks. Double-clicking a row runs the edit action.
 */
package com.dorviren.clublead.client.configuration.automation.integrationhook;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.server.hook.IntegrationHookListItemDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.tables.TableImageUtil;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Window to handle integration hooks.
 */
public final class IntegrationHookListView extends BaseView<IntegrationHookListModel, IntegrationHookListController>
{
	/** Logger */
	private static final Logger				LOG				= Logger.getLogger(IntegrationHookListView.class);

	private TableComposite<IntegrationHookListItemDTO>	tcHooks;
	private ScopeComponent			scopeComponent;

	/**
	 * Fails with the custom text when no hook is selected; edit, activate, inactivate and delete
	 * all depend on it.
	 */
	private ICondition						condHookSelected	= new FieldNotNullCondition(getModel().selectedHook,
																	getCustomText("condNoHookSelected")); //$NON-NLS-1$
	/**
	 * Fails when no scope is chosen; only the add action uses it, since new hooks are created in
	 * the chosen scope.
	 */
	private ICondition						condScopeSelected	= new FieldNotNullCondition((AbstractField) getModel().scope,
																	getCustomText("condScopeNotSelected")); //$NON-NLS-1$
	private ICondition						condHookActive		= new FieldCondition<IntegrationHookListItemDTO>(getModel().selectedHook,
																	getGeneralText("_eClub_ALREADY_ACTIVE"))//$NON-NLS-1$
																	{

																		/**
																		 * {@inheritDoc}
																		 */
																		@Override
																		protected boolean isValid(
																				IntegrationHookListItemDTO value)
																		{
																			// Passes for no selection or an active hook. The
																			// null case is left to condHookSelected, so together
																			// they enable inactivate only for a selected active
																			// hook.
																			return value == null || value.isActive();
																		}
																	};

	private ICondition						condHookInactive	= new FieldCondition<IntegrationHookListItemDTO>(getModel().selectedHook,
																	getGeneralText("_eClub_ALREADY_INACTIVE")) //$NON-NLS-1$
																	{

																		/**
																		 * {@inheritDoc}
																		 */
																		@Override
																		protected boolean isValid(
																				IntegrationHookListItemDTO value)
																		{
																			// The mirror of condHookActive: combined with
																			// condHookSelected, it enables activate only for a
																			// selected inactive hook.
																			return value == null || value.isInactive();
																		}
																	};

	private ClubLeadAction					actionAddHook		= new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16)
																{

																	/**
																	 * {@inheritDoc}
																	 */
																	@Override
																	public Collection<ICondition> getEnablementConditions()
																	{
																		return Arrays.asList(condScopeSelected);
																	}

																	/**
																	 * {@inheritDoc}
																	 */
																	@Override
																	public void run()
																	{
																		getController().addHook();
																	}
																};

	private ClubLeadAction					actionEditHook		= new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16)
																{

																	/**
																	 * {@inheritDoc}
																	 */
																	@Override
																	public Collection<ICondition> getEnablementConditions()
																	{
																		return Arrays.asList(condHookSelected);
																	}

																	/**
																	 * {@inheritDoc}
																	 */
																	@Override
																	public void run()
																	{
																		getController().editHook();
																	}
																};

	/**
	 * Needs both a selection and an active hook, so inactivate is disabled for an already inactive
	 * hook.
	 */
	private final ClubLeadAction					actionInactivate	= new ClubLeadAction(getGeneralText("_eClub_INACTIVATE"),
																	ShockIconsImageDescriptor.LOCK_CLOSED_16)
																	{

																		/**
																		 * {@inheritDoc}
																		 */
																		@Override
																		public void run()
																		{
																			getController().inactivate();
																		}

																		/**
																		 * {@inheritDoc}
																		 */
																		@Override
																		public Collection<ICondition> getEnablementConditions()
																		{
																			return Arrays.asList(condHookSelected,
																					condHookActive);
																		}
																	};

	private final ClubLeadAction					actionActivate		= new ClubLeadAction(getGeneralText("_eClub_ACTIVATE"),
																	ShockIconsImageDescriptor.LOCK_OPEN_16)
																	{

																		/**
																		 * {@inheritDoc}
																		 */
																		@Override
																		public void run()
																		{
																			getController().activate();
																		}

																		/**
																		 * {@inheritDoc}
																		 */
																		@Override
																		public Collection<ICondition> getEnablementConditions()
																		{
																			return Arrays.asList(condHookSelected,
																					condHookInactive);
																		}
																	};

	/**
	 * Only a selection is needed, so both active and inactive hooks can be removed; the controller
	 * asks for confirmation first.
	 */
	private final ClubLeadAction					actionDelete		= new ClubLeadAction(getGeneralText("_eClub_REMOVE"),
																	ShockIconsImageDescriptor.TRASH_CAN_16)
																	{

																		/**
																		 * {@inheritDoc}
																		 */
																		@Override
																		public void run()
																		{
																			getController().delete();
																		}

																		/**
																		 * {@inheritDoc}
																		 */
																		@Override
																		public Collection<ICondition> getEnablementConditions()
																		{
																			return Arrays.asList(condHookSelected);
																		}
																	};

	private ClubLeadButton						btEdit;
	private ClubLeadButton						chIncludeInactive;

	/**
	 * Constructor
	 * 
	 * @param parent
	 *            Parent composite
	 * @param controller
	 *            Controller to use
	 */
	public IntegrationHookListView(Composite parent, IntegrationHookListController controller)
	{
		super(parent, controller);
	}

	protected void create()
	{

		setLayout(new FillLayout());

		Composite composite = new Composite(this, SWT.NONE);
		// Three columns: the label, scope picker and check box share the first row, while the
		// table and buttons below span all three.
		composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).create());

		// Scope
		new ClubLeadLabel(composite, getGeneralText("_eClub_SCOPE")); //$NON-NLS-1$
		scopeComponent = new ScopeComponent(composite, TreeType.SYSTEM);
		// Restricts the scopes offered by the picker with the EDIT_INTEGRATION_HOOK action.
		scopeComponent.addViewFilter(Actions.EDIT_INTEGRATION_HOOK);
		// Shows the same center scope that the controller's createNewModel puts into the model.
		scopeComponent.selectScope(DataCache.getCenter());

		// Include inactive
		chIncludeInactive = new ClubLeadButton(composite, getGeneralText("_eClub_INCLUDE_INACTIVATE"), SWT.CHECK); //$NON-NLS-1$
		GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).applyTo(chIncludeInactive.getControl());

		tcHooks = new TableComposite<>(composite);
		// Spans all three columns and grabs the spare width and height, so the table takes the
		// free space of the window.
		tcHooks.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).grab(true, true).create());

		// Name
		TableViewerColumnFactory.addColumn(tcHooks.getTableViewer(), getGeneralText("_eClub_NAME"), new SimpleColumnContentProvider<IntegrationHookListItemDTO, String>(String.class) //$NON-NLS-1$
		{
			/**
			 * {@inheritDoc}
			 */
			@Override
			public String getContent(IntegrationHookListItemDTO element)
			{
				return element.getName();
			}
		});

		// Type
		TableViewerColumnFactory.addColumn(tcHooks.getTableViewer(), getGeneralText("_eClub_TYPE"), new SimpleColumnContentProvider<IntegrationHookListItemDTO, String>(String.class) //$NON-NLS-1$
		{
			/**
			 * {@inheritDoc}
			 */
			@Override
			public String getContent(IntegrationHookListItemDTO element)
			{
				// The type column shows the name of the hook definition, not the name the user
				// gave this hook.
				return element.getHook().getName();
			}
		});

		// Scope
		TableViewerColumnFactory.addColumn(tcHooks.getTableViewer(), getGeneralText("_eClub_SCOPE"), new SimpleColumnContentProvider<IntegrationHookListItemDTO, String>(String.class) //$NON-NLS-1$
		{
			/**
			 * {@inheritDoc}
			 */
			@Override
			public String getContent(IntegrationHookListItemDTO element)
			{
				// Each row's scope key is looked up in the global scope provider to show a
				// readable scope name.
				Scope scope = ScopeProvider.getGlobal().getScope(element.getScopeKey());
				return scope.getName();
			}
		});

		// Active
		TableViewerColumnFactory.addRawColumn(tcHooks.getTableViewer(), getGeneralText("_eClub_ACTIVE"), IntegrationHookListItemDTO.class, //$NON-NLS-1$
				new AbstractColumnFormatter<IntegrationHookListItemDTO>()
				{
					/**
					 * {@inheritDoc}
					 */
					@Override
					public Image getImage(IntegrationHookListItemDTO object)
					{
						// A raw column showing only an image chosen from the hook's active flag.
						return TableImageUtil.getImage(object.isActive());
					}
				});

		ButtonComposite buttonComposite = new ButtonComposite(composite);
		buttonComposite.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).create());
		buttonComposite.addLeft(actionAddHook);
		// The edit button is kept in a field so bindConditions can bind its enablement and
		// tooltip.
		btEdit = buttonComposite.addLeft(actionEditHook);
		buttonComposite.addRight(actionActivate);
		buttonComposite.addRight(actionInactivate);
		buttonComposite.addRight(actionDelete);
	}

	/**
	 * Initialize Listeners.
	 */
	@Override
	protected void initListeners()
	{
		// A double-click on a row goes through the edit action rather than calling the controller
		// directly.
		tcHooks.addDoubleClickListener(new ActionDoubleClickAdapter(actionEditHook));
	}

	/**
	 * Bind conditions.
	 */
	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		super.bindConditions(binder);

		// When no hook is selected, the edit button is disabled and shows the condition's text as
		// its tooltip.
		binder.bindEnablementAndTooltip(btEdit.getControl(), condHookSelected);
	}

	/**
	 * Bind model and view.
	 */
	@Override
	protected void bindModel(ModelBinder binder)
	{
		// Single selection writes the chosen table row into selectedHook, which drives every hook
		// condition and the controller's hook actions.
		binder.bindInputAndSingleSelection(tcHooks.getTableViewer(), getModel().hooks, getModel().selectedHook);
		// A scope picked here sets the model's scope, and the controller's scope listener then
		// reloads the list.
		binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
		// Toggling the check box sets includeInactive, which makes the controller reload with or
		// without inactive hooks.
		binder.bindCheck(chIncludeInactive, getModel().includeInactive);
	}

	/**
	 * Get help context.
	 */
	public IHelpContext getHelpContext()
	{
		return ClubLeadHelpPage.CONFIGURE_INTEGRATION_HOOK;
	}
}
