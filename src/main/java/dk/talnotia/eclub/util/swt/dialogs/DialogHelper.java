package dk.talnotia.eclub.util.swt.dialogs;

import com.dorviren.clublead.client.base.BaseDialogView;

import dk.talnotia.eclub.util.general.ScalingTools;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DialogHelper {

    private static final Logger log = LoggerFactory.getLogger(DialogHelper.class);

    private DialogHelper() {}

    /** Centers the child shell on its parent */
    public static void placeDialogInCenter(final Shell childShell) {
        // The parent is cast to Shell; a null parent centers on the primary monitor.
        placeDialogInCenter((Shell)childShell.getParent(), childShell);
    }

    /** Centers the child shell on its parent, or on the primary monitor when there is no parent */
    public static void placeDialogInCenter(final Shell parentShell, final Shell childShell) {
        Rectangle parentBounds =
            parentShell == null ? childShell.getDisplay().getPrimaryMonitor().getBounds() : parentShell.getBounds();
        Rectangle childBounds = childShell.getBounds();
        // With parent x=100, width 800 and child width 400, x becomes 300. A child larger than the
        // parent gets a smaller offset and overhangs both sides.
        int locationX = ((parentBounds.width - childBounds.width) / 2) + parentBounds.x;
        int locationY = ((parentBounds.height - childBounds.height) / 2) + parentBounds.y;
        childShell.setLocation(new Point(locationX, locationY));
    }

    /** Places the child shell in the top right corner of its parent shell */
    public static void placeDialogInTopRight(final Shell parentShell, final Shell childShell) {
        Rectangle parentSize = parentShell.getBounds();
        Rectangle mySize = childShell.getBounds();

        // This lines up the child's right edge with the parent's right edge.
        int locationX = parentSize.x + (parentSize.width - mySize.width);
        int locationY = parentSize.y;

        childShell.setLocation(new Point(locationX, locationY));
    }

    public static void autoSizeShell(final BaseDialogView dialog) {
        autoSizeShell(dialog.getShell(), dialog.getSizeHint());
    }

    public static void autoSizeShell(final Shell shell, final Point sizeHint) {
        shell.setSize(computeSize(shell, sizeHint));
    }

    public static Point computeSize(final Shell shell, final Point sizeHint) {
        // Zero proportions mean only the size hint is used.
        return computeSize(shell, sizeHint, 0f, 0f);
    }

    public static Point computeSize(
        final Shell shell,
        final Point sizeHint,
        final float proportionWidth,
        final float proportionHeight) {
        // Proportions are taken from the parent's client area, or from the current display's
        // client area when the shell has no parent.
        return computeSize(
            shell,
            shell.getParent() != null ? shell.getParent().getClientArea() : Display.getCurrent().getClientArea(),
            sizeHint,
            proportionWidth,
            proportionHeight);
    }

    /**
     * Computes the ideal size of a shell
     *
     * @param sizeHint in which x = SWT.DEFAULT will return the composed number of the ui according to default values, x
     *            = 300 will return a preferred size. As well for y.
     * @param proportionWidth the width relative to its parent this composite expect to have.
     *            <ul>
     *            <li>proportionWidth = 0 will take sizeHint.x</li>
     *            <li>proportionWidth = 0.2 will take 1/5 on width of client area.</li>
     *            <li>proportionWidth = 1.0 will take the entire client area width.</li>
     *            </ul>
     * @return computed size
     */
    public static Point computeSize(
        final Shell shell,
        final Rectangle parentClientArea,
        final Point sizeHint,
        final float proportionWidth,
        final float proportionHeight) {
        int wHint = SWT.DEFAULT;
        Point scaledSizeHint = null;
        if (sizeHint != null) {
            // Axes left unset stay at SWT.DEFAULT, so an unset axis is still computed by SWT.
            scaledSizeHint = new Point(SWT.DEFAULT, SWT.DEFAULT);
            if (sizeHint.x != SWT.DEFAULT) {
                // Only real pixel values are scaled; SWT.DEFAULT is kept as it is.
                scaledSizeHint.x = ScalingTools.scalePixel(sizeHint.x);
            }
            if (sizeHint.y != SWT.DEFAULT) {
                scaledSizeHint.y = ScalingTools.scalePixel(sizeHint.y);
            }
        }
        // A non-zero proportion overrides the size hint. A client area 1366 wide at 0.3 gives 409,
        // since the cast truncates 409.8.
        if (proportionWidth != 0f) {
            wHint = (int)(parentClientArea.width * proportionWidth);
        } else if (scaledSizeHint != null) {
            wHint = scaledSizeHint.x;
        }
        int hHint = SWT.DEFAULT;
        if (proportionHeight != 0f) {
            hHint = (int)(parentClientArea.height * proportionHeight);
        } else if (scaledSizeHint != null) {
            hHint = scaledSizeHint.y;
        }
        return shell.computeSize(wHint, hHint);
    }

}
