/*
 * Shows the combined condition status as a decoration icon beside the control: hidden when the
 * status is OK, otherwise given the icon for the status severity and its message. For
 * right-to-left parents the message goes into the control's own tooltip instead of the decoration
 * description.
 */
package com.dorviren.clublead.client.base.cond.monitor;

import com.dorviren.clublead.client.Orientation;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Monitors a group of conditions and attaches/changes/removes an in-line decoration balloon (tooltip) related to the
 * specified control based on the combined state of the conditions.
 */
public final class DecorationMonitor extends AbstractConditionsMonitor {
	private static final Logger log = LoggerFactory.getLogger(DecorationMonitor.class);

	/**
	 * A position style callers can pass to the constructor; it is not applied automatically.
	 */
	public static final int DEFAULT_STYLE = SWT.LEFT | SWT.CENTER;

	private final ControlDecoration decoration;

	public DecorationMonitor(final Control control, final int style) {
		super(control);
		decoration = new ControlDecoration(control, style);
		decoration.setMarginWidth(2);
	}

	@Override
	protected void conditionsChanged() {
		final IStatus status = getStatus();
		final boolean isRightToLeft = Orientation.isRightToLeft(getControl().getParent().getOrientation());

		if (status.isOK()) {
			decoration.hide();
			// Only the right-to-left path puts text into the control tooltip, so only it is
			// cleared here.
			if (isRightToLeft) {
				getControl().setToolTipText(null);
			}
		} else {
			decoration.setImage(getImage(status));

			if (isRightToLeft) {
				getControl().setToolTipText(status.getMessage());
			} else {
				decoration.setDescriptionText(status.getMessage());
			}

			decoration.show();
		}
	}

	private static Image getImage(final IStatus status) {
		if (status.getSeverity() == IStatus.ERROR) {
			return FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR).getImage();
		} else if (status.getSeverity() == IStatus.WARNING) {
			return FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_WARNING)
					.getImage();
		} else if (status.getSeverity() == IStatus.INFO) {
			return FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION)
					.getImage();
		} else {
			// Severities other than error, warning and info, such as cancel, leave the decoration
			// without an image.
			return null;
		}
	}
}
