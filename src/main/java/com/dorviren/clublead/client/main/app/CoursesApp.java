/*
 * Registers the courses module with calendar icons, tied to the COURSES_AND_LEVELS license type,
 * and builds a BookProgramsController that hosts the course and camp overview tabs. The display
 * name depends on whether camp activity is enabled for the current center. A quick-search hit on a
 * person is passed into whichever overview tab is currently shown: as the default participant for
 * courses or the default owner for camps. Other match types and other tabs are left untouched.
 */
package com.dorviren.clublead.client.main.app;

import com.dorviren.clublead.client.booking.camp.CampOverviewController;
import com.dorviren.clublead.client.booking.camp.CampOverviewModel;
import com.dorviren.clublead.client.booking.course.CourseOverviewController;
import com.dorviren.clublead.client.booking.course.CourseOverviewModel;
import com.dorviren.clublead.client.booking.program.BookProgramsController;
import com.dorviren.clublead.client.booking.program.BookProgramsModel;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.base.AppName;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import org.eclipse.swt.widgets.Composite;

public class CoursesApp extends App<BookProgramsModel> {
    public CoursesApp() {
        // The fifth argument links the app to a license type, which the four-argument calls in the
        // plain modules leave out.
        super(AppName.COURSES, CustomImageDescriptor.ICON_CALENDAR_GREY, CustomImageDescriptor.ICON_CALENDAR_COLOR, false, LicenseType.COURSES_AND_LEVELS);
    }

    @Override
    public Class<BookProgramsModel> getPersistedModelClass() {
        return BookProgramsModel.class;
    }

    @Override
    public BookProgramsController createController(Composite parent, BookProgramsModel model) {
        BookProgramsController controller;
        controller = new BookProgramsController(parent, model);
        return controller;
    }
    
    @Override
    public String getAppResourceKeyName() {
        // The camp-activity system property is looked up for the current center; when it is true
        // the programs resource key is used, so the module's label covers both courses and camps.
        Boolean campEnabled = DataCache.getSystemPropertyValue(SystemPropertyKey.ENABLE_CAMP_ACTIVITY, DataCache.getCenter());
        if (campEnabled) {
            return "AppName.PROGRAMS";
        }
        return super.getAppResourceKeyName();
    }

    public void show(final Scope scope) {
    //TODO: Not yet implemented
    }

    @Override
    public void doQuickSearchAction(Object match) {
        if (match instanceof PersonDTO) {
            // If the first active control of the course and camp overview is not yet alive, this function does nothing
            final PersonDTO person = (PersonDTO) match;
            // The cast expects the active app controller to be this app's BookProgramsController,
            // and its current tab decides which model gets the person.
            final BookProgramsController controller = (BookProgramsController) Main.getInstance().getMainWindow().getCurrentAppController();
            final TabCTR tab = controller.getControl().getCurrent();
            // Only the two overview controller types are handled, and each stores the person in a
            // different model field.
            if (tab instanceof CourseOverviewController) {
                CourseOverviewModel model = ((CourseOverviewController) tab).getModel();
                model.defaultParticipant.set(person);
            } else if (tab instanceof CampOverviewController) {
                CampOverviewModel model = ((CampOverviewController) tab).getModel();
                model.defaultOwner.set(person);
            }
        }
    }
}
