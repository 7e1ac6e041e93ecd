// Stand-in for the JDBC driver that the helper connects to an ASM instance with: see OracleDriver.java.
package oracle.jdbc.driver;

import java.sql.Connection;

public interface OracleConnection extends Connection {
}
