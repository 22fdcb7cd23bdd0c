/*
 * Each constant chooses the title font of one kind of group. Only SUB_GROUP also changes the
 * background, and all three share the foreground colour.
 */
package com.dorviren.clublead.client.base.group;

import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

/**
 * The colours and title font a DorvirenGroup is painted with. They are looked up on each call, so
 * they follow the current colour and font maps.
 */
public enum DorvirenGroupGraphics {

	/** A group of its own with a large title. */
	DEFAULT {
		@Override
		public Font getFont() {
			return Fonts.dorvirenGroupDefaultTitle();
		}
	},

	/** A header group with a large title. */
	BIG_GROUP {
		@Override
		public Font getFont() {
			return Fonts.dorvirenGroupTitle();
		}
	},

	/** A group inside another group, with a normal-sized title. */
	SUB_GROUP {
		@Override
		public Color getBackgroundColor() {
			return Colors.dorvirenSubGroupBackground();
		}

		@Override
		public Font getFont() {
			return Fonts.dorvirenSubGroupTitle();
		}
	};

	/**
	 * Shared by DEFAULT and BIG_GROUP; SUB_GROUP overrides it with its own background.
	 */
	public Color getBackgroundColor() {
		return Colors.dorvirenGroupBackground();
	}

	public Color getForegroundColor() {
		return Colors.dorvirenGroupForeground();
	}

	/**
	 * Abstract, so every constant must name its title font.
	 */
	public abstract Font getFont();
}
