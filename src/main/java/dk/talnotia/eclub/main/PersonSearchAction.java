/*
 * Opens a person search dialog whose behaviour is set by a ParamDelegate, and hands the chosen
 * person back through that delegate. Each run builds a new PersonSearchController from the parent
 * shell and the delegate, opens it, and passes any selected person to delegate.selectPerson.
 * getSelection reads the same controller afterwards. Callers override only the delegate methods
 * they need, and the one-argument constructor uses every default. Enablement needs the view person
 * info permission.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.search.SearchFilterManager;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.search.PersonBasedSearchController;
import dk.talnotia.eclub.person.search.PersonSearchController;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Search for persons
 *
 */
public class PersonSearchAction extends ClubLeadAction
{
    private static final Logger log = LoggerFactory.getLogger(PersonSearchAction.class);

    /**
     * Every method has a default, so a subclass may be empty, as the one in the one-argument
     * constructor is. The defaults search members rather than companies, do not limit the search
     * to staff, allow all person types and forbid creation.
     */
    public static abstract class ParamDelegate
    {

        public ParamDelegate()
        {
        }

        public boolean companySearch()
        {
            return false;
        }

        public boolean cancelOnClose()
        {
            return false;
        }

        public boolean onlySearchForStaff()
        {
            return false;
        }

        public boolean displaySelectionButton()
        {
            return false;
        }

        public TreeType getTreeType()
        {
            return TreeType.MEMBERS;
        }

        /**
         * A new filter manager is returned on every call, unless a subclass returns a shared one.
         */
        public SearchFilterManager<PersonBasedDTO> getFilterManager()
        {
            return new SearchFilterManager<>();
        }

        /**
         * Called by run with the chosen person; the default ignores it.
         */
        public void selectPerson(PersonDTO dto)
        {
        }

        public List<PersonType> getAllowedPersonTypes()
        {
            return Arrays.asList(PersonType.getAll());
        }

        public boolean allowCreate()
        {
            return false;
        }
    }

    private final ParamDelegate delegate;
    private Shell parentShell;
    /**
     * Replaced on each run, and null until the first run.
     */
    private PersonBasedSearchController controller;

    public PersonSearchAction(Shell parentShell, ParamDelegate delegate)
    {
        this.parentShell = parentShell;
        this.delegate = delegate;
        // The action text is looked up under the findPerson key.
        setText(getCustomText("findPerson"));
    }

    public PersonSearchAction(Shell parentShell)
    {
        this(parentShell, new ParamDelegate()
        {
        });
    }

    @Override
    public Collection<ICondition> getEnablementConditions()
    {
        return Arrays.asList((ICondition)new ActionSecurityCondition(Actions.VIEW_PERSON_INFO));
    }

    @Override
    public void run()
    {
        this.controller = new PersonSearchController(this.parentShell, this.delegate);
        this.controller.open();
        PersonDTO selectedPerson = this.controller.getSelectedPersonDTO();
        // A null selection skips the delegate callback.
        if(selectedPerson != null)
        {
            this.delegate.selectPerson(selectedPerson);
        }
    }

    /**
     * Reads from the controller of the latest run, so it must only be called after run.
     */
    public PersonDTO getSelection()
    {
        return this.controller.getSelectedPersonDTO();
    }

}
