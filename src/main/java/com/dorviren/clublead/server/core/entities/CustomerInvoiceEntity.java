/*
 * Maps a customer invoice row in CUSTOMER_INVOICE through JPA. It holds the reference string, an
 * embedded reference key, the issue time, the creating employee and an optional person, and it
 * keeps a formatted document alongside them in a separate blob adapter. The JPA lifecycle
 * callbacks drive that adapter: load after the row loads, persist after insert, store after update
 * and remove before delete, each keyed by the entity id. Callers attach a document with
 * createDocument and read it back as an Optional through getDocument, and two named queries find
 * invoices by reference string or by reference key.
 */
package com.dorviren.clublead.server.core.entities;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.InvoiceDocument;
import dk.talnotia.eclub.identifier.InvoiceReferenceKey;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.jdbc.BlobDAOCache;
import dk.talnotia.eclub.util.jdbc.BlobDAOEJBAdapter;
import dk.talnotia.eclub.util.jdbc.MIMEDocumentDAO;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embedded;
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

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Ids come from the CustomerInvoiceId row of TABLE_SEQUENCES, reserved 200 at a time, so ids are
 * unique but need not be consecutive.
 */
@Entity(name = "CustomerInvoice")
@Table(name = "CUSTOMER_INVOICE")
@TableGenerator(name = "CUSTOMER_INVOICE_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE", pkColumnValue = "CustomerInvoiceId", allocationSize = 200)
@NamedQueries({
        // Each query binds a single positional parameter ?1: the first matches the
        // INVOICE_REFERENCE string, the second the embedded key written by setReferenceTypeKey.
        @NamedQuery(name = CustomerInvoiceEntity.FIND_BY_INVOICE_REF, query = "SELECT Object(custinv) FROM CustomerInvoice AS custinv WHERE custinv.invoiceReference = ?1"),
        @NamedQuery(name = CustomerInvoiceEntity.FIND_BY_INVOICE_KEY, query = "SELECT Object(custinv) FROM CustomerInvoice AS custinv WHERE custinv.invoiceReferenceKey = ?1")
})
public class CustomerInvoiceEntity implements Serializable {

    public static final String FIND_BY_INVOICE_REF = "CustomerInvoice.findByInvoiceRef";
    public static final String FIND_BY_INVOICE_KEY = "CustomerInvoice.findByInvoiceKey";

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "CUSTOMER_INVOICE_SEQ")
    private int id;

    @Embedded
    private InvoiceReferenceKey invoiceReferenceKey;

    @Column(name = "INVOICE_REFERENCE")
    private String invoiceReference;

    @Column(name = "ISSUED_DATE")
    private long issuedDate;

    @Column(name = "CREATED_BY_EMP_CENTER")
    private int createdByEmployeeCenter;

    @Column(name = "CREATED_BY_EMP_ID")
    private int createdByEmployeeId;

    @Column(name = "PERSON_ID")
    private Integer personId;

    @Column(name = "PERSON_CENTER")
    private Integer personCenter;

    // Transient, so JPA neither reads nor writes it, and the document moves only through the
    // lifecycle callbacks below; the MIME type and value column names come from ClubLeadDataModel.
    @Transient
    private final BlobDAOEJBAdapter<Integer, MIMEDocument> invoiceDocument = new BlobDAOCache<>(
            new MIMEDocumentDAO(ClubLeadDataModel.CUSTOMER_INVOICE.FORMATTED_DOC_MIMETYPE,
                    ClubLeadDataModel.CUSTOMER_INVOICE.FORMATTED_DOC_MIMEVALUE, Optional.absent()));

    // A null key is ignored and leaves both person fields as they were, so this setter cannot
    // clear a person once set; center and id are always written together.
    public void setPersonKey(final FederatedIntegerKey personKey) {
        if (personKey != null) {
            this.personCenter = personKey.getCenter();
            this.personId = personKey.getId();
        }
    }

    public int getId() {
        return id;
    }

    public void setReferenceTypeKey(final InvoiceReferenceKey key) {
        this.invoiceReferenceKey = key;
    }

    public InvoiceReferenceKey getReferenceTypeKey() {
        return this.invoiceReferenceKey;
    }

    public String getInvoiceReference() {
        return invoiceReference;
    }

    public void setInvoiceReference(final String invoiceReference) {
        this.invoiceReference = invoiceReference;
    }

    public long getIssuedDate() {
        return issuedDate;
    }

    public void setIssuedDate(final long issuedDate) {
        this.issuedDate = issuedDate;
    }

    public int getCreatedByEmployeeCenter() {
        return createdByEmployeeCenter;
    }

    public void setCreatedByEmployeeCenter(final int createdByEmployeeCenter) {
        this.createdByEmployeeCenter = createdByEmployeeCenter;
    }

    public int getCreatedByEmployeeId() {
        return createdByEmployeeId;
    }

    public void setCreatedByEmployeeId(final int createdByEmployeeId) {
        this.createdByEmployeeId = createdByEmployeeId;
    }

    public int getPersonCenter() {
        return personCenter;
    }

    public int getPersonId() {
        return personId;
    }

    @PreRemove
    public void ejbPreRemove() {
        invoiceDocument.ejbRemove();
    }

    @PostLoad
    public void ejbPostLoad() {
        invoiceDocument.ejbLoad(getId());
    }

    // Runs after insert, by which time the table generator has assigned the id, so the document is
    // persisted under the generated id.
    @PostPersist
    public void ejbPostPersist() {
        invoiceDocument.ejbPersist(getId());
    }

    @PostUpdate
    public void ejbPostUpdate() {
        invoiceDocument.ejbStore();
    }

    // Returns whatever the adapter currently holds, turned into an Optional by
    // InvoiceDocument.fromNullable.
    public Optional<InvoiceDocument> getDocument() {
        return InvoiceDocument.fromNullable(invoiceDocument.getObject());
    }

    // A null document fails at once with NullPointerException before the adapter is touched; the
    // document is then handed to the adapter keyed by getId().
    public void createDocument(final MIMEDocument document) {
        Preconditions.checkNotNull(document);
        invoiceDocument.ejbCreate(getId(), document);
    }

    @Override
    public String toString() {
        ToStringBuilder builder = new ToStringBuilder(this);
        builder.append("id", id);
        builder.append("invoiceReferenceKey", invoiceReferenceKey);

        builder.append("invoiceReference", invoiceReference);
        builder.append("personCenter", personCenter);
        builder.append("personId", personId);
        builder.append("issuedDate", issuedDate);
        builder.append("createdByEmployeeCenter", createdByEmployeeCenter);
        builder.append("createdByEmployeeId", createdByEmployeeId);
        builder.append("invoiceDocument");
        return builder.toString();
    }

}
