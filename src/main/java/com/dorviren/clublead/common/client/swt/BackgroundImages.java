package com.dorviren.clublead.common.client.swt;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * <p>
 * Utility class for creation of managed background images for SWT widgets.
 * </p>
 */
public final class BackgroundImages {

	/**
	 * The class name is the data key, so a control holds at most one factory at a time.
	 */
	private static final String BACKGROUND_IMAGE_FACTORY_DATA_KEY = BackgroundImageFactory.class.getName();

	/**
	 * <p>
	 * Sets a factory that will create managed background images for the specified control. Can be called again to set a
	 * different factory.
	 * </p>
	 * <p>
	 * The factory can change among subsequent calls to this method, but it may not be {@code null}.
	 * </p>
	 * 
	 * @param control
	 *            the control whose background image is to be managed. May not be {@code null}.
	 * @param factory
	 *            the factory for the created background images. May not be {@code null}.
	 * @see BackgroundImageFactory
	 */
	public static void setBackgroundImageFactory(Composite control, BackgroundImageFactory factory) {
		// A stored factory also means the resize and dispose listeners are already attached.
		// Checking it keeps a second call from adding them twice.
		boolean replacingExistingFactory = control.getData(BACKGROUND_IMAGE_FACTORY_DATA_KEY) != null;

		if (!replacingExistingFactory) {
			control.addListener(SWT.Resize, new SetNewBackgroundImage(control));
			control.addDisposeListener(new ClearBackgroundImageOnDispose(control));
		}

		// Stored before any image is built, so the resize listener always reads the newest
		// factory.
		control.setData(BACKGROUND_IMAGE_FACTORY_DATA_KEY, factory);

		// On first install no image is created here; it appears on the next Resize event. A
		// replacement rebuilds at once because no resize may follow.
		if (replacingExistingFactory) {
			clearBackgroundImage(control);
			control.setBackgroundImage(factory.createBackgroundImage(control));
		}
	}

	private static void clearBackgroundImage(Composite control) {
		// Disposes whatever background image the control holds, but only one that is still live,
		// then clears the reference so the control never keeps a disposed image.
		if (control.getBackgroundImage() != null && !control.getBackgroundImage().isDisposed()) {
			control.getBackgroundImage().dispose();
			control.setBackgroundImage(null);
		}
	}

	private BackgroundImages() {
	}

	private static class SetNewBackgroundImage implements Listener {
		private final Composite control;

		/**
		 * Constructs a new listener that sets new background images for the specified control.
		 * 
		 * @param control
		 *            the control for which new images will be set.
		 */
		SetNewBackgroundImage(Composite control) {
			this.control = control;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void handleEvent(@SuppressWarnings("unused") Event event) {
			BackgroundImageFactory factory = (BackgroundImageFactory) control.getData(BACKGROUND_IMAGE_FACTORY_DATA_KEY);
			// Without a stored factory a resize leaves the background as it is.
			if (factory != null) {
				// The old image is disposed before the new one is made, so each resize does not
				// leave an image behind.
				clearBackgroundImage(control);
				control.setBackgroundImage(factory.createBackgroundImage(control));
			}
		}
	}

	private static class ClearBackgroundImageOnDispose implements DisposeListener {
		private final Composite control;

		/**
		 * Constructs a new listener that clears the background images of the specified control when the control is
		 * disposed.
		 * 
		 * @param control
		 *            the control whose images will be cleared.
		 */
		ClearBackgroundImageOnDispose(Composite control) {
			this.control = control;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void widgetDisposed(@SuppressWarnings("unused") DisposeEvent e) {
			clearBackgroundImage(control);
		}
	}
}
