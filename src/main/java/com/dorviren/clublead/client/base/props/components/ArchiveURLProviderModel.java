/*
 * Holds the editable state of an archive URL provider setting as fields and converts between those
 * fields and provider objects. The provider type picks which provider getArchiveURLProvider
 * builds, with baseURL used only for the JNLP kind. setArchiveURLProvider does the reverse.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.controller.ArchiveURLProvider;
import com.dorviren.clublead.server.controller.DefaultArchiveURLProvider;
import com.dorviren.clublead.server.controller.JNLPArchiveURLProvider;
import com.google.common.base.Preconditions;

public final class ArchiveURLProviderModel extends BaseModel {
    
    public final BooleanField enabled = new BooleanField();

    public final Field<ArchiveURLProviderType> providerType = Field.create(ArchiveURLProviderType.class);

    public final StringField baseURL = new StringField();

    public ArchiveURLProvider getArchiveURLProvider() {
        // With no provider type set, switching on the null enum throws NullPointerException, so a
        // type must be chosen before a provider is requested.
        switch (providerType.get()) {
        case DEFAULT:
            return new DefaultArchiveURLProvider();
        case JNLP:
            return new JNLPArchiveURLProvider(baseURL.get());
        default:
            throw new IllegalStateException("Unsupported provider type");
        }
    }
    
    /**
     * A provider of neither known class leaves every field unchanged, and a default provider
     * leaves baseURL as it was.
     */
    public void setArchiveURLProvider(ArchiveURLProvider provider) {
        Preconditions.checkNotNull(provider);
        if (provider instanceof DefaultArchiveURLProvider) {
            providerType.set(ArchiveURLProviderType.DEFAULT);
        } else if (provider instanceof JNLPArchiveURLProvider) {
            providerType.set(ArchiveURLProviderType.JNLP);
            baseURL.set(((JNLPArchiveURLProvider) provider).getBaseURL());
        }
    }
    
    enum ArchiveURLProviderType {
        DEFAULT,
        JNLP,
        ;
    }
    
}
