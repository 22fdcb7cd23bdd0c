/*
 * Immutable pair of an uploaded bank data file and its name, which becomes bank account rules only
 * when a parser is handed to getValidationRules.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.util.MIMEDocument;

import java.io.Serializable;

/**
 * An uploaded file of bank data used to validate bank accounts, and its file name.
 */
public final class BankValidationFile implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String fileName;
    private final MIMEDocument file;

    public BankValidationFile( String fileName, MIMEDocument file )
    {
        this.fileName = fileName;
        this.file = file;
    }

    public String getFileName()
    {
        return this.fileName;
    }

    public MIMEDocument getFile()
    {
        return this.file;
    }

    /**
     * @return the bank account rules the parser makes of the file
     */
    public java.util.List<dk.talnotia.eclub.localization.bank.BankAccountRule> getValidationRules(
        dk.talnotia.eclub.localization.bank.ValidationRulesParser parser )
    {
        // The parser runs on every call and nothing is kept, so a caller that needs the rules
        // twice should keep the returned list.
        return parser.parse( this.file );
    }
}
