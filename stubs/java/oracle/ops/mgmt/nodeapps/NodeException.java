// Stand-in for the cluster management API: see stubs/java/oracle/ops/mgmt/cluster/ClusterRegistry.java.
package oracle.ops.mgmt.nodeapps;

public class NodeException extends Exception {

    public NodeException(String message)
    {
        super(message);
    }
}
