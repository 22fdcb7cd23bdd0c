/*
 * Collects the menu, button texts, logo details, a test flag and the center for a signup page and
 * turns them into template data. The menu collection goes in through addNodes rather than addNode,
 * and the center is passed through CenterAttributesProvider.expand on each toTemplateData call.
 */
package com.dorviren.clublead.server.signup;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.util.Arrays;
import java.util.Collection;

public class SignupPageData implements Formattable {

    /**
     * The collection is stored by reference, so if it is mutable, later changes the caller makes
     * to it show up here.
     */
    private final Collection<SignupPageMenuDTO> menu;
    private final String submitText;
    private final String logoUrl;
    private final String logoText;
    private final boolean isTest;
    private final String backText;

    private final CenterInfo center;


    /**
     * The parameter order differs from the field order: backText comes second, right after
     * submitText and before logoUrl and logoText. All four are Strings, so swapped arguments still
     * compile.
     */
    public SignupPageData(Collection<SignupPageMenuDTO> menu, String submitText, 
        String backText, String logoUrl, String logoText, boolean isTest, CenterInfo center) {
        super();
        this.submitText = submitText;
        this.backText = backText;
        this.menu = menu;
        this.logoUrl = logoUrl;
        this.logoText = logoText;
        this.isTest = isTest;
        this.center = center;
    }


    public Data toTemplateData() {
        Data data = new Data();
        data.addNodes("menu", menu);
        data.addNode("submitText", submitText);
        data.addNode("backText", backText);
        data.addNode("logoUrl", logoUrl);
        data.addNode("logoText", logoText);
        data.addNode("isTest", isTest);
        data.addNode("center", CenterAttributesProvider.expand(center));
        return data;
    }

    public static SignupPageData getDefaultTestInstance() {
        // The test instance uses a one-element, fixed-size menu from Arrays.asList and sets isTest
        // to true.
        return new SignupPageData(
                Arrays.asList(new SignupPageMenuDTO[] {SignupPageMenuDTO.getDefaultTestInstance()}),
                "Submit form", "Back", "logoUrl", "logoText", true, TestDataConstants.CENTER);
    }

    public static TestData[] getTestDataInstances() {
        TestData[] data = new TestData[] {
                new TestData(getDefaultTestInstance(), "Default test instance", "") };
        return data;
    }
}
