/*
 * Builds the sanction list screen: a scope picker and an include-deleted checkbox above a table of
 * sanctions, plus six buttons. bindModel connects each widget to a field of the list model, so
 * picking a scope, ticking the checkbox or selecting a row updates the model, and the controller
 * reacts to it. Each button's action calls the matching controller method. Its enablement comes
 * from the conditions declared here, which pair a not-null check on the selection with the
 * controller's state rules.
 */
package com.dorviren.clublead.client.privilege.sanction;

import com.dorviren.clublead.client.base.SimpleView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PrivilegeSanctionListView extends
		SimpleView<PrivilegeSanctionListModel, PrivilegeSanctionListController>
{
	private static final Logger log = LoggerFactory
			.getLogger(PrivilegeSanctionListView.class);

	/**
	 * Add needs a scope, because actionAdd seeds the new sanction with the list's scope.
	 */
	private final ICondition condScopeSelected = new FieldNotNullCondition(
			(AbstractField) getModel().scope, getCustomText("condNoScopeSelected", new Object[] {}));
	/**
	 * This is the shared first check for every action that works on a row. Each condition is given
	 * a custom text key naming the reason it fails.
	 */
	private final ICondition condSanctionSelected = new FieldNotNullCondition(
			getModel().selectedSanction, getCustomText("condNoSanctionSelected", new Object[] {}));
	/**
	 * The FieldCondition ignores the value it is given and asks the controller, which reads
	 * model.selectedSanction itself. Wrapping it in a GateCondition with condSanctionSelected ties
	 * that controller check to an existing selection, which the controller needs.
	 */
	private final ICondition condSelectedEditable = new GateCondition(
			condSanctionSelected,
			new FieldCondition<PrivilegeSanctionDTO>(
					getModel().selectedSanction, getCustomText("condSelectedSanctionNotEditable", new Object[] {}))
			{
				@Override
				protected boolean isValid(final PrivilegeSanctionDTO value)
				{
					return getController().isSelectedEditable();
				}
			});
	
	/**
	 * Deletable uses the same rule as editable: any state other than DELETED.
	 */
	private final ICondition condSelectedDeletable = new GateCondition(
			condSanctionSelected,
			new FieldCondition<PrivilegeSanctionDTO>(
					getModel().selectedSanction, getCustomText("condSelectedSanctionNotDeletable", new Object[] {}))
			{
				@Override
				protected boolean isValid(final PrivilegeSanctionDTO value)
				{
					return getController().isSelectedDeletable();
				}
			});
	/**
	 * Passes only while the selected sanction is ACTIVE.
	 */
	private final ICondition condSelectedInactivatable = new GateCondition(
			condSanctionSelected,
			new FieldCondition<PrivilegeSanctionDTO>(
					getModel().selectedSanction, getCustomText("condSelectedSanctionNotInactivatable", new Object[] {}))
			{
				@Override
				protected boolean isValid(final PrivilegeSanctionDTO value)
				{
					return getController().isSelectedInactivatable();
				}
			});
	/**
	 * Passes only while the selected sanction is INACTIVE. A row can't be both ACTIVE and
	 * INACTIVE, so at most one of Activate and Inactivate is enabled for it.
	 */
	private final ICondition condSelectedActivatable = new GateCondition(
			condSanctionSelected,
			new FieldCondition<PrivilegeSanctionDTO>(
					getModel().selectedSanction, getCustomText("condSelectedSanctionNotActivatable", new Object[] {}))
			{
				@Override
				protected boolean isValid(final PrivilegeSanctionDTO value)
				{
					return getController().isSelectedActivatable();
				}
			});

	private final ClubLeadAction actionAdd = new ClubLeadAction(
			getGeneralText("_eClub_CREATE"),
			ShockIconsImageDescriptor.ADD_16)
	{
		@Override
		public void run()
		{
			getController().actionAdd();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condScopeSelected);
		}
	};
	private final ClubLeadAction actionEdit = new ClubLeadAction(
			getGeneralText("_eClub_EDIT"),
			ShockIconsImageDescriptor.GEAR_16)
	{
		@Override
		public void run()
		{
			getController().actionEdit();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condSanctionSelected, condSelectedEditable);
		}
	};
	/**
	 * View needs only a selection, so it stays available for DELETED sanctions that can no longer
	 * be edited.
	 */
	private final ClubLeadAction actionView = new ClubLeadAction(
			getGeneralText("_eClub_VIEW"),
			ShockIconsImageDescriptor.INFO_16)
	{
		@Override
		public void run()
		{
			getController().actionView();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condSanctionSelected);
		}
	};

	private ClubLeadAction actionActivate = new ClubLeadAction(
			getCustomText("actionActivate"),
			ShockIconsImageDescriptor.LOCK_OPEN_16)
	{
		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condSanctionSelected, condSelectedActivatable);
		}

		@Override
		public void run()
		{
			getController().actionActivate();
		}
	};

	private ClubLeadAction actionInactivate = new ClubLeadAction(
			getCustomText("actionInactivate"),
			ShockIconsImageDescriptor.LOCK_CLOSED_16)
	{
		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condSanctionSelected, condSelectedInactivatable);
		}

		@Override
		public void run()
		{
			getController().actionInactivate();
		}
	};
	private final ClubLeadAction actionDelete = new ClubLeadAction(
			getGeneralText("_eClub_DELETE"),
			ShockIconsImageDescriptor.TRASH_CAN_16)
	{
		@Override
		public void run()
		{
			getController().actionDelete();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condSanctionSelected, condSelectedDeletable);
		}
	};
	private TableComposite tcSanctions;
	private ScopeComponent scopeComponent;
	private ClubLeadButton btIncludeDeleted;

	public PrivilegeSanctionListView(final Composite parent,
			final PrivilegeSanctionListController controller)
	{
		super(parent, controller);
	}

	/**
	 * Lays out a 4-column grid. The first row holds the scope label, the scope picker, the
	 * include-deleted label and the checkbox, one cell each. The table below spans all four
	 * columns with FILL_BOTH, so it takes the remaining space.
	 */
	protected void fillMainComposite(final Composite mainComposite)
	{
		Layouts.applyGridLayout(mainComposite)
				.numColumns(4)
				.fillDefaults();

		new ClubLeadLabel(mainComposite,
				getGeneralText("_eClub_SCOPE"));
		// The picker offers the global member tree, filtered by Actions.EDIT_SANCTION.
		scopeComponent = new ScopeComponent(mainComposite,
				ScopeProvider.getGlobal(), TreeType.MEMBERS);
		scopeComponent.addViewFilter(Actions.EDIT_SANCTION);
		Layouts.applyGridData(scopeComponent)
				.fillDefaults();

		new ClubLeadLabel(mainComposite,
				getGeneralText("_eClub_INCLUDE_DELETED"));
		btIncludeDeleted = new ClubLeadButton(mainComposite,
				SWT.CHECK);

		tcSanctions = new TableComposite(mainComposite);
		GridData gridData = new GridData(GridData.FILL_BOTH);
		gridData.horizontalSpan = 4;
		tcSanctions.setLayoutData(gridData);

		// Name and scope get weights 3 and 2, so name takes the larger share, 3 to 2 against
		// scope. The state column is added without a weight.
		TableViewerColumn column = TableViewerColumnFactory.addFieldColumn(tcSanctions
				.getTableViewer(), getGeneralText("_eClub_NAME"),
				"name");
		tcSanctions
				.setColumnLayoutWeighted(column, 3);
		column = TableViewerColumnFactory.addFieldColumn(tcSanctions
				.getTableViewer(), getGeneralText("_eClub_SCOPE"),
				"scope");
		tcSanctions
				.setColumnLayoutWeighted(column, 2);
		TableViewerColumnFactory.addFieldColumn(tcSanctions
				.getTableViewer(), getGeneralText("_eClub_STATE"),
				"state");
	}

	protected void fillButtonComposite(final ButtonComposite buttonComposite)
	{
		buttonComposite.addLeft(actionAdd);
		buttonComposite.addLeft(actionEdit);
		buttonComposite.addLeft(actionView);
		buttonComposite.addLeft(actionActivate);
		buttonComposite.addLeft(actionInactivate);
		buttonComposite.addLeft(actionDelete);
	}

	@Override
	protected void initListeners()
	{
		super.initListeners();
		// Double-clicking a row runs the edit action, the same one behind the Edit button.
		tcSanctions
				.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
	}

	@Override
	protected void bindModel(final ModelBinder binder)
	{
		super.bindModel(binder);
		// The scope picker and the checkbox feed the two filter fields, whose listeners in the
		// controller call reload(). The table's input follows model.sanctions, and its single
		// selection fills model.selectedSanction, which every row action and condition reads.
		binder
				.bindScope(scopeComponent, (AbstractField) getModel()
						.scope);
		binder
				.bindCheck(btIncludeDeleted, getModel().includeDeleted);
		binder
				.bindInput(tcSanctions.getTableViewer(), getModel().sanctions);
		binder
				.bindSingleSelection(tcSanctions.getTableViewer(),
						getModel()
								.selectedSanction);
	}
	
	public IHelpContext getHelpContext()
	{
		return ClubLeadHelpPage.PRIVILEGE_NO_SHOW_SANCTIONS_PAGE;
	}
}
