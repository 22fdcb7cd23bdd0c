/*
 * Coordinates the central view's collection of lists, the currently selected list and an optional
 * attachable that receives selection info. The constructor builds a CentralView and adds PCList,
 * so the collection starts with one list, and every addList also selects the list it adds.
 * selectList records the choice in selectedList before telling the view, while listSelected
 * records it without touching the view. As a session listener, it flushes task types and tasks
 * from DataCache when a session is about to end.
 */
package dk.talnotia.eclub.util.swt.central;

import com.dorviren.clublead.client.io.prefs.PrefsFactory;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.resources.ClientSession;
import dk.talnotia.eclub.util.appframework.resources.ClientSessionListener;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CentralController implements ClientSessionListener {

    private static final Logger log = LoggerFactory.getLogger(CentralController.class);

    private final ClientSession session;
    private final List<CentralList> lists = new ArrayList<CentralList>();
    private CentralAttachable attachable;
    private boolean detached = false;
    protected CentralView ui;
    private CentralList selectedList;

    public CentralController(ClientSession session) {
        this.session = session;
        ui = new CentralView(this);
        addList(PCList.getInstance());
        selectList(lists.get(0));
    }

    public void registerAttachable(CentralAttachable attachable) {
        this.attachable = attachable;
        // The view is drawn only once an attachable registers. In a dev build the view is told the
        // already selected list again; otherwise the first list becomes the selection.
        ui.draw();
        if (Version.getVersion().isDev()) {
            ui.selectList(selectedList);
        } else {
            selectList(lists.get(0));
        }
    }

    public void addList(CentralList list) {
        // Re-adding a list moves it to the end instead of duplicating it, and then selects it.
        boolean exists = lists.contains(list);
        if (exists) {
            lists.remove(list);
        }
        lists.add(list);
        selectList(list);
    }

    public void removeList(CentralList list) {
        lists.remove(list);
        if (list == selectedList) {
            // When the selected list is removed, selection falls back to the first remaining list,
            // so at least one list must remain.
            selectList(lists.get(0));
        }
    }

    public List<CentralList> getLists() {
        return lists;
    }

    public boolean isSelecting() {
        return false;
    }

    public void updateInfo(PageCentralInfo info) {
        if (attachable != null) {
            attachable.selectionChanged(info);
        }

    }

    public boolean containsList(CentralList list) {
        return lists.contains(list);
    }

    public FederatedIntegerKey getSelectedPersonKey() {
        if (selectedList == null) {
            return null;
        }
        // Returns null when no list or no selection exists; otherwise the selected list maps its
        // selection to a key, which CalendarList returns as null for entries not built from a
        // person.
        Object selection = selectedList.getSelection();
        if (selection == null) {
            return null;
        }
        return selectedList.toPersonKey(selection);
    }

    public boolean isDetached() {
        return detached;
    }

    public CentralAttachable getAttachable() {
        return attachable;
    }

    public void selectList(CentralList list) {
        // Controller state is updated first, then the view is told to show the list.
        listSelected(list);
        ui.selectList(list);
    }

    public void autoSelectList(CentralList list) {
        CentralList selectedList = getSelectedList();
        // Switches only when no list is selected or the selected list has no viewed column.
        if (selectedList == null || !selectedList.isViewedColumnEnabled()) {
            selectList(list);
        }
    }

    /**
     * Package-private; records the selection without calling back into the view, unlike
     * selectList.
     */
    void listSelected(CentralList list) {
        selectedList = list;
    }

    public CentralList getSelectedList() {
        return selectedList;
    }

    public void clearFocus() {
        // Requires a selected list and fails on null.
        selectedList.clearSelection();
    }

    public void persistLists() throws IOException {
        for (CentralList<?, ?, ?> list : getLists()) {
            // Lists without prefs info or a prefs handler are skipped; an IOException from any
            // serializer stops the loop and propagates.
            if (list.getPrefsObjectInfo() != null && list.getPrefsObjectHandler() != null) {
                PrefsFactory.getInstance().getSerializer(list.getPrefsObjectInfo()).serialize(list.getPrefsObjectHandler());
            }
        }
    }

    @Override
    public void sessionHasStarted(ClientSession newSession) {
    }

    @Override
    public void sessionWillBeTerminated(ClientSession oldSession) {
        DataCache.flushTaskTypes();
        DataCache.flushTasks();
    }
}
