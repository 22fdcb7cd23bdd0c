/*
 * Holds the state the translation edit dialog reads while it builds its rows: the header label and
 * origin text, the translation source, the languages to list, and the source type that picks
 * single-line or multiline fields. It also holds a scope and a selected translation. The fields
 * are package-private, so classes in this package reach them directly.
 */
package dk.talnotia.eclub.util.swt.widget.translation;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.server.translation.TranslationDTO;
import com.dorviren.server.translation.TranslationSourceDTO;

import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.scope.Scope;

public final class TranslationEditModel extends BaseModel {
    private static final long serialVersionUID = 1L;

    final Field<Scope> scope = new Field<>(Scope.class);

    final StringField label = new StringField();

    final StringField origin = new StringField();

    /**
     * Queried per language with the origin text, through getTranslation and exists, to build each
     * row and prefill it.
     */
    final Field<TranslationSourceDTO> translations = new Field<>(TranslationSourceDTO.class);

    final Field<TranslationDTO> selectedTranslation = new Field<>(TranslationDTO.class);

    final CollectionField<LanguageType> availableLanguages = new CollectionField<>();

    final Field<TranslationSourceType> sourceType = new Field<>(TranslationSourceType.class);
}
