/*
 * Both constants are Localizable, under keys formed as "InvoiceGenerationFieldType." plus the
 * constant name, e.g. "InvoiceGenerationFieldType.REQUIRED".
 */
package dk.talnotia.eclub.base;

/**
 * How an extended attribute takes part in generating invoices: as a field that must be filled
 * before an invoice can be made, or as one that is passed on when filled.
 */
public enum InvoiceGenerationFieldType implements Localizable
{
    REQUIRED,
    OPTIONAL;

    @Override
    public String getResourceKeyName()
    {
        return "InvoiceGenerationFieldType." + name();
    }
}
