// Stand-in for the cluster management API: see stubs/java/oracle/ops/mgmt/cluster/ClusterRegistry.java.
package oracle.ops.mgmt.database;

/**
 * A configured cluster database.
 */
public class ParallelServer {

    private final ParallelServerConfig config;

    public ParallelServer(ParallelServerConfig config)
    {
        this.config = config;
    }

    public ParallelServerConfig getConfiguration()
    {
        return config;
    }
}
