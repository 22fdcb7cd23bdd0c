/*
 * Holds the state that the translation list controller and view share: the scope, the language and
 * source-type choices with their selections, the fetched rows, the show filter and the label
 * texts. The controller writes these fields and the view binds its widgets to them. The three
 * CollectionFields are created with createDefaultEmptyNotPersisted.
 */
package com.dorviren.client.translation;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.server.translation.TranslationTableDTO;

import dk.talnotia.eclub.base.LanguageType;

import java.util.function.Function;

import org.apache.log4j.Logger;

public final class TranslationListModel extends BaseModel {

    private static final long serialVersionUID = 1L;
    private static final Logger LOG = Logger.getLogger(TranslationListModel.class);


    /**
     * Radio filter choices, each deciding from key presence alone whether a row shows. ALL accepts
     * every row, while TRANSLATED and NOT_TRANSLATED split rows by whether getTranslationKey is
     * present, so their counts always add up to the ALL count.
     */
    enum TranslationsShow {
        ALL(dto -> true),
        TRANSLATED(dto -> dto.getTranslationKey().isPresent()),
        NOT_TRANSLATED(dto -> !dto.getTranslationKey().isPresent());

        private final Function<TranslationTableDTO, Boolean> matcher;

        TranslationsShow(final Function<TranslationTableDTO, Boolean> matcher) {
            this.matcher = matcher;
        }

        public boolean matches(final TranslationTableDTO translation) {
            return matcher.apply(translation);
        }
    }


    final ScopeField scope = new ScopeField();

    final CollectionField<LanguageType> languages = CollectionField.createDefaultEmptyNotPersisted();
    final Field<LanguageType> selectedLanguage = new Field<>(LanguageType.class);

    final CollectionField<TranslationSourceType> sourceTypes = CollectionField.createDefaultEmptyNotPersisted();
    final Field<TranslationSourceType> selectedSourceType = new Field<>(TranslationSourceType.class);

    /**
     * Full result of the last load; the table displays the free-text filter's narrowed copy, while
     * export and the counts use this list.
     */
    final CollectionField<TranslationTableDTO> translations = CollectionField.createDefaultEmptyNotPersisted();
    final Field<TranslationTableDTO> selectedTranslation = new Field<>(TranslationTableDTO.class);

    final Field<TranslationsShow> selectedTranslationsShow = new Field<>(TranslationsShow.class);


    /**
     * Radio texts, with row counts appended by the controller once rows are loaded.
     */
    final StringField showAllLabel = new StringField();
    final StringField showTranslatedLabel = new StringField();
    final StringField showNotTranslatedLabel = new StringField();
    final StringField tableLabel = new StringField();
}
