/*
 * Converts a list of product group to termination policy assignments to and from an XML document
 * property value, and builds a short localized summary for display. format writes a
 * terminationPolicyAssignments root with one assignment element per entry, each holding the
 * product group root key as decimal text and the policy class name. parse reads those elements
 * back through extractAssignment, so both directions depend on the same element name constants. A
 * null or empty list is stored as no value at all, and a missing document parses back to an empty
 * list, which matches the default value.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.server.subscription.policy.termination.TerminationPolicyAssignment;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.xml.XmlUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

/**
 * Property type for the assignment of product group - termination policy
 *
 */
public class AssignTerminationPolicyByProductGroupPropertyType implements PropertyType<List<TerminationPolicyAssignment>> {

    private static final String ROOT_ELEMENT = "terminationPolicyAssignments";
    private static final String ASSIGNMENT_ELEMENT = "assignment";
    private static final String PRODUCT_GROUP_KEY_ELEMENT = "productGroupRootKey";
    private static final String POLICY_ELEMENT = "terminationPolicy";
    /**
     * Selectable policy class names handed out by getSupportedPolicyClassNames; parse accepts any
     * non-blank class name, so this list is not consulted when reading or writing.
     */
    private static final ImmutableList<String> SUPPORTED_POLICIES = ImmutableList.of(
            "dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationPolicyVariant1",
            "dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationPolicyVariant3",
            "dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationPolicyVariant4",
            "dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationPolicyVariant5",
            "dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationFreeDayAfterBUD",
            "dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationWholeMonthFromStartDatePolicy",
            "dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationWholeMonthFromTerminationDatePolicy",
            "dk.talnotia.eclub.subscription.policy.termination.eft.EFTTermination1MonthNoticeOrEndOfMonth",
            "dk.talnotia.eclub.subscription.policy.termination.eft.EFTTermination30DaysNoticePolicy",
            "dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationXDaysNoticePolicy",
            "dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationBeforeNextDeduction",
            "dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationEndOfNextMonthPolicy",
            "dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationEndOfNextMonthIgnoreBindingPeriodPolicy",
            "dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationSignoffDateInMonth",
            "dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationInvoiceOneMoreProductPeriodPolicy",
            "dk.talnotia.eclub.subscription.policy.termination.eft.EFTTermination1MonthFromTodayCreditingFreeDays",
            "dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationLastDayOfMonth",
            "dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationBilledUntilDatePolicy");

    /**
     * @return the class names of the termination policies that can be assigned
     */
    public List<String> getSupportedPolicyClassNames() {
        // The immutable list itself is returned, so a caller that tries to add or remove entries
        // gets an UnsupportedOperationException.
        return SUPPORTED_POLICIES;
    }

    /**
     * {@inheritDoc}
     */
    public boolean useDocument() {
        // True because format produces, and parse reads, a MIME document rather than a text value.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    public PropertyValue format(List<TerminationPolicyAssignment> value) {
        // Null and empty lists both format to null, so no empty root element is ever written;
        // parse turns that missing document into an empty list.
        if (value != null && !value.isEmpty()) {
            Element root = new Element(ROOT_ELEMENT);
            for (TerminationPolicyAssignment assignment : value) {
                Element assignmentElement = new Element(ASSIGNMENT_ELEMENT);
                // Key written with Integer.toString, e.g. 42 becomes "42", which extractAssignment
                // reads back with Integer.parseInt.
                assignmentElement.addContent(new Element(PRODUCT_GROUP_KEY_ELEMENT)
                        .setText(Integer.toString(assignment.getProductGroupRootKey())));
                assignmentElement.addContent(new Element(POLICY_ELEMENT)
                        .setText(assignment.getTerminationPolicyClassName()));
                root.addContent(assignmentElement);
            }

            // The whole element tree becomes a single MIME document inside the property value.
            return new PropertyValue(XmlUtil.toMIMEDocument(root));
        } else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    public List<TerminationPolicyAssignment> parse(PropertyValue value) throws PropertyParseException {
        if (value != null && value.getMimeDocument() != null) {
            Element root = XmlUtil.getRootElement(value.getMimeDocument().getValue());
            List<TerminationPolicyAssignment> assignments = new ArrayList<TerminationPolicyAssignment>();
            // Only direct children named assignment are read, in document order; any other child
            // element is skipped.
            for (Object assignmentObject : root.getChildren(ASSIGNMENT_ELEMENT)) {
                assignments.add(extractAssignment((Element) assignmentObject));
            }
            // The parsed list is a modifiable ArrayList, unlike the immutable empty list returned
            // for a missing document.
            return assignments;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Both the policy and key children must be present and non-blank after trimming; one bad entry
     * fails the whole parse with PropertyParseException instead of being skipped.
     */
    private static TerminationPolicyAssignment extractAssignment(Element assignmentObject)
            throws PropertyParseException {
        Element assignmentElement = assignmentObject;
        // trimToNull maps a missing child (null text) and whitespace-only text alike to null, so a
        // key of " " counts as absent.
        String policyClass = StringUtils.trimToNull(assignmentElement.getChildText(POLICY_ELEMENT));
        String productGroupKeyText = StringUtils.trimToNull(assignmentElement.getChildText(PRODUCT_GROUP_KEY_ELEMENT));
        if (policyClass != null && productGroupKeyText != null) {
            try {
                // For example " 17 " is trimmed to "17" and gives 17; "abc" or a number outside
                // the int range throws NumberFormatException.
                int productGroupRootKey = Integer.parseInt(productGroupKeyText);
                return new TerminationPolicyAssignment(productGroupRootKey, policyClass);
            } catch (NumberFormatException ex) {
                // The original NumberFormatException is kept as the cause.
                throw new PropertyParseException("Invalid product group key: " + productGroupKeyText, ex);
            }
        } else {
            throw new PropertyParseException("Invalid termination policy assignment entry");
        }
    }

    /**
     * {@inheritDoc}
     */
    public List<TerminationPolicyAssignment> getDefaultValue() {
        // Same empty result that parse gives for a missing document.
        return Collections.emptyList();
    }

    /**
     * {@inheritDoc}
     */
    public String toDisplayString(List<TerminationPolicyAssignment> value, BundleHandle bundle) {
        // The list size is passed to the bundle text, e.g. three assignments give the
        // terminationPolicyAssignmentsCount text filled with 3.
        if (value != null && !value.isEmpty()) {
            return bundle.getText("terminationPolicyAssignmentsCount", value.size());
        } else {
            return bundle.getText("terminationPolicyAssignmentsEmpty");
        }
    }
}
