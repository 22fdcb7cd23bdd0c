/*
 * JPA entity that stores one credit card transaction reference as a JSON column, tied to an
 * invoice payment session by its integer id. The convenience constructor turns the reference
 * object into a Jackson tree, and the named query returns every row whose session id equals the
 * invoicePaymentSessionId parameter.
 */
package com.dorviren.clublead.server.paymentsession;

import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTransactionReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

import org.hibernate.annotations.ColumnTransformer;

/**
 * Ids come from the TABLE_SEQUENCES row whose NAME is CreditCardTransactionReferenceId.
 */
@Entity
@TableGenerator(name = "CREDIT_CARD_TRANSACTION_REFERENCE_SEQ", table = "TABLE_SEQUENCES",
        pkColumnName = "NAME", valueColumnName = "VALUE",
        pkColumnValue = "CreditCardTransactionReferenceId")
@Table(name = "CREDIT_CARD_TRANSACTION_REFERENCE")
@NamedQueries(
        {@NamedQuery(name = "CreditCardTransactionReferenceEntity.findByPaymentSession", query = "SELECT c FROM CreditCardTransactionReferenceEntity c WHERE c.invoicePaymentSession = :invoicePaymentSessionId")})
public class CreditCardTransactionReferenceEntity
{
    // Stays 0 until the entity is persisted and the table generator assigns a value.
    @Id
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "CREDIT_CARD_TRANSACTION_REFERENCE_SEQ")
    private int id;

    // A plain integer column rather than an entity relationship, so the named query compares it
    // directly with an integer parameter.
    @Column(name = "INVOICE_PAYMENT_SESSION_ID")
    private int invoicePaymentSession;
    
    // The write transformer casts the bound parameter to json in the insert or update SQL, since
    // the column is declared with the json type.
    @ColumnTransformer(write = "?::json")
    @Convert(converter = JpaConverterJson.class)
    @Column(name = "TRANSACTION_REFERENCE", columnDefinition = "json")
    private JsonNode transactionReference;

    public CreditCardTransactionReferenceEntity()
    {

    }

    // Builds a new ObjectMapper on each call and converts the reference's properties into a
    // JsonNode tree; the id is left for the generator.
    public CreditCardTransactionReferenceEntity(CreditCardTransactionReference transactionReference, int invoicePaymentSession)
    {
        ObjectMapper mapper = new ObjectMapper();
        this.transactionReference = mapper.valueToTree(transactionReference);
        this.invoicePaymentSession = invoicePaymentSession;
    }

    public int getId()
    {
        return id;
    }

    public int getInvoicePaymentSession()
    {
        return invoicePaymentSession;
    }

    public void setInvoicePaymentSession(int invoicePaymentSession)
    {
        this.invoicePaymentSession = invoicePaymentSession;
    }

    public JsonNode getTransactionReference()
    {
        return transactionReference;
    }

    public void setTransactionReference(JsonNode transactionReference)
    {
        this.transactionReference = transactionReference;
    }
}
