/*
 * Client exception naming the company agreement that still uses a role; the role facade's delete
 * method declares it. It keeps the agreement key and names for the localized message.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class RoleInUseCompanyAgreementException extends ClientException 
{
    private final FederatedIntegerSubKey companyAgreementKey;
    private final String companyAgreementName;
    private final String companyName;

    public RoleInUseCompanyAgreementException(FederatedIntegerSubKey companyAgreementKey,
                                              String companyAgreementName,
                                              String companyName)
    {
        this.companyAgreementKey = companyAgreementKey;
        this.companyAgreementName = companyAgreementName;
        this.companyName = companyName;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) 
    {        
        // The arguments, in order, are the agreement key rendered as a person-company-agreement
        // login name, the agreement name, and then the company name.
        return new Object[] {companyAgreementKey.toLoginName(SubLoginNameType.PERSON_COMPANYAGREEMENT),
                companyAgreementName, companyName};
    }    
}
