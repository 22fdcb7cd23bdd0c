/*
 * Holds one vending machine's sales registration printout (center, machine name, print time and
 * product lines) and turns it into template data for formatting. toTemplateData looks up the
 * center from the global scope by centerKey. It pairs the raw print time with that same center key
 * in a SimpleDateTime, and adds the line DTOs as repeated nodes; the line DTOs are Formattable
 * themselves. The static test methods build a fixed three-line instance for template test
 * rendering.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @ClubLeadComponent->(Vending machines (VMS))
 */
public class VendingMachineSalesRegistrationPrintDTO implements Serializable, Formattable {
    /**
     * Center key used twice: to look up the center for the template and to give the print time its
     * center context.
     */
    private final int centerKey;
    private final String vendingMachineName;
    /**
     * Print time as a long, handed to SimpleDateTime with centerKey; the test instance takes it
     * from TestDataConstants.START_TIME.getTime().
     */
    private final long salesRegistrationPrintTime;
    /**
     * The list is stored as given, not copied, so changes made by the caller or through the getter
     * show up in later template output.
     */
    private final List<VendingMachineSalesRegistrationPrintLineDTO> salesRegistrationPrintLines;

    public VendingMachineSalesRegistrationPrintDTO(int centerKey, String vendingMachineName,
                    long salesRegistrationPrintTime,
                    List<VendingMachineSalesRegistrationPrintLineDTO> salesRegistrationPrintLines) {
        this.centerKey = centerKey;
        this.vendingMachineName = vendingMachineName;
        this.salesRegistrationPrintTime = salesRegistrationPrintTime;
        this.salesRegistrationPrintLines = salesRegistrationPrintLines;
    }

    public List<VendingMachineSalesRegistrationPrintLineDTO> getSalesRegistrationPrintLines() {
        return salesRegistrationPrintLines;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        // The center is resolved when toTemplateData runs, not at construction, so the global
        // scope must know centerKey at render time.
        data.addNode("center", CenterAttributesProvider.expand(ScopeProvider.getGlobal()
                        .getCenter(centerKey)));
        data.addNode("vendingMachineName", vendingMachineName);
        data.addNode("salesRegistrationPrintTime", new SimpleDateTime(salesRegistrationPrintTime,
                        centerKey));
        // Lines become repeated salesRegistrationPrintLine nodes in list order; nothing here sorts
        // them, although the line type compares by product name.
        data.addNodes("salesRegistrationPrintLine", salesRegistrationPrintLines);
        return data;
    }

    /**
     * Three lines with one, three and two slide names cover both the single-name and the
     * comma-joined output of the line template data, for center key 100.
     */
    public static VendingMachineSalesRegistrationPrintDTO getDefaultTestInstance() {
        List<VendingMachineSalesRegistrationPrintLineDTO> salesRegistrationPrintLines = new ArrayList<VendingMachineSalesRegistrationPrintLineDTO>();
        salesRegistrationPrintLines
                        .add(new VendingMachineSalesRegistrationPrintLineDTO(
                                        TestDataConstants.KEY, "Bounty bar", Arrays.asList("28")));
        salesRegistrationPrintLines
                        .add(new VendingMachineSalesRegistrationPrintLineDTO(
                                        TestDataConstants.KEY, "Mars bar", Arrays.asList("31",
                                                        "32", "33")));
        salesRegistrationPrintLines.add(new VendingMachineSalesRegistrationPrintLineDTO(
                        TestDataConstants.KEY, "Yankie bar", Arrays.asList("42", "43")));
        return new VendingMachineSalesRegistrationPrintDTO(
                        100,
                        "Chocolate bars",
                        TestDataConstants.START_TIME.getTime(),
                        salesRegistrationPrintLines);
    }

    /**
     * Wraps the default instance as the only test case, labelled "Default test instance" with an
     * empty third argument.
     */
    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(
                        VendingMachineSalesRegistrationPrintDTO.getDefaultTestInstance(),
                        "Default test instance", ""), };
    }
}
