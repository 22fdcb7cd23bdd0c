/*
 * Holds the state of the dynamic attributes dialog: view source, center, person, the attribute
 * types to show and the components that edit them. It starts in view mode.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.MapField;

import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.AbstractDynamicAttributeComponent;
import dk.talnotia.eclub.person.PersonKey;

import java.util.Map;
import java.util.TreeMap;

public class DynamicAttributesModel extends BaseModel {
    /**
     * Maps each attribute type to the component that edits it; starts empty.
     */
    public final MapField<DynamicExtendedAttributeType, AbstractDynamicAttributeComponent> componentMapField =
            MapField.createEmptyNotPersisted();
    public final Field<ViewSourceType> mainViewSourceType = new Field<>(ViewSourceType.class);
    public final Field<Map<DynamicExtendedAttributeType<?>, ViewSourceType>> types = new Field(Map.class);
    public final Field<CenterInfo> centerInfo = new Field<>(CenterInfo.class);
    public final Field<PersonKey> personKey = new Field<>(PersonKey.class);

    public DynamicAttributesModel() {
        super(ViewMode.VIEW);
        // The comparator reads mainViewSourceType on every comparison, so the view source must be
        // set before any type is added and must not change while the map holds entries.
        this.types.set(new TreeMap<>((o1, o2) -> DynamicExtendedAttributeType.compareUsingViewSource(o1, o2, this.mainViewSourceType.get())));
    }
}
