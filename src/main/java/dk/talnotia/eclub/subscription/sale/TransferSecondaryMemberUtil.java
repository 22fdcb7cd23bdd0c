/*
 * Supplies the secondary-member parts of the transfer dialog: a condition that shows the section
 * when the person has secondary members, a bulleted list of their names, and a condition that
 * shows a warning when the person is itself a secondary member. Each lookup is a remote
 * PersonFacade call through FacadeCaller. This class keeps no cache, so every call or condition
 * evaluation asks the server again.
 */
package dk.talnotia.eclub.subscription.sale;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.widgets.Composite;

public class TransferSecondaryMemberUtil {

    public static ICondition getVisibilityCondition(final PersonDTO person) {
        // The text comes from the TransferChildrenUtil bundle, not from this class's bundle.
        return new SimpleCondition(ClientBundleHandleFactory.getCustom(TransferChildrenUtil.class).getText(
                "condNoSecondaryMemberToTransfer")) {

            @Override
            protected boolean isValid() {
                // An empty collection hides the section.
                return getSecondaryMembers(person).size() > 0;
            }
        };
    }

    public static Collection<SimplePersonDTO> getSecondaryMembers(final PersonDTO person) {
        return FacadeCaller.callFacade(PersonFacade.class, "Loading...",
                new IFacadeCallerProvider<PersonFacade, Collection<SimplePersonDTO>>() {

                    @Override
                    public Collection<SimplePersonDTO> callFacade(PersonFacade facade) throws EJBException {

                        return facade.getSecondaryMembershipPersons(person.getPersonKey());
                    }
                });
    }

    public static void addSecondaryMembers(Composite composite, PersonDTO parent) {
        Collection<SimplePersonDTO> persons = getSecondaryMembers(parent);
        for (SimplePersonDTO person : persons) {
            // One label per member, in the collection's order, each with a bullet prefix and a
            // 20-pixel indent.
            ClubLeadLabel label = new ClubLeadLabel(composite, "\u2022 " + person.getName().getFull());
            label.setLayoutData(GridDataFactory.fillDefaults().indent(20, 0).create());
        }
    }

    private static boolean isSecondaryMember(final PersonKey personKey) {
        return FacadeCaller.callFacade(PersonFacade.class, "Loading...",
                new IFacadeCallerProvider<PersonFacade, Boolean>() {

                    @Override
                    public Boolean callFacade(PersonFacade facade) throws EJBException {

                        return facade.isSecondaryMember(personKey);
                    }
                });
    }

    public static ICondition getVisibilityConditionForSecondaryMember(final PersonDTO person) {
        // Uses the same text key as getVisibilityCondition, so both conditions show the same text.
        return new SimpleCondition(ClientBundleHandleFactory.getCustom(TransferChildrenUtil.class).getText(
                "condNoSecondaryMemberToTransfer")) {

            @Override
            protected boolean isValid() {
                // The key is read from the person on each evaluation, and each evaluation makes a
                // fresh server call.
                return isSecondaryMember(person.getPersonKey());
            }
        };
    }
}
