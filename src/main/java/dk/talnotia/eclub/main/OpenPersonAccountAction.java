/*
 * Takes a customer from an accounts receivable row or from a finance transaction and opens that
 * customer's window. A person opens in the person app on the accounts tab, and a company opens in
 * the company app on the details tab. Both constructors pull the customer and the account key out
 * of the DTO, because run and getEnablementConditions both read them later. Enablement is a
 * license check for the center of the account key.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.company.CompanyTab;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.CustomerAccountReceivableDTO;
import dk.talnotia.eclub.gl.gl.FinanceTransactionDetailsDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLicenseCondition;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Shell;

/**
 * Open PersonAccount.
 *
 */
public final class OpenPersonAccountAction extends ClubLeadAction
{

    /**
     * Holds whichever customer DTO the source carried. It is typed Object because it can be a
     * PersonDTO or a CompanyDTO.
     */
    private Object personOrCompanyDTO;
    /**
     * Account receivable key; only its center is used, for the license condition.
     */
    private FederatedIntegerKey arKey;

    private Shell parentShell;

    public OpenPersonAccountAction(Shell parentShell, CustomerAccountReceivableDTO dto)
    {
        this.personOrCompanyDTO = dto.getCustomerDTO();

        this.arKey = dto.getAccountReceivableDTO().getAccountKey();
    }

    public OpenPersonAccountAction(Shell parentShell, FinanceTransactionDetailsDTO dto)
    {
        this.personOrCompanyDTO = dto.getCustomerDTO();
        this.arKey = dto.getAccountReceivableKey();
    }

    @Override
    public void run()
    {
        // Any other customer type, or null, matches neither branch, and run then does nothing.
        if(this.personOrCompanyDTO instanceof PersonDTO)
        {
            (Main.getInstance().getMainWindow().getPersonApp()).showForPerson((PersonDTO)this.personOrCompanyDTO, PersonTab.ACCOUNTS);
        }
        
        else

        if(this.personOrCompanyDTO instanceof CompanyDTO)
        {
            (Main.getInstance().getMainWindow().getCompanyApp()).showForCompany((CompanyDTO) this.personOrCompanyDTO, CompanyTab.DETAILS);
        }


    }

    @Override
    public Collection<ICondition> getEnablementConditions()
    {
        // Needs arKey to be set, since its center decides which license is checked.
        return Arrays.asList((ICondition)new ClubLeadLicenseCondition(this.arKey.getCenter()));
    }

}
