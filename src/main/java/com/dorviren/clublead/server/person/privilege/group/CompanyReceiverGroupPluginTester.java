package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

import dk.talnotia.eclub.time.TimeInterval;

import java.util.Collection;
import java.util.Collections;

/**
 * Returns a Set with a single ValidityPeriod.always() if the given PrivilegeReceiver references a Person
 * that is a Company.
 *
 */
public final class CompanyReceiverGroupPluginTester implements ReceiverGroupPluginTester 
{
    @Override
    public void validate()
    {
        // we cannot perform validation of a parameterless plugin
    }

    @Override
    public Collection<LimitedValidity> getValidity(final PrivilegeReceiver receiver, final TimeInterval timeInterval)
    {
        // Validate receiver type
        if (!(receiver instanceof PersonPrivilegeReceiver))
        {
            return Collections.emptyList();
        }
        
        // Validate person is company
        final PersonPrivilegeReceiver personReceiver = (PersonPrivilegeReceiver) receiver;
        // The result does not depend on timeInterval.
        if (personReceiver.isCompany())
        {
            return Collections.singleton(ValidityPeriod.always());
        }
        else
        {
            return Collections.emptyList();
        }
    }

}
