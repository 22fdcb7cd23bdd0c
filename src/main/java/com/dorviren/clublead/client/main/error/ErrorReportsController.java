/*
 * Shows error reports. The controller makes an empty ErrorReportsView, lets an ErrorReportsCTR
 * create its widgets and initialise, and only then runs initController; the model carries no state
 * of its own.
 */
package com.dorviren.clublead.client.main.error;

import com.dorviren.clublead.client.base.BaseController;

import dk.talnotia.eclub.base.error.ErrorReportsCTR;

import org.eclipse.swt.widgets.Composite;

public class ErrorReportsController extends BaseController<ErrorReportsModel> {
    private final ErrorReportsView view;

    public ErrorReportsController(Composite parent, ErrorReportsModel model) {
        super(model);
        this.view = new ErrorReportsView(parent, this);

        ErrorReportsCTR errorReportsCTR = new ErrorReportsCTR();
        errorReportsCTR.create(view);
        errorReportsCTR.init();

        initController();
    }

    @Override
    public ErrorReportsModel createNewModel() {
        return new ErrorReportsModel();
    }

    @Override
    public ErrorReportsView getView() {
        return view;
    }
}
