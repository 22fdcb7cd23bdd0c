/*
 * Lays out the personal details wizard page: a header title label plus an embedded
 * PersonalDetailsView that is supplied later through setPersonalDetailsView. Whether the wizard
 * may move on depends only on that embedded view's create-or-update-person conditions.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseWizardPageNewView;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class MembershipSalePersonalDetailsView
        extends
        BaseWizardPageNewView<MembershipSalePersonalDetailsModel, MembershipSalePersonalDetailsController>
{
    private PersonalDetailsView personalDetailsView;

    /**
     * Built in a field initializer, which runs only after the superclass constructor returns.
     */
    private ClubLeadLabel lbTitle = new ClubLeadLabel(this, getHeader(), 17301504);


    /**
     * Constructor called from controller
     * 
     * @param parent parent composite
     * @param controller controller associated with the view
     */
    MembershipSalePersonalDetailsView(Composite parent, MembershipSalePersonalDetailsController controller)
    {
        super(parent, controller);
        lbTitle.setForeground(Colors.headerForeground());
    }


    protected void create()
    {
        setLayout(new GridLayout());
        lbTitle.setForeground(Colors.headerForeground());
    }


    @Override
    protected Collection<ICondition> getNextConditions()
    {
        // Requires setPersonalDetailsView to have run first; until then personalDetailsView is
        // null.
        return personalDetailsView.getCanCreateOrUpdatePersonConditions();
    }


    public void setPersonalDetailsView(PersonalDetailsView personalDetailsView)
    {
        this.personalDetailsView = personalDetailsView;
        // Fills and grabs space in both directions so the embedded view takes the page's
        // GridLayout area.
        personalDetailsView.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
    }

}
