/*
 * Combines a SearchComposite, which does the actual searching of the given column viewer, with a
 * close button, and passes each click on that button to the registered ISearchBarCompositeListener
 * objects as a closeRequested call. The viewer is stored before createUI runs because createUI
 * hands it to the SearchComposite. newSearch and focusOnSearch work on the inner search text
 * field, so callers can reset and focus the bar when they show it.
 */
package com.dorviren.clublead.client.base.table;

import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * <p>This component is used for the search bar control. It holds a {@link SearchComposite} for searching the content of a column viewer
 * and a close button.</p>
 * <p><strong>PROGRAMMING GUIDE:</strong> Please look at {@link SearchComposite} for the actual search field and search buttons functionality.
 * Register an {@link ISearchBarCompositeListener} to be notified when the close button is pressed.</p>
 */
public class SearchBarComposite extends Composite {
    private ClubLeadButton btClose;
    private SearchComposite searchComposite;
    private ColumnViewer tableViewer;
    /**
     * A plain list, so a listener added twice is called twice per click, and removeListener drops
     * only one occurrence.
     */
    private final List<ISearchBarCompositeListener> listeners = new ArrayList<>();

    public SearchBarComposite(final Composite parent, final int style, ColumnViewer tableViewer) {
        super(parent, style);
        // Must be set before createUI, which passes it on to the SearchComposite; assigning it
        // later would leave the inner search with a null viewer.
        this.tableViewer = tableViewer;
        createUI();
        updateEnablements();
    }

    protected void createUI() {
        FormLayout formLayout = UITools.getFormLayout(0, 0);
        formLayout.marginTop = 2;
        this.setLayout(formLayout);

        btClose = new ClubLeadButton(this, SWT.LEFT_TO_RIGHT);
        btClose.setImage(ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.CROSS_16));

        searchComposite = new SearchComposite(this, SWT.NONE, tableViewer);

        btClose.setLayoutData(UITools.getFormData(null, UITools.HUNDRED, UITools.ZERO, null));
        // The search area is attached to the close button's widget with a -5 pixel offset, which
        // leaves a small gap between the two controls.
        searchComposite.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(btClose.getButton(), -5), UITools.ZERO, UITools.HUNDRED));

        initListeners();
    }

    private void initListeners() {
        btClose.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                notifyListenersCloseRequested();
            }
        });
    }

    public void addListener(ISearchBarCompositeListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ISearchBarCompositeListener listener) {
        listeners.remove(listener);
    }

    private void notifyListenersCloseRequested() {
        for (ISearchBarCompositeListener listener : listeners) {
            // Listeners are called in registration order, synchronously from the close button's
            // selection event.
            listener.closeRequested();
        }
    }

    private void updateEnablements() {
    }

    public void newSearch() {
        // Only the text is cleared; SearchComposite keeps its previousSearchString, so typing the
        // same string again continues from the current selection instead of starting over.
        searchComposite.getSearchTextControl().setText("");
    }

    public void focusOnSearch() {
        searchComposite.getSearchTextControl().setFocus();
    }
}
