// Stand-in for the cluster management API: see stubs/java/oracle/ops/mgmt/cluster/ClusterRegistry.java.
package oracle.ops.mgmt.asm;

public class ASMInstanceException extends Exception {

    public ASMInstanceException(String message)
    {
        super(message);
    }
}
