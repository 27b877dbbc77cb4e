package enumerations;

/**
 * File extensions known to the publication system (GARTALIN), found by the extension without its
 * dot, in any case.
 */
public enum ExtensionEnum {
    /**
     * JPG and JPEG are separate values with their own ids (4 and 5); one is not mapped to the
     * other.
     */
    PDF(1, "pdf"),
    DOC(2, "doc"),
    DOCX(3, "docx"),
    JPG(4, "jpg"),
    JPEG(5, "jpeg"),
    PNG(6, "png"),
    TXT(7, "txt");

    private final Integer id;
    private final String nombre;

    ExtensionEnum(Integer id, String nombre) {
        this.id = id;
        this.nombre = nombre;
    }

    public Integer getId() {
        return id;
    }

    /**
     * The extension with the given name, such as "pdf" or "PDF", or null when it is not known.
     */
    public static ExtensionEnum getByName(String nombre) {
        for (ExtensionEnum extension : values()) {
            // The name must come without its dot: ".pdf" gives null, and so does null.
            if (extension.nombre.equalsIgnoreCase(nombre)) {
                return extension;
            }
        }
        return null;
    }
}
