// Stand-in for the JDBC driver that the helper connects to an ASM instance with. It accepts
// jdbc:oracle: URLs, reads ORACLE_SID out of the connect descriptor and hands the connection on
// to the database that the cluster registry names for that instance (key asm.<sid>.url), such as
// an H2 database.
package oracle.jdbc.driver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ops.mgmt.cluster.ClusterRegistry;

public class OracleDriver implements Driver {

    private static final Pattern SID = Pattern.compile("ORACLE_SID=([^,')]+)");

    static {
        try {
            DriverManager.registerDriver(new OracleDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public boolean acceptsURL(String url)
    {
        return url != null && url.startsWith("jdbc:oracle:");
    }

    public Connection connect(String url, Properties info) throws SQLException
    {
        if (!acceptsURL(url)) {
            return null;
        }
        Matcher sid = SID.matcher(url);
        if (!sid.find()) {
            throw new SQLException("No ORACLE_SID in the connect descriptor " + url);
        }
        String target = ClusterRegistry.load(SQLException::new).getProperty("asm." + sid.group(1) + ".url");
        if (target == null) {
            throw new SQLException("No database is registered for the ASM instance " + sid.group(1));
        }
        // Unlike the Oracle driver, which opens a session with the instance itself, this stub
        // opens whatever JDBC URL the registry names, and the proxy rethrows the target's own
        // exceptions.
        Connection connection = DriverManager.getConnection(target);
        return (Connection) Proxy.newProxyInstance(OracleConnection.class.getClassLoader(),
                new Class<?>[] {OracleConnection.class}, (proxy, method, args) -> {
                    try {
                        return method.invoke(connection, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
    {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion()
    {
        return 1;
    }

    public int getMinorVersion()
    {
        return 0;
    }

    public boolean jdbcCompliant()
    {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException
    {
        throw new SQLFeatureNotSupportedException();
    }
}
