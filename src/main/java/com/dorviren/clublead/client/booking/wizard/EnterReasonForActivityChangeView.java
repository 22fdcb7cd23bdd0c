/*
 * Wizard page that asks the user for a free-text reason for an activity change. It shows a
 * wrapping label above a scrollable multi-line text box. The text is bound to the model's
 * activityChangeComment field. The condition on that field is built once in the constructor,
 * create lays out the widgets, and bindModel connects the text box to the field. The page can only
 * go to the next step once the field holds a value.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class EnterReasonForActivityChangeView
    extends BaseWizardPageView<BookingWizardModel, EnterReasonForActivityChangeController>
{
    private final ICondition condCommentNotEmpty;
    private ClubLeadText txComment;

    EnterReasonForActivityChangeView(final Composite parent, final EnterReasonForActivityChangeController controller)
    {
        super(parent, controller);
        // Checks only that activityChangeComment is not null. It is the one condition that
        // getNextConditions returns, so it alone gates moving on.
        condCommentNotEmpty = new FieldNotNullCondition(getModel().activityChangeComment,
            getCustomText("condCommentNotEmpty"));
    }

    @Override
    protected void create()
    {
        this.setLayout(GridLayoutFactory.swtDefaults().spacing(30, 5)
            .margins(30, 30).equalWidth(true).create());
        new ClubLeadLabel(this, getCustomText("lbCommentActivityChange"), SWT.WRAP);

        txComment = new ClubLeadText(this, 300, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);
        // The box asks for 500 by 100 and takes extra width but not extra height. The grid layout
        // has equal column widths and the default single column.
        txComment.setLayoutData(GridDataFactory.fillDefaults().hint(500, 100).grab(true, false).create());
    }

    @Override
    protected Collection<ICondition> getNextConditions()
    {
        return Arrays.asList(new ICondition[] { condCommentNotEmpty });
    }

    @Override
    protected void bindModel(final ModelBinder binder)
    {
        binder.bindText(txComment, getModel().activityChangeComment);
    }
}
