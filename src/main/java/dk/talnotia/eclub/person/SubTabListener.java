package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.person.PersonTab;

/**
 * Listener to tab selections.
 */
public interface SubTabListener {
    /**
     * Receives the newly selected sub-tab and its index.
     */
    void selectionChanged(PersonTab subTab, int index);
}
