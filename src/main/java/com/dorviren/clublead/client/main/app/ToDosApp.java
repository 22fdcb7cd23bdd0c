package com.dorviren.clublead.client.main.app;

import com.dorviren.clublead.client.todo.ToDoListController;
import com.dorviren.clublead.client.todo.ToDoListModel;
import com.dorviren.clublead.server.base.AppName;
import com.dorviren.clublead.server.person.todo.ToDoListDTO;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;

import java.util.List;

import org.eclipse.swt.widgets.Composite;

/**
 * Application entry for to-dos, tied to the TASK_MANAGEMENT license type.
 */
public class ToDosApp extends App<ToDoListModel> {

    public ToDosApp() {
        super(
            AppName.TO_DOS,
            CustomImageDescriptor.ICON_TO_DOS_GREY,
            CustomImageDescriptor.ICON_TO_DOS_COLOR,
            false,
            LicenseType.TASK_MANAGEMENT
        );
    }

    @Override
    public Class<ToDoListModel> getPersistedModelClass() {
        return ToDoListModel.class;
    }

    @Override
    public ToDoListController createController(Composite parent, ToDoListModel model) {
        return new ToDoListController(parent, model);
    }

    /**
     * The badge count is the number of to-dos held by the active session.
     */
    @Override
    public int getNotificationCount() {
        List<ToDoListDTO> todos = SessionHandler.getInstance().getActiveSession().getTodos();
        // A session with no loaded to-do list reports zero instead of failing.
        if (todos == null) {
            return 0;
        }
        return todos.size();
    }
}
