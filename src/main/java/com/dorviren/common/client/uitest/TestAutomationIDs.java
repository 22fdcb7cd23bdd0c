/*
 * Attaches test automation IDs to SWT controls by adding an accessible listener that answers
 * description requests with PREFIX followed by the ID. Callers pass either a ClubLeadControl or a
 * Supplier. A Supplier is resolved to a Control through safeGetControl and getControl, and
 * failures on that path are logged rather than thrown. IDs are attached only while test automation
 * is enabled, and the listener is removed when the control is disposed.
 */
package com.dorviren.common.client.uitest;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;

import java.util.Objects;
import java.util.function.Supplier;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.accessibility.Accessible;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.accessibility.AccessibleListener;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Test automation ID's are used to identify instances of various
 * widgets when automatically testing a user interface.
 */
public final class TestAutomationIDs {

    private static final Logger log = LoggerFactory.getLogger(
            TestAutomationIDs.class);

    /**
     * Every description set by setControlAutomationId starts with this prefix; for example, the ID
     * "save" yields "AutomationID:save".
     */
    public static final String PREFIX = "AutomationID:";
    
    /**
     * Sets an automation ID on a control.
     * @param controlSupplier a method that gets the control
     * @param controlAutomationId the controls automation ID
     */
    public static void setAutomationID(Supplier controlSupplier,
            String controlAutomationId) {
        try {
            // Null arguments are logged and ignored instead of thrown.
            if (controlSupplier == null || controlAutomationId == null) {
                log.warn("Supplier function {} and automation id {} " +
                        "cannot be null", controlSupplier, controlAutomationId);
            } else {
                // A supplier value that is not a Control, ClubLeadControl or ClubLeadAction
                // resolves to null and is logged below.
                Control control = safeGetControl(controlSupplier);
                if (control != null) {
                    setControlAutomationId(control, controlAutomationId);
                } else {
                    log.warn("Invalid control for {} automation id.", controlAutomationId);
                } 
            }
        } catch (InvalidControlSupplierFunctionException e) {
            log.warn("One of the nested calls provided by the supplier is returning null");
        }
    }

    protected static Control safeGetControl(Supplier unsafeControlSupplier)
            throws InvalidControlSupplierFunctionException {
        try {
            // A NullPointerException raised while evaluating the supplier, such as from a chained
            // getter that returned null, is turned into the checked exception so setAutomationID
            // can report it.
            return TestAutomationIDs.getControl(unsafeControlSupplier.get());
        } catch (NullPointerException e) {
            throw new InvalidControlSupplierFunctionException();
        }
    }

    /**
     * Unwraps by type. A Control is returned as is, and a ClubLeadControl yields its control. A
     * ClubLeadAction recurses on its ClubLead control. Anything else, including null, gives null.
     */
    protected static @Nullable Control getControl(Object control) {
        if (control instanceof Control) {
            return (Control) control;
        } else if (control instanceof ClubLeadControl) {
            return ((ClubLeadControl) control).getControl();
        } else if (control instanceof ClubLeadAction) {
            return getControl(((ClubLeadAction) control).getClubleadControl());
        }
        return null;
    }

    protected static void setControlAutomationId(Control control,
            String automationID) {
        // Nothing is attached when the control is null or automation is disabled, so calls on such
        // systems have no effect.
        if (control != null && TestAutomationFlag.get().isTestAutomationEnabled()) {
            AccessibleListener listener = new AccessibleAdapter() {
                @Override
                public void getDescription(AccessibleEvent e) {
                    // requireNonNull runs on each description request, so a null ID only fails
                    // when a description is actually queried.
                    e.result = TestAutomationIDs.PREFIX + Objects.requireNonNull(automationID);
                }
            };
            Accessible accessible = control.getAccessible();
            accessible.addAccessibleListener(listener);
            // The Accessible is captured in a local so the dispose handler removes the listener
            // from the same object it was added to.
            control.addDisposeListener(event -> {
                accessible.removeAccessibleListener(listener);
            });
        }
    }

    public static void setAutomationID(ClubLeadControl control,
            String controlAutomationId) {
        // A null ClubLeadControl passes null on, which setControlAutomationId silently ignores;
        // unlike the Supplier variant, nothing is logged.
        setControlAutomationId(control == null ? null : control.getControl(),
                controlAutomationId);
    }

    private TestAutomationIDs() {
        // Throwing here blocks instantiation, so only the static methods are used.
        throw new UnsupportedOperationException();
    }

}
