package com.dorviren.clublead.client.person.donotcontact.byemail;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.person.Email;
import com.google.common.base.Optional;

import dk.talnotia.eclub.util.general.ScalingTools;

import org.apache.log4j.Logger;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

/**
 * Controller of {@link EmailEditDialog}
 *
 *
 */
public final class EmailEditController extends BaseDialogController<EmailEditModel>
{
    private final static Logger LOG = Logger.getLogger(EmailEditController.class);
    private final EmailEditDialog dialog;

    /**
     * Constructor
     *
     * @param parent Parent shell to create the dialog.
     */
    public EmailEditController(final Shell parent)
    {
        // Each dialog gets its own new model, so it always opens with an empty field.
        super(new EmailEditModel());
        this.dialog = new EmailEditDialog(parent, this);
        this.initController();
    }

    @Override
    protected Point getSizeHint()
    {
        // Size in pixels adjusted for display scaling; 350 by 175 before scaling.
        return new Point(ScalingTools.scalePixel(350), ScalingTools.scalePixel(175));
    }

    @Override
    public EmailEditDialog getDialog()
    {
        return this.dialog;
    }

    /**
     * Responsible for OK button.
     */
    public void ok()
    {
        this.close();
    }

    /**
     * Get entered email.
     *
     * @return Entered value if it is valid according to {@link Email} validator or absent value;
     */
    public Optional<String> getEmail()
    {
        final String email = getModel().email.get();
        if (Email.isValid(email))
        {
            return Optional.of(email);
        }
        else
        {
            return Optional.absent();
        }
    }
}
