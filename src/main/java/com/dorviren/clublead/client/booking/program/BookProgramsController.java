/*
 * Builds the program booking screen by creating an empty view, then a tab-folder control that
 * fills it with a course tab and, when enabled, a camp tab. The tab stored in the model is
 * selected once the tabs exist. From then on, each user tab switch is written back to the model.
 * The constructor's order matters because the tab folder only exists after control.create has run.
 */
package com.dorviren.clublead.client.booking.program;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.booking.program.BookProgramsModel.ProgramTab;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;

public class BookProgramsController extends BaseController<BookProgramsModel> {

    private BookProgramsView view;
    private BookingProgramsCTR control;

    public BookProgramsController(Composite parent, BookProgramsModel model) {
        super(model);
        view = new BookProgramsView(parent, this);
        initController();

        // The control is created after initController and the view, and it reads the model's
        // course and camp fields when building its tabs.
        control = new BookingProgramsCTR(this);
        control.create(view);

        view.layout();
        view.setFocus();

        // This must come after control.create, because getTabFolder reads the UI that create
        // builds and would fail before it exists.
        initTabListener();
        selectTab();
    }

    private void initTabListener() {
        control.getTabFolder().addSelectionListener(new SelectionListener() {

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {}

            @Override
            public void widgetSelected(SelectionEvent e) {
                ProgramTab programTab = control.getProgramTab();
                // getProgramTab gives null when the current tab matches neither controller, and
                // then the stored tab is left as it was.
                if (programTab != null) {
                    getModel().selectedTab.set(programTab);
                }
            }
        });
    }

    private void selectTab() {
        control.selectTab(getModel().selectedTab.get());
    }

    @Override
    protected BookProgramsModel createNewModel() {
        return new BookProgramsModel();
    }

    @Override
    public BookProgramsView getView() {
        return view;
    }

    public BookingProgramsCTR getControl() {
        return control;
    }

}
