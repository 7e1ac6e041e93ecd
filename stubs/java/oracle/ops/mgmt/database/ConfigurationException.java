// Stand-in for the cluster management API: see stubs/java/oracle/ops/mgmt/cluster/ClusterRegistry.java.
package oracle.ops.mgmt.database;

public class ConfigurationException extends Exception {

    public ConfigurationException(String message)
    {
        super(message);
    }
}
