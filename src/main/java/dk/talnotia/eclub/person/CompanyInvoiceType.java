/*
 * Typed set of two company invoice styles, specified and unspecified, with ids 1 and 2. Instances
 * are looked up through the Type base class by either id or external name.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.Type;

public class CompanyInvoiceType extends Type<CompanyInvoiceType> {

    /**
     * Invoices sent to Company are specified. 
     */
    public static final CompanyInvoiceType SPECIFIED = new CompanyInvoiceType(1, "SPECIFIED_INVOICES");
    /**
     * Invoices sent to Company are unspecified.
     */
    public static final CompanyInvoiceType UNSPECIFIED = new CompanyInvoiceType(2, "UNSPECIFIED_INVOICES");
    
    public CompanyInvoiceType(final int id, final String externalName) {
        // The same externalName is passed as both the second and third Type constructor argument.
        super(id, externalName, externalName);
    }
    
    public static CompanyInvoiceType get(final String externalName) {
        // Delegates to the Type lookup keyed by this class, so only values registered as
        // CompanyInvoiceType are found.
        return getByExternalName(CompanyInvoiceType.class, externalName);
    }

    public static CompanyInvoiceType get(final int id) {
        return getById(CompanyInvoiceType.class, id);
    }

}
