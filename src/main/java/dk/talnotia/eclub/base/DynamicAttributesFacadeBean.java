/*
 * Stores and reads per-scope definitions of dynamic extended attribute types for centers and
 * persons, and passes reads, uniqueness checks and message category lookups on to injected
 * services. Both setters follow one path: narrow the DTO to the given scope, validate every
 * remaining type, then write or remove the system property for that scope. Only the center setter
 * also flushes the center attributes cache and tells all clients to flush. getLastChangedDate
 * queries the person change log table itself rather than going through a service.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterExtendedAttributesCache;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.tables.PersonChangeLogs;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.control.server.ClientCacheType;
import dk.talnotia.eclub.util.control.server.ServerControlUtil;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.Nullable;

@RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
@Stateless
public class DynamicAttributesFacadeBean extends FacadeBeanBase implements DynamicAttributesFacade {

    // Answers the person and center attribute-type reads and the uniqueness checks.
    @EJB DynamicAttributesService dynamicAttributesService;
    @EJB
    MessageCategoriesProviderService messageCategoriesProvider;
    
    @RolesAllowed({"STAFF", "SYSTEM"})
    @Override
    public void setCenterDynamicExtendedAttributeTypes(Scope scope, DynamicExtendedAttributeTypeDTO dto) {
        // We filter the list of dynamic attributes in order to avoid saving/validating data from other centers
        dto = dto.filterByScope(scope);
        // Validation runs before anything is written, so one invalid type throws and leaves the
        // stored property for the scope unchanged.
        validateDynamicExtendedAttributeTypes(dto.getAllDynamicExtendedAttributeTypes());
        updateCacheForCenterExtendedAttributes(scope, dto);
    }

    @RolesAllowed({"STAFF", "SYSTEM"})
    @Override
    public void setPersonDynamicExtendedAttributeTypes(Scope scope, DynamicExtendedAttributeTypeDTO dto) {
        // Same scope narrowing as the center setter, so types belonging to other centers are
        // neither validated nor stored.
        dto = dto.filterByScope(scope);

        validateDynamicExtendedAttributeTypes(dto.getAllDynamicExtendedAttributeTypes());
        // Unlike the center setter, no cache flush or client notification follows the write.
        updateCacheForDynamicExtendedAttributes(scope, dto);
    }

    
    private void validateDynamicExtendedAttributeTypes(List<DynamicExtendedAttributeType<?>> dynamicExtendedAttributeTypes) {
        for (DynamicExtendedAttributeType<?> type : dynamicExtendedAttributeTypes) {
            validateAttributeType(type);
        }
    }

    // An empty type list removes the property for the scope instead of storing an empty DTO. The
    // local cache flush and both client notifications happen on either branch, after the property
    // has changed.
    private void updateCacheForCenterExtendedAttributes(Scope scope, DynamicExtendedAttributeTypeDTO dto) {
        List<DynamicExtendedAttributeType<?>> types = dto.getAllDynamicExtendedAttributeTypes();
        if (types.size() == 0) {
            SystemPropertyCache.getInstance().remove(SystemPropertyKey.CENTER_EXTENDED_ATTRIBUTES, scope);
        } else {
            SystemPropertyCache.getInstance().setValue(SystemPropertyKey.CENTER_EXTENDED_ATTRIBUTES, scope, dto);
        }
        CenterExtendedAttributesCache.getInstance().flush();
        
        ServerControlUtil.sendFlushToAll(ClientCacheType.CENTER_EXTENDED_ATTRIBUTES_CONFIGURATION, null);
        ServerControlUtil.sendFlushToAll(ClientCacheType.CENTER_EXTENDED_ATTRIBUTES, null);
    }
    
    private void updateCacheForDynamicExtendedAttributes(Scope scope, DynamicExtendedAttributeTypeDTO dto) {
        if (dto.getAllDynamicExtendedAttributeTypes().size() == 0) {
            SystemPropertyCache.getInstance().remove(SystemPropertyKey.DYNAMIC_EXTENDED_ATTRIBUTES, scope);
        } else {
            // The global-scope check sits only on the store branch, so an empty DTO for the global
            // scope removes the property, but a non-empty one throws IllegalArgumentException.
            if (scope.equals(ScopeProvider.getGlobal())) {
                throw new IllegalArgumentException("Cannot set dynamic extended attributes on global scope");
            }
            SystemPropertyCache.getInstance().setValue(SystemPropertyKey.DYNAMIC_EXTENDED_ATTRIBUTES, scope, dto);
        }
    }
    
    // Throws EJBException, naming the type's ID, on the first rule broken: data type must be set,
    // name must be non-blank, every possible-value key and value must be non-blank, and every view
    // source must have a non-blank setting.
    private void validateAttributeType(DynamicExtendedAttributeType<?> type) {
        if (type.getDataType() == null) {
            throw new EJBException("Datatype on DynamicExtendedAttributeType(ID: " + type.getId().getId() + ") is null");
        }
        if (type.getName() == null || type.getName().trim().length() == 0) {
            throw new EJBException("Name on DynamicExtendedAttributeType(ID: " + type.getId().getId() + ") is not set");
        }
        // Example: a possible-value map with key "  " fails at the key check before its value is
        // looked at; key "A" mapped to "" fails at the value check.
        for (String id : type.getPossibleValues().keySet()) {
            if (id.trim().length() == 0) {
                    throw new EJBException("ID on possible value on DynamicExtendedAttributeType(ID: "
                            + type.getId().getId() + ") is not set");
            }
            if (type.getPossibleValues().get(id) == null || type.getPossibleValues().get(id).trim().length() == 0) {
                throw new EJBException("Value on possible value (ID: " + id + ") on DynamicExtendedAttributeType(ID: "
                       + type.getId().getId() + ") is not set");
            }
        }
        for (ViewSourceType name : type.getViewSources().keySet()) {
            if (type.getViewSources().get(name) == null || type.getViewSources().get(name).getSetting().trim().length() == 0) {
                throw new EJBException("Value on  view source (Name: " + name + ") on DynamicExtendedAttributeType(ID: "
                       + type.getId().getId() + ") is not set");
            }   
        }
    }
    
    @RolesAllowed({"STAFF", "SYSTEM", "WEB", "REST_API"})
    @FlushControl
    @Override
    public DynamicExtendedAttributeTypeDTO getPersonDynamicExtendedAttributeTypes(Scope scope) {
        return dynamicAttributesService.getPersonDynamicExtendedAttributeTypes(scope);
    }
    
    @RolesAllowed({"STAFF", "SYSTEM", "WEB", "REST_API"})
    @FlushControl
    @Override
    public DynamicExtendedAttributeTypeDTO getPersonDynamicExtendedAttributeTypes(Scope scope, @Nullable ViewSourceType viewSourceType) {
        // viewSourceType may be null; how null narrows the result is decided by the service.
        return dynamicAttributesService.getPersonDynamicExtendedAttributeTypes(scope, viewSourceType);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "WEB", "REST_API"})
    @FlushControl
    @Override
    public DynamicExtendedAttributeTypeDTO getCenterDynamicExtendedAttributeTypes(Scope scope) {
        return dynamicAttributesService.getCenterDynamicExtendedAttributeTypes(scope);
    }

    // Has no role annotation of its own, so the class-level roles STAFF, SYSTEM and MEMBER apply.
    @Override
    public <I extends Serializable> void checkUnicity(Integer centerId, Integer personId, Integer oldCenterId, Integer oldPersonId,
            DynamicExtendedAttributeType<I> type, String value) throws ValueNotUniqueException {
        dynamicAttributesService.checkUnicity(centerId, personId, oldCenterId, oldPersonId, type, value);
    }
    
    @FlushControl
    @Override
    public <I extends Serializable> void checkUnicity(Integer centerId, Integer personId,
            Map<DynamicExtendedAttributeType<I>, String> attributeFormattedValueMap) throws ValueNotUniqueException {
        for (Map.Entry<DynamicExtendedAttributeType<I>, String> entry : attributeFormattedValueMap.entrySet()) {
            // Each entry is checked as a new value, with null old center and person IDs. The first
            // non-unique value throws and stops the loop. The call goes straight to this instance,
            // not through the container.
            checkUnicity(centerId, personId, null, null, entry.getKey(), entry.getValue());
        }
    }

    @RolesAllowed({"STAFF", "SYSTEM", "WEB", "REST_API"})
    @FlushControl
    @Override
    public SimpleDate getLastChangedDate(final Integer centerId, Integer personId, String value,
            DynamicExtendedAttributeType<?> type) {

        // Takes the latest entry time among this person's change log rows for the attribute that
        // have a previous entry and whose new value differs from value. Example: rows at t1 (new
        // "A") and t3 (new "B"), with value "B", give t1.
        SQLQuery query = new SQLQuery();
        query.max(PersonChangeLogs.INSTANCE.ENTRY_TIME, "latest");
        query.where(PersonChangeLogs.INSTANCE.PERSON_CENTER, centerId);
        query.where(PersonChangeLogs.INSTANCE.PERSON_ID, personId);
        query.where(PersonChangeLogs.INSTANCE.CHANGE_ATTRIBUTE, type.getId().getId());
        query.where(Expressions.isNotNull(PersonChangeLogs.INSTANCE.PREVIOUS_ENTRY_ID));
        query.where(Expressions.notEqual(PersonChangeLogs.INSTANCE.NEW_VALUE, value));

        // MAX over no matching rows yields SQL NULL, so the extractor returns null instead of a
        // date.
        return query.executeSingle(new SQLQueryValueExtractor<SimpleDate>() {
            @Override
            public SimpleDate extract(SQLQueryRow row) {
                Long timeStamp = row.getAliasedLong("latest");
                if (timeStamp != null) {
                    // centerId is final because the anonymous extractor captures it; it supplies
                    // the center context for the date.
                    return new SimpleDate(timeStamp, centerId);
                }
                return null;
            }
        });
    }

    @Override
    @RolesAllowed({"STAFF", "SYSTEM", "WEB", "KIOSK" })
    public List<MessageCategoryDTO> getConfigurableMessageCategories(Scope scope) {
        return messageCategoriesProvider.getConfigurableMessageCategories(scope);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "WEB", "KIOSK" })
    public List<MessageCategoryDTO> getEffectiveMessageCategories(PersonKey personKey) {
        // The person's center is resolved through the global scope from the center key of
        // personKey.
        return messageCategoriesProvider.getEffectiveMessageCategories(personKey, 
                ScopeProvider.getGlobal().getCenter(personKey.getCenterKey().toInt()));
    }

}
