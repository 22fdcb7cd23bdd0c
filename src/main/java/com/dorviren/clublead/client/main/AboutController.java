/*
 * Controller for the about dialog: it creates an empty model and the dialog view on the given
 * parent shell, then initializes itself, and opens the web page when the dialog's link is clicked.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.clublead.client.base.SimpleDialogController;

import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AboutController extends SimpleDialogController<AboutModel> {

    private static final Logger log = LoggerFactory.getLogger(AboutController.class);

    private final AboutDialog dialog;

    public AboutController(Shell parent) {
        super(new AboutModel());

        this.dialog = new com.dorviren.clublead.client.main.AboutDialog(parent, this);

        // The dialog field is assigned just above, so getDialog no longer returns null from here
        // on.
        initController();
    }



    @Override
    public AboutDialog getDialog() {
        return dialog;
    }

    void openWebPage() {
        // Hands the address to the operating system's default handler for it.
        Program.launch("http://www.examplesoft.example");
    }
}
