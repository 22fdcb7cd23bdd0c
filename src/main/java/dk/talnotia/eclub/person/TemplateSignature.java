/*
 * JPA entity for one signature field of a template, stored in TEMPLATE_SIGNATURES with ids drawn
 * from the TABLE_SEQUENCES row TemplateSignatureId in blocks of 200. setData copies a
 * SignatureConfigurationData in, storing the reason as its id and the optional position as five
 * nullable columns, and getData rebuilds the configuration from those columns. The named query
 * lists a template's signatures in rank order.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.templates.SignaturePositionData;
import dk.talnotia.eclub.templates.SignatureReason;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * One signature field configured for a template (TEMPLATE_SIGNATURES), laid out as
 * {@link JournalEntrySignature} keeps the signature fields of a journal entry's document.
 */
@Entity
@TableGenerator(
        name = "TEMPLATE_SIGN_SEQ",
        table = "TABLE_SEQUENCES",
        pkColumnName = "NAME",
        valueColumnName = "VALUE",
        pkColumnValue = "TemplateSignatureId",
        allocationSize = 200
)
@Table(name = "TEMPLATE_SIGNATURES")
@NamedQueries({
    // Bound by the named parameter templateId; ORDER BY rank makes the result follow the
    // configured rank, ascending.
    @NamedQuery(
            name = TemplateSignature.QUERY_FIND_SIGNATURES_BY_TEMPLATE,
            query = "SELECT s FROM TemplateSignature s "
                    + "WHERE s.templateId = :templateId "
                    + "ORDER BY s.rank"),
})
public class TemplateSignature {
    public static final String QUERY_FIND_SIGNATURES_BY_TEMPLATE = "findSignaturesByTemplate";

    // Assigned by the table generator when the entity is persisted; a new, unpersisted instance
    // holds 0.
    @Id @GeneratedValue(strategy = GenerationType.TABLE, generator = "TEMPLATE_SIGN_SEQ")
    @Column(name = "ID")
    private int id;

    @Column(name = "TEMPLATE_ID")
    private int templateId;

    @Column(name = "NAME")
    private String name;

    /**
     * The {@link SignatureReason} reason id.
     */
    @Column(name = "REASON")
    private int reasonId;

    @Column(name = "RANK")
    private int rank;

    // A nullable Float, so that a missing position can be stored as NULL in each of the position
    // columns.
    @Column(name = "POSITION_LEFT", nullable = true)
    private Float left;

    @Column(name = "POSITION_TOP", nullable = true)
    private Float top;

    @Column(name = "WIDTH", nullable = true)
    private Float width;

    @Column(name = "HEIGHT", nullable = true)
    private Float height;

    @Column(name = "PAGE", nullable = true)
    private Integer page;

    public int getId() {
        return id;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    /**
     * Name, reason and rank are always overwritten; a missing position clears all five position fields.
     */
    public void setData(SignatureConfigurationData data) {
        SignaturePositionData position = data.getPositionData();
        // All five position fields are taken from the same position object, so a missing position
        // clears them all together.
        this.left = position == null ? null : position.getLeft();
        this.top = position == null ? null : position.getTop();
        this.width = position == null ? null : position.getWidth();
        this.height = position == null ? null : position.getHeight();
        this.page = position == null ? null : position.getPage();
        this.name = data.getName();
        // The reason must not be null, since its id is read directly.
        this.reasonId = data.getReason().getId();
        this.rank = data.getRank();
    }

    /**
     * A position is rebuilt only when all five position fields are set.
     */
    public SignatureConfigurationData getData() {
        SignaturePositionData positionData = null;
        // All five must be non-null; if any one is null, e.g. page missing while left, top, width
        // and height are set, the configuration comes back without a position.
        if (left != null && top != null && width != null && height != null && page != null) {
            positionData = new SignaturePositionData(left, top, width, height, page);
        }
        return new SignatureConfigurationData(name, SignatureReason.get(reasonId), positionData, rank);
    }
}
