// Stand-in for the cluster management API: see stubs/java/oracle/ops/mgmt/cluster/ClusterRegistry.java.
package oracle.ops.mgmt.cluster;

/**
 * The release of the cluster software that a query is for; the registry holds one release.
 */
public class Version {
}
