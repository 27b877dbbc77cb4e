package com.drarenor.seaged.services.io.traductor.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.seaged.dtos.io.TraductorDTO;
import com.drarenor.seaged.services.io.traductor.JsonToJsonTranslateService;
import com.drarenor.services.impl.BaseService;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;

import java.util.Iterator;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * JSON-to-JSON translation after a template. The template is a JSON document copied as it is,
 * except that:
 * <ul>
 * <li>a text "$.a.b" (or "$") is replaced by the value at that path of the source, and "@.a.b"
 * (or "@") by the value at that path of the element being iterated; a path step may be an array
 * index, and a missing step gives null; text starting "$$" or "@@" stands for the same text with
 * one character less;</li>
 * <li>an object {"$each": path, "$item": template} becomes an array with the item template applied
 * to each element of the array at the path (an empty array when there is none).</li>
 * </ul>
 */
@Service
public class JsonToJsonTranslateServiceImpl extends BaseService implements JsonToJsonTranslateService {

    private static final String EACH = "$each";
    private static final String ITEM = "$item";

    private final ObjectMapper objectMapper = new ObjectMapper();

    @Override
    public void translate(TraductorDTO traductor) throws GlobalException {
        if (traductor == null || traductor.getTarget() == null) {
            throw new TransaccionalException("500", "El traductor no tiene plantilla");
        }
        try {
            // The target may already be a parsed JsonNode; anything else is parsed from its
            // toString as JSON text. After this call target holds a String, so calling translate
            // again uses the previous result as the template.
            JsonNode plantilla = traductor.getTarget() instanceof JsonNode
                    ? (JsonNode) traductor.getTarget()
                    : objectMapper.readTree(traductor.getTarget().toString());
            // A missing source becomes a JSON null, so every "$" path then resolves to null
            // instead of failing.
            JsonNode origen = traductor.getSource() == null ? NullNode.getInstance() : objectMapper.readTree(traductor.getSource());
            // Root and current start as the same node, so outside any "$each" the "@" paths also
            // read from the whole source.
            JsonNode resultado = aplicar(plantilla, origen, origen);
            traductor.setTarget(objectMapper.writeValueAsString(resultado));
        } catch (JsonProcessingException e) {
            throw new TransaccionalException("500", "No se pudo traducir el mensaje: " + e.getOriginalMessage());
        }
    }

    private JsonNode aplicar(JsonNode plantilla, JsonNode raiz, JsonNode actual) {
        if (plantilla.isTextual()) {
            return resolverTexto(plantilla.asText(), raiz, actual);
        }
        if (plantilla.isArray()) {
            ArrayNode arreglo = objectMapper.createArrayNode();
            for (JsonNode elemento : plantilla) {
                arreglo.add(aplicar(elemento, raiz, actual));
            }
            return arreglo;
        }
        if (plantilla.isObject()) {
            if (plantilla.has(EACH)) {
                ArrayNode arreglo = objectMapper.createArrayNode();
                // The "$each" value is taken as text. A value that is not a "$" or "@" path, such
                // as a number, stays a text node and gives an empty array. Keys other than "$each"
                // and "$item" are dropped.
                JsonNode elementos = resolverTexto(plantilla.get(EACH).asText(), raiz, actual);
                // Without "$item", each element is copied as it is.
                JsonNode item = plantilla.has(ITEM) ? plantilla.get(ITEM) : TextNode.valueOf("@");
                if (elementos.isArray()) {
                    for (JsonNode elemento : elementos) {
                        // The root is kept, so "$" still reaches the source inside the item
                        // template. Only "@" is rebound, and each nested "$each" rebinds it again.
                        arreglo.add(aplicar(item, raiz, elemento));
                    }
                }
                return arreglo;
            }
            ObjectNode objeto = objectMapper.createObjectNode();
            Iterator<Map.Entry<String, JsonNode>> campos = plantilla.fields();
            while (campos.hasNext()) {
                Map.Entry<String, JsonNode> campo = campos.next();
                objeto.set(campo.getKey(), aplicar(campo.getValue(), raiz, actual));
            }
            return objeto;
        }
        // Numbers, booleans and nulls are copied, so the result shares no node with the template.
        return plantilla.deepCopy();
    }

    private JsonNode resolverTexto(String texto, JsonNode raiz, JsonNode actual) {
        // The escape is checked first, so "$$.a" yields the literal text "$.a" rather than a
        // lookup.
        if (texto.startsWith("$$") || texto.startsWith("@@")) {
            return TextNode.valueOf(texto.substring(1));
        }
        // "$a", with no dot after the "$", is not a path and falls through to literal text.
        if (texto.equals("$") || texto.startsWith("$.")) {
            return ruta(raiz, texto.substring(1));
        }
        if (texto.equals("@") || texto.startsWith("@.")) {
            return ruta(actual, texto.substring(1));
        }
        return TextNode.valueOf(texto);
    }

    private JsonNode ruta(JsonNode nodo, String ruta) {
        JsonNode resultado = nodo;
        // "$" leaves "", which splits to [""], and that is skipped, so the whole node is returned.
        // For ".a..b" the empty steps are skipped and only "a" and "b" are followed.
        for (String paso : ruta.split("\\.")) {
            if (paso.isEmpty()) {
                continue;
            }
            if (resultado == null || resultado.isNull() || resultado.isMissingNode()) {
                return NullNode.getInstance();
            }
            // A numeric step counts as an index only on an array; on an object "0" is a field
            // name. An index out of range gives null, which ends as NullNode.
            if (resultado.isArray() && paso.matches("\\d+")) {
                resultado = resultado.get(Integer.parseInt(paso));
            } else {
                resultado = resultado.get(paso);
            }
        }
        // The value is copied so that the output never shares nodes with the source.
        return resultado == null || resultado.isMissingNode() ? NullNode.getInstance() : resultado.deepCopy();
    }
}
