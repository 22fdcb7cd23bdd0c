package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.product.ProductGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.BaseGLControl;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TableColumn;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A composite containing a list of ProductGroup DTOs and a second list for the selected ProductGroup DTOs.
 */
public class ProductGroupsTableComposite extends Composite
{
	private static final Logger								log								= LoggerFactory.getLogger(ProductGroupsTableComposite.class);

	/**
	 * List of ProductGroups
	 */
	public final CollectionField<ProductGroupDTO>		productGroups					= new CollectionField<ProductGroupDTO>();

	/**
	 * The product groups the user has selected
	 */
	public final ListField<ProductGroupDTO>				selectedProductGroups			= new ListField<ProductGroupDTO>(ProductGroupDTO.class);

	private TableComposite<ProductGroupDTO>				tcProductGroups;

	/**
	 * If not hidden, the columns containing the state and if a product group is to be shown in shop
	 */
	private TableViewerColumn											stateColumn;
	private TableViewerColumn											showInShopColumn;

	/**
	 * If not hidden, the columns containing the parent product group key and the dimension product group key
	 */
	private TableViewerColumn											parentColumn;
	private TableViewerColumn											dimensionColumn;

	/**
	 * create() must run before setTableViewOptions because the column fields are only assigned
	 * there. The default options then hide every column except name.
	 */
	public ProductGroupsTableComposite(Composite parent)
	{
		super(parent, SWT.NONE);

		create();

		// Default: Only show name of the product group
		setTableViewOptions(new ProductGroupsTableViewOptions(false, false, false));

		bindModel();
	}

	private void create()
	{
		this.setLayout(UITools.getFillLayout(0, 5));

		// SWT.MULTI lets several rows be selected, which is why the selection is held as a list.
		tcProductGroups = new TableComposite<>(this, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);

		// General column for product group name
		TableViewerColumnFactory.addFieldColumn(tcProductGroups.getTableViewer(),
																						ClientBundleHandleFactory.getGeneral().getText("_eClub_NAME"),
																						"name");

		// State column
		stateColumn = TableViewerColumnFactory.addFieldColumn(tcProductGroups.getTableViewer(),
																													ClientBundleHandleFactory.getGeneral().getText("_eClub_STATE"),
																													"state");

		// In shop
		showInShopColumn = TableViewerColumnFactory.addYesNoFieldColumn(tcProductGroups.getTableViewer(),
																																		getCustomText("showInShop"),
																																		"showInShop");



		// The "parent" column
		parentColumn = TableViewerColumnFactory.addFieldColumn(tcProductGroups.getTableViewer(), getCustomText("lbParent"), "parentProductGroupKey",
																													 new AbstractColumnFormatter<Integer>()
																																							{
																																								// A null parent key yields an empty cell; any other
																																								// key is looked up in DataCache.
																																								@Override
																																								public String getText(Integer parentId)
																																								{
																																									if (parentId == null)
																																									{
																																										return null;
																																									}
																																									return DataCache.getProductGroup(parentId).getName();
																																								}
																																							});

		// The "dimension" column
		dimensionColumn = TableViewerColumnFactory.addFieldColumn(tcProductGroups.getTableViewer(), getCustomText("lbDimension"), "dimensionProductGroupKey",
																															new AbstractColumnFormatter<Integer>()
																																									 {
																																										 @Override
																																										 public String getText(Integer dimensionId)
																																										 {
																																											 if (dimensionId == null)
																																											 {
																																												 return null;
																																											 }
																																											 return DataCache.getProductGroup(dimensionId).getName();
																																										 }
																																									 });
	}

	/**
	 * Define how the table columns appear.
	 * @param options the options controlling the appearance
	 */
	public void setTableViewOptions(ProductGroupsTableViewOptions options)
	{
		showColumn(stateColumn, options.isShowState());
		showColumn(showInShopColumn, options.isShowShowInShop());
		// Parent and dimension share one option flag, so they are always shown or hidden together.
		showColumn(parentColumn, options.isShowParentAndDimension());
		showColumn(dimensionColumn, options.isShowParentAndDimension());

		// Hide the header if there is only one column.
		tcProductGroups.setHeaderVisible(options.isShowExtraColumn());
		// Lays out all descendants so the changed column widths and header state take effect
		// straight away.
		tcProductGroups.layout(true, true);
	}

	/**
	 * Show or hide the table column and its corresponding table layout data
	 * @param tableColumn table column to hide or show
	 * @param show If false it is hidden; otherwise it is shown
	 */
	private void showColumn(TableViewerColumn tableColumn, boolean show)
	{
		TableColumn column = tableColumn.getColumn();
		if (show)
		{
			column.setResizable(true);
			// Every visible column gets weight 1, so the visible columns share the table width
			// equally.
			tcProductGroups.setColumnLayoutWeighted(tableColumn, 1);
		}
		else
		{
			// A zero width hides the column
			column.setWidth(0);
			// Ensure that the preferred width is 0
			tcProductGroups.setColumnLayoutPixel(tableColumn, 0);
			// Stops the user from dragging a hidden column back open.
			column.setResizable(false);
		}
	}

	/**
	 * The ModelBinder gets an empty BaseModel because the binding targets this composite's own
	 * fields, not a model.
	 */
	private void bindModel()
	{
		// Create empty model binder
		final ModelBinder modelBinder = new ModelBinder(SWTObservables.getRealm(getDisplay()), new BaseModel()
		{});

		// Bind with the binder's realm as the default realm
		Realm.runWithDefault(modelBinder.getRealm(), new Runnable()
		{
			@Override
			public void run()
			{
				// Runs inside runWithDefault so that observables created without an explicit realm
				// belong to the display's realm.
				modelBinder.bindInputAndMultipleSelection(tcProductGroups.getTableViewer(), productGroups, selectedProductGroups);
			}
		});
	}

	public TableComposite<ProductGroupDTO> getTableComposite()
	{
		return tcProductGroups;
	}

	/**
	 * Find the keys of the selected product groups
	 * @return a non-null and possibly empty set of integers
	 */
	public Set<Integer> getSelectedProductGroupKeys()
	{
		// A set, so groups sharing a root key produce one entry. A null selection gives an empty
		// set.
		Set<Integer> selectedProductGroupKeys = new HashSet<>();
		List<ProductGroupDTO> selectedProductGroups = this.selectedProductGroups.get();
		if (selectedProductGroups != null)
		{
			for (ProductGroupDTO selectedProductGroup : selectedProductGroups)
			{
				selectedProductGroupKeys.add(selectedProductGroup.getRootKey());
			}
		}
		return selectedProductGroupKeys;
	}

	/**
	 * Find the names of the selected product groups; guaranteed to be ordered alphabetically
	 * @return a non-null list of strings
	 */
	public List<String> getSelectProductGroupNames()
	{
		// Duplicate names are kept. Case-insensitive sorting turns "beta", "Alpha" into "Alpha",
		// "beta".
		List<String> selectedProductGroupNames = new ArrayList<>();
		List<ProductGroupDTO> selectedProductGroups = this.selectedProductGroups.get();
		if (selectedProductGroups != null)
		{
			for (ProductGroupDTO selectedProductGroup : selectedProductGroups)
			{
				selectedProductGroupNames.add(selectedProductGroup.getName());
			}
		}

		// Sort by name ignoring case
		Collections.sort(selectedProductGroupNames, String.CASE_INSENSITIVE_ORDER);

		return selectedProductGroupNames;
	}

	/**
	 * Specify that product groups are to be shown that contains one or more of these product types.
	 * @param scope the scope to search for products in
	 * @param productTypes possibly empty or null
	 */
	public void setProductGroups(Scope scope, ProductType... productTypes)
	{
		// Calling with no varargs passes an empty set. Only an explicit null array passes null.
		List<ProductGroupDTO> productGroups = BaseGLControl.getProductGroupsContainingProductTypes(scope,
																																															 productTypes != null ? new HashSet<>(Arrays.asList(productTypes)) : null,
																																															 null, null, false);

		this.productGroups.set(productGroups);
		// Clears the selection, since earlier selected groups may not be in the new list.
		selectedProductGroups.set(null);
	}

	/**
	 * Retrieve text from client bundle using a convenience method.
	 * @param bundleKey The key in the bundle
	 * @return the text corresponding to the supplied key
	 */
	private String getCustomText(String bundleKey)
	{
		// The bundle is resolved by getClass(), so a subclass reads its own bundle rather than
		// this class's.
		return ClientBundleHandleFactory.getCustom(getClass()).getText(bundleKey);
	}
}
