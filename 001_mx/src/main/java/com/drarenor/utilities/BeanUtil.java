package com.drarenor.utilities;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.beanutils.PropertyUtils;
import org.springframework.stereotype.Component;

/**
 * Reads and writes bean properties by name, nested names included ("delito.nombre"); used for
 * option labels, catalogue references and the signed-in principal's "username".
 */
@Component
public class BeanUtil {

    /**
     * Value of the property; null when a property on the way to it is null.
     */
    public Object getPropertyValue(Object bean, String name)
            throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        Object current = bean;
        // Split on a literal dot: "delito.nombre" reads delito, then nombre on the result.
        for (String part : name.split("\\.")) {
            if (current == null) {
                return null;
            }
            // Takes one simple name per step. A missing getter throws NoSuchMethodException rather
            // than answering null.
            current = PropertyUtils.getSimpleProperty(current, part);
        }
        return current;
    }

    /**
     * Sets the property; the beans on the way to it must not be null.
     */
    public void setPropertyValue(Object bean, String name, Object value)
            throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        // Nested names are resolved by PropertyUtils, and a null bean on the way makes it throw.
        PropertyUtils.setProperty(bean, name, value);
    }
}
