/*
 * Edit-mode tab-folder control for the program booking screen. create builds the UI, then adds a
 * course overview tab and, when the center's camp property is on, a camp overview tab. Each
 * overview controller starts from the sub-model stored in the parent's model, and the model it
 * actually uses is written back. It also maps between the current tab and the ProgramTab values
 * the parent stores. getTabFolder and the tab methods need create to have run first.
 */
package com.dorviren.clublead.client.booking.program;

import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.client.booking.camp.CampOverviewController;
import com.dorviren.clublead.client.booking.course.CourseOverviewController;
import com.dorviren.clublead.client.booking.program.BookProgramsModel.ProgramTab;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.control.TabFolderCTR;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import org.eclipse.swt.widgets.Composite;

public class BookingProgramsCTR extends TabFolderCTR {

    private BookingProgramsUI ui;
    private final BookProgramsController parent;
    private CourseOverviewController courseController;
    private CampOverviewController campController;

    protected BookingProgramsCTR(BookProgramsController parent) {
        super(UIMode.EDIT);
        this.parent = parent;
    }

    @Override
    protected DorvirenTabFolder getTabFolder() {
        return ui.getTabFolder();
    }

    @Override
    public void create(Composite composite) {
        ui = new BookingProgramsUI(composite);
        ui.createUI();
        createTabs();
    }

    private void createTabs() {
        // The camp tab is only added when camp activities are enabled for the center.
        courseController = new CourseOverviewController(parent.getModel().courseModel.get());
        addTabControl(courseController);
        // Writing the controller's model back lets a later controller built from the same
        // BookProgramsModel start from this state.
        parent.getModel().courseModel.set(courseController.getModel());

        Boolean campEnabled = DataCache.getSystemPropertyValue(SystemPropertyKey.ENABLE_CAMP_ACTIVITY,
                DataCache.getCenter());
        // When camps are off, campController stays null and no camp tab or camp model is set.
        if (campEnabled) {
            campController = new CampOverviewController(parent.getModel().campModel.get());
            addTabControl(campController);
            parent.getModel().campModel.set(campController.getModel());
        }
    }

    public ProgramTab getProgramTab() {
        // Compares the current tab with each controller; with camps off, equals(null) is false, so
        // a camp-less folder yields only COURSES or null.
        if (getCurrent().equals(courseController)) {
            return ProgramTab.COURSES;
        } else if (getCurrent().equals(campController)) {
            return ProgramTab.CAMPS;
        }

        return null;
    }

    /**
     * A null tab matches neither branch and leaves the selection as it is.
     */
    public void selectTab(ProgramTab tab) {
        if (tab == ProgramTab.COURSES) {
            setSelectedTab(courseController);
        } else if (tab == ProgramTab.CAMPS) {
            setSelectedTab(campController);
        }
    }

}
