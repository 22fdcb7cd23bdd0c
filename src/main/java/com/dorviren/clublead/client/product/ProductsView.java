/*
 * Product catalogue screen built on the generic definition-and-overrides view. The definitions
 * table shows the model's definitions after they pass a free-text filter, and it adds product
 * type, price and external ID columns, while the overrides tree gains a price column. A side panel
 * lists the product groups shared by every selected definition, recomputed through a converter
 * whenever the selection changes. The view also adds actions to view prices, harmonize a product
 * and edit the shared groups, each enabled by conditions on the selection, the master product
 * filter and the current scope's permissions.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.action.ClubLeadActionInvisible;
import com.dorviren.clublead.client.base.bind.FieldObservableValue;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.AbstractConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.TableResizeAdapter;
import com.dorviren.clublead.client.base.comp.TreeResizeAdapter;
import com.dorviren.clublead.client.base.components.ProductGroupsTableComposite;
import com.dorviren.clublead.client.base.components.ProductGroupsTableViewOptions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.scope.DefinitionAndOverridesView;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.product.filter.MasterProductFilterController;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.base.scope.DefinitionAndOverridesDTO;
import com.dorviren.clublead.server.product.FullSimpleProductDTO;
import com.dorviren.clublead.server.product.MasterProductFilterDTO;
import com.dorviren.clublead.server.product.ProductFacade;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductHarmonizeSettings;
import com.dorviren.clublead.server.product.SimpleProductDefinitionData;
import com.dorviren.clublead.server.product.SimpleProductOverrideData;
import com.dorviren.server.product.SimpleProductKey;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FreeTextFilterValues;
import dk.talnotia.eclub.util.swt.widget.FreeTextListFilter;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProductsView extends DefinitionAndOverridesView<ProductsModel, ProductsController, SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData, ProductFacade>
{
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(ProductsView.class);

	private ClubLeadLabel lbGroups;
	private ProductGroupsTableComposite tcProductGroups;

	private FreeTextListFilter<DefinitionAndOverridesDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData>> freeTextFilter;

	ProductsView(Composite parent, ProductsController controller)
	{
		super(parent, controller);
	}

	@Override
	protected void fillFilterComposite(Composite cmFilter)
	{
		// Two columns: the scope filter and free-text box share one row, and the master product
		// filter view spans both columns below them.
		Layouts.applyGridLayout(cmFilter).numColumns(2).fillDefaults();

		createScopeFilter(cmFilter);

		// A definition matches when the typed text hits its external ID, its name or its numeric
		// key as a string, so typing 42 finds the product whose key is 42.
		freeTextFilter = new FreeTextListFilter<DefinitionAndOverridesDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData>>(cmFilter, getModel().definitions,
				(FreeTextFilterValues<DefinitionAndOverridesDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData>>) definition -> Arrays.asList(definition.getDefinitionData().getExternalID(), getName(definition), Integer.toString(definition.getDefinitionKey().getKey().toInt())));

		MasterProductFilterController filterController = getController().initSelectProductFilterController(cmFilter);
		Layouts.applyGridData(filterController.getView()).horizontalSpan(2).grabExcessHorizontalSpace();
	}
	
	@Override
	protected void addDefinitionColumns(TableViewer tvDefinitions, TableResizeAdapter resizeAdapter)
	{
		TableViewerColumnFactory.addFieldColumn(tvDefinitions, ClientBundleHandleFactory.getGeneral().getText("_eClub_PRODUCT_TYPE"), "definitionData", new AbstractColumnFormatter<SimpleProductDefinitionData>()
		{
			@Override
			public String getText(SimpleProductDefinitionData object)
			{
				return getGeneralText(object.getProductType());
			}
		}, colorProvider);
		resizeAdapter.addColumnData(new ColumnWeightData(1));
		
		// A raw column receives the whole DTO rather than one property, because the price depends
		// on the scope currently selected.
		TableViewerColumnFactory.addRawColumn(tvDefinitions, ClientBundleHandleFactory.getGeneral().getText("_eClub_PRICE"), DefinitionAndOverridesDTO.class, new AbstractColumnFormatter<DefinitionAndOverridesDTO>()
		{
			@Override
			public int getAlignment()
			{
				return SWT.RIGHT;
			}
			
			@Override
			public String getText(DefinitionAndOverridesDTO definition)
			{
				BigDecimal price = getPrice(definition);
				return CurrencyTools.amountToStringWithoutCurrencySymbol(price);
			}
			
			// Uses the selected scope when it lies inside the definition's top scope and otherwise
			// falls back to the top scope, so a product defined below the viewed scope shows its
			// own top-level price; the resolved override data at that scope supplies the amount.
			private BigDecimal getPrice(DefinitionAndOverridesDTO definition)
			{
				Scope scope = getModel().scope.get();
				if (!definition.getTopScope().contains(scope))
				{
					scope = definition.getTopScope();
				}
				BigDecimal price = ((SimpleProductOverrideData) definition.getResolved(scope).getOverrideData()).getPrice();
				return price;
			}
			
			// Sorting uses the BigDecimal itself, so prices sort numerically rather than by their
			// formatted text.
			@Override
			public Comparable getSortObject(DefinitionAndOverridesDTO definition)
			{
				return getPrice(definition);
			}
		}, colorProvider);
		resizeAdapter.addColumnData(new ColumnWeightData(1));
		
		TableViewerColumnFactory.addFieldColumn(tvDefinitions, ClientBundleHandleFactory.getGeneral().getText("_eClub_EXTERNAL_ID"), "definitionData", new AbstractColumnFormatter<SimpleProductDefinitionData>()
		{
			@Override
			public String getText(SimpleProductDefinitionData object)
			{
				return object.getExternalID();
			}
		}, colorProvider);
		resizeAdapter.addColumnData(new ColumnWeightData(1));
	}

	@Override
	protected void addDefinitionButtons(ButtonComposite buttonComposite)
	{
		buttonComposite.addLeft(actionCreateDefinition);
		buttonComposite.addLeft(actionEditDefinition);
		buttonComposite.addLeft(actionActivateDefinition);
		buttonComposite.addLeft(actionInactivateDefinition);
		buttonComposite.addLeft(actionDeleteDefinition);
		buttonComposite.addLeft(actionIncreaseDefinitionScope);
		buttonComposite.addLeft(actionViewPrices);
	}
	
	@Override
	protected void addOverrideButtons(ButtonComposite buttonComposite)
	{
		// Keeps the inherited override buttons and appends the harmonize action after them.
		super.addOverrideButtons(buttonComposite);

		buttonComposite.addLeft(actionHarmonizeProducts);
	}
	
	@Override
	protected void addOverrideColumns(TreeViewer tvOverrides, TreeResizeAdapter resizeAdapter)
	{
		TreeViewerColumn priceColumn = new TreeViewerColumn(tvOverrides, SWT.RIGHT);
		priceColumn.getColumn().setText(getGeneralText("_eClub_PRICE"));
		priceColumn.setLabelProvider(new OverrideLabelProvider()
		{
			@Override
			public String getText(SimpleProductOverrideData overrideData)
			{
				return CurrencyTools.amountToStringWithoutCurrencySymbol(overrideData.getPrice());
			}

			@Override
			protected boolean isOverridden(SimpleProductOverrideData overrideData)
			{
				return overrideData.getOverridePrice();
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(2));
	}	

	@Override
	protected void fillGroupsComposite(Composite cmGroups)
	{
		// The groups panel stacks a bold scope label, the groups table and the edit button in one
		// column.
		Layouts.applyGridLayout(cmGroups);

		lbGroups = new ClubLeadLabel(cmGroups);
		lbGroups.setFont(FontFactory.changeFontStyle(lbGroups.getFont(), SWT.BOLD));
		
		tcProductGroups = new ProductGroupsTableComposite(cmGroups);
		Layouts.applyGridData(tcProductGroups).fill().grab(true, true);
		tcProductGroups.setTableViewOptions(new ProductGroupsTableViewOptions(false, false, true));

		new ClubLeadButton(cmGroups, actionEditCommonProductGroups);
	}
	
	@Override
	protected void bindModel(ModelBinder binder)
	{
		super.bindModel(binder);
		
		// The label text follows the current scope, with the scope's name passed to the bundle
		// text.
		binder.bindLabel(lbGroups, getModel().scope, new AbstractConverter<Scope, String>(Scope.class, String.class)
		{
			@Override
			public String convertObject(Scope scope)
			{
				return getCustomText("lbGroups", scope.getName());
			}
		});
		
		// First the selection is converted into the shared group list, then that list feeds the
		// groups table, so the table always shows the groups common to the current selection.
		binder.bindCustom(new FieldObservableValue(getModel().commonProductGroups), getModel().selectedDefinitions, null, new DefinitionsToProductGroupsConverter());
		binder.bindCustom(new FieldObservableValue(tcProductGroups.productGroups), getModel().commonProductGroups);
	}

	/**
	 * Intersects the product group ids of all selected definitions and turns the ids that remain
	 * into sorted group objects.
	 */
	private final class DefinitionsToProductGroupsConverter extends 
		AbstractConverter<List<DefinitionAndOverridesDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData>>, List<ProductGroupDTO>>
	{
		public DefinitionsToProductGroupsConverter()
		{
			super(getModel().selectedDefinitions.getType(), getModel().commonProductGroups.getType());
		}

		@Override
		public List<ProductGroupDTO> convertObject(
				List<DefinitionAndOverridesDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData>> selectedDefinitions)
		{
			Set<Integer> commonProductGroupIds = Sets.newHashSet();
			for (int i=0; i<selectedDefinitions.size(); i++)
			{
				DefinitionAndOverridesDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData> definition = selectedDefinitions.get(i);
				// Each selected definition must be a full product DTO, because only that type can
				// list group ids per scope.
				FullSimpleProductDTO fullProduct = (FullSimpleProductDTO) definition;
				// Group membership is read at the selected scope, limited by the definition's top
				// scope.
				Scope resolvedScope = ScopeUtil.getLimitedScope(getModel().scope.get(), definition.getTopScope());

				// The first definition seeds the set and every later one narrows it: selections
				// with groups {1,2,3} and {2,3,5} leave {2,3}. An empty selection gives an empty
				// list.
				if (i == 0)
				{
					commonProductGroupIds.addAll(fullProduct.getProductGroupIds(resolvedScope));
				}
				else
				{
					commonProductGroupIds.retainAll(fullProduct.getProductGroupIds(resolvedScope));
				}
			}

			List<ProductGroupDTO> productGroups = Lists.newArrayListWithExpectedSize(commonProductGroupIds.size());
			for (int id : commonProductGroupIds)
			{
				// Group details come from the client data cache for the selected scope.
				ProductGroupDTO group = DataCache.getProductGroup(id, getModel().scope.get());
				productGroups.add(group);
			}

			Collections.sort(productGroups);

			return productGroups;
		}
	}

	@Override
	protected void bindDefinitions(ModelBinder binder)
	{
		// The table input is the filtered field rather than the raw definitions, so free-text
		// filtering is what narrows the visible rows.
		binder.bindInput(getDefinitionsTableViewer(), freeTextFilter.getFilteredField());
	}

	public IHelpContext getHelpContext()
	{
		return ClubLeadHelpPage.PRODUCT_CATALOGUE_PAGE;
	}

	/**
	 * Viewing prices is enabled only while exactly one definition is selected.
	 */
	private final ClubLeadAction actionViewPrices = new ClubLeadActionInvisible(getCustomText("actionViewPrices"))
	{
		@Override
		public void run()
		{
			getController().viewPrices();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condSingleDefinitionSelected);
		}
	};

	/**
	 * Valid only for a selection of exactly one definition with non-null definition data whose
	 * product type is allowed for harmonizing. A null list, an empty list or two selected products
	 * are all invalid.
	 */
	private ICondition condHarmonizeProductByType = new FieldCondition<List<DefinitionAndOverridesDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData>>>(getModel().selectedDefinitions, getCustomText("condHarmonizeProductByType"))
	{
		@Override
		protected boolean isValid(List<DefinitionAndOverridesDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData>> definitions)
		{
			if (definitions == null || definitions.size() != 1 || ((DefinitionAndOverridesDTO<?, ?, ?>) definitions.get(0)).getDefinitionData() == null)
			{
				return false;
			}
			return ProductHarmonizeSettings.getAllowedProductTypes().contains(definitions.get(0).getDefinitionData().getProductType());
		}
	};
	
	/**
	 * Holds only when a filter is set and it limits the list to products defined or overridden
	 * within the scope.
	 */
	private ICondition condDefinedOrOverriddenInScope = new BaseFieldCondition<MasterProductFilterDTO>(getModel().productFilter, getCustomText("condDefinedOrOverriddenInScope"))
	{
		@Override
		protected boolean isValid(MasterProductFilterDTO value)
		{
			return value != null && value.isDefinedOrOverriddenWithinScope();
		}
	};

	/**
	 * Grants the bulk product-group edit only when the user's rights allow that action in the
	 * current scope.
	 */
	private ICondition condEditBulkProductGroups = new FieldSecurityCondition((AbstractField) getModel().scope, Actions.BULK_EDIT_PRODUCT_GROUPS);

	private final ClubLeadAction actionHarmonizeProducts = new ClubLeadAction(getCustomText("actionHarmonizeProducts"))
	{
		@Override
		public void run()
		{
			getController().harmonizeProducts();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			// The inherited harmonize conditions are copied into a new list before the
			// product-type check is added, so the collection returned by getConditionsForHarmonize
			// is not changed.
			Collection<ICondition> conditions = Lists.newArrayList(getConditionsForHarmonize());
			conditions.add(condHarmonizeProductByType);
			return conditions;
		}
	};
	
	private final ClubLeadAction actionEditCommonProductGroups = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16)
	{
		@Override
		public void run()
		{
			getController().editCommonProductGroups();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			// Editing requires a selection and the bulk-edit right, plus either a single selected
			// definition or a filter limited to products defined or overridden in scope. Three
			// products selected without that filter leave the button disabled.
			return Arrays.asList(condDefinitionsSelected, condEditBulkProductGroups, new OrCondition(condSingleDefinitionSelected, condDefinedOrOverriddenInScope));
		}
	};
}
