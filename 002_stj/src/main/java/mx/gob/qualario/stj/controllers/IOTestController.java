/*
 * Offers two GET endpoints under /interoperability that each build a fixed sample request message
 * of type ORDEN_DE_CATEO and send it through SolicitudInteroperabilityService.enviar, returning
 * the service's reply with status 200. The two endpoints differ only in which operator is the
 * origin and which is the destination, and in the range of the generated id number. A
 * SeagedException from the service is printed, and the response is then sent with a null body,
 * still with status 200.
 */
package mx.gob.qualario.stj.controllers;

import com.drarenor.exceptions.SeagedException;
import com.drarenor.models.Response;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.enumerations.OperadoresEnum;
import com.drarenor.seaged.enumerations.TipoMensajeEnum;
import com.drarenor.seaged.enumerations.TipoSolicitudIOEnum;
import com.drarenor.seaged.interoper.services.SolicitudInteroperabilityService;
import com.ibm.icu.util.Calendar;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/interoperability")
public class IOTestController {

	@Autowired
	SolicitudInteroperabilityService interoperService;

	@GetMapping("/send/fiscalia")
	public ResponseEntity<Response<MensajeIODTO>> sendFiscalia(HttpServletRequest request){
		MensajeIODTO solicitud = new MensajeIODTO();

		// The value lies in [1, 301), and intValue truncates it to 1..300; for example, 0.5 gives
		// 151.0, so the id is "FGE_PJEA_151". Ids can repeat across calls.
		Double random = Math.random() * 300 + 1;

		solicitud.setActivo(true);
		// Uses ICU's Calendar; getTime returns a java.util.Date for the current moment.
		solicitud.setCreated(Calendar.getInstance().getTime());
		solicitud.setIdOrigen(OperadoresEnum.PJEA.getId());
		solicitud.setIdDestino(OperadoresEnum.FGE.getId());
		solicitud.setId("FGE_PJEA_" + random.intValue());
		solicitud.setIdTipoMensaje(TipoMensajeEnum.SOLICITUD.getId());
		solicitud.setIdTipoSolicitud(TipoSolicitudIOEnum.ORDEN_DE_CATEO.getIdTipoSolicitud());

		Map<String, Object> mensaje = new HashMap<>();
		mensaje.put("Nombre", "Juan Perez");
		mensaje.put("Ocupacion", "Comerciante");
		mensaje.put("Contacto", "contacto@correo.example");
		solicitud.setMensaje(mensaje);

		// Remains null if enviar throws, so the client gets 200 with an empty body.
		MensajeIODTO response = null;
		try {
			response = interoperService.enviar(solicitud);
		}catch (SeagedException e){
			e.printStackTrace();
		}
		return new ResponseEntity(response, HttpStatus.OK);
	}

	@GetMapping("/send/tribunal")
	public ResponseEntity<Response<String>> send(HttpServletRequest request){
		MensajeIODTO solicitud = new MensajeIODTO();

		// The value lies in [3, 153), which truncates to id numbers 3..152.
		Double random = Math.random() * 150 + 3;

		solicitud.setActivo(true);
		solicitud.setCreated(Calendar.getInstance().getTime());
		// The direction is the reverse of sendFiscalia: FGE is the origin and PJEA the
		// destination.
		solicitud.setIdOrigen(OperadoresEnum.FGE.getId());
		solicitud.setIdDestino(OperadoresEnum.PJEA.getId());
		solicitud.setId("FGE_PJEA_" + random.intValue());
		solicitud.setIdTipoMensaje(TipoMensajeEnum.SOLICITUD.getId());
		solicitud.setIdTipoSolicitud(TipoSolicitudIOEnum.ORDEN_DE_CATEO.getIdTipoSolicitud());

		Map<String, Object> mensaje = new HashMap<>();
		mensaje.put("Nombre", "Juan Perez");
		mensaje.put("Ocupacion", "Comerciante");
		mensaje.put("Contacto", "contacto@correo.example");
		solicitud.setMensaje(mensaje);

		MensajeIODTO response = null;
		try {
			response = interoperService.enviar(solicitud);
		}catch (SeagedException e){
			e.printStackTrace();
		}
		return new ResponseEntity(response, HttpStatus.OK);
	}
}
