/*
 * Persists one change record. create turns the keys and the before and after values into text and
 * bytes through the converters of the given ChangeLogService. getDTO rebuilds typed objects from
 * those columns by finding the service again by name. Each value is split into its text and an
 * optional MIME document, whose type id and bytes get columns of their own. The two named queries
 * serve the service bean, and the protected getters and setters are there for the column mapping.
 */
package dk.talnotia.eclub.base.change;

import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * One logged change, table CHANGE_LOGS. The keys are kept as the service's key converters format them and
 * the values as its value converter formats them: the text in TEXT_VALUE_BEFORE/AFTER and a document as its
 * MIME type id and bytes (MIMETYPE_BEFORE/AFTER, MIMEVALUE_BEFORE/AFTER, as system properties keep
 * documents). The service is found again by its name.
 */
@NamedQueries({
    // The key is compared as stored text, so callers must pass it formatted by the same primary
    // key converter create used. The time bound includes changes logged exactly at that time.
    @NamedQuery(name = ChangeLogEntity.FIND_BY_PRIMARY_AND_DATE,
        query = "SELECT OBJECT(c) FROM ChangeLogEntity AS c WHERE c.sourcePrimary = ?1 AND c.entryTime >= ?2"),
    @NamedQuery(name = ChangeLogEntity.FIND_ALL,
        query = "SELECT OBJECT(c) FROM ChangeLogEntity AS c")
})
@Entity
@Table(name = "CHANGE_LOGS")
public class ChangeLogEntity extends IntegerKeyBaseEntity implements ChangeLog {

    // These are package-private so the service bean in this package can name the queries.
    static final String FIND_BY_PRIMARY_AND_DATE = "ChangeLog.findByPrimaryAndDate";
    static final String FIND_ALL = "ChangeLog.findAll";

    // The service's name is stored, not the service. getDTO asks ChangeLogController for it by
    // this name, so the name must still resolve when the log is read.
    private String serviceName;
    private String sourcePrimary;
    private String sourceSecondary;
    private long entryTime;
    // Holds the ChangeType id, which getDTO turns back into a constant with ChangeType.getById.
    private int type;
    // Center and id of the employee who logged the change. Both are null when there is none, and
    // getDTO needs both to rebuild the key.
    private Integer employeeCenter;
    private Integer employeeId;
    private String textValueBefore;
    private String textValueAfter;
    private String mimeTypeBefore;
    private byte[] mimeValueBefore;
    private String mimeTypeAfter;
    private byte[] mimeValueAfter;

    // Tells the base entity which IntegerSequenceType belongs to change logs; @Transient keeps
    // this getter from being mapped as a column.
    @Override
    @Transient
    protected IntegerSequenceType getSequenceType() {
        return IntegerSequenceType.CHANGE_LOG_ID;
    }

    /**
     * Takes a new key; the caller persists the entity.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    void create(ChangeLogService service, Object primaryKey, Object secondaryKey, ChangeType changeType,
            Object valueBefore, Object valueAfter, long entryTime, FederatedIntegerKey employee) {
        commonCreate();
        this.serviceName = service.getServiceName();
        // A null key is stored as null without calling a converter. Otherwise the converter's text
        // is stored, and it is what the date query later matches.
        this.sourcePrimary = primaryKey == null ? null : service.getPrimaryKeyConverter().format(primaryKey);
        this.sourceSecondary = secondaryKey == null ? null : service.getSecondaryKeyConverter().format(secondaryKey);
        this.type = changeType.getId();
        this.entryTime = entryTime;
        this.employeeCenter = employee == null ? null : employee.getCenter();
        this.employeeId = employee == null ? null : employee.getId();
        // A value becomes a PropertyValue that may hold text, a document or both. When the
        // converter's result has text but no document, only the text column is filled and both
        // MIME columns stay null.
        PropertyValue before = valueBefore == null ? null : service.getValueConverter().format(valueBefore);
        this.textValueBefore = before == null ? null : before.getTextValue();
        MIMEDocument documentBefore = before == null ? null : before.getMimeDocument();
        // The document is kept as its MIME type id plus the raw bytes, which getDTO feeds back to
        // MIMEDocument.getFromBytes.
        this.mimeTypeBefore = documentBefore == null ? null : documentBefore.getType().getId();
        this.mimeValueBefore = documentBefore == null ? null : documentBefore.getValue();
        PropertyValue after = valueAfter == null ? null : service.getValueConverter().format(valueAfter);
        this.textValueAfter = after == null ? null : after.getTextValue();
        MIMEDocument documentAfter = after == null ? null : after.getMimeDocument();
        this.mimeTypeAfter = documentAfter == null ? null : documentAfter.getType().getId();
        this.mimeValueAfter = documentAfter == null ? null : documentAfter.getValue();
    }

    @Override
    @Transient
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public ChangeDTO getDTO() {
        // Reverses create: the service, found by its name, parses the stored key texts and values
        // back into objects.
        ChangeLogService service = ChangeLogController.getService(serviceName);
        Object primaryKey = sourcePrimary == null ? null : service.getPrimaryKeyConverter().parse(sourcePrimary);
        Object secondaryKey = sourceSecondary == null ? null : service.getSecondaryKeyConverter().parse(sourceSecondary);
        Object before = parseValue(service, textValueBefore, mimeTypeBefore, mimeValueBefore);
        Object after = parseValue(service, textValueAfter, mimeTypeAfter, mimeValueAfter);
        FederatedIntegerKey employee = employeeCenter == null || employeeId == null
                ? null : new FederatedIntegerKey(employeeCenter, employeeId);
        // The DTO carries the entity's key and the service itself along with the parsed keys and
        // values.
        return new ChangeDTO(getKey(), entryTime, employee, ChangeType.getById(type), service, primaryKey, secondaryKey,
                before, after);
    }

    @SuppressWarnings("rawtypes")
    private static Object parseValue(ChangeLogService service, String text, String mimeType, byte[] mimeValue) {
        // A document is rebuilt only when both its type and its bytes are present. With no text
        // and no document the value is null, just as create wrote it for a null value.
        MIMEDocument document = mimeType == null || mimeValue == null
                ? null : MIMEDocument.getFromBytes(MIMEType.get(mimeType), mimeValue);
        if (text == null && document == null) {
            return null;
        }
        return service.getValueConverter().parse(new PropertyValue(text, document));
    }

    // create and getDTO use the fields directly; these accessors are there for the persistence
    // mapping.
    @Column(name = "SERVICE_NAME")
    protected String getServiceName() {
        return serviceName;
    }

    protected void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    @Column(name = "SOURCE_PRIMARY")
    protected String getSourcePrimary() {
        return sourcePrimary;
    }

    protected void setSourcePrimary(String sourcePrimary) {
        this.sourcePrimary = sourcePrimary;
    }

    @Column(name = "SOURCE_SECONDARY")
    protected String getSourceSecondary() {
        return sourceSecondary;
    }

    protected void setSourceSecondary(String sourceSecondary) {
        this.sourceSecondary = sourceSecondary;
    }

    // Milliseconds as passed to create; the date query compares against this column.
    @Column(name = "ENTRY_TIME")
    protected long getEntryTime() {
        return entryTime;
    }

    protected void setEntryTime(long entryTime) {
        this.entryTime = entryTime;
    }

    @Column(name = "TYPE")
    protected int getType() {
        return type;
    }

    protected void setType(int type) {
        this.type = type;
    }

    @Column(name = "EMPLOYEE_CENTER")
    protected Integer getEmployeeCenter() {
        return employeeCenter;
    }

    protected void setEmployeeCenter(Integer employeeCenter) {
        this.employeeCenter = employeeCenter;
    }

    @Column(name = "EMPLOYEE_ID")
    protected Integer getEmployeeId() {
        return employeeId;
    }

    protected void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    @Column(name = "TEXT_VALUE_BEFORE")
    protected String getTextValueBefore() {
        return textValueBefore;
    }

    protected void setTextValueBefore(String textValueBefore) {
        this.textValueBefore = textValueBefore;
    }

    @Column(name = "TEXT_VALUE_AFTER")
    protected String getTextValueAfter() {
        return textValueAfter;
    }

    protected void setTextValueAfter(String textValueAfter) {
        this.textValueAfter = textValueAfter;
    }

    @Column(name = "MIMETYPE_BEFORE")
    protected String getMimeTypeBefore() {
        return mimeTypeBefore;
    }

    protected void setMimeTypeBefore(String mimeTypeBefore) {
        this.mimeTypeBefore = mimeTypeBefore;
    }

    // The array is returned and taken as is, without a copy.
    @Column(name = "MIMEVALUE_BEFORE")
    protected byte[] getMimeValueBefore() {
        return mimeValueBefore;
    }

    protected void setMimeValueBefore(byte[] mimeValueBefore) {
        this.mimeValueBefore = mimeValueBefore;
    }

    @Column(name = "MIMETYPE_AFTER")
    protected String getMimeTypeAfter() {
        return mimeTypeAfter;
    }

    protected void setMimeTypeAfter(String mimeTypeAfter) {
        this.mimeTypeAfter = mimeTypeAfter;
    }

    @Column(name = "MIMEVALUE_AFTER")
    protected byte[] getMimeValueAfter() {
        return mimeValueAfter;
    }

    protected void setMimeValueAfter(byte[] mimeValueAfter) {
        this.mimeValueAfter = mimeValueAfter;
    }
}
