/*
 * Callback that receives the child produced by a finished add-child wizard.
 */
package com.dorviren.clublead.client.person.wizard;

import dk.talnotia.eclub.person.PersonDTO;

public interface AddChildEndListener
{
    void childAdded(PersonDTO child);
}
