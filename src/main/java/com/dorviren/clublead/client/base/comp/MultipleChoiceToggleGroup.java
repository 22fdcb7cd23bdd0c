/*
 * Tracks which values are chosen across a set of toggle buttons, each tied to one value stored
 * under a shared data key. Button selection events update the chosen-value list and are then
 * passed on to registered listeners. setSelectionData pushes a new list back onto every tracked
 * button. A button leaves the tracked set when its control is disposed.
 */
package com.dorviren.clublead.client.base.comp;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.DorvirenButton;

import java.util.List;
import java.util.Set;

import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A multiple choice toggle group. Can have multiple buttons selected. Each button keeps a reference to its value in its data map.
 * 
 * 
 */
public class MultipleChoiceToggleGroup<B, V> {

    private static final Logger log = LoggerFactory.getLogger(MultipleChoiceToggleGroup.class);
    /**
     * Uses the class name as the data key so the value sits apart from other data stored on the
     * same button.
     */
    private static final String VALUE_KEY = MultipleChoiceToggleGroup.class.getName();

    private final Set<ClubLeadButton> buttons = Sets.newHashSet();

    private final List<SelectionListener> selectionListeners = Lists.newArrayList();
    /**
     * Not final because setSelectionData replaces it. As a list it can hold the same value twice,
     * and remove then drops only one copy.
     */
    private List<Object> selectionData;

    private final SelectionListener selectionListener = new SelectionListener() {

        @Override
        public void widgetSelected(SelectionEvent e) {
            Control eventControl = (Control) e.getSource();
            if (!isSelected(eventControl)) {
                // Deselecting removes the value and selecting appends it, so the list order
                // follows the order of clicks.
                selectionData.remove(eventControl.getData(VALUE_KEY));
            } else {
                selectionData.add(eventControl.getData(VALUE_KEY));
            }

            for (SelectionListener listener : selectionListeners) {
                listener.widgetSelected(e);
            }
        }

        @Override
        public void widgetDefaultSelected(SelectionEvent e) {
            widgetSelected(e);
        }

    };

    /**
     * Constructs an empty multiple choice toggle group
     */
    public MultipleChoiceToggleGroup() {
        this.selectionData = Lists.newArrayList();
    }

    public void add(final ClubLeadButton button, Object value) {

        // Preselects the button when its value is already chosen, so buttons added after
        // setSelectionData still match the selection.
        if (selectionData.contains(value)) {
            button.setSelection(true);
        }

        button.setData(VALUE_KEY, value);
        button.addSelectionListener(selectionListener);
        button.getControl().addDisposeListener(new DisposeListener() {

            public void widgetDisposed(DisposeEvent event) {
                buttons.remove(button);
            }

        });
        buttons.add(button);
    }

    public void addSelectionListener(SelectionListener listener) {
        this.selectionListeners.add(listener);
    }

    public void removeSelectionListener(SelectionListener listener) {
        this.selectionListeners.remove(listener);
    }

    /**
     * Get a copy of the selected values
     * 
     * @return
     */
    public List<Object> getSelectionData() {
        return Lists.newArrayList(this.selectionData);
    }

    public void setSelectionData(List<Object> selectionData) {
        // Copies the argument so later changes made by the caller do not alter the group's state.
        this.selectionData = Lists.newArrayList(selectionData);

        for (ClubLeadButton button : buttons) {
            // Checks membership against the argument rather than the copy; both hold the same
            // elements at this point.
            button.setSelection(selectionData.contains(button.getData(VALUE_KEY)));
        }
    }

    private boolean isSelected(Control button) {
        // Only DorvirenButton and plain Button are handled; any other Control throws
        // ClassCastException.
        if (button instanceof DorvirenButton) {
            return ((DorvirenButton) button).getSelection();
        } else {
            return ((Button) button).getSelection();
        }
    }

}
