/*
 * Shows the list of prospecting tasks and reacts to what the user selects in it. When a task item
 * is chosen, updateConfigurationView stores the entry's key in the model's selected item and then
 * calls the entry's own onSelect handler, with layout deferred while it runs. A listener on the
 * page central forwards the task type of each newly selected task list to the controller.
 * updateIndex copies the page central's current selected index into the model, where it can be
 * read back later.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseListView;
import com.dorviren.clublead.client.main.ICentralListChangeListener;
import com.dorviren.clublead.client.main.PageCentralComponent;
import com.dorviren.clublead.client.main.PageCentralFactory;

import dk.talnotia.eclub.util.swt.central.TaskEntry;
import dk.talnotia.eclub.util.swt.central.TaskInfo;
import dk.talnotia.eclub.util.swt.central.TaskTypeStatusList;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View that displays a list of tasks.
 */
public final class ProspectingView
    extends BaseListView<TaskEntry, TaskInfo, String, TaskTypeStatusList, ProspectingModel, ProspectingController>
{
    private static final Logger log = LoggerFactory.getLogger(ProspectingView.class);

    /**
     * Creates a new <code>ProspectingView</code>
     *
     * @param parent the parent <code>Composite</code>
     * @param controller the <code>ProspectingController</code>
     */
    ProspectingView(Composite parent, ProspectingController controller)
    {
        // Uses the normal central list type for the page central component.
        super(parent, controller, PageCentralFactory.CentralListType.NORMAL);
    }

    @Override
    protected void updateConfigurationView(TaskInfo e)
    {
        // Defer layout while refreshing
        setLayoutDeferred(true);

        // The finally block turns layout deferral back off even when onSelect throws, so the view
        // never stays in deferred layout.
        try
        {
            TaskEntry entry = e.getEntry();
            // The key is written to the model before the entry handles its own selection.
            getModel().selectedListItem.set(entry.getKey());
            entry.onSelect();
        }
        finally
        {
            // Allow layout again
            setLayoutDeferred(false);
        }

    }

    @Override
    protected void initListeners()
    {
        // Keeps the base class listeners and adds the task type listener after them.
        super.initListeners();
        // Propagate the selected task type to the controller
        getPageCentral().addListSelectionListener( //
        new ICentralListChangeListener<TaskTypeStatusList>()
        {
            // Reads the task type from the new list only; the old list is ignored.
            @Override
            public void onSelectionListChanged(TaskTypeStatusList oldList, TaskTypeStatusList newList)
            {
                // TODO for cases where newList is null?
                getController().setSelectedTaskType(newList.getTaskType());
            }
        });
    }

    /**
     * Remember current index.
     */
    public void updateIndex()
    {
        // Stores only the index, not the entry, so it refers to a position in the list as it is
        // shown.
        getModel().previouslySelectedTaskEntry.set(getPageCentral().getIndexSelected());
    }

    @Override
    public PageCentralComponent<TaskEntry, TaskInfo, String, TaskTypeStatusList> getPageCentral()
    {
        // Returns the base page central unchanged, typed with this view's four type arguments.
        return super.getPageCentral();
    }

}
