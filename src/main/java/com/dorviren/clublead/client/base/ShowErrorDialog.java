/*
 * Shows a list of ClientRuntimeException instances, one line each, under a heading label, with a
 * single OK button that asks the controller to close the dialog. The list viewer gets its input
 * from the model's errors field through the model binder, and ExtendedLocalizableUtil supplies
 * each line's text.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.ExtendedLocalizableUtil;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ShowErrorDialog extends BaseDialogView<ShowErrorModel, ShowErrorsController> {

    private final static Logger log = LoggerFactory.getLogger(ShowErrorDialog.class);

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }
    };

    private ListViewer lvError;

    public ShowErrorDialog(Shell parent, ShowErrorsController controller) {
        super(parent, controller);
    }

    /**
     * Uses a one-column grid: the label grabs horizontal space only, and the list grabs both ways
     * with a preferred height of 100 pixels.
     */
    @Override
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

        ClubLeadLabel lbError = new ClubLeadLabel(mainComposite, getCustomText("lbError"));
        lbError.setLayoutData(GridDataFactory.swtDefaults().grab(true, false).create());

        lvError = new ListViewer(mainComposite, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
        lvError.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(final Object element) {
                // The cast is unchecked, so every element of the input must be a
                // ClientRuntimeException; any other element throws ClassCastException.
                final ClientRuntimeException exc = (ClientRuntimeException) element;
                return ExtendedLocalizableUtil.getText(exc);
            }
        });
        // ArrayContentProvider accepts both arrays and collections, so the errors list can be
        // passed in directly as the input.
        lvError.setContentProvider(new ArrayContentProvider());
        lvError.getControl().setLayoutData(GridDataFactory.fillDefaults().hint(SWT.DEFAULT, 100).grab(true, true).create());
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionOk);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindInput(lvError, getModel().errors);
    }

}
