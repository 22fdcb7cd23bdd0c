/*
 * Keeps an ordered deque of entities (newest at the head when added by insert), an optional size
 * cap, a current selection and a set of items marked as viewed. Each mutation notifies data-change
 * listeners with a change type and count, and each selection change notifies selection listeners,
 * which is how table components stay in sync. Subclasses supply columns, per-entity info, person
 * keys and the open behaviour. openSelected, openPrevious and openNext move the selection through
 * the deque and then call open, and the static referredCentralList records the last list opened
 * with its viewed column enabled.
 */
package dk.talnotia.eclub.util.swt.central;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.CheckBoxColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.client.io.prefs.IPrefsObjectHandler;
import com.dorviren.clublead.client.io.prefs.IPrefsObjectInfo;
import com.dorviren.clublead.client.main.IPageListLabelProvider;
import com.dorviren.common.client.uitest.TestAutomationIDs;
import com.dorviren.common.client.uitest.TestAutomationShorcutCharactersProvider;
import com.dorviren.common.client.uitest.TestAutomationShortcutCharacters;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * List of central objects. The entities list starts with the newest object and
 * a maximum of maxSize is kept in the list. The end of the list could be
 * 'overwritten' in case of a new element added.
 * 
 * @param <I> item type
 * @param <E> info type
 * @param <P> person key type
 */
@SuppressWarnings("unchecked")
public abstract class CentralList<I, E extends PageCentralInfo, P> implements TestAutomationShorcutCharactersProvider {
    private static final Logger log = LoggerFactory.getLogger(CentralList.class);

    /**
     * Notified after insertions, deletions, moves, clears and refreshes.
     */
    private final List<ICentralListDataChangedListener> dataChangeListeners = new ArrayList<ICentralListDataChangedListener>();
    private final List<ICentralListSelectionChangedListener> selectionChangeListeners = new ArrayList<ICentralListSelectionChangedListener>();
    private final List<ICentralListSelectionChangedListener> rightClickSelectionChangeListeners = new ArrayList<ICentralListSelectionChangedListener>();

    private final String name;
    /**
     * Upper bound used by addInternal to trim the deque; null disables trimming.
     */
    private final Integer maxSize;
    private final boolean closable;
    /**
     * The head is the front of the display order: insert adds there and append adds at the tail.
     * ArrayDeque rejects null elements, which the poll loop in updateSelection relies on to stop.
     */
    protected final Deque<I> entities = new ArrayDeque<I>();
    /**
     * The selected entity, or null; setSelection does not check that it is one of the entities.
     */
    protected I selection;
    /**
     * Items whose viewed checkbox is ticked, matched by equals and hashCode; kept apart from the
     * deque, so removing an entity does not unmark it.
     */
    private Set<Object> itemsViewed = new HashSet<Object>();
    private TableViewerColumn viewedColumn;
    /**
     * Shared by all lists: openSelected sets it to the list whose viewed column is enabled and
     * clears it otherwise.
     */
    private static CentralList referredCentralList;
    private boolean includeColorMarker;
    private boolean alwaysIncludeImageSpace;

    /**
     * Unlimited size, closable, with no colour marker and no forced image space.
     */
    public CentralList(String name) {
        this(name, null, true, false, false);
    }

    public CentralList(String name, Integer maxSize, boolean closable, boolean includeMarkerColor, boolean alwaysIncludeImage) {
        this.name = name;
        this.maxSize = maxSize;
        this.closable = closable;
        this.includeColorMarker = includeMarkerColor;
        this.alwaysIncludeImageSpace = alwaysIncludeImage;
    }

    public final void addDataChangeListener(ICentralListDataChangedListener listener) {
        dataChangeListeners.add(listener);
    }

    public final void removeDataChangeListener(ICentralListDataChangedListener listener) {
        dataChangeListeners.remove(listener);
    }

    public final void addSelectionChangeListener(ICentralListSelectionChangedListener listener) {
        selectionChangeListeners.add(listener);
    }

    public final void removeSelectionChangeListener(ICentralListSelectionChangedListener listener) {
        selectionChangeListeners.remove(listener);
    }

    public final void addRightClickSelectionChangeListener(ICentralListSelectionChangedListener listener) {
        rightClickSelectionChangeListeners.add(listener);
    }

    public final void removeRightClickSelectionChangeListener(ICentralListSelectionChangedListener listener) {
        rightClickSelectionChangeListeners.remove(listener);
    }

    private void dataChanged() {
        for (ICentralListDataChangedListener listener : dataChangeListeners) {
            listener.dataChanged();
        }
    }

    private void dataChanged(ICentralListDataChangedListener.Type type, int size) {
        for (ICentralListDataChangedListener listener : dataChangeListeners) {
            listener.dataChanged(this, type, size);
        }
    }

    private void selectionChanged() {
        // Iterates a copy so that a listener may add or remove selection listeners while being
        // notified without a ConcurrentModificationException.
        List<ICentralListSelectionChangedListener> list = new ArrayList<ICentralListSelectionChangedListener>(selectionChangeListeners);
        for (ICentralListSelectionChangedListener listener : list) {
            listener.selectionChanged(selection);
        }
    }

    public final boolean isClosable() {
        return closable;
    }

    public final Iterator<I> iterator() {
        return entities.iterator();
    }

    public final void clear() {
        entities.clear();
        dataChanged();
    }

    protected boolean contains(I newEntity) {
        return entities.contains(newEntity);
    }

    /**
     * Rebuilds the deque in its existing order, replaces every element equal to oldEntity with the
     * subclass's updated version, and returns that version. It does not change the selection field
     * or notify listeners; refreshEntity fires dataChanged itself.
     */
    public I updateSelection(I oldEntity) {
        I newEntity = getUpdatedEntity(oldEntity);

        if (log.isDebugEnabled())
            log.debug("Updating person: " + toPersonKey(oldEntity) + " to " + toPersonKey(newEntity));

        List<I> list = new LinkedList<I>();

        I i = null;
        // poll returns null only once the deque is empty, because the deque holds no nulls.
        while ((i = entities.poll()) != null) {
            if (i.equals(oldEntity)) {
                list.add(newEntity);
            } else {
                list.add(i);
            }
        }
        entities.addAll(list);
        return newEntity;
    }

    /**
     * Hook for subclasses to reload an entity; the default returns it unchanged, so
     * updateSelection just rebuilds the same order.
     */
    protected I getUpdatedEntity(I entity) {
        return entity;
    }

    /**
     * Finds the first entity whose person key equals entityKey and swaps in its updated version.
     * It fires a full data change even when no entity matched.
     */
    @SuppressWarnings("unchecked")
    public void refreshEntity(P entityKey) {

        if (entityKey == null)
            return;

        I foundEntity = null;

        for (I i : entities) {
            if (entityKey.equals(toPersonKey(i))) {
                foundEntity = i;
                break;
            }
        }

        if (foundEntity != null) {
            updateSelection(foundEntity);
        }

        dataChanged();
    }

    public void insert(I entity) {
        addInternal(entity, true);
        dataChanged(ICentralListDataChangedListener.Type.INSERTION, 1);
    }

    public void append(I entity) {
        addInternal(entity, false);
        dataChanged(ICentralListDataChangedListener.Type.INSERTION, 1);
    }

    private void addInternal(I entity, boolean first) {
        // The size is read before the add, so trimming starts only once the deque already holds
        // more than maxSize. From then on each add drops one element from the end opposite the
        // insertion, keeping the size constant.
        boolean maxed = maxSize != null && maxSize < entities.size();

        if (first) {
            entities.addFirst(entity);
            if (maxed) {
                entities.removeLast();
            }
        } else {
            entities.addLast(entity);
            if (maxed) {
                entities.removeFirst();
            }
        }
        // Each added entity may become the selection, so after several adds in a row the last one
        // is selected and listeners are notified once per add.
        if (shouldSelectEntityWhenAdded()) {
            setSelection(entity);
        }
    }

    // whether a newly added entity becomes the selection
    protected boolean shouldSelectEntityWhenAdded() {
        return true;
    }

    /**
     * With reverseOrder true every element goes to the head, so [a, b, c] ends up as c, b, a at
     * the front; with false they are appended in order. The count reported is the size of the
     * given collection, because the parameter hides the field.
     */
    public void addAll(Collection<I> entities, boolean reverseOrder) {
        for (I entity : entities) {
            addInternal(entity, reverseOrder);
        }
        dataChanged(ICentralListDataChangedListener.Type.INSERTION, entities.size());
    }

    /**
     * Skips entities already present by equals; when one is added, the count passed on is the
     * deque's new total size.
     */
    public void addIfNeeded(I entity, boolean reverseOrder) {
        if (!this.entities.contains(entity)) {
            addInternal(entity, reverseOrder);
            dataChanged(ICentralListDataChangedListener.Type.INSERTION, this.entities.size());
        }
    }

    /**
     * Fires DELETION and clears the selection whether or not the entity was present or selected.
     */
    public final void remove(I entity) {
        entities.remove(entity);
        dataChanged(ICentralListDataChangedListener.Type.DELETION, 1);
        clearSelection();
    }

    /**
     * Moves an existing entity to the head; an entity that was not in the deque is simply added
     * there, and MOVE is still reported.
     */
    protected final void moveToTop(I entity) {
        entities.remove(entity);
        entities.addFirst(entity);
        dataChanged(ICentralListDataChangedListener.Type.MOVE, 1);
        // ensure the selection does not become invalid.
        if (selection != null && selection.equals(entity)) {
            // Setting the same value again notifies selection listeners once more after the move.
            setSelection(entity);
        }
    }

    public final String getName() {
        return name;
    }

    public final I getSelection() {
        return selection;
    }

    /**
     * Notifies listeners on every call, even when the value is unchanged.
     */
    public final void setSelection(I selection) {
        this.selection = selection;
        selectionChanged();
    }

    public final void clearSelection() {
        setSelection(null);
    }

    /**
     * Returns a copy, so callers can hold or change it without touching the deque.
     */
    public final List<I> getAll() {
        return new ArrayList<I>(entities);
    }

    /**
     * Head of the deque, which is the newest entity only when entities arrive via insert.
     */
    public final I getLatest() {
        if (entities.isEmpty()) {
            return null;
        }
        return entities.getFirst();
    }

    protected final String getGeneralText(String key, Object... params) {
        return ClientBundleHandleFactory.getGeneral().getText(key, params);
    }

    protected final String getGeneralText(Localizable localizable) {
        return ClientBundleHandleFactory.getGeneral().getText(localizable);
    }

    protected final String getCustomText(String key, Object... params) {
        return ClientBundleHandleFactory.getCustom(getClass()).getText(key, params);
    }

    protected String getDescription() {
        return null;
    }

    protected Collection<ClubLeadAction> getActions() {
        return null;
    }

    /**
     * Loads all pictures for entity entries (if any)
     */
    public void loadEntriesImagesCache(List<I> entries) {
    }

    /**
     * Adds an 18-pixel checkbox column that mirrors itemsViewed and tags the table with the list
     * name for test automation.
     */
    @Deprecated
    protected final void insertViewedColumn(final TableViewer viewer, TableColumnLayout layout) {

        viewedColumn = TableViewerColumnFactory.addColumn(viewer, "",
                new SimpleColumnContentProvider<Object, Boolean>(Boolean.class) {
                    @Override
                    public Boolean getContent(Object element) {
                        return itemsViewed.contains(element);
                    }
                }, new CheckBoxColumnFormatter());

        viewedColumn.setEditingSupport(new EditingSupport(viewer) {

            @Override
            protected boolean canEdit(Object element) {
                return true;
            }

            @Override
            protected CellEditor getCellEditor(Object element) {
                return new CheckboxCellEditor(viewer.getTable());
            }

            @Override
            protected Object getValue(Object element) {
                // getValue runs when the cell editor is activated, so the toggle happens here and
                // one click flips the state. The data change makes listening components reload,
                // and the value returned is the new state.
                setItemViewed(element, !isItemViewed(element));
                dataChanged();
                return isItemViewed(element);
            }

            @Override
            protected void setValue(Object element, Object value) {
                // we will handle it in getValue - setValue is called after anyway

            }
        });
        layout.setColumnData(viewedColumn.getColumn(), new ColumnPixelData(18));
        TestAutomationIDs.setAutomationID(() -> viewedColumn.getViewer().getControl(), this.getName());
    }

    @Deprecated
    public abstract boolean isViewedColumnEnabled();

    @Deprecated
    protected abstract void addColumns(TableViewer viewer, TableColumnLayout layout);

    public abstract E getInfo(I entity);

    protected abstract void open(I item);

    public IPrefsObjectHandler<?, ?> getPrefsObjectHandler() {
        return null;
    }

    public IPrefsObjectInfo getPrefsObjectInfo() {
        return null;
    }

    /**
     * When the viewed column is enabled, the selection is marked viewed and this list is recorded
     * as the referred one before open is called.
     */
    protected void openSelected(boolean keepTab) {
        if (isViewedColumnEnabled()) {
            setItemViewed(getSelection(), Boolean.TRUE);
            referredCentralList = this;
        } else {
            referredCentralList = null;
        }
        open(getSelection());
    }

    /**
     * Steps the selection one place toward the head and opens it. At the head, or when the
     * selection is not found (index -1), the current selection is opened again.
     */
    @SuppressWarnings("null")
    public void openPrevious() {
        List<I> list = new ArrayList<>(entities);
        int index = list.indexOf(getSelection());
        if (index > 0) {
            setSelection(list.get(index - 1));
        }
        openSelected(true);
    }

    /**
     * Steps one place toward the tail and opens the result. If the selection is not in the deque,
     * indexOf gives -1 and a non-empty list selects its head at index 0; at the tail the current
     * selection is opened again.
     */
    @SuppressWarnings("null")
    public void openNext() {
        List<I> list = new ArrayList<I>(entities);
        int index = list.indexOf(getSelection());
        if (index < entities.size() - 1) {
            setSelection(list.get(index + 1));
        }
        openSelected(true);
    }

    /**
     * One-based position of the selection, for example 3 for the third entity, and 0 when the
     * selection is null or absent.
     */
    public int getIndexOf() {
        List<I> list = new ArrayList<>(entities);
        return list.indexOf(getSelection()) + 1;
    }

    public int getTotal() {
        return entities.size();
    }

    protected abstract FederatedIntegerKey toPersonKey(I item);

    protected Collection<FederatedIntegerKey> getPersonKeys() {
        return null;
    }

    public abstract void selectItem(P object);

    protected String getTooltip() {
        return null;
    }

    /**
     * Only updates the viewed set; no listener is notified, so callers refresh on their own.
     */
    public void setItemViewed(Object item, boolean isViewed) {
        if (isViewed) {
            itemsViewed.add(item);
        } else {
            itemsViewed.remove(item);
        }
    }

    public void setItemRightClicked(I item) {
    }

    protected boolean isItemViewed(Object personObject) {
        return itemsViewed.contains(personObject);
    }

    public int getTableStyle() {
        return SWT.FULL_SELECTION | SWT.BORDER;
    }

    public static CentralList getReferredCentralList() {
        return referredCentralList;
    }

    public Collection<ICondition> getConditions() {
        return Collections.emptyList();
    }

    public ClubLeadAction getPrintAction() {
        return null;
    }

    public abstract IPageListLabelProvider<I> getPageListLabelProvider();

    public boolean isIncludeColorMarker() {
        return includeColorMarker;
    }

    public boolean isAlwaysIncludeImageSpace() {
        return alwaysIncludeImageSpace;
    }

    int getMaxSize() {
        return this.maxSize;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((entities == null) ? 0 : entities.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

    /**
     * Lists are equal when they share runtime class and name; their entities are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        CentralList other = (CentralList) obj;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        return true;
    }

    /**
     * Uses the lower-cased list name as the shortcut characters for test automation.
     */
    @Override
    public TestAutomationShortcutCharacters getShorcutCharacters() {
        return new TestAutomationShortcutCharacters(getName().toLowerCase());
    }
}
