/*
 * Holds the state for a system-properties screen: keyword choices, property list, current
 * selections and search text. On init it gathers the keywords of every simple property key, drops
 * duplicates through a set, sorts them with a localizable comparator and publishes them behind a
 * leading placeholder.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.props.SystemPropertyDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.util.general.LocalizableComparator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConfigureSystemPropertiesModel extends BaseModel {

    /**
     * Typed as Object so the list can hold the placeholder entry alongside Keyword values.
     */
    final CollectionField<Object> keywords = new CollectionField<>(false);
    final Field<Object> selectedKeyword = new Field<>(Object.class);

    final CollectionField<SystemPropertyKey<?>> properties = new CollectionField<>(true);
    final Field<SystemPropertyKey<?>> selectedProperty = new Field(SystemPropertyKey.class);
    final Field<SystemPropertyDTO> selectionSystemProperty = new Field<>(SystemPropertyDTO.class);

    final StringField searchText = new StringField();

    @Override
    public void initSub() {
        // This local set shadows the keywords field, so the field is reached through this.keywords
        // below.
        Set<Keyword> keywords = new HashSet<>();
        for (SystemPropertyKey<?> prop : SystemPropertyKey.getSimple()) {
            keywords.addAll(prop.getKeywords());
        }

        // A HashSet has no stable order, so the keywords are copied into a list and sorted for
        // display.
        List<Keyword> keywordList = new ArrayList<>(keywords);
        keywordList.sort(new LocalizableComparator());

        // A plain placeholder entry is put first, ahead of the sorted keywords
        List<Object> fullKeywordList = new ArrayList<>(keywordList);
        // Inserting at index 0 shifts every keyword one place, so the first sorted keyword ends up
        // at index 1.
        fullKeywordList.add(0, new Object());
        this.keywords.set(fullKeywordList);
    }
}
