/*
 * A persistent entity for one parameter of an extract. It stores name, label, description and type
 * id in plain columns, and the default value as a text column plus a MIME document. A separate
 * property configuration is kept through a cached blob adapter. ejbCreate checks the caller's
 * right to edit the owning extract, validates the configuration and fills the columns.
 * ejbPostCreate then links the extract and hands the configuration and the formatted default to
 * the blob adapters under the new primary key. The persist and load callbacks move those blobs
 * with the row, and getDTO rebuilds the DTO by resolving the type, reading the configuration and
 * parsing the stored default back.
 */
package dk.talnotia.eclub.person.exap;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.exap.param.ParameterType;
import dk.talnotia.eclub.exap.param.ParameterTypeFactory;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;
import dk.talnotia.eclub.util.jdbc.BlobDAO;
import dk.talnotia.eclub.util.jdbc.BlobDAOCache;
import dk.talnotia.eclub.util.jdbc.BlobDAOEJBAdapter;
import dk.talnotia.eclub.util.jdbc.MIMEDocumentDAO;
import dk.talnotia.eclub.util.jdbc.Property2ConfigurationDAO;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PostLoad;
import javax.persistence.PostPersist;
import javax.persistence.PreRemove;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Entity(name = "ExtractParameter")
@Table(name = "EXTRACT_PARAMETER")
public class ExtractParameterEntity extends IntegerKeyBaseEntity implements ExtractParameter {

    // @formatter:off

    /**
     * Human(!) name of the extract parameter.
     */
    private String name;
    
    /**
     * Short name of the extract parameter.
     */
    private String label;
    
    /**
     * Long description of the extract parameter.
     */
    private String description;
    
    /**
     * Name of the parameter type (from ParameterTypeFactory). Saved for persistence.
     */
    private String type;
    
    /**
     * Text value used to save the default value for persistence.
     */
    private String defaultValueTextValue;

    /**
     * Reference to the extract.
     */
    private Extract extract;

    // @formatter:on

    private static final Logger log = LoggerFactory.getLogger(ExtractParameterEntity.class);

    /**
     * Configuration field for persistence.
     */
    private final BlobDAOEJBAdapter<Integer, PropertyConfiguration> configurationField = new BlobDAOCache((BlobDAO) 
            new Property2ConfigurationDAO(ClubLeadDataModel.EXTRACT_PARAMETER.CONFIGURATION));

    /**
     * Mime Document field for persistence.
     */
    private final BlobDAOEJBAdapter<Integer, MIMEDocument> defaultValueMimeField = new BlobDAOCache((BlobDAO) 
        new MIMEDocumentDAO(ClubLeadDataModel.EXTRACT_PARAMETER.DEFAULT_VALUE_MIME_TYPE,
                    ClubLeadDataModel.EXTRACT_PARAMETER.DEFAULT_VALUE_MIME_VALUE, Optional.absent()));

    @Column(name = "NAME")
    protected String getCmpName() {
        return name;
    }

    protected void setCmpName(String name) {
        this.name = name;
    }

    @Column(name = "TYPE")
    protected String getCmpType() {
        return type;
    }

    protected void setCmpType(String type) {
        this.type = type;
    }

    @Column(name = "LABEL")
    protected String getCmpLabel() {
        return label;
    }

    protected void setCmpLabel(String label) {
        this.label = label;
    }

    @Column(name = "DESCRIPTION")
    protected String getCmpDescription() {
        return description;
    }

    protected void setCmpDescription(String description) {
        this.description = description;
    }

    @Column(name = "DEFAULT_VALUE_TEXT_VALUE")
    protected String getCmpDefaultValueTextValue() {
        return defaultValueTextValue;
    }

    protected void setCmpDefaultValueTextValue(String defaultValueTextValue) {
        this.defaultValueTextValue = defaultValueTextValue;
    }

    /**
     * Lazy link to the owning extract through the EXTRACT column; ejbRemove reads its scope for
     * the permission check, so removal touches this relation.
     */
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = ExtractEntity.class)
    @JoinColumn(name = "EXTRACT")
    protected Extract getCmrExtract() {
        return extract;
    }

    protected void setCmrExtract(Extract extract) {
        this.extract = extract;
    }

    @Override
    @Transient
    protected IntegerSequenceType getSequenceType() {
        return IntegerSequenceType.EXTRACT_PARAMETER_ID;
    }

    /**
     * The permission check runs before validation, and a validation failure is rethrown as an
     * EJBException, so no column is set when either fails. Validation messages come from the
     * general bundle of the global scope.
     */
    public Integer ejbCreate(ExtractParameterDTO dto, Extract extract) {
        getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_EXTRACT, extract.getScope());

        // Validate configuration
        try {
            BundleHandle bundle = ServerBundleHandleFactory.getGeneral(ScopeProvider.getGlobal());
            dto.getConfiguration().validate(dto.getType(), bundle);
        } catch (PropertyValidationException e) {
            throw new EJBException(e);
        }

        // Called before any column is set.
        commonCreate();
        setCmpName(dto.getName());
        // Only the type's id is stored; getType resolves it again through ParameterTypeFactory
        // each time it is needed.
        setType(dto.getType());
        setCmpLabel(dto.getLabel());
        setCmpDescription(dto.getDescription());
        return null;
    }

    /**
     * Runs after ejbCreate, when getPk is available, so both blob fields can be created under the
     * entity's key.
     */
    public void ejbPostCreate(ExtractParameterDTO dto, Extract extract) {
        setCmrExtract(extract);

        configurationField.ejbCreate(getPk(), dto.getConfiguration());
        if (dto.getDefaultValue() != null) {
            // The concrete PropertyType comes from the parameter type combined with the DTO's
            // configuration; format splits the default into a text part and a MIME document part,
            // stored separately.
            PropertyType type = dto.getType().getType(dto.getConfiguration(), null);
            
            PropertyValue formattedDefaultValue = type.format(dto.getDefaultValue());

            setCmpDefaultValueTextValue(formattedDefaultValue.getTextValue());
            defaultValueMimeField.ejbCreate(getPk(), formattedDefaultValue.getMimeDocument());
        } else {
            // With no default, the text column is cleared and the MIME blob is still created with
            // null, so a later read finds neither and reports no default.
            setCmpDefaultValueTextValue(null);
            defaultValueMimeField.ejbCreate(getPk(), null);
        }
    }

    /**
     * Removal only enforces the EDIT_EXTRACT role in the owning extract's scope; an unauthorized
     * caller is stopped here before the row goes.
     */
    @Override
    @PreRemove
    public void ejbRemove() throws RemoveException {
        getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_EXTRACT, getCmrExtract().getScope());
    }

    /**
     * The blob fields are written only after the row itself is persisted, keyed by the same
     * primary key.
     */
    @PostPersist
    public void ejbPersist() {
        configurationField.ejbPersist(getPrimaryKey_3());
        defaultValueMimeField.ejbPersist(getPrimaryKey_3());
    }

    /**
     * Reloads the configuration and MIME default after the row's columns are loaded, so getDTO
     * sees current blob contents.
     */
    @Override
    @PostLoad
    public void ejbLoad() {
        configurationField.ejbLoad(getPrimaryKey_3());
        defaultValueMimeField.ejbLoad(getCmpId());
    }

    private void setType(ParameterType type) {
        setCmpType(type.getId());
    }

    private @Transient ParameterType getType() {
        return ParameterTypeFactory.getById(getCmpType());
    }

    /**
     * Returns null when nothing is stored; a parse failure of the stored value is wrapped as an
     * EJBException.
     */
    private @Transient Object getDefaultValue(PropertyType type) {
        PropertyValue propertyValue = getDefaultValuePropertyValue(type);
        if (propertyValue == null) {
            return null;
        }
        
        try {
            return type.parse(propertyValue);
        } catch (PropertyParseException e) {
            // Should never happen.
            throw new EJBException(e);
        }
    }
    
    /**
     * The MIME blob is read only when the type uses a document. Example: blank text with a type
     * that uses no document gives null, meaning no default, rather than an empty PropertyValue.
     */
    private @Transient PropertyValue getDefaultValuePropertyValue(PropertyType type) {
        String textValue = getCmpDefaultValueTextValue();
        MIMEDocument mimeValue = null;
        
        if (type.useDocument()) {
            mimeValue = defaultValueMimeField.getObject();
        }
        
        if (StringUtils.isBlank(textValue) && mimeValue == null) {
            return null;
        }
        
        return new PropertyValue(textValue, mimeValue);
    }

    /**
     * The configuration read here both builds the PropertyType used to parse the default and is
     * returned inside the DTO.
     */
    @Override
    public @Transient ExtractParameterDTO getDTO() {
        ParameterType type = getType();
        PropertyConfiguration configuration = configurationField.getObject();
        PropertyType propertyType = type.getType(configuration, null);
        
        Object defaultValue = getDefaultValue(propertyType);
        return new ExtractParameterDTO(getCmpName(), type, getCmpLabel(), getCmpDescription(), configuration, defaultValue);
    }

}
