/*
 * Dialog controller that stores the given DTO list in its model, then builds
 * ExamplePageCentralDialog and initialises itself. ok() simply closes the dialog.
 */
package com.dorviren.clublead.client.example;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.example.server.ExampleEntityDTO;

import java.util.List;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExamplePageCentralController extends BaseDialogController<ExamplePageCentralModel> {

    private static final Logger log = LoggerFactory.getLogger(ExamplePageCentralController.class);

    private final ExamplePageCentralDialog dialog;

    public ExamplePageCentralController(Shell parent, List<ExampleEntityDTO> dtos) {
        super(new ExamplePageCentralModel());
        // The list enters the model before the dialog is created and before initController runs.
        getModel().dtos.set(dtos);
        dialog = new ExamplePageCentralDialog(parent, this);
        initController();
    }

    @Override
    public ExamplePageCentralDialog getDialog() {
        return dialog;
    }

    @Override
    protected Point getSizeHint() {
        // Requested dialog size in pixels: 400 wide and 500 high.
        return new Point(400, 500);
    }

    public void ok() {
        close();
    }
}
