/*
 * Reads collaborations as DTOs for three cases: every row, the children of one parent
 * collaboration, or those of one receptor within one expediente. Each case loads entities from the
 * collaboration repository and converts them with the collaboration mapper. It then passes the DTO
 * list to setLastMovimientoColaboracion, which fetches each collaboration's active movement from a
 * second repository and sets it on the DTO. getJpaRepository and getMapperService expose the same
 * repository and mapper to the base class, and both read hooks are empty.
 */
package mx.gob.qualario.stj.services.colaboraciones.lists.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ListBaseServiceImpl;

import java.util.List;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionMovimientoDTO;
import mx.gob.qualario.stj.dtos.ColaboracionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionMovimiento;
import mx.gob.qualario.stj.entities.ColaboracionStj;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionMovimientoMapperService;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionStjMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionMovimientoRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionStjRepository;
import mx.gob.qualario.stj.services.colaboraciones.lists.ColaboracionStjListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionStjListServiceImpl
				extends ListBaseServiceImpl<ColaboracionStjDTO, ColaboracionStj>
				implements ColaboracionStjListService {

		@Autowired
		private ColaboracionStjRepository colaboracionRepository;

		@Autowired
		private ColaboracionStjMapperService colaboracionMapperService;

		/**
		 * Queried once per DTO inside setLastMovimientoColaboracion, never for the main list
		 * itself.
		 */
		@Autowired
		private ColaboracionRelacionMovimientoRepository colaboracionMovimientoRepository;

		@Autowired
		private ColaboracionRelacionMovimientoMapperService colaboracionMovimientoMapperService;

		@Override
		public JpaRepository<ColaboracionStj, ?> getJpaRepository() {
				return colaboracionRepository;
		}

		@Override
		public BaseMapper<ColaboracionStjDTO, ColaboracionStj> getMapperService() {
				return colaboracionMapperService;
		}

		@Override
		public void beforeRead() throws GlobalException {

		}

		@Override
		public void afterRead() throws GlobalException {

		}

		/**
		 * Loads the collaborations whose parent id matches, maps them, then attaches each one's
		 * active movement.
		 */
		@Override
		public List<ColaboracionStjDTO> findByColaboracionPadre(Long idColaboracionPadre)
				throws GlobalException {
				List<ColaboracionStjDTO> colaboraciones = colaboracionMapperService.entityListToDtoList(
								colaboracionRepository.findByIdColaboracionPadre(idColaboracionPadre));
				setLastMovimientoColaboracion(colaboraciones);
				return colaboraciones;
		}

		/**
		 * The receptor is matched by its String id and the expediente through the relation's id.
		 */
		@Override
		public List<ColaboracionStjDTO> findByColaboracionReceptorAndExpediente(
				String idColaboracionReceptor, Long idExpediente) throws GlobalException {
				List<ColaboracionStjDTO> colaboraciones = colaboracionMapperService.entityListToDtoList(
								colaboracionRepository.findByColaboracionReceptorIdAndRelacionIdExpediente(idColaboracionReceptor, idExpediente));
				setLastMovimientoColaboracion(colaboraciones);
				return colaboraciones;
		}

		/**
		 * Runs the empty beforeRead and afterRead hooks around the query. The repository comes
		 * straight from the field, which is the same object getJpaRepository returns.
		 */
		@Override
		public List<ColaboracionStjDTO> findAll() throws GlobalException {
				JpaRepository<ColaboracionStj, ?> repository = colaboracionRepository;
				beforeRead();
				List<ColaboracionStj> entityList = repository.findAll();
				afterRead();
				List<ColaboracionStjDTO> colaboraciones = getMapperService().entityListToDtoList(entityList);
				// Must follow the mapping, because movements are set on the DTOs, not on the
				// entities.
				setLastMovimientoColaboracion(colaboraciones);
				return colaboraciones;
		}

		// Attaches the active movement of each collaboration to its DTO
		private void setLastMovimientoColaboracion(List<ColaboracionStjDTO> colaboraciones) {
				// Issues one query per collaboration, so a list of 20 costs 20 extra queries; an
				// empty list issues none.
				for(ColaboracionStjDTO colaboracion : colaboraciones){
						// The single-entity return type means Spring Data fails the call if more
						// than one movement of a collaboration is active, so at most one may be.
						ColaboracionRelacionMovimiento cm = colaboracionMovimientoRepository
										.findByColaboracionIdAndActivoTrue(colaboracion.getId());
						ColaboracionRelacionMovimientoDTO cmDTO = colaboracionMovimientoMapperService.entityToDto(cm);
						colaboracion.setColaboracionMovimiento(cmDTO);
				}
		}
}
