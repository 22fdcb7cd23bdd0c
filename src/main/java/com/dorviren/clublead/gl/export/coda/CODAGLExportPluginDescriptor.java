/*
 * Declares the six configurable settings of the CODA GL export and turns a configuration into a
 * `CODAGLExportPlugin`. `getProperties` exposes the settings, and `getPluginInstance` reads each
 * value and passes it to the plugin's constructor. The default department code and the summary
 * description override `getDefaultValue`, "D100" and "Summary line" respectively; the other four
 * define no default here.
 */
package com.dorviren.clublead.gl.export.coda;

import com.dorviren.clublead.properties.StringProperty;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Arrays;
import java.util.Collection;

public class CODAGLExportPluginDescriptor extends ClubLeadPluginDescriptor<CODAGLExportPlugin> {
    /**
     * Used by the plugin as the department part of an account code when the raw account ID has
     * nothing after its first hyphen piece.
     */
    public static final Property<String> DEFAULT_DEPARTMENT_CODE = new StringProperty("defaultDeptCode", "Default department code", "Default department code to be inserted if no department code is found on the transaction line") {
        @Override
        public String getDefaultValue() { return "D100"; }
    };
    public static final Property<String> COMPANY_CODE = new StringProperty("cmpCode", "Company code", "Value to include in Key/CmpCode", 50);
    public static final Property<String> CODE = new StringProperty("code", "Code", "Value to include in Key/Code", 50);
    public static final Property<String> DEST_CODE = new StringProperty("destCode", "Dest code", "Value to include in the dest code field", 20);
    /**
     * Becomes the account code of the summary line that closes each transaction.
     */
    public static final Property<String> SUMMARY_ACCOUNT_CODE = new StringProperty("summaryAccountCode", "Summary account code", "Account code to be inserted for the Summary node in each transaction");
    public static final Property<String> SUMMARY_DESCRIPTION = new StringProperty("summaryDesc", "Summary description", "Description to be inserted for the Summary node in each transaction") {
        @Override
        public String getDefaultValue() { return "Summary line"; }
    };

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // This list sets which settings the descriptor exposes and in what order.
        return Arrays.asList(COMPANY_CODE, CODE, DEST_CODE, DEFAULT_DEPARTMENT_CODE, SUMMARY_ACCOUNT_CODE, SUMMARY_DESCRIPTION);
    }

    @Override
    public CODAGLExportPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
    	final String companyCode = configuration.getValue(COMPANY_CODE);
    	final String code = configuration.getValue(CODE);
    	final String destCode = configuration.getValue(DEST_CODE);
    	final String deptCode = configuration.getValue(DEFAULT_DEPARTMENT_CODE);
    	final String summaryAccountCode = configuration.getValue(SUMMARY_ACCOUNT_CODE);
    	final String summaryDescription = configuration.getValue(SUMMARY_DESCRIPTION);
        return new CODAGLExportPlugin(companyCode, code, destCode, deptCode, summaryAccountCode, summaryDescription);
    }
}
