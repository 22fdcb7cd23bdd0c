package com.dorviren.clublead.plugins.ext.impl.bankvalidation.ibancalculator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Lookup of German bank information by bank code, bank name or BIC.
 *
 */
class DEBankInfo
{
    /**
     * Loaded as a resource relative to this class's package.
     */
    private static final String BANK_CODES_FILENAME         = "de_bankcodes.csv";

    /**
     * Only the initial capacity of the three maps; the file may hold more or fewer lines.
     */
    private static final int EXPECTED_NUMBER_OF_DATASETS    = 4200;
    /**
     * Column positions in each ';'-separated line of the file.
     */
    private static final int BANK_CODE                      = 0;
    private static final int BANK_NAME                      = 1;
    private static final int BIC                            = 2;
    private static final int DATASET_IDENTIFIER             = 3;
    private static final Map<String, DEBankInfo> bankCodesMap   = new HashMap<String, DEBankInfo>(EXPECTED_NUMBER_OF_DATASETS);
    private static final Map<String, DEBankInfo> bankNamesMap   = new HashMap<String, DEBankInfo>(EXPECTED_NUMBER_OF_DATASETS);
    private static final Map<String, DEBankInfo> bicsMap        = new HashMap<String, DEBankInfo>(EXPECTED_NUMBER_OF_DATASETS);

    private String bankCode;
    private String bankName;
    private String bic;
    private String datasetId;

    private DEBankInfo()
    {
    }

    /**
     * Load file 'de_bankcodes.csv' on first use.
     */
    private static final synchronized void initialize()
    {
        // Loads only while all three maps are empty, so the file is read once per class loader
        // after a successful load.
        if (bankCodesMap.isEmpty() && bankNamesMap.isEmpty() && bicsMap.isEmpty())
        {   // Collection are empty, may not reside in memory.
            try
            {
                BufferedReader csvFile = new BufferedReader(new InputStreamReader(DEBankInfo.class.getResourceAsStream(BANK_CODES_FILENAME)));

                for (String line = csvFile.readLine(); line != null; line = csvFile.readLine())
                {
                    // Every line needs at least four fields. String.split drops trailing empty
                    // fields, so a line such as "a;b;c;" has only three tokens and throws
                    // ArrayIndexOutOfBoundsException.
                    String[] tokens = line.split(";");
                    DEBankInfo instance = new DEBankInfo();
                    instance.bankCode = tokens[BANK_CODE];
                    instance.bankName = tokens[BANK_NAME];
                    instance.bic = tokens[BIC];
                    instance.datasetId = tokens[DATASET_IDENTIFIER];
                    // A repeated bank code, name or BIC replaces the earlier entry, so each lookup
                    // returns the last matching line in the file.
                    bankCodesMap.put(instance.bankCode, instance);
                    bankNamesMap.put(instance.bankName, instance);
                    bicsMap.put(instance.bic, instance);
                }
                csvFile.close();
            }
            catch (IOException e)
            {
                // The IOException is rethrown unchecked, so lookups do not declare it.
                bankCodesMap.clear();
                bankNamesMap.clear();
                bicsMap.clear();
                throw new RuntimeException(e);
            }
            catch (RuntimeException e)
            {
                // Partial data is discarded so that the next lookup loads the file again.
                bankCodesMap.clear();
                bankNamesMap.clear();
                bicsMap.clear();
                throw e;
            }
        }
    }

    /**
     * Return an object containing the bank code identifying the German bank, or null if bank code not found.
     */
    protected static DEBankInfo findByBankCode(String bankCode)
    {
        // Lookups are exact, case-sensitive map keys. An unknown key returns null.
        initialize();
        return bankCodesMap.get(bankCode);
    }

    /**
     * Return an object containing the name of the German bank, or null if bank name not found.
     */
    protected static DEBankInfo findByBankName(String bankName)
    {
        initialize();
        return bankNamesMap.get(bankName);
    }

    /**
     * Return an object containing BIC (Bank Identifier Code) identifying the German bank, or null if BIC not found.
     */
    protected static DEBankInfo findByBic(String bic)
    {
        initialize();
        return bicsMap.get(bic);
    }

    public String getBankCode()
    {
        return bankCode;
    }

    public String getBankName()
    {
        return bankName;
    }

    public String getBic()
    {
        return bic;
    }

    public String getDatasetId()
    {
        return datasetId;
    }

}
