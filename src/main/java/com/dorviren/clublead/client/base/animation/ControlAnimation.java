/*
 * Animates an SWT control between two bounds, or between two int[] "weights" values, using Trident
 * timelines. A static block registers interpolators for Point, Rectangle and int[] so Trident can
 * tween those property types. Each animate call first aborts the timeline this instance last
 * started, so one instance drives at most one running timeline. Only the weights variant attaches
 * a callback, and it notifies the registered listeners when its timeline reaches DONE. isDone
 * reports on the most recently created timeline.
 */
package com.dorviren.clublead.client.base.animation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.pushingpixels.trident.Timeline;
import org.pushingpixels.trident.TridentConfig;
import org.pushingpixels.trident.callback.TimelineCallback;
import org.pushingpixels.trident.interpolator.PropertyInterpolator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ControlAnimation {

    /**
     * Used only to log the text of Label controls whose bounds get animated.
     */
    private static final Logger log = LoggerFactory.getLogger(ControlAnimation.class);

    private final Control control;

    /**
     * The latest timeline created by either animate method; it stays null until the first
     * animation starts and is replaced on each later start.
     */
    private Timeline timeline;

    /**
     * Notified through fireOnFinish, which walks a copy of this list.
     */
    private List<AnimationListener> listeners = new ArrayList<>();

    static {

        // Allow a Point to be interpolated
        TridentConfig.getInstance().addPropertyInterpolator(new PropertyInterpolator<Point>() {

            @Override
            public Class<Point> getBasePropertyClass() {
                return Point.class;
            }

            @Override
            public Point interpolate(final Point from, final Point to, final float position) {
                // The cast truncates toward zero: from.x=0, to.x=10 at position 0.55 gives 0 +
                // (int) 5.5 = 5.
                final int x = from.x + (int) (position * (to.x - from.x));
                final int y = from.y + (int) (position * (to.y - from.y));
                return new Point(x, y);
            }
        });

        // Allow a Rectangle to be interpolated
        TridentConfig.getInstance().addPropertyInterpolator(new PropertyInterpolator<Rectangle>() {

            @Override
            public Class<Rectangle> getBasePropertyClass() {
                return Rectangle.class;
            }

            @Override
            public Rectangle interpolate(final Rectangle from, final Rectangle to, final float position) {
                // Unlike the Point interpolator this rounds: from.x=0, to.x=11 at position 0.5
                // gives Math.round(5.5f) = 6 rather than 5.
                final int x = from.x + Math.round(position * (to.x - from.x));
                final int y = from.y + Math.round(position * (to.y - from.y));
                final int width = from.width + Math.round(position * (to.width - from.width));
                final int height = from.height + Math.round(position * (to.height - from.height));
                return new Rectangle(x, y, width, height);
            }
        });

        // Allow an int[] to be interpolated
        TridentConfig.getInstance().addPropertyInterpolator(new PropertyInterpolator<int[]>() {
            @Override
            public int[] interpolate(final int[] from, final int[] to, final float position) {
                // The result takes its length from `to`, and `from` is read at the same indexes,
                // so it needs at least to.length entries. For example, from {0,100} and to {50,50}
                // at position 0.5 give {25,75}.
                final int[] result = new int[to.length];
                for (int count = 0; count < to.length; count++) {
                    result[count] = from[count] + (int) (position * (to[count] - from[count]));
                }
                return result;
            }

            @Override
            public Class<int[]> getBasePropertyClass() {
                return int[].class;
            }
        });

    }

    public ControlAnimation(final Control control) {
        this.control = control;
    }

    public void addAnimationListener(final AnimationListener l) {
        listeners.add(l);
    }

    public void removeAnimationListener(final AnimationListener l) {
        listeners.remove(l);
    }

    private void fireOnFinish() {

        // Iterating a copy lets a listener add or remove listeners inside onFinished without
        // disturbing this loop.
        final List<AnimationListener> copy = new ArrayList<AnimationListener>(listeners);

        for (final AnimationListener animListener : copy) {
            animListener.onFinished();
        }

    }

    /**
     * Tweens the control's size and location from oldBounds to newBounds over duration
     * milliseconds; no listener is notified by this variant.
     */
    public void animate(final Rectangle oldBounds, final Rectangle newBounds, final long duration) {

        // if we've already started an animation, then this'll stop it... e.g.,
        // if they redo a layout
        if (timeline != null) {
            timeline.abort();
        }

        // The earlier abort has already run, so equal bounds stop any running animation and start
        // nothing new.
        if (oldBounds.equals(newBounds)) {
            return;
        }

        // An invisible control is left where it is, with no timeline started for it.
        if (control.isVisible() == false) {
            return;
        }

        if (control instanceof Label) {
            log.info(((Label) control).getText());
        }

        // Trident applies the named properties through the control's matching setters, here
        // setSize(Point) and setLocation(Point).
        timeline = new Timeline(control);

        final Point oldSize = new Point(oldBounds.width, oldBounds.height);
        final Point newSize = new Point(newBounds.width, newBounds.height);

        // Only the parts that differ are interpolated: (0,0,100,20) to (0,30,100,20) animates
        // location alone and never calls setSize.
        if (oldSize.equals(newSize) == false) {
            timeline.addPropertyToInterpolate("size", oldSize, newSize);
        }

        final Point oldLocation = new Point(oldBounds.x, oldBounds.y);
        final Point newLocation = new Point(newBounds.x, newBounds.y);

        if (oldLocation.equals(newLocation) == false) {
            timeline.addPropertyToInterpolate("location", oldLocation, newLocation);
        }

        timeline.setDuration(duration);
        timeline.play();
    }

    /**
     * Tweens the control's "weights" property from oldWeights to newWeights and notifies listeners
     * once the timeline is done. Equal weights do not return early here; the timeline still plays,
     * just without a weights property.
     */
    public void animate(final int[] oldWeights, final int[] newWeights, final long duration) {

        if (timeline != null) {
            timeline.abort();
        }

        if (control.isVisible() == false) {
            return;
        }

        timeline = new Timeline(control);

        timeline.addCallback(new TimelineCallback() {

            @Override
            public void onTimelineStateChanged(final Timeline.TimelineState oldState, final Timeline.TimelineState newState, final float durationFraction,
                    final float timelinePosition) {

                // Only the transition into DONE triggers the notification; other state changes and
                // pulses are ignored.
                if (newState == Timeline.TimelineState.DONE) {
                    fireOnFinish();
                }

            }

            @Override
            public void onTimelinePulse(final float durationFraction, final float timelinePosition) {
            }
        });

        if (Arrays.equals(oldWeights, newWeights) == false) {
            // Trident reaches this property through a setWeights(int[]) setter on the control,
            // using the int[] interpolator registered above.
            timeline.addPropertyToInterpolate("weights", oldWeights, newWeights);
        }

        timeline.setDuration(duration);
        timeline.play();
    }

    /**
     * Returns true when no animation has ever been started on this instance; otherwise it defers
     * to the latest timeline.
     */
    public boolean isDone() {

        if (timeline == null) {
            return true;
        }
        return timeline.isDone();

    }
}
