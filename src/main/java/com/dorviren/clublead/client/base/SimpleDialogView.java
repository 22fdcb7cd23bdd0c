package com.dorviren.clublead.client.base;

import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for simple views which are diaplyed as "pop-ups" in the client.<p>
 * 
 * This class is hardcoded to be a "modal" dialog and have a specific styling, for
 * more advanced dialogs a custom shell has to be provided.
 */
public abstract class SimpleDialogView<M extends BaseModel, C extends SimpleDialogController<M>>
        extends BaseView<M, C> {

    private static final Logger log = LoggerFactory.getLogger(SimpleDialogView.class);
    /**
     * Style bits for every dialog shell; the constructor always passes this value, so subclasses
     * cannot pick another shell style.
     */
    public static final int SHELL_STYLE = 65548;

    private ClubLeadLabel lbClose;

    /**
     * Parent has to be provided.
     */
    protected SimpleDialogView(Shell parent, C controller) {
        // The shell is built in a static helper because nothing can run before the super call; the
        // view then becomes a child of that new shell.
        super(getNewShell(parent, SHELL_STYLE), controller);
        // The shell was given a FormLayout, so the view's layout data has to be FormData.
        setLayoutData(UITools.getFormData());
    }

    private static Shell getNewShell(Shell parent, int shellStyle) {
        Shell shell = new Shell(parent, shellStyle);
        // INHERIT_DEFAULT lets child widgets without their own background show the dialog
        // background set on the next line.
        shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
        shell.setBackground(Colors.defaultSimpleDialogBackground());
        shell.setForeground(Colors.defaultSimpleDialogForeground());
        shell.setLayout(UITools.getFormLayout(25, 25, 25, 25));
        new DialogShadow(parent, shell);

        return shell;
    }

    /**
     * Creates a header with the title (if any) and a close label, followed by the main
     * composite which is filled by extending classes.
     */
    @Override
    protected final void create() {

        setLayout(GridLayoutFactory.fillDefaults().create());

        // The title label and the main composite copy this foreground, so it must be set before
        // they are created.
        setForeground(ColorMap.getInstance().getWhiteColor());

        Composite header = new Composite(this, SWT.NONE);
        header.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        header.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

        String title = getTitle();
        if (title != null) {
            ClubLeadLabel lbTitle = new ClubLeadLabel(header, title);
            lbTitle.setForeground(getForeground());
            FontFactory.changeFontSize(lbTitle.getControl(), 20);
            lbTitle.setLayoutData(GridDataFactory.fillDefaults()
                    .align(SWT.CENTER, SWT.CENTER).grab(true, false).create());
        }
        // The close label is always created, so initListeners can attach to it without a null
        // check.
        lbClose = new ClubLeadLabel(header);
        lbClose.setImage(CustomImageDescriptor.BUTTON_CLOSE_WHITE);
        // Without a title the close label would sit in the header's first cell; spanning both
        // columns and aligning right keeps it at the right edge.
        if (title == null) {
            lbClose.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, false).align(SWT.RIGHT, SWT.CENTER).create());
        }

        Composite mainComposite = new Composite(this, SWT.NONE);
        mainComposite.setForeground(getForeground());
        mainComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        fillMainComposite(mainComposite);
    }

    /**
     * Closes the dialog when the close label is pressed.
     */
    @Override
    protected void initListeners() {
        super.initListeners();
        lbClose.addMouseListener(new MouseListener() {

            @Override
            public void mouseUp(MouseEvent event) {
                // NOT IMPLEMENTED
            }

            @Override
            public void mouseDown(MouseEvent event) {
                // Closing happens on press rather than release; close() ignores presses that
                // arrive after the view is disposed.
                close();
            }

            @Override
            public void mouseDoubleClick(MouseEvent event) {
                // NOT IMPLEMENTED
            }
        });
    }

    /**
     * The main composite below the header should be filled by extending classes.
     */
    protected abstract void fillMainComposite(Composite mainComposite);

    /**
     * Hook for subclasses; it does nothing here.
     */
    protected void postOpen() {
        // Empty by default, may be extended.
    }

    /**
     * Closes this view through the controller.
     * 
     * Check that this is not disposed, as the close button might be pressed multiple times.
     */
    public final void close() {
        // A repeated press can arrive after the controller has disposed the view, so the
        // controller is only asked to close once.
        if (!isDisposed()) {
            getController().close();
        }
    }

}
