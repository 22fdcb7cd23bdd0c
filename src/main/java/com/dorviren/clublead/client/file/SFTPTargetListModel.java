/*
 * Holds the state of the SFTP target list: the scope and include-inactive filter that drive
 * loading, the loaded targets, and the current selection.
 */
package com.dorviren.clublead.client.file;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.file.SFTPTargetListDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * BaseModel for list of SFTP targets.
 *
 */
public final class SFTPTargetListModel extends BaseModel {

  private static final Logger log = LoggerFactory.getLogger(SFTPTargetListModel.class);

  final ScopeField scope = new ScopeField();
  /**
   * Inactive targets are hidden by default.
   */
  final BooleanField includeInactive = new BooleanField(false);

  final CollectionField<SFTPTargetListDTO> sftpTargets = new CollectionField<>();
  /**
   * Holds one DTO from sftpTargets, which the controller replaces with the DTO of the same key
   * after each reload.
   */
  final Field<SFTPTargetListDTO> selectedSFTPTarget = new Field<SFTPTargetListDTO>(SFTPTargetListDTO.class);

}
