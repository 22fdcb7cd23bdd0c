/*
 * Drives a modal update-progress dialog: the constructor creates the view, passing itself as the
 * view's controller, and then calls initController. It exposes three actions that the view turns
 * into buttons. Each action's visibility comes from the shared UpdateProgressModel: close shows
 * only when status is ERROR, cancel whenever it is not, and details whenever errorDetail is not
 * null. Whoever updates the model therefore decides which buttons appear. None of the three
 * actions requires login, and the controller reports cancelling as ALLOWED to its base class.
 */
package com.dorviren.common.application.updater.ui;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public final class UpdateProgressController extends BaseDialogController<UpdateProgressModel>
{
    private final UpdateProgressDialog dialog;
    
    public UpdateProgressController(Shell parent, UpdateProgressModel model)
    {
        super(model);
        // The three action fields are instance initializers, so they run after super(model)
        // returns and before this line; the dialog can therefore already ask the controller for
        // its actions.
        dialog = new UpdateProgressDialog(parent, this);
        initController();
    }
    
    @Override
    public UpdateProgressDialog getDialog()
    {
        return dialog;
    }
    
    @Override
    protected DialogCancelStatus getCancelStatus()
    {
        return DialogCancelStatus.ALLOWED;
    }
    
    @Override
    @Deprecated
    protected Point getSizeHint()
    {
        // Fixed hint of 500 pixels wide by 180 high.
        return new Point(500, 180);
    }
    
    public ClubLeadAction getCancelAction()
    {
        return cancelAction;
    }
    
    public ClubLeadAction getCloseAction()
    {
        return closeAction;
    }
    
    public ClubLeadAction getShowErrorDetailAction()
    {
        return showErrorDetailAction;
    }
    
    /**
     * Visible only when status equals ERROR. Cancel uses the opposite condition, so for any status
     * exactly one of the two is shown, although the view adds both as default buttons.
     */
    private final ClubLeadAction closeAction = new ClubLeadAction(ClientBundleHandleFactory.getGeneral().getText("_eClub_CLOSE")) {
        
        @Override
        public void run()
        {
            close();
        }
        
        @Override
        protected boolean requiresLogin()
        {
            return false;
        }
        
        @Override
        public Collection<ICondition> getVisibilityConditions()
        {
            return Arrays.<ICondition>asList(new FieldEqualsCondition<>(getModel().status, "", ProgressStatus.ERROR));
        }
    };
    
    private final ClubLeadAction cancelAction = new ClubLeadAction(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL")) {
        
        @Override
        public void run()
        {
            // The qualifier makes the call bind to the controller's cancel and not to any cancel
            // method the anonymous action itself might have.
            UpdateProgressController.this.cancel();
        }
        
        @Override
        protected boolean requiresLogin()
        {
            return false;
        }
        
        @Override
        public Collection<ICondition> getVisibilityConditions()
        {
            return Arrays.<ICondition>asList(new FieldNotEqualsCondition<>(getModel().status, "", ProgressStatus.ERROR));
        }
    };
    
    /**
     * The button label is the localized details text followed by "...", while the dialog title
     * uses the text without the dots.
     */
    private final ClubLeadAction showErrorDetailAction = new ClubLeadAction(ClientBundleHandleFactory.getGeneral().getText("_eClub_DETAILS") + "...") {
        
        @Override
        public void run()
        {
            // The message dialog has no image, no message and no icon type; it has a single Close
            // button, and index 0 makes that button the default.
            final MessageDialog messageDialog = new MessageDialog(
                    getDialog().getShell(),
                    ClientBundleHandleFactory.getGeneral().getText("_eClub_DETAILS"),
                    null,
                    null,
                    MessageDialog.NONE,
                    new String[] { ClientBundleHandleFactory.getGeneral().getText("_eClub_CLOSE") },
                    0) {
                @Override
                protected Control createCustomArea(Composite parent)
                {
                    // The custom area's layout is set to FillLayout so the single text widget
                    // fills the whole area. The text wraps and scrolls vertically, so long details
                    // stay readable.
                    parent.setLayout(new FillLayout());
                    
                    final Text text = new Text(parent, SWT.MULTI | SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
                    // errorDetail is read when the button is clicked, so the text is the detail at
                    // that moment.
                    text.setText(getModel().errorDetail.get());
                    
                    return text;
                }
            };
            messageDialog.open();
        }
        
        @Override
        public Collection<ICondition> getVisibilityConditions()
        {
            // Shown as soon as errorDetail holds any non-null string, whatever the status.
            return Arrays.<ICondition>asList(new FieldNotNullCondition(getModel().errorDetail, (String) null));
        }
        
        @Override
        protected boolean requiresLogin()
        {
            return false;
        }
    };
}
