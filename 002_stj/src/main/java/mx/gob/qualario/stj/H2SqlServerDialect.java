package mx.gob.qualario.stj;

import org.hibernate.dialect.SQLServer2012Dialect;
import org.hibernate.dialect.function.SQLFunctionTemplate;
import org.hibernate.type.StandardBasicTypes;

/**
 * Dialect of the H2 stand-in for SQL Server (H2 in MSSQLServer mode): SQL Server's, but with
 * extract(part from date) left as it is written, since H2 has no datepart function. The settings
 * name it only while the database is H2.
 */
public class H2SqlServerDialect extends SQLServer2012Dialect {

	public H2SqlServerDialect() {
		super();
		// Hands the three pieces through unchanged, so extract(year from fecha) reaches H2 as
		// written instead of as datepart.
		registerFunction("extract", new SQLFunctionTemplate(StandardBasicTypes.INTEGER, "extract(?1 ?2 ?3)"));
	}
}
