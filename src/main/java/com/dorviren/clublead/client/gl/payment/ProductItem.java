/*
 * Adapts a single ClubLeadAction to the Item interface. The action is the only data the item
 * carries, and it reports null for both its shortcut key and its color.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.Item;
import com.dorviren.clublead.client.base.action.ClubLeadAction;

import java.io.Serializable;

import org.eclipse.swt.graphics.Color;

public class ProductItem implements Item, Serializable {

	private final ClubLeadAction action;
	
	public ProductItem(ClubLeadAction action){
		this.action = action;
	}
	
	@Override
	public ClubLeadAction getAction() {
		return action;
	}

	@Override
	public Character getShortcutKey() {
		return null;
	}

	@Override
	public Color getColor() {
		return null;
	}

}
