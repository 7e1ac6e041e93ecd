// Stand-in for the cluster management API: see stubs/java/oracle/ops/mgmt/cluster/ClusterRegistry.java.
package oracle.ops.mgmt.nls;

/**
 * The messages of a facility; the helper reads none of them.
 */
public class MessageBundle {

    private MessageBundle()
    {
    }

    public static MessageBundle getMessageBundle(String facility)
    {
        return new MessageBundle();
    }
}
