/*
 * Lays out the dashboard as a placeholder. A two-column grid fills the parent and holds one inner
 * composite showing the system question icon above an "Under Construction" label. The view takes
 * the default background colour and has no state or listeners of its own.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CRMDashboardView extends BaseView<CRMDashboardModel, CRMDashboardController> {
	private static final Logger log = LoggerFactory.getLogger(CRMDashboardView.class);
	private Color backgroundColor = Colors.defaultBackground();

	public CRMDashboardView(final Composite parent, final CRMDashboardController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		setBackground(backgroundColor);
		setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		// Two columns of unequal width, with no margins from fillDefaults.
		setLayout(GridLayoutFactory.fillDefaults().numColumns(2).equalWidth(false).create());

		Composite compositeSupposeToRemove = new Composite(this, SWT.NONE);
		Layouts.applyGridLayout(compositeSupposeToRemove).numColumns(1);
		Label lbQuestionImage = new Label(compositeSupposeToRemove, SWT.NONE);
		lbQuestionImage.setImage(getDisplay().getSystemImage(SWT.ICON_QUESTION));
		lbQuestionImage.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		new ClubLeadLabel(compositeSupposeToRemove, "Under Construction !!");

		// Applies grid data a second time to the icon label: fill, grab horizontal space only, and
		// a horizontal span of 7.
		Layouts.applyGridData(lbQuestionImage).fill().grab(true, false).horizontalSpan(7);
	}
	
}
