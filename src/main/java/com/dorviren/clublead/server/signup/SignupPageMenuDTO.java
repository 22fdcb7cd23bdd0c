/*
 * Holds one entry of the signup step menu and exposes it to page templates: the constructor fixes
 * the step number, label and two flags, and toTemplateData publishes them under the keys step,
 * text, isSelected and isPastStep. The fields are final, so an instance does not change after
 * construction.
 */
package com.dorviren.clublead.server.signup;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;

import java.io.Serializable;

/**
 * Class for showing menu with signing on steps.
 */
public class SignupPageMenuDTO implements Serializable, Formattable {

    private final int step;
    private final String text;
    private final boolean isSelected;
    private final boolean isPastStep;

    public SignupPageMenuDTO(int step, String text, boolean isSelected, boolean isPastStep) {
        this.step = step;
        this.text = text;
        this.isSelected = isSelected;
        this.isPastStep = isPastStep;
    }
    
    @Override
    public Data toTemplateData() {
        Data data = new Data();
        
        // Templates read these exact key names, so renaming a key here breaks any template that
        // refers to it.
        data.addNode("step", step);
        data.addNode("text", text);
        data.addNode("isSelected", isSelected);
        data.addNode("isPastStep", isPastStep);
        
        return data;
    }
    
    public int getStep() {
        return step;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return isSelected;
    }
    
    /**
     * Returns the flag given as isPastStep in the constructor; no check against the selected step
     * is made here.
     */
    public boolean isPastOrActiveStep() {
        return isPastStep;
    }

    /**
     * Returns an instance of this class used for testing.
     */
    public static SignupPageMenuDTO getDefaultTestInstance() {
        return new SignupPageMenuDTO(1, "text", true, false);
    }

    /**
     * Returns test data instances.
     */
    public static TestData[] getTestDataInstances() {
        return new TestData[] {new TestData(getDefaultTestInstance(), "Default test instance", "")};
    }
}
