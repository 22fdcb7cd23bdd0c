/*
 * Maps one incoming data cleaning file row, which links the sending agency, the file's lines and
 * the exchanged file it was read from. The agency and lines are JPA relations loaded lazily, but
 * the exchanged file is kept only as its integer key and is looked up through ExchangedFileUtil
 * each time it is asked for. The constructor takes both links, and the id is generated from
 * TABLE_SEQUENCES when the entity is persisted.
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
 * An incoming data cleaning file (table DATA_CLEANING_IN): the exchanged file it was read from, the agency that sent it
 * and its lines.
 */
@Entity(name = "DataCleaningIn")
@Table(name = "DATA_CLEANING_IN")
@TableGenerator(name = "DATA_CLEANING_IN_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
        pkColumnValue = "DataCleaningInId", allocationSize = 20)
public class DataCleaningInEntity implements DataCleaningIn, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Ids come from the DataCleaningInId row of TABLE_SEQUENCES, handed out in blocks of 20, and
     * stay null until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "DATA_CLEANING_IN_SEQ")
    @Column(name = "ID")
    private Integer id;

    /**
     * A plain key rather than a relation, so deleting the exchanged file leaves this value in
     * place and getExchangedFile then fails.
     */
    @Column(name = "EXCHANGED_FILE_ID")
    private Integer exchangedFileId;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "AGENCY_ID")
    private DatacleaningAgencyEntity agency;

    /**
     * This is the inverse side, since each line's dataCleaningIn field owns the join column;
     * adding to this list alone stores nothing. The lines come back ordered by their id.
     */
    @OneToMany(mappedBy = "dataCleaningIn")
    @OrderBy("id")
    private List<DataCleaningInLineEntity> lines = new ArrayList<>();

    /**
     * No-argument constructor needed by JPA to load rows.
     */
    protected DataCleaningInEntity() {
    }

    public DataCleaningInEntity(DatacleaningAgencyEntity agency, ExchangedFile exchangedFile) {
        this.agency = agency;
        // exchangedFile must not be null, and its key is copied at construction.
        this.exchangedFileId = exchangedFile.getKey();
    }

    @Override
    public Integer getKey() {
        return id;
    }

    @Override
    public DataCleaningInDTO getDTO() {
        // Reading agency.getDTO() loads the lazy agency, so this needs an open persistence context
        // or an already loaded agency.
        return new DataCleaningInDTO(id, agency.getDTO());
    }

    @Override
    public List<? extends DataCleaningInLine> getDataCleaningInLines() {
        // Returns the mapped list itself, not a copy.
        return lines;
    }

    @Override
    public ExchangedFile getExchangedFile() {
        try {
            // Looks the file up on every call, and a missing file is rethrown as EJBException so
            // callers see an unchecked failure.
            return ExchangedFileUtil.getLocalHome().findByPrimaryKey(exchangedFileId);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public DatacleaningAgency getAgency() {
        return agency;
    }
}
