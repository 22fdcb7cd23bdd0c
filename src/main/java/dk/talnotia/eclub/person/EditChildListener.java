package dk.talnotia.eclub.person;

/**
 * Callbacks from a child edit component to its owner: delete, person changed, open journal.
 */
public interface EditChildListener {

    /**
     * By adding this interface to this component, you can receive callbacks when the user wants to delete the current child
     */
    public void childDeleted();

    /**
     * By adding this interface to this component, you can receive callbacks when the person has been modified
     */
    public void updatePerson(PersonDTO personDTO);

    /**
     * By adding this interface to this component, you can receive callbacks when the user wants to move to the person journal
     */
    public void openPersonJournal();
}
