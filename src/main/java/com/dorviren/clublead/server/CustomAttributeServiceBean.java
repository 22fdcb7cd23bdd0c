/*
 * Reads and writes custom attribute configurations, their selectable values and the values records
 * hold, all through named queries on one persistence context. Reads turn entities into DTOs,
 * attaching each configuration's values and sorting by the DTOs' natural order. Writes replace
 * whole sets, matching incoming DTOs to stored rows by key. Removal cascades by hand: a record
 * value goes before the selectable value or configuration it points to, and values go before their
 * configuration.
 */
package com.dorviren.clublead.server;

import com.dorviren.clublead.common.attributes.CustomAttributeConfigDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigRef;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigRefType;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigType;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigValueDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeRef;
import com.dorviren.clublead.common.attributes.CustomAttributeSelectionDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeValueDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Custom attribute configurations ({@link CustomAttributeConfigEntity} with their selectable
 * {@link CustomAttributeConfigValueEntity values}) and the attribute values of records
 * ({@link CustomAttributeEntity}). Saving replaces: what the saved collection no longer holds is
 * removed, with the record values that used it.
 */
@Stateless
public class CustomAttributeServiceBean implements CustomAttributeService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    /** The values stored on the record, in the order of their configurations. */
    @Override
    public Collection<CustomAttributeDTO> getAttributes(CustomAttributeRef ref) {
        // Caches configuration DTOs by id for this call, so a record with several values of one
        // configuration looks it up once. A null from findConfigDTO is not stored by
        // computeIfAbsent, so a missing configuration is looked up again each time.
        Map<Integer, CustomAttributeConfigDTO> configs = new HashMap<>();
        List<CustomAttributeDTO> result = new ArrayList<>();
        for (CustomAttributeEntity attribute : findAttributes(ref)) {
            CustomAttributeConfigDTO config = configs.computeIfAbsent(attribute.getConfigId(), this::findConfigDTO);
            // A value whose configuration row no longer exists is left out.
            if (config == null) {
                continue;
            }
            if (config.getType() == CustomAttributeConfigType.SINGLE_SELECTION) {
                // The stored configValueId picks the matching selectable value; if none matches,
                // for example because the id is null or belongs to no current value, the attribute
                // yields nothing.
                for (CustomAttributeConfigValueDTO configValue : config.getConfigValues()) {
                    if (configValue.getKey().get().equals(attribute.getConfigValueId())) {
                        result.add(new CustomAttributeSelectionDTO(config, configValue));
                    }
                }
            } else {
                result.add(new CustomAttributeValueDTO(config, attribute.getValue()));
            }
        }
        // Sorting by the configuration DTOs needs them to be Comparable; the order follows their
        // compareTo.
        result.sort(Comparator.comparing(CustomAttributeDTO::getConfig));
        return result;
    }

    @Override
    public void saveAttributes(CustomAttributeRef ref, Collection<CustomAttributeDTO> values) {
        // Removing every stored value first and then persisting the new ones makes the collection
        // the record's full new state; an empty collection clears the record.
        for (CustomAttributeEntity attribute : findAttributes(ref)) {
            em.remove(attribute);
        }
        for (CustomAttributeDTO value : values) {
            int configId = value.getConfig().getKey().get();
            // Selections are stored by the chosen value's key with no text, and anything else by
            // its display text with no value id; these are the two shapes getAttributes reads
            // back.
            if (value instanceof CustomAttributeSelectionDTO) {
                CustomAttributeConfigValueDTO selection = ((CustomAttributeSelectionDTO) value).getSelection();
                em.persist(new CustomAttributeEntity(ref, configId, null, selection.getKey().get()));
            } else {
                em.persist(new CustomAttributeEntity(ref, configId, value.getDisplayValue(), null));
            }
        }
    }

    @Override
    public Collection<CustomAttributeConfigDTO> getGlobalConfigs(CustomAttributeConfigRefType type) {
        return toDTOs(findGlobalConfigs(type));
    }

    /**
     * For a global reference its configurations; for a record's reference (e.g. ACTIVITY) those of
     * its global kind (GLOBAL_ACTIVITY) and the record's own.
     */
    @Override
    public Collection<CustomAttributeConfigDTO> getConfigs(CustomAttributeConfigRef configRef) {
        CustomAttributeConfigRefType type = configRef.getType();
        if (type.isGlobal()) {
            return toDTOs(findGlobalConfigs(type));
        }
        // The global kind is found by name, so ACTIVITY gives GLOBAL_ACTIVITY; a type with no such
        // constant makes valueOf throw IllegalArgumentException.
        List<CustomAttributeConfigEntity> configs = new ArrayList<>(findGlobalConfigs(CustomAttributeConfigRefType.valueOf("GLOBAL_" + type.name())));
        configs.addAll(em.createNamedQuery(CustomAttributeConfigEntity.FIND_BY_REF, CustomAttributeConfigEntity.class)
                .setParameter(1, type)
                .setParameter(2, configRef.getId())
                .getResultList());
        // Global and own configurations are merged and then sorted together by toDTOs.
        return toDTOs(configs);
    }

    /**
     * Configurations with a key update the stored one, those without are added, and stored ones not
     * in the collection are removed; likewise for the values each configuration offers.
     */
    @Override
    public void updateGlobalAttributeConfigs(CustomAttributeConfigRefType type, Collection<CustomAttributeConfigDTO> configs) {
        // Stored configurations by id; each one matched by an incoming key is taken out of the
        // map, so what remains at the end is what the collection dropped.
        Map<Integer, CustomAttributeConfigEntity> stored = new HashMap<>();
        for (CustomAttributeConfigEntity config : findGlobalConfigs(type)) {
            stored.put(config.getId(), config);
        }
        for (CustomAttributeConfigDTO dto : configs) {
            // A key that is not among the stored ones, such as a repeated key or one from another
            // kind, finds nothing and so creates a new configuration; with keys 5 and 5, the
            // second becomes a new row.
            CustomAttributeConfigEntity config = dto.getKey() == null ? null : stored.remove(dto.getKey().get());
            if (config == null) {
                config = new CustomAttributeConfigEntity(type, null, dto);
                em.persist(config);
            } else {
                config.update(dto);
            }
            // This works for new configurations too, since their id is set at construction, before
            // any flush.
            updateConfigValues(config.getId(), dto.getConfigValues());
        }
        for (CustomAttributeConfigEntity config : stored.values()) {
            removeConfig(config);
        }
    }

    private void updateConfigValues(int configId, List<CustomAttributeConfigValueDTO> configValues) {
        Map<Integer, CustomAttributeConfigValueEntity> stored = new HashMap<>();
        for (CustomAttributeConfigValueEntity value : findConfigValues(configId)) {
            stored.put(value.getId(), value);
        }
        for (CustomAttributeConfigValueDTO dto : configValues) {
            CustomAttributeConfigValueEntity value = dto.getKey() == null ? null : stored.remove(dto.getKey().get());
            if (value == null) {
                em.persist(new CustomAttributeConfigValueEntity(configId, dto));
            } else {
                value.update(dto);
            }
        }
        for (CustomAttributeConfigValueEntity value : stored.values()) {
            // Record values that chose this value are deleted before the value itself.
            removeAttributes(CustomAttributeEntity.FIND_BY_CONFIG_VALUE, value.getId());
            em.remove(value);
        }
    }

    private void removeConfig(CustomAttributeConfigEntity config) {
        removeAttributes(CustomAttributeEntity.FIND_BY_CONFIG, config.getId());
        for (CustomAttributeConfigValueEntity value : findConfigValues(config.getId())) {
            em.remove(value);
        }
        em.remove(config);
    }

    /**
     * Deletes every record value the named query finds for the id; serves both the
     * per-configuration and the per-value query, each of which takes one parameter.
     */
    private void removeAttributes(String queryName, int id) {
        for (CustomAttributeEntity attribute : em.createNamedQuery(queryName, CustomAttributeEntity.class)
                .setParameter(1, id)
                .getResultList()) {
            em.remove(attribute);
        }
    }

    private List<CustomAttributeEntity> findAttributes(CustomAttributeRef ref) {
        return em.createNamedQuery(CustomAttributeEntity.FIND_BY_REF, CustomAttributeEntity.class)
                .setParameter(1, ref.getType())
                .setParameter(2, ref.getCenterKey().toInt())
                .setParameter(3, ref.getId())
                .getResultList();
    }

    private List<CustomAttributeConfigEntity> findGlobalConfigs(CustomAttributeConfigRefType type) {
        return em.createNamedQuery(CustomAttributeConfigEntity.FIND_GLOBAL, CustomAttributeConfigEntity.class)
                .setParameter(1, type)
                .getResultList();
    }

    private List<CustomAttributeConfigValueEntity> findConfigValues(int configId) {
        return em.createNamedQuery(CustomAttributeConfigValueEntity.FIND_BY_CONFIG, CustomAttributeConfigValueEntity.class)
                .setParameter(1, configId)
                .getResultList();
    }

    /**
     * Returns null when no configuration has this id, which getAttributes treats as a value to
     * skip.
     */
    private CustomAttributeConfigDTO findConfigDTO(int configId) {
        CustomAttributeConfigEntity config = em.find(CustomAttributeConfigEntity.class, configId);
        return config == null ? null : toDTO(config);
    }

    private CustomAttributeConfigDTO toDTO(CustomAttributeConfigEntity config) {
        List<CustomAttributeConfigValueDTO> values = new ArrayList<>();
        for (CustomAttributeConfigValueEntity value : findConfigValues(config.getId())) {
            values.add(value.getDTO());
        }
        // Sorting with null uses the values' natural order, so the DTOs must be Comparable.
        values.sort(null);
        return config.getDTO(values);
    }

    private List<CustomAttributeConfigDTO> toDTOs(Collection<CustomAttributeConfigEntity> configs) {
        List<CustomAttributeConfigDTO> result = new ArrayList<>();
        for (CustomAttributeConfigEntity config : configs) {
            result.add(toDTO(config));
        }
        result.sort(null);
        return result;
    }
}
