/*
 * Holds the state of the extract management screen as observable fields that
 * ExtractManagementController reads, sets and listens to. Changing the search criteria (scope,
 * target type, blocked flag, group) triggers list reloads. The selected extract's details and
 * usage statistics are copied into separate fields whenever the selection changes. The fields are
 * package-private, so classes in this package use them directly.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.LongField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.extract.ExtractGroupDTO;

import dk.talnotia.eclub.person.exap.ExtractDTO;
import dk.talnotia.eclub.person.exap.TargetType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExtractManagementModel extends BaseModel {

	private static final long serialVersionUID = 1L;

	private static final Logger log = LoggerFactory.getLogger(ExtractManagementModel.class);

	/**
	 * The scope used to list extracts and groups. A new model sets it to the cached center, and
	 * groups load only when it is non-null.
	 */
	final ScopeField searchScope = new ScopeField();
	final Field<TargetType<?>> searchTargetType = new Field(TargetType.class);
	final BooleanField searchIncludeBlocked = new BooleanField();

	final CollectionField<TargetType<?>> targetTypes = new CollectionField<TargetType<?>>();
	final CollectionField<ExtractDTO> extracts = new CollectionField<ExtractDTO>();
	/**
	 * The current selection; its details fill the detail fields below whenever it changes to a
	 * non-null value.
	 */
	final Field<ExtractDTO> selectedExtract = new Field<ExtractDTO>(ExtractDTO.class);

	final StringField name = new StringField();
	final StringField description = new StringField();
	final StringField groupNames = new StringField();
	final StringField targetTypeName = new StringField();
	final StringField sql = new StringField();
	final StringField reportName = new StringField();
	final IntegerField timeout = new IntegerField();
	final BooleanField enableForApi = new BooleanField();
	final BooleanField blockExtract = new BooleanField();
	final BooleanField frequentExport = new BooleanField();

	final LongField lastUsed = new LongField();
	final IntegerField usageCount = new IntegerField();
	/**
	 * The average run time in whole seconds, rounded up from milliseconds by the controller.
	 */
	final IntegerField averageTimeUsed = new IntegerField();

	/**
	 * The groups accessible in the search scope, reloaded whenever the scope changes; searchGroup
	 * holds the chosen group, or null for none.
	 */
	final CollectionField<ExtractGroupDTO> groups = new CollectionField<ExtractGroupDTO>();
	final Field<ExtractGroupDTO> searchGroup = new Field<ExtractGroupDTO>(ExtractGroupDTO.class);

}
