/*
 * Editing support for one table column uses a text or an integer cell editor. Reading a cell goes
 * through valueGetter. Committing an edit writes into the element with valueSetter, calls the
 * optional valueSaver, puts valueCopier's copy in its place in a fresh copy of the model
 * collection, and sets that list back. Enter or Down in the editor moves editing to the same
 * column one row below, Up moves it one row above, and Tab goes to column 0 of the current row.
 */
package com.dorviren.clublead.client.base.table;

import com.dorviren.clublead.client.base.field.CollectionField;

import dk.talnotia.eclub.util.swt.widget.IntegerCellEditor;

import java.util.ArrayList;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;

public class ClubLeadEditorSupport<T, V> extends EditingSupport {

    private static final String EMPTY_STRING = "";
    /**
     * Enter is detected by the carriage-return key code, 13.
     */
    private static final int KEY_ENTER = 13;
    /**
     * Row offsets added to the selected row index by selectCell.
     */
    private static final int ABOVE = -1;
    private static final int BELOW = +1;

    public enum ClubLeadEditorSupportType {
        INTEGER, TEXT
    }

    private final ClubLeadEditorSupportType type;

    private final TableViewer tableViewer;

    private final int columnIndex;

    private final TableViewerColumn inputColumn;
    private final CellEditor editor;

    private final CollectionField<T> modelCollection;
    private final Function<T, V> valueGetter;
    private final BiConsumer<T, V> valueSetter;
    private final UnaryOperator<T> valueCopier;
    private final Consumer<T> valueSaver;

    public ClubLeadEditorSupport(ClubLeadEditorSupportType type, TableViewer tableViewer, TableViewerColumn inputColumn,
            CollectionField<T> modelCollection, Function<T, V> valueGetter, BiConsumer<T, V> valueSetter, UnaryOperator<T> valueCopier,
            @Nullable Consumer<T> valueSaver) {

        super(tableViewer);

        this.type = type;

        this.tableViewer = tableViewer;
        // The index is that of the last column existing now, so this support must be built right
        // after its own column; adding another column first would point the keyboard moves at that
        // column.
        columnIndex = tableViewer.getTable().getColumnCount() - 1;
        this.inputColumn = inputColumn;

        this.modelCollection = modelCollection;
        // createEditor reads type and tableViewer, so both are assigned before it is called.
        editor = createEditor();

        editor.getControl().addTraverseListener(new TraverseListener() {
            @Override
            public void keyTraversed(TraverseEvent e) {
                // Tab traversal is vetoed, so the key stays in the editor and its release reaches
                // triggerMoveLineUpDownEvent.
                if (e.detail == SWT.TRAVERSE_TAB_NEXT || e.detail == SWT.TRAVERSE_TAB_PREVIOUS) {
                    e.doit = false;
                }
            }
        });

        this.valueGetter = valueGetter;
        this.valueSetter = valueSetter;
        this.valueCopier = valueCopier;
        this.valueSaver = valueSaver;
    }

    private CellEditor createEditor() {

        switch (type) {

            case INTEGER:
                return new IntegerCellEditor(tableViewer.getTable(), SWT.NONE, null) {

                    @Override
                    protected void keyReleaseOccured(final KeyEvent keyEvent) {
                        triggerMoveLineUpDownEvent(keyEvent);
                    }
                };

            default:
                return new TextCellEditor(tableViewer.getTable()) {

                    @Override
                    protected void keyReleaseOccured(final KeyEvent keyEvent) {
                        triggerMoveLineUpDownEvent(keyEvent);
                    }
                };
        }
    }

    private void triggerMoveLineUpDownEvent(final KeyEvent keyEvent) {
        if (keyEvent.keyCode == SWT.TAB) {
            // Offset 0 keeps the current row, and column 0 is its first column.
            selectCell(0, 0);
        } else if (keyEvent.keyCode == KEY_ENTER || keyEvent.keyCode == SWT.ARROW_DOWN) {
            selectCell(columnIndex, BELOW);
        } else if (keyEvent.keyCode == SWT.ARROW_UP) {
            selectCell(columnIndex, ABOVE);
        }
    }

    @Override
    protected boolean canEdit(Object element) {
        return true;
    }

    @Override
    protected CellEditor getCellEditor(Object element) {
        return editor;
    }

    @Override
    protected Object getValue(Object element) {
        V val = valueGetter.apply((T) element);
        // TextCellEditor expects a String, so a null text becomes ""; integer values, null
        // included, are passed through unchanged.
        if (val == null && type == ClubLeadEditorSupportType.TEXT) {
            return EMPTY_STRING;
        }
        return val;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void setValue(Object untypeElement, Object value) {
        T element = (T) untypeElement;
        // get element index and clone the list
        ArrayList<T> list = new ArrayList<>(modelCollection.get());
        // The element is found with equals and must be in the collection; otherwise index is -1
        // and list.set throws.
        int index = list.indexOf(element);
        // update element value
        valueSetter.accept(element, (V) value);
        // save the element
        if (valueSaver != null) {
            valueSaver.accept(element);
        }

        // copy and replace list element
        T newElement = valueCopier.apply(element);
        // The list gets the copy in the element's place, not the element itself.
        list.set(index, newElement);
        // update model collection
        modelCollection.set(list);
        // refresh view
        getViewer().refresh(element);
    }

    private void selectCell(int columnIndex, int rowOffset) {
        // asyncExec runs the move later on the UI thread, after the key handler has returned, so
        // the selection index is read then.
        tableViewer.getControl().getDisplay().asyncExec(new Runnable() {
            @Override
            public void run() {
                final int currentRowIndex = tableViewer.getTable().getSelectionIndex();
                // With row 2 selected, BELOW gives row 3; with nothing selected the index is -1,
                // so BELOW edits row 0 and ABOVE gives -2. getElementAt returns null for an index
                // out of range, so nothing is edited.
                final Object cell = tableViewer.getElementAt(currentRowIndex + rowOffset);
                if (cell != null) {
                    inputColumn.getViewer().editElement(cell, columnIndex);
                }
            }

        });
    }
}
