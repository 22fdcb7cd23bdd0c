package com.dorviren.server.applystep;

import com.dorviren.clublead.server.reports.exap.BasePlugin;

import dk.talnotia.eclub.person.exap.TargetType;

import java.io.Serializable;

import org.eclipse.jdt.annotation.NonNull;

/**
 * An apply step: a plugin that is run on a list of entities (persons, companies and so on) that an
 * extract selected, for example to send a message or change a status on each of them.
 *
 * @param <K> the key type of the entities the step is applied to
 */
public interface ApplyPlugin<K extends Serializable> extends BasePlugin {

    /**
     * @return the type of entity the step is applied to; its keys are of type K.
     */
    @Override
    @NonNull
    TargetType<K> getType();
}
