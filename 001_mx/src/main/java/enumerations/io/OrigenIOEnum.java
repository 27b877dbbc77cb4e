package enumerations.io;

import com.drarenor.seaged.enumerations.OperadoresEnum;

/**
 * Origin of an interoperability message: the operator id that the message carries, and the
 * catalogue value (catalogue of operators) that represents that operator here.
 */
public enum OrigenIOEnum {
    FGE(OperadoresEnum.FGE.getId(), 4001L),
    PJEA(OperadoresEnum.PJEA.getId(), 4002L),
    IDAPEA(OperadoresEnum.IDAPEA.getId(), 4003L),
    ODAJAVOD(OperadoresEnum.ODAJAVOD.getId(), 4004L),
    UMECAS(OperadoresEnum.UMECAS.getId(), 4005L);

    private final Long idIO;
    /**
     * The catalogue value and the message id are separate numbers; use getIdCatalogoTsj() for the
     * catalogue side.
     */
    private final Long idCatalogoTsj;

    OrigenIOEnum(Long idIO, Long idCatalogoTsj) {
        this.idIO = idIO;
        this.idCatalogoTsj = idCatalogoTsj;
    }

    public Long getIdCatalogoTsj() {
        return idCatalogoTsj;
    }

    /**
     * The origin whose interoperability id is the given one, or null when there is none.
     */
    public static OrigenIOEnum getByIoId(Long idIO) {
        for (OrigenIOEnum origen : values()) {
            // Matched with equals, as boxed Longs need; the first origin in declaration order
            // wins, and an id that belongs to no listed operator gives null.
            if (origen.idIO.equals(idIO)) {
                return origen;
            }
        }
        return null;
    }
}
