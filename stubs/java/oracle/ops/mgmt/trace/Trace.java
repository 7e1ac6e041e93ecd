// Stand-in for the cluster management API: see stubs/java/oracle/ops/mgmt/cluster/ClusterRegistry.java.
package oracle.ops.mgmt.trace;

/**
 * Trace messages, written to standard error once tracing is turned on.
 */
public class Trace {

    private static boolean enabled;

    public static void setEnabled(boolean on)
    {
        enabled = on;
    }

    public static void out(String message)
    {
        if (enabled) {
            System.err.println(message);
        }
    }
}
