// Stand-in for the cluster management API. Every stand-in class under stubs/java/oracle/ops/mgmt
// answers from the cluster registry that this class reads: a properties file, named by the
// system property cluster.registry, read anew on each call so that a user may edit it between runs.
package oracle.ops.mgmt.cluster;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.function.Function;

public final class ClusterRegistry {

    private static final String PROPERTY = "cluster.registry";

    private ClusterRegistry()
    {
    }

    /**
     * Reads the registry; a registry that can't be read gives the caller's own exception.
     */
    public static <E extends Exception> Properties load(Function<String, E> error) throws E
    {
        String path = System.getProperty(PROPERTY);
        if (path == null) {
            throw error.apply("The system property " + PROPERTY + " does not name a cluster registry");
        }
        Properties registry = new Properties();
        try (Reader in = Files.newBufferedReader(Paths.get(path))) {
            registry.load(in);
        } catch (IOException e) {
            throw error.apply("The cluster registry " + path + " can't be read: " + e);
        }
        return registry;
    }

    /**
     * The comma-separated values of a key; none when the key is missing or empty.
     */
    public static List<String> list(Properties registry, String key)
    {
        String value = registry.getProperty(key, "").trim();
        return value.isEmpty() ? Collections.emptyList() : Arrays.asList(value.split("\\s*,\\s*"));
    }
}
