/*
 * Empty host composite for error reports; create adds nothing because an ErrorReportsCTR fills it.
 */
package com.dorviren.clublead.client.main.error;

import com.dorviren.clublead.client.base.BaseView;

import org.eclipse.swt.widgets.Composite;

public class ErrorReportsView extends BaseView<ErrorReportsModel, ErrorReportsController> {
    ErrorReportsView(Composite parent, ErrorReportsController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {

    }
}
