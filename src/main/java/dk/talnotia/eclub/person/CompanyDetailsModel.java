package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;

/**
 * Model.
 */
public final class CompanyDetailsModel extends BaseModel {

    /** Serial. */
    private static final long               serialVersionUID   = 418240539839825650L;

    /** Center field. */
    final CenterField                       center             = new CenterField();

    /** Key Account Manager key. */
    final FederatedIntegerKeyField          keyAccountManager  = new FederatedIntegerKeyField();

    /** Company. */
    final Field<CompanyDTO>                 company            = new Field<CompanyDTO>(CompanyDTO.class);

    /** Dashboard data for company. */
    final Field<PersonDashBoardDTO>         companyDashBoard   = new Field<PersonDashBoardDTO>(PersonDashBoardDTO.class);

}
