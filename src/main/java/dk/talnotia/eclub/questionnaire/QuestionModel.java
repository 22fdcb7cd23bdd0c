/*
 * Holds the state of the question dialog as observable fields that QuestionController fills and
 * the dialog edits. Besides the question's own values, it keeps the lists offered for choice:
 * question types, dynamic attribute types, options, candidate dependent questions and their
 * answers. It also keeps the current selections and the questions that depend on this one, whose
 * option references the controller rewrites when options change.
 */
package dk.talnotia.eclub.questionnaire;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.person.questionnaires.OptionDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionType;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireStatus;

final class QuestionModel extends BaseModel {

    final ScopeField questionnaireScope = new ScopeField();

    /**
     * Set only when an existing question is shown; actionSave does not read it.
     */
    final IntegerField id = new IntegerField();

    final BooleanField blocked = new BooleanField(false);

    final StringField questionText = new StringField();

    // The available question types
    final ListField<QuestionType> questionTypes = new ListField<>(QuestionType.class);

    // The selected questionType
    final Field<QuestionType> selectedQuestionType = new Field<>(QuestionType.class);

    // Available dynamic add.types
    final ListField<DynamicExtendedAttributeType<?>> dynamicExtendedAttributeTypes = new ListField(DynamicExtendedAttributeType.class);

    // The selected add.type
    final Field<DynamicExtendedAttributeType<?>> selectedDynamicExtendedAttributeType = new Field(DynamicExtendedAttributeType.class);

    /**
     * Starts as an empty list, and QuestionController keeps each option's id equal to its 1-based
     * position.
     */
    final ListField<OptionDTO> options = ListField.createDefaultEmptyPersisted(OptionDTO.class);

    // The option selected as the default option
    final Field<OptionDTO> defaultOption  = new Field<>(OptionDTO.class);

    /**
     * The option chosen in the dialog's list; the edit, view, remove, move and default actions all
     * work on it.
     */
    @SecondaryState
    final Field<OptionDTO> selectedOption = new Field<>(OptionDTO.class);

    // If the question is required (mandatory)
    final BooleanField required = new BooleanField(true);

    // If the question is mandatory in campaign
    final BooleanField mandatoryCampaign = new BooleanField(false);

    // Fields for defining
    // 1) conditional state
    // 2) dependent question
    // 3) dependent answer
    final BooleanField conditional = new BooleanField(false);

    @SecondaryState
    final CollectionField<QuestionDTO> dependentQuestions = new CollectionField<>();

    /**
     * Questions whose dependency refers to this question; their option ids are remapped whenever
     * options are removed or reordered.
     */
    final CollectionField<QuestionDTO> dependingQuestions = new CollectionField<>();

    /**
     * A change refills dependentAnswers and clears dependentAnswer through the controller's
     * listener.
     */
    final Field<QuestionDTO> dependentQuestion = new Field<>(QuestionDTO.class);

    @SecondaryState
    final CollectionField<OptionDTO> dependentAnswers = new CollectionField<>();

    /**
     * Read only when conditional is true, and saving then needs both this and dependentQuestion to
     * be set.
     */
    final Field<OptionDTO> dependentAnswer  = new Field<>(OptionDTO.class);

    // Questionnaire status
    final Field<QuestionnaireStatus> questionnaireStatus = new Field<>(QuestionnaireStatus.class);

    QuestionModel(final ViewMode viewMode) {
        super(viewMode);
    }
}
