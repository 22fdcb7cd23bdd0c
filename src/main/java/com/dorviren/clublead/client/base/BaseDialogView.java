package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.animation.ControlAnimation;
import com.dorviren.clublead.server.base.UniversalServiceManager;
import com.dorviren.clublead.server.base.UniversalServiceProvider;

import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.LogoImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseDialogView<M extends BaseModel, C extends BaseDialogController<M>> extends StandardView<M, C> {
	private static final Logger log = LoggerFactory.getLogger(BaseDialogView.class);

	/**
	 * The default shell style for any dialog in the application.
	 */
	public static final int DEFAULT_STYLE = SWT.APPLICATION_MODAL | SWT.BORDER | SWT.CLOSE | SWT.TITLE | SWT.RESIZE;

	/**
	 * A modified default shell style for dialogs without the SWT title.
	 */
	public static final int TOUCH_STYLE = SWT.APPLICATION_MODAL | SWT.TOOL | SWT.RESIZE;

	/**
	 * Set to true once the dialog has been opened. From then on, layout changes are queued.
	 */
	private boolean opened = false;

	private ControlAnimation animation;

	protected BaseDialogView(Shell parent, C controller) {
		this(parent, controller, getDefaultStyle());
	}

	protected BaseDialogView(Shell parent, C controller, AppStyle appStyle) {
		this(parent, controller, getDefaultStyle(), appStyle);
	}

	/**
	 * Falls back to DEFAULT_STYLE when the service manager cannot be obtained. TOUCH_STYLE is used
	 * only when dialog headers are turned off.
	 */
	private static int getDefaultStyle() {
		try {
			UniversalServiceManager manager = UniversalServiceProvider.getManagerInstance();
			return manager.showDialogHeaders() ? DEFAULT_STYLE : TOUCH_STYLE;
		} catch (Exception e) {
			log.debug("Could not load service manager", e);
			return DEFAULT_STYLE;
		}
	}

	protected BaseDialogView(Shell parent, C controller, int dialogStyle) {
		this(parent, controller, dialogStyle, null);
	}

	protected BaseDialogView(Shell parent, C controller, int dialogStyle, AppStyle appStyle) {
		// The shell is built in a static method because it must exist before the superclass
		// constructor runs.
		super(getNewShell(parent, dialogStyle), controller, appStyle);

		// SWT.NO_FOCUS is used here as a marker: getNewShell swaps it for TOUCH_STYLE, and the
		// dialog background is set as well.
		if (dialogStyle == SWT.NO_FOCUS) {
			setBackground(Colors.dialogBackground());
		}

		getParent().setLayout(UITools.getFormLayout());
	}

	/**
	 * Note: meant to be used when getController().getSize() is not appropriate.
	 * <p/>
	 * By returning null (the default) {@link BaseDialogController#getSize()} is used, which calculates
	 * size for you.
	 *
	 * @see BaseDialogController#getSize()
	 */
	public Point getSizeHint() {
		// Delegates to the deprecated controller hint, which returns null unless overridden.
		return ((BaseDialogController) getController()).getSizeHint();
	}

	private static Shell getNewShell(Shell parent, int dialogStyle) {
		if (dialogStyle == SWT.NO_FOCUS) {
			dialogStyle = TOUCH_STYLE;
		}
		Shell shell = new Shell(parent, dialogStyle);
		shell.setImage(ImageContainer.getInstance().getImage(LogoImageDescriptor.DORVIREN_ICON));
		shell.setBackground(Colors.dialogBackground());
		// Child controls inherit the shell's dialog background by default.
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);

		return shell;
	}

	final void close() {
		Shell shell = getShell();
		shell.close();
	}

	/**
	 * This method must be invoked first in the postOpen() method in any subclass that overwrites it.
	 */
	protected void postOpen() {
		// Until this runs, queueLayoutChanges() returns false. An override that skips it keeps
		// layout changes from ever being queued.
		opened = true;
	}

	@Override
	protected boolean queueLayoutChanges() {
		return opened;
	}

	/**
	 * This method resizes the dialog to the size calculated by the controller, animated if
	 * {@link #animateSizeChange()} returns true.
	 */
	@Override
	protected void processLayoutChange() {
		// A queued layout change may run after the dialog has been disposed.
		if (isDisposed()) {
			return;
		}

		super.processLayoutChange();

		Rectangle locationPrev = getShell().getBounds();

		BaseDialogController controller = ((BaseDialogController) getController());

		// Calculate new dialog dimensions
		Point sizeNew = controller.getSize();

		if (animateSizeChange()) {
			if (animation == null) {
				animation = new ControlAnimation(getShell());
			}
			// Only the size changes. x and y stay at the previous position, so the dialog keeps
			// its top-left corner. The animation object is created once and reused.
			animation.animate(locationPrev, new Rectangle(locationPrev.x, locationPrev.y, sizeNew.x, sizeNew.y), 250);
		} else {
			getShell().setSize(sizeNew);
		}
	}

	/**
	 * Indicate whether this view can be animated. This method only takes affect when calling processLayoutChange().
	 * <p/>
	 * By default, the shell is animated.
	 *
	 * @return true to animate, otherwise false to instantly change window size
	 */
	protected boolean animateSizeChange() {
		return true;
	}

	public DialogSizeLimit getDialogSizeLimit() {
		// No limit by default, so getSize() never clamps the computed size.
		return DialogSizeLimit.withNoLimit();
	}
}
