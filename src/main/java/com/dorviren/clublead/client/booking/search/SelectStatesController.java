/*
 * Controls the booking state dialog. The model holds only the ticked states: initData presets
 * them, and getSelectedStates reads them back after the dialog closes. ok just closes, and the
 * offered states come from the dialog rather than the model.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.booking.BookingState;

import java.util.List;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectStatesController extends BaseDialogController<SelectStatesModel> {

    private static final Logger log = LoggerFactory.getLogger(SelectStatesController.class);

    private final SelectStatesDialog dialog;

    public SelectStatesController(Shell parent) {
        super(new SelectStatesModel());
        dialog = new SelectStatesDialog(parent, this);
        initController();
        resetModelStatus();
    }

    public void initData(List<BookingState> selectedStates) {
        getModel().selectedStates.set(selectedStates);
        resetModelStatus();
    }

    @Override
    public SelectStatesDialog getDialog() {
        return dialog;
    }

    public void ok() {
        close();
    }

    public List<BookingState> getSelectedStates() {
        return getModel().selectedStates.get();
    }
}
