package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.server.scope.IOverrideData;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.scope.Scope;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Model for the override dialog. Contains data for a specific &lt;DOOK&gt;/&lt;OD&gt;.</br>
 * &lt;DOOK&gt; contains information about its parent to determine whether the override belongs to a <b>definition</b>/<b>override</b> and additional scope properties (i.e. CompanyKey, ClubKey or TenantKey).</br>
 * &lt;OD&gt; contains the <b>name</b> and <b>override name</b> of the <b>override</b> to be edited.
 *@param <DOOK>Definition/Override key. Contains the scope information (e.g. TenantKey, ClubKey, CompanyKey) and the override type, i.e. if the override &lt;DOOK&gt; is associated to is a definition or an override for a definition (override key).
 *@param <OD>OverrideData. Contains override properties.
 */
public abstract class OverrideModel<DOOK extends Key<DOOK>, OD extends IOverrideData<OD>>
	extends BaseModel
{
	//Key and scope
	final Field<DOOK> definitionKey = new Field<DOOK>(Key.class);
	/**
	 * Null while a new override is created. initialise() sets it for updates.
	 */
	final Field<DOOK> overrideKey = new Field<DOOK>(Key.class);
	/**
	 * Fixed at construction and passed to createOverride().
	 */
	public final ScopeField scope = new ScopeField();

	//The input override data
	final Field<OD> overrideData = new Field<OD>(IOverrideData.class);

	//Name
	public final StringField name = new StringField();
	//Overriding or inheriting
	public final BooleanField overrideName = new BooleanField(false);

	/**
	 * definitionKey is the parent of any override created from this model, so it is required here.
	 * The overrideName flag starts as false, i.e. inheriting.
	 */
	protected OverrideModel(ViewMode viewMode, @NonNull DOOK definitionKey, Scope scope)
	{
		super(viewMode);

		this.definitionKey.set(definitionKey);
		this.scope.set(scope);
	}
}
