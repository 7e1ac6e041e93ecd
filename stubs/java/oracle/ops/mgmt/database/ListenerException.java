// Stand-in for the cluster management API: see stubs/java/oracle/ops/mgmt/cluster/ClusterRegistry.java.
package oracle.ops.mgmt.database;

public class ListenerException extends Exception {

    public ListenerException(String message)
    {
        super(message);
    }
}
