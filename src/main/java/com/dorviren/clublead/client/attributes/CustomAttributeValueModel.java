/*
 * Keeps one value field per attribute config and, for configs with predefined choices, one field
 * listing those choices. Both maps are rebuilt together from a config collection and are keyed by
 * the config DTOs, so lookups rely on their equals and hashCode.
 */
package com.dorviren.clublead.client.attributes;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigValueDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeDTO;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CustomAttributeValueModel extends BaseModel
{
    private static final long serialVersionUID = 1L;

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(CustomAttributeValueModel.class);

    private final Map<CustomAttributeConfigDTO, CollectionField<CustomAttributeConfigValueDTO>> inputMap = new LinkedHashMap<>();
    /**
     * Insertion order follows the config collection, which fixes the order of getAttributes; the
     * view's binders share this map.
     */
    final Map<CustomAttributeConfigDTO, Field<CustomAttributeDTO>> valueMap = new LinkedHashMap<>();

    void recreateAttributeConfigs(Collection<CustomAttributeConfigDTO> attributeConfigs)
    {
        // Clearing drops the old fields together with any values they held, so values must be
        // loaded again after a config change.
        inputMap.clear();
        valueMap.clear();

        // Register fields for the new attribute configs
        attributeConfigs.forEach(a -> {
            // Configs without predefined values get no input field, and getInputField returns null
            // for them.
            if (!a.getConfigValues().isEmpty())
            {
                CollectionField<CustomAttributeConfigValueDTO> values = CollectionField.<CustomAttributeConfigValueDTO>create(true, a.getConfigValues());
                inputMap.put(a, values);
            }
            valueMap.put(a, new Field<>(CustomAttributeDTO.class));
        });
    }

    CollectionField<CustomAttributeConfigValueDTO> getInputField(CustomAttributeConfigDTO key)
    {
        return inputMap.get(key);
    }

    Field<CustomAttributeDTO> getValueField(CustomAttributeConfigDTO key)
    {
        return valueMap.get(key);
    }

    Collection<CustomAttributeDTO> getAttributes()
    {
        // Unset fields are skipped, so three configs with only one filled in yield a one-element
        // list.
        return valueMap.values().stream()
                .map(AbstractField::get)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }
}
