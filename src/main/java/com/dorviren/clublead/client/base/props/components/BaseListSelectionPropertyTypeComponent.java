/*
 * Shows a list-valued property as a read-only summary text with a select button beside it.
 * Pressing the button opens a list-options dialog over the current options and selection. When the
 * dialog is confirmed, the chosen values become the selection, the text is refreshed and listeners
 * are notified. Subclasses convert each stored value T to a display value V and back, and getInput
 * supplies the options for a scope. The button action, the value accessors and the summary text
 * all share options and selectedOptions, so create must run before setValue, and scopeChanged must
 * run before the dialog opens.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * A configuration property component that allows to select from a list based on
 * a {@link DefaultListOptionsSelectionController}.
 * 
 * V The type that should be wrapped in the managed list of options.
 */
public abstract class BaseListSelectionPropertyTypeComponent<T, V> extends BasePropertyTypeComponent<List<T>> {

    private Composite cmSelection;
    private ClubLeadText txSelection;
    private ClubLeadButton btSelect;

    /**
     * The options list.
     */
    protected List<V> options;
    /**
     * The selected options.
     */
    protected List<V> selectedOptions;

    /**
     * Class of V, passed to the dialog import together with the options, the current selection and
     * the label provider.
     */
    private final Class<V> valueClass;

    protected abstract String getLabel(V value);

    protected abstract T unwrap(V value);

    protected abstract V wrap(T type);

    protected abstract Collection<? extends V> getInput(Scope scope);

    protected abstract BaseListOptionsSelectionController.LabelHolder getHolder();

    /**
     * Lets the dialog show each option by its subclass label; the unchecked cast relies on the
     * dialog passing back only elements taken from options.
     */
    private final LabelProvider labelProvider = new LabelProvider() {

        @Override
        public String getText(Object element) {
            @SuppressWarnings("unchecked")
            V v = (V) element;
            return getLabel(v);
        }
    };

    /**
     * @param valueClass the class of the wrapped option values
     */
    public BaseListSelectionPropertyTypeComponent(Class<V> valueClass) {
        this.valueClass = valueClass;
    }

    /**
     * Each run builds a new dialog from the current options and selectedOptions. On cancel, the
     * selection and the text stay as they were. Otherwise the dialog model's selection replaces
     * selectedOptions before the text is refreshed and listeners are notified.
     */
    private ClubLeadAction selectionAction = new ClubLeadAction(getGeneralText("_eClub_SELECT")) {

        @Override
        public void run() {
            DefaultListOptionsSelectionController<V, Class<V>> listOptions = new DefaultListOptionsSelectionController<V, Class<V>>(
                    getControl().getShell(), new DefaultListOptionsSelectionImport<V, Class<V>>(getHolder(), options,
                            selectedOptions, valueClass, labelProvider));

            listOptions.open();

            if (!listOptions.wasCancelled()) {
                selectedOptions = listOptions.getModel().selectedOptions
                        .get();
                updateText();
                fireValueChange();
            }
        }
    };

    @Override
    public void create(Composite parent) {
        cmSelection = UITools.getGridLayoutComposite(parent, 2, 5, 0);
        cmSelection.setLayoutData(UITools.getGridData(HorizontalAlignment.FILL, null));

        txSelection = new ClubLeadText(cmSelection, Integer.valueOf(1000), SWT.BORDER | SWT.READ_ONLY);
        txSelection.setLayoutData(UITools.getGridData(Boolean.valueOf(true), null, HorizontalAlignment.FILL, null));

        btSelect = new ClubLeadButton(cmSelection, selectionAction);
    }

    @Override
    public Control getControl() {
        return cmSelection;
    }

    @Override
    public void scopeChanged(Scope scope) {
        // Copies the scope's input into a new list; both the select dialog and the All check in
        // getUpdatedText read this list.
        options = new ArrayList<V>(getInput(scope));
    }

    @Override
    public final List<T> getValue() {
        List<T> unwrapped = new ArrayList<T>();

        // Result order follows selectedOptions, and a new unwrapped list is built on every call,
        // so callers never hold the component's own list.
        List<V> wrapped = new ArrayList<V>(selectedOptions);

        for (V v : wrapped) {
            unwrapped.add(unwrap(v));
        }

        return unwrapped;
    }

    @Override
    public final void setValue(List<T> value) {
        if (value != null) {
            selectedOptions = new ArrayList<V>();

            for (T type : value) {
                selectedOptions.add(wrap(type));
            }
        } else {
            // A null value is stored as an empty selection, which getUpdatedText shows as the None
            // text.
            selectedOptions = Collections.emptyList();
        }

        updateText();
    }

    private void updateText() {
        txSelection.setText(getUpdatedText());
    }

    /**
     * Fetches the latest text based on the option list and selection. Override if necessary.
     */
    protected String getUpdatedText() {
        List<V> list = selectedOptions;

        if (list == null || list.isEmpty()) {
            return ClientBundleHandleFactory.getGeneral().getText("_eClub_NONE");
        }

        // Only sizes are compared: with 4 options, selecting all 4 shows the All text, while
        // selecting 2 labelled A and B shows "A, B".
        if (list.size() == options.size()) {
            return ClientBundleHandleFactory.getGeneral().getText("_eClub_ALL");
        }

        StringBuilder sb = new StringBuilder();

        for (V element : list) {
            if (sb.length() > 0) {
                sb.append(", ");
            }

            sb.append(getLabel(element));
        }

        return sb.toString();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        txSelection.getControl().setEnabled(enabled);
        btSelect.setEnabled(enabled);
        cmSelection.setEnabled(enabled);
    }

    /**
     * Return a copy of the current options list.
     */
    protected List<? extends V> getOptions() {
        return new ArrayList<V>(options);
    }
}
