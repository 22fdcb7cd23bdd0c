/*
 * Holds the state shared by the transfer dialog and its controller: the person and cached summary
 * the controller sets, plus the choices the dialog binds to. The fields are package-private so
 * both classes read and write them directly. transferOption is created without an initial value,
 * while the two checkbox fields start false.
 */
package dk.talnotia.eclub.subscription.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonSummaryDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TransferPersonForSubscriptionModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(TransferPersonForSubscriptionModel.class);

    final BooleanField transferOption = new BooleanField();
    final Field<CenterInfo> transferCenter = new Field<CenterInfo>(CenterInfo.class);
    final Field<PersonDTO> person = new Field<PersonDTO>(PersonDTO.class);
    final Field<PersonSummaryDTO> personSummary = new Field<PersonSummaryDTO>(PersonSummaryDTO.class);
    final BooleanField transferChildren = new BooleanField(false);
    final BooleanField transferSecondaryMembers = new BooleanField(false);
}
