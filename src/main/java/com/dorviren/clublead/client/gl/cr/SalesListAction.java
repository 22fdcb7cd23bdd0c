/*
 * Action enabled through a CashierCondition that opens the sales list on the main window's shell.
 * It can optionally pass a person and a default date interval; constructors that leave either
 * unset pass null.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.base.date.IStandardDateInterval;

import dk.talnotia.eclub.cr.CashierCondition;
import dk.talnotia.eclub.person.PersonDTO;

import java.util.Arrays;
import java.util.Collection;

public class SalesListAction extends ClubLeadAction {

    private PersonDTO person;
    private IStandardDateInterval defaultSelectedDateInterval;

    public SalesListAction() {
    }

    public SalesListAction(IStandardDateInterval pDefaultSelectedDateInterval) {
        this.defaultSelectedDateInterval = pDefaultSelectedDateInterval;
    }

    public SalesListAction(PersonDTO person, IStandardDateInterval defaultSelectedDateInterval) {
        this.person = person;
        this.defaultSelectedDateInterval = defaultSelectedDateInterval;
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
        return Arrays.asList((ICondition) new CashierCondition());
    }

    @Override
    public void run() {
        // Creates and opens a new controller on every run, using the values fixed when the action
        // was constructed.
        SalesListController salesController = new SalesListController(Main.getInstance().getMainWindow().getShell(), person, defaultSelectedDateInterval);
        salesController.open();
    }
}
