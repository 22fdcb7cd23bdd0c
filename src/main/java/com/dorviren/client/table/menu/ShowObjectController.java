package com.dorviren.client.table.menu;

import com.dorviren.clublead.client.base.BaseDialogController;

import java.util.function.Supplier;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for ShowObjectDialog
 */
public final class ShowObjectController extends BaseDialogController<ShowObjectModel> {
    /**
     * Log
     */
    private static final Logger log = LoggerFactory.getLogger(ShowObjectController.class);

    /**
     * Dialog
     */
    private final ShowObjectDialog dialog;

    /**
     * Callback to do method execution
     */
    private final @Nullable Supplier<String> methodsCallback;

    /**
     * Constructor
     *
     * @param parent
     *            Parent Shell
     * @param className
     *            Class name of the object
     * @param fields
     *            Fields on the object
     * @param methodsCallback
     *            Callback to do method invocation and return output
     */
    public ShowObjectController (final Shell parent, final String className, final String fields,
            final @Nullable Supplier<String> methodsCallback) {
        // The dialog is built with this controller before the model values are set, so it sees the
        // model instance but not yet the values.
        super(new ShowObjectModel());
        this.dialog = new ShowObjectDialog(parent, this);
        this.methodsCallback = methodsCallback;

        getModel().className.set(className);
        getModel().fields.set(fields);
        // Method execution is offered only when a callback is given. This flag drives the
        // visibility of the execute action in the dialog.
        getModel().allowMethodExecution.set(methodsCallback != null);

        // Init controller
        initController();
    }

    @Override
    public ShowObjectDialog getDialog () {
        // Return the dialog
        return this.dialog;
    }

    public void ok () {
        // Close the dialog
        close();
    }

    public void actionExecuteMethods () {
        // Reached only through the execute action, which is visible only when a callback was
        // given. A non-null result also makes the methods area visible.
        getModel().methods.set(methodsCallback.get());
        // Re-layout the whole tree so the newly shown methods area takes its space.
        getDialog().layout(true, true);
    }
}
