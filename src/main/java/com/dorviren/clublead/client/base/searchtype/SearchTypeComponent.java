/*
 * A text field holds one localizable option, shown by its translated text, and lets the user pick
 * it through a search dialog. The constructor sorts a copy of the options by translated text. Any
 * key press except Tab, and any mouse release, runs search. search opens a SearchTypeController on
 * the parent shell and, if an option was chosen, passes it to setValue. setValue sets the field
 * text and notifies the registered selection listeners through the JFace ISelectionProvider
 * contract.
 */
package com.dorviren.clublead.client.base.searchtype;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Composite;

public class SearchTypeComponent<T extends Localizable> extends ClubLeadText implements ISelectionProvider {

    private final Collection<T> options;
    private final Collection<ISelectionChangedListener> listeners = new ArrayList<>();

    private T value;
    private final String title;

    public SearchTypeComponent(final Composite composite, final String title, final Collection<T> options) {
        super(composite, Integer.valueOf(100));

        this.title = title;

        // Sorting a copy leaves the caller's collection unchanged; for example, options with texts
        // "Beta" and "Alpha" reach the dialog as Alpha, Beta. String.compareTo is case-sensitive,
        // so "b" sorts after "Z".
        List<T> sortedList = new ArrayList<>(options);

        Collections.sort(sortedList, new Comparator<T>() {
            @Override
            public int compare(final T left, final T right) {
                return ClientBundleHandleFactory.getGeneral().getText(left).compareTo(ClientBundleHandleFactory.getGeneral().getText(right));
            }
        });

        this.options = sortedList;

        this.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(final KeyEvent e) {
                // Tab is let through so focus can still leave the field; every other key opens the
                // dialog instead of typing.
                if (e.character == '\t') {
                    return;
                }

                search(composite);

                // Discarding the key keeps the user from typing into the field, so its text only
                // changes through setValue.
                e.doit = false;
            }
        });

        this.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseUp(final MouseEvent e) {
                search(composite);
            }
        });
    }

    public SearchTypeComponent(final Composite composite, final String title, final T[] options) {
        this(composite, title, Arrays.asList(options));
    }

    public T getValue() {
        return value;
    }

    public void setValue(final T value) {
        // Listeners are told only on a real change. A null value gives them an empty selection.
        if (!Objects.equals(this.value, value)) {
            this.value = value;

            for (final ISelectionChangedListener listener : listeners) {
                // The selection is built from the value already stored above, so listeners see the
                // new value.
                final ISelection selection = getSelection();
                listener.selectionChanged(new SelectionChangedEvent(this, selection == null ? StructuredSelection.EMPTY : selection));
            }

            // The text is set after the listeners run, so a listener that reads the field text
            // still sees the old text.
            setText(value == null ? "" : ClientBundleHandleFactory.getGeneral().getText(value));
        }
    }

    private void search(final Composite parent) {
        // A new controller, and with it a new model, is built for every search, so no filter text
        // or choice carries over from the last search.
        final SearchTypeController<T> controller = new SearchTypeController<>(parent.getShell(), title, options);
        controller.open();

        // The selection is read once open returns; a null result leaves the current value and text
        // unchanged.
        final T result = controller.getSelection();

        if (result != null) {
            setValue(result);

            // Laying out the parent and all its descendants lets the surrounding form adapt to the
            // new text.
            parent.layout(true, true);
        }

    }

    @Override
    public void addSelectionChangedListener(final ISelectionChangedListener listener) {
        // The list is an ArrayList, so a listener added twice is notified twice, and each remove
        // takes away only one occurrence.
        listeners.add(listener);
    }

    @Override
    public ISelection getSelection() {
        return value == null
               ? null
               : new StructuredSelection(value);
    }

    @Override
    public void removeSelectionChangedListener(final ISelectionChangedListener listener) {
        listeners.remove(listener);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setSelection(final ISelection selection) {
        // A selection that is not an IStructuredSelection throws ClassCastException; an empty one
        // stores null, and extra elements are ignored. Only the field is set: listeners are not
        // notified and the text is not changed.
        final Object selected = ((IStructuredSelection) selection).getFirstElement();
        this.value = (T) selected;
    }
}
