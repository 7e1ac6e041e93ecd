// Stand-in for the cluster management API: see stubs/java/oracle/ops/mgmt/cluster/ClusterRegistry.java.
package oracle.ops.mgmt.has;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class Util {

    /**
     * The user that owns a home directory on this machine.
     */
    public String getOracleUser(String oracleHome, String node) throws UtilException
    {
        if (oracleHome == null) {
            throw new UtilException("No Oracle home is given");
        }
        Path home = Paths.get(oracleHome);
        if (!Files.isDirectory(home)) {
            throw new UtilException("Oracle home " + oracleHome + " is not a directory");
        }
        try {
            return Files.getOwner(home).getName();
        } catch (IOException e) {
            throw new UtilException("Can't read the owner of " + oracleHome + ": " + e.getMessage());
        }
    }
}
