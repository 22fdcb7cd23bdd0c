/*
 * Search open handler for person results that opens the person view dialog over the shell given at
 * construction. It adds no enablement or visibility conditions of its own.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.comp.search.ISearchOpenHandler;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Shell;

/**
 * Base implementation that opens the person view dialog for a matched person.
 */
public class BasePersonSearchOpenHandler implements ISearchOpenHandler<PersonDTO> {
    private final Shell shell;

    public BasePersonSearchOpenHandler(Shell shell) {
        this.shell = shell;
    }

    /**
     * Returns no conditions; the method is not final, so subclasses can supply their own.
     */
    public Collection<ICondition> getEnablementConditions() {
        return Collections.<ICondition>emptyList();
    }

    public Collection<ICondition> getVisibilityConditions() {
        return Collections.<ICondition>emptyList();
    }

    @Override
    public final void open(PersonDTO match) {
        DialogFactory.openPersonViewDialog(shell, match, false);
    }
}
