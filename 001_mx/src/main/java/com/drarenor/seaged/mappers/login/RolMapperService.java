package com.drarenor.seaged.mappers.login;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.login_dtos.RolDTO;
import com.drarenor.seaged.entities.login.Rol;

/**
 * Converts roles between RolDTO and the Rol entity, one at a time or as lists.
 */
public interface RolMapperService extends BaseMapper<RolDTO, Rol> {
}
