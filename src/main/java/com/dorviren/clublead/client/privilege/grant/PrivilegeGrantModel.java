/*
 * Holds the state edited for a single privilege grant: the grant id, privilege set, frequency
 * restriction target, sponsorship, deduction quantity, product, duration and use-at-planning flag,
 * and the extension flag. It also holds the available sanctions with the selected one, plus the
 * scope, granter service, granter name and privilege type. Those last five and the sanctions list
 * are the fields marked @SecondaryState. As an IScopeProvider it returns the value of its scope
 * field.
 */
package com.dorviren.clublead.client.privilege.grant;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.server.privilege.PrivilegeSetDTO;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.grant.GranterServiceInfo;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionDTO;
import com.dorviren.clublead.server.privilege.sponsor.Sponsorship;
import com.dorviren.server.privilege.grant.FrequencyRestrictionTarget;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PrivilegeGrantModel extends BaseModel implements IScopeProvider {

	private static final Logger log = LoggerFactory.getLogger(PrivilegeGrantModel.class);

	/**
	 * One shared static sanction with id -1, whose name is the general "_eClub_NONE" text and
	 * whose other fields are null.
	 */
	public static final PrivilegeSanctionDTO NO_SANCTION = new PrivilegeSanctionDTO(-1, null, null, ClientBundleHandleFactory.getGeneral().getText("_eClub_NONE"), null, null, null);

	@SecondaryState
	final ScopeField scope = new ScopeField();

	@SecondaryState
	final Field<GranterServiceInfo> service = new Field<>(GranterServiceInfo.class);

	final IntegerField id = new IntegerField();

	final Field<PrivilegeSetDTO> privilegeSet = new Field<>(PrivilegeSetDTO.class);

	final Field<FrequencyRestrictionTarget> selectedFrequencyRestrictionTarget = new Field<>(FrequencyRestrictionTarget.class);

	final Field<Sponsorship> sponsorship = new Field<>(Sponsorship.class);

	final IntegerField deductionQuantity = new IntegerField();
	final Field<MasterProductInterface> deductionProduct = new Field<>(MasterProductInterface.class);
	final Field<TimeSetting> deductionDuration = new Field<>(TimeSetting.class);
	final BooleanField deductionUseAtPlanning = new BooleanField();
	final BooleanField extension = new BooleanField();

	@SecondaryState
	final StringField granterName = new StringField();

	@SecondaryState
	final ListField<PrivilegeSanctionDTO> sanctions = new ListField<>(PrivilegeSanctionDTO.class);

	@SecondaryState
	final Field<PrivilegeType> privilegeType = new Field<>(PrivilegeType.class);

	final Field<PrivilegeSanctionDTO> selectedSanction = new Field<>(PrivilegeSanctionDTO.class);

	/**
	 * Returns null when no scope has been set in the field.
	 */
	@Override
	public Scope getScope() {
		return this.scope.get();
	}

}
