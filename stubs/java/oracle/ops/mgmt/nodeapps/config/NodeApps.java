// Stand-in for the cluster management API: see stubs/java/oracle/ops/mgmt/cluster/ClusterRegistry.java.
package oracle.ops.mgmt.nodeapps.config;

import oracle.ops.mgmt.cluster.ClusterRegistry;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * The node applications of a node.
 */
public class NodeApps {

    public NodeApps(String node, Version version)
    {
    }

    /**
     * The node a resource runs on (registry key resource.<name>), or null when it doesn't run.
     */
    public String nodeRunning(String resource) throws NodeException
    {
        String node = ClusterRegistry.load(NodeException::new).getProperty("resource." + resource, "");
        return node.isEmpty() ? null : node;
    }
}
