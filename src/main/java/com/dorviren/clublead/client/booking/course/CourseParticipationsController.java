/*
 * Shows a course's recurring participations as a tab holding a table with a name column and a
 * start-date column. The controller puts the caller's ListField straight into its model, and the
 * view builds the table in fillMainComposite and binds its viewer to that field in bindModel, so
 * the rows come from the same field object the caller holds. initData does nothing, and both tab
 * hooks return true unconditionally.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.SimpleView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.tab.TabItemController;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.server.booking.StandByPersonEntryDTO;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationDTO;

import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.general.UITools;

import org.eclipse.swt.widgets.Composite;

public class CourseParticipationsController extends BaseController<CourseParticipationsController.CourseParticipationsModel> implements TabItemController {

    private CourseParticipationsView view;

    public CourseParticipationsController(Composite parent, ListField<RecurringParticipationDTO> participations) {
        super(new CourseParticipationsModel());
        // The caller's field object replaces the model's own empty one, so the model shares that
        // object instead of holding a separate field, and this must happen before the view is
        // created and bound.
        getModel().participants = participations;
        view = new CourseParticipationsView(parent, this);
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

    public static class CourseParticipationsModel extends BaseModel {
        /**
         * This starts as an empty list field but is overwritten by the controller's constructor.
         */
        ListField<RecurringParticipationDTO> participants = new ListField<>(RecurringParticipationDTO.class);
    }

    public static class CourseParticipationsView extends SimpleView<CourseParticipationsModel, BaseController<CourseParticipationsModel>> {

        private TableComposite<StandByPersonEntryDTO> tcParticipations;

        public CourseParticipationsView(Composite parent, BaseController<CourseParticipationsModel> controller) {
            super(parent, controller);
        }

        @Override
        protected void fillMainComposite(Composite mainComposite) {
            this.tcParticipations = new TableComposite<>(mainComposite);
            this.tcParticipations.setLayoutData(UITools.getFormData());

            TableViewerColumnFactory.addColumn(this.tcParticipations.getTableViewer(), getGeneralText("_eClub_NAME"),
                    new SimpleColumnContentProvider<RecurringParticipationDTO, String>(String.class) {
                        @Override
                        public String getContent(RecurringParticipationDTO element) {
                            // Shows the person's full name, not the first-and-last form used on
                            // the course cards.
                            return element.getSimplePersonDTO().getName().getFull();
                        }
                    });

            TableViewerColumnFactory.addColumn(this.tcParticipations.getTableViewer(), getGeneralText("_eClub_START_DATE"),
                    new SimpleColumnContentProvider<RecurringParticipationDTO, String>(String.class) {
                        @Override
                        public String getContent(RecurringParticipationDTO element) {
                            return SimpleDateTime.toPrettyDate(element.getStartTime());
                        }
                    });

        }

        @Override
        protected void fillButtonComposite(ButtonComposite buttonComposite) {
            // do nothing
        }

        @Override
        protected void bindModel(ModelBinder binder) {
            // The base binding runs first, and tcParticipations must already exist from
            // fillMainComposite, because getTableViewer is called on it here.
            super.bindModel(binder);
            binder.bindInput(this.tcParticipations.getTableViewer(), getModel().participants);
        }

    }
}
