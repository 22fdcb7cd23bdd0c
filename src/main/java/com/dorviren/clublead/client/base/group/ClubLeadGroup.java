/*
 * Builds a collapsible titled section on a Nebula PGroup and hands callers an inner two-column
 * composite to fill with their own widgets. The constructor styles the group, nests a padded
 * background composite painted with a vertical gradient, and places the content composite inside
 * that. Expanding or collapsing, whether by the user through the expand listener or through
 * setExpanded, is passed to the shared VisibilityLayoutChangeHandler so the surrounding layout can
 * be redone.
 */
package com.dorviren.clublead.client.base.group;

import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;

import dk.talnotia.eclub.util.swt.colors.Colors;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.nebula.widgets.pgroup.PGroup;
import org.eclipse.nebula.widgets.pgroup.RectangleGroupStrategy;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.ExpandEvent;
import org.eclipse.swt.events.ExpandListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

public class ClubLeadGroup {

	private final PGroup group;
	private final Composite composite;
	/**
	 * Shared with other groups; it is handed this group each time the expanded state changes.
	 */
	private final VisibilityLayoutChangeHandler layoutHandler;

	public ClubLeadGroup(final Composite parent, final VisibilityLayoutChangeHandler layoutHandler, final String title) {

		this.layoutHandler = layoutHandler;

		group = new PGroup(parent, SWT.SMOOTH);
		group.setBackground(Colors.dialogBackground());
		group.setLayout(GridLayoutFactory.fillDefaults().create());
		group.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		group.setText(title);
		group.setStrategy(new RectangleGroupStrategy());

		final RectangleGroupStrategy rectangleGroupStrategy = new RectangleGroupStrategy();
		group.setStrategy(rectangleGroupStrategy);
		rectangleGroupStrategy.setBorderColor(Colors.nebulaPGroupStrategyBorderColour());
		// Both gradient stops use the same colour with a single 100 percent stop, so the header is
		// filled with one flat colour.
		rectangleGroupStrategy.setBackground(new Color[]{Colors.nebulaPGroupStrategyBackground(), Colors.nebulaPGroupStrategyBackground()}, new int[]{100});
		group.setForeground(Colors.nebulaPGroupStrategyForeground());

		group.setToggleRenderer(null);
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

		// Middle layer between the group and the content: it carries the gradient image and gives
		// the content a 5 pixel margin on each side.
		final Composite backComposite = new Composite(group, SWT.NONE);
		backComposite.setLayout(GridLayoutFactory.fillDefaults().margins(5, 5).create());
		backComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		applyGradient(backComposite);

		composite = new Composite(backComposite, SWT.NONE);
		composite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
		composite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
	}

	public void addExpandListener(final ExpandListener listener) {
		group.addExpandListener(listener);
	}

	/**
	 * Draws a 1 by 1000 pixel image and sets it as the composite's background image, which SWT
	 * tiles across the area. The image holds a 50 pixel vertical fade from the gradient foreground
	 * colour to the gradient background colour, followed by 950 pixels of solid background.
	 */
	private void applyGradient(final Composite composite) {

		final Image newImage = new Image(composite.getDisplay(), 1, 1000);
		final GC gc = new GC(newImage);

		gc.setForeground(Colors.groupGradientForeground());
		gc.setBackground(Colors.groupGradientBackground());
		gc.fillGradientRectangle(0, 0, 1, 50, true);
		gc.fillRectangle(0, 50, 1, 950);

		// dispose gc
		gc.dispose();

		// set image and add dispose listener
		composite.setBackgroundImage(newImage);
		// The image is an operating system resource owned by this composite, so it is freed when
		// the composite is disposed.
		composite.addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(final DisposeEvent arg0) {

				// dispose gradient
				newImage.dispose();
			}
		});
	}

	public PGroup getGroup() {
		return group;
	}

	public Composite getComposite() {
		return composite;
	}

	/**
	 * Reports the new state to the layout handler right after applying it, so callers need no
	 * separate relayout.
	 */
	public void setExpanded(final boolean expanded) {
		group.setExpanded(expanded);
		layoutHandler.layoutChanged(group);
	}
}
