/*
 * Paints a fixed-size canvas that shows either a pause-messages icon on a highlight fill or the
 * logged-in staff member's name over a vertical gradient, and opens the staff menu on a mouse
 * press. The painter reads the active session on every paint, so a change in pause state or person
 * appears only when the control is next redrawn. Every position is derived from the width and
 * height given to the constructor, not from the canvas's actual bounds.
 */
package com.dorviren.clublead.client.main;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;

public class StaffMenu extends Canvas {

    /**
     * Drawing-area size for every fill and centering step; set once in the constructor and not
     * updated if the control is later resized.
     */
    private final int menuWidth;
    private final int menuHight;

    public StaffMenu(Composite parent, int style, int menuWidth, int menuHight) {
	super(parent, style);
	this.menuWidth = menuWidth;
	this.menuHight = menuHight;

	super.addPaintListener(new StaffMenuPaintListener());

	super.addMouseListener(new MouseAdapter() {
	    @Override
	    public void mouseDown(MouseEvent event) {
		// Every mouse press, whatever the button, creates a fresh staff menu action, so the menu
		// list is rebuilt from current state on each click.
		new StaffMenuAction().runIfValid();
	    }
	});
    }

    private final class StaffMenuPaintListener implements PaintListener {

	@Override
	public void paintControl(PaintEvent e) {
	    GC gc = e.gc;
	    // Set before the branch because fillGradientRectangle blends from the foreground to the
	    // background colour, so the name branch gets a top-to-bottom gradient ending in the bottom
	    // background colour.
	    gc.setForeground(Colors.appMenuDialogBackground());

	    if (SessionHandler.getInstance().getActiveSession().isPauseMessages()) {
		gc.setBackground(Colors.appMenuSelection());
		gc.fillRectangle(0, 0, menuWidth, menuHight);

		Image pauseMessagesToggledIcon = ImageContainer.getInstance().getImage(
			CustomImageDescriptor.ICON_PAUSE_MESSAGES);
		int iconWidth = pauseMessagesToggledIcon.getBounds().width;
		int iconHeight = pauseMessagesToggledIcon.getBounds().height;
		// Centers the icon; for example, a 120x40 area and a 32x32 icon put its top-left corner at
		// (44, 4).
		gc.drawImage(pauseMessagesToggledIcon, (menuWidth - iconWidth) / 2, (menuHight - iconHeight) / 2);
	    } else {
		gc.setBackground(Colors.appMenuBottomBackground());
		gc.fillGradientRectangle(0, 0, menuWidth, menuHight, true);

		PersonDTO staff = SessionHandler.getInstance().getActiveSession().getPerson();
		Version version = Version.getVersion();

		// With no person in the session, only the gradient is painted.
		if (staff != null) {
		    gc.setFont(Fonts.bodyTextBold());
		    gc.setForeground(Colors.appMenuText());
		    // Divisor for the name lines. With height 60 and font height 15, divisor 2 puts the
		    // first name at y 15 and the last name at 30, while divisor 3 puts them at 5 and 20.
		    int yPosition = 2;
		    /*
		     * if test system and not devel system, we will then shift
		     * content to prevent an overlapping text
		     */
		    if (version.isTest() && !version.isDev()) {
			yPosition = 3;
		    }

		    // Names longer than 12 characters are cut to 9 characters plus an ellipsis, so a
		    // 14-letter name becomes 12 characters.
		    String firstName = StringUtils.abbreviate(staff.getFirstName(), 12);
		    gc.drawText(firstName, menuWidth / 2 - gc.stringExtent(firstName).x / 2, menuHight / yPosition
			    - gc.getFontMetrics().getHeight(), true);

		    String lastName = StringUtils.abbreviate(staff.getLastName(), 12);
		    gc.drawText(lastName, menuWidth / 2 - gc.stringExtent(lastName).x / 2, menuHight / yPosition,
			    true);
		    if (version.isTest() && !version.isDev()) {
			gc.setForeground(Colors.appMenuTest());
			String testText = "(TEST)";
			// Drawn one step below the last name: with height 60 and divisor 3, 60/3*2 gives y 40,
			// while the last name sits at 20.
			gc.drawText(testText, menuWidth / 2 - gc.stringExtent(testText).x / 2, menuHight / yPosition * 2,
				true);
		    }
		}
	    }
	}
    }
}
