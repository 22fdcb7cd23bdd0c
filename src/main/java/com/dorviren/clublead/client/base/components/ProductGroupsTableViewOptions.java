package com.dorviren.clublead.client.base.components;

/**
 * Class to control which columns that are visible in the ProductGroupsTableComposite.
 */
public final class ProductGroupsTableViewOptions
{
	/**
	 * Whether to display the state of the ProductGroups
	 */
	private final boolean showState;

	/**
	 * Whether to display a column that indicates which ProductGroups are to be shown in shop
	 */
	private final boolean showShowInShop;

	/**
	 * Whether to display a column indicating a parent and a dimension
	 */
	private final boolean showParentAndDimension;

	
	/**
	 * Create an instance with the given column visibility
	 * @param showState whether to show the state of the ProductGroups
	 * @param showShowInShop whether to show a column indicating if ProductGroups show in shop
	 * @param showParentAndDimension whether to show a parent and a dimension for each ProductGroup
	 */
	public ProductGroupsTableViewOptions(boolean showState, boolean showShowInShop, boolean showParentAndDimension)
	{
		this.showState = showState;
		this.showShowInShop = showShowInShop;
		this.showParentAndDimension = showParentAndDimension;
	}

	/**
	 * Whether to display the state of the ProductGroups
	 */
	public boolean isShowState()
	{
		return showState;
	}

	/**
	 * Whether to display a column that indicates which ProductGroups are to be shown in shop
	 */
	public boolean isShowShowInShop()
	{
		return showShowInShop;
	}

	/**
	 * Whether to display a column indicating a parent and a dimension
	 */
	public boolean isShowParentAndDimension()
	{
		return showParentAndDimension;
	}

	/**
	 * Evaluates if any columns other than the mandatory name column is visible
	 * @return true if at least one more column is to be shown
	 */
	public boolean isShowExtraColumn()
	{
		// Drives header visibility in ProductGroupsTableComposite. For example, (false, false,
		// false) returns false, which leaves only the name column and no header.
		return showState || showShowInShop || showParentAndDimension;
	}
}
