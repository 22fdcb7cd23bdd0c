package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.quick.QuickMenuItem;

import org.eclipse.swt.graphics.Color;

/**
 * Quick menu item for frequent products
 */
public class FrequentProductItem extends QuickMenuItem {

	/**
	 * Create a new FrequentProductItem
	 *
	 * @param action
	 *            The action associated with this item
	 * @param shortcutKey
	 *            Selection shortcut key for this item
	 * @param color
	 *            The background color
	 */
	public FrequentProductItem(ClubLeadAction action, Character shortcutKey, Color color) {
		// The shortcut key may be null; FrequentProductController always passes null.
		super(action, shortcutKey, color);
	}

}
