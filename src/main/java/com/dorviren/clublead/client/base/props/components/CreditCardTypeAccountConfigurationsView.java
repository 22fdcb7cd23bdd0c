/*
 * Edits a list of pairings between a credit card type and an asset account: a table on the left
 * lists the pairings, and a detail group on the right edits the row that is selected. Widgets are
 * tied to fields of the model through the ModelBinder. ICondition objects that read the same model
 * fields decide which controls are enabled, which get decorations and whether the view is valid.
 * Add and delete buttons hand off to the controller. bindModel and bindConditions dereference the
 * widget fields, so create must already have run when they are called.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.IColumnContentProvider;
import com.dorviren.clublead.client.gl.components.account.MasterAccountComponent;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class CreditCardTypeAccountConfigurationsView extends BaseView<CreditCardTypeAccountConfigurationsModel, CreditCardTypeAccountConfigurationsController>
{
	private TableComposite tcConfigurations;
	private ClubLeadCombo cbCardType;
	private MasterAccountComponent accountComponent;

	/**
	 * True while a table row is selected; it gates the delete action, the card type combo and the
	 * account picker.
	 */
	private ICondition condEditableConfigurationSelected = new FieldNotNullCondition(getModel().selectedEditableConfiguration, "condEditableConfigurationSelected");

	/**
	 * Checks every configuration, not only the selected one: an empty or null collection passes,
	 * and a single row with no card type fails the whole condition.
	 */
	private ICondition condEditableConfigurationsCreditCardTypeSpecified = new FieldCondition<Collection<EditableCreditCardTypeAccountConfiguration>>(
			getModel().editableConfigurations, getCustomText("condEditableConfigurationsCreditCardTypeSpecified"))
	{
		@Override
		protected boolean isValid(Collection<EditableCreditCardTypeAccountConfiguration> value)
		{
			if (value != null)
			{
				for (EditableCreditCardTypeAccountConfiguration editableConfiguration : value)
				{
					if (editableConfiguration.getCreditCardType() == null)
					{
						return false;
					}
				}
			}
			return true;
		}
	};

	/**
	 * Same rule as the card type check, applied to the asset account id: one row without an
	 * account fails the condition for the whole collection.
	 */
	private ICondition condEditableConfigurationsAssetAccountSpecified = new FieldCondition<Collection<EditableCreditCardTypeAccountConfiguration>>(
			getModel().editableConfigurations, getCustomText("condEditableConfigurationsAssetAccountSpecified"))
	{
		@Override
		protected boolean isValid(Collection<EditableCreditCardTypeAccountConfiguration> value)
		{
			if (value != null)
			{
				for (EditableCreditCardTypeAccountConfiguration editableConfiguration : value)
				{
					if (editableConfiguration.getAccountGlobalId() == null)
					{
						return false;
					}
				}
			}
			return true;
		}
	};

	/**
	 * Rows with no card type are skipped here, because the card type check already reports them.
	 * For example, VISA, null, VISA fails when the second VISA is found in the set, while null,
	 * null passes.
	 */
	private ICondition condEditableConfigurationsNoDuplicateCreditCards = new FieldCondition<Collection<EditableCreditCardTypeAccountConfiguration>>(
			getModel().editableConfigurations, getCustomText("condEditableConfigurationsNoDuplicateCreditCards"))
	{
		@Override
		protected boolean isValid(Collection<EditableCreditCardTypeAccountConfiguration> value)
		{
			if (value != null)
			{
				Set<CreditCardType> types = Sets.newHashSet();
				for (EditableCreditCardTypeAccountConfiguration editableConfiguration : value)
				{
					CreditCardType type = editableConfiguration.getCreditCardType();
					if (type != null)
					{
						if (types.contains(type))
						{
							return false;
						}
						types.add(type);
					}
				}
			}
			return true;
		}
	};

	private ClubLeadAction actionAddConfigurationAction = new ClubLeadAction(CreditCardTypeAccountConfigurationsView.getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16)
	{
		@Override
		public void run()
		{
			getController().actionAddConfiguration();
		}
	};

	/**
	 * Removes the selected row through the controller and is enabled only while a row is selected.
	 */
	private ClubLeadAction actionDeleteConfigurationAction = new ClubLeadAction(CreditCardTypeAccountConfigurationsView.getGeneralText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16)
	{
		@Override
		public void run()
		{
			getController().actionRemoveSelectedConfiguration();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(new ICondition[] { condEditableConfigurationSelected });
		}
	};

	public CreditCardTypeAccountConfigurationsView(Composite parent, CreditCardTypeAccountConfigurationsController controller)
	{
		super(parent, controller);
	}

	/**
	 * Builds a two-column composite with the configuration list group on the left and the detail
	 * group on the right.
	 */
	protected void create()
	{
		this.setLayoutData(GridDataFactory.swtDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).create());

		GridDataFactory propertyDataFactory = GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER);

		Composite composite = new Composite(this, SWT.NONE);
		composite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

		Group listGroup = new Group(composite, SWT.NONE);
		listGroup.setText(getCustomText("grpConfigurations"));
		listGroup.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		listGroup.setLayout(GridLayoutFactory.fillDefaults().margins(5, 5).numColumns(1).create());

		// The table has a single column showing each row's card type text, or the placeholder
		// prompt when the row has no type yet.
		tcConfigurations = new TableComposite<EditableCreditCardTypeAccountConfiguration>(listGroup);
		TableViewerColumnFactory.addColumn(tcConfigurations.getTableViewer(), getCustomText("colCreditCardType"),
				new DescriptionColumnContentProvider(getCustomText("selectCreditCardType")));

		// The 500 by 200 hint gives the table a preferred size; grab lets it stretch beyond that.
		tcConfigurations.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(500, 200).create());

		ButtonComposite buttonComposite = new ButtonComposite(listGroup);
		buttonComposite.setLayoutData(propertyDataFactory.create());
		buttonComposite.addLeft(actionAddConfigurationAction);
		buttonComposite.addLeft(actionDeleteConfigurationAction);

		Group detailGroup = new Group(composite, SWT.NONE);
		detailGroup.setText(getCustomText("grpSelectedConfiguration"));
		detailGroup.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		detailGroup.setLayout(GridLayoutFactory.fillDefaults().margins(10, 5).numColumns(2).create());

		ClubLeadLabel lbCardType = new ClubLeadLabel(detailGroup, getCustomText("lbCardType"));
		lbCardType.getControl().setLayoutData(propertyDataFactory.create());

		cbCardType = new ClubLeadCombo(detailGroup);
		cbCardType.getControl().setLayoutData(propertyDataFactory.create());
		// The first entry maps the prompt text to null, so a row without a type shows the prompt,
		// which the card type condition then flags.
		cbCardType.add(getCustomText("selectCreditCardType"), (CreditCardType) null);
		// The other entries are the types returned by getAllSortedByDisplayName, each labelled
		// with its general text.
		for (CreditCardType cardType : CreditCardType.getAllSortedByDisplayName(CreditCardType.MASTERCARD, CreditCardType.VISA))
		{
			cbCardType.add(CreditCardTypeAccountConfigurationsView.getGeneralText(cardType), cardType);
		}

		ClubLeadLabel lbAssetAccount = new ClubLeadLabel(detailGroup, getCustomText("lbAssetAccount"));
		lbAssetAccount.getControl().setLayoutData(propertyDataFactory.create());

		// The account picker is limited to asset accounts of the global accounting tree.
		accountComponent = new MasterAccountComponent(detailGroup, ScopeProvider.getGlobal().getTree(TreeType.ACCOUNTING), AccountType.ASSET);
		accountComponent.setUseDisplayNameWhenAvailable(false);
		accountComponent.setLayoutData(propertyDataFactory.create());

		// Lays out the parent again so that the widgets just added get their sizes.
		this.getParent().layout(true, true);
	}

	@Override
	protected void bindModel(final ModelBinder binder)
	{
		super.bindModel(binder);
		// Table rows and the selected row are both model fields, and the conditions above read
		// these same fields.
		binder.bindInputAndSingleSelection(tcConfigurations.getTableViewer(), getModel().editableConfigurations, getModel().selectedEditableConfiguration);
		binder.bindComboBox(cbCardType, CreditCardType.class, getModel().creditCardType);
		// The account picker is bound through ExtendedModelBinder, which is given the plain
		// binder, to the model's account global id.
		new ExtendedModelBinder(binder).bindAccount(accountComponent, getModel().accountGlobalId);
	}

	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		super.bindConditions(binder);
		// Both editors stay disabled until a row is selected, so there is always a target for
		// their values.
		binder.bindEnablement(cbCardType, new ICondition[] { condEditableConfigurationSelected });
		binder.bindEnablement(accountComponent, new ICondition[] { condEditableConfigurationSelected });

		// The collection-wide messages are shown next to the editor where the missing value would
		// be entered.
		binder.bindDecoration(cbCardType, new ICondition[] { condEditableConfigurationsCreditCardTypeSpecified });
		binder.bindDecoration(accountComponent, new ICondition[] { condEditableConfigurationsAssetAccountSpecified });

		// Duplicate card types are reported on the table, since they involve more than one row.
		binder.bindDecoration(tcConfigurations, new ICondition[] { condEditableConfigurationsNoDuplicateCreditCards });
	}

	@Override
	protected void refreshLayout()
	{
		super.refreshLayout();
		// Lays out the parent again after the base refresh, as the sizes of the controls can
		// change.
		this.getParent().layout(true, true);
	}

	/**
	 * The selection condition is left out because having no row selected does not make the
	 * configurations invalid.
	 */
	public Collection<ICondition> getValidityConditions()
	{
		return Arrays.asList(new ICondition[] { condEditableConfigurationsAssetAccountSpecified, condEditableConfigurationsCreditCardTypeSpecified,
				condEditableConfigurationsNoDuplicateCreditCards, });
	}

	/**
	 * Supplies the text of the table's only column.
	 */
	private static class DescriptionColumnContentProvider implements IColumnContentProvider<EditableCreditCardTypeAccountConfiguration, String>
	{
		private final String selectCreditCardTypeText;

		public DescriptionColumnContentProvider(String selectCreditCardTypeText)
		{
			this.selectCreditCardTypeText = selectCreditCardTypeText;
		}

		@Override
		public Class<? extends String> getType(EditableCreditCardTypeAccountConfiguration element)
		{
			return String.class;
		}

		@Override
		public String getContent(EditableCreditCardTypeAccountConfiguration element)
		{
			// Rows without a type show the same prompt as the combo's null entry.
			if (element.getCreditCardType() != null)
			{
				return CreditCardTypeAccountConfigurationsView.getGeneralText(element.getCreditCardType());
			}
			return selectCreditCardTypeText;
		}
	}
}
