/*
 * Client exception reporting a company id that other companies already use. Its two message
 * arguments are the formatted id and the list of clashing keys.
 */
package dk.talnotia.eclub.person;

import com.google.common.base.Joiner;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.List;

/**
 * Thrown if there is another company, which have the same company id. 
 */
public final class DuplicateCompanyIdException extends ClientException {
    private final String companyId;
    private final List<CompanyKey> duplicates;

    public DuplicateCompanyIdException(final CompanyId companyId, final List<CompanyKey> duplicates) {
        // The id is formatted once here, so later message building does not depend on the
        // CompanyId object.
        this.companyId = companyId.getFormatted();
        this.duplicates = duplicates;
    }


    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
        // Keys are joined by their string form; for example, two keys give "k1, k2", and an empty
        // list gives an empty string.
        return new String[] {companyId, Joiner.on(", ").join(duplicates)};
    }
}
