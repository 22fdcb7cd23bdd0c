/*
 * Registers one display-wide filter that remembers the last widget the mouse entered and logs
 * descriptions of it at info level. Descriptions are written when a letter key is released with
 * the modifier held, and can cover the widget's view, control or path. Mouse tracking and key
 * handling share the single widgetAtMouseLocation field, so each description refers to the most
 * recently entered widget. The description helpers turn descriptor entries into indented,
 * tree-like text for the log.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.client.swt.debug.ControlDescriptor;
import com.dorviren.client.swt.debug.WidgetDebug;
import com.dorviren.client.swt.debug.WidgetDescriptor;
import com.dorviren.clublead.common.base.file.SystemInfoUtil;
import com.google.common.base.Optional;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Widget;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The WidgetLoggingFilters implements a display filter, enabling the developer to debug widget hierarchies dynamically through a few key strokes.
 * The filter is instantiated in {@link #addTo(Display)} and registered as a filter on the display, and 
 * in {@code handleEvent} the {@link #describeView()}, {@link #describeControl()}, {@link #describePath()} and {@link #describeEverything()} methods
 * are invoked accordingly for key releases V, C, P and E (while holding CTRL (on OSx) or ALT (otherwise)).
 */
final class WidgetLoggingFilter implements Listener {
    
    private static final Logger log = LoggerFactory.getLogger(WidgetLoggingFilter.class);
    
    /**
     * Last widget reported by a MouseEnter event; null until the first one arrives, and not
     * cleared when the mouse leaves.
     */
    private Widget widgetAtMouseLocation;
    
    public static void addTo(final Display display) {
        final Listener finalFilter = new WidgetLoggingFilter();
        display.addFilter(SWT.MouseEnter, finalFilter);
        display.addFilter(SWT.KeyUp, finalFilter);
        // Removes the same filter instance from both event types when the display is disposed, so
        // the filter does not stay registered past the display's life.
        display.addListener(SWT.Dispose, new Listener() {
            @Override
            public void handleEvent(Event e) {
                display.removeFilter(SWT.MouseEnter, finalFilter);
                display.removeFilter(SWT.KeyUp, finalFilter);
            }
        });
    }
    
    @Override
    public void handleEvent(final Event e) {
        // Returns before anything else, so while info logging is off even mouse tracking stops and
        // widgetAtMouseLocation keeps its older value.
        if (!log.isInfoEnabled()) return;
        if (e.type == SWT.MouseEnter) {
            widgetAtMouseLocation = e.widget;
        }
        // The modifier is tested with a bitwise AND, so it still matches when other modifiers are
        // held with it. Letters are compared as lowercase codes, the form SWT reports for letter
        // keys.
        final int modifier = SystemInfoUtil.isOSX() ? SWT.CTRL : SWT.ALT;
        if (e.type == SWT.KeyUp && (e.stateMask & modifier) != 0) {
            if (e.keyCode == 'v') {
                describeView();
            }
            if (e.keyCode == 'c') {
                describeControl();
            }
            if (e.keyCode == 'p') {
                describePath();
            }
            if (e.keyCode == 'e') {
                describeEverything();
            }
        }
    }
    
    /**
     * The call order fixes the order of the three log entries: view, control, then path.
     */
    private void describeEverything() {
        describeView();
        describeControl();
        describePath();
    }

    private void describePath() {
        final List<WidgetDescriptor> path = WidgetDebug.describePath(widgetAtMouseLocation);
        // An empty path is logged as a fixed message, whereas a missing view or control
        // description logs nothing.
        if (!path.isEmpty()) {
            log.info("Widget path:\n\n{}\n", description(path));
        } else {
            log.info("No widget path");
        }
    }

    private void describeControl() {
        final Optional<ControlDescriptor> control = WidgetDebug.describeControl(widgetAtMouseLocation);
        if (control.isPresent()) {
            log.info("Control description:\n\n{}\n", description(control.get()));
        }
    }

    private void describeView() {
        final Optional<? extends WidgetDescriptor> view = WidgetDebug.describeView(widgetAtMouseLocation);
        if (view.isPresent()) {
            log.info("View description:\n\n{}\n", description(view.get()));
        }
    }
    
    /**
     * Single-descriptor form: each entry line is two spaces followed by name and value, with no
     * indentation levels.
     */
    private Object description(final WidgetDescriptor descriptor) {
        final StringBuilder sb = new StringBuilder();
        appendEntryLines(sb, descriptor.getDescriptionEntries(), "  ", "", 0, "");
        return sb.toString();
    }
    
    /**
     * Each later descriptor is nested one level deeper. The first gets the heading '+---' and
     * entry lines starting '|' plus five spaces; the second gets '+-----' and '|' plus seven
     * spaces.
     */
    private Object description(final List<WidgetDescriptor> descriptors) {
        int indent = 1;
        final StringBuilder sb = new StringBuilder();
        for (final WidgetDescriptor descriptor : descriptors) {
            sb.append("+-");
            indent(sb, "--", indent);
            widgetHeadline(sb, descriptor);
            sb.append("\n");
            appendEntryLines(sb, descriptor.getDescriptionEntries(), "| ", "  ", indent, "  ");
            ++indent;
        }
        return sb.toString();
    }

    private StringBuilder widgetHeadline(final StringBuilder sb, final WidgetDescriptor descriptor) {
        String s = descriptor.getWidget().toString();
        // Long toString values are cut to 46 characters plus '...}', so a 60-character text
        // becomes exactly 50; text of 50 characters or fewer is kept whole.
        if (s.length() > 50) {
            s = s.substring(0, 46) + "...}";
        }
        return sb.append(s);
    }

    /**
     * Each line is linePrefix, then indent repeated level times, then entryPrefix, then 'name:
     * value' and a newline; level 0 adds no indentation.
     */
    private void appendEntryLines(final StringBuilder sb, final List<WidgetDescriptor.DescriptionEntry> entries, 
            final String linePrefix, final String indent, final int level, final String entryPrefix) {
        for (final WidgetDescriptor.DescriptionEntry entry : entries) {
            sb.append(linePrefix);
            indent(sb, indent, level);
            sb.append(entryPrefix);
            sb.append(entry.getName())
            .append(": ")
            .append(entry.getValue())
            .append("\n");
        }
    }

    private void indent(final StringBuilder sb, final String indent, final int level) {
        // A level of zero or less appends nothing.
        for (int i = 0; i < level; ++i) {
            sb.append(indent);
        }
    }
}
