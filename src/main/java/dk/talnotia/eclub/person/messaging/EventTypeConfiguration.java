/*
 * The contract for a persisted event configuration, keyed by an Integer and placed in a scope
 * structure. Each one ties an event type and an event source to an action type, options, a push
 * message target and a template key. It also carries the blocked, batch job and definition state
 * flags. getDTO yields the form that EventConfigurationValueConverter stores as XML. update
 * applies an EventConfigurationUpdateDTO. EventTypeConfigurationEntityService creates and finds
 * these objects.
 */
package dk.talnotia.eclub.person.messaging;

import com.dorviren.clublead.server.base.IScopeStructureLocal;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.events.ActionType;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.templates.EventType;

import java.util.Collection;
import java.util.List;

public interface EventTypeConfiguration extends KeyedEntity<Integer>, IScopeStructureLocal,Scoped {

	public void setActionType(ActionType actionType);

	public void setBatchJob(boolean batchJob);

	public void setName(String name);

  public ActionType getActionType();

  /**
   * The batch job flag is read through both getBatchJob and isBatchJob.
   */
  public boolean getBatchJob();

  public EventSource getSource();

  public long getLastChangedDate();

  public EventConfigurationDTO getDTO();

	public List<MessageTypeConfigurationOptionDTO> getOptionDTOs();

	public Integer getPushMessageTargetId();

	public void setBlocked(boolean blocked);

	public Collection<? extends MessageTypeConfigurationOption> getOptions();

	public EventType getType();

	/**
	 * Takes the whole update object, whose options are already sorted and whose conditions can't
	 * be changed.
	 */
	public void update(EventConfigurationUpdateDTO update);

	public Integer getTemplateKey();

	public boolean isBlocked();

	public boolean isBatchJob();

	public void setPushMessageTarget(Integer pushTarget);

	public void setState(DefinitionState active);
	
	public Collection<IScopeStructureLocal> getChildNodes();

	void moveUpScope();
}
