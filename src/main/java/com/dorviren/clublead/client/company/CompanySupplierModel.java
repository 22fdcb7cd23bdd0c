package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.server.inventory.SupplierDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.appframework.server.DataCache;

/**
 * Model operating with company supplier info.
 * 
 */
@SuppressWarnings("synthetic-access")
public final class CompanySupplierModel
    extends BaseModel
    implements ICenterProvider, IScopeProvider
{
    /** The company for which this model holds suppliers. */
    protected final Field<CompanyDTO> company = new Field<CompanyDTO>(CompanyDTO.class);
    /** The supplier information. */
    protected final Field<SupplierDTO> supplier = new Field<SupplierDTO>(SupplierDTO.class);
    /** Whether the model is in editing state. */
    protected final BooleanField editing = new BooleanField();
    /** Whether the supplier is active. */
    protected final BooleanField active = new BooleanField();
    /** The field holding the supplier external ID. */
    protected final StringField externalID = new StringField();
    /** The field holding the supply scope. */
    protected final ScopeField supplyScope = new ScopeField();
    /** The field holding the delivery time. */
    protected final Field<TimeSpan> deliveryTime = new Field<TimeSpan>(TimeSpan.class);
    /** The field holding the finance account. */
    protected final Field<MasterAccountDTO> financeAccount = new Field<MasterAccountDTO>(MasterAccountDTO.class);

    /**
     * With no company, this falls back to the cached current center. Otherwise the company's
     * primary key is used as the center id in the global scope provider.
     */
    @Override
    public CenterInfo getCenter()
    {
        CompanyDTO c = company.get();
        return (c == null) ? DataCache.getCenter() : ScopeProvider.getGlobal().getCenter(c.getPk());
    }

    /**
     * This returns the same center as getCenter, so scope-based lookups such as the account search
     * stay within the company's center.
     */
    @Override
    public Scope getScope()
    {
        CompanyDTO c = company.get();
        return (c == null) ? DataCache.getCenter() : ScopeProvider.getGlobal().getCenter(c.getPk());
    }
}
