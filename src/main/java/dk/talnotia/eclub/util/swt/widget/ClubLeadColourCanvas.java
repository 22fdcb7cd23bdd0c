/*
 * Canvas that fills itself with a chosen Colour and draws a localized "color" caption on top in
 * that colour's simple contrasting shade. setColour stores the domain Colour and its SWT Color
 * taken from ColorMap, then redraws. The paint listener reads both fields.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.colors.ColorMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClubLeadColourCanvas extends Canvas {
	
	private static final Logger log = LoggerFactory.getLogger(ClubLeadColourCanvas.class);

	/**
	 * SWT.NONE is zero, so this equals SWT.BORDER.
	 */
	public static final int DEFAULT_STYLE = SWT.NONE | SWT.BORDER;
	
	private Colour colour;
	private Color swtColour;
	
	public ClubLeadColourCanvas(Composite parent, int style) {
		super(parent, style);
		initListeners();
	}
	
	public ClubLeadColourCanvas(Composite parent) {
		this(parent, DEFAULT_STYLE);
	}

	private void initListeners() {
		addPaintListener(new PaintListener() {
			
			@Override
			public void paintControl(PaintEvent e) {
				// With no colour set, the fill uses the GC's current background and the caption
				// its current foreground.
				if(swtColour != null)
					e.gc.setBackground(swtColour);
				e.gc.fillRectangle(0,0,e.width,e.height);
				if(colour != null)
					e.gc.setForeground(ColorMap.getInstance().getColor(colour.getSimpleContrasting()));
				// The caption is drawn 5 pixels from the left and 10 from the top.
				e.gc.drawString(ClientBundleHandleFactory.getCustom(ClubLeadColourCanvas.class).getText("color"), 5, 10);	
			}
		});
	}

	public Colour getColour() {
		return colour;
	}
	
	public void setColour(Colour colour) {
		log.info("Updating to " + colour);
		this.colour = colour;
		if(colour != null)
			this.swtColour = ColorMap.getInstance().getColor(colour.getRed(), colour.getGreen(), colour.getBlue());
		else
			this.swtColour = null;
		redraw();
	}
	
}
