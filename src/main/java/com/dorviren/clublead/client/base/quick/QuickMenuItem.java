/*
 * A menu entry that pairs an action with an optional shortcut key and colour; the shorter
 * constructors pass null for whatever is left out. The display text is read from the action each
 * time it is requested.
 */
package com.dorviren.clublead.client.base.quick;

import com.dorviren.clublead.client.base.Item;
import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.util.QuickPickItem;

import org.eclipse.swt.graphics.Color;

/**
 * Represents an item in the quick menu
 */
public class QuickMenuItem implements Item, QuickPickItem {

	private final ClubLeadAction action;
	private final Character shortcutKey;
	private final Color color;

	public QuickMenuItem(ClubLeadAction action, Character shortcutKey, Color color) {
		this.action = action;
		this.shortcutKey = shortcutKey;
		this.color = color;
	}

	public QuickMenuItem(ClubLeadAction action, Character shortcutKey) {
		this(action, shortcutKey, null);
	}

	public QuickMenuItem(ClubLeadAction action) {
		this(action, null);
	}

	@Override
	public ClubLeadAction getAction() {
		return action;
	}

	@Override
	public Character getShortcutKey() {
		return shortcutKey;
	}

	@Override
	public Color getColor() {
		return color;
	}

	/**
	 * This throws if the item was built with a null action.
	 */
	public String getText() {
		return action.getText();
	}
}
