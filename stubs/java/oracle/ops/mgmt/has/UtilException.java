// Stand-in for the cluster management API: see stubs/java/oracle/ops/mgmt/cluster/ClusterRegistry.java.
package oracle.ops.mgmt.has;

public class UtilException extends Exception {

    public UtilException(String message)
    {
        super(message);
    }
}
