/*
 * Describes an entry that supplies an action, a shortcut key and a color.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

import org.eclipse.swt.graphics.Color;

public interface Item {
	public ClubLeadAction getAction();

	public Character getShortcutKey();

	public Color getColor();

}
