/*
 * Maps one outgoing data cleaning file row, which links the target agency, the file's lines and
 * the exchanged file it is written to. It also records when it was generated. The agency and lines
 * are lazy JPA relations, while the exchanged file is kept as an integer key and looked up through
 * ExchangedFileUtil each time. generatedTime stays null until generated is called; the monitoring
 * period reads it as the sent time of its outgoing lines.
 */
package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * An outgoing data cleaning file (table DATA_CLEANING_OUT): the exchanged file it is written to, the agency it is for,
 * its lines and when it was generated.
 */
@Entity(name = "DataCleaningOut")
@Table(name = "DATA_CLEANING_OUT")
@TableGenerator(name = "DATA_CLEANING_OUT_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
        pkColumnValue = "DataCleaningOutId", allocationSize = 20)
public class DataCleaningOutEntity implements DataCleaningOut, Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "DATA_CLEANING_OUT_SEQ")
    @Column(name = "ID")
    private Integer id;

    /**
     * A plain key rather than a relation, so it is resolved again on every getExchangedFile call.
     */
    @Column(name = "EXCHANGED_FILE_ID")
    private Integer exchangedFileId;

    /**
     * Null until generated is called. getDataCleaningStatus reads it as server milliseconds in the
     * person's center.
     */
    @Column(name = "GENERATED_TIME")
    private Long generatedTime;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "AGENCY_ID")
    private DatacleaningAgencyEntity agency;

    /**
     * This is the inverse side, since each line's dataCleaningOut field owns the join column;
     * adding to this list alone stores nothing. The lines are ordered by id.
     */
    @OneToMany(mappedBy = "dataCleaningOut")
    @OrderBy("id")
    private List<DataCleaningOutLineEntity> lines = new ArrayList<>();

    /**
     * No-argument constructor needed by JPA to load rows.
     */
    protected DataCleaningOutEntity() {
    }

    public DataCleaningOutEntity(DatacleaningAgencyEntity agency, ExchangedFile exchangedFile) {
        this.agency = agency;
        // exchangedFile must not be null, and its key is copied at construction.
        this.exchangedFileId = exchangedFile.getKey();
    }

    @Override
    public Integer getKey() {
        return id;
    }

    @Override
    public DataCleaningOutDTO getDTO() {
        // Reading agency.getDTO() loads the lazy agency, so this needs an open persistence
        // context.
        return new DataCleaningOutDTO(id, agency.getDTO());
    }

    @Override
    public List<? extends DataCleaningOutLine> getDataCleaningOutLines() {
        return lines;
    }

    @Override
    public ExchangedFile getExchangedFile() {
        try {
            // A missing exchanged file is rethrown as EJBException.
            return ExchangedFileUtil.getLocalHome().findByPrimaryKey(exchangedFileId);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public DatacleaningAgency getDataCleaningAgency() {
        return agency;
    }

    /** When the file was last generated, or null before. */
    public Long getGeneratedTime() {
        return generatedTime;
    }

    public void generated(long time) {
        // Each call overwrites the previous time, so regenerating a file moves the sent time of
        // every period linked through its lines.
        this.generatedTime = time;
    }
}
