/*
 * Builds a lighter collapsible sub-section: a Nebula PGroup with the simple strategy and a twistie
 * toggle. The group holds a padded composite, which in turn holds the two-column content composite
 * returned by getComposite. Every expand or collapse, whether from the user or from setExpanded,
 * is reported to the shared VisibilityLayoutChangeHandler so the enclosing layout can be redone.
 */
package com.dorviren.clublead.client.base.group;

import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.nebula.widgets.pgroup.PGroup;
import org.eclipse.nebula.widgets.pgroup.SimpleGroupStrategy;
import org.eclipse.nebula.widgets.pgroup.TwisteToggleRenderer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ExpandEvent;
import org.eclipse.swt.events.ExpandListener;
import org.eclipse.swt.widgets.Composite;

public class ClubLeadSubGroup {

	private final PGroup group;
	private final Composite composite;
	private final VisibilityLayoutChangeHandler layoutHandler;

	public ClubLeadSubGroup(final Composite parent, final VisibilityLayoutChangeHandler layoutHandler, final String title) {

		this.layoutHandler = layoutHandler;

		group = new PGroup(parent, SWT.NONE);
		group.setLayout(GridLayoutFactory.fillDefaults().create());
		group.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		group.setText(title);
		group.setStrategy(new SimpleGroupStrategy());
		group.setToggleRenderer(new TwisteToggleRenderer());
		group.addExpandListener(new ExpandListener() {

			@Override
			public void itemExpanded(final ExpandEvent e) {
				layoutHandler.layoutChanged(group);
			}

			@Override
			public void itemCollapsed(final ExpandEvent e) {
				layoutHandler.layoutChanged(group);
			}
		});

		// Intermediate composite that gives the content a 5 pixel margin on each side; unlike in
		// ClubLeadGroup, it gets no gradient background.
		final Composite backComposite = new Composite(group, SWT.NONE);
		backComposite.setLayout(GridLayoutFactory.fillDefaults().margins(5, 5).create());
		backComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		composite = new Composite(backComposite, SWT.NONE);
		composite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
		composite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
	}

	public void addExpandListener(final ExpandListener listener) {
		group.addExpandListener(listener);
	}

	public PGroup getGroup() {
		return group;
	}

	public Composite getComposite() {
		return composite;
	}

	/**
	 * Applies the state and then tells the layout handler, so callers need no separate relayout.
	 */
	public void setExpanded(final boolean expanded) {
		group.setExpanded(expanded);
		layoutHandler.layoutChanged(group);
	}
}
