package com.drarenor.services.impl;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.models.Option;
import com.drarenor.services.OptionService;
import com.drarenor.utilities.BeanUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the option services. Builds one Option per record in data: the label from the
 * properties named in columnName (several separated by commas, joined with spaces), the value
 * from columnId and the active flag from columnActive. Subclasses may change these names (in
 * beforeOptions or before calling createOptionsList) and fill data themselves.
 */
public abstract class OptionBaseServiceImpl<E, ID, F> extends BaseService implements OptionService<E, ID, F> {

    private final BeanUtil propertyReader = new BeanUtil();

    /**
     * Property (or comma-separated properties) that make the label.
     */
    protected String columnName = "nombre";
    /**
     * Property that gives the value.
     */
    protected String columnId = "id";
    /**
     * Boolean property that gives the active flag.
     */
    protected String columnActive = "activo";
    /**
     * Records that createOptionsList turns into options.
     */
    protected List<E> data;

    /**
     * beforeOptions, read every record, build the options, afterOptions.
     */
    @Override
    public List<Option<ID>> options() throws GlobalException {
        beforeOptions();
        // Replaces data on every call; options built earlier are not reused.
        data = getJpaRepository().findAll();
        List<Option<ID>> options = createOptionsList();
        afterOptions();
        return options;
    }

    /**
     * The options of every record whose label contains the filter's text, ignoring case; all of
     * them when the filter is null.
     */
    @Override
    public List<Option<ID>> optionsByFilter(F filter) throws GlobalException {
        // Filters in memory: every record is read and turned into an option first.
        List<Option<ID>> options = options();
        if (filter == null) {
            return options;
        }
        // The filter's toString is the search text, so F must render as that text; matching
        // ignores case on both sides.
        String text = filter.toString().toLowerCase();
        List<Option<ID>> selected = new ArrayList<>();
        for (Option<ID> option : options) {
            if (option.getLabel() != null && option.getLabel().toLowerCase().contains(text)) {
                selected.add(option);
            }
        }
        return selected;
    }

    /**
     * One Option per element of data. Any failure (a property missing, a value of another type)
     * fails the whole list with the OPTIONS error and the cause's message.
     */
    @SuppressWarnings("unchecked")
    public List<Option<ID>> createOptionsList() throws SeagedException {
        List<Option<ID>> options = new ArrayList<>();
        // No data gives an empty list, not an error.
        if (data == null) {
            return options;
        }
        try {
            for (E element : data) {
                Option<ID> option = new Option<>();
                option.setLabel(createLabel(element));
                // The cast is unchecked and erased, so a value of another type is not caught here
                // but only where the value is used as ID.
                option.setValue((ID) propertyReader.getPropertyValue(element, columnId));
                // A non-Boolean value fails the whole list with the OPTIONS error; a null value
                // gives a null active flag.
                option.setActive((Boolean) propertyReader.getPropertyValue(element, columnActive));
                options.add(option);
            }
        } catch (Exception e) {
            throw new SeagedException(ErrorResponseEnum.OPTIONS.getCodigo(),
                    ErrorResponseEnum.OPTIONS.getMensaje() + e.getMessage());
        }
        return options;
    }

    private String createLabel(E element) throws Exception {
        StringBuilder label = new StringBuilder();
        // "nombre, apellido" reads both properties (blanks trimmed). Values "A" and null give "A "
        // because the separator is added even for an empty piece.
        for (String column : columnName.split(",")) {
            // Nested names such as "delito.nombre" work here, and a null bean on the way gives an
            // empty piece.
            Object value = propertyReader.getPropertyValue(element, column.trim());
            if (label.length() > 0) {
                label.append(' ');
            }
            label.append(value == null ? "" : value.toString());
        }
        return label.toString();
    }
}
