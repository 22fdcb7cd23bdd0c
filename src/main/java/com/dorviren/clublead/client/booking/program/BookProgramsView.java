/*
 * Empty view whose create adds no widgets; BookingProgramsCTR builds the tab folder into it
 * instead.
 */
package com.dorviren.clublead.client.booking.program;

import com.dorviren.clublead.client.base.BaseView;

import org.eclipse.swt.widgets.Composite;

public class BookProgramsView extends BaseView<BookProgramsModel, BookProgramsController> {

    BookProgramsView(Composite parent, BookProgramsController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {}

}
