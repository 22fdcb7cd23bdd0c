package com.dorviren.clublead.client.base.quick;

import com.dorviren.clublead.client.base.Item;
import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.util.QuickPickToggleItem;

import org.eclipse.swt.graphics.Color;

/**
 * Represents a toggleable item in the quick menu
 */
public class QuickMenuToggleItem extends QuickMenuItem implements Item, QuickPickToggleItem {

	/**
	 * Starts untoggled unless the boolean constructor sets it.
	 */
	private boolean toggled = false;

	/**
	 * Constructor
	 * 
	 * @param action      the action
	 * @param shortCutKey the shortcut key
	 * @param color       the color of the item
	 */
	public QuickMenuToggleItem(ClubLeadAction action, Character shortCutKey, Color color) {
		super(action, shortCutKey, color);
	}

	/**
	 * Constructor
	 * 
	 * @param action      the action
	 * @param shortCutKey the shortcut key
	 */
	public QuickMenuToggleItem(ClubLeadAction action, Character shortCutKey) {
		this(action, shortCutKey, null);
	}

	/**
	 * Constructor
	 * 
	 * @param action the action
	 */
	public QuickMenuToggleItem(ClubLeadAction action) {
		this(action, null);
	}

	/**
	 * Constructor
	 * 
	 * @param action   the action
	 * @param isToggle should this button be toggled on creation
	 */
	public QuickMenuToggleItem(ClubLeadAction action, boolean isToggle) {
		this(action);
		this.toggled = isToggle;
	}

	/**
	 * Only stores the flag. No listener or event is fired here.
	 */
	public void setToggled(boolean isToggle) {
		this.toggled = isToggle;
	}

	public boolean isToggled() {
		return toggled;
	}

}
