/*
 * Stacks PGroup bars vertically inside one composite and can make them behave as an accordion.
 * Each bar comes from createBar, which styles it, registers it in groupBars and hooks an expand
 * listener. When the user expands a bar, the listener calls expand, which in single mode collapses
 * every other registered bar, and then notifies the layout handler. With multiple expansion
 * allowed, bars open and close independently.
 */
package com.dorviren.clublead.client.base.group;

import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.nebula.widgets.pgroup.PGroup;
import org.eclipse.nebula.widgets.pgroup.RectangleGroupStrategy;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ExpandEvent;
import org.eclipse.swt.events.ExpandListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;

public class ClubLeadGroupCollection extends Composite {

	/**
	 * Every bar made by createBar, in creation order; expand only changes bars listed here.
	 */
	private final List<PGroup> groupBars = new ArrayList<PGroup>();
	private boolean allowMultipleExpanded;
	private final VisibilityLayoutChangeHandler layoutHandler;

	public ClubLeadGroupCollection(final Composite parent, final VisibilityLayoutChangeHandler layoutHandler, final boolean allowMultipleExpanded) {
		super(parent, SWT.NONE);
		this.layoutHandler = layoutHandler;
		this.allowMultipleExpanded = allowMultipleExpanded;
		create();
	}

	/**
	 * Styles and lays out the collection itself; it is called from the constructor once the fields
	 * are set.
	 */
	private void create() {

		setBackground(Colors.dialogBackground());
		setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, VerticalAlignment.FILL));
		setLayout(UITools.getGridLayout(1, 0, 0, 0, 5));
	}

	public PGroup createBar(final String title) {

		final PGroup group = new PGroup(this, SWT.SMOOTH);
		group.setText(title);
		group.setBackground(Colors.dialogBackground());
		group.setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, VerticalAlignment.FILL));
		group.setLayout(UITools.getGridLayout(1, 5, 5, 5, 5));

		final RectangleGroupStrategy rectangleGroupStrategy = new RectangleGroupStrategy();
		group.setStrategy(rectangleGroupStrategy);
		rectangleGroupStrategy.setBorderColor(Colors.nebulaPGroupBarBorderColour());
		rectangleGroupStrategy.setBackground(new Color[]{Colors.nebulaPGroupBarBackground(), Colors.nebulaPGroupBarBackground()}, new int[]{100});
		group.setForeground(Colors.nebulaPGroupBarForeground());

		group.addExpandListener(new ExpandListener() {

			@Override
			public void itemExpanded(final ExpandEvent e) {

				expand(group);
				layoutHandler.layoutChanged(group);
			}

			@Override
			public void itemCollapsed(final ExpandEvent e) {
				layoutHandler.layoutChanged(group);
			}
		});

		groupBars.add(group);

		return group;
	}

	/**
	 * Example with bars A, B and C: in single mode expand(B) collapses A and C and expands B; with
	 * multiple expansion allowed, only B is set expanded and A and C keep their state. A bar not
	 * in the list is never expanded, and in single mode it causes every listed bar to collapse.
	 */
	public void expand(final PGroup bar) {

		for (final PGroup groupBar : groupBars) {

			if (allowMultipleExpanded && groupBar == bar) {
				groupBar.setExpanded(true);
			} else if (!allowMultipleExpanded) {
				groupBar.setExpanded(groupBar == bar);
			}
		}
	}

	/**
	 * Only changes this bar's state; the other bars and the layout handler are not touched.
	 */
	public void collapse(final PGroup bar) {
		bar.setExpanded(false);
	}
}
