/*
 * Declares the local EJB service that creates and looks up Clipcard entities. Creation comes in
 * plain, recurring and transferred forms. The finders select by owner, invoice or credit line,
 * recurring participation, assigned staff, validity at a timestamp, or key. Many finders take raw
 * int ids, pairing a center id with an entity id, while others take typed keys.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ic.ClipcardType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;

@Local
public interface ClipcardEntityService {
    Clipcard create(ClipcardType clipcardType, Person person, InvoiceLine invoiceLine) throws ClientException;
    Clipcard createTransferredClipcard(ClipcardDTO clipcardDTO, FederatedIntegerKey personPk, FederatedIntegerKey recurringParticipationPk);

    List<Clipcard> findByOwner(int centerId, int personId);

    java.util.Collection<Clipcard> findByOwnerAndUsable(int centerId, int personId);

    /**
     * Takes two center ids, one for the clipcard type's key and a separate centerId, with the
     * owner and type ids as plain ints.
     */
    Collection<Clipcard> findByOwnerClipcardTypeAndUsable(int clipcardTypeCenterId, int owner, int clipcardTypeId, int centerId);

    java.util.Collection<Clipcard> findLocalByOwner(int centerId, int owner);

    java.util.Collection<Clipcard> findByInvoiceLine(int centerId, int invoiceId, int invoiceLineId);

    java.util.Collection<Clipcard> findByInvoiceLine(final InvoiceLineKey invoiceLineKey);

    java.util.Collection<Clipcard> findByInvoiceLineNotBlocked(FederatedIntegerSubKey dataSet);

    java.util.Collection<Clipcard> findByCreditLineNotBlocked(FederatedIntegerSubKey dataSet);

    java.util.Collection<Clipcard> findNoLongerValid(int centerKey, long timeStamp);

    java.util.Collection<Clipcard> findByOwnerStillValid(int centerId, int personId, long timeStamp);

    /**
     * The two key lookups differ in how they fail: findByPrimaryKey declares
     * ObjectNotFoundException, while get is annotated to return non-null.
     */
    Clipcard findByPrimaryKey(FederatedIntegerSubKey primaryKey) throws ObjectNotFoundException;

    @NonNull Clipcard get(@NonNull ClipcardKey clipcardKey);

    java.util.Collection<Clipcard> findAll();

    /**
     * The assigned staff group and end date are Guava Optionals, so absent values are passed as
     * Optional.absent() rather than null.
     */
    Clipcard createRecurringClipcard(ClipcardType clipcardType, Person person, Optional<Integer> assignedStaffGroup, Optional<SimpleDate> validUntil, InvoiceLine invoiceLine) throws ClientException;

    List<Clipcard> findByRecurringParticipationNotFinished(RecurringParticipationKey recurringParticipationKey);

    List<Clipcard> findByRecurringParticipation(RecurringParticipationKey recurringParticipationKey);

    java.util.Collection<Clipcard> findUsableByAssignedStaff(int centerId, int staffKey);
}
