/*
 * Holds the state of a person search dialog as field objects: option flags, the typed search
 * criteria, the result rows with the selected and previewed person, and settings such as scope,
 * limit, tree type and person type. Each field is final and package-visible, so code in this
 * package changes values through the field's own get and set and never replaces the field. In the
 * controller, createModel fills the options and getSearchDTO reads the criteria.
 */
package dk.talnotia.eclub.person.search;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.comp.search.SearchFilterManager;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.PhoneNumberMaskedField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonSearchPreviewDTO;
import dk.talnotia.eclub.person.PersonSearchResultsDTO;

public class PersonBasedSearchModel extends BaseModel {

    /**
     * Messages the dialog can show about a search's outcome or progress; the current one is kept
     * in infoText.
     */
    public enum InfoText {COULD_BE_MORE_ROWS, NO_MATCH_FOUND, SEARCH_IN_PROGRESS};

    final BooleanField searchForCompanies = new BooleanField();

    final BooleanField cancelOnClose = new BooleanField();

    final Field<InfoText> infoText = new Field<>(InfoText.class);

    /**
     * Starts as false, as searchCriteriaMet does, so neither flag is set before a search or a
     * criteria check has run.
     */
    final BooleanField searchInProgress = new BooleanField(false);

    final BooleanField disablePersonTypeSelectStaff = new BooleanField();

    final BooleanField allowCreate = new BooleanField();

    final BooleanField enableSelection = new BooleanField();

    final StringField memberId = new StringField();

    final StringField socialSecurityNumber = new StringField();

    final PhoneNumberMaskedField phoneNumber = new PhoneNumberMaskedField();

    final StringField name = new StringField();

    final DateField birthDate = new DateField();

    final StringField zipCode = new StringField();

    final StringField address = new StringField();

    final StringField registrationNumber = new StringField();

    final StringField accountNumber = new StringField();

    final StringField agreementReference = new StringField();

    final StringField other = new StringField();

    /**
     * Rows of the latest result; createWorkinglist turns each row that has a key into a
     * working-list row.
     */
    final ListField<PersonSearchResultsDTO.FoundPerson> foundPersons = new ListField<>(PersonSearchResultsDTO.FoundPerson.class);

    final Field<PersonSearchResultsDTO.FoundPerson> selectedFoundPerson = new Field<PersonSearchResultsDTO.FoundPerson>(PersonSearchResultsDTO.FoundPerson.class);

    final Field<PersonSearchPreviewDTO> previewPerson = new Field<PersonSearchPreviewDTO>(PersonSearchPreviewDTO.class);

    /**
     * Holds a PersonPreviewDetail, which merges one FoundPerson with the PersonSearchPreviewDTO
     * that has the same key.
     */
    final Field<PersonPreviewDetail> personPreviewDetails = new Field<>(PersonPreviewDetail.class);

    final ScopeField searchScope = new ScopeField();

    final BooleanField searchCriteriaMet = new BooleanField(false);

    /**
     * createModel fills this from the system configuration's maximum person search result, and
     * getSearchDTO sends it with each search.
     */
    final IntegerField searchLimit = new IntegerField();

    final Field<TreeType> treeType = new Field<TreeType>(TreeType.class);

    final StringField info = new StringField();

    /**
     * Allowed person types. When exactly one is given, createModel also makes it the selected
     * type.
     */
    final CollectionField<PersonType> personTypes = new CollectionField<>();

    final Field<PersonType> selectedPersonType = new Field<PersonType>(PersonType.class);

    /**
     * Built from the raw SearchFilterManager.class, because a class literal cannot carry the
     * PersonBasedDTO type argument.
     */
    final Field<SearchFilterManager<PersonBasedDTO>> filterManager = new Field(SearchFilterManager.class);
}
