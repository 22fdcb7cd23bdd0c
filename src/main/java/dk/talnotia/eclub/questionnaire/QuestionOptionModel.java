/*
 * Holds the editable fields of one question option: its id, text and code. It also holds the other
 * options of the same question. setFields copies the id, text and code from the given option only
 * when one is present, which leaves them unset when creating. It replaces the list of other
 * options in both cases.
 */
package dk.talnotia.eclub.questionnaire;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;
import com.google.common.base.Optional;

import dk.talnotia.eclub.person.questionnaires.OptionDTO;

import java.util.Collections;
import java.util.List;

public class QuestionOptionModel extends BaseModel {
    final IntegerField id = new IntegerField();
    final StringField optionText = new StringField();
    final StringField code = new StringField();
    /**
     * Empty until setFields stores the other options of the question.
     */
    List<OptionDTO> otherOptions = Collections.emptyList();

    public QuestionOptionModel(ViewMode viewMode) {
        super(viewMode);
    }

    public void setFields(Optional<OptionDTO> option, List<OptionDTO> otherOptions) {
        if (option.isPresent()) {
            setOptionFields(option.get());
        }
        this.otherOptions = otherOptions;
    }

    private void setOptionFields(OptionDTO dto) {
        id.set(dto.getId());
        optionText.set(dto.getOptionText());
        code.set(dto.getCode());
    }
}
