/*
 * Draws a rotating arc over a host control as a busy indicator. The decorator registers itself as
 * a paint listener on the host. While the spinner is shown, a runnable on the display thread
 * reschedules itself, redraws the host at a fixed interval and advances a rotation position
 * between 0 and 1. Each paint turns that position into a start angle and draws an arc of the
 * configured length, sized and placed inside the paint area by the nested Layout. createIn gives a
 * preset for Text fields, placed at the right-hand end and vertically centred.
 */
package dk.talnotia.eclub.util.swt.widget;

import java.util.Objects;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

public final class ProgressSpinnerDecorator implements PaintListener {
    /**
     * Also the upper bound applied by setMillisBetweenUpdates.
     */
    private static final int DEFAULT_MILLIS_BETWEEN_UPDATES = 20;

    private Color spinnerColor;
    private Layout layout;
    private int lineWidth = 3;
    private int length = 90;
    private float speed = 2;
    private int millisBetweenUpdates = DEFAULT_MILLIS_BETWEEN_UPDATES;

    private boolean showSpinner;
    private final Control hostControl;
    /**
     * Fraction of a full turn, kept in [0, 1) and advanced after each redraw.
     */
    private float position;

    public static final ProgressSpinnerDecorator createIn(final Text hostControl) {
        final ProgressSpinnerDecorator decoration = new ProgressSpinnerDecorator(hostControl);
        decoration.setSpinnerColor(hostControl.getDisplay().getSystemColor(SWT.COLOR_DARK_GRAY));
        final Layout layout = new Layout(Layout.END, Layout.CENTER);
        // On Windows the margins become 1 vertical and 5 horizontal; getDiameter subtracts twice
        // the larger margin, so the 5 also shrinks the spinner.
        if (SWT.getPlatform().startsWith("win")) {
            layout.setVerticalMargin(1);
            layout.setHorizontalMargin(5);
        }
        decoration.setLayout(layout);

        return decoration;
    }

    public ProgressSpinnerDecorator(final Control hostControl) {
        this.hostControl = hostControl;
        this.spinnerColor = hostControl.getDisplay().getSystemColor(SWT.COLOR_GRAY);
        this.layout = new Layout(Layout.CENTER, Layout.CENTER);

        hostControl.addPaintListener(this);
        // The paint listener is detached when the host is disposed.
        hostControl.addDisposeListener(e -> hostControl.removePaintListener(this));
    }

    /**
     * The animation starts only on a hidden-to-shown change. Passing false lets the running loop
     * stop at its next tick, after a last redraw that paints no arc.
     */
    public void show(final boolean showSpinner) {
        if (showSpinner && !this.showSpinner) {
            startAnimation();
        }
        this.showSpinner = showSpinner;
    }

    @Override
    public void paintControl(final PaintEvent e) {
        if (showSpinner) {
            paintSpinner(e);
        }
    }

    public void setSpinnerColor(final Color spinnerColor) {
        this.spinnerColor = Objects.requireNonNull(spinnerColor);
    }

    public void setLayout(final Layout layout) {
        this.layout = Objects.requireNonNull(layout);
    }

    public void setLineWidth(final int lineWidth) {
        if (lineWidth < 0) {
            throw new IllegalArgumentException("Line width must be greater than 0");
        }
        this.lineWidth = lineWidth;
    }

    public void setLength(final int length) {
        if (length < 0 || length > 360) {
            throw new IllegalArgumentException("Length in degrees must be value between 0 and 360");
        }

        this.length = length;
    }

    public void setSpeed(final float speed) {
        if (speed <= 0f) {
            throw new IllegalArgumentException("Speed must be greater than 0");
        }

        this.speed = speed;
    }

    public void setMillisBetweenUpdates(final int millisBetweenUpdates) {
        // Values above 20 are reduced to 20, so the update interval can be shortened but not
        // lengthened.
        this.millisBetweenUpdates = Math.min(millisBetweenUpdates, DEFAULT_MILLIS_BETWEEN_UPDATES);
    }

    private void paintSpinner(final PaintEvent e) {
        final Rectangle bounds = layout.getBounds(new Rectangle(e.x, e.y, e.width, e.height), lineWidth);
        // SWT draws positive angles counter-clockwise, so the negative angle turns the spinner
        // clockwise; position 0.25 gives -90 degrees.
        final int angle = (int) (-position * 360f);
        final GC gc = e.gc;
        gc.setAntialias(SWT.ON);
        gc.setForeground(spinnerColor);
        gc.setLineWidth(lineWidth);
        gc.drawArc(bounds.x, bounds.y, bounds.width, bounds.height, angle, length);
    }

    private void startAnimation() {
        // asyncExec runs the first tick on the UI thread; each tick reschedules itself with
        // timerExec while the spinner is shown.
        hostControl.getDisplay().asyncExec(new Runnable() {
            @Override
            public void run() {
                if (hostControl.isDisposed()) {
                    return;
                }

                // Only schedule an update if the spinner will be visible.
                if (showSpinner) {
                    hostControl.getDisplay().timerExec(millisBetweenUpdates, this);
                }

                // update() paints at once instead of waiting for the event loop, so each frame is
                // drawn before the position moves on.
                hostControl.redraw();
                hostControl.update();

                advanceSpinner();
            }
        });
    }

    private void advanceSpinner() {
        // With the defaults, 2 × 20 / 1000 = 0.04 per tick, which is 25 ticks or about half a
        // second per turn; the modulo keeps the position below 1.
        final float increment = speed * ((float) millisBetweenUpdates / 1000f);
        position = (position + increment) % 1f;
    }

    /**
     * Places a square spinner inside a host rectangle by alignment and margins; the x and y it
     * returns ignore the host's own x and y.
     */
    public static final class Layout {
        public static final int BEGINNING = 1;
        public static final int CENTER = 2;
        public static final int END = 3;

        private static final int DEFAULT_MARGIN = 3;
        /**
         * Upper limit of 50 pixels for the diameter.
         */
        public static final int MAX_DIAMETER_PIXELS = 100 / 2;

        private int horizontalMargin = DEFAULT_MARGIN;
        private int verticalMargin = DEFAULT_MARGIN;
        private int horizontalAlignment;
        private int verticalAlignment;

        public Layout(final int horizontalAlignment, final int verticalAlignment) {
            if (horizontalAlignment < BEGINNING && horizontalAlignment > END) {
                throw new IllegalArgumentException("horizontalAlignment must be either BEGINNING, CENTER, or END");
            }

            if (verticalAlignment < BEGINNING && verticalAlignment > END) {
                throw new IllegalArgumentException("horizontalAlignment must be either BEGINNING, CENTER, or END");
            }

            this.horizontalAlignment = horizontalAlignment;
            this.verticalAlignment = verticalAlignment;
        }

        public void setHorizontalMargin(final int margin) {
            horizontalMargin = margin;
        }

        public void setVerticalMargin(final int margin) {
            verticalMargin = margin;
        }

        Rectangle getBounds(final Rectangle host, final int lineWidth) {
            final int diameter = getDiameter(host, lineWidth);
            return new Rectangle(
                    getX(host, diameter),
                    getY(host, diameter),
                    diameter,
                    diameter
            );
        }

        /**
         * Defaults on a 20×24 area with line width 3 give 20 − 2×3 − 2 − 1 = 11, under the
         * 50-pixel cap, so the spinner is 11 pixels across. Half the line width, rounded up, and
         * one more pixel leave room for the stroke.
         */
        private int getDiameter(final Rectangle host, final int lineWidth) {
            return Math.min(MAX_DIAMETER_PIXELS, Math.min(host.width, host.height)
                    - (2 * Math.max(horizontalMargin, verticalMargin))
                    - (int) Math.ceil(lineWidth / 2f)
                    - 1);
        }

        /**
         * END sits against the right margin, 20 − 11 − 3 = 6 in the example above; CENTER and
         * unknown values centre horizontally.
         */
        private int getX(final Rectangle host, final int diameter) {
            switch (horizontalAlignment) {
                case BEGINNING:
                    return horizontalMargin;
                case END:
                    return host.width - diameter - horizontalMargin;
                case CENTER:
                default:
                    return (host.width - diameter) / 2;
            }
        }

        /**
         * Same rules vertically; centring the 11-pixel spinner in height 24 gives (24 − 11) / 2 =
         * 6.
         */
        private int getY(final Rectangle host, final int diameter) {
            switch (verticalAlignment) {
                case BEGINNING:
                    return verticalMargin;
                case END:
                    return host.height - diameter - verticalMargin;
                case CENTER:
                default:
                    return (host.height - diameter) / 2;
            }
        }
    }
}
