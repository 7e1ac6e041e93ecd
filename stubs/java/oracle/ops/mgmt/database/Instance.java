// Stand-in for the cluster management API: see stubs/java/oracle/ops/mgmt/cluster/ClusterRegistry.java.
package oracle.ops.mgmt.database;

/**
 * A database instance, known by the node it is configured on.
 */
public class Instance {

    private final String node;

    public Instance(String node)
    {
        this.node = node;
    }

    public String getNode()
    {
        return node;
    }
}
