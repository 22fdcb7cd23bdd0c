/*
 * Tab controller for a course's standby list: it puts the given list into its own model and builds
 * the view on it, with no data loading and tab hooks that return true unconditionally.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.tab.TabItemController;
import com.dorviren.clublead.server.booking.StandByPersonEntryDTO;

import org.eclipse.swt.widgets.Composite;

public class CourseStandbyListController extends BaseController<CourseStandbyListModel> implements TabItemController {

    private CourseStandbyListView view;

    public CourseStandbyListController(Composite parent, ListField<StandByPersonEntryDTO> standbyList) {
        super(new CourseStandbyListModel());
        // Puts the list value the caller's field holds now into the model's own field; later set
        // calls on the caller's field do not reach this model.
        getModel().standbyList.set(standbyList.get());
        view = new CourseStandbyListView(parent, this);
        initController();
    }

    @Override
    public BaseView getView() {
        return this.view;
    }

    @Override
    public void initData() {
        // do nothing

    }

    @Override
    public boolean enteringTab() {
        return true;
    }

    @Override
    public boolean leavingTab() {
        return true;
    }

}
