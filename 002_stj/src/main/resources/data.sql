-- Catalogue rows that the program needs: the ids that the enumerations and the code compare against.

-- sct_pais / sct_estado / sct_municipio: México, Aguascalientes and its municipalities (PaisEnum, MunicipioAgsEnum)
INSERT INTO dbo.sct_pais (id_pais, nombre) VALUES (1, 'México');
INSERT INTO dbo.sct_estado (id_estado, nombre, id_pais) VALUES (1, 'Aguascalientes', 1);
INSERT INTO dbo.sct_municipio (id_municipio, activo, nombre, id_estado) VALUES (1, 1, 'Aguascalientes', 1);
INSERT INTO dbo.sct_municipio (id_municipio, activo, nombre, id_estado) VALUES (2, 1, 'Asientos', 1);
INSERT INTO dbo.sct_municipio (id_municipio, activo, nombre, id_estado) VALUES (3, 1, 'Calvillo', 1);
INSERT INTO dbo.sct_municipio (id_municipio, activo, nombre, id_estado) VALUES (4, 1, 'Cosío', 1);
INSERT INTO dbo.sct_municipio (id_municipio, activo, nombre, id_estado) VALUES (5, 1, 'Jesús María', 1);
INSERT INTO dbo.sct_municipio (id_municipio, activo, nombre, id_estado) VALUES (6, 1, 'Pabellón de Arteaga', 1);
INSERT INTO dbo.sct_municipio (id_municipio, activo, nombre, id_estado) VALUES (7, 1, 'Rincón de Romos', 1);
INSERT INTO dbo.sct_municipio (id_municipio, activo, nombre, id_estado) VALUES (8, 1, 'San José de Gracia', 1);
INSERT INTO dbo.sct_municipio (id_municipio, activo, nombre, id_estado) VALUES (9, 1, 'Tepezalá', 1);
INSERT INTO dbo.sct_municipio (id_municipio, activo, nombre, id_estado) VALUES (10, 1, 'El Llano', 1);
INSERT INTO dbo.sct_municipio (id_municipio, activo, nombre, id_estado) VALUES (11, 1, 'San Francisco de los Romo', 1);

-- smt_unidad: partidos judiciales (PartidoJudicialEnum, AreaMajatEnum)
INSERT INTO dbo.smt_unidad (id_unidad, nombre) VALUES (1, 'Primer partido judicial');
INSERT INTO dbo.smt_unidad (id_unidad, nombre) VALUES (2, 'Segundo partido judicial');
INSERT INTO dbo.smt_unidad (id_unidad, nombre) VALUES (3, 'Tercer partido judicial');
INSERT INTO dbo.smt_unidad (id_unidad, nombre) VALUES (4, 'Cuarto partido judicial');
INSERT INTO dbo.smt_unidad (id_unidad, nombre) VALUES (5, 'Quinto partido judicial');
INSERT INTO dbo.smt_unidad (id_unidad, nombre) VALUES (6, 'Juzgados de ejecución');

-- smt_rol: roles the code compares against (RolEnum and literal role ids)
INSERT INTO dbo.smt_rol (id_rol, name) VALUES ('2', 'Administrador judicial de causas penales');
INSERT INTO dbo.smt_rol (id_rol, name) VALUES ('3', 'Libro de Gobierno');
INSERT INTO dbo.smt_rol (id_rol, name) VALUES ('6', 'Administrador de causa (control)');
INSERT INTO dbo.smt_rol (id_rol, name) VALUES ('7', 'Juez de control');
INSERT INTO dbo.smt_rol (id_rol, name) VALUES ('8', 'Juez de juicio oral');
INSERT INTO dbo.smt_rol (id_rol, name) VALUES ('9', 'Administrador de causa (juicio oral)');
INSERT INTO dbo.smt_rol (id_rol, name) VALUES ('10', 'Administrador de causa (ejecución)');
INSERT INTO dbo.smt_rol (id_rol, name) VALUES ('11', 'Juez de ejecución');
INSERT INTO dbo.smt_rol (id_rol, name) VALUES ('12', 'Auxiliar / jefe de sala');
INSERT INTO dbo.smt_rol (id_rol, name) VALUES ('15', 'Usuario de guardia');
INSERT INTO dbo.smt_rol (id_rol, name) VALUES ('16', 'Administrador de causa');

-- sct_pantalla: screens the code switches on (PantallasEnum, PantallaArbolMajat, PromocionesEnum, TipoSolicitudEnum, literal ids)
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00004', 'Medidas cautelares');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00007', 'Solicitud de audiencia inicial');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00023', 'Solicitud de orden de aprehensión');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00025', 'Auto de audiencia inicial');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00026', 'Oficio de orden de aprehensión');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00027', 'Auto de audiencia inicial con control de detención');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00028', 'Minuta de audiencia inicial');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00031', 'Formulación de acusación');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00032', 'Auto de acusación');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00035', 'Apertura de audiencia de etapa intermedia');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00036', 'Suspensión de audiencia de etapa intermedia');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00037', 'Minuta de audiencia intermedia');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00041', 'Auto de apertura a juicio oral');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00042', 'Auto de acusación sin víctima');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00044', 'Sentencia final');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00046', 'Determinaciones');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00048', 'Impugnación');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00050', 'Seguimiento de proceso');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00053', 'Promociones generales');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00056', 'Solicitudes de audiencia');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00058', 'Solicitudes de audiencia de ejecución');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00059', 'Audiencia de ejecución');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00060', 'Solicitud de interoperabilidad');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00062', 'Solicitud de asesor jurídico');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00063', 'Reasignación de asesor jurídico');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00064', 'Revocación de asesor jurídico');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00065', 'Solicitud de defensor');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00066', 'Reasignación de defensor');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00067', 'Revocación de defensor');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00068', 'Solicitud a UEMCSA');
INSERT INTO dbo.sct_pantalla (id_pantalla, nombre) VALUES ('STJPAN00069', 'Solicitud general a UEMCSA');

-- smt_pantalla_atributo: attributes named by enums (PantallaAtributoEnum, MinutaInicialEnum, MinutaIntermediaEnum);
-- the hearing types take their values from the hearing-type catalogues
INSERT INTO dbo.smt_pantalla_atributo (id_pantalla_atributo, id_catalogo, nombre, id_pantalla) VALUES ('STJPAT01727', 'STJCAT00050', 'Tipo de audiencia', 'STJPAN00056');
INSERT INTO dbo.smt_pantalla_atributo (id_pantalla_atributo, id_catalogo, nombre, id_pantalla) VALUES ('STJPAT01751', 'STJCAT00051', 'Tipo de audiencia', 'STJPAN00058');
INSERT INTO dbo.smt_pantalla_atributo (id_pantalla_atributo, id_catalogo, nombre, id_pantalla) VALUES ('STJPAT00052', 'STJCAT00050', 'Tipo de audiencia', 'STJPAN00007');
INSERT INTO dbo.smt_pantalla_atributo (id_pantalla_atributo, nombre, id_pantalla) VALUES ('STJPAT01576', 'Asunto', 'STJPAN00053');
INSERT INTO dbo.smt_pantalla_atributo (id_pantalla_atributo, nombre, id_pantalla) VALUES ('STJPAT01946', 'Tipo de solicitud', 'STJPAN00068');
INSERT INTO dbo.smt_pantalla_atributo (id_pantalla_atributo, nombre, id_pantalla) VALUES ('STJPAT01767', 'Colaboración', 'STJPAN00028');
INSERT INTO dbo.smt_pantalla_atributo (id_pantalla_atributo, nombre, id_pantalla) VALUES ('STJPAT00519', 'Opción de agenda', 'STJPAN00028');
INSERT INTO dbo.smt_pantalla_atributo (id_pantalla_atributo, nombre, id_pantalla) VALUES ('STJPAT00520', 'Fecha', 'STJPAN00028');
INSERT INTO dbo.smt_pantalla_atributo (id_pantalla_atributo, nombre, id_pantalla) VALUES ('STJPAT00521', 'Hora', 'STJPAN00028');
INSERT INTO dbo.smt_pantalla_atributo (id_pantalla_atributo, nombre, id_pantalla) VALUES ('STJPAT01806', 'Colaboración', 'STJPAN00037');
INSERT INTO dbo.smt_pantalla_atributo (id_pantalla_atributo, nombre, id_pantalla) VALUES ('STJPAT00958', 'Opción de agenda', 'STJPAN00037');
INSERT INTO dbo.smt_pantalla_atributo (id_pantalla_atributo, nombre, id_pantalla) VALUES ('STJPAT00959', 'Fecha', 'STJPAN00037');
INSERT INTO dbo.smt_pantalla_atributo (id_pantalla_atributo, nombre, id_pantalla) VALUES ('STJPAT00960', 'Hora', 'STJPAN00037');

-- sct_catalogo_valor: tipo de carpeta (TipoCarpetaEnum)
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1, 1, 'STJCAT00012', 'Carpeta digital', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2, 1, 'STJCAT00012', 'Carpeta administrativa', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (3, 1, 'STJCAT00012', 'Amparo', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4, 1, 'STJCAT00012', 'Exhorto', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (5, 1, 'STJCAT00012', 'Carpeta de ejecución', NULL);

-- sct_catalogo_valor: tipo de interviniente (TipoIntervinienteEnum, TipoIntervinienteIOEnum, PublicacionRepository)
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (9, 1, 'STJCAT00011', 'Imputado', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (10, 1, 'STJCAT00011', 'Víctima', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (11, 1, 'STJCAT00011', 'Ofendido', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1555, 1, 'STJCAT00011', 'Asesor jurídico público', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1556, 1, 'STJCAT00011', 'Defensor público', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2766, 1, 'STJCAT00011', 'Menor de edad con identidad resguardada', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2767, 1, 'STJCAT00011', 'Imputado con identidad resguardada', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2768, 1, 'STJCAT00011', 'Víctima con identidad resguardada', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2769, 1, 'STJCAT00011', 'Representante legal del ofendido', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2771, 1, 'STJCAT00011', 'Imputado persona moral', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2775, 1, 'STJCAT00011', 'Apoderado legal', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2776, 1, 'STJCAT00011', 'Víctima desconocida', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (3011, 1, 'STJCAT00011', 'Sociedad', NULL);

-- sct_catalogo_valor: tipo de relación (TipoRelacionEnum)
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1484, 1, 'STJCAT00010', 'Víctima - Asesor jurídico', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1485, 1, 'STJCAT00010', 'Imputado - Defensor', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1486, 1, 'STJCAT00010', 'Imputado - Víctima - Delito', NULL);

-- sct_catalogo_valor: sexo (TipoSexoEnum; valor is sent upper-cased to the interoperability peer)
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4101, 1, 'STJCAT00013', 'Masculino', 'Masculino');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4102, 1, 'STJCAT00013', 'Femenino', 'Femenino');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4103, 1, 'STJCAT00013', 'No aplica', 'No aplica');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4104, 1, 'STJCAT00013', 'No identificado', 'No identificado');

-- sct_catalogo_valor: tipo de audiencia, solicitudes (CatalogoEnum.TIPO_AUDIENCIA_SOLICITUDES, OtrasAudienciasEnum, TipoAudienciaEnum)
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1853, 1, 'STJCAT00050', 'Audiencia de tutela de garantías', 'Audiencia de tutela de garantías');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1854, 1, 'STJCAT00050', 'Audiencia de sobreseimiento', 'Audiencia de sobreseimiento');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1855, 1, 'STJCAT00050', 'Audiencia de individualización de sentencia', 'Audiencia de individualización de sentencia');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1856, 1, 'STJCAT00050', 'Audiencia de juicio', 'Audiencia de juicio');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1857, 1, 'STJCAT00050', 'Audiencia de lectura y explicación de sentencia', 'Audiencia de lectura y explicación de sentencia');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1858, 1, 'STJCAT00050', 'Audiencia de ratificación de perdón', 'Audiencia de ratificación de perdón');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1859, 1, 'STJCAT00050', 'Audiencia de otorgamiento de perdón', 'Audiencia de otorgamiento de perdón');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1860, 1, 'STJCAT00050', 'Audiencia de excusa, recusaciones e impedimentos', 'Audiencia de excusa, recusaciones e impedimentos');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1861, 1, 'STJCAT00050', 'Otra audiencia', 'Otra audiencia');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1862, 1, 'STJCAT00050', 'Audiencia de inimputable', 'Audiencia de inimputable');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1863, 1, 'STJCAT00050', 'Audiencia de técnica de investigación', 'Audiencia de técnica de investigación');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1864, 1, 'STJCAT00050', 'Audiencia de ratificación de medidas de protección', 'Audiencia de ratificación de medidas de protección');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1865, 1, 'STJCAT00050', 'Audiencia de ratificación de ingreso a domicilio', 'Audiencia de ratificación de ingreso a domicilio');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1866, 1, 'STJCAT00050', 'Audiencia de prórroga de plazo de investigación complementaria', 'Audiencia de prórroga de plazo de investigación complementaria');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1867, 1, 'STJCAT00050', 'Audiencia de orden de cateo secreta', 'Audiencia de orden de cateo secreta');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1868, 1, 'STJCAT00050', 'Audiencia de providencias precautorias', 'Audiencia de providencias precautorias');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1869, 1, 'STJCAT00050', 'Sesión de mediación', 'Sesión de mediación');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1870, 1, 'STJCAT00050', 'Audiencia de suspensión condicional del proceso', 'Audiencia de suspensión condicional del proceso');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1871, 1, 'STJCAT00050', 'Audiencia de revisión y/o modificación de acuerdo reparatorio', 'Audiencia de revisión y/o modificación de acuerdo reparatorio');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1872, 1, 'STJCAT00050', 'Audiencia de revisión de suspensión condicional del proceso', 'Audiencia de revisión de suspensión condicional del proceso');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1873, 1, 'STJCAT00050', 'Audiencia de revisión de medidas cautelares', 'Audiencia de revisión de medidas cautelares');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1874, 1, 'STJCAT00050', 'Audiencia de prueba anticipada', 'Audiencia de prueba anticipada');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1875, 1, 'STJCAT00050', 'Audiencia inicial', 'Audiencia inicial');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1876, 1, 'STJCAT00050', 'Audiencia inicial con control de detención', 'Audiencia inicial con control de detención');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1881, 1, 'STJCAT00050', 'Audiencia intermedia', 'Audiencia intermedia');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1885, 1, 'STJCAT00050', 'Audiencia de procedimiento abreviado', 'Audiencia de procedimiento abreviado');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1886, 1, 'STJCAT00050', 'Audiencia de competencia o incompetencia', 'Audiencia de competencia o incompetencia');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1887, 1, 'STJCAT00050', 'Audiencia de acumulación o separación de proceso', 'Audiencia de acumulación o separación de proceso');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1888, 1, 'STJCAT00050', 'Audiencia de acuerdo reparatorio', 'Audiencia de acuerdo reparatorio');

-- sct_catalogo_valor: tipo de audiencia, ejecución (CatalogoEnum.TIPO_AUDIENCIA_EJECUCION, OtrasAudienciasEnum)
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2900, 1, 'STJCAT00051', 'Audiencia de conciliación', 'Audiencia de conciliación');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2901, 1, 'STJCAT00051', 'Audiencia de reconocimiento de inocencia', 'Audiencia de reconocimiento de inocencia');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2902, 1, 'STJCAT00051', 'Audiencia de solicitud de indulto', 'Audiencia de solicitud de indulto');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2903, 1, 'STJCAT00051', 'Audiencia de traslado', 'Audiencia de traslado');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2904, 1, 'STJCAT00051', 'Audiencia de revocación de beneficios', 'Audiencia de revocación de beneficios');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2905, 1, 'STJCAT00051', 'Audiencia de beneficios', 'Audiencia de beneficios');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2906, 1, 'STJCAT00051', 'Audiencia de reparación del daño', 'Audiencia de reparación del daño');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2907, 1, 'STJCAT00051', 'Audiencia de apertura de procedimiento administrativo de ejecución', 'Audiencia de apertura de procedimiento administrativo de ejecución');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2908, 1, 'STJCAT00051', 'Audiencia de revocación de sustitutivo de la pena', 'Audiencia de revocación de sustitutivo de la pena');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2909, 1, 'STJCAT00051', 'Audiencia de sustitutivo de la pena', 'Audiencia de sustitutivo de la pena');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2910, 1, 'STJCAT00051', 'Audiencia de controversias', 'Audiencia de controversias');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2911, 1, 'STJCAT00051', 'Otra audiencia de ejecución', 'Otra audiencia de ejecución');

-- sct_catalogo_valor: estatus de audiencia (TipoAgendaMinutasEnum, AgendaCreateServiceImpl, AgendaUpdateServiceImpl)
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1841, 1, 'STJCAT00014', 'Nueva fecha', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1842, 1, 'STJCAT00014', 'Nueva', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1846, 1, 'STJCAT00014', 'Concluida', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1848, 1, 'STJCAT00014', 'Diferida', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (3054, 1, 'STJCAT00014', 'Cancelada', NULL);

-- sct_catalogo_valor: opción de agenda de minuta, STJPAT00519 / STJPAT00958 (TipoAgendaMinutasEnum)
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1578, 1, 'STJCAT00015', 'Concluida', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1579, 1, 'STJCAT00015', 'Diferida', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1580, 1, 'STJCAT00015', 'Nueva fecha', NULL);

-- sct_catalogo_valor: quién solicita, STJPAT01728 (CatalogoValorEnum.FGE, AceptarOtrasAudienciasIOServiceImpl)
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1877, 1, 'STJCAT00016', 'Fiscalía General del Estado', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1878, 1, 'STJCAT00016', 'Defensoría pública', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1879, 1, 'STJCAT00016', 'Asesoría jurídica de víctimas', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1880, 1, 'STJCAT00016', 'Otro', NULL);

-- sct_catalogo_valor: determinación, STJPAT01721 (CatalogoValorEnum, DeterminacionesSobreseimientoStjRepository)
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1882, 1, 'STJCAT00017', 'Sobreseimiento dictado por acuerdo reparatorio', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1883, 1, 'STJCAT00017', 'Sobreseimiento dictado por otorgamiento de perdón', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1884, 1, 'STJCAT00017', 'Sobreseimiento dictado tras cumplir con suspensión condicional', NULL);

-- sct_catalogo_valor: solicitudes UEMCSA, STJPAT01946 / STJPAT01955 (SolicitudUMECASEnum, CatalogoValorEnum)
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (3055, 1, 'STJCAT00018', 'Evaluación de riesgos procesales', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (3056, 1, 'STJCAT00018', 'Supervisión de suspensión condicional del proceso', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (3057, 1, 'STJCAT00018', 'Supervisión de medida cautelar', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (3058, 1, 'STJCAT00018', 'Entrevista de evaluación previa', NULL);

-- sct_catalogo_valor: estado civil, escolaridad and ocupación of the persons that a UEMCSA request sends (SolicitudesIOUEMCSAServiceImpl)
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4401, 1, 'STJCAT00037', 'Soltero(a)', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4402, 1, 'STJCAT00037', 'Casado(a)', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4411, 1, 'STJCAT00038', 'Primaria', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4412, 1, 'STJCAT00038', 'Secundaria', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4421, 1, 'STJCAT00039', 'Empleado(a)', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4422, 1, 'STJCAT00039', 'Comerciante', NULL);

-- sct_catalogo_valor: medidas cautelares and condiciones of the suspensión condicional, STJPAT01948 / STJPAT01953 in the groups STJCON00365 / STJCON00367 of STJPAN00068
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4431, 1, 'STJCAT00040', 'Presentación periódica ante el juez o ante la autoridad que designe', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4432, 1, 'STJCAT00040', 'Prohibición de salir del ámbito territorial que fije el juez', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4441, 1, 'STJCAT00041', 'Residir en un lugar determinado', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4442, 1, 'STJCAT00041', 'Abstenerse de consumir drogas o de abusar de las bebidas alcohólicas', NULL);

-- tdt_catalogo_condicion_umecas_io: UEMCSA's value for the request and interview types and the values above (CatalogosCondicionIOUMECASShowServiceImpl.recuperaValor)
INSERT INTO dbo.tdt_catalogo_condicion_umecas_io (stj_valor, umecas_valor) VALUES (3056, 2);
INSERT INTO dbo.tdt_catalogo_condicion_umecas_io (stj_valor, umecas_valor) VALUES (3057, 1);
INSERT INTO dbo.tdt_catalogo_condicion_umecas_io (stj_valor, umecas_valor) VALUES (3058, 3);
INSERT INTO dbo.tdt_catalogo_condicion_umecas_io (stj_valor, umecas_valor) VALUES (4401, 1);
INSERT INTO dbo.tdt_catalogo_condicion_umecas_io (stj_valor, umecas_valor) VALUES (4402, 2);
INSERT INTO dbo.tdt_catalogo_condicion_umecas_io (stj_valor, umecas_valor) VALUES (4411, 2);
INSERT INTO dbo.tdt_catalogo_condicion_umecas_io (stj_valor, umecas_valor) VALUES (4412, 3);
INSERT INTO dbo.tdt_catalogo_condicion_umecas_io (stj_valor, umecas_valor) VALUES (4421, 1);
INSERT INTO dbo.tdt_catalogo_condicion_umecas_io (stj_valor, umecas_valor) VALUES (4422, 2);
INSERT INTO dbo.tdt_catalogo_condicion_umecas_io (stj_valor, umecas_valor) VALUES (4431, 1);
INSERT INTO dbo.tdt_catalogo_condicion_umecas_io (stj_valor, umecas_valor) VALUES (4432, 2);
INSERT INTO dbo.tdt_catalogo_condicion_umecas_io (stj_valor, umecas_valor) VALUES (4441, 1);
INSERT INTO dbo.tdt_catalogo_condicion_umecas_io (stj_valor, umecas_valor) VALUES (4442, 2);

-- sct_catalogo_valor: tipo de solicitud IO, id = IO id (TipoSolicituIOToCatalogoTSJEnum, TipoSolicitudIOEnum, TipoSolicitudTSJIOEnum)
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2789, 1, 'STJCAT00019', 'Solicitud de orden de cateo', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2790, 1, 'STJCAT00019', 'Solicitud de audiencia inicial', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2791, 1, 'STJCAT00019', 'Formulación de acusación', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2792, 1, 'STJCAT00019', 'Solicitud de audiencia', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2793, 1, 'STJCAT00019', 'Solicitud de orden de aprehensión', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2794, 1, 'STJCAT00019', 'Solicitud de asesor jurídico', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2795, 1, 'STJCAT00019', 'Reasignación de asesor jurídico', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2796, 1, 'STJCAT00019', 'Revocación de asesor jurídico', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2797, 1, 'STJCAT00019', 'Solicitud de defensor', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2798, 1, 'STJCAT00019', 'Reasignación de defensor', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2799, 1, 'STJCAT00019', 'Revocación de defensor', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2800, 1, 'STJCAT00019', 'Solicitud de supervisión de medida cautelar', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2801, 1, 'STJCAT00019', 'Solicitud de supervisión de suspensión condicional del proceso', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2802, 1, 'STJCAT00019', 'Solicitud de evaluación de riesgos', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2803, 1, 'STJCAT00019', 'Solicitud de evaluación previa', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2804, 1, 'STJCAT00019', 'Otras solicitudes UMECAS', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2805, 1, 'STJCAT00019', 'Cumplimiento de orden de aprehensión', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2806, 1, 'STJCAT00019', 'Notificación de aceptación', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2807, 1, 'STJCAT00019', 'Notificación de rechazo', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2808, 1, 'STJCAT00019', 'Otras audiencias (defensoría)', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2809, 1, 'STJCAT00019', 'Otras audiencias (asesoría de víctimas)', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2810, 1, 'STJCAT00019', 'Otras promociones (defensoría)', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2811, 1, 'STJCAT00019', 'Otras promociones (asesoría de víctimas)', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2812, 1, 'STJCAT00019', 'Otras promociones (FGE)', NULL);

-- sct_catalogo_valor: operadores de interoperabilidad, valor = IO id (CatalogoEnum.OPERADORES, OrigenIOEnum, MensajeIOSTJRepository)
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4001, 1, 'STJCAT00090', 'Fiscalía General del Estado', '1');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4002, 1, 'STJCAT00090', 'Poder Judicial', '2');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4003, 1, 'STJCAT00090', 'Defensoría pública', '3');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4004, 1, 'STJCAT00090', 'Asesoría jurídica de víctimas', '4');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4005, 1, 'STJCAT00090', 'Unidad de medidas cautelares', '5');

-- sct_catalogo_valor: tipo de libertad (TipoLibertad, LibroLibertadCreateServiceImpl)
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2727, 1, 'STJCAT00020', 'Sentencia de libertad definitiva', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2728, 1, 'STJCAT00020', 'Libertad inmediata', NULL);

-- sct_catalogo_valor: other values the code compares against (recurso de apelación, "procede", forma de solicitud, audiencia pública)
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (1473, 1, 'STJCAT00029', 'Recurso de apelación', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (2748, 1, 'STJCAT00034', 'Pública', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (3003, 1, 'STJCAT00035', 'Por interoperabilidad', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (3075, 1, 'STJCAT00036', 'Procede', NULL);

-- sct_catalogo_valor: clasificación del delito (ConsumacionEnum, ClasificacionEnum, FormaAccionEnum, FormaComisionEnum, ModalidadEnum, ConcursoEnum, DelitoOrdenEnum, ElementoComisionEnum)
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4201, 1, 'STJCAT00021', 'Consumado', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4202, 1, 'STJCAT00021', 'Tentativa', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4211, 1, 'STJCAT00022', 'Simple', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4212, 1, 'STJCAT00022', 'Calificado', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4213, 1, 'STJCAT00022', 'Agravado', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4214, 1, 'STJCAT00022', 'Atenuado', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4221, 1, 'STJCAT00023', 'Acción', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4222, 1, 'STJCAT00023', 'Omisión', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4223, 1, 'STJCAT00023', 'Comisión por omisión', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4231, 1, 'STJCAT00024', 'Doloso', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4232, 1, 'STJCAT00024', 'Culposo', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4241, 1, 'STJCAT00025', 'Instantáneo', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4242, 1, 'STJCAT00025', 'Permanente o continuo', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4243, 1, 'STJCAT00025', 'Continuado', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4251, 1, 'STJCAT00026', 'Ideal', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4252, 1, 'STJCAT00026', 'Real', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4261, 1, 'STJCAT00027', 'Formal', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4262, 1, 'STJCAT00027', 'Material', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4271, 1, 'STJCAT00028', 'Arma de fuego', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4272, 1, 'STJCAT00028', 'Arma blanca', NULL);
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4273, 1, 'STJCAT00028', 'Otro elemento', NULL);

-- sct_catalogo_valor: publication to Gartalin, valor = Gartalin id (origen and tipo de acuerdo, acto reclamado, órgano jurisdiccional; PublicacionCreateServiceImpl)
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4301, 1, 'STJCAT00030', 'De oficio', '1');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4302, 1, 'STJCAT00030', 'A petición de parte', '2');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4311, 1, 'STJCAT00031', 'Acuerdo', '1');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4312, 1, 'STJCAT00031', 'Sentencia', '2');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4321, 1, 'STJCAT00032', 'Orden de aprehensión', '1');
INSERT INTO dbo.sct_catalogo_valor (id_catalogo_valor, activo, id_catalogo, nombre, valor) VALUES (4331, 1, 'STJCAT00033', 'Juzgado de distrito', '1');

-- identity counters: generated ids start after the rows above
ALTER TABLE dbo.sct_pais ALTER COLUMN id_pais RESTART WITH 100;
ALTER TABLE dbo.sct_estado ALTER COLUMN id_estado RESTART WITH 100;
ALTER TABLE dbo.sct_municipio ALTER COLUMN id_municipio RESTART WITH 100;
ALTER TABLE dbo.smt_unidad ALTER COLUMN id_unidad RESTART WITH 100;
ALTER TABLE dbo.sct_catalogo_valor ALTER COLUMN id_catalogo_valor RESTART WITH 10000;

-- dbGartalin.Area: areas by partido judicial (AreaMajatEnum)
INSERT INTO dbGartalin.Area (AreaID, Abreviatura, Nombre, Publica, RecepcionActiva) VALUES (1, 'P1', 'Primer partido judicial', 1, 1);
INSERT INTO dbGartalin.Area (AreaID, Abreviatura, Nombre, Publica, RecepcionActiva) VALUES (2, 'P2', 'Segundo partido judicial', 1, 1);
INSERT INTO dbGartalin.Area (AreaID, Abreviatura, Nombre, Publica, RecepcionActiva) VALUES (3, 'P3', 'Tercer partido judicial', 1, 1);
INSERT INTO dbGartalin.Area (AreaID, Abreviatura, Nombre, Publica, RecepcionActiva) VALUES (4, 'P4', 'Cuarto partido judicial', 1, 1);
INSERT INTO dbGartalin.Area (AreaID, Abreviatura, Nombre, Publica, RecepcionActiva) VALUES (5, 'P5', 'Quinto partido judicial', 1, 1);
INSERT INTO dbGartalin.Area (AreaID, Abreviatura, Nombre, Publica, RecepcionActiva) VALUES (6, 'EJ', 'Juzgados de ejecución', 1, 1);

-- dbGartalin.Credencial / Elemento: the bitácora's credential and element types (CredencialEnum, TipoElementoEnum)
INSERT INTO dbGartalin.Credencial (CredencialID, Desactivado, Login, Password) VALUES (1, 0, 'juez_causa', NULL);
INSERT INTO dbGartalin.Elemento (ElementoID, ElementoNombrePrimaryKey, Nombre) VALUES (1, 'DocumentoPersonalidadID', 'Carpeta digital');
INSERT INTO dbGartalin.Elemento (ElementoID, ElementoNombrePrimaryKey, Nombre) VALUES (2, 'AcuerdoID', 'Acuerdo');
INSERT INTO dbGartalin.Elemento (ElementoID, ElementoNombrePrimaryKey, Nombre) VALUES (3, 'ArchivoID', 'Archivo');

-- dbGartalin.EstadoDocumento / Materia / ViaDeTramite (EstadoDocumentoMajatEnum, MateriaMajatEnum, ViaDeTramiteMajatEnum)
INSERT INTO dbGartalin.EstadoDocumento (EstadoDocumentoID) VALUES (1);
INSERT INTO dbGartalin.Materia (MateriaID) VALUES (1);
INSERT INTO dbGartalin.ViaDeTramite (ViaDeTramiteID, Nombre) VALUES (1, 'Sistema de gestión judicial');

-- dbGartalin.TipoDocumento (TipoDocumentoMajatEnum)
INSERT INTO dbGartalin.TipoDocumento (TipoDocumentoID, Consecutivo, Nombre, Recurso) VALUES (1, 1, 'Carpeta digital', 0);
INSERT INTO dbGartalin.TipoDocumento (TipoDocumentoID, Consecutivo, Nombre, Recurso) VALUES (2, 1, 'Carpeta administrativa', 0);
INSERT INTO dbGartalin.TipoDocumento (TipoDocumentoID, Consecutivo, Nombre, Recurso) VALUES (3, 1, 'Amparo', 1);
INSERT INTO dbGartalin.TipoDocumento (TipoDocumentoID, Consecutivo, Nombre, Recurso) VALUES (4, 1, 'Exhorto', 0);
INSERT INTO dbGartalin.TipoDocumento (TipoDocumentoID, Consecutivo, Nombre, Recurso) VALUES (5, 0, 'Acuerdo', 0);

-- dbGartalin.TipoPersonalidad / TipoSexo (TipoPersonalidadMajatEnum, TipoSexoEnum.HOMBRE/MUJER)
INSERT INTO dbGartalin.TipoPersonalidad (TipoPersonalidadID, Nombre) VALUES (1, 'Ofendido / víctima');
INSERT INTO dbGartalin.TipoPersonalidad (TipoPersonalidadID, Nombre) VALUES (2, 'Inculpado / imputado');
INSERT INTO dbGartalin.TipoSexo (TipoSexoID, Nombre) VALUES (1, 'Hombre');
INSERT INTO dbGartalin.TipoSexo (TipoSexoID, Nombre) VALUES (2, 'Mujer');

-- dbGartalin.TipoAcuerdo / ActoReclamado / OrganoJurisdiccional / EntidadFederativa / Usuario: ids the publication writes (catalogue valor above, state id, UsuarioID 1)
INSERT INTO dbGartalin.TipoAcuerdo (TipoAcuerdoID) VALUES (1);
INSERT INTO dbGartalin.TipoAcuerdo (TipoAcuerdoID) VALUES (2);
INSERT INTO dbGartalin.ActoReclamado (ActoReclamadoID) VALUES (1);
INSERT INTO dbGartalin.OrganoJurisdiccional (OrganoJurisdiccionalID) VALUES (1);
INSERT INTO dbGartalin.EntidadFederativa (EntidadFederativaID, Nombre) VALUES (1, 'Aguascalientes');
INSERT INTO dbGartalin.Usuario (UsuarioID) VALUES (1);

-- dbGartalin identity counters: generated ids start after the rows above
ALTER TABLE dbGartalin.Area ALTER COLUMN AreaID RESTART WITH 100;
ALTER TABLE dbGartalin.Credencial ALTER COLUMN CredencialID RESTART WITH 100;
ALTER TABLE dbGartalin.Elemento ALTER COLUMN ElementoID RESTART WITH 100;
ALTER TABLE dbGartalin.EstadoDocumento ALTER COLUMN EstadoDocumentoID RESTART WITH 100;
ALTER TABLE dbGartalin.Materia ALTER COLUMN MateriaID RESTART WITH 100;
ALTER TABLE dbGartalin.ViaDeTramite ALTER COLUMN ViaDeTramiteID RESTART WITH 100;
ALTER TABLE dbGartalin.TipoDocumento ALTER COLUMN TipoDocumentoID RESTART WITH 100;
ALTER TABLE dbGartalin.TipoPersonalidad ALTER COLUMN TipoPersonalidadID RESTART WITH 100;
ALTER TABLE dbGartalin.TipoSexo ALTER COLUMN TipoSexoID RESTART WITH 100;
ALTER TABLE dbGartalin.TipoAcuerdo ALTER COLUMN TipoAcuerdoID RESTART WITH 100;
ALTER TABLE dbGartalin.ActoReclamado ALTER COLUMN ActoReclamadoID RESTART WITH 100;
ALTER TABLE dbGartalin.OrganoJurisdiccional ALTER COLUMN OrganoJurisdiccionalID RESTART WITH 100;
ALTER TABLE dbGartalin.EntidadFederativa ALTER COLUMN EntidadFederativaID RESTART WITH 100;
ALTER TABLE dbGartalin.Usuario ALTER COLUMN UsuarioID RESTART WITH 100;
-- end of catalogue

-- collaborations (/stj-colaboracion and its comments, movements, answers): application 1 gives the folio acronym; statuses the code looks up by name ('5' is set as the cancelled one)
INSERT INTO dbo.sct_aplicacion (id_aplicacion, acronimo, activo, nombre) VALUES (1, 'STJ', 1, 'Sistema del Tribunal Superior de Justicia');
ALTER TABLE dbo.sct_aplicacion ALTER COLUMN id_aplicacion RESTART WITH 100;
INSERT INTO dbo.sdt_colaboracion_relacion_estatus_stj (id_estatus_stj, activo, nombre) VALUES ('1', 1, 'En proceso');
INSERT INTO dbo.sdt_colaboracion_relacion_estatus_stj (id_estatus_stj, activo, nombre) VALUES ('2', 1, 'Turnado');
INSERT INTO dbo.sdt_colaboracion_relacion_estatus_stj (id_estatus_stj, activo, nombre) VALUES ('3', 1, 'Finalizado');
INSERT INTO dbo.sdt_colaboracion_relacion_estatus_stj (id_estatus_stj, activo, nombre) VALUES ('5', 1, 'Cancelada');

-- interoperability (/aceptar-solicitud-io otras-audiencias, audiencia-inicial): the collaborations to the hearing-room chief that an accepted hearing request creates ('1' from a control administrator, '4' from a trial administrator)
INSERT INTO dbo.sdt_colaboracion_relacion_receptor_stj (id_colaboracion_receptor_stj, activo, titulo, tipo, id_rol_emisor, id_rol_receptor) VALUES ('1', 1, 'Solicitud de audiencia (control)', 'Audiencia', '6', '12');
INSERT INTO dbo.sdt_colaboracion_relacion_receptor_stj (id_colaboracion_receptor_stj, activo, titulo, tipo, id_rol_emisor, id_rol_receptor) VALUES ('4', 1, 'Solicitud de audiencia (juicio oral)', 'Audiencia', '9', '12');
