// Stand-in for the cluster management API: see stubs/java/oracle/ops/mgmt/cluster/ClusterRegistry.java.
package oracle.ops.mgmt.asm;

import oracle.ops.mgmt.cluster.ClusterRegistry;
import oracle.ops.mgmt.cluster.Version;

/**
 * An ASM instance; its state comes from the registry keys asm.<sid>.enabled and asm.<sid>.running.
 */
public class ASMInstance {

    private final String sid;

    public ASMInstance(String sid, String node, String oracleHome, Version version)
    {
        this.sid = sid;
    }

    public boolean isEnabled() throws ASMConfigurationException
    {
        return state("enabled");
    }

    public boolean isRunning() throws ASMConfigurationException
    {
        return state("running");
    }

    private boolean state(String name) throws ASMConfigurationException
    {
        return Boolean.parseBoolean(ClusterRegistry.load(ASMConfigurationException::new)
                .getProperty("asm." + sid + "." + name));
    }
}
