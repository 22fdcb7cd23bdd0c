/*
 * Opens notification popups stacked at the bottom right of the monitor. Before each new popup,
 * every open one is shifted up by one base height, and any that would move above the top edge is
 * closed. The new popup gets a scaled width of 350 and a height of 125 plus 20 per access
 * attribute. A dispose listener removes it from the list, so closed popups are never moved again.
 * A main method opens a test window whose button shows sample popups.
 */
package com.dorviren.clublead.client.base.viewers.notify;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.general.ScalingTools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handling logic of displaying the #NotificationDialog and places the dialogs in the bottom corner
 *
 */
public class NotificationDialogHandler {
	
	private static final Logger log = LoggerFactory.getLogger(NotificationDialogHandler.class);
	
	/**
	 * Open dialogs in the order they were opened; open, moveDialogsUp and the dispose listeners
	 * all change it.
	 */
	private final List<NotificationDialog> dialogs = new ArrayList<NotificationDialog>();
	
	/**
	 * Initializes handler and opens dialog.
	 *
	 * @param action
	 * @param imageControlProvider optional control
	 * @param title text title
	 * @param text to display
	 */
	public void open(final ClubLeadAction action, final ImageControlProvider imageControlProvider,
			final String title, final String text, final Color color, final Map<String, String> accessAttributes) {
		// Shifts existing dialogs before the new one is created, so the new dialog takes the
		// lowest slot.
		moveDialogsUp();
		final NotificationDialog dialog =
				new NotificationDialog(action, imageControlProvider, title, text, color, accessAttributes);
		final Shell shell = dialog.getShell();
		
		// For example, with two attributes at scale 1, the height is 125 + 2 * 20 = 165 pixels.
		int adjustedHeightWithAttributes = ScalingTools.scalePixel(125);
		if (accessAttributes != null) {
			adjustedHeightWithAttributes += accessAttributes.size() * ScalingTools.scalePixel(20);
		}

		
		shell.setSize(ScalingTools.scalePixel(350), adjustedHeightWithAttributes);
		// get client area of the monitor
		final Rectangle clientArea = shell.getMonitor().getClientArea();
		// bottom right edge
		final int startX = clientArea.x + clientArea.width - ScalingTools.scalePixel(350) - 2;
		// The bottom edge sits 55 pixels above the bottom of the client area, and the right edge 2
		// pixels in from the right.
		final int startY = clientArea.y + clientArea.height - adjustedHeightWithAttributes - 55;
		
		shell.setLocation(startX, startY);
		shell.addDisposeListener(evt -> dialogs.remove(dialog));
		dialogs.add(dialog);
	}
	
	private void moveDialogsUp() {
		// A copy is needed because disposing a shell runs the listener that removes the dialog
		// from the list, which would break iteration over the original list.
		final List<NotificationDialog> modifiable = new ArrayList<NotificationDialog>(dialogs);
		Collections.reverse(modifiable);
		for (final NotificationDialog dialog : modifiable) {
			final Shell shell = dialog.getShell();
			final Point curLoc = shell.getLocation();
			// The shift is a fixed 125 + 1 scaled pixels, whatever the dialog's height; for
			// example, at scale 1 a dialog at y = 700 moves to 574.
			final int newYLocation = curLoc.y - ScalingTools.scalePixel(125) - 1;
			if (newYLocation < 0) {
				shell.dispose();
			} else {
				shell.setLocation(curLoc.x, newYLocation);
			}
		}
	}
	
	/** for testing purposes */
	public static void main(final String[] args) {
		final Display display = new Display();
		final Shell shell = new Shell(display);
		shell.setText("Parent shell");
		shell.setSize(ScalingTools.scalePixel(200), ScalingTools.scalePixel(200));
		shell.setLayout(new FillLayout());
		
		final NotificationDialogHandler handler = new NotificationDialogHandler();
		
		final Image image = ImageContainer.getInstance().getImage(CustomImageDescriptor.ICON_PERSON_GREY);
		final Image scaled = new Image(display, image.getImageData().scaledTo(120, 90));
		
		final ImageControlProvider imageControlProvider = new ImageControlProvider() {
			@Override
			public Control getImageControl(final Composite parent) {
				final Label label = new Label(parent, SWT.NONE);
				label.setImage(scaled);
				return label;
			}
		};
		
		final Button tester = new Button(shell, SWT.PUSH);
		tester.setText("Push me!");
		tester.addListener(SWT.Selection, new Listener() {
			
			@Override
			public void handleEvent(final Event event) {
				// A null action gives a plain-text title, and a null color gives the default text
				// color.
				handler.open(null, imageControlProvider, "Title", "Text", null, null);
			}
		});
		
		shell.open();
		
		// keep the event loop running until the shell is closed
		while (!shell.isDisposed()) {
			// Dispatches events, and sleeps when there are none, until the test window is closed.
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		// dispose display resources
		display.dispose();
	}
}
