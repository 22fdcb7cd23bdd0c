/*
 * Extends the generic groups view with product-group columns, a free-text filter and extra action
 * conditions. Four columns go into the overrides tree: subscription sales, shop, external id and
 * web. Each shows the row's own value. A cell is greyed when the full structure's node for that
 * row's scope holds null for that field. Parent group, rank and client profile columns go into the
 * table. The filter works over the model's full scope structures. Four conditions guard
 * reactivate, inactivate, delete and move-up. They read the selected full structure from the model
 * and look up parents and children through DataCache.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.comp.TreeResizeAdapter;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.YesNoColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.client.booking.group.GroupsView;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.product.FullProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupDTO;

import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.FreeTextCollectionFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProductGroupsView extends
		GroupsView<ProductGroupsModel, ProductGroupsController, FullProductGroupDTO, ProductGroupDTO> {

	/**
	 * Assigned only in getAdditionalControls; getFilteredCollectionField dereferences it, so it
	 * must be called after the controls are created.
	 */
	private FreeTextCollectionFilter<FullProductGroupDTO> freeTextFilter;

	private static final Logger log = LoggerFactory.getLogger(ProductGroupsView.class);

	public ProductGroupsView(Composite parent, ProductGroupsController controller) {
		super(parent, controller);
	}

	@Override
	protected void addTreeColumns(TreeViewer tvOverrides, TreeResizeAdapter resizeAdapter) {

		// Adds the subscription-sales flag column, showing the row's own value in yes/no form.
		TreeViewerColumn inSubscriptionSalesProductGroupColumn = new TreeViewerColumn(tvOverrides, SWT.RIGHT);
		inSubscriptionSalesProductGroupColumn.getColumn().setText(getCustomText("inSubscriptionSales"));
		inSubscriptionSalesProductGroupColumn.setLabelProvider(new TreeLabelProvider() {

			@Override
			public String getText(Object element) {

				final ProductGroupDTO productGroup = (ProductGroupDTO) element;
				return new YesNoColumnFormatter().getText(productGroup.getInSubscriptionSales());
			}

			@Override
			public Color getForeground(Object element) {

				// A colour chosen by the base label provider takes precedence. Only when it
				// returns null does the per-field check below decide.
				Color foreground = super.getForeground(element);

				if (foreground != null) {
					return foreground;
				}

				final ProductGroupDTO productGroupDTO = (ProductGroupDTO) element;
				// Finds the node in the full scope structure that belongs to this row's scope. Its
				// field value decides the greying.
				final ProductGroupDTO fullProductGroupDTO = getFullScopeStructureDTO().getNode(productGroupDTO.getScope());

				// A null value on that node gives the greyed-out colour. Any set value returns
				// null, so the default colour is used.
				if (fullProductGroupDTO.getInSubscriptionSales() == null) {
					return ColorMap.getInstance().getGreyedOutColor();
				} else {
					return null;
				}
			}
		});
		// Each tree column adds one weight entry in the same order as the columns. All four have
		// weight 1, so they share width equally.
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		// Shop flag column, following the same value and greying pattern as the subscription-sales
		// column.
		TreeViewerColumn showInShopColumn = new TreeViewerColumn(tvOverrides, SWT.RIGHT);
		showInShopColumn.getColumn().setText(getCustomText("showInShop"));
		showInShopColumn.setLabelProvider(new TreeLabelProvider() {

			@Override
			public String getText(Object element) {

				final ProductGroupDTO productGroup = (ProductGroupDTO) element;
				return new YesNoColumnFormatter().getText(productGroup.getShowInShop());
			}

			@Override
			public Color getForeground(Object element) {

				Color foreground = super.getForeground(element);

				if (foreground != null) {
					return foreground;
				}

				final ProductGroupDTO productGroupDTO = (ProductGroupDTO) element;
				final ProductGroupDTO fullProductGroupDTO = getFullScopeStructureDTO().getNode(productGroupDTO.getScope());

				if (fullProductGroupDTO.getShowInShop() == null) {
					return ColorMap.getInstance().getGreyedOutColor();
				} else {
					return null;
				}
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		// External id column; its header comes from the general texts rather than the custom ones.
		TreeViewerColumn externalIdColumn = new TreeViewerColumn(tvOverrides, SWT.RIGHT);
		externalIdColumn.getColumn().setText(getGeneralText("_eClub_EXTERNAL_ID"));
		externalIdColumn.setLabelProvider(new TreeLabelProvider() {

			@Override
			public String getText(Object element) {

				final ProductGroupDTO productGroup = (ProductGroupDTO) element;
				// A null external id is shown as an empty cell instead of null.
				return StringUtils.defaultString(productGroup.getExternalId());
			}

			@Override
			public Color getForeground(Object element) {

				Color foreground = super.getForeground(element);

				if (foreground != null) {
					return foreground;
				}

				final ProductGroupDTO productGroupDTO = (ProductGroupDTO) element;
				final ProductGroupDTO fullProductGroupDTO = getFullScopeStructureDTO().getNode(productGroupDTO.getScope());

				if (fullProductGroupDTO.getExternalId() == null) {
					return ColorMap.getInstance().getGreyedOutColor();
				} else {
					return null;
				}
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		// Web flag column, following the same pattern as the other flag columns.
		TreeViewerColumn showOnWebColumn = new TreeViewerColumn(tvOverrides, SWT.RIGHT);
		showOnWebColumn.getColumn().setText(getCustomText("showOnWeb"));
		showOnWebColumn.setLabelProvider(new TreeLabelProvider() {

			@Override
			public String getText(Object element) {

				final ProductGroupDTO productGroup = (ProductGroupDTO) element;
				return new YesNoColumnFormatter().getText(productGroup.getShowOnWeb());
			}

			@Override
			public Color getForeground(Object element) {

				Color foreground = super.getForeground(element);

				if (foreground != null) {
					return foreground;
				}

				final ProductGroupDTO productGroupDTO = (ProductGroupDTO) element;
				final ProductGroupDTO fullProductGroupDTO = getFullScopeStructureDTO().getNode(productGroupDTO.getScope());

				if (fullProductGroupDTO.getShowOnWeb() == null) {
					return ColorMap.getInstance().getGreyedOutColor();
				} else {
					return null;
				}
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(1));
	}

	@Override
	protected void addTableColumns(TableViewer tableViewer) {

		// Each row's top node, obtained by calling its "getTopNode" method, goes to the formatter.
		// Text and sort key are both the parent group's name from DataCache, or null when there is
		// no parent key.
		TableViewerColumnFactory.addMethodColumn(tableViewer, "getTopNode", getCustomText("parentProductGroup"),
			new AbstractColumnFormatter<ProductGroupDTO>() {

				@Override
				public Comparable getSortObject(ProductGroupDTO productGroupDTO) {

					return productGroupDTO != null && productGroupDTO.getParentProductGroupKey() != null ? DataCache
						.getProductGroup(productGroupDTO.getParentProductGroupKey()).getName() : null;
				}

				@Override
				public String getText(ProductGroupDTO productGroupDTO) {

					return productGroupDTO != null && productGroupDTO.getParentProductGroupKey() != null ? DataCache
						.getProductGroup(productGroupDTO.getParentProductGroupKey()).getName() : null;
				}
			});

		TableViewerColumnFactory.addColumn(tableViewer, getGeneralText("_eClub_RANK"),
			new SimpleColumnContentProvider<FullProductGroupDTO, Integer>(Integer.class) {

				@Override
				public Integer getContent(FullProductGroupDTO productGroupDTO) {

					// A ranking of 0 is shown as blank. For example, ranking 3 shows 3, while
					// ranking 0 or a missing top node gives null.
					return productGroupDTO.getTopNode() != null && productGroupDTO.getTopNode().getRanking() != 0 ? productGroupDTO
						.getTopNode().getRanking() : null;
				}
			});

		TableViewerColumnFactory.addColumn(tableViewer, getGeneralText("_eClub_CLIENT_PROFILE_ID"),
			new SimpleColumnContentProvider<FullProductGroupDTO, String>(String.class) {

				@Override
				public String getContent(FullProductGroupDTO productGroupDTO) {

					// Shows the top node's client profile name, or null when the top node or the
					// name is missing.
					return productGroupDTO.getTopNode() != null
							&& productGroupDTO.getTopNode().getClientProfileName() != null ? productGroupDTO.getTopNode()
						.getClientProfileName() : null;

				}
			});
	}

	@Override
	protected Collection<ICondition> getConditionsForReactivate() {
		// Copies the base conditions into a new list before adding one, so the collection from the
		// superclass is left as it was. The same pattern is used for inactivate, delete and
		// move-up below.
		Collection<ICondition> reactivationConditions = new ArrayList<ICondition>(super.getConditionsForReactivate());
		reactivationConditions.add(condParentActivated);
		return reactivationConditions;
	}

	@Override
	protected Collection<ICondition> getConditionsForInactivate() {
		Collection<ICondition> inactivationConditions = new ArrayList<ICondition>(super.getConditionsForInactivate());
		// Inactivation additionally requires that no child group is still active.
		inactivationConditions.add(condChildrenNotActive);
		return inactivationConditions;
	}

	@Override
	protected Collection<ICondition> getConditionsForDelete() {
		Collection<ICondition> deletionConditions = new ArrayList<ICondition>(super.getConditionsForDelete());
		// Deletion additionally requires every child group to be deleted already.
		deletionConditions.add(condChildrenDeleted);
		return deletionConditions;
	}

	@Override
	protected Collection<ICondition> getConditionsForMovingUp() {
		Collection<ICondition> movingUpConditions = new ArrayList<ICondition>(super.getConditionsForMovingUp());
		// Moving up additionally requires the parent group, if any, to be found in DataCache.
		movingUpConditions.add(condParentScopeAbove);
		return movingUpConditions;
	}

	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.PRODUCT_GROUP_PAGE;
	}

	@Override
	protected Collection<Composite> getAdditionalControls(Composite composite) {

		// The filter wraps the model's full scope structures and is the only additional control
		// returned.
		freeTextFilter = new FreeTextCollectionFilter<FullProductGroupDTO>(composite, getModel().fullScopeStructures);
		return Arrays.asList((Composite) freeTextFilter);
	}

	@Override
	protected CollectionField<FullProductGroupDTO> getFilteredCollectionField() {

		return freeTextFilter.getFilteredField();
	}

	/**
	 * Passes when nothing is selected or the selected top node has no parent key. Otherwise it
	 * passes only if the parent's state in DataCache is ACTIVE.
	 */
	private final ICondition condParentActivated = new FieldCondition<FullProductGroupDTO>(getModel().selectedFullScopeStructure,
			getCustomText("condParentActivated")) {

		@Override
		protected boolean isValid(FullProductGroupDTO value) {

			if (value != null) {
				final ProductGroupDTO productGroup = value.getTopNode();
				if (productGroup.getParentProductGroupKey() != null) {
					DefinitionState parentState = DataCache.getProductGroup(
						productGroup.getParentProductGroupKey()).getState();
					// For example, a parent in INACTIVE or DELETED state makes this false, and
					// reactivation is blocked.
					return parentState == DefinitionState.ACTIVE;
				}
			}
			return true;
		}
	};

	/**
	 * Fails as soon as any child key other than the node's root key refers to an ACTIVE group in
	 * DataCache. With no children, or no selection, it passes.
	 */
	private final ICondition condChildrenNotActive = new FieldCondition<FullProductGroupDTO>(getModel().selectedFullScopeStructure,
			getCustomText("condChildrenNotActive")) {

		@Override
		protected boolean isValid(FullProductGroupDTO value) {

			if (value != null) {
				final ProductGroupDTO productGroup = value.getTopNode();
				// Each child's state is fetched from DataCache before the root-key check, so every
				// listed child key is looked up.
				for (Integer childProductGroupKey : productGroup.getChildProductGroupKeys()) {
					DefinitionState childState = DataCache.getProductGroup(childProductGroupKey).getState();
					if (childProductGroupKey != productGroup.getRootKey()
							&& childState == DefinitionState.ACTIVE) {
						return false;
					}
				}
			}
			return true;
		}
	};

	/**
	 * Passes only when every child except the root key is in DELETED state. One ACTIVE or INACTIVE
	 * child blocks deletion.
	 */
	private final ICondition condChildrenDeleted = new FieldCondition<FullProductGroupDTO>(getModel().selectedFullScopeStructure,
			getCustomText("condChildrenDeleted")) {

		@Override
		protected boolean isValid(FullProductGroupDTO value) {

			if (value != null) {
				final ProductGroupDTO productGroup = value.getTopNode();
				for (Integer childProductGroupKey : productGroup.getChildProductGroupKeys()) {
					DefinitionState childState = DataCache.getProductGroup(childProductGroupKey).getState();
					if (childProductGroupKey != productGroup.getRootKey()
							&& childState != DefinitionState.DELETED) {
						return false;
					}
				}
			}
			return true;
		}
	};

	/**
	 * Despite its text key, this checks only that the parent key resolves to a group in DataCache.
	 * A null lookup fails; no parent, or no selection, passes.
	 */
	private final ICondition condParentScopeAbove = new FieldCondition<FullProductGroupDTO>(getModel().selectedFullScopeStructure,
			getCustomText("condParentScopeAbove")) {

		@Override
		protected boolean isValid(FullProductGroupDTO value) {

			if (value != null) {
				final ProductGroupDTO productGroup = value.getTopNode();
				if (productGroup.getParentProductGroupKey() != null) {
					ProductGroupDTO parentProductGroup = DataCache.getProductGroup(
						productGroup.getParentProductGroupKey());
					return parentProductGroup != null;
				}
			}
			return true;
		}
	};
}
