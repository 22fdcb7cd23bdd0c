/*
 * Builds a legend of the colours used for participations, with each entry made of a bordered
 * colour block and a localized caption. Entries sit in a wrapping row, so they flow onto new lines
 * when the parent is narrow. The two waiting-list entries appear only when the constructor flag
 * asks for them.
 */
package com.dorviren.clublead.client.booking.calendar;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.RowLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class ParticipationLegendComposite extends Composite {


	/**
	 * create runs inside the constructor, so the legend is complete as soon as it is constructed.
	 */
	public ParticipationLegendComposite(Composite parent, int style, boolean showWaitingList) {
		super(parent, style);
		create(showWaitingList);
	}

	private void create(boolean showWaitingList) {

		// wrap(true) moves entries to the next line instead of clipping them; pack(true) sizes
		// each entry to its own content.
		this.setLayout(RowLayoutFactory.fillDefaults().wrap(true).pack(true).create());

		// Order of the legend: participating, the optional waiting-list and waiting-list show-up
		// entries, cancelled, review.
		this.createLegend(ColorMap.getInstance().getGreenColor(), "lbParticipating");
		if (showWaitingList) {
			this.createLegend(ColorMap.getInstance().getDarkGrey(), "lbWaitingList");
			this.createLegend(ColorMap.getInstance().getOrangeColor(), "lbWaitingListShowup");
		}
		this.createLegend(ColorMap.getInstance().getBlackColor(), "lbCancelled");
		this.createLegend(ColorMap.getInstance().getLightYellowColor(), "lbReview");
	}

	/**
	 * Each entry gets its own two-column composite: the colour block in the first column and the
	 * caption filling the second. The block is 20 by 10 pixels after scaling.
	 */
	private void createLegend(Color color, String key) {

		Composite cmLegend = new Composite(this, SWT.NONE);
		cmLegend.setLayout(new GridLayout(2, false));

		GridData blockGridData = new GridData();
		blockGridData.widthHint = ScalingTools.scalePixel(20);
		blockGridData.heightHint = ScalingTools.scalePixel(10);

		GridData labelGridData = new GridData(GridData.FILL_HORIZONTAL);

		Composite cmParticipating = new Composite(cmLegend, SWT.BORDER);
		cmParticipating.setBackground(color);
		cmParticipating.setLayoutData(blockGridData);

		ClubLeadLabel lbParticipating = new ClubLeadLabel(cmLegend, getCustomText(key));

		cmParticipating.setLayoutData(blockGridData);
		lbParticipating.setLayoutData(labelGridData);
	}

	/**
	 * Looks the key up in the custom text bundle for this class, with no message arguments.
	 */
	private static String getCustomText(String key) {
		return ClientBundleHandleFactory.getCustom(ParticipationLegendComposite.class).getText(key, new Object[0]);
	}

}
