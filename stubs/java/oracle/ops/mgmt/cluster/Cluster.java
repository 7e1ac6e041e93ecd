// Stand-in for the cluster management API: see stubs/java/oracle/ops/mgmt/cluster/ClusterRegistry.java.
package oracle.ops.mgmt.cluster;

import java.util.List;
import java.util.Properties;
import java.util.Vector;

import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.database.Instance;
import oracle.ops.mgmt.database.ParallelServer;
import oracle.ops.mgmt.database.ParallelServerConfig;

public class Cluster {

    /**
     * The names of the configured databases (registry key databases).
     */
    public static String[] listParallelServers() throws ConfigurationException
    {
        return databases(ClusterRegistry.load(ConfigurationException::new)).toArray(new String[0]);
    }

    /**
     * A configured database, with its home and an instance on each of its nodes.
     */
    public static ParallelServer getParallelServer(String name) throws ConfigurationException
    {
        Properties registry = ClusterRegistry.load(ConfigurationException::new);
        if (!databases(registry).contains(name)) {
            throw new ConfigurationException("Database " + name + " is not configured in the cluster");
        }
        Vector<Instance> instances = new Vector<>();
        for (String node : ClusterRegistry.list(registry, "database." + name + ".nodes")) {
            instances.add(new Instance(node));
        }
        return new ParallelServer(new ParallelServerConfig(
                registry.getProperty("database." + name + ".home"), instances));
    }

    private static List<String> databases(Properties registry)
    {
        return ClusterRegistry.list(registry, "databases");
    }
}
