/*
 * Finds a person's children through the cached person summary, keeping only those in the person's
 * own center. addChildren shows each kept child as an indented bullet label in an SWT composite.
 * getVisibilityCondition builds a condition that is valid only while at least one such child
 * exists. Both go through getChildren on every call, so each render or check reads the cache
 * again.
 */
package dk.talnotia.eclub.subscription.sale;

import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonSummaryDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.widgets.Composite;

public class TransferChildrenUtil {

    public static void addChildren(final Composite composite, final PersonDTO person) {

        for (SimplePersonDTO child : getChildren(person)) {
            // The label text is a bullet character followed by the child's full name. The layout
            // data indents it 20 pixels horizontally and 0 vertically.
            ClubLeadLabel label = new ClubLeadLabel(composite, "\u2022 " + child.getName().getFull());
            label.setLayoutData(GridDataFactory.fillDefaults().indent(20, 0).create());
        }

    }


    public static ICondition getVisibilityCondition(final PersonDTO person) {
        // The condition's text is looked up in this class's bundle under the key
        // condNoChildrenToTransfer.
        return new SimpleCondition(ClientBundleHandleFactory.getCustom(TransferChildrenUtil.class).getText("condNoChildrenToTransfer")) {
            @Override
            protected boolean isValid() {
                // getChildren runs again on each isValid call, so the result follows the current
                // cache contents rather than the state when the condition was built.
                return getChildren(person).size() > 0;
            }
        };
    }


    public static Collection<SimplePersonDTO> getChildren(final PersonDTO person) {
        PersonSummaryDTO personSummary = PersonDataCache.getInstance().getPersonSummaryDTO(person.getFederatedIntegerKey());

        // A null children collection yields an empty list instead of failing.
        if (personSummary.getChildren() == null) {
            return Collections.emptyList();
        } else {
            // The copy matters because CollectionUtils.filter removes elements in place; filtering
            // the summary's own collection would alter the cached data.
            Collection<SimplePersonDTO> children = new ArrayList<SimplePersonDTO>(personSummary.getChildren());
            // Only include children who belong to the same center
            CollectionUtils.filter(children, new Predicate<SimplePersonDTO>() {
                @Override
                public boolean evaluate(final SimplePersonDTO child) {
                    // A child is kept only when its key's center matches the person's center id.
                    // For example, with children in centers 5 and 7 and a person in center 5, only
                    // the first child remains.
                    return child.getKey().getCenter() == person.getPersonKey().getCenterId();
                }
            });
            return children;
        }
    }
}
