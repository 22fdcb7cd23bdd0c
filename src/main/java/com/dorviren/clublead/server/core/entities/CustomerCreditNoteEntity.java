/*
 * Persists a customer credit note's reference key, issue date, creating employee and optional
 * person in CUSTOMER_CREDIT_NOTE. Its formatted document is held separately by a cached MIME
 * document adapter. The JPA lifecycle callbacks forward each load, persist, update and removal of
 * the row to that adapter, passing the entity id where the adapter needs it, so the document
 * follows the row. Keys are split into center and id column pairs on set and rebuilt on get. The
 * one named query finds the entity by its credit note key.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.CreditNoteKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.gl.payment.CreditNoteMIMEDocument;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.jdbc.BlobDAOCache;
import dk.talnotia.eclub.util.jdbc.BlobDAOEJBAdapter;
import dk.talnotia.eclub.util.jdbc.MIMEDocumentDAO;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.PostLoad;
import javax.persistence.PostPersist;
import javax.persistence.PostUpdate;
import javax.persistence.PreRemove;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Transient;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * A customer credit note.
 * Holds the credit note reference, issue date, creating employee, an optional person and the credit note document.
 *
 */
@Entity(name = "CustomerCreditNote")
@Table(name = "CUSTOMER_CREDIT_NOTE")
@TableGenerator(
    name = "CUSTOMER_CREDIT_NOTE_SEQ",
    table = "TABLE_SEQUENCES",
    pkColumnName = "NAME",
    valueColumnName = "VALUE",
    pkColumnValue = "CustomerCreditNoteId", allocationSize = 200)
@NamedQueries
({
      // Parameters are positional: 1 is the credit note key's center and 2 its id.
      @NamedQuery(
          name = CustomerCreditNoteEntity.FIND_BY_CREDIT_NOTE_KEY,
          query = "SELECT object(custcrn) FROM CustomerCreditNote AS custcrn WHERE custcrn.refCenter = ?1 and custcrn.refId = ?2"
      )
})
public class CustomerCreditNoteEntity implements Serializable
{
    private static final long serialVersionUID = -6458705296354143736L;

    public static final String FIND_BY_CREDIT_NOTE_KEY = "CustomerCreditNote.findByCreditNoteKey";

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "CUSTOMER_CREDIT_NOTE_SEQ")
    private int id;

    @Column(name = "REFERENCE_CENTER")
    private int refCenter;

    @Column(name = "REFERENCE_ID")
    private int refId;

    @Column(name = "ISSUED_DATE")
    private long issuedDate;

    @Column(name = "CREATED_BY_EMP_CENTER")
    private int createdByEmployeeCenter;

    @Column(name = "CREATED_BY_EMP_ID")
    private int createdByEmployeeId;

    // Both person columns are boxed, so both can be null when the credit note has no person.
    @Column(name = "PERSON_ID")
    private Integer personId;

    @Column(name = "PERSON_CENTER")
    private Integer personCenter;

    /**
     * Blob for credit note document.
     */
    @Transient
    private final BlobDAOEJBAdapter<Integer,MIMEDocument> creditNoteDocument =
            new BlobDAOCache<Integer,MIMEDocument>(
                new MIMEDocumentDAO(
                    ClubLeadDataModel.CUSTOMER_CREDIT_NOTE.FORMATTED_DOC_MIMETYPE,
                    ClubLeadDataModel.CUSTOMER_CREDIT_NOTE.FORMATTED_DOC_MIMEVALUE,
                    Optional.<String>absent()
                )
            );

    public int getId()
    {
        return id;
    }

    // Rebuilt from the two reference columns on each call; setReferenceKey is its inverse.
    public @NonNull CreditNoteKey getReferenceKey()
    {
        return CreditNoteKey.from(refCenter, refId);
    }

    public void setReferenceKey(@NonNull CreditNoteKey creditNoteKey)
    {
        this.refCenter = creditNoteKey.getCenter();
        this.refId = creditNoteKey.getId();
    }

    public long getIssuedDate()
    {
        return issuedDate;
    }

    public void setIssuedDate(long issuedDate)
    {
        this.issuedDate = issuedDate;
    }

    // Rebuilt from the creator's center and id columns each time; setCreatedByEmployeeKey splits a
    // key back into them.
    public @NonNull EmployeeKey getCreatedByEmployeeKey()
    {
        return EmployeeKey.of(CenterKey.of(createdByEmployeeCenter), createdByEmployeeId);
    }

    public void setCreatedByEmployeeKey(@NonNull EmployeeKey employeeKey)
    {
        this.createdByEmployeeCenter = employeeKey.getCenter();
        this.createdByEmployeeId = employeeKey.getId();
    }

    // Returns a key only when both person columns are set. If either is null, for example a row
    // with a center but no id, the result is empty.
    public java.util.Optional<PersonKey> getPersonKey()
    {
        if (personCenter != null && personId != null)
        {
            return java.util.Optional.of(PersonKey.of(personCenter, personId));
        }
        else
        {
            return java.util.Optional.empty();
        }
    }

    // Null clears both columns together, so they are either both set or both null.
    public void setPersonKey(@Nullable PersonKey personKey)
    {
        if( personKey == null )
        {
            this.personCenter = null;
            this.personId = null;
        }
        else
        {
            this.personCenter = personKey.getCenterId();
            this.personId = personKey.getId();
        }
    }

    // Wraps the object currently held by the document adapter as a credit note document.
    public CreditNoteMIMEDocument getDocument()
    {
        return CreditNoteMIMEDocument.from(this.creditNoteDocument.getObject());
    }

    // Rejects a null document with checkNotNull before the adapter is called. It then passes the
    // id as it is at call time; the post-persist callback later passes the id to the adapter
    // again.
    public void createDocument(final MIMEDocument document)
    {
        Preconditions.checkNotNull(document);
        this.creditNoteDocument.ejbCreate(this.getId(), document);
    }

    // Runs before the row is deleted, so the document is removed through the adapter along with
    // it.
    @PreRemove
    public void ejbPreRemove()
    {
        this.creditNoteDocument.ejbRemove();
    }

    // After the row is read, loads the document for the same id so that getDocument has it to
    // return.
    @PostLoad
    public void ejbPostLoad()
    {
        this.creditNoteDocument.ejbLoad(this.getId());
    }

    // Runs after the insert, when the generated id is available, and passes that id to the adapter
    // to persist the document.
    @PostPersist
    public void ejbPostPersist()
    {
        this.creditNoteDocument.ejbPersist(this.getId());
    }

    // After an update of the row, asks the adapter to store the document.
    @PostUpdate
    public void ejbPostUpdate()
    {
        this.creditNoteDocument.ejbStore();
    }

    // Includes the document adapter's own string form in the output.
    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper(this)
                .add("id", id)
                .add("refCenter", refCenter)
                .add("refId", refId)
                .add("issuedDate", issuedDate)
                .add("createdByEmployeeCenter", createdByEmployeeCenter)
                .add("createdByEmployeeId", createdByEmployeeId)
                .add("personId", personId)
                .add("personCenter", personCenter)
                .add("creditNoteDocument", creditNoteDocument)
                .toString();
    }
}
