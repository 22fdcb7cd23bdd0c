package dk.talnotia.eclub.questionnaire;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.util.general.ScalingTools;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Control;

/**
 * A {@link TraverseListener} to be used on controls that require adjustment of
 * scrolling upon traversing "out of the bottom" of the controls.
 */
final class ScrollAdjustingTraverseListener implements TraverseListener {

    private final ScrolledComposite scrolledComposite;
    private final Control bottomControl;
    private final Control topControl;


    /**
     * Constructor.
     *
     * @param scrolledComposite
     *            the composite to adjust scrolling on.
     * @param bottomControl
     *            the control that must be in view when leaving it through tab-traversal.
     * @param topControl
     *            the control that should be shown when scrolling to the top.
     */
    ScrollAdjustingTraverseListener(ScrolledComposite scrolledComposite, Control bottomControl, Control topControl) {
        this.scrolledComposite = scrolledComposite;
        this.bottomControl = Preconditions.checkNotNull(bottomControl);
        this.topControl = Preconditions.checkNotNull(topControl);
    }

    @Override
    public void keyTraversed(TraverseEvent traverseEvent) {
        // Only forward tab traversal moves the scroll position. Other traversals are left alone.
        if (traverseEvent.detail == SWT.TRAVERSE_TAB_NEXT) {



            // Bottom edge of bottomControl compared with the bottom of the visible area. Example:
            // y 400, height 30 gives 430; with size.y 300 and origin.y 100 the visible bottom is
            // 400, so origin.y becomes 130.
            int requiredPosition = bottomControl.getBounds().y + bottomControl.getBounds().height;
            int visiblePosition = scrolledComposite.getSize().y + scrolledComposite.getOrigin().y;
            if (requiredPosition > visiblePosition) {

                Point origin = scrolledComposite.getOrigin();
                origin.y = requiredPosition - scrolledComposite.getSize().y;
                scrolledComposite.setOrigin(origin);
            }

            // This runs after the bottom adjustment, so when both cannot fit, topControl plus 25
            // scaled pixels above it wins.
            Point origin = scrolledComposite.getOrigin();
            final int OFFSET_FOR_LABEL = ScalingTools.scalePixel(25);
            int minimumTopPosition = topControl.getBounds().y - OFFSET_FOR_LABEL;

            if (minimumTopPosition < origin.y) {

                origin.y = minimumTopPosition;
                scrolledComposite.setOrigin(origin);
            }

        }
    }
}
