/*
 * Maps status severities to shared JFace icons and finds the most severe leaf in a nested status
 * tree.
 */
package com.dorviren.clublead.client.base.cond;

import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.JFaceImageDescriptor;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public final class StatusUtil {
	private StatusUtil() {
	}

	public static Image getImage(IStatus status) {
		// The descriptor is resolved by severity and the image is fetched from the shared
		// ImageContainer.
		return ImageContainer.getInstance().getImage(getImageDescriptor(status.getSeverity()));
	}

	public static ImageDescriptor getImageDescriptor(int severity) {
		switch (severity) {
		case IStatus.INFO:
			return JFaceImageDescriptor.INFO;
		case IStatus.WARNING:
			return JFaceImageDescriptor.WARNING;
		case IStatus.ERROR:
			return JFaceImageDescriptor.ERROR;
		// Only INFO, WARNING and ERROR have icons, and every other severity, OK included, maps to
		// null.
		default:
			return null;
		}
	}

	/**
	 * Returns the leaf status with the highest severity, or the status itself if it has no children.
	 */
	public static IStatus getMaxSeverity(IStatus status) {
		// Depth-first, and a tie keeps the earlier leaf because only a strictly higher severity
		// replaces it. For example, the children [WARNING a, multi[ERROR b, ERROR c]] give b.
		if (status.getChildren() != null && status.getChildren().length > 0) {
			IStatus maxCurrent = null;
			for (IStatus child : status.getChildren()) {
				IStatus maxChild = getMaxSeverity(child);
				if (maxCurrent == null || maxCurrent.getSeverity() < maxChild.getSeverity()) {
					maxCurrent = maxChild;
				}
			}
			return maxCurrent;
		}
		return status;
	}
}
