// Stand-in for the cluster management API: see stubs/java/oracle/ops/mgmt/cluster/ClusterRegistry.java.
package oracle.ops.mgmt.nodeapps;

import oracle.ops.mgmt.cluster.ClusterRegistry;
import oracle.ops.mgmt.database.ListenerException;

/**
 * The default listener of a node, the resource LISTENER_<NODE> (registry key resource.<name>).
 */
public class Listener {

    private final String node;

    public Listener(String node)
    {
        this.node = node;
    }

    public String getResourceName()
    {
        return "LISTENER_" + node.toUpperCase();
    }

    public boolean exists() throws ListenerException
    {
        return runningNode() != null;
    }

    /**
     * Whether the listener runs on its own node.
     */
    public boolean isRunning() throws ListenerException
    {
        return node.equalsIgnoreCase(runningNode());
    }

    private String runningNode() throws ListenerException
    {
        return ClusterRegistry.load(ListenerException::new).getProperty("resource." + getResourceName());
    }
}
