/*
 * Builds and shows a borderless, always-on-top popup with a title, an optional image, optional
 * text and key/value lines, then animates its transparency with display timers. Building the
 * widgets also starts the fade in. Once alpha passes the final level, a second timer waits a
 * configured time, then fade out lowers alpha step by step and disposes the shell. The newImage
 * and oldImage fields are shared by the resize listener, the dispose listener and fade out. Each
 * timer callback returns early once the shell is disposed, so closing by the link stops the
 * animation.
 */
package com.dorviren.clublead.client.base.viewers.notify;

import com.dorviren.clublead.client.base.action.ActionSelectionAdapter;
import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.fonts.Fonts;

import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.nebula.widgets.calendarcombo.ColorCache;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Pattern;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Popup dialog with fade in / fade out implemented using a timer.
 *
 */
public class NotificationDialog {
	
	private static final Logger log = LoggerFactory.getLogger(NotificationDialog.class);
	
	/**
	 * Fade in reaches final alpha on its eighth tick (30, 60, ... 210, then 240 clamps to 225),
	 * about 400 ms. Fade out reaches zero on its 29th tick (225 - 29 * 8 < 0), about 1.45 s.
	 */
	private static final int FADE_TIMER = 50; //ms between each fade call
	private static final int FADE_IN_STEP = 30;
	private static final int FADE_OUT_STEP = 8;
	/**
	 * Alpha is out of 255. fadeOut starts from here.
	 */
	private static final int FINAL_ALPHA = 225;
	private static final Color FG_COLOR_TITLE = ColorCache.getColor(40, 73, 97);
	private static final Color FG_COLOR_TEXT = FG_COLOR_TITLE;
	private static final Color BG_COLOR_GRADIENT_TOP = ColorCache.getColor(226, 239, 249);
	private static final Color BG_COLOR_GRADIENT_BOTTOM = ColorCache.getColor(177, 211, 243);
	private static final Color BD_COLOR = ColorCache.getColor(40, 73, 97);
	
	private final ClubLeadAction action;
	private final ImageControlProvider imageProvider;
	private final String title;
	private final String text;
	private final Map<String, String> accessAttributes;
	/**
	 * Foreground for the body text and attribute lines; a null value leaves the widget default
	 * color.
	 */
	private final Color color;
	/**
	 * Background image currently set on the shell; it is replaced and disposed on each resize.
	 */
	private Image oldImage;
	private Shell shell;
	
	/**
	 * Initializes dialog handler and opens dialog.
	 * 
	 * @param action
	 * @param imageProvider optional control
	 * @param title text title
	 * @param text to display
	 */
	public NotificationDialog(final ClubLeadAction action,
			final ImageControlProvider imageProvider,
			final String title,
			final String text,
			final Color color,
			final Map<String, String> accessAttributes) {
		this.action = action;
		this.imageProvider = imageProvider;
		this.title = title;
		this.text = text;
		this.color = color;
		this.accessAttributes = accessAttributes;
		
		// The widgets are built and the fade is scheduled inside the constructor, so getShell
		// returns a live, visible shell as soon as construction ends.
		createUI();
	}
	
	// shell background
	private Image newImage = null;
	
	private void createUI() {
		// create shell and it's background image
		this.shell = new Shell(Display.getDefault(), SWT.NO_FOCUS | SWT.ON_TOP | SWT.NO_TRIM);
		// Starts at 1x1; the handler sets the real size and location right after construction,
		// before the first timer tick raises alpha above 0.
		shell.setSize(1, 1);
		shell.setLayout(new FillLayout());
		shell.setForeground(FG_COLOR_TEXT);
		// Children inherit the shell background, so labels draw over the gradient image instead of
		// their own fill.
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
		
		final Composite inner = constructInnerComposite();
		
		// Frees the background images however the shell is closed: by the link, by fade out or by
		// the handler.
		shell.addListener(SWT.Dispose, new Listener() {
			@Override
			public void handleEvent(final Event event) {
				if (newImage != null) {
					newImage.dispose();
				}
				if (oldImage != null) {
					oldImage.dispose();
				}
			}
		});
		
		// Created first, so it fills the top row of the two-column grid across both columns.
		// Selecting it disposes the shell, and pending timers then stop at their next tick.
		final Link lkClose = new Link(inner, SWT.NONE);
		lkClose.setText(
				"<A>" + ClientBundleHandleFactory.getGeneral().getText("_eClub_CLOSE") + "</A>");
		lkClose.setForeground(FG_COLOR_TEXT);
		lkClose.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, true)
				.align(SWT.RIGHT, SWT.BOTTOM).create());
		lkClose.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				shell.dispose();
			}
		});
		
		// if present, add image
		if (imageProvider != null) {
			final Control clImage = imageProvider.getImageControl(inner);
			// The image takes the first column for three rows, so the title, text and filler land
			// in the second column beside it.
			clImage.setLayoutData(GridDataFactory.swtDefaults().span(1, 3).create());
		}
		
		// Without an action the title is plain text; otherwise it is a link that runs the action
		// when selected.
		if (action == null) {
			// create and initialize label for title (dummy action)
			final Label lbTitle = new Label(inner, SWT.NONE);
			// The title spans both columns when there is no image, and only the second column
			// otherwise.
			lbTitle.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, imageProvider == null ? 2 : 1, 1));
			lbTitle.setText(title);
			lbTitle.setForeground(FG_COLOR_TITLE);
			lbTitle.setFont(Fonts.notificationDialogTitle());
		} else {
			// create and initialize link for title
			final Link lkTitle = new Link(inner, SWT.NONE);
			lkTitle.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, imageProvider == null ? 2 : 1, 1));
			lkTitle.setText("<A>" + title + "</A>");
			lkTitle.setForeground(FG_COLOR_TITLE);
			lkTitle.setFont(Fonts.notificationDialogTitle());
			lkTitle.addSelectionListener(new ActionSelectionAdapter(action));
		}
		
		// label for text
		if (text != null) {
			final Label lbKey = new Label(inner, SWT.WRAP);
			lbKey.setForeground(color);
			lbKey.setText(text);
			lbKey.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
			// Keeps the grid cells in step, so each attribute key below starts in the first
			// column, with or without an image.
			new Label(inner, SWT.NONE);// dummy
		}
		
		if (accessAttributes != null) {
			// Each entry adds one grid row: a bold key label, then a plain value label, in the
			// map's iteration order.
			for (final Map.Entry<String, String> entry : accessAttributes.entrySet()) {
				final Label lbKey = new Label(inner, SWT.NONE);
				FontData fontData = lbKey.getFont().getFontData()[0];
				// A new bold font is made for each key label from its current font name and
				// height, and the label's dispose listener frees it.
				final Font font =
						new Font(getShell().getDisplay(), new FontData(fontData.getName(), fontData.getHeight(), SWT.BOLD));
				lbKey.setFont(font);
				lbKey.addListener(SWT.Dispose, new Listener() {
					@Override
					public void handleEvent(final Event event) {
						font.dispose();
					}
				});
				lbKey.setForeground(color);
				lbKey.setText(entry.getKey());
				
				final Label lbText = new Label(inner, SWT.NONE);
				lbText.setForeground(color);
				lbText.setText(entry.getValue());
				
			}
		}
		
		// Alpha drops to 0 right after showing, and the first fade-in tick runs only FADE_TIMER ms
		// later.
		shell.setVisible(true);
		// fade in
		shell.setAlpha(0);
		fadeIn(shell);
	}
	
	private Composite constructInnerComposite() {
		final Composite inner = new Composite(shell, SWT.NONE);
		// Two columns: the image or first label on the left, text on the right.
		final GridLayout gl = new GridLayout(2, false);
		gl.marginLeft = 5;
		gl.marginTop = 0;
		gl.marginRight = 5;
		gl.marginBottom = 5;
		inner.setLayout(gl);
		inner.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		
		// repaint the shell background on resize
		shell.addListener(SWT.Resize, new Listener() {
			@Override
			public void handleEvent(final Event e) {
				final Rectangle rect = shell.getClientArea();
				newImage = new Image(Display.getDefault(), Math.max(1, rect.width), rect.height);
				final GC gc = new GC(newImage);
				gc.setAdvanced(true);
				final Pattern pattern =
						new Pattern(shell.getDisplay(), rect.x, rect.y, rect.width, rect.height,
								BG_COLOR_GRADIENT_TOP, BG_COLOR_GRADIENT_BOTTOM);
				gc.setBackgroundPattern(pattern);
				// paint background gradient
				gc.fillRectangle(rect.x, rect.y, rect.width, rect.height);
				// paint border
				gc.setLineWidth(2);
				gc.setForeground(BD_COLOR);
				// The two-pixel border is inset by one pixel so the stroke stays inside the image.
				gc.drawRectangle(rect.x + 1, rect.y + 1, rect.width - 2, rect.height - 2);
				// dispose
				gc.dispose();
				pattern.dispose();
				shell.setBackgroundImage(newImage);
				// The previous image is disposed only after the new one is set, so the shell never
				// holds a disposed background.
				if (oldImage != null) {
					oldImage.dispose();
				}
				oldImage = newImage;
			}
		});
		return inner;
	}
	
	/**
	 * The handler uses this shell to size and place the popup and to listen for its disposal.
	 */
	public Shell getShell() {
		return shell;
	}
	
	private void fadeIn(final Shell shell) {
		// raise alpha step by step till final alpha,
		// then set final alpha and start fade out timer
		
		final Runnable run = new Runnable() {
			
			private int cur = 0;
			
			@Override
			public void run() {
				try {
					if (shell == null || shell.isDisposed()) {
						return;
					}
					
					cur += FADE_IN_STEP;
					// Overshooting clamps to FINAL_ALPHA and hands over to the wait before fade
					// out, ending this runnable.
					if (cur > FINAL_ALPHA) {
						shell.setAlpha(FINAL_ALPHA);
						startFadeOutTimer(shell);
						return;
					}
					shell.setAlpha(cur);
					shell.getDisplay().timerExec(FADE_TIMER, this);
				} catch (final Exception ex) {
					log.error(ex.toString(), ex);
				}
			}
		};
		
		shell.getDisplay().timerExec(FADE_TIMER, run);
	}
	
	private void startFadeOutTimer(final Shell shell) {
		// start runnable that will start fading the window after some time
		final Runnable run = new Runnable() {
			@Override
			public void run() {
				try {
					if (shell == null || shell.isDisposed()) {
						return;
					}
					fadeOut(shell);
				} catch (final Exception ex) {
					log.error(ex.toString(), ex);
				}
			}
		};
		// The center's display-time property is read as seconds. For example, a value of 5 keeps
		// the popup at full alpha for 5000 ms before fading starts.
		shell.getDisplay().timerExec(1000 * DataCache.getSystemPropertyValue(SystemPropertyKey.ACCESS_NOTIFICATION_DISPLAY_TIME, DataCache.getCenter()).intValue(), run);
	}
	
	private void fadeOut(final Shell shell) {
		final Runnable run = new Runnable() {
			private int cur = FINAL_ALPHA;
			
			@Override
			public void run() {
				try {
					if (shell == null || shell.isDisposed()) {
						return;
					}
					cur -= FADE_OUT_STEP;
					// At zero alpha the shell is disposed. This fires the dispose listeners,
					// including the handler's, which drops the dialog from its list.
					if (cur <= 0) {
						shell.setAlpha(0);
						if (oldImage != null) {
							oldImage.dispose();
						}
						shell.dispose();
						return;
					}
					shell.setAlpha(cur);
					shell.getDisplay().timerExec(FADE_TIMER, this);
				} catch (final Exception ex) {
					log.error(ex.toString(), ex);
				}
			}
		};
		shell.getDisplay().timerExec(FADE_TIMER, run);
	}
}
