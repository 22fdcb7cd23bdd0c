/*
 * Opens the company window on its agreements tab for the company given at construction. run only
 * passes the stored company on to the main window's company app.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.company.CompanyTab;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.person.CompanyDTO;

/**
 * Opens the Company Agreements
 *
 */
public final class OpenCompanyAgreementsAction extends ClubLeadAction
{
     /**
      * Company whose agreements are shown. It is passed unchanged to showForCompany.
      */
     private final CompanyDTO company;

    public OpenCompanyAgreementsAction(CompanyDTO company)
    {
        this.company = company;
    }


    @Override
    public void run()
    {
        (Main.getInstance().getMainWindow().getCompanyApp()).showForCompany(this.company, CompanyTab.AGREEMENTS);
    }

}
