// Stand-in for the cluster management API: see stubs/java/oracle/ops/mgmt/cluster/ClusterRegistry.java.
package oracle.ops.mgmt.asm;

import java.util.List;
import java.util.Properties;

import oracle.ops.mgmt.cluster.ClusterRegistry;
import oracle.ops.mgmt.cluster.Version;

public class ASM {

    /**
     * The ASM instances configured on a node (registry key asm.<node>); none is an empty array.
     */
    public static String[] getInstances(String node, Version version) throws ASMConfigurationException
    {
        return instances(ClusterRegistry.load(ASMConfigurationException::new), node).toArray(new String[0]);
    }

    /**
     * The home of an ASM instance configured on a node (registry key asm.<sid>.home).
     */
    public static String getOracleHome(String sid, String node, Version version)
            throws ASMConfigurationException, ASMInstanceNotExistException
    {
        Properties registry = ClusterRegistry.load(ASMConfigurationException::new);
        String home = registry.getProperty("asm." + sid + ".home");
        if (home == null || !instances(registry, node).contains(sid)) {
            throw new ASMInstanceNotExistException("ASM instance " + sid + " does not exist on node " + node);
        }
        return home;
    }

    private static List<String> instances(Properties registry, String node)
    {
        return ClusterRegistry.list(registry, "asm." + node);
    }
}
