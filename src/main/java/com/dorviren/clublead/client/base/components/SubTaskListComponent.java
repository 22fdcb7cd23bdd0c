package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLink;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * A composite with buttons for tasks.
 * 
 */
public class SubTaskListComponent extends Composite {

	/**
	 * All links in the list. A reference is kept so they've all been
	 * de-selected when another one is selected
	 */
	private final List<ClubLeadLink> links = new ArrayList<>();

	public SubTaskListComponent(final Composite parent) {
		super(parent, SWT.NONE);
		create();
	}

	private void create() {
		// Stack action rows vertically, and stretch each one to the full width of the list.
		final RowLayout layout = new RowLayout(SWT.VERTICAL);
		layout.fill = true;
		setLayout(layout);
	}

	/**
	 * Add a link with the given action.
	 * 
	 * @param action
	 *            A ClubLead action which represents a link to a list listing processes (such as interviews, tours,
	 *            etc.)
	 * 
	 * @return The newly created link that's been added to the collection
	 */
	public ClubLeadLink addAction(final ClubLeadAction action) {
		// Each action gets its own two-column row: the icon label first, then the link.
		final Composite cmAction = new Composite(this, SWT.NONE);
		final GridLayout gridLayout = new GridLayout(2, false);

		cmAction.setLayout(gridLayout);

		final Label imageLabel = new Label(cmAction, SWT.NONE);
		if (action.getImageDescriptor() != null) {
			imageLabel.setImage(ImageContainer.getInstance().getImage(action.getImageDescriptor()));
		} else {
			// The label is created even without an image, so the link always sits in the second
			// column behind an 18-pixel-wide cell.
			imageLabel.setText("");
		}
		final GridData gridData = new GridData();
		gridData.widthHint = 18;
		imageLabel.setLayoutData(gridData);

		final ClubLeadLink link = new ClubLeadLink(cmAction, action, SWT.WRAP);

		// Captured before the bold variant is derived, so a link can always be reset to its normal
		// style.
		final Font initialFont = link.getFont();
		/* Same font, changed to bold */
		final Font boldFont = FontFactory.changeFontStyle(initialFont, SWT.BOLD);

		link.setText("<a>" + action.getText() + "</a>");
		link.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		link.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent e) {

				/*
				 * Remove boldness from all
				 */
				for (final ClubLeadLink link : links) {
					// The loop also covers the clicked link. It is made bold only after the loop,
					// so exactly one link stays bold.
					link.setFont(initialFont);
				}

				link.setFont(boldFont);
				// Bold text can change the width or wrapping of a link. Relaying out the list's
				// grandparent also resizes the container that holds this list.
				getParent().getParent().layout(true, true);
			}
		});
		// Registered after its listener is set up. Every link added later is still reset by
		// earlier listeners, because they iterate the shared list.
		links.add(link);

		return link;
	}

	/**
	 * A horizontal separator row, inset 6 pixels on each side, with no link.
	 */
	public void addSeparator() {
		final Composite cmSeparator = new Composite(this, SWT.NONE);

		final FillLayout fillLayout = new FillLayout();
		fillLayout.marginWidth = 6;
		cmSeparator.setLayout(fillLayout);

		new Label(cmSeparator, SWT.SEPARATOR | SWT.HORIZONTAL);
	}
}
