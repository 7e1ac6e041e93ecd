// Stand-in for the cluster management API: see stubs/java/oracle/ops/mgmt/cluster/ClusterRegistry.java.
package oracle.ops.mgmt.database;

import java.util.Vector;

/**
 * The configuration of a cluster database: its home and its instances.
 */
public class ParallelServerConfig {

    private final String oracleHome;
    private final Vector<Instance> instances;

    public ParallelServerConfig(String oracleHome, Vector<Instance> instances)
    {
        this.oracleHome = oracleHome;
        this.instances = instances;
    }

    public String getOracleHome()
    {
        return oracleHome;
    }

    public Vector<Instance> getInstances()
    {
        return instances;
    }
}
