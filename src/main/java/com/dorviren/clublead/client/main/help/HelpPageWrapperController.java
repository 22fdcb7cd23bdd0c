/*
 * Opens help in a standalone dialog. The dialog supplies a main composite and a close button, and
 * the constructor then places a HelpPageController in that composite. Because HelpPageController
 * passes the given url through its help URL provider, the url is treated as a help context and
 * resolved before it is displayed.
 */
package com.dorviren.clublead.client.main.help;

import com.dorviren.clublead.client.base.BaseDialogController;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HelpPageWrapperController extends BaseDialogController<HelpPageWrapperModel> {

    private static final Logger log = LoggerFactory.getLogger(HelpPageWrapperController.class);

    private final HelpPageWrapperDialog dialog;

    public HelpPageWrapperController(Shell parent, final String url) {
        super(new HelpPageWrapperModel());

        this.dialog = new HelpPageWrapperDialog(parent, this);

        initController();

        HelpPageModel helpPageModel = new HelpPageModel();
        helpPageModel.url.set(url);
        new HelpPageController(this.dialog.getViewBuilder().getMainComposite(), helpPageModel);
    }

    @Override
    public HelpPageWrapperDialog getDialog() {
        return this.dialog;
    }

    @Override
    protected Point getSizeHint() {
        return new Point(920, 650);
    }
}
