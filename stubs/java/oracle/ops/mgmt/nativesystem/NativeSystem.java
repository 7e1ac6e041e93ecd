// Stand-in for the cluster management API: see stubs/java/oracle/ops/mgmt/cluster/ClusterRegistry.java.
package oracle.ops.mgmt.nativesystem;

import java.io.File;

/**
 * This machine's operating system.
 */
public class NativeSystem {

    public boolean isUnixSystem()
    {
        return File.separatorChar == '/';
    }

    /**
     * The name of an executable file: ".exe" is added on Windows.
     */
    public String getExeName(String path)
    {
        return isUnixSystem() ? path : path + ".exe";
    }
}
