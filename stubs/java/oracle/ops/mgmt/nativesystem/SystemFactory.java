// Stand-in for the cluster management API: see stubs/java/oracle/ops/mgmt/cluster/ClusterRegistry.java.
package oracle.ops.mgmt.nativesystem;

public class SystemFactory {

    /**
     * The native system of this machine.
     */
    public NativeSystem CreateSystem()
    {
        return new NativeSystem();
    }
}
