// Stand-in for the cluster management API: see stubs/java/oracle/ops/mgmt/cluster/ClusterRegistry.java.
package oracle.ops.mgmt.asm;

public class ASMConfigurationException extends Exception {

    public ASMConfigurationException(String message)
    {
        super(message);
    }
}
