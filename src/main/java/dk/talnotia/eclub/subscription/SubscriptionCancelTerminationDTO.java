/*
 * Bundles the data for a subscription termination form and turns it into a template Data tree. The
 * constructor fixes the subscription, center, log date and employee name and key, and only the
 * centerCopy flag can be changed afterwards. toTemplateData writes each value under a fixed node
 * name, expanding the center through CenterAttributesProvider and tagging the employee key as an
 * EMPLOYEE login name. The static methods build a sample instance from TestDataConstants.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.person.DualFormattable;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.Serializable;
import java.util.Date;

/**
 * Template data for a subscription termination form.
 */
public class SubscriptionCancelTerminationDTO implements Serializable, DualFormattable {

    private final SubscriptionDTO subscription;
    private final CenterInfo terminationCenter;
    private final Date logDate;
    private final PersonName employeeName;
    private final FederatedIntegerKey employeeKey;
    /**
     * Defaults to true, so the form counts as the center copy unless setCenterCopy(false) is
     * called before toTemplateData.
     */
    private boolean centerCopy = true;

    public SubscriptionCancelTerminationDTO(SubscriptionDTO subscription, CenterInfo center,
                                            Date logDate, FederatedIntegerKey employeeKey,
                                            PersonName employeeName) {
        this.subscription = subscription;
        this.terminationCenter = center;
        this.logDate = logDate;
        this.employeeKey = employeeKey;
        this.employeeName = employeeName;
    }

    @Override
    public void setCenterCopy(boolean val) {
        this.centerCopy = val;
    }

    @Override
    public Data toTemplateData() {
        // The string passed to addNode is the key under which each value appears in the Data, so
        // renaming one moves that value.
        Data term = new Data();
        term.addNode("subscription", subscription);
        term.addNode("terminationCenter",
                CenterAttributesProvider.expand(terminationCenter));
        term.addNode("logDate", logDate);
        term.addNode("employeeName", employeeName);
        term.addNode("employeeKey", employeeKey, LoginNameType.EMPLOYEE);
        term.addNode("centerCopy", centerCopy);
        return term;
    }

    public static SubscriptionCancelTerminationDTO getDefaultTestInstance() {
        return new SubscriptionCancelTerminationDTO(SubscriptionDTO.getDefaultTestInstance(),
                TestDataConstants.CENTER, TestDataConstants.END_TIME,
                TestDataConstants.EMPLOYEE_ID, TestDataConstants.PERSON_NAME);
    }

    /**
     * Returns a single-entry array that wraps the default instance, with an empty third argument.
     */
    public static TestData[] getTestDataInstances() {
        return new TestData[] {
                new TestData(getDefaultTestInstance(), "Default test instance", "")
        };
    }

    public SubscriptionDTO getSubscription() {
        return subscription;
    }

}
