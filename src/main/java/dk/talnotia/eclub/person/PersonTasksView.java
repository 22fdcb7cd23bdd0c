/*
 * Shows a person's tasks in a sortable table, above a date interval picker that starts on the last
 * week. create() builds the picker and the table, with a formatter for each column that derives
 * text and sort keys from a TaskListItemDTO. bindModel ties the picker to the model's dateInterval
 * and the table's rows and single selection to its tasks and taskSelected. initListeners reads
 * taskSelected on double-click to open the task, so it depends on that binding. Both methods use
 * tcTasks, which create assigns, so create must run before them.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComposite;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.SimplePersonColumnFormatter;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.base.date.StandardDateInterval;
import com.dorviren.clublead.server.prospecting.TaskListItemDTO;

import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class PersonTasksView extends BaseView<PersonTasksModel, PersonTasksController> {

    private DateIntervalComposite dateIntervalComposite;
    private TableComposite<TaskListItemDTO> tcTasks;

    protected PersonTasksView(Composite parent, PersonTasksController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        setLayout(GridLayoutFactory.fillDefaults().create());

        // The picker only offers the standard "last" intervals, with LAST_WEEK preselected; the
        // binding in bindModel carries this value into the model's dateInterval.
        dateIntervalComposite = new DateIntervalComposite(this, true, false);
        dateIntervalComposite.setStandardDateIntervals(DateIntervalComposite.LAST_DATE_INTERVALS);
        dateIntervalComposite.setSelectedStandardDateInterval(StandardDateInterval.LAST_WEEK);

        tcTasks = new TableComposite<TaskListItemDTO>(this, SWT.FULL_SELECTION | SWT.BORDER);
        // The layout has a single column, so grabbing both directions lets the table fill all the
        // space below the picker.
        tcTasks.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        TableViewerColumnFactory.addFieldColumn(tcTasks.getTableViewer(), getGeneralText("_eClub_TASK_STATUS"), "status");
        TableViewerColumnFactory.addRawColumn(tcTasks.getTableViewer(), getGeneralText("_eClub_STEP"), TaskListItemDTO.class, new AbstractColumnFormatter<TaskListItemDTO>() {
            @Override
            public String getText(TaskListItemDTO object) {
                return object.getCurrentStep();
            }
        });
        TableViewerColumnFactory.addFieldColumn(tcTasks.getTableViewer(), getGeneralText("_eClub_TITLE"), "title");
        TableViewerColumnFactory.addFieldColumn(tcTasks.getTableViewer(), getGeneralText("_eClub_PERSON"), "person");
        TableViewerColumnFactory.addRawColumn(tcTasks.getTableViewer(), getGeneralText("_eClub_STATUS"), TaskListItemDTO.class, new AbstractColumnFormatter<TaskListItemDTO>() {
            @Override
            public String getText(TaskListItemDTO object) {
                // A missing row or a task with no person gives an empty cell; otherwise the person
                // status's resource key is turned into display text.
                if (object == null || object.getPerson() == null) {
                    return "";
                } else {
                    return getGeneralText(object.getPersonStatus().getResourceKeyName());
                }
            }
        });
        // The assignee field is rendered by SimplePersonColumnFormatter rather than by the default
        // text of the field.
        TableViewerColumnFactory.addFieldColumn(tcTasks.getTableViewer(), getGeneralText("_eClub_ASSIGNED_TO"), "assignee", new SimplePersonColumnFormatter(false));
        TableViewerColumnFactory.addRawColumn(tcTasks.getTableViewer(), getGeneralText("_eClub_FOLLOW_UP"), TaskListItemDTO.class, new AbstractColumnFormatter<TaskListItemDTO>() {
            // Builds one date-time from the follow-up date and its optional time, using the start
            // of the day when no time is set; this returns null when there is no follow-up date.
            private SimpleDateTime createFollowUpDateTime(TaskListItemDTO task) {
                if (task.getFollowUp() == null) {
                    return null;
                } else if (task.getFollowUpTime() != null) {
                    return new SimpleDateTime(task.getFollowUp(), task.getFollowUpTime());
                } else {
                    return new SimpleDateTime(task.getFollowUp(), SimpleTime.getStartOfDay());
                }
            }

            @Override
            public Comparable getSortObject(TaskListItemDTO object) {
                return createFollowUpDateTime(object);
            }

            @Override
            public String getText(TaskListItemDTO object) {
                // A follow-up with a time is shown through the pretty date-time format of the
                // combined value. A date-only follow-up shows just the date, so no midnight time
                // appears.
                if (object.getFollowUp() == null) {
                    return "";
                } else if (object.getFollowUpTime() != null) {
                    return DateTools.dateToPrettyString(createFollowUpDateTime(object));
                } else {
                    return DateTools.dateToString(object.getFollowUp());
                }
            }
        });
        TableViewerColumnFactory.addRawColumn(tcTasks.getTableViewer(), getGeneralText("_eClub_CREATION_DATE"), TaskListItemDTO.class, new AbstractColumnFormatter<TaskListItemDTO>() {
            @Override
            public Comparable getSortObject(TaskListItemDTO object) {
                // The creation column sorts on the raw creation time, which can be null for rows
                // that show an empty cell.
                return object.getCreationTime();
            }

            @Override
            public String getText(TaskListItemDTO object) {
                if (object.getCreationTime() == null) {
                    return "";
                } else {
                    // The short format is given the cached center's id, so the displayed time
                    // depends on the center loaded in DataCache; the last update column below uses
                    // the same call.
                    return DateTools.dateToPrettyStringShort(DataCache.getCenter().getId(), 14, object.getCreationTime());
                }
            }
        });
        TableViewerColumnFactory.addRawColumn(tcTasks.getTableViewer(), getGeneralText("_eClub_LAST_UPDATE"), TaskListItemDTO.class, new AbstractColumnFormatter<TaskListItemDTO>() {
            @Override
            public Comparable getSortObject(TaskListItemDTO object) {
                return object.getLastRecordTime();
            }

            @Override
            public String getText(TaskListItemDTO object) {
                if (object.getLastRecordTime() == null) {
                    return "";
                } else {
                    return DateTools.dateToPrettyStringShort(DataCache.getCenter().getId(), 14, object.getLastRecordTime());
                }
            }
        });
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The handler does not read the event's selection. It uses the model's taskSelected, which
        // the single-selection binding fills with the clicked row. With no selection it does
        // nothing.
        tcTasks.addDoubleClickListener(new IDoubleClickListener() {
            @Override
            public void doubleClick(DoubleClickEvent event) {
                TaskListItemDTO task = getModel().taskSelected.get();
                if (task != null) {
                    Main.getInstance().getMainWindow().getCRMApp().showFor(task);
                }
            }
        });
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);
        binder.bindDateInterval(dateIntervalComposite, getModel().dateInterval);
        // Binds the viewer's input to the tasks list and its single selection to taskSelected, so
        // the table shows whatever the model's tasks hold.
        binder.bindInputAndSingleSelection(tcTasks.getTableViewer(), getModel().tasks, getModel().taskSelected);
    }
}
