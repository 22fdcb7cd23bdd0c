/*
 * Edits a set of comparable values as a sorted single-column table. Add and Remove buttons sit
 * above the table, and a hidden text field with a save button sits below it. Add clears that field
 * and shows it. The save action turns the field's text into a value through the subclass's create
 * method, adds the value to the viewer and hides the field again. Remove drops the selected rows.
 * getValue rebuilds the set from the table's current rows, and setValue replaces the viewer input
 * with a sorted list of wrapped values.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.table.TableComposite;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.IntegerCellEditor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.TableItem;

public abstract class SetPropertyTypeComponent<D extends Comparable> extends BasePropertyTypeComponent<Set<D>> {

    private Composite composite;

    // Select values

    private ClubLeadButton btAddValue;
    private ClubLeadButton btRemoveValue;
    private ClubLeadText txValue;
    private TableComposite<Item> tcItems;
    /**
     * Holds the text field and the save button. It is hidden except while a value is being
     * entered.
     */
    private Composite addValueComposite;

    private final ClubLeadAction actionAddValue = new ClubLeadAction(getGeneralText("_eClub_SAVE")) {

        @Override
        public void run() {
            Item i = new Item();
            // The raw text goes to the subclass, which decides how it becomes a value. An empty
            // field still reaches create, as an empty string.
            i.setValue(create(txValue.getText()));
            // Adding through the viewer shows the row without changing the list set as input,
            // which is why getValue reads table items instead of that list. The sorter places the
            // new row in order.
            tcItems.getTableViewer().add(i);

            addValueComposite.setVisible(false);
            composite.getParent().layout(true, true);
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Returns no conditions, so no check on the entered text gates this action.
            return Arrays.asList();
        }
    };

    @Override
    public void create(Composite parent) {
        composite = new Composite(parent, SWT.NONE);
        composite.setLayout(new GridLayout(1, false));
        composite.setLayoutData(new GridData(GridData.FILL_BOTH));

        // List of values

        ButtonComposite buttonComposite = new ButtonComposite(composite);
        buttonComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        btAddValue = buttonComposite.addLeft(getGeneralText("_eClub_ADD"));
        btRemoveValue = buttonComposite.addLeft(getGeneralText("_eClub_REMOVE"));

        // Table of values
        tcItems = new TableComposite<Item>(composite, SWT.BORDER | SWT.MULTI);
        tcItems.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        tcItems.setHeaderVisible(false);
        ColumnViewerToolTipSupport.enableFor(tcItems.getTableViewer());

        tcItems.getTableViewer().setContentProvider(new ArrayContentProvider());
        tcItems.getTableViewer().setCellEditors(new CellEditor[] { new IntegerCellEditor(tcItems.getTableViewer().getTable(), 1, null) });
        // Orders rows through Item.compareTo, so a newly added row lands in its sorted position.
        tcItems.getTableViewer().setSorter(new ViewerSorter() {
            @Override
            public int compare(Viewer viewer, Object e1, Object e2) {
                return ((Item) e1).compareTo((Item) e2);
            }
        });
        // Starts with an empty list so the viewer has input before setValue is first called.
        tcItems.getTableViewer().setInput(new ArrayList<SetPropertyTypeComponent<D>.Item>());
        tcItems.getTableViewer().setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                // A row whose value is null shows as an empty string rather than the text "null".
                String s = ((Item) element).getValue() == null ? "" : String.valueOf(((Item) element).getValue());
                return s;
            }
        });

        addValueComposite = new ButtonComposite(composite);
        addValueComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
        addValueComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        txValue = new ClubLeadText(addValueComposite);
        txValue.setLayoutData(GridDataFactory.fillDefaults().hint(112, -1).create());
        new ClubLeadButton(addValueComposite, actionAddValue);
        addValueComposite.setVisible(false);

        initListeners();
    }

    /**
     * Turns the entered text into a value. The save action calls it with whatever the text field
     * holds.
     */
    protected abstract D create(String string);

    private void initListeners() {
        btAddValue.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent arg0) {
                addValue();
            }
        });
        btRemoveValue.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent arg0) {
                removeValue();
            }
        });
    }

    private void addValue() {
        // Clears the previous entry before showing and focusing the field, so each add starts from
        // empty text.
        txValue.setText("");
        addValueComposite.setVisible(true);
        txValue.setFocus();
    }

    private void removeValue() {
        for (Item item : tcItems.getSelectedRows()) {
            tcItems.getTableViewer().remove(item);
        }
    }

    @Override
    public Control getControl() {
        return composite;
    }

    @Override
    public Set<D> getValue() {
        // Reads the rows currently shown, so rows added by the save action and rows dropped by
        // Remove are both reflected.
        TableItem[] it = tcItems.getItems();
        // A HashSet collapses rows with equal values: two rows holding 5 yield one entry. Its
        // iteration order is not the table order.
        Set<D> setValues = new HashSet<D>();
        for (TableItem i : it) {
            setValues.add(((Item) i.getData()).getValue());
        }
        return setValues;
    }

    @Override
    public void setValue(Set<D> value) {
        // Each value is wrapped and the list is sorted by Item.compareTo before it replaces the
        // viewer input, which discards any rows added or removed earlier.
        List<Item> values = new ArrayList<SetPropertyTypeComponent<D>.Item>();
        for (D i : value) {
            values.add(new Item(i));
        }
        Collections.sort(values);
        tcItems.getTableViewer().setInput(values);
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    /**
     * Row wrapper for one value. Its equality also compares the owning component, so rows from
     * different components never compare equal.
     */
    private class Item implements Comparable<Item> {
        private D value;

        public Item() {
            value = null;
        }

        public Item(D value) {
            this.value = value;
        }

        public D getValue() {
            return value;
        }

        public void setValue(D value) {
            this.value = value;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // Mixes in the outer component's hash so the result agrees with equals, which also
            // compares outer instances. For a null value the second term adds 0.
            result = prime * result + getOuterType().hashCode();
            result = prime * result + ((value == null) ? 0 : value.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            @SuppressWarnings("rawtypes")
            Item other = (Item) obj;
            if (!getOuterType().equals(other.getOuterType()))
                return false;
            if (value == null) {
                if (other.value != null)
                    return false;
            } else if (!value.equals(other.value))
                return false;
            return true;
        }

        private SetPropertyTypeComponent getOuterType() {
            return SetPropertyTypeComponent.this;
        }

        @Override
        public int compareTo(Item o) {
            return value.compareTo(o.value);
        }

    }

}
